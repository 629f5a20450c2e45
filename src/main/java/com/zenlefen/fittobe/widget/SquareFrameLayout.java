/*
 * A frame layout that forces its measured size into a square and measures its children against
 * that square.
 */
package com.zenlefen.fittobe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

	public SquareFrameLayout(Context context) {
		super(context);
	}

	public SquareFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);

		// When both sizes are 0, the children are measured normally and the smaller measured side
		// is used for both dimensions.
		if( width == 0 && height == 0 ){
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			int desiredSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
			setMeasuredDimension(desiredSize, desiredSize);
		}else{
			// With width 0 and height 400, the side is 400; with 300 and 500, the side is 300.
			if( width == 0 || height == 0){
				width = Math.max(width, height);
			}else{
				width = Math.min(width, height);
			}

			// The chosen side is passed as an exact spec for both dimensions, so the children
			// measure against the square.
			width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
			super.onMeasure(width, width);

		}

	}
}
