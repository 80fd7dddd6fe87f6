/*
 * Starts a hot icon download through HotIconManager for the URL and version held in an IconBean,
 * logging only the start and the final state; nothing is returned to the caller.
 */
package com.norvitec.smartlife.util;

import com.norvitec.common.manager.HotIconManager;
import com.norvitec.common.plugin.PluginDownloader;
import com.norvitec.smartlife.data.model.response.UserAppGlobalConfigResponse;
import com.norvitec.smartlife.log.Logger2;

public class IconDownloader {

    /**
     * hot icon 下载
     *
     * @param iconBean hot icon信息
     */
    public static void downloadIcon(UserAppGlobalConfigResponse.IconBean iconBean) {
        // A null bean is skipped without any download or log.
        if (iconBean != null) {
            HotIconManager.getInstance().download(iconBean.getUrl(), iconBean.getVersion(), new PluginDownloader.DownloadListener() {
                @Override
                public void onStart() {
                    Logger2.log("hoticon开始下载");
                }

                @Override
                public void onComplete(String filePath, int state) {
                    Logger2.log("hoticon下载结束: " + state);
                }
            });
        }
    }

}
