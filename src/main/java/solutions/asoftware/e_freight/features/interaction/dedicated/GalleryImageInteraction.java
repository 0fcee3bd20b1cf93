/*
 * Opens an image picker. When the user picks an image, the picked image is decoded downscaled and
 * written to the cache's temp file, and that file's absolute path is passed to the callback. The
 * callback is not called for a non-OK result, a result without a data URI, or a
 * FileNotFoundException while opening the picked image.
 */
package solutions.asoftware.e_freight.features.interaction.dedicated;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.features.interaction.Interaction;
import solutions.asoftware.e_freight.util.FileUtil;
import solutions.asoftware.util.function.Consumer;

public class GalleryImageInteraction implements Interaction {

    private final Consumer<String> resultAction;
    private final Activity activity;
    private final ImageCaptureCache captureCache;

    public GalleryImageInteraction(Consumer<String> resultAction, Activity activity, ImageCaptureCache captureCache) {
        this.resultAction = resultAction;
        this.activity = activity;
        this.captureCache = captureCache;
    }

    @Override
    public void startInteraction(int requestCode) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");

        activity.startActivityForResult(galleryIntent, requestCode);
    }

    @Override
    public void handleInteractionResult(int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            if (data.getData() != null) {
                Uri uri = data.getData();

                try {
                    // Copies the picked image into the temp cache file, downscaled to the
                    // MAX_SIZE_PX bound, so callers always get a local file path.
                    Bitmap temp = FileUtil.loadDownScaledImage(ImageCaptureCache.MAX_SIZE_PX, activity, uri);
                    // saveTemp writes to the same temp file that captureGalleryImage cleared,
                    // replacing any earlier temp image.
                    File tempFile = captureCache.saveTemp(temp);

                    resultAction.accept(tempFile.getAbsolutePath());
                } catch (FileNotFoundException e) {
                    // don't react on exception
                }
            }
        }
    }

}
