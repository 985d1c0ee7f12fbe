/*
 * Plays the scratch-card screen through synthetic touches: drag sweeps a finger across a card, and
 * scratch does the same and then waits for the result dialog. The tests check the payout against
 * the coin balance, the remaining-count and diamond texts against the backend's "chk" reply, the
 * new deal after answering yes, the video-ad offer when diamonds run out, and closing when
 * scratches are used up or refused. Some tests first advance server state with direct posts, so
 * the next scratch on screen meets a limit.
 */
package com.video.earn.money.rojdhan;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.application.MyApplication;

import org.json.JSONObject;
import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScratchTest extends AppTest {
    @Test
    public void scratchingOneCardPaysItsValueAndYesDealsAgain() throws Exception {
        click(signedIn("asha@example.com"), R.id.scratch_linear);
        ScratchActivity screen = nextScreen(ScratchActivity.class);
        // The reward is read before scratching because a scratched card is hidden and the row may
        // be re-dealt afterwards.
        String shown = screen.binding.secondRewardText.getText().toString();
        scratch(screen.binding.secondCard);
        View[] cards = {screen.binding.firstCard, screen.binding.secondCard, screen.binding.thirdCard};
        for (View card : cards) assertEquals(View.GONE, card.getVisibility());
        // The winnings come from the balance: starting at 150, a balance of 170 means 20 won. Zero
        // means a losing card, and both the card text and the dialog wording switch to the losing
        // form.
        int won = MyApplication.getCoin() - 150;
        assertEquals(won == 0 ? "Better luck\nnext time!" : won + " coins", shown);
        assertTrue(dialog(won == 0 ? "Sorry!" : "Congratulations!").contains((won == 0 ? "Better Luck next time!" : "You got " + won + " coins!") + "\n\nWould you like to scratch again?"));
        // After one scratch the server reports 9 remaining and the screen must agree. Diamonds go
        // from 10 to 9, one per scratch.
        JSONObject data = post("chk", "deviceId", "d1", "apiKey", "k").getJSONObject("data");
        assertEquals(9, data.getInt("rscratch"));
        assertEquals("Today Remaining Scratch: 9", screen.binding.remainingText.getText().toString());
        assertEquals("9", screen.binding.diamondText.getText().toString());

        // The dialog's R.id.signup button answers yes. The new deal must match the comma-separated
        // "scratch" values from the same reply, one per card, with "0" shown as the losing text.
        latestDialog().findViewById(R.id.signup).performClick();
        String[] deal = data.getString("scratch").split(",");
        TextView[] texts = {screen.binding.firstRewardText, screen.binding.secondRewardText, screen.binding.thirdRewardText};
        for (int i = 0; i < 3; i++) {
            assertEquals(deal[i].equals("0") ? "Better luck\nnext time!" : deal[i] + " coins", texts[i].getText().toString());
            assertEquals(View.VISIBLE, cards[i].getVisibility());
        }
        // Idling the main looper for two seconds lets the delayed coin-text refresh run before it
        // is compared with MyApplication.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("" + MyApplication.getCoin(), screen.binding.coinText.getText().toString());
    }

    @Test
    public void noDiamondsOffersVideoAndLastScratchCloses() throws Exception {
        click(signedIn("asha@example.com"), R.id.scratch_linear);
        ScratchActivity screen = nextScreen(ScratchActivity.class);
        String id = MyApplication.getId();
        // Eight direct scratches plus the two made on screen use up all ten daily scratches, which
        // is why the remaining count reads 0 after the third card.
        for (int i = 0; i < 8; i++) post("scr", "id", id, "index", "0", "apiKey", "k");
        post("gsp", "id", id, "apiKey", "k");
        scratch(screen.binding.firstCard);
        // Answering yes after the first card leads to the out-of-diamonds dialog. Its R.id.signup
        // button accepts the video ad, which pays 2 diamonds and deals again, so the third card is
        // visible.
        latestDialog().findViewById(R.id.signup).performClick();
        assertTrue(dialog("Ohh!").contains("Watch Video Ad"));
        latestDialog().findViewById(R.id.signup).performClick();
        assertTrue(dialog("Congratulations!").contains("You got 2 Diamonds for watching video ads!"));
        latestDialog().findViewById(R.id.ok).performClick();
        assertEquals(View.VISIBLE, screen.binding.thirdCard.getVisibility());

        scratch(screen.binding.thirdCard);
        assertEquals("Today Remaining Scratch: 0", screen.binding.remainingText.getText().toString());
        latestDialog().findViewById(R.id.signup).performClick();
        assertTrue(dialog("Ohh!").contains("You've completed all of today's scratch! You can next scratch tomorrow!"));
        latestDialog().findViewById(R.id.ok).performClick();
        // Dismissing the "all scratches done" dialog finishes the activity.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedScratchSaysWhyAndCloses() throws Exception {
        click(signedIn("asha@example.com"), R.id.scratch_linear);
        ScratchActivity screen = nextScreen(ScratchActivity.class);
        // drag is used instead of scratch because the refusal dialog is closed through ok rather
        // than R.id.signup, so scratch's wait condition would not apply here.
        for (int i = 0; i < 10; i++) post("gsp", "id", MyApplication.getId(), "apiKey", "k");
        drag(screen.binding.firstCard);
        assertTrue(dialog("Sorry!").contains("You don't have enough diamonds for scratch!"));
        ok();
        assertTrue(screen.isFinishing());
    }

    /** Drags a finger over the card row by row, as a user scratching it, and waits for the reply. */
    private static void scratch(View card) throws Exception {
        // The result dialog carries an R.id.signup (yes) button, so its appearance marks that the
        // server's reply has been handled.
        drag(card);
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.signup) != null);
    }

    private static void drag(View card) {
        // The card must already be laid out, or w and h are 0 and every point collapses onto the
        // corner. After the down event, six rows are swept at y = h/12, 3h/12, …, 11h/12, each
        // full width and alternating direction; for h = 120 the rows fall at 10, 30, …, 110.
        float w = card.getWidth(), h = card.getHeight();
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, h / 12, 0));
        for (int row = 0; row < 6; row++) {
            float y = h * (2 * row + 1) / 12;
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, row % 2 == 0 ? 0 : w, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, row % 2 == 0 ? w : 0, y, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, h, 0));
    }
}
