// Stand-in for AdMob's AdListener (letter names as the callers use them); the stand-ins never call it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {}
    public void b() {}
    public void c() {}
    public void d() {}
    public void onAdFailedToLoad(int errorCode) {}
}
