/*
 * Lets the user drag a view inside its parent along one or both axes, keeping it within the
 * parent's bounds, and treats a touch that barely moves as a click. A down event records where the
 * finger started and its offset from the view, move events reposition the view, and an up event
 * decides between a click and a drag. Callbacks hears each down and up.
 */
package com.zenlefen.fittobe.util;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class MoveTouchListener implements View.OnTouchListener {
    private final static float CLICK_DRAG_TOLERANCE = 10f; // A slight drag during a tap is still treated as a click.

    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 1 << 1;
    public static final int HORIZONTAL_VERTICAL = HORIZONTAL | VERTICAL;

    private float dX, dY;
    private float downRawX, downRawY;
    private int moveDirection;
    private Callbacks callbacks;

    public MoveTouchListener(final int moveDirection) {
        this.moveDirection = moveDirection;
    }

    public MoveTouchListener(final int moveDirection, Callbacks callbacks) {
        this(moveDirection);
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {

            downRawX = event.getRawX();
            downRawY = event.getRawY();
            // Offset from the finger to the view's origin. With the view at x=100 and a touch at
            // rawX=150, dX is -50, so a move to rawX=200 puts the view at 150 and the grabbed
            // point stays under the finger.
            dX = view.getX() - downRawX;
            dY = view.getY() - downRawY;

            if (callbacks != null) {
                callbacks.onTouchDown();
            }

            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            View viewParent = (View) view.getParent();
            int parentWidth = viewParent.getWidth();
            int parentHeight = viewParent.getHeight();
            float newX = event.getRawX() + dX;
            // Clamped to 0..parentWidth-viewWidth. min runs last, so when the view is wider than
            // its parent it lands at that negative bound.
            newX = Math.max(0, newX);
            newX = Math.min(parentWidth - viewWidth, newX);
            float newY = event.getRawY() + dY;
            newY = Math.max(0, newY);
            newY = Math.min(parentHeight - viewHeight, newY);

            ViewPropertyAnimator viewPropertyAnimator = view.animate();
            // Only a value of exactly VERTICAL freezes x, and only exactly HORIZONTAL freezes y;
            // HORIZONTAL_VERTICAL or any other value moves both.
            if (moveDirection != VERTICAL) viewPropertyAnimator.x(newX);
            if (moveDirection != HORIZONTAL) viewPropertyAnimator.y(newY);
            // Zero duration makes the animator jump straight to the new position.
            viewPropertyAnimator.setDuration(0)
                    .start();

            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            float upRawX = event.getRawX();
            float upRawY = event.getRawY();

            float upDX = upRawX - downRawX;
            float upDY = upRawY - downRawY;


            if (callbacks != null) {
                callbacks.onTouchUp();
            }

            // Movement under 10 pixels on both axes counts as a tap; onTouchUp has already run in
            // either case.
            if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) { // A click
                return view.performClick();
            } else { // A drag
                return true;
            }

        }else {
            // Cancel and every other action are not consumed.
            return false;
        }
    }

    public interface Callbacks {
        void onTouchDown();

        void onTouchUp();
    }
}
