/*
 * Holds read-only data for one house; the fields have getters only. custom_ui nests a CustomUI
 * whose showScenes stays an untyped map. The class is Serializable, so it can travel in a Bundle.
 */
package com.norvitec.common.model.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * One house (room) of the user; alias is the user's own name for it.
 */
public class HouseBean implements Serializable {

    private String id;
    private String name;
    private String alias;
    private int room_type;
    private int role_code;
    private boolean is_template;
    private CustomUI custom_ui;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getAlias() { return alias; }
    public int getRoom_type() { return room_type; }
    public int getRole_code() { return role_code; }
    public boolean isIs_template() { return is_template; }
    public CustomUI getCustom_ui() { return custom_ui; }

    /**
     * CustomUI must be Serializable as well, or serialising a HouseBean that holds one fails.
     */
    public static class CustomUI implements Serializable {
        private Map<String, Object> showScenes;

        public Map<String, Object> getShowScenes() { return showScenes; }
    }
}
