/*
 * Draws a closed outline through a list of points on top of whatever sits beneath the view.
 * setVertices copies the points and asks for a redraw, and onDraw strokes a path through them with
 * a paint set up once in the constructor.
 */
package solutions.asoftware.e_freight.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import solutions.asoftware.e_freight.R;

/**
 * Draws the outline of the detected document over the camera preview; an empty list clears it.
 */
public class RectangleView extends View {

    /**
     * Stroke only, so the area inside the outline stays see-through; colour and line width come
     * from resources.
     */
    private final Paint strokePaint = new Paint();
    /**
     * Owned copy of the points; the caller's list is never kept.
     */
    private final List<Point> vertices = new ArrayList<>();

    public RectangleView(Context context) {
        this(context, null);
    }

    public RectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        strokePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.scanner_crop_line_width));
        strokePaint.setAntiAlias(true);
    }

    public void setVertices(List<Point> vertices) {
        this.vertices.clear();
        // The points are copied, so later changes to the caller's list do not alter what is drawn
        // until setVertices runs again.
        this.vertices.addAll(vertices);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty list draws nothing, which clears any earlier outline.
        if (vertices.isEmpty()) return;
        Path path = new Path();
        // The path starts at the first point; the loop's first lineTo to that same point adds
        // nothing, and close joins the last point back to the first. Example: A, B, C, D gives
        // A→B→C→D→A.
        path.moveTo(vertices.get(0).x, vertices.get(0).y);
        for (Point vertex : vertices) {
            path.lineTo(vertex.x, vertex.y);
        }
        path.close();
        canvas.drawPath(path, strokePaint);
    }
}
