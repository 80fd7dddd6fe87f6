package com.evideo.weiju.info.apartment;

/* Plain stand-in for the intercom vendor SDK's ApartmentInfoList (com.evideo.weiju, not served); the app only passes it on. */

public class ApartmentInfoList {
}
