/*
 * Serializable settings for the one-field editor page, filled only through the nested Builder
 * because the fields have no setters. The Builder writes straight into a single instance, so build
 * returns that same object, and a builder used after build keeps changing it. Being Serializable,
 * it can be carried in an Intent extra or Bundle.
 */
package com.norvitec.smartlife.ui.common.model;

import java.io.Serializable;

/**
 * What the one-field editor shows: title, hint, start text, keyboard, length limit (-1 none) and empty check.
 */
public class SettingItemEditProperty implements Serializable {

    private String pageTitle;
    private String hintText;
    private String defaultText;
    private String emptyHint;
    private boolean showKeyboard;
    private boolean checkEmpty;
    /**
     * Defaults to -1 through the Builder; a directly created instance would hold 0.
     */
    private int maxLength;

    public String getPageTitle() { return pageTitle; }
    public String getHintText() { return hintText; }
    public String getDefaultText() { return defaultText; }
    public String getEmptyHint() { return emptyHint; }
    public boolean isShowKeyboard() { return showKeyboard; }
    public boolean isCheckEmpty() { return checkEmpty; }
    public int getMaxLength() { return maxLength; }

    public static class Builder {
        /**
         * Created once per Builder; every setter mutates this object in place.
         */
        private final SettingItemEditProperty property = new SettingItemEditProperty();

        /**
         * Every other field keeps its Java default: null strings, showKeyboard and checkEmpty
         * false.
         */
        public Builder() { property.maxLength = -1; }

        public Builder setPageTitle(String pageTitle) { property.pageTitle = pageTitle; return this; }

        public Builder setHintText(String hintText) { property.hintText = hintText; return this; }

        public Builder setDefaultText(String defaultText) { property.defaultText = defaultText; return this; }

        public Builder showKeyboard(boolean showKeyboard) { property.showKeyboard = showKeyboard; return this; }

        public Builder checkEmpty(boolean checkEmpty) { property.checkEmpty = checkEmpty; return this; }

        public Builder setEmptyHint(String emptyHint) { property.emptyHint = emptyHint; return this; }

        /**
         * Only way to set maxLength; leaving it unset keeps -1.
         */
        public Builder setMaxLenght(int maxLength) { property.maxLength = maxLength; return this; }

        /**
         * No copy is made: two build calls return the same object.
         */
        public SettingItemEditProperty build() { return property; }
    }
}
