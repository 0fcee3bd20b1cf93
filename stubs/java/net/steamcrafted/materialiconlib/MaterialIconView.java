// Stand-in for the Material icon library (not served by any registry): called members only. Each icon
// is a plain shape: a square or a circle, filled when marked and outlined when blank.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {
    private MaterialDrawableBuilder.IconValue icon;
    private int color = Color.BLACK;

    public MaterialIconView(Context context) {
        super(context);
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(MaterialDrawableBuilder.IconValue icon) {
        this.icon = icon;
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(icon.name().contains("CIRCLE") ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        shape.setSize(48, 48);
        if (icon.name().contains("MARKED")) {
            shape.setColor(color);
        } else {
            shape.setStroke(6, color);
        }
        setImageDrawable(shape);
    }

    public void setColor(int color) {
        this.color = color;
        if (icon != null) {
            setIcon(icon);
        } else {
            setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setColorResource(int colorRes) {
        setColor(getResources().getColor(colorRes));
    }
}
