package com.zenlefen.fittobe.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.SchedulesFragment;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;
import com.zenlefen.fittobe.widget.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.Backend;

/** The schedule tab: the day's classes, opening one, pulling the list, and switching fitness centre. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTabTest extends MainScreenTestBase {

    /** The class name of a row (the bold line under its time). */
    private static String className(RecyclerView list, int position) {
        TextView date = list.getChildAt(position).findViewById(R.id.class_date);
        ViewGroup lines = (ViewGroup) date.getParent();
        return ((TextView) lines.getChildAt(lines.indexOfChild(date) + 1)).getText().toString();
    }

    @Test
    public void showsTheDaysClassesAndOpensOne() {
        MainActivity main = startMain().get();
        RecyclerView list = dayList(main);
        await(() -> list.getChildCount() == 3);
        assertEquals("Morning Yoga", className(list, 0));
        assertEquals("Evening Circuit", className(list, 2));
        list.getChildAt(0).performClick();
        assertEquals(ScheduleDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filtersByClass() {
        MainActivity main = startMain().get();
        RecyclerView list = dayList(main);
        await(() -> list.getChildCount() == 3);
        Spinner classes = main.findViewById(R.id.class_spinner);
        // "view all", then the centre's classes in the server's order
        assertEquals(main.getString(R.string.view_all), classes.getItemAtPosition(0).toString());
        assertEquals("Pilates Mat", classes.getItemAtPosition(2).toString());
        // then the member's trainer (the coach of the running membership, seed.json)
        assertEquals("Park Jihoon", classes.getItemAtPosition(classes.getCount() - 1).toString());
        classes.setSelection(2);
        await(() -> list.getChildCount() == 1 && "Pilates Mat".equals(className(list, 0)));
    }

    @Test
    public void switchesFitnessCentreWithTheActionBarSpinner() {
        MainActivity main = startMain("member2@fittobe.example", "member2!1234").get();
        Spinner companies = (Spinner) main.getSupportActionBar().getCustomView();
        assertEquals(2, companies.getCount());
        // the loading spinner holds the screen (not cancellable) until the first centre's answers are in
        await(() -> !ProgressDialog.isLoading());
        idle();
        int harbor = ((Company) companies.getItemAtPosition(0)).getId() == 3 ? 0 : 1;
        companies.setSelection(harbor);
        await(() -> GlobalApplication.getInstance().getUserRepository().getCompany().getId() == 3);
        RecyclerView list = dayList(main);
        await(() -> list.getChildCount() == 1 && "Harbor HIIT".equals(className(list, 0)));
        // each loading spinner shown for the switch is dismissed with its answer
        await(() -> !ProgressDialog.isLoading());
    }

    /** A finger's pull down the view, from near its top to its bottom, as the user drags the list. */
    private static void pull(View view) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        int y = 10;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        while (y < view.getHeight()) {
            y += 20;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + y + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pullingTheListFetchesTheDayAgain() {
        MainActivity main = startMain().get();
        RecyclerView list = dayList(main);
        await(() -> list.getChildCount() == 3);
        // a class the centre adds today after the list was shown
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        JsonObject added;
        synchronized (backend) {
            added = backend.find("schedules", s -> Backend.is(s, "classId", 502) && Backend.is(s, "startDate", today)).deepCopy();
            added.remove("id");
            added.addProperty("name", "Open Boxing");
            added.addProperty("startHour", "1500");
            added.addProperty("endHour", "1550");
            backend.insert("schedules", added);
        }
        try {
            pull(main.findViewById(R.id.reserve_full_refresh_id));
            // the day's answer comes again, with the new class in its place (the rows below the screen are not laid out)
            await(() -> list.getAdapter().getItemCount() == 4);
            assertEquals("Open Boxing", ((SchedulesFragment.ScheduleAdapter) list.getAdapter()).getItems().get(2).getName());
        } finally {
            synchronized (backend) {
                backend.delete("schedules", s -> s == added);
            }
        }
    }
}
