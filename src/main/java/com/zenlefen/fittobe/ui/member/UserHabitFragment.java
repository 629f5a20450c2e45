/*
 * Shows and edits a member's smoking, drinking, workout and muscle-training habits, then turns the
 * edits into request parameters. onCreateView fills the spinners and calls bindUserData, which
 * selects entries from the current UserHabit. setUserData swaps in a new habit and parameter map.
 * onNextClick runs setUserParams, which writes "userHabit.*" keys into that shared map and marks
 * "updateUserHabit" when the map grew. Count spinners store their last "over" entry as -1, while
 * unit spinners store their position plus one.
 */
package com.zenlefen.fittobe.ui.member;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.FragmentUserHabitBinding;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.model.UserDetail;
import com.zenlefen.fittobe.network.model.UserHabit;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.widget.FSpinnerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class UserHabitFragment extends MemberBaseFragment {

    private static final String TAG = LogUtils.makeTag(UserHabitFragment.class);
    private UserHabit userHabit;
    private Map<String, String> userParams;

    FragmentUserHabitBinding binding;

    /**
     * Builds count + 2 labels: "0"+unit through count+unit, then the over_value label, so the
     * final index means "more than count". For count 8 that is nine numbers plus "over", ten
     * entries in all.
     */
    private List<CharSequence> valueEntry(int count, String unit) {
        List<CharSequence> entry = new ArrayList<>();

        for (int i = 0; i <= count; i++) {
            entry.add(String.valueOf(i) + unit);
        }
        entry.add(getString(R.string.over_value));
        return entry;
    }

    public UserHabitFragment() {

    }
    public UserHabitFragment(UserHabit habit, Map<String, String> params) {
        this.userHabit = habit;
        this.userParams = params;
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_habit, viewGroup, false);

        // The smoking spinner ends up with 23 entries, where index 22 is the "over" choice that
        // the save and load paths translate to and from -1.
        setSpinnerAdapter(binding.smokingValueSpinner, valueEntry(21, getString(R.string.smoking_unit)));
        setSpinnerAdapter(binding.drinkingValueSpinner, valueEntry(8, getString(R.string.count_unit)));
        setSpinnerAdapter(binding.wokroutValueSpinner, valueEntry(14, getString(R.string.count_unit)));
        setSpinnerAdapter(binding.muscleValueSpinner, valueEntry(14, getString(R.string.count_unit)));

        // Unit spinners use resource arrays; their positions are 0-based, while saved unit codes
        // are 1-based.
        setSpinnerAdapter(binding.drinkingSpinner, new ArrayList<>(Arrays.asList(getResources().getTextArray(R.array.drinking_month_list))));
        setSpinnerAdapter(binding.workoutSpinner, new ArrayList<>(Arrays.asList(getResources().getTextArray(R.array.work_week_list))));
        setSpinnerAdapter(binding.muscleSpinner, new ArrayList<>(Arrays.asList(getResources().getTextArray(R.array.work_week_list))));

        // Binding must follow the adapter setup, because selecting a position needs the adapter's
        // entries and count.
        bindUserData();
        // Keeps emoji out of the free-text muscle list.
        binding.muscleListInput.setFilters(new InputFilter[] { TextHelper.EMOJI_FILTERS });

        return binding.getRoot();
    }
    private void setSpinnerAdapter(Spinner spinner, List<CharSequence> entry) {
        spinner.setAdapter(new FSpinnerAdapter(getActivity(), entry, spinner));
    }


    @Override
    public void setUserData(UserDetail userDetail, Map<String, String> userParams) {
        if(userDetail != null)
            this.userHabit = userDetail.getUserHabit();
        else
            this.userHabit = null;
        this.userParams = userParams;
    }

    @Override
    public void bindUserData() {
        if (userHabit != null) {
            // smoking
           setSpinnerValue(binding.smokingValueSpinner, userHabit.getSmokingValue());

            // DrinkingLevel
            setSpinnerUnit(binding.drinkingSpinner, userHabit.getDrinkingUnit());
            setSpinnerValue(binding.drinkingValueSpinner, userHabit.getDrinkingValue());

            // Workout
            setSpinnerUnit(binding.workoutSpinner, userHabit.getWorkoutUnit());
            setSpinnerValue(binding.wokroutValueSpinner, userHabit.getWorkoutValue());
            setDoubleData(binding.workoutDistanceInput, userHabit.getWorkoutDistance());

            // Muscle
            setSpinnerUnit(binding.muscleSpinner, userHabit.getMuscleUnit());
            setSpinnerValue(binding.muscleValueSpinner, userHabit.getMuscleValue());
            setTextData(binding.muscleListInput, userHabit.getMuscleList());
        }
    }

    @Override
    public boolean onNextClick() {
        setUserParams();
        return true;
    }

    public void setUserParams() {
        // The size snapshot detects new keys. Overwriting a key already in the map leaves the size
        // unchanged, so it does not count.
        int oldSize = userParams.size();

        setUserParamForValue(binding.smokingValueSpinner, userHabit != null ? userHabit.getSmokingValue() : null, "userHabit.smokingValue");
        // The smoking unit has no spinner, so unit code 1 is written whenever the smoking value
        // added a key.
        if (userParams.size() != oldSize) {
            userParams.put("userHabit.smokingUnit", String.valueOf(1));
        }

        setUserParamForUnit(binding.drinkingSpinner, userHabit != null ? userHabit.getDrinkingUnit(): null, "userHabit.drinkingUnit");
        setUserParamForValue(binding.drinkingValueSpinner, userHabit != null ? userHabit.getDrinkingValue() : null, "userHabit.drinkingValue");

        setUserParamForUnit(binding.workoutSpinner, userHabit != null ? userHabit.getWorkoutUnit() : null, "userHabit.workoutUnit");
        setUserParamForValue(binding.wokroutValueSpinner, userHabit != null ? userHabit.getWorkoutValue() : null, "userHabit.workoutValue");
        setUserParam(binding.workoutDistanceInput, userHabit != null ? userHabit.getWorkoutDistance() : null, "userHabit.workoutDistance");

        setUserParamForUnit(binding.muscleSpinner, userHabit != null ? userHabit.getMuscleUnit() :  null, "userHabit.muscleUnit");
        setUserParamForValue(binding.muscleValueSpinner, userHabit != null ? userHabit.getMuscleValue() : null, "userHabit.muscleValue");
        setUserParam(binding.muscleListInput, userHabit != null ? userHabit.getMuscleList(): null, "userHabit.muscleList");

        if (oldSize != userParams.size()) {
            userParams.put("updateUserHabit", "true");
        }
    }

    /**
     * Writes position + 1 when it differs from the saved code, or always when notCompare is set. A
     * missing saved code counts as 0, which never equals a position + 1, so the unit is written.
     * Example: selecting position 2 against saved 3 writes nothing.
     */
    public void setUserParamForUnit(Spinner spinner, Integer savedValue, String key) {
        int saved = (savedValue != null? savedValue : 0);
        int value = (spinner.getSelectedItemPosition() + 1);

        if (notCompare || saved != value) {
            userParams.put(key, String.valueOf(value));
        }
    }

    /**
     * Picking the last ("over") entry is stored as -1. For the drinking spinner (10 entries),
     * index 9 gives "-1" and index 4 gives "4". A null saved value counts as 0, so choosing 0
     * writes nothing unless notCompare is set.
     */
    public void  setUserParamForValue(Spinner spinner, Integer savedValue, String key) {
        int saved = (savedValue != null? savedValue : 0);

        int count = spinner.getAdapter().getCount();
        int value = (spinner.getSelectedItemPosition() == (count -1) ? -1 : spinner.getSelectedItemPosition());

        if (notCompare || saved != value) {
            userParams.put(key, String.valueOf(value));
        }
    }

    /**
     * Input that cannot be parsed is logged and treated as empty. With a saved distance, empty
     * input writes "" to clear it. This overload ignores notCompare.
     */
    public void setUserParam(EditText editText, Double saved, String key) {
        Double value = null;
        String inputString = editText.getText().toString().trim();
        if(!TextUtils.isEmpty(inputString)) {
            try {
                value = Double.parseDouble(inputString);
            } catch(NumberFormatException e) {
                LogUtils.LOGE(TAG, "parseDouble", e);
            }
        }
        if(saved == null) {
            if(value != null)
                userParams.put(key, value.toString());
        } else if(value == null) {
            userParams.put(key, "");
        } else if(!saved.equals(value)) {
            userParams.put(key, value.toString());
        }
    }

    /**
     * With nothing saved, empty text writes nothing. Otherwise the trimmed text is written when it
     * differs or when notCompare is set.
     */
    public void setUserParam(EditText editText, String saved, String key) {
        String value = editText.getText().toString().trim();
        if(saved == null) {
            if(!(value.length() == 0))
                userParams.put(key, value);
        } else if(notCompare || !saved.equals(value)) {
            userParams.put(key, value);
        }
    }

    public void setDoubleData(EditText editText, Double value) {
        if(value != null) {
            editText.setText(value.toString());
        }
    }

    /**
     * Reverses setUserParamForValue: -1 selects the last ("over") entry, and null selects entry 0.
     */
    public void setSpinnerValue(Spinner spinner, Integer value) {
        if (value != null) {
            if (value == -1) {
                int count = spinner.getAdapter().getCount();
                spinner.setSelection(count -1);
            } else {
                spinner.setSelection(value);
            }
        } else {
            spinner.setSelection(0);
        }
    }

    /**
     * A saved 1-based unit code n selects position n - 1, so code 1 is the first entry.
     */
    public void setSpinnerUnit(Spinner spinner, Integer value) {
        if (value != null) {
            spinner.setSelection(value -1);
        } else {
            spinner.setSelection(0);
        }
    }
}
