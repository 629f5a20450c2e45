/*
 * Binds the navigation header layout to a User, showing the user's nickname and username in two
 * text views. setUser or setVariable stores the user and sets a dirty bit, while invalidateAll
 * sets the full-refresh bit. The rebind they request later runs executeBindings, which clears the
 * bits under the object's lock and writes the text. Reads and writes of mDirtyFlags are
 * synchronized on this, so a setter on one thread and a rebind on another do not lose a bit.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression; slots 3 and 4 of the bindings array
        // become the user image and pay date views passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 3);
        sViewsWithIds.put(R.id.pay_date, 4);
    }

    public NavHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views in the
        // inflated layout.
        this.headerContainer.setTag(null);
        this.userFullname.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with only the full-refresh bit 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 36 is the only variable id this binding accepts; any other id leaves the state unchanged
        // and returns false.
        if (36 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The text views are not touched here: observers of property 36 are told, and the new user
        // is written only when the requested rebind runs executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userUsername = null;
        String userNickname = null;
        User user = mUser;

        // Mask 0x3 covers the user bit and the full-refresh bit. After setUser the flags are 0x1
        // and 0x1 & 0x3 = 1, so both text views are rewritten; with a null user both receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.username
                    userUsername = user.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.userFullname, userNickname);
            TextViewBindingAdapter.setText(this.userName, userUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
