/*
 * Drives the spin wheel. labels renders the wheel into a Canvas and reads back the text history
 * recorded by Robolectric's ShadowCanvas. The first test spins, checks that back is refused
 * mid-spin, and matches the resting angle, the payout and the refreshed counters. The second uses
 * direct posts to run out first of diamonds, then of spins, checking the video-ad offer and the
 * final refusal.
 */
package com.video.earn.money.rojdhan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.application.MyApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WheelTest extends AppTest {
    @Test
    public void spinStopsOnServersIndexAndPaysIt() throws Exception {
        click(signedIn("asha@example.com"), R.id.spin_linear);
        WheelActivity wheel = nextScreen(WheelActivity.class);
        List<String> labels = labels(wheel.binding.luckyWheel);
        // The first ten drawn texts must read 0, 5, …, 45 in slice order; spaces are removed
        // before comparing.
        for (int i = 0; i < 10; i++) assertEquals("" + i * 5, labels.get(i).replace(" ", ""));

        click(wheel, R.id.play);
        // Waiting for the activity's spinning flag makes the back press land mid-spin, where it is
        // refused with a toast.
        waitFor(() -> wheel.spinning);
        wheel.onBackPressed();
        assertFalse(wheel.isFinishing());
        assertEquals("Please wait...", ShadowToast.getTextOfLatestToast());
        // Five seconds of main-looper time lets the spin run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Each slice is worth 5 × index, so the index follows from the winnings: a balance of 165
        // means 15 won and slice 3.
        int won = MyApplication.getCoin() - 150, index = won / 5;
        assertEquals(labels.get(index).replace(" ", ""), "" + won);
        // Slices span 36 degrees each, and the wheel rests with slice i at (360 − 36i) mod 360:
        // slice 3 rests at 252 and slice 0 at 0. Taking the rotation mod 360 allows for the extra
        // full turns.
        assertEquals((360 - index * 36) % 360, wheel.binding.luckyWheel.getRotation() % 360, 0.01);
        List<String> result = dialog(index == 0 ? "Sorry!" : "Congratulations!");
        assertTrue(result.contains(index == 0 ? "Better Luck next time!" : "You got " + won + " coins!"));
        latestDialog().findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("" + (150 + won), wheel.binding.coinText.getText().toString());
        // One spin costs one diamond (10 to 9) and one of the ten daily spins.
        assertEquals("9", wheel.binding.diamondText.getText().toString());
        assertEquals("Today Remaining Spin: 9", wheel.binding.remain.getText().toString());
        wheel.onBackPressed();
        assertTrue(wheel.isFinishing());
    }

    @Test
    public void noDiamondsOffersVideoAndNoSpinsShowsServersMsg() throws Exception {
        signedIn("asha@example.com");
        String id = MyApplication.getId();
        // After ten direct scratches the wheel screen is opened fresh from MainActivity. The ad's
        // 2 diamonds leave the balance at exactly 2, so the balance was 0 before the ad.
        for (int i = 0; i < 10; i++) post("scr", "id", id, "index", "0", "apiKey", "k");
        click(start(MainActivity.class), R.id.spin_linear);
        WheelActivity wheel = nextScreen(WheelActivity.class);
        click(wheel, R.id.play);
        assertTrue(dialog("Ohh!").contains("Watch Video Ad"));
        latestDialog().findViewById(R.id.watch).performClick();
        assertTrue(dialog("Congratulations!").contains("You got 2 Diamonds for watching video ads!\nEnjoy the spin!!!"));
        assertEquals(2, MyApplication.getDiamond());
        latestDialog().findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2", wheel.binding.diamondText.getText().toString());

        // Four "var" and ten "gsp" posts use up the day's spins, so the next play shows the
        // spins-finished message instead of spinning.
        for (int i = 0; i < 4; i++) post("var", "id", id, "apiKey", "k");
        for (int i = 0; i < 10; i++) post("gsp", "id", id, "apiKey", "k");
        click(wheel, R.id.play);
        assertTrue(dialog("Sorry!").contains("You've completed all of today's spins! You can spin again tomorrow!"));
    }

    /** The labels the wheel draws, slice by slice. */
    private static List<String> labels(View wheel) {
        // The bitmap takes the view's laid-out size, and Bitmap.createBitmap throws if either size
        // is 0.
        Canvas canvas = new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888));
        wheel.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        List<String> out = new ArrayList<>();
        // Each drawn text becomes one history entry, in draw order.
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) out.add(drawn.getDrawnTextEvent(i).text);
        return out;
    }
}
