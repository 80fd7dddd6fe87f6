/*
 * Holds the cellphone, code and password for a registration request; the constructor sets all
 * three once and the getters only read them.
 */
package com.norvitec.smartlife.ui.register.model;

public class RegisterRequest {

    private String cellphone;
    private String code;
    private String password;

    /**
     * No argument is checked, so null or empty values are kept as given.
     */
    public RegisterRequest(String cellphone, String code, String password) {
        this.cellphone = cellphone;
        this.code = code;
        this.password = password;
    }

    public String getCellphone() { return cellphone; }
    public String getCode() { return code; }
    public String getPassword() { return password; }
}
