/*
 * Shows one user's recorded test results one record at a time, with prev/next arrows moving
 * through them in order. requestFMS fetches a batch from UserDetailApi anchored on
 * pageStandardDate and keeps only the entries that share the first entry's standard date in
 * fmsesOfDay. It builds one ViewFmsBinding per kept entry inside a non-swipeable ViewPager;
 * setDate then updates the counter label and arrows, and bind fills the seven movement rows. The
 * arrows step within fmsesOfDay and call the network only when stepping past either end of it.
 * pageIndex, pageCount, fmsIndexOfDay, fmsesOfDay and viewList are shared state that must stay in
 * step, and onActivityResult either resets them and reloads or replaces the shown entry in place.
 */
package com.zenlefen.fittobe.ui.navigation.fms;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityBodyAnalysisBinding;
import com.zenlefen.fittobe.databinding.ViewFmsBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.network.api.UserDetailApi;
import com.zenlefen.fittobe.network.model.Fms;
import com.zenlefen.fittobe.network.model.UserFms;
import com.zenlefen.fittobe.network.response.FmsesResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.BooleanUtils;

public class FMSActivity extends BaseActivity {

    private static final String TAG = LogUtils.makeTag(FMSActivity.class);

    /**
     * Request codes let onActivityResult tell results apart: a new record resets paging and
     * reloads, while the other two replace the entry currently shown.
     */
    public static final int REQUEST_CODE_NEW_RECORD = 1000;
    public static final int REQUEST_CODE_FMS_DETAIL = 1001;
    public static final int REQUEST_CODE_RECORD_FMS_MOVEMENT = 1002;
    /**
     * Intent extra keys shared with the activities launched from here.
     */
    public static final String EXTRA_USER_ID = "intent.extra.user.id";
    public static final String EXTRA_COMPANY_ID = "intent.extra.company.id";
    public static final String EXTRA_FMS = "intent.extra.fms";
    public static final String EXTRA_FMS_MOVEMENT = "intent.extra.fms.movement.type";
    /**
     * Id of the logged-in user; a value of -1 skips the first fetch in onCreate.
     */
    private long userId;
    /**
     * Date sent to the API as the paging anchor; it is set from the shown record in setDate and
     * reset to empty after a new record is saved.
     */
    private String pageStandardDate = "";
    /**
     * Zero-based position of the shown record among fmsTotalCount records; it starts at -1 so the
     * first forward setDate brings it to 0.
     */
    private int pageIndex = -1;
    /**
     * Total count as last applied by setDate; 0 means nothing has been loaded yet, which
     * changeNextDate checks before touching fmsesOfDay.
     */
    private int pageCount = 0;
    /**
     * Entries from the last response that share one standard date, in the same order as viewList
     * and the pager items.
     */
    private List<Fms> fmsesOfDay;
    /**
     * Shared index into fmsesOfDay, viewList and the pager's current item; bind reads it, so it
     * must be updated before bind runs.
     */
    private int fmsIndexOfDay;
    /**
     * One inflated page per entry in fmsesOfDay; ViewAdapter holds this same list, and requestFMS
     * clears and refills it on each non-empty load.
     */
    List<ViewFmsBinding> viewList = new ArrayList<>();
    ActivityBodyAnalysisBinding binding;
    /**
     * Latest total count reported by the server; it keeps its old value when a record's totalCount
     * is null.
     */
    private int fmsTotalCount = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_body_analysis);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);

        userId = GlobalApplication.getInstance().getUserRepository().getUser().getId();

        setTitle(getString(R.string.fms_test));

        UIUtils.setTouch(binding.prevArrow, UIUtils.dpToIntPx(getBaseContext(), 20));
        UIUtils.setTouch(binding.nextArrow, UIUtils.dpToIntPx(getBaseContext(), 20));

        binding.inputTestResultBtn.setVisibility(View.GONE);

        UIUtils.setTouch(binding.prevArrow, UIUtils.dpToIntPx(this, 40));
        UIUtils.setTouch(binding.nextArrow, UIUtils.dpToIntPx(this, 40));

        binding.prevArrow.setOnClickListener(v -> {

            changePrevDate();
        });

        binding.nextArrow.setOnClickListener(v -> {

            changeNextDate();
        });

        // Swiping is off so that the arrows are the only way to change records, keeping pageIndex
        // and fmsIndexOfDay matched to the visible page.
        binding.viewPager.setSwipeable(false);

        // The first load goes forward from the empty anchor date.
        if (userId != -1L) {
            requestFMS(true);
        }
    }

    /**
     * Opens the new-record screen with the user and company ids; an OK result from it triggers a
     * full reload in onActivityResult.
     */
    private void startNewRecordActivity(View view) {

        Class fmsNewRecordActivity = null;
        try {
            fmsNewRecordActivity = Class.forName("com.zenlefen.fittobe.ui.navigation.fms.FMSNewRecordActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, fmsNewRecordActivity);
        intent.putExtra(EXTRA_USER_ID, userId);

        intent.putExtra(EXTRA_COMPANY_ID, GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser().getCompanyId());

        startActivityForResult(intent, REQUEST_CODE_NEW_RECORD);
    }

    /**
     * Loads one day's records; forward chooses the direction code sent and which end of the day's
     * list becomes current.
     */
    private void requestFMS(boolean forward) {

        long companyId = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser().getCompanyId();

        UserDetailApi userDetailApi = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(UserDetailApi.class);

        // Sends 0 when moving forward and 1 when moving back, anchored on pageStandardDate; the
        // call runs on a new thread, and the results arrive on the main thread because they touch
        // views.
        userDetailApi.getFMSes(userId, pageStandardDate, forward ? 0 : 1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<FmsesResponse>(this) {
                    @Override
                    public void onResponse(FmsesResponse fmsesResponse) {

                        List<Fms> fmses = fmsesResponse.getFmses();

                        // An empty result only swaps in the no-record panel and leaves all paging
                        // state untouched.
                        if (CollectionUtils.isEmpty(fmses)) { /* 운동 거리가 없으면 처리 */

                            binding.fmsNoRecord.setVisibility(View.VISIBLE);
                            binding.fmsContainer.setVisibility(View.GONE);

                        } else {

                            /* 운동 기록이 있음 */
                            binding.fmsNoRecord.setVisibility(View.GONE);
                            binding.fmsContainer.setVisibility(View.VISIBLE);

                            // The list is cleared before refilling; the previous adapter holds
                            // this same list, and a new adapter replaces it below.
                            viewList.clear();

                            // Only entries with the first entry's date are kept, e.g. response
                            // dates [d1, d1, d2] leave two entries for d1; blockingGet returns at
                            // once because the source is an in-memory list.
                            final String standardDate = fmses.get(0).getUserFms().getStandardDate();
                            fmsesOfDay = Observable.fromIterable(fmses)
                                    .filter(fms -> fms.getUserFms().getStandardDate().equals(standardDate))
                                    .toList()
                                    .blockingGet();

                            // Going forward lands on the day's first entry and going back lands on
                            // its last, so stepping back from a day's first record shows the
                            // previous day's final one.
                            fmsIndexOfDay = forward ? 0 : fmsesOfDay.size() -1;

                            for(Fms fms : fmsesOfDay) {

                                ViewFmsBinding fmsView = DataBindingUtil.inflate(getLayoutInflater(),
                                        R.layout.view_fms,
                                        binding.viewPager,
                                        false);

                                viewList.add(fmsView);
                            }

                            // A fresh adapter is set on every load, and the jump to the chosen
                            // page is made without animation.
                            binding.viewPager.setAdapter(new ViewAdapter(viewList));
                            binding.viewPager.setCurrentItem(fmsIndexOfDay, false);

                            Fms bindingFms = fmsesOfDay.get(fmsIndexOfDay);

                            // setDate runs before bind so the counters, arrows and anchor date
                            // reflect this record; bind then fills the page at fmsIndexOfDay.
                            setDate(bindingFms.getUserFms(), forward);

                            bind(bindingFms);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {

                        // Any network error shows a dialog whose button closes the screen.
                        FDialog.showNetworkDialog(FMSActivity.this, code, e, (v) -> {

                            finish();
                        });
                    }
                });
    }

    /**
     * Serves prebuilt page bindings: instantiateItem attaches the stored root view and returns it
     * as the page key, and destroyItem detaches it again, so views are reused rather than
     * re-inflated.
     */
    static class ViewAdapter extends PagerAdapter {

        private List<ViewFmsBinding> viewList;

        ViewAdapter(List<ViewFmsBinding> viewList) {

            this.viewList = viewList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view = viewList.get(position).getRoot();

            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        public ViewFmsBinding getViewBinding(int index) {

            return viewList.get(index);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {

            // POSITION_NONE makes the pager drop and recreate every page whenever the data set is
            // reported as changed.
            return POSITION_NONE;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_CODE_NEW_RECORD) {

                // Clearing the anchor and setting pageIndex to -1 and pageCount to 0 makes the
                // following setDate treat the reload as a first load.
                pageStandardDate = "";

                pageIndex = -1;
                pageCount = 0;

                requestFMS(true);
            } else if(requestCode == REQUEST_CODE_FMS_DETAIL ||
                    requestCode == REQUEST_CODE_RECORD_FMS_MOVEMENT) {

                // The returned entry replaces the one at fmsIndexOfDay, so list order and the page
                // index stay the same, and only that page is rebound without a new fetch.
                Fms fms = (Fms)intent.getSerializableExtra("intent.extra.result.fms");

                fmsesOfDay.remove(fmsIndexOfDay);

                fmsesOfDay.add(fmsIndexOfDay, fms);

                bind(fms);
            }
        }
    }

    /**
     * FMS에 대한 구역을 보여준다.
     */
    private void bind(Fms fms) {

        // Writes into the page at fmsIndexOfDay, so the caller must have set that index to the
        // entry being bound.
        ViewFmsBinding fmsView = viewList.get(fmsIndexOfDay);

        UserFms userFms = fms.getUserFms();

        // Deep squat has a single final score; its left and right fields are hidden instead of
        // filled.
        boolean deepSquatHasScore = userFms != null && userFms.getDeepFinalScore() != null ? true : false;

        fmsView.deepSquat.leftScore.setVisibility(View.INVISIBLE);
        fmsView.deepSquat.rightScore.setVisibility(View.INVISIBLE);
        fmsView.deepSquat.totalScore.setText(deepSquatHasScore ? getScore(userFms.getDeepFinalScore()) : "");
        fmsView.deepSquat.totalScore.setBackground(null);
        fmsView.deepSquat.comment.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getDeepCommentFlag()) ? View.VISIBLE : View.INVISIBLE);
        fmsView.deepSquat.image.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getDeepImageFlag()) ? View.VISIBLE : View.INVISIBLE);

        // Each row passes its movement type, numbered 1 to 7 in row order, together with this
        // entry.
        fmsView.deepSquat.container.setOnClickListener(v -> {

            startFMSMovementActivity(1, fms, deepSquatHasScore);
        });

        // A two-sided row counts as scored if any one of left, right or final is present; missing
        // parts show blank, e.g. left 2, right null, final null gives "2", "", "".
        boolean hurdleStepHasScore = userFms != null && userFms.getHurdleLeftScore() != null ||
                userFms != null && userFms.getHurdleRightScore() != null ||
                userFms != null && userFms.getHurdleFinalScore() != null ? true : false;

        fmsView.hurdleStep.leftScore.setText(hurdleStepHasScore ? getScore(userFms.getHurdleLeftScore()) : "");
        fmsView.hurdleStep.rightScore.setText(hurdleStepHasScore ? getScore(userFms.getHurdleRightScore()) : "");
        fmsView.hurdleStep.totalScore.setText(hurdleStepHasScore ? getScore(userFms.getHurdleFinalScore()) : "");
        fmsView.hurdleStep.leftScore.setBackground(null);
        fmsView.hurdleStep.rightScore.setBackground(null);
        fmsView.hurdleStep.totalScore.setBackground(null);
        fmsView.hurdleStep.comment.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getHurdleCommentFlag()) ? View.VISIBLE : View.INVISIBLE);
        fmsView.hurdleStep.image.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getHurdleImageFlag()) ? View.VISIBLE : View.INVISIBLE);

        fmsView.hurdleStep.container.setOnClickListener(v -> {

            startFMSMovementActivity(2, fms, hurdleStepHasScore);
        });

        boolean inlineLungeHasScore = userFms != null && userFms.getInlineLeftScore() != null ||
                userFms != null && userFms.getInlineRightScore() != null ||
                userFms != null && userFms.getInlineFinalScore() != null ? true : false;

        fmsView.inlineLunge.leftScore.setText(inlineLungeHasScore ? getScore(userFms.getInlineLeftScore()) : "");
        fmsView.inlineLunge.rightScore.setText(inlineLungeHasScore ? getScore(userFms.getInlineRightScore()) : "");
        fmsView.inlineLunge.totalScore.setText(inlineLungeHasScore ? getScore(userFms.getInlineFinalScore()) : "");
        fmsView.inlineLunge.leftScore.setBackground(null);
        fmsView.inlineLunge.rightScore.setBackground(null);
        fmsView.inlineLunge.totalScore.setBackground(null);
        fmsView.inlineLunge.comment.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getInlineCommentFlag()) ? View.VISIBLE : View.INVISIBLE);
        fmsView.inlineLunge.image.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getInlineImageFlag()) ? View.VISIBLE : View.INVISIBLE);

        fmsView.inlineLunge.container.setOnClickListener(v -> {

            startFMSMovementActivity(3, fms, inlineLungeHasScore);
        });

        boolean shoulderMobilityHasScore = userFms != null && userFms.getShoulderLeftScore() != null ||
                userFms != null && userFms.getShoulderRightScore() != null ||
                userFms != null && userFms.getShoulderFinalScore() != null ? true : false;

        fmsView.shoulderMobility.leftScore.setText(shoulderMobilityHasScore ? getScore(userFms.getShoulderLeftScore()) : "");
        fmsView.shoulderMobility.rightScore.setText(shoulderMobilityHasScore ? getScore(userFms.getShoulderRightScore()) : "");
        fmsView.shoulderMobility.totalScore.setText(shoulderMobilityHasScore ? getScore(userFms.getShoulderFinalScore()) : "");
        fmsView.shoulderMobility.leftScore.setBackground(null);
        fmsView.shoulderMobility.rightScore.setBackground(null);
        fmsView.shoulderMobility.totalScore.setBackground(null);
        fmsView.shoulderMobility.comment.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getShoulderCommentFlag()) ? View.VISIBLE : View.INVISIBLE);
        fmsView.shoulderMobility.image.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getShoulderImageFlag()) ? View.VISIBLE : View.INVISIBLE);

        fmsView.shoulderMobility.container.setOnClickListener(v -> {

            startFMSMovementActivity(4, fms, shoulderMobilityHasScore);
        });

        boolean activeStraightLegRaiseHasScore = userFms != null && userFms.getActiveLeftScore() != null ||
                userFms != null && userFms.getActiveRightScore() != null ||
                userFms != null && userFms.getActiveFinalScore() != null ? true : false;

        fmsView.activeStraightLegRaise.leftScore.setText(activeStraightLegRaiseHasScore ? getScore(userFms.getActiveLeftScore()) : "");
        fmsView.activeStraightLegRaise.rightScore.setText(activeStraightLegRaiseHasScore ? getScore(userFms.getActiveRightScore()) : "");
        fmsView.activeStraightLegRaise.totalScore.setText(activeStraightLegRaiseHasScore ? getScore(userFms.getActiveFinalScore()) : "");
        fmsView.activeStraightLegRaise.leftScore.setBackground(null);
        fmsView.activeStraightLegRaise.rightScore.setBackground(null);
        fmsView.activeStraightLegRaise.totalScore.setBackground(null);
        fmsView.activeStraightLegRaise.comment.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getActiveCommentFlag()) ? View.VISIBLE : View.INVISIBLE);
        fmsView.activeStraightLegRaise.image.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getActiveImageFlag()) ? View.VISIBLE : View.INVISIBLE);

        fmsView.activeStraightLegRaise.container.setOnClickListener(v -> {

            startFMSMovementActivity(5, fms, activeStraightLegRaiseHasScore);
        });

        // Trunk stability push-up works like deep squat, with only a final score shown.
        boolean trunkStabilityPushUpHasScore = userFms != null && userFms.getTrunkFinalScore() != null;

        fmsView.trunkStabilityPushUp.leftScore.setVisibility(View.INVISIBLE);
        fmsView.trunkStabilityPushUp.rightScore.setVisibility(View.INVISIBLE);
        fmsView.trunkStabilityPushUp.totalScore.setText(trunkStabilityPushUpHasScore ? getScore(userFms.getTrunkFinalScore()) : "");
        fmsView.trunkStabilityPushUp.totalScore.setBackground(null);
        fmsView.trunkStabilityPushUp.comment.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getTrunkCommentFlag()) ? View.VISIBLE : View.INVISIBLE);
        fmsView.trunkStabilityPushUp.image.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getTrunkImageFlag()) ? View.VISIBLE : View.INVISIBLE);

        fmsView.trunkStabilityPushUp.container.setOnClickListener(v -> {

            startFMSMovementActivity(6, fms, trunkStabilityPushUpHasScore);
        });

        boolean rotaryStabilityHasScore = (userFms != null && userFms.getRotaryLeftScore() != null ||
                userFms != null && userFms.getRotaryRightScore() != null ||
                userFms != null && userFms.getRotaryFinalScore() != null);

        fmsView.rotaryStability.leftScore.setText(rotaryStabilityHasScore ? getScore(userFms.getRotaryLeftScore()) : "");
        fmsView.rotaryStability.rightScore.setText(rotaryStabilityHasScore ? getScore(userFms.getRotaryRightScore()) : "");
        fmsView.rotaryStability.totalScore.setText(rotaryStabilityHasScore ? getScore(userFms.getRotaryFinalScore()) : "");
        fmsView.rotaryStability.leftScore.setBackground(null);
        fmsView.rotaryStability.rightScore.setBackground(null);
        fmsView.rotaryStability.totalScore.setBackground(null);
        fmsView.rotaryStability.comment.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getRotaryCommentFlag()) ? View.VISIBLE : View.INVISIBLE);
        fmsView.rotaryStability.image.setVisibility(userFms != null && BooleanUtils.isTrue(userFms.getRotaryImageFlag()) ? View.VISIBLE : View.INVISIBLE);

        fmsView.rotaryStability.container.setOnClickListener(v -> {

            startFMSMovementActivity(7, fms, rotaryStabilityHasScore);
        });

        // The overall score is shown only when present and is blank otherwise.
        fmsView.totalScore.setText(userFms != null && userFms.getTotalScore() != null ? getScore(userFms.getTotalScore()) : "");

        // The data-binding variable is set only for a non-null record; executePendingBindings
        // applies it now rather than on the next frame.
        if (userFms != null) {

            fmsView.setUserFms(userFms);
            fmsView.executePendingBindings();
        }
    }

    /**
     * Turns a missing score into an empty string so the text fields show blank.
     */
    private String getScore(Integer score) {

        return score != null ? score.toString() : "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Moves pageIndex one step and updates the arrows, the anchor date and the label for the given
     * record.
     */
    private void setDate(UserFms fms, boolean forward) {

        Integer totalCount = fms.getTotalCount();
        if (totalCount != null) {

            fmsTotalCount = totalCount;
        }

        // When the server's total changes between loads, pageIndex is shifted by the difference,
        // e.g. pageIndex 2 with the total going from 5 to 6 becomes 3 and then 4 after a forward
        // step, shown as "(5/6)".
        if (pageCount != 0) { /* 첫 데이터 조회가 아니면 */

            if (pageCount != fmsTotalCount) {

                pageIndex += (fmsTotalCount - pageCount);
            }
        }

        pageCount = fmsTotalCount;

        // On a first load, pageIndex -1 becomes 0 going forward, and with a total of 5 the label
        // reads "(1/5)".
        pageIndex = forward ? pageIndex + 1 : pageIndex - 1;

        // With at most one record both arrows stay visible; otherwise prev is hidden at the first
        // position and next at the last.
        if (fmsTotalCount <= 1) {

            binding.prevArrow.setVisibility(View.VISIBLE);
            binding.nextArrow.setVisibility(View.VISIBLE);

        } else if (pageIndex == 0) {

            binding.prevArrow.setVisibility(View.INVISIBLE);
            binding.nextArrow.setVisibility(View.VISIBLE);

        } else if (pageIndex == fmsTotalCount-1) {

            binding.prevArrow.setVisibility(View.VISIBLE);
            binding.nextArrow.setVisibility(View.INVISIBLE);

        } else {

            binding.prevArrow.setVisibility(View.VISIBLE);
            binding.nextArrow.setVisibility(View.VISIBLE);
        }

        // The shown record's date becomes the anchor for the next request.
        pageStandardDate = fms.getStandardDate();

        binding.date.setText(DateHelper.getDisplayDate(fms.getStandardDate()) + " (" + (pageIndex + 1) + "/" + pageCount + ")");
    }

    /**
     * Does nothing at the first position; within the day it steps back locally, and at the day's
     * first entry it fetches the previous batch.
     */
    public void changePrevDate() {

        if (pageIndex > 0) {

            Fms fms = null;
            if (fmsIndexOfDay > 0) {

                fmsIndexOfDay--;

                fms = fmsesOfDay.get(fmsIndexOfDay);

                setDate(fms.getUserFms(), false);

                binding.viewPager.setCurrentItem(fmsIndexOfDay, false);

                bind(fms);
            } else {

                requestFMS(false);
            }
        }
    }

    public void changeNextDate() {

        // pageCount > 0 also guarantees that fmsesOfDay has been loaded before its size is read.
        if (pageIndex < pageCount -1 && pageCount > 0) {

            Fms fms = null;
            // Steps within the day when possible and otherwise fetches forward; here too setDate
            // runs before the page switch and bind.
            if (fmsIndexOfDay < fmsesOfDay.size() - 1) {

                fms = fmsesOfDay.get(++fmsIndexOfDay);

                setDate(fms.getUserFms(), true);

                binding.viewPager.setCurrentItem(fmsIndexOfDay, false);

                bind(fms);

            } else {

                requestFMS(true);
            }
        }
    }

    /**
     * Opens the detail screen with the whole entry and the tapped movement type; its OK result
     * returns under REQUEST_CODE_FMS_DETAIL and replaces the entry in place.
     */
    private void startFMSMovementActivity(int movementType, Fms fms, boolean hasScore) {

        Intent intent = new Intent(this, FMSDetailActivity.class);
        intent.putExtra(EXTRA_FMS, fms);
        intent.putExtra(EXTRA_FMS_MOVEMENT, movementType);
        startActivityForResult(intent, REQUEST_CODE_FMS_DETAIL);
    }
}
