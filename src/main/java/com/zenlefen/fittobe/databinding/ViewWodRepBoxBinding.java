/*
 * Provides typed access to the single TextView of view_wod_rep_box, plus factories that inflate
 * the layout or bind an existing view of it. Overloads that omit the component fill in the default
 * one and call the deprecated variants, which do the work through ViewDataBinding.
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
 * Holds view_wod_rep_box. The root view is the wodRepsBox field.
 */
public abstract class ViewWodRepBoxBinding extends ViewDataBinding {
    @NonNull
    public final TextView wodRepsBox;

    /**
     * Stores the view handed over by the subclass after it searched the inflated tree.
     */
    protected ViewWodRepBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView wodRepsBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wodRepsBox = wodRepsBox;
    }
    @NonNull
    public static ViewWodRepBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodRepBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view joins root only when attachToRoot is true.
        return (ViewWodRepBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wod_rep_box, root, attachToRoot, component);
    }
    @NonNull
    public static ViewWodRepBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodRepBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the view with no parent, so the caller must add it to a container.
        return (ViewWodRepBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wod_rep_box, null, false, component);
    }
    @NonNull
    public static ViewWodRepBoxBinding bind(@NonNull View view) {
        // Falls back to the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWodRepBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating one.
        return (ViewWodRepBoxBinding)bind(component, view, R.layout.view_wod_rep_box);
    }
}
