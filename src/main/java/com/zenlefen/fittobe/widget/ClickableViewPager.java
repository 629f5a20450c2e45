package com.zenlefen.fittobe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that reports a tap on it as a click on the current page. A swipe between pages is
 * not a tap and is not reported.
 */
public class ClickableViewPager extends ViewPager {

  public interface OnItemClickListener {
    void onItemClick(int position);
  }

  private OnItemClickListener onItemClickListener;
  private GestureDetector tapDetector;

  public ClickableViewPager(Context context) {
    super(context);
    init(context);
  }

  public ClickableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(getCurrentItem());
        }
        return true;
      }
    });
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.onItemClickListener = listener;
  }

  /**
   * Every event passes here, whether a page or the pager itself handles it, so the detector sees
   * the whole gesture; a move past the touch slop makes it a swipe rather than a tap.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    tapDetector.onTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }
}
