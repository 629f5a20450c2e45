/*
 * Ties the profile-picture layout to FragmentUserPictureBinding. Three view ids map to slots 1 to
 * 3 of the array mapBindings fills from the root, and the private constructor passes them on as
 * imageUpload, memberPicture and topMargin. With no bound variables, the binding's only state is
 * the mDirtyFlags long, set by invalidateAll and cleared by executeBindings.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class FragmentUserPictureBindingImpl extends FragmentUserPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_margin, 1);
        sViewsWithIds.put(R.id.member_picture, 2);
        sViewsWithIds.put(R.id.image_upload, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUserPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root at slot 0 plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so image_upload's slot 3 comes first and
        // top_margin's slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, where data binding looks it up for an
        // already-bound view.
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
            // Read under the lock that guards every write of the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
