/*
 * Tests the FMS screen. It pages through a member's two records, newest first, with a
 * "(page/total)" suffix on the date. Tapping a movement opens `FMSDetailActivity`, which gets the
 * movement index and the whole record in the intent.
 */
package com.zenlefen.fittobe.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Fms;
import com.zenlefen.fittobe.ui.navigation.fms.FMSActivity;
import com.zenlefen.fittobe.ui.navigation.fms.FMSDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** FMS results day by day, newest first, and one movement's detail. */
@RunWith(RobolectricTestRunner.class)
public class FmsTest extends NavigationTestBase {

    @Test
    public void browseResultsAndOpenAMovement() {
        signIn("info@fittobe.example");
        FMSActivity activity = Robolectric.buildActivity(FMSActivity.class).setup().get();
        TextView date = activity.findViewById(R.id.date);
        // The date stays empty until the records load, so a non-empty date shows that the first
        // page has been drawn.
        await(() -> date.getText().length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fms_container).getVisibility());
        // The second argument prints the actual date text if the "(1/2)" suffix is missing.
        assertTrue(date.getText().toString(), date.getText().toString().endsWith("(1/2)"));
        // The first page has no earlier page, so its back arrow is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.prev_arrow).getVisibility());

        // The hurdle step of the latest record opens its detail.
        activity.findViewById(R.id.hurdle_step).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FMSDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The hurdle step is sent as movement 2, and the record travels as a serialized `Fms`, so
        // the detail screen needs no second request.
        assertEquals(2, intent.getIntExtra(FMSActivity.EXTRA_FMS_MOVEMENT, 0));
        assertEquals("2", ((Fms) intent.getSerializableExtra(FMSActivity.EXTRA_FMS)).getUserFms().getHurdleFinalScore().toString());
        // Builds the detail screen from the very intent the list started, so the scores it shows
        // come only from those extras.
        FMSDetailActivity detail = Robolectric.buildActivity(FMSDetailActivity.class, intent).setup().get();
        assertEquals("3", ((TextView) detail.findViewById(R.id.left_score)).getText().toString());
        assertEquals("2", ((TextView) detail.findViewById(R.id.right_score)).getText().toString());
        assertEquals("Better balance on the left.", ((TextView) detail.findViewById(R.id.comment)).getText().toString());

        // The newest record comes first; the next page is the one before it.
        activity.findViewById(R.id.next_arrow).performClick();
        // The next arrow moves to the older record, shown as page 2 of 2.
        await(() -> date.getText().toString().endsWith("(2/2)"));
        activity.findViewById(R.id.hurdle_step).performClick();
        Fms earlier = (Fms) shadowOf(activity).getNextStartedActivity().getSerializableExtra(FMSActivity.EXTRA_FMS);
        // The earlier record's total score of 3 confirms it is a different record from the first
        // page.
        assertEquals(Integer.valueOf(3), earlier.getUserFms().getTotalScore());
    }
}
