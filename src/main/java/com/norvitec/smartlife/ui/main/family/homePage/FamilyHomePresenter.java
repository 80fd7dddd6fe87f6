/*
 * Loads the home screen for the selected house as one RxJava chain. It fetches either area groups
 * or the subarea list, then device info, and builds an ordered map from subarea id to
 * SubareasAndDeviceInfoBean for the view. Each stage reads the area-group mode from AppPrefs
 * again, so that mode should not change during a load. The subareas field is shared between
 * stages: processAreaGroups or processSubareaDevices updates it, and mergeSubareaDevices reads it,
 * so the map follows the field's order. Both takeWhile steps drop the result if the saved house id
 * changed after the load began.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.content.Context;
import android.text.TextUtils;

import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareasDeviceInfoResponse;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean;
import com.norvitec.smartlife.util.AppPrefs;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FamilyHomePresenter extends BasePresenter<FamilyHomeContract.FamilyHomeView> {
    /**
     * Filled only in area-group mode, from the first stage's response.
     */
    private List<AreaGroupBean> areaGroups = new ArrayList<>();
    /**
     * Last subarea list shown. It is replaced only when the size differs, or when an id or name at
     * the same position differs, so an unchanged list keeps its old instance.
     */
    private List<SubareaBean> subareas = new ArrayList<>();

    /**
     * Only RE_INIT changes what the view receives (showHomeDataReset instead of showHomeData);
     * INIT and REFRESH are handled the same here.
     */
    public enum LoadType
    {
        INIT,
        REFRESH,
        RE_INIT
    }

    public FamilyHomePresenter(Context context, BaseFragment fragment)
    {
        super(context, fragment);
    }

    public void loadHome(boolean showLoading, LoadType loadType)
    {
        // Captured at the start so that the takeWhile steps can compare it with the house id saved
        // when each stage finishes.
        String houseId = AppPrefs.getRoomId();
        String groupId = AppPrefs.getGroupId();

        Observable observable;
        if (AppPrefs.isKeyAreaGroup()) {
            observable = dataStore.getAreaGroups(houseId);
        } else {
            observable = dataStore.getSubareas();
        }
        // The chain is bound to the activity's lifecycle rather than the fragment's.
        observable.compose(activity.bindToLifecycle())
                .flatMap(subareas -> processAreaGroups(groupId, subareas))
                .takeWhile(o -> isSameHouse(houseId, o))
                .flatMap(this::processSubareaDevices)
                .map(this::mergeSubareaDevices)
                .takeWhile(o -> isSameHouseOnLoad(houseId, o))
                .subscribe(new ResponseObserver<LinkedHashMap<String, SubareasAndDeviceInfoBean>>(activity, showLoading) {
                    @Override
                    protected void onSuccess(LinkedHashMap<String, SubareasAndDeviceInfoBean> houseInfos) {
                        super.onSuccess(houseInfos);
                        getView().hideLoading();

                        if (loadType == LoadType.RE_INIT) {
                            getView().showHomeDataReset(houseInfos, subareas);
                        } else {
                            getView().showHomeData(houseInfos, subareas);
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        getView().hideLoading();
                        getView().showLoadError();
                    }
        });
    }

    /**
     * First stage. In area-group mode it stores the groups, falls back to the first group when no
     * valid group is saved, and requests that group's subareas. Otherwise it refreshes the subarea
     * field and requests device info for all subareas. The next Observable is returned as Object
     * for flatMap.
     */
    private Object processAreaGroups(String groudId, Object subareas) throws Exception {
        if (AppPrefs.isKeyAreaGroup()) {
            areaGroups = (List<AreaGroupBean>) subareas;
            int index = indexOfAreaGroup(areaGroups, groudId);
            // For example, with saved id "g9" and groups [g1, g2], the index is -1, so g1 is saved
            // and its subareas are requested.
            if (TextUtils.isEmpty(groudId) || index == -1) {
                AreaGroupBean group = areaGroups.get(0);
                AppPrefs.saveGroup(group.getId(), group.getName());
            }
            getView().showAreaGroups(areaGroups);
            // Reads the group id back from AppPrefs, so a fallback saved just above is the one
            // used.
            return dataStore.getGroupSubareas(AppPrefs.getGroupId());
        } else {
            // A different size replaces the list outright; an equal size falls through to a
            // comparison of ids and names by position.
            if (this.subareas.size() != ((List<SubareaBean>) subareas).size()) {
                this.subareas = (List<SubareaBean>) subareas;
            } else {
                // 分区列表有变化时才替换
                for (int i = 0; i < ((List<SubareaBean>) subareas).size(); i++) {
                    SubareaBean subarea = ((List<SubareaBean>) subareas).get(i);
                    SubareaBean oldSubarea = this.subareas.get(i);
                    if (!subarea.getId().equals(oldSubarea.getId()) || !subarea.getName().equals(oldSubarea.getName())) {
                        this.subareas = (List<SubareaBean>) subareas;
                        break;
                    }
                }
            }
            // Shown on every load, even when the old list was kept.
            getView().showSubareas(this.subareas);
            return dataStore.getSubareasDeviceInfo();
        }
    }

    /**
     * Returning false completes the chain without passing the item on, so switching house during a
     * load discards the rest.
     */
    private static boolean isSameHouse(String houseId, Object subareas) throws Exception {
        return houseId.equals(AppPrefs.getRoomId());
    }

    /**
     * Second stage. In area-group mode the input is the group's subarea list: the field and tabs
     * are updated only when it changed, then device info is requested. Otherwise the input is the
     * device-info map keyed by subarea id, and it is joined, in the field's order, into a
     * LinkedHashMap; a subarea with no entry gets null info.
     */
    private Object processSubareaDevices(Object object) throws Exception {
        if (AppPrefs.isKeyAreaGroup()) {
            if (subareas.size() != ((List<SubareaBean>) object).size()) {
                this.subareas = (List<SubareaBean>) object;
                getView().showSubareas((List<SubareaBean>) object);
            } else {
                for (int i = 0; i < ((List<SubareaBean>) object).size(); i++) {
                    SubareaBean subarea = ((List<SubareaBean>) object).get(i);
                    SubareaBean oldSubarea = subareas.get(i);
                    if (!subarea.getId().equals(oldSubarea.getId()) || !subarea.getName().equals(oldSubarea.getName())) {
                        this.subareas = (List<SubareaBean>) object;
                        getView().showSubareas((List<SubareaBean>) object);
                        break;
                    }
                }
            }
            return dataStore.getSubareasDeviceInfo();
        } else {
            LinkedHashMap<String, SubareasAndDeviceInfoBean> subLinkedMap = new LinkedHashMap<>();
            for (SubareaBean subarea : (ArrayList<SubareaBean>) subareas) {
                SubareasDeviceInfoResponse infos = ((Map<String, SubareasDeviceInfoResponse>) object).get(subarea.getId());
                SubareasAndDeviceInfoBean subareasAndDeviceInfoBean = new SubareasAndDeviceInfoBean(subarea, infos);
                subLinkedMap.put(subarea.getId(), subareasAndDeviceInfoBean);
            }
            return Observable.just(subLinkedMap);
        }
    }

    /**
     * Third stage. In area-group mode it builds the ordered map from the subarea field and the
     * device-info map. Otherwise the second stage has already built the map, and it passes through
     * unchanged.
     */
    private Object mergeSubareaDevices(Object houseInfos) throws Exception {
        LinkedHashMap<String, SubareasAndDeviceInfoBean> subareaMap = new LinkedHashMap<>();
        ArrayList<SubareaBean> subareas = (ArrayList<SubareaBean>) this.subareas;
        if (AppPrefs.isKeyAreaGroup()) {
            for (SubareaBean subarea : subareas) {
                SubareasDeviceInfoResponse infos =  ((Map<String, SubareasDeviceInfoResponse>) (houseInfos)).get(subarea.getId());
                SubareasAndDeviceInfoBean subareasAndDeviceInfoBean = new SubareasAndDeviceInfoBean(subarea, infos);
                subareaMap.put(subarea.getId(), subareasAndDeviceInfoBean);
            }
        } else
            subareaMap = (LinkedHashMap) houseInfos;

        return subareaMap;
    }

    /**
     * Checked again after merging, because the device-info request can finish after a house
     * switch.
     */
    private static boolean isSameHouseOnLoad(String houseId, Object subareas) throws Exception {
        return houseId.equals(AppPrefs.getRoomId());
    }

    /**
     * Returns the position of the first group whose id matches, or -1 when none does.
     */
    private int indexOfAreaGroup(List<AreaGroupBean> areaGroups, String groupId) {
        for (AreaGroupBean group : areaGroups) {
            if (group.getId().equals(groupId)) {
                return areaGroups.indexOf(group);
            }
        }
        return -1;
    }
}
