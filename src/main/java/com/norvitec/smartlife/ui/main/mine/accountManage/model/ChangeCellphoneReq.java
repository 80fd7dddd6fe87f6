package com.norvitec.smartlife.ui.main.mine.accountManage.model;

/**
 * The new cellphone and the SMS code sent to it.
 */
public class ChangeCellphoneReq {

    private String cellphone;
    private String code;

    public ChangeCellphoneReq(String cellphone, String code) {
        this.cellphone = cellphone;
        this.code = code;
    }
}
