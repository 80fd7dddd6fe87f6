/*
 * Carries the request code, result code and intent of one activity result, so a page can hand them
 * to ImageSelectorView.addSelectedImage as a single object.
 */
package com.norvitec.smartlife.util.imageSelectorView;

import android.content.Intent;

/**
 * 页面收到的一次 onActivityResult（转给 ImageSelectorView）
 */
public class ImageSelectorResult {
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    public ImageSelectorResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
