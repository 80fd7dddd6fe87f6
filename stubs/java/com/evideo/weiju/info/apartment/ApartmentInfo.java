package com.evideo.weiju.info.apartment;

/* Plain stand-in for the intercom vendor SDK's ApartmentInfo (com.evideo.weiju, not served); the app only passes it on. */

public class ApartmentInfo {
}
