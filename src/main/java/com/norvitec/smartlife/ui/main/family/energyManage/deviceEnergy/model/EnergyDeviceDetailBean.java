/*
 * Declares an empty class that holds no fields or methods.
 */
package com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.model;

public class EnergyDeviceDetailBean {
}
