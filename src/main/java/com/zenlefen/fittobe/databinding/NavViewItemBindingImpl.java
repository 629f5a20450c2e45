/*
 * Shows one menu row: the name goes into a TextView and the icon becomes the background of an
 * ImageView. setItemName and setItemIcon store the value, set a dirty bit, notify observers and
 * request a rebind. executeBindings then clears the flags under the lock and updates only the
 * views whose bits are set. setItemId only stores the id, and no view uses it.
 */
package com.zenlefen.fittobe.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class NavViewItemBindingImpl extends NavViewItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public NavViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are three slots: 0 is the row's LinearLayout, 1 the icon ImageView and 2 the name
    // TextView, with no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NavViewItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
    );
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.navItem.setTag(null);
    setRootTag(root);
    // After this call the flags hold only the full-refresh bit 0x8, which replaces the all-ones
    // start value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    // Ids 17, 16 and 15 select name, id and icon. An unknown id returns false without changing
    // anything.
    if (17 == variableId) {
      setItemName((String) variable);
    }
    else if (16 == variableId) {
      setItemId((Integer) variable);
    }
    else if (15 == variableId) {
      setItemIcon((Drawable) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setItemName(@Nullable String ItemName) {
    this.mItemName = ItemName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setItemId(@Nullable Integer ItemId) {
    // No dirty bit, notification or rebind follows, so changing the id never redraws the row.
    this.mItemId = ItemId;
  }
  @Override
  public void setItemIcon(@Nullable Drawable ItemIcon) {
    this.mItemIcon = ItemIcon;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter called during this pass sets its bit
      // again and is not lost.
      mDirtyFlags = 0;
    }
    String itemName = mItemName;
    Drawable itemIcon = mItemIcon;

    // 0xc combines the icon bit 0x4 with the full-refresh bit 0x8, and 0x9 combines the name bit
    // 0x1 with 0x8. After only setItemName the flags are 0x1: 0x1 & 0xc = 0, so the background is
    // left alone, and 0x1 & 0x9 = 1, so the text is rewritten.
    if ((dirtyFlags & 0xcL) != 0) {
        // The icon is applied as the view's background, not as its image source.
        ViewBindingAdapter.setBackground(this.mboundView1, itemIcon);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemName
      flag 1 (0x2L): itemId
      flag 2 (0x4L): itemIcon
      flag 3 (0x8L): null
  flag mapping end*/
}
