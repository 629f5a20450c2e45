package com.zenlefen.fittobe.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UIUtils {

    private UIUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dpToIntPx(Context context, float dp) {
        return Math.round(dpToPx(context, dp));
    }

    /**
     * Puts space pixels between consecutive items; the first item gets no gap above it.
     */
    public static RecyclerView.ItemDecoration createItemDecoration(final int space) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = space;
                }
            }
        };
    }

    /**
     * A touch on the view (outside any child that takes it) hides the keyboard and clears the
     * focused field. The touch itself goes on as usual.
     */
    public static void setHideKeyboardOnTouch(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View focused = v.getRootView().findFocus();
                hideKeyBoard(focused != null ? focused : v);
                if (focused != null) {
                    focused.clearFocus();
                }
            }
            return false;
        });
    }

    /**
     * Widens the view's touch area by extra pixels on every side, through a TouchDelegate on its
     * parent; views of one parent each keep their own area. A negative extra gives an area inside
     * the view, which changes nothing because the view takes those touches itself.
     */
    public static void setTouch(final View view, final int extra) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.inset(-extra, -extra);

            TouchDelegate current = parent.getTouchDelegate();
            ViewTouchDelegates delegates = current instanceof ViewTouchDelegates
                    ? (ViewTouchDelegates) current
                    : new ViewTouchDelegates(parent);
            delegates.put(view, new TouchDelegate(rect, view));
            parent.setTouchDelegate(delegates);
        });
    }

    /**
     * The view no longer takes touches or focus, so taps pass to the view behind it.
     */
    public static void setTouchDisable(View view) {
        view.setClickable(false);
        view.setLongClickable(false);
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
    }

    public static void showKeyBoard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * A null view (no focus) does nothing.
     */
    public static void hideKeyBoard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A parent holds one TouchDelegate; this one passes each touch to the delegate of every view
     * set through setTouch until one takes it.
     */
    private static class ViewTouchDelegates extends TouchDelegate {
        private final Map<View, TouchDelegate> delegates = new LinkedHashMap<>();

        ViewTouchDelegates(View parent) {
            super(new Rect(), parent);
        }

        void put(View view, TouchDelegate delegate) {
            delegates.put(view, delegate);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            for (TouchDelegate delegate : delegates.values()) {
                // Each delegate changes the event's location, so it gets its own copy.
                MotionEvent copy = MotionEvent.obtain(event);
                boolean handled = delegate.onTouchEvent(copy);
                copy.recycle();
                if (handled) {
                    return true;
                }
            }
            return false;
        }
    }
}
