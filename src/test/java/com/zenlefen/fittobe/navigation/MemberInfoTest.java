/*
 * Tests the member-info screen. It loads member 1901, edits the first name, and fills the address
 * through the address search result. It then saves and checks the stored user and body rows.
 */
package com.zenlefen.fittobe.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.member.AddressSearchActivity;
import com.zenlefen.fittobe.ui.member.UserBaseFragment;
import com.zenlefen.fittobe.ui.navigation.info.MemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/** My info: the four form pages load the member's detail, and Save sends the edits with the address search's zip code. */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoTest extends NavigationTestBase {

    @Test
    public void editAndSaveWithAddressSearch() {
        signIn("info@fittobe.example");
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        EditText firstName = activity.findViewById(R.id.first_name_input);
        // The form is filled from the server, so the test waits for the seeded first name to
        // appear.
        await(() -> "Dana".equals(firstName.getText().toString()));
        assertEquals("Lee", ((EditText) activity.findViewById(R.id.last_name_input)).getText().toString());

        firstName.setText("Dahee");
        // Tapping the address field starts the search for a result instead of allowing typing.
        activity.findViewById(R.id.member_address_input).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent search = shadow.getNextStartedActivityForResult().intent;
        assertEquals(AddressSearchActivity.class.getName(), search.getComponent().getClassName());
        // Hands back a zip code and address as the search screen would, so the form receives both
        // together.
        shadow.receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra(UserBaseFragment.EXTRA_ZIP_CODE, "06236")
                .putExtra(UserBaseFragment.EXTRA_ADDRESS, "5 Teheran-ro, Gangnam-gu, Seoul"));

        // Menu item 1002 saves. The screen finishes once the save has been accepted.
        shadow.clickMenuItem(1002);
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Dahee", user(1901).get("firstName").getAsString());
        assertEquals("5 Teheran-ro, Gangnam-gu, Seoul", user(1901).get("address").getAsString());
        assertEquals("06236", user(1901).get("zipCode").getAsString());
        // The stored full name is rebuilt from the edited parts, so it now contains the new first
        // name.
        assertTrue(user(1901).get("fullname").getAsString().contains("Dahee"));
        // The weight, left as it was (61.5), is not sent again cut to 61.
        synchronized (backend) {
            // Every body row of member 1901 must still weigh 61.5. The check reads all rows under
            // the backend lock.
            assertTrue(backend.where("userBodies", r -> Backend.is(r, "userId", 1901)).stream()
                    .allMatch(r -> r.get("weight").getAsDouble() == 61.5));
        }
    }
}
