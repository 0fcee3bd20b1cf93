/*
 * Base for OpenCV bitmap filters. The constructor copies the input into originalMat and prepares
 * filteredMat and a same-sized output bitmap. Subclasses fill these in apply, and release frees
 * all three.
 */
package solutions.asoftware.e_freight.features.image_processing.util;

import android.graphics.Bitmap;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

public abstract class Filter {

    static {
        // Loads the OpenCV native library when the class loads, before any Mat is created.
        OpenCVLoader.initDebug();
    }

    protected final Bitmap filteredBitmap;

    protected final Mat originalMat, filteredMat;

    protected Filter(Bitmap inputBitmap) {
        filteredBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        originalMat = new Mat(inputBitmap.getHeight(), inputBitmap.getWidth(), CvType.CV_8UC3);
        // Cloned before bitmapToMat runs, so filteredMat gets only the size and type, not the
        // pixels.
        filteredMat = originalMat.clone();

        Utils.bitmapToMat(inputBitmap, originalMat);
    }

    public abstract Bitmap apply();

    /**
     * Recycles the bitmap that apply returned, so callers must be done with it before calling
     * this.
     */
    public void release() {
        if (filteredBitmap != null) {
            filteredBitmap.recycle();
        }

        filteredMat.release();
        originalMat.release();

        System.gc();
    }

}
