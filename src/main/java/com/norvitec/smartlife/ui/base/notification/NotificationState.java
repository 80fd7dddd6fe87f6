/*
 * Holds one mutable flag, read, that callers set and check directly.
 */
package com.norvitec.smartlife.ui.base.notification;

public class NotificationState {
    public boolean read;

}
