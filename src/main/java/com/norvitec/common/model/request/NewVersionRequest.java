package com.norvitec.common.model.request;

/**
 * The installed version, asked about at the update service.
 */
public class NewVersionRequest {
    private int version_code;

    public NewVersionRequest(int version_code) {
        this.version_code = version_code;
    }
}
