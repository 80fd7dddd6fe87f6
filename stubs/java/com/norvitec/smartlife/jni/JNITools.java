package com.norvitec.smartlife.jni;

/*
 * Stand-in for the app's native library (smartlife.jni, its .so is not in the sources), which
 * hands the camera SDK its app key. The key stays in the native library; the camera SDK's
 * stand-in needs none, so this one hands it an empty key.
 */

public class JNITools {

    public static String getYsCameraAppKey() {
        return "";
    }
}
