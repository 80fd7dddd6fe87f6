package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFragment;
import com.videogo.openapi.EZPlayer;

/**
 * Player of a "ys" cloud camera. Once the picture is up, YsCameraEvent goes out on the RxBus.
 */
public class YsCameraScreenFragment extends CameraScreenFragment {
    private EZPlayer player;

    public EZPlayer getPlayer() {
        return player;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        player = new EZPlayer();
        RxBus.getInstance().post(new YsCameraEvent());
    }
}
