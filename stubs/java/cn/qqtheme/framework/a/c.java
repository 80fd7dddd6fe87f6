package cn.qqtheme.framework.a;

/*
 * Stand-in for the time picker of AndroidPicker/WheelPicker 1.5 (cn.qqtheme.framework, not
 * served), under the names the callers use. It shows the platform's time dialog, in 24-hour form
 * for mode 3, and reports the picked time as zero-padded strings ("07", "30").
 */

import android.app.Activity;
import android.app.TimePickerDialog;

public class c {

    /** Receives the picked hour and minute. */
    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final Activity activity;
    private final boolean hour24;
    private int hour;
    private int minute;
    private OnTimePickListener listener;
    private TimePickerDialog dialog;

    public c(Activity activity, int mode) {
        this.activity = activity;
        this.hour24 = mode == 3;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    /** Whether the picker is showing. */
    public boolean l() {
        return dialog != null && dialog.isShowing();
    }

    /** Time shown when the picker opens. */
    public void e(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /** Shows the picker. */
    public void m() {
        dialog = new TimePickerDialog(activity, (view, h, m) -> {
            if (listener != null) {
                listener.onTimePicked(a_2.pad(h), a_2.pad(m));
            }
        }, hour, minute, hour24);
        dialog.show();
    }
}
