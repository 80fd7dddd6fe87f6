/*
 * Declares no members; an instance carries no values of its own.
 */
package com.norvitec.smartlife.data.model;

public class MessageSettingsResponse {
}
