package com.norvitec.smartlife.ui.main.family.event;

/**
 * Sticky EventBus event: the subareas changed, the family home page reloads them.
 */
public class AreaRefreshEvent {
}
