/*
 * Shows the devices passed in the fragment arguments in a two-column grid, lets the user drag them
 * into a new order, and turns taps into device commands or detail screens. onCreateView reads the
 * list and type, builds a DeviceControlHandler and hands it to the adapter, sets span sizes and
 * spacing, then fills the grid or an empty placeholder and subscribes to RxBus device-state
 * events. handleMessage dispatches on msg.what and device type, either calling the presenter's
 * controlDevice or starting an activity. Both presenter results and bus events end in
 * adapter.updateDeviceStates. After a drag, the current order of devices is posted to the server.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.common.model.bean.device.camera.YsParamBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.event.DeviceStateEvent;
import com.norvitec.smartlife.data.model.SerializableBean;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvp.BasePFragment;
import com.norvitec.smartlife.ui.main.family.deviceControl.ColorLampActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.MoveAdjustableCurtainActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew;
import com.norvitec.smartlife.ui.main.family.deviceControl.SweeperRobotActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew;
import com.norvitec.smartlife.ui.main.family.deviceControl.base.BaseControlActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.DreamFlowerActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote.UniversalRemoteActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.MonitorCenterListItem;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.CollectionUtils;
import com.norvitec.smartlife.util.DeviceStateConverter;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.widget.DragSortHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceControlFragment extends BasePFragment implements DeviceControlContract.DeviceControlView {
    @BindView(R.id.rv_device_control)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.stateLayout)
    StateFrameLayout mStateLayout;

    private DeviceControlPresenter presenter;
    private DeviceControlAdapter adapter;
    /**
     * Created in onCreateView before the adapter, because the adapter's constructor takes it.
     */
    public DeviceControlHandler handler;

    /**
     * The same reference is given to adapter.setData and DragSortHelper, and saveSortOrder reads
     * its order after a drag.
     */
    private List<SubareaDeviceAndStateBean> devices;
    /**
     * Also chooses the empty placeholder layout and the sort endpoint, and is passed to the
     * adapter.
     */
    private int deviceType = 1; //1 普通设备，2 收藏设备


    /**
     * The list and type go under the keys "deviceList" and "type", which onCreateView reads back.
     */
    public static DeviceControlFragment newInstance(ArrayList<SubareaDeviceAndStateBean> deviceList,
                                                    int type) {
        DeviceControlFragment fragment = new DeviceControlFragment();
        Bundle args = new Bundle();
        args.putSerializable("deviceList", deviceList);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No "type" is stored here, so deviceType keeps its default 1 (a subarea's devices).
     */
    public static DeviceControlFragment newInstance(ArrayList<SubareaDeviceAndStateBean> deviceList) {
        DeviceControlFragment fragment = new DeviceControlFragment();
        Bundle args = new Bundle();
        args.putSerializable("deviceList", deviceList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // one of the newInstance methods.
        devices = (List<SubareaDeviceAndStateBean>) getArguments().getSerializable("deviceList");
        // Falls back to the current deviceType, 1, when no "type" was stored.
        deviceType = getArguments().getInt("type", deviceType);
        View root = inflater.inflate(R.layout.fragment_device_control, container, false);
        ButterKnife.bind(this, root);
        handler = new DeviceControlHandler(this);
        adapter = new DeviceControlAdapter(getActivity(), deviceType, handler);
        // initPresenter reuses an existing presenter, so this only creates one on the first call.
        presenter = initPresenter();

        // Two spans per row. Full-width items take both spans and the others take one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        //设置跨越
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View types 3 to 6 fill the whole row. Any other type takes half, so two such
                // items share a row.
                switch (adapter.getItemViewType(position)) {
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Spacing follows the same split as the span lookup: types 0 to 2 are half-width,
                // types 3 to 6 are full-width.
                switch (adapter.getItemViewType(position)) {
                    case 0:
                    case 1:
                    case 2:
                        // Parity of the adapter position picks the column. Even positions get 20
                        // left and 10 right, odd get 10 left and 20 right. Two neighbours then
                        // leave a 20 gap between them, matching the 20 outer margins.
                        if (position % 2 == 0) {
                            outRect.set(20, 0, 10, 20);
                        } else {
                            outRect.set(10, 0, 20, 20);
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // Full-width items get equal 20 margins on both sides and the same 20
                        // bottom gap.
                        outRect.set(20, 0, 20, 20);
                        break;
                    default:
                        break;
                }
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        // 设置拖拽排序
        setupDragSort();

        refreshView();

        // Runs last, after the adapter exists; onDeviceEvent still checks for a null adapter.
        subscribeDeviceEvents();
        return root;
    }

    private synchronized void subscribeDeviceEvents() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so events stop
        // reaching a fragment that has gone.
        RxBus.getInstance().toObservable(DeviceStateEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onDeviceEvent);
    }

    /**
     * Pushes the event's state map into the adapter, the same path as onDeviceStatesUpdated.
     */
    private void onDeviceEvent(DeviceStateEvent event) throws Exception {
        if (adapter != null) {
            adapter.updateDeviceStates(event.getDeviceStates());
        }
    }

    private void refreshView() {
        // For an empty or null list, the placeholder is chosen by deviceType before setState(3).
        // Type 1 gets the normal layout; any other value gets the favorites layout.
        if(CollectionUtils.isEmpty(devices)) {
            if(deviceType == 1) {
                mStateLayout.setEmptyViewLayoutId(R.layout.layout_device_control_placeholder);
            } else {
                mStateLayout.setEmptyViewLayoutId(R.layout.layout_device_control_fav_placeholder);
            }
            mStateLayout.setState(3);
        } else {
            // Non-empty path: the adapter gets the list and redraws everything before the content
            // state is shown.
            adapter.setData(devices);
            adapter.notifyDataSetChanged();
            mStateLayout.setState(5);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showToast(message);
    }

    @Override
    public void onDeviceStatesUpdated(Map<String, DeviceStateBean> data) {
        adapter.updateDeviceStates(data);
    }

    /**
     * Creates the presenter on first use and re-attaches this view on every call. The handler
     * calls this before each command, so a command always goes through an attached presenter.
     */
    private DeviceControlPresenter initPresenter() {
        if (presenter == null) {
            presenter = new DeviceControlPresenter(getActivity(), this);
        }
        presenter.attachView(this);
        return presenter;
    }

    private void setupDragSort() {
        // 设置拖拽排序
        new DragSortHelper<>(
                mRecyclerView,
                devices)
                .setOnDragListener(this::saveSortOrder);
    }

    /**
     * Builds the device ids in the list's current order. subAreaId ends up as the last item's
     * subarea, so every item is expected to share one. For example, A and B in subarea s1 give ids
     * [A, B] and subAreaId s1. An empty list sends an empty id list with subAreaId "".
     */
    private void saveSortOrder(boolean state) {
        if (state) {
            List<String> result = new ArrayList<>();
            String subAreaId = "";
            for (SubareaDeviceAndStateBean bean : devices) {
                result.add(bean.getId());
                subAreaId = bean.getSubarea_id();
            }
            Observable<EmptyResponse> request;

            // Favorites (type 2) are sorted without a subarea id. Any other type uses the subarea
            // endpoint.
            if (deviceType == 2) {
                request = DataManager.getInstance().sortFavoriteDevices(result);
            } else {
                request = DataManager.getInstance().sortSubareaDevices(subAreaId, result);
            }

            // Bound to the fragment's lifecycle. Only the success callback is overridden, to show
            // the "排序成功" toast.
            request.compose(bindToLifecycle())
                    .subscribe(new ResponseObserver<EmptyResponse>(getActivity()) {
                        @Override
                        protected void onSuccess(EmptyResponse response) {
                            super.onSuccess(response);
                            ToastUtils.show("排序成功");
                        }
                    });
        }
    }

    /**
     * Static so it does not capture the fragment implicitly; it keeps its own strong reference
     * instead. The no-argument Handler constructor binds it to the Looper of the thread that
     * creates it, here the one running onCreateView.
     */
    static class DeviceControlHandler extends Handler {
        private DeviceControlFragment fragment;

        private DeviceControlHandler(DeviceControlFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Expects params to be a Map that holds a "vendorParams" map. Returns true only when its
         * "channels" list exists and has two or more entries, so a null or single-entry list gives
         * false.
         */
        private boolean hasMultipleChannels(SubareaDeviceAndStateBean device) {
            Map<String, Object> paramsMap = (Map<String, Object>) device.getDeviceState().getParams();
            Map<String, Object> vendorParams = (Map<String, Object>) paramsMap.get("vendorParams");
            List<String> channels= (List<String>) vendorParams.get("channels");

            if(channels != null && channels.size() > 1){
                return true;
            }else{
                return false;
            }
        }

        /**
         * Produces one monitor-center item per channel of a multi-channel camera. The vendorParams
         * map is turned into a YsParamBean by a round trip through JSON.
         */
        private List<MonitorCenterListItem> buildCameraList(SubareaDeviceAndStateBean device){
            Gson gson = new Gson();
            List<MonitorCenterListItem> cameras = new ArrayList<>();

            DeviceStateBean deviceState = device.getDeviceState();
            Map<String, Object> paramsMap = (Map<String, Object>) deviceState.getParams();
            Map<String, Object> tmp = (Map<String, Object>) paramsMap.get("vendorParams");
            String json = gson.toJson(tmp);
            YsParamBean ysParamBean = gson.fromJson(json, YsParamBean.class);

            for(String channel: ysParamBean.getChannels()){
                MonitorCenterListItem monitorCenterListItem = new MonitorCenterListItem();
                monitorCenterListItem.setType("camera");
                CameraListResponse cameraData = new CameraListResponse();
                // The name comes from channelNames at the channel's index. indexOf returns the
                // first match, so a repeated channel id would reuse the first name. Example:
                // channels [c1, c2] and names [Door, Yard] give two items named Door and Yard,
                // both with the device's id.
                cameraData.setName((String) ysParamBean.getChannelNames().get(ysParamBean.getChannels().indexOf(channel)));
                cameraData.setId(device.getId());
                // Each item gets its own DeviceStateBean from deepCopy, whose params are then
                // replaced below.
                DeviceStateBean deviceStateBean = DeviceStateConverter.deepCopy(deviceState);
                // Params are re-read through JSON as a CameraParamBean so that typed vendorParams
                // can be set on them.
                CameraParamBean cameraParamBean = gson.fromJson(gson.toJson(deviceStateBean.getParams()), new CameraParamBean().getClass());
                // Copies the shared fields but only the one channel, so each item describes a
                // single channel of the device.
                YsParamBean vendorParams = new YsParamBean();
                vendorParams.setChannel(channel);
                vendorParams.setAccessToken(ysParamBean.getAccessToken());
                vendorParams.setCapture(ysParamBean.isCapture());
                vendorParams.setMotionDetect(ysParamBean.isMotionDetect());
                vendorParams.setModel(ysParamBean.getModel());
                vendorParams.setSerial(ysParamBean.getSerial());
                vendorParams.setValidateCode(ysParamBean.getValidateCode());
                cameraParamBean.setVendorParams(vendorParams);
                deviceStateBean.setParams(cameraParamBean);
                cameraData.setState(deviceStateBean);
                monitorCenterListItem.setCameraData(cameraData);
                cameras.add(monitorCenterListItem);
            }
            return cameras;
        }

        @Override
        public void handleMessage(Message msg) {
            // what 3 carries the tapped device under "device" and uses arg1 as the pressed
            // control. What 2 shows an offline toast using "deviceName". What 4 shows msg.obj as
            // text.
            switch (msg.what) {
                case 3: {
                    SubareaDeviceAndStateBean data = (SubareaDeviceAndStateBean) msg.getData().getSerializable("device");
                    // One bundle per message, filled only by the branch that starts a page.
                    Bundle bundle = new Bundle();
                    switch (data.getDevType()) {
                        case 3001:
                        case 6100: {
                            // Offline devices are ignored. Otherwise status "0" sends "open", and
                            // any other status sends "close".
                            if (AreaTextUtils.isOffline(data.getDeviceState())) return;
                            if (data.getDeviceState().getStatus().equals("0")) {
                                fragment.initPresenter().controlDevice(data, "open");
                            } else {
                                fragment.initPresenter().controlDevice(data, "close");
                            }
                            break;
                        }
                        case 3002:
                        case 3004:
                        case 4001: {
                            // Sends "toggle" without checking whether the device is online or
                            // reading its status.
                            fragment.initPresenter().controlDevice(data, "toggle");
                            break;
                        }
                        case 3003:
                        case 3005:
                        case 3007: {
                            // arg1 selects the action: 0 open, 1 stop, 2 close, 3 opens the
                            // curtain page. Other values do nothing.
                            switch (msg.arg1) {
                                case 0:
                                    fragment.initPresenter().controlDevice(data, "open");
                                    break;
                                case 1:
                                    fragment.initPresenter().controlDevice(data, "stop");
                                    break;
                                case 2:
                                    fragment.initPresenter().controlDevice(data, "close");
                                    break;
                                case 3:
                                    bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", data);
                                    fragment.startPageWithExtras(MoveAdjustableCurtainActivity.class, bundle);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        case 4004: {
                            bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", data);
                            fragment.startPageWithExtras(ColorLampActivity.class, bundle);
                            break;
                        }
                        case 4005:
                        case 6102:
                        case 6202:
                        case 6300:
                        case 6400: {
                            // Offline devices are ignored. arg1 0 switches open or closed from the
                            // status, like the 3001 case, and 1 opens the generic control page.
                            if (AreaTextUtils.isOffline(data.getDeviceState())) return;
                            switch (msg.arg1) {
                                case 0:
                                    if (data.getDeviceState().getStatus().equals("0")) {
                                        fragment.initPresenter().controlDevice(data, "open");
                                    } else {
                                        fragment.initPresenter().controlDevice(data, "close");
                                    }
                                    break;
                                case 1:
                                    BaseControlActivity.Launcher.start(fragment.getActivity(), data);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        case 6001: {
                            bundle.putSerializable("subareaDeviceData", data);
                            fragment.startPageWithExtras(ProjectorActivityNew.class, bundle);
                            break;
                        }
                        case 6002: {
                            bundle.putSerializable("subareaDeviceData", data);
                            fragment.startPageWithExtras(TvActivityNew.class, bundle);
                            break;
                        }
                        case 6003: {
                            BaseControlActivity.Launcher.start(fragment.getActivity(), data);
                            break;
                        }
                        case 6004: {
                            bundle.putSerializable("subareaDeviceData", data);
                            fragment.startPageWithExtras(SweeperRobotActivity.class, bundle);
                            break;
                        }
                        case 6005: {
                            bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", data);
                            fragment.startPageWithExtras(UniversalRemoteActivity.class, bundle);
                            break;
                        }
                        case 6101: {
                            // arg1 0 to 3 send play, pause, prev and next. 4 opens the generic
                            // control page.
                            switch (msg.arg1) {
                                case 0:
                                    fragment.initPresenter().controlDevice(data, "play");
                                    break;
                                case 1:
                                    fragment.initPresenter().controlDevice(data, "pause");
                                    break;
                                case 2:
                                    fragment.initPresenter().controlDevice(data, "prev");
                                    break;
                                case 3:
                                    fragment.initPresenter().controlDevice(data, "next");
                                    break;
                                case 4:
                                    BaseControlActivity.Launcher.start(fragment.getActivity(), data);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        case 1008: {
                            // Any arg1 other than 1 sends "mute", so 0 mutes. 1 opens the generic
                            // control page.
                            if(msg.arg1 != 1){
                                fragment.initPresenter().controlDevice(data, "mute");
                            }else{
                                BaseControlActivity.Launcher.start(fragment.getActivity(), data);
                            }
                            break;
                        }
                        case 7000: {
                            // Only the id is passed, unlike most branches, which pass the whole
                            // device.
                            bundle.putString("BUNDLE_KEY_DEVICE_ID", data.getId());
                            fragment.startPageWithExtras(DreamFlowerActivity.class, bundle);
                            break;
                        }
                        case 9000: {
                            // 多通道摄像头进入监控中心
                            if (hasMultipleChannels(data)) {
                                // The camera list is built on an io thread and the activity is
                                // started on the main thread. The emitted "" only triggers the
                                // chain. The bundle is filled inside the map step, before the
                                // main-thread subscriber reads it.
                                Observable.just("")
                                        .map(s -> prepareMonitorList(data, bundle, s))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(listSerializableBean -> openMonitorCenter(bundle,  listSerializableBean));
                            } else {
                                // Single-channel (or channel-less) cameras open the camera page
                                // directly with the whole device.
                                bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", data);
                                fragment.startPageWithExtras(CameraActivity.class, bundle);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
                case 2: {
                    // Only the device name from the message data appears in the text.
                    ToastUtils.show(msg.getData().getString("deviceName") + "已离线，请接入设备");
                    break;
                }
                case 4: {
                    // msg.obj must be non-null, because toString() is called on it.
                    ToastUtils.show(msg.obj.toString());
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Wraps the list in a SerializableBean and stores it under "MONITOR_CENTER_LIST" in the
         * bundle passed in. s is not used.
         */
        private SerializableBean prepareMonitorList(SubareaDeviceAndStateBean device, Bundle bundle, String s) throws Exception{
            SerializableBean<List<MonitorCenterListItem>> cameraList = new SerializableBean<>(buildCameraList(device));
            bundle.putSerializable("MONITOR_CENTER_LIST", cameraList);
            return cameraList;
        }

        /**
         * The list already sits in the bundle, so the bean parameter is not read here.
         */
        private void openMonitorCenter(Bundle bundle, SerializableBean listSerializableBean) throws Exception{
            this.fragment.startPageWithExtras(MonitorCenterActivity.class, bundle);
        }
    }

}
