package com.qualerix.mobile.lib.xbase.env;

/**
 * The service addresses the library talks to. They are settings: the defaults point at this
 * machine, setChannelUrls points them elsewhere.
 */
public final class RKEnvManager {

    private static final AppEnv app = new AppEnv();

    private RKEnvManager() {
    }

    public static AppEnv app() {
        return app;
    }

    public static final class AppEnv {
        private volatile String channelRegisterUrl = "http://127.0.0.1:8080/channel/register";
        private volatile String channelConnectUrl = "tcp://127.0.0.1:1883";

        /** Where a client asks for its MQTT user and token. */
        public String getChannelRegisterUrl() {
            return channelRegisterUrl;
        }

        /** The MQTT broker. */
        public String getChannelConnectUrl() {
            return channelConnectUrl;
        }

        public void setChannelUrls(String registerUrl, String connectUrl) {
            channelRegisterUrl = registerUrl;
            channelConnectUrl = connectUrl;
        }
    }
}
