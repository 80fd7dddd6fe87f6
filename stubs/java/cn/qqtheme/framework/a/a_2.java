package cn.qqtheme.framework.a;

/*
 * Stand-in for the date picker of AndroidPicker/WheelPicker 1.5 (cn.qqtheme.framework, not
 * served), under the names the callers use. It shows the platform's date dialog within the range
 * c(..)..d(..), starting at e(..), and reports the picked date as zero-padded strings
 * ("1990", "05", "07").
 */

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

public class a_2 {

    /** Receives the picked year, month and day. */
    public interface d {
        void a(String year, String month, String day);
    }

    private final Activity activity;
    private boolean cancelableOutside = true;
    private boolean cancelable = true;
    private int topPadding;
    private final int[] start = {1900, 1, 1};
    private final int[] end = {2100, 12, 31};
    private final int[] selected = {2000, 1, 1};
    private d listener;
    private DatePickerDialog dialog;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Whether a tap outside closes the picker. */
    public void b(boolean cancelableOutside) {
        this.cancelableOutside = cancelableOutside;
    }

    /** Whether the back key closes the picker. */
    public void a(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Top padding of the wheel in dp; the platform dialog keeps its own. */
    public void e(int topPadding) {
        this.topPadding = topPadding;
    }

    /** First selectable date (month 1-12). */
    public void c(int year, int month, int day) {
        set(start, year, month, day);
    }

    /** Last selectable date (month 1-12). */
    public void d(int year, int month, int day) {
        set(end, year, month, day);
    }

    /** Date shown when the picker opens (month 1-12). */
    public void e(int year, int month, int day) {
        set(selected, year, month, day);
    }

    public void setOnDatePickListener(d listener) {
        this.listener = listener;
    }

    /** Shows the picker. */
    public void m() {
        dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            if (listener != null) {
                listener.a(String.valueOf(year), pad(month + 1), pad(day));
            }
        }, selected[0], selected[1] - 1, selected[2]);
        dialog.getDatePicker().setMinDate(millis(start));
        dialog.getDatePicker().setMaxDate(millis(end));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        dialog.show();
    }

    private static void set(int[] date, int year, int month, int day) {
        date[0] = year;
        date[1] = month;
        date[2] = day;
    }

    private static long millis(int[] date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date[0], date[1] - 1, date[2]);
        return calendar.getTimeInMillis();
    }

    static String pad(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
