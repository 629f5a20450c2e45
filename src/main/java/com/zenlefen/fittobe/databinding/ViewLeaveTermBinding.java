/*
 * Wraps the leave term layout, a single TextView that is also the root, and offers static
 * factories for inflating or binding it. Every factory uses R.layout.view_leave_term. Overloads
 * without a component forward with DataBindingUtil's default, and the results are cast from the
 * untyped base call.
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
 * Holds view_leave_term, one line of text. The root view is the text field.
 */
public abstract class ViewLeaveTermBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    /**
     * The subclass passes the root view as text; this constructor stores it without checks.
     */
    protected ViewLeaveTermBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    @NonNull
    public static ViewLeaveTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLeaveTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is also added to root; with false, root only supplies
        // layout params.
        return (ViewLeaveTermBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_leave_term, root, attachToRoot, component);
    }
    @NonNull
    public static ViewLeaveTermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLeaveTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned text view has no parent until the caller adds it.
        return (ViewLeaveTermBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_leave_term, null, false, component);
    }
    @NonNull
    public static ViewLeaveTermBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLeaveTermBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws on the cast if the view's binding belongs to a different layout.
        return (ViewLeaveTermBinding)bind(component, view, R.layout.view_leave_term);
    }
}
