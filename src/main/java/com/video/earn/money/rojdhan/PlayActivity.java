/*
 * Plays one remote video over its thumbnail, turns playback into a percentage bar, and asks the
 * server for a watch reward once the video reaches its end. The intent extras supply the
 * thumbnail, the video URL that is both played and downloaded, and the file name used only for
 * downloads. When the video is prepared, the thumbnail and spinner are hidden and the ticker
 * starts on the handler. On completion the ticker stops, the loader shows, and the reward request
 * answers through onResult or onError, both of which dismiss the loader. The toolbar download item
 * runs a FileDownloader that reports back through onProgress and onComplete.
 */
package com.video.earn.money.rojdhan;

import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.core.ads.AdManager;
import androidx.core.ads.AppConfig;
import androidx.core.ads.LoaderDialog;
import androidx.core.application.MyApplication;
import androidx.core.fragment.CompressProgressDialog;
import androidx.core.network.ApiRequests;
import androidx.core.network.FileDownloader;
import androidx.core.network.ResponseListener;

import com.bumptech.glide.Glide;
import com.video.earn.money.rojdhan.binding.VideoBinding;

import org.json.JSONObject;

/**
 * Plays one video status (extras ENGLISH thumbnail, HINDI video URL, GUJARATI file name), rewards
 * watching it to the end and downloads it from the toolbar.
 */
public class PlayActivity extends AppCompatActivity implements ResponseListener, FileDownloader.ProgressListener {
    VideoBinding binding;
    AppConfig util = AppConfig.getInstance();
    /**
     * Shown only while the reward request is in flight; onResult (id 106) and onError are the two
     * places that dismiss it.
     */
    LoaderDialog loader;
    /**
     * A new dialog is created on each download tap, and onProgress and onComplete always address
     * the most recent one.
     */
    CompressProgressDialog progressDialog;
    /**
     * Created while the activity is constructed on the main thread, so the ticker runs on the UI
     * thread and may touch views.
     */
    Handler handler = new Handler();
    String videoUrl, fileName;

    /**
     * Shows the played share as a percentage every half second once the video is prepared.
     */
    Runnable ticker = new Runnable() {
        @Override
        public void run() {
            int duration = binding.videoView.getDuration();
            // The position is widened to long before multiplying so long videos cannot overflow
            // int; for example, 45000 ms of 90000 ms gives 4500000 / 90000 = 50. The duration
            // guard skips the update until the length is known and avoids dividing by zero.
            if (duration > 0)
                binding.timeProgress.setProgress((int) (binding.videoView.getCurrentPosition() * 100L / duration));
            // The ticker reschedules itself every 500 ms until the completion listener or
            // onDestroy removes it.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play);
        // Keeps the display awake for as long as this screen is shown, so a long video is not
        // interrupted by the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar(binding.toolbar);
        // The action bar cannot be null here because the toolbar was installed on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Video Status");
        util.applyToolbarTypeface(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);
        loader = new LoaderDialog(this);

        // The extras are read under these keys exactly; videoUrl feeds both setVideoPath and the
        // downloader.
        videoUrl = getIntent().getStringExtra("HINDI");
        fileName = getIntent().getStringExtra("GUJARATI");

        // Sizes are scaled from a 720x1280 reference screen
        binding.videoFrame.getLayoutParams().height = util.screenHeight * 640 / 1280;
        // The timer frame is a square, 90 of a 720 reference width; on a 1080-pixel-wide screen
        // both sides become 135 pixels.
        binding.timerFrame.getLayoutParams().width = binding.timerFrame.getLayoutParams().height = util.screenWidth * 90 / 720;

        Glide.with(this).load(getIntent().getStringExtra("ENGLISH")).into(binding.mainImage);
        // The spinner stays up over the thumbnail until onPrepared hides both.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.videoView.setMediaController(binding.controller);
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                binding.mainImage.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                // The ticker starts only after preparation, when the duration it divides by is
                // known.
                handler.post(ticker);
            }
        });
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Removing pending ticks first stops a late tick from overwriting the forced 100
                // with a lower value.
                handler.removeCallbacks(ticker);
                binding.timeProgress.setProgress(100);
                loader.show();
                // The answer comes back through this activity's ResponseListener methods; onResult
                // acts only on id 106.
                ApiRequests.claimVideoStatusReward(PlayActivity.this);
            }
        });
        binding.videoView.setVideoPath(videoUrl);
        // VideoView accepts start before preparation and begins playing once the media is ready.
        binding.videoView.start();

        AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_install);
        util.nextAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_play, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so the ad steps there also run for this path.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        else if (item.getItemId() == R.id.download) {
            progressDialog = new CompressProgressDialog(this);
            // Closing the dialog only dismisses it; nothing shown here stops the FileDownloader it
            // reports on.
            progressDialog.setCloseListener(new CompressProgressDialog.CloseListener() {
                @Override
                public void onClose() {
                    progressDialog.dismiss();
                }
            });
            progressDialog.show();
            progressDialog.setStatusText("Downloading...");
            // The activity is passed twice: once as the context and once as the progress listener
            // that receives onProgress and onComplete.
            new FileDownloader(this, videoUrl, fileName, this).execute();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgress(int value) {
        progressDialog.setPercentage(value);
    }

    @Override
    public void onComplete(String filePath) {
        progressDialog.dismiss();
        // A null path counts as a failed download and is routed to onError, which shows the shared
        // error dialog.
        if (filePath == null)
            onError();
        else
            util.showDialog(this, "Downloaded!", "Video saved at " + filePath, "OK", new AppConfig.DialogCallback() {
                @Override
                public void onAction() {
                }
            });
    }

    @Override
    public void onResult(int id, String result) {
        // Only responses with id 106 are handled; responses with any other id are ignored.
        if (id == 106) {
            loader.dismiss();
            try {
                JSONObject obj = new JSONObject(result);
                if (obj.getInt("success") == 1) {
                    JSONObject user = obj.getJSONObject("user");
                    // The server sends the counts as strings; a non-numeric value throws
                    // NumberFormatException, which lands in the catch and becomes onError.
                    MyApplication.setDiamond(Integer.parseInt(user.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(user.getString("coins")));
                    // The message quotes util.videoStatusReward, not the change in stored
                    // diamonds, so it can differ from what the server actually added.
                    util.showDialog(this, "Congratulations!", "You got " + util.videoStatusReward + " Diamonds for watching video status!", "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {
                        }
                    });
                } else
                    util.showDialog(this, "Sorry!", obj.getString("msg"), "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {
                        }
                    });
            } catch (Exception e) {
                e.printStackTrace();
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
    public void onBackPressed() {
        // super.onBackPressed runs first, so the activity is already finishing when the next ad is
        // picked and the interstitial is shown with true (onCreate passes false).
        super.onBackPressed();
        util.nextAd();
        AdManager.getInstance().showInterstitial(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is reloaded each time the screen comes back to the foreground, not only on
        // creation.
        util.showBanner(this, binding.banner);
    }

    @Override
    protected void onDestroy() {
        // Stops the self-rescheduling ticker so it does not keep reading a destroyed VideoView
        // after the screen is gone.
        handler.removeCallbacks(ticker);
        super.onDestroy();
    }
}
