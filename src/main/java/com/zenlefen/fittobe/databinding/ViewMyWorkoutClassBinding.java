/*
 * Declares the binding for the view_my_workout_class layout: ten views exposed as final public
 * fields, plus one WorkoutStory data variable. The static inflate and bind factories all end in
 * ViewDataBinding's inflateInternal or bind with that layout id and cast the result. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses fill the
 * view fields through the constructor and must implement setWorkoutStory, which stores into
 * mWorkoutStory for getWorkoutStory to read.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.WorkoutStory;

public abstract class ViewMyWorkoutClassBinding extends ViewDataBinding {
    @NonNull
    public final TextView classDate;
    @NonNull
    public final TextView className;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Spinner popupMenuSpinner;
    @NonNull
    public final FrameLayout popupMenuSpinnerContainer;
    @NonNull
    public final ImageButton wodOpen;
    @NonNull
    public final TextView workoutLog;
    @NonNull
    public final RelativeLayout workoutTitle;
    @NonNull
    public final Button writeWorkoutBtn;
    @NonNull
    public final RelativeLayout writeWorkoutContainer;
    /**
     * Null until setWorkoutStory is called; the getter returns it as is.
     */
    @Bindable
    protected WorkoutStory mWorkoutStory;

    /**
     * The views arrive already found in the inflated layout, and _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected ViewMyWorkoutClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView classDate, TextView className, LinearLayout container, Spinner popupMenuSpinner
        , FrameLayout popupMenuSpinnerContainer, ImageButton wodOpen, TextView workoutLog
        , RelativeLayout workoutTitle, Button writeWorkoutBtn, RelativeLayout writeWorkoutContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classDate = classDate;
        this.className = className;
        this.container = container;
        this.popupMenuSpinner = popupMenuSpinner;
        this.popupMenuSpinnerContainer = popupMenuSpinnerContainer;
        this.wodOpen = wodOpen;
        this.workoutLog = workoutLog;
        this.workoutTitle = workoutTitle;
        this.writeWorkoutBtn = writeWorkoutBtn;
        this.writeWorkoutContainer = writeWorkoutContainer;
    }
    public abstract void setWorkoutStory(@Nullable WorkoutStory workoutStory);
    @Nullable
    public WorkoutStory getWorkoutStory() {
        return mWorkoutStory;
    }
    @NonNull
    public static ViewMyWorkoutClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyWorkoutClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewMyWorkoutClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_my_workout_class, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMyWorkoutClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyWorkoutClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewMyWorkoutClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_my_workout_class, null, false, component);
    }
    @NonNull
    public static ViewMyWorkoutClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyWorkoutClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view, and the cast narrows it
        // to this type.
        return (ViewMyWorkoutClassBinding)bind(component, view, R.layout.view_my_workout_class);
    }
}
