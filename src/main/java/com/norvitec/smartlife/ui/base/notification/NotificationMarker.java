/*
 * Empty class: it declares no fields, methods or constructors.
 */
package com.norvitec.smartlife.ui.base.notification;

public class NotificationMarker {
}
