/*
 * Names the private SharedPreferences file that holds intercom data and empties it through one
 * shared instance. XwPresenter.getVariable reads the bound apartment id from that same file.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.presenter;

import android.content.Context;

import com.norvitec.smartlife.SmartLifeApp;

/**
 * 小微门口机：其数据保存在自己的 SharedPreferences 文件（XW_SP）中，退出登录时清空。
 */
public class OutdoorStationPresenter {
    public static final String XW_SP = "xw_sp";
    private static final OutdoorStationPresenter INSTANCE = new OutdoorStationPresenter();

    public static OutdoorStationPresenter getInstance() {
        return INSTANCE;
    }

    public void clearXwSP() {
        SmartLifeApp.getAppContext().getSharedPreferences(XW_SP, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
