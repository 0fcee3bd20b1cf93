/*
 * Converts point lists between OpenCV and Android types and scales Android points in place; every
 * double-to-int step truncates toward zero.
 */
package solutions.asoftware.e_freight.features.image_processing.util;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Point;

import solutions.asoftware.util.collection.CollectionUtil;

public class ConversionUtil {

    public static List<android.graphics.Point> toAndroidPoints(List<Point> input) {
        // Input that CollectionUtil.isEmpty reports as empty yields a new empty list, not the
        // input itself.
        if (CollectionUtil.isEmpty(input)) {
            return new ArrayList<>();
        }

        List<android.graphics.Point> converted = new ArrayList<>();

        for (Point point : input) {
            // The cast drops the fraction: (12.9, -3.7) becomes (12, -3).
            converted.add(new android.graphics.Point((int) point.x, (int) point.y));
        }

        return converted;
    }


    public static List<Point> toOpenCVPoints(List<android.graphics.Point> input) {
        if (CollectionUtil.isEmpty(input)) {
            return new ArrayList<>();
        }

        List<Point> converted = new ArrayList<>();

        for (android.graphics.Point point : input) {
            converted.add(new Point(point.x, point.y));
        }

        return converted;
    }


    /**
     * Mutates the given points and returns nothing, whatever the list length. For example, factor
     * 0.5 turns (101, 40) into (50, 20). Each call truncates again, so repeated scaling loses
     * precision.
     */
    public static void scaleRectangle(List<android.graphics.Point> input, double factor) {
        for (android.graphics.Point inputPoint : input) {
            inputPoint.set((int) (inputPoint.x * factor), (int) (inputPoint.y * factor));
        }
    }

}
