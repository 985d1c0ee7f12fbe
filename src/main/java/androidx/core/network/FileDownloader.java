package androidx.core.network;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import androidx.core.ads.AppConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads url into a folder named config.appTitle on external storage, reports percent progress,
 * then asks the media scanner to index the file.
 */
public class FileDownloader extends AsyncTask<String, String, String> {

    String fileName;
    String filePath;


    String url;
    Context context;
    ProgressListener listener;
    AppConfig config = AppConfig.getInstance();

    public FileDownloader(Context context, String url, String fileName, ProgressListener listener) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.listener = listener;


    }

    @Override
    protected String doInBackground(String... f_url) {
        try {
            // The folder and any missing parents are created on first use.
            File myFolder = new File(Environment.getExternalStorageDirectory(), config.appTitle);
            if (!myFolder.exists()) {
                myFolder.mkdirs();
            }

            // For example, folder ".../Title" and fileName "clip.mp4" give ".../Title/clip.mp4".
            // An existing file at that path is overwritten.
            filePath = myFolder.getPath();
            filePath = filePath + File.separator + fileName;

            URL url2 = new URL(url);
            URLConnection conection = url2.openConnection();
            conection.connect();
            // this will be useful so that you can show a tipical 0-100% progress bar
            int lenghtOfFile = conection.getContentLength();

            // download the file
            InputStream input = new BufferedInputStream(url2.openStream());
            OutputStream output = new FileOutputStream(new File(filePath));

            byte data[] = new byte[1024];

            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // Percent is total*100/length: 512 of 2048 bytes gives 25. The long total keeps
                // total*100 from overflowing int. An unknown length (-1) reports no progress.
                if (lenghtOfFile > 0)
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();

            // This is set only after a full copy, so scannedPaths[0] stays null if anything above
            // throws.
            scannedPaths[0] = filePath;

        } catch (Exception e) {
            e.printStackTrace();
            // onPostExecute and onComplete still run, with a null path that marks the failure.
            filePath = null;
            return null;
        }
        return null;
    }

    String[] scannedPaths = new String[1];

    /**
     * Updating progress bar
     */
    protected void onProgressUpdate(String... progress) {
        // setting progress percentage
        super.onProgressUpdate(progress);
        String value = progress[0];
        // Progress arrives as a decimal string from publishProgress and is parsed back to an int
        // from 0 to 100.
        listener.onProgress(Integer.parseInt(value));
    }

    /**
     * After completing background task
     * *
     */
    protected void onPostExecute(String file_url) {
        super.onPostExecute(file_url);

        try {
            // The broadcast sent depends on the API level; the per-file scan below runs on all
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                context.sendBroadcast(mediaScanIntent);

            } else {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }

            // The completion callback is empty, so nothing waits for the scan to finish.
            MediaScannerConnection.scanFile(context, scannedPaths, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Runs on the UI thread whether or not the download succeeded (filePath is null if it
        // failed), and possibly before the scan has finished.
        listener.onComplete(filePath);
    }


    /**
     * Both callbacks run on the UI thread. onComplete gets null when the download failed.
     */
    public interface ProgressListener {
        void onProgress(int value);

        void onComplete(String filePath);
    }
}
