/*
 * Gives typed access to the two MaterialEditText views of the score layout, and offers the static
 * ways to get a binding: four inflate overloads and two bind overloads. The overloads without a
 * component forward to their deprecated twins with DataBindingUtil.getDefaultComponent(). Those
 * twins hand the layout id to ViewDataBinding, which builds the generated subclass. Callers read
 * and write the fields directly, because the binding pushes no data into them.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

import com.zenlefen.fittobe.R;

/**
 * Holds view_wod_score_edittext, a score input followed by its unit. Other layouts include it.
 */
public abstract class ViewWodScoreEdittextBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass mapped for score_unit, and never
     * replaced.
     */
    @NonNull
    public final MaterialEditText scoreUnit;
    @NonNull
    public final MaterialEditText scoreValue;

    /**
     * Arguments follow field-name order, with the unit before the value rather than in layout
     * order, and the subclass passes 0 for _localFieldCount because nothing is observed.
     */
    protected ViewWodScoreEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialEditText scoreUnit, MaterialEditText scoreValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreUnit = scoreUnit;
        this.scoreValue = scoreValue;
    }
    @NonNull
    public static ViewWodScoreEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodScoreEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewWodScoreEdittextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wod_score_edittext, root, attachToRoot, component);
    }
    @NonNull
    public static ViewWodScoreEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodScoreEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewWodScoreEdittextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wod_score_edittext, null, false, component);
    }
    @NonNull
    public static ViewWodScoreEdittextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodScoreEdittextBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding mapper which subclass to build for the view.
        return (ViewWodScoreEdittextBinding)bind(component, view, R.layout.view_wod_score_edittext);
    }
}
