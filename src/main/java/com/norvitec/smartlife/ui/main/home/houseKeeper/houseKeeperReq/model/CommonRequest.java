package com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.model;

import java.util.List;

/**
 * Body of a request to the property (repair, complaint...): text, uploaded image ids and sub type.
 */
public class CommonRequest {

    private String description;
    private List<String> images;
    private String sub_type;

    public CommonRequest(String description, List<String> images, String sub_type) {
        this.description = description;
        this.images = images;
        this.sub_type = sub_type;
    }

    public CommonRequest(String description, List<String> images) { this(description, images, null); }

    public String getDescription() { return description; }
    public List<String> getImages() { return images; }
    public String getSub_type() { return sub_type; }
}
