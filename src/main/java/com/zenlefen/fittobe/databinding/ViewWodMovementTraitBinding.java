/*
 * Offers typed fields for view_wod_movement_trait, a LinearLayout holding a value TextView,
 * together with factories that inflate the layout or bind to a view from it. The plain inflate and
 * bind overloads add the default component and hand off to the deprecated ones, and those call
 * ViewDataBinding with this layout's id.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Holds view_wod_movement_trait. The root view is the wodMovementTraitContainer field.
 */
public abstract class ViewWodMovementTraitBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout wodMovementTraitContainer;
    @NonNull
    public final TextView wodMovementTraitValue;

    /**
     * Both views arrive from the subclass, which finds them in the inflated tree. This constructor
     * only stores them.
     */
    protected ViewWodMovementTraitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout wodMovementTraitContainer, TextView wodMovementTraitValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wodMovementTraitContainer = wodMovementTraitContainer;
        this.wodMovementTraitValue = wodMovementTraitValue;
    }
    @NonNull
    public static ViewWodMovementTraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodMovementTraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, in which case nothing is attached and attachToRoot has no effect.
        return (ViewWodMovementTraitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wod_movement_trait, root, attachToRoot, component);
    }
    @NonNull
    public static ViewWodMovementTraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodMovementTraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the view somewhere.
        return (ViewWodMovementTraitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wod_movement_trait, null, false, component);
    }
    @NonNull
    public static ViewWodMovementTraitBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodMovementTraitBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over an existing view of this layout rather than inflating.
        return (ViewWodMovementTraitBinding)bind(component, view, R.layout.view_wod_movement_trait);
    }
}
