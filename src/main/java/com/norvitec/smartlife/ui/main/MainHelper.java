/*
 * Keeps one static MainHelper tied to a main page and shows the house picker dialog on it. with
 * creates a new helper whenever the activity differs; release dismisses the dialog and drops the
 * helper. When a house is picked, the choice is saved in AppPrefs, the house list is stored in
 * AreaTextUtils, the page's dialogs are cleared and a NotificationMarker is posted.
 */
package com.norvitec.smartlife.ui.main;

import android.text.TextUtils;

import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.notification.NotificationMarker;
import com.norvitec.smartlife.ui.main.home.dialog.SelectHouseDialog;
import com.norvitec.smartlife.ui.widget.DialogUtils;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.AreaTextUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页的房屋选择：还没有选房屋时，“我的家”“服务”和语音先要选一个房屋。
 * 持有主页，主页销毁时 release。
 */
public class MainHelper {
    private static MainHelper helper;

    private final BaseActivity activity;
    private SelectHouseDialog houseDialog;

    private MainHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public static MainHelper with(BaseActivity activity) {
        // Compared by identity: a recreated page gets a fresh helper, and the old one's dialog
        // reference is dropped.
        if (helper == null || helper.activity != activity) {
            helper = new MainHelper(activity);
        }
        return helper;
    }

    public static void release() {
        if (helper != null && helper.houseDialog != null) {
            // Dismissed before dropping the helper so no dialog is left attached to the page.
            helper.houseDialog.dismiss();
        }
        helper = null;
    }

    /** 弹出房屋列表，选中的房屋成为当前房屋，首页随之刷新 */
    public void showDialog() {
        // The dialog is created once per helper and keeps its listener; later calls only reload.
        if (houseDialog == null) {
            houseDialog = new SelectHouseDialog(activity);
            houseDialog.setOnItemClickListener(this::onHouseSelected);
        }
        // Passes the saved room id along with each reload of the list.
        houseDialog.loadHouses(true, AppPrefs.getRoomId());
    }

    private void onHouseSelected(HouseBean house) {
        houseDialog.dismiss();
        // A non-empty alias wins: alias "" with name "3-201" stores "3-201".
        String name = TextUtils.isEmpty(house.getAlias()) ? house.getName() : house.getAlias();
        // Saved before the area text is rebuilt and the event is posted, so both see the new room.
        AppPrefs.saveRoom(house.getId(), name, house.getRoom_type());
        AreaTextUtils.saveRooms(AppPrefs.getHouseList());
        DialogUtils.clearDialogs(activity);
        EventBus.getDefault().post(new NotificationMarker());
    }
}
