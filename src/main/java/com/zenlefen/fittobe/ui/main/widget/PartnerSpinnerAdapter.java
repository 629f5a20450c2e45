/*
 * Spinner adapter over companies that shows each company's box name. When CompanyHelper reports
 * that a partner logo exists, it also loads the logo from the company's partner URL with Glide.
 * The collapsed spinner view and the dropdown rows use separate layouts but are built by the same
 * steps. Item storage, the context and the spinner link come from CustomSpinnerAdapter.
 */
package com.zenlefen.fittobe.ui.main.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewPartnerLogoBinding;
import com.zenlefen.fittobe.databinding.ViewPartnerLogoDropdownBinding;
import com.zenlefen.fittobe.helper.CompanyHelper;
import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.util.CustomSpinnerAdapter;
import com.zenlefen.fittobe.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PartnerSpinnerAdapter extends CustomSpinnerAdapter<Company> {
    private static final String TAG = LogUtils.makeTag(PartnerSpinnerAdapter.class);

    public PartnerSpinnerAdapter(Context c, List<Company> items, Spinner s) {
        super(c, items, s);
    }

    @Override
    public View createDropDownView(int position, View cnvtView, ViewGroup prnt) {
        Company item = getItem(position);
        // Inflated with no parent and without attaching, so the caller places the returned root
        // view itself.
        ViewPartnerLogoDropdownBinding view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_partner_logo_dropdown, null, false);
        view.partnerName.setText(item.getBoxName());
        if (CompanyHelper.isPartnerLogoExist(item)) {
            // dontAnimate makes the loaded logo appear at once instead of fading in; with no logo,
            // logoImage keeps whatever its layout defines.
            Glide.with(context)
                    .load(item.getPartnerUrl())
                    .apply(new RequestOptions().dontAnimate())
                    .into(view.logoImage);
        }
        return view.getRoot();
    }

    @Override
    public void decorateSelectedDropDownView(View view) {
        // Marks the given dropdown row as the selected one by painting its background with the
        // pressed-dialog color.
        view.setBackgroundColor(context.getResources().getColor(R.color.button_dialog_pressed_on));
    }

    @Override
    public View getView(int i, View cnvtView, ViewGroup prnt) {
        Company item = getItem(i);
        ViewPartnerLogoBinding view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_partner_logo, null, false);
        view.partnerName.setText(item.getBoxName());

        if (CompanyHelper.isPartnerLogoExist(item)) {
            Glide.with(context)
                    .load(item.getPartnerUrl())
                    .apply(new RequestOptions().dontAnimate())
                    .into(view.logoImage);
        }
        return view.getRoot();
    }
}
