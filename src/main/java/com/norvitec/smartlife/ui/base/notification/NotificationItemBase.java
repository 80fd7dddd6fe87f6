/*
 * Holds one NotificationBean for posting through EventBus; the reference is fixed at construction.
 */
package com.norvitec.smartlife.ui.base.notification;

import com.norvitec.smartlife.data.model.NotificationBean;

/**
 * An EventBus event that carries one notification.
 */
public class NotificationItemBase {
    /**
     * May be null; the constructor stores whatever it is given.
     */
    private final NotificationBean data;

    public NotificationItemBase(NotificationBean data) {
        this.data = data;
    }

    public NotificationBean getData() {
        return data;
    }
}
