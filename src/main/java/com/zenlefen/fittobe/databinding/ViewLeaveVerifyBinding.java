/*
 * Exposes the two MaterialEditText inputs of the leave verification layout, email and password,
 * and static ways to inflate or bind that layout. Each factory resolves to
 * R.layout.view_leave_verify, with the component defaulting to DataBindingUtil's when none is
 * given. The concrete subclass for the layout supplies both views through the protected
 * constructor.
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
 * Holds view_leave_verify, the email and password inputs that confirm the user before leaving.
 */
public abstract class ViewLeaveVerifyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialEditText email;
    @NonNull
    public final MaterialEditText password;

    /**
     * Both parameters share a type, so a caller that swapped them would still compile; email comes
     * first.
     */
    protected ViewLeaveVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialEditText email, MaterialEditText password
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.password = password;
    }
    @NonNull
    public static ViewLeaveVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLeaveVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewLeaveVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_leave_verify, root, attachToRoot, component);
    }
    @NonNull
    public static ViewLeaveVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLeaveVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller must attach the returned root.
        return (ViewLeaveVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_leave_verify, null, false, component);
    }
    @NonNull
    public static ViewLeaveVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLeaveVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind with this layout id; a view from another layout fails the
        // cast.
        return (ViewLeaveVerifyBinding)bind(component, view, R.layout.view_leave_verify);
    }
}
