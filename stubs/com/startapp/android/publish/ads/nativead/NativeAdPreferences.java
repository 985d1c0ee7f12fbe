// Stand-in for StartApp's NativeAdPreferences.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    /**
     * The argument is ignored in this stub; StartApp uses it to set how many ads a load returns.
     */
    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
