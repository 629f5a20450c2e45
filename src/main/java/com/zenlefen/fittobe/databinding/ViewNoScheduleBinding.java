/*
 * Declares the binding for the view_no_schedule layout, exposing its button and description text
 * as public fields and holding no data variables. The inflate and bind factories resolve to
 * ViewDataBinding's inflateInternal or bind with that layout id and cast the result. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ViewNoScheduleBinding extends ViewDataBinding {
    @NonNull
    public final Button allScheduleBtn;
    @NonNull
    public final TextView noScheduleDesc;

    /**
     * A subclass passes in the views it located in the inflated layout.
     */
    protected ViewNoScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button allScheduleBtn, TextView noScheduleDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allScheduleBtn = allScheduleBtn;
        this.noScheduleDesc = noScheduleDesc;
    }
    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static ViewNoScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNoScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewNoScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_no_schedule, root, attachToRoot, component);
    }
    /**
     * Returns an unattached view with no parent layout parameters, since the parent passed on is
     * null.
     */
    @NonNull
    public static ViewNoScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNoScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewNoScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_no_schedule, null, false, component);
    }
    /**
     * Attaches to an existing view inflated from view_no_schedule instead of inflating a new one.
     */
    @NonNull
    public static ViewNoScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNoScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNoScheduleBinding)bind(component, view, R.layout.view_no_schedule);
    }
}
