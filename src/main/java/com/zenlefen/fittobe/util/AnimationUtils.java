/*
 * Animates a view's height between its current value and its measured content height by writing
 * LayoutParams.height on each frame of a custom Animation and requesting layout. collapse shrinks
 * the view and sets it GONE on the last frame; expand makes it VISIBLE first and ends at
 * WRAP_CONTENT. The one-argument forms turn the height in dp into a duration in milliseconds. Each
 * method starts the animation itself and returns it so callers can attach listeners.
 */
package com.zenlefen.fittobe.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class AnimationUtils {
    private static final String TAG = LogUtils.makeTag(AnimationUtils.class);

    public static Animation collapse(final View view) {
        // Uses the height from the last measure pass, not a new one, e.g. 300 px at density 2.0
        // gives a 150 ms duration.
        final int height = view.getMeasuredHeight();
        return collapse(view, (int) (height / view.getContext().getResources().getDisplayMetrics().density));
    }

    public static Animation collapse(final View view, final int duration) {
        // Remeasures with an exact width of zero and unspecified height; the resulting measured
        // height becomes the starting height.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        final int initalHeight = view.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view instead of writing height 0, so
                // LayoutParams.height keeps its last animated value, which a later expand reads as
                // its start.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Shrinks linearly in interpolated time, e.g. 200 px at 0.25 gives 200 - 50 =
                    // 150.
                    layoutParams.height = initalHeight - (int)(initalHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            // Returning true tells the framework the animation changes the view's bounds.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(duration);
        a.setInterpolator(new FastOutSlowInInterpolator());
        view.startAnimation(a);
        return a;
    }

    public static Animation expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        return expand(view, (int) (view.getMeasuredHeight() / view.getContext().getResources().getDisplayMetrics().density));
    }

    public static Animation expand(final View view, final int duration) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        final int initalHeight = view.getMeasuredHeight();
        // The raw LayoutParams value is the start, so the interpolation assumes a pixel height
        // rather than WRAP_CONTENT or MATCH_PARENT.
        final int posY = view.getLayoutParams().height;

        // Made visible before the animation starts so the growing frames are drawn.
        view.setVisibility(View.VISIBLE);

        LogUtils.LOGD(TAG, "initalHeight=" + initalHeight);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Grows linearly, e.g. from posY 0 to a measured 200 at time 0.5 gives 100.
                view.getLayoutParams().height = posY + (int) ((initalHeight - posY) * interpolatedTime);
                if (interpolatedTime == 1) {
                    // Ending at WRAP_CONTENT lets the view follow later content changes instead of
                    // staying at the measured pixel height.
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                // Skips the layout request while the height is still 0, as on the first frame when
                // expanding from a collapsed start.
                if (view.getLayoutParams().height != 0) {
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setInterpolator(new FastOutSlowInInterpolator());
        a.setDuration(duration);
        view.startAnimation(a);
        return a;
    }
}
