/*
 * Exposes the single TextView of view_wod_movement_reps, with factories that inflate the layout or
 * bind to a view already built from it. Overloads without a component pass the default component
 * to the deprecated versions, which call into ViewDataBinding to create the binding.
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
 * Holds view_wod_movement_reps. The root view is the wodMovementReps field.
 */
public abstract class ViewWodMovementRepsBinding extends ViewDataBinding {
    @NonNull
    public final TextView wodMovementReps;

    /**
     * Stores the view that the concrete subclass found. No lookup happens here.
     */
    protected ViewWodMovementRepsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView wodMovementReps
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wodMovementReps = wodMovementReps;
    }
    @NonNull
    public static ViewWodMovementRepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodMovementRepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root. Otherwise root only lends
        // layout parameters.
        return (ViewWodMovementRepsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wod_movement_reps, root, attachToRoot, component);
    }
    @NonNull
    public static ViewWodMovementRepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodMovementRepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with no parent and no attaching.
        return (ViewWodMovementRepsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wod_movement_reps, null, false, component);
    }
    @NonNull
    public static ViewWodMovementRepsBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads without one do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodMovementRepsBinding bind(@NonNull View view, @Nullable Object component) {
        // Reads the view's existing tree instead of inflating a new one.
        return (ViewWodMovementRepsBinding)bind(component, view, R.layout.view_wod_movement_reps);
    }
}
