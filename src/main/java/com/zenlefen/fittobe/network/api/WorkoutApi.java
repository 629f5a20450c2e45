/*
 * Declares the workout endpoints as a Retrofit interface, each returning an RxJava Single that
 * sends its request on subscription. The calls cover movement and workout search, class lists,
 * image upload and delete, the create/update/delete cycle for score stories, and log queries. The
 * log queries come in user and trainer variants, each with a date-in-path form. Boxed and String
 * parameters are omitted when null, while primitive ones are always sent.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.model.WorkoutStory;
import com.zenlefen.fittobe.network.model.WorkoutsResponse;
import com.zenlefen.fittobe.network.request.MediaRequest;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.FilesResponse;
import com.zenlefen.fittobe.network.response.MovementsResponse;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.network.response.WodResponse;
import com.zenlefen.fittobe.network.response.WorkoutClassesResponse;
import com.zenlefen.fittobe.network.response.WorkoutScoreStoryResponse;
import com.zenlefen.fittobe.network.response.WorkoutStoriesResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WorkoutApi {

    /**
     * A null movementName leaves the name parameter out of the request.
     */
    @GET("/api/v1/workout/movements")
    Single<MovementsResponse> getMovements(@Query("name") String movementName);

    @GET("/api/v1/workout/search")
    Single<WorkoutsResponse> searchWorkouts(@Query("workoutName") String workoutName,
                                            @Query("companyId") long companyId);

    /**
     *
     * 회원이 주차별 수업리스트 가져오는 api
     *
     * @param companyId
     * @param golfClass
     */
    @GET("/api/v1/workout/classes/distinct")
    Single<WorkoutClassesResponse> getWorkoutClassesDistinct(@Query("companyId") long companyId,
                                                             @Query("golfClass") boolean golfClass);
    /**
     * Three numeric parts describe the target, and the file part carries its own part name and
     * filename.
     */
    @Multipart
    @POST("/api/v1/file/content.image/upload")
    Single<FilesResponse> upload(@Part("contentId") long contentId,
                                 @Part("contentType") int contentType,
                                 @Part("imageType") int imageType,
                                 @Part MultipartBody.Part file);

    /**
     * Deletion goes through a POST with a MediaRequest body, not an HTTP DELETE.
     */
    @POST("/api/v1/file/delete")
    Single<RestApiResponse> delete(@Body MediaRequest mediaRequest);

    /**
     * createWorkoutStory and createSchedule post the same WorkoutStory to the same path; only the
     * declared response type differs. Pick createSchedule when the WorkoutScoreStoryResponse
     * fields are needed.
     */
    @POST("/api/v1/workout/score.story/create")
    Single<RestApiResponse> createWorkoutStory(@Body WorkoutStory request);

    @POST("/api/v1/workout/score.story/create")
    Single<WorkoutScoreStoryResponse> createSchedule(@Body WorkoutStory request);

    @POST("/api/v1/workout/score.story/update")
    Single<WorkoutScoreStoryResponse> updateWorkoutStory(@Body WorkoutStory request);

    /**
     * Uses HTTP DELETE with the story id in the path, and answers with a CommonResponse rather
     * than a story.
     */
    @DELETE("/api/v1/workout/{storyId}/delete")
    Single<CommonResponse> deleteWorkoutStory(@Path("storyId") long storyId);

    @GET("/api/v1/workout/story")
    Single<WorkoutScoreStoryResponse> getWorkoutStory(@Query("scheduleId") long scheduleId,
                                                      @Query("companyId") long companyId,
                                                      @Query("userId") long userId);

    /**
     * size is a primitive, so it is sent even as 0; a null registerDate is dropped.
     */
    @GET("/api/v1/workout/stories")
    Single<WodResponse> getWorkoutStories(@Query("scheduleId") long scheduleId,
                                          @Query("companyId") long companyId,
                                          @Query("registerDate") String registerDate,
                                          @Query("size") int size);

    /**
     * Takes two separate date filters, attendDate and registerDate; either is omitted when null.
     */
    @GET("/api/v1/workout/logs")
    Single<WorkoutStoriesResponse> getMyWorkoutLog(@Query("companyId") long companyId,
                                                   @Query("userId") long userId,
                                                   @Query("attendDate") String attendDate,
                                                   @Query("registerDate") String registerDate,
                                                   @Query("size") int size);

    /**
     * Puts the date into the URL path instead of a query and takes no size or registerDate.
     */
    @GET("/api/v1/workout/logs/{scheduleDate}")
    Single<WorkoutStoriesResponse> getMyWorkoutLogByScheduleDate(@Path("scheduleDate") String scheduleDate,
                                                                 @Query("companyId") long companyId,
                                                                 @Query("userId") long userId);

    /**
     * Trainer variant of getMyWorkoutLog: it filters by coachId where that call uses userId, with
     * the same response type.
     */
    @GET("/api/v1/workout/coach.logs")
    Single<WorkoutStoriesResponse> getMyWorkoutLogForTrainer(@Query("companyId") long companyId,
                                                             @Query("coachId") long coachId,
                                                             @Query("attendDate") String attendDate,
                                                             @Query("registerDate") String registerDate,
                                                             @Query("size") int size);

    /**
     * Trainer variant of getMyWorkoutLogByScheduleDate, keyed by coachId.
     */
    @GET("/api/v1/workout/coach.logs/{scheduleDate}")
    Single<WorkoutStoriesResponse> getMyWorkoutLogByScheduleDateForTrainer(@Path("scheduleDate") String scheduleDate,
                                                                           @Query("companyId") long companyId,
                                                                           @Query("coachId") long coachId);

    @GET("/api/v1/workout/score.story/get")
    Single<WorkoutScoreStoryResponse> getScoreStory(@Query("storyId") long storyId);

    /**
     * userId, type and size are boxed, so any of them may be null and are then left out of the
     * query.
     */
    @GET("/api/v1/workout/detail")
    Single<WodResponse> getWorkoutDetail(@Query("scheduleId") long scheduleId,
                                         @Query("companyId") long companyId,
                                         @Query("userId") Long userId,
                                         @Query("type") Integer type,
                                         @Query("size") Integer size);
}
