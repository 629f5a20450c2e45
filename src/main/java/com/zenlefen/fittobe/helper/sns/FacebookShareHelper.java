/*
 * Opens the Facebook share dialog for a link or for photos fetched from URLs. The constructor
 * registers the caller's callback on the dialog through a CallbackManager, which fires only once
 * the host activity forwards results through onActivityResult. With no image URLs, show shares the
 * link as feed content. Otherwise it downloads each image as a Bitmap with Glide off the main
 * thread, shares them as photo content, and reports failures to the callback on the UI thread.
 */
package com.zenlefen.fittobe.helper.sns;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.internal.ShareFeedContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class FacebookShareHelper {

	private static final String TAG = LogUtils.makeTag(FacebookShareHelper.class);
	Activity activity;
	ShareDialog shareDialog;
	CallbackManager callbackManager;
	private final FacebookCallback<Sharer.Result> callback;

	public FacebookShareHelper(Activity activity, FacebookCallback<Sharer.Result> callback) {
		this.activity = activity;
		this.callback = callback;
		shareDialog = new ShareDialog(activity);
		callbackManager = CallbackManager.Factory.create();

		shareDialog.registerCallback(callbackManager, callback);
	}


	/**
	 * The link is used only when imageUrls is empty; the photo branch ignores it.
	 */
	public void show(List<String> imageUrls, String link) {
		if (CollectionUtils.isEmpty(imageUrls)) {
			ShareFeedContent.Builder builder = new ShareFeedContent.Builder();
			GlobalApplication.getInstance().getUserRepository().getCompany();
			builder.setLink(link);
			shareDialog.show(builder.build(), ShareDialog.Mode.AUTOMATIC);

		} else {

			// Subscription starts on the main thread, but observeOn moves each Glide download to a
			// new thread, where submit().get() blocks until the bitmap is ready.
			Observable
					.fromIterable(imageUrls)
					.observeOn(Schedulers.newThread())
					.map(imageUrl -> {

						RequestBuilder<Bitmap> requestBuilder = Glide.with(activity)
								.asBitmap()
								.load(imageUrl);
						// On an interrupted or failed load the mapper returns null, which RxJava
						// 2's map turns into an error, so the sequence ends in onError.
						Bitmap bitmap = null;
						try {
							bitmap = requestBuilder.submit().get();
						} catch (InterruptedException e) {
							e.printStackTrace();
						} catch (ExecutionException e) {
							e.printStackTrace();
						}
						return bitmap;
					})
					.subscribeOn(AndroidSchedulers.mainThread())
					.toList()
					.subscribe(new SingleObserver<List<Bitmap>>() {

						@Override
						public void onSubscribe(Disposable d) {

						}

						@Override
						public void onSuccess(List<Bitmap> bitmaps) {
							SharePhotoContent content = null;
							// If the device cannot show photo content, content stays null and the
							// callback gets an error instead of a dialog.
							if (ShareDialog.canShow(SharePhotoContent.class)) {
								SharePhotoContent.Builder builder = new SharePhotoContent.Builder();

								if (CollectionUtils.isNotEmpty(bitmaps)) {
									for (Bitmap bitmap : bitmaps) {
										builder.addPhoto(new SharePhoto
												.Builder()
												.setBitmap(bitmap)
												.build());
									}
									content = builder.build();
								} else {
									builder.addPhoto(
											new SharePhoto
													.Builder()
													.setBitmap(null)
													.build());
									content = builder.build();
								}
							}
							if (content != null) {
								shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
							} else {
								activity.runOnUiThread(() -> callback.onError(
										new FacebookException("Photo content cannot be shown")));
							}
						}

						@Override
						public void onError(Throwable e) {
							// The error is posted to the UI thread because this observer runs on
							// the background download thread.
							activity.runOnUiThread(() -> callback.onError(new FacebookException(e)));
						}
					});
		}
	}

	/**
	 * Must be forwarded from the host activity so the share result reaches the callback.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}
}
