/*
 * Second NotificationItemBase subtype that likewise hands its NotificationBean straight to the
 * base.
 */
package com.norvitec.smartlife.ui.base.notification;

import com.norvitec.smartlife.data.model.NotificationBean;

public class NotificationItemVariant extends NotificationItemBase {

    public NotificationItemVariant(NotificationBean data) {
        super(data);
    }

}
