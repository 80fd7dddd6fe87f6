/*
 * Backs the doorbell call screen with observable call, microphone and unlock state for the layout.
 * setBinding creates the call manager with this view model and starts the call animation view.
 * setBinding must therefore run before any button handler or releaseCall. Button handlers set
 * callState and then call the manager. The interface methods turn an unlock flag into unlockState,
 * finish the activity, or return the video container.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.databinding.ActivityAjbDoorbellCallBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;

public class DoorbellCallViewModel extends BaseViewModel implements com.ajb.call.b.b_2 {

    private com.ajb.call.b.c callManager;
    /**
     * Starts at 1; onHangOn sets it to 2 and onHangOff sets it to -1.
     */
    public ObservableInt callState = new ObservableInt(1);
    public ObservableBoolean micEnabled = new ObservableBoolean(false);
    public ObservableInt unlockState = new ObservableInt(0);//1 unlocked ,0 locked

    private ActivityAjbDoorbellCallBinding binding;

    public DoorbellCallViewModel(BaseActivity activity) {
        super(activity);
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = (ActivityAjbDoorbellCallBinding) binding;
        callManager = new com.ajb.call.b.c(activity, this);
        this.binding.callAnimView.startAnim();
    }

    public void onHangOn(View view) {
        callState.set(2);
        callManager.a();
        Log.e("DoorBellCallViewModel", "hangOn");
    }

    public void onHangOff(View view) {
        callState.set(-1);
        callManager.c();
        Log.e("DoorBellCallViewModel", "hangOff");
    }

    public void onOpenDoor(View view) {
        callManager.b();
        Log.e("DoorBellCallViewModel", "openDoor");
    }

    @Override
    public void a(boolean isUnLock) {
        Log.i("DoorBellCallViewModel", isUnLock ? "unlock true" : "unlock false");
        // true maps to 1 and false to 0, the values the field comment describes.
        this.unlockState.set(isUnLock ? 1 : 0);
    }

    @Override
    public void a() {
        activity.finish();
    }

    @Override
    public void b() {

    }

    @Override
    public RelativeLayout c() {
        // Reads the binding, so it returns a usable layout only after setBinding.
        return binding.videoLayout;
    }

    public void releaseCall() {
        callManager.d();
    }
}
