/*
 * Declares the settings screen's typed view fields, including switches, buttons, labels and
 * containers, plus the static factories that produce a concrete binding for
 * R.layout.activity_setting. Callers either inflate the layout, with or without a parent, or wrap
 * an already inflated root through bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which do the work through
 * ViewDataBinding.inflateInternal or bind and cast the result. The subclass resolves each view
 * from the tree, hands them to the protected constructor in a parameter order sorted by field
 * name, and sets the visibility of several of them on each full rebind.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * On every full rebind the subclass sets this switch to GONE.
     */
    @NonNull
    public final Switch alwaysCheckAttendanceSwitch;

    /**
     * Set VISIBLE on every full rebind, like reserveBeforeClassSwitch.
     */
    @NonNull
    public final Switch attendAfterReserveSwitch;

    @NonNull
    public final TextView buildDate;

    /**
     * Looked up by R.id.cheat_container and never changed by the bindings.
     */
    @NonNull
    public final ConstraintLayout cheatContainer;

    @NonNull
    public final TextView deviceInfo;

    @NonNull
    public final Button leaveBtn;

    @NonNull
    public final TextView liveServer;

    @NonNull
    public final Button logoutBtn;

    @NonNull
    public final Button openSourceLicenseBtn;

    @NonNull
    public final Switch reserveBeforeClassSwitch;

    @NonNull
    public final Switch showApiSwitch;

    @NonNull
    public final Button termsBtn1;

    @NonNull
    public final Button termsBtn2;

    @NonNull
    public final Button termsBtn3;

    @NonNull
    public final Button termsBtn4;

    /**
     * Reached through a layout tag rather than an id, and set VISIBLE on each full rebind.
     */
    @NonNull
    public final LinearLayout termsContainer;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    /**
     * Hidden with GONE on every full rebind, while textView10 and textView11 are shown.
     */
    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button updateBtn;

    @NonNull
    public final TextView versionCode;

    @NonNull
    public final TextView versionName;

    /**
     * Twenty-five views in field-name order; the subclass must pass them in exactly this order,
     * and a swap of two same-typed views such as two Buttons would compile but wire the wrong
     * view.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch alwaysCheckAttendanceSwitch
        , Switch attendAfterReserveSwitch
        , TextView buildDate
        , ConstraintLayout cheatContainer
        , TextView deviceInfo
        , Button leaveBtn
        , TextView liveServer
        , Button logoutBtn
        , Button openSourceLicenseBtn
        , Switch reserveBeforeClassSwitch
        , Switch showApiSwitch
        , Button termsBtn1
        , Button termsBtn2
        , Button termsBtn3
        , Button termsBtn4
        , LinearLayout termsContainer
        , TextView textView10
        , TextView textView11
        , TextView textView12
        , TextView textView13
        , TextView textView9
        , Toolbar toolbar
        , Button updateBtn
        , TextView versionCode
        , TextView versionName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alwaysCheckAttendanceSwitch = alwaysCheckAttendanceSwitch;
        this.attendAfterReserveSwitch = attendAfterReserveSwitch;
        this.buildDate = buildDate;
        this.cheatContainer = cheatContainer;
        this.deviceInfo = deviceInfo;
        this.leaveBtn = leaveBtn;
        this.liveServer = liveServer;
        this.logoutBtn = logoutBtn;
        this.openSourceLicenseBtn = openSourceLicenseBtn;
        this.reserveBeforeClassSwitch = reserveBeforeClassSwitch;
        this.showApiSwitch = showApiSwitch;
        this.termsBtn1 = termsBtn1;
        this.termsBtn2 = termsBtn2;
        this.termsBtn3 = termsBtn3;
        this.termsBtn4 = termsBtn4;
        this.termsContainer = termsContainer;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView9 = textView9;
        this.toolbar = toolbar;
        this.updateBtn = updateBtn;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the new tree is added under root;
        // otherwise root only shapes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the result is detached and no parent's layout parameters are
        // applied.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_setting layout; the returned type
        // comes from that layout id.
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
