package com.wangnan.library.listener;

/*
 * Stand-in for the gesture view's listener (com.wangnan.library, not served): drawing started, the
 * dots so far, the finished gesture. Dots are numbered 0..8 row by row; a gesture is their digits.
 */
public interface OnGestureLockListener {

    void onStarted();

    void onProgress(String progress);

    void onComplete(String result);
}
