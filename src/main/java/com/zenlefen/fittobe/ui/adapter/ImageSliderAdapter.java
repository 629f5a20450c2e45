/*
 * Pages a ViewPager through one full-size ImageView per URL, loading each image with Glide behind
 * a placeholder. instantiateItem creates and adds the page, and the ImageView itself is the page
 * key that isViewFromObject compares by identity and destroyItem removes.
 */
package com.zenlefen.fittobe.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenlefen.fittobe.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ImageSliderAdapter extends PagerAdapter {
    private Context context;
    private List<String> imageUrls;
    /**
     * When true, images fill the page with CENTER_CROP; the two-argument constructor sets it to
     * true.
     */
    private boolean crop;

    public ImageSliderAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        crop = true;
    }
    public ImageSliderAdapter(Context context, List<String> imageUrls, boolean crop) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.crop = crop;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        ImageView imageView = new ImageView(collection.getContext());
        // Without crop the ImageView keeps its default FIT_CENTER scale type.
        if (crop)
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));


        // dontTransform keeps Glide from fitting the bitmap to the scale type itself, so the
        // ImageView decides how the image is fitted; dontAnimate turns off the load animation.
        Glide.with(context)
                .load(imageUrls.get(position))
                .apply(new RequestOptions()
                        .dontAnimate()
                        .dontTransform()
                        .placeholder(R.drawable.bg_img)
                )
                .into(imageView);
        collection.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged destroys and
        // re-creates all pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
