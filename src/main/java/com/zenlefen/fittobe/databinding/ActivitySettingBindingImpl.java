/*
 * Wires the settings screen's views into ActivitySettingBinding and, on each full rebind, applies
 * fixed visibilities to eight of them. mapBindings fills 27 slots: slot 0 is the root
 * CoordinatorLayout, slots 9 to 26 are views placed by id through sViewsWithIds, and slots 1 to 8
 * are views the layout marks with tags instead. The constructor casts the slots into the
 * superclass, clears the tags of the tagged views and schedules the first pass. executeBindings
 * then reads and clears mDirtyFlags under the lock and, when bit 0 was set, writes the
 * visibilities.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.version_name, 10);
        sViewsWithIds.put(R.id.update_btn, 11);
        sViewsWithIds.put(R.id.build_date, 12);
        sViewsWithIds.put(R.id.terms_btn1, 13);
        sViewsWithIds.put(R.id.terms_btn2, 14);
        sViewsWithIds.put(R.id.terms_btn3, 15);
        sViewsWithIds.put(R.id.terms_btn4, 16);
        sViewsWithIds.put(R.id.logout_btn, 17);
        sViewsWithIds.put(R.id.leave_btn, 18);
        sViewsWithIds.put(R.id.open_source_license_btn, 19);
        sViewsWithIds.put(R.id.cheat_container, 20);
        sViewsWithIds.put(R.id.textView9, 21);
        sViewsWithIds.put(R.id.version_code, 22);
        sViewsWithIds.put(R.id.live_server, 23);
        sViewsWithIds.put(R.id.textView12, 24);
        sViewsWithIds.put(R.id.show_api_switch, 25);
        sViewsWithIds.put(R.id.device_info, 26);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * A view at slot 2 with no id, kept here only so executeBindings can set its visibility.
     */
    @NonNull
    private final View mboundView2;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one past slot 26, the highest in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Switch) bindings[8]
            , (Switch) bindings[4]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[26]
            , (Button) bindings[18]
            , (TextView) bindings[23]
            , (Button) bindings[17]
            , (Button) bindings[19]
            , (Switch) bindings[6]
            , (Switch) bindings[25]
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (Toolbar) bindings[9]
            , (Button) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            );
        // The eight views from slots 1 to 8 have their tags cleared once captured, in the same way
        // as the root.
        this.alwaysCheckAttendanceSwitch.setTag(null);
        this.attendAfterReserveSwitch.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.reserveBeforeClassSwitch.setTag(null);
        this.termsContainer.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them inside the lock means an invalidateAll that lands
        // after the copy leaves bit 0 set and brings another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // visibilities fixed by the layout
        if ((dirtyFlags & 0x1L) != 0) {
            // Bit 0 is set by invalidateAll and by the initial all-ones value, so this block runs
            // on the first pass and after each invalidateAll; a pass with no flags leaves
            // visibilities untouched.
            this.alwaysCheckAttendanceSwitch.setVisibility(View.GONE);
            this.attendAfterReserveSwitch.setVisibility(View.VISIBLE);
            this.mboundView2.setVisibility(View.VISIBLE);
            this.reserveBeforeClassSwitch.setVisibility(View.VISIBLE);
            this.termsContainer.setVisibility(View.VISIBLE);
            this.textView10.setVisibility(View.VISIBLE);
            this.textView11.setVisibility(View.VISIBLE);
            this.textView13.setVisibility(View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
