package com.norvitec.smartlife.ui.main.home.houseKeeper.model;

public class HouseKeepReqSimpleBean {
}
