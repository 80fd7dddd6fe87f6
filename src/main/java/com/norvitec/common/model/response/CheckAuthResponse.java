package com.norvitec.common.model.response;

import com.norvitec.common.model.bean.HouseBean;

import java.util.List;

/**
 * Answer of the login check: the user's houses.
 */
public class CheckAuthResponse {

    private List<HouseBean> rooms;

    public List<HouseBean> getRooms() { return rooms; }
}
