/*
 * Boosts local contrast with OpenCV by converting to Lab, applying CLAHE with clip limit 2.0 and
 * an 8 by 8 tile grid, then merging and converting back to RGB.
 */
package solutions.asoftware.e_freight.features.image_processing.util;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class AutoFilter extends Filter {

    public AutoFilter(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public Bitmap apply() {
        Imgproc.cvtColor(originalMat, filteredMat, Imgproc.COLOR_RGB2Lab);
        List<Mat> labChannels = new ArrayList<>();

        Core.split(filteredMat, labChannels);
        Mat lightness = labChannels.get(0);

        // Equalize contrast on the lightness channel only
        Imgproc.createCLAHE(2.0, new Size(8, 8)).apply(lightness, lightness);
        Core.merge(labChannels, filteredMat);

        Imgproc.cvtColor(filteredMat, filteredMat, Imgproc.COLOR_Lab2RGB);

        // The returned bitmap is the shared filteredBitmap, so another apply call overwrites it
        // and Filter.release recycles it.
        Utils.matToBitmap(filteredMat, filteredBitmap);

        return filteredBitmap;
    }

}
