package com.norvitec.smartlife.data.model.response;

import com.norvitec.common.model.response.LoginResponse;

/**
 * Answer of a WeChat login: when the account is not bound to a phone yet, openId is what binding needs.
 */
public class ThirdpartyLoginResponse extends LoginResponse {

    private String openId;

    public String getOpenId() { return openId; }
}
