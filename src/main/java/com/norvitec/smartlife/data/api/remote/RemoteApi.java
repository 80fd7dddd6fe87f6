/*
 * Contract for the infrared remote-control side. It covers registering, finding, adding, checking
 * and removing Wi-Fi devices identified by did and scoped by community and home, and browsing
 * device types, brands and matching remote controls. Device lookups yield GizWifiDevice, and
 * catalog calls yield the remote SDK's result models.
 */
package com.norvitec.smartlife.data.api.remote;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.yaokan.sdk.model.BrandResult;
import com.yaokan.sdk.model.DeviceTypeResult;
import com.yaokan.sdk.model.MatchRemoteControlResult;
import com.yaokan.sdk.model.RemoteControl;
import com.norvitec.common.model.EmptyResponse;

import io.reactivex.Observable;

public interface RemoteApi {

    Observable<String> getRemoteCode(String brandKey, String deviceName);

    Observable<String> registerDevice(GizWifiDevice device);

    /**
     * This is the one call with no Observable, so its outcome cannot be observed by the caller.
     */
    void unbindDevice(String did);

    Observable<GizWifiDevice> getDevice(String did, String communityId, String homeName);

    Observable<GizWifiDevice> addDevice(String did, String communityId, String homeName);

    Observable<DeviceTypeResult> getDeviceTypes(String communityId);

    Observable<BrandResult> getBrands(String communityId, int deviceType);

    Observable<MatchRemoteControlResult> matchRemoteControl(String communityId, int deviceType, int id);

    Observable<RemoteControl> getRemoteControl(String communityId, String remoteId);

    Observable<Boolean> isDeviceOnline(String did, String communityId, String homeName);

    Observable<EmptyResponse> deleteDevice(String did, String communityId);
}
