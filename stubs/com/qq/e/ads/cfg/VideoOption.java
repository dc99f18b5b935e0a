package com.qq.e.ads.cfg;

/**
 * Stand-in for GDT's video options; the placeholder ads play no sound, so the option has no effect.
 */
public class VideoOption {

    public static class Builder {

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
