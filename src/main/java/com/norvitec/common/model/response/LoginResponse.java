/*
 * User and session data returned at login, with getters only and no setters.
 */
package com.norvitec.common.model.response;

import com.norvitec.common.model.bean.HouseBean;

import java.util.List;

/**
 * The logged-in user, the token for later calls and the user's houses.
 */
public class LoginResponse {

    private String id;
    private String cellphone;
    private String auth_token;
    private boolean bound_to_wechat;
    /**
     * Primitive flags read false when absent.
     */
    private boolean is_visitor;
    /**
     * Houses as HouseBean entries; null rather than empty when never filled.
     */
    private List<HouseBean> rooms;

    public String getId() { return id; }
    public String getCellphone() { return cellphone; }
    public String getAuth_token() { return auth_token; }
    public boolean isBound_to_wechat() { return bound_to_wechat; }
    public boolean isIs_visitor() { return is_visitor; }
    public List<HouseBean> getRooms() { return rooms; }
}
