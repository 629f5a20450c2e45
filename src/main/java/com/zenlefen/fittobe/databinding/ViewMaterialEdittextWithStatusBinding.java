/*
 * Gives view_material_edittext_with_status a typed handle with no view fields and no variables, so
 * only the inflate and bind entry points matter. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with R.layout.view_material_edittext_with_status and
 * cast the result.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Holds view_material_edittext_with_status. No view of the layout is reached by id.
 */
public abstract class ViewMaterialEdittextWithStatusBinding extends ViewDataBinding {
    protected ViewMaterialEdittextWithStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The concrete binding passes 0 here, as nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ViewMaterialEdittextWithStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMaterialEdittextWithStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (ViewMaterialEdittextWithStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_material_edittext_with_status, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMaterialEdittextWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMaterialEdittextWithStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root to a container itself.
        return (ViewMaterialEdittextWithStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_material_edittext_with_status, null, false, component);
    }
    @NonNull
    public static ViewMaterialEdittextWithStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMaterialEdittextWithStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from this layout; the layout id picks the binding
        // class.
        return (ViewMaterialEdittextWithStatusBinding)bind(component, view, R.layout.view_material_edittext_with_status);
    }
}
