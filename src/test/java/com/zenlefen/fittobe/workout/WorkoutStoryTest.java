/*
 * Robolectric tests that sign a member in, open the workout log tab and act on its story cards
 * through each card's spinner menu or a tap, then check the backend's stored rows and the cards.
 * Edits run in a WorkoutActivity built from the exact intent the card started, and a save is seen
 * as the editor finishing. The course-review test first books a class through ClassAttendHelper,
 * then writes the review from the schedule detail screen. The photo-size test checks
 * BitmapUtils.getImageSize against a JPEG's EXIF orientation. The static helpers card, menu,
 * story, row and findImageButton are shared by the tests here.
 */
package com.zenlefen.fittobe.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.MainScreen;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.login.ProfileTest;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.ScheduleAttendResponse;
import com.zenlefen.fittobe.ui.main.ClassAttendHelper;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zenlefen.fittobe.network.model.WorkoutStory;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.workout.WorkoutActivity;
import com.zenlefen.fittobe.util.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/** A story card of the workout log: delete it, edit its score, text and photos, read it. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutStoryTest extends AppTestBase {

    /** The card of the story at that place in the feed, scrolled into view. */
    static View card(RecyclerView feed, int position) {
        // The feed lays out only when the main looper runs, so idling for 100 ms after the scroll
        // lets the scrolled-to card get a view holder; findViewHolderForAdapterPosition gives null
        // for a position that is not laid out, which the assert reports with the position.
        feed.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(position);
        assertNotNull("no card at " + position, holder);
        return holder.itemView;
    }

    /** Picks a row of the card's menu (0 modification, 1 deletion). */
    static void menu(View card, int row) {
        Spinner menu = card.findViewById(R.id.popup_menu_spinner);
        // performClick runs the click listener that the drop-down row carries, and the idle then
        // runs what it posted to the main looper, such as a dialog or an activity start.
        menu.getAdapter().getDropDownView(row, null, menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static long story(RecyclerView feed, int position) {
        // The server id of the story at that feed position, read through MyWorkoutTest.story.
        return MyWorkoutTest.story(feed, position).getId();
    }

    static JsonObject row(long id) {
        // The backend's workoutStories row whose id field equals the given id.
        return backend.find("workoutStories", "id", id);
    }

    @Test
    public void deleteTakesTheStoryOffTheCardAndTheServer() {
        MainActivity main = MainScreen.signInAndOpen();
        RecyclerView feed = MainScreen.openTab(main, 1, R.id.my_workout_full_refresh_id);
        View card = card(feed, 4);
        WorkoutStory story = MyWorkoutTest.story(feed, 4);
        assertEquals("Day 3: steady work.", story.getContent());

        // Row 1 is deletion, and the positive dialog button confirms it.
        menu(card, 1);
        MainScreen.pressDialogButton(R.id.dialog_btn_positive);
        // Deleting clears the story's content instead of dropping the row, so the test waits first
        // for the stored content field to go and then for the card's story to lose its text.
        await(() -> !row(story.getId()).has("content"));
        await(() -> MyWorkoutTest.story(feed, 4).getContent() == null);
        // The attended class stays in the log.
        assertEquals(story.getId(), MyWorkoutTest.story(feed, 4).getId());
    }

    @Test
    public void editSavesScoreTextAndPhotoRemovalThenUpdatesTheCard() {
        MainActivity main = MainScreen.signInAndOpen();
        RecyclerView feed = MainScreen.openTab(main, 1, R.id.my_workout_full_refresh_id);
        // Row 0 is modification, which starts WorkoutActivity for a result; the editor below is
        // built from that same intent.
        menu(card(feed, 0), 0);

        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WorkoutActivity.class.getName(), started.intent.getComponent().getClassName());
        // With a default of true, this assert also fails when the extra is missing, so the editor
        // must be asked for edit mode outright.
        assertFalse(started.intent.getBooleanExtra(WorkoutActivity.EXTRA_WORKOUT_VIEW_READ, true));
        WorkoutActivity editor = Robolectric.buildActivity(WorkoutActivity.class, started.intent).setup().get();
        await(() -> editor.findViewById(R.id.workout_story_container).getVisibility() == View.VISIBLE);
        // A further idle lets the updates the editor posted reach the inputs before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

        // Fran is "for time": the saved 7:05 is shown, and the member corrects it to 6:30.
        EditText minutes = editor.findViewById(R.id.timeMinInput);
        EditText seconds = editor.findViewById(R.id.timeSecInput);
        assertEquals("7", minutes.getText().toString());
        assertEquals("5", seconds.getText().toString());
        minutes.setText("6");
        seconds.setText("30");
        ((EditText) editor.findViewById(R.id.workout_message)).setText("Fran again, faster.");
        // The one photo is taken off.
        View photos = editor.findViewById(R.id.photo_top_container);
        ImageButton remove = findImageButton(photos);
        assertNotNull(remove);
        remove.performClick();

        // After this menu click the editor finishes only once its save completes, so the stored
        // rows are read after the wait.
        shadowOf(editor).clickMenuItem(4001);
        await(editor::isFinishing);
        JsonObject saved = row(9001);
        assertEquals("Fran again, faster.", saved.get("content").getAsString());
        assertEquals(0, saved.getAsJsonArray("medias").size());
        JsonObject score = backend.find("workoutScores", "id", saved.get("scoreId").getAsLong());
        // The corrected time is stored in seconds: 6 min 30 s gives 6 × 60 + 30 = 390, compared
        // with a tolerance of 0.01.
        assertEquals(390.0, score.getAsJsonArray("workoutScoreDetails").get(0).getAsJsonObject().get("scoreValue").getAsDouble(), 0.01);

        // The log card takes the edited story from the editor's result.
        shadowOf(main).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        await(() -> "Fran again, faster.".equals(MyWorkoutTest.story(feed, 0).getContent()));
    }

    @Test
    public void tappingACardOpensTheStoryReadOnly() {
        MainActivity main = MainScreen.signInAndOpen();
        RecyclerView feed = MainScreen.openTab(main, 1, R.id.my_workout_full_refresh_id);
        // A tap on the card's story area opens the story without the menu.
        card(feed, 5).findViewById(R.id.workout_story_container).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        // With a default of false, the extra must be present and true.
        assertTrue(intent.getBooleanExtra(WorkoutActivity.EXTRA_WORKOUT_VIEW_READ, false));
        WorkoutActivity reader = Robolectric.buildActivity(WorkoutActivity.class, intent).setup().get();
        await(() -> reader.findViewById(R.id.workout_story_container).getVisibility() == View.VISIBLE);
        TextView message = reader.findViewById(R.id.workout_message);
        assertEquals("Day 4: steady work.", message.getText().toString());
        // Read-only mode shows up as a disabled message field and no menu item 4001 in the options
        // menu.
        assertFalse(message.isEnabled());
        assertNull(shadowOf(reader).getOptionsMenu().findItem(4001));
    }

    @Test
    public void photoSizeIsTheSizeShownAfterItsExifRotation() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 300 × 200 JPEG without an orientation tag keeps its stored size.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        assertEquals(new Size(300, 200), BitmapUtils.getImageSize(photo.getPath()));

        ExifInterface exif = new ExifInterface(photo.getPath());
        // A 90° rotation swaps the sides, so the same 300 × 200 pixels are shown as 200 wide and
        // 300 high.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        assertEquals(new Size(200, 300), BitmapUtils.getImageSize(photo.getPath()));
    }

    @Test
    public void courseReviewOfAnAttendedClassIsWrittenWithAPhoto() throws Exception {
        ProfileTest.galleryWithOnePhoto();
        logIn("member@fittobe.example", "member!1234");
        // The first 8 characters of the register date-time string are matched against the
        // schedules' startDate to find today's class 502.
        String today = DateHelper.getRegisterDateTime(new Date()).substring(0, 8);
        long scheduleId;
        // The search holds the backend object's monitor, so it does not run at the same time as
        // other code that synchronizes on that object.
        synchronized (backend) {
            scheduleId = backend.find("schedules", s -> Backend.is(s, "classId", 502) && Backend.is(s, "startDate", today)).get("id").getAsLong();
        }
        // A one-element array lets the anonymous observer set the flag, because the lambda and the
        // inner class can only capture effectively final locals.
        boolean[] attended = {false};
        // onError does nothing, so a failed attendance leaves the flag false and the await below
        // never sees true.
        ClassAttendHelper.requestScheduleAttend(scheduleId, new Date(), GlobalApplication.getInstance().getUserRepository().getUser(),
                false, null, new RestApiObserver<ScheduleAttendResponse>() {
                    @Override
                    public void onResponse(ScheduleAttendResponse response) {
                        attended[0] = true;
                    }

                    @Override
                    public void onError(int code, Throwable throwable) {
                    }
                });
        await(() -> attended[0]);

        ScheduleDetailActivity detail = Robolectric.buildActivity(ScheduleDetailActivity.class,
                new Intent().putExtra("intent.extra.SCHEDULE_ID", scheduleId)).setup().get();
        RecyclerView list = ((PullToRefreshRecyclerView) detail.findViewById(R.id.schedule_detail_full_refresh_id)).getRefreshableView();
        await(() -> list.getChildCount() > 0);
        TextView write = list.getChildAt(0).findViewById(R.id.class_btn);
        // The first row's button offers a course review once the member has attended the class.
        assertEquals("Write course review", write.getText().toString());
        write.performClick();
        Intent started = shadowOf(detail).getNextStartedActivityForResult().intent;
        WorkoutActivity editor = Robolectric.buildActivity(WorkoutActivity.class, started).setup().get();
        await(() -> editor.findViewById(R.id.workout_story_container).getVisibility() == View.VISIBLE);

        ((EditText) editor.findViewById(R.id.workout_message)).setText("First mat class.");
        editor.findViewById(R.id.upload_btn).performClick();
        // pickInGallery supplies the picker's result, a list holding the one gallery photo's URI.
        ProfileTest.pickInGallery(new Intent().putParcelableArrayListExtra("EXTRA_SELECTED_URI_LIST",
                new ArrayList<>(Collections.singletonList(ProfileTest.Gallery.uri()))));
        ViewGroup photos = editor.findViewById(R.id.photo_top_container);
        // The picked photo counts as added once it is shown as the container's only child.
        await(() -> photos.getChildCount() == 1);
        shadowOf(editor).clickMenuItem(4001);
        await(editor::isFinishing);

        // The new story is found by schedule and user, because its id is assigned when it is
        // saved.
        JsonObject saved = backend.find("workoutStories", s -> Backend.is(s, "scheduleId", scheduleId) && Backend.is(s, "userId", 1001));
        assertEquals("First mat class.", saved.get("content").getAsString());
        JsonObject photo = saved.getAsJsonArray("medias").get(0).getAsJsonObject();
        // The media row points back to its story through contentId.
        assertEquals(saved.get("id").getAsLong(), photo.get("contentId").getAsLong());
        // Reading the stored url proves the upload holds bytes, not just a row.
        try (java.io.InputStream in = new java.net.URL(photo.get("url").getAsString()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void photosPickedInTwoGoesAreBothSaved() throws Exception {
        ProfileTest.galleryWithOnePhoto();
        MainActivity main = MainScreen.signInAndOpen();
        RecyclerView feed = MainScreen.openTab(main, 1, R.id.my_workout_full_refresh_id);
        long id = story(feed, 1);
        menu(card(feed, 1), 0);
        WorkoutActivity editor = Robolectric.buildActivity(WorkoutActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        await(() -> editor.findViewById(R.id.workout_story_container).getVisibility() == View.VISIBLE);
        ViewGroup photos = editor.findViewById(R.id.photo_top_container);
        try {
            // Two rounds of one pick each; an editor that kept only the latest pick would show or
            // save one photo.
            for (int picked = 1; picked <= 2; picked++) {
                // A second apart, as a member picks them: the editor names its files by the clock.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                editor.findViewById(R.id.upload_btn).performClick();
                ProfileTest.pickInGallery(new Intent().putParcelableArrayListExtra("EXTRA_SELECTED_URI_LIST",
                        new ArrayList<>(Collections.singletonList(ProfileTest.Gallery.uri()))));
                // A per-round copy of the counter, because the lambda cannot capture the changing
                // loop variable.
                int shown = picked;
                await(() -> photos.getChildCount() == shown);
            }
            shadowOf(editor).clickMenuItem(4001);
            await(editor::isFinishing);
            assertEquals(2, row(id).getAsJsonArray("medias").size());
        } finally {
            // The finally block drops the medias field this test added, even when an assert above
            // fails.
            row(id).remove("medias");
        }
    }

    /**
     * Depth-first search in child order that returns the view itself or the first ImageButton
     * beneath it, or null when there is none.
     */
    static ImageButton findImageButton(View view) {
        if (view instanceof ImageButton) {
            return (ImageButton) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ImageButton found = findImageButton(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
