package com.zenlefen.fittobe.databinding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into an ImageView with Glide, without animation and with a placeholder.
 */
public class ImageBindingAdapter {

    /**
     * Glide ties the request to the lifecycle of the view's context. into(view) replaces any
     * earlier request still pending on the same view.
     */
    public static void loadImage(ImageView view, String imageUrl, Drawable placeholder) {
        Glide.with(view.getContext())
                .load(imageUrl)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(placeholder))
                .into(view);
    }

}
