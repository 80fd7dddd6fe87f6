/*
 * Holds the five selections of a house-edit form (city, block, building, room, identity) and an
 * info type as a data-binding observable, so bound views refresh when a value changes. Each setter
 * stores one value and notifies only the one property id it passes. set copies every field from
 * another instance at once and raises a single notifyChange for all bindings.
 */
package com.norvitec.smartlife.ui.houseEdit.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norvitec.smartlife.data.model.CommonOption;
import com.norvitec.smartlife.ui.houseEdit.HouseEditContract;

public class HouseEditInfo extends BaseObservable {

    /**
     * One shared placeholder: the constructor points all five selections at this same instance, so
     * they start non-null and equal until a setter runs.
     */
    private CommonOption emptyOption = new CommonOption("", "");


    private CommonOption selectedCity;
    private CommonOption selectedBlock;
    private CommonOption selectedBuilding;
    private CommonOption selectedRoom;
    private CommonOption selectedIdentity;

    /**
     * Unlike the selections, this starts null and stays null until setInfoType or set supplies it.
     */
    private HouseEditContract.HouseInfoType infoType;

    public HouseEditInfo() {
        selectedIdentity = selectedRoom = selectedBuilding = selectedBlock = selectedCity = emptyOption;
    }

    /**
     * Copies references, not contents, so both instances then share the same CommonOption objects.
     * The single notifyChange after all six assignments refreshes every binding once, so views
     * never see a half-copied state.
     */
    public void set(HouseEditInfo houseEditInfo) {
        this.infoType = houseEditInfo.infoType;
        this.selectedCity = houseEditInfo.selectedCity;
        this.selectedBlock = houseEditInfo.selectedBlock;
        this.selectedBuilding = houseEditInfo.selectedBuilding;
        this.selectedRoom = houseEditInfo.selectedRoom;
        this.selectedIdentity = houseEditInfo.selectedIdentity;
        notifyChange();
    }

    /**
     * 下面是 getter/setter
     **/

    @Bindable
    public CommonOption getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(CommonOption selectedCity) {
        this.selectedCity = selectedCity;
        notifyPropertyChanged(26);
    }

    @Bindable
    public CommonOption getSelectedBlock() {
        return selectedBlock;
    }

    public void setSelectedBlock(CommonOption selectedBlock) {
        this.selectedBlock = selectedBlock;
        notifyPropertyChanged(3);
    }

    @Bindable
    public CommonOption getSelectedBuilding() {
        return selectedBuilding;
    }

    public void setSelectedBuilding(CommonOption selectedBuilding) {
        this.selectedBuilding = selectedBuilding;
        notifyPropertyChanged(9);
    }

    @Bindable
    public CommonOption getSelectedRoom() {
        return selectedRoom;
    }

    public void setSelectedRoom(CommonOption selectedRoom) {
        this.selectedRoom = selectedRoom;
        notifyPropertyChanged(50);
    }

    @Bindable
    public CommonOption getSelectedIdentity() {
        return selectedIdentity;
    }

    public void setSelectedIdentity(CommonOption selectedIdentity) {
        this.selectedIdentity = selectedIdentity;
        notifyPropertyChanged(42);
    }

    @Bindable
    public HouseEditContract.HouseInfoType getInfoType() {
        return infoType;
    }

    public void setInfoType(HouseEditContract.HouseInfoType infoType) {
        this.infoType = infoType;
        notifyPropertyChanged(6);
    }
}
