package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera;

/**
 * RxBus event: the "ys" camera player is up.
 */
public class YsCameraEvent {
}
