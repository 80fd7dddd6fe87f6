/*
 * Shows an incoming doorbell call over the lock screen and keeps the device awake while the call
 * lasts. On creation it sets window flags and binds the call layout to a DoorbellCallViewModel. It
 * then takes a proximity wake lock for at most two minutes, keeps the video area's screen on and
 * hands the binding to the view model. On destruction it releases the call first, then drops the
 * wake lock and the keep-screen-on flag.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.WindowManager;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityAjbDoorbellCallBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

public class CalledActivity extends BaseVMActivity {

    public static final String TAG = CalledActivity.class.getName();
    private DoorbellCallViewModel viewModel;
    private ActivityAjbDoorbellCallBinding callBinding;
    private PowerManager.WakeLock wakeLock = null;
    /**
     * Holds the last value passed to setKeepAwake; applyKeepScreenOn copies it onto the video
     * layout.
     */
    private boolean screenOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置该界面在被加锁的情况下在锁定屏幕上方显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        viewModel = new DoorbellCallViewModel(this);
        callBinding = (ActivityAjbDoorbellCallBinding) bindLayout(R.layout.activity_ajb_doorbell_call, viewModel);
        acquireWakeLock(this.getApplicationContext(), 128);
        setKeepAwake(true);
        // setKeepAwake must run after callBinding is assigned, because applyKeepScreenOn reads it.
        viewModel.setBinding(callBinding);
    }

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock(Context cxt, int flags) {
        PowerManager pmManager = (PowerManager) cxt.getSystemService(Context.POWER_SERVICE);
        if (pmManager != null) {
            // A proximity wake lock turns the screen off while the sensor is covered, for example
            // with the phone held to the ear. If no PowerManager is returned, wakeLock stays null
            // and setKeepAwake only toggles the screen flag.
            wakeLock = pmManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    CalledActivity.class.getName());
            // Without reference counting, a single release frees the lock however many times
            // acquire ran.
            wakeLock.setReferenceCounted(false);
        }
    }

    /**
     * Holds or releases the wake lock and keeps the screen on accordingly.
     */
    private void setKeepAwake(boolean awake) {
        if (wakeLock != null) {
            // The isHeld checks stop repeated calls from acquiring the lock twice or releasing a
            // lock that is not held.
            if (awake && !wakeLock.isHeld()) {
                // The timeout is 120000 ms, or two minutes; after that the system drops the lock
                // even if onDestroy never runs.
                wakeLock.acquire(120000L);
            } else if (!awake && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
        screenOn = awake;
        applyKeepScreenOn();
    }

    private void applyKeepScreenOn() {
        if (callBinding.videoLayout != null) {
            callBinding.videoLayout.setKeepScreenOn(screenOn);
        }
    }

    @Override
    protected void onDestroy() {
        viewModel.releaseCall();
        setKeepAwake(false);
        super.onDestroy();
    }
}
