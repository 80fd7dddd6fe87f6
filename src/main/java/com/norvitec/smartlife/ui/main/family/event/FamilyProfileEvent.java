package com.norvitec.smartlife.ui.main.family.event;

/**
 * Sticky EventBus event: control profiles changed, every family page reloads its profiles.
 */
public class FamilyProfileEvent {
}
