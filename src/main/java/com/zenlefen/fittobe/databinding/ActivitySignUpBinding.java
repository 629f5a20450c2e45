/*
 * Declares the sign-up screen's typed view fields, among them a ModifiedViewPager, a
 * PageIndicator, a FrameLayout and an ImageView. It also provides the static entry points that
 * produce a concrete binding for R.layout.activity_sign_up. The inflate overloads go through
 * ViewDataBinding.inflateInternal and bind wraps an existing root; the component-free overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The subclass
 * passes the views, already cast, into the protected constructor, which stores each in a final
 * field.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.widget.ModifiedViewPager;
import com.zenlefen.fittobe.widget.PageIndicator;

public abstract class ActivitySignUpBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout memberMessageContainer;

    @NonNull
    public final TextView memberTitle;

    /**
     * Typed as the project's own ModifiedViewPager, so the layout must use that class at this
     * position or the subclass's cast fails.
     */
    @NonNull
    public final ModifiedViewPager memberViewpager;

    @NonNull
    public final ImageView messageCloseBtn;

    @NonNull
    public final PageIndicator pageindicatorview;

    @NonNull
    public final Toolbar toolbar;

    protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout memberMessageContainer
        , TextView memberTitle
        , ModifiedViewPager memberViewpager
        , ImageView messageCloseBtn
        , PageIndicator pageindicatorview
        , Toolbar toolbar
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged; the six views must come in this
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.memberMessageContainer = memberMessageContainer;
        this.memberTitle = memberTitle;
        this.memberViewpager = memberViewpager;
        this.messageCloseBtn = messageCloseBtn;
        this.pageindicatorview = pageindicatorview;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true with a non-null root adds the tree under root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned tree is detached.
        return (ActivitySignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on the root of an inflated activity_sign_up layout, since the binding type is
        // looked up from that layout id.
        return (ActivitySignUpBinding)bind(bindingComponent, view, R.layout.activity_sign_up);
    }
}
