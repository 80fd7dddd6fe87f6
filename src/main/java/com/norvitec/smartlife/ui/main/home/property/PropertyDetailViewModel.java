/*
 * Holds the observable values that the property request detail layout binds to: four texts and
 * three flags. Each getter returns the same field instance every time, so a caller sets values
 * through it and bound views update. Nothing in this class sets them itself.
 */
package com.norvitec.smartlife.ui.main.home.property;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 物业申请详情（activity_property_detail）显示的内容。
 */
public class PropertyDetailViewModel {
    private final ObservableField<String> title = new ObservableField<>();
    private final ObservableField<String> subtitle = new ObservableField<>();
    private final ObservableField<String> address = new ObservableField<>();
    private final ObservableField<String> owner = new ObservableField<>();
    /**
     * The three flags start false and the texts start null until set.
     */
    private final ObservableBoolean enabled = new ObservableBoolean();
    private final ObservableBoolean expanded = new ObservableBoolean();
    private final ObservableBoolean favorite = new ObservableBoolean();

    public ObservableField<String> getTitle() { return title; }
    public ObservableField<String> getSubtitle() { return subtitle; }
    public ObservableField<String> getAddress() { return address; }
    public ObservableField<String> getOwner() { return owner; }
    public ObservableBoolean getEnabled() { return enabled; }
    public ObservableBoolean getExpanded() { return expanded; }
    public ObservableBoolean getFavorite() { return favorite; }
}
