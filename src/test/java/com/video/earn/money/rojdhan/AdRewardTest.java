/*
 * Checks that finishing a rewarded video adds the video-ad diamonds once and that the new total
 * reaches the screen that asked for the ad. A fresh user starts at 10, so each reward adds 2: 12
 * on the dashboard, then 14 from the wheel and 16 from the scratch screen. The helper confirms the
 * dialog text, the stored count and the on-screen text after OK.
 */
package com.video.earn.money.rojdhan;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.application.MyApplication;

import com.unity3d.ads.UnityAds;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdRewardTest extends AppTest {
    @Test
    public void videoFromDashboardRowAddsVideoAdDiamondsOnce() throws Exception {
        MainActivity main = signedIn("asha@example.com");
        click(main, R.id.videoad_linear);
        // 12 is the new user's 10 plus the 2-diamond video reward.
        rewarded("You got 2 Diamonds for watching video ads!", 12, main.binding.diamondText);
    }

    @Test
    public void unityCompletionReachesTheScreenSortModeNames() throws Exception {
        MainActivity main = signedIn("asha@example.com");
        unity(main);
        // The rewards add up across screens on one backend user: 12, then 14, then 16.
        rewarded("You got 2 Diamonds for watching video ads!", 12, main.binding.diamondText);

        click(main, R.id.spin_linear);
        WheelActivity wheel = nextScreen(WheelActivity.class);
        unity(wheel);
        rewarded("You got 2 Diamonds for watching video ads!\nEnjoy the spin!!!", 14, wheel.binding.diamondText);

        click(main, R.id.scratch_linear);
        ScratchActivity scratch = nextScreen(ScratchActivity.class);
        unity(scratch);
        rewarded("You got 2 Diamonds for watching video ads!", 16, scratch.binding.diamondText);
        // The wheel screen, left in the background, still shows 14 after the scratch reward, so
        // only the screen that asked for the ad is updated.
        assertEquals("14", wheel.binding.diamondText.getText().toString());
    }

    /** Unity plays its video to the end on this screen. */
    private static void unity(Activity screen) {
        // Showing the rewardedVideo placement with this screen as the host makes its completion
        // callback go to that screen.
        UnityAds.show(screen, "rewardedVideo");
    }

    /** The reward dialog shows, the stored diamonds are the server's, and OK brings them onto the screen. */
    private static void rewarded(String message, int diamonds, TextView shown) throws Exception {
        // dialog waits up to 15 s for the title; the message is then matched against any visible
        // text in the dialog.
        assertTrue(dialog("Congratulations!").contains(message));
        assertEquals(diamonds, MyApplication.getDiamond());
        latestDialog().findViewById(R.id.ok).performClick();
        // The main looper is advanced two seconds so the delayed update after OK can run before
        // the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("" + diamonds, shown.getText().toString());
    }
}
