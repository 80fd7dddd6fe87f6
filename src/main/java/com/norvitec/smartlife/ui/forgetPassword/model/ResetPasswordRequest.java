/*
 * Carries the phone number, verification code and new password, fixed at construction and read
 * only through getters.
 */
package com.norvitec.smartlife.ui.forgetPassword.model;

public class ResetPasswordRequest {

    private String cellphone;
    private String code;
    private String password;

    public ResetPasswordRequest(String cellphone, String code, String password) {
        this.cellphone = cellphone;
        this.code = code;
        this.password = password;
    }

    public String getCellphone() { return cellphone; }
    public String getCode() { return code; }
    public String getPassword() { return password; }
}
