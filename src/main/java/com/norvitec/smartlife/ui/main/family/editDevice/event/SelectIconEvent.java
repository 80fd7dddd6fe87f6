package com.norvitec.smartlife.ui.main.family.editDevice.event;

/**
 * EventBus event: a new icon was chosen for the edited device.
 */
public class SelectIconEvent {
    private final String icon;

    public SelectIconEvent(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }
}
