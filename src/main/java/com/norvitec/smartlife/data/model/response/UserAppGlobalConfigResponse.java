/*
 * Holds an optional icon entry with its URL and version string. The icon stays null unless it is
 * filled.
 */
package com.norvitec.smartlife.data.model.response;

public class UserAppGlobalConfigResponse {

    private IconBean icon;

    public IconBean getIcon() { return icon; }

    public static class IconBean {
        private String url;
        private String version;

        public String getUrl() { return url; }
        public String getVersion() { return version; }
    }
}
