/*
 * Stores bitmaps as files and reads them back: kept images get their own files, while in-progress
 * captures share one reusable temp file.
 */
package solutions.asoftware.e_freight.features.image_processing.cache;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import java.io.File;

public interface ImageCaptureCache {

    int MAX_SIZE_PX = 2000;

     File save(Bitmap bitmap);

    File saveTemp(Bitmap bitmap);

    @Nullable
    Bitmap get(File file);

    @Nullable
    Bitmap getTemp();

    void clearTemp();

    File createTemp();

}
