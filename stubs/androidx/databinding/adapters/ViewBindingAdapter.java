// Stand-in for the androidx data-binding adapters (androidx.databinding.adapters.ViewBindingAdapter),
// written for this project. Generated bindings set android:background through it.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
