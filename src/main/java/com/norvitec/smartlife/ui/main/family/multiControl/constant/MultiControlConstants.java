/*
 * Exposes one argument key and its default index of 0, both only through static getters, with the
 * key kept private.
 */
package com.norvitec.smartlife.ui.main.family.multiControl.constant;

/**
 * Argument keys of the multi-control pages.
 */
public class MultiControlConstants {
    private static final String INDEX_KEY = "multi_control_index";

    public static String getIndexKey() {
        return INDEX_KEY;
    }

    public static int getDefaultIndex() {
        return 0;
    }
}
