package com.norvitec.smartlife.ui.main.home.model.local;

/**
 * A tab of the home service grid; a placeholder tab opens the module picker.
 */
public class HomeTabBean {

    private boolean placeholder;
    private int icon;
    private Service service;

    public boolean isPlaceholder() { return placeholder; }
    public int getIcon() { return icon; }
    public Service getService() { return service; }

    public static class Service {
        public String text;
        public Class<?> activityClass;
        public String str;
    }
}
