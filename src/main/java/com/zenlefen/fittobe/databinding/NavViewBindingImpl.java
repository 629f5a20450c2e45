/*
 * Implements the navigation drawer binding, where one LinearLayout inside the NavigationView
 * includes the header layout and nine menu rows. This class fills each row's label and icon from
 * string and drawable resources. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to all ten nested bindings, so a call on the drawer refreshes or
 * queries the whole tree. A change reported by a child arrives through onFieldChange and sets that
 * child's bit in mDirtyFlags, but labels and icons are written only when the full-refresh bit
 * 0x400 is set.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.R;
import com.google.android.material.navigation.NavigationView;

public class NavViewBindingImpl extends NavViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are twelve binding slots: 0 is the NavigationView, 1 is the LinearLayout that holds
    // the includes, and 2 to 11 are the included bindings, in the same order as the names and
    // resource ids in the arrays below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The first argument, 1, is the slot of the parent view the includes sit in; slot 2 gets the
    // header and slots 3 to 11 get nav_view_item rows.
    sIncludes.setIncludes(1, 
            new String[] {"nav_header_main", "nav_view_item", "nav_view_item", "nav_view_item", "nav_view_item", "nav_view_item", "nav_view_item", "nav_view_item", "nav_view_item", "nav_view_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.nav_header_main, R.layout.nav_view_item, R.layout.nav_view_item, R.layout.nav_view_item, R.layout.nav_view_item, R.layout.nav_view_item, R.layout.nav_view_item, R.layout.nav_view_item, R.layout.nav_view_item, R.layout.nav_view_item});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView1;

  public NavViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private NavViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of local fields and matches cases 0 to 9 of onFieldChange. Slots map to the
    // fields out of declaration order: navMemberInfo is slot 3, navAccountManage is slot 4 and
    // navSetting is slot 11.
    super(bindingComponent, root, 10
        , (NavViewItemBinding) bindings[4]
        , (NavViewItemBinding) bindings[8]
        , (NavViewItemBinding) bindings[10]
        , (NavViewItemBinding) bindings[9]
        , (NavViewItemBinding) bindings[7]
        , (NavViewItemBinding) bindings[3]
        , (NavViewItemBinding) bindings[6]
        , (NavViewItemBinding) bindings[5]
        , (NavViewItemBinding) bindings[11]
        , (NavigationView) bindings[0]
        , (NavHeaderMainBinding) bindings[2]
        );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registering each nested binding as contained routes its rebind requests through this
    // binding, so one pass here also updates the child.
    setContainedBinding(this.navAccountManage);
    setContainedBinding(this.navFms);
    setContainedBinding(this.navGolfSeatStatus);
    setContainedBinding(this.navHomeTraining);
    setContainedBinding(this.navInbody);
    setContainedBinding(this.navMemberInfo);
    setContainedBinding(this.navMembership);
    setContainedBinding(this.navMyFitnessCenterLink);
    setContainedBinding(this.navSetting);
    this.navView.setTag(null);
    setContainedBinding(this.navigationHeaderContainer);
    setRootTag(root);
    // This replaces the all-ones start value of mDirtyFlags, set by the field initializer after
    // the super call, with only the full-refresh bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x400 is set, the bit that makes executeBindings write every label and icon; the
      // child bits 0x1 to 0x200 are cleared.
      mDirtyFlags = 0x400L;
    }
    // Each child is also invalidated, in layout order from the header to settings, so its own
    // views are redrawn on the next pass.
    navigationHeaderContainer.invalidateAll();
    navMemberInfo.invalidateAll();
    navAccountManage.invalidateAll();
    navMyFitnessCenterLink.invalidateAll();
    navMembership.invalidateAll();
    navInbody.invalidateAll();
    navFms.invalidateAll();
    navHomeTraining.invalidateAll();
    navGolfSeatStatus.invalidateAll();
    navSetting.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The result is true as soon as this binding or any child has unexecuted bindings; the
    // children are checked only when this binding's own flags are zero.
    if (navigationHeaderContainer.hasPendingBindings()) {
      return true;
    }
    if (navMemberInfo.hasPendingBindings()) {
      return true;
    }
    if (navAccountManage.hasPendingBindings()) {
      return true;
    }
    if (navMyFitnessCenterLink.hasPendingBindings()) {
      return true;
    }
    if (navMembership.hasPendingBindings()) {
      return true;
    }
    if (navInbody.hasPendingBindings()) {
      return true;
    }
    if (navFms.hasPendingBindings()) {
      return true;
    }
    if (navHomeTraining.hasPendingBindings()) {
      return true;
    }
    if (navGolfSeatStatus.hasPendingBindings()) {
      return true;
    }
    if (navSetting.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed to every child, so each included layout observes with the same lifecycle
    // as the drawer.
    super.setLifecycleOwner(lifecycleOwner);
    navigationHeaderContainer.setLifecycleOwner(lifecycleOwner);
    navMemberInfo.setLifecycleOwner(lifecycleOwner);
    navAccountManage.setLifecycleOwner(lifecycleOwner);
    navMyFitnessCenterLink.setLifecycleOwner(lifecycleOwner);
    navMembership.setLifecycleOwner(lifecycleOwner);
    navInbody.setLifecycleOwner(lifecycleOwner);
    navFms.setLifecycleOwner(lifecycleOwner);
    navHomeTraining.setLifecycleOwner(lifecycleOwner);
    navGolfSeatStatus.setLifecycleOwner(lifecycleOwner);
    navSetting.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observed-field number, not the bindings-array slot: 0 is navMembership,
    // while navMembership sits in slot 6. Any id outside 0 to 9 returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeNavMembership((NavViewItemBinding) object, fieldId);
      case 1 :
        return onChangeNavFms((NavViewItemBinding) object, fieldId);
      case 2 :
        return onChangeNavMemberInfo((NavViewItemBinding) object, fieldId);
      case 3 :
        return onChangeNavAccountManage((NavViewItemBinding) object, fieldId);
      case 4 :
        return onChangeNavigationHeaderContainer((NavHeaderMainBinding) object, fieldId);
      case 5 :
        return onChangeNavHomeTraining((NavViewItemBinding) object, fieldId);
      case 6 :
        return onChangeNavGolfSeatStatus((NavViewItemBinding) object, fieldId);
      case 7 :
        return onChangeNavMyFitnessCenterLink((NavViewItemBinding) object, fieldId);
      case 8 :
        return onChangeNavInbody((NavViewItemBinding) object, fieldId);
      case 9 :
        return onChangeNavSetting((NavViewItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavMembership(NavViewItemBinding NavMembership, int fieldId) {
    // Only field id 0 from the child is acted on: it sets this child's bit and returns true, so
    // the base class treats the change as relevant. Any other id returns false and leaves the
    // flags unchanged; the nine handlers below follow the same pattern with their own bits.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavFms(NavViewItemBinding NavFms, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavMemberInfo(NavViewItemBinding NavMemberInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavAccountManage(NavViewItemBinding NavAccountManage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavigationHeaderContainer(
      NavHeaderMainBinding NavigationHeaderContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavHomeTraining(NavViewItemBinding NavHomeTraining, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavGolfSeatStatus(NavViewItemBinding NavGolfSeatStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavMyFitnessCenterLink(NavViewItemBinding NavMyFitnessCenterLink,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavInbody(NavViewItemBinding NavInbody, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavSetting(NavViewItemBinding NavSetting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a child change reported during this pass
      // sets its bit again and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll and the initial all-ones value set 0x400; no child change does. For
    // example, a change in navMembership sets 0x1, and 0x1 & 0x400 = 0, so the labels are not
    // rewritten then.
    if ((dirtyFlags & 0x400L) != 0) {
        // Each row's label and icon come from fixed string and drawable resources, looked up
        // through the root view's context; each setter also marks the child row dirty and requests
        // its rebind.
        this.navAccountManage.setItemName(getRoot().getResources().getString(R.string.account_management));
        this.navAccountManage.setItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_account));
        this.navFms.setItemName(getRoot().getResources().getString(R.string.fms));
        this.navFms.setItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_fms));
        this.navGolfSeatStatus.setItemName(getRoot().getResources().getString(R.string.golf_reservation));
        this.navGolfSeatStatus.setItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_booking));
        this.navHomeTraining.setItemName(getRoot().getResources().getString(R.string.fittobe_home_training_apply));
        this.navHomeTraining.setItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_homet));
        this.navInbody.setItemName(getRoot().getResources().getString(R.string.inbody_analysis));
        this.navInbody.setItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_inbody));
        this.navMemberInfo.setItemName(getRoot().getResources().getString(R.string.my_info));
        this.navMemberInfo.setItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_user));
        this.navMembership.setItemName(getRoot().getResources().getString(R.string.membership_status));
        this.navMembership.setItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_membership));
        this.navMyFitnessCenterLink.setItemName(getRoot().getResources().getString(R.string.my_fitness_center_link));
        this.navMyFitnessCenterLink.setItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_link));
        this.navSetting.setItemName(getRoot().getResources().getString(R.string.setting));
        this.navSetting.setItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_set));
    }
    // The children run after their variables are set above, so the new label and icon reach their
    // views in this same pass; the order matches invalidateAll.
    executeBindingsOn(navigationHeaderContainer);
    executeBindingsOn(navMemberInfo);
    executeBindingsOn(navAccountManage);
    executeBindingsOn(navMyFitnessCenterLink);
    executeBindingsOn(navMembership);
    executeBindingsOn(navInbody);
    executeBindingsOn(navFms);
    executeBindingsOn(navHomeTraining);
    executeBindingsOn(navGolfSeatStatus);
    executeBindingsOn(navSetting);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): navMembership
      flag 1 (0x2L): navFms
      flag 2 (0x4L): navMemberInfo
      flag 3 (0x8L): navAccountManage
      flag 4 (0x10L): navigationHeaderContainer
      flag 5 (0x20L): navHomeTraining
      flag 6 (0x40L): navGolfSeatStatus
      flag 7 (0x80L): navMyFitnessCenterLink
      flag 8 (0x100L): navInbody
      flag 9 (0x200L): navSetting
      flag 10 (0x400L): null
  flag mapping end*/
}
