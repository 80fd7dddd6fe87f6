package com.norvitec.smartlife.ui.main.home.model.local;

/**
 * A tab of the home service grid; a placeholder tab opens the module picker.
 */
public class HomeTabBean {

    private boolean placeholder;
    private int icon;
    private Service service;

    /** A tab of service; a null service makes the placeholder tab. */
    public HomeTabBean(int icon, Service service) {
        this.icon = icon;
        this.service = service;
        this.placeholder = service == null;
    }

    public boolean isPlaceholder() { return placeholder; }
    public int getIcon() { return icon; }
    public Service getService() { return service; }

    public static class Service {
        public String text;
        public Class<?> activityClass;
        public String str;

        public Service(String text, Class<?> activityClass, String str) {
            this.text = text;
            this.activityClass = activityClass;
            this.str = str;
        }
    }
}
