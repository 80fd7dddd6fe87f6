/*
 * Holds the result of registration: user id, auth token, a binding flag and the house list.
 * Nothing in the class assigns the fields; each getter returns whatever was filled in from
 * outside.
 */
package com.norvitec.smartlife.ui.register.model;

import com.norvitec.common.model.bean.HouseBean;

import java.util.List;

/**
 * The new user, its token and houses.
 */
public class RegisterResponse {

    private String id;
    private String auth_token;
    private boolean bound_to_wechat;
    private List<HouseBean> houses;

    public String getId() { return id; }
    public String getAuth_token() { return auth_token; }
    public boolean isBoundWechat() { return bound_to_wechat; }
    /**
     * Can be null, and AreaTextUtils.saveRooms accepts a null list.
     */
    public List<HouseBean> getHouses() { return houses; }
}
