package com.norvitec.smartlife.jni;

/*
 * Stand-in for the app's native library (libJNITools.so), which hands out the camera SDK's app
 * key. The native library is not part of this code; the camera SDK here is itself a stand-in
 * (stubs/java/com/videogo), which accepts this local key.
 */
public final class JNITools {
    private JNITools() {
    }

    public static String getYsCameraAppKey() {
        return "local-ys-app-key";
    }
}
