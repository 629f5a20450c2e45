/*
 * Concrete binding for viewholder_banner. At construction, mapBindings walks the root view and
 * fills a 10-slot array: slot 0 is the root, and slots 1 to 9 are the views listed in
 * sViewsWithIds. The private constructor casts each slot into the matching superclass field. There
 * are no variables or bound expressions, so a rebind only clears the single dirty bit, and
 * setVariable ignores whatever it is given.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class ViewholderBannerBindingImpl extends ViewholderBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts need their own bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, class_date goes to
        // slot 1 and class_reserve_attend to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_date, 1);
        sViewsWithIds.put(R.id.class_date_front, 2);
        sViewsWithIds.put(R.id.banner_image, 3);
        sViewsWithIds.put(R.id.state_icon, 4);
        sViewsWithIds.put(R.id.above_line, 5);
        sViewsWithIds.put(R.id.below_line, 6);
        sViewsWithIds.put(R.id.banner_title, 7);
        sViewsWithIds.put(R.id.banner_subtitle, 8);
        sViewsWithIds.put(R.id.class_reserve_attend, 9);
    }

    public ViewholderBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the nine id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewholderBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag the root carried for binding lookup now that mapBindings has read it.
        this.classContainer.setTag(null);
        // Stores this binding on the root view, so later lookups for that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has only one dirty bit, so the mask is assigned rather than OR-ed.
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
        // Reports success for any id, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
