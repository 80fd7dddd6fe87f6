package com.norvitec.smartlife.ui.main.family.deviceControl;

/**
 * 窗帘: the same plain page as {@link ColorLampActivity}: the device it is handed and its state.
 */
public class MoveAdjustableCurtainActivity extends ColorLampActivity {
}
