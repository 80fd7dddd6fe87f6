package com.norvitec.smartlife.ui.main.family.ctrlProfile.event;

/**
 * Sticky EventBus event: a control profile was added, edited or deleted.
 */
public class ProfileChangedEvent {
}
