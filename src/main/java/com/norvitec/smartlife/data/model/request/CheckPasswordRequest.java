package com.norvitec.smartlife.data.model.request;

/**
 * The signed-in account's password, checked before its cellphone is changed.
 */
public class CheckPasswordRequest {

    private String password;

    public CheckPasswordRequest(String password) {
        this.password = password;
    }
}
