/*
 * Drives the home page. The constructor wires the service grid and the scene strip, then either
 * refreshes or, when there is no current house, opens the house picker. Each reload runs three
 * independent requests. Favourite modules become tabs through the static SERVICES and
 * SERVICE_ICONS tables, control profiles become scene buttons, and the home page info fills the
 * info center. Picking a house saves it to AppPrefs and reloads; tapping a tab starts its page,
 * and tapping a scene runs it.
 */
package com.norvitec.smartlife.ui.main.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.response.HomePageInfoCenterBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.FragmentHomeNewBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.ui.main.home.dialog.SelectHouseDialog;
import com.norvitec.smartlife.ui.main.home.favDevice.FavDeviceActivity;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperConstants;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqActivity;
import com.norvitec.smartlife.ui.main.home.model.local.HomeTabBean;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorActivity;
import com.norvitec.smartlife.ui.main.mine.messageCenter.MessageCenterActivity;
import com.norvitec.smartlife.ui.widget.DialogUtils;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页：当前房屋、服务 TAB、情景菜单、信息中心（天气、空气、资讯），以及切换房屋。
 */
public class HomeViewModel extends BaseViewModel implements HomeTabAdapter.OnHomeTabClickListener {

    /** 服务 TAB：模块名 → 服务（名称、页面、页面的类型参数），按此顺序排列 */
    public static final Map<String, HomeTabBean.Service> SERVICES = new LinkedHashMap<>();
    /**
     * addService fills this map alongside SERVICES, so any module SERVICES knows also has an icon
     * here.
     */
    private static final Map<String, Integer> SERVICE_ICONS = new LinkedHashMap<>();

    static {
        // Open door carries a null type, so onHomeTabClick adds no request-type extra for it.
        addService("open_door", "开门", OpenDoorActivity.class, null, R.drawable.ic_home_tab_open_door);
        // Repair and help open the same page and differ only by the type passed as
        // BUNDLE_KEY_REQ_TYPE.
        addService("repair", "报修", HouseKeeperReqActivity.class, HouseKeeperConstants.REPAIR_TYPE, R.drawable.ic_home_tab_repair);
        addService("help", "帮忙", HouseKeeperReqActivity.class, HouseKeeperConstants.HELP_TYPE, R.drawable.ic_home_tab_help);
    }

    /**
     * This starts from the saved house name; reloadHome reads it again, so a house switch shows on
     * the next reload.
     */
    public ObservableField<String> houseName = new ObservableField<>(AppPrefs.getHouseName());
    /** 信息中心还没有数据 */
    public ObservableBoolean loading = new ObservableBoolean(true);
    /** 情景数 */
    public ObservableInt emptyFlag = new ObservableInt();
    /** 横幅高度(px)；没有横幅内容，保持 0 */
    public ObservableField<Integer> titleId = new ObservableField<>();
    public ObservableBoolean showSceneEmpty = new ObservableBoolean(true);
    public ObservableInt unreadCount = new ObservableInt();
    public ObservableBoolean showEmptyState = new ObservableBoolean();

    private final HomeFragment homeFragment;
    private final FragmentHomeNewBinding binding;
    private final HomeTabAdapter tabAdapter;
    /**
     * loadTabs clears and refills this list, then notifies tabAdapter, which was given it in the
     * constructor.
     */
    private final List<HomeTabBean> tabs = new ArrayList<>();
    private final SceneAdapter sceneAdapter = new SceneAdapter();
    private SelectHouseDialog houseDialog;

    /**
     * A hook run when the info center request ends; refreshHome passes none.
     */
    public interface RefreshCallback {
        void onRefreshed();
    }

    public HomeViewModel(FragmentActivity activity, HomeFragment fragment, FragmentHomeNewBinding binding) {
        super(activity, fragment);
        this.homeFragment = fragment;
        this.binding = binding;

        tabAdapter = new HomeTabAdapter(activity);
        tabAdapter.setTabs(tabs);
        tabAdapter.setOnHomeTabClickListener(this);
        // The grid shows three services per row.
        fragment.getRecyclerView().setLayoutManager(new GridLayoutManager(activity, 3));
        fragment.getRecyclerView().setAdapter(tabAdapter);

        // Scenes scroll sideways, one button after another.
        fragment.getSwipeRecyclerView().setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        fragment.getSwipeRecyclerView().setAdapter(sceneAdapter);

        // 没有当前房屋时必须先选一个；没有可选的房屋时可以关闭
        if (TextUtils.isEmpty(AppPrefs.getRoomId())) {
            showHouseDialog(AppPrefs.getHouseList().isEmpty());
        } else {
            refreshHome();
        }
    }

    /**
     * Registers one service under its module key in both tables, keeping SERVICES in insertion
     * order.
     */
    private static void addService(String module, String text, Class<?> activityClass, String type, int icon) {
        HomeTabBean.Service service = new HomeTabBean.Service(text, activityClass, type);
        SERVICES.put(module, service);
        SERVICE_ICONS.put(module, icon);
    }

    public void refreshHome() {
        // There is no callback, so nothing waits for the info center.
        reloadHome(null);
    }

    /** 下拉刷新 */
    public void refreshData() {
        reloadHome(homeFragment::stopRefreshing);
    }

    /** 重新加载首页：服务 TAB、情景和信息中心；callback 在信息中心加载结束后调用 */
    public void reloadHome(RefreshCallback callback) {
        houseName.set(AppPrefs.getHouseName());
        loadTabs();
        loadScenes();
        // The three loads run side by side and may finish in any order; only the info center load
        // reports back through callback.
        setBannerAirStatus(false, callback);
    }

    /**
     * 刷新信息中心（天气、室内外空气、资讯）
     */
    public void setBannerAirStatus(boolean showLoading, RefreshCallback callback) {
        // showLoading is handed to the observer, and reloads pass false.
        dataStore.getHomePageInfo()
                .compose(homeFragment.bindToLifecycle())
                .subscribe(new ResponseObserver<HomePageInfoCenterBean>(activity, showLoading) {
                    @Override
                    protected void onSuccess(HomePageInfoCenterBean info) {
                        super.onSuccess(info);
                        binding.infoCenter.bindData(info);
                        // Only a success clears loading, so a failed first load leaves it true.
                        loading.set(false);
                    }

                    @Override
                    protected void onFinish() {
                        // This runs from onFinish rather than onSuccess, so the callback is tied
                        // to the end of the request, not to its data.
                        super.onFinish();
                        if (callback != null) {
                            callback.onRefreshed();
                        }
                    }
                });
    }

    /** 首页的服务 TAB：房屋收藏的模块，最后是添加模块的占位 */
    private void loadTabs() {
        dataStore.getFavModules()
                .compose(homeFragment.bindToLifecycle())
                .subscribe(new ResponseObserver<List<String>>(activity, false) {
                    @Override
                    protected void onSuccess(List<String> modules) {
                        super.onSuccess(modules);
                        tabs.clear();
                        for (String module : modules) {
                            // Unknown modules are skipped, and tabs follow the order of the
                            // returned list; for example ["help", "x", "open_door"] gives help,
                            // open door, then the add tab.
                            if (SERVICES.containsKey(module)) {
                                tabs.add(new HomeTabBean(SERVICE_ICONS.get(module), SERVICES.get(module)));
                            }
                        }
                        // The add placeholder, with icon 0 and no service, is appended even when
                        // no module matched, so a successful load always leaves at least this tab.
                        tabs.add(new HomeTabBean(0, null));
                        tabAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void loadScenes() {
        dataStore.getCtrlProfiles()
                .compose(homeFragment.bindToLifecycle())
                .subscribe(new ResponseObserver<List<CtrlProfilesResponse>>(activity, false) {
                    @Override
                    protected void onSuccess(List<CtrlProfilesResponse> profiles) {
                        super.onSuccess(profiles);
                        // The adapter's list is replaced by the response rather than copied.
                        sceneAdapter.scenes = profiles;
                        sceneAdapter.notifyDataSetChanged();
                        emptyFlag.set(profiles.size());
                        // emptyFlag gets the count, for example 3 for three scenes, while
                        // showSceneEmpty is true only at 0.
                        showSceneEmpty.set(profiles.isEmpty());
                    }
                });
    }

    /**
     * 选择房屋。isSelect 为 false 时不能关闭，必须选一个房屋
     */
    public void showHouseDialog(boolean isSelect) {
        // The dialog is built once, on first use, with its click listener; later calls only reload
        // the houses with the current room id.
        if (houseDialog == null) {
            houseDialog = new SelectHouseDialog(activity);
            houseDialog.setOnItemClickListener(this::onHouseSelected);
        }
        houseDialog.loadHouses(isSelect, AppPrefs.getRoomId());
    }

    private void onHouseSelected(HouseBean house) {
        houseDialog.dismiss();
        // An empty alias falls back to the house name; for example alias "" and name "A" gives
        // "A".
        String name = TextUtils.isEmpty(house.getAlias()) ? house.getName() : house.getAlias();
        // This is saved before refreshHome, so the reload reads the new house name and room from
        // AppPrefs.
        AppPrefs.saveRoom(house.getId(), name, house.getRoom_type());
        AreaTextUtils.saveRooms(AppPrefs.getHouseList());
        DialogUtils.clearDialogs(activity);
        refreshHome();
    }

    /**
     * 执行情景；不是情景时不做处理
     */
    public void runScene(Object scene) {
        if (!(scene instanceof CtrlProfilesResponse)) {
            return;
        }
        CtrlProfilesResponse profile = (CtrlProfilesResponse) scene;
        // Sends the profile id with its task group id; the toast names the scene only after a
        // success.
        dataStore.runCtrlProfile(profile.getId(), profile.getTask_group_id())
                .compose(homeFragment.bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        ToastUtils.show(profile.getName() + "执行成功");
                    }
                });
    }

    public void openMessageCenter() {
        activity.startActivity(new Intent(activity, MessageCenterActivity.class));
    }

    public void openFavDevices() {
        activity.startActivity(new Intent(activity, FavDeviceActivity.class));
    }

    @Override
    public void onHomeTabClick(Class<?> cls, String type) {
        Intent intent = new Intent(activity, cls);
        // Only services with a type get the extra; for example repair passes REPAIR_TYPE, and open
        // door passes nothing.
        if (type != null) {
            intent.putExtra(HouseKeeperConstants.BUNDLE_KEY_REQ_TYPE, type);
        }
        activity.startActivity(intent);
    }

    /** 情景菜单：每个情景一个按钮，点击执行 */
    private class SceneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * loadScenes replaces this list wholesale; it starts empty, so the strip shows nothing
         * until the first load.
         */
        List<CtrlProfilesResponse> scenes = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each scene is a bare centered TextView padded by home_scene_padding on all sides,
            // with no layout inflated.
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            int padding = parent.getResources().getDimensionPixelSize(R.dimen.home_scene_padding);
            view.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CtrlProfilesResponse scene = scenes.get(position);
            ((TextView) holder.itemView).setText(scene.getName());
            // The listener is set on every bind, so a recycled view always runs the scene it now
            // shows.
            holder.itemView.setOnClickListener(v -> runScene(scene));
        }

        @Override
        public int getItemCount() {
            return scenes.size();
        }
    }
}
