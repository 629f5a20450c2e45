/*
 * Changes the account's login email. The email and password fields filter emoji, and only the
 * password field gets a PasswordWatcher. The Complete menu item checks that the email is valid and
 * the password is non-empty, then calls userRepository.updateUsername with both. On success it
 * sets RESULT_OK and closes; any error opens the network dialog.
 */
package com.zenlefen.fittobe.ui.navigation.account;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.ActivityChangeUsernameBinding;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.PasswordWatcher;
import com.zenlefen.fittobe.widget.FDialog;

public class ChangeUsernameActivity extends BaseActivity {

    private static final String TAG = LogUtils.makeTag(ChangeUsernameActivity.class);
    /**
     * Same value as in ChangePasswordActivity; each activity builds its own menu, so the ids never
     * meet.
     */
    private static final int MENU_ITEM_COMPLETE_ID = 1000;

    ActivityChangeUsernameBinding binding;
    UserRepository userRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_username);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
        binding.emailInput.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});
        binding.passwordInput.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});
        binding.passwordInput.addTextChangedListener(new PasswordWatcher(binding.passwordInput));
        // The title is set after the views and filters are configured; the toolbar itself hides
        // its title display.
        setTitle(getString(R.string.email_account_management));
        userRepository = GlobalApplication.getInstance().getUserRepositoryComponent()
                .getUserRepository();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ITEM_COMPLETE_ID, 0, getString(R.string.completion))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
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
     * The first failing check wins: an invalid email takes focus ahead of an empty password.
     */
    private void onCompleteClick() {
        View focusView = null;
        // Clears earlier errors so a fixed field stops showing its old message.
        binding.emailInput.setError(null);
        binding.passwordInput.setError(null);
        if (!TextHelper.isEmailValid(binding.emailInput)) {
            focusView = binding.emailInput;
        } else if (TextHelper.isTextEmpty(binding.passwordInput)) {
            focusView = binding.passwordInput;
        }
        if (focusView != null) {
            focusView.requestFocus();
        } else {
            // The password is sent together with the new email, so the server can check the user's
            // identity before changing the login.
            userRepository.updateUsername(binding.emailInput.getText().toString(),
                    binding.passwordInput.getText().toString(),
                    new RestApiObserver<RestApiResponse>() {
                        @Override
                        public void onResponse(RestApiResponse response) {
                            // RESULT_OK tells the caller that the email changed, before this
                            // screen closes.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(int errorCode, Throwable e) {
                            FDialog.showNetworkDialog(ChangeUsernameActivity.this, errorCode, e);
                        }
                    });
        }
    }
}
