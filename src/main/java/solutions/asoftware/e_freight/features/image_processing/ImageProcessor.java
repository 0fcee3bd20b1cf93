/*
 * Finds, straightens, rotates and enhances documents in bitmaps using OpenCV. Detection shrinks
 * the bitmap, blurs it, finds Canny edges and contours, and keeps the largest convex four-cornered
 * contour with near-right angles, retrying with stronger blur and a larger edge aperture when the
 * first pass finds nothing. cropDocument warps a given quadrilateral to fill a full-size bitmap,
 * and rotateLeft and rotateRight turn a bitmap by 90 degrees. The only state is the AutoFilter
 * from the last enhance call, which release frees. The static initializer loads the OpenCV native
 * library before any method runs.
 */
package solutions.asoftware.e_freight.features.image_processing;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfInt;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import solutions.asoftware.e_freight.features.image_processing.util.AutoFilter;
import solutions.asoftware.e_freight.features.image_processing.util.ConversionUtil;

public class ImageProcessor {

    private static final int SQUARE_CORNERS = 4;
    private static final int CROP_COUNT_OF_ROWS = 1;
    private static final int CROP_COUNT_OF_POINTS = 4;
    private static final int BLUR_NORMAL = 7;
    private static final int BLUR_AGGRESSIVE = 9;
    private static final int APERTURE_SIZE_NORMAL = 3;
    private static final int APERTURE_SIZE_AGGRESSIVE = 5;
    /**
     * Polygon approximation tolerance as a fraction of the contour perimeter: a 1000 pixel
     * perimeter allows 30 pixels of deviation.
     */
    private static final double DETECTION_SQUARE_EPSILON_FAULT = 0.03;
    /**
     * Largest allowed absolute cosine at a corner; 0.3 accepts angles of roughly 73 to 107
     * degrees.
     */
    private static final double CORNER_MAX_ALLOWED_COSINE = 0.3;
    /**
     * Minimum area in pixels of the reduced image; a 64 by 64 square (4096) just qualifies.
     */
    private static final double SQUARE_MIN_AREA = 4000;
    /**
     * Detection runs on an image shrunk by this factor in each dimension.
     */
    private static final int SCALE_FACTOR = 4;

    /**
     * Filter from the most recent enhance call; null before the first call and after release.
     */
    private AutoFilter filter;

    static {
        OpenCVLoader.initDebug();
    }

    public List<Point> detect(Bitmap bitmap, ImageView previewHolder) {
        // The PointF holds the reduced target size in pixels, so a 1600 by 1200 bitmap is analysed
        // at 400 by 300.
        PointF scaleRatio = new PointF(bitmap.getWidth() / SCALE_FACTOR, bitmap.getHeight() / SCALE_FACTOR);
        List<org.opencv.core.Point> detectedDocument = detectDocument(bitmap, scaleRatio, previewHolder);

        List<Point> detectedDocumentAsAndroidPoints
                = ConversionUtil.toAndroidPoints(detectedDocument);
        // The corner list, found on the reduced image, is handed with the same factor to
        // ConversionUtil.scaleRectangle, which works on the list in place because its return value
        // is not used.
        ConversionUtil.scaleRectangle(detectedDocumentAsAndroidPoints, SCALE_FACTOR);

        return detectedDocumentAsAndroidPoints;
    }

    public List<org.opencv.core.Point> detectDocument(Bitmap bitmap, PointF scaleRatio, ImageView previewHolder) {
        Mat imagePreProcess = getScaledMatFromBitmap(bitmap, scaleRatio);
        return detectDocument(imagePreProcess, previewHolder);
    }

    public Bitmap rotateLeft(Bitmap bitmap) {
        return rotateImage(bitmap, false);
    }

    public Bitmap rotateRight(Bitmap bitmap) {
        return rotateImage(bitmap, true);
    }

    /**
     * Frees the filter and clears the field, so a repeated call does nothing.
     */
    public void release() {
        if (filter != null) {
            filter.release();
            filter = null;
        }
    }

    public Bitmap enhance(Bitmap bitmap) {
        // The previous filter, and so its result, is released before it is replaced.
        release();
        filter = new AutoFilter(bitmap);
        return filter.apply();
    }

    public Bitmap cropDocument(Bitmap bitmap, List<org.opencv.core.Point> rectangles) {
        // The output has the input bitmap's dimensions, and the document is stretched to fill the
        // whole frame.
        Mat source = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_32FC2);
        Mat destination = source.clone();

        Mat startPointMatrix = new Mat(CROP_COUNT_OF_POINTS, CROP_COUNT_OF_ROWS, CvType.CV_32FC2);
        Mat endPointMatrix = startPointMatrix.clone();

        Size size = new Size(source.cols(), source.rows());
        Bitmap croppedImage = Bitmap.createBitmap(source.cols(), source.rows(), Bitmap.Config.ARGB_8888);

        Utils.bitmapToMat(bitmap, source);
        // The first four points are read in order and must exist, or get throws; each is matched
        // to the destination corner in the same position below.
        startPointMatrix.put(0, 0,
                rectangles.get(0).x, rectangles.get(0).y,
                rectangles.get(1).x, rectangles.get(1).y,
                rectangles.get(2).x, rectangles.get(2).y,
                rectangles.get(3).x, rectangles.get(3).y
        );
        // Destination order is top-left, bottom-left, bottom-right, top-right, so the input points
        // must go around the document in the same order or the result comes out mirrored or
        // twisted.
        endPointMatrix.put(0, 0,
                0, 0,
                0, source.rows(),
                source.cols(), source.rows(),
                source.cols(), 0
        );

        Mat perspectiveTransform = Imgproc.getPerspectiveTransform(startPointMatrix, endPointMatrix);
        Imgproc.warpPerspective(source, destination, perspectiveTransform, size);

        Utils.matToBitmap(destination, croppedImage);

        // Native matrix memory is freed here explicitly instead of waiting for the garbage
        // collector.
        source.release();
        destination.release();
        startPointMatrix.release();
        endPointMatrix.release();
        perspectiveTransform.release();

        return croppedImage;
    }

    private List<org.opencv.core.Point> detectDocument(Mat imagePreProcess, ImageView previewHolder) {
        // The aggressive pass runs only when the normal pass finds no qualifying quadrilateral;
        // the input matrix is released after both passes.
        List<org.opencv.core.Point> detectedDocument = doDetect(imagePreProcess, false);
        if (detectedDocument == null) {
            detectedDocument = doDetect(imagePreProcess, true);
        }

        imagePreProcess.release();
        return detectedDocument;
    }

    private List<org.opencv.core.Point> doDetect(Mat image, boolean aggressive) {
        List<org.opencv.core.Point> detectedDocument = null;

        Mat resized = prepareImage(image, aggressive);
        // findContours releases the matrix it receives, hence the clone; the prepared image itself
        // is released right after.
        List<MatOfPoint> contours = findContours(resized.clone());
        MatOfPoint largestContour = findBiggestRectangle(contours);
        resized.release();

        if (largestContour != null) {
            detectedDocument = largestContour.toList();
        }

        return detectedDocument;
    }

    private Mat prepareImage(Mat src, boolean aggressive) {
        Mat dst = new Mat(src.size(), src.type());
        Size blurSize = new Size(
                aggressive ? BLUR_AGGRESSIVE : BLUR_NORMAL,
                aggressive ? BLUR_AGGRESSIVE : BLUR_NORMAL
        );

        // Blur suppresses texture, grayscale conversion feeds the edge detector, and two dilations
        // with the default 3 by 3 kernel close small gaps so document borders form closed
        // contours.
        Imgproc.GaussianBlur(src, dst, blurSize, 0);
        Imgproc.cvtColor(dst, dst, Imgproc.COLOR_RGB2GRAY);
        canny(dst, dst, aggressive);
        Imgproc.dilate(dst, dst, new Mat(), new org.opencv.core.Point(-1, -1), 2);

        return dst;
    }

    private List<MatOfPoint> findContours(Mat src) {
        List<MatOfPoint> contours = new ArrayList<>();
        // RETR_LIST returns every contour without a hierarchy, and CHAIN_APPROX_SIMPLE keeps only
        // the end points of straight runs.
        Imgproc.findContours(src, contours, new Mat(), Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
        src.release();
        return contours;
    }

    private MatOfPoint findBiggestRectangle(List<MatOfPoint> contours) {
        MatOfPoint2f approx;
        MatOfPoint2f hull2f;
        MatOfPoint largest = null;
        double largestArea = 0.0;

        for (MatOfPoint maybeRectangle : contours) {
            hull2f = new MatOfPoint2f();
            MatOfPoint maybeRectangleMat = new MatOfPoint();
            approx = new MatOfPoint2f();
            // Taking the convex hull first removes dents before the polygon is simplified.
            getConvexHull(maybeRectangle).convertTo(hull2f, CvType.CV_32FC2);

            Imgproc.approxPolyDP(hull2f, approx,
                    Imgproc.arcLength(hull2f, true) * DETECTION_SQUARE_EPSILON_FAULT, true
            );

            approx.convertTo(maybeRectangleMat, CvType.CV_32S);

            int countOfVertexes = maybeRectangleMat.toList().size();
            double contourArea = Math.abs(Imgproc.contourArea(maybeRectangleMat));

            // A candidate needs exactly four vertices, more than the minimum area and no corner
            // far from square; among those the largest area wins, and null is returned when none
            // qualifies.
            if (countOfVertexes == SQUARE_CORNERS
                    && SQUARE_MIN_AREA < contourArea
                    && findContourMaxCosine(maybeRectangleMat) < CORNER_MAX_ALLOWED_COSINE
                    && (largest == null || largestArea < contourArea)
            ) {
                largest = maybeRectangleMat;
                largestArea = contourArea;
            }
        }

        return largest;
    }

    private MatOfPoint getConvexHull(MatOfPoint contour) {
        MatOfInt hullInts = new MatOfInt();
        Imgproc.convexHull(contour, hullInts);

        // convexHull yields indexes into the contour, so they are mapped back to point
        // coordinates.
        return convertIndexesToPoints(contour, hullInts);
    }

    private MatOfPoint convertIndexesToPoints(MatOfPoint contour, MatOfInt ids) {
        int[] arrIds = ids.toArray();
        org.opencv.core.Point[] arrContour = contour.toArray();
        org.opencv.core.Point[] arrPoints = new org.opencv.core.Point[arrIds.length];

        for (int i = 0; i < arrIds.length; i++) {
            arrPoints[i] = arrContour[arrIds[i]];
        }

        MatOfPoint hull = new MatOfPoint();
        hull.fromArray(arrPoints);

        return hull;
    }

    private void canny(Mat src, Mat output, boolean aggressive) {
        Mat threshold = new Mat();

        // Otsu's automatically chosen threshold becomes the upper Canny threshold and a third of
        // it the lower one, so an Otsu value of 150 gives 49.5 and 150; the thresholded image
        // itself is discarded.
        double high = Imgproc.threshold(src, threshold, 0, 255, Imgproc.THRESH_OTSU);
        double low = high * 0.33;
        Imgproc.Canny(src, output, low, high, aggressive ? APERTURE_SIZE_AGGRESSIVE : APERTURE_SIZE_NORMAL, true);
        threshold.release();
    }

    private double findContourMaxCosine(MatOfPoint approx) {
        double maxCosine = 0;
        List<org.opencv.core.Point> approxPoints = approx.toList();

        // For i = 2, 3, 4 the corner examined is vertex i - 1 (vertices 1, 2 and 3), between
        // vertex i - 2 and vertex i % 4; the largest absolute cosine is returned.
        for (int i = 2; i < 5; i++) {
            double cosine = angle(
                    approxPoints.get(i % 4),
                    approxPoints.get(i - 2),
                    approxPoints.get(i - 1)
            );
            maxCosine = Math.max(maxCosine, Math.abs(cosine));
        }

        return maxCosine;
    }

    private double angle(org.opencv.core.Point p1, org.opencv.core.Point p2, org.opencv.core.Point p0) {
        double dx1 = p1.x - p0.x;
        double dy1 = p1.y - p0.y;
        double dx2 = p2.x - p0.x;
        double dy2 = p2.y - p0.y;

        // Cosine of the angle at p0 between the rays to p1 and p2, as the dot product over the
        // product of lengths: p0 (0,0), p1 (1,0), p2 (0,1) gives 0, a right angle. The 1e-10 term
        // keeps a zero-length side from dividing by zero.
        return (dx1 * dx2 + dy1 * dy2)
                / Math.sqrt((dx1 * dx1 + dy1 * dy1) * (dx2 * dx2 + dy2 * dy2) + 1e-10);
    }

    private Bitmap rotateImage(Bitmap bitmapToRotate, boolean clockwise) {
        Bitmap rotatedBitmap = Bitmap.createBitmap(
                bitmapToRotate.getHeight(), bitmapToRotate.getWidth(), Bitmap.Config.ARGB_8888
        );

        Mat mat = new Mat(bitmapToRotate.getHeight(), bitmapToRotate.getWidth(), CvType.CV_8UC3);
        Mat rotated = new Mat();
        Utils.bitmapToMat(bitmapToRotate, mat);

        // Transposing swaps rows and columns; flipping around the vertical axis afterwards gives a
        // clockwise turn, and around the horizontal axis a counterclockwise one.
        Core.transpose(mat, rotated);
        Core.flip(rotated, rotated, clockwise ? 1 : 0);
        Utils.matToBitmap(rotated, rotatedBitmap);

        mat.release();
        rotated.release();

        return rotatedBitmap;
    }

    private Mat getScaledMatFromBitmap(Bitmap bitmap, PointF scaleRatio) {
        Mat scaledMat = getMatFromBitmap(bitmap);
        // Resizes in place to the pixel size carried in the PointF.
        Imgproc.resize(scaledMat, scaledMat, new Size(scaleRatio.x, scaleRatio.y));

        return scaledMat;
    }

    private Mat getMatFromBitmap(Bitmap bitmap) {
        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap, mat);

        return mat;
    }

}
