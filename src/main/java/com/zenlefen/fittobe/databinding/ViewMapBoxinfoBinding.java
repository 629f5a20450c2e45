/*
 * Gives the view_map_boxinfo layout a typed handle: the consult button as a final field, the
 * boxinfo Company in a protected @Bindable field with a getter, and an abstract setter that a
 * subclass must implement. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.view_map_boxinfo and casts the result to this type. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Company;

/**
 * Holds view_map_boxinfo, the card shown for a fitness center on the map: the center's name and
 * address, bound from the boxinfo variable, and a consult button.
 */
public abstract class ViewMapBoxinfoBinding extends ViewDataBinding {
    @NonNull
    public final Button consultBtn;

    /**
     * Written by setBoxinfo in the subclass; null until the first call.
     */
    @Bindable
    protected Company mBoxinfo;

    protected ViewMapBoxinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button consultBtn
    ) {
        // The superclass is set up before the button is stored; the subclass passes 0 for
        // _localFieldCount because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.consultBtn = consultBtn;
    }

    /**
     * An implementation must store the value in mBoxinfo, because getBoxinfo returns that field
     * and nothing else.
     */
    public abstract void setBoxinfo(@Nullable Company boxinfo);

    @Nullable
    public Company getBoxinfo() {
        return mBoxinfo;
    }
    @NonNull
    public static ViewMapBoxinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMapBoxinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflater unchanged; the cast holds only while the
        // runtime maps view_map_boxinfo to a subclass of this type.
        return (ViewMapBoxinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_map_boxinfo, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMapBoxinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMapBoxinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root to a container itself.
        return (ViewMapBoxinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_map_boxinfo, null, false, component);
    }
    @NonNull
    public static ViewMapBoxinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMapBoxinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from view_map_boxinfo; the layout id picks the
        // binding class.
        return (ViewMapBoxinfoBinding)bind(component, view, R.layout.view_map_boxinfo);
    }
}
