/*
 * Defines message and notice endpoints: paging through messages, fetching contract details for an
 * alarm, listing subscriptions, reading and attending a notice, and marking messages read. The
 * nested NotificationType holds string codes named by notification kind.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.request.MessageRead;
import com.zenlefen.fittobe.network.request.NoticeAttend;
import com.zenlefen.fittobe.network.response.ContractResponse;
import com.zenlefen.fittobe.network.response.MessagesResponse;
import com.zenlefen.fittobe.network.response.NoticeResponse;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.network.response.SubscribesResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageApi {
    /**
     * The page is chosen by a createAt string rather than a page index, with pageSize sent
     * alongside it.
     */
    @GET("/api/v1/message/pagination")
    Single<MessagesResponse> getMessage(@Query("createAt") String createAt, @Query("pageSize") int pageSize);

    /**
     * preContractId is boxed so it can be null, and Retrofit then omits it from the query;
     * currentContractId is primitive and is always sent.
     */
    @GET("/api/v1/message/contract")
    Single<ContractResponse> getContract(@Query("alarmType") String alarmType, @Query("currentContractId") long currentContractId, @Query("preContractId") Long preContractId);

    @GET("/api/v1/message/subscribes")
    Single<SubscribesResponse> getSubscribes();

    /**
     * The id fills the {id} path segment, e.g. 42 gives /api/v1/content/notice/42. This path sits
     * under content, not message, like attendNotice below.
     */
    @GET("/api/v1/content/notice/{id}")
    Single<NoticeResponse> getNotice(@Path("id") long id);

    @POST("/api/v1/content/notice.attend")
    Single<RestApiResponse> attendNotice(@Body NoticeAttend parameter);

    /**
     * Marking messages read answers with a MessagesResponse rather than a plain status response.
     */
    @POST("/api/v1/message/read")
    Single<MessagesResponse> readMessage(@Body MessageRead parameter);

    /**
     * Members are implicitly public static final Strings. The codes are not in numeric order
     * across the comment groups, e.g. ATTENDANCE_OF_RESERVED_CUSTOMER (NOTI_051) sits among the
     * NOTI_06x codes. Compare a received code with equals against a constant rather than by
     * position or range.
     */
    interface NotificationType {
        // 고객살포
        String PUSH_MESSAGE = "NOTI_000";
        String NEW_CONTRACT = "NOTI_011";
        String RENEWED_CONTRACT = "NOTI_012";
        String RENEWED_CONTRACT_WELCOME = "NOTI_013";
        String REFUND_CONTRACT = "NOTI_018";
        String CONTRACT_EXPIRES_ONE_WEEK_AGO_CUSTOMER = "NOTI_021";
        String CONTRACT_EXPIRES_ONE_WEEK_AGO_EMPLOYEE = "NOTI_022";
        String CONTRACT_EXPIRES_TODAY_CUSTOMER = "NOTI_023";
        String CONTRACT_EXPIRES_TODAY_EMPLOYEE = "NOTI_024";
        String RESERVED_WHILE_WAITING = "NOTI_033";
        String SCHEDULE_CANCEL = "NOTI_045";
        String POST_NOTICE = "NOTI_093";

        // 코치살포
        String PT_RESERVED_BY_COACH = "NOTI_031";
        String PT_RESERVED_BY_CUSTOMER = "NOTI_032";
        String SCHEDULE_CHANGED = "NOTI_034";
        String NOTIFY_RESERVED_CLASS_BEFORE_ONE_HOUR = "NOTI_035";
        String RESERVATION_CANCEL_BY_CUSTOMER = "NOTI_041";
        String RESERVATION_CANCEL_BY_FITCENTER = "NOTI_042";
        String RESERVATION_CANCEL_BY_COACH = "NOTI_043";
        String REJECT_RESERVATION_REQUEST = "NOTI_044";

        String SALE_EXTEND = "NOTI_086";

        // 회원가입
        String VISIT_NOTIFICATION_VISITOR_AFTER_EXPIRE = "NOTI_061";
        String VISIT_NOTIFICATION_FITCENTER_AFTER_EXPIRE = "NOTI_062";
        String FIRST_VISTI_NOTIFICATION_VISITOR = "NOTI_063";
        String FIRST_VISIT_NOTIFICATION_FITCENTER = "NOTI_064";
        String ATTENDANCE_OF_RESERVED_CUSTOMER = "NOTI_051";

        // 출석체크
        String ATTENDANCE_VERIFY = "NOTI_071";
        String ATTENDANCE_CHECK = "NOTI_072";
        String NUMBER_OF_TIMES_ATTENDANCE_CHECK = "NOTI_073";
        String NO_ATTENDANCE_DURING_ONE_WEEK = "NOTI_081";

        // 운동 이야기
        String POST_WORKOUT_STORY_MEMBER = "NOTI_091";
        String POST_WORKOuT_SCORE_COACH = "NOTI_092";
    }
}
