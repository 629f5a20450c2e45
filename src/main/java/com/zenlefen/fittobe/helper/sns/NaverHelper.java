/*
 * Handles Naver login and posting to a Naver cafe. Login, logout and token reads go through the
 * OAuthLogin singleton, which initialized sets up with the client id, secret and app name.
 * refreshAccessToken exchanges a refresh token at the Naver token endpoint through Retrofit.
 * writeCafeBoard downloads each image URL to bytes on a background thread, then posts a title,
 * HTML content and the images to a cafe menu. Both report through the generic Callback's success
 * or failure.
 */
package com.zenlefen.fittobe.helper.sns;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.apache.commons.io.IOUtils;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class NaverHelper {

	private static final String TAG = LogUtils.makeTag(NaverHelper.class);
	private static final String NAVER_REST_API_URL = "https://openapi.naver.com/";
	private static final String NAVER_AUTH_TOKEN_URL = "https://nid.naver.com/";

	/**
	 * Must run before the other OAuthLogin-based methods here, because each of them uses the
	 * instance this initializes.
	 */
	public static void initialized(Application application) {
		OAuthLogin.getInstance().init(application,
				application.getString(R.string.naver_client_id),
				application.getString(R.string.naver_client_secret),
				application.getString(R.string.app_name)
		);
	}

	public static void login(Activity activity, OAuthLoginHandler handler) {
		OAuthLogin.getInstance().startOauthLoginActivity(activity, handler);
	}

	public static void logout(Context context) {
		OAuthLogin.getInstance().logout(context);
	}

	/**
	 * Uses the application instance as context, so callers need no Context.
	 */
	public static String getAccessToken() {
		return OAuthLogin.getInstance().getAccessToken(GlobalApplication.getInstance());
	}

	public static String getRefreshToken() {
		return OAuthLogin.getInstance().getRefreshToken(GlobalApplication.getInstance());
	}

	/**
	 * Delegates to the SDK's own refresh and returns its result. refreshAccessToken below calls
	 * the token endpoint itself and answers asynchronously instead.
	 */
	public static String refreshAccesToken(Context context) {
		return OAuthLogin.getInstance().refreshAccessToken(context);
	}

	public interface Callback<T> {
		void success(T t1);

		void failure(Throwable t);
	}

	/**
	 * Builds a fresh Retrofit client with 10-second read and connect timeouts and enqueues a GET
	 * to /oauth2.0/token with grant_type=refresh_token.
	 */
	public static void refreshAccessToken(Context context, String refreshToken, Callback<RefreshAccessTokenResponse> callback) {
		OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
				.readTimeout(10, TimeUnit.SECONDS)
				.connectTimeout(10, TimeUnit.SECONDS);

		Retrofit retrofit = new Retrofit.Builder()
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.baseUrl(NAVER_AUTH_TOKEN_URL)
				.client(httpClient.build())
				.build();

		retrofit
				.create(AuthApi.class)
				.refreshAccessToken("refresh_token",
						context.getString(R.string.naver_client_id),
						context.getString(R.string.naver_client_secret),
						refreshToken)
				.enqueue(new retrofit2.Callback<RefreshAccessTokenResponse>() {
					@Override
					public void onResponse(Call<RefreshAccessTokenResponse> call, Response<RefreshAccessTokenResponse> response) {
						// HTTP success alone is not enough. A body with an empty access_token
						// becomes a failure whose message is built from error and
						// error_description, for example ErrorCode=X,ErrorMessage=Y.
						if (response.isSuccessful()) {
							RefreshAccessTokenResponse data = response.body();
							if (!TextUtils.isEmpty(data.access_token)) {
								callback.success(response.body());
							} else {
								onFailure(null, new Exception("ErrorCode=" + data.error + ",ErrorMessage=" + data.error_description));
							}
						} else {
							// For HTTP errors the raw error body becomes the message. If reading
							// the body fails, the response's toString is used instead, so a
							// failure is still reported.
							try {
								onFailure(null, new Exception(response.errorBody().string()));
							} catch (IOException e) {
								LogUtils.LOGE(TAG, "RefreshAccessTokenResponse.errorBody().string()", e);
								onFailure(null, new Exception(response.toString()));
							}
						}

					}

					// Every failure path above routes here, so the caller sees only
					// callback.failure.
					@Override
					public void onFailure(Call<RefreshAccessTokenResponse> call, Throwable t) {
						callback.failure(t);
					}
				});
	}

	/**
	 * The field names match the JSON keys of the token reply, because Gson maps fields by name.
	 */
	public static class RefreshAccessTokenResponse {
		String access_token;
		String token_type;
		int expires_in;
		String error;
		String error_description;

		public String getAccess_token() {
			return access_token;
		}

		public String getToken_type() {
			return token_type;
		}

		public int getExpires_in() {
			return expires_in;
		}

		public String getError() {
			return error;
		}

		public String getError_description() {
			return error_description;
		}
	}

	interface AuthApi {
		@GET("/oauth2.0/token")
		Call<RefreshAccessTokenResponse> refreshAccessToken(@Query("grant_type") String grantType,
															@Query("client_id") String clientId,
															@Query("client_secret") String clientSecret,
															@Query("refresh_token") String refreshToken);
	}

	/**
	 * Everything after the downloads runs on the background thread, including the callback. With
	 * an empty imageUrls list the downloaded list is empty, so the plain non-multipart request is
	 * sent.
	 */
	public static void writeCafeBoard(String token, String clubId, String menuId, String title, String html, List<String> imageUrls, Callback<WriteBoardResponse> callback) {
		// loadImageUrl reads each URL fully into memory. A failed download ends in onError, so
		// nothing is posted.
		Observable.fromIterable(imageUrls)
				.observeOn(Schedulers.newThread())
				.map(url -> loadImageUrl(url))
				.toList()
				.subscribe(new SingleObserver<List<byte[]>>() {

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onSuccess(List<byte[]> bytes) {
						OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
								.readTimeout(30, TimeUnit.SECONDS)
								.connectTimeout(30, TimeUnit.SECONDS);

						Retrofit retrofit = new Retrofit.Builder()
								.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
								.addConverterFactory(GsonConverterFactory.create())
								.baseUrl(NAVER_REST_API_URL)
								.client(httpClient.build())
								.build();

						CafeApi api = retrofit.create(CafeApi.class);

						List<RequestBody> uploadFilesRequestBody = new ArrayList<>();
						Map<String, RequestBody> uploadRequestBodyMap = new HashMap<>();
						List<MultipartBody.Part> uploadFiles = new ArrayList<>();

						for (int i = 0; i < bytes.size(); i++) {

							RequestBody uploadRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), bytes.get(i));
							uploadFilesRequestBody.add(uploadRequestBody);
							try {
								// Each part is named image and uses the URL's file portion (path
								// plus query) as its file name. Its content type is guessed from
								// that name, or left unset when it cannot be guessed; for example,
								// /img/a.png gives image/png.
								URL url = new URL(imageUrls.get(i));
								String file = url.getFile();
								String contentType = URLConnection.guessContentTypeFromName(file);
								MultipartBody.Part part = MultipartBody.Part.createFormData("image", file,
										RequestBody.create(contentType == null ? null : MediaType.parse(contentType),
												bytes.get(i)));
								uploadFiles.add(part);
							} catch (MalformedURLException e) {
								LogUtils.LOGE(TAG, "", e);
							}
						}

						Call<WriteBoardResponse> call;
						String authToken = "Bearer " + token;

						// Newlines become HTML breaks, so "a\nb" gives "a<BR>b". The title and
						// content are then URL-encoded as UTF-8 before being passed as query
						// parameters.
						String htmlContent = html.replaceAll("\n", "<BR>");
						try {
							// In the multipart call an empty content is replaced by a single
							// space; the plain call sends it as is.
							if (uploadFiles.size() > 0) {
								call = api.writeBoard(authToken,
										clubId,
										menuId,
										URLEncoder.encode(title, "UTF-8"),
										TextUtils.isEmpty(htmlContent) ? " " : URLEncoder.encode(htmlContent, "UTF-8"), uploadFiles
								);
							} else {
								call = api.writeBoard(authToken,
										clubId,
										menuId,
										URLEncoder.encode(title, "UTF-8"),
										URLEncoder.encode(htmlContent, "UTF-8")
								);
							}

							// execute blocks this background thread until the server replies.
							Response<WriteBoardResponse> response = call.execute();
							// On HTTP success the outcome depends on message.status in the body.
							// 200 is success, 500 becomes an SNSException with the body's error
							// code and message, and any other status becomes a generic exception
							// naming both codes.
							if (response.isSuccessful()) {
								WriteBoardResponse wr = response.body();
								Message message = wr.message;
								if (message.status == 200) {
									callback.success(response.body());
								} else if (message.status == 500) {
									if (message.error.code.equals("0002")) {
										// 작성 오류
									}
									// This onError is the observer's own method, so every reported
									// failure reaches callback.failure.
									onError(new SNSException(response.code(), message.error.code, message.error.message));
								} else {
									onError(new Exception("HttpCode=" + response.code() + ",Status=" + message.status));
								}
							} else {
								// On HTTP failure the error body is parsed as Error. Without an
								// errorCode, only the HTTP code is reported.
								String error = response.errorBody().string();
								Gson gson = new Gson();
								Error err = gson.fromJson(error, Error.class);
								if (err == null || err.errorCode == null) {
									onError(new Exception("HttpCode=" + response.code()));
								} else {
									// Error code 024 logs the user out of Naver before the failure
									// is reported.
									if (err.errorCode.equals("024")) {
										logout(GlobalApplication.getInstance());
									}

									onError(new SNSException(response.code(), err.errorCode, err.errorMessage));
								}
							}
						} catch (IOException | JsonParseException e) {
							onError(e);
						}
					}

					@Override
					public void onError(Throwable e) {
						callback.failure(e);
					}
				});

	}

	/**
	 * Reads the whole resource at the URL into a byte array. A malformed URL or a read error
	 * propagates as an IOException.
	 */
	private static byte[] loadImageUrl(String imageUrl) throws IOException {
		URL url = new URL(imageUrl);
		return IOUtils.toByteArray(url);
	}

	/**
	 * Both methods post to the same articles path; the multipart overload adds the image parts.
	 */
	interface CafeApi {
		@POST("/v1/cafe/{clubid}/menu/{menuid}/articles")
		Call<WriteBoardResponse> writeBoard(@Header("Authorization") String token,
											@Path("clubid") String clubid,
											@Path("menuid") String menuid,
											@Query("subject") String subject,
											@Query("content") String content);

		@Multipart
		@POST("/v1/cafe/{clubid}/menu/{menuid}/articles")
		Call<WriteBoardResponse> writeBoard(@Header("Authorization") String authorization,
											@Path("clubid") String clubid,
											@Path("menuid") String menuid,
											@Query("subject") String title,
											@Query("content") String content,
											@Part List<MultipartBody.Part> image);
	}

	/**
	 * Gson target for a successful reply; its message holds the status checked in writeCafeBoard.
	 */
	public static class WriteBoardResponse {
		Message message;

		@Override
		public String toString() {
			return "WriteBoardResponse{" +
					"message=" + message +
					'}';
		}
	}

	/**
	 * Gson target for an HTTP error body; errorCode decides the logout and which exception is
	 * reported.
	 */
	public static class Error {
		String errorMessage;
		String errorCode;

		@Override
		public String toString() {
			return "Error{" +
					"errorMessage='" + errorMessage + '\'' +
					", errorCode='" + errorCode + '\'' +
					'}';
		}
	}


	/**
	 * Envelope of the reply body. status selects the outcome, error is read when status is 500,
	 * and result is used only by toString.
	 */
	public static class Message {
		Result result;
		Error403 error;
		int status;

		@Override
		public String toString() {
			return "Message{" +
					"status=" + status +
					", result=" + result +
					", error=" + error +
					'}';
		}

		public static class Error403 {
			String code;
			String message;

			@Override
			public String toString() {
				return "Error{" +
						"code='" + code + '\'' +
						", message='" + message + '\'' +
						'}';
			}
		}

		static class Result {
			String msg;
			String cafeUrl;
			int articleId;

			@Override
			public String toString() {
				return "Result{" +
						"msg='" + msg + '\'' +
						", cafeUrl='" + cafeUrl + '\'' +
						", articleId=" + articleId +
						", articleUrl='" + articleUrl + '\'' +
						'}';
			}

			String articleUrl;
		}
	}
}
