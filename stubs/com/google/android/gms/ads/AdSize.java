// Stand-in for AdMob's AdSize (letter field g).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize g = new AdSize();
}
