package com.norvitec.smartlife.ui.main.mine.accountManage.model;

public class ChangeCellphoneReq {
}
