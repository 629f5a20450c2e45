/*
 * Binds the contract screen's layout: the constructor turns the inflated view tree into a 37-slot
 * array, hands the containers and the twenty-three included row bindings to the superclass, and
 * registers each row as a contained binding. The 64-bit mDirtyFlags word is the state shared by
 * every method. Bits 0 to 22 each mark one included row as changed, and bit 23 marks that every
 * row's label still has to be written. invalidateAll sets bit 23 and asks for a rebind.
 * executeBindings then takes and clears the flags under a lock, writes the label strings from
 * resources when bit 23 is set, and runs each row's own binding pass. Every row also receives the
 * same lifecycle owner and is checked by hasPendingBindings.
 */
package com.zenlefen.fittobe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Has no binding variables of its own; the only values it writes into the rows are label strings
 * from resources, and every other view reference lives in the superclass fields filled by the
 * private constructor.
 */
public class ActivityContractBindingImpl extends ActivityContractBinding {

    /**
     * Tells mapBindings which included layouts sit inside which parent view, so each included
     * layout's binding lands at a fixed slot of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to bindings-array slots for views that are found by id; slots 32 to
     * 36 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 37 is the length of the bindings array, slots 0 through 36, and must match the
        // count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Each setIncludes call gives a parent slot, then the included layout names, their target
        // slots and their layout ids, in matching order; here the LinearLayout at slot 1 holds the
        // view_publisher binding, which lands at slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"view_publisher"},
            new int[] {9},
            new int[] {R.layout.view_publisher});
        // The LinearLayout at slot 2 holds fifteen includes: the first eleven are
        // view_contract_item rows at slots 10 to 19 and 22, and the last four are
        // view_contract_subitem rows at slots 23 to 26; the three arrays must stay the same length
        // and in step.
        sIncludes.setIncludes(2, 
            new String[] {"view_contract_item", "view_contract_item", "view_contract_item", "view_contract_item", "view_contract_item", "view_contract_item", "view_contract_item", "view_contract_item", "view_contract_item", "view_contract_item", "view_contract_item", "view_contract_subitem", "view_contract_subitem", "view_contract_subitem", "view_contract_subitem"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 22, 23, 24, 25, 26},
            new int[] {R.layout.view_contract_item, R.layout.view_contract_item, R.layout.view_contract_item, R.layout.view_contract_item, R.layout.view_contract_item, R.layout.view_contract_item, R.layout.view_contract_item, R.layout.view_contract_item, R.layout.view_contract_item, R.layout.view_contract_item, R.layout.view_contract_item, R.layout.view_contract_subitem, R.layout.view_contract_subitem, R.layout.view_contract_subitem, R.layout.view_contract_subitem});
        // Slots 3 through 8 are each a container holding one or two item rows; the constructor
        // passes these same slots to the superclass as LinearLayouts, so moving a row means
        // changing both this table and the casts.
        sIncludes.setIncludes(3, 
            new String[] {"view_contract_item"},
            new int[] {20},
            new int[] {R.layout.view_contract_item});
        sIncludes.setIncludes(4, 
            new String[] {"view_contract_item"},
            new int[] {21},
            new int[] {R.layout.view_contract_item});
        sIncludes.setIncludes(5, 
            new String[] {"view_contract_item"},
            new int[] {27},
            new int[] {R.layout.view_contract_item});
        sIncludes.setIncludes(6, 
            new String[] {"view_contract_item"},
            new int[] {28},
            new int[] {R.layout.view_contract_item});
        sIncludes.setIncludes(7, 
            new String[] {"view_contract_item"},
            new int[] {29},
            new int[] {R.layout.view_contract_item});
        sIncludes.setIncludes(8, 
            new String[] {"view_contract_item", "view_contract_item"},
            new int[] {30, 31},
            new int[] {R.layout.view_contract_item, R.layout.view_contract_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar goes to slot 32, which the constructor casts to Toolbar; each id here must
        // point to a slot whose cast in the constructor matches that view's type.
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.contract_message_container, 33);
        sViewsWithIds.put(R.id.contract_message, 34);
        // Slot 35 is the one the constructor casts to Button for the download button.
        sViewsWithIds.put(R.id.btn_download, 35);
        sViewsWithIds.put(R.id.contract_title, 36);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slots 0, 1 and 2 are held by this class rather than the superclass: the root
     * CoordinatorLayout and the two LinearLayouts that host the includes registered for slots 1
     * and 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Public entry point; it builds the bindings array first and only then runs the private
     * constructor on it.
     */
    public ActivityContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 37-slot array holding either plain
        // views or included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array by fixed index; every cast relies on the slot layout set up in the static
     * block, so a mismatch there surfaces here as a ClassCastException.
     */
    private ActivityContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 is the local field count, one per included row, matching the ids 0 to 22 handled
        // in onFieldChange; the casts that follow are in the superclass constructor's parameter
        // order, not slot order, so slot 35 feeds the download Button and slot 9 feeds the
        // publisher binding.
        super(bindingComponent, root, 23
            , (com.zenlefen.fittobe.databinding.ViewContractSubitemBinding) bindings[25]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[15]
            , (android.widget.Button) bindings[35]
            , (com.zenlefen.fittobe.databinding.ViewContractSubitemBinding) bindings[24]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (com.zenlefen.fittobe.databinding.ViewContractSubitemBinding) bindings[23]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[18]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[10]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[12]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[11]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[31]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[30]
            , (com.zenlefen.fittobe.databinding.ViewContractSubitemBinding) bindings[26]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[22]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (com.zenlefen.fittobe.databinding.ViewContractItemBinding) bindings[19]
            , (com.zenlefen.fittobe.databinding.ViewPublisherBinding) bindings[9]
            );
        // setContainedBinding makes this binding the container of each included row, so a rebind
        // that a row requests is routed through this binding; all 23 rows are registered here, one
        // call each.
        setContainedBinding(this.account);
        setContainedBinding(this.addedDay);
        // Clearing the tag removes the marker that mapBindings used to find this container, so the
        // view keeps no binding tag after setup; the same is done for each container and for slots
        // 0 to 2.
        this.addedDayContainer.setTag(null);
        setContainedBinding(this.addedDiscountAmount);
        this.addedDiscountAmountContainer.setTag(null);
        setContainedBinding(this.addedNumber);
        this.addedNumberContainer.setTag(null);
        setContainedBinding(this.attendNumber);
        setContainedBinding(this.cash);
        setContainedBinding(this.contractDate);
        setContainedBinding(this.contractPeriod);
        setContainedBinding(this.creditCard);
        setContainedBinding(this.expireDate);
        setContainedBinding(this.fitnessCenter);
        setContainedBinding(this.goodsCategoryName);
        setContainedBinding(this.goodsName);
        setContainedBinding(this.goodsSubscategoryName);
        this.lastContractContainer.setTag(null);
        setContainedBinding(this.lastContractPeriod);
        setContainedBinding(this.lastGoodsName);
        // The root and the two include hosts are read only after super returns, because these
        // fields belong to this class.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.onlinePayment);
        setContainedBinding(this.receivables);
        this.receivablesContainer.setTag(null);
        setContainedBinding(this.refund);
        this.refundContainer.setTag(null);
        setContainedBinding(this.requestAmount);
        setContainedBinding(this.startDate);
        setContainedBinding(this.totalAmountAndMemberFee);
        setContainedBinding(this.viewPublisher);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Runs last, once every field is set: it replaces the all-ones initial flag value with
        // only bit 23 and invalidates every row, so the first pass writes all labels.
        invalidateAll();
    }

    /**
     * Marks the labels for rewriting and every row for a full rebind, then schedules one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending row bits 0 to 22; every row is
                // invalidated directly below, and executeBindings runs all rows anyway.
                mDirtyFlags = 0x800000L;
        }
        // Each row is invalidated on its own, so its binding pass runs again when
        // executeBindingsOn reaches it.
        viewPublisher.invalidateAll();
        fitnessCenter.invalidateAll();
        goodsName.invalidateAll();
        goodsCategoryName.invalidateAll();
        goodsSubscategoryName.invalidateAll();
        contractPeriod.invalidateAll();
        attendNumber.invalidateAll();
        contractDate.invalidateAll();
        startDate.invalidateAll();
        expireDate.invalidateAll();
        totalAmountAndMemberFee.invalidateAll();
        addedDiscountAmount.invalidateAll();
        receivables.invalidateAll();
        requestAmount.invalidateAll();
        creditCard.invalidateAll();
        cash.invalidateAll();
        account.invalidateAll();
        onlinePayment.invalidateAll();
        addedNumber.invalidateAll();
        addedDay.invalidateAll();
        refund.invalidateAll();
        lastGoodsName.invalidateAll();
        lastContractPeriod.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are nonzero or any row still has pending work,
     * stopping at the first row that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the onChange handlers and executeBindings use, so a
            // bit set from another thread is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked in the same order that executeBindings runs them, the publisher first
        // and the previous-contract rows last.
        if (viewPublisher.hasPendingBindings()) {
            return true;
        }
        if (fitnessCenter.hasPendingBindings()) {
            return true;
        }
        if (goodsName.hasPendingBindings()) {
            return true;
        }
        if (goodsCategoryName.hasPendingBindings()) {
            return true;
        }
        if (goodsSubscategoryName.hasPendingBindings()) {
            return true;
        }
        if (contractPeriod.hasPendingBindings()) {
            return true;
        }
        if (attendNumber.hasPendingBindings()) {
            return true;
        }
        if (contractDate.hasPendingBindings()) {
            return true;
        }
        if (startDate.hasPendingBindings()) {
            return true;
        }
        if (expireDate.hasPendingBindings()) {
            return true;
        }
        if (totalAmountAndMemberFee.hasPendingBindings()) {
            return true;
        }
        if (addedDiscountAmount.hasPendingBindings()) {
            return true;
        }
        if (receivables.hasPendingBindings()) {
            return true;
        }
        if (requestAmount.hasPendingBindings()) {
            return true;
        }
        if (creditCard.hasPendingBindings()) {
            return true;
        }
        if (cash.hasPendingBindings()) {
            return true;
        }
        if (account.hasPendingBindings()) {
            return true;
        }
        if (onlinePayment.hasPendingBindings()) {
            return true;
        }
        if (addedNumber.hasPendingBindings()) {
            return true;
        }
        if (addedDay.hasPendingBindings()) {
            return true;
        }
        if (refund.hasPendingBindings()) {
            return true;
        }
        if (lastGoodsName.hasPendingBindings()) {
            return true;
        }
        if (lastContractPeriod.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's flags are zero and no row reports pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The superclass gets the owner first, then every row receives the same owner, so observers
     * inside the rows follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewPublisher.setLifecycleOwner(lifecycleOwner);
        fitnessCenter.setLifecycleOwner(lifecycleOwner);
        goodsName.setLifecycleOwner(lifecycleOwner);
        goodsCategoryName.setLifecycleOwner(lifecycleOwner);
        goodsSubscategoryName.setLifecycleOwner(lifecycleOwner);
        contractPeriod.setLifecycleOwner(lifecycleOwner);
        attendNumber.setLifecycleOwner(lifecycleOwner);
        contractDate.setLifecycleOwner(lifecycleOwner);
        startDate.setLifecycleOwner(lifecycleOwner);
        expireDate.setLifecycleOwner(lifecycleOwner);
        totalAmountAndMemberFee.setLifecycleOwner(lifecycleOwner);
        addedDiscountAmount.setLifecycleOwner(lifecycleOwner);
        receivables.setLifecycleOwner(lifecycleOwner);
        requestAmount.setLifecycleOwner(lifecycleOwner);
        creditCard.setLifecycleOwner(lifecycleOwner);
        cash.setLifecycleOwner(lifecycleOwner);
        account.setLifecycleOwner(lifecycleOwner);
        onlinePayment.setLifecycleOwner(lifecycleOwner);
        addedNumber.setLifecycleOwner(lifecycleOwner);
        addedDay.setLifecycleOwner(lifecycleOwner);
        refund.setLifecycleOwner(lifecycleOwner);
        lastGoodsName.setLifecycleOwner(lifecycleOwner);
        lastContractPeriod.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to the row it belongs to; the ids follow the bit order of the flag
     * mapping, not the constructor order, and an id outside 0 to 22 returns false, so the change
     * is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's cast must match the row's type: ids 3, 11, 20 and 21 are subitem rows, id 1
        // is the publisher, and the rest are item rows.
        switch (localFieldId) {
            case 0 :
                return onChangeLastContractPeriod((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 1 :
                return onChangeViewPublisher((com.zenlefen.fittobe.databinding.ViewPublisherBinding) object, fieldId);
            case 2 :
                return onChangeRefund((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 3 :
                return onChangeCreditCard((com.zenlefen.fittobe.databinding.ViewContractSubitemBinding) object, fieldId);
            case 4 :
                return onChangeAddedNumber((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 5 :
                return onChangeGoodsName((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 6 :
                return onChangeGoodsSubscategoryName((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 7 :
                return onChangeAddedDiscountAmount((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 8 :
                return onChangeRequestAmount((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 9 :
                return onChangeExpireDate((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 10 :
                return onChangeGoodsCategoryName((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 11 :
                return onChangeCash((com.zenlefen.fittobe.databinding.ViewContractSubitemBinding) object, fieldId);
            case 12 :
                return onChangeAttendNumber((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 13 :
                return onChangeAddedDay((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 14 :
                return onChangeStartDate((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 15 :
                return onChangeTotalAmountAndMemberFee((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 16 :
                return onChangeFitnessCenter((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 17 :
                return onChangeContractDate((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 18 :
                return onChangeContractPeriod((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 19 :
                return onChangeLastGoodsName((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
            case 20 :
                return onChangeAccount((com.zenlefen.fittobe.databinding.ViewContractSubitemBinding) object, fieldId);
            case 21 :
                return onChangeOnlinePayment((com.zenlefen.fittobe.databinding.ViewContractSubitemBinding) object, fieldId);
            case 22 :
                return onChangeReceivables((com.zenlefen.fittobe.databinding.ViewContractItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler has this shape: only fieldId 0 counts, it sets bit 1 << localFieldId and
     * returns true; any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeLastContractPeriod(com.zenlefen.fittobe.databinding.ViewContractItemBinding LastContractPeriod, int fieldId) {
        switch (fieldId) {
            case 0:
                // The lock pairs with the take-and-clear in executeBindings, so a bit set during a
                // pass is either seen by that pass or left for the next one.
                synchronized (this) {
                    // Id 0 sets 0x1; likewise id 22, receivables, sets 1 << 22 = 0x400000, one bit
                    // below the label bit 0x800000.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewPublisher(com.zenlefen.fittobe.databinding.ViewPublisherBinding ViewPublisher, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRefund(com.zenlefen.fittobe.databinding.ViewContractItemBinding Refund, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Subitem rows follow the same pattern: id 3 sets bit 3, which is 0x8.
     */
    private boolean onChangeCreditCard(com.zenlefen.fittobe.databinding.ViewContractSubitemBinding CreditCard, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAddedNumber(com.zenlefen.fittobe.databinding.ViewContractItemBinding AddedNumber, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeGoodsName(com.zenlefen.fittobe.databinding.ViewContractItemBinding GoodsName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeGoodsSubscategoryName(com.zenlefen.fittobe.databinding.ViewContractItemBinding GoodsSubscategoryName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAddedDiscountAmount(com.zenlefen.fittobe.databinding.ViewContractItemBinding AddedDiscountAmount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRequestAmount(com.zenlefen.fittobe.databinding.ViewContractItemBinding RequestAmount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeExpireDate(com.zenlefen.fittobe.databinding.ViewContractItemBinding ExpireDate, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeGoodsCategoryName(com.zenlefen.fittobe.databinding.ViewContractItemBinding GoodsCategoryName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCash(com.zenlefen.fittobe.databinding.ViewContractSubitemBinding Cash, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAttendNumber(com.zenlefen.fittobe.databinding.ViewContractItemBinding AttendNumber, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAddedDay(com.zenlefen.fittobe.databinding.ViewContractItemBinding AddedDay, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStartDate(com.zenlefen.fittobe.databinding.ViewContractItemBinding StartDate, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTotalAmountAndMemberFee(com.zenlefen.fittobe.databinding.ViewContractItemBinding TotalAmountAndMemberFee, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFitnessCenter(com.zenlefen.fittobe.databinding.ViewContractItemBinding FitnessCenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeContractDate(com.zenlefen.fittobe.databinding.ViewContractItemBinding ContractDate, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeContractPeriod(com.zenlefen.fittobe.databinding.ViewContractItemBinding ContractPeriod, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLastGoodsName(com.zenlefen.fittobe.databinding.ViewContractItemBinding LastGoodsName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAccount(com.zenlefen.fittobe.databinding.ViewContractSubitemBinding Account, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeOnlinePayment(com.zenlefen.fittobe.databinding.ViewContractSubitemBinding OnlinePayment, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }
    /**
     * This is the highest per-row bit; bit 23 above it is reserved for the label flag tested in
     * executeBindings.
     */
    private boolean onChangeReceivables(com.zenlefen.fittobe.databinding.ViewContractItemBinding Receivables, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it snapshots and clears the flags, writes the labels if bit 23 was
     * set, then runs every row's own pass whichever bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 23 is tested, and only invalidateAll sets it; for example, a change on
        // goodsName alone sets 0x20, so this block is skipped and only the rows' own passes run
        // below.
        if ((dirtyFlags & 0x800000L) != 0) {
            // Each label is read from the root view's resources at the time of the pass.
            this.account.setName(getRoot().getResources().getString(R.string.account));
            this.addedDay.setName(getRoot().getResources().getString(R.string.added_day));
            this.addedDiscountAmount.setName(getRoot().getResources().getString(R.string.added_discount_amount));
            this.addedNumber.setName(getRoot().getResources().getString(R.string.added_number));
            // attendNumber is labelled with R.string.class_number, not with a string named after
            // the row.
            this.attendNumber.setName(getRoot().getResources().getString(R.string.class_number));
            this.cash.setName(getRoot().getResources().getString(R.string.cash));
            this.contractDate.setName(getRoot().getResources().getString(R.string.contract_date));
            this.contractPeriod.setName(getRoot().getResources().getString(R.string.contract_period));
            this.creditCard.setName(getRoot().getResources().getString(R.string.credit_card));
            this.expireDate.setName(getRoot().getResources().getString(R.string.expire_date));
            this.fitnessCenter.setName(getRoot().getResources().getString(R.string.fitness_center));
            this.goodsCategoryName.setName(getRoot().getResources().getString(R.string.goods_categoryName));
            this.goodsName.setName(getRoot().getResources().getString(R.string.goods_name));
            this.goodsSubscategoryName.setName(getRoot().getResources().getString(R.string.goods_subcategoryName));
            // The two previous-contract rows reuse the period and goods-name strings of the
            // current-contract rows, so both pairs show the same labels.
            this.lastContractPeriod.setName(getRoot().getResources().getString(R.string.contract_period));
            this.lastGoodsName.setName(getRoot().getResources().getString(R.string.goods_name));
            this.onlinePayment.setName(getRoot().getResources().getString(R.string.online_payment));
            this.receivables.setName(getRoot().getResources().getString(R.string.receivables));
            this.refund.setName(getRoot().getResources().getString(R.string.refund));
            this.requestAmount.setName(getRoot().getResources().getString(R.string.request_amount));
            // startDate takes its label from R.string.start_day.
            this.startDate.setName(getRoot().getResources().getString(R.string.start_day));
            this.totalAmountAndMemberFee.setName(getRoot().getResources().getString(R.string.total_amount_and_member_fee));
        }
        // Rows run after the labels are set, so the names written above reach the row views in
        // this same pass; the order matches invalidateAll and hasPendingBindings.
        executeBindingsOn(viewPublisher);
        executeBindingsOn(fitnessCenter);
        executeBindingsOn(goodsName);
        executeBindingsOn(goodsCategoryName);
        executeBindingsOn(goodsSubscategoryName);
        executeBindingsOn(contractPeriod);
        executeBindingsOn(attendNumber);
        executeBindingsOn(contractDate);
        executeBindingsOn(startDate);
        executeBindingsOn(expireDate);
        executeBindingsOn(totalAmountAndMemberFee);
        executeBindingsOn(addedDiscountAmount);
        executeBindingsOn(receivables);
        executeBindingsOn(requestAmount);
        executeBindingsOn(creditCard);
        executeBindingsOn(cash);
        executeBindingsOn(account);
        executeBindingsOn(onlinePayment);
        executeBindingsOn(addedNumber);
        executeBindingsOn(addedDay);
        executeBindingsOn(refund);
        executeBindingsOn(lastGoodsName);
        executeBindingsOn(lastContractPeriod);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastContractPeriod
        flag 1 (0x2L): viewPublisher
        flag 2 (0x4L): refund
        flag 3 (0x8L): creditCard
        flag 4 (0x10L): addedNumber
        flag 5 (0x20L): goodsName
        flag 6 (0x40L): goodsSubscategoryName
        flag 7 (0x80L): addedDiscountAmount
        flag 8 (0x100L): requestAmount
        flag 9 (0x200L): expireDate
        flag 10 (0x400L): goodsCategoryName
        flag 11 (0x800L): cash
        flag 12 (0x1000L): attendNumber
        flag 13 (0x2000L): addedDay
        flag 14 (0x4000L): startDate
        flag 15 (0x8000L): totalAmountAndMemberFee
        flag 16 (0x10000L): fitnessCenter
        flag 17 (0x20000L): contractDate
        flag 18 (0x40000L): contractPeriod
        flag 19 (0x80000L): lastGoodsName
        flag 20 (0x100000L): account
        flag 21 (0x200000L): onlinePayment
        flag 22 (0x400000L): receivables
        flag 23 (0x800000L): item names
    flag mapping end*/
}
