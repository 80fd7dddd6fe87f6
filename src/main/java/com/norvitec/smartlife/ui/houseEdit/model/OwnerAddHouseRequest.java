/*
 * Empty request class in the house-edit model package: no fields or methods.
 */
package com.norvitec.smartlife.ui.houseEdit.model;

public class OwnerAddHouseRequest {
}
