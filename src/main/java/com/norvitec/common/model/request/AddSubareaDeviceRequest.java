/*
 * Holds a request that adds a vendor device to a subarea. All values are set once in the
 * constructor and only read afterwards.
 */
package com.norvitec.common.model.request;

/**
 * Adds a camera-like device to a subarea: serial, verify code and model of its vendor.
 */
public class AddSubareaDeviceRequest {

    private String model;
    private String validate_code;
    private String subarea_id;
    private String vendor;
    private String serial;
    private int type;

    /**
     * The argument order differs from the field order because type comes before serial: (model,
     * validate_code, subarea_id, vendor, type, serial).
     */
    public AddSubareaDeviceRequest(String model, String validate_code, String subarea_id, String vendor, int type, String serial) {
        this.model = model;
        this.validate_code = validate_code;
        this.subarea_id = subarea_id;
        this.vendor = vendor;
        this.type = type;
        this.serial = serial;
    }

    public String getModel() { return model; }
    public String getValidate_code() { return validate_code; }
    public String getSubarea_id() { return subarea_id; }
    public String getVendor() { return vendor; }
    public String getSerial() { return serial; }
    public int getType() { return type; }
}
