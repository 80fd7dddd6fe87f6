/*
 * Receives the option tapped in a house information list.
 */
package com.norvitec.smartlife.ui.houseEdit.houseInfoSelector;

import com.norvitec.smartlife.data.model.CommonOption;

/**
 * 房屋信息选择列表的点击：选中其中一项。
 */
public interface HouseInfoHandler {
    void onOptionClick(CommonOption option);
}
