/*
 * Provides static view animations. fadeIn runs a fade through the transition framework from the
 * parent's message queue. slideUp and slideDown move a view by the length of its own height. The
 * duration constants are milliseconds, the unit that setDuration takes.
 */
package solutions.asoftware.e_freight.util;

import android.support.transition.Fade;
import android.support.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Class containing useful animation util methods.
 */
public class AnimationUtil {

    public static final float ALPHA_MIN = 0F;
    public static final float ALPHA_MAX = 1F;

    public static final int ANIMATION_SHORT_TIME = 350;
    public static final int ANIMATION_MEDIUM_TIME = 500;
    public static final int ANIMATION_LONG_TIME = 800;
    public static final int ANIMATION_IMMEDIATE_TIME = ANIMATION_SHORT_TIME;

    public static void fadeIn(ViewGroup parentView, View view) {
        // Posting defers the work until the parent's queue runs it. beginDelayedTransition must
        // run before the visibility change so the framework records the hidden state and fades the
        // view to visible.
        parentView.post(() -> {
            TransitionManager.beginDelayedTransition(
                    parentView, new Fade(Fade.IN)
                            .setDuration(ANIMATION_MEDIUM_TIME)
                            .setInterpolator(new AccelerateDecelerateInterpolator()));
            view.setVisibility(View.VISIBLE);
        });
    }

    public static void slideUp(View view, int duration) {
        // The view starts shifted down by its full height and moves back to its laid-out position.
        // A view that has not been measured yet reports height 0, so it does not move.
        final Animation animation = new TranslateAnimation(
                0.0f, 0.0f,
                view.getHeight(), 0.0f);
        animation.setDuration(duration);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    // slide the view from its current position to below itself
    public static void slideDown(View view, int duration) {
        final Animation animation = new TranslateAnimation(
                0.0f, 0.0f,
                0.0f, view.getHeight());
        animation.setDuration(duration);
        view.setVisibility(View.GONE);
        view.startAnimation(animation);
    }
}
