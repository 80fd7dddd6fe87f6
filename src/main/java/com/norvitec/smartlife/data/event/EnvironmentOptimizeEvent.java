package com.norvitec.smartlife.data.event;

/**
 * Asks the main screen to optimize the environment of a subarea (data: its name, as the environment page names its tabs).
 */
public class EnvironmentOptimizeEvent {

    private String data;

    public EnvironmentOptimizeEvent(String data) { this.data = data; }

    public String getData() { return data; }
}
