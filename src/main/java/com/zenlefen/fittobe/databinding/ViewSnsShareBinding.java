/*
 * Gives view_sns_share a typed handle with five final view fields and one ShareContent variable.
 * The variable is held in the protected @Bindable mShareContent, read by getShareContent and set
 * through an abstract setter that a subclass implements. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The deprecated ones call ViewDataBinding.inflateInternal
 * or bind with R.layout.view_sns_share and cast the result to this type.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.ShareContent;

/**
 * Holds view_sns_share, the footer of a story: its date and the photo upload, Facebook and
 * Instagram buttons. The root view is the snsShareContainer field.
 */
public abstract class ViewSnsShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton fbBtn;
    @NonNull
    public final ImageButton instaBtn;
    @NonNull
    public final TextView registerDate;
    @NonNull
    public final RelativeLayout snsShareContainer;
    @NonNull
    public final ImageButton uploadBtn;

    /**
     * Written by setShareContent in the subclass; its fb flag selects the Facebook button.
     */
    @Bindable
    protected ShareContent mShareContent;

    /**
     * Views are passed in field-name order: fbBtn, instaBtn, registerDate, snsShareContainer,
     * uploadBtn. A subclass must match that order, since the three ImageButton parameters would
     * accept one another's views without a type error.
     */
    protected ViewSnsShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton fbBtn, ImageButton instaBtn, TextView registerDate
        , RelativeLayout snsShareContainer, ImageButton uploadBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fbBtn = fbBtn;
        this.instaBtn = instaBtn;
        this.registerDate = registerDate;
        this.snsShareContainer = snsShareContainer;
        this.uploadBtn = uploadBtn;
    }

    /**
     * An implementation must assign mShareContent, because getShareContent returns that field and
     * nothing else.
     */
    public abstract void setShareContent(@Nullable ShareContent shareContent);

    @Nullable
    public ShareContent getShareContent() {
        // Null until the setter has stored a value.
        return mShareContent;
    }
    @NonNull
    public static ViewSnsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSnsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (ViewSnsShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_sns_share, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSnsShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSnsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root to a container itself.
        return (ViewSnsShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_sns_share, null, false, component);
    }
    @NonNull
    public static ViewSnsShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSnsShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from view_sns_share; the layout id picks the binding
        // class.
        return (ViewSnsShareBinding)bind(component, view, R.layout.view_sns_share);
    }
}
