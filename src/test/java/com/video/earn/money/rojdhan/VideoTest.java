/*
 * Covers the video section: the tabbed screen with one grid per language and its ad rows, playback
 * and its reward, download to external storage with a progress dialog, and the error for an empty
 * list reply. openVideos taps the dashboard row, and grid pulls a tab's RecyclerView out of the
 * pager's fragment and waits for its adapter. title binds a single row off-screen to read its
 * title, and play opens the first English tile once its play icon shows.
 */
package com.video.earn.money.rojdhan;

import android.app.Dialog;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.ads.AppConfig;
import androidx.core.application.MyApplication;
import androidx.core.fragment.CompressProgressDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoTest extends AppTest {
    /**
     * These are the filename prefixes in tab order; each video title must be its tab's prefix,
     * then digits, then ".mp4".
     */
    static final String[] FILES = {"english", "hindi", "punjabi", "gujarati", "marathi", "tamil", "telugu", "kannad", "malayalam"};

    @Test
    public void videoRowOpensNineLanguageGridsWithAdRows() throws Exception {
        MainActivity main = signedIn("v@example.com");
        VideoActivity videos = openVideos(main);
        ViewPager pager = videos.findViewById(R.id.viewpager);
        assertEquals(9, ((TabLayout) videos.findViewById(R.id.tablayout)).getTabCount());
        for (int t = 0; t < 9; t++) {
            RecyclerView grid = grid(pager, t);
            int n = grid.getAdapter().getItemCount();
            // Tab 0 holds 53 rows and every other tab 3. Positions 15, 30 and 45 are ad rows of
            // view type 2, and the rest are videos of type 1, so 53 rows means 50 videos plus 3
            // ads. Three-row tabs have no ad row.
            assertEquals(t == 0 ? 53 : 3, n);
            for (int i = 0; i < n; i++) {
                // The i > 0 test excludes position 0, which 0 % 15 == 0 would otherwise mark as an
                // ad.
                boolean ad = i > 0 && i % 15 == 0;
                assertEquals(ad ? 2 : 1, grid.getAdapter().getItemViewType(i));
                if (!ad) assertTrue(title(grid, i).matches(FILES[t] + "\\d+\\.mp4"));
            }
        }
        // Detaching and reattaching the English fragment rebuilds its view, and the grid must
        // still hold 53 rows. A fresh VideoActivity opened after going back must also hold 53.
        Fragment english = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        videos.getSupportFragmentManager().beginTransaction().detach(english).commitNow();
        videos.getSupportFragmentManager().beginTransaction().attach(english).commitNow();
        assertEquals(53, grid(pager, 0).getAdapter().getItemCount());
        videos.onBackPressed();
        assertEquals(53, grid((ViewPager) openVideos(main).findViewById(R.id.viewpager), 0).getAdapter().getItemCount());
    }

    @Test
    public void tilePlaysItsVideoAndTheEndEarnsReward() throws Exception {
        PlayActivity play = play();
        // The extras carry: "GUJARATI" the file name, "HINDI" the video URL, "ENGLISH" the
        // thumbnail URL. The folder's space is encoded as %20.
        String name = play.getIntent().getStringExtra("GUJARATI");
        String base = "http://127.0.0.1:8765/media/";
        assertEquals(base + "video/English%20Video/" + name, play.getIntent().getStringExtra("HINDI"));
        assertEquals(base + "image/English%20Video/" + name.replace("mp4", "png"), play.getIntent().getStringExtra("ENGLISH"));
        ShadowVideoView video = shadowOf((VideoView) play.findViewById(R.id.videoview));
        assertEquals(play.getIntent().getStringExtra("HINDI"), video.getVideoPath());
        // The completion listener is fired directly instead of playing the video; finishing pays 2
        // diamonds, taking the balance from 10 to 12.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(dialog("Congratulations!").contains("You got 2 Diamonds for watching video status!"));
        assertEquals(12, MyApplication.getDiamond());
    }

    @Test
    public void downloadSavesTheFileUnderTheAppTitle() throws Exception {
        PlayActivity play = play();
        String name = play.getIntent().getStringExtra("GUJARATI");
        shadowOf(play).clickMenuItem(R.id.download);
        dialog("Downloaded!");
        // The file must land at external storage / appTitle / file name and match
        // stubs/media/video.mp4 byte for byte.
        File file = new File(new File(Environment.getExternalStorageDirectory(), AppConfig.getInstance().appTitle), name);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/media/video.mp4")), Files.readAllBytes(file.toPath()));
        Dialog progress = null;
        // The last CompressProgressDialog among all dialogs shown is kept. It must read 100 and
        // must no longer be showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CompressProgressDialog) progress = d;
        assertEquals("100", ((TextView) progress.findViewById(R.id.percentage_text)).getText().toString());
        assertFalse(progress.isShowing());
        // With the backend stopped, a second download fails and shows the error dialog.
        backend.stop();
        shadowOf(play).clickMenuItem(R.id.download);
        assertTrue(dialog("Error!").contains("Some error, please try again!"));
    }

    @Test
    public void emptyListReplyShowsErrorInsteadOfTabs() throws Exception {
        // An empty list reply makes the dashboard show the error and start no activity.
        backend.videoList = "";
        MainActivity main = signedIn("e@example.com");
        click(main, R.id.video_linear);
        assertTrue(dialog("Error!").contains("Some error, please try again!"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private VideoActivity openVideos(MainActivity main) throws Exception {
        click(main, R.id.video_linear);
        return nextScreen(VideoActivity.class);
    }

    private static RecyclerView grid(ViewPager pager, int tab) throws Exception {
        RecyclerView grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerview);
        waitFor(() -> grid.getAdapter() != null);
        return grid;
    }

    private static String title(RecyclerView grid, int position) {
        // A type-1 holder is created and bound directly, so titles can be read for positions that
        // are not laid out on screen. This only suits video positions, not ad rows.
        RecyclerView.ViewHolder h = grid.getAdapter().createViewHolder(grid, 1);
        grid.getAdapter().bindViewHolder(h, position);
        return ((TextView) h.itemView.findViewById(R.id.title)).getText().toString();
    }

    private PlayActivity play() throws Exception {
        RecyclerView grid = grid((ViewPager) openVideos(signedIn("p@example.com")).findViewById(R.id.viewpager), 0);
        // The test waits for the first row to be laid out and then for its play icon to become
        // visible, so the click lands on a ready tile.
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play_icon).getVisibility() == View.VISIBLE);
        String name = ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_linear).performClick();
        PlayActivity play = nextScreen(PlayActivity.class);
        assertEquals(name, play.getIntent().getStringExtra("GUJARATI"));
        return play;
    }
}
