/*
 * Runs a paged sign-up or first-login flow in which every page writes into one shared userParams
 * map. onCreate reads the entry point from the intent and builds the pages at once for a new
 * sign-up; otherwise it first fetches the user's details and builds the pages from that response.
 * The toolbar next item asks the current page's onNextClick to validate before paging forward, and
 * the complete item does the same before updateUserDetail sends the map through the user
 * repository. Back and home step one page back, and on the first page they close the activity.
 * After a successful submit the FCM token is registered and MainActivity then starts as a fresh
 * task.
 */
package com.zenlefen.fittobe.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.ActivitySignUpBinding;
import com.zenlefen.fittobe.helper.FCMHelper;
import com.zenlefen.fittobe.helper.SecureHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.model.UserDetail;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.network.response.UserDetailResponse;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.member.MemberBaseFragment;
import com.zenlefen.fittobe.ui.member.UserPictureFragment;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.ModifiedViewPager;
import com.zenlefen.fittobe.widget.ProgressDialog;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SignUpBaseActivity extends BaseActivity {

    private static final String TAG = LogUtils.makeTag(SignUpBaseActivity.class);

    public static final String INTENT_ENTRY_POINT = "intent.entry.point";

    public static final int ENTRY_POINT_SIGN_UP = 0; // 신규가입
    public static final int ENTRY_POINT_FIRST_LOGIN = 1; // 첫 로그인

    public static final int MENU_ITEM_NEXT_ID = 1000;
    public static final int MENU_ITEM_COMPLETE_ID = 1001;

    /**
     * Stays -1 when the intent has no entry point extra, and onCreate then takes the fetch-details
     * path.
     */
    public int entryPoint = -1;

    ActivitySignUpBinding activitySignUpBinding;

    ModifiedViewPager viewPager;
    /**
     * Created anew in setUpViewPager and handed by reference to every page, so the entries the
     * pages write are what updateUserDetail submits.
     */
    private Map<String, String> userParams;
    /**
     * When set, sign-up first moves the phone number off this already registered user before
     * creating the new account.
     */
    private Long duplicateUserId;
    /**
     * Once the user dismisses the sticky message, this keeps onPageSelected from showing it again
     * on later pages.
     */
    private boolean closeMessage = false;

    public void setDuplicateUserId(Long duplicateUserId) {
        this.duplicateUserId = duplicateUserId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activitySignUpBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        setSupportActionBar(activitySignUpBinding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);

        entryPoint = getIntent().getIntExtra(INTENT_ENTRY_POINT, -1);
        // For any entry point other than sign-up, viewPager stays null until the detail request
        // answers.
        boolean signUp = entryPoint == ENTRY_POINT_SIGN_UP;
        if (signUp) { // 신규 가입
            setUpViewPager(true, null);
        } else { // 그 외 (첫 로그인 등): 사용자 정보를 먼저 불러온다
            GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository()
                    .getUserDeatil(new RestApiObserver<UserDetailResponse>(this) {
                        @Override
                        public void onResponse(UserDetailResponse response) {
                            setUpViewPager(false,  response.getUserDetail());
                        }

                        @Override
                        public void onError(int errorCode, Throwable th) {
                            FDialog.showNetworkDialog(SignUpBaseActivity.this, errorCode, th);
                        }
                    });
        }
    }

    /**
     * Page order is the account page (sign-up only), then the picture page, then whatever the
     * subclass appends in addFragment.
     */
    public void setUpViewPager(boolean signUp, UserDetail userDetail) {
        MemberPagerAdapter memeberPagerAdapter = new MemberPagerAdapter(getSupportFragmentManager());

        // A fresh map each call, so entries from an earlier build are dropped and only the
        // fragments created below share this one.
        userParams = new HashMap<>();
        if (signUp) {
            // The first sign-up page is account creation, which never shows the message;
            // onPageSelected shows it again on later pages.
            activitySignUpBinding.memberMessageContainer.setVisibility(View.GONE);
            memeberPagerAdapter.add(CreateAccountFragment.newInstance(userParams),
                    getString(R.string.account_create));
        }

        // userDetail is null on sign-up, so the picture page gets no existing user.
        UserPictureFragment userPictureFragment = new UserPictureFragment(userDetail != null ? userDetail.getUser() : null, userParams);
        memeberPagerAdapter.add(userPictureFragment, getString(R.string.profile_picture));
        // Called after the picture page is added, so subclass pages always come after it.
        addFragment(memeberPagerAdapter, userDetail, userParams, this.entryPoint);

        viewPager = activitySignUpBinding.memberViewpager;
        viewPager.setSwipeable(false);

        viewPager.setAdapter(memeberPagerAdapter);
        activitySignUpBinding.pageindicatorview.setViewPager(activitySignUpBinding.memberViewpager);

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        activitySignUpBinding.memberViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (signUp) {
                    // On sign-up, position 0 is the account page, so the message is hidden there;
                    // other pages show it unless it was closed.
                    if(position==0) {
                        activitySignUpBinding.memberMessageContainer.setVisibility(View.GONE);
                    } else {
                        activitySignUpBinding.memberMessageContainer.setVisibility(closeMessage? View.GONE:View.VISIBLE);
                    }
                }

                setTitle(memeberPagerAdapter.getPageTitle(position));
                // Hides the keyboard left open by the previous page's field; with nothing focused
                // there is no window token to use.
                View v = getCurrentFocus();
                if (v == null) return;

                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Hides the message, tells the picture page to close its own copy, and sets the flag that
        // keeps it hidden.
        activitySignUpBinding.messageCloseBtn.setOnClickListener(view -> {
            activitySignUpBinding.memberMessageContainer.setVisibility(View.GONE);
            userPictureFragment.closeStickyMessage();
            closeMessage = true;
        });

        // ViewPager does not call onPageSelected for the page shown when the adapter is set, so
        // the first title is set here.
        setTitle(memeberPagerAdapter.getPageTitle(0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds only the next item, shown always in the toolbar, with the medium font applied to
        // it.
        MenuItem nextMenuItem = menu.add(Menu.NONE, MENU_ITEM_NEXT_ID, Menu.NONE, getString(R.string.next));
        nextMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        FontUtils.setMenuFont(this, activitySignUpBinding.toolbar, MENU_ITEM_NEXT_ID, R.color.text, FontUtils.getMediumFont());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Before the pager exists (first login waiting on the detail request) only home is
        // handled, and it just closes the activity.
        if (viewPager == null) {
            if (itemId == android.R.id.home) {
                finish();
                return true;
            }
            return false;
        }
        int currentItem = viewPager != null ? viewPager.getCurrentItem() : 0;
        MemberBaseFragment memberBaseFragment = ((MemberPagerAdapter) viewPager.getAdapter())
                .getItem(currentItem);
        switch(itemId) {
            case MENU_ITEM_COMPLETE_ID:
                // onNextClick returns true when the current page accepts its input; complete then
                // submits, next then advances.
                if(memberBaseFragment.onNextClick()) {
                    updateUserDetail();
                }
                break;
            case MENU_ITEM_NEXT_ID:
                if(memberBaseFragment.onNextClick()) {
                    moveNextFragment();
                }
                break;
            // Home pages back like the back key: page 0 finishes the activity, and any later page
            // moves one page back.
            case android.R.id.home:
                if(currentItem == 0) {
                    finish();
                } else {
                    viewPager.setCurrentItem(currentItem - 1);
                }
                return true;
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the page-change listener, whose anonymous class holds a reference to this
        // activity.
        if (viewPager != null) viewPager.clearOnPageChangeListeners();
    }

    void moveNextFragment() {
        // ViewPager clamps an index past the last page, so on the last page this leaves the pager
        // where it is.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * The token is registered first, and MainActivity starts only on success; on error a dialog is
     * shown and this screen stays.
     */
    private void startMainActivity() {
        Intent nextIntent = new Intent(getBaseContext(), MainActivity.class);
        // CLEAR_TASK with NEW_TASK removes the login and sign-up screens, so back from
        // MainActivity does not return here.
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        nextIntent.putExtra("intent.extra.refresh_user", true);

        FCMHelper.registerToken(null, new RestApiObserver<CommonResponse>(this) {
            @Override
            public void onResponse(CommonResponse response) {
                startActivity(nextIntent);
            }

            @Override
            public void onError(int errorCode, Throwable th) {
                FDialog.showNetworkDialog(SignUpBaseActivity.this, errorCode, th);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A null pager counts as page 0, so back falls through to the default handling.
        int currentItem = viewPager != null ? viewPager.getCurrentItem() : 0;
        if (currentItem == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(--currentItem);
        }
    }

    /**
     * Only the first-login and sign-up entry points are handled; with any other value nothing is
     * sent.
     */
    private void updateUserDetail() {
        UserRepository userRepository = GlobalApplication.getInstance().getUserRepository();

        if (entryPoint == ENTRY_POINT_FIRST_LOGIN) {
            // An empty map means no page changed anything, so MainActivity opens without an update
            // request.
            if(userParams.size() == 0) {
                startMainActivity();
            } else {
                userRepository.updateUserDetail(userParams, new RestApiObserver<UserDetailResponse>(this) {
                    @Override
                    public void onResponse(UserDetailResponse result) {
                        startMainActivity();
                    }

                    @Override
                    public void onError(int errorCode, Throwable th) {
                        FDialog.showNetworkDialog(SignUpBaseActivity.this, errorCode, th);
                    }
                });
            }
        } else if (entryPoint == ENTRY_POINT_SIGN_UP) {
            // Only built here; it is subscribed in the branches below and only when the map has
            // entries.
            Single<UserResponse> userResponseSingle = userRepository.signUp(userParams);
            // One observer serves both chains; it compiles against CommonResponse and UserResponse
            // because both are RestApiResponse types.
            RestApiObserver<RestApiResponse>fitToBeObserver = new RestApiObserver<RestApiResponse>(this) {
                @Override
                public void onResponse(RestApiResponse response) {
                    startMainActivity();
                }

                @Override
                public void onError(int errorCode, Throwable th) {
                    FDialog.showNetworkDialog(SignUpBaseActivity.this, errorCode, th);
                }
            };

            if(duplicateUserId != null) {
                // The phone number is read from the same map the pages filled, under the key
                // user.cellTel.
                String cellTel999 = TextHelper.convertTo999Number(userParams.get("user.cellTel"));
                try {
                    // 기 가입 유저 먼저
                    Single<CommonResponse> apiResponseSingle = userRepository.updateOtherUserCellTel(SecureHelper.encryptAES(duplicateUserId.toString()), SecureHelper.encryptAES(cellTel999))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io());

                    // With an empty map, only the existing user's number is changed. Otherwise map
                    // blocks on the io thread until sign-up finishes, so the new account is
                    // created only after that change succeeds, and the result reaches the main
                    // thread.
                    if(userParams.size() == 0) {
                        apiResponseSingle.subscribe(fitToBeObserver);
                    } else {
                        // 기가입된 유저 분리 후 현 유저 가입
                        apiResponseSingle.map(response -> userResponseSingle.blockingGet())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(fitToBeObserver);
                    }
                } catch (Exception e) {
                    // Errors raised while encrypting or building the request end up here, so the
                    // progress dialog is dismissed directly and an error dialog is shown with code
                    // -1.
                    LogUtils.LOGE(TAG, "never occurred ", e);
                    ProgressDialog.dismissRecentDialog();
                    FDialog.showNetworkDialog(this, -1, e);
                }
            } else {
                // With no duplicate and an empty map, MainActivity opens without a sign-up
                // request.
                if(userParams.size() == 0) {
                    startMainActivity();
                } else {
                    userResponseSingle
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(fitToBeObserver);
                }
            }
        }
    }

    /**
     * Keeps the fragment and title lists in step by index, and getItem returns the stored instance
     * instead of building a new one.
     */
    static class MemberPagerAdapter extends FragmentStatePagerAdapter {

        private List<MemberBaseFragment> fragmentList = new ArrayList<>();
        private List<String> titleList = new ArrayList<>();

        public MemberPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void add(MemberBaseFragment fragment, String title){
            fragmentList.add(fragment);
            titleList.add(title);
        }

        @Override
        public MemberBaseFragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    /**
     * Subclasses append their remaining pages here; they get the same map and entry point so their
     * input joins the submitted parameters.
     */
    protected abstract void addFragment(MemberPagerAdapter memeberPagerAdapter, UserDetail userDetail, Map<String,String>userParams, int entryPoint);
}
