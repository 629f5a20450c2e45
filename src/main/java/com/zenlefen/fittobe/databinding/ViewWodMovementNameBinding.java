/*
 * Gives typed access to one TextView layout, view_wod_movement_name, plus factories that inflate
 * it or bind an existing view. The shorter inflate and bind overloads supply the default component
 * and forward to the deprecated ones, which do the work through ViewDataBinding.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Holds view_wod_movement_name. The root view is the wodMovementName field.
 */
public abstract class ViewWodMovementNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView wodMovementName;

    /**
     * The constructor only stores the view. The subclass passes it in after finding it in the
     * inflated tree.
     */
    protected ViewWodMovementNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView wodMovementName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wodMovementName = wodMovementName;
    }
    @NonNull
    public static ViewWodMovementNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodMovementNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflating this layout id yields this type's binding.
        return (ViewWodMovementNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wod_movement_name, root, attachToRoot, component);
    }
    @NonNull
    public static ViewWodMovementNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodMovementNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the view is returned detached and without container layout
        // parameters.
        return (ViewWodMovementNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wod_movement_name, null, false, component);
    }
    @NonNull
    public static ViewWodMovementNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodMovementNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout rather than creating a new one.
        return (ViewWodMovementNameBinding)bind(component, view, R.layout.view_wod_movement_name);
    }
}
