/*
 * Writes a Message's title, owner name and formatted creation date into the notification row.
 * setMessage stores the message, sets dirty bit 0x1, reports property 21 and requests a rebind,
 * while invalidateAll sets bit 0x2 to force a refresh. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it reads the message once, formats createAt through
 * DateHelper.getDisplayClassDateTime and writes three TextViews. The profile image, noti_message
 * and line views are only located by id here and never written.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.network.model.Message;

public class ViewholderNotificationMessageBindingImpl extends ViewholderNotificationMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are absent here because mapBindings finds those bound views by their
        // binding tags; they and the root are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.noti_message, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    public ViewholderNotificationMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewholderNotificationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            );
        this.boxName.setTag(null);
        this.createAt.setTag(null);
        this.messageContainer.setTag(null);
        this.notiTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; executeBindings tests mask 0x3, so it redoes
                // the same three texts as a new message.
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
        // 21 is the generated id of the "message" variable
        if (21 == variableId) {
            // A non-Message object throws ClassCastException here; null is accepted and clears the
            // message.
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then clearing under one lock means a setMessage arriving after this point sets
        // the flag again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCreateAt = null;
        java.lang.String messageOwnerFullname = null;
        java.lang.String messageCreateAtDisplay = null;
        com.zenlefen.fittobe.network.model.Message message = mMessage;
        java.lang.String messageTitle = null;
        com.zenlefen.fittobe.network.model.SimpleUser messageOwner = null;

        // Example: a setMessage after the first pass leaves dirtyFlags at 0x1, and 0x1 & 0x3 is 1,
        // so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the title, createAt and owner stay null, and null is what
                // DateHelper receives.
                if (message != null) {
                    // read message.createAt
                    messageCreateAt = message.getCreateAt();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.owner
                    messageOwner = message.getOwner();
                }


                // read DateHelper.getDisplayClassDateTime(message.createAt)
                messageCreateAtDisplay = DateHelper.getDisplayClassDateTime(messageCreateAt);
                if (messageOwner != null) {
                    // read message.owner.fullname
                    messageOwnerFullname = messageOwner.getFullname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares with the current text and skips the write
            // when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boxName, messageOwnerFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAt, messageCreateAtDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notiTitle, messageTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
