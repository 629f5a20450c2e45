/*
 * Builds the binding for the my-sales layout, which has a root CoordinatorLayout and 36 views with
 * ids, including a FlexboxLayout and a CircleImageView. The public constructor walks the inflated
 * tree once into a 37-slot array, and the private one casts each slot into the base class
 * constructor. It then tags the root and marks the layout dirty. The layout declares no variables,
 * so the single dirty bit and executeBindings only record that a pass happened; callers set text
 * and images through the view fields themselves.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

import com.google.android.flexbox.FlexboxLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The layout has no variables, so a binding pass only clears the dirty flag.
 */
public class ActivityMySalesBindingImpl extends ActivityMySalesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 36, given in order from the toolbar down to
        // lock_password; slot 0 is the root and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.gender, 3);
        sViewsWithIds.put(R.id.age, 4);
        sViewsWithIds.put(R.id.cellphone, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.pay_date, 7);
        sViewsWithIds.put(R.id.flexbox_goods, 8);
        sViewsWithIds.put(R.id.goods_info, 9);
        sViewsWithIds.put(R.id.register_type, 10);
        sViewsWithIds.put(R.id.period, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.progress_text_container, 13);
        sViewsWithIds.put(R.id.progress_percent, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.remaining, 16);
        sViewsWithIds.put(R.id.remaining_count, 17);
        sViewsWithIds.put(R.id.free_pt_count, 18);
        sViewsWithIds.put(R.id.extension_count_container, 19);
        sViewsWithIds.put(R.id.extension_count, 20);
        sViewsWithIds.put(R.id.extension_day_container, 21);
        sViewsWithIds.put(R.id.extension_day, 22);
        sViewsWithIds.put(R.id.attendance_rate1, 23);
        sViewsWithIds.put(R.id.attendance_divider2, 24);
        sViewsWithIds.put(R.id.attendance_rate2, 25);
        sViewsWithIds.put(R.id.attendance_divider3, 26);
        sViewsWithIds.put(R.id.attendance_rate3, 27);
        sViewsWithIds.put(R.id.attendance_divider4, 28);
        sViewsWithIds.put(R.id.attendance_rate4, 29);
        sViewsWithIds.put(R.id.coach_name, 30);
        sViewsWithIds.put(R.id.holding_container, 31);
        sViewsWithIds.put(R.id.holding_period, 32);
        sViewsWithIds.put(R.id.holding_state, 33);
        sViewsWithIds.put(R.id.locker_container, 34);
        sViewsWithIds.put(R.id.locker_info, 35);
        sViewsWithIds.put(R.id.lock_password, 36);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityMySalesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 37 must exceed the highest slot, 36, or mapBindings would have nowhere to put
        // lock_password.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityMySalesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class field order, not the slot order. For example, the
        // first argument is bindings[4], the view mapped from R.id.age. bindings[2] from
        // R.id.profile_image must really be a CircleImageView, or the cast throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[24]
            , (ImageView) bindings[26]
            , (ImageView) bindings[28]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[5]
            , (TextView) bindings[30]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (FrameLayout) bindings[19]
            , (TextView) bindings[22]
            , (FrameLayout) bindings[21]
            , (FlexboxLayout) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[36]
            , (RelativeLayout) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (CircleImageView) bindings[2]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the root's tag first leaves it free for setRootTag, which links the root back
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag inside the lock and requesting the rebind outside it keeps the
                // scheduling call from running while the lock is held.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag is checked, since this layout has no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count passed to the constructor is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
