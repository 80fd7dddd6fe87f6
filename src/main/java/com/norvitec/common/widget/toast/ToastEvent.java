/*
 * Immutable holder for the message of one toast to be shown later.
 */
package com.norvitec.common.widget.toast;

/**
 * 待显示的提示（经 EventBus 粘性事件送到当前页面）。
 */
public class ToastEvent {
    private final String message;

    public ToastEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
