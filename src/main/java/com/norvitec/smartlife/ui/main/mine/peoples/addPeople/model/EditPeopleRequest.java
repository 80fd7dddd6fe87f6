package com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model;

import java.util.List;

public class EditPeopleRequest {

    private String cellphone;
    private int state;
    private int role;
    private List<String> ctrl_subareas;

    public EditPeopleRequest(int state, String cellphone, int role, List<String> ctrl_subareas) {
        this.state = state;
        this.cellphone = cellphone;
        this.role = role;
        this.ctrl_subareas = ctrl_subareas;
    }

    public String getCellphone() { return cellphone; }
    public int getState() { return state; }
    public int getRole() { return role; }
    public List<String> getCtrl_subareas() { return ctrl_subareas; }
}
