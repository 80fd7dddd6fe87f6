/*
 * Declares the calls that the control profile presenter makes on its view: a message, the end of
 * refreshing, subarea lists and profile lists.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.ui.base.mvp.BaseView;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Contract between a control-profile list screen and CtrlProfilePresenter.
 */
public class CtrlProfileContract {
    public interface CtrlProfileView extends BaseView {
        void showMessage(String message);

        void stopRefreshing();

        void showSubareas(List<SubareaBean> subareas);

        void showCtrlProfiles(List<CtrlProfilesResponse> ctrlProfiles);

        /**
         * The map is a LinkedHashMap, so grouped profiles arrive in the order the groups were put
         * in.
         */
        void showCtrlProfilesByDate(List<CtrlProfilesResponse> ctrlProfiles,
                                    LinkedHashMap<String, List<CtrlProfilesResponse>> profileMap,
                                    List<SubareaBean> subareas);
    }
}
