package com.zenlefen.fittobe.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** My fitness centres, and finding centres on the map: near my address, by name, near my location. */
@RunWith(RobolectricTestRunner.class)
public class CentreTest extends NavigationTestBase {

    @After
    public void clearSettings() {
        System.clearProperty("fittobe.geocode.url");
        System.clearProperty(NMapLocationManager.LOCATION_PROPERTY);
    }

    /** Only the centres the member has paid at are listed; Search opens the map. */
    @Test
    public void myCentres() {
        signIn("info@fittobe.example");
        MyFitnessActivity activity = Robolectric.buildActivity(MyFitnessActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.list) != null);
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("Riverside Fitness", ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());

        activity.findViewById(R.id.search_fitness_btn).performClick();
        assertEquals(ConnectFitnessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static List<String> centreMarkers(ConnectFitnessActivity activity) {
        List<String> names = new ArrayList<>();
        for (NMapPOIdataOverlay overlay : ((NMapView) activity.findViewById(R.id.mapView)).getOverlays()) {
            for (NMapPOIitem item : overlay.getPOIitems()) {
                if (item.getMarkerId() == ConnectFitnessActivity.BOX_MARKER_ID) {
                    names.add(String.valueOf(item.getId()));
                }
            }
        }
        return names;
    }

    @Test
    public void findCentresOnTheMap() {
        System.setProperty("fittobe.geocode.url", backend.url() + "/map-geocode/v2/geocode");
        signIn("member@fittobe.example");
        ConnectFitnessActivity activity = Robolectric.buildActivity(ConnectFitnessActivity.class).setup().get();

        // The saved address is geocoded; the centres within reach of it get markers.
        await(() -> centreMarkers(activity).size() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.box_viewpager_container).getVisibility());

        // By name: one marker and its card, whose consult button dials the centre.
        ((EditText) activity.findViewById(R.id.search_input)).setText("harbour");
        activity.findViewById(R.id.search_btn).performClick();
        await(() -> centreMarkers(activity).size() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.box_viewpager_container).getVisibility());
        ViewPager cards = activity.findViewById(R.id.box_viewpager);
        View card = cards.getChildAt(0);
        card.findViewById(R.id.consult_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:051-555-0400", dial.getDataString());

        // Near my location.
        System.setProperty(NMapLocationManager.LOCATION_PROPERTY, "37.4980,127.0276");
        activity.findViewById(R.id.my_search_btn).performClick();
        await(() -> centreMarkers(activity).size() == 2 && activity.findViewById(R.id.box_viewpager_container).getVisibility() == View.GONE);
    }
}
