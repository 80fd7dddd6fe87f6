package com.norvitec.common.model.event;

/**
 * Posted when a page's content changed, so leaving it asks for confirmation.
 */
public class PageChangeEvent {
}
