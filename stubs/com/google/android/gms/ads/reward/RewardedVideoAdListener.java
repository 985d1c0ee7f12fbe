// Stand-in for AdMob's RewardedVideoAdListener (letter names as the callers use them; d() is closed).
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void a();
    void b();
    void c();
    void d();
    void e();
    void f();
    void onRewarded(RewardItem rewardItem);
    void onRewardedVideoAdFailedToLoad(int errorCode);
}
