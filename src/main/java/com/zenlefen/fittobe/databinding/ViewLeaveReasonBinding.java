/*
 * Wraps the leave reason layout, whose root view is itself the ListView held in list, and supplies
 * static ways to inflate or bind it. All inflate and bind overloads end with
 * R.layout.view_leave_reason, and the ones without a component pass DataBindingUtil's default.
 * Unlike the other bindings here, these inflate methods cast the untyped result explicitly instead
 * of supplying a type argument.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Holds view_leave_reason, the list of leave reasons shown in a dialog. The root view is the
 * list field.
 */
public abstract class ViewLeaveReasonBinding extends ViewDataBinding {
    @NonNull
    public final ListView list;

    /**
     * The subclass passes the root view here as list, cast to ListView.
     */
    protected ViewLeaveReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    @NonNull
    public static ViewLeaveReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLeaveReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewLeaveReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_leave_reason, root, attachToRoot, component);
    }
    @NonNull
    public static ViewLeaveReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLeaveReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the list comes back unparented and must be added by
        // the caller.
        return (ViewLeaveReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_leave_reason, null, false, component);
    }
    @NonNull
    public static ViewLeaveReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLeaveReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is a view_leave_reason root; another layout's binding
        // would throw here.
        return (ViewLeaveReasonBinding)bind(component, view, R.layout.view_leave_reason);
    }
}
