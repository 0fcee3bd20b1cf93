/*
 * Shows a bitmap with four draggable corner handles that outline a crop area; each corner is drawn
 * as a filled dot with a ring, and edges join neighbouring corners. Corners are kept in view
 * pixels. setCropCorners takes points relative to the displayed bitmap, orders them and shifts
 * them by the centering offset. It falls back to a default inset rectangle when the list is empty
 * or fails the area check. getBitmapCropCorners maps the handles back to bitmap pixels, and
 * rotation turns the bitmap through ImageProcessor and carries the corners along.
 */
package solutions.asoftware.e_freight.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.ApplicationEx;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.features.image_processing.ImageProcessor;
import solutions.asoftware.util.collection.CollectionUtil;

public class CropImageView extends AppCompatImageView {

    /**
     * Upper bound for the displayed image area divided by the area that
     * isDetectedAreaExceedsThreshold computes for the quadrilateral; above this bound the default
     * corners are used.
     */
    private static final int MAX_SQUARE_RATIO = 10;

    private final Paint paint = new Paint();
    private final Paint strokePaint = new Paint();
    /**
     * List order is outline order: each corner is joined to its list neighbours, wrapping from
     * last to first. initCorners stores TL, BL, BR, TR and sortPoints yields TL, TR, BR, BL; both
     * orders go round the outline.
     */
    private final List<Point> corners = new ArrayList<>();

    private int initialCornerMargin;
    private int cornerPointRadius;
    private int cornerPointDiameter;
    /**
     * Half the side of the square hit area around a corner, not the radius of a circle.
     */
    private int cornerPointSensibleRadius;
    private int topPadding;

    /**
     * The same Point object held in corners, so a drag edits the list in place; null when nothing
     * is being dragged.
     */
    private Point currentlyDraggedCorner;

    @Inject protected ImageProcessor imageProcessor;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(corners.isEmpty()){
            return;
        }

        for(Point corner: corners){
            // Edges go to both neighbours, so the outline closes.
            drawEdge(canvas, corner, getPointLeftToPoint(corner));
            drawEdge(canvas, corner, getPointRightToPoint(corner));

            canvas.drawCircle(corner.x, corner.y, cornerPointRadius, paint);
            // The ring's radius is twice the dot's, the same distance that calculateLineStartPoint
            // trims off each edge, so the lines end on the ring.
            canvas.drawCircle(corner.x, corner.y, cornerPointRadius*2, strokePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Down returns true even when no corner is hit, so the view keeps receiving the
                // later move and up events of the gesture.
                return  processTouchEventDown(event);
            }
            case MotionEvent.ACTION_UP: {
                return processTouchEventUp();
            }
            case MotionEvent.ACTION_MOVE: {
                return processTouchEventMove(event);
            }
            default: {
                return super.onTouchEvent(event);
            }
        }
    }


    public Bitmap getImageBitmap(){
        Drawable drawable = getDrawable();
        return drawable==null ? null : ((BitmapDrawable) drawable).getBitmap();
    }

    public void rotateLeft(){
        rotate(false);
    }

    public void rotateRight(){
        rotate(true);
    }

    public PointF getDisplayedBitmapSize(){
        Bitmap bitmap = getImageBitmap();
        if(bitmap==null){
            return null;
        }

        // Size of the bitmap when scaled to fit the measured view with its ratio kept. For a
        // 2000x1000 bitmap in a 1080x1920 view, 0.5 < 1.78, so the width fills and the result is
        // 1080 x 540.
        float bitmapProportion = (float)bitmap.getHeight()/bitmap.getWidth();
        float viewProportion = (float)getMeasuredHeight()/getMeasuredWidth();

        if(bitmapProportion < viewProportion){
            return new PointF(getMeasuredWidth(), (float)(getMeasuredWidth() * bitmap.getHeight())/bitmap.getWidth());
        }

        return new PointF((float)(bitmap.getWidth() * getMeasuredHeight())/bitmap.getHeight(), getMeasuredHeight());
    }

    public void setCropCorners(List<Point> corners){

        // Non-empty input is reordered and offset in place. When it is accepted, its Point objects
        // become the handles, so later drags move the caller's points.
        if(CollectionUtil.isEmpty(corners)){
            initCorners();
        }else{
            // Sorting must come first, because the area check reads positions 0 to 2 of the sorted
            // list.
            sortPoints(corners);
            alignPointsToBitmap(corners);
            applyCornersIfValid(corners);
        }

        invalidate();
    }

    public List<Point> getBitmapCropCorners(){

        // The corners are flattened to x,y pairs, the layout that mapPoints expects.
        float[] points = pointsToFloatArray(corners);
        mapViewPointsToBitmapPoints(points);//calculate proper corner points from the perspective of the bitmap

        return floatArrayToPoints(points);
    }

    public void release(){
        Bitmap bitmap = getImageBitmap();
        if(bitmap!=null){
            bitmap.recycle();
            setImageBitmap(null);
        }
    }

    private void init(Context context){
        if(!isInEditMode()) {
            ApplicationEx application = (ApplicationEx) context.getApplicationContext();
            application.injectView(this);
        }

        Resources resources = context.getResources();

        initialCornerMargin = resources.getDimensionPixelSize(R.dimen.scanner_crop_initial_margin);
        cornerPointSensibleRadius = resources.getDimensionPixelSize(R.dimen.scanner_crop_point_sensible_radius);
        topPadding = resources.getDimensionPixelSize(R.dimen.scanner_crop_top_padding);

        cornerPointRadius = resources.getDimensionPixelSize(R.dimen.scanner_crop_point_radius);
        cornerPointDiameter = cornerPointRadius*2;

        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        paint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.scanner_crop_circle_line_width));
        paint.setAntiAlias(true);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        strokePaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.scanner_crop_line_width));
        strokePaint.setAntiAlias(true);
    }

    private void initCorners(){

        int initialMargin = initialCornerMargin;

        Point topLeft     = new Point(initialMargin, initialMargin);
        // For a 1080x1920 view and a margin of 40: TL (40,40), TR (1040,40), BL (40,1880), BR
        // (1040,1880).
        Point topRight    = new Point(getMeasuredWidth()-initialMargin, initialMargin);
        Point bottomLeft  = new Point(initialMargin, getMeasuredHeight()-initialMargin);
        Point bottomRight = new Point(getMeasuredWidth()-initialMargin, getMeasuredHeight()-initialMargin);

        corners.clear();
        corners.add(topLeft);
        corners.add(bottomLeft);
        corners.add(bottomRight);
        corners.add(topRight);
    }

    private void drawEdge(Canvas canvas, Point point1, Point point2){

        Point start = calculateLineStartPoint(point1, point2);
        // Swapping the arguments trims the other end, pulling it back from point2 toward point1.
        Point stop  = calculateLineStartPoint(point2, point1);

        canvas.drawLine(start.x, start.y, stop.x, stop.y, strokePaint);
    }

    /**
     * Moves from point1 toward point2 by twice the handle radius, using integer math. For (0,0) to
     * (100,0) with radius 10: diffX = -100, diffY becomes 1, distance = 100, and the result is
     * (20, 0).
     */
    private Point calculateLineStartPoint(Point point1, Point point2){

        int diffX = point1.x - point2.x;
        int diffY = point1.y - point2.y;

        // Replacing a zero difference with 1 keeps distance at least 1, so the division below
        // never divides by zero.
        if(diffX == 0) diffX = 1;
        if(diffY == 0) diffY = 1;

        int radius = cornerPointRadius*2;
        int distance = (int)Math.pow(Math.pow(diffX, 2) + Math.pow(diffY,2),0.5);

        return new Point(point1.x-diffX*radius/distance, point1.y-diffY*radius/distance);
    }

    /**
     * Returns the next corner in list order, wrapping from last to first. indexOf matches by
     * coordinates, so when two corners sit at the same spot, the first one is found.
     */
    private Point getPointLeftToPoint(Point point){
        int index = corners.indexOf(point);

        index = index == (corners.size()-1) ? 0 : ++index;

        return corners.get(index);
    }

    /**
     * Returns the previous corner in list order, wrapping from first to last.
     */
    private Point getPointRightToPoint(Point point){
        int index = corners.indexOf(point);

        index = index == 0 ? corners.size() : index;

        return corners.get(--index);
    }

    private boolean processTouchEventDown(MotionEvent event){
        currentlyDraggedCorner = findDraggedCorner(event.getX(), event.getY());
        if(currentlyDraggedCorner!=null){
            invalidate();
        }

        return true;
    }

    private boolean processTouchEventUp(){
        currentlyDraggedCorner = null;

        return true;
    }

    private boolean processTouchEventMove(MotionEvent event){
        // A move outside the allowed band is ignored, and the corner stays at its last position
        // inside the band.
        if(currentlyDraggedCorner!=null && isPointInsideView(event)){
            currentlyDraggedCorner.set((int)event.getX(), (int)event.getY());
            invalidate();
            return true;
        }
        return false;
    }

    private Point findDraggedCorner(float x, float y){

        if(corners.isEmpty()){
            return null;
        }

        for(Point point: corners){

            float diffX = Math.abs(x-point.x);
            float diffY = Math.abs(y-point.y);

            if(diffX<cornerPointSensibleRadius && diffY<cornerPointSensibleRadius){
                return point;
            }
        }

        return null;
    }

    private boolean isPointInsideView(MotionEvent event){
        // Allowed band: x between d and width − d, and y between topPadding + d and height − d,
        // where d is the handle diameter; all bounds are exclusive.
        return event.getY() > (topPadding + cornerPointDiameter) &&
               event.getY() < (getMeasuredHeight() - cornerPointDiameter) &&
               event.getX()<(getMeasuredWidth()-cornerPointDiameter) &&
               event.getX()>cornerPointDiameter;
    }

    /**
     * Takes the point with the smallest x + y as top-left and the one with the largest as
     * bottom-right. The other two are told apart by which side of the line between those two the
     * first of them lies on. Removal is by equality, and the list is rebuilt in the order TL, TR,
     * BR, BL.
     */
    private void sortPoints(List<Point> quadilateralPoints){

        // Half of MAX_VALUE per coordinate keeps the starting sum at MAX_VALUE − 1 without
        // overflowing.
        Point topLeftPoint = new Point(Integer.MAX_VALUE/2, Integer.MAX_VALUE/2);
        Point bottomRightPoint = new Point(0, 0);

        for(Point point: quadilateralPoints){
            if(ordinatesSum(point) < ordinatesSum(topLeftPoint)){
                topLeftPoint = point;
            }
            if(ordinatesSum(point) > ordinatesSum(bottomRightPoint)){
                bottomRightPoint = point;
            }
        }

        quadilateralPoints.remove(topLeftPoint);
        quadilateralPoints.remove(bottomRightPoint);

        Point firstOfRemainingPoints = CollectionUtil.getFirstElementInList(quadilateralPoints);
        Point lastOfRemainingPoints = CollectionUtil.getLastElementInList(quadilateralPoints);

        Point topRightPoint;
        Point bottomleftPoint;

        if(isPointOnRightSideOfLine(firstOfRemainingPoints, topLeftPoint, bottomRightPoint)){
            topRightPoint = lastOfRemainingPoints;
            bottomleftPoint = firstOfRemainingPoints;
        }else{
            topRightPoint = firstOfRemainingPoints;
            bottomleftPoint = lastOfRemainingPoints;
        }

        quadilateralPoints.clear();
        quadilateralPoints.add(topLeftPoint);
        quadilateralPoints.add(topRightPoint);
        quadilateralPoints.add(bottomRightPoint);
        quadilateralPoints.add(bottomleftPoint);
    }

    private void alignPointsToBitmap(List<Point> quadilateralPoints){

        PointF bitmapSize = getDisplayedBitmapSize();

        // Half the unused space on each axis, which is the offset of the centred image. A 1080x540
        // image in a 1080x1920 view gives (0, 690).
        float differenceX = (getMeasuredWidth()  - bitmapSize.x)/2f;
        float differenceY = (getMeasuredHeight() - bitmapSize.y)/2f;

        for (Point point: quadilateralPoints){
            point.offset((int)differenceX, (int)differenceY);
        }
    }

    private void applyCornersIfValid(List<Point> quadilateralPoints){
        // True when the displayed area divided by the computed area exceeds MAX_SQUARE_RATIO. With
        // a nonzero displayed area, a computed area of 0 gives infinity, so that case also falls
        // back to the defaults.
        if(isDetectedAreaExceedsThreshold(quadilateralPoints)){
            initCorners();
        }else{
            corners.clear();
            corners.addAll(quadilateralPoints);
        }
    }

    private boolean isDetectedAreaExceedsThreshold(List<Point> quadilateralPoints){
        PointF bitmapSize = getDisplayedBitmapSize();

        double displayedArea = bitmapSize.x * bitmapSize.y;
        double detectedArea = (quadilateralPoints.get(1).y - quadilateralPoints.get(0).y) * (quadilateralPoints.get(2).x - quadilateralPoints.get(1).x);

        return (displayedArea/detectedArea)>MAX_SQUARE_RATIO;
    }

    private int ordinatesSum(Point point1){
        return point1.x + point1.y;
    }

    private boolean isPointOnRightSideOfLine(Point point, Point lineStart, Point lineStop){
        // Sign of the cross product of the line direction and the vector from lineStart to the
        // point; a negative value counts as the right side.
        return (lineStop.x - lineStart.x)*(point.y - lineStart.y) - (point.x - lineStart.x)*(lineStop.y - lineStart.y) < 0;
    }

    private void rotate(boolean clockwise){
        // Corners are first made relative to the old displayed image, because setCropCorners adds
        // the centering offset again for the new size.
        PointF previousSize = getDisplayedBitmapSize();
        List<Point> previousCorners = getCornersOnDisplayedSize(previousSize);
        rotateImage(getImageBitmap(), clockwise);
        PointF currentSize = getDisplayedBitmapSize();

        List<Point> rotatedCorners = rotateCorners(previousCorners, previousSize, currentSize, clockwise);

        setCropCorners(rotatedCorners);
    }

    private List<Point> getCornersOnDisplayedSize(PointF displayedSize){

        List<Point> cornersOnDisplayedSize = new ArrayList<>();

        for(Point point: corners) {
            // Subtracts the offset that alignPointsToBitmap adds. The int cast applies before the
            // division, so the halving is integer division.
            cornersOnDisplayedSize.add(new Point(point.x - (int)(getMeasuredWidth()-displayedSize.x)/2, point.y - (int)(getMeasuredHeight()-displayedSize.y)/2));
        }

        return cornersOnDisplayedSize;
    }

    private void rotateImage(Bitmap bitmap, boolean clockwise){
        setImageBitmap(clockwise ? imageProcessor.rotateRight(bitmap) : imageProcessor.rotateLeft(bitmap));
    }

    private List<Point> rotateCorners(List<Point> previousCorners, PointF previousSize, PointF currentSize, boolean clockwise){

        List<Point> currentCorners = CollectionUtil.newList();

        for(Point point: previousCorners) {
            currentCorners.add(rotateCorner(point, clockwise, previousSize, currentSize));
        }

        return currentCorners;
    }

    /**
     * Turns the point a quarter turn about the old image's centre, scales it by the new width over
     * the old height, and re-centres it by half the change in size. Clockwise, with an old image
     * of 1080x540 and a new one of 960x1920: scale is 1.78 and the pivot is (540,270). So (0,0)
     * maps to (960,0), and the old top-left lands at top-right.
     */
    private Point rotateCorner(Point point, boolean clockwise, PointF originalImageSize, PointF processedImageSize){

        float x0 = point.x;
        float y0 = point.y;

        float pivotX = originalImageSize.x/2f;
        float pivotY = originalImageSize.y/2f;

        float clockwiseMod = clockwise ? 1: -1;
        float scale = processedImageSize.x/originalImageSize.y;

        float x1 = pivotX - ((y0-pivotY)*clockwiseMod*scale) + ((processedImageSize.x - originalImageSize.x)/2f);
        float y1 = pivotY + ((x0-pivotX)*clockwiseMod*scale) + ((processedImageSize.y - originalImageSize.y)/2f);

        return new Point((int)x1, (int) y1);
    }

    private void mapViewPointsToBitmapPoints(float points[]){
        Matrix imageMatrix = new Matrix();
        // The inverted image matrix takes view coordinates back to bitmap pixels.
        getImageMatrix().invert(imageMatrix);
        imageMatrix.mapPoints(points);
    }

    private float[] pointsToFloatArray(List<Point> points){

        float[] floats = new float[points.size()*2];

        for(int i = 0; i<points.size(); i++){
            Point point = points.get(i);
            floats[i*2] = point.x;
            floats[2*i+1] = point.y;
        }

        return floats;
    }

    private List<Point> floatArrayToPoints(float[] corners){
        List<Point> points = new ArrayList<>();

        for(int i = 0; i<corners.length; i+=2){
            points.add(new Point((int)corners[i],(int)corners[i+1]));
        }

        return points;
    }

    /**
     * With no corners, onDraw draws no handles, findDraggedCorner finds none and
     * getBitmapCropCorners returns an empty list, until setCropCorners sets corners again.
     */
    public void hideCropCorners(){
        corners.clear();
        invalidate();
    }
}
