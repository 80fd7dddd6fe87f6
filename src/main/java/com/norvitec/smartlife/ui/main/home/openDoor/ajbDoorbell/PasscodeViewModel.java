/*
 * Keeps the room's visitor passcode list on screen and lets the user add, delete and open entries.
 * bind wires the list view, swipe menu, refresh layout and confirm dialog to this model. After
 * that, every change goes to the data store with the room id from AppPrefs, and each successful
 * add or delete reloads the whole list from the server. The list field is handed to the adapter
 * and refilled in place on each load.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.norvitec.smartlife.util.DensityUtil;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.util.Navigator;
import com.norvitec.smartlife.data.model.IntercomPage;
import com.norvitec.smartlife.data.model.OpenDoorResponse;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.ActivityPasscodeBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.util.AppPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PasscodeViewModel extends BaseViewModel {

    private ActivityPasscodeBinding binding;
    private List<IntercomPage> passcodes = new ArrayList<>();
    private PasscodeAdapter adapter;
    private DialogPasscode confirmDialog;

    public PasscodeViewModel(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * Must run before showConfirmDialog, because the dialog is only created here. It ends by
     * loading the list once, so the screen fills without a pull to refresh.
     */
    public void bind(ActivityPasscodeBinding binding) {
        this.binding = binding;
        adapter = new PasscodeAdapter(activity, passcodes);
        confirmDialog = new DialogPasscode(activity);
        confirmDialog.setOnConfirmClickListener(this::onVisitorConfirm);
        this.binding.rvPasscode.setSwipeMenuCreator(this::createSwipeMenu);
        this.binding.rvPasscode.setSwipeMenuItemClickListener(this::onSwipeMenuItemClick);
        this.binding.rvPasscode.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openPasscodeDetail);
        this.binding.refreshLayout.setOnRefreshListener(this::loadPasscodes);
        loadPasscodes();
    }

    private void onVisitorConfirm(View view, String visitorName) {
        addVisitor(visitorName);
    }

    /**
     * Gives every row the same single right-side item, labelled "删除" on a red background, 68 dp
     * wide and converted to pixels for the current screen.
     */
    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        rightMenu.a(new SwipeMenuItem(activity)
                .a("删除")
                .c(19)
                .b(Color.WHITE)
                .a(Color.parseColor("#ff0000"))
                .d(DensityUtil.dp2px(activity, 68.0F))
                .e(-1));
    }

    /**
     * Only position is used, so a click on any right-menu item deletes that row. The row stays on
     * screen until the reload that follows a successful delete.
     */
    private void onSwipeMenuItemClick(Closeable closeable, int position, int menuPosition, int direction) {
        IntercomPage passcode = passcodes.get(position);
        deletePasscode(AppPrefs.getRoomId(), passcode.getId());
    }

    private void openPasscodeDetail(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Passcode", passcodes.get(position));
        Navigator.startActivityWithExtras(activity, PasscodeDetailActivity.class, bundle);
    }

    /**
     * The server receives the name under the key "visitor_name". On success the list is reloaded
     * so the new passcode appears.
     */
    private void addVisitor(String visitorName) {
        Map<String, String> visitor = new HashMap<>();
        visitor.put("visitor_name", visitorName);
        dataStore.addVisitorPasscode(visitor, AppPrefs.getRoomId())
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<OpenDoorResponse>(activity) {
                    @Override
                    protected void onSuccess(OpenDoorResponse response) {
                        super.onSuccess(response);
                        loadPasscodes();
                    }
                });
    }

    private void deletePasscode(String roomId, String passcodeId) {
        dataStore.deleteVisitorPasscode(roomId, passcodeId)
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        loadPasscodes();
                    }
                });
    }

    /**
     * Clearing and refilling the field, rather than assigning a new list, keeps the list object
     * given to the adapter in bind as the one that changes before notifyDataSetChanged.
     */
    private void loadPasscodes() {
        dataStore.getVisitorPasscodes(AppPrefs.getRoomId())
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<List<IntercomPage>>(activity) {
                    @Override
                    protected void onSuccess(List<IntercomPage> passData) {
                        super.onSuccess(passData);
                        passcodes.clear();
                        passcodes.addAll(passData);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    public void showConfirmDialog() {
        confirmDialog.show();
    }
}
