// Stand-in for StartApp's StartAppNativeAd: a load delivers one plain ad.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> ads = new ArrayList<>();

    public StartAppNativeAd(Context context) {}

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        // The preferences are ignored here, while StartApp fetches ads over the network, honours
        // setAdsNumber and can call onFailedToReceiveAd.
        new Handler(Looper.getMainLooper()).post(() -> {
            ads.add(new NativeAdDetails());
            listener.onReceiveAd(this);
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return ads;
    }
}
