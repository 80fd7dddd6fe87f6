/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.norvitec.smartlife.ui.main.home.property.model;

public class PropertyDetailBean {
}
