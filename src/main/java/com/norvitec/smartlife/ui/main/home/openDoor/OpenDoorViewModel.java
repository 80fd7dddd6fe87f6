/*
 * bind keeps the binding, sets retry to loadLocks and starts the first load. loadLocks fetches the
 * lock list, then each lock's state one lock at a time, turns every pair into a LockInfo with
 * toLockInfo and collects them into one list. Success shows the content and rebuilds the pager
 * through showPages. Failure shows the network error state, whose retry runs the whole load again.
 */
package com.norvitec.smartlife.ui.main.home.openDoor;

import androidx.fragment.app.Fragment;

import com.norvitec.common.adapter.MyFragmentPagerAdapter;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.LockBean;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.ActivityOpenDoorBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.AjbDoorbellFragment;
import com.norvitec.smartlife.ui.main.home.openDoor.constant.LockHelper;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.LockFragment;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 开门页：取房屋的门锁及其状态，楼栋门禁在第一页，每把门锁各占一页。
 */
public class OpenDoorViewModel extends BaseViewModel {

    /**
     * Set by bind; the load callbacks use it, so bind must come first.
     */
    private ActivityOpenDoorBinding binding;

    public OpenDoorViewModel(BaseActivity activity) {
        super(activity);
    }

    public void bind(ActivityOpenDoorBinding binding) {
        this.binding = binding;
        binding.stateLayout.setOnNetErrorRetryListener(this::loadLocks);
        loadLocks();
    }

    private void loadLocks() {
        dataStore.getLockList()
                .flatMapIterable(locks -> locks)
                .concatMap(lock -> dataStore.getDeviceStates(lock.getId())
                        .map(states -> toLockInfo(lock, states.getResult() == null ? null : states.getResult().get(lock.getId()))))
                .toList()
                .toObservable()
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<List<LockInfo>>(activity) {
                    @Override
                    protected void onSuccess(List<LockInfo> locks) {
                        super.onSuccess(locks);
                        binding.stateLayout.setState(StateFrameLayout.STATE_CONTENT);
                        showPages(locks);
                    }

                    @Override
                    protected void onFailure(String message) {
                        super.onFailure(message);
                        binding.stateLayout.setState(StateFrameLayout.STATE_NET_ERROR);
                    }
                });
    }

    private void showPages(List<LockInfo> locks) {
        List<String> titles = new ArrayList<>();
        List<Fragment> pages = new ArrayList<>();
        titles.add("门禁");
        pages.add(new AjbDoorbellFragment());
        for (LockInfo lock : locks) {
            titles.add(lock.getName());
            pages.add(LockFragment.newInstance(lock));
        }
        // A new adapter on each load replaces the old pages; two locks give three tabs, with door
        // access first.
        binding.viewpager.setAdapter(new MyFragmentPagerAdapter(activity.getSupportFragmentManager(), titles, pages));
        binding.tab.setupWithViewPager(binding.viewpager);
    }

    /**
     * 门锁及其状态。爱西门锁的锁定状态在状态值的 lockStatus 中（没有时为休眠），其他门锁视为已锁定。
     */
    static LockInfo toLockInfo(LockBean lock, DeviceStateBean state) {
        int lockStatus = LockHelper.LOCK_TYPE_NO_PASSWORD_STAR_NET;
        if (LockHelper.isAixiDevice(lock.getVendor())) {
            lockStatus = LockHelper.sleepFlag;
            // Only a map value is read; any other value, or no state at all, leaves the status at
            // sleepFlag.
            if (state != null && state.getValue() instanceof Map) {
                JSONObject value = new JSONObject((Map<?, ?>) state.getValue());
                // optInt also falls back to sleepFlag when the key is missing or not numeric.
                lockStatus = value.optInt(LockHelper.LOCK_STATUS_KEY, LockHelper.sleepFlag);
            }
        }
        // With no state the lock reads as STATUS_OFF with battery flag 0.
        return new LockInfo(lock.getId(), lock.getName(), lock.isPasswordless(),
                state == null ? LockHelper.STATUS_OFF : state.getStatus(),
                state == null ? 0 : state.getIsLowBattery(), lock.getPeephole(), lock.getVendor(), lockStatus);
    }
}
