/*
 * A two-option toggle: two checked text views inflated from a binding, of which exactly one is
 * treated as selected. Clicking either view makes it checked, unchecks the other and raises it
 * above its sibling. focusView tracks the selection for getText and isLeftFocused. Optional XML
 * attributes supply the two labels.
 */
package com.zenlefen.fittobe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.WidgetSimpleToggleBinding;
import com.zenlefen.fittobe.util.LogUtils;

public class SimpleToggleButton extends PercentRelativeLayout {


	private static final String TAG = LogUtils.makeTag(SimpleToggleButton.class);

	WidgetSimpleToggleBinding binding;
	/**
	 * Points at the selected button; it starts as the left one.
	 */
	CheckedTextView focusView;

	public SimpleToggleButton(Context context) {
		super(context);
		setupUI(null);

	}

	public SimpleToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupUI(attrs);
	}

	public SimpleToggleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupUI(attrs);
	}

	public void setupUI(AttributeSet attrs){
		//Load layout
		LayoutInflater inflater = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Attaching to this layout makes the inflated buttons its children.
		binding = WidgetSimpleToggleBinding.inflate(inflater, this, true);

		if (attrs != null ) { // Will be null if SimpleToggleButton is dynamically created.

			//Load attributes
			final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
					attrs, R.styleable.SimpleToggleButton, 0, 0);

			try {
				// left and right button texts
				binding.leftBtn.setText(typedArray.getString(0));
				binding.rightBtn.setText(typedArray.getString(1));
			} catch (Exception e){
				// A failed attribute read is logged, and the finally block still recycles the
				// array.
				LogUtils.LOGE(TAG, "", e);
			}finally {
				typedArray.recycle();
			}



		}

		// The left button becomes the default selection here without changing its checked state.
		focusView = binding.leftBtn;

		binding.leftBtn.bringToFront();

		// Each click routes through setLeftFocus, so repeated clicks on the selected button change
		// nothing.
		binding.leftBtn.setOnClickListener((v) -> setLeftFocus(true));
		binding.rightBtn.setOnClickListener((v) -> setLeftFocus(false));
	}



	public String getText(){
		// Returns the label of whichever button is currently selected.
		return focusView.getText().toString();
	}

	public boolean isLeftFocused(){
		return focusView == binding.leftBtn;
	}

	/**
	 * Acts only when the target button is not yet checked. For example, setLeftFocus(false) while
	 * the left button is selected checks the right, unchecks the left, raises the right and moves
	 * focusView to it.
	 */
	public void setLeftFocus(boolean leftFocus){
		if (leftFocus) {
			if (!binding.leftBtn.isChecked()) {
				binding.leftBtn.setChecked(true);
				binding.rightBtn.setChecked(false);
				binding.leftBtn.bringToFront();
				focusView = binding.leftBtn;
			}
		}
		else {
			if (!binding.rightBtn.isChecked()) {
				binding.rightBtn.setChecked(true);
				binding.leftBtn.setChecked(false);
				binding.rightBtn.bringToFront();
				focusView = binding.rightBtn;
			}
		}
	}



}
