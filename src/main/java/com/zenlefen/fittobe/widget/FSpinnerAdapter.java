/*
 * Spinner adapter over CharSequence items that builds both the closed view and the drop-down rows
 * as plain TextViews, styled in code with the app's regular font and text color. The optional
 * gravity and text listener affect only the closed view; drop-down rows are 48dp tall with 16dp
 * side padding and ellipsize long text.
 */
package com.zenlefen.fittobe.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.util.CustomSpinnerAdapter;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;

import java.util.List;

public class FSpinnerAdapter<T extends CharSequence> extends CustomSpinnerAdapter<T> {
  private static final String TAG = LogUtils.makeTag(FSpinnerAdapter.class);


  /**
   * -1 means no gravity was given, so getView leaves the TextView's default gravity.
   */
  private int viewGravity = -1;
  private View.OnClickListener textClickListener;

  public FSpinnerAdapter(Context context, List<T> data, Spinner spinner) {
    super(context, data, spinner);
  }


  public FSpinnerAdapter(Context context, List<T> data, Spinner spinner, int viewGravity) {
    super(context, data, spinner);
    this.viewGravity = viewGravity;
  }

  public FSpinnerAdapter setTextClickListener(View.OnClickListener listener) {
    textClickListener = listener;
    return this;
  }

  @Override
  public View createDropDownView(int position, View convertView, ViewGroup parent) {
    // A new TextView is built for every row; convertView is not reused.
    TextView tv = new TextView(context);
    tv.setHeight(UIUtils.dpToIntPx(getContext(), 48));
    int padding = UIUtils.dpToIntPx(parent.getContext(), 16);
    tv.setPadding(padding, 0, padding, 0);
    tv.setTextSize(14);
    tv.setGravity(Gravity.CENTER_VERTICAL);
    tv.setTypeface(FontUtils.getRegularFont());
    tv.setText(getItem(position));
    tv.setTextColor(parent.getResources().getColor(R.color.text));
    tv.setBackground(parent.getResources().getDrawable(R.drawable.button_dialog));
    tv.setEllipsize(TextUtils.TruncateAt.END);

    return tv;
  }

  @Override
  public void decorateSelectedDropDownView(View view) {
    // Marks the drop-down row of the current selection with the pressed-state color.
    view.setBackgroundColor(context.getResources().getColor
      (R.color.button_dialog_pressed_on));
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView tv = new TextView(context);
    tv.setTextSize(14);
    tv.setTypeface(FontUtils.getRegularFont());
    tv.setTextColor(context.getResources().getColor(R.color.text));
    // A failing getItem is logged, and the view is returned with empty text instead of throwing
    // during layout.
    try {
      tv.setText(getItem(position));
    } catch (Exception e) {
      LogUtils.LOGE(TAG, "getItem", e);
    }
    tv.setLines(1);
    if (viewGravity != -1) tv.setGravity(viewGravity);
    // Right padding of 6dp keeps the text clear of the drop-down arrow drawable.
    tv.setPadding(0, 0, UIUtils.dpToIntPx(context, 6), 0); // for Drawable (Dropdown Arrow)
    // The listener is called directly with the new view each time getView runs; it is not set as a
    // click handler.
    if (textClickListener != null) {
      textClickListener.onClick(tv);
    }


    return tv;
  }
}
