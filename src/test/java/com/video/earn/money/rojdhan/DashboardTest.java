/*
 * Drives the signed-in dashboard: the user and configuration values it shows, the daily reward
 * claimed twice, twenty concurrent rate-reward requests, the rate and invite rows, and the
 * drawer's route to the wallet. Every test starts from signedIn, inherited from AppTest along with
 * the click, text, dialog and nextScreen helpers. The expected numbers, such as 150 coins and 10
 * diamonds at the start, are what signedIn leaves behind.
 */
package com.video.earn.money.rojdhan;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.application.MyApplication;
import androidx.core.network.ApiRequests;
import androidx.core.network.ResponseListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTest {
    @Test
    public void dashboardShowsUserAndConfigAndDrawerOpensWallet() throws Exception {
        MainActivity main = signedIn("asha@example.com");
        // The order is name, phone, coin balance, diamond balance, then the daily, video,
        // video-ad, rate and invite reward values. Comparing whole lists reports every mismatch in
        // one failure.
        assertEquals(Arrays.asList("Asha", "9876543210", "150", "10", "5", "2", "2", "10", "10"), Arrays.asList(text(main, R.id.name), text(main, R.id.number),
                text(main, R.id.coin_text), text(main, R.id.diamond_text), text(main, R.id.daily_value), text(main, R.id.video_value),
                text(main, R.id.videoad_value), text(main, R.id.rate_value), text(main, R.id.invite_value)));
        // R.id.linear1 in the drawer is the entry that must lead to WalletActivity.
        drawer(main, R.id.linear1);
        nextScreen(WalletActivity.class);
    }

    @Test
    public void dailyRewardOncePerDay() throws Exception {
        MainActivity main = signedIn("asha@example.com");
        click(main, R.id.daily_linear);
        // The dialog's second text must name the 5 diamonds that daily_value shows. After
        // dismissal, the on-screen balance goes from 10 to 15.
        assertTrue(dialog("Congratulations!").get(1).contains("5 Diamonds"));
        ok();
        assertEquals("15", text(main, R.id.diamond_text));
        // A second claim on the same day is refused, and the stored balance is still 15, so the
        // refusal added nothing.
        click(main, R.id.daily_linear);
        assertTrue(dialog("Sorry!").contains("You have already got today's daily reward! Come back tomorrow!"));
        assertEquals(15, MyApplication.getDiamond());
    }

    @Test
    public void requestsSentTogetherAllAnswer() throws Exception {
        signedIn("asha@example.com");
        // The counters are atomic so that increments made from listener callbacks stay exact even
        // if those callbacks run concurrently.
        AtomicInteger answered = new AtomicInteger(), failed = new AtomicInteger();
        ResponseListener listener = new ResponseListener() {
            public void onResult(int requestCode, String result) {
                answered.incrementAndGet();
            }

            public void onError() {
                failed.incrementAndGet();
            }
        };
        // All twenty requests go out back to back without waiting for replies. Successes and
        // errors are counted apart, so the final assertion can tell an error from a success once
        // every request has called back.
        for (int i = 0; i < 20; i++) ApiRequests.claimRateReward(listener);
        waitFor(() -> answered.get() + failed.get() == 20);
        assertEquals(20, answered.get());
    }

    @Test
    public void rateOpensStoreAndAddsReward() throws Exception {
        MainActivity main = signedIn("asha@example.com");
        click(main, R.id.rate_linear);
        // The rate row must start an ACTION_VIEW on this package's store page and also credit 10
        // coins, taking the dashboard from 150 to 160.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.video.earn.money.rojdhan", store.getDataString());
        assertTrue(dialog("Congratulations!").contains("You got 10 coins for rating us!"));
        ok();
        assertEquals("160", text(main, R.id.coin_text));
    }

    @Test
    public void inviteShowsSharesAndCopiesCode() throws Exception {
        click(signedIn("asha@example.com"), R.id.invite_linear);
        InviteActivity invite = nextScreen(InviteActivity.class);
        // The referral code that is shown, shared and copied is the user's id. It must be
        // non-empty, or the contains check on the share text would prove little.
        String code = MyApplication.getId();
        assertFalse(code.isEmpty());
        assertEquals(code, text(invite, R.id.referell_code));
        click(invite, R.id.invite);
        // Sharing goes through a chooser, so the actual text intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("referral code " + code + " to get 10 diamonds"));
        // Tapping the code view itself puts the code on the clipboard as the first clip item.
        click(invite, R.id.referell_code);
        assertEquals(code, ((ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
