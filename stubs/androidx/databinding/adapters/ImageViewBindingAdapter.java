// Stand-in for the androidx data-binding adapters (androidx.databinding.adapters.ImageViewBindingAdapter),
// written for this project. The served image-picker library's bindings set android:src through it.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
