package com.norvitec.smartlife.ui.main.mine.myInfo.model;

public class SettingResponse {
}
