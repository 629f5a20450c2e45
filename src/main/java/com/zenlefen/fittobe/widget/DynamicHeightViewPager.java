/*
 * A ModifiedViewPager whose height is the measured height of its first child plus vertical
 * padding, instead of the height the parent offers.
 */
package com.zenlefen.fittobe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DynamicHeightViewPager extends ModifiedViewPager {
  public DynamicHeightViewPager(Context context) {
    super(context);
  }

  public DynamicHeightViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // height follows the first child only
    int height = 0;
    if (getChildCount() > 0) {
      View child = getChildAt(0);
      // An UNSPECIFIED height spec lets the child report its natural height rather than a height
      // limited by the pager.
      child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
          MeasureSpec.UNSPECIFIED));
      int h = child.getMeasuredHeight();
      if (h > 0) height = h;
    }

    // EXACTLY fixes the pager height, e.g. a 200px child with 10px top and bottom padding gives
    // 220px; with no child, or a zero-height child, only the padding is left.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height +
        getPaddingTop() +
        getPaddingBottom(),
        MeasureSpec.EXACTLY));

  }
}
