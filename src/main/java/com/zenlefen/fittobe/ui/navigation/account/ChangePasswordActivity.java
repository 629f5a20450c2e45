/*
 * Changes the signed-in user's password. Three emoji-filtered fields, each with a PasswordWatcher,
 * hold the current password, the new one and its repetition. Tapping the Complete menu item
 * validates them in order and calls userRepository.changePassword with the current and new text.
 * Success closes the screen; error 111 shows a dialog offering a jump to the login screen's
 * password recovery, and every other error opens the network dialog.
 */
package com.zenlefen.fittobe.ui.navigation.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.ActivityChangePasswordBinding;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.login.LoginActivity;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.PasswordWatcher;
import com.zenlefen.fittobe.widget.FDialog;

public class ChangePasswordActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(ChangePasswordActivity.class);
    /**
     * Local id for the Complete action; onOptionsItemSelected matches on it.
     */
    private static final int MENU_ITEM_COMPLETE_ID = 1000;
    ActivityChangePasswordBinding binding;
    UserRepository userRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
        binding.passwordInput.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});
        binding.newPasswordInput.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});
        binding.newPasswordVerificationInput.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});
        binding.passwordInput.addTextChangedListener(new PasswordWatcher(binding.passwordInput));
        binding.newPasswordInput.addTextChangedListener(new PasswordWatcher(binding.newPasswordInput));
        binding.newPasswordVerificationInput.addTextChangedListener(
                new PasswordWatcher(binding.newPasswordVerificationInput));
        setTitle(getString(R.string.password_change));
        userRepository = GlobalApplication.getInstance().getUserRepositoryComponent()
                .getUserRepository();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ITEM_COMPLETE_ID, 0, getString(R.string.completion))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Runs after the item is added, because the font is applied to the item with this id on
        // the toolbar.
        FontUtils.setMenuFont(this, getToolbar(), MENU_ITEM_COMPLETE_ID,
                R.color.accent_text, FontUtils.getMediumFont());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ITEM_COMPLETE_ID:
                onCompleteClick();
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the fields in order, and only the first failing field gets focus. The server call
     * happens only when no check fails.
     */
    private void onCompleteClick() {
        View focusView = null;
        // Clears errors left from an earlier attempt, so only current failures show.
        binding.passwordInput.setError(null);
        binding.newPasswordInput.setError(null);
        binding.newPasswordVerificationInput.setError(null);
        // 현재비밀번호 검사
        if (TextHelper.isTextEmpty(binding.passwordInput)) {
            focusView = binding.passwordInput;
        } else if (!TextHelper.isPasswordValid(binding.newPasswordInput)) {
            focusView = binding.newPasswordInput;
        } else if (TextHelper.isTextEmpty(binding.newPasswordVerificationInput)) {
            focusView = binding.newPasswordVerificationInput;
        } else if (!TextHelper.isPasswordMatch(binding.newPasswordInput,
                binding.newPasswordVerificationInput)) {
            focusView = binding.newPasswordVerificationInput;
        }
        if (focusView != null) {
            focusView.requestFocus();
        } else {
            // 서버 비밀번호 변경처리
            userRepository.changePassword(binding.passwordInput.getText().toString(),
                    binding.newPasswordInput.getText().toString(),
                    new RestApiObserver<UserResponse>(this) {
                        @Override
                        public void onResponse(UserResponse response) {
                            finish();
                        }

                        @Override
                        public void onError(int errorCode, Throwable e) {
                            // Error 111 shows the mismatch message with an OK button and a
                            // find-password button.
                            if (errorCode == 111) {
                                FDialog.create(ChangePasswordActivity.this)
                                        .setMessage(R.string.not_match_email_password)
                                        .setOkButton()
                                        .setPositveButton(getString(R.string.find_password),
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // Opens LoginActivity with the "fragment_tag" extra
                                                        // set to "find_password". This activity is not
                                                        // finished, so back returns here.
                                                        Intent intent = new Intent(
                                                                ChangePasswordActivity.this,
                                                                LoginActivity.class);
                                                        intent.putExtra("fragment_tag",
                                                                "find_password");
                                                        startActivity(intent);
                                                    }
                                                })
                                        .show();
                            } else {
                                // Any other code goes to the shared network error dialog.
                                FDialog.showNetworkDialog(ChangePasswordActivity.this, errorCode, e);
                            }
                        }
                    });
        }
    }
}
