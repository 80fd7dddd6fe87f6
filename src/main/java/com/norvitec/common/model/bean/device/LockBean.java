/*
 * Describes one door lock with an optional nested peephole. peephole is null for a lock without
 * one, so callers check it before reading its device id. Both classes are Serializable so a lock
 * can travel in a Bundle.
 */
package com.norvitec.common.model.bean.device;

import java.io.Serializable;

/**
 * A door lock of the house; peephole is its camera, when it has one.
 */
public class LockBean implements Serializable {

    private String id;
    private String name;
    private String vendor;
    private boolean passwordless;
    private PeepholeBean peephole;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getVendor() { return vendor; }
    public boolean isPasswordless() { return passwordless; }
    public PeepholeBean getPeephole() { return peephole; }

    public static class PeepholeBean implements Serializable {
        private String device_id;
        private int total;
        /**
         * vendorParams is kept as an unparsed string.
         */
        private String vendorParams;

        public String getDevice_id() { return device_id; }
        public int getTotal() { return total; }
        public String getVendorParams() { return vendorParams; }
    }
}
