/*
 * A LinearLayout that can be switched to take every touch gesture for itself, so that its children
 * stop getting touches while the flag is on.
 */
package com.zenlefen.fittobe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout  {
    /**
     * Defaults to false, so the layout intercepts like a normal LinearLayout until
     * setConsumeTouchEvent(true) is called.
     */
    private boolean consumeTouchEvent;

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public void setConsumeTouchEvent(boolean flag) {
        this.consumeTouchEvent = flag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture away from the children and sends it to this layout's
        // own onTouchEvent.
        if (consumeTouchEvent) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
