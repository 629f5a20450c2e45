/*
 * Form for a member's name, nickname, gender, birth date, address, height and weight. newInstance
 * or setUserData stores the existing user and body record. onCreateView then inflates the layout,
 * fills it through bindUserData, and attaches the address picker, the date dialog and the input
 * filters. onNextClick checks the required fields and, on success, setUserParams writes into the
 * caller's userParams map only the fields that differ from the stored record, plus flags such as
 * updateUser and updateUserBody. The address picker's result comes back through onActivityResult.
 * That method puts the zip code straight into the map and writes the address into its field, so
 * setUserParams compares it like any other field.
 */
package com.zenlefen.fittobe.ui.member;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.FragmentUserBaseBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.UserBody;
import com.zenlefen.fittobe.network.model.UserDetail;
import com.zenlefen.fittobe.util.DecimalDigitsInputFilter;
import com.zenlefen.fittobe.util.DialogUtils;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.LogUtils;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class UserBaseFragment extends MemberBaseFragment {
    /**
     * Also passed as a menu item id to removeItem in onCreateOptionsMenu.
     */
    public static final int ADDRESS_SEARCH_REQUEST_CODE = 1000;
    /**
     * These keys are shared with AddressSearchActivity, which writes them into its result intent.
     */
    public static final String EXTRA_ZIP_CODE = "intent.extra.zip.code";
    public static final String EXTRA_ADDRESS = "intent.extras.address";

    protected FragmentUserBaseBinding binding;

    private static final String TAG = LogUtils.makeTag(UserBaseFragment.class);

    protected User user;
    protected UserBody userBody;
    /**
     * Belongs to the caller and is changed in place, with keys such as "user.lastName" and
     * "userBody.height". It must be non-null before onNextClick runs or an address result arrives.
     */
    protected Map<String, String> userParams;
    /**
     * The value -1 means no entry point was given. The completion menu item is added only when
     * this differs from -1 and customer is false.
     */
    protected int entryPoint = -1;
    protected boolean customer = true;
    /**
     * While this is true and onlyNameRequired is false, height and weight are sent only as a pair
     * and only when both are filled in.
     */
    protected boolean bodyRequired = true;
    /**
     * When true, onNextClick checks only the last and first name, and setUserParams compares
     * height and weight separately.
     */
    protected boolean onlyNameRequired = false;

    public static UserBaseFragment newInstance(UserDetail userDetail, Map<String, String> userParams,
                                               int entryPoint, boolean customer) {
        UserBaseFragment fragment = new UserBaseFragment();
        fragment.setUserData(userDetail, userParams);
        fragment.entryPoint = entryPoint;
        fragment.customer = customer;
        fragment.setHasOptionsMenu(true);
        return fragment;
    }

    public void setCustomer(boolean customer) {
        this.customer = customer;
    }

    public void setOnlyNameRequired(boolean onlyNameRequired) {
        this.onlyNameRequired = onlyNameRequired;
    }

    /**
     * A null userDetail clears both records, so every filled field counts as new. The map is kept
     * by reference, not copied.
     */
    public void setUserData(UserDetail userDetail, Map<String, String> userParams) {
        if (userDetail != null) {
            this.user = userDetail.getUser();
            this.userBody = userDetail.getUserBody();
        } else {
            this.user = null;
            this.userBody = null;
        }
        this.userParams = userParams;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_base, container, false);
        bindUserData();
        binding.memberAddressInput.setOnClickListener(view -> startAddressSearchActivity());
        binding.memeberBirthYear.setOnClickListener(view -> showDateDialog());
        binding.memeberBirthMonth.setOnClickListener(view -> showDateDialog());
        binding.memeberBirthDay.setOnClickListener(view -> showDateDialog());
        // setFilters replaces any filters the field already had, so each array lists every filter
        // that field needs.
        binding.lastNameInput.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});
        binding.firstNameInput.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});
        binding.memberNicknameInput.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});
        binding.heightInput.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(3,1), TextHelper.EMOJI_FILTERS });
        binding.weightInput.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(3, 1), TextHelper.EMOJI_FILTERS });
        return binding.getRoot();
    }

    public void bindUserData() {
        if (user != null) {
            setTextData(binding.lastNameInput, user.getLastName());
            setTextData(binding.firstNameInput, user.getFirstName());
            setTextData(binding.memberNicknameInput, user.getNickname());
            setStandardDate(user.getBirth(), binding.memeberBirthYear, binding.memeberBirthMonth, binding.memeberBirthDay);
            // The left side of the toggle means male. Any stored value other than "F", including
            // null, selects the left side.
            binding.genderToggle.setLeftFocus(!"F".equals(user.getGender()));
            setTextData(binding.memberAddressInput, user.getAddress());
        }

        if (userBody != null) {
            setDoubleData(binding.heightInput , userBody.getHeight());
            setDoubleData(binding.weightInput, userBody.getWeight());
        } else {
            // Without a body record both fields are cleared, so a later call to bindUserData does
            // not leave earlier values showing.
            binding.heightInput.setText("");
            binding.weightInput.setText("");
        }
    }

    public void setUserParams() {
        String lastName = binding.lastNameInput.getText().toString();
        String firstName = binding.firstNameInput.getText().toString();
        String nickname = binding.memberNicknameInput.getText().toString();

        String gender;

        if (binding.genderToggle.isLeftFocused()) {
            gender = "M";
        } else {
            gender = "F";
        }

        String standardDate = null;
        String year = binding.memeberBirthYear.getText().toString();
        String month = binding.memeberBirthMonth.getText().toString();
        String day = binding.memeberBirthDay.getText().toString();

        // A date is built only when all three fields are filled. Unit suffixes are stripped, and
        // the month and day are padded to two digits. For example, "1990"+year, "3"+month and
        // "15"+day become "19900315". The year is copied as it is, without padding.
        if (!year.isEmpty() && !month.isEmpty() && !day.isEmpty()) {
            StringBuilder builder = new StringBuilder(16);
            int m = Integer.parseInt(month.replace(getString(R.string.month), ""));
            int d = Integer.parseInt(day.replace(getString(R.string.day), ""));
            builder.append(year.replace(getString(R.string.year), ""));
            builder.append(String.format("%02d", m));
            builder.append(String.format("%02d",d));
            standardDate = builder.toString();
        }
        String address = binding.memberAddressInput.getText().toString();

        // Each field is sent when notCompare is set, when there is no user, when the stored value
        // is empty, or when the value has changed. Nickname, birth date and address are sent only
        // if non-empty, so clearing them sends nothing. Names and gender are sent even when empty.
        if (notCompare || user == null || StringUtils.isEmpty(user.getLastName()) || !user.getLastName().equals(lastName)) {
            userParams.put("user.lastName", lastName);
        }
        if (notCompare || user == null || StringUtils.isEmpty(user.getFirstName()) || !user.getFirstName().equals(firstName)) {
            userParams.put("user.firstName", firstName);
        }
        if (notCompare || user == null || StringUtils.isEmpty(user.getNickname()) || !user.getNickname().equals(nickname)) {
            if (!nickname.isEmpty()) userParams.put("user.nickname", nickname);
        }
        if (notCompare || user == null || StringUtils.isEmpty(user.getGender()) || !user.getGender().equals(gender)) {
            userParams.put("user.gender", gender);
        }
        if (notCompare || user == null || StringUtils.isEmpty(user.getBirth()) || !user.getBirth().equals(standardDate)) {
            if (standardDate != null) userParams.put("user.birth", standardDate);
        }
        if (notCompare || user == null || StringUtils.isEmpty(user.getAddress()) || !user.getAddress().equals(address)) {
            if (!address.isEmpty()) userParams.put("user.address", address);
        }
        // Entries already in the map, such as the zip code from an address search, also count here
        // and cause the id and updateUser to be added.
        if (userParams.size() > 0 && user != null) {
            userParams.put("user.id", String.valueOf(user.getId()));
            userParams.put("updateUser", "true");
        }

        // Body changes are detected by the map growing, because setBodyData adds the two body keys
        // together.
        int beforeSize = userParams.size();

        Double originHeight = (userBody != null) ? userBody.getHeight() : null;
        Double originWeight = (userBody != null) ? userBody.getWeight() : null;
        String height = binding.heightInput.getText().toString();
        String weight = binding.weightInput.getText().toString();
        Double h = (height.isEmpty()) ? null : new Double(height);
        Double w = (weight.isEmpty()) ? null : new Double(weight);

        // In lenient mode, height and weight are each compared with the stored value. Any
        // difference writes both current strings, even an empty one. For example, stored 170/60
        // with the weight cleared gives w null and originWeight 60, so height "170" and weight ""
        // are put.
        if (!bodyRequired || onlyNameRequired) {
            if (h != null) {
                if (originHeight == null || !h.equals(originHeight)) {
                    setBodyData(height, weight);
                }
            } else {
                if (originHeight != null) {
                    setBodyData(height, weight);
                }
            }
            if (w != null) {
                if (originWeight == null || !w.equals(originWeight)) {
                    setBodyData(height, weight);
                }
            } else {
                if (originWeight != null) {
                    setBodyData(height, weight);
                }
            }
        } else {
            // In strict mode, both values must be present, and they are sent when there is no body
            // record or when either value differs. Double.equals treats a typed "172" and a stored
            // 172.0 as equal, so an unedited pair is not resent.
            if (h != null && w != null) {
                if (userBody == null || originHeight == null || originWeight == null ||
                        !originHeight.equals(h) || !originWeight.equals(w)) {
                    if (!height.isEmpty() && !weight.isEmpty()) {
                        setBodyData(height, weight);
                    }
                }
            }
        }

        int afterSize = userParams.size();
        // When body values were added, the update flag and today's date are added as the
        // measurement date.
        if (beforeSize < afterSize) {
            userParams.put("updateUserBody", "true");
            userParams.put("userBody.standardDate", DateHelper.getStandardDate(new Date()));
        }

        // The os flag is added only when something else is being sent, so a form with no changes
        // leaves the map empty.
        if (userParams.size() > 0) {
            userParams.put("user.os", "1");
        }
    }

    private void setBodyData(String height, String weight) {
        userParams.put("userBody.height", height);
        userParams.put("userBody.weight", weight);
    }

    /**
     * Shows whole values without a decimal part. For example, 172.0 displays as "172", while 172.5
     * displays as "172.5", so an unedited value parses back equal to the original.
     */
    public void setDoubleData(EditText editText, Double data) {
        if (data != null) {
            editText.setText(data % 1 == 0 ? String.valueOf(data.intValue()) : String.valueOf(data));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // For a non-customer with an entry point, a "completion" item with id 1001 is always shown
        // in the toolbar, styled with the accent colour and the medium font.
        if (!customer) {
            menu.removeItem(ADDRESS_SEARCH_REQUEST_CODE);
            if (entryPoint != -1) {
                MenuItem complete = menu.add(0, 1001, 0, getString(R.string.completion));
                complete.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                FontUtils.setMenuFont(getContext(), getBaseActivity().getToolbar(), 1001, R.color.accent_text, FontUtils.getMediumFont());
            }
        }
    }

    @Override
    public boolean onNextClick() {
        // Reset errors.
        binding.firstNameInput.setError(null);
        binding.lastNameInput.setError(null);
        binding.memberNicknameInput.setError(null);
        binding.memeberBirthYear.setError(null);
        binding.heightInput.setError(null);
        binding.weightInput.setError(null);
        binding.memberAddressInput.setError(null);

        // Fields are checked in order, and the first one that fails receives focus. Only height
        // and weight get an error message; a missing name or nickname just takes focus. An empty
        // height or weight passes, while a height below 100 or a weight below 10 fails.
        EditText focusView = null;

        // Check the required fields.
        if (TextHelper.isTextEmpty(binding.lastNameInput)) {
            focusView = binding.lastNameInput;
        }
        else if (TextHelper.isTextEmpty(binding.firstNameInput)) {
            focusView = binding.firstNameInput;
        }
        else if (!onlyNameRequired) {
            if (TextHelper.isTextEmpty(binding.memberNicknameInput)) {
                focusView = binding.memberNicknameInput;
            } else if (StringUtils.isNotEmpty(binding.heightInput.getText().toString()) && Double.parseDouble(binding.heightInput.getText().toString()) < 100) {
                binding.heightInput.setError(String.format(getString(R.string.error_low_value), 100));
                focusView = binding.heightInput;
            } else if (StringUtils.isNotEmpty(binding.weightInput.getText().toString()) && Double.parseDouble(binding.weightInput.getText().toString()) < 10) {
                binding.weightInput.setError(String.format(getString(R.string.error_low_value), 10));
                focusView = binding.weightInput;
            }
        }
        // On failure, false is returned and userParams is left as it was.
        if (focusView != null) {
            // There was an error; focus the first form field with an error.
            focusView.requestFocus();
            return false;
        } else {
            // Collect the changed fields into the request parameters.
            setUserParams();
            return true;
        }
    }

    public void startAddressSearchActivity() {
        Intent intent = new Intent(getContext(), AddressSearchActivity.class);
        // The result comes back through onActivityResult below, matched by this request code.
        startActivityForResult(intent, ADDRESS_SEARCH_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The zip code has no field of its own, so it goes straight into the map. The address goes
        // into its field and is picked up later by setUserParams through its change check.
        if (requestCode == ADDRESS_SEARCH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                userParams.put("user.zipCode", data.getStringExtra(EXTRA_ZIP_CODE));
                binding.memberAddressInput.setText(data.getStringExtra(EXTRA_ADDRESS));
            }
        }
    }

    public void showDateDialog() {
        // The picker opens at January 1, 1990. DatePicker months start at zero, so the listener
        // adds one: picking March 5 gives month 2, shown as "03", and day "05".
        DialogUtils.showDateDialog(getContext(), getString(R.string.birthday_setting), 1990,
                0, 1, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                binding.memeberBirthYear.setText(String.valueOf(year) + getString(R.string.year));
                binding.memeberBirthMonth.setText(String.format("%02d%s", month + 1, getString(R.string.month)));
                binding.memeberBirthDay.setText(String.format("%02d%s", day, getString(R.string.day)));
            }
        });
    }

}
