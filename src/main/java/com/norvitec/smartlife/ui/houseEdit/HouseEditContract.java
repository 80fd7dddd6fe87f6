/*
 * Lists the house information levels that the edit screen chooses.
 */
package com.norvitec.smartlife.ui.houseEdit;

/**
 * 房屋编辑：房屋信息按城市、小区、楼栋、房号、身份逐级选择。
 */
public interface HouseEditContract {

    /**
     * 正在选择的一级房屋信息
     */
    enum HouseInfoType {
        CITY, BLOCK, BUILDING, ROOM, IDENTITY
    }
}
