/*
 * The dashboard shows the user's balances and sends every earning job on its way. Clicks lead to
 * server claims (daily, rate), the video list loader, other screens, or the rewarded-video flow.
 * Server replies come back through onResult, which stores the new coin and diamond totals and
 * refreshes the display. AdMob, Facebook and StartApp rewarded videos are set up in onCreate
 * alongside Unity. tryShowAd polls them, and every completion callback leads into onRewardGranted,
 * which reloads the ads and claims the reward. onResume resets sortMode to 1, so Unity completions
 * are handled here whenever this screen is in front.
 */
package com.video.earn.money.rojdhan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.ads.AdManager;
import androidx.core.ads.AppConfig;
import androidx.core.ads.LoaderDialog;
import androidx.core.application.MyApplication;
import androidx.core.fragment.DrawerFragment;
import androidx.core.network.ApiRequests;
import androidx.core.network.ResponseListener;
import androidx.core.network.VideoListLoader;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.video.earn.money.rojdhan.binding.DashboardBinding;

import org.json.JSONObject;

/**
 * Dashboard: balances, the reward values from config, one row per job and the navigation drawer.
 * Unity's finished videos are routed from here to the screen AppConfig.sortMode names.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, ResponseListener,
        DrawerFragment.DrawerItemListener, VideoListLoader.VideoListCallback, IUnityAdsListener,
        RewardedVideoAdListener, VideoListener {
    DashboardBinding binding;
    AppConfig utils = AppConfig.getInstance();
    LoaderDialog loader;
    /**
     * AdMob's rewarded video type is fully qualified here because the imported simple name
     * RewardedVideoAd is Facebook's class.
     */
    com.google.android.gms.ads.reward.RewardedVideoAd rewardAd;
    RewardedVideoAd facebookRewardAd;
    StartAppAd startAppAd;
    /**
     * Counts the one-second tries of the current show attempt; showRewardVideo resets it to zero.
     */
    int adWaitCount;
    /**
     * A message whose what is 127 runs onRewardGranted on this handler's thread, whichever thread
     * sent it. Unity completions reach it through handler.sendEmptyMessage.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 127)
                onRewardGranted();
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSupportActionBar(binding.toolbar);
        utils.applyToolbarTypeface(binding.toolbar);
        ((DrawerFragment) getSupportFragmentManager().findFragmentById(R.id.drawer_fragment))
                .setUp(R.id.drawer_fragment, binding.drawer, binding.toolbar, this);
        loader = new LoaderDialog(this);
        setupLayout();

        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", this);
        // Each network is set up in its own try, so one failing leaves the others.
        try {
            rewardAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardAd.setRewardedVideoAdListener(rewardListener);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            facebookRewardAd = new RewardedVideoAd(this, utils.facebookRewardedVideoId);
            facebookRewardAd.setAdListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            startAppAd = new StartAppAd(getApplicationContext());
            startAppAd.setVideoListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // All networks start loading right away, so a video may already be ready by the first tap.
        loadAds();
    }

    private void setupLayout() {
        // Sizes are scaled from a 720x1280 reference screen
        TextView[] texts = {binding.nameText, binding.numberText, binding.coinText, binding.diamondText,
                binding.diamondHeader, binding.coinHeader, binding.coinExtraHeader,
                binding.dailyText, binding.videoText, binding.videoadText, binding.spinText, binding.scratchText, binding.rateText, binding.inviteText,
                binding.dailyValue, binding.videoValue, binding.videoadValue, binding.spinValue, binding.scratchValue, binding.rateValue, binding.inviteValue,
                binding.spinUpto, binding.scratchUpto};
        for (TextView t : texts) {
            t.setTypeface(utils.typeface);
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(30));
        }
        binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(37));
        binding.spinUpto.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(22));
        binding.scratchUpto.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(22));

        View[] rows = {binding.dailyLinear, binding.videoLinear, binding.videoadLinear, binding.spinLinear,
                binding.scratchLinear, binding.rateLinear, binding.inviteLinear};
        for (View v : rows) {
            // Job rows are 100/1280 of the screen height, so 150 px on a 1920 px tall screen.
            v.getLayoutParams().height = utils.screenHeight * 100 / 1280;
            v.setOnClickListener(this);
        }
        ImageView[] icons = {binding.dailyIcon, binding.videoIcon, binding.videoadIcon, binding.spinIcon,
                binding.scratchIcon, binding.rateIcon, binding.inviteIcon, binding.editIcon};
        for (ImageView i : icons)
            i.getLayoutParams().width = i.getLayoutParams().height = utils.screenHeight * 60 / 1280;
        ImageView[] small = {binding.coinIcon, binding.diamondIcon, binding.icon1Image, binding.icon2Image, binding.icon3Image,
                binding.icon4Image, binding.icon5Image, binding.icon6Image, binding.icon7Image, binding.icon8Image,
                binding.icon9Image, binding.icon10Image};
        for (ImageView i : small)
            i.getLayoutParams().width = i.getLayoutParams().height = utils.screenHeight * 35 / 1280;
        // The edit icon shares onClick with the rows and opens EditActivity.
        binding.editIcon.setOnClickListener(this);

        AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_install);
    }

    /**
     * Shows the stored balances and the reward values from config.
     */
    private void showValues() {
        binding.nameText.setText(MyApplication.getName());
        binding.numberText.setText(MyApplication.getPhone());
        // The number is joined to an empty string first, because TextView.setText(int) would treat
        // a bare int as a string resource id.
        binding.coinText.setText("" + MyApplication.getCoin());
        binding.diamondText.setText("" + MyApplication.getDiamond());
        binding.dailyValue.setText("" + utils.dailyReward);
        binding.videoValue.setText("" + utils.videoStatusReward);
        binding.videoadValue.setText("" + utils.videoAdReward);
        binding.rateValue.setText("" + utils.rateReward);
        binding.inviteValue.setText("" + utils.inviteReward);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // sortMode 1 makes onUnityAdsFinish send rewards to this activity's handler; 2 and 3 send
        // them to WheelActivity and ScratchActivity.
        utils.sortMode = 1;
        // Values are refreshed on every resume, so balances changed on other screens show up when
        // the user returns.
        showValues();
        utils.showBanner(this, binding.banner);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.dailyLinear) {
            loader.show();
            ApiRequests.claimDailyReward(this);
        } else if (v == binding.videoLinear) {
            // The list is fetched once; VideoListLoader keeps the whole reply in videoListJson.
            if (utils.videoListJson.equals("")) {
                loader.show();
                // The loader stays up until VideoListLoader calls back with onSuccess, onEmpty or
                // onError. A later tap finds the cached reply and goes straight to onSuccess
                // without a request.
                new VideoListLoader(this, utils.apiKey, this).execute();
            } else
                onSuccess(utils.videoListJson);
        } else if (v == binding.videoadLinear)
            showRewardVideo();
        else if (v == binding.spinLinear)
            open(WheelActivity.class);
        else if (v == binding.scratchLinear)
            open(ScratchActivity.class);
        else if (v == binding.rateLinear) {
            openStore();
            // The rate claim is sent as soon as the store is opened, and its reply arrives in
            // onResult like the daily claim.
            ApiRequests.claimRateReward(this);
        } else if (v == binding.inviteLinear)
            open(InviteActivity.class);
        else if (v == binding.editIcon)
            open(EditActivity.class);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getApplicationContext(), screen));
    }

    private void openStore() {
        try {
            // The market scheme opens the Play Store app. If nothing handles it, the
            // ActivityNotFoundException falls back to the web listing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void onItemSelected(int position) {
        // The drawer always closes first; positions 1 to 5 open their targets, and any other
        // position only closes the drawer.
        binding.drawer.closeDrawers();
        if (position == 1)
            open(WalletActivity.class);
        else if (position == 2)
            open(EditActivity.class);
        else if (position == 3)
            open(InviteActivity.class);
        else if (position == 4)
            openStore();
        else if (position == 5)
            open(DeleteActivity.class);
    }

    @Override
    public void onSuccess(String responseBody) {
        // The body is not used here; this only dismisses the loader and opens VideoActivity.
        loader.dismiss();
        open(VideoActivity.class);
    }

    @Override
    public void onEmpty() {
        // An empty video list gets the same generic error dialog as a failed request.
        onError();
    }

    @Override
    public void onResult(int requestCode, String result) {
        // Shared by the daily, rate and video-ad claims, whose request code only picks the message
        // text. The server sends the totals as strings inside user, and a non-numeric value throws
        // and ends in onError.
        loader.dismiss();
        try {
            JSONObject obj = new JSONObject(result);
            if (obj.getInt("success") == 1) {
                JSONObject user = obj.getJSONObject("user");
                MyApplication.setDiamond(Integer.parseInt(user.getString("diamonds")));
                MyApplication.setCoin(Integer.parseInt(user.getString("coins")));
                String text;
                if (requestCode == 100)
                    text = "You got " + utils.dailyReward + " Diamonds for daily reward! Get back touch everyday for daily reward!";
                else if (requestCode == 107)
                    text = "You got " + utils.rateReward + " coins for rating us!";
                else
                    text = "You got " + utils.videoAdReward + " Diamonds for watching video ads!";
                utils.showDialog(this, "Congratulations!", text, "OK", new AppConfig.DialogCallback() {
                    @Override
                    public void onAction() {
                        // The new totals are shown once the user confirms the dialog.
                        showValues();
                    }
                });
            } else
                utils.showDialog(this, "Sorry!", obj.getString("msg"), "OK", new AppConfig.DialogCallback() {
                    @Override
                    public void onAction() {
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
            onError();
        }
    }

    @Override
    public void onError() {
        loader.dismiss();
        utils.showDialog(this, "Error!", utils.errorMessage, "OK", new AppConfig.DialogCallback() {
            @Override
            public void onAction() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().showInterstitial(this, true);
    }

    private void showRewardVideo() {
        // Without a network connection a dialog is shown and no network is polled.
        if (utils.isNetworkAvailable(this)) {
            loader.show();
            adWaitCount = 0;
            // The count is reset, so every tap gets the full eight tries.
            tryShowAd();
        } else
            utils.showDialog(this, "Error!", "Please check your internet connection!", "OK", new AppConfig.DialogCallback() {
                @Override
                public void onAction() {
                }
            });
    }

    /**
     * Shows the first ready video (AdMob, Facebook, Unity, then StartApp after four tries), checking
     * once a second and giving up after eight tries.
     */
    private void tryShowAd() {
        adWaitCount++;
        // The networks are checked in a fixed order on every try, and StartApp is allowed only
        // from the fifth try on. Tries run at 0 to 7 seconds after the tap, so with nothing ready
        // the attempt gives up at the eighth try, about seven seconds in.
        if (rewardAd.isLoaded())
            rewardAd.show();
        else if (facebookRewardAd.isAdLoaded())
            facebookRewardAd.show();
        else if (UnityAds.isReady("rewardedVideo"))
            UnityAds.show(this, "rewardedVideo");
        else if (adWaitCount > 4 && startAppAd.isReady())
            startAppAd.showAd();
        else if (adWaitCount > 7) {
            // The ads are reloaded before the apology, so a later tap may find a video ready.
            loadAds();
            utils.showDialog(this, "Sorry!", "No video available. Please try again!", "OK", new AppConfig.DialogCallback() {
                @Override
                public void onAction() {
                }
            });
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tryShowAd();
                }
            }, 1000);
            // The return skips the dismiss below, keeping the loader up while polling continues.
            return;
        }
        // Reached once a video has been shown or the attempt has given up.
        loader.dismiss();
    }

    private void loadAds() {
        try {
            // Each load has its own try, so an exception from one network does not stop the others
            // from loading.
            rewardAd.loadAd(utils.nativeAdUnitId, new AdRequest.Builder().build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            facebookRewardAd.loadAd();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // StartApp is asked to load only when it has no video ready.
            if (!startAppAd.isReady()) startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The common end point for every network's completion: it starts loading the next videos, then
     * claims the reward on the server. The reply lands in onResult, whose last branch words it as
     * a video-ad reward unless its code is 100 or 107.
     */
    private void onRewardGranted() {
        loadAds();
        loader.show();
        ApiRequests.claimVideoAdReward(this);
    }

    /**
     * A separate object, because this activity itself implements Facebook's listener interface of
     * the same simple name. Only the reward and close callbacks act.
     */
    com.google.android.gms.ads.reward.RewardedVideoAdListener rewardListener = new com.google.android.gms.ads.reward.RewardedVideoAdListener() {
        @Override
        public void onRewarded(RewardItem rewardItem) {
            onRewardGranted();
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
        }

        @Override
        public void onRewardedVideoAdLoaded() {
        }

        @Override
        public void onRewardedVideoAdOpened() {
        }

        @Override
        public void onRewardedVideoStarted() {
        }

        @Override
        public void onRewardedVideoAdClosed() {
            // The next videos load after the ad closes; if it was watched to the end, the reward
            // was already claimed in onRewarded.
            loadAds();
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
        }

        @Override
        public void onRewardedVideoCompleted() {
        }
    };

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
        // Only the rewarded placement pays; AdManager's interstitials play under "video".
        if (state == UnityAds.FinishState.COMPLETED && placementId.equals("rewardedVideo")) {
            // WheelActivity and ScratchActivity expose static handlers that accept the same 127
            // message. The reward is claimed by whichever screen sortMode names, and otherwise
            // through this activity's handler.
            if (utils.sortMode == 2)
                WheelActivity.messageHandler.sendEmptyMessage(127);
            else if (utils.sortMode == 3)
                ScratchActivity.rewardHandler.sendEmptyMessage(127);
            else
                handler.sendEmptyMessage(127);
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {
    }

    @Override
    public void onUnityAdsStart(String placementId) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Facebook's rewarded video completion pays the same way as the other networks.
        onRewardGranted();
    }

    @Override
    public void onVideoCompleted() {
        // StartApp's video completion also leads into onRewardGranted.
        onRewardGranted();
    }

    /**
     * Facebook load errors are ignored; isAdLoaded then stays false, and tryShowAd moves on to the
     * next network.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onRewardedVideoClosed() {
    }
}
