/*
 * Shows a countdown in a TextView, rewriting it on each tick as minutes and seconds and making the
 * view unclickable while the timer runs. When the time is up it calls the finish listener if one
 * is set, and the timer itself never makes the view clickable again.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.DecimalFormat;

public class CountDownTextTimer extends CountDownTimer {

    private TextView textView;
    private long totalTime;

    public CountDownTextTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        totalTime = millisUntilFinished;
        textView.setClickable(false);
        textView.setTextSize(11.5F);
        DecimalFormat format = new DecimalFormat("##.##");
        // Example: with 125000 ms left, minutes is 2 and seconds is 125000 % 60000 / 1000 = 5,
        // shown as "02分5秒" because the pattern writes no leading zero for seconds.
        int minutes = (int) Math.floor(millisUntilFinished / 60000);
        long seconds = millisUntilFinished % 60000 / 1000;
        textView.setText("0" + minutes + "分" + format.format(seconds) + "秒");
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    private OnFinishListener listener;

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    interface OnFinishListener {
        void onFinish();
    }
}
