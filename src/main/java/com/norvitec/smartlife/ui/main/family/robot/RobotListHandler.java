package com.norvitec.smartlife.ui.main.family.robot;

import androidx.annotation.DrawableRes;

import com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse;

/**
 * Handler of a row of the robot list (item_robot_list_recycler_view): the icon of the robot's type
 * and the tap on the row.
 */
public interface RobotListHandler {

    @DrawableRes
    int getTypeIcon(int type);

    void onItemClick(RobotListResponse response);
}
