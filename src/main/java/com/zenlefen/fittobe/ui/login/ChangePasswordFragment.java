/*
 * Lets the logged-in user set a new password, then sends them on to the next screen. onCreateView
 * attaches emoji filters and PasswordWatchers to both fields and shows the account's username.
 * When that username matches the temporary-address pattern, it also changes the title and shows an
 * explanatory dialog. changePassword checks the fields locally and only then calls the user
 * repository. The returned user decides whether SignUpActivity opens to collect missing required
 * info or MainActivity restarts with a refresh flag.
 */
package com.zenlefen.fittobe.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.FragmentChangePasswordBinding;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.helper.UserHelper;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.PasswordWatcher;
import com.zenlefen.fittobe.widget.FDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ChangePasswordFragment extends Fragment {
    private static final String TAG = LogUtils.makeTag(ChangePasswordFragment.class);
    private MaterialEditText passwordView;
    private MaterialEditText passwordVerifyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentChangePasswordBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);

        passwordView = binding.newPasswordInput;
        // setFilters replaces any filters already on the field, leaving only the emoji filter.
        passwordView.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});
        passwordView.addTextChangedListener(new PasswordWatcher(passwordView));
        passwordVerifyView = binding.passwordVerifyInput;
        passwordVerifyView.setFilters(new InputFilter[] {TextHelper.EMOJI_FILTERS});
        passwordVerifyView.addTextChangedListener(new PasswordWatcher(passwordVerifyView));
        binding.changePasswordNextBtn.setOnClickListener(view -> {
            changePassword();
        });

        User user = GlobalApplication.getInstance().getUserRepository().getUser();
        String email = user.getUsername();
        binding.email.setText(email);

        // A temporary address changes the title and shows a one-button notice on top of the form.
        if (isTempEmail()) {
            binding.title.setText(R.string.change_password_with_temp_email_on_first);

            FDialog dialog = FDialog.create(getContext());
            dialog.setMessage(R.string.temp_email_change_desc);
            dialog.setOkButton();
            dialog.show();
        }

        return binding.getRoot();
    }

    private boolean isTempEmail() {
        User user = GlobalApplication.getInstance().getUserRepository().getUser();

        if (user == null || user.getUsername() == null)
            return false;

        String email = user.getUsername();
        // The local part may contain only digits and hyphens: "010-1234" qualifies, "a010" does
        // not.
        String pattern = "^([0-9-]+)@(app.example)$";
        return email.matches(pattern);
    }

    private void changePassword() {
        // Reset errors.
        passwordView.setError(null);
        passwordVerifyView.setError(null);

        // Store values at the time of the password change attempt.
        String password = passwordView.getText().toString();

        // Checks run in order: password rule, confirmation not empty, then the two fields
        // matching. The first failure picks the field that gets focus, and the later checks are
        // skipped.
        View focusView = null;
        if (!TextHelper.isPasswordValid(passwordView)) {
            focusView = passwordView;
        }
        else if (TextHelper.isTextEmpty(passwordVerifyView)) {
            focusView = passwordVerifyView;
        }
        else if (!TextHelper.isPasswordMatch(passwordView, passwordVerifyView)) {
            focusView = passwordVerifyView;
        }

        if (focusView != null) {
            focusView.requestFocus();
            return;
        }

        GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository()
                .changePassword(password, new RestApiObserver<UserResponse>(getContext()) {
            @Override
            public void onResponse(UserResponse response) {
                User user = response.getUser();
                // Missing required profile info opens SignUpActivity with entry point 1, leaving
                // the current task in place.
                if (UserHelper.hasNotRequiredInfo(user)) {
                    // 가입시 필수 정보가 누락이 되면 회원 가입 페이지로 이동한다.
                    Intent intent = new Intent(ChangePasswordFragment.this.getContext(), SignUpActivity.class);
                    intent.putExtra("intent.entry.point", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ChangePasswordFragment.this.getContext(), MainActivity.class);
                    // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task with
                    // the earlier activities removed, so Back does not return to this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The refresh_user extra is set to true for MainActivity to read.
                    intent.putExtra("intent.extra.refresh_user", true);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(int code, Throwable e) {
                // The failure is logged under this class's tag with its code before the generic
                // network dialog is shown.
                LogUtils.LOGE(TAG, "code=" + code, e);
                FDialog.showNetworkDialog(getActivity(), code, e);
            }
        });
    }
}
