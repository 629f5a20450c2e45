/*
 * A ViewPager whose swiping can be turned off, and whose setCurrentItem(int) uses a configurable
 * smooth-scroll flag. Both flags default to true and can be changed at any time through their
 * setters.
 */
package com.zenlefen.fittobe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ModifiedViewPager extends ViewPager {

  private boolean swipeable = true;
  private boolean smoothScroll = true;

  public ModifiedViewPager(Context context) {
    super(context);
  }

  public ModifiedViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // While swipeable is false, the pager neither intercepts nor handles touches, so drags go to
    // children or are left unhandled.
    if (this.swipeable) {

      return super.onInterceptTouchEvent(ev);

    }

    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (this.swipeable) {

      return super.onTouchEvent(ev);

    }

    return false;
  }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean b) {
    super.requestDisallowInterceptTouchEvent(b);
  }

  public void setSwipeable(boolean swipeable) {
    this.swipeable = swipeable;
  }

  public void setSmoothScroll(boolean smoothScroll) {
    this.smoothScroll = smoothScroll;
  }

  @Override
  public void setCurrentItem(int item) {
    // Routes the one-argument form through the two-argument form, so smoothScroll decides whether
    // page changes animate.
    super.setCurrentItem(item, smoothScroll);
  }

  @Override
  public boolean canScrollHorizontally(int direction) {
    // Reports scrollability from swipeable alone, in either direction, so parents see the pager as
    // unscrollable while swiping is off.
    return swipeable;
  }
}
