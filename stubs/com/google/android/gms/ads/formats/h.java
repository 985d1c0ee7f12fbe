// Stand-in for AdMob's UnifiedNativeAd (letter name h) and its loaded listener (a_2).
package com.google.android.gms.ads.formats;

public class h {
    public interface a_2 {
        void a(h ad);
    }
}
