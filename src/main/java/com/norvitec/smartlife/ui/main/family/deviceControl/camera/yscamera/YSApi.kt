package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera

/**
 * Retrofit interface of the camera cloud's open API (open.ys7.com). The app calls none of its
 * endpoints.
 */
interface YSApi
