/*
 * Abstract base for the main screen: it sets up a drawer toolbar, a tabbed view pager whose pages
 * come from a subclass's FragmentAdapter, and a custom action-bar view that shows a logo or a
 * company spinner depending on how many companies the user has. A UserViewModel feeds the
 * nav-header profile, the pay-date line and the new-message badge, and each change of selected
 * company runs the current tab's fragment again. Launch intents, new intents and local broadcasts
 * all pass through onIntentReceived, which handles push messages, push notification clicks and
 * beacon events. Schedules are refreshed on every onStart unless a one-shot skip flag is set, and
 * on creation the persistent service is started or its MQTT link restarted.
 */
package com.zenlefen.fittobe.ui.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenlefen.fittobe.ActivityMonitor;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.MqttStartTimerRepository;
import com.zenlefen.fittobe.data.source.NewMessageRepository;
import com.zenlefen.fittobe.data.source.ScheduleRepository;
import com.zenlefen.fittobe.databinding.ActivityMainBinding;
import com.zenlefen.fittobe.databinding.NavHeaderMainBinding;
import com.zenlefen.fittobe.databinding.ViewPartnerLogoBinding;
import com.zenlefen.fittobe.helper.CompanyHelper;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.FCMHelper;
import com.zenlefen.fittobe.helper.PersistentServiceHelper;
import com.zenlefen.fittobe.network.api.MessageApi;
import com.zenlefen.fittobe.network.api.UserApi;
import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserGoodsesResponse;
import com.zenlefen.fittobe.service.PersistentService;
import com.zenlefen.fittobe.service.model.PushMessage;
import com.zenlefen.fittobe.service.model.ReservedSchedule;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.TabBaseFragment;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;
import com.zenlefen.fittobe.ui.main.widget.PartnerSpinnerAdapter;
import com.zenlefen.fittobe.ui.navigation.account.ManageAccountActivity;
import com.zenlefen.fittobe.ui.navigation.center.MyFitnessActivity;
import com.zenlefen.fittobe.ui.navigation.setting.SettingActivity;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.ConvertUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.OnSpinnerItemSelectedListener;
import com.zenlefen.fittobe.util.StatusUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.FToast;
import com.zenlefen.fittobe.widget.ProgressDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.wizturn.sdk.central.CentralManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public abstract class MainBaseActivity extends BaseActivity {
    /**
     * Log tag used by every LogUtils call in this class.
     */
    private static final String TAG = "MainActivity";

    /**
     * Request code for the account screen; a RESULT_OK answer makes onActivityResult reload the
     * user.
     */
    public static final int UPDATE_PROFILE_REQUEST_CODE = 4002;
    /**
     * Request code for schedule detail screens; a RESULT_OK answer sets needAllScheduleUpdate.
     */
    public static final int UPDATE_ALL_SCHEDULES_REQUEST_CODE = 4003;

    public static final String RESTORE_TAB_INDEX = "restore_tab_index";

    /**
     * Boolean intent extra; when true, onIntentReceived asks the view model to reload the user
     * before it looks at the action at all.
     */
    public static final String EXTRA_REFRESH_USER = "intent.extra.refresh_user";

    public static final String EXTRA_RESULT_UPDATE_SCHEDULE = "intent.extra.result.UPDATE_SCHEDULE";

    /**
     * Set by setContentView in onCreate; every later view access goes through it, so nothing may
     * touch it before that call.
     */
    ActivityMainBinding binding;
    ActionBarDrawerToggle drawerToggle;
    NavHeaderMainBinding navHeaderMainBinding;
    /**
     * Captured by the fragment lifecycle callback when the fragment starts, not when the adapter
     * creates it, so it can still be null early on.
     */
    protected SchedulesFragment schedulesFragment;
    private MyWorkoutFragment myWorkoutFragment;
    private NotificationFragment notificationFragment;

    /**
     * Created in setupViewModel, which onCreate runs before anything that reads the user or the
     * selected company index.
     */
    UserViewModel userViewModel;

    /**
     * Set only when the user has two or more companies; otherwise it stays null.
     */
    Spinner companySpinner;

    @Inject
    ScheduleRepository scheduleRepository;

    /**
     * Fragments are matched to tab positions by getTabOrder, not by list index. This class only
     * reads the list, so an empty list makes tab selection run nothing.
     */
    protected List<TabBaseFragment> tabFragments = new ArrayList<>();

    /**
     * Set when the activity was created from a push notification click; the company-index observer
     * then selects the notification tab instead of re-running the current one.
     */
    boolean moveNotificationTab = false;

    /**
     * Created while the activity is constructed on the main thread, so posted work runs on the
     * main thread: the delayed badge recount, the delayed detail launch and the onStart refresh.
     */
    private Handler handler = new Handler();

    /**
     * Time of the last handled push broadcast in milliseconds; it moves forward on every push, not
     * only on those that pass the 2000 ms check.
     */
    private long messageReceivedTime = 0;

    /**
     * Fragment of the selected tab, set on tab selection or when the company-index observer
     * re-runs a tab; null until then, and updateAllSchedules does nothing while it is null.
     */
    private TabBaseFragment currentFmt;

    /**
     * Kept in a field so onDestroy can unregister the same receiver instance.
     */
    private BroadcastReceiver pushReceiver;

    /**
     * Raised by a schedule-related push while another activity is current, by a RESULT_OK from a
     * schedule detail screen and by updateSchedulesOnStart; onStart clears it after posting its
     * refresh.
     */
    private boolean needAllScheduleUpdate = false;

    /**
     * Result of the last golf self-training check; false until checkGolfClass gets a non-empty
     * answer, and false again after any error.
     */
    private boolean isShowGolfSeatStatus = false;

    protected boolean getShowGolfSeatStatus() {
        return isShowGolfSeatStatus;
    }

    /**
     * Pager positions of the tabs; NOTIFICATION, ANALYTICS and MEMBER_SALE all share position 2,
     * the third tab.
     */
    interface TabIndex {
        int SCHEDULE = 0;
        int MY_WORKOUT = 1;
        int NOTIFICATION = 2;
        int ANALYTICS = 2;
        int MEMBER_SALE = 2;
    }

    /**
     * Built by createFragmentAdapter in setupViewPager; it also supplies the focused and unfocused
     * icons for each tab.
     */
    FragmentAdapter fragmentAdapter;

    /**
     * One-shot flag: the next onStart clears it and skips its schedule refresh.
     */
    protected boolean skipUpdatingAllSchedules = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) { //NOSONAR
        super.onCreate(savedInstanceState);
        // Must come first, since every following step reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);

        DrawerLayout drawer = binding.drawerLayout;
        drawerToggle =
                new ActionBarDrawerToggle(this, drawer, binding.toolbar,
                        R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The default drawer indicator is turned off and replaced by the btn_side icon, so the
        // navigation click listener set below is what actually opens the drawer.
        drawerToggle.setDrawerIndicatorEnabled(false);

        drawerToggle.setHomeAsUpIndicator(R.drawable.btn_side);

        drawer.setDrawerListener(drawerToggle);

        drawerToggle.setToolbarNavigationClickListener(v -> binding.drawerLayout.openDrawer(Gravity.LEFT));

        drawerToggle.syncState();

        navHeaderMainBinding = binding.navView.navigationHeaderContainer;

        // The view model has to exist before the pager, tabs and intent handling, which all read
        // the user or company from it.
        setupViewModel();

        setupViewPager(savedInstanceState);

        setupTabLayout();

        registerPushAndBeaconAlarmReceiver();

        // The launch intent is handled with appCreation true, so a notification click can set
        // moveNotificationTab and switch the company before the lifecycle reaches the started
        // state, when LiveData observers first get values.
        onIntentReceived(this, getIntent(), true);

        // The header is bound at once with the current user; the user observer from setupViewModel
        // keeps it up to date afterwards.
        bindNavHeaderProfile(userViewModel.getUser().getValue());

        FCMHelper.requestSubscription();

        checkAndStartPersistentService();

        // Fragments are picked up as they start, which also covers fragments the FragmentManager
        // restores itself; the false argument leaves out child fragments nested inside them.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                super.onFragmentStarted(fm, fragment);
                if(fragment instanceof SchedulesFragment) {
                    schedulesFragment = (SchedulesFragment) fragment;
                    // Every start of the schedule fragment hands it the main pager and the company
                    // currently stored in the user repository.
                    schedulesFragment.setMainViewPager(binding.viewpager);
                    schedulesFragment.onCompanySelected(GlobalApplication.getInstance().getUserRepository().getCompany());
                } else if(fragment instanceof MyWorkoutFragment) {
                    myWorkoutFragment = (MyWorkoutFragment) fragment;
                } else if(fragment instanceof NotificationFragment) {
                    notificationFragment = (NotificationFragment) fragment;
                }
            }


        },false);

        showNewMessageToast(this);

        userViewModel.selectCompanyByCurrentId();

        // Built last, once the company list and selected index are in place; with two or more
        // companies it reads the selected index for the spinner.
        setActionBar();
    }

    /**
     * Logs a finished task's result under the tag currentToken; the cast requires that result to
     * be a String.
     */
    private static void logCurrentToken(Task task) {
        LogUtils.LOGD("currentToken", (String) task.getResult());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // drop the saved state registry entry from the saved bundle
        outState.remove("androidx.lifecycle.BundlableSavedStateRegistry.key");
    }

    /**
     * Shows the arrival toast at most once per user and company pair: the repository's shown flag
     * is checked and then set, so later calls stay silent until that flag is cleared elsewhere.
     * With no stored user nothing happens.
     */
    protected void showNewMessageToast(Activity activity) {
        User user = GlobalApplication.getInstance().getUserRepository().getUser();
        NewMessageRepository newMessageRepository = GlobalApplication.getInstance().getNewMessageRepository();
        if(user != null) {
            if (!newMessageRepository.isMessageShow(user.getId(), user.getCompanyId())) {
                FToast.show(activity, R.string.arrive_message);
                newMessageRepository.saveMessageShow(user.getId(), user.getCompanyId(), true);
            }
        }
    }

    /**
     * Asks the server on an IO thread whether the stored user has golf self-training goods at the
     * given company, then handles the answer on the main thread. A non-empty list shows the golf
     * seat status, an empty one or any error hides it. A stored user is required, as its id is
     * read before the call.
     */
    protected void checkGolfClass(long companyId) {
        User user = GlobalApplication.getInstance().getUserRepository().getUser();
        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(UserApi.class)
                .hasGolfSelfTraining(user.getId(), companyId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<UserGoodsesResponse>() {
                    @Override
                    public void onResponse(UserGoodsesResponse response) {
                        boolean empty = response.getUserGoodses().isEmpty();
                        isShowGolfSeatStatus = !empty;
                        showGolfSeatStatus(!empty);
                    }
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        isShowGolfSeatStatus = false;
                        showGolfSeatStatus(false);
                    }
                });
    }

    /**
     * Empty hook; subclasses can override it to show or hide their golf seat view.
     */
    protected void showGolfSeatStatus(boolean show) {

    }

    /**
     * The subclass's adapter decides which tabs exist and which icons they show.
     */
    protected abstract FragmentAdapter createFragmentAdapter();

    /**
     * Pushes the user into the header binding and loads the profile image, with ico_user shown
     * until it arrives; user must not be null, since toString is called on it first.
     */
    public void bindNavHeaderProfile(User user) {
        LogUtils.LOGD(TAG, "user=" + user.toString());

        navHeaderMainBinding.setUser(user);

        Glide.with(this)
                .load(user.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ico_user)
                        .fitCenter()
                )
                .into(navHeaderMainBinding.userImage);
    }

    /**
     * Replaces the toolbar title with a custom view chosen by company count: none gives the
     * home-training logo, one gives that logo for company id 5 or else the partner name with an
     * optional partner image, and two or more give a company spinner.
     */
    protected void setActionBar() {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        ActionBar.LayoutParams lp =
                new ActionBar.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;

        View logo = null;

        User user = userViewModel.getUser().getValue();
        List<Company> companies = user.getCompanies();

        if(CollectionUtils.isEmpty(companies)) {
            logo = createHomeTrainingLogo();

        } else if(companies.size() == 1) {
            Company company = companies.get(0);
            // A single company with id 5 is shown with the home-training logo rather than a
            // partner view.
            if(company.getId() == 5) {
                logo = createHomeTrainingLogo();
            } else {
                ViewPartnerLogoBinding partnerLogoBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_partner_logo, null, false);
                partnerLogoBinding.partnerName.setText(company.getBoxName());
                // The partner image is loaded only when CompanyHelper reports one; otherwise the
                // view shows just the box name.
                if (CompanyHelper.isPartnerLogoExist(company)) {
                    Glide.with(this)
                            .load(company.getPartnerUrl())
                            .apply(new RequestOptions()
                                    .dontAnimate())
                            .into(partnerLogoBinding.logoImage);
                }
                logo = partnerLogoBinding.getRoot();
            }

        } else if(companies.size() >= 2){
            // The spinner takes the full bar height, unlike the wrap-content logos, and keeps a 16
            // dp right margin converted to pixels for the screen density.
            lp = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            lp.rightMargin = UIUtils.dpToIntPx(this, 16);
            Spinner spinner = (Spinner) getLayoutInflater().inflate(R.layout.spinner_company, null, false);
            logo = spinner;
            // Positions whose company has id 5 are drawn as the home-training logo, other
            // positions by the adapter's own view. The user is read again at draw time, so its
            // company list must still line up with the list handed to the adapter.
            spinner.setAdapter(new PartnerSpinnerAdapter(this, companies, spinner) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    User user = userViewModel.getUser().getValue();
                    if(user.getCompanies().get(position).getId() == 5) {
                        return createHomeTrainingLogo();
                    } else {
                        return super.getView(position, convertView, parent);
                    }
                }
            });
            spinner.setOnItemSelectedListener(null);
            // The selected company index must already hold a value here; unboxing a null Integer
            // would throw.
            spinner.setSelection(userViewModel.getSelectedCompanyIndex().getValue());
            spinner.setOnItemSelectedListener(companySelectedListener);
            companySpinner = spinner;
        }
        getSupportActionBar().setCustomView(logo, lp);
    }

    /**
     * Builds a full-width RelativeLayout holding one wrap-content ImageView with logo_toolbar as
     * its background. Each call makes new views and ignores any view given for reuse.
     */
    private View createHomeTrainingLogo() {
        RelativeLayout.LayoutParams rlp;
        RelativeLayout rl = new RelativeLayout(this);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        ImageView iv = new ImageView(this);
        iv.setBackgroundResource(R.drawable.logo_toolbar);
        getResources().getDrawable(R.drawable.logo_toolbar).getIntrinsicWidth();
        rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl.addView(iv, rlp);
        return rl;
    }

    /**
     * On a company pick, every tab fragment is reset, the schedule tab's class filter is cleared
     * and its calendar moved to today, the view model switches company, and the schedule fragment,
     * the arrival toast and the golf check then follow the new company. schedulesFragment is used
     * without a null check, so it must already have been captured by the lifecycle callback.
     */
    private OnSpinnerItemSelectedListener companySelectedListener = new OnSpinnerItemSelectedListener() {
        @Override
        public void onSpinnerItemSelected(AdapterView<?> parent, View view, int position, long id) {
            LogUtils.LOGD(TAG, "[OnSpinnerItemSelectedListener]position=" + position);

            for(TabBaseFragment fmt : tabFragments) {
                fmt.resetExecutable();
            }

            schedulesFragment.setSelectedWorkoutClass(null);
            schedulesFragment.setSelectedCalendarDate(CalendarDay.today());

            Company company = userViewModel.changeCompany(position);

            schedulesFragment.onCompanySelected(company);

            showNewMessageToast(MainBaseActivity.this);

            checkGolfClass(company.getId());
        }
    };

    /**
     * An off-screen limit of count minus one keeps every page alive; with three tabs the limit is
     * 2, so swiping never destroys a tab fragment.
     */
    protected void setupViewPager(Bundle savedInstanceState) {
        fragmentAdapter = createFragmentAdapter();

        binding.viewpager.setAdapter(fragmentAdapter);
        binding.viewpager.setOffscreenPageLimit(fragmentAdapter.getCount() - 1);
    }

    /**
     * Links the tabs to the pager, paints every tab with its unfocused icon and then the current
     * tab with its focused icon; the listener swaps icons on each change and runs the fragment
     * whose tab order matches the selected position.
     */
    private void setupTabLayout() {
        LogUtils.CALLD(TAG);
        final TabLayout tablayout = binding.tablayout;
        tablayout.setupWithViewPager(binding.viewpager);
        for(int i=0; i<tablayout.getTabCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setIcon(fragmentAdapter.getUnFocusedRes(i));
        }
        // The current item is read instead of assuming 0, so the right tab gets the focused icon
        // whichever page the pager starts on.
        int currentItem = binding.viewpager.getCurrentItem();
        TabLayout.Tab currentTab = binding.tablayout.getTabAt(currentItem);
        currentTab.setIcon(fragmentAdapter.getFocusedRes(currentItem));

        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                tab.setIcon(fragmentAdapter.getFocusedRes(index));

                if(index == TabIndex.NOTIFICATION) {
                    //tablayout의 알림 카운트를 변경
                    userViewModel.removeNewMessageCount();
                }

                // Only the first fragment whose getTabOrder equals the position is run; it becomes
                // currentFmt, which updateAllSchedules compares against.
                for(TabBaseFragment fmt : tabFragments) {
                    if(fmt.getTabOrder() == index) {
                        fmt.executeOnce();
                        currentFmt = fmt;
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setIcon(fragmentAdapter.getUnFocusedRes(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Looks for PersistentService in the package's ":remote" process. If it isn't running, it is
     * started for the current user and the start time saved. If it is running and the saved start
     * time is more than 8 hours old (1000*60*60*8 = 28,800,000 ms), the MQTT link is restarted and
     * the time reset: a start 30,000,000 ms ago triggers a reconnect, one 20,000,000 ms ago
     * doesn't.
     */
    private void checkAndStartPersistentService() {
        String packageName = getPackageName();
        boolean serviceLived = StatusUtils.
                isServiceRunning(this, PersistentService.class, packageName + ":remote");

        MqttStartTimerRepository repository = GlobalApplication.getInstance().getMqttStartTimeRepository();

        LogUtils.LOGD(TAG, "serviceLived :" + serviceLived);

        long now = System.currentTimeMillis();
        if(!serviceLived) {
            PersistentServiceHelper.start(this, userViewModel.getUser().getValue());
            repository.saveStartTime(System.currentTimeMillis());
        } else {
            long startTime = GlobalApplication.getInstance().getMqttStartTimeRepository().getStartTime();
            if ((now - startTime) > (1000 * 60 * 60 * 8)) {
                reconnectMqtt();
                repository.saveStartTime(now);
            }
        }

    }

    /**
     * Restarts MQTT in the persistent service through the helper, without restarting the service
     * itself.
     */
    private void reconnectMqtt() {
        LogUtils.CALLD(TAG);
        PersistentServiceHelper.mqttRestart(this);
    }

    /**
     * Listens on the local broadcast bus for the push-received and both beacon actions and sends
     * them to onIntentReceived with appCreation false. The push notification click action isn't in
     * the filter, so it only arrives through the launch intent or onNewIntent.
     */
    private void registerPushAndBeaconAlarmReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("fittobe.intent.action.PUSH_MESSAGE_RECEIVED");
        intentFilter.addAction("fittobe.intent.action.BEACON_SCAN_NOTIFICATION_RECEIVED");
        intentFilter.addAction("fittobe.intent.action.BEACON_NOTIFICATION_CLICKED");
        pushReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.CALLD(TAG);
                onIntentReceived(context, intent, false);
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, intentFilter);
    }


    /**
     * Creates the activity-scoped UserViewModel from the application's user and message
     * repositories and wires three observers: user changes rebind the header, company-index
     * changes refresh the pay-date line and run a tab, and the message count drives the badge.
     */
    private void setupViewModel() {
        UserViewModel.Factory factory = new UserViewModel.Factory(
                GlobalApplication.getInstance().getUserRepository(),
                GlobalApplication.getInstance().getNewMessageRepository()
        );

        userViewModel = ViewModelProviders.of(this, factory).get(UserViewModel.class);

        userViewModel.setupNewMessageCount();

        userViewModel.getUser().observe(this, user -> bindNavHeaderProfile(user));

        userViewModel.getSelectedCompanyIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LogUtils.LOGD(TAG, "[selectedCompanyIndex][observe] integer=" + integer.intValue());

                // The header line prefers the pay date with the initial-registration label; only
                // when the pay date is empty does it fall back to the join date with the
                // initial-join label.
                String payDate = userViewModel.getCompany().getUserPayDate();
                if(StringUtils.isNotEmpty(payDate)) {
                    payDate = DateHelper.getDisplayKRDate(payDate) + " " + getString(R.string.initial_registration);
                }
                if(StringUtils.isEmpty(payDate)) {
                    payDate = DateHelper.getDisplayKRDate(userViewModel.getCompany().getJoinDate()) +
                            " " + getString(R.string.initial_join);
                }
                navHeaderMainBinding.payDate.setText(payDate);

                // Posted to the pager so the tab change runs after this observer callback returns
                // and once the pager has made its pages. moveNotificationTab takes precedence over
                // restoring the current tab.
                binding.viewpager.post(() -> {
                    if(moveNotificationTab) {
                        binding.tablayout.getTabAt(TabIndex.NOTIFICATION).select();
                    } else {
                        int currentIndex = binding.tablayout.getSelectedTabPosition();
                        LogUtils.LOGD(TAG, "currentIndex=" + currentIndex);
                        // Skips the search when the selected position is beyond the list, for
                        // example position 2 with only two fragments listed.
                        if (tabFragments.size() > currentIndex) {
                            for(TabBaseFragment fmt : tabFragments) {
                                if(fmt.getTabOrder() == currentIndex) {
                                    fmt.executeOnce();
                                    currentFmt = fmt;
                                    break;
                                }
                            }
                        }
                    }
                });
            }
        });

        // The count is always shown as text; the dot appears only above zero, and INVISIBLE keeps
        // its space in the layout when the count is 0.
        userViewModel.getNewMessage().observe(this, newMessageCount ->  {
            binding.newMessageCount.setText(String.valueOf(newMessageCount.intValue()));
            binding.dotNotice.setVisibility(newMessageCount > 0 ? View.VISIBLE : View.INVISIBLE);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the CentralManager singleton and unregisters the local receiver, so no broadcast
        // reaches a destroyed activity.
        CentralManager.getInstance().close();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
    }

    /**
     * Intents delivered to the running activity count as not coming from app creation, so a
     * notification click here neither switches company nor moves to the notification tab.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onIntentReceived(this, intent, false);
    }

    /**
     * Shared handler for the launch intent, new intents and local broadcasts. The refresh-user
     * extra is honoured whatever the action; then the action decides: push received, push
     * notification click (acted on only at app creation), beacon scan toast, or beacon
     * notification click opening that schedule's detail screen.
     */
    public void onIntentReceived(Context context, Intent intent, boolean appCreation) {
        LogUtils.LOGD(TAG, intent.toString());
        if(intent == null) return;

        if(intent.getBooleanExtra(EXTRA_REFRESH_USER, false)) {
            userViewModel.updateUser(true);
        }

        String action = intent.getAction();
        if(action == null) return;

        switch (action) {
            case "fittobe.intent.action.PUSH_MESSAGE_RECEIVED": {
                PushMessage message = ConvertUtils.convert(intent.getSerializableExtra("fittobe.intent.extra.push.message"), PushMessage.class);
                if(message == null) {
                    return;
                }
                long now = System.currentTimeMillis();
                // Pushes within 2000 ms of the previous one skip the toast and schedule refresh
                // but still update the badge and shown flag. Pushes at 10,000, 11,500 and 13,000
                // ms are each 1,500 ms apart, so only the first gets the full handling, since
                // messageReceivedTime moves on every push.
                if((now - messageReceivedTime) > 2000){
                    if(StatusUtils.isAppForeground(this)) {
                        showNewMessageToast(this);
                    }
                    switch (message.getType()) {
                        case MessageApi.NotificationType.PT_RESERVED_BY_COACH:
                        case MessageApi.NotificationType.PT_RESERVED_BY_CUSTOMER:
                        case MessageApi.NotificationType.RESERVED_WHILE_WAITING:
                        case MessageApi.NotificationType.SCHEDULE_CHANGED:
                        case MessageApi.NotificationType.RESERVATION_CANCEL_BY_CUSTOMER:
                        case MessageApi.NotificationType.RESERVATION_CANCEL_BY_FITCENTER:
                        case MessageApi.NotificationType.RESERVATION_CANCEL_BY_COACH:
                        case MessageApi.NotificationType.REJECT_RESERVATION_REQUEST:
                        case MessageApi.NotificationType.SCHEDULE_CANCEL:
                        case MessageApi.NotificationType.ATTENDANCE_OF_RESERVED_CUSTOMER:
                            // Refreshes at once only when this activity is the one in front;
                            // otherwise the refresh is flagged.
                            if(ActivityMonitor.getInstance().getCurrentActivity() == this) {
                                updateAllSchedules();
                            } else {
                                needAllScheduleUpdate = true;
                            }
                            break;
                    }
                }
                // The badge recount runs 600 ms later on the main handler instead of at once.
                handler.postDelayed(() -> userViewModel.setupNewMessageCount(), 600);
                NewMessageRepository newMessageRepository = GlobalApplication.getInstance().getNewMessageRepository();
                User user = GlobalApplication.getInstance().getUserRepository().getUser();
                // Marks the arrival as already shown for the stored user and company, so later
                // showNewMessageToast calls for that pair stay silent; a stored user is required
                // here.
                newMessageRepository.saveMessageShow(user.getId(), user.getCompanyId(), true);

                messageReceivedTime = now;
                // notificationFragment must already have been captured by the lifecycle callback;
                // it is reset on every push, even within the 2000 ms window.
                notificationFragment.resetExecutable();
                break;
            }
            case "fittobe.intent.action.PUSH_NOTIFICATION_CLICK":
                if(appCreation) {
                    moveNotificationTab = true;
                    // Clearing the action makes any later pass over this same intent object stop
                    // at the null-action check.
                    intent.setAction(null);
                    PushMessage message = ConvertUtils.convert(intent.getSerializableExtra("fittobe.intent.extra.push.message"), PushMessage.class);
                    if(message != null) {
                        if(message.getUserId() == userViewModel.getUser().getValue().getId()) {
                            // The company switch happens only for a push addressed to the current
                            // user; the owner's company id comes as a string, and a non-numeric
                            // value makes parseLong throw NumberFormatException.
                            long companyId = Long.parseLong(message.getOwner().getCompanyId());
                            userViewModel.setAndSaveCompanyId(companyId);
                        }
                    }
                }
                break;
            case "fittobe.intent.action.BEACON_SCAN_NOTIFICATION_RECEIVED": {
                ReservedSchedule schedule = ConvertUtils.convert(intent.getParcelableExtra("intent.extra.RESERVED_SCHEDULE"), ReservedSchedule.class);
                if(schedule != null) {
                    // The start_class_beacon_on string is formatted with the schedule name; no
                    // toast is shown when the extra can't be converted.
                    String message = String.format(getString(R.string.start_class_beacon_on), schedule.getName());
                    FToast.show(this, message);
                }
                break;
            }
            case "fittobe.intent.action.BEACON_NOTIFICATION_CLICKED": {
                ReservedSchedule schedule = ConvertUtils.convert(intent.getParcelableExtra("intent.extra.RESERVED_SCHEDULE"), ReservedSchedule.class);

                LogUtils.LOGD(TAG, "ACTION_BEACON_NOTIFICATION_CLICKED :" + schedule);
                if(schedule != null) {
                    if(appCreation) {
                        if(schedule.getUserId() == userViewModel.getUser().getValue().getId()) {
                            userViewModel.setAndSaveCompanyId(schedule.getCompanyId());
                            // At app creation the company is switched first and the detail screen
                            // opened 100 ms later through the handler.
                            handler.postDelayed(() -> startScheduleDetailActivityForResult(schedule.getId()), 100);
                        }
                    } else {
                        // For a running activity the detail screen opens only if the schedule
                        // belongs to the current user and to the currently selected company; no
                        // company switch is made.
                        if(schedule.getUserId() == userViewModel.getUser().getValue().getId() &&
                                schedule.getCompanyId() == userViewModel.getUser().getValue().getCompanyId()) {
                            startScheduleDetailActivityForResult(schedule.getId());
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Each start posts a schedule refresh to the next main-loop turn, so the start itself finishes
     * first. A set skipUpdatingAllSchedules is consumed by exactly one start, and
     * needAllScheduleUpdate is cleared because the posted refresh covers it.
     */
    @Override
    protected void onStart() { //NOSONAR
        super.onStart();

        if(skipUpdatingAllSchedules) {
            skipUpdatingAllSchedules = false;
            return;
        }

        handler.post(() -> updateAllSchedules());

        needAllScheduleUpdate = false;

    }

    /**
     * Opens the schedule detail screen for a schedule id, with the QR-code action when asked; a
     * RESULT_OK answer flags schedules for refresh in onActivityResult.
     */
    public void startScheduleDetailActivityForResult(long scheduleId, boolean showQrCode) {
        Intent intent = new Intent(GlobalApplication.getInstance(), ScheduleDetailActivity.class);
        intent.putExtra("intent.extra.SCHEDULE_ID", scheduleId);
        if(showQrCode) {
            intent.setAction("intent.action.QR_CODE_SHOW");
        }
        startActivityForResult(intent, UPDATE_ALL_SCHEDULES_REQUEST_CODE);
    }

    public void startScheduleDetailActivityForResult(long scheduleId) {
        startScheduleDetailActivityForResult(scheduleId, false);
    }

    /**
     * If the schedule tab is the current one, a progress dialog is shown and the month reloaded
     * right away; otherwise the schedule fragment is only reset. The workout fragment is always
     * reset when known. Nothing happens before any tab has been run, since currentFmt is still
     * null then.
     */
    public void updateAllSchedules() {
        if(currentFmt == null)
            return;

        if(schedulesFragment == currentFmt) {
            if(schedulesFragment != null) {
                ProgressDialog.show(this);
                schedulesFragment.requestMonthSchedule();
            }
        } else {
            if (schedulesFragment != null) {
                schedulesFragment.resetExecutable();
            }
        }

        if(myWorkoutFragment!= null) {
            myWorkoutFragment.resetExecutable();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; otherwise it asks for confirmation, and only the
        // positive button runs the inherited back handling.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            FDialog.create(this).setMessage(getString(R.string.exit_fittobe))
                    .setNegativeButton(getString(R.string.cancellation), null)
                    .setPositveButton(getString(R.string.end), v -> super.onBackPressed()).show();
        }
    }

    /**
     * Click handler for drawer items, chosen by view id; account management is started for a
     * result so a profile change reloads the user. The drawer closes after every click, including
     * ids not listed.
     */
    public void onNavigationItemClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.nav_account_manage:
                intent = new Intent(this, ManageAccountActivity.class);
                startActivityForResult(intent, UPDATE_PROFILE_REQUEST_CODE);
                break;
            case R.id.nav_my_fitness_center_link:
                intent = new Intent(this, MyFitnessActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_setting:
                intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.LOGD(TAG, "requestCode=" + requestCode);

        super.onActivityResult(requestCode, resultCode, data);

        // Request codes other than these two get no handling beyond the superclass call above.
        switch (requestCode) {
            case UPDATE_PROFILE_REQUEST_CODE:
                if(resultCode == RESULT_OK) {
                    userViewModel.updateUser(true);
                }
                break;
            case UPDATE_ALL_SCHEDULES_REQUEST_CODE:
                if(resultCode == RESULT_OK) {
                    needAllScheduleUpdate = true;
                }
                break;
        }

    }

    /**
     * Only raises needAllScheduleUpdate; the refresh itself comes from onStart, which clears the
     * flag.
     */
    public void updateSchedulesOnStart() {
        needAllScheduleUpdate = true;
    }

    /**
     * Pager adapter base with empty page titles, so tabs show only icons; subclasses give each
     * position a focused and an unfocused icon resource, which setupTabLayout reads for every tab.
     */
    public abstract class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        public abstract Integer getUnFocusedRes(int position);

        public abstract Integer getFocusedRes(int position);
    }

}
