/*
 * A FloatView with the same drag behaviour and no content of its own.
 */
package com.norvitec.smartlife.widget.floatview;

import android.content.Context;

/**
 * 视频类悬浮窗（内容由子类加入）
 */
public class VideoFloatView extends FloatView {

    public VideoFloatView(Context context) {
        super(context);
    }
}
