/*
 * Declares the typed view fields for the service status screen and the static ways to obtain a
 * binding for R.layout.activity_service_status. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result, while bind wraps a view tree that already
 * exists. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ActivityServiceStatusBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout serviceContentLayout;

    @NonNull
    public final Button serviceStartButton;

    @NonNull
    public final TextView serviceStatus;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already cast by the subclass, in this parameter order, and are stored once
     * in the final fields; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityServiceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout serviceContentLayout
        , Button serviceStartButton
        , TextView serviceStatus
        , TextView textView2
        , TextView textView4
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceContentLayout = serviceContentLayout;
        this.serviceStartButton = serviceStartButton;
        this.serviceStatus = serviceStatus;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityServiceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root;
        // otherwise root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityServiceStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a tree with no parent.
        return (ActivityServiceStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_status, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityServiceStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_service_status layout, because the binding
        // class is picked from that layout id.
        return (ActivityServiceStatusBinding)bind(bindingComponent, view, R.layout.activity_service_status);
    }
}
