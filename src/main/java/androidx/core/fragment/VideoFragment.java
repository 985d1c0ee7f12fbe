/*
 * Shows a two-column grid of videos picked from one of AppConfig's lists by the "WHAT" argument.
 * The list is shuffled and ad rows of type 2 are inserted before the adapter is built. Tapping a
 * row starts PlayActivity with the row's thumbnail URL, video URL and title. The list and the show
 * flag persist in fields, so later loads see earlier edits.
 */
package androidx.core.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.ads.AppConfig;
import androidx.core.model.VideoModel;

import com.video.earn.money.rojdhan.PlayActivity;
import com.video.earn.money.rojdhan.R;
import com.video.earn.money.rojdhan.binding.RecyclerListBinding;

import java.util.ArrayList;
import java.util.Collections;

public class VideoFragment extends Fragment implements androidx.core.adapter.VideoAdapter.OnItemClickListener{

    RecyclerListBinding binding;
    AppConfig screen = AppConfig.getInstance();
    ArrayList<VideoModel> data = new ArrayList<>();
    androidx.core.adapter.VideoAdapter adapter;
    boolean show = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (RecyclerListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);
        setupRecycler();
        return binding.getRoot();
    }

    private void setupRecycler() {

        // Two columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2, GridLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT,Gravity.CENTER_HORIZONTAL);
        params.topMargin = (screen.screenHeight*2)/1280;
        params.bottomMargin = (screen.screenHeight*2)/1280;
        binding.recyclerView.setLayoutParams(params);

        // The progress bar is hidden again within the same synchronous call, at the end of
        // loadLanguageVideos.
        binding.progressBar.setVisibility(View.VISIBLE);
        loadLanguageVideos();
    }

    private void loadLanguageVideos() {
        // A missing argument falls back to "ENGLISH". An unmatched value leaves data as a new
        // empty list, so the grid is empty.
        String LANG = getArguments().getString("WHAT", "ENGLISH");
        data = new ArrayList<>();
        if(LANG.equals("ENGLISH")) {
            // This assigns the list AppConfig holds, not a copy, so shuffling and inserting ads
            // change that shared list; ads from an earlier load are still in it, which is why
            // removeAds runs first.
            data = screen.recentVideos;
        } else if(LANG.equals("GUJARATI")) {
            data = screen.favoriteVideos;
        } else if(LANG.equals("HINDI")) {
            data = screen.trendingVideos;
        } else if(LANG.equals("PUNJABI")) {
            data = screen.downloadedVideos;
        } else if(LANG.equals("MARATHI")) {
            data = screen.watchedVideos;
        } else if(LANG.equals("TAMIL")) {
            data = screen.pendingVideos;
        } else if(LANG.equals("TELUGU")) {
            data = screen.popularVideos;
        } else if(LANG.equals("KANNADA")) {
            data = screen.savedVideos;
        } else if(LANG.equals("MALAYALAM")) {
            data = screen.allVideos;
        }
        binding.progressBar.setVisibility(View.GONE);
        //Try To Remove Previous Ads If any.
        removeAds();
        Collections.shuffle(data);
        insertAds();
        adapter = new androidx.core.adapter.VideoAdapter(getActivity(), data, this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Drops entries of type 2, the ad rows.
     */
    private void removeAds() {
        for(int i=0; i<data.size(); i++) {
            if (data.get(i).getType()==2)
                data.remove(i);
        }
    }

    private void insertAds() {
        for (int i=0; i<data.size(); i++) {
            // Each insertion shifts later items up by one, so ads land at 15, 30, 45 and so on,
            // with 14 videos between them; a list of 15 items or fewer gets no ad.
            if (i!=0 && i%15==0) {
                if (show) {
                    VideoModel videoModel = new VideoModel();
                    videoModel.setType(2);
                    videoModel.setTitle("paypal");
                    data.add(i, videoModel);
                } else {
                    VideoModel videoModel = new VideoModel();
                    videoModel.setType(2);
                    videoModel.setTitle("paytm");
                    data.add(i, videoModel);
                }
                // show is a field, so the two ad titles keep alternating across loads instead of
                // restarting.
                show = !show;
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), PlayActivity.class);
        // The extras use the keys "ENGLISH", "HINDI" and "GUJARATI" for thumbnail URL, video URL
        // and title, so the receiving screen must read those same keys.
        intent.putExtra("ENGLISH",data.get(position).getThumbnailUrl());
        intent.putExtra("HINDI",data.get(position).getVideoUrl());
        intent.putExtra("GUJARATI",data.get(position).getTitle());
        startActivity(intent);
    }
}
