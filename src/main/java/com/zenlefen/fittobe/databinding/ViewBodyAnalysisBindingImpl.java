/*
 * Fills eight text views in view_body_analysis from a UserBody: height, weight and BMI with unit
 * suffixes, the AFM rate with a percent sign, and MM, SMM, BFM and TBW each followed by its rate
 * in brackets. setUserBody stores the object, sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets 0x2. executeBindings copies and clears mDirtyFlags under lock, then
 * recomputes all text when either bit is set. In that pass it adds local bits 0x4 to 0x800, per
 * the flag mapping, from TextHelper.isNonZero to choose which strings to build, and a value that
 * isNonZero rejects shows as empty text.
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

import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.model.UserBody;

public class ViewBodyAnalysisBindingImpl extends ViewBodyAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the root and all eight text views are bound views that
        // mapBindings locates on its own.
        sViewsWithIds = null;
    }
    /**
     * mboundView1 to mboundView8 show height, weight, BMI, AFM rate, MM, SMM, BFM and TBW, in that
     * order, as executeBindings writes them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ViewBodyAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout and 1 to 8 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewBodyAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.movementContainer.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this sets exactly 0x2 and the first pass fills
        // every view even before setUserBody is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; executeBindings tests the mask 0x3, so it
                // reacts the same way to a full rebind and to a new UserBody.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setUserBody or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the generated id of the userBody variable
        if (37 == variableId) {
            // A value that is not a UserBody throws ClassCastException here; any other id makes
            // the method return false.
            setUserBody((UserBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserBody(@Nullable UserBody userBody) {
        // The field is written before the lock; the bit set under the lock is what executeBindings
        // checks, and requestRebind then schedules that pass.
        this.mUserBody = userBody;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes inside the same UserBody object reach the views only
        // after setUserBody or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Branch bits 0x4 to 0x800 go into this local copy only; a setUserBody during the pass
        // sets a fresh bit in mDirtyFlags and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass comes from the same object.
        UserBody userBody = mUserBody;
        Double userBodyMm = null;
        Double userBodySmm = null;
        Double userBodyWeight = null;
        Double userBodyBfm = null;
        Double userBodyAfmRate = null;
        Double userBodyBmi = null;
        Double userBodyHeight = null;
        Double userBodyTbw = null;
        Double userBodyMmRate = null;
        Double userBodySmmRate = null;
        Double userBodyBfmRate = null;
        boolean mmNonZero = false;
        boolean smmNonZero = false;
        boolean bfmNonZero = false;
        boolean afmRateNonZero = false;
        boolean tbwNonZero = false;
        String userBodyHeightCm = null;
        String userBodyWeightKg = null;
        String userBodyBmiPer = null;
        String userBodyMmWithRate = null;
        String userBodySmmWithRate = null;
        String userBodyBfmWithRate = null;
        String userBodyTbwWithRate = null;
        String userBodyAfmRatePer = null;
        String mmText = null;
        String smmText = null;
        String bfmText = null;
        String tbwText = null;
        String afmRateText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null userBody every value stays null.
                if (userBody != null) {
                    userBodyMm = userBody.getMm();
                    userBodySmm = userBody.getSmm();
                    userBodyWeight = userBody.getWeight();
                    userBodyBfm = userBody.getBfm();
                    userBodyAfmRate = userBody.getAfmRate();
                    userBodyBmi = userBody.getBmi();
                    userBodyHeight = userBody.getHeight();
                    userBodyTbw = userBody.getTbw();
                }

                mmNonZero = TextHelper.isNonZero(userBodyMm);
                smmNonZero = TextHelper.isNonZero(userBodySmm);
                // Double concatenation keeps the decimal point: weight 68.5 gives "68.5kg", and
                // height 170.0 later gives "170.0cm".
                userBodyWeightKg = (userBodyWeight) + ("kg");
                bfmNonZero = TextHelper.isNonZero(userBodyBfm);
                afmRateNonZero = TextHelper.isNonZero(userBodyAfmRate);
                // BMI gets a percent suffix, so 22.4 becomes "22.4%".
                userBodyBmiPer = (userBodyBmi) + ("%");
                userBodyHeightCm = (userBodyHeight) + ("cm");
                tbwNonZero = TextHelper.isNonZero(userBodyTbw);
            // Each check records one of two bits per the flag mapping; the blocks below test only
            // the non-zero bits to decide which bracketed strings to build.
            if((dirtyFlags & 0x3L) != 0) {
                if(mmNonZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(smmNonZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bfmNonZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(afmRateNonZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tbwNonZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Runs only when mm passed isNonZero, so getMmRate is read only then; mm 30.2 with mmRate
        // 45.1 gives "30.2 (45.1)".
        if ((dirtyFlags & 0x8L) != 0) {

                if (userBody != null) {
                    userBodyMmRate = userBody.getMmRate();
                }
                // mm (mmRate)
                userBodyMmWithRate = (userBodyMm) + (" (") + (userBodyMmRate) + (")");
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // tbw (tbwRate)
                userBodyTbwWithRate = (userBodyTbw) + (" (")
                        + String.valueOf(userBody != null ? userBody.getTbwRate() : null) + (")");
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // afmRate 18.5 gives "18.5%".
                userBodyAfmRatePer = (userBodyAfmRate) + ("%");
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (userBody != null) {
                    userBodySmmRate = userBody.getSmmRate();
                }
                // smm (smmRate)
                userBodySmmWithRate = (userBodySmm) + (" (") + (userBodySmmRate) + (")");
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (userBody != null) {
                    userBodyBfmRate = userBody.getBfmRate();
                }
                // bfm (bfmRate)
                userBodyBfmWithRate = (userBodyBfm) + (" (") + (userBodyBfmRate) + (")");
        }

        // A string built above is used only when its value passed isNonZero; otherwise "" is
        // chosen, so a string that was never built never reaches a view.
        if ((dirtyFlags & 0x3L) != 0) {

                // zero values are shown as empty text
                smmText = smmNonZero ? userBodySmmWithRate : "";
                afmRateText = afmRateNonZero ? userBodyAfmRatePer : "";
                tbwText = tbwNonZero ? userBodyTbwWithRate : "";
                bfmText = bfmNonZero ? userBodyBfmWithRate : "";
                mmText = mmNonZero ? userBodyMmWithRate : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Height, weight and BMI have no non-zero check, so a zero weight still shows as
            // "0.0kg".
            TextViewBindingAdapter.setText(this.mboundView1, userBodyHeightCm);
            TextViewBindingAdapter.setText(this.mboundView2, userBodyWeightKg);
            TextViewBindingAdapter.setText(this.mboundView3, userBodyBmiPer);
            TextViewBindingAdapter.setText(this.mboundView4, afmRateText);
            TextViewBindingAdapter.setText(this.mboundView5, mmText);
            TextViewBindingAdapter.setText(this.mboundView6, smmText);
            TextViewBindingAdapter.setText(this.mboundView7, bfmText);
            TextViewBindingAdapter.setText(this.mboundView8, tbwText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBody
        flag 1 (0x2L): null
        flag 2 (0x4L): userBody.mm is zero
        flag 3 (0x8L): userBody.mm is non-zero
        flag 4 (0x10L): userBody.smm is zero
        flag 5 (0x20L): userBody.smm is non-zero
        flag 6 (0x40L): userBody.bfm is zero
        flag 7 (0x80L): userBody.bfm is non-zero
        flag 8 (0x100L): userBody.tbw is zero
        flag 9 (0x200L): userBody.tbw is non-zero
        flag 10 (0x400L): userBody.afmRate is zero
        flag 11 (0x800L): userBody.afmRate is non-zero
    flag mapping end*/
}
