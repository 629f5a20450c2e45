/*
 * Tests two drawer items on the main screen, using `MainScreenTestBase`'s `openMain`. The
 * home-training test runs the apply screen, passes its result back to `MainActivity`, and checks
 * that the member then belongs to centre 5. `leaveHomeTraining` removes that membership again
 * after every test. The body-record test pages forward and back through two records.
 */
package com.zenlefen.fittobe.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.attendance.MainScreenTestBase;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.navigation.hometraining.ApplyHomeTrainingActivity;
import com.zenlefen.fittobe.ui.navigation.inbody.BodyAnalysisActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/** The drawer's home-training application and body-composition records. */
@RunWith(RobolectricTestRunner.class)
public class HomeTrainingAndBodyTest extends MainScreenTestBase {

    /**
     * Runs after every test in this class, also when the body test joined nothing, in which case
     * the delete matches no rows.
     */
    @After
    public void leaveHomeTraining() {
        // `settle()` runs before the row is removed, and the delete is done under the backend lock
        // like the other backend accesses.
        settle();
        synchronized (backend) {
            backend.delete("userCompanies", m -> Backend.is(m, "userId", 1001) && Backend.is(m, "companyId", 5));
        }
    }

    @Test
    public void applyingForHomeTrainingJoinsTheHomeCentre() {
        MainActivity main = openMain();
        main.findViewById(R.id.nav_home_training).performClick();
        // The drawer item starts the apply screen for a result, so `MainActivity` can react when
        // the member joins.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ApplyHomeTrainingActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(MainActivity.JOIN_HOME_TRAINING_REQUEST_CODE, started.requestCode);

        Activity apply = Robolectric.buildActivity(ApplyHomeTrainingActivity.class, started.intent).setup().get();
        apply.findViewById(R.id.apply_home_training_btn).performClick();
        // The apply request finishes asynchronously, so the test waits until the result code is
        // set to OK.
        await(() -> shadowOf(apply).getResultCode() == Activity.RESULT_OK);
        synchronized (backend) {
            // The join is stored as a `userCompanies` row linking member 1001 to centre 5.
            assertNotNull(backend.find("userCompanies", m -> Backend.is(m, "userId", 1001) && Backend.is(m, "companyId", 5)));
        }
        // After a successful join, the screen's closing button finishes it.
        apply.findViewById(R.id.button).performClick();
        assertTrue(apply.isFinishing());

        // Passes the apply screen's own result intent back to the main screen, as the framework
        // would when the apply screen finishes.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(apply).getResultIntent());
        // The main screen reloads the user in the background, so the test waits until the stored
        // company id becomes 5.
        await(() -> GlobalApplication.getInstance().getUserRepository().getUser().getCompanyId() == 5L);
        // A member of the home centre no longer sees the application item.
        assertEquals(View.GONE, main.findViewById(R.id.nav_home_training).getVisibility());
    }

    @Test
    public void bodyRecordsPageFromNewestToOldest() {
        MainActivity main = openMain();
        main.findViewById(R.id.nav_inbody).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BodyAnalysisActivity.class.getName(), started.getComponent().getClassName());

        Activity body = Robolectric.buildActivity(BodyAnalysisActivity.class, started).setup().get();
        TextView date = body.findViewById(R.id.date);
        // "(1/2)" marks the newest of two records, and there is no previous page.
        await(() -> date.getText().toString().endsWith("(1/2)"));
        assertEquals(View.INVISIBLE, body.findViewById(R.id.prev_arrow).getVisibility());
        String newest = date.getText().toString();

        body.findViewById(R.id.next_arrow).performClick();
        await(() -> date.getText().toString().endsWith("(2/2)"));
        // On the last page the next arrow hides too.
        assertEquals(View.INVISIBLE, body.findViewById(R.id.next_arrow).getVisibility());

        body.findViewById(R.id.prev_arrow).performClick();
        await(() -> date.getText().toString().endsWith("(1/2)"));
        // Going back shows the same date text as at the start, so paging back returns the first
        // record.
        assertEquals(newest, date.getText().toString());
    }
}
