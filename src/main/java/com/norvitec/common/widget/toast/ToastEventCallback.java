package com.norvitec.common.widget.toast;

/**
 * 提示显示完成的回调
 */
public class ToastEventCallback {
    public void onComplete(ToastEvent event) {
        // for sub-classes to override
    }
}
