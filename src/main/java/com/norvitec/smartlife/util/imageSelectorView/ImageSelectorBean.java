/*
 * Pairs a local image path with its upload result; the setter is package-private, and
 * ImageSelectorView calls it when an upload succeeds.
 */
package com.norvitec.smartlife.util.imageSelectorView;

import com.norvitec.smartlife.data.model.UploadImageResponse;

import java.io.Serializable;

/**
 * 一张已选图片：本地路径，上传成功后有上传结果。
 */
public class ImageSelectorBean implements Serializable {
    private final String path;
    /**
     * Transient, so a serialized copy comes back without its result and counts as not uploaded.
     */
    private transient UploadImageResponse uploadImageResponse;

    public ImageSelectorBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** 未上传完成时为 null */
    public UploadImageResponse getUploadImageResponse() {
        return uploadImageResponse;
    }

    void setUploadImageResponse(UploadImageResponse response) {
        this.uploadImageResponse = response;
    }
}
