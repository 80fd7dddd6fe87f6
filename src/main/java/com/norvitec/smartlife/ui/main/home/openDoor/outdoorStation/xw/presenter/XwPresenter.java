package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.evideo.weiju.info.voip.MonitorInfoList;
import com.norvitec.smartlife.SmartLifeApp;
import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * 小微门口机: the apartment bound to the intercom (kept in XW_SP) and its outdoor stations.
 */
public class XwPresenter {

    private static final Variable VARIABLE = new Variable();

    public XwPresenter(BaseActivity activity, boolean showLoading) {
    }

    public static Variable getVariable() {
        VARIABLE.apartmentId = SmartLifeApp.getAppContext()
                .getSharedPreferences(OutdoorStationPresenter.XW_SP, Context.MODE_PRIVATE)
                .getString("apartment_id", null);
        return VARIABLE;
    }

    /**
     * The outdoor stations of the apartment: "未绑定门口机" when none is bound, else an empty list
     * (nothing here asks the intercom for its stations).
     */
    public void loadStations(BaseActivity activity, String apartmentId, OutdoorStationCallback<MonitorInfoList> callback) {
        if (TextUtils.isEmpty(apartmentId)) {
            callback.onError("未绑定门口机", -1);
        } else {
            callback.onSuccess(new MonitorInfoList());
        }
    }

    /** The intercom session: the bound apartment and the picture of the station being watched. */
    public static class Variable {
        public String apartmentId;
        private String thumbUrl;

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        /** Whether an apartment is bound, so that it has outdoor stations. */
        public boolean hasLock() {
            return !TextUtils.isEmpty(apartmentId);
        }
    }

    public interface OutdoorStationCallback<T> {
        void onSuccess(T response);

        void onError(String error, int code);
    }
}
