package com.norvitec.smartlife.ui.main.home.model;

public class FavDeviceRequest {
}
