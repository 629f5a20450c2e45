/*
 * Drives a first sign-in whose account has no profile through the whole sign-up pager and checks
 * what the backend saved. A fake media provider and a stream supplier give the photo picker one
 * PNG. The picker, crop and address screens are built by hand, and their results are fed back to
 * the sign-up screen. The address page's JavaScript bridge is called with an address taken from
 * the backend's search. The helpers depend on call order: galleryWithOnePhoto must run before the
 * photo button is tapped, and pickInGallery right after the tap, because each waits for the next
 * started intent.
 */
package com.zenlefen.fittobe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.common.PhotoCropActivity;
import com.zenlefen.fittobe.ui.login.SignUpActivity;
import com.zenlefen.fittobe.ui.login.SignUpBaseActivity;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.member.AddressSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** First login with the profile missing: photo, name and address, habits, medical consent, saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends LoginTestBase {

    /** The device's media store: one photo in the gallery. */
    public static class Gallery extends ContentProvider {
        /**
         * Set only by galleryWithOnePhoto, and read by both query and the stream supplier, so it
         * must be assigned before either is reached.
         */
        static File photo;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection, selection and order, and always answers with one row whose
         * DATA column holds the photo file's absolute path.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{photo.getAbsolutePath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * The same URI keys the stream supplier and goes into the picker's result extra, so a
         * change here must keep both in step.
         */
        public static Uri uri() { return Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/7"); }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Builds whatever activity class the intent's explicit component names and runs it through
     * setup, so the created, started and resumed instance is returned; the intent must carry a
     * component.
     */
    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    /**
     * Reads the whole response body for the backend path and decodes it as UTF-8.
     */
    private static String get(String path) throws Exception {
        return new String(new URL(backend.url() + path).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The gallery holds one photo, and the picker's permissions are granted. */
    public static void galleryWithOnePhoto() throws Exception {
        Gallery.photo = File.createTempFile("gallery", ".png");
        try (FileOutputStream out = new FileOutputStream(Gallery.photo)) {
            // Writes a real, decodable 300 by 200 bitmap as a lossless PNG, so the picker and the
            // cropper get an image whose width and height differ.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Routes content-resolver queries on the media authority to Gallery.query.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY));
        // Each openInputStream on Gallery.uri() gets a fresh stream over the photo; the checked
        // exception is rethrown unchecked because the supplier cannot throw it.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(Gallery.uri(),
                () -> {
                    try {
                        return new java.io.FileInputStream(Gallery.photo);
                    } catch (java.io.FileNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                });
        // Granting the media permissions up front lets the permission screen pass straight through
        // to the relay screen in pickInGallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** After a tap on a photo button: the picker's permission and relay screens, then the picker answers picked. */
    public static void pickInGallery(Intent picked) throws Exception {
        // The photo tap starts the permission screen first; starting it with the permissions
        // already granted leads on to the relay screen.
        Intent ask = awaitStarted();
        assertEquals("com.gun0912.tedpermission.TedPermissionActivity", ask.getComponent().getClassName());
        start(ask);
        Intent relay = awaitStarted();
        assertEquals("com.gun0912.tedonactivityresult.ProxyActivity", relay.getComponent().getClassName());
        Activity proxy = start(relay);
        // Skips every result request the proxy made until one from the picker's package prefix
        // turns up; the loop stops early if the queue runs out.
        ShadowActivity.IntentForResult picker = shadowOf(proxy).getNextStartedActivityForResult();
        while (picker != null && !picker.intent.getComponent().getClassName().startsWith("gun0912.")) {
            picker = shadowOf(proxy).getNextStartedActivityForResult();
        }
        assertEquals("gun0912.tedimagepicker.TedImagePickerActivity", picker.intent.getComponent().getClassName());
        // Delivers the picked intent to the proxy as RESULT_OK, then drains the main looper so the
        // sign-up screen's callbacks have run when this returns.
        shadowOf(proxy).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstLoginProfileIsCompletedAndSaved() throws Exception {
        // Must be set before AddressSearchActivity is created, because its WebView loads this URL,
        // as the later getLastLoadedUrl check confirms.
        System.setProperty("fittobe.address.url", backend.url() + "/daum.android.jsp");
        galleryWithOnePhoto();

        SignInTest.signIn("profile@fittobe.example", "profile!1234");
        Intent form = awaitStarted();
        assertStarted(SignUpActivity.class, form);
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, form).setup().get();
        ShadowActivity screen = shadowOf(signUp);
        ViewPager pages = signUp.findViewById(R.id.member_viewpager);
        // Pages in order: 0 picture, 1 base information, 2 habits, 3 medical; each NEXT click
        // below advances the index by one.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);

        // Picture: pick one from the gallery through the picker, crop it square.
        signUp.findViewById(R.id.image_upload).performClick();
        // The picker's answer carries the gallery URI under EXTRA_SELECTED_URI, which the supplier
        // registered above can open.
        pickInGallery(new Intent().putExtra("EXTRA_SELECTED_URI", Gallery.uri()));

        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertStarted(PhotoCropActivity.class, crop.intent);
        PhotoCropActivity cropper = Robolectric.buildActivity(PhotoCropActivity.class, crop.intent).setup().get();
        // Runs 200 ms of queued main-looper work so the cropper has loaded before its menu item is
        // clicked.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        shadowOf(cropper).clickMenuItem(1001);
        await(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Hands the cropper's own result code and intent back to the sign-up screen, as the
        // framework would on return.
        screen.receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        File pic = new File(signUp.getCacheDir(), "pic");
        // The crop result is written as a single file under the cache's pic folder; exactly one
        // file there means the picture step finished.
        await(() -> pic.listFiles() != null && pic.listFiles().length == 1);
        screen.clickMenuItem(SignUpBaseActivity.MENU_ITEM_NEXT_ID);
        assertEquals(1, pages.getCurrentItem());

        // Base information: the name, and the address found on the address page.
        ((EditText) signUp.findViewById(R.id.last_name_input)).setText("Yoon");
        ((EditText) signUp.findViewById(R.id.first_name_input)).setText("Dana");
        signUp.findViewById(R.id.member_address_input).performClick();
        ShadowActivity.IntentForResult search = screen.getNextStartedActivityForResult();
        assertStarted(AddressSearchActivity.class, search.intent);
        AddressSearchActivity addressPage = Robolectric.buildActivity(AddressSearchActivity.class, search.intent).setup().get();
        WebView web = addressPage.findViewById(R.id.webview);
        assertEquals(backend.url() + "/daum.android.jsp", shadowOf(web).getLastLoadedUrl());
        // Confirms that the page the WebView loaded calls the AddressView bridge that is invoked
        // by hand below.
        assertTrue(get("/daum.android.jsp").contains("AddressView.setAddress"));
        // Takes the first result of the backend's address search; its zipCode and address are
        // compared with the saved account at the end.
        JsonObject found = JsonParser.parseString(get("/address/search?q=seongsu")).getAsJsonObject()
                .getAsJsonArray("addresses").get(0).getAsJsonObject();
        // The bridge method is reached by reflection and called as the page's script would call
        // it, with a zip code and an address.
        Object bridge = shadowOf(web).getJavascriptInterface("AddressView");
        Method setAddress = bridge.getClass().getDeclaredMethod("setAddress", String.class, String.class);
        setAddress.setAccessible(true);
        setAddress.invoke(bridge, found.get("zipCode").getAsString(), found.get("address").getAsString());
        // setAddress finishes the address page synchronously, so its result can be forwarded at
        // once.
        assertTrue(addressPage.isFinishing());
        screen.receiveResult(search.intent, shadowOf(addressPage).getResultCode(), shadowOf(addressPage).getResultIntent());
        screen.clickMenuItem(SignUpBaseActivity.MENU_ITEM_NEXT_ID);
        assertEquals(2, pages.getCurrentItem());

        // Habits as they are, then the medical page, whose consent is required.
        screen.clickMenuItem(SignUpBaseActivity.MENU_ITEM_NEXT_ID);
        assertEquals(3, pages.getCurrentItem());
        // Completing without the consent box checked only shows the medical-terms popup; the box
        // is checked and complete is pressed again.
        screen.clickMenuItem(SignUpBaseActivity.MENU_ITEM_COMPLETE_ID);
        assertEquals(string(R.string.medical_term_agree_popup), message(awaitDialog()));
        awaitDialog().dismiss();
        ((CheckBox) signUp.findViewById(R.id.medical_term_agree_checkbox)).setChecked(true);
        screen.clickMenuItem(SignUpBaseActivity.MENU_ITEM_COMPLETE_ID);

        // Main opens only after the profile is saved, so the account can be read straight
        // afterwards.
        awaitStarted(MainActivity.class);
        JsonObject saved = account("profile@fittobe.example");
        assertEquals("Yoon", saved.get("lastName").getAsString());
        assertEquals("Dana", saved.get("firstName").getAsString());
        assertEquals(found.get("zipCode").getAsString(), saved.get("zipCode").getAsString());
        assertEquals(found.get("address").getAsString(), saved.get("address").getAsString());
        assertTrue(saved.get("medicalTerms").getAsBoolean());
        // The uploaded crop is stored on the backend, and the account points to it under the files
        // path.
        assertTrue(saved.get("imageUrl").getAsString().startsWith("/files/user-1107-"));
        assertNotEquals(null, saved.get("deviceToken"));
    }
}
