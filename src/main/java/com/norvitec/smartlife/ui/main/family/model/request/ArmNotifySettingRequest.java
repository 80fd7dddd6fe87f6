/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

public class ArmNotifySettingRequest {
}
