/*
 * Runs a prize wheel screen in which each spin is decided by a server and paid for in diamonds,
 * with rewarded video ads as the way to earn more diamonds. Tapping play shows a loader and calls
 * ApiRequests.spinWheel. onResult then stores the returned balances in MyApplication and spins the
 * wheel to the slot index the server chose. The wheel's listener reports the coins won. When
 * diamonds run out, or the gift icon is tapped, tryShowAd and a one-second CountDownTimer chain
 * look through the AdMob, Facebook, Unity and StartApp networks for a ready video. Every
 * completed-video callback ends in onRewardGranted, which asks the server for the reward, and that
 * answer also comes back through onResult.
 */
package com.video.earn.money.rojdhan;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.application.MyApplication;
import androidx.core.ads.AppConfig;
import androidx.core.network.ApiRequests;
import androidx.core.wheel.LuckyItem;
import androidx.core.wheel.LuckyWheelView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.unity3d.ads.UnityAds;
import com.video.earn.money.rojdhan.binding.SpinWheelBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class WheelActivity extends AppCompatActivity implements View.OnClickListener, androidx.core.network.ResponseListener, RewardedVideoAdListener, VideoListener {
    SpinWheelBinding binding;
    AppConfig utils = AppConfig.getInstance();
    List<LuckyItem> wheelItems = new ArrayList<>();
    /**
     * Set to true in onResult just before the wheel starts turning, and back to false in the
     * wheel's selection listener. While it is true, the back key and the toolbar home button only
     * show a toast instead of leaving the screen.
     */
    boolean spinning = false;
    androidx.core.ads.LoaderDialog loader;
    Dialog videoDialog;
    FrameLayout adBar;
    TextView titleView,messageView, watchButton, cancelButton;
    Animation zoomAnimation, giftAnimation;
    LinearLayout watchLayout;
    /**
     * Static so that code outside this activity can reach it and post a Message whose what is 127,
     * which runs onRewardGranted on this handler's thread. The callback returns false in every
     * case.
     */
    public static Handler messageHandler;
    /**
     * Counts the one-second polls made since the user asked for a video. It is reset to 0 before
     * each startAdCountdown chain, and the thresholds 4 and 7 in onFinish decide when StartApp is
     * tried and when the search gives up.
     */
    int adWaitCount = 0;
    /**
     * Holds the one pending poll timer, if there is one. cancelCountdown cancels it and sets the
     * field back to null.
     */
    CountDownTimer countDownTimer;
    com.google.android.gms.ads.reward.RewardedVideoAd rewardAd;
    RewardedVideoAd facebookRewardAd;
    StartAppAd startAppAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wheel);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        utils.sortMode = 2;
        loader = new androidx.core.ads.LoaderDialog(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Spin");
        utils.applyToolbarTypeface(binding.toolbar);
        androidx.core.ads.AdManager.getInstance().showInterstitial(this,false);

        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        giftAnimation =AnimationUtils.loadAnimation(this, R.anim.gift);
        setupLayout();

        // The no-looper Handler constructor binds to the calling thread's looper. onCreate runs on
        // the main thread, so handleMessage and the reward request it starts also run there.
        messageHandler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message message) {
                if(message.what==127)
                {
                    onRewardGranted();
                }
                return false;
            }
        });

        // Each ad network is set up inside its own try block, so an exception from one SDK is
        // printed and does not stop the next network from being created.
        try {
            rewardAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardAd.setRewardedVideoAdListener(rewardListener);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        try {
            facebookRewardAd = new RewardedVideoAd(this, utils.facebookRewardedVideoId);
            facebookRewardAd.setAdListener(this);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        try {
            startAppAd = new StartAppAd(getApplicationContext());
            startAppAd.setVideoListener(this);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        // Runs only after all three SDK objects have been assigned, so that the first ad requests
        // start as soon as the screen opens and a video may be ready by the time the user asks for
        // one.
        loadAds();
    }

    /**
     * Sizes every view in proportion to a 720 by 1280 reference screen, using utils.screenWidth
     * and utils.screenHeight. All sizes are computed with integer arithmetic and truncate toward
     * zero.
     */
    private void setupLayout() {
        LinearLayout.LayoutParams playParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Multiplying before dividing keeps the integer result from truncating to 0. With utils.screenHeight
        // = 1920 the margin is 30.
        playParam.topMargin = 20 * utils.screenHeight / 1280;
        playParam.bottomMargin = 20 * utils.screenHeight / 1280;
        binding.play.setLayoutParams(playParam);

        // With utils.screenWidth = 1080, the wheel frame is 570*1080/720 = 855 pixels square.
        int w = 570 * utils.screenWidth / 720;
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(w, w);
        lp3.topMargin = 30 * utils.screenHeight / 1280;
        binding.wheelFrame.setLayoutParams(lp3);

        // Keeps the pointer image at a 56 by 86 aspect ratio. With utils.screenWidth = 1080, the
        // width is 48*1080/720 = 72 and h = 72*86/56 = 110 after truncation. The centre piece
        // below shares that height but is 83*1080/720 = 124 wide.
        int h = 48 * utils.screenWidth/720;
        h = h * 86 / 56;
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(48 * utils.screenWidth/720, h, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        binding.spinTopper.setLayoutParams(lp1);
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(83 * utils.screenWidth/720, h, Gravity.CENTER);
        binding.spinCenter.setLayoutParams(lp2);

        // The icons are 35 percent of the theme's action bar height. If the attribute does not
        // resolve, getActionBarSize returns -1, and (int)(-0.35) gives 0, so the icons collapse to
        // zero size.
        int ih = (int) (getActionBarSize() * 0.35);
        LinearLayout.LayoutParams lii = new LinearLayout.LayoutParams(ih, ih);
        lii.rightMargin = 5 * utils.screenWidth/720;
        binding.coinIcon.setLayoutParams(lii);
        binding.diamondIcon.setLayoutParams(lii);

        int gh = 70 * utils.screenHeight / 1280;
        FrameLayout.LayoutParams lg = new FrameLayout.LayoutParams(gh, gh, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        lg.rightMargin = 15 * utils.screenWidth / 720;
        lg.topMargin = 15 * utils.screenWidth / 720;
        binding.giftIcon.setLayoutParams(lg);

        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        fl.leftMargin = 15 * utils.screenWidth / 720;
        fl.topMargin = 15 * utils.screenWidth / 720;
        binding.remain.setLayoutParams(fl);

        LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp4.rightMargin = 10 * utils.screenWidth / 720;
        binding.coinText.setLayoutParams(lp4);
        LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp5.rightMargin = 25 * utils.screenWidth / 720;
        binding.diamondText.setLayoutParams(lp5);

        // With utils.screenWidth = 1080, p is 15. The play button then gets 75 pixels of
        // horizontal padding and 15 of vertical padding, and the remaining-spins label gets 30 and
        // 15.
        int p = 10 * utils.screenWidth/720;
        binding.play.setPadding(p * 5, p, p * 5, p);
        binding.remain.setPadding(p * 2, p, p * 2, p);

        binding.play.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(37));
        binding.play.setTypeface(utils.typeface);
        binding.remain.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(35));
        binding.remain.setTypeface(utils.typeface);
        binding.coinText.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(37));
        binding.coinText.setTypeface(utils.typeface);
        binding.diamondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(37));
        binding.diamondText.setTypeface(utils.typeface);

        binding.coinText.setText("" + MyApplication.getCoin());
        binding.diamondText.setText("" + MyApplication.getDiamond());

        binding.giftIcon.setVisibility(View.GONE);
        // Shows the cached utils.remainingSpins value. onResult rewrites this same text after each
        // spin with the count the server sends back.
        binding.remain.setText("Today Remaining Spin: " + utils.remainingSpins);
        setupWheel();

        binding.play.setOnClickListener(this);
        binding.giftIcon.setOnClickListener(this);
        // Fills the binding's adBar with a native ad laid out from the ads_wheel layout.
        androidx.core.ads.AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_wheel);
    }

    /**
     * Runs a one-second ValueAnimator over the integers from the first argument to the second and
     * writes each step into the given view. It works for counting up as well as down. The coin
     * icon's zoom animation plays only when the view is the coin text.
     */
    public void animateCounter(int from, int to, TextView view) {
        if(view==binding.coinText)
            binding.coinIcon.startAnimation(zoomAnimation);

        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                view.setText(valueAnimator.getAnimatedValue().toString());
            }
        });
        animator.start();
    }

    /**
     * Reads the theme's actionBarSize attribute in pixels and returns -1 when the theme does not
     * define it. The TypedArray is recycled before returning so that it goes back to the
     * framework's pool.
     */
    public int getActionBarSize() {
        TypedArray typedArray = obtainStyledAttributes(new int[] { R.attr.actionBarSize });
        int size = typedArray.getDimensionPixelSize(0, -1);
        typedArray.recycle();
        return size;
    }

    private void setupWheel() {
        // Ten slots, five colours used twice. The loop reads utils.spinValues.get(0) through get(9), so the list
        // must hold at least ten entries.
        int[] colors = {0xff3f0d35, 0xffb00902, 0xff07786f, 0xffe97f00, 0xff014e02, 0xff3f0d35, 0xffb00902, 0xff07786f, 0xffe97f00, 0xff014e02};
        for(int i=0;i<colors.length;i++) {
            LuckyItem luckyItem = new LuckyItem();
            // Each slot's label comes from the value at the same position in utils.spinValues,
            // passed through spaceCharacters. A value of 50, for example, becomes the label "5 0".
            luckyItem.text = spaceCharacters(""+utils.spinValues.get(i));
            luckyItem.color = colors[i];
            wheelItems.add(luckyItem);
        }

        // The items are handed to the wheel before the listener is attached. Slot indexes follow
        // list order, and that is the order in which the server's target index is read.
        binding.luckyWheel.setData(wheelItems);
        binding.luckyWheel.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void onLuckyRoundItemSelected(final int result) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.play.setEnabled(true);
                                binding.giftIcon.setEnabled(true);
                                spinning = false;
                                if(result==0) {
                                    utils.showDialog(WheelActivity.this, "Sorry!", "Better Luck next time!", "OK", new AppConfig.DialogCallback() {
                                        @Override
                                        public void onAction() {

                                        }
                                    });
                                }
                                else {
                                    utils.showDialog(WheelActivity.this, "Congratulations!", "You got " + (result * 5) + " coins!", "OK", new AppConfig.DialogCallback() {
                                        @Override
                                        public void onAction() {
                                            Random random = new Random();
                                            // nextInt(3) returns 0, 1 or 2, so an interstitial is
                                            // shown after the OK tap about one time in three.
                                            int x = random.nextInt(3);
                                            if(x==0)androidx.core.ads.AdManager.getInstance().showInterstitial(WheelActivity.this, true);
                                            // Counts up from getCoin() - result*5 to getCoin(), so getCoin() must
                                            // already include the win when OK is tapped.
                                            animateCounter(MyApplication.getCoin() - result * 5, MyApplication.getCoin(), binding.coinText);
                                        }
                                    });
                                }
                            }
                        });
                    }
                }, 100);
            }
        });
    }

    // Puts a space after the first character so wheel labels read more clearly
    private String spaceCharacters(String id) {
        // For "100" the loop produces "1 00". An empty string skips the loop and returns ""
        // unchanged, and a one-character string is returned before the loop runs.
        if(id.length()==1) return id;
        StringBuilder sb = new StringBuilder();
        for (int i=0;i<id.length();i++) {
            if(i==0) {
                sb.append(id.charAt(i));
                sb.append(" ");
            }
            else {
                sb.append(id.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public void onClick(View view) {
        // Shows the loader before the spin request is sent. onResult and onError both dismiss it,
        // and the wheel itself only moves once the server's reply arrives in onResult.
        if(view==binding.play) {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("email", MyApplication.getEmail()));
            params.add(new BasicNameValuePair("id", MyApplication.getId()));
            loader.show();
            ApiRequests.spinWheel(this);
        }
        else if(view==binding.giftIcon) {
            // Starts loading AdMob and Facebook videos that are not ready yet, so they may be
            // loaded by the time the user taps Watch in the dialog that opens next.
            if(!rewardAd.isLoaded()) {
                try {
                    rewardAd.loadAd(utils.nativeAdUnitId, new AdRequest.Builder().build());
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }
            if(!facebookRewardAd.isAdLoaded()) {
                try {
                    facebookRewardAd.loadAd();
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }
            utils.showDismissibleDialog(this, "Watch Ad!", "Watch video ad to get more "+ utils.videoAdReward +" diamonds for spin", "Watch", new AppConfig.DialogCallback() {
                @Override
                public void onAction() {
                    try {
                        // When the network is up, a ready video is shown at once. Otherwise the
                        // loader appears and, with adWaitCount reset to 0, the one-second polling
                        // chain begins. When offline, only an error dialog is shown.
                        if(utils.isNetworkAvailable(WheelActivity.this)) {
                            if(!tryShowAd()) {
                                loader.show();
                                adWaitCount = 0;
                                startAdCountdown();
                            }
                        }
                        else {
                            utils.showDialog(WheelActivity.this, "Error!", "Please check your internet connection!", "OK", new AppConfig.DialogCallback() {
                                @Override
                                public void onAction() {
                                }
                            });
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home) {
            // Returning false while spinning tells the framework the home tap was not handled, so
            // the screen stays open until the wheel's listener clears the flag.
            if(spinning)
            {
                Toast.makeText(getApplicationContext(), "Please wait...", Toast.LENGTH_SHORT).show();
                return false;
            }
            // The activity finishes before the showInterstitial call with true, in the same order as
            // onBackPressed.
            super.onBackPressed();
            androidx.core.ads.AdManager.getInstance().showInterstitial(this,true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Blocks leaving the screen while the wheel is turning, so that the result dialog and the
        // coin animation have a screen to run on.
        if(spinning)
        {
            Toast.makeText(getApplicationContext(), "Please wait...", Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
        androidx.core.ads.AdManager.getInstance().showInterstitial(this,true);
    }

    @Override
    public void onResult(int action, String res) {
        // The loader is dismissed first, whichever branch follows, including the catch block.
        loader.dismiss();
        try {
            // The server sends every balance as a string, so each one is converted with parseInt.
            // A missing key or a value that is not a number throws, lands in the catch block, and
            // shows an error dialog that closes the screen when OK is tapped.
            if(action==102) {
                final JSONObject obj = new JSONObject(res);
                if(obj.getInt("success")==1) {
                    final JSONObject usrobj = obj.getJSONObject("user");
                    MyApplication.setDiamond(Integer.parseInt(usrobj.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(usrobj.getString("coins")));
                    utils.remainingSpins = Integer.parseInt(usrobj.getString("rspin"));
                    final int reward = Integer.parseInt(usrobj.getString("spin"));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.remain.setText("Today Remaining Spin: " + utils.remainingSpins);
                            Random random = new Random();
                            // nextInt(7) gives 0 to 6, so the wheel makes between 3 and 9 full
                            // turns before it stops on the target slot.
                            int x = random.nextInt(7);
                            binding.luckyWheel.setRound(x + 3);
                            // Counts the diamond text down by one, from getDiamond()+1 to getDiamond(), because one
                            // spin uses one diamond.
                            animateCounter(MyApplication.getDiamond() + 1, MyApplication.getDiamond(), binding.diamondText);
                            // The flag is set, and play and gift are disabled, in the same
                            // runnable that starts the wheel. This stops a second spin request, or
                            // a video request, from being made until the selection listener
                            // re-enables them.
                            spinning = true;
                            binding.luckyWheel.startLuckyWheelWithTargetIndex(reward);
                            binding.play.setEnabled(false);
                            binding.giftIcon.setEnabled(false);
                        }
                    });
                }
                else {
                    // A failed spin with spins still left but no diamonds opens the video offer
                    // with action 1 and returns early, so the server's message is not shown as
                    // well. Any other failure shows the server's msg text.
                    if(utils.remainingSpins>0 && MyApplication.getDiamond()<=0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showVideoDialog("Ohh!", "You don't have enough Diamond for Spin! Would you like to get more spin? Watch video ad for get " + utils.videoAdReward + " Diamonds!", "Watch Video Ad", "No", 1);
                            }
                        });
                        return;
                    }
                    String msg = obj.getString("msg");
                    utils.showDialog(this, "Sorry!", msg, "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {

                        }
                    });
                }
            }
            else if(action==108 /*Video ad complete*/) {
                // Stores the new balances, then shows a dialog. After OK, the diamond text counts
                // up by utils.videoAdReward; with a reward of 5 and a new balance of 8, it
                // animates from 3 to 8.
                final JSONObject obj = new JSONObject(res);
                if(obj.getInt("success")==1) {
                    JSONObject usrobj = obj.getJSONObject("user");
                    MyApplication.setDiamond(Integer.parseInt(usrobj.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(usrobj.getString("coins")));
                    utils.showDialog(WheelActivity.this, "Congratulations!", "You got " + utils.videoAdReward + " Diamonds for watching video ads!\nEnjoy the spin!!!", "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {
                            animateCounter(MyApplication.getDiamond() - utils.videoAdReward, MyApplication.getDiamond(), binding.diamondText);
                        }
                    });
                }
                else {
                    String msg = obj.getString("msg");
                    utils.showDialog(this, "Sorry!", msg, "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {

                        }
                    });
                }
            }

        }
        catch (Exception ex) {
            // Any exception in parsing or handling the response ends here. The error dialog's OK
            // button finishes the activity.
            ex.printStackTrace();
            utils.showDialog(this, "Error!", utils.errorMessage, "OK", new AppConfig.DialogCallback() {
                @Override
                public void onAction() {
                    finish();
                }
            });
        }
    }

    @Override
    public void onError() {
        loader.dismiss();
        utils.showDialog(this, "Error!", utils.errorMessage, "OK", new AppConfig.DialogCallback() {
            @Override
            public void onAction() {
                finish();
            }
        });
    }

    /**
     * Builds the dialog the first time it is needed and keeps its views in fields. Later calls
     * reuse those views and only refresh the native ad, the texts and the two click listeners,
     * which are replaced on each call so that the latest action value applies. The dialog cannot
     * be cancelled, so the user has to choose one of the two buttons.
     */
    public void showVideoDialog(String title, String message, String yes, String no, final int action) {
        if (videoDialog == null) {
            videoDialog = new Dialog(this, R.style.Theme_Transparent_Dim);
            videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            videoDialog.setContentView(R.layout.video_dialog);
            videoDialog.setCancelable(false);
            
            LinearLayout linearLayout = (LinearLayout) videoDialog.findViewById(R.id.main_linear);
            titleView = (TextView) videoDialog.findViewById(R.id.title);
            messageView = (TextView) videoDialog.findViewById(R.id.message);
            watchLayout = (LinearLayout) videoDialog.findViewById(R.id.watch);
            watchButton = (TextView) videoDialog.findViewById(R.id.watchbtn);
            cancelButton = (TextView) videoDialog.findViewById(R.id.cancel);

            adBar = (FrameLayout)videoDialog.findViewById(R.id.adbar);
            ImageView diamond = (ImageView)videoDialog.findViewById(R.id.diamond_icon);

            int width = 700 * utils.screenWidth / 720;
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.BOTTOM);
            flp.leftMargin = 15 * utils.screenWidth / 720;
            flp.rightMargin = 15 * utils.screenWidth / 720;
            flp.bottomMargin = 5 * utils.screenHeight / 1280;
            linearLayout.setLayoutParams(flp);

            int h = 100 * utils.screenHeight / 1280;
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, h);
            titleView.setLayoutParams(llp);

            llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.topMargin = 50 * utils.screenHeight / 1280;
            llp.bottomMargin = 50 * utils.screenHeight / 1280;
            llp.leftMargin = 45 * utils.screenWidth / 720;
            llp.rightMargin = 45 * utils.screenWidth / 720;
            messageView.setLayoutParams(llp);

            llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.leftMargin = 5 * utils.screenWidth / 720;
            llp.rightMargin = 5 * utils.screenWidth / 720;
            llp.bottomMargin = 30 * utils.screenHeight / 1280;
            watchLayout.setLayoutParams(llp);
            cancelButton.setLayoutParams(llp);

            h = 40 * utils.screenHeight / 1280;
            llp = new LinearLayout.LayoutParams(h, h);
            llp.leftMargin = 10 * utils.screenWidth / 720;
            diamond.setLayoutParams(llp);

            // The native ad area takes 450/1280 of the screen height, which is 675 pixels on a
            // 1920-pixel-tall screen.
            h = 450 * utils.screenHeight / 1280;
            llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            adBar.setLayoutParams(llp);

            int p = 10 * utils.screenWidth / 720;
            watchLayout.setPadding(4*p,2*p,4*p,2*p);
            cancelButton.setPadding(4*p,2*p,4*p,2*p);

            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(40));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
            watchButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(37));
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(37));

            titleView.setTypeface(utils.typeface);
            messageView.setTypeface(utils.typeface);
            watchButton.setTypeface(utils.typeface);
            cancelButton.setTypeface(utils.typeface);
        }
        // The old ad views are cleared before a new native ad is requested, so that repeated
        // showings of the cached dialog do not pile up ads.
        adBar.removeAllViews();
        androidx.core.ads.AdManager.getInstance().showNativeAd(this, adBar, R.layout.ads_install);
        titleView.setText(title);
        messageView.setText(message);
        watchButton.setText(yes);
        cancelButton.setText(no);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (videoDialog != null && videoDialog.isShowing()) {
                    videoDialog.dismiss();
                }
                // Both values of action only close the dialog when cancel is tapped.
                if (action == 0) {

                } else if (action == 1) {

                }
            }
        });

        watchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (videoDialog != null && videoDialog.isShowing()) {
                    videoDialog.dismiss();
                }
                // Only action 1 starts the video flow, using the same online check, immediate
                // attempt and polling fallback as the gift dialog's Watch button. Action 0 only
                // closes the dialog.
                if (action == 0) {

                } else if (action == 1) {
                    try {
                        if(utils.isNetworkAvailable(WheelActivity.this)) {
                            if(!tryShowAd()) {
                                loader.show();
                                adWaitCount = 0;
                                startAdCountdown();
                            }
                        }
                        else {
                            utils.showDialog(WheelActivity.this, "Error!", "Please check your internet connection!", "OK", new AppConfig.DialogCallback() {
                                @Override
                                public void onAction() {
                                }
                            });
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        // The dialog is shown only when it is not already visible, so calling this again while it
        // is open just updates its content.
        if (videoDialog != null && !videoDialog.isShowing()) {
            videoDialog.show();
        }
    }

    /**
     * onRewardedVideoAdClosed reloads all networks, and onRewarded hands out the reward. The other callbacks do
     * nothing.
     */
    com.google.android.gms.ads.reward.RewardedVideoAdListener rewardListener = new com.google.android.gms.ads.reward.RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdClosed() {
            loadAds();
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            // AdMob reports a finished video here, so the reward is requested from the server
            // through the same path that the Facebook and StartApp completion callbacks use.
            onRewardGranted();
        }

        @Override
        public void onRewardedVideoCompleted() {

        }

        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoAdLeftApplication() {

        }

        @Override
        public void onRewardedVideoStarted() {

        }

        @Override
        public void onRewardedVideoAdLoaded() {

        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {

        }
    };

    /**
     * Requests new AdMob and Facebook videos each time it is called, but asks StartApp only when
     * it has no ad ready. Each request sits in its own try block, so one failure does not block
     * the others.
     */
    private void loadAds() {
        try {
            rewardAd.loadAd(utils.nativeAdUnitId, new AdRequest.Builder().build());
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        try {
            facebookRewardAd.loadAd();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if(!startAppAd.isReady())startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onVideoCompleted() {
        // StartApp's VideoListener completion callback, which grants the reward the same way as
        // the other networks.
        onRewardGranted();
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
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onRewardedVideoCompleted() {
        // Facebook's rewarded completion callback. It is the only Facebook event that leads to a
        // reward, and onRewardGranted also reloads every network.
        onRewardGranted();
    }

    @Override
    public void onRewardedVideoClosed() {

    }

    // Checks once a second for a ready rewarded video, falling back to other networks before giving up
    void startAdCountdown()
    {
        // Cancelling any earlier timer first means only one poll chain is ever running, even when
        // the user taps Watch again during polling.
        cancelCountdown();
        // Finishes once after one second, and all the work is in onFinish. Each round that finds
        // nothing starts a fresh timer by calling this method again. Rounds 1 to 4 try AdMob,
        // Facebook and then Unity, rounds 5 to 7 also try StartApp, and round 8 gives up, about
        // eight seconds after the user asked.
        countDownTimer = new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                adWaitCount++;
                // On success, tryShowAd has already cancelled the timer and dismissed the loader,
                // so this branch needs no further steps.
                if(tryShowAd()) {

                }
                else if(UnityAds.isReady("rewardedVideo")) {
                    cancelCountdown();
                    try {
                        loader.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Unity is tried with the "rewardedVideo" placement only after AdMob and
                    // Facebook are found not ready in the same round.
                    UnityAds.show(WheelActivity.this, "rewardedVideo");
                }
                else if(adWaitCount>4 && startAppAd.isReady()) {
                    cancelCountdown();
                    try {
                        loader.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    startAppAd.showAd();
                }
                else if(adWaitCount>7) {
                    try {
                        loader.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    loadAds();
                    utils.showDialog(WheelActivity.this, "Sorry!", "No video available. Please try again!", "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {

                        }
                    });
                }
                else {
                    startAdCountdown();
                }
            }
        }.start();
    }

    /**
     * Flips a coin to choose which network to try first. An i1 of 0 prefers AdMob and then
     * Facebook, and 1 prefers Facebook and then AdMob. Before a ready video is shown, the poll
     * timer is cancelled and the loader dismissed. The method returns false when neither network
     * has a video loaded, and the callers then start or continue polling.
     */
    private boolean tryShowAd() {
        Random r = new Random();
        int i1 = r.nextInt(2);

        if(i1==0) {
            if(rewardAd.isLoaded()) {
                cancelCountdown();
                try {
                    loader.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                rewardAd.show();
                return true;
            }
            else if(facebookRewardAd.isAdLoaded()) {
                cancelCountdown();
                try {
                    loader.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                facebookRewardAd.show();
                return true;
            }
        }
        else {
            if(facebookRewardAd.isAdLoaded()) {
                cancelCountdown();
                try {
                    loader.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                facebookRewardAd.show();
                return true;
            }
            else if(rewardAd.isLoaded()) {
                cancelCountdown();
                try {
                    loader.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                rewardAd.show();
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing when no timer is pending. Setting the field to null lets startAdCountdown and
     * tryShowAd call this method more than once in a row.
     */
    private void cancelCountdown() {
        try{
            if(countDownTimer!=null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts loading the next round of videos, shows the loader, and asks the server to grant the
     * video reward. The reply goes to onResult, which updates the diamond balance and dismisses
     * the loader.
     */
    private void onRewardGranted() {
        loadAds();
        loader.show();
        ApiRequests.claimVideoAdReward(this);
    }
}
