/*
 * Hosts the login screens in one container and picks each one by a string tag. onCreate chooses
 * the first screen from the intent. A true sign-up extra opens terms; otherwise the fragment-tag
 * extra is used, defaulting to sign-in, and any deep-link id and password are passed along.
 * changeFragment builds the fragment for a tag and adjusts the toolbar, logo and container height
 * before committing the transaction. onBackPressed pops the back stack that ADD_FRAGMENT pushes,
 * then reapplies the toolbar settings for the fragment that remains.
 */
package com.zenlefen.fittobe.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityLoginBinding;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;

public class LoginActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(LoginActivity.class);

    /**
     * Intent extra key whose value should be one of the *_FRAGMENT_TAG constants below.
     */
    public static final String FLAGMENT_TAG = "fragment_tag";
    public static final String INTENT_SIGN_UP = "intent.sign.up";

    private final static int REMOVE_FRAGMENT = 2;

    /**
     * ADD_FRAGMENT and REPLACE_FRAGMENT both replace the container's content. ADD_FRAGMENT also
     * pushes a back-stack entry, so Back returns to the previous screen.
     */
    public final static int ADD_FRAGMENT = 0;
    public final static int REPLACE_FRAGMENT = 1;

    public final static String SIGN_IN_FRAGMENT_TAG = "sign_in";
    public final static String FIND_PASSWORD_FRAGMENT_TAG = "find_password";
    public final static String CHANGE_PASSWORD_FRAGMENT_TAG = "change_password";
    public final static String TERMS_FRAGMENT_TAG = "terms";

    private ActivityLoginBinding activityBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setSupportActionBar(activityBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);

        String id = null;
        String password = null;

        Bundle bundle = null;
        Intent intent = getIntent();
        // 딥링크 처리
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // Only the host "first_login" is recognised; its id and password query parameters
            // become the bundle. Any other host leaves the bundle null.
            Uri data = intent.getData();
            if ("first_login".equals(data.getHost())) {
                id = data.getQueryParameter("id");
                password = data.getQueryParameter("password");
                LogUtils.LOGD(TAG, "getIntent:id=" + id);

                bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("password", password);
            }
        }

        // The sign-up extra overrides both the fragment-tag extra and any deep-link bundle.
        boolean signUpIntent = intent.getBooleanExtra(INTENT_SIGN_UP, false);
        if (signUpIntent) {
            Bundle args = new Bundle();
            args.putBoolean(INTENT_SIGN_UP, signUpIntent);
            replaceFragment(TERMS_FRAGMENT_TAG, args);

        } else {
            String fragmentTag = getIntent().getStringExtra(FLAGMENT_TAG);
            // A missing or empty tag falls back to sign-in. The deep-link bundle is passed
            // whatever the tag is, but only the sign-in and terms cases read it.
            fragmentTag = TextUtils.isEmpty(fragmentTag) ? SIGN_IN_FRAGMENT_TAG : fragmentTag;
            replaceFragment(fragmentTag, bundle);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Up is sent through the same back-stack logic as the hardware Back button.
                onBackPressed();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public void addFragment(String fragmentTag) {
        changeFragment(fragmentTag, null, ADD_FRAGMENT);
    }

    public void replaceFragment(String fragmentTag) {
        replaceFragment(fragmentTag, null);
    }

    public void replaceFragment(String fragmentTag, Bundle args) {
        changeFragment(fragmentTag, args, REPLACE_FRAGMENT);
    }

    /**
     * Sign-in receives args through bindBundle. Terms reads the sign-up flag from args and gets
     * false when args is null. The two password screens ignore args. Toolbar settings are applied
     * before the commit, so they change together with the transaction.
     */
    public void changeFragment(String fragmentTag, Bundle args, int action) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = null;

        // Lets check for which screen is requested
        switch (fragmentTag) {
            case SIGN_IN_FRAGMENT_TAG:
                fragment = new SignInFragment().bindBundle(args);
                break;
            case FIND_PASSWORD_FRAGMENT_TAG:
                fragment = new FindPasswordFragment();
                break;
            case CHANGE_PASSWORD_FRAGMENT_TAG:
                fragment = new ChangePasswordFragment();
                break;
            case TERMS_FRAGMENT_TAG:
                boolean signUpIntent = args != null && args.getBoolean(INTENT_SIGN_UP);
                fragment = new TermsFragment(signUpIntent);
                break;
        }

        setSupportActionBar(fragmentTag);

        switch (action) {
            case ADD_FRAGMENT:
                ft.replace(R.id.container, fragment, fragmentTag);
                ft.addToBackStack(null);
                break;

            case REPLACE_FRAGMENT:
                ft.replace(R.id.container, fragment, fragmentTag);
                break;
            case REMOVE_FRAGMENT:
                ft.remove(fragment);
                break;
        }
        // Commit the transaction
        ft.commit();
    }

    /**
     * This overload takes a tag and is separate from the framework's setSupportActionBar(Toolbar).
     * Sign-in hides the action bar and the bottom line; every other tag shows them. Each known tag
     * then sets the title, the logo and the container height in dp, for example 295 dp for
     * find-password, converted to pixels.
     */
    private void setSupportActionBar(String fragmentTag) {
        // set actionbar
        if (fragmentTag.equals(SIGN_IN_FRAGMENT_TAG)) {
            getSupportActionBar().hide();
            activityBinding.actionBarBottomLine.setVisibility(View.GONE);

        } else {
            getSupportActionBar().show();
            activityBinding.actionBarBottomLine.setVisibility(View.VISIBLE);
        }

        ViewGroup.LayoutParams containerParam = activityBinding.container.getLayoutParams();

        String title = "";
        switch (fragmentTag) {
            case CHANGE_PASSWORD_FRAGMENT_TAG:
                title = getString(R.string.password_change);
                activityBinding.title.setBackgroundResource(R.drawable.logo02);
                containerParam.height = UIUtils.dpToIntPx(this, 375);
                break;
            case FIND_PASSWORD_FRAGMENT_TAG:
                title = getString(R.string.find_password);
                activityBinding.title.setBackgroundResource(R.drawable.logo);
                containerParam.height = UIUtils.dpToIntPx(this, 295);
                break;
            case TERMS_FRAGMENT_TAG:
                title = getString(R.string.term_agree);
                activityBinding.title.setBackgroundResource(R.drawable.logo);
                containerParam.height = UIUtils.dpToIntPx(this, 295);
                break;
            // Sign-in leaves the title empty, since the action bar is hidden on this screen
            // anyway.
            case SIGN_IN_FRAGMENT_TAG:
                getSupportActionBar().hide();
                activityBinding.title.setBackgroundResource(R.drawable.logo);
                containerParam.height = UIUtils.dpToIntPx(this, 295);
                break;
            // An unknown tag clears the title and leaves the logo and container height as they
            // were.
            default:
                title = "";
                break;
        }

        setTitle(title);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // With an empty back stack the screen shown came from onCreate, so Back closes the
        // activity.
        if (fm.getBackStackEntryCount() == 0) {
            finish();

        } else {
            // The pop must run immediately so that findFragmentById returns the fragment now
            // shown. Its tag, set in changeFragment, then selects the matching toolbar settings.
            fm.popBackStackImmediate();
            setSupportActionBar(fm.findFragmentById(R.id.container).getTag());
        }
    }
}
