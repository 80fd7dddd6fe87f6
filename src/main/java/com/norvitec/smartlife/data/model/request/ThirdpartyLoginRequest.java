/*
 * Request holding five optional string fields. Each constructor fills a different subset and
 * leaves the other fields null.
 */
package com.norvitec.smartlife.data.model.request;

/**
 * Login or sign-up by a third party (type "wechat", its code or openId) or by an SMS code.
 */
public class ThirdpartyLoginRequest {

    private String type;
    private String code;
    private String openId;
    private String cellphone;
    private String password;

    /**
     * Sets only code; type, openId, cellphone and password stay null.
     */
    public ThirdpartyLoginRequest(String code) { this.code = code; }

    /**
     * Sets cellphone and code, leaving type, openId and password null.
     */
    public ThirdpartyLoginRequest(String cellphone, String code) {
        this.cellphone = cellphone;
        this.code = code;
    }

    /**
     * Sets type, openId, cellphone and password, leaving code null.
     */
    public ThirdpartyLoginRequest(String type, String openId, String cellphone, String password) {
        this.type = type;
        this.openId = openId;
        this.cellphone = cellphone;
        this.password = password;
    }

    /**
     * Delegates to the four-argument form first, then adds code, so all five fields are set.
     */
    public ThirdpartyLoginRequest(String type, String openId, String cellphone, String password, String code) {
        this(type, openId, cellphone, password);
        this.code = code;
    }

    public String getType() { return type; }
    public String getCode() { return code; }
    public String getOpenId() { return openId; }
    public String getCellphone() { return cellphone; }
    public String getPassword() { return password; }
}
