/*
 * Declares the binding for the view_no_schedule_fullview_guide layout, exposing its views and two
 * nested ViewLeaveTermBinding objects for included view_leave_term layouts. desc and desc2 are
 * bindings, not views; the subclass maps their roots inside descContainer and desc2Container. The
 * static factories inflate or bind with that layout id and cast the result. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ViewNoScheduleFullviewGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowSelf;
    /**
     * A nested binding for an included layout; its views are reached through its own fields.
     */
    @NonNull
    public final ViewLeaveTermBinding desc;
    @NonNull
    public final ViewLeaveTermBinding desc2;
    @NonNull
    public final FrameLayout desc2Container;
    @NonNull
    public final FrameLayout descContainer;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount sets how many observable fields the base class tracks; the subclass passes
     * 2, one each for desc and desc2.
     */
    protected ViewNoScheduleFullviewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowSelf, ViewLeaveTermBinding desc, ViewLeaveTermBinding desc2
        , FrameLayout desc2Container, FrameLayout descContainer, LinearLayout linearLayout5
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowSelf = arrowSelf;
        this.desc = desc;
        this.desc2 = desc2;
        this.desc2Container = desc2Container;
        this.descContainer = descContainer;
        this.linearLayout5 = linearLayout5;
        this.title = title;
    }
    @NonNull
    public static ViewNoScheduleFullviewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNoScheduleFullviewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewNoScheduleFullviewGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_no_schedule_fullview_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ViewNoScheduleFullviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNoScheduleFullviewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewNoScheduleFullviewGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_no_schedule_fullview_guide, null, false, component);
    }
    @NonNull
    public static ViewNoScheduleFullviewGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNoScheduleFullviewGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNoScheduleFullviewGuideBinding)bind(component, view, R.layout.view_no_schedule_fullview_guide);
    }
}
