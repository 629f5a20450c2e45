/*
 * Stand-in for android-simple-tooltip's SimpleTooltip (not served), written for this project from the
 * app's calls (ui/main/schedule/BaseClassViewHolder): a PopupWindow holding the given text view with
 * a small arrow, shown centred below (Gravity.BOTTOM) or above (Gravity.TOP) the anchor view. A touch
 * on it or outside it closes it, and then the dismiss listener runs.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Unlike the library, which can also place the tooltip at the start, end or centre of its anchor,
 * any gravity other than Gravity.TOP shows it below the anchor here. build() also does not check
 * for an anchor view, which the library requires when building, so a missing anchor fails only in
 * show().
 */
public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final View anchorView;
    private final int gravity;
    private final PopupWindow popupWindow;
    private final LinearLayout rootView;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        gravity = builder.gravity;

        TextView content = builder.contentView != null ? builder.contentView : new TextView(builder.context);
        if (builder.text != null) {
            content.setText(builder.text);
        }
        if (builder.textColor != null) {
            content.setTextColor(builder.textColor);
        }
        int padding = dp(builder.context, 8);
        content.setPadding(padding, padding, padding, padding);

        ArrowView arrow = new ArrowView(builder.context, builder.arrowColor, gravity != Gravity.TOP);
        rootView = new LinearLayout(builder.context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                Math.round(builder.arrowWidth), Math.round(builder.arrowHeight));
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (gravity == Gravity.TOP) {
            rootView.addView(content, contentParams);
            rootView.addView(arrow, arrowParams);
        } else {
            rootView.addView(arrow, arrowParams);
            rootView.addView(content, contentParams);
        }

        popupWindow = new PopupWindow(rootView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        rootView.setOnClickListener(v -> popupWindow.dismiss());
        OnDismissListener onDismissListener = builder.onDismissListener;
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
    }

    public void show() {
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOffset = (anchorView.getWidth() - rootView.getMeasuredWidth()) / 2;
        int yOffset = gravity == Gravity.TOP ? -(anchorView.getHeight() + rootView.getMeasuredHeight()) : 0;
        popupWindow.showAsDropDown(anchorView, xOffset, yOffset);
    }

    private static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A filled triangle pointing up (tooltip below the anchor) or down (tooltip above it). */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsUp;
        private final Path path = new Path();

        ArrowView(Context context, int color, boolean pointsUp) {
            super(context);
            this.pointsUp = pointsUp;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            if (pointsUp) {
                path.moveTo(0, h);
                path.lineTo(w / 2, 0);
                path.lineTo(w, h);
            } else {
                path.moveTo(0, 0);
                path.lineTo(w / 2, h);
                path.lineTo(w, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private int arrowColor = Color.BLACK;
        private Integer textColor;
        private TextView contentView;
        private float arrowWidth;
        private float arrowHeight;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
            arrowWidth = dp(context, 10);
            arrowHeight = dp(context, 10);
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder contentView(TextView contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
