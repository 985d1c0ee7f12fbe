// Stand-in for StartApp's StartAppAd: interstitials show nothing; a rewarded video loads at once
// and showAd() reports it completed.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppAd {
    public enum AdMode { REWARDED_VIDEO }

    private VideoListener listener;
    private boolean ready;

    public StartAppAd(Context context) {}

    public static void disableAutoInterstitial() {}

    public static void disableSplash() {}

    public static void showAd(Context context) {}

    public void setVideoListener(VideoListener listener) {
        this.listener = listener;
    }

    /**
     * StartApp itself loads the video over the network before isReady turns true.
     */
    public void loadAd(AdMode mode) {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> listener.onVideoCompleted());
    }
}
