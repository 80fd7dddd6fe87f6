package com.norvitec.smartlife.data.event;

/**
 * Asks the main screen to optimize the environment of a subarea (data: its id).
 */
public class EnvironmentOptimizeEvent {

    private String data;

    public EnvironmentOptimizeEvent(String data) { this.data = data; }

    public String getData() { return data; }
}
