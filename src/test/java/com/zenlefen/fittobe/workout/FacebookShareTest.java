/*
 * Walks from the signed-in main screen through a workout story's menu into WorkoutActivity and
 * presses the Facebook button, then checks what the Facebook SDK is handed. With a current access
 * token, FacebookActivity is started with a feed share whose link is the company's fbUrl from the
 * backend. A successful result then marks the story as shared. With an expired token and a photo
 * story, the button turns on and then back off, and the story is not marked.
 */
package com.zenlefen.fittobe.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.internal.NativeProtocol;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.MainScreen;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.workout.WorkoutActivity;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Sharing a story to Facebook from the story editor hands the SDK's share dialog the centre's link. */
@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest extends AppTestBase {

    @Test
    public void shareOpensTheSdkShareDialogWithTheCentresLink() {
        // The link the share dialog must carry is set on company 1's backend row.
        backend.find("companies", "id", 1).addProperty("fbUrl", "https://riverside-fitness.example/facebook");
        // The member signed in to Facebook on this device earlier. Facebook's servers can't be
        // had: the SDK's background calls to them are dropped.
        FacebookSdk.setExecutor(command -> { });
        // Starting the SDK's init provider initializes the SDK the way app start-up would.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", "Facebook app id", "4242", null, null, null, null, null, null, null));
        MainActivity main = MainScreen.signInAndOpen();
        // The member's Facebook social link loads asynchronously after sign-in, so the test waits
        // for it before pressing the button.
        await(() -> GlobalApplication.getInstance().getUserRepository().getFacebookSocial() != null);
        RecyclerView feed = MainScreen.openTab(main, 1, R.id.my_workout_full_refresh_id);
        // Card 6 of the workout feed; menu entry 0 starts the story editor for a result, and the
        // test builds the editor from the recorded intent.
        View card = WorkoutStoryTest.card(feed, 6);
        WorkoutStoryTest.menu(card, 0);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        WorkoutActivity editor = Robolectric.buildActivity(WorkoutActivity.class, started.intent).setup().get();
        // The editor shows its story container only after the story has loaded.
        await(() -> editor.findViewById(R.id.workout_story_container).getVisibility() == View.VISIBLE);

        editor.findViewById(R.id.fb_btn).performClick();
        // Confirms the dialog the button opens; idling lets the SDK start its activity.
        MainScreen.pressDialogButton(R.id.dialog_btn_positive);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult share = shadowOf(editor).getNextStartedActivityForResult();
        assertNotNull(share);
        assertEquals(FacebookActivity.class.getName(), share.intent.getComponent().getClassName());
        // The SDK's protocol arguments: action "feed", with the link under params.
        Bundle args = share.intent.getBundleExtra(NativeProtocol.EXTRA_PROTOCOL_METHOD_ARGS);
        assertEquals("feed", args.getString("action"));
        assertEquals("https://riverside-fitness.example/facebook", args.getBundle("params").getString("link"));

        // Facebook reports the post; the story is saved as shared.
        Bundle posted = new Bundle();
        posted.putString("post_id", "4242_1");
        // The result intent is built with the SDK's own helper and carries a post_id, as a
        // completed post would return.
        shadowOf(editor).receiveResult(share.intent, Activity.RESULT_OK,
                NativeProtocol.createProtocolResultIntent(share.intent, posted, null));
        // The backend story row gets shareContent.fb set to true, and the editor finishes with
        // RESULT_OK.
        await(() -> WorkoutStoryTest.row(WorkoutStoryTest.story(feed, 6)).getAsJsonObject("shareContent").get("fb").getAsBoolean());
        await(() -> shadowOf(editor).getResultCode() == Activity.RESULT_OK);
    }

    @Test
    public void photoShareThatTheDialogCannotShowTurnsTheButtonBackOff() {
        // The member's Facebook sign-in on this device has lapsed: the SDK can't show photos.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", "Facebook app id", "4242", null, null, null, null,
                new Date(System.currentTimeMillis() - 86_400_000L), null, null));
        JsonObject story = backend.find("workoutStories", "id", 9001);
        JsonElement medias = story.get("medias");
        // Story 9001 gets a single photo media entry; its old medias value is put back in finally,
        // so other tests see the row unchanged.
        story.add("medias", JsonParser.parseString(
                "[{contentId:9001,contentType:2,mediaType:1,url:'/files/user-1001.png',name:'user-1001.png'}]"));
        try {
            MainActivity main = MainScreen.signInAndOpen();
            await(() -> GlobalApplication.getInstance().getUserRepository().getFacebookSocial() != null);
            RecyclerView feed = MainScreen.openTab(main, 1, R.id.my_workout_full_refresh_id);
            // Story 9001 must head the feed, so card 0 is the one edited.
            assertEquals(9001, WorkoutStoryTest.story(feed, 0));
            WorkoutStoryTest.menu(WorkoutStoryTest.card(feed, 0), 0);
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            WorkoutActivity editor = Robolectric.buildActivity(WorkoutActivity.class, started.intent).setup().get();
            await(() -> editor.findViewById(R.id.workout_story_container).getVisibility() == View.VISIBLE);

            View fb = editor.findViewById(R.id.fb_btn);
            fb.performClick();
            MainScreen.pressDialogButton(R.id.dialog_btn_positive);
            // Waiting for the selected state first proves the button turned on before the test
            // checks that it turned back off.
            await(fb::isSelected);
            await(() -> !fb.isSelected());
            assertFalse(story.getAsJsonObject("shareContent").get("fb").getAsBoolean());
        } finally {
            // The static token is cleared so later tests start signed out of Facebook.
            AccessToken.setCurrentAccessToken(null);
            story.add("medias", medias);
        }
    }
}
