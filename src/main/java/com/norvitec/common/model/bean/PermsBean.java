package com.norvitec.common.model.bean;

import java.io.Serializable;

/**
 * Permissions of the user in the current house, kept as JSON in AppPrefs.
 */
public class PermsBean implements Serializable {
}
