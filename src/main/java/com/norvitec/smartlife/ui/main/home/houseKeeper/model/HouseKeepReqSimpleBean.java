package com.norvitec.smartlife.ui.main.home.houseKeeper.model;

import java.util.List;

/**
 * A request to the property as listed: its kind (type), text, sub type, images, status and time.
 */
public class HouseKeepReqSimpleBean {

    private String id;
    private String type;
    private String description;
    private String sub_type;
    private String status;
    private String create_time;
    private List<String> images;

    public String getId() { return id; }
    public String getType() { return type; }
    public String getDescription() { return description; }
    public String getSub_type() { return sub_type; }
    public String getStatus() { return status; }
    public String getCreate_time() { return create_time; }
    public List<String> getImages() { return images; }
}
