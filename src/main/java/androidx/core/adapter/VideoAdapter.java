/*
 * Feeds a RecyclerView with video thumbnail cells and native-ad cells, choosing the cell kind from
 * each VideoModel's type: 1 builds a video item and 2 builds an ad bar. Both holder kinds size
 * their views once, in the constructor, from the shared AppConfig screen dimensions scaled against
 * a 720x1280 reference, so rebinding a recycled holder does not redo the sizing. bind fills a
 * video cell with its title and a Glide-loaded thumbnail and reports taps to the listener by
 * position. An ad cell asks the shared AdManager to fill its container.
 */
package androidx.core.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.ads.AdManager;
import androidx.core.ads.AppConfig;
import androidx.core.model.VideoModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.video.earn.money.rojdhan.R;
import com.video.earn.money.rojdhan.binding.AdBarBinding;
import com.video.earn.money.rojdhan.binding.VideoItemBinding;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference, so changes made through the caller's list show here once the
     * adapter is notified.
     */
    ArrayList<VideoModel> videos;
    Context context;
    OnItemClickListener listener;
    /**
     * Read in both holders' constructors for screen size, typeface and text scaling.
     */
    AppConfig adConfig = AppConfig.getInstance();

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public VideoAdapter(Context context, ArrayList<VideoModel> videos, OnItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type doubles as the view type; onCreateViewHolder and onBindViewHolder act
        // only on 1 and 2.
        return videos.get(position).getType();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==1){

            VideoItemBinding videoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.video_list_item, parent, false);
            return new VideoViewHolder(videoBinding);
        }else if(viewType==2){
            AdBarBinding adBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ads_list_item, parent, false);
            return new AdViewHolder(adBinding);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holder that onCreateViewHolder built for the same view type.
        if(getItemViewType(position)==1) {
            VideoViewHolder vHolder = (VideoViewHolder) holder;
            vHolder.bind(position);
        }else if(getItemViewType(position)==2){
            AdViewHolder aHolder = (AdViewHolder) holder;
            aHolder.bind(position);
        }

    }




    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private final VideoItemBinding binding;

        public VideoViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.mainImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Square image size is half the screen width minus two reference pixels of height. For
            // example, a 720x1280 screen gives 360 - 2 = 358 px, and the item's 1 px side margins
            // take up that difference.
            int imageWidth = adConfig.screenWidth/2 - adConfig.screenHeight*2/1280;

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = params.bottomMargin= adConfig.screenHeight*1/1280;
            params.leftMargin = params.rightMargin= adConfig.screenHeight*1/1280;
            this.binding.mainLinear.setLayoutParams(params);


            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(imageWidth, imageWidth);
            this.binding.imageFrame.setLayoutParams(linearParams);

            // The play icon and the progress bar share one centred square, 100 px on a 720 px wide
            // screen.
            int playIconWidth = adConfig.screenWidth*100/720;

            FrameLayout.LayoutParams playParams = new FrameLayout.LayoutParams(playIconWidth, playIconWidth, Gravity.CENTER);
            this.binding.playIcon.setLayoutParams(playParams);

            this.binding.progressBar.setLayoutParams(playParams);

            // Title row height is 100 px on a 1280 px tall screen. The ad bar adds the same
            // amount, so both cell kinds end up equally tall.
            int titleHeight = adConfig.screenHeight*100/1280;

            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleHeight);
            this.binding.title.setLayoutParams(titleParams);

            this.binding.title.setTypeface(adConfig.typeface);
            this.binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, adConfig.scale(30));

            // Side padding is 3 px on a 720 px wide screen.
            int paddingSmall = adConfig.screenWidth*3/720;

           this.binding.title.setPadding(paddingSmall, 0, paddingSmall, 0);
        }

        /**
         * position is captured by the click listener, so a tap reports the position from this
         * holder's most recent bind.
         */
        public void bind(final int position) {
            binding.title.setText(videos.get(position).getTitle());
            // Reset on every bind, so a recycled holder shows the progress bar and no play icon
            // until this item's image is ready.
            binding.playIcon.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            // The image is loaded from the thumbnail URL, with the thumbnail drawable as
            // placeholder.
            Glide.with(context).load(videos.get(position).getThumbnailUrl()).asBitmap()
                    .placeholder(R.drawable.thumbnail)
                    .listener(new RequestListener<String, Bitmap>(){

                        @Override
                        public boolean onResourceReady(Bitmap e, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Thumbnail is ready: swap the progress bar for the play icon
                            binding.progressBar.setVisibility(View.GONE);
                            binding.playIcon.setVisibility(View.VISIBLE);
                            // Returning false lets Glide go on and set the bitmap on mainImage.
                            return false;
                        }

                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide's target. The
                            // progress bar stays visible, because nothing hides it on this path.
                            return false;
                        }
                    })
                    .into(binding.mainImage);

            // Each bind replaces the previous listener, so a recycled holder never reports an old
            // position.
            binding.mainLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }



    public class AdViewHolder extends RecyclerView.ViewHolder{

        private final AdBarBinding binding;

        public AdViewHolder (AdBarBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            // Same formula as the video item's image width, so an ad bar lines up with a
            // neighbouring video cell. For example, on a 720x1280 screen the bar height is 358 +
            // 100 = 458 px.
            int imageWidth = adConfig.screenWidth/2 - adConfig.screenHeight*2/1280;
            // Same height as a video item: image plus title row
            int barHeight = imageWidth + adConfig.screenHeight*100/1280;

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, barHeight);
            params.topMargin = params.bottomMargin= adConfig.screenHeight*1/1280;
            params.leftMargin = params.rightMargin= adConfig.screenHeight*1/1280;
            this.binding.adBar.setLayoutParams(params);
        }

        public void bind(int position){

            // A model titled "paypal" goes to the unified native loader. Every other ad cell uses
            // showNativeAd, which renders the cached app-install ad or falls back to a StartApp
            // native ad.
            if(videos.get(position).getTitle().equals("paypal")){
                AdManager.getInstance().loadUnifiedNativeAd(context, binding.adBar, R.layout.ads_recycler_unified);
            }else {
                AdManager.getInstance().showNativeAd(context, binding.adBar, R.layout.ads_recycler_install);
            }
        }
    }


}
