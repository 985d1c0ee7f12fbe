/*
 * A screen for changing the account password. onCreate binds the layout and sets up the toolbar
 * and ads, then setupLayout scales margins and text to the screen and wires up the button. A click
 * first checks locally, in order: the old password against MyApplication's stored copy, the new
 * password's length, and the confirmation. Only then does it post the id, old and new password
 * through ApiRequests, with this activity as the listener. The reply comes back through onResult
 * or onError. newPassword is a field because onResult has to store the value that was typed at
 * click time.
 */
package com.video.earn.money.rojdhan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.ads.AdManager;
import androidx.core.ads.AppConfig;
import androidx.core.ads.LoaderDialog;
import androidx.core.application.MyApplication;
import androidx.core.network.ApiRequests;
import androidx.core.network.ResponseListener;

import com.video.earn.money.rojdhan.binding.ChangePasswordBinding;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Changes the stored password after checking the old one, then closes.
 */
public class ChangeActivity extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    ChangePasswordBinding binding;
    AppConfig util = AppConfig.getInstance();
    LoaderDialog loader;
    String newPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar(binding.toolbar);
        // getSupportActionBar returns the toolbar set just above, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Change Password");

        util.applyToolbarTypeface(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        loader = new LoaderDialog(this);
        setupLayout();
        util.nextAd();
    }

    private void setupLayout() {
        // Sizes are scaled from a 720x1280 reference screen
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.mainLinear.getLayoutParams();
        // Integer scaling against a 720-wide reference: on a 1080 px wide screen the side margins
        // are 1080 * 45 / 720 = 67 px.
        params.leftMargin = params.rightMargin = util.screenWidth * 45 / 720;
        params.topMargin = util.screenHeight * 25 / 1280;
        View[] inputs = {binding.oldPassword, binding.newPassword, binding.newConfirmPassword};
        for (View v : inputs)
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).bottomMargin = util.screenHeight * 35 / 1280;
        params = (ViewGroup.MarginLayoutParams) binding.change.getLayoutParams();
        params.topMargin = util.screenHeight * 20 / 1280;
        params.bottomMargin = util.screenHeight * 50 / 1280;

        int x = util.screenWidth * 10 / 720;
        // The button gets five units of padding at the sides and one at the top and bottom; at 720
        // px width that is 50 px and 10 px.
        binding.change.setPadding(x*5, x, x*5, x);

        // The COMPLEX_UNIT_PX unit makes setTextSize take the scaled value as raw pixels rather
        // than sp, so text follows the screen-based scaling.
        binding.oldPassword.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(33));
        binding.newPassword.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(33));
        binding.newConfirmPassword.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(33));
        binding.change.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(37));

        binding.oldPassword.setTypeface(util.typeface);
        binding.newPassword.setTypeface(util.typeface);
        binding.newConfirmPassword.setTypeface(util.typeface);
        binding.change.setTypeface(util.typeface);

        binding.change.setOnClickListener(this);
        AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_install);
    }

    @Override
    public void onClick(View v) {
        // Both fields are trimmed, so leading and trailing spaces never count toward the password
        // or its length.
        String old = binding.oldPassword.getText().toString().trim();
        newPassword = binding.newPassword.getText().toString().trim();
        // The checks stop at the first failure, and only that field shows an error. For example, a
        // wrong old password hides any length problem in the new one.
        if (!old.equals(MyApplication.getPassword()))
            binding.oldPassword.setError("Wrong password!");
        else if (newPassword.length() < 6)
            binding.newPassword.setError("Password should be more than 6 character");
        else if (!binding.newConfirmPassword.getText().toString().trim().equals(newPassword))
            binding.newConfirmPassword.setError("Password not match!");
        else {
            // The request is built only after every local check passes. The loader stays up until
            // onResult or onError dismisses it.
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("id", MyApplication.getId()));
            params.add(new BasicNameValuePair("oldPassword", old));
            params.add(new BasicNameValuePair("newPassword", newPassword));
            loader.show();
            ApiRequests.changePassword(params, this);
        }
    }

    @Override
    public void onResult(int id, String result) {
        // Only a reply with id 111 is handled; for any other id this method does nothing, not even
        // dismissing the loader.
        if (id == 111) {
            loader.dismiss();
            try {
                JSONObject obj = new JSONObject(result);
                if (obj.getInt("success") == 1) {
                    // The local copy changes only after the server reports success, so the next
                    // change on this device is checked against the new value.
                    MyApplication.setPassword(newPassword);
                    util.showDialog(this, "Success!", "Password changed successfully!", "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {
                            // The screen closes only when the user confirms the success dialog.
                            finish();
                        }
                    });
                } else
                    util.showDialog(this, "Sorry!", obj.getString("msg"), "OK", new AppConfig.DialogCallback() {
                        // The server's msg is shown as it is, and the screen stays open for
                        // another try.
                        @Override
                        public void onAction() {
                        }
                    });
            } catch (Exception e) {
                e.printStackTrace();
                // A reply that is not JSON, or that lacks success or msg, is reported the same way
                // as a failed request.
                onError();
            }
        }
    }

    @Override
    public void onError() {
        loader.dismiss();
        util.showDialog(this, "Error!", util.errorMessage, "OK", new AppConfig.DialogCallback() {
            @Override
            public void onAction() {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow goes through onBackPressed, so it takes the same ad steps as
        // the back key.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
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
        // The banner is requested on every resume, not only when the screen is created.
        util.showBanner(this, binding.banner);
    }
}
