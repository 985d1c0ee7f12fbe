// Stand-in for AdMob's VideoController: b() (has video content) is always false.
package com.google.android.gms.ads;

public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {}

    public boolean b() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void a() {}
    }
}
