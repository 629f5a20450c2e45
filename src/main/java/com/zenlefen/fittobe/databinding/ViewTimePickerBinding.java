/*
 * Gives typed access to the views of the view_time_picker layout, plus factory methods that
 * inflate that layout or attach to an already inflated view. Every inflate overload without a
 * component resolves to the deprecated one that takes it, passing the default component. The
 * concrete subclass supplies the views.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Holds view_time_picker, a date text above a number picker. The root view is the container field.
 */
public abstract class ViewTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView date;
    @NonNull
    public final NumberPicker picker;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     */
    protected ViewTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView date, NumberPicker picker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.date = date;
        this.picker = picker;
    }
    @NonNull
    public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return (ViewTimePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_time_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container and
        // stays detached.
        return (ViewTimePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_time_picker, null, false, component);
    }
    @NonNull
    public static ViewTimePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing view of this layout to its binding instead of inflating a new one.
        return (ViewTimePickerBinding)bind(component, view, R.layout.view_time_picker);
    }
}
