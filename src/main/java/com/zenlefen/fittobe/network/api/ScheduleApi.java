/*
 * Groups the schedule endpoints: reading schedules by date range, class, coach or user; listing
 * classes and class positions; creating, updating and cancelling schedules; reserving, attending
 * and approving; and logging beacon events. Nested interfaces hold integer code tables for open
 * state, all-day flag, on-site mode, teaching method, subject, approvals and day of week, and
 * their fields are implicitly public static final.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.model.ClassPositionReserve;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.ScheduleReserve;
import com.zenlefen.fittobe.network.request.BeaconLog;
import com.zenlefen.fittobe.network.request.ScheduleAttend;
import com.zenlefen.fittobe.network.request.ScheduleReminder;
import com.zenlefen.fittobe.network.response.ClassPositionsResponse;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.network.response.ScheduleAttendResponse;
import com.zenlefen.fittobe.network.response.ScheduleReserveResponse;
import com.zenlefen.fittobe.network.response.ScheduleResponse;
import com.zenlefen.fittobe.network.response.SchedulesResponse;
import com.zenlefen.fittobe.network.response.WorkoutClassesResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ScheduleApi {
    /**
     * Codes run 1 to 10 without gaps, so a value outside that range matches no constant here.
     * WorkoutOpen reuses 1 to 3 for the same open, private and same-day states.
     */
    interface Open {
        // 1.개방 2.미개방 3.당일 4.취소 (장소사유) 5.취소 (강사사유) 6.취소(회원사유) 7.불참 8.예약취소신청 9.예약신청 10.예약신청한도초과
        int OPEN = 1;
        int PRIVATE = 2;
        int OPEN_THE_DAY = 3;
        int CANCEL_FITNESS = 4;
        int CANCEL_COACH = 5;
        int CANCEL_MEMEBER = 6;
        int ABSENT_COACH = 7;
        int CANCEL_RESERVATION_REQUEST = 8;
        int RESERVATION_REQUEST = 9;
        int CANCEL_HEAD_LIMIT = 10;
    }

    interface WorkoutOpen {
        // 1.오픈클래스 2.비공개클래스 3.당일예약클래스
        int OPEN = 1;
        int PRIVATE = 2;
        int OPEN_TODAY = 3;
    }

    /**
     * NOT_ALL_DAY is 0, so an int left at Java's default reads as not all day.
     */
    interface AllDay {
        int NOT_ALL_DAY = 0;
        int ALL_DAY_OPEN = 1;
        int ALL_DAY_CLOSE = 2;
    }

    interface OnSite {
        // 현장 여부 1.현장필수 0.현장,온라인 혼합
        int REMOTE_AND_SITE = 0;
        int ONLY_SITE = 1;
    }

    /**
     * The teachMethod queries below are Strings, so a constant here would go in as its decimal
     * text, e.g. PT as "3".
     */
    interface TeachMethod {
        // 1.GX 2.SGX 3.PT 4.자율 5.기타
        int GX = 1;
        int SGX = 2;
        int PT = 3;
        int SELF_TRAINIMG = 4;
        int ETC = 5;
    }

    interface Subject {
        int GOLF = 11;
        int TENNIS = 22;
    }

    /**
     * UserApproval and CoachApproval both start at 0, so unlike Open their zero value is a real
     * code rather than an unset one.
     */
    interface UserApproval {
        int NO_SIGN = 0;
        int MEMBER_SIGN = 1;
        int DELEGATE_SIGN = 2;
    }

    interface CoachApproval {
        int UNAPPROVED = 0;
        int APPROVED = 1;
        int RESERVATION_WATING = 2;
    }

    /**
     * Numbering follows ISO-8601, so java.time DayOfWeek.getValue() yields these directly;
     * Calendar.DAY_OF_WEEK does not, because there Sunday is 1.
     */
    interface Dow {
        int MONDAY = 1;
        int TUEDAY = 2;
        int WENDAY = 3;
        int THUDAY = 4;
        int FRIDAY = 5;
        int SATDAY = 6;
        int SUNDAY = 7;
    }

    /**
     * The two getSchedules overloads use different paths: this one puts classId in the path, and
     * the next has no class segment.
     */
    @GET("/api/v1/schedule/{classId}/gets")
    Single<SchedulesResponse> getSchedules(@Path("classId") long classId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("/api/v1/schedule/gets")
    Single<SchedulesResponse> getSchedules(@Query("startDate") String startDate, @Query("endDate") String endDate);

    @POST("/api/v1/schedule/create")
    Single<CommonResponse> createScheudle(@Body ScheduleReminder parameter);

    @POST("/api/v1/schedule/beacon.log/create")
    Single<CommonResponse> createBeaconLog(@Body BeaconLog parameter);

    @GET("/api/v1/schedule/{id}")
    Single<ScheduleResponse> getSchedule(@Path("id") long id);

    @POST("/api/v1/schedule/update")
    Single<CommonResponse> updateSchedule(@Body Schedule parameter);

    @GET("/api/v1/schedule/coach.id")
    Single<SchedulesResponse> getSchedulesWithCoach(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("coachId") long coachId);

    /**
     * coachId is boxed; passing null drops it from the query, leaving companyId and teachMethod.
     */
    @GET("/api/v1/schedule/classes")
    Single<WorkoutClassesResponse> getClasses(@Query("companyId") long companyId, @Query("coachId") Long coachId, @Query("teachMethod") String teachMethod);

    /**
     * userId and coachId may each be null and are then left out of the query.
     */
    @GET("/api/v1/schedule/classes/teach.method")
    Single<WorkoutClassesResponse> getClassByTeachMethod(@Query("companyId") long companyId, @Query("userId") Long userId, @Query("coachId") Long coachId, @Query("teachMethod") String teachMethod);

    /**
     * This overload sends both ids as path segments, e.g. 3 and 9 give /api/v1/schedule/class/3/9,
     * unlike the query-based getClasses above.
     */
    @GET("/api/v1/schedule/class/{companyId}/{userId}")
    Single<WorkoutClassesResponse> getClasses(@Path("companyId") long companyId, @Path("userId") long userId);

    @GET("/api/v1/schedule/class.positions")
    Single<ClassPositionsResponse> getClassPositions(@Query("companyId") long companyId, @Query("subjectId") long subjectId, @Query("startDate") String startDate);

    @GET("/api/v1/schedule/st.schedules")
    Single<SchedulesResponse> getCurrentSchedules(@Query("userId") long userId, @Query("companyId") long companyId, @Query("startDate") String startDate, @Query("selfReserve") boolean selfReserve);

    @GET("/api/v1/schedule/pt.schedules")
    Single<SchedulesResponse> getPTScheduleByUser(@Query("companyId") long companyId, @Query("userId") long userId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("/api/v1/schedule/self.classes")
    Single<WorkoutClassesResponse> getClassesWithSelf(@Query("companyId") long companyId, @Query("userId") long userId, @Query("startDate") String startDate);

    /**
     * The five numeric filters are primitives, so they are always sent; only a null startDate
     * would be dropped.
     */
    @GET("/api/v1/schedule/level.dow")
    Single<SchedulesResponse> getSchedulesByLevelDow(@Query("companyId") long companyId, @Query("classLevel") int classLevel, @Query("classDay") int classDay, @Query("goodsId") long goodsId, @Query("additionGoodsId") long additionGoodsId, @Query("startDate") String startDate);

    @POST("/api/v1/schedule/class.position.reserve")
    Single<CommonResponse> createOrUpdateClassPositionReserve(@Body ClassPositionReserve parameter);

    @POST("/api/v1/schedule/attend/create")
    Single<ScheduleAttendResponse> attendSchedule(@Body ScheduleAttend parameter);

    /**
     * Retrofit rejects a null path value with IllegalArgumentException, so this boxed scheduleId
     * must be set. cancelClass below has the same shape.
     */
    @DELETE("/api/v1/schedule/attend/{scheduleId}")
    Single<RestApiResponse> cancelAttendance(@Path("scheduleId") Long scheduleId, @Query("userId") long userId);

    @DELETE("/api/v1/schedule/reserve/{scheduleId}")
    Single<RestApiResponse> cancelClass(@Path("scheduleId") Long scheduleId, @Query("userId") long userId);

    @POST("/api/v1/schedule/approval")
    Single<CommonResponse> postCoachApproval(@Body ScheduleReserve parameter);

    @POST("/api/v1/schedule/reserve/create")
    Single<ScheduleReserveResponse> reserveClass(@Body ScheduleReserve parameter);

    @POST("/api/v1/schedule/cancel")
    Single<CommonResponse> cancelSchedule(@Body Schedule parameter);
}
