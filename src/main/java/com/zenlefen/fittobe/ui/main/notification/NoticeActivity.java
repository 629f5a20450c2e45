/*
 * Shows one notice fetched from the server by the id passed in the launching intent, and lets the
 * user sign up for it. onCreate reads the id and calls requestNotice. Its main-thread callback
 * fills the data-bound layout, adds one image view per attached media item through addImageView,
 * and decides whether the attend button is hidden, disabled or wired. Tapping a wired button calls
 * requestNoticeAttend, which posts the attendance for the logged-in user and updates the count and
 * button in place. The binding field is set in onCreate, and every later step writes through it.
 */
package com.zenlefen.fittobe.ui.main.notification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityNoticeBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.network.api.MessageApi;
import com.zenlefen.fittobe.network.model.Media;
import com.zenlefen.fittobe.network.model.Notice;
import com.zenlefen.fittobe.network.request.NoticeAttend;
import com.zenlefen.fittobe.network.response.NoticeResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.BooleanUtils;

public class NoticeActivity extends BaseActivity {
    /**
     * Callers put this title extra, but this activity never reads it; the screen title is built
     * from the fetched notice's type name instead.
     */
    public static final String INTENT_NOTICE_TITLE = "intent.notice.title";
    public static final String INTENT_NOTICE_ID    = "intent.notice.id";

    private static final String TAG = LogUtils.makeTag(NoticeActivity.class);

    /**
     * Assigned in onCreate before any request starts, so both network callbacks and addImageView
     * can rely on it being set.
     */
    ActivityNoticeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);


        // A missing id yields -1, which means no notice: no request is made and the layout stays
        // unfilled.
        long noticeId = getIntent().getLongExtra(INTENT_NOTICE_ID, -1);
        LogUtils.LOGD(TAG, "getIntent : noticeId=" + noticeId);

        if (noticeId != -1) {
            requestNotice(noticeId, "");
        }
    }

    /**
     * The title argument is not used. The call runs on a new thread and delivers its result on the
     * main thread so the callback can change views.
     */
    private void requestNotice(long noticeId, String title) {
        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit()
                .create(MessageApi.class)
                .getNotice(noticeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<NoticeResponse>(this) {
                    @Override
                    public void onResponse(NoticeResponse noticeResponse) {
                        // A null notice inside a successful response is treated as a removed
                        // notice, and the else branch shows a dialog whose OK button finishes the
                        // activity.
                        Notice notice = noticeResponse.getNotice();
                        if (notice != null) {
                            setTitle(getString(R.string.notification) + " : " + notice.getTypeName());

                            // BooleanUtils.isTrue treats null as false, so the cancel icon appears
                            // only when the deleted flag is explicitly true.
                            if (BooleanUtils.isTrue(notice.getDeleted()))
                                binding.cancelIcon.setVisibility(View.VISIBLE);

                            binding.viewPublisher.title.setText(String.format(getString(R.string.who_notice), notice.getFullname()));
                            binding.viewPublisher.registerDate.setText(DateHelper.getDisplayDateTime(notice.getRegisterDate()));
                            Glide.with(binding.getRoot().getContext())
                                    .load(notice.getImageUrl())
                                    .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.bg_noimg_m))
                                    .into(binding.viewPublisher.userPhoto);

                            binding.title.setText(notice.getTitle());
                            // A null or empty location hides the whole location row rather than
                            // showing a blank label.
                            if (TextUtils.isEmpty(notice.getLocation()))
                                binding.locationContainer.setVisibility(View.GONE);
                            else
                                binding.location.setText(notice.getLocation());

                            binding.startDate.setText(DateHelper.getDisplayClassFullDateTime(notice.getStartDate(), notice.getStartHour()));
                            binding.endDate.setText(DateHelper.getDisplayClassFullDateTime(notice.getEndDate(), notice.getEndHour()));
                            binding.message.setText(notice.getContent());

                            // 29 is the generated binding variable id of the share content
                            if (notice.getShareContent() != null)
                                binding.viewSnsShare.setVariable(29, notice.getShareContent());

                            // A null or empty media list hides the photo area; otherwise the items
                            // are appended one by one in list order.
                            if (CollectionUtils.isEmpty(notice.getMedias()))
                                binding.photoBottomContainer.setVisibility(View.GONE);
                            else {
                                for (Media media : notice.getMedias()) {
                                    addImageView(media);
                                }
                            }

                            // isNotDup is true only for an explicit false, so a null dup flag
                            // counts as a duplicate, and isAttend needs an explicit true. This
                            // gives three outcomes: attendable, not-duplicate only (button and
                            // count hidden), and neither (whole attend block hidden).
                            boolean isNotDup = BooleanUtils.isFalse(notice.getDup());
                            boolean isAttend = BooleanUtils.isTrue(notice.getAttend());

                            if (isNotDup || isAttend) {
                                if (isAttend) {
                                    binding.applyCount.setText(String.format(getString(R.string.count_attend), notice.getAttendCount()));

                                    // This stays false if the start date cannot be parsed, which
                                    // leaves the button disabled. Otherwise it is true when the
                                    // parsed start date is not earlier than the current moment.
                                    Boolean isValid = false;
                                    try {
                                        isValid = !DateHelper.SDF_STANDARD_DATE.parse(notice.getStartDate()).before(new Date());
                                    } catch (ParseException e) {
                                        LogUtils.LOGE(TAG, "Notice StartDate ParseException");
                                    }

                                    // The button is wired only when the user has no attendance
                                    // record yet and the start date is still valid. In every other
                                    // attendable case it stays visible but disabled.
                                    if (notice.getAttendId() == null && isValid) {
                                        binding.attendBtn.setOnClickListener(v -> {
                                            requestNoticeAttend(notice);
                                        });
                                    } else
                                        binding.attendBtn.setEnabled(false);
                                } else {
                                    binding.attendBtn.setVisibility(View.GONE);
                                    binding.applyCount.setVisibility(View.GONE);
                                }

                                // This also runs for attendable notices, so the duplicate-schedule
                                // notice is hidden whenever dup is null or true.
                                if (!isNotDup)
                                    binding.duplicateScheduleNotice.setVisibility(View.GONE);
                            } else
                                binding.attendContainer.setVisibility(View.GONE);
                        } else {
                            FDialog.create(NoticeActivity.this)
                                    .setMessage(getString(R.string.delete_notice))
                                    .setOkButton(v -> finish())
                                    .show();
                        }
                    }

                    @Override
                    public void onError(int errorType, Throwable e) {
                        // API and network failures go to the shared dialog, and the screen keeps
                        // whatever it already shows.
                        FDialog.showNetworkDialog(NoticeActivity.this, errorType, e);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled, and it simply closes the screen. Any other item
        // reports not handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    /**
     * Each media item gets its own RelativeLayout wrapper holding a full-width, height-wrapping
     * image that Glide loads from the media URL.
     */
    private void addImageView(Media media) {
        String filePath = media.getUrl();
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Only images after the first get an 8dp top gap; for example, three images get gaps above
        // the second and third only. The child count is read before this wrapper is added, which
        // is what makes the first image the exception.
        if (binding.photoBottomContainer.getChildCount() != 0) {
            lp.topMargin = UIUtils.dpToIntPx(this, 8);
        }
        Glide.with(this).load(filePath).into(imageView);
        RelativeLayout relativeChildLayout = new RelativeLayout(this);
        relativeChildLayout.setLayoutParams(lp);
        relativeChildLayout.addView(imageView, lp);

        binding.photoBottomContainer.addView(relativeChildLayout);
    }

    /**
     * Sends the notice id with the current user's id, so the user repository must already hold a
     * logged-in user.
     */
    private void requestNoticeAttend(final Notice notice) {
        NoticeAttend noticeAttend = new NoticeAttend();
        noticeAttend.setNoticeId(notice.getId());
        noticeAttend.setUserId(GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser().getId());

        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit()
                .create(MessageApi.class)
                .attendNotice(noticeAttend)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<RestApiResponse>(this) {
                    @Override
                    public void onResponse(RestApiResponse response) {
                        // Update View
                        binding.applyCount.setText(String.format(getString(R.string.count_attend), (notice.getAttendCount()+1)));
                        binding.attendBtn.setEnabled(false);
                    }

                    @Override
                    public void onError(int errorType, Throwable e) {
                        FDialog.showNetworkDialog(NoticeActivity.this, errorType, e);
                    }
                });
    }
}
