/*
 * Static helpers for trait values and units used by the workout views: mapping a score type to its
 * unit text, choosing the keyboard input type for a unit, formatting numbers for display, and
 * picking the value that matches the current user's gender. The gender check reads the user from
 * the application's user repository on every call, so the repository must return a user.
 */
package com.zenlefen.fittobe.ui.main.workout.wod;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputType;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.MovementBucket;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class WodHelper {
    /**
     * Rep, time, calorie and rpm units come from string resources, and the other units come from
     * the bucket; NONE has no case and leaves the unit null.
     */
    public static String getTraitUnit(Context context, WodPattern.ScoreType type, MovementBucket mb) {
        String unit = null;

        switch (type) {
            case REP:
                unit = context.getString(R.string.rep_unit_mark);
                break;
            case WEIGHT:
                unit = mb.getWeightUnit();
                break;
            case DISTANCE:
                unit = mb.getDistanceUnit();
                break;
            case HEIGHT:
                unit = mb.getHeightUnit();
                break;
            case TIME:
                unit = context.getString(R.string.time_unit_mark);
                break;
            case CALORIE:
                unit = context.getString(R.string.calories_unit_mark);
                break;
            case RPM:
                unit = context.getString(R.string.rpm_unit_mark);
                break;
            case INCLINE:
                unit = mb.getInclineUnit();
                break;
        }

        return unit;
    }

    public static String getTraitUnit(String unit) {
        // Null becomes an empty string, so callers can concatenate the unit without printing
        // "null".
        return unit == null ? "" : unit;
    }

    // unit 에 따라서 Input type 변화 시키는 함수
    public static int getTraitInputType(Resources resources, String unit) {
        // Built from the three resource arrays on every call. Matching uses exact string equality,
        // so a null unit never matches and gets integer-only input.
        List<String> unitList = new ArrayList<>();

        unitList.addAll(Arrays.asList(resources.getStringArray(R.array.weight_unit_mark_list)));
        unitList.addAll(Arrays.asList(resources.getStringArray(R.array.distance_unit_mark_list)));
        unitList.addAll(Arrays.asList(resources.getStringArray(R.array.height_unit_mark_list)));

        // weight, distance, height 단위만 소수점 입력을 허용하고 나머지 단위는 정수형만 지원한다.
        for (String u : unitList) {
            if(u.equals(unit)) {
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            }
        }

        return InputType.TYPE_CLASS_NUMBER;
    }

    public static String getTraitDisplayValue(Object trait) {
        if (trait == null)
            return "";
        // Shows at most one fraction digit and no trailing zeros: 60.0 becomes "60" and 2.5 stays
        // "2.5".
        return new DecimalFormat("###.#").format(trait);
    }

    /**
     * Returns the first usable value: for a man only his own value, otherwise the woman's value
     * with his as the fallback. Null, empty text and the exact text "0" count as missing, and null
     * is returned when no value is usable.
     */
    public static Object getTraitValue(Object trait, Object womanTrait) {
        Object[] traitArray;

        boolean isMan = "M".equals(GlobalApplication.getInstance().getUserRepository().getUser().getGender());
        if (isMan)
            traitArray = new Object[] {trait};
        else
            traitArray = new Object[] {womanTrait, trait};

        for (Object traitValue : traitArray) {
            if (traitValue == null)
                continue;
            String traitValueString = String.valueOf(traitValue);
            if (StringUtils.isEmpty(traitValueString) || traitValueString.equals("0"))
                continue;
            return traitValue;
        }

        return null;
    }

}
