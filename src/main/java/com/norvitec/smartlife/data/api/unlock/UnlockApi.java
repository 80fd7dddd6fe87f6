/*
 * Contract for the door-entry side: listing and fetching apartments, binding and unbinding an
 * unlock device for a home, monitor and VoIP information, and managing unlock sound waves and face
 * waves. Each call returns an Observable. Operations that change state without returning data emit
 * EmptyResponse.
 */
package com.norvitec.smartlife.data.api.unlock;

import android.content.Context;

import com.evideo.weiju.info.apartment.ApartmentInfo;
import com.evideo.weiju.info.apartment.ApartmentInfoList;
import com.evideo.weiju.info.unlock.CreateUnlockFaceWaveInfo;
import com.evideo.weiju.info.unlock.CreateUnlockWaveInfo;
import com.evideo.weiju.info.unlock.UnlockFaceWaveInfo;
import com.evideo.weiju.info.unlock.UnlockWaveInfo;
import com.evideo.weiju.info.unlock.UnlockWaveInfoList;
import com.evideo.weiju.info.voip.MonitorInfoList;
import com.evideo.weiju.info.voip.VoipInfo;
import com.norvitec.common.model.EmptyResponse;

import io.reactivex.Observable;

public interface UnlockApi {

    Observable<ApartmentInfoList> getApartmentList();

    Observable<ApartmentInfo> getApartment(String communityName, String apartmentId, String apartmentName);
    /**
     * Binding and unbinding take identical arguments, so one set of home and apartment values
     * serves both directions.
     */
    Observable<EmptyResponse> bindUnlockDevice(Context context, int backWiFi, String homeName, String apartmentId);
    Observable<EmptyResponse> unbindUnlockDevice(Context context, int backWiFi, String homeName, String apartmentId);
    Observable<MonitorInfoList> getMonitorList(String apartmentId);

    /**
     * The apartment id is an int here but a String in the apartment and binding calls, so callers
     * convert between the two forms.
     */
    Observable<UnlockWaveInfoList> getUnlockWaves(String userToken, int type, int apartmentId, int grid);

    Observable<CreateUnlockWaveInfo> createUnlockWave(String waveCode, int scovery);

    /**
     * Unlike createUnlockWave, this variant also takes a wave id and a result value, and both
     * yield CreateUnlockWaveInfo.
     */
    Observable<CreateUnlockWaveInfo> createUnlockWaveAt(String waveCode, int waveid, int result, int scovery);

    Observable<UnlockWaveInfo> getUnlockWave(String waveid, String waveCode);

    Observable<CreateUnlockFaceWaveInfo> createUnlockFaceWave(String waveid);

    Observable<EmptyResponse> deleteUnlockWave(String waveId);

    Observable<EmptyResponse> updateUnlockWave(String oldWaveid, String newWaveCode);

    Observable<EmptyResponse> deleteUnlockFaceWave(String faceId);

    Observable<EmptyResponse> renameUnlockWave(String faceId, String newName);

    Observable<UnlockFaceWaveInfo> getUnlockFaceWave(String faceId);

    Observable<VoipInfo> getVoipInfo();
}
