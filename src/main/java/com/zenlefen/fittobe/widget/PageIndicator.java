/*
 * Horizontal row of ring-shaped dots, one per ViewPager page, with the current page's dot outlined
 * in the focus color. The constructor reads the margin from XML attributes and builds the two
 * outline drawables. setViewPager() then adds one square dot per adapter item and registers a page
 * listener that moves the focus drawable from the previously focused dot to the newly selected
 * one.
 */
package com.zenlefen.fittobe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;

public class PageIndicator extends LinearLayout {

  private static final String TAG = LogUtils.makeTag(PageIndicator.class);

  /**
   * Dot that currently holds focusDrawable; set in setViewPager and replaced on each page
   * selection.
   */
  private View focusedIndicator;
  private GradientDrawable unfocusDrawable;
  private GradientDrawable focusDrawable;
  private int indicatorColor;
  private int indicatorFocusColor;
  private int indicatorMargin;

  public PageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);

    // Without attributes, the drawables stay null and the margin stays 0, so the dots get no
    // background.
    if (attrs != null) {
      TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PageIndicator, 0, 0);
      try {
        // attribute indices: 0 color, 1 focus color, 2 margin
        indicatorColor = a.getColor(0,
            getResources().getColor(R.color.bg_grey_ccc));

        indicatorFocusColor = a.getColor(1,
            getResources().getColor(R.color.bg_focus_accent));

        // The fallback is getHeight(), which is 0 before layout, so a missing margin attribute
        // gives no gap.
        indicatorMargin = (int) a.getDimension(2, getHeight());

        LogUtils.LOGD(TAG, "indicatorMArgin=" + indicatorMargin);

        new OvalShape();
        unfocusDrawable = new GradientDrawable();
        unfocusDrawable.setShape(GradientDrawable.OVAL);
        unfocusDrawable.setColor(Color.TRANSPARENT);
        // Both drawables are transparent ovals with a 1dp outline; only the stroke color tells
        // focused from unfocused.
        unfocusDrawable.setStroke(UIUtils.dpToIntPx(getContext(), 1), getResources().getColor(R.color.bg_grey_ccc));

        focusDrawable = new GradientDrawable();
        focusDrawable.setShape(GradientDrawable.OVAL);
        focusDrawable.setColor(Color.TRANSPARENT);
        focusDrawable.setStroke(UIUtils.dpToIntPx(getContext(), 1), getResources().getColor(R.color.bg_focus_accent));
      } catch (Exception e){
        LogUtils.LOGE(TAG, "", e);
      } finally {
        a.recycle();
      }
    }
  }

  /**
   * Requires an adapter on the pager. Every page change listener already on the pager is removed
   * before this one is added.
   */
  public void setViewPager(final ViewPager viewPager) {
    int len = viewPager.getAdapter().getCount();
    viewPager.getCurrentItem();
    viewPager.clearOnPageChangeListeners();
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int position) {
        // Relies on child index matching page index, which holds while this layout contains only
        // the dots added below.
        focusedIndicator.setBackground(unfocusDrawable);
        focusedIndicator = getChildAt(position);
        focusedIndicator.setBackground(focusDrawable);
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
    for (int i=0; i<len; i++) {
      SquareFrameLayout indicator = new SquareFrameLayout(getContext());

      // The dot for the pager's current item starts focused.
      if (i == viewPager.getCurrentItem()) {
        focusedIndicator = indicator;
        indicator.setBackground(focusDrawable);
      } else {
        indicator.setBackground(unfocusDrawable);
      }

      FrameLayout.LayoutParams indicatorLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
      indicatorLp.setMargins(0, 0, 0, 0);
      indicator.setLayoutParams(indicatorLp);

      LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
      // The margin goes after every dot but the last: 3 pages with a 10px margin give gaps after
      // dots 0 and 1 only.
      if (i != len-1) lp.setMargins(0, 0, indicatorMargin, 0);

      addView(indicator, lp);
    }
  }
}
