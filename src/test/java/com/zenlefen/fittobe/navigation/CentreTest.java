/*
 * Tests for the centre screens. `MyFitnessActivity` lists the member's centres, and
 * `ConnectFitnessActivity` places centre markers on the map. `centreMarkers` reads the longitudes
 * of the centre markers from the map overlays, and the tests compare that list with the seeded
 * longitudes below to tell which centres are shown. The geocoder address and the device location
 * come from system properties, and one test replaces RxJava's new-thread scheduler.
 * `clearSettings` undoes all three after each test, so they cannot carry into the next test.
 */
package com.zenlefen.fittobe.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nhn.android.maps.NMapLocationManager;
import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.overlay.NMapPOIitem;
import com.nhn.android.mapviewer.overlay.NMapPOIdataOverlay;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.navigation.center.ConnectFitnessActivity;
import com.zenlefen.fittobe.ui.navigation.center.MyFitnessActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** My fitness centres, and finding centres on the map: near my address, by name, near my location. */
@RunWith(RobolectricTestRunner.class)
public class CentreTest extends NavigationTestBase {
    /**
     * Longitudes of two seeded centres, used to tell markers apart. They are boxed `Double`s, so
     * `List.equals` compares them by value.
     */
    private static final Double HARBOUR = 129.1635;
    private static final Double HILLSIDE = 127.0276;

    @After
    public void clearSettings() {
        System.clearProperty("fittobe.geocode.url");
        System.clearProperty(NMapLocationManager.LOCATION_PROPERTY);
        RxJavaPlugins.reset();
    }

    /** Only the centres the member has paid at are listed; Search opens the map. */
    @Test
    public void myCentres() {
        signIn("info@fittobe.example");
        MyFitnessActivity activity = Robolectric.buildActivity(MyFitnessActivity.class).setup().get();
        // The list view appears only once the load has finished.
        await(() -> activity.findViewById(R.id.list) != null);
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a row directly through the adapter, so the check reads the text that
        // the adapter sets for position 0.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("Riverside Fitness", ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());

        activity.findViewById(R.id.search_fitness_btn).performClick();
        assertEquals(ConnectFitnessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the map search also finishes this screen.
        assertTrue(activity.isFinishing());
    }

    /** The longitudes of the centre markers on the map. */
    private static List<Double> centreMarkers(ConnectFitnessActivity activity) {
        // Only markers with `BOX_MARKER_ID` are collected, and the overlays are walked in order.
        // Markers with other ids do not count, and an empty map gives an empty list.
        List<Double> longitudes = new ArrayList<>();
        for (NMapPOIdataOverlay overlay : ((NMapView) activity.findViewById(R.id.mapView)).getOverlays()) {
            for (NMapPOIitem item : overlay.getPOIitems()) {
                if (item.getMarkerId() == ConnectFitnessActivity.BOX_MARKER_ID) {
                    longitudes.add(item.getPoint().getLongitude());
                }
            }
        }
        return longitudes;
    }

    @Test
    public void findCentresOnTheMap() {
        // Points the geocoder at the backend's geocode path, so the member's saved address is
        // looked up there.
        System.setProperty("fittobe.geocode.url", backend.url() + "/map-geocode/v2/geocode");
        signIn("phone@fittobe.example");
        ConnectFitnessActivity activity = Robolectric.buildActivity(ConnectFitnessActivity.class).setup().get();

        // The saved address is geocoded; the centres within reach of it get markers.
        await(() -> centreMarkers(activity).equals(Collections.singletonList(HARBOUR)));
        // Centres found from the saved address get markers but no card strip.
        assertEquals(View.GONE, activity.findViewById(R.id.box_viewpager_container).getVisibility());

        // By name: one marker and its card, whose consult button dials the centre.
        ((EditText) activity.findViewById(R.id.search_input)).setText("hillside");
        activity.findViewById(R.id.search_btn).performClick();
        // The name search replaces the address markers with the one match, and the card strip
        // becomes visible for it.
        await(() -> centreMarkers(activity).equals(Collections.singletonList(HILLSIDE)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.box_viewpager_container).getVisibility());
        ViewPager cards = activity.findViewById(R.id.box_viewpager);
        View card = cards.getChildAt(0);
        card.findViewById(R.id.consult_btn).performClick();
        // The consult button asks for confirmation first. Only the dialog's positive button starts
        // the dial intent with the centre's number.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02-555-0300", dial.getDataString());

        // Near my location.
        System.setProperty(NMapLocationManager.LOCATION_PROPERTY, "35.1600,129.1600");
        // Searches near the location set just above, whose longitude 129.16 lies close to
        // HARBOUR's 129.1635.
        activity.findViewById(R.id.my_search_btn).performClick();
        // Both the markers and the hidden card strip are polled together, because the two change
        // separately after the location search.
        await(() -> centreMarkers(activity).equals(Collections.singletonList(HARBOUR))
                && activity.findViewById(R.id.box_viewpager_container).getVisibility() == View.GONE);
    }

    /** An address the geocoder does not know leaves the map empty, without an error. */
    @Test
    public void unknownAddressLeavesTheMapQuiet() {
        System.setProperty("fittobe.geocode.url", backend.url() + "/map-geocode/v2/geocode");
        signIn("password@fittobe.example");
        // The lookups run at once, so the answer to the address is in before the checks.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The geocode request and the centre lookup now run on the calling thread during setup,
        // instead of on a new thread.
        ConnectFitnessActivity activity = Robolectric.buildActivity(ConnectFitnessActivity.class).setup().get();
        // Runs the callbacks queued on the main looper, so the screen has handled the empty
        // geocode answer before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog is showing, so an unknown address is not reported as an error.
        assertNull(dialogMessage());
        assertTrue(centreMarkers(activity).isEmpty());
    }
}
