/*
 * Shows one workout story (score, text, photos and share flags) read-only or for editing, loads it
 * from the server, and saves edits back. onCreate reads the intent extras and builds a starting
 * story, getWorkoutScoreStoryResponse picks the request, and getWorkoutStory replaces the
 * workoutStory field with the server copy before initView builds the header, WOD, message, photo
 * and share views from it. In edit mode, shown photos are tracked in updatedMediaList and removed
 * server photos in deletedMediaList, and onCompleteClick uploads new photos, deletes removed ones,
 * then creates or updates the story and returns it as the result. Facebook sharing records the
 * share on the server, while Instagram sharing hands image files to the Instagram app through
 * intents.
 */
package com.zenlefen.fittobe.ui.main.workout;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.ActivityWorkoutBinding;
import com.zenlefen.fittobe.databinding.RecyclerviewBinding;
import com.zenlefen.fittobe.databinding.ViewMyWorkoutClassBinding;
import com.zenlefen.fittobe.databinding.ViewPublisherBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.helper.sns.FacebookHelper;
import com.zenlefen.fittobe.helper.sns.FacebookShareHelper;
import com.zenlefen.fittobe.network.RestApiException;
import com.zenlefen.fittobe.network.api.ContentApi;
import com.zenlefen.fittobe.network.api.UserApi;
import com.zenlefen.fittobe.network.api.WorkoutApi;
import com.zenlefen.fittobe.network.model.Media;
import com.zenlefen.fittobe.network.model.ShareContent;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.UserSocial;
import com.zenlefen.fittobe.network.model.Wod;
import com.zenlefen.fittobe.network.model.WorkoutStory;
import com.zenlefen.fittobe.network.request.MediaRequest;
import com.zenlefen.fittobe.network.response.FilesResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.network.response.WorkoutScoreStoryResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.main.schedule.BaseClassViewHolder;
import com.zenlefen.fittobe.ui.main.workout.wod.WodView;
import com.zenlefen.fittobe.util.AlbumUtils;
import com.zenlefen.fittobe.util.BitmapUtils;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.NetUtils;
import com.zenlefen.fittobe.util.SecurityUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;

import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

import static com.zenlefen.fittobe.util.LogUtils.LOGD;
import static com.zenlefen.fittobe.util.LogUtils.LOGE;
import static com.zenlefen.fittobe.util.LogUtils.LOGW;

public class WorkoutActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(WorkoutActivity.class);

    /**
     * Intent keys read in onCreate. EXTRA_WORKOUT_VIEW_READ defaults to true there, so a caller
     * must pass false to open the editable form.
     */
    public static final String EXTRA_WORKOUT_VIEW_TYPE = "intent.extra.workout.view.type";
    public static final String EXTRA_WORKOUT_VIEW_READ = "intent.extra.workout.view.read";
    public static final String EXTRA_WORKOUT_STORY_ID = "intent.extra.workout.story.id";
    public static final String EXTRA_WORKOUT_STORY = "intent.extra.workout.story";
    public static final String EXTRA_WORKOUT_STORY_NEW = "intent.extra.workout.story.new";

    /**
     * Values of EXTRA_WORKOUT_VIEW_TYPE. When the extra is missing, onCreate reads -1 and stops
     * before any request is made.
     */
    public static final int RESERVE_VIEW_TYPE = 0;
    public static final int MY_WORKOUT_VIEW_TYPE = 1;

    /**
     * Id of the toolbar "complete" action, added only in edit mode and handled in
     * onOptionsItemSelected.
     */
    private static final int MENU_ITEM_COMPLETE_ID = 4001;
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";

    /**
     * These request codes separate the Instagram share return and the store-install return in
     * onActivityResult; any other code is passed to the Facebook helpers.
     */
    private static final int INSTAGRAM_REQUEST_CODE = 5;
    private static final int INSTAGRAM_INSTALL_REQUEST_CODE = 6;

    private int viewType = RESERVE_VIEW_TYPE;
    private boolean viewRead;

    /**
     * Set only for non-coach stories that have a WOD, so onCompleteClick and hasWorkoutScore skip
     * score handling when it is null.
     */
    WodView wodView;
    /**
     * Non-null once setWodView has run, because a placeholder View is created first; the WOD
     * toggle listeners in setWorkoutTop show or hide it.
     */
    View inflatedWodView;
    private User user;
    /**
     * Starts as the intent's story or an id-only stub with -1 ids, and is replaced by the server
     * copy in the load callback; all view setup reads this field.
     */
    private WorkoutStory workoutStory;
    /**
     * When true, the loaded content, media and score are cleared, and saving first fetches a new
     * sequence id and calls createSchedule instead of updateWorkoutStory.
     */
    boolean newWorkoutStory = false;

    enum SNSType {
        FACEBOOK,
        INSTAGRAM
    }

    private WorkoutApi workoutApi;
    private ContentApi contentApi;
    private UserRepository userRepository;
    private ActivityWorkoutBinding binding;

    /**
     * The top container in edit mode and the bottom one in read mode; its child count sets the
     * five-photo limit and the gap before each added photo.
     */
    private ViewGroup photoConatiner;
    /**
     * Every media item currently shown, both server URLs and local cache file paths. It starts
     * with the loaded media and drives sharing, change detection and the upload list.
     */
    private List<Media> updatedMediaList = new ArrayList<>();
    private List<Media> deletedMediaList = new ArrayList<>();

    private FacebookHelper facebookHelper;
    FacebookShareHelper facebookShareHelper;

    /**
     * Held while setSharedContent changes a flag on the story's ShareContent.
     */
    Lock shareContentLock = new ReentrantLock();
    CountDownLatch snsUploadCountDownLatch;

    /**
     * Set once a Facebook share has been stored on the server; onBackPressed then calls finish
     * directly so the result set by updateSuccess is kept.
     */
    boolean uploadFacebook = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout);

        // Both APIs come from the shared Retrofit instance, and the repository supplies the
        // signed-in user, the company and any stored Facebook link.
        workoutApi = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(WorkoutApi.class);
        contentApi = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ContentApi.class);
        userRepository = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository();

        // -1 marks a missing view type and makes the method return below before anything is
        // loaded.
        viewType = getIntent().getIntExtra(EXTRA_WORKOUT_VIEW_TYPE, -1);
        viewRead = getIntent().getBooleanExtra(EXTRA_WORKOUT_VIEW_READ, true);
        newWorkoutStory = getIntent().getBooleanExtra(EXTRA_WORKOUT_STORY_NEW, false);

        user = userRepository.getUser();
        setActionBar();
        // This must run after viewType is read, because the builder clears the title, box and
        // schedule names for every type except MY_WORKOUT_VIEW_TYPE.
        workoutStory = getWorkoutStoryFromIntent();

        this.setTitle(getString(viewRead ? R.string.workout : R.string.write_workout));

        if(viewType == -1) return;
        // The story area stays hidden until the response callback makes it visible, so the empty
        // layout is never shown.
        binding.workoutStoryContainer.setVisibility(View.INVISIBLE);
        Single<WorkoutScoreStoryResponse> single = getWorkoutScoreStoryResponse();
        // A null request means the story id was -1; no load happens and the story area stays
        // hidden.
        if (single != null) {
            getWorkoutStory(single);
        }
    }

    private void setActionBar() {
        // The toolbar shows no title of its own, and its back arrow finishes the activity through
        // onOptionsItemSelected.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
    }

    //일정에서 올린 기록인지 수행정보에서 올린 기록인지 판별. -1 경우에는 개인기록. 반환값이 하나라도 -1이면, 개인 기록임.
    private WorkoutStory getWorkoutStoryFromIntent() {

        // A passed story keeps its ids and is loaded through its schedule. For
        // MY_WORKOUT_VIEW_TYPE its names are kept so the load callback can copy them onto the
        // server copy.
        WorkoutStory workoutStoryForIntent = (WorkoutStory) getIntent().getSerializableExtra(EXTRA_WORKOUT_STORY);
        if (workoutStoryForIntent != null) {
            if (viewType != MY_WORKOUT_VIEW_TYPE) {
                workoutStoryForIntent.setWorkoutTitle(null);
                workoutStoryForIntent.setBoxName(null);
                workoutStoryForIntent.setScheduleName(null);
            }
            return workoutStoryForIntent;
        } else {
            // With no story extra, a stub is built from EXTRA_WORKOUT_STORY_ID (-1 when absent)
            // with company, schedule and user set to -1. This sends it down the personal-record
            // path, or to no request at all when the id is also -1.
            WorkoutStory workoutStoryParamId = new WorkoutStory();
            workoutStoryParamId.setId(getIntent().getLongExtra(EXTRA_WORKOUT_STORY_ID, -1));
            workoutStoryParamId.setCompanyId(-1L);
            workoutStoryParamId.setScheduleId(-1L);
            workoutStoryParamId.setUserId(-1L);
            return workoutStoryParamId;
        }
    }

    private Single<WorkoutScoreStoryResponse> getWorkoutScoreStoryResponse() {
        // Example: a stub with id 42 and -1 ids leads to getScoreStory(42). A story with company
        // 3, schedule 7 and user 9 looks up the schedule's story first, then fetches its details
        // by the returned id.
        if (workoutStory.getId() != null && workoutStory.getId() == -1) {
            //에러 상태.
            return null;
        }
        //일정에서 올린 기록
        if (workoutStory.getCompanyId() != -1L && workoutStory.getScheduleId() != -1L && workoutStory.getUserId() != -1L) {
            // The second call blocks inside map on an io thread, so the returned Single emits the
            // detail response of the found story, not the lookup response.
            return workoutApi.getWorkoutStory(workoutStory.getScheduleId(), workoutStory.getCompanyId(), workoutStory.getUserId())
                    .subscribeOn(Schedulers.io()) //일정의 워크아웃 ID(운동ID)로 운동기록 조회
                    .observeOn(Schedulers.io())
                    .map(response -> workoutApi.getScoreStory(response.getWorkoutStory().getId()).blockingGet());    //운동기록 ID 로 상세 정보 조회
        } else {
            //개인기록
            return workoutApi.getScoreStory(workoutStory.getId())
                    .subscribeOn(Schedulers.newThread());
        }
    }

    private void getWorkoutStory(Single<WorkoutScoreStoryResponse> single) {
        // Whatever thread the request was built on, results arrive on the main thread because the
        // view setup touches views.
        single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<WorkoutScoreStoryResponse>(this) {
                    @Override
                    public void onResponse(WorkoutScoreStoryResponse response) {
                        // The field is replaced before initView because every view builder reads
                        // it, and only then is the container shown.
                        workoutStory = getWorkoutStory(response);
                        binding.workoutStoryContainer.setVisibility(View.VISIBLE);
                        initView(response);

                    }
                    private WorkoutStory getWorkoutStory(WorkoutScoreStoryResponse response){
                        // Inside this helper, WorkoutActivity.this.workoutStory still holds the
                        // intent's story, since the field is replaced only after it returns; this
                        // is what lets the names be copied over.
                        WorkoutStory workoutStoryFromResponse = response.getWorkoutStory();
                        //새기록이면 공유 설정 초기화
                        if (newWorkoutStory) {
                            // Clearing these leaves the server ids in place, so a new record opens
                            // with an empty form and the Facebook share unmarked.
                            workoutStoryFromResponse.getShareContent().setFb(false);
                            workoutStoryFromResponse.setContent(null);
                            workoutStoryFromResponse.setMedia(null);
                            workoutStoryFromResponse.setWorkoutScore(null);
                        }
                        if (viewType == MY_WORKOUT_VIEW_TYPE){
                            workoutStoryFromResponse.setWorkoutTitle(WorkoutActivity.this.workoutStory.getWorkoutTitle());
                            workoutStoryFromResponse.setBoxName(WorkoutActivity.this.workoutStory.getBoxName());
                            workoutStoryFromResponse.setScheduleName(WorkoutActivity.this.workoutStory.getScheduleName());
                        }
                        return workoutStoryFromResponse;
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        LOGE(TAG, "code=" + code, t);
                        // Closing the error dialog finishes the activity, because nothing usable
                        // was loaded.
                        FDialog.showNetworkDialog(WorkoutActivity.this, code, t, view -> finish());
                    }
                });
    }

    private void initView(WorkoutScoreStoryResponse response) {
        // The header comes first, but its WOD toggle listeners run later and use the
        // inflatedWodView that setWodView creates next. Photos are editable exactly when the
        // screen is not read-only.
        setWorkoutTop(response.getWod() != null);
        setWodView(response);
        setWorkoutMessage();
        initUploadedPhotoView(!viewRead);
        setSocial();
    }

    private boolean isCoach() {
        return workoutStory.getUserType() == UserApi.UserType.TRAINER;
    }

    private void setWorkoutTop(boolean isWodAvailable){
        // A ViewStub binding returns null once the stub is inflated, so a second call only logs
        // and returns.
        ViewStub viewStub = binding.workoutTopView.getViewStub();
        if(viewStub == null){
            LOGW(TAG, "ViewStub is null : viewType = " + viewType+",worktouStroy="+workoutStory.toString());
            return;
        }
        // equals compares the signed-in user's id with the story owner. A null user id here would
        // throw.
        boolean isMyStory = user.getId().equals(workoutStory.getUserId());
        boolean isCoach = isCoach();
        // The publisher header is used for the reservation view and for anyone else's story. The
        // class header is used only for the user's own story in the my-workout view.
        if (viewType == RESERVE_VIEW_TYPE || !isMyStory) {
            viewStub.setLayoutResource(R.layout.view_publisher);
            final ViewPublisherBinding publisherBinding = DataBindingUtil.bind(viewStub.inflate());

            // The format string takes the author's nickname; coach stories use a different
            // wording.
            publisherBinding.title.setText(String.format(getString(isCoach ? R.string.who_coaching_story : R.string.who_workout_story), workoutStory.getNickname()));

            publisherBinding.registerDate.setText(DateHelper.getDisplayDateTime(workoutStory.getAttendDate(), workoutStory.getAttendHour()));

            Glide.with(binding.getRoot().getContext())
                    .load(workoutStory.getImageUrl())
                    .apply(new RequestOptions().dontAnimate()
                            .placeholder(R.drawable.bg_noimg_m))
                    .into(publisherBinding.userPhoto);

            // The WOD toggle starts selected to match the WOD view, which is visible when built.
            // It appears only for non-coach stories that have a WOD.
            if (!isCoach && isWodAvailable) {
                publisherBinding.wodOpen.setSelected(true);
                publisherBinding.wodOpen.setVisibility(View.VISIBLE);

                //사용하지 않음.
                publisherBinding.popupMenuSpinner.setVisibility(View.GONE);
                publisherBinding.leftTopDelegateBtn.setVisibility(View.VISIBLE);
                // The larger delegate button flips the toggle's selected state, and the WOD view
                // follows it.
                publisherBinding.leftTopDelegateBtn.setOnClickListener(v -> {
                    publisherBinding.wodOpen.setSelected(!publisherBinding.wodOpen.isSelected());
                    inflatedWodView.setVisibility(publisherBinding.wodOpen.isSelected() ? View.VISIBLE : View.GONE);
                });

            }

            // In the my-workout view, someone else's story also shows the schedule and workout
            // line. In the reservation view, story type 1 replaces the nickname title with the
            // fixed board title.
            switch (viewType) {
                case MY_WORKOUT_VIEW_TYPE:
                    publisherBinding.coachWorkoutLog.setVisibility(View.VISIBLE);
                    publisherBinding.coachWorkoutLog.setText(isCoach ? getMyWorkoutCoachLogText(workoutStory) : getMyWorkoutLogText(workoutStory));
                    break;
                case RESERVE_VIEW_TYPE:
                    if(workoutStory.getType() == 1){
                        publisherBinding.title.setText(getString(R.string.today_board));
                    }
            }
        } else if (viewType == MY_WORKOUT_VIEW_TYPE) {
            //내가 쓴 기록 보기 -> 코치: 수업을 운동함.
            viewStub.setLayoutResource(R.layout.view_my_workout_class);
            // The user's own story in the my-workout view binds the story to the class layout and
            // shows the same schedule and workout line.
            ViewMyWorkoutClassBinding publisherBinding = DataBindingUtil.bind(viewStub.inflate());
            publisherBinding.setVariable(40, workoutStory);
            publisherBinding.workoutLog.setText(isCoach ? getMyWorkoutCoachLogText(workoutStory) : getMyWorkoutLogText(workoutStory));

            if (!isCoach && isWodAvailable) {
                // The touch area of the small toggle is widened by 40 dp.
                UIUtils.setTouch(publisherBinding.wodOpen, UIUtils.dpToIntPx(this, 40));
                publisherBinding.wodOpen.setSelected(true);
                publisherBinding.wodOpen.setOnClickListener(v -> {
                    publisherBinding.wodOpen.setSelected(!publisherBinding.wodOpen.isSelected());
                    inflatedWodView.setVisibility(publisherBinding.wodOpen.isSelected() ? View.VISIBLE : View.GONE);
                    // The line under the story is hidden while the WOD is shown and shown again
                    // when it is collapsed.
                    binding.myWorkoutMyStoryLine.setVisibility(publisherBinding.wodOpen.isSelected() ? View.GONE : View.VISIBLE);
                });
                publisherBinding.wodOpen.setVisibility(View.VISIBLE);
            }
        }
    }

    private SpannableStringBuilder getMyWorkoutLogText(WorkoutStory workoutStory) {

        // The result is schedule name (bold) + R.string.in + space + workout title (bold) +
        // R.string.perform. The schedule name must be non-null for the SpannableString and the
        // span length.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        SpannableString titleSpannable = new SpannableString(workoutStory.getScheduleName());
        titleSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, workoutStory.getScheduleName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(titleSpannable);
        ssb.append(getString(R.string.in));
        ssb.append(' ');

        // An empty workout title is written back to the story as the generic workout string.
        // Example: schedule "Morning" with an empty title gives "Morning" + in + " " + workout +
        // perform.
        if(StringUtils.isEmpty(workoutStory.getWorkoutTitle())){
            workoutStory.setWorkoutTitle(getString(R.string.workout));
        }
        SpannableString workoutTitleSpannable = new SpannableString(workoutStory.getWorkoutTitle());
        workoutTitleSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, workoutStory.getWorkoutTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(workoutTitleSpannable);
        ssb.append(getString(R.string.perform));

        return ssb;
    }

    private SpannableStringBuilder getMyWorkoutCoachLogText(WorkoutStory workoutStory) {

        // Same layout as getMyWorkoutLogText, but with the class_in and train strings for coach
        // records. It also writes the fallback title back to the story.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        SpannableString titleSpannable = new SpannableString(workoutStory.getScheduleName());
        titleSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, workoutStory.getScheduleName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(titleSpannable);
        ssb.append(getString(R.string.class_in));
        ssb.append(' ');

        if(StringUtils.isEmpty(workoutStory.getWorkoutTitle())){
            workoutStory.setWorkoutTitle(getString(R.string.workout));
        }
        SpannableString workoutTitleSpannable = new SpannableString(workoutStory.getWorkoutTitle());
        workoutTitleSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, workoutStory.getWorkoutTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(workoutTitleSpannable);
        ssb.append(getString(R.string.train));

        return ssb;
    }

    private void setWodView(WorkoutScoreStoryResponse response) {

        // A throwaway View is created first so the toggle listeners always have a target, even
        // when there is no WOD or the stub was already used.
        inflatedWodView = new View(this);
        Wod wod = response.getWod();
        if(wod == null) {
            inflatedWodView.setVisibility(View.GONE);
            return;
        }
        ViewStub viewStub = binding.wodViewStub.getViewStub();
        if(viewStub == null){
            return;
        }

        // Coaches get a list of the WOD's workout buckets with 16 dp side padding and 20 dp
        // between items; no score entry is possible, so wodView stays null.
        if(isCoach()){
            viewStub.setLayoutResource(R.layout.recyclerview);
            final RecyclerviewBinding publisherBinding = DataBindingUtil.bind(viewStub.inflate());
            BaseClassViewHolder.WorkoutBucketAdapter adapter
                    = new BaseClassViewHolder.WorkoutBucketAdapter(wod.getWorkoutBuckets());
            publisherBinding.recyclerView.setAdapter(adapter);
            publisherBinding.recyclerView.setPadding(UIUtils.dpToIntPx(getBaseContext(), 16), 0,UIUtils.dpToIntPx(getBaseContext(), 16),0);
            publisherBinding.recyclerView.addItemDecoration(UIUtils.createItemDecoration(UIUtils.dpToIntPx(getBaseContext(), 20)));
            inflatedWodView = publisherBinding.getRoot();
        }else {
            wodView = new WodView(WorkoutActivity.this, viewStub);
            inflatedWodView = wodView.getRoot();
            // The last argument lets the score be edited only when the screen is not read-only;
            // the existing score fills the form.
            wodView.bind(wod, response.getWorkoutScore(), workoutStory.getScheduleId(), !viewRead);
            // Checking "complete" hides the keyboard, then moves focus and the keyboard to the
            // message box; unchecking keeps focus on the checked view.
            wodView.setCompleteCheckListener((view, checked) -> {
                UIUtils.hideKeyBoard(getCurrentFocus());
                if (checked) {
                    binding.workoutMessage.requestFocus();
                    UIUtils.showKeyBoard(binding.workoutMessage);
                    return;
                }

                view.requestFocus();

            });
        }
    }

    private void setWorkoutMessage() {
        // Emoji input is filtered in both modes before the loaded text is set.
        binding.workoutMessage.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});
        binding.workoutMessage.setText(workoutStory.getContent());
        // In read mode an empty message is hidden and a filled one is shown disabled, so it cannot
        // be edited.
        if (viewRead) {

            if(StringUtils.isEmpty(workoutStory.getContent())){
                binding.workoutMessage.setVisibility(View.GONE);
            }else{
                binding.workoutMessage.setHint(" ");    //빈항목일때 focus가 가지 않게 설정
            }

            binding.workoutMessage.setEnabled(false);
        } else {
            // In edit mode the box keeps at least 69 dp of height, and the hint switches between
            // the workout hint when empty and a blank hint once text exists.
            binding.workoutMessage.setMinHeight(UIUtils.dpToIntPx(this, 69));
            binding.workoutMessage.addTextChangedListener(new TextWatcher() {
                                                              @Override
                                                              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                              }

                                                              @Override
                                                              public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                  if(s.length() == 0 ){
                                                                      binding.workoutMessage.setHint(getString(R.string.workout_hint));
                                                                  }else {
                                                                      binding.workoutMessage.setHint(" ");    //빈항목일때 focus가 가지 않게 설정
                                                                  }
                                                              }

                                                              @Override
                                                              public void afterTextChanged(Editable s) {

                                                              }
                                                          }
            );
        }
    }


    private void initUploadedPhotoView(boolean isEditable) {

        // Editable photos sit above the message and read-only ones below it.
        if(isEditable){
            photoConatiner = binding.photoTopContainer;
        }else{
            photoConatiner = binding.photoBottomContainer;
        }
        if(CollectionUtils.isNotEmpty(workoutStory.getMedias())) {
            int photoCount = workoutStory.getMedias().size();
            if(photoCount > 0) {
                photoConatiner.setVisibility(View.VISIBLE);
                for (int i = 0; i < photoCount; i++) {
                    // Each loaded item goes through addImageView, which also adds it to
                    // updatedMediaList, so that list starts equal to the server media in the same
                    // order.
                    addImageView(workoutStory.getMedias().get(i), isEditable, false);
                }
            }
        }else{
            photoConatiner.setVisibility(View.GONE);
        }

    }

    private void addImageView(Media media, boolean isEditable, boolean isResize) {

        ImageView imageView = new ImageView(this);

        // Each photo spans the full width, and Glide loads it at most screen-width by 4096 pixels.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        RequestOptions options = new RequestOptions();
        options.override(displayMetrics.widthPixels, 4096);
        // Photos picked in this session ask Glide for JPEG at quality 80; loaded server photos do
        // not.
        if (isResize) {
            options.encodeFormat(Bitmap.CompressFormat.JPEG).encodeQuality(80);
        }
        Glide.with(this).load(media.getUrl()).apply(options).into(imageView);

        RelativeLayout photoLayout = new RelativeLayout(this);
        photoLayout.addView(imageView);

        if (isEditable) {
            ImageButton imageButton = new ImageButton(this);

            // The delete button exists only in edit mode and removes both the view and the tracked
            // media.
            imageButton.setOnClickListener(v -> deleteImageView(photoLayout, media));
            imageButton.setBackgroundResource(R.drawable.btn_img_delete);

            LayoutParams imgBtnLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            imgBtnLayoutParams.setMargins(0, UIUtils.dpToIntPx(this, 10), UIUtils.dpToIntPx(this, 16), 0);
            imgBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            photoLayout.addView(imageButton, imgBtnLayoutParams);
        }
        // Every shown item is tracked, editable or not; sharing and change detection both read
        // this list.
        updatedMediaList.add(media);
        LinearLayout.LayoutParams layoutParamsPhotoLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Every photo after the first gets an 8 dp top gap.
        if (photoConatiner.getChildCount() != 0) {
            layoutParamsPhotoLayout.topMargin = UIUtils.dpToIntPx(this, 8);
        }
        photoConatiner.addView(photoLayout, layoutParamsPhotoLayout);
        photoConatiner.setVisibility(View.VISIBLE);
    }

    private void deleteImageView(RelativeLayout relativeLayout, Media media) {
        if (media.getUrl().contains("https://")) {
            deletedMediaList.add(media);
        } else {
            File file = new File(media.getUrl());
            file.delete();
        }
        // Removal uses Media equality, and the container is hidden when its last photo is gone.
        updatedMediaList.remove(media);
        photoConatiner.removeView(relativeLayout);
        photoConatiner.requestLayout();

        if (photoConatiner.getChildCount() == 0) {
            photoConatiner.setVisibility(View.GONE);
        }
    }

    private void setSocial() {
        // The footer always shows the update time and share flags. In edit mode the time is hidden
        // and the upload, Facebook and Instagram buttons are wired.
        binding.viewSnsShare.registerDate.setText(DateHelper.getDisplayDateTime(workoutStory.getUpdateAt()));
        binding.viewSnsShare.setVariable(29, workoutStory.getShareContent());

        if (!viewRead) {
            binding.viewSnsShare.registerDate.setVisibility(View.GONE);
            setupUploadButton();
            setupFacebookButton();
            setupInstaButton();
        }
    }

    private void setupUploadButton() {
        binding.viewSnsShare.uploadBtn.setVisibility(View.VISIBLE);
        binding.viewSnsShare.uploadBtn.setOnClickListener(view -> {
            // At most five photos in total. Example: with 3 shown, the picker allows 2; with 5
            // shown, the limit dialog appears instead.
            int pickPhotoLimit = 5 - photoConatiner.getChildCount();
            if (pickPhotoLimit > 0) {
                AlbumUtils.pickPhoto(this, 5 - photoConatiner.getChildCount(), new OnMultiSelectedListener() {
                    @Override
                    public void onSelected(List<? extends Uri> uriList) {
                        // Picked images are kept in the "pic" cache folder. Files already in it
                        // that are no longer shown are deleted before new ones are written.
                        File cacheDir = new File(getBaseContext().getCacheDir(), "pic");
                        if (!cacheDir.exists()) {
                            cacheDir.mkdirs();
                        } else {
                            File[] files = cacheDir.listFiles();
                            // Files still backing a shown photo are kept, so deleting old cache
                            // files does not break images already on screen.
                            List<String> shownPaths = getUpdatingdMedia();
                            for (File file : files) {
                                if (!shownPaths.contains(file.getAbsolutePath())) {
                                    file.delete();
                                }
                            }
                        }
                        // Each picked image is decoded at most 1024x768 and loaded separately, so
                        // photos are added as each load finishes, not necessarily in pick order.
                        for (Uri uri : uriList) {
                            Glide.with(WorkoutActivity.this).asBitmap().apply(
                                    new RequestOptions().override(1024, 768)).
                                    load(uri).into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    File file;

                                    // The file is named after the current time in milliseconds and
                                    // written as JPEG quality 80. A failed write is only logged,
                                    // and the path is still added.
                                    String fileName = System.currentTimeMillis() + ".jpg";
                                    file = new File(cacheDir, fileName);
                                    FileOutputStream out = null;
                                    try {
                                        out = new FileOutputStream(file);
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                                    } catch (Exception e) {
                                        LOGE(TAG, "", e);
                                    } finally {
                                        if (out != null) {
                                            try {
                                                out.close();
                                            } catch (IOException ignored) {
                                            }
                                        }
                                    }
                                    String fileUrl = file.getAbsolutePath();
                                    LOGD(TAG, "Resized Image=" + BitmapUtils.getImageInfo(fileUrl));
                                    Media media = new Media();
                                    media.setUrl(fileUrl);

                                    // The new photo is shown editable and re-encoded, and its
                                    // local path in updatedMediaList marks it for upload on
                                    // completion.
                                    addImageView(media, true, true);
                                }
                            });
                        }
                    }
                });
            } else {
                FDialog.create(this)
                        .setMessage(R.string.pick_photo_size_limit)
                        .setOkButton()
                        .show();
            }
        });
    }

    private void setupFacebookButton() {
        // A null flag counts as not shared. A story already shared to Facebook keeps the default
        // button with no click handler.
        if (BooleanUtils.isNotTrue(workoutStory.getShareContent().getFb())) {
            binding.viewSnsShare.fbBtn.setBackgroundResource(R.drawable.selector_sns_facebook);
            binding.viewSnsShare.fbBtn.setOnClickListener(view ->
                    FDialog.create(this)
                            .setMessage(R.string.facebook_share_popup_message)
                            .setNegativeButton(R.string.cancellation, null)
                            .setPositiveButton(R.string.ok,
                                    ok -> {
                                        // A stored Facebook link skips login. Otherwise login runs
                                        // first and opens the share dialog when it succeeds.
                                        if (userRepository.getFacebookSocial() != null) {

                                            showFaceBookShareDialog();
                                        } else {
                                            requestFacebookLogin();
                                        }
                                    })
                            .show()
            );
        }
    }

    private void requestFacebookLogin() {
        // One helper is built and reused. onActivityResult forwards results to it, which is how
        // the login flow completes.
        if (facebookHelper == null) {
            facebookHelper = new FacebookHelper(binding.facebookLoginButton, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    LOGD(TAG, "FACEBOOK_LOGIN_SUCCESS");
                    UserSocial userSocial = new UserSocial();
                    // The Facebook user id is parsed from the access token into a long and stored
                    // with the token through the repository before sharing.
                    userSocial.setUserId(Long.parseLong(loginResult.getAccessToken().getUserId()));
                    userSocial.setProviderAccessToken(loginResult.getAccessToken().getToken());
                    userRepository.connectSocial(1, userSocial);
                    showFaceBookShareDialog();
                }

                @Override
                public void onCancel() {
                    LOGD(TAG, "FACEBOOK_LOGIN_CANCEL");
                }

                @Override
                public void onError(FacebookException error) {
                    LOGE(TAG, "FACEBOOK_LOGIN_ERROR", error);
                }
            });

        }
        facebookHelper.login();
    }

    private void showFaceBookShareDialog() {
        // This toggles the flag, so a null or false flag becomes true when the dialog opens.
        // Cancel and error set it back to false.
        boolean isAdd = !BooleanUtils.isTrue(workoutStory.getShareContent().getFb());
        workoutStory.getShareContent().setFb(isAdd);
        binding.viewSnsShare.setShareContent(workoutStory.getShareContent());

        if (facebookShareHelper == null) {

            // Only a successful share reaches the server update. The callbacks use the current
            // field, so one helper serves later shares too.
            facebookShareHelper = new FacebookShareHelper(this, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    LOGD(TAG, "result=" + result.toString());
                    updateWorkoutStoryForFacebook();
                }

                @Override
                public void onCancel() {
                    LogUtils.CALLD(TAG);
                    workoutStory.getShareContent().setFb(false);
                    binding.viewSnsShare.setShareContent(workoutStory.getShareContent());
                }

                @Override
                public void onError(FacebookException error) {
                    LOGD(TAG, "error=" + error.toString());
                    workoutStory.getShareContent().setFb(false);
                    binding.viewSnsShare.setShareContent(workoutStory.getShareContent());
                }
            });
        }
        // The shared link falls back from the company's Facebook URL to its homepage, then to a
        // fixed address.
        String linkUrl = userRepository.getCompany().getFbUrl();
        if (linkUrl == null) {
            linkUrl = userRepository.getCompany().getHomepage();
        }

        if (linkUrl == null) {
            linkUrl = "www.sample-gym.example";
        }
        // The dialog gets every shown photo's URL or local path, in display order.
        facebookShareHelper.show(getUpdatingdMedia(), linkUrl);

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // The current message text, including unsaved edits, is copied to the clipboard as plain
        // text right after the share dialog opens.
        ClipData clip = ClipData.newPlainText("text", binding.workoutMessage.getText().toString());
        clipboard.setPrimaryClip(clip);
    }

    private void updateWorkoutStoryForFacebook() {
        /*업로드 성공 서버 전송 시작*/
        setSharedContent(SNSType.FACEBOOK, true);
        // The copy sent to the server carries the stored content and media, not unsaved edits,
        // plus the share flags already set to true. The user id is always the signed-in user.
        WorkoutStory workoutStory = new WorkoutStory();
        workoutStory.setId(this.workoutStory.getId());
        workoutStory.setCompanyId(this.workoutStory.getCompanyId());
        workoutStory.setScheduleId(this.workoutStory.getScheduleId());
        workoutStory.setUserId(this.user.getId());
        workoutStory.setType(this.workoutStory.getType());
        workoutStory.setContent(this.workoutStory.getContent());
        workoutStory.setMedia(this.workoutStory.getMedias());
        workoutStory.setShareContent(this.workoutStory.getShareContent());
        workoutStory.setUpdateWorkoutStory(true);
        (newWorkoutStory ?
                contentApi.getSequence("WS", SecurityUtils.encodeMD5("SEQUENCE_SECRET_PLACEHOLDER"))
                        .observeOn(Schedulers.io())
                        .map(response -> {
                            // For a new story a sequence id is fetched first and written to both
                            // the copy and the field. newWorkoutStory is cleared so a later
                            // completion updates this story instead of creating another.
                            if (response == null || !response.getResponseStatus().isSuccessful()) {
                                throw new RestApiException(response);
                            }
                            long sequence = response.getSequence();
                            workoutStory.setId(sequence);
                            newWorkoutStory = false;
                            this.workoutStory.setId(sequence);
                            return workoutApi.createSchedule(workoutStory).blockingGet();
                        }) :
                workoutApi.updateWorkoutStory(workoutStory))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<WorkoutScoreStoryResponse>(this) {
                    @Override
                    public void onResponse(WorkoutScoreStoryResponse response) {
                        // On success the Facebook button stops responding and a result is set
                        // without finishing; the back button then finishes because uploadFacebook
                        // is true.
                        binding.viewSnsShare.fbBtn.setClickable(false);
                        updateSuccess(response.getWorkoutStory(), false);
                        uploadFacebook = true;
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        FDialog.showNetworkDialog(WorkoutActivity.this, code, t);
                        // On failure the flag is set back to false so the footer no longer shows
                        // the share as done.
                        WorkoutActivity.this.workoutStory.getShareContent().setFb(false);
                        binding.viewSnsShare.setShareContent(WorkoutActivity.this.workoutStory.getShareContent());
                    }
                });
    }

    private void setupInstaButton() {
        binding.viewSnsShare.instaBtn.setBackgroundResource(R.drawable.selector_sns_insta);
        binding.viewSnsShare.instaBtn.setOnClickListener(view -> {
            shareImageToInsta();
        });
    }

    private void shareImageToInsta() {
        // Nothing happens without photos. Without the Instagram app, its store page opens, and a
        // RESULT_OK return retries this method.
        List<String> imagePathes = getUpdatingdMedia();
        if (imagePathes.size() == 0) return;
        PackageManager pm = getBaseContext().getPackageManager();
        boolean isInstalledInsta = (pm.getLaunchIntentForPackage(INSTAGRAM_PACKAGE) != null);
        if (!isInstalledInsta) {
            Intent installedInstagram = new Intent(Intent.ACTION_VIEW);
            installedInstagram.setData(Uri.parse("market://details?id=com.instagram.android"));
            startActivityForResult(installedInstagram, INSTAGRAM_INSTALL_REQUEST_CODE);
            return;
        }
        if (imagePathes.size() == 1) {
            Intent instaIntent = new Intent(Intent.ACTION_SEND);
            instaIntent.setPackage(INSTAGRAM_PACKAGE);
            instaIntent.setType("image/*");
            // A single server photo is downloaded through Glide and saved at full JPEG quality in
            // the cache root. Local files are shared directly; both go through the app's
            // FileProvider so Instagram can read them.
            if (imagePathes.get(0).contains("https://")) {
                Glide.with(this).asBitmap().load(imagePathes.get(0)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        File cacheDir = null;
                        try {
                            cacheDir = getCacheDir();
                            String fileName = new Date().getTime() + ".jpg";
                            File cacheFile = new File(cacheDir, fileName);
                            cacheFile.createNewFile();
                            FileOutputStream fos = new FileOutputStream(cacheFile);
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();
                            Uri uri = FileProvider.getUriForFile(WorkoutActivity.this, "com.zenlefen.fittobe.provider", cacheFile);
                            instaIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            startActivityForResult(Intent.createChooser(instaIntent, "Share to"), INSTAGRAM_REQUEST_CODE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                File file = new File(imagePathes.get(0));
                Uri uri = FileProvider.getUriForFile(WorkoutActivity.this, "com.zenlefen.fittobe.provider", file);
                instaIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivityForResult(Intent.createChooser(instaIntent, "Share to"), INSTAGRAM_REQUEST_CODE);
            }
            return;
        }
        // For several photos, only the first path decides whether all are downloaded or all are
        // treated as local files.
        Intent instaIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        instaIntent.setPackage(INSTAGRAM_PACKAGE);
        instaIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        instaIntent.setType("image/*");
        if (imagePathes.get(0).contains("https://")) {
            // Each URL is fetched synchronously with submit().get() on a new thread. toList
            // gathers the content URIs in order, and the chooser opens once all are saved.
            Observable.fromIterable(imagePathes).observeOn(Schedulers.newThread())
                    .map(path -> {
                        Uri uri = null;
                        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().load(path);
                        try {
                            Bitmap bitmap = builder.submit().get();
                            File cacheDir = getCacheDir();
                            String fileName = new Date().getTime() + ".jpg";
                            File cacheFile = new File(cacheDir, fileName);
                            cacheFile.createNewFile();
                            FileOutputStream fos = new FileOutputStream(cacheFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();
                            uri = FileProvider.getUriForFile(WorkoutActivity.this, "com.zenlefen.fittobe.provider", cacheFile);
                        } catch (InterruptedException | ExecutionException e) {
                            e.printStackTrace();
                        }
                        return uri;
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .toList().subscribe(new SingleObserver<List<Uri>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(List<Uri> uriList) {
                    ArrayList<Uri> list = new ArrayList<>();
                    list.addAll(uriList);
                    instaIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
                    startActivityForResult(Intent.createChooser(instaIntent, "Share to"), INSTAGRAM_REQUEST_CODE);

                }

                @Override
                public void onError(Throwable e) {
                }
            });
        } else {
            ArrayList<Uri> uriList = new ArrayList<>();
            for (String path : imagePathes) {
                File file = new File(path);
                Uri uri = FileProvider.getUriForFile(WorkoutActivity.this, "com.zenlefen.fittobe.provider", file);
                uriList.add(uri);
            }
            instaIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
            startActivityForResult(Intent.createChooser(instaIntent, "Share to"), INSTAGRAM_REQUEST_CODE);
        }
    }

    private List<String> getUpdatingdMedia() {
        // The mapping Observable is synchronous, so blockingGet returns at once with the current
        // URLs or paths in display order.
        return updatedMediaList != null ? Observable.fromIterable(updatedMediaList).map(Media::getUrl).toList().blockingGet() : new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        // After a recorded Facebook share, back finishes directly so the result set by
        // updateSuccess is returned.
        if(uploadFacebook){
            finish();
            return;
        }
        super.onBackPressed();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the Instagram chooser marks the Instagram share flag true whatever the
        // result code. The store-install return retries only on RESULT_OK.
        if (requestCode == INSTAGRAM_REQUEST_CODE) {
            setSharedContent(SNSType.INSTAGRAM, true);
        } else if (requestCode == INSTAGRAM_INSTALL_REQUEST_CODE) {
            if (resultCode == RESULT_OK)
                shareImageToInsta();
        } else {
            // Every other request code goes to both Facebook helpers, when they exist, for the
            // share and login flows.
            if (facebookShareHelper != null) {
                facebookShareHelper.onActivityResult(requestCode, resultCode, data);
            }
            if (facebookHelper != null) {

                facebookHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view type from the intent and the current story, including any edits made to the
        // object, are saved with the instance state.
        outState.putInt(EXTRA_WORKOUT_VIEW_TYPE, getIntent().getIntExtra(EXTRA_WORKOUT_VIEW_TYPE, -1));
        outState.putSerializable(EXTRA_WORKOUT_STORY, workoutStory);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The complete action appears only in edit mode, pinned to the toolbar and styled with the
        // medium font.
        if (!viewRead) {
            menu.add(0, MENU_ITEM_COMPLETE_ID, 0, getString(R.string.completion))
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            FontUtils.setMenuFont(this, binding.toolbar, MENU_ITEM_COMPLETE_ID, R.color.accent_text, FontUtils.getMediumFont());

        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case MENU_ITEM_COMPLETE_ID:
                onCompleteClick();
                return true;
        }
        return false;
    }

    private void onCompleteClick() {
        // An invalid WOD score stops the save here, presumably after WodView tells the user.
        // hasWorkoutScore below runs the same check a second time.
        if (wodView != null && !wodView.checkAndApplyWorkoutScore()) {
            return;
        }
        boolean hasWorkoutScore = hasWorkoutScore();
        boolean isWorkoutStoryChanged = isWorkoutStoryChanged();

        // With no score and no change to the text or photos, the screen closes without any request
        // and without setting a result.
        if (!hasWorkoutScore && !isWorkoutStoryChanged) {
            finish();
            return;
        }
        // A new story object carries only ids, type, share flags, the trimmed message and, when
        // scored, the score. isUpdateWorkoutStory records whether text or photos changed.
        WorkoutStory workoutStoryUpload = new WorkoutStory();
        workoutStoryUpload.setUpdateWorkoutStory(isWorkoutStoryChanged);
        workoutStoryUpload.setId(workoutStory.getId());
        workoutStoryUpload.setCompanyId(workoutStory.getCompanyId());
        workoutStoryUpload.setScheduleId(workoutStory.getScheduleId());
        workoutStoryUpload.setUserId(user.getId());
        workoutStoryUpload.setType(workoutStory.getType());
        workoutStoryUpload.setShareContent(workoutStory.getShareContent());
        if (hasWorkoutScore) {
            workoutStoryUpload.setScoreId(workoutStory.getScoreId());
            workoutStoryUpload.setWorkoutScore(wodView.getWorkoutScore());
            workoutStoryUpload.setUpdateWorkoutScore(true);
        }

        workoutStoryUpload.setContent(binding.workoutMessage.getText().toString().trim());

        List<Media> currentMedia = workoutStory.getMedias();
        if (currentMedia == null) currentMedia = new ArrayList<>();

        // The upload list is what is shown minus what was loaded, using Media equality. Example:
        // loaded [A, B] and shown [A, C] uploads [C], while B waits in deletedMediaList.
        List<Media> uploadMedias = new ArrayList<>();
        uploadMedias.addAll(updatedMediaList);
        uploadMedias.removeAll(currentMedia);

        // A new story needs its sequence id before any upload, because each upload is sent to that
        // id.
        Observable<Media> observable
                = newWorkoutStory ?
                contentApi.getSequence("WS", SecurityUtils.encodeMD5("SEQUENCE_SECRET_PLACEHOLDER"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMapObservable(response -> {
                            if (!response.getResponseStatus().isSuccessful()) {
                                throw new RestApiException(response);
                            }
                            long sequence = response.getSequence();
                            workoutStoryUpload.setId(sequence);
                            return Observable.fromIterable(uploadMedias);
                        }) : Observable.fromIterable(uploadMedias);
        // Each photo is uploaded one after another, blocking on the io thread, and toList keeps
        // the server media in upload order.
        observable.observeOn(Schedulers.io()).
                map(media -> {
                    FilesResponse uploadResponse
                            = workoutApi.upload(workoutStoryUpload.getId(), 2, 1, NetUtils.createMultiPart("file", media.getUrl())).blockingGet();
                    return uploadResponse.getMedia();
                }).toList()
                .subscribeOn(Schedulers.io())
                .map(uploadedMediaList -> {
                    // Local entries are replaced by their uploaded server media, which go to the
                    // end of updatedMediaList. Only the newly uploaded media are sent on the
                    // story.
                    if (CollectionUtils.isNotEmpty(uploadedMediaList)) {
                        //업로드 시 로컬 미디어가 순서대로 앞에 있으니 뒤에 넣어준다.
                        updatedMediaList.addAll(uploadedMediaList);
                        updatedMediaList.removeAll(uploadMedias);
                        workoutStoryUpload.setMedia(uploadedMediaList);
                        workoutStoryUpload.setUpdateWorkoutStory(true);
                    }
                    // Removed server photos are deleted in one request before the story is saved.
                    // With none, a local response with status 100 is built instead of calling the
                    // server.
                    if (deletedMediaList.size() > 0) {

                        return workoutApi.delete(MediaRequest.create(deletedMediaList).injectMediaData(workoutStory)).blockingGet();
                    } else {
                        RestApiResponse successResponse = new RestApiResponse();
                        successResponse.setResponseStatus(new RestApiResponse.ResponseStatus(100, ""));
                        return successResponse;
                    }
                }).observeOn(Schedulers.io())
                .map(response -> {
                    // Only after a successful delete step is the story created or updated; a
                    // failure is thrown as RestApiException into onError.
                    if (response.getResponseStatus().isSuccessful()) {
                        return (newWorkoutStory ? workoutApi.createSchedule(workoutStoryUpload).blockingGet() :
                                workoutApi.updateWorkoutStory(workoutStoryUpload).blockingGet());
                    } else {
                        throw new RestApiException(response);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<WorkoutScoreStoryResponse>(WorkoutActivity.this) {
                    @Override
                    public void onResponse(WorkoutScoreStoryResponse response) {
                        WorkoutStory workoutStoryReponse = response.getWorkoutStory();
                        // The saved story is returned to the caller and the activity finishes.
                        updateSuccess(workoutStoryReponse, true);
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        FDialog.showNetworkDialog(WorkoutActivity.this, code, t);
                    }
                });
    }

    private boolean hasWorkoutScore() {
        // This runs the WOD validation again and is true only for a non-coach WOD with an accepted
        // score.
        return wodView != null && wodView.checkAndApplyWorkoutScore();
    }

    private boolean isWorkoutStoryChanged() {
        // The trimmed text is compared with the loaded content; a null content makes any text,
        // even empty, count as changed.
        boolean result = !binding.workoutMessage.getText().toString().trim().equals(workoutStory.getContent());
        List<Media> currentMedia = workoutStory.getMedias();
        if (currentMedia == null) currentMedia = new ArrayList<>();
        // A different count means changed. With equal counts, every loaded URL must match a shown
        // one. Example: loaded [a, b] and shown [b, c] gives count 1, not 2, so it counts as
        // changed.
        boolean isMediaChanged = currentMedia.size() != updatedMediaList.size();
        if (!isMediaChanged && currentMedia.size() != 0) {
            int count = 0;
            for (int i = 0; i < currentMedia.size(); i++) {
                for (int j = 0; j < updatedMediaList.size(); j++) {
                    if (currentMedia.get(i).getUrl().equals(updatedMediaList.get(j).getUrl())) {
                        count++;
                    }
                }
            }
            isMediaChanged = count != currentMedia.size();
        }
        return isMediaChanged || result;
    }

    public void setSharedContent(SNSType snsType, boolean add) {
        try {
            // The lock is taken inside try, so finally always unlocks. FACEBOOK sets the fb flag,
            // and INSTAGRAM sets the flag behind setTwitter.
            shareContentLock.lock();
            ShareContent shareContent = workoutStory.getShareContent();

            switch (snsType) {
                case FACEBOOK:
                    shareContent.setFb(add);
                    break;
                case INSTAGRAM:
                    shareContent.setTwitter(add);
                    break;
            }
        } finally {
            shareContentLock.unlock();
        }
    }

    //finish여부. 여부에 상관없이 공유 여부를 업데이트 하기 위해서 사용함.
    private void updateSuccess(WorkoutStory workoutStory, boolean isFinish) {
        // The caller gets the saved story under "intent.extra.result.update.workoutstory", with
        // this screen's current share flags copied onto it. isFinish decides whether the screen
        // closes now or only sets the result.
        Intent intent = new Intent();
        workoutStory.setShareContent(this.workoutStory.getShareContent());
        intent.putExtra("intent.extra.result.update.workoutstory", workoutStory);
        setResult(RESULT_OK, intent);
        if(isFinish) {
            finish();
        }
    }


    private void uploadFacebook(WorkoutStory workoutStory) {
        String accessToken = userRepository.getFacebookSocial().getProviderAccessToken();
        String userId = "" + userRepository.getFacebookSocial().getUserId();

        LOGD(TAG, "uploadFacebook");
        FacebookHelper.requestFeed(
                getBaseContext(),
                workoutStory.getContent(),
                "",
                getUpdatingdMedia(),
                new FacebookHelper.FeedCallback() {

                    @Override
                    public void onSuccess(GraphResponse response) {
                        LOGD(TAG, "Facebook Feed Success :" + response.toString());
                        setSharedContent(SNSType.FACEBOOK, true);
                        snsUploadCountDownLatch.countDown();
                    }

                    @Override
                    public void onFailure(Throwable error, GraphResponse errorResponse) {
                        LOGE(TAG, "Facebook Feed Failure :" + ((errorResponse != null) ? errorResponse.toString() : error.toString()), error);
                        if (errorResponse != null) {
                            int errorCode = errorResponse.getError().getErrorCode();
                            int subErrorCode = errorResponse.getError().getSubErrorCode();
                            switch (errorCode) {
                                case 190:
                                    userRepository.disconnectSocial(UserApi.SocialProvider.FACEBOOK);
                                    FacebookHelper.logout();
                                    break;
                                case 102:
                                    switch (subErrorCode) {
                                        case 458:
                                        case 459:
                                        case 460:
                                        case 464:
                                            break;

                                        default:
                                            userRepository.disconnectSocial(UserApi.SocialProvider.FACEBOOK);
                                            FacebookHelper.logout();
                                            break;

                                    }
                                    break;
                            }
                        }
                        setSharedContent(SNSType.FACEBOOK, false);
                        snsUploadCountDownLatch.countDown();
                    }
                },
                accessToken,
                userId);
    }
}
