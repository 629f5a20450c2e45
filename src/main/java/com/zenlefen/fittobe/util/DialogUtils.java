/*
 * Shows date, time and hour pickers for a Context. The date overloads fill in absent bounds with
 * null and end in the eight-argument form. That form picks a styled dialog on API 24 and up, and a
 * Holo dialog with custom fonts below it. showHourPicker builds an FDialog around a NumberPicker
 * of time slots and reports the chosen hour and minute through OnHourSetListener.
 */
package com.zenlefen.fittobe.util;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewTimePickerBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.widget.FDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DialogUtils {
    public static void showDateDialog(Context context, String title, int year, int month, int dayOfMonth, DatePickerDialog.OnDateSetListener dateSetListener) {
        showDateDialog(context, title, year, month, dayOfMonth, null, dateSetListener);
    }

    /**
     * month is zero-based as in Calendar.MONTH, e.g. 0 for January; minDate and maxDate are epoch
     * milliseconds, or null for no bound.
     */
    public static void showDateDialog(Context context, String title, int year, int month, int dayOfMonth, Long minDate, DatePickerDialog.OnDateSetListener dateSetListener) {
        showDateDialog(context, title, year, month, dayOfMonth, minDate, null, dateSetListener);
    }

    public static void showDateDialog(Context context, String title, int year, int month, int dayOfMonth, Long minDate, Long maxDate, DatePickerDialog.OnDateSetListener dateSetListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On this branch both bounds are applied and the title argument is not used.
            DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogStandardStyle, dateSetListener, year, month, dayOfMonth);
            if (minDate != null) {
                dialog.getDatePicker().setMinDate(minDate);
            }

            if (maxDate != null) {
                dialog.getDatePicker().setMaxDate(maxDate);
            }

            dialog.show();
        } else {
            // This branch sets fonts, the title when non-empty, and minDate; maxDate is not
            // applied here.
            DatePickerDialog dialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, dateSetListener, year, month, dayOfMonth);

            FontUtils.setTextFont(dialog.getDatePicker(), FontUtils.getRegularFont());
            FontUtils.setDatePickerFont(dialog.getDatePicker(), FontUtils.getRegularFont());

            if (StringUtils.isNotEmpty(title)) {
                dialog.setTitle(title);
            }

            if (minDate != null) {
                dialog.getDatePicker().setMinDate(minDate);
            }

            dialog.show();

            // Called after show(), when the dialog's title view has been created.
            FontUtils.setDialogTitleTypeface(dialog, FontUtils.getRegularFont());
        }
    }

    public static void showDateDialog(Context context, String title, DatePickerDialog.OnDateSetListener dateSetListener) {
        final Calendar c = Calendar.getInstance();
        // Calendar.DATE is the day of the month, so the dialog opens on today's date.
        DialogUtils.showDateDialog(context, title, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), dateSetListener);
    }

    public static void showTimePicker(Context context, int hour, int minute, TimePickerDialog.OnTimeSetListener timeSetListener) {
        // The final false selects a 12-hour AM/PM display.
        TimePickerDialog dialog = new TimePickerDialog(context, R.style.DialogStandardStyle, timeSetListener, hour, minute, false);
        dialog.show();
    }

    public static void showSpinnerTimePicker(Context context, String title, int hour, int minute, TimePickerDialog.OnTimeSetListener timeSetListener) {
        // The Holo Light dialog theme gives the spinner-style picker, and the transparent window
        // background removes the theme's frame.
        TimePickerDialog dialog = new TimePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, timeSetListener, hour, minute, false);
        if (StringUtils.isNotEmpty(title)) {
            dialog.setTitle(title);
        }

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    public interface OnHourSetListener {
        public void onHourSelected(int hour, int min);
    }

    public static void showHourPicker(Context baseContext, int hour, int min, int timeSlotMinute, OnHourSetListener onHourSetListener) {
        // The Holo Light wrapper gives the NumberPicker inside the custom view its Holo look.
        Context context = new ContextThemeWrapper(baseContext, android.R.style.Theme_Holo_Light);
        FDialog dialog = FDialog.create(context);
        dialog.setTitle(context.getString(R.string.reservation_time_selection), true);
        dialog.setCustomView(new FDialog.CustomViewHandler<ViewTimePickerBinding>() {
            String[] pickerHourMinuteDisplayValue;
            String[] pickerHourMinuteValues;

            @Override
            public int getLayoutResourceId() {
                return R.layout.view_time_picker;
            }

            @Override
            public void setup(ViewTimePickerBinding viewBinding, FDialog dialog) {
                // Display labels and raw values are built from the same range and slot size, so
                // index i refers to the same slot in both arrays.
                pickerHourMinuteDisplayValue = DateHelper.getHourMinuteDisplayValues(0, 24, timeSlotMinute);
                pickerHourMinuteValues = DateHelper.getHourMinuteValues(0, 24, timeSlotMinute);

                FontUtils.setTypeface(FontUtils.getRegularFont(), viewBinding.picker);

                viewBinding.picker.setMinValue(0);
                // Indexes run from 0 to length-1, so the range matches the displayed labels one to
                // one.
                viewBinding.picker.setMaxValue(pickerHourMinuteDisplayValue.length - 1);

                List<String> pickerHourMinuteDisplayValueList = Arrays.asList(pickerHourMinuteDisplayValue);
                int hourMinIndex = pickerHourMinuteDisplayValueList.indexOf(DateHelper.getDisplayTimeHourKr(hour, min));
                // Selects the slot whose label matches the given time; if none matches (indexOf
                // gives -1), the first slot is selected.
                viewBinding.picker.setValue(hourMinIndex >= 0? hourMinIndex : 0);

                viewBinding.picker.setWrapSelectorWheel(true);
                viewBinding.picker.setDisplayedValues(pickerHourMinuteDisplayValue);
                viewBinding.picker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.MINUTE, newVal);
                });

                dialog.setPositveButton(context.getString(R.string.ok), v -> {
                    // Each value must start with a two-digit hour and two-digit minute, e.g.
                    // "0930" gives 9 and 30.
                    String result = pickerHourMinuteValues[viewBinding.picker.getValue()];
                    onHourSetListener.onHourSelected(Integer.parseInt(result.substring(0, 2)), Integer.parseInt(result.substring(2, 4)));
                });
            }
        });

        dialog.setNegativeButton("취소", null);
        dialog.show();
    }
}
