// Stand-in for AdMob's VideoOptions.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            // The flag is ignored.
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
