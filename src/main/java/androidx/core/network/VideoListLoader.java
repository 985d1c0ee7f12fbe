/*
 * Fetches a JSON catalogue in the background and files each video into the shared lists of the
 * AppConfig singleton. doInBackground hands an apiKey param to JsonFetcher and walks every group
 * under "data". It builds a VideoModel for each file name in the group's "list" and adds it to the
 * list picked by the group's "name". onPostExecute then runs on the UI thread and reports
 * onSuccess with the raw body, or onEmpty.
 */
package androidx.core.network;

import android.content.Context;
import android.os.AsyncTask;

import androidx.core.ads.AppConfig;
import androidx.core.model.VideoModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class VideoListLoader extends AsyncTask<String, String, String> {
    String requestUrl;
    /**
     * Stays or is set back to "" if fetch or parsing throws, and onPostExecute then reports
     * onEmpty.
     */
    String responseBody = "";
    /**
     * A shared singleton: its lists are appended to and never cleared here, so loading twice adds
     * every video twice.
     */
    AppConfig config = AppConfig.getInstance();
    VideoListCallback listener;
    Context context;

    public VideoListLoader(Context context, String requestUrl, VideoListCallback listener) {
        this.context = context;
        this.requestUrl = requestUrl;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("apiKey", config.apiKey));
            JsonFetcher jParser = new JsonFetcher();
            jParser.setParams(params);
            responseBody = jParser.fetch(requestUrl);
            JSONObject json = new JSONObject(responseBody);
            // Expected shape is {"data":[{"name":"Hindi Video","list":["a.mp4"]}]}; a missing key
            // throws and leaves the loop through the catch.
            JSONArray movies = json.getJSONArray("data");
            for (int i = 0; i < movies.length(); i++) {
                JSONArray videoSubcategoryList = movies.getJSONObject(i).getJSONArray("list");
                String type = movies.getJSONObject(i).getString("name");
                for (int j = 0; j < videoSubcategoryList.length(); j++) {

                    // config.prefix is the URI prefix, e.g. prefix + "video/" + "Hindi Video" +
                    // "a.mp4".
                    String videoUri = config.prefix + "video/" + type + videoSubcategoryList.getString(j);
                    // replace swaps every "mp4" in the entry, not just the extension:
                    // "mp4clip.mp4" gives "pngclip.png".
                    String photoUri = config.prefix + "image/" + type + videoSubcategoryList.getString(j).replace("mp4", "png");

                    // type has no slash after it, so unless the entry holds its own '/', the last
                    // '/' is the one after "video" and the title is type plus file name, e.g.
                    // "Hindi Videoa.mp4", spaces kept.
                    String filename = videoUri.substring(videoUri.lastIndexOf('/') + 1);
                    VideoModel model = new VideoModel();
                    // Only spaces are escaped; other characters in the names pass through
                    // unchanged.
                    model.setThumbnailUrl(photoUri.replace(" ", "%20"));
                    model.setTitle(filename);
                    model.setVideoUrl(videoUri.replace(" ", "%20"));
                    model.setType(1);
                    // Names match exactly and case-sensitively; a group with any other name builds
                    // its models but adds them nowhere.
                    if (type.equals("English Video")) {
                        config.recentVideos.add(model);
                    } else if (type.equals("Gujarati Video")) {
                        config.favoriteVideos.add(model);
                    } else if (type.equals("Hindi Video")) {
                        config.trendingVideos.add(model);
                    } else if (type.equals("Punjabi Video")) {
                        config.downloadedVideos.add(model);
                    } else if (type.equals("Marathi Video")) {
                        config.watchedVideos.add(model);
                    } else if (type.equals("Tamil Video")) {
                        config.pendingVideos.add(model);
                    } else if (type.equals("Telugu Video")) {
                        config.popularVideos.add(model);
                    } else if (type.equals("Kannad Video")) {
                        config.savedVideos.add(model);
                    } else if (type.equals("Malayalam Video")) {
                        config.allVideos.add(model);
                    }
                }
            }

            // Reached only if every entry parsed. A parse error leaves the earlier entries in the
            // lists and videoListJson unchanged.
            config.videoListJson = responseBody;
        } catch (Exception ex) {
            ex.printStackTrace();
            responseBody = "";
        }
        return null;
    }

    protected void onPostExecute(String file_url) {
        super.onPostExecute(file_url);

        // With no listener the lists are still filled, but no one is told.
        if (listener != null) {
            // A body that failed to parse was set back to "", so only a parsed one is a success.
            if (responseBody.equals("")) {
                listener.onEmpty();
            } else {
                listener.onSuccess(responseBody);
            }
        }
    }

    /**
     * Both methods run on the UI thread; onSuccess gets the unparsed JSON text.
     */
    public interface VideoListCallback {
        void onSuccess(String responseBody);

        void onEmpty();
    }
}
