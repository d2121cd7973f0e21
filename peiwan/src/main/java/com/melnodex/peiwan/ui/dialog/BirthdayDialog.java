/*
 * Opens a system date picker that starts eighteen years before today and accepts no future day.
 * The chosen day goes to the callback as a zero-padded string.
 */
package com.melnodex.peiwan.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/** Picks a birthday; the callback gets it as yyyy-MM-dd. */
public class BirthdayDialog {

    public interface DateSelectCallBack {
        void onSelect(String date);
    }

    private final Context context;

    public BirthdayDialog(Context context) {
        this.context = context;
    }

    public void show(DateSelectCallBack callBack) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -18);
        // DatePicker months count from 0, so month + 1 is written: month 0 with day 5 ends in
        // "-01-05". Locale.US keeps the digits ASCII in any device language.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) ->
                callBack.onSelect(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        // Setting the max date to the current time blocks picking any day after today.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
