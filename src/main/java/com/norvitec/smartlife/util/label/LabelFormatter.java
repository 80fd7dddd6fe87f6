/*
 * Turns member role and state codes into display labels and a state background.
 */
package com.norvitec.smartlife.util.label;

import com.norvitec.smartlife.R;

/**
 * 成员角色与状态的显示文字。角色：0 业主、1 管理员、2 使用者；状态：1 正常、0 禁用。
 */
public final class LabelFormatter {
    private LabelFormatter() {
    }

    public static String getRoleText(int role) {
        switch (role) {
            case 0:
                return "业主";
            case 1:
                return "管理员";
            case 2:
                return "使用者";
            default:
                // Any other code gives an empty label.
                return "";
        }
    }

    public static String getStateText(int state) {
        switch (state) {
            case 1:
                return "正常";
            case 0:
                return "禁用";
            default:
                return "";
        }
    }

    public static int getStateBackground(int state) {
        // Only state 0 gets the disabled background; any other value, such as an unknown 5 with an
        // empty label, gets the normal one.
        return state == 0 ? R.drawable.bg_people_state_disabled : R.drawable.bg_people_state_normal;
    }
}
