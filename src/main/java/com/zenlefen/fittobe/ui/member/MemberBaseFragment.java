/*
 * Base class for member form pages. Subclasses receive data through setUserData, fill their views
 * in bindUserData and validate and collect input in onNextClick. Shared helpers fill text fields
 * and split a compact date. The notCompare flag is available to subclasses for sending fields
 * whether or not they changed.
 */
package com.zenlefen.fittobe.ui.member;

import android.text.TextUtils;
import android.widget.EditText;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.UserDetail;
import com.zenlefen.fittobe.ui.BaseFragment;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public abstract class MemberBaseFragment extends BaseFragment {
    protected boolean notCompare = false;

    public abstract void setUserData(UserDetail userDetail, Map<String, String> userParams);
    public abstract void bindUserData();
    public abstract boolean onNextClick();

    public void setRegisterCustomerByCoach(boolean registerCustomerByCoach){}

    /**
     * Null or empty text leaves the field untouched, so content already in the field is never
     * cleared here.
     */
    public void setTextData(EditText editText, String text) {
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
        }
    }

    /**
     * Expects exactly eight characters in year-month-day order. For example, "19900315" becomes
     * "1990", "03" and "15", each followed by its unit string. Any other length, or null, leaves
     * all three fields unchanged.
     */
    public void setStandardDate(String standardDate, EditText yearText, EditText monthText, EditText dayText) {
        if (StringUtils.isNotEmpty(standardDate) && StringUtils.length(standardDate) == 8) {
            String year = standardDate.substring(0, 4);
            String month = standardDate.substring(4, 6);
            String day = standardDate.substring(6, 8);

            setTextData(yearText, year + getString(R.string.year));
            setTextData(monthText, month + getString(R.string.month));
            setTextData(dayText, day + getString(R.string.day));
        }
    }

    public void setNotCompare(boolean notCompare) {
        this.notCompare = notCompare;
    }
}
