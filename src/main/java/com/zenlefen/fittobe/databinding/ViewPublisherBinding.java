/*
 * Gives view_publisher a typed handle that exposes eight views of several widget types as final
 * fields, among them a CircleImageView from the de.hdodenhof library. No variables are declared,
 * so callers set content directly on these fields. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The deprecated ones call ViewDataBinding.inflateInternal
 * or bind with R.layout.view_publisher and cast the result to this type.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.zenlefen.fittobe.R;

/**
 * Holds view_publisher, the header of a story or message: the writer's photo, title and date,
 * plus the views shown only in some screens (story menu, WOD toggle, workout log, signing button).
 */
public abstract class ViewPublisherBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSigningGo;
    @NonNull
    public final TextView coachWorkoutLog;
    @NonNull
    public final FrameLayout leftTopDelegateBtn;
    @NonNull
    public final Spinner popupMenuSpinner;
    @NonNull
    public final TextView registerDate;
    @NonNull
    public final TextView title;
    /**
     * Declared as CircleImageView, so the matching view in the layout must be one for the
     * subclass's cast to succeed.
     */
    @NonNull
    public final CircleImageView userPhoto;
    @NonNull
    public final ImageView wodOpen;

    /**
     * Parameters follow field-name order, not layout order. The subclass must map its slots to
     * these positions, for example by passing slot 8, btn_signing_go, first.
     */
    protected ViewPublisherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSigningGo, TextView coachWorkoutLog, FrameLayout leftTopDelegateBtn
        , Spinner popupMenuSpinner, TextView registerDate, TextView title, CircleImageView userPhoto
        , ImageView wodOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSigningGo = btnSigningGo;
        this.coachWorkoutLog = coachWorkoutLog;
        this.leftTopDelegateBtn = leftTopDelegateBtn;
        this.popupMenuSpinner = popupMenuSpinner;
        this.registerDate = registerDate;
        this.title = title;
        this.userPhoto = userPhoto;
        this.wodOpen = wodOpen;
    }
    @NonNull
    public static ViewPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (ViewPublisherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_publisher, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPublisherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root to a container itself.
        return (ViewPublisherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_publisher, null, false, component);
    }
    @NonNull
    public static ViewPublisherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPublisherBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from view_publisher; the layout id picks the binding
        // class.
        return (ViewPublisherBinding)bind(component, view, R.layout.view_publisher);
    }
}
