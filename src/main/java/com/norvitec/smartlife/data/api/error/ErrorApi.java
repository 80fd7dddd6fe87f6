package com.norvitec.smartlife.data.api.error;

/**
 * The error part of SmartApi; its errors reach callers as the exceptions ApiObserver maps
 * (UnlockException, CameraException, RemoteControlException).
 */
public interface ErrorApi {
}
