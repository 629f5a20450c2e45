/*
 * Renders one class-schedule card in a list and wires its buttons to reservation, attendance and
 * course-review flows. onBindItemView drives the work: it fills the location, untact badge,
 * workout visibility, trainer image and head counts, then picks a class state from ScheduleHelper
 * and hands off to one setup*State method, which sets the status icon and the classBtn/class2Btn
 * text and listeners. It also parses the workout description into WorkoutBucket items for a nested
 * WorkoutBucketAdapter, and attaches a tooltip to a known abbreviation in the workout title.
 * Button handlers call the network (cancelReservePositionGolf, attendClass), launch
 * WorkoutActivity, or open an untact class link, and report changes through
 * parentActivity.setResult. The user, parentActivity and the tooltip dismiss time are held on the
 * holder and shared by every bind and handler.
 */
package com.zenlefen.fittobe.ui.main.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.db.ReservedScheduleDAO;
import com.zenlefen.fittobe.databinding.ViewholderClassBinding;
import com.zenlefen.fittobe.databinding.ViewholderWorkoutBucketCommentBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.model.ClassPositionReserve;
import com.zenlefen.fittobe.network.model.Movement;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.ScheduleProperty;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.Workout;
import com.zenlefen.fittobe.network.model.WorkoutBucket;
import com.zenlefen.fittobe.network.model.WorkoutStory;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.ScheduleAttendResponse;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.ui.main.ClassAttendHelper;
import com.zenlefen.fittobe.ui.main.notification.NoticeActivity;
import com.zenlefen.fittobe.ui.main.schedule.wod.WorkoutBucketClassViewHolder;
import com.zenlefen.fittobe.ui.main.workout.WorkoutActivity;
import com.zenlefen.fittobe.util.AppUtils;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.ResourcesUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Subclasses inherit all binding logic and the attendance helpers. The card layout is fixed to
 * viewholder_class by the constructor.
 */
public abstract class BaseClassViewHolder extends BaseRecyclerViewHolder<ViewholderClassBinding, BaseClassViewHolder.ItemData> {

    private static final String TAG = LogUtils.makeTag(BaseClassViewHolder.class);

    /**
     * Field initializers run after the superclass constructor returns, so the binding they read is
     * already inflated from viewholder_class.
     */
    protected ReservedScheduleDAO reservedScheduleDAO = new ReservedScheduleDAO();
    protected LayoutInflater layoutInflater = LayoutInflater.from(viewDataBinding.getRoot().getContext());
    /**
     * The card's context must be an Activity, or this cast throws ClassCastException when the
     * holder is created; the result flows are reported on this activity.
     */
    protected Activity parentActivity = (Activity) viewDataBinding.getRoot().getContext();
    /**
     * Read once when the holder is created and reused for every later bind and click handler of
     * this holder.
     */
    protected User user = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser();

    /**
     * Packs the arguments into a new ItemData without copying them, so later changes to the passed
     * schedule or workout show through on the next bind.
     */
    public static ItemData createItemData(Schedule schedule, Workout workout,
                                          User ptReservationRequestedUser,
                                          Boolean userWorkoutStory,
                                          @Nullable Long workoutStoryId,
                                          @Nullable SpannableStringBuilder topLeftMessage,
                                          @Nullable ScheduleProperty scheduleProperty,
                                          boolean isBackOnScheduleCancel) {
        ItemData itemData = new ItemData();
        itemData.schedule = schedule;
        itemData.workout = workout;
        itemData.ptReservationRequestedUser = ptReservationRequestedUser;
        itemData.userWorkoutStory = userWorkoutStory;
        itemData.workoutStoryId = workoutStoryId;
        itemData.topLeftMessage = topLeftMessage;
        itemData.scheduleProperty = scheduleProperty;
        itemData.backOnScheduleCancel = isBackOnScheduleCancel;
        return itemData;
    }

    public BaseClassViewHolder(ViewGroup parent) {
        super(parent, R.layout.viewholder_class);
    }

    @Override
    public void onBindItemView(final BaseClassViewHolder.ItemData itemData) {

        final Context context = viewDataBinding.getRoot().getContext();
        final Schedule schedule = itemData.schedule;
        final boolean isUntact = ScheduleHelper.isUntact(schedule);

        // A null location falls back to the R.string.none text instead of leaving the previous
        // card's value on a recycled view.
        viewDataBinding.locationValue.setText(schedule.getLocation() != null ? schedule.getLocation() : context.getString(R.string.none));
        viewDataBinding.setSchedule(itemData.schedule);
        viewDataBinding.setWorkout(itemData.workout);

        // For untact classes the badge shows the live text in white when attendance is currently
        // possible, and the online text in red otherwise; the selected state mirrors the same
        // flag.
        if (isUntact) {
            boolean possibleToAttendUntack = ScheduleHelper.isPossibleToAttendUntack(schedule);
            viewDataBinding.untactStatus.setVisibility(View.VISIBLE);
            viewDataBinding.untactStatus.setText(possibleToAttendUntack ? R.string.untact_live : R.string.untact_online);
            viewDataBinding.untactStatus.setTextColor(
                    context.getResources().getColor(possibleToAttendUntack ? R.color.white : R.color.red_text)
            );
            viewDataBinding.untactStatus.setSelected(possibleToAttendUntack);
        } else {
            viewDataBinding.untactStatus.setVisibility(View.GONE);
        }

        final Integer teachMethod = schedule.getTeachMethod();
        final Integer open = itemData.workout.getOpen();

        // The branches run in priority order: an explicit top-left message wins, then
        // self-training, then the workout's open setting, and a null open setting hides the
        // workout.
        if (itemData.topLeftMessage != null) {
            viewDataBinding.noWorkoutDesc.setText(itemData.topLeftMessage);
            viewDataBinding.noWorkoutDesc.setGravity(Gravity.LEFT | Gravity.TOP);
            viewDataBinding.noWorkoutDesc.setVisibility(View.VISIBLE);
            viewDataBinding.workoutContainer.setVisibility(View.GONE);
        } else if (teachMethod != null && teachMethod == ScheduleApi.TeachMethod.SELF_TRAINIMG) {
            viewDataBinding.noWorkoutDesc.setText(R.string.self_training_write);
            // INVISIBLE rather than GONE keeps the description's space in the layout while hiding
            // the self-training text.
            viewDataBinding.noWorkoutDesc.setVisibility(View.INVISIBLE);
            viewDataBinding.workoutContainer.setVisibility(View.GONE);
        } else if (open != null) {
            Date startDate = null;
            // If condition to compare start Date
            try {
                // Only the date part is parsed; on failure startDate stays null and the OPEN_TODAY
                // test below treats the workout as not yet open.
                startDate = DateHelper.SDF_STANDARD_DATE.parse(schedule.getStartDate());
            } catch (ParseException e) {
                LogUtils.LOGE(TAG, "SimpleDataFormat.parse="+schedule.getStartDate());
            }
            // The workout is hidden when it is private, has no text, or is OPEN_TODAY with a start
            // date after the present moment; for example, an OPEN_TODAY class dated tomorrow hides
            // it. When none of these hold, this method leaves both views' visibility unchanged.
            if (open == ScheduleApi.WorkoutOpen.PRIVATE || itemData.workout == null || StringUtils.isEmpty(itemData.workout.getDescription())
                    || (open == ScheduleApi.WorkoutOpen.OPEN_TODAY && (startDate == null || startDate.getTime() > System.currentTimeMillis()))) {
                viewDataBinding.noWorkoutDesc.setVisibility(View.VISIBLE);
                viewDataBinding.workoutContainer.setVisibility(View.GONE);
            }
        } else {
            viewDataBinding.noWorkoutDesc.setVisibility(View.VISIBLE);
            viewDataBinding.workoutContainer.setVisibility(View.GONE);
        }

        Glide.with(viewDataBinding.getRoot().getContext())
                .load(schedule.getImageUrl())
                .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.bg_noimg_l))
                .into(viewDataBinding.classTrainerPic);

        setupReservedCount(context, schedule);

        ScheduleHelper.ClassState classState = ScheduleHelper.getClassState(schedule);
        // Cheat
        if (GlobalConstants.Cheat.ATTEND_WITH_RESERVATION && classState == ScheduleHelper.ClassState.NO_RESERVABLE) {
            classState = ScheduleHelper.ClassState.RESERVABLE;
        }
        LogUtils.LOGD(TAG, "classState= " + classState.name() + "," + classState.ordinal());

        // Taken from the final state so the icon tint and title text applied by setupClassTitle
        // match the state branch chosen below.
        final @ColorRes int classTitleColor = ScheduleHelper.getClassColor(classState);

        // 수업 설명
        if (StringUtils.isNotEmpty(schedule.getInstruction())) {
            viewDataBinding.workoutTermBtn.setVisibility(View.VISIBLE);
            // The button's selected flag is the only record of whether the instruction is
            // expanded; each click flips it and shows or hides workoutTerm to match.
            viewDataBinding.workoutTermBtn.setOnClickListener(v -> {
                boolean open2 = !viewDataBinding.workoutTermBtn.isSelected();
                viewDataBinding.workoutTermBtn.setSelected(open2);
                viewDataBinding.workoutTerm.setVisibility(open2 ? View.VISIBLE : View.GONE);
            });
        } else {
            viewDataBinding.workoutTermBtn.setVisibility(View.GONE);
        }

        // States not listed here, such as RESERVABLE or NO_RESERVABLE, leave classBtn and
        // class2Btn as they are in this method.
        switch (classState) {

            // 출석 가능 상태
            case ATTEND_WITH_RESERVE:
                // 예약을 했던 수업이거나 안했던 수업인 경우
            case ATTEND_WITHOUT_RESERVE:
                setupAttendanceState(context, schedule, itemData.userWorkoutStory, itemData.workoutStoryId);
                break;
            // 수업 취소된 경우
            case CANCEL_FITNESS:
                // 회원이 예약을 취소한 경우도 수업이 취소된 경우와 동일한 상태에 해당한다.
            case CANCEL_COACH_OR_MEMBER:
                setupCancelState(context, schedule, true);
                break;
            // PT 예약 요청 실패 상태
            case FAILED_RESERVATION_REQUEST:
            case FAILED_RESERVATION_WAITING:
                setupReservationRequestFailureState(context);
                break;
            //PT 예약 요청 거절 상태
            case CANCEL_RESERVATION_REQUEST:
                setupReservationRequestRejectState(context, schedule);
                break;
            default:
                break;
        }

        // Runs after the state branch so the icon and title colors are applied on every bind,
        // whatever state was chosen.
        setupClassTitle(classTitleColor);

        // The tooltip is set up only for a non-empty workout title.
        if (itemData.workout != null) {
            String workoutName = itemData.workout.getTitle();
            if (StringUtils.isNotEmpty(workoutName)) {
                setupWorkoutTooltip(workoutName);
            }
        }

        // Workout
        if (itemData.workout != null && itemData.workout.getDescription() != null) {
            boolean isWarmupAdded = false;
            List<WorkoutBucket> bucketList = new ArrayList<>();
            WorkoutBucket currentBucket = null;
            // Each non-empty line is routed by its first character. '*' opens a comment bucket,
            // '#' or '`' appends to the current bucket's description, and '^' opens a title
            // bucket. Lines starting with anything else are dropped. A '#' or '`' line that comes
            // before any line that opened a bucket opens an untitled bucket.
            String[] workoutDescriptionSplit = itemData.workout.getDescription().split("\\n");
            for (String desc : workoutDescriptionSplit) {
                // 빈 줄은 구분 문자가 없으므로 건너뛴다.
                if (desc.isEmpty()) {
                    continue;
                }
                switch (desc.charAt(0)) {
                    case '*':
                        // A '*' line keeps its full text as both comments and description, so
                        // later '#' or '`' lines are appended under it; for example "* Note" then
                        // "# 10 squats" gives description "* Note\n10 squats".
                        currentBucket = new WorkoutBucket();
                        currentBucket.setComments(desc);
                        currentBucket.setDescription(desc);
                        bucketList.add(currentBucket);
                        // Any non-title line resets the flag so the next '^' line starts a new
                        // title bucket instead of merging.
                        isWarmupAdded = false;
                        break;
                    case '`':
                    case '#':
                        String descStr;
                        if (desc.charAt(0) == '#') {
                            // The first two characters are dropped, so "# Row 500m" becomes "Row
                            // 500m"; '`' lines keep every character but all backticks become '*',
                            // so "`Tip`" becomes "*Tip*".
                            descStr = desc.substring(2);
                        } else {
                            descStr = desc.replace('`', '*');
                        }
                        if (currentBucket == null) {
                            currentBucket = new WorkoutBucket();
                            bucketList.add(currentBucket);
                        }
                        // Appending to an existing description joins lines with "\n", so several
                        // '#' lines under one bucket show as one multi-line block.
                        if (currentBucket.getDescription() != null) {
                            descStr = currentBucket.getDescription() + "\n" + descStr;
                        }
                        currentBucket.setDescription(descStr);
                        isWarmupAdded = false;
                        break;
                    case '^':
                        // 맨앞에 ^을 제거해야 한다.
                        String titleStr = desc.substring(2);
                        // warm up 타이틀이 추가되지 않은 경우 타이틀 추가
                        if (!isWarmupAdded) {
                            currentBucket = new WorkoutBucket();
                            currentBucket.setDescriptionTitle(titleStr);
                            bucketList.add(currentBucket);
                        } else { // 연속된 타이틀은 한 타이틀로 합친다
                            // Consecutive '^' lines merge into one title; "^ Warm Up" then "^ 10
                            // min" gives the title "Warm Up\n10 min" on a single bucket.
                            currentBucket.setDescriptionTitle(currentBucket.getDescriptionTitle() + "\n" + titleStr);
                        }
                        isWarmupAdded = true;
                        break;
                    default:
                        break;
                }
            }

            // A new adapter is built on each bind so the list always reflects the current
            // workout's buckets and caution movements.
            viewDataBinding.workoutBucketList.setAdapter(
                    new BaseClassViewHolder.WorkoutBucketAdapter(bucketList, itemData.workout.getCautionMovements()));
            // The holder is recycled, so the 20dp spacing decoration is added only the first time;
            // adding it on every bind would stack the gaps.
            if (viewDataBinding.workoutBucketList.getItemDecorationCount() == 0) {
                viewDataBinding.workoutBucketList.addItemDecoration(UIUtils.createItemDecoration(UIUtils.dpToIntPx(getContext(), 20)));
            }
            // The inner list does not scroll on its own and lets the enclosing list handle
            // scrolling.
            viewDataBinding.workoutBucketList.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Reads the schedule's own open code, not the workout's; a null code leaves the buttons
     * unchanged.
     */
    protected void setupCancelState(final Context context, final Schedule schedule, boolean reserved) {

        if (schedule.getOpen() != null) {
            int open = schedule.getOpen();
            //센터 수업취소
            if (open == ScheduleApi.Open.CANCEL_FITNESS) {
                // A class cancelled by the fitness center links to the cancellation notice,
                // passing the notice id to NoticeActivity as a long.
                viewDataBinding.classStats.setBackgroundResource(R.drawable.icon_rsv_all_cancel);
                viewDataBinding.classBtn.setText(context.getString(R.string.lookup_event));
                viewDataBinding.classBtn.setBackgroundResource(R.drawable.button_bg);
                viewDataBinding.classBtn.setOnClickListener(view -> {
                    Intent intent = new Intent(context, NoticeActivity.class);
                    intent.putExtra("intent.notice.id", schedule.getCancelNoticeId().longValue());
                    context.startActivity(intent);
                });
            }
            //코치취소 or 예약 취소 or 한도초과 수업취소
            else if (open == ScheduleApi.Open.CANCEL_COACH || open == ScheduleApi.Open.CANCEL_MEMEBER || open == ScheduleApi.Open.CANCEL_HEAD_LIMIT) {
                viewDataBinding.classStats.setBackgroundResource(R.drawable.icon_rsv_cancel);
                if (open == ScheduleApi.Open.CANCEL_COACH) {
                    viewDataBinding.classBtn.setText(context.getResources().getString(R.string.coach_cancel));
                } else if (open == ScheduleApi.Open.CANCEL_MEMEBER) {
                    viewDataBinding.classBtn.setText(context.getResources().getString(R.string.user_cancel));
                } else {
                    viewDataBinding.classBtn.setText(context.getResources().getString(R.string.coach_head_limit));
                }
                viewDataBinding.classBtn.setBackgroundColor(context.getResources().getColor(R.color.bg_grey_ccc));
                // Clearing the listener stops a handler left by an earlier bind of this recycled
                // view from firing.
                viewDataBinding.classBtn.setOnClickListener(null);
            }
        }
    }

    /*
     * PT 예약 요청 실패 상태
     */
    protected void setupReservationRequestFailureState(final Context context) {

        // Same grey, inert cancel button as the reject state; only the status icon differs.
        viewDataBinding.classStats.setBackgroundResource(R.drawable.icon_rsv_fail);
        viewDataBinding.classBtn.setText(context.getResources().getString(R.string.cancel));
        viewDataBinding.classBtn.setBackgroundColor(context.getResources().getColor(R.color.bg_grey_ccc));
        viewDataBinding.classBtn.setOnClickListener(null);
    }

    /*
     * PT 예약 요청 거절 상태
     */
    protected void setupReservationRequestRejectState(final Context context, final Schedule schedule) {

        // Identical button setup to the failure state, with the reject icon.
        viewDataBinding.classStats.setBackgroundResource(R.drawable.icon_rsv_reject);
        viewDataBinding.classBtn.setText(context.getResources().getString(R.string.cancel));
        viewDataBinding.classBtn.setBackgroundColor(context.getResources().getColor(R.color.bg_grey_ccc));
        viewDataBinding.classBtn.setOnClickListener(null);
    }

    /**
     * Chooses which button becomes the course-review button: class2Btn when classBtn is used for
     * stopping a reservation or for untact attendance, classBtn otherwise. The review button is
     * then styled from userWorkoutStory.
     */
    protected void setupAttendanceState(final Context context, final Schedule schedule,
                                        final Boolean userWorkoutStory, final Long workoutStoryId) {

        Button button;
        boolean untactAvaliable = ScheduleHelper.isUntact(schedule);

        viewDataBinding.classStats.setBackgroundResource(R.drawable.icon_rsv_attend);
        // 0. 일정 취소 유무 판단
        boolean cancelMenu = schedule.getSubject() == ScheduleApi.Subject.GOLF && (schedule.getTeachMethod() == ScheduleApi.TeachMethod.SELF_TRAINIMG || schedule.getTeachMethod() == ScheduleApi.TeachMethod.GX);

        // 1. 자리 예약 수업이고 수업이 아직 종료되지 않은 경우 예약중지 활성화
        boolean isBeforeEnd = cancelMenu && schedule.getNo() != null
                && DateHelper.toDate(schedule.getEndDate() + schedule.getEndHour()).getTime() >= System.currentTimeMillis();

        if (isBeforeEnd) {
            // 예약중지
            viewDataBinding.classBtn.setText(context.getString(R.string.stop));
            viewDataBinding.classBtn.setBackgroundResource(R.drawable.button_red_bg);
            // class2Btn's layout width is set to 0 before it is shown as the review button beside
            // the stop button.
            ViewGroup.LayoutParams params = viewDataBinding.class2Btn.getLayoutParams();
            params.width = 0;
            viewDataBinding.class2Btn.setLayoutParams(params);

            viewDataBinding.classBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //예약가능시간이 없는 경우는 출력을 안해야 됨으로 0으로 설정.
                    schedule.setReserveCancelTime(0);
                    // Length of time before ought to cancel class
                    long cancelTimeMillis = schedule.getReserveCancelTime() * 60 * DateHelper.MINUTE_TIMEINMILLIS;
                    //시작시간
                    Date scheduleDate = DateHelper.toDate(schedule.getStartDate() + schedule.getStartHour());
                    //수강취소 가능한지 시간 확인
                    boolean isOverTime = isBefore(schedule.getStartDate() + schedule.getStartHour(), cancelTimeMillis);

                    // When the class has started, a position reservation without a number cannot
                    // be cancelled; otherwise a yes/no dialog asks to cancel (before start) or
                    // stop using the seat (after start) and, on yes, calls
                    // cancelReservePositionGolf.
                    if (isOverTime || scheduleDate.getTime() <= System.currentTimeMillis()) {
                        //수업이 이미 시작된 자리 예약은 취소할 수 없음
                        if (schedule.getPosition() && schedule.getNo() == null) {
                            FDialog.create(viewDataBinding.getRoot().getContext())
                                    .setMessage(getContext().getString(R.string.not_cancel_after_class_start))
                                    .setOkButton().show();
                            return;
                        }
                        // 수업 시작 전이면 수업취소, 시작 후면 자리 사용 중지
                        FDialog.create(viewDataBinding.getRoot().getContext())
                                .setMessage(scheduleDate.getTime() > System.currentTimeMillis() ? R.string.cancel_class : R.string.ask_stop_use_seat)
                                .setNegativeButton(getContext().getString(R.string.no), null)
                                .setPositveButtonColor(getContext().getResources().getColor(R.color.text))
                                .setPositveButton(ResourcesUtils.getString(R.string.yes),
                                        (dialog) -> cancelReservePositionGolf(schedule)
                                ).show();
                        return;
                    }

                    // 예약 취소 가능 시간을 표시. 0 or 그 이상
                    FDialog.create(viewDataBinding.getRoot().getContext())
                            .setMessage(schedule.getReserveCancelTime() <= 0
                                    ? getContext().getString(R.string.reserved_class_when_cancel_2)
                                    : String.format(getContext().getString(R.string.reserved_class_when_cancel), schedule.getReserveCancelTime()))
                            .setOkButton().show();
                }
            });
            viewDataBinding.class2Btn.setVisibility(View.VISIBLE);
            // Write Course Review Button
            viewDataBinding.class2Btn.setText(context.getString(R.string.write_course_review));
            button = viewDataBinding.class2Btn;
        }
        else if (untactAvaliable) {
            // Attend Button
            viewDataBinding.classBtn.setText(context.getString(R.string.untact_class_attend));
            // Attendance clicks go to onUntactAttendanceButtonClicked, which checks timing and
            // attendance state before opening the class link.
            viewDataBinding.classBtn.setBackgroundResource(R.drawable.button_bg);
            viewDataBinding.classBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUntactAttendanceButtonClicked(context, schedule, null);
                }
            });
            viewDataBinding.class2Btn.setVisibility(View.VISIBLE);
            // Write Course Review Button
            viewDataBinding.class2Btn.setText(context.getString(R.string.write_course_review));
            button = viewDataBinding.class2Btn;
        } else {
            // Write Course Review Button
            viewDataBinding.classBtn.setText(context.getString(R.string.write_course_review));
            button = viewDataBinding.classBtn;
        }

        // A true userWorkoutStory means a review already exists; the button is greyed and this
        // method sets no listener for it.
        if (BooleanUtils.isTrue(userWorkoutStory)) {
            button.setBackgroundColor(context.getResources().getColor(R.color.bg_grey_ccc));
        } else {
            button.setBackgroundResource(R.drawable.button_green_bg);
            // Opens the story editor for result with CREATE_WORKOUT_REQUEST_CODE;
            // EXTRA_WORKOUT_STORY_NEW is true when workoutStoryId is null. The context is cast to
            // Activity to start it for a result.
            button.setOnClickListener(v -> {
                Intent intent = new Intent(context, WorkoutActivity.class);
                WorkoutStory workoutStory = new WorkoutStory();
                workoutStory.setCompanyId(user.getCompanyId());
                workoutStory.setScheduleId(schedule.getId());
                workoutStory.setUserId(user.getId());
                workoutStory.setUserType(user.getUserType());
                workoutStory.setId(workoutStoryId);
                intent.putExtra("intent.extra.workout.story", workoutStory);
                intent.putExtra("intent.extra.workout.view.read", false);
                intent.putExtra("intent.extra.workout.view.type", 0);
                intent.putExtra(WorkoutActivity.EXTRA_WORKOUT_STORY_NEW, workoutStoryId == null);
                ((Activity)context).startActivityForResult(intent, ScheduleDetailActivity.CREATE_WORKOUT_REQUEST_CODE);
            });
        }
    }

    /**
     * Sends a position-reservation update for the signed-in user and this schedule, then refreshes
     * the detail screen and marks the parent's result as changed.
     */
    protected void cancelReservePositionGolf(Schedule schedule) {

        // 수업 일정의 시작 시간
        Date startDate = DateHelper.toDate(schedule.getStartDate() + schedule.getStartHour());

        // attendCancel is true only while the start time is still in the future, so the same
        // request covers both cancelling before the class and stopping seat use after it begins.
        ClassPositionReserve param = ClassPositionReserve.builder()
                .subjectId(11)
                .companyId(user.getCompanyId())
                .no(schedule.getNo())
                .scheduleId(schedule.getId())
                .userId(user.getId())
                .type(2)
                .attendCancel(startDate.getTime() > System.currentTimeMillis()) // 예약취소 허용여부
                .build();

        // The request runs on the IO scheduler and its callbacks arrive on the main thread, where
        // they can touch views and the activity.
        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit()
                .create(ScheduleApi.class)
                .createOrUpdateClassPositionReserve(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<CommonResponse>() {
                    @Override
                    public void onResponse(CommonResponse response) {
                        Context parentContext = getContext();
                        // Only a ScheduleDetailActivity host reloads its workout detail; any host
                        // gets RESULT_OK so the screen that opened it knows to refresh.
                        if (parentContext instanceof ScheduleDetailActivity) {
                            ((ScheduleDetailActivity) parentContext).requestWorkoutDetail();
                        }
                        parentActivity.setResult(Activity.RESULT_OK);
                    }

                    @Override
                    public void onError(int responseCode, Throwable e) {
                        FDialog.showNetworkDialog(viewDataBinding.getRoot().getContext(), responseCode, e);
                    }
                });
    }

    /**
     * Shows attendance and reservation counts after the start time, and reservations against the
     * head limit before it.
     */
    protected void setupReservedCount(Context context, Schedule schedule) {

        long startTime = 0;
        try {
            // On a parse failure startTime stays 0, which is earlier than now, so the card shows
            // the after-start attendance and reservation counts.
            startTime = DateHelper.SDF_DATETIME.parse(schedule.getStartDate() + schedule.getStartHour()).getTime();
        } catch (ParseException e) {
            LogUtils.LOGE(TAG, "Schedule StartTime", e);
        }
        // When sysCategory equals 1 every count is replaced by "-".
        boolean isOwnership = IntegerUtils.isEquals(schedule.getSysCategory(), 1);
        String headCountString = context.getString(R.string.person_unit);
        // 수업 시작 후
        if (startTime < System.currentTimeMillis()) {
            viewDataBinding.attendReserve.setText(context.getString(R.string.attendance) + " ∙ " + context.getString(R.string.reservation));
            // For example attend 5 and reserve 8 give "5" + unit + " ∙ " + "8" + unit.
            viewDataBinding.attendReserveValue.setText(
                    (isOwnership ? "-" : schedule.getAttend()) + headCountString +
                            " ∙ " +
                            (isOwnership ? "-" : schedule.getReserve()) + headCountString
            );
        } else {
            // Before the start, the reservation count has no unit appended but the limit does; a
            // null head limit shows the unlimited text, so reserve 3 with limit 10 gives "3 ∙ 10"
            // + unit.
            viewDataBinding.attendReserve.setText(context.getString(R.string.reservation) + " ∙ " + context.getString(R.string.fixed_people));
            String headLimit;
            if (isOwnership) {
                headLimit = "-" + headCountString;
            } else if (schedule.getHeadLimit() == null) {
                headLimit = context.getString(R.string.unlimited);
            } else {
                headLimit = schedule.getHeadLimit() + headCountString;
            }
            viewDataBinding.attendReserveValue.setText(
                    (isOwnership ? "-" : schedule.getReserve()) +
                            " ∙ " +
                            headLimit
            );
        }
    }

    /**
     * Returns true when compareDate is more than time milliseconds ahead of now; for a start 90
     * minutes away and time of 60 minutes it returns true, and with time 0 it is true for any
     * future start.
     */
    protected boolean isBefore(String compareDate, long time) {
        long currentTime = System.currentTimeMillis();
        String classTime = new String();
        long classTimeMillis = 0;

        // Any exception from parsing, including a null string, leaves classTimeMillis at 0, so the
        // difference is negative and the method returns false.
        try {
            classTime = compareDate;
            classTimeMillis = DateHelper.SDF_DATETIME.parse(classTime).getTime();
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "START_CLASS_DATE_TIME PARSE ERROR", e);
        }
        return classTimeMillis - currentTime > time;
    }

    /**
     * The status icon takes the state color itself, while the date and name text swap two light
     * colors for more readable ones.
     */
    protected void setupClassTitle(@ColorRes int color) {
        Resources r = viewDataBinding.getRoot().getResources();
        int itemColor = r.getColor(color);

        // SRC_ATOP tints the icon's opaque pixels with the color and keeps its shape.
        viewDataBinding.classStatsIcon.getDrawable().setColorFilter(itemColor, PorterDuff.Mode.SRC_ATOP);
        if (color == R.color.bg_no_reserve) {
            itemColor = r.getColor(R.color.text);
        } else if (color == R.color.bg_coach_default) {
            itemColor = r.getColor(R.color.bg_reserve);
        }
        viewDataBinding.classDate.setTextColor(itemColor);
        viewDataBinding.className.setTextColor(itemColor);
    }

    /**
     * Finds the first known abbreviation in the workout title, makes that span clickable, and
     * shows its expansion in a tooltip anchored over the span.
     */
    private void setupWorkoutTooltip(String workoutName) {

        HashMap<String, String> tooltips = new HashMap<>();
        tooltips.put("AMRAP", "As Many Rounds As Possible");
        tooltips.put("HIIT", "High Intensity Interval Training");
        tooltips.put("EMOM", "Every Minute On the Minute");
        tooltips.put("AMREP", "As Many Reps As Possible");

        if (!workoutName.isEmpty()) {
            // HashMap iteration order is not defined, so if a title holds two abbreviations, which
            // one gets the tooltip is not fixed; the loop stops at the first match.
            for (String tip : tooltips.keySet()) {
                final int tipStartPosition = workoutName.indexOf(tip);

                if (tipStartPosition != -1) {
                    // Posting waits until the title is laid out, so the text bounds, Y position
                    // and height used to size the anchor are measured values.
                    viewDataBinding.workoutName.post(() -> {
                        Rect bounds = new Rect();

                        viewDataBinding.workoutName.getPaint()
                                .getTextBounds(workoutName, tipStartPosition, tipStartPosition + tip.length(), bounds);
                        // The anchor is moved and sized to cover the abbreviation's text bounds,
                        // with its height 12dp shorter than the title view, so the tooltip arrow
                        // points at that word.
                        viewDataBinding.workoutTooltipAnchor.setX(bounds.left);
                        viewDataBinding.workoutTooltipAnchor.setY(viewDataBinding.workoutName.getY());
                        viewDataBinding.workoutTooltipAnchor.setBackgroundColor(Color.TRANSPARENT);
                        viewDataBinding.workoutTooltipAnchor.setLayoutParams(
                                new RelativeLayout.LayoutParams(bounds.right - bounds.left, viewDataBinding.workoutName.getHeight() - UIUtils.dpToIntPx(getContext(), 12))
                        );
                    });

                    TextHelper.setClickableText(viewDataBinding.workoutName, workoutName, tip, view -> {
                        // 툴팁이 닫힌 직후의 클릭은 무시
                        if (timeOnDimiss > System.currentTimeMillis() - 333) {
                            return;
                        }

                        TextView tooltipContentView = new TextView(getContext());
                        tooltipContentView.setTypeface(FontUtils.getRegularFont());

                        GradientDrawable shape = new GradientDrawable();
                        shape.setCornerRadius(20);
                        shape.setColor(Color.BLACK);
                        tooltipContentView.setBackground(shape);
                        tooltipContentView.setTextColor(Color.WHITE);

                        SimpleTooltip tooltip = new SimpleTooltip.Builder(getContext())
                                .anchorView(viewDataBinding.workoutTooltipAnchor)
                                .text(tooltips.get(tip))
                                .gravity(Gravity.BOTTOM)
                                .arrowColor(Color.BLACK)
                                .textColor(Color.WHITE)
                                .contentView(tooltipContentView)
                                .arrowHeight(UIUtils.dpToIntPx(getContext(), 10))
                                .arrowWidth(UIUtils.dpToIntPx(getContext(), 10))
                                .onDismissListener(dismissTooltip -> {
                                    // Recording the dismiss time here is what the 333 ms check
                                    // above compares against.
                                    timeOnDimiss = System.currentTimeMillis();
                                })
                                .build();

                        tooltip.show();
                    });

                    break;
                }
            }
        }
    }

    /**
     * Row data for one card. createItemData fills every field, and onBindItemView and the
     * attendance helpers read them.
     */
    protected static class ItemData {
        Schedule schedule;
        Workout workout;
        User ptReservationRequestedUser;
        Boolean userWorkoutStory;
        /**
         * A null workoutStoryId opens the story editor for a new story.
         */
        @Nullable
        Long workoutStoryId;
        boolean backOnScheduleCancel;
        @Nullable
        ScheduleProperty scheduleProperty;
        @Nullable
        SpannableStringBuilder topLeftMessage;
    }

    /**
     * 수업방식
     * Description of workout(수업 설명)
     * Workout bucket(영역 구분 뷰)
     */
    public static class WorkoutBucketAdapter extends BaseRecyclerViewAdapter<WorkoutBucket> {

        /**
         * Stays null when the one-argument constructor is used.
         */
        List<Movement> cautionMovements;

        public WorkoutBucketAdapter(final List<WorkoutBucket> items) {
            super(items);
        }

        public WorkoutBucketAdapter(final List<WorkoutBucket> items, List<Movement> cautionMovements) {
            super(items);
            this.cautionMovements = cautionMovements;
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType only returns 1 or 4, so the null fallback below is not reached for
            // buckets built by this adapter.
            switch (viewType) {
                case 1:
                    return new WorkoutBucketClassViewHolder(parent, cautionMovements);
                case 4:
                    return new BaseRecyclerViewHolder<ViewholderWorkoutBucketCommentBinding, WorkoutBucket>(parent, R.layout.viewholder_workout_bucket_comment) {

                        @Override
                        public void onBindItemView(WorkoutBucket item) {
                            // The comment layout shows the description, which for a '*' bucket
                            // starts with the comment line itself followed by any appended lines.
                            viewDataBinding.workoutBucketComment.setText(item.getDescription());
                        }
                    };
            }

            return null;
        }

        @Override
        public int getItemViewType(int position) {
            final WorkoutBucket item = getItem(position);

            // A bucket has comments only when a '*' line created it, which decides the comment
            // layout.
            if (item.getComments() != null)
                return 4;

            return 1;
        }
    }

    /**
     * Shared between the tooltip's dismiss listener, which writes it, and the clickable span,
     * which reads it to ignore clicks within 333 ms of a dismiss.
     */
    long timeOnDimiss;

    public void reserveClass(Context context, Schedule schedule, ItemData itemData) {

    }

    /**
     * Sends an attendance request and, on success, updates this card in place, returns the updated
     * schedule to the parent activity, and opens the untact class if it has a link.
     */
    protected void attendClass(Context context, Schedule schedule, ItemData itemData) {
        // The flag is true only when the schedule's on-site code equals ONLY_SITE, and it is
        // passed on with the request.
        boolean importantNotice = IntegerUtils.isEquals(schedule.getOnSite(), ScheduleApi.OnSite.ONLY_SITE);
        ClassAttendHelper.requestScheduleAttend(schedule, user, importantNotice, new RestApiObserver<ScheduleAttendResponse>(context) {
            @Override
            public void onResponse(ScheduleAttendResponse response) {
                // Recording the user as attendee before redrawing lets setupAttendanceState and
                // getClassState see the new attendance.
                schedule.setAttendUserId(user.getId());
                setupAttendanceState(getContext(), schedule, itemData.userWorkoutStory, itemData.workoutStoryId);

                Intent intent = new Intent();
                // The updated schedule goes back in the result intent under this key so the caller
                // can replace its copy.
                intent.putExtra("intent.extra.result.UPDATE_SCHEDULE", schedule);
                parentActivity.setResult(Activity.RESULT_OK, intent);
                // When the state is still RESERVABLE after attending, a completion dialog is shown
                // first and the link opens only after OK; otherwise the link opens at once.
                if (ScheduleHelper.getClassState(schedule) == ScheduleHelper.ClassState.RESERVABLE) {
                    FDialog.create(context)
                            .setMessage(R.string.reservation_attendance_complete)
                            .setOkButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (schedule.getUntactUrl() != null) {
                                        startUntackClass(context,schedule.getUntactUrl());
                                    }
                                }
                            }).show();

                } else {
                    if (schedule.getUntactUrl() != null) {
                        startUntackClass(context,schedule.getUntactUrl());
                    }
                }
            }

            @Override
            public void onError(int responseCode, Throwable e) {
                FDialog.showNetworkDialog(context, responseCode, e);
            }
        });
    }
    /**
     * Appends the schedule's untact value to a fixed base address and opens it through
     * AppUtils.startActivity.
     */
    protected void startUntackClass(Context context,String url) {
        AppUtils.startActivity(context, "https://gotalk.to/" + url);
    }
    /**
     * Outside the allowed attendance window only an explanatory dialog is shown. Inside it, an
     * already-attended class opens its link, and any other state requests attendance, which needs
     * a non-null itemData; a null itemData only logs a warning.
     */
    protected void onUntactAttendanceButtonClicked(Context context, Schedule schedule, ItemData itemData) {
        if (ScheduleHelper.isPossibleToAttendUntack(schedule)) {
            ScheduleHelper.ClassState classState = ScheduleHelper.getClassState(schedule);
            //이미 출석한 수업
            if (classState == ScheduleHelper.ClassState.ATTEND_WITH_RESERVE
                    || classState == ScheduleHelper.ClassState.ATTEND_WITHOUT_RESERVE) {
                if (schedule.getUntactUrl() != null) {
                    startUntackClass(context,schedule.getUntactUrl());
                }
            } else {
                //출석 요청
                if (itemData != null) {
                    attendClass(context, schedule, itemData);
                } else {
                    LogUtils.LOGW(TAG, "itemData must not be null");
                }
            }
        } else {
            FDialog.create(context)
                    .setMessage(R.string.attend_before_10_min_schedule_start_date)
                    .setOkButton().show();
        }
    }
}
