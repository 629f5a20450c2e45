/*
 * Declares the binding for the view_partner_logo layout, exposing its logo image and partner name
 * text as public fields, with no data variables. The static inflate and bind factories resolve to
 * ViewDataBinding's inflateInternal or bind with that layout id and cast the result. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewPartnerLogoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView partnerName;

    /**
     * The views are located by a subclass and passed in already cast.
     */
    protected ViewPartnerLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage, TextView partnerName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.partnerName = partnerName;
    }
    @NonNull
    public static ViewPartnerLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPartnerLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewPartnerLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_partner_logo, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPartnerLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPartnerLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewPartnerLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_partner_logo, null, false, component);
    }
    @NonNull
    public static ViewPartnerLogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPartnerLogoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPartnerLogoBinding)bind(component, view, R.layout.view_partner_logo);
    }
}
