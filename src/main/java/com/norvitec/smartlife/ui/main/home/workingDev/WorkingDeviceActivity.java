/*
 * Shows the room's working devices grouped by category, lets the user switch one off, and drops
 * devices reported as off. onCreate builds the adapter and presenter, loads the list and
 * subscribes to bus state events, and pull-to-refresh reloads the same list. A tap in a nested
 * cell reaches ControlHandler, which asks the presenter to send "close". The returned state map,
 * like any bus event, goes through removeOffDevices, which edits the lists the adapter already
 * holds.
 */
package com.norvitec.smartlife.ui.main.home.workingDev;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.event.DeviceStateEvent;
import com.norvitec.smartlife.data.model.WorkingDeviceBean;
import com.norvitec.smartlife.data.model.WorkingDeviceResponse;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 工作中设备页面
 */
public class WorkingDeviceActivity extends BaseCActivity implements WorkingDeviceContract.WorkingDeviceView {

    @BindView(R.id.rv_working_device)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    ZyRefreshLayout refreshLayout;

    private WorkingDeviceAdapter adapter;
    private WorkingDevicePresenter presenter;

    /**
     * Links the nested cell adapters to the presenter: each message carries a serialized device
     * under "device" and always triggers a "close" command. Built in onCreate with the no-argument
     * Handler constructor, it handles messages on the main thread's looper.
     */
    static class ControlHandler extends Handler {
        private WorkingDeviceActivity activity;

        private ControlHandler(WorkingDeviceActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            WorkingDeviceBean device = (WorkingDeviceBean) msg.getData().getSerializable("device");
            activity.getPresenter().controlDevice(device, "close");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working_device);
        setupViews();

        refreshLayout.setOnRefreshListener(() -> refreshDevices());
    }

    private void refreshDevices() {
        presenter.loadWorkingDevices();
    }

    private void setupViews() {

        // The adapter starts empty, and the handler is passed down so every nested category
        // adapter sends its taps here.
        adapter = new WorkingDeviceAdapter(this, new ArrayList<>(), new ControlHandler(this));
        recyclerView.setAdapter(adapter);

        presenter = new WorkingDevicePresenter(this);
        presenter.attachView(this);
        presenter.loadWorkingDevices();

        subscribeDeviceEvent();
    }

    @Override
    public void showWorkingDevices(List<WorkingDeviceResponse> responses) {
        adapter.setDevices(responses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showDeviceStates(Map<String, DeviceStateBean> states) {
        removeOffDevices(states);
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Removes at most one device per call: the first one, scanning categories and then devices in
     * order, whose map entry has status "0". For example, with states {"12" -> "0", "15" -> "0"}
     * and a category holding devices 11, 12 and 15, only 12 is removed, leaving 11 and 15.
     * Returning right after remove stops the for-each loop from going on over the changed list.
     * Devices without an entry or with a null status stay, and an emptied category stays too.
     */
    private void removeOffDevices(Map<String, DeviceStateBean> states) {
        List<WorkingDeviceResponse> workingDeviceResponses = adapter.getDevices();
        for (WorkingDeviceResponse deviceResponse : workingDeviceResponses) {
            List<WorkingDeviceBean> devs = deviceResponse.getWorking_devs();
            for (WorkingDeviceBean dev : devs) {
                DeviceStateBean state = states.get(dev.getId());
                if (state != null && state.getStatus() != null && state.getStatus().equals("0")) {
                    devs.remove(dev);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    public WorkingDevicePresenter getPresenter() {
        return presenter;
    }

    private void subscribeDeviceEvent() {
        // The subscription is tied to the activity's lifecycle through bindToLifecycle, so bus
        // events stop reaching onDeviceEvent along with the activity.
        RxBus.getInstance().toObservable(DeviceStateEvent.class).compose(this.<DeviceStateEvent>bindToLifecycle()).subscribe(this::onDeviceEvent);
    }

    private void onDeviceEvent(DeviceStateEvent event) throws Exception {
        removeOffDevices(event.getDeviceStates());
    }
}
