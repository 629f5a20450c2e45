/*
 * Concrete binding for activity_connect_fitness. mapBindings fills a fourteen-slot array, with
 * slot 0 for the root CoordinatorLayout and slots 1 to 13 for the views registered in
 * sViewsWithIds. The private constructor casts each slot into the matching parent field. Rebinding
 * state is a single dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads; no variables or observed fields exist, so a rebind changes no views.
 */
package com.zenlefen.fittobe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class ActivityConnectFitnessBindingImpl extends ActivityConnectFitnessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot the constructor reads back, e.g. R.id.box_viewpager maps to 11
        // and becomes boxViewpager via bindings[11]; adding a view needs a new slot, a larger
        // count and a new cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_btn, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.mainLayout, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.my_search_btn, 6);
        sViewsWithIds.put(R.id.popup_desc, 7);
        sViewsWithIds.put(R.id.desc1, 8);
        sViewsWithIds.put(R.id.desc2, 9);
        sViewsWithIds.put(R.id.box_viewpager_container, 10);
        sViewsWithIds.put(R.id.box_viewpager, 11);
        sViewsWithIds.put(R.id.left_box_btn, 12);
        sViewsWithIds.put(R.id.right_box_btn, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityConnectFitnessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root slot plus thirteen mapped views, so it must exceed the
        // largest slot value, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConnectFitnessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order, so the slot sequence 11, 10,
        // 8, 9, 12, 4, 5, 6, 7, 13, 2, 3, 1 must match the mapping above entry by entry.
        super(bindingComponent, root, 0
            , (com.zenlefen.fittobe.widget.DynamicHeightViewPager) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.nhn.android.maps.NMapView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
        // executeBindings has run.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; with nothing bound, a rebind has no view work to do.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
