/*
 * Shows the account settings screen bound to the stored user, opens editor screens for username,
 * phone and password, and keeps a Facebook checkbox in step with the account's social connection.
 * Checking the box starts a login through FacebookHelper. Its callback either connects the social
 * account with the returned token or quietly unchecks the box on cancel or error. Unchecking the
 * box disconnects the account and logs out. onActivityResult refreshes the bound user after the
 * username or phone editor returns OK, and passes every other result to the helper so the login
 * started from the button can finish.
 */
package com.zenlefen.fittobe.ui.navigation.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.ActivityManageAccountBinding;
import com.zenlefen.fittobe.helper.sns.FacebookHelper;
import com.zenlefen.fittobe.network.api.UserApi;
import com.zenlefen.fittobe.network.model.UserSocial;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public class ManageAccountActivity extends BaseActivity
{
	private static final String TAG = LogUtils.makeTag(ManageAccountActivity.class);

	public static final int INTENT_USERNAME_REQUEST_CODE = 1000;
	public static final int INTENT_CELLPHONE_REQUEST_CODE = 1001;
	public static final int INTENT_PASSWORD_REQUEST_CODE = 1002;

	UserRepository userRepository;

	ActivityManageAccountBinding binding;
	/**
	 * Created at the end of onCreate. The checkbox listener and onActivityResult dereference it,
	 * so both rely on onCreate having completed.
	 */
	FacebookHelper facebookHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_account);
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
		setTitle(getString(R.string.account_management));

		// 36: binding variable id of the user
		binding.setVariable(36, GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser());
		userRepository = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository();
		// The initial state is set before the listener is attached, so showing an existing
		// connection does not start a login or a disconnect.
		binding.facebookCheckbox.setChecked(userRepository.getFacebookSocial() != null);
		binding.facebookCheckbox.setOnCheckedChangeListener(facebookCheckedListener);
		binding.executePendingBindings();

		binding.emailBtn.setOnClickListener(view -> startActivityForResult(new Intent(this, ChangeUsernameActivity.class), INTENT_USERNAME_REQUEST_CODE));
		binding.phoneBtn.setOnClickListener(view -> startActivityForResult(new Intent(this, ChangeCellPhoneActivity.class), INTENT_CELLPHONE_REQUEST_CODE));
		// The password editor is started without a request code, so no result comes back here and
		// the bound user is not refreshed after it.
		binding.passwordBtn.setOnClickListener(view -> startActivity(new Intent(this, ChangePasswordActivity.class)));

		facebookHelper = new FacebookHelper(binding.facebookLoginButton, new FacebookCallback<LoginResult>()
		{
			@Override
			public void onSuccess(LoginResult loginResult)
			{
				LogUtils.LOGD(TAG, "FACEBOOK_LOGIN_SUCCESS");
				UserSocial userSocial = new UserSocial();
				// The SDK's user id string is parsed into a long, so a non-numeric id would throw
				// NumberFormatException inside the callback.
				userSocial.setUserId(Long.parseLong(loginResult.getAccessToken().getUserId()));
				userSocial.setProviderAccessToken(loginResult.getAccessToken().getToken());
				ManageAccountActivity.this.userRepository.connectSocial(1, userSocial);
			}

			@Override
			public void onCancel()
			{
				LogUtils.LOGD(TAG, "FACEBOOK_LOGIN_CANCEL");
				// Goes through setCheckBoxChecked so that unchecking does not reach the listener,
				// which would otherwise disconnect and log out a connection that was never made.
				setCheckBoxChecked(binding.facebookCheckbox, false, facebookCheckedListener);
			}

			@Override
			public void onError(FacebookException e)
			{
				LogUtils.LOGE(TAG, "FACEBOOK_LOGIN_ERROR", e);
				setCheckBoxChecked(binding.facebookCheckbox, false, facebookCheckedListener);
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int itemId = item.getItemId();

		if (itemId == android.R.id.home)
		{
			finish();
			return true;
		}

		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// A non-OK result from either editor skips both branches and falls through to the Facebook
		// helper.
		if (requestCode == INTENT_CELLPHONE_REQUEST_CODE && resultCode == RESULT_OK)
		{
			binding.setVariable(36, GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser());
			binding.executePendingBindings();
		}
		else if (requestCode == INTENT_USERNAME_REQUEST_CODE && resultCode == RESULT_OK)
		{
			binding.setVariable(36, GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser());
			binding.executePendingBindings();
			// Only a username change is reported to the caller as RESULT_OK. A phone change
			// refreshes this screen only.
			setResult(RESULT_OK);
		}
		else
		{
			facebookHelper.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * A field initializer, so it exists before onCreate attaches it. It reads facebookHelper only
	 * when the check state changes, by which time onCreate has assigned it.
	 */
	CompoundButton.OnCheckedChangeListener facebookCheckedListener = new CompoundButton.OnCheckedChangeListener()
	{
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
		{
			if (isChecked)
			{
				facebookHelper.login();
			}
			else
			{
				userRepository.disconnectSocial(UserApi.SocialProvider.FACEBOOK);
				FacebookHelper.logout();
			}
		}
	};

	/**
	 * Detaching the listener around setChecked changes the box without triggering a login or
	 * disconnect, then restores the listener for later user taps.
	 */
	private void setCheckBoxChecked(CheckBox checkBox, boolean isChecked, CompoundButton.OnCheckedChangeListener checkedListener)
	{
		checkBox.setOnCheckedChangeListener(null);
		checkBox.setChecked(isChecked);
		checkBox.setOnCheckedChangeListener(checkedListener);
	}
}
