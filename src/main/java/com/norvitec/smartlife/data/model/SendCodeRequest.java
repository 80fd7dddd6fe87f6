package com.norvitec.smartlife.data.model;

/**
 * Asks for an SMS code; type is "login", "signup" or "forget_password".
 */
public class SendCodeRequest {

    private String cellphone;
    private String type;

    public SendCodeRequest(String cellphone, String type) {
        this.cellphone = cellphone;
        this.type = type;
    }

    public String getCellphone() { return cellphone; }
    public String getType() { return type; }
}
