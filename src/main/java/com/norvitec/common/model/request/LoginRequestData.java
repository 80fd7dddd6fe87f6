/*
 * Holds the phone number and password of one login attempt; both are fixed at construction and
 * exposed only through getters.
 */
package com.norvitec.common.model.request;

public class LoginRequestData {

    private String cellphone;
    private String password;

    public LoginRequestData(String cellphone, String password) {
        this.cellphone = cellphone;
        this.password = password;
    }

    public String getCellphone() { return cellphone; }
    public String getPassword() { return password; }
}
