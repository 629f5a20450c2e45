/*
 * Email and password sign-in screen hosted by LoginActivity. onCreateView wires the inputs and
 * buttons, then prefills the email field from the last saved username. Any bound bundle (from a
 * deep link) is applied after that and overrides it. attemptLogin checks the fields, then calls
 * the repository. The response routes by user type, a field-test flag, terms acceptance, the otp
 * flag and required info. The last step registers the FCM token and then opens MainActivity.
 */
package com.zenlefen.fittobe.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.FragmentSigninBinding;
import com.zenlefen.fittobe.helper.FCMHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.helper.UserHelper;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.PasswordWatcher;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.ProgressDialog;

import org.apache.commons.lang3.StringUtils;

public class SignInFragment extends Fragment {

    private static final String TAG = LogUtils.makeTag(SignInFragment.class);

    /**
     * Held so attemptLogin can read the inputs and move focus after the view is built.
     */
    private EditText emailView;
    private EditText passwordView;

    // Prefill values passed before the view exists
    private Bundle loginArgs;

    /**
     * Assigned in onCreateView; attemptLogin and its callbacks rely on it being set there.
     */
    UserRepository userRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentSigninBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_signin, container, false);

        emailView = binding.signinEmailInput;
        passwordView = binding.signinPasswordInput2;

        // Both fields share one filter array. setFilters replaces any filters declared in the
        // layout.
        InputFilter[] filters = new InputFilter[]{TextHelper.EMOJI_FILTERS};
        emailView.setFilters(filters);
        passwordView.setFilters(filters);

        passwordView.addTextChangedListener(new PasswordWatcher(passwordView));

        binding.emailSignInButton.setOnClickListener((View v) -> attemptLogin());
        // With sign-up allowed, the terms screen is pushed with the sign-up flag, and Back returns
        // to sign-in.
        binding.memberJoin.setOnClickListener(v -> {
            if (GlobalConstants.Setting.CUSTOMER_SIGN_UP_BLOCKED) {
                FDialog.create(getContext())
                        .setMessage(R.string.member_join_limit)
                        .setOkButton()
                        .show();
            } else {
                Bundle args = new Bundle();
                args.putBoolean(LoginActivity.INTENT_SIGN_UP, true);
                ((LoginActivity) getActivity()).changeFragment(LoginActivity.TERMS_FRAGMENT_TAG, args, LoginActivity.ADD_FRAGMENT);
            }
        });
        binding.findPassword.setOnClickListener(v -> {
            ((LoginActivity) getActivity()).changeFragment(LoginActivity.FIND_PASSWORD_FRAGMENT_TAG, null, LoginActivity.ADD_FRAGMENT);
        });

        userRepository = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository();

        // The last username is applied first, so a deep-link id set just below overwrites it.
        String userName = userRepository.getLastLoginUsername();
        if (StringUtils.isNotEmpty(userName))
            emailView.setText(userName);

        if (loginArgs != null) {
            emailView.setText(loginArgs.getString("id"));
            passwordView.setText(loginArgs.getString("password"));
        }

        return binding.getRoot();
    }

    /**
     * Returns this so LoginActivity can chain it onto the constructor. It must run before
     * onCreateView, which is where loginArgs is read.
     */
    public SignInFragment bindBundle(Bundle args) {
        loginArgs = args;
        return this;
    }

    private void attemptLogin() {
        // Reset errors.
        emailView.setError(null);
        passwordView.setError(null);

        // Store values at the time of the login attempt.
        String email = emailView.getText().toString();
        String password = passwordView.getText().toString();

        View focusView = null;

        // Check for a valid email address.
        if (!TextHelper.isEmailValid(emailView)) {
            focusView = emailView;

            // Check for an empty password.
        } else if (TextHelper.isTextEmpty(passwordView)) {
            focusView = passwordView;
        }

        if (focusView != null) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();

        } else {

            userRepository.login(email, password, new RestApiObserver<UserResponse>(getContext()) {
                @Override
                public void onResponse(UserResponse response) {
                    User user = response.getUser();
                    // Only user type 8 continues. Any other type gets the failure dialog and is
                    // then logged out.
                    boolean trainerUser = user.getUserType().intValue() == 8 ? true : false;

                    // The username is saved before the type check, so a rejected account is still
                    // prefilled next time.
                    userRepository.saveLastLoginUsername(email);
                    if (!trainerUser) {
                        signInFailed();
                        userRepository.logout();

                    } else if (GlobalConstants.Setting.TRAINER_FIELD_TEST) {
                        Intent intent = new Intent(SignInFragment.this.getContext(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        getActivity().finish();

                    } else if (!user.getTerms()) {
                        ((LoginActivity) getActivity()).changeFragment(LoginActivity.TERMS_FRAGMENT_TAG, null, LoginActivity.ADD_FRAGMENT);

                    } else if (user.getOtp()) {
                        ((LoginActivity) getActivity()).changeFragment(LoginActivity.CHANGE_PASSWORD_FRAGMENT_TAG, null, LoginActivity.ADD_FRAGMENT);

                    } else {
                        // Missing required info opens SignUpActivity with entry point 1. The login
                        // activity is not finished here.
                        if (UserHelper.hasNotRequiredInfo(user)) {
                            // 최초 로그인 회원정보 입력
                            Intent intent = new Intent(SignInFragment.this.getContext(), SignUpActivity.class);
                            intent.putExtra("intent.entry.point", 1);
                            startActivity(intent);

                        } else {
                            // register fcm token
                            FCMHelper.registerToken(user.getDeviceToken(), new RestApiObserver<CommonResponse>(SignInFragment.this.getContext()) {
                                @Override
                                public void onResponse(CommonResponse response) {
                                    if (response == null) {
                                        ProgressDialog.dismissRecentDialog();
                                    }

                                    // move to Main
                                    Intent intent = new Intent(SignInFragment.this.getContext(), MainActivity.class);
                                    // CLEAR_TASK together with NEW_TASK empties the task, so Back
                                    // from the main screen cannot reach login or the guide.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    getActivity().finish();
                                }

                                @Override
                                public void onError(int errorCode, Throwable throwable) {
                                    FDialog.showNetworkDialog(SignInFragment.this.getContext(), errorCode, throwable);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onError(int errorCode, Throwable throwable) {
                    // Error code 101 gets the sign-in failure dialog. Every other code gets the
                    // network dialog and the user stays on this screen.
                    if (errorCode == 101) {
                        signInFailed();
                    } else {
                        FDialog.showNetworkDialog(SignInFragment.this.getContext(), errorCode, throwable, false);
                    }
                }
            });
        }
    }

    /**
     * Offers Close, or a jump to find-password pushed onto the back stack so that Back returns to
     * sign-in.
     */
    public void signInFailed() {
        FDialog.create(getContext())
                .setMessage(getResources().getString(R.string.sign_failure_message))
                .setNegativeButton(getResources().getString(R.string.close), null)
                .setPositveButton(getResources().getString(R.string.find_password), v -> {
                    ((LoginActivity) getActivity()).changeFragment(LoginActivity.FIND_PASSWORD_FRAGMENT_TAG, null, LoginActivity.ADD_FRAGMENT);
                })
                .show();
    }
}
