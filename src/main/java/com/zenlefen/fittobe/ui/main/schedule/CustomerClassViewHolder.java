/*
 * Binds one class-schedule row for a customer and wires its action button to reserve, cancel,
 * attend and seat-selection flows. onBindItemView first lets BaseClassViewHolder bind the common
 * fields. It then adds seat, progress-count and reservation-property rows, asks ScheduleHelper for
 * a ClassState and hands off to exactly one setup method, which sets the status icon and the
 * button text, colour and listener. Button clicks open FDialog confirmations that lead to
 * reserveClass or cancelClass. These call ScheduleApi on the io scheduler, refetch the workout
 * detail and, on the main thread, rebuild the button state, store the updated schedule as the
 * parent activity's result and register or unregister the class alarm. Shared state comes from the
 * base class: viewDataBinding, user, parentActivity and reservedScheduleDAO.
 */
package com.zenlefen.fittobe.ui.main.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewholderClassBinding;
import com.zenlefen.fittobe.device.BeaconScanner;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper.ClassState;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.RestApiException;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.api.WorkoutApi;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.ScheduleReserve;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.WodResponse;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.navigation.ReserveGolfClassActivity;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.callback.Callback;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.ProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Customer-side row holder that overrides item binding, reservation and the rejected-request
 * state. It inherits the layout binding, the current user, the parent activity, the alarm DAO and
 * the isBefore time check from BaseClassViewHolder.
 */
public class CustomerClassViewHolder extends BaseClassViewHolder {
    private static final String TAG = LogUtils.makeTag(CustomerClassViewHolder.class);
    private BeaconScanner beaconScanner;

    public CustomerClassViewHolder(ViewGroup parent) {
        super(parent);
    }

    /**
     * The base binding runs first, then customer-only parts are added in this order: seat line,
     * chain-member hiding, progress count, reservation properties and finally the state-specific
     * button. The state step sets classBtn and classStats, which the earlier steps in this method
     * do not touch.
     */
    @Override
    public void onBindItemView(ItemData data) {
        super.onBindItemView(data);

        Context context = viewDataBinding.getRoot().getContext();
        Schedule schedule = data.schedule;

        // 예약한 경우 좌석 정보 표시
        if (schedule.getNo() != null) {
            // A non-null schedule number means a seat is assigned, so the label switches to the
            // seat caption. The value becomes location plus seat, and an empty or null location
            // falls back to the "none" string. For example, an empty location with seat 3 gives
            // "none / " followed by the seat format applied to 3.
            Integer seatNo = schedule.getNo();
            viewDataBinding.location.setText(R.string.location_seat);
            String none = context.getString(R.string.none);
            String location = TextUtils.isEmpty(schedule.getLocation()) ? none : schedule.getLocation();
            viewDataBinding.locationValue.setText(location + " / " + String.format(context.getString(R.string.seat_no_format), seatNo));
        }
        // '필라테스 체인' 타입의 회원이면 예약 정보 숨김
        if (GlobalApplication.getInstance().getUserRepository().isCenterOfPilatesChain()) {
            // Pilates-chain centres get these views set to INVISIBLE rather than GONE, so the
            // layout keeps their space. The progress block below may make attendReserve visible
            // again to show the session count in it.
            viewDataBinding.attendReserve.setVisibility(View.INVISIBLE);
            viewDataBinding.attendReserveSeparator.setVisibility(View.INVISIBLE);
            viewDataBinding.attendReserveValue.setVisibility(View.INVISIBLE);
        }
        // 진행 회차 보여주기(횟수가 있고 오늘 수업인 경우만)
        if (!((IntegerUtils.getValueIfNullZero(schedule.getContractCount()) > 0 || IntegerUtils.getValueIfNullZero(schedule.getFreePtRemainCount()) > 0) && DateHelper.isToday(schedule.getStartDate()))) {
            // PASS
        } else {
            // 회차 횟수를 출력 하기 위해 종료시간 + 1시간 이 지났는지 판단
            Integer attendSign = schedule.getAttendSign();
            // This block runs only when the contract count or the free-PT remaining count is above
            // zero (null counts as zero) and the class starts today. The end date and hour strings
            // are joined and shifted by one hour, and `after` becomes true once that moment has
            // passed; a class ending at 10:00 gives true from 11:00 onward.
            Pair<String, String> oneHourLaterTime = DateHelper.addTime(schedule.getEndDate() + schedule.getEndHour(), 1 * DateUtils.HOUR_IN_MILLIS);
            boolean after = DateHelper.toDate(oneHourLaterTime.first + oneHourLaterTime.second).before(new Date());
            // Category 1 counts as not attended while no attending user id is set. Otherwise a
            // class is not attended when attendSign is set to a value other than 1, or when both
            // the reserve and attend sign URLs are empty. Three attendSign-2 exceptions override
            // this: countSubtract 1 or 2 with an attending user, or countSubtract 2 with no
            // attending user once the one-hour window has passed.
            boolean notAttended = schedule.getCategory() != null && schedule.getCategory() == 1 ?
                    schedule.getAttendUserId() == null :
                    ((attendSign != null && !IntegerUtils.isEquals(attendSign, 1))
                            || (!StringUtils.isNotEmpty(schedule.getReserveUserSignUrl())
                            && !StringUtils.isNotEmpty(schedule.getAttendUserSignUrl())))
                            && !(IntegerUtils.isEquals(attendSign, 2)
                            && IntegerUtils.isEquals(schedule.getCountSubtract(), 1)
                            && schedule.getAttendUserId() != null)
                            && !(IntegerUtils.isEquals(attendSign, 2)
                            && IntegerUtils.isEquals(schedule.getCountSubtract(), 2)
                            && schedule.getAttendUserId() != null)
                            && !(IntegerUtils.isEquals(attendSign, 2)
                            && IntegerUtils.isEquals(schedule.getCountSubtract(), 2)
                            && schedule.getAttendUserId() == null
                            && after);
            // The free-PT pool supplies the counts only for PT classes that still have free
            // sessions left. Every other case uses the contract total and the remaining contract
            // count.
            int total;
            int remain;
            if (IntegerUtils.isEquals(schedule.getTeachMethod(), ScheduleApi.TeachMethod.PT)
                    && IntegerUtils.getValueIfNullZero(schedule.getFreePtRemainCount()) > 0) {
                total = schedule.getFreePtCount();
                remain = schedule.getFreePtRemainCount();
            } else {
                total = schedule.getContractCount();
                remain = schedule.getRemainCount();
            }
            // The second argument is the session in progress: sessions used so far, plus one while
            // the current one is not yet counted as attended. For example, total 10 and remain 4
            // give arguments 10 and 7 when notAttended is true, and 10 and 6 when it is false.
            String progressCountStr = String.format(
                    context.getString(R.string.progress_count_format),
                    total,
                    total - remain + (notAttended ? 1 : 0)
            );
            // Self-training classes and classes without a teach method show no count. Chain
            // members see it in the reused attendReserve view with the normal text colour, and
            // everyone else sees it in countGoodsStatus.
            if (schedule.getTeachMethod() != null
                    && IntegerUtils.isNotEquals(schedule.getTeachMethod(), ScheduleApi.TeachMethod.SELF_TRAINIMG)) {
                if (GlobalApplication.getInstance().getUserRepository().isCenterOfPilatesChain()) {
                    viewDataBinding.attendReserve.setVisibility(View.VISIBLE);
                    viewDataBinding.attendReserve.setText(progressCountStr);
                    viewDataBinding.attendReserve.setTextColor(getContext().getResources().getColor(R.color.text));
                } else {
                    viewDataBinding.countGoodsStatus.setVisibility(View.VISIBLE);
                    viewDataBinding.countGoodsStatus.setText(progressCountStr);
                }
            }
        }

        // 예약 속성값 '예약제한(예약제한/취소마감), 현장수업' 표현
        viewDataBinding.schedulePropertyContainer.setVisibility(View.GONE);
        // The property container was hidden just above, so a recycled row never keeps another
        // schedule's properties. It is shown again further down only when at least one limit or
        // the on-site flag applies.
        if (data.scheduleProperty != null) {
            String reservationLimitStartStr = data.scheduleProperty.getReserveLimitStart();
            String reservationLimitEndStr = data.scheduleProperty.getReserveLimitEnd();
            String cancelLimit = data.scheduleProperty.getCancelLimit();

            // Only the ONLY_SITE value counts as on-site here; every other OnSite value, including
            // null, is treated as an off-site class.
            boolean isOnSite = IntegerUtils.isEquals(data.schedule.getOnSite(), ScheduleApi.OnSite.ONLY_SITE);

            // The text is built line by line. Start and end limits give "S 부터\nE 까지", where S and
            // E are DateHelper's display forms. An end limit alone gives "E 까지" with no leading
            // newline, and no limits leave the string empty, which hides both reservation views.
            String reservationLimits = "";
            if (reservationLimitStartStr != null) {
                reservationLimits = String.format("%s 부터", DateHelper.getDisplaySchedulePropertyTime(reservationLimitStartStr));
            }
            if (reservationLimitEndStr != null) {
                String newLine = reservationLimitStartStr == null ? "" : "\n";
                reservationLimits = reservationLimits + newLine + String.format("%s 까지", DateHelper.getDisplaySchedulePropertyTime(reservationLimitEndStr));
            }
            viewDataBinding.reservationProperty.setVisibility(reservationLimits.isEmpty() ? View.GONE : View.VISIBLE);
            viewDataBinding.reservationPropertyValue.setVisibility(reservationLimits.isEmpty() ? View.GONE : View.VISIBLE);

            // The on-site row depends only on the ONLY_SITE flag and is independent of the limit
            // strings.
            viewDataBinding.onsiteProperty.setVisibility(isOnSite ? View.VISIBLE : View.GONE);

            // The cancel value text is written only when a cancel limit exists. Without one, the
            // next lines hide the cancel views, but the value view keeps any text from an earlier
            // bind.
            if (cancelLimit != null) {
                String cancelLimitStr = String.format("%s 까지", DateHelper.getDisplaySchedulePropertyTime(cancelLimit));
                viewDataBinding.cancelPropertyValue.setText(cancelLimitStr);
            }
            viewDataBinding.cancelProperty.setVisibility(cancelLimit != null ? View.VISIBLE : View.GONE);
            viewDataBinding.cancelPropertyValue.setVisibility(cancelLimit != null ? View.VISIBLE : View.GONE);

            viewDataBinding.workoutContainer.setVisibility((reservationLimits != null || cancelLimit != null) ? View.VISIBLE : View.GONE);
            // When the workout container is visible and the no-workout description has no text,
            // that description is hidden so it takes no space.
            if (viewDataBinding.workoutContainer.getVisibility() == View.VISIBLE) {
                if (viewDataBinding.noWorkoutDesc.getText().length() == 0) {
                    viewDataBinding.noWorkoutDesc.setVisibility(View.GONE);
                }

            }
            // The workout container's final visibility is decided here: it is visible only when a
            // workout is present and has a non-null title or description.
            boolean isWorkoutKeyFill = (data.workout == null) ? false : ((data.workout.getTitle() != null) || data.workout.getDescription() != null);
            viewDataBinding.workoutContainer.setVisibility(isWorkoutKeyFill ? View.VISIBLE : View.GONE);

            // The whole property container appears when any limit or the on-site flag is present.
            // The divider above it appears only when workout content is also shown.
            if (reservationLimitStartStr != null || reservationLimitEndStr != null || cancelLimit != null || isOnSite) {
                viewDataBinding.dividerReserveProperties.setVisibility(isWorkoutKeyFill ? View.VISIBLE : View.GONE);
                viewDataBinding.schedulePropertyContainer.setVisibility(View.VISIBLE);
            }
            // With at most one reservation limit and an on-site class, the value view is forced
            // visible even if its text is empty. With exactly one limit, a newline is appended, so
            // "E 까지" becomes "E 까지\n".
            if (reservationLimitStartStr != null && reservationLimitEndStr != null) {
                // PASS
            } else {
                if (isOnSite) {
                    if (reservationLimitStartStr != null || reservationLimitEndStr != null) {
                        reservationLimits = reservationLimits + "\n";
                    }
                    viewDataBinding.reservationPropertyValue.setVisibility(View.VISIBLE);
                }
            }
            // The text is set after the on-site adjustment, so the appended newline is part of
            // what is displayed.
            viewDataBinding.reservationPropertyValue.setText(reservationLimits);
        }

        // 수업 상태 설정
        ClassState classState = ScheduleHelper.getClassState(schedule);
        // When GlobalConstants.Cheat.ATTEND_WITH_RESERVATION is true, a NO_RESERVABLE class is
        // turned into RESERVABLE. The active reserve button is then bound instead of the disabled
        // one.
        if (GlobalConstants.Cheat.ATTEND_WITH_RESERVATION && classState == ClassState.NO_RESERVABLE)
            classState = ClassState.RESERVABLE;

        // Each listed state maps to one setup method. Any other value, such as
        // CANCEL_COACH_OR_MEMBER, leaves the button and status icon as they were before this
        // switch.
        switch (classState) {
            case NO_RESERVABLE:
                // 예약마감 상태
                setupNoReservableState(context, schedule);
                break;

            case RESERVABLE:
                // 예약가능 상태
                setupReservableState(context, schedule, data);
                break;

            case REQUEST_TO_RESERVE:
                // 예약요청 상태
                setupRequestToReserveState(context, schedule, data);
                break;

            case RESERVATION_WAITING:
                // 예약대기 상태
                setupReservationWaitingState(context, schedule, data);
                break;

            case RESERVE:
                // 예약완료 상태
                setupReserveState(context, schedule, data);
                break;

            case ABSENT:
                // 결석 상태
                setupAbsentState(context, schedule);
                break;

            case CANCEL_RESERVATION_REQUEST:
                // 예약요청 거부 후:
                setupReservationRequestRejectState(context, schedule);
                break;

            case ATTENDABLE:
                setupAttendableState(context, schedule, data); // 언택트
                break;

            default:
                break;
        }
    }

    /**
     * A closed class gets a transparent status area and a disabled grey button with no listener.
     * The label still shows whether the user holds a reservation: cancel when reserveUserId is
     * set, reserve otherwise.
     */
    private void setupNoReservableState(Context context, Schedule schedule) {
        viewDataBinding.classStats.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        viewDataBinding.classBtn.setEnabled(false);

        if (schedule.getReserveUserId() == null) {
            viewDataBinding.classBtn.setText(context.getString(R.string.reserve));
        } else {
            viewDataBinding.classBtn.setText(context.getString(R.string.cancel));
        }
        viewDataBinding.classBtn.setBackgroundColor(context.getResources().getColor(R.color.bg_grey_ccc));
    }

    /**
     * A reservable class gets the default button background and the reserve label. A click builds
     * a confirmation message, and only the dialog's "yes" continues to onReservationButtonClicked.
     */
    private void setupReservableState(Context context, Schedule schedule, ItemData data) {
        boolean untact = ScheduleHelper.isUntact(schedule);

        viewDataBinding.classStats.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        viewDataBinding.classBtn.setText(context.getString(R.string.reserve));

        viewDataBinding.classBtn.setBackgroundResource(R.drawable.button_bg);
        viewDataBinding.classBtn.setOnClickListener(view -> {
            boolean isOnSite = IntegerUtils.isEquals(schedule.getOnSite(), ScheduleApi.OnSite.ONLY_SITE);
            // A full class (reserved count equal to the head limit, e.g. 10 of 10) shows only the
            // waiting-list popup, formatted with the waiting count or 0 when it is null. Otherwise
            // the text is want_reserve_class. For off-site classes, notify_class_reserve is
            // prefixed when isBefore holds for the start with a one-hour offset. Because + binds
            // tighter than ?:, the prefix never joins the waiting popup.
            String message = IntegerUtils.isEquals(schedule.getReserve(), schedule.getHeadLimit())
                    ? String.format(context.getString(R.string.reservation_waiting_popup), schedule.getReserveWait() != null ? schedule.getReserveWait() : 0)
                    : (!isOnSite && isBefore(schedule.getStartDate() + schedule.getStartHour(), DateUtils.HOUR_IN_MILLIS)
                    ? context.getString(R.string.notify_class_reserve)
                    : "") + context.getString(R.string.want_reserve_class);

            FDialog.create(viewDataBinding.getRoot().getContext())
                    .setMessage(message)
                    .setNegativeButton(context.getString(R.string.no), null)
                    .setPositveButtonColor(context.getResources().getColor(R.color.text))
                    .setPositveButton(context.getString(R.string.yes), view1 -> onReservationButtonClicked(context, schedule, data))
                    .show();
        });
    }

    /**
     * An untact class that can be attended gets the attend label. A click goes straight to the
     * inherited onUntactAttendanceButtonClicked, with no confirmation dialog.
     */
    private void setupAttendableState(Context context, Schedule schedule, ItemData data) {
        boolean untact = ScheduleHelper.isUntact(schedule);

        viewDataBinding.classStats.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        viewDataBinding.classBtn.setText(context.getString(R.string.untact_class_attend));
        viewDataBinding.classBtn.setBackgroundResource(R.drawable.button_bg);
        viewDataBinding.classBtn.setOnClickListener(view -> {
            onUntactAttendanceButtonClicked(context, schedule, data);
        });
    }

    /**
     * Picks the next step after the user confirms. `valid` is true for GX classes that require a
     * seat position, and those always go through seat selection first.
     */
    private void onReservationButtonClicked(Context context, Schedule schedule, ItemData data) {
        boolean isOnSite = IntegerUtils.isEquals(schedule.getOnSite(), ScheduleApi.OnSite.ONLY_SITE);
        boolean valid = IntegerUtils.isEquals(schedule.getTeachMethod(), ScheduleApi.TeachMethod.GX)
                && BooleanUtils.isTrue(schedule.getPosition()); // 좌석 선택이 필요

        ScheduleHelper.parseStartDate(schedule);
        long now = System.currentTimeMillis();

        // On-site classes first need a beacon scan through the hosting ScheduleDetailActivity, so
        // this holder must sit in that activity or the cast fails. The scan callback is re-posted
        // to the UI thread, and there the progress dialog is dismissed in both outcomes.
        if (isOnSite) {
            ProgressDialog progressDialog = ProgressDialog.show(context);
            ((ScheduleDetailActivity) getContext()).getBeaconScanner().startScan(success -> ((Activity) context).runOnUiThread(() -> {
                progressDialog.dismiss();
                // A detected beacon leads to seat selection for seat-based GX classes. Otherwise
                // it leads to attendClass rather than reserveClass.
                if (success) {
                    if (valid) {
                        selectSeat(schedule);
                    } else {
                        attendClass(context, schedule, data);
                    }
                } else {
                    // With no beacon detected, a dialog with the on-site phrase in bold is shown,
                    // and no request is sent.
                    FDialog.create(context)
                            .setMessage(TextHelper.createBoldText(
                                    context.getString(R.string.bluetooth_not_detected_on_site),
                                    context.getString(R.string.on_site_reservation)))
                            .setOkButton()
                            .show();
                }
            }));
        } else if (valid) {
            selectSeat(schedule);
        } else {
            // Off-site classes that need no seat go straight to the reservation request.
            reserveClass(context, schedule, data);
        }
    }

    /**
     * Opens the seat picker for a result. Golf classes use ReserveGolfClassActivity with request
     * code 2001, and its action chooses attend or reserve by the on-site flag. Other classes use
     * SelectSeatActivity with request code 2000, and a boolean extra marks on-site attendance. The
     * two codes let the hosting activity tell the results apart.
     */
    private void selectSeat(Schedule schedule) {
        if (schedule.getSubject() == ScheduleApi.Subject.GOLF) {
            Intent intent = new Intent(getContext(), ReserveGolfClassActivity.class);
            intent.setAction(IntegerUtils.isEquals(schedule.getOnSite(), ScheduleApi.OnSite.ONLY_SITE) ? "intent.action.GX_GOLF_ATTEND" : "intent.action.GX_GOLF_RESERVE");
            // The receiving activity must read the schedule under this exact key string.
            intent.putExtra("intent.extra,GX_SCHEDULE", schedule);
            ((Activity) getContext()).startActivityForResult(intent, 2001);
        } else {
            ((Activity) getContext()).startActivityForResult(
                    new Intent(getContext(), SelectSeatActivity.class)
                            .putExtra("intent.extra.SCHEDULE", schedule)
                            .putExtra("intent.extra.IS_SELECT_SEAT_FOR_ATTENDANCE", IntegerUtils.isEquals(schedule.getOnSite(), ScheduleApi.OnSite.ONLY_SITE)),
                    2000);

        }
    }

    /**
     * A pending reservation request gets the request icon and a cancel label. Whether the button
     * is active depends on the time check below.
     */
    private void setupRequestToReserveState(Context context, Schedule schedule, ItemData data) {
        viewDataBinding.classStats.setBackgroundResource(R.drawable.icon_rsv_request);
        viewDataBinding.classBtn.setText(context.getString(R.string.cancel));

        // The cancel time is set to zero before it is read, so cancelTimeMillis is 0 × 60 ×
        // MINUTE_IN_MILLIS = 0. isBefore therefore receives the start date-time with a zero
        // offset.
        schedule.setReserveCancelTime(0);
        long cancelTimeMillis = schedule.getReserveCancelTime() * 60 * DateUtils.MINUTE_IN_MILLIS;
        boolean canCancel = isBefore(schedule.getStartDate() + schedule.getStartHour(), cancelTimeMillis);

        // While cancelling is allowed, the red button asks for confirmation and then calls
        // cancelClass with cancelReservation true. Otherwise the button turns grey and its
        // listener is cleared, so a recycled row cannot trigger a cancel.
        if (canCancel) {
            viewDataBinding.classBtn.setBackgroundResource(R.drawable.button_red_bg);
            viewDataBinding.classBtn.setOnClickListener(view -> FDialog.create(viewDataBinding.getRoot().getContext())
                    .setMessage(viewDataBinding.getRoot().getResources().getString(R.string.cancel_request_class))
                    .setNegativeButton(context.getString(R.string.no), null)
                    .setPositveButtonColor(context.getResources().getColor(R.color.text))
                    .setPositveButton(context.getString(R.string.yes), view1 -> cancelClass(context, schedule, true, data))
                    .show());
        } else {
            viewDataBinding.classBtn.setBackgroundColor(context.getResources().getColor(R.color.bg_grey_ccc));
            viewDataBinding.classBtn.setOnClickListener(null);
        }
    }

    @Override
    public void reserveClass(Context context, Schedule schedule, ItemData data) {
        User user = GlobalApplication.getInstance().getUserRepository().getUser();
        WorkoutApi workoutApi = GlobalApplication.getInstance()
                .getAppResourceComponent()
                .getRetrofit()
                .create(WorkoutApi.class);

        ScheduleApi api = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ScheduleApi.class);
        // The reservation and the follow-up fetch both run on the io scheduler, so the blockingGet
        // inside map does not block the main thread. A non-successful status throws
        // RestApiException, which reaches the observer's error path and skips onResponse.
        api.reserveClass(ScheduleReserve.builder()
                .companyId(this.user.getCompanyId())
                .reserveDate(schedule.getStartDate())
                .reserveHour(schedule.getStartHour())
                .scheduleId(schedule.getId())
                .userId(this.user.getId())
                .build())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> {
                    if (response.getResponseStatus().isSuccessful()) {
                        return workoutApi.getWorkoutDetail(schedule.getId(), user.getCompanyId(), null, 1, 20).blockingGet();
                    }
                    throw new RestApiException(response);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<WodResponse>(viewDataBinding.getRoot().getContext()) {
                    @Override
                    public void onResponse(WodResponse response) {
                        Schedule updateSchedule = response.getWorkoutDetail().getSchedule();
                        // A null refreshed schedule is treated as not waiting. A waiting result
                        // switches to the waiting state, and any other result to the reserved
                        // state.
                        boolean reservationWaiting = updateSchedule != null && ScheduleHelper.isReservationWaiting(updateSchedule);

                        setupReservedCount(viewDataBinding.getRoot().getContext(), updateSchedule);

                        ClassState classState = reservationWaiting ? ClassState.RESERVATION_WAITING : ClassState.RESERVE;
                        // The title colour follows the same waiting-or-reserved decision as the
                        // button state below, so the two always agree.
                        setupClassTitle(ScheduleHelper.getClassColor(classState));

                        if (!reservationWaiting) {
                            setupReserveState(context, updateSchedule, data);
                        } else {
                            setupReservationWaitingState(context, updateSchedule, data);
                        }

                        // The refreshed schedule is stored as the parent activity's result, so the
                        // screen that opened it receives the change when it closes.
                        Intent intent = new Intent();
                        intent.putExtra("intent.extra.result.UPDATE_SCHEDULE", updateSchedule);
                        parentActivity.setResult(Activity.RESULT_OK, intent);

                        // An alarm is registered only for a confirmed reservation, never for a
                        // waiting-list entry, using the holder's user id and reservedScheduleDAO.
                        if (!reservationWaiting) {
                            ScheduleHelper.registerAlarmManager(context, updateSchedule, CustomerClassViewHolder.this.user.getId(), reservedScheduleDAO);
                        }

                        // 개인레슨인 경우 예약 후 activity 종료
                        if (updateSchedule.getTeachMethod() == ScheduleApi.TeachMethod.PT) {
                            parentActivity.finish();
                        }
                    }

                    @Override
                    public void onError(int restApiResultCode, Throwable throwable) {
                        FDialog.showNetworkDialog(viewDataBinding.getRoot().getContext(), restApiResultCode, throwable);
                    }
                });
    }

    protected void cancelClass(Context context, Schedule schedule, boolean cancelReservation, ItemData data) {
        // Overload without a success callback, used by the request and waiting states.
        cancelClass(context, schedule, cancelReservation, data, null /* onSuccess */);
    }

    /**
     * Cancels the reservation, refetches the workout detail in the same io chain as reserveClass,
     * then rebuilds the row on the main thread. onSuccess, when given, runs after the new state is
     * applied.
     */
    protected void cancelClass(Context context, Schedule schedule, boolean cancelReservation, ItemData data, Callback<Void> onSuccess) {
        User user = GlobalApplication.getInstance().getUserRepository().getUser();
        WorkoutApi workoutApi = GlobalApplication.getInstance()
                .getAppResourceComponent()
                .getRetrofit()
                .create(WorkoutApi.class);

        ScheduleApi api = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ScheduleApi.class);
        api.cancelClass(schedule.getId(), this.user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> {
                    if (response.getResponseStatus().isSuccessful()) {
                        return workoutApi.getWorkoutDetail(schedule.getId(), user.getCompanyId(), null, 1, 20).blockingGet();
                    }
                    throw new RestApiException(response);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<WodResponse>(viewDataBinding.getRoot().getContext()) {
                    @Override
                    public void onResponse(WodResponse response) {
                        Schedule updateSchedule = response.getWorkoutDetail().getSchedule();

                        Intent intent = new Intent();
                        intent.putExtra("intent.extra.result.UPDATE_SCHEDULE", updateSchedule);
                        parentActivity.setResult(Activity.RESULT_OK, intent);
                        setupReservedCount(context, updateSchedule);

                        // This check uses the teach method of the schedule passed in. PT classes
                        // move to the cancelled state, while other classes become reservable
                        // again, which binds a fresh reserve listener.
                        if (schedule.getTeachMethod() == ScheduleApi.TeachMethod.PT) {
                            setupCancelState(context, updateSchedule, false);
                            setupClassTitle(ScheduleHelper.getClassColor(ClassState.CANCEL_COACH_OR_MEMBER));
                        } else {
                            setupReservableState(context, updateSchedule, data);
                            setupClassTitle(ScheduleHelper.getClassColor(ClassState.RESERVABLE));
                        }

                        // setupReserveState passes a callback here that hides class2Btn, since the
                        // reservable state only uses classBtn.
                        if (onSuccess != null)
                            onSuccess.call(null);

                        // The workout detail is reloaded only when the holder's context is a
                        // ScheduleDetailActivity. In other hosts the row keeps the state set
                        // above.
                        Context context = getContext();
                        if (context instanceof ScheduleDetailActivity) {
                            ((ScheduleDetailActivity) context).requestWorkoutDetail();
                        }

                        // The alarm is removed last, using the refreshed schedule.
                        ScheduleHelper.unregisterAlarmManager(viewDataBinding.getRoot().getContext(), updateSchedule, reservedScheduleDAO);
                    }

                    @Override
                    public void onError(int restApiResultCode, Throwable throwable) {
                        // Result code 138 does not show the network dialog. Instead, the hosting
                        // activity finishes with RESULT_OK.
                        if (restApiResultCode == 138) {
                            ((Activity) getContext()).setResult(Activity.RESULT_OK);
                            ((Activity) getContext()).finish();
                        } else {
                            FDialog.showNetworkDialog(viewDataBinding.getRoot().getContext(), restApiResultCode, throwable);
                        }
                    }
                });
    }


    /**
     * A waiting-list entry rebinds the schedule to the layout and shows the waiting icon and a
     * cancel label. The same zero cancel-time rule as the request state applies, and confirming
     * calls cancelClass with cancelReservation false.
     */
    protected void setupReservationWaitingState(Context context, Schedule schedule, ItemData data) {
        viewDataBinding.setSchedule(schedule);
        Resources res = viewDataBinding.getRoot().getResources();

        viewDataBinding.classStats.setBackgroundResource(R.drawable.icon_rsv_waiting);
        viewDataBinding.classBtn.setText(res.getString(R.string.cancel));

        schedule.setReserveCancelTime(0);
        long cancelTimeMillis = schedule.getReserveCancelTime() * 60 * DateUtils.MINUTE_IN_MILLIS;
        boolean canCancel = isBefore(schedule.getStartDate() + schedule.getStartHour(), cancelTimeMillis);

        if (canCancel) {
            viewDataBinding.classBtn.setBackgroundResource(R.drawable.button_red_bg);
            viewDataBinding.classBtn.setOnClickListener(view ->
                    FDialog.create(viewDataBinding.getRoot().getContext())
                            .setMessage(R.string.cancel_class_waiting)
                            .setNegativeButton(res.getString(R.string.no), null)
                            .setPositveButtonColor(res.getColor(R.color.text))
                            .setPositveButton(res.getString(R.string.yes), view1 -> cancelClass(context, schedule, false /* cancelReservation */, data))
                            .show()
            );
        } else {
            viewDataBinding.classBtn.setBackgroundColor(res.getColor(R.color.bg_grey_ccc));
            viewDataBinding.classBtn.setOnClickListener(null);
        }
    }

    /**
     * A confirmed reservation rebinds the schedule and shows the reserved icon. Which button
     * cancels depends on whether the class is untact, and the click handler applies the time and
     * seat rules.
     */
    protected void setupReserveState(Context context, Schedule schedule, ItemData data) {
        boolean pt = IntegerUtils.isEquals(schedule.getTeachMethod(), ScheduleApi.TeachMethod.PT);
        boolean untact = ScheduleHelper.isUntact(schedule);

        viewDataBinding.setSchedule(schedule);
        Resources res = viewDataBinding.getRoot().getResources();

        viewDataBinding.classStats.setBackgroundResource(R.drawable.icon_rsv);

        Button cancelButton;
        // Untact classes use two buttons: classBtn opens untact attendance, and class2Btn becomes
        // the red cancel button.
        if (untact) {
            viewDataBinding.classBtn.setText(res.getString(R.string.untact_class_attend));
            viewDataBinding.classBtn.setBackgroundResource(R.drawable.button_bg);
            viewDataBinding.class2Btn.setVisibility(View.VISIBLE);
            viewDataBinding.class2Btn.setText(res.getString(R.string.cancel));
            viewDataBinding.class2Btn.setBackgroundResource(R.drawable.button_red_bg);
            viewDataBinding.classBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUntactAttendanceButtonClicked(context, schedule, data);
                }
            });

            cancelButton = viewDataBinding.class2Btn;
        } else {
            viewDataBinding.classBtn.setText(res.getString(R.string.cancel));
            // Other classes cancel through classBtn. class2Btn's visibility is not changed on this
            // path.
            cancelButton = viewDataBinding.classBtn;
        }

        cancelButton.setBackgroundResource(R.drawable.button_red_bg);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                // canCancelImmediately is true for untact classes where
                // DateHelper.isBeforeCurrentTime holds for the start date-time with a minus
                // ten-minute offset. This matches the existing note about the ten-minute cancel
                // cutoff.
                boolean canCancelImmediately = ScheduleHelper.isUntact(schedule) &&
                        DateHelper.isBeforeCurrentTime(schedule.getStartDate() + schedule.getStartHour(), -10 * DateUtils.MINUTE_IN_MILLIS);
                // Because the cancel time is reset to zero on each click, cancelTimeMillis is
                // always 0 here. The messages below that test getReserveCancelTime() <= 0
                // therefore pick reserved_class_when_cancel_2.
                schedule.setReserveCancelTime(0);
                long cancelTimeMillis = schedule.getReserveCancelTime() * 60 * DateUtils.MINUTE_IN_MILLIS;

                // 골프레슨스케쥴, 레슨/프리레슨인데, 취소 마감시간이 지났거나 localstartDate가 현재 시간 이전일 경우 좌석 취소 popup 처리
                Date startDate = DateHelper.toDate(schedule.getStartDate() + schedule.getStartHour());
                // The start and end moments are parsed from the joined date and hour strings and
                // compared with the current time in the golf branch.
                Date endDate = DateHelper.toDate(schedule.getEndDate() + schedule.getEndHour());
                // Golf classes taught as self-training or GX are handled entirely in this branch,
                // which ends with the return below.
                boolean cancelGolfReserveSeatFirst = schedule.getSubject() == ScheduleApi.Subject.GOLF
                        && (schedule.getTeachMethod() == ScheduleApi.TeachMethod.SELF_TRAINIMG || schedule.getTeachMethod() == ScheduleApi.TeachMethod.GX);
                if (cancelGolfReserveSeatFirst) {
                    // Inside the cancel window, a confirmation is shown. On "yes", a class that
                    // has not started is fully cancelled and class2Btn is hidden; a class that has
                    // started releases only the golf seat.
                    if (isBefore(schedule.getStartDate() + schedule.getStartHour(), cancelTimeMillis)) {
                        FDialog.create(viewDataBinding.getRoot().getContext())
                                .setMessage(R.string.cancel_class)
                                .setNegativeButton(res.getString(R.string.no), null)
                                .setPositveButtonColor(res.getColor(R.color.text))
                                .setPositveButton(res.getString(R.string.yes), (view) -> {
                                    if (startDate.getTime() > System.currentTimeMillis()) {
                                        cancelClass(context, schedule, pt, data, v -> viewDataBinding.class2Btn.setVisibility(View.GONE));
                                    } else {
                                        cancelReservePositionGolf(schedule);
                                    }
                                }).show();
                    } else {
                        // Outside the window, a class that has not started shows only the
                        // cancel-deadline notice. A class that has started shows the cannot-cancel
                        // notice when no seat is assigned or the class has ended; otherwise it
                        // offers to stop using the seat.
                        if (startDate.getTime() > System.currentTimeMillis()) {
                            FDialog.create(viewDataBinding.getRoot().getContext())
                                    .setMessage(schedule.getReserveCancelTime() <= 0 ? getContext().getString(R.string.reserved_class_when_cancel_2)
                                            : String.format(getContext().getString(R.string.reserved_class_when_cancel), schedule.getReserveCancelTime()))
                                    .setOkButton()
                                    .show();
                        } else {
                            // 레슨이 진행 중 일경우 예약 취소 처리 안함처리 && 좌석 지정이 안된 경우에도 좌석 미지정 팝업만 보여주도록
                            if (schedule.getNo() == null || endDate.getTime() < System.currentTimeMillis()) {
                                FDialog.create(viewDataBinding.getRoot().getContext())
                                        .setMessage(getContext().getString(R.string.not_cancel_after_class_start))
                                        .setOkButton()
                                        .show();
                            } else {
                                FDialog.create(viewDataBinding.getRoot().getContext())
                                        .setMessage(R.string.ask_stop_use_seat)
                                        .setNegativeButton(res.getString(R.string.no), null)
                                        .setPositveButtonColor(res.getColor(R.color.text))
                                        .setPositveButton(res.getString(R.string.yes), (view) -> {
                                            cancelReservePositionGolf(schedule);
                                        }).show();
                            }
                        }
                    }
                    // Returning here keeps golf seat classes out of the general checks below.
                    return;
                }
                // 언택트 수업의 경우 수업 시작 시:분 10분전부터 취소 불가 때문에 분을 비교 처리해주는 부분과 취소마감시간이지났는지 비교후 취소 팝업 처리
                if (canCancelImmediately && cancelTimeMillis == 0) {
                    // An untact class inside the ten-minute cutoff gets only a notice. Since
                    // cancelTimeMillis is 0 at this point, this branch applies whenever
                    // canCancelImmediately holds.
                    FDialog.create(viewDataBinding.getRoot().getContext())
                            .setMessage(getContext().getString(R.string.cancel_before_10_min_schedule_start_date))
                            .setOkButton()
                            .show();
                } else if (isBefore(schedule.getStartDate() + schedule.getStartHour(), cancelTimeMillis)) {
                    // A sysCategory of 1 blocks cancellation with a notice, even inside the cancel
                    // window.
                    if (IntegerUtils.isEquals(schedule.getSysCategory(), 1)) { // 고정회원의 경우 취소 불가
                        FDialog.create(context)
                                .setMessage(R.string.can_not_cancel_fixed_membership)
                                .setOkButton()
                                .show();
                    } else {
                        FDialog.create(viewDataBinding.getRoot().getContext())
                                .setMessage(R.string.cancel_class)
                                .setNegativeButton(res.getString(R.string.no), null)
                                .setPositveButtonColor(res.getColor(R.color.text))
                                .setPositveButton(res.getString(R.string.yes), (view) -> {
                                    cancelClass(context, schedule, pt, data, v -> viewDataBinding.class2Btn.setVisibility(View.GONE));
                                }).show();
                    }
                } else {
                    // Past the window, the notice is chosen in this order: the ten-minute message
                    // for untact classes, then the cancel-time message, which uses the zero-time
                    // wording when the cancel time is not positive.
                    FDialog.create(viewDataBinding.getRoot().getContext())
                            .setMessage(canCancelImmediately ?
                                    getContext().getString(R.string.cancel_before_10_min_schedule_start_date) :
                                    (schedule.getReserveCancelTime() <= 0 ? getContext().getString(R.string.reserved_class_when_cancel_2)
                                            : String.format(getContext().getString(R.string.reserved_class_when_cancel), schedule.getReserveCancelTime())))
                            .setOkButton()
                            .show();
                }
            }
        });
    }

    /**
     * An absent class gets a disabled grey button with no listener. The label reads as untact
     * attendance for untact classes and as cancel for the rest.
     */
    private void setupAbsentState(Context context, Schedule schedule) {
        boolean untact = ScheduleHelper.isUntact(schedule);

        viewDataBinding.classStats.setBackgroundResource(R.drawable.icon_rsv_absent);

        viewDataBinding.classBtn.setEnabled(false);
        viewDataBinding.classBtn.setText(context.getString(untact ? R.string.untact_class_attend : R.string.cancel));
        viewDataBinding.classBtn.setBackgroundColor(context.getResources().getColor(R.color.bg_grey_ccc));
    }

    @Override
    protected void setupReservationRequestRejectState(Context context, Schedule schedule) {
        if (DateHelper.isTodayOrAfter(DateHelper.toDate(schedule.getStandardDate()).getTime())) {
            viewDataBinding.classStats.setBackgroundResource(R.drawable.icon_rsv_reject);
            viewDataBinding.classBtn.setText(context.getString(R.string.retry_reserve));
            viewDataBinding.classBtn.setBackgroundResource(R.drawable.button_bg);
            viewDataBinding.classBtn.setOnClickListener(view -> {
                Intent intent = new Intent(context, MainActivity.class);
                // CLEAR_TOP together with SINGLE_TOP reuses a MainActivity already in the task:
                // the activities above it are finished, and it receives the retry action and
                // rejected schedule through onNewIntent instead of being recreated.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setAction("intent.action.RETRY_RESERVATION_REQUEST");
                intent.putExtra("intent.extra.result.REJECTED_SCHEDULE", schedule);
                context.startActivity(intent);
            });
        } else {
            super.setupReservationRequestRejectState(context, schedule);
        }
    }
}
