/*
 * Shows a long-duration Toast whose text uses the app's regular font, and returns it so callers
 * can cancel it. The resource-id overload resolves the string and delegates to the String version.
 */
package com.zenlefen.fittobe.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlefen.fittobe.util.FontUtils;

public class FToast {

  private FToast() {

  }

  public static Toast show(Context context, int resId) {
    return FToast.show(context, context.getString(resId));
  }

  public static Toast show(Context context, String msg) {
    Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
    ViewGroup viewGroup = (ViewGroup) toast.getView();
    // getView() can return null, in which case the toast is shown with the default font.
    if (viewGroup != null) {
      for (int i=0; i<viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        if (child instanceof TextView) {
          ((TextView) child).setTypeface(FontUtils.getRegularFont());
        }
      }
      TextView v = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
      v.setTypeface(FontUtils.getRegularFont());
    }
    toast.show();
    return toast;
  }
}
