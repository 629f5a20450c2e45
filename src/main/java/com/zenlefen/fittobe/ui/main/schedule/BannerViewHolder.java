/*
 * Binds one company banner into a list row: title and subtitle text, an image loaded through
 * Glide, top and bottom border lines chosen by the view type, and a filled oval status marker. A
 * holder is built by create, which inflates the banner layout through data binding. bind is then
 * called for each banner the row shows. The view type and calendar day are fixed when the holder
 * is constructed, and bind never changes them.
 */
package com.zenlefen.fittobe.ui.main.schedule;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewholderBannerBinding;
import com.zenlefen.fittobe.network.model.CompanyBanner;
import com.zenlefen.fittobe.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prolificinteractive.materialcalendarview.CalendarDay;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = LogUtils.makeTag(BannerViewHolder.class);

    private ViewholderBannerBinding viewDataBinding;

    /**
     * Decides which border lines bind shows. Only the values 5 through 8 change the lines, and any
     * other value leaves them as the layout defines them.
     */
    private int viewType;
    private CalendarDay calendarDay;

    public BannerViewHolder(ViewholderBannerBinding viewDataBinding, int viewType, CalendarDay calendarDay) {
        super(viewDataBinding.getRoot());
        this.viewType = viewType;
        this.viewDataBinding = viewDataBinding;
        this.calendarDay = calendarDay;
    }

    public static BannerViewHolder create(LayoutInflater inflater, ViewGroup parent, int viewType, CalendarDay calendarDay) {
        ViewholderBannerBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.viewholder_banner, parent, false);
        return new BannerViewHolder(binding, viewType, calendarDay);
    }

    public void bind(CompanyBanner banner) {
        String imageUrl = banner.getTitleImageUrl();
        viewDataBinding.bannerTitle.setText(banner.getTitle());
        viewDataBinding.bannerSubtitle.setText(banner.getSubTitle());

        // A recycled holder may still show, or still be loading, the previous banner's image. The
        // else branch therefore cancels any pending Glide request on the view and blanks it, so a
        // banner without an image shows nothing instead of a stale picture.
        if (imageUrl != null) {
            // dontAnimate makes the loaded image appear without a transition animation.
            Glide.with(viewDataBinding.getRoot().getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions().dontAnimate())
                    .into(viewDataBinding.bannerImage);
        } else {
            Glide.with(viewDataBinding.getRoot().getContext()).clear(viewDataBinding.bannerImage);
            viewDataBinding.bannerImage.setImageDrawable(null);
        }

        // Example: viewType 7 shows the top line and hides the bottom one, and viewType 5 hides
        // both.
        switch (viewType) {
            case 8: // 보더 모두
                viewDataBinding.aboveLine.setVisibility(View.VISIBLE);
                viewDataBinding.belowLine.setVisibility(View.VISIBLE);
                break;
            case 7: // 위 보더만
                viewDataBinding.aboveLine.setVisibility(View.VISIBLE);
                viewDataBinding.belowLine.setVisibility(View.GONE);
                break;
            case 6: // 아래 보더만
                viewDataBinding.aboveLine.setVisibility(View.GONE);
                viewDataBinding.belowLine.setVisibility(View.VISIBLE);
                break;
            case 5: // 보더 없음
                viewDataBinding.aboveLine.setVisibility(View.GONE);
                viewDataBinding.belowLine.setVisibility(View.GONE);
                break;
        }

        Resources resources = viewDataBinding.getRoot().getResources();
        // A new ShapeDrawable is built on every bind and filled with the no-reserve color. Every
        // banner row gets the same round marker, whatever the banner data holds.
        ShapeDrawable sd = new ShapeDrawable(new OvalShape());
        sd.getPaint().setStyle(Paint.Style.FILL);
        sd.getPaint().setColor(resources.getColor(R.color.bg_no_reserve));
        viewDataBinding.stateIcon.setBackground(sd);
    }
}
