/*
 * Draws a notification badge: a filled rounded rectangle in the accent color with the count
 * centered on it in bold white text. Counts above 99 show a fixed resource string instead of
 * digits. setNotificationsCount stores the count and invalidates, so the host view redraws with
 * the new text. The size comes from the canvas it is drawn on.
 */
package solutions.asoftware.e_freight.widgets.tabs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import solutions.asoftware.e_freight.R;

public class NotificationsDrawable extends Drawable {

    /**
     * This is the largest count shown as digits; 100 and above use ellipsizedText.
     */
    private static final int ELLIPSIZE_COUNT = 99;

    private Paint backgroundPaint;
    private Paint textPaint;
    private String ellipsizedText;
    private int cornerRadius;
    private int countOfNotifications;

    public NotificationsDrawable(Context context) {
        this(context, 0);
    }

    public NotificationsDrawable(Context context, int countOfNotifications) {
        this.countOfNotifications = countOfNotifications;
        init(context);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The badge rectangle spans the canvas size, ignoring getBounds().
        RectF bounds = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        // The x value is the horizontal center, which matches the CENTER text alignment set in
        // init.
        canvas.drawText(getFormattedText(), canvas.getWidth() / 2, calculateTextTopOffset(canvas), textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha, and the color filter below, affect only the background; the text stays white.
        backgroundPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    public void setNotificationsCount(int countOfNotifications) {
        this.countOfNotifications = countOfNotifications;
        // invalidateSelf asks the drawable's callback, such as the hosting ImageView, to redraw.
        invalidateSelf();
    }

    private void init(Context context) {
        Resources res = context.getResources();
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setTextSize(res.getDimensionPixelSize(R.dimen.text_size_caption));
        cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.chat_badge_corner_radius);
        ellipsizedText = context.getString(R.string.notification_badge_ellipsized_text);
    }

    private float calculateTextTopOffset(Canvas canvas) {
        // This is the baseline that centers the glyphs vertically. Ascent is negative, so (descent
        // + ascent) / 2 is the gap from the glyph middle up to the baseline. Example: height 41
        // gives 41 / 2 = 20 by integer division; with ascent -12 and descent 3, the baseline is 20
        // - (-4.5) = 24.5.
        return canvas.getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
    }

    private String getFormattedText() {
        // For example, 99 gives "99" and 100 gives ellipsizedText.
        return countOfNotifications > ELLIPSIZE_COUNT ? ellipsizedText : String.valueOf(countOfNotifications);
    }
}
