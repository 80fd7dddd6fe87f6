/*
 * Fixed lookup tables, filled once in the static block: SUB_TYPES maps a request type to its
 * ordered sub type keys, and SUB_TYPE_NAMES maps each key to its display name. Looking up a type
 * or key not listed here returns null.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 物业请求（帮忙、报修）的类型与子类型
 */
public final class HouseKeeperConstants {

    /** 申请页的请求类型参数 */
    public static final String BUNDLE_KEY_REQ_TYPE = "BUNDLE_KEY_HOUSE_KEEPER_REQ_TYPE";

    public static final String HELP_TYPE = "help";
    public static final String REPAIR_TYPE = "repair";

    /** 各请求类型可选的子类型；没有子类型时为空表 */
    public static final Map<String, List<String>> SUB_TYPES = new LinkedHashMap<>();
    /** 子类型的名称 */
    public static final Map<String, String> SUB_TYPE_NAMES = new LinkedHashMap<>();

    static {
        SUB_TYPE_NAMES.put("water", "水路");
        SUB_TYPE_NAMES.put("electric", "电路");
        SUB_TYPE_NAMES.put("door_window", "门窗");
        SUB_TYPE_NAMES.put("other", "其他");
        // Help has no sub types; the empty list lets callers loop over nothing instead of meeting
        // null.
        SUB_TYPES.put(HELP_TYPE, Collections.emptyList());
        SUB_TYPES.put(REPAIR_TYPE, Arrays.asList("water", "electric", "door_window", "other"));
    }

    private HouseKeeperConstants() {
    }
}
