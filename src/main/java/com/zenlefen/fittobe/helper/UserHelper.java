/*
 * Reads a User model to decide whether the profile is complete and whether the user belongs to the
 * company with id 5, returning that Company if present.
 */
package com.zenlefen.fittobe.helper;

import android.text.TextUtils;

import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.util.LongUtils;

import io.reactivex.Observable;

import org.apache.commons.lang3.BooleanUtils;

public final class UserHelper {

    private UserHelper() {

    }

    public static boolean hasNotRequiredInfo(User user) {
        // A null medical-terms flag counts as not agreed, the same as false.
        return TextUtils.isEmpty(user.getImageUrl()) || TextUtils.isEmpty(user.getFirstName()) ||
                TextUtils.isEmpty(user.getLastName()) || TextUtils.isEmpty(user.getNickname()) ||
                TextUtils.isEmpty(user.getCellTel()) || TextUtils.isEmpty(user.getEmail()) ||
                !(BooleanUtils.isTrue(user.getMedicalTerms()));
    }

    public static boolean isHomeTrainingJoined(User user) {
        return getHomeTrainingCompany(user) != null;
    }

    public static Company getHomeTrainingCompany(User user) {
        // blockingFirst(null) returns null instead of throwing when no company has id 5.
        return Observable.fromIterable(user.getCompanies()).filter(company -> LongUtils.isEquals(company.getId(), 5L)).blockingFirst(null);
    }
}
