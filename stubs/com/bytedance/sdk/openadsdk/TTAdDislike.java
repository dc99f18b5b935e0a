package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for CSJ's dislike callback type.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
