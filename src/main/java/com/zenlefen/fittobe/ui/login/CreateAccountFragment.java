/*
 * Collects the email, cell phone and password for sign-up. Each MaterialEditText is validated when
 * it loses focus, and again when the host asks to go next. Email and phone are also checked
 * against the server. A value the server reports as free is cached in validUserName or
 * validCelTel, so the same text is not queried again. The server's "in use" error text, left on
 * the field, is what the focus listeners read back to detect a duplicate. A duplicate phone can be
 * claimed through a certification popup, which records duplicateUserId. onNextClick writes the
 * accepted values into the shared userParams map and passes duplicateUserId to the host activity.
 */
package com.zenlefen.fittobe.ui.login;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.FragmentCreateAccountBinding;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.UserDetail;
import com.zenlefen.fittobe.network.response.DuplicationResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.ui.member.MemberBaseFragment;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.PasswordWatcher;
import com.zenlefen.fittobe.widget.FDialog;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;
import com.rengwuxian.materialedittext.validation.RegexpValidator;

import java.util.Map;
import java.util.function.Predicate;

import org.apache.commons.lang3.BooleanUtils;

/*
 * 회원가입 정보 입력
 */
public class CreateAccountFragment extends MemberBaseFragment {
    private static final String TAG = LogUtils.makeTag(CreateAccountFragment.class);

    private UserRepository userRepository;
    /**
     * Map shared with the caller through newInstance; setUserParams writes into it, so it must be
     * non-null before onNextClick can succeed.
     */
    private Map<String, String> userParams;
    private MaterialEditText emailInput;
    private MaterialEditText cellPhoneInput;
    private MaterialEditText passwordInput;
    private MaterialEditText passwordVerifyInput;
    /**
     * Bound to the looper of the thread that constructs the fragment; all posted focus work runs
     * there and is dropped in onDestroyView.
     */
    private Handler handler = new Handler();
    /**
     * Last email the server reported as free; null means not yet confirmed, and onNextClick passes
     * the email step only when this equals the current text.
     */
    private String validUserName;
    /**
     * Last phone number the server reported as free, or accepted after certifying a duplicate;
     * null means unconfirmed.
     */
    private String validCelTel;
    /**
     * Id of the existing account whose phone matched; set only when the certification popup's
     * listener fires, and cleared whenever the phone is re-checked.
     */
    private Long duplicateUserId;
    private FragmentCreateAccountBinding binding;

    /**
     * userParams is set only here, so instances must come from this factory for setUserParams to
     * have a map to fill.
     */
    public static CreateAccountFragment newInstance(Map<String, String> userParams) {
        CreateAccountFragment fragment = new CreateAccountFragment();
        fragment.userParams = userParams;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        userRepository = GlobalApplication.getInstance().getUserRepositoryComponent()
                .getUserRepository();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_account, container, false);

        emailInput = binding.memberEmailInput;
        cellPhoneInput = binding.memberCellphoneInput;
        passwordInput = binding.memberPasswordInput;
        passwordVerifyInput = binding.memberPasswordVerify;

        passwordInput.setFilters(new InputFilter[]{TextHelper.PASSWORD_FILTERS});
        passwordVerifyInput.setFilters(new InputFilter[]{TextHelper.PASSWORD_FILTERS});
        cellPhoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        passwordInput.addTextChangedListener(new PasswordWatcher(passwordInput));
        passwordVerifyInput.addTextChangedListener(new PasswordWatcher(passwordVerifyInput));

        emailInput.setValidateOnFocusLost(true);
        emailInput.addValidator(new EmptyValidator());
        emailInput.addValidator(new RegexpValidator(getString(R.string.error_invalid_email),
                "^[_a-zA-Z0-9-\\.]+@[\\.a-zA-Z0-9-]+\\.[a-zA-Z]+$"));
        // Runs on blur after the local validators. An error text equal to email_in_use marks a
        // duplicate found by an earlier server check.
        setOnValidateListener(emailInput, isValid -> {
            boolean isDuplicatedEmail = false;
            if (emailInput.getError() != null) {
                isDuplicatedEmail = emailInput.getError().toString().equals(getString(R.string.email_in_use));
            }

            if (!isValid || isDuplicatedEmail) {
                validUserName = null;
                // Clearing validUserName forces onNextClick to check again, and focus is sent back
                // to this field.
                requestFocus(emailInput);
            } else {
                String username = emailInput.getText().toString();
                // Skips the network call when this exact text was already confirmed free; an
                // edited value drops the cache before the new check.
                if (validUserName == null || !username.equals(validUserName)) {
                    validUserName = null;
                    checkDuplicateUsername(username);
                }
            }

            return !isValid || !isDuplicatedEmail;
        });

        cellPhoneInput.setValidateOnFocusLost(true);
        cellPhoneInput.addValidator(new EmptyValidator());
        // Accepts a prefix from 010 to 019 followed by two groups of four digits. Dashes or spaces
        // may separate the groups, and a ')' may follow the prefix. 010-1234-5678 and 01012345678
        // pass, but 010-123-4567 fails.
        cellPhoneInput.addValidator(new RegexpValidator(getString(R.string.error_invalid_cell_phone),
                "^\\s*(010|011|012|013|014|015|016|017|018|019)(-|\\)|\\s)*(\\d{4})(-|\\s)*(\\d{4})\\s*$"));
        // Same flow as the email listener, but duplicateUserId is cleared too, so a certification
        // made for an earlier number is not carried over.
        setOnValidateListener(cellPhoneInput, isValid -> {
            boolean isDuplicatedCellPhone = false;
            if (cellPhoneInput.getError() != null) {
                isDuplicatedCellPhone = cellPhoneInput.getError().toString().equals(getString(R.string.cellphone_in_use));
            }

            if (!isValid || isDuplicatedCellPhone) {
                validCelTel = null;
                duplicateUserId = null;
                requestFocus(cellPhoneInput);
            } else {
                String cellTel = cellPhoneInput.getText().toString();
                if (validCelTel == null || !cellTel.equals(validCelTel)) {
                    validCelTel = null;
                    duplicateUserId = null;
                    checkDuplicateCelTel(cellPhoneInput.getText().toString());
                }
            }

            return !isValid || !isDuplicatedCellPhone;
        });

        passwordInput.setValidateOnFocusLost(true);
        passwordInput.addValidator(new EmptyValidator());
        passwordInput.addValidator(new RegexpValidator(getString(R.string.error_invalid_password_special_and_min_eight_char), TextHelper.REGEX_PASSWORD));
        // A valid password that matches the confirmation field clears a stale mismatch error on
        // passwordVerifyInput; on success the listener does not move focus.
        setOnValidateListener(passwordInput, isValid -> {
            if (!isValid) {
                requestFocus(passwordInput);
            } else if (passwordInput.getText().toString().equals(passwordVerifyInput.getText().toString())) {
                passwordVerifyInput.setError(null);
                passwordVerifyInput.postInvalidate();
            }
            return true;
        });

        passwordVerifyInput.setValidateOnFocusLost(true);
        passwordVerifyInput.addValidator(new EmptyValidator());
        // Compares against the password field's text at validation time, so a later edit to the
        // first field is caught only when this field or onNextClick checks again.
        passwordVerifyInput.addValidator(new METValidator(getString(R.string.error_different_password)) {
            @Override
            public boolean isValid(CharSequence text, boolean isEmpty) {
                return passwordInput.getText().toString().equals(text.toString());
            }
        });

        return binding.getRoot();
    }

    /**
     * Posted so it runs after the current focus change finishes. While focus moves, blur
     * validation is switched off on the view that has focus, so leaving it does not start another
     * validation or server check. Nothing happens if the focused view is not a MaterialEditText.
     */
    public void requestFocus(View view) {
        handler.post(() -> {
            if (getActivity() == null) return;
            View focusedView = getActivity().getCurrentFocus();
            if (focusedView != null && focusedView instanceof MaterialEditText) {
                MaterialEditText editText = (MaterialEditText) focusedView;
                editText.setValidateOnFocusLost(false);
                view.requestFocus();
                editText.setValidateOnFocusLost(true);
            }
        });
    }

    /**
     * After a successful duplicate check, waits 200 ms and then re-requests focus from touch on
     * whatever view holds focus. It then shows the soft keyboard for that view, so typing can
     * continue where focus moved.
     */
    private void clickCurrentFocusView() {
        handler.postDelayed(() -> {
            if (getActivity() == null) return;
            View focusedView = getActivity().getCurrentFocus();
            if (focusedView != null) {
                focusedView.requestFocusFromTouch();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(focusedView, 0);
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending focus and keyboard posts so they cannot run against a torn-down view.
        handler.removeCallbacksAndMessages(null);
        // Disabling blur validation keeps focus loss during teardown from triggering validators or
        // server checks.
        emailInput.setValidateOnFocusLost(false);
        cellPhoneInput.setValidateOnFocusLost(false);
        passwordInput.setValidateOnFocusLost(false);
        passwordVerifyInput.setValidateOnFocusLost(false);
    }

    /**
     * Reads the field texts as they are, so it should run only after onNextClick's checks pass;
     * terms and status are fixed to "true" and "1".
     */
    public void setUserParams() {
        userParams.put("user.username", binding.memberEmailInput.getText().toString());
        userParams.put("user.password", binding.memberPasswordInput.getText().toString());
        userParams.put("user.cellTel", cellPhoneInput.getText().toString());
        userParams.put("user.terms", Boolean.toString(true));
        userParams.put("user.status", Integer.toString(1));
    }

    public void bindCellPhone(String cellPhone) {
        cellPhoneInput.setText(cellPhone);
    }

    // 넥스트 버튼 이벤트
    @Override
    public boolean onNextClick() {
        // Blur validation is off during the checks so the focus move below does not run the blur
        // listeners; it is restored only on the failure path.
        emailInput.setValidateOnFocusLost(false);
        cellPhoneInput.setValidateOnFocusLost(false);
        passwordInput.setValidateOnFocusLost(false);
        passwordVerifyInput.setValidateOnFocusLost(false);

        // Checks run in a fixed order and the first failure wins: email format, email confirmed
        // free, phone format, phone confirmed, password rule, password match.
        MaterialEditText focusField = null;
        String username = emailInput.getText().toString();
        String cellTel = cellPhoneInput.getText().toString();

        if (!TextHelper.isEmailValid(emailInput)) {
            focusField = emailInput;
        } else if (validUserName == null || !username.equals(validUserName)) {
            // 사용자 이메일주소 중복 확인
            focusField = emailInput;
            // A server check starts only when no error is showing. The result arrives
            // asynchronously, so this press still returns false, and Next must be pressed again
            // once validUserName is set.
            if (focusField.getError() == null)
                checkDuplicateUsername(username);
        } else if (!TextHelper.isCellPhoneValid(cellPhoneInput)) {
            focusField = cellPhoneInput;
        } else if (validCelTel == null || !cellTel.equals(validCelTel)) {
            // 사용자 핸드폰번호 중복 확인
            focusField = cellPhoneInput;
            // A field already showing cellphone_in_use gets no new request; it stays blocked until
            // the certification listener clears the error and sets validCelTel.
            if (focusField.getError() == null)
                checkDuplicateCelTel(cellTel);
        } else if (!TextHelper.isPasswordValid(passwordInput)) {
            focusField = passwordInput;
        } else if (!TextHelper.isPasswordMatch(passwordInput, passwordVerifyInput)) {
            focusField = passwordVerifyInput;
        }

        if (focusField != null) {
            focusField.requestFocus();
            emailInput.setValidateOnFocusLost(true);
            cellPhoneInput.setValidateOnFocusLost(true);
            passwordInput.setValidateOnFocusLost(true);
            passwordVerifyInput.setValidateOnFocusLost(true);
            return false;
        }

        // All checks passed, so the params are written. The host must be a SignUpBaseActivity and
        // receives duplicateUserId, which is null unless a duplicate phone was certified.
        setUserParams();
        ((SignUpBaseActivity) getActivity()).setDuplicateUserId(duplicateUserId);
        return true;
    }

    // 핸드폰 번호 중복 확인
    private void checkDuplicateCelTel(String cellTel) {
        GlobalApplication.getInstance().getUserRepository()
                .checkDuplication(null, cellTel, 8, true, new RestApiObserver<DuplicationResponse>(getContext()) {
                    @Override
                    public void onResponse(DuplicationResponse response) {
                        if (BooleanUtils.isTrue(response.getCellTelDuplication())) {
                            // This listener runs only when certification completes; it accepts the
                            // duplicate number and stores the existing account's id.
                            showDuplicateCellTelPopup(getContext(), response.getUser(), user -> {
                                duplicateUserId = user.getId();
                                validCelTel = cellTel;
                                cellPhoneInput.setError(null);
                            });
                            requestFocus(cellPhoneInput);
                            // This error text is what the blur listener and onNextClick read to
                            // keep the field blocked.
                            cellPhoneInput.setError(getString(R.string.cellphone_in_use));
                        } else {
                            validCelTel = cellTel;
                            clickCurrentFocusView();
                        }
                    }

                    @Override
                    public void onError(int code, Throwable throwable) {
                        FDialog.showNetworkDialog(getActivity(), code, throwable);
                        requestFocus(cellPhoneInput);
                    }
                });
    }

    // 사용자 이메일주소 중복 확인
    private void checkDuplicateUsername(String username) {
        GlobalApplication.getInstance().getUserRepository()
                .checkDuplication(username, null, 8, true, new RestApiObserver<DuplicationResponse>(getContext()) {
                    @Override
                    public void onResponse(DuplicationResponse response) {
                        if (BooleanUtils.isTrue(response.getUsernameDuplication())) {
                            String fullname = TextHelper.convertToSecureFullname(response.getFullname());
                            String secureEmail = TextHelper.convertToSecureEmail(response.getUsername());
                            String message1 = String.format(getString(R.string.duplicate_email_1), fullname, secureEmail);
                            String message2 = String.format(getString(R.string.duplicate_email_2), fullname);

                            FDialog.create(getActivity())
                                    .setMessage(getPopupMessage(getContext(), message1, message2, secureEmail))
                                    .setOkButton(v -> {
                                    }).show();

                            requestFocus(emailInput);
                            emailInput.setError(getString(R.string.email_in_use));
                        } else {
                            validUserName = username;
                            clickCurrentFocusView();
                        }
                    }

                    @Override
                    public void onError(int code, Throwable throwable) {
                        FDialog.showNetworkDialog(getActivity(), code, throwable);
                        requestFocus(emailInput);
                    }
                });
    }

    /**
     * Static so other screens can show the same duplicate-phone prompt. The negative button has no
     * listener. The positive button opens a second dialog hosting CellphoneCertificationHandler,
     * which receives the first dialog and the listener for the confirmed user.
     */
    public static void showDuplicateCellTelPopup(Context context, User duplicateUser,
                                                 CellphoneCertificationHandler.ConfirmListener listener) {
        String fullname = TextHelper.convertToSecureFullname(duplicateUser.getFullname());
        String secureEmail = TextHelper.convertToSecureEmail(duplicateUser.getUsername());
        String message1 = String.format(context.getString(R.string.duplicate_phone_1), fullname, secureEmail);
        String message2 = String.format(context.getString(R.string.duplicate_phone_2), fullname);

        FDialog fDialog = FDialog.create(context)
                .setMessage(getPopupMessage(context, message1, message2, secureEmail));

        fDialog
            .setNegativeButton(context.getString(R.string.email_verification), null)
            .setPositiveButton(context.getString(R.string.cellphone_certification), false,
                    v ->

                FDialog.create(context)
                    .setCustomView(
                            new CellphoneCertificationHandler(fDialog, duplicateUser, true, listener))
                    .setNegativeButton(context.getString(R.string.cancellation), null)
                    .show()

                )
            .show();
    }

    private static SpannableStringBuilder getPopupMessage(Context context, String message1,
                                                          String message2, String secureEmail) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int start = message1.indexOf(secureEmail);
        int end = start + secureEmail.length();
        // Highlighting happens only when the email occurs after index 0; at index 0, or when
        // absent (-1), message1 is appended unstyled.
        if (message1.indexOf(secureEmail) > 0) {
            ssb.append(message1.substring(0, start));

            SpannableString text = new SpannableString(secureEmail);
            text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.accent_text)),
                    0, secureEmail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, secureEmail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(text);

            ssb.append(message1.substring(end));
        } else {
            ssb.append(message1);
        }

        ssb.append("\n");

        SpannableString text = new SpannableString(message2);
        text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_text)),
                0, message2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(text);
        return ssb;
    }

    @Override
    public void bindUserData() {
    }

    @Override
    public void setUserData(UserDetail userDetail, Map<String, String> userParams) {
    }

    /**
     * An inner, non-static class, because its message comes from the fragment's getString; it must
     * be created while the fragment is attached.
     */
    private class EmptyValidator extends METValidator {
        public EmptyValidator() {
            super(getString(R.string.error_input_empty));
        }

        @Override
        public boolean isValid(CharSequence text, boolean isEmpty) {
            return !isEmpty;
        }
    }

    /**
     * The published MaterialEditText has no validate callback: the field is validated when it
     * loses focus, and the listener gets the result.
     */
    private static void setOnValidateListener(MaterialEditText input, Predicate<Boolean> listener) {
        // Replaces any OnFocusChangeListener already on the view, since a View holds only one.
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                listener.test(input.validate());
            }
        });
    }
}
