/*
 * Gives view_partner_logo_dropdown a typed handle with two final view fields, which the
 * constructor fills in argument order. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The deprecated ones call ViewDataBinding.inflateInternal
 * or bind with R.layout.view_partner_logo_dropdown and cast the result.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Holds the views of view_partner_logo_dropdown, one row of the partner spinner's drop-down list:
 * a logo image and a partner name text. No variables are declared.
 */
public abstract class ViewPartnerLogoDropdownBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView partnerName;

    protected ViewPartnerLogoDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage, TextView partnerName
    ) {
        // The superclass is set up first, then the two views; the subclass passes slot 1 as the
        // image and slot 2 as the text.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.partnerName = partnerName;
    }
    @NonNull
    public static ViewPartnerLogoDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPartnerLogoDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (ViewPartnerLogoDropdownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_partner_logo_dropdown, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPartnerLogoDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPartnerLogoDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the layout root's own layout params are dropped, and the caller
        // attaches the view.
        return (ViewPartnerLogoDropdownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_partner_logo_dropdown, null, false, component);
    }
    @NonNull
    public static ViewPartnerLogoDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPartnerLogoDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from view_partner_logo_dropdown; the layout id picks
        // the binding class.
        return (ViewPartnerLogoDropdownBinding)bind(component, view, R.layout.view_partner_logo_dropdown);
    }
}
