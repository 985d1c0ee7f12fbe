/*
 * Lets a signed-in user delete their account after typing the stored password twice. The app sends
 * one request and reacts to its JSON reply. onCreate builds the toolbar and calls setupLayout,
 * which sizes views from the screen dimensions held by the shared AppConfig. onClick checks both
 * fields before showing the loader and calling ApiRequests.deleteAccount with this activity as the
 * listener. onResult or onError later dismisses that loader and shows a dialog; on success the
 * stored email, password and id are cleared and the dialog button opens the login screen in a new
 * task. Back and the toolbar home button both close the screen and then run the same ad steps.
 */
package com.video.earn.money.rojdhan;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.ads.AdManager;
import androidx.core.ads.AppConfig;
import androidx.core.ads.LoaderDialog;
import androidx.core.application.MyApplication;
import androidx.core.network.ApiRequests;
import androidx.core.network.ResponseListener;

import com.video.earn.money.rojdhan.binding.DeleteAccountBinding;

import org.json.JSONObject;

/**
 * Screen where the user confirms the stored password before the account is deleted. The outcome
 * arrives through onResult or onError.
 */
public class DeleteActivity extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    /**
     * Set in onCreate by DataBindingUtil; every other method reaches its views through it, so none
     * of them may run before onCreate.
     */
    DeleteAccountBinding binding;
    /**
     * Shared AppConfig instance that supplies screen size, typeface, text scaling, the generic
     * error message, dialogs and ad rotation to all three screens.
     */
    AppConfig util = AppConfig.getInstance();
    /**
     * Created in onCreate, shown just before the delete request is sent, and dismissed in both
     * onResult and onError.
     */
    LoaderDialog loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Delete Account");

        util.applyToolbarTypeface(binding.toolbar);
        // On entry the flag is false, while both exit paths below pass true.
        AdManager.getInstance().showInterstitial(this, false);

        loader = new LoaderDialog(this);
        setupLayout();
        util.nextAd();
    }

    private void setupLayout() {
        // Sizes are scaled from a 720x1280 reference screen
        LinearLayout.LayoutParams params;
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Integer scaling from the reference screen: on a 1080x1920 screen the side margins are
        // 1080*45/720 = 67 px, since 67.5 is truncated, and the top margin is 1920*25/1280 = 37
        // px.
        params.leftMargin = params.rightMargin = util.screenWidth * 45 / 720;
        params.topMargin = util.screenHeight * 25 / 1280;
        binding.mainLinear.setLayoutParams(params);

        // A new LayoutParams is built because setLayoutParams keeps the object it is given;
        // changing the previous one would also change mainLinear's margins.
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = util.screenHeight * 35 / 1280;
        // Both password inputs share this one params object, so any later change to it alters
        // both.
        binding.passwordInput.setLayoutParams(params);
        binding.confirmPasswordInput.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = util.screenHeight * 50 / 1280;
        binding.message.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = util.screenHeight * 20 / 1280;
        params.bottomMargin = util.screenHeight * 50 / 1280;
        binding.deleteButton.setLayoutParams(params);

        // x is 10 reference pixels, for example 15 px on a 1080-wide screen, giving 75 px of
        // horizontal and 15 px of vertical button padding.
        int x = util.screenWidth * 10 / 720;
        binding.deleteButton.setPadding(x*5, x, x*5, x);

        // COMPLEX_UNIT_PX makes each value from util.scale apply as raw pixels, with no further
        // density scaling.
        binding.message.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(33));
        binding.passwordInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(33));
        binding.confirmPasswordInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(33));
        binding.deleteButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(37));

        binding.message.setTypeface(util.typeface);
        binding.passwordInput.setTypeface(util.typeface);
        binding.confirmPasswordInput.setTypeface(util.typeface);
        binding.deleteButton.setTypeface(util.typeface);

        binding.deleteButton.setOnClickListener(this);
        AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_install);
    }

    @Override
    public void onClick(View v) {
        // Only deleteButton is given this listener in setupLayout; this check keeps any other view
        // from starting a deletion.
        if (v == binding.deleteButton) {
            // The checks run in order and the first failure only sets an error, so no request is
            // sent. The typed text is trimmed but the stored password is not, so stray spaces in
            // the input are ignored.
            if (!binding.passwordInput.getText().toString().trim().equals(MyApplication.getPassword()))
                binding.passwordInput.setError("Wrond password!");
            else if (!binding.confirmPasswordInput.getText().toString().trim().equals(binding.passwordInput.getText().toString().trim()))
                binding.confirmPasswordInput.setError("Password not match!");
            else {
                // The loader stays up until onResult or onError dismisses it.
                loader.show();
                // Only the listener is passed, so nothing typed on this screen goes into the
                // request.
                ApiRequests.deleteAccount(this);
            }
        }
    }

    @Override
    public void onResult(int id, String result) {
        // The loader is dismissed for every result id, before the id is checked.
        loader.dismiss();
        // Only results with id 113 are handled; any other id just closes the loader.
        if (id==113){
            try {
                JSONObject obj = new JSONObject(result);
                // Any value other than 1 shows the server's msg under "Sorry!". A missing or
                // non-numeric success key throws and falls through to the generic error dialog.
                if (obj.getInt("success")==1) {
                    String msg = obj.getString("msg");
                    // The stored credentials are cleared before the dialog appears, so the local
                    // session is gone even if OK is never tapped.
                    MyApplication.setEmail("");
                    MyApplication.setPassword("");
                    MyApplication.setId("");
                    util.showDialog(this, "Deleted!", msg, "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            // CLEAR_TASK together with NEW_TASK replaces the whole task with the
                            // login screen, so back cannot return to screens of the deleted
                            // account.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    String msg = obj.getString("msg");
                    util.showDialog(DeleteActivity.this, "Sorry!", msg, "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {

                        }
                    });
                }

            } catch (Exception e) {
                // The dialog call is wrapped again so an exception from showDialog is only printed
                // and does not escape onResult.
                try {
                    e.printStackTrace();
                    util.showDialog(this, "Error!", util.errorMessage, "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {

                        }
                    });
                } catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError() {
        // A failed request gets the same generic error dialog as an unreadable reply, and stored
        // credentials are left untouched.
        loader.dismiss();
        util.showDialog(DeleteActivity.this, "Error!", util.errorMessage, "OK", new AppConfig.DialogCallback() {
            @Override
            public void onAction() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Calls super.onBackPressed directly and then repeats the ad steps of
                // onBackPressed, so the home button and back leave the screen the same way.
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
        // The banner is requested again on every resume, including when the user returns from
        // another screen.
        util.showBanner(this, binding.banner);
    }
}
