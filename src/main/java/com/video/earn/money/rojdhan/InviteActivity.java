/*
 * Shows the user's referral code and lets them share an invite message or copy the code. onCreate
 * sets up the toolbar and calls setupLayout, which scales and styles the views, puts
 * MyApplication's referral code into referralCodeText, and routes taps on that text, the
 * underlined copy text and the invite button to onClick. The invite button opens the system share
 * chooser with a plain-text message. Tapping the code or the copy text puts the code on the
 * clipboard and shows a toast. No network request is made, and back or the home button run the
 * same ad steps as the other screens.
 */
package com.video.earn.money.rojdhan;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.ads.AdManager;
import androidx.core.ads.AppConfig;
import androidx.core.ads.LoaderDialog;
import androidx.core.application.MyApplication;

import com.video.earn.money.rojdhan.binding.ReferralBinding;

public class InviteActivity extends AppCompatActivity implements View.OnClickListener  {
    ReferralBinding binding;
    AppConfig util = AppConfig.getInstance();
    LoaderDialog loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        loader = new LoaderDialog(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Invite & Earn");

        util.applyToolbarTypeface(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        setupLayout();
        util.nextAd();
    }

    private void setupLayout() {
        // Sizes are scaled from a 720x1280 reference screen
        LinearLayout.LayoutParams params;
        // Each view gets its own params object because setLayoutParams keeps the instance it is
        // given.
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Heights scale from 1280 reference pixels: 40 becomes 60 px and 20 becomes 30 px on a
        // 1920-high screen.
        params.topMargin = util.screenHeight * 40 / 1280;
        params.bottomMargin = util.screenHeight * 20 / 1280;
        binding.inviteButton.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = util.screenHeight * 20 / 1280;
        params.bottomMargin = util.screenHeight * 30 / 1280;
        binding.messageText.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the description gets side margins, 10 of 720 reference pixels, for example 15 px on
        // a 1080-wide screen.
        params.leftMargin = params.rightMargin = util.screenWidth * 10 / 720;
        params.topMargin = util.screenHeight * 40 / 1280;
        params.bottomMargin = util.screenHeight * 10 / 1280;
        binding.descriptionText.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = util.screenHeight * 10 / 1280;
        params.bottomMargin = util.screenHeight * 20 / 1280;
        binding.copyCodeText.setLayoutParams(params);

        // x is 10 reference pixels. The invite button gets 5x side and 1x vertical padding, and
        // the code text gets 2x on every side, for example 30 px on a 1080-wide screen.
        int x = util.screenWidth * 10 / 720;
        binding.inviteButton.setPadding(x*5, x, x*5, x);
        binding.referralCodeText.setPadding(x*2, x*2, x*2, x*2);

        binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(33));
        binding.referralCodeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(37));
        binding.descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(33));
        binding.inviteButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(37));
        // The copy link uses the smallest text on the screen, 25 against 33 to 37 for the others.
        binding.copyCodeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(25));

        binding.messageText.setTypeface(util.typeface);
        binding.referralCodeText.setTypeface(util.typeface);
        binding.descriptionText.setTypeface(util.typeface);
        binding.inviteButton.setTypeface(util.typeface);
        binding.copyCodeText.setTypeface(util.typeface);

        // The code is read once during setup, so a later change in MyApplication is not shown
        // until the screen is created again.
        binding.referralCodeText.setText(MyApplication.getReferral());
        binding.inviteButton.setOnClickListener(this);
        binding.copyCodeText.setOnClickListener(this);
        binding.referralCodeText.setOnClickListener(this);
        // OR keeps the existing paint flags and adds the underline.
        binding.copyCodeText.setPaintFlags(binding.copyCodeText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        AdManager.getInstance().showNativeAd(this, binding.nativeAdContainer, R.layout.ads_install);
    }

    @Override
    public void onClick(View v) {
        // One listener serves three views, and the branches compare by identity with the bound
        // views.
        if (v == binding.inviteButton) {
            // util.inviteReward is inserted as the diamond count. The store link uses
            // getPackageName, so it follows the installed application id.
            String msg = "Hey, I am earning 50 to 100 Rs daily from this app. You can sign up and " +
                    "use referral code " + MyApplication.getReferral() + " to get " + util.inviteReward
                    + " diamonds. Its totaly free and trusted app. Download now and earn money. " +
                    "Download app from here..\nhttp://play.google.com/store/apps/details?id="+getPackageName();
            // ACTION_SEND with text/plain lets any app that accepts shared text receive the
            // message.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, msg);
            try {
                // The chooser shows the user's list of targets. If no activity can handle it, the
                // exception below shows a toast instead of crashing.
                startActivity(Intent.createChooser(share, "Invite by..."));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "No Application can found",Toast.LENGTH_SHORT).show();
            }
        } else if (v == binding.copyCodeText || v == binding.referralCodeText) {
            String code = MyApplication.getReferral();
            try {
                // Below API 11 only the older text-based clipboard exists, so it is used there;
                // newer versions store a ClipData with the label "message".
                if (Build.VERSION.SDK_INT < 11) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(code);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                            getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("message", code);
                    clipboard.setPrimaryClip(clip);
                }
                // The toast is reached only when copying succeeds; on any exception the trace is
                // printed and the user sees nothing.
                Toast.makeText(getApplicationContext(), "Code copied!",Toast.LENGTH_SHORT).show();
            } catch (Exception eo) {
                eo.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Calls super.onBackPressed directly and then repeats the ad steps of
                // onBackPressed, so both ways out behave the same.
                super.onBackPressed();
                util.nextAd();
                AdManager.getInstance().showInterstitial(this, true);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        util.nextAd();
        AdManager.getInstance().showInterstitial(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner goes into bannerContainer and is requested again on every resume.
        util.showBanner(this, binding.bannerContainer);
    }
}
