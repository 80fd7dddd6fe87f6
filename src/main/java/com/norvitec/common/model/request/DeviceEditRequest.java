package com.norvitec.common.model.request;

import java.util.List;

/**
 * The scope of a device: all subareas, or the ones whose ids are given.
 */
public class DeviceEditRequest {

    private boolean scope_all;
    private List<String> scope_ids;

    public DeviceEditRequest(boolean scope_all, List<String> scope_ids) {
        this.scope_all = scope_all;
        this.scope_ids = scope_ids;
    }
}
