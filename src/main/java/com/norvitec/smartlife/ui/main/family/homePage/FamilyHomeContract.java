/*
 * Declares the callbacks the family home presenter uses to push area groups, subarea tabs and the
 * per-subarea device map to the home screen, plus its loading and error states.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.ui.base.mvp.BaseView;
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean;

import java.util.LinkedHashMap;
import java.util.List;

public class FamilyHomeContract
{
    public interface FamilyHomeView extends BaseView
    {
        void showHomeData(LinkedHashMap<String, SubareasAndDeviceInfoBean> homeDatas, List<SubareaBean> subanreas);

        /**
         * Called instead of showHomeData when the load type is RE_INIT.
         */
        void showHomeDataReset(LinkedHashMap<String, SubareasAndDeviceInfoBean> homeDatas, List<SubareaBean> subanreas);

        void showAreaGroups(List<AreaGroupBean> groups);

        void showSubareas(List<SubareaBean> subanreas);

        void hideLoading();

        void showLoadError();
    }
}
