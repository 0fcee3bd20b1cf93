/*
 * Launches the camera to capture an image into the cache's temp file and, on success, passes that
 * file's absolute path to the callback. startInteraction creates the temp file and records its
 * path before launching, so handleInteractionResult depends on running after it. The result Intent
 * is ignored, and a non-OK result calls nothing.
 */
package solutions.asoftware.e_freight.features.interaction.dedicated;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.features.interaction.Interaction;
import solutions.asoftware.util.function.Consumer;

public class CaptureImageInteraction implements Interaction {

    private final Consumer<String> resultAction;
    private final Activity activity;
    private final ImageCaptureCache captureCache;

    /**
     * Path of the temp file handed to the camera; set in getFileUri and null until
     * startInteraction runs.
     */
    private String fileUrl;

    public CaptureImageInteraction(Consumer<String> resultAction, Activity activity, ImageCaptureCache captureCache) {
        this.resultAction = resultAction;
        this.activity = activity;
        this.captureCache = captureCache;
    }

    @Override
    public void startInteraction(int requestCode) {
        activity.startActivityForResult(getCaptureImageIntent(), requestCode);
    }

    @Override
    public void handleInteractionResult(int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            if (resultAction != null) {
                resultAction.accept(fileUrl);
            }
        }
    }

    private Intent getCaptureImageIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri());
        // Grants the camera app read and write access to the content URI.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        return takePictureIntent;
    }

    private Uri getFileUri() {
        File capturedFile = captureCache.createTemp();

        fileUrl = capturedFile.getAbsolutePath();

        // Content URI the camera app can write the captured image into
        return FileProvider.getUriForFile(activity, "solutions.asoftware.e_freight.fileprovider", capturedFile);
    }

}
