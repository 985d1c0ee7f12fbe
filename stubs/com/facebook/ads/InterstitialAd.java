// Stand-in for Facebook Audience Network's InterstitialAd: loads at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {}

    public void loadAd() {
        // Loaded at once here, whereas the library loads over the network.
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }

    public void destroy() {
        loaded = false;
    }
}
