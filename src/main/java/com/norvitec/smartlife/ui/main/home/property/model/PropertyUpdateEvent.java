package com.norvitec.smartlife.ui.main.home.property.model;

/**
 * Posted when a request to the property was submitted.
 */
public class PropertyUpdateEvent {
}
