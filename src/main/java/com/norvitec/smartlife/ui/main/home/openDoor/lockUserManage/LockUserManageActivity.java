/*
 * Lists the users of one lock and lets each one be renamed. onCreate reads the LockInfo from the
 * memory cache once, binds the layout with this activity exposed to it, and sets up the list
 * before loadUsers fetches the users by lock id. onUserChanged opens DialogPasscode as a text
 * prompt; confirming sends the new name, and only a successful reply writes it into the user bean.
 * The lock must be cached before this page opens, as both requests use its id.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.ActivityLockUserManageBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.DialogPasscode;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserSetNameRequest;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;
import com.norvitec.smartlife.util.cache.CacheKey;
import com.norvitec.smartlife.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 门锁用户管理：列出门锁的用户，点击用户修改其名称。门锁取自 MemoryCache 的 LOCK_INFO。
 */
public class LockUserManageActivity extends BaseCActivity {

    /**
     * Given to the adapter; loadUsers refills it and then notifies the adapter of the change.
     */
    private final List<LockUserBean> users = new ArrayList<>();
    private BaseBindingRecycleViewAdapter<LockUserBean> adapter;
    private LockInfo lockInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("用户管理");
        // Read once; a later change in the cache is not seen here.
        lockInfo = MemoryCache.getInstance().get(CacheKey.LOCK_INFO, LockInfo.class);
        ActivityLockUserManageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_user_manage);
        binding.setActivity(this);
        // This activity is the row handler, with users as the row data.
        adapter = new BaseBindingRecycleViewAdapter<>(this, R.layout.item_lock_user, users, this);
        binding.userListView.setLayoutManager(new LinearLayoutManager(this));
        binding.userListView.addItemDecoration(AreaTextUtils.createDivider(this));
        binding.userListView.setAdapter(adapter);
        loadUsers();
    }

    private void loadUsers() {
        dataStore.getLockUsers(lockInfo.getId())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<List<LockUserBean>>(this) {
                    @Override
                    protected void onSuccess(List<LockUserBean> list) {
                        super.onSuccess(list);
                        // Clear before adding so a reload replaces the rows rather than
                        // duplicating them.
                        users.clear();
                        users.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 点击一个用户：输入新名称，服务端保存后该行显示新名称
     */
    public void onUserChanged(LockUserBean user, Integer position) {
        DialogPasscode nameDialog = new DialogPasscode(this);
        // The dialog passes the typed text as name; nothing is sent until confirm.
        nameDialog.setOnConfirmClickListener((v, name) -> rename(user, name));
        nameDialog.show();
    }

    private void rename(LockUserBean user, String name) {
        // The lock id and the user id together name the target; the name travels in the request
        // body.
        dataStore.setLockUserName(lockInfo.getId(), user.getId(), new LockUserSetNameRequest(name))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(this) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        // Only the local bean changes, and only after the server accepts; on
                        // failure the old name stays.
                        user.setName(name);
                    }
                });
    }
}
