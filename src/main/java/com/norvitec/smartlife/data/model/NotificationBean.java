package com.norvitec.smartlife.data.model;

import java.io.Serializable;

/**
 * A notification the server pushes.
 */
public class NotificationBean implements Serializable {
}
