package com.qualerix.mobile.lib.xbase.channel;

/**
 * Answer of the channel register request: the MQTT user name (also the client id) and its token.
 */
public class ChannelRegisterResult {

    private String username;
    private String token;

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }
}
