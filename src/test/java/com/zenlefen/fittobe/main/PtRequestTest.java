package com.zenlefen.fittobe.main;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** A PT slot request: the PT class, its coach's free slots, a start time, schedule/create. */
@RunWith(RobolectricTestRunner.class)
public class PtRequestTest extends MainScreenTestBase {

    private static JsonObject request() {
        synchronized (backend) {
            return backend.find("schedules", s -> Backend.is(s, "requestUserId", 1001) && Backend.is(s, "classId", 504));
        }
    }

    @Test
    public void requestsAFreeSlotOfTheCoach() {
        MainActivity main = startMain().get();
        RecyclerView list = dayList(main);
        await(() -> list.getChildCount() == 3);
        Spinner classes = main.findViewById(R.id.class_spinner);
        int pt = -1;
        for (int i = 0; i < classes.getCount(); i++) {
            if ("Personal Training".equals(classes.getItemAtPosition(i).toString())) {
                pt = i;
            }
        }
        classes.setSelection(pt);
        await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0
                && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.reserve_btn).getVisibility() == View.VISIBLE);
        // a free slot (the last row of the day) asks for a start time
        list.getChildAt(list.getChildCount() - 1).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.picker) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.dialog_btn_positive).performClick();
        await(() -> request() != null);
        assertEquals(9, Backend.num(request(), "open", 0));
    }
}
