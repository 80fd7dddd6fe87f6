package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;

/**
 * Step 1's answer. With a user and token the client connects (step 2); a refusal for lack of
 * rights (403) ends the attempt; any other failure retries through reconnect().
 */
final class ChannelRegisterCallback implements HttpCallback<ChannelRegisterResult> {
    private final ChannelService service;

    ChannelRegisterCallback(ChannelService service) {
        this.service = service;
    }

    @Override
    public void onSucceed(ChannelRegisterResult data) {
        if (data == null || data.getUsername() == null || data.getToken() == null) {
            Logger.e("The MQTT token is empty.");
            service.reconnect();
            return;
        }
        ChannelCenter.getInstance().setChannelRegisterResult(data);
        service.connectClient(data);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        Logger.e("Get the MQTT token failed: " + errorCode + " " + errorMsg);
        if (ChannelService.FORBIDDEN_CODE.equals(errorCode)) {
            service.updateStatusWithGuardian("idle");
            return;
        }
        service.reconnect();
    }
}
