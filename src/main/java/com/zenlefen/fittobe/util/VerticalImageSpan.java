package com.zenlefen.fittobe.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An ImageSpan drawn centred on the text line instead of sitting on the baseline. The drawable's
 * bounds must be set before use.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            // A drawable taller than the font grows the line evenly above and below.
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.descent - fontMetrics.ascent;
            int drawableHeight = bounds.height();
            int centerY = fontMetrics.ascent + fontHeight / 2;

            fm.ascent = Math.min(fontMetrics.ascent, centerY - drawableHeight / 2);
            fm.descent = Math.max(fontMetrics.descent, centerY + drawableHeight / 2);
            fm.top = Math.min(fontMetrics.top, fm.ascent);
            fm.bottom = Math.max(fontMetrics.bottom, fm.descent);
        }
        return bounds.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centre of the text between ascent and descent, measured from the baseline y.
        int transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - drawable.getBounds().height() / 2;

        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
