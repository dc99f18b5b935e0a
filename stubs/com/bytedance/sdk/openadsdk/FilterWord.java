package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for CSJ's dislike reason.
 */
public class FilterWord {

    private final String name;

    public FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
