/*
 * Hands a file URL to the Android system DownloadManager, which fetches it in the background and
 * saves it in the shared public Downloads folder. The manager is looked up once from the activity
 * and reused for every download.
 */
package solutions.asoftware.e_freight.features.file_download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.presentation.features.file_download.DownloadHandler;

public class DownloadHandlerImpl implements DownloadHandler {

    private final Activity activity;
    private final DownloadManager downloadManager;

    public DownloadHandlerImpl(Activity activity) {
        this.activity = activity;
        this.downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Override
    public void download(String url, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDescription(activity.getString(R.string.app_name));
        request.setTitle(name);
        // The given name is both the notification title and the saved file name; the download id
        // that enqueue returns is not kept.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        downloadManager.enqueue(request);
    }
}
