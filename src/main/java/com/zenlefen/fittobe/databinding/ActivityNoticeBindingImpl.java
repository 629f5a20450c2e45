/*
 * Builds the activity_notice binding and coordinates it with the bindings of its two included
 * layouts. The public constructor fills a 17-slot array in which slots 2 and 3 hold the included
 * bindings, not views. Three dirty bits track the publisher include, the share include and the
 * whole layout. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * through to both includes, so the three bindings rebind as one unit. The layout has no variables
 * of its own, so its own pass only clears the bits before running the includes.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.R;

/**
 * The layout has no variables. A binding pass clears the flags and runs the bindings of
 * the included layouts.
 */
public class ActivityNoticeBindingImpl extends ActivityNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 is the inner LinearLayout, 2 and 3 are the includes, and 4 to
        // 16 are the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the view in slot 1 contains the include tags view_publisher and
        // view_sns_share, whose bindings go into slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_publisher", "view_sns_share"},
            new int[] {2, 3},
            new int[] {R.layout.view_publisher, R.layout.view_sns_share});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cancel_icon, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.location_container, 7);
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.start_date, 9);
        sViewsWithIds.put(R.id.end_date, 10);
        sViewsWithIds.put(R.id.message, 11);
        sViewsWithIds.put(R.id.photo_bottom_container, 12);
        sViewsWithIds.put(R.id.attend_container, 13);
        sViewsWithIds.put(R.id.apply_count, 14);
        sViewsWithIds.put(R.id.attend_btn, 15);
        sViewsWithIds.put(R.id.duplicate_schedule_notice, 16);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 lets the two includes be observed as local fields 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[14]
            , (Button) bindings[15]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (Toolbar) bindings[4]
            , (ViewPublisherBinding) bindings[2]
            , (ViewSnsShareBinding) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout has no id of its own; it is kept because it is the parent of both
        // includes.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each include to this binding so their rebind requests are handled through this
        // binding's pass.
        setContainedBinding(this.viewPublisher);
        setContainedBinding(this.viewSnsShare);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) stands for the whole layout; each include is invalidated on its own
                // just below.
                mDirtyFlags = 0x4L;
        }
        viewPublisher.invalidateAll();
        viewSnsShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: after executeBindings clears this binding's flags, it still reports pending
        // work if viewSnsShare was invalidated since, through this second check.
        if (viewPublisher.hasPendingBindings()) {
            return true;
        }
        if (viewSnsShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so that both included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewPublisher.setLifecycleOwner(lifecycleOwner);
        viewSnsShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewPublisher and 1 is viewSnsShare, matching the constructor's field
        // count of 2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPublisher((ViewPublisherBinding) object, fieldId);
            case 1 :
                return onChangeViewSnsShare((ViewSnsShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPublisher(ViewPublisherBinding ViewPublisher, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object; any other field of the
        // include is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSnsShare(ViewSnsShareBinding ViewSnsShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 (0x2) marks the share include as changed, and returning true requests
                    // a rebind.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means changes that arrive during the child passes set bits for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending pass of each include now, as part of this binding's pass.
        executeBindingsOn(viewPublisher);
        executeBindingsOn(viewSnsShare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPublisher
        flag 1 (0x2L): viewSnsShare
        flag 2 (0x4L): null
    flag mapping end*/
}
