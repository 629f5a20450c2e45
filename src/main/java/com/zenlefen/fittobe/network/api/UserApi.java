/*
 * Declares the user-related HTTP endpoints as a Retrofit interface, along with nested interfaces
 * of integer codes and dotted key strings. Each method returns an RxJava Single, so no request is
 * sent until the Single is subscribed, and it then emits one parsed response or an error. Query
 * calls filter by user, company or coach ids. The multipart update calls take a caller-built map
 * of parts plus an optional image part. Boxed parameters such as Long and Integer may be null, and
 * Retrofit leaves a null query, field or part out of the request, while primitive parameters are
 * always sent.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.request.UserSocialsRequest;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.PtUsersResponse;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.network.response.SaleResponse;
import com.zenlefen.fittobe.network.response.UserBodiesResponse;
import com.zenlefen.fittobe.network.response.UserBodyResponse;
import com.zenlefen.fittobe.network.response.UserDetailResponse;
import com.zenlefen.fittobe.network.response.UserGoodsesResponse;
import com.zenlefen.fittobe.network.response.UserSalesResponse;
import com.zenlefen.fittobe.network.response.UserSocialsResponse;
import com.zenlefen.fittobe.network.response.UsersResponse;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * Groups two separate integer code sets: SiteType names the site an item is shared to, and
     * ContentType names the kind of item shared. Both sets start at 1, so a zero value matches
     * neither.
     */
    interface Share {
        /**
         * Site codes run from 1 to 3. The numbering does not match SocialProvider: NAVER_CAFE is 1
         * here while NAVER is 2 there, so one set's value must not be passed where the other is
         * expected.
         */
        interface SiteType {
            int NAVER_CAFE = 0x01;
            int FACEBOOK = 0x02;
            int TWITTER = 0x03;
        }

        /**
         * Ten content codes in hex, running from 1 to 10; CORPORATION is 0x0a, which is 10.
         */
        interface ContentType {
            int NOTICE = 0x01;
            int WORKOUT_STORY = 0x02;
            int SCHEDULE = 0x03;
            int WORKOUT_CLASS = 0x04;
            int GOODS = 0x05;
            int EVENT = 0x06;
            int PROMOTION = 0x07;
            int CEREMONY_INFO = 0x08;
            int ADMIN_CONTENT = 0x09;
            int CORPORATION = 0x0a;
        }
    }

    /**
     * Request key names. Most carry the "user." prefix, but IMAGE_URL, PROFILE_IMAGE (whose value
     * is "file") and UPDATE_USER do not, so a key cannot be rebuilt by prefixing a field name.
     */
    interface UserParam {
        String ID = "user.id";
        String COMPANY_ID = "user.companyId";
        String USER_NAME = "user.username";
        String FIRST_NAME = "user.firstName";
        String LAST_NAME = "user.lastName";
        String FULL_NAME = "user.fullname";
        String NICK_NAME = "user.nickname";
        String PASSWORD = "user.password";
        String CELLTEL = "user.cellTel";
        String STATUS = "user.status";
        String OS = "user.os";
        String IMAGE_URL = "imageUrl";
        String BIRTH = "user.birth";
        String ADDRESS = "user.address";
        String ZIPCODE = "user.zipCode";
        String EMAIL = "user.email";
        String TERMS = "user.terms";
        String GENDER = "user.gender";
        String REGISTER_DATE = "user.registerDate";
        String MEDICAL_TERMS = "user.medicalTerms";
        String OTP = "user.otp";
        String PROFILE_IMAGE = "file";
        String UPDATE_USER = "updateUser";
    }

    /**
     * Body-measurement keys share the "userBody." prefix, except UPDATE_USERBODY, which has no
     * prefix.
     */
    interface UserBodyParam {
        String BMI = "userBody.bmi";
        String AFM_RATE = "userBody.afmRate";
        String BFM = "userBody.bfm";
        String TBW = "userBody.tbw";
        String SMM = "userBody.smm";
        String MM = "userBody.mm";
        String WEIGHT = "userBody.weight";
        String HEIGHT = "userBody.height";
        String USER_ID = "userBody.userId";
        String STANDARD_DATE = "userBody.standardDate";
        String UPDATE_USERBODY = "updateUserBody";
    }

    /**
     * Habit keys share the "userHabit." prefix, except UPDATE_HABIT, which has no prefix.
     */
    interface UserHabitParam {
        String USER_ID = "userHabit.userId";
        String SMOKING_VALUE = "userHabit.smokingValue"; // 흡연량
        String SMOKING_UNIT = "userHabit.smokingUnit"; // 흡연 단위
        String DRINKING_VALUE = "userHabit.drinkingValue"; // 음주횟수
        String DRINKING_UNIT = "userHabit.drinkingUnit"; // 음주단위
        String MUSCLE_LIST = "userHabit.muscleList"; // 근력운동종류
        String MUSCLE_UNIT = "userHabit.muscleUnit"; // 근력운동 하루한계시간
        String MUSCLE_VALUE = "userHabit.muscleValue"; // 근력운동횟수
        String WORKOUT_VALUE = "userHabit.workoutValue"; // 운동 횟수
        String WORKOUT_DISTANCE = "userHabit.workoutDistance"; // 운동 거리
        String WORKOUT_UNIT = "userHabit.workoutUnit"; // 운동 단위
        String UPDATE_HABIT = "updateUserHabit";
    }

    /**
     * Medical keys share the "userMedical." prefix, except UPDATEUSERMEDICAL. Cancer, surgery and
     * etc each have two keys: a base key and a separate List key.
     */
    interface UserMedicalParam {
        String USER_ID = "userMedical.userId";
        String CANCER = "userMedical.cancer"; //암
        String CANCERLIST = "userMedical.cancerList"; //암리스트
        String TUBERCULOSIS = "userMedical.tuberculosis"; //폐결핵
        String HYPERLIPIDEMIA = "userMedical.hyperlipidemia"; //고지혈증
        String DIABETES1 = "userMedical.diabetes1";  //당뇨 1형
        String DIABETES2 = "userMedical.diabetes2";  //당뇨 2형
        String FATTYLIVER = "userMedical.fattyLiver";  //지방간
        String CARDIOPATHY = "userMedical.cardiopathy";  //심장질환
        String HYPERTENSION = "userMedical.hypertension";  //고혈압
        String ARTHRITIS = "userMedical.arthritis";  //관절염
        String FROZENSHOULDER = "userMedical.frozenShoulder";  //오십견
        String HEPATITIS = "userMedical.hepatitis";  //간염
        String METABOLICSYNDROME = "userMedical.metabolicSyndrome";  //대사증후군
        String SURGERY = "userMedical.surgery";  //수술
        String SURGERYLIST = "userMedical.surgeryList";  //수술리스트
        String ETC = "userMedical.etc";  //기타
        String ETCLIST = "userMedical.etcList";  //기타리스트
        String CRANIALNERVE = "userMedical.cranialNerve";//뇌신경
        String LUMBARDISK = "userMedical.lumbarDisk";//허리 디스크
        String CARPALTUNNEL = "userMedical.carpalTunnel";//손목 터널
        String CERVICALDISK = "userMedical.cervicalDisk";//목 디스크
        String GONARTHRITIS = "userMedical.gonarthritis";//고관절
        String UPDATEUSERMEDICAL = "updateUserMedical";
    }

    /**
     * Provider codes run from 1 to 3 and differ from Share.SiteType for the same site names; see
     * SiteType.
     */
    interface SocialProvider {
        int FACEBOOK = 0x01;
        int NAVER = 0x02;
        int TWITTER = 0x03;
    }

    /**
     * Only the codes 1 and 8 are named here. They are not contiguous, so checks should compare
     * against these constants rather than a numeric range.
     */
    interface UserType {
        /*
          1 트레이너(접수) 8 사용자
         */
        int TRAINER = 0x01;
        int USER = 0x08;
    }

    interface SaleCriteria {
        int PERIOD = 0x01;              //이용권 기간필터
        int COUNT = 0x02;               //이용권 횟수필터
        int QUALTITY = 0x03;             //이용권 수량필터
    }

    interface SaleJoinStatus {
        int NEW = 0x01;                 //신규등록회원
        int RE_REGISTRATION = 0x02;     //재등록회원
        int REBIRTH = 0x03;             //환생회원
        int OVER_DUE = 0x04;            //장기연체회원
        int EXPIRE = 0x05;              //만료회원
    }

    /**
     * Gender is a one-letter String, not an int like the other code sets, so comparisons need
     * equals rather than ==.
     */
    interface UserGender {
        String MALE = "M";
        String FEMALE = "F";
    }

    /**
     * 회원 검색
     *
     * @param fullname
     * @param coachName
     * @param companyId
     * @param classId
     * @param scheduleId
     * @param coachId
     * @param startDate
     */
    @GET("api/v1/user/search")
    Single<UsersResponse> searchUser(@Query("fullname") String fullname,
                                     @Query("coachName") String coachName,
                                     @Query("companyId") long companyId,
                                     @Query("classId") Long classId,
                                     @Query("scheduleId") Long scheduleId,
                                     @Query("coachId") Long coachId,
                                     @Query("startDate") String startDate);

    //클래스 아이디를 넣었을 때 해당클래스를 가르치는 강사리스트를 리턴
    @GET("/api/v1/user/coaches")
    Single<UsersResponse> getCoaches(@Query("classId") long classId);

    /**
     * Here the company id goes into the URL path, whereas getCoaches sends its class id as a query
     * parameter.
     */
    @GET("/api/v1/user/coaches/{companyId}")
    Single<UsersResponse> getCoachesByCompany(@Path("companyId") long companyId); //회사아이디를 넣었을 때 회사에 속한 강사리스트를 리턴

    //트레이너 회원관리 검색
    @GET("/api/v1/user/pt.users")
    Single<PtUsersResponse> getPtUsers(@Query("companyId") long companyId,
                                       @Query("coachId") long coachId,
                                       @Query("memberCount") boolean memberCount,
                                       @Query("status") int status, //사용자상태별 필터
                                       @Query("endDate") String endDate, //만료일 필터
                                       @Query("payDate") String payDate, //등록일 필터
                                       @Query("size") Integer size);

    /**
     * Each partMap entry becomes a part named by its key, so the keys must be the full dotted
     * names the server expects. Retrofit skips a null image part, so this call can update fields
     * without sending a new image.
     */
    @Multipart
    @POST("/api/v1/user/update")
    Single<UserDetailResponse> updateUserDetail(@PartMap Map<String, RequestBody> partMap,
                                                @Part MultipartBody.Part imageUrl);

    /**
     * Same multipart shape as updateUserDetail, but posted to the pay endpoint and answered with a
     * SaleResponse. A null image part is again left out.
     */
    @Multipart
    @POST("/api/v1/user/pay/coach.app")
    Single<SaleResponse> payGoods(@PartMap Map<String, RequestBody> partMap,
                                  @Part MultipartBody.Part imageUrl);

    /**
     * Sends the three values as form fields in the request body; os is a primitive int code, so it
     * is always sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/device.token")
    Single<CommonResponse> registerPushToken(@Field("userId") long userId,
                                             @Field("deviceToken") String deviceToken,
                                             @Field("os") int os);

    /**
     * Username and password travel as form fields in the POST body, not in the URL query.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/identity/verify")
    Single<CommonResponse> verifyIdentity(@Field("username") String username,
                                          @Field("password") String password);

    /**
     * type and size are primitives, so they are always sent, even when 0. standardDate is a
     * String, so a null value is dropped from the query.
     */
    @GET("/api/v1/user/body")
    Single<UserBodiesResponse> getUserBodies(@Query("userId") long userId,
                                             @Query("standardDate") String standardDate,
                                             @Query("type") int type,
                                             @Query("size") int size);

    /**
     * Fetches one body record for the given user and date, without the type and size filters of
     * getUserBodies.
     */
    @GET("/api/v1/user/body/get")
    Single<UserBodyResponse> getUserBody(@Query("userId") long userId,
                                         @Query("standardDate") String standardDate);

    @GET("/api/v1/user/detail")
    Single<UserDetailResponse> getUserDetail(@Query("id") long id,
                                             @Query("companyId") long companyId);

    /**
     * The path uses the "user.detail" segment, as UserDetailApi does, not "user/". The result is a
     * goods-list response rather than a boolean, so the caller must read its contents.
     */
    @GET("/api/v1/user.detail/golf.self")
    Single<UserGoodsesResponse> hasGolfSelfTraining(@Query("userId") long userId,
                                                    @Query("companyId") long companyId);

    /**
     * career is a primitive boolean, so every request carries it as true or false.
     */
    @GET("/api/v1/user/staff.detail")
    Single<UserDetailResponse> getStaffDetail(@Query("id") long id,
                                              @Query("companyId") long companyId,
                                              @Query("career") boolean career);

    /**
     * Same multipart contract as updateUserDetail, posted to the staff file endpoint; a null image
     * part is skipped.
     */
    @Multipart
    @POST("/api/v1/user/staff.file/update")
    Single<UserDetailResponse> updateStaffDetail(@PartMap Map<String, RequestBody> partMap,
                                                 @Part MultipartBody.Part imageUrl);

    /**
     * Both ids are path segments, in URL order company then user, which matches the parameter
     * order.
     */
    @GET("/api/v1/user/sales/{companyId}/{userId}")
    Single<UserSalesResponse> getSales(@Path("companyId") long companyId,
                                       @Path("userId") long userId);

    /**
     * Uses the same company/user path layout as getSales.
     */
    @GET("/api/v1/user/socials/{companyId}/{userId}")
    Single<UserSocialsResponse> getSocialConnectionList(@Path("companyId") long companyId,
                                                        @Path("userId") long userId);

    /**
     * The request object becomes the body through the converter Retrofit is configured with.
     * disconnectSocial takes the same request type and differs only in its path.
     */
    @POST("/api/v1/user/connect/social")
    Single<RestApiResponse> connectSocial(@Body UserSocialsRequest request);

    @POST("/api/v1/user/disconnect/social")
    Single<RestApiResponse> disconnectSocial(@Body UserSocialsRequest request);
}
