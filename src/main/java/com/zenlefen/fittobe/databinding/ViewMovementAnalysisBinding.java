/*
 * Gives view_movement_analysis a typed handle whose one view field, movementBtn, is set once by
 * the constructor. Overloads without a component supply DataBindingUtil.getDefaultComponent(). The
 * deprecated ones call ViewDataBinding.inflateInternal or bind with
 * R.layout.view_movement_analysis and cast the result to this type.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Holds view_movement_analysis, a single button inside the root RelativeLayout.
 */
public abstract class ViewMovementAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final Button movementBtn;

    protected ViewMovementAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button movementBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final: the button given at construction is the one callers reach for the
        // binding's whole life.
        this.movementBtn = movementBtn;
    }
    @NonNull
    public static ViewMovementAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMovementAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding rather than a bare view; the cast holds only while
        // the runtime maps this layout id to a subclass of this type.
        return (ViewMovementAnalysisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_movement_analysis, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMovementAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMovementAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root to a container itself.
        return (ViewMovementAnalysisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_movement_analysis, null, false, component);
    }
    @NonNull
    public static ViewMovementAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMovementAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from view_movement_analysis; the layout id picks the
        // binding class.
        return (ViewMovementAnalysisBinding)bind(component, view, R.layout.view_movement_analysis);
    }
}
