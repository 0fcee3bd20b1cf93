/*
 * Shows a person's initials over a flat colored background. init inflates the layout and reads the
 * text-appearance and margin attributes. onFinishInflate then binds the two child views and
 * applies those attributes, so the view fields are usable only after it runs. setAuthor(String)
 * picks a color from a fixed palette by summing the name's characters, so the same name always
 * gets the same color.
 */
package solutions.asoftware.e_freight.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.util.string.StringUtil;

public class AvatarView extends FrameLayout {

    /**
     * Color resource ids, resolved with ContextCompat in setAuthor. calculateColor indexes this
     * array, so its length sets the modulus.
     */
    private static final int[] COLORS = new int[]{R.color.markerPurple, R.color.markerBlue, R.color.markerGreen, R.color.markerCyan, R.color.markerOrange};

    /**
     * Stays 0 when the attribute is absent, because init passes the current value as the default;
     * 0 means no text appearance is applied.
     */
    @StyleRes private int initialsTextAppearance;
    /**
     * Pixels from getDimension, truncated to int and applied to all four sides of both children.
     */
    private float boundsMargin;

    @BindView(R.id.avatar_background) protected ImageView avatarImage;
    @BindView(R.id.avatar_initials) protected TextView initials;

    public AvatarView(Context context) {
        super(context);
        init(context, null);
        // Created in code, so no inflation calls onFinishInflate, which binds the child views.
        onFinishInflate();
    }

    /**
     * When the view is created from XML, the framework calls onFinishInflate after inflation, and
     * that call binds the views.
     */
    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding must come before applyAttributes, which touches both child views. The layout was
        // already inflated in init. The code-only constructor calls this itself.
        ButterKnife.bind(this);
        applyAttributes();
    }

    public void setAuthor(String author){

        // For example, "Bob": 66 + 111 + 98 = 275, and 275 % 5 = 0, which gives markerPurple.
        final int colorId = calculateColor(author);
        final int color = ContextCompat.getColor(getContext(), COLORS[colorId]);

        setAuthor(author, color);
    }

    public void setAuthor(String author, @ColorInt int color){
        initials.setVisibility(VISIBLE);
        initials.setText(StringUtil.initials(author));
        avatarImage.setImageDrawable(new ColorDrawable(color));
    }

    private void init(Context context, AttributeSet attrs){
        inflate(context, R.layout.view_avatar, this);

        // When attrs is null, as from the code-only constructor, the getters below return the
        // defaults passed to them.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarView,0, 0);
        initialsTextAppearance = ta.getResourceId(R.styleable.AvatarView_initialsTextAppearance, initialsTextAppearance);
        boundsMargin = ta.getDimension(R.styleable.AvatarView_boundsMargin, boundsMargin);

        // The TypedArray must be recycled after reading and not used again.
        ta.recycle();
    }

    private void applyAttributes(){

        if(initialsTextAppearance!=0){
            initials.setTextAppearance(getContext(), initialsTextAppearance);
        }

        updateViewMargins((int)boundsMargin, initials.getLayoutParams());
        updateViewMargins((int)boundsMargin, avatarImage.getLayoutParams());
    }

    private void updateViewMargins(int margin, ViewGroup.LayoutParams params) {
        // Margins apply only when the child's params are FrameLayout params; other params are left
        // unchanged.
        if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) params;
            lp.setMargins(margin, margin, margin, margin);
        }
    }

    /**
     * Calculate the number from 0 - (arrayCount-1) that way we choose the same color for the same name.
     *
     * @param name          The name to calculate an int out of.
     * @return              The number from 0 - (arrayCount-1)
     */
    private int calculateColor(String name) {

        final int arrayCount = COLORS.length;
        int sumChar = 0;

        for(int i = 0; i < name.length(); i++) {
            sumChar = sumChar + name.charAt(i);
        }

        return sumChar % arrayCount;
    }
}
