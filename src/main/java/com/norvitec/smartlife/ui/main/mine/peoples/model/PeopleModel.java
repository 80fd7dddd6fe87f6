/*
 * Describes one house member, with their contact data, role, state and the subareas that limit
 * their control. The constructor sets every field except avatar, so getAvatar returns null until
 * something else fills that field. All other fields have both a getter and a setter. The class is
 * Serializable and holds its subareas in an ArrayList, which is serializable too. The whole model
 * can therefore be serialized only if each SubareaBean in that list can be.
 */
package com.norvitec.smartlife.ui.main.mine.peoples.model;

import com.norvitec.common.model.response.SubareaBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A member of the house: role 0 owner, 1 family, 2 limited (to ctrl_subareas); state -1 unset.
 */
public class PeopleModel implements Serializable {

    private String id;
    private String name;
    private String cellphone;
    private String avatar;
    private int role;
    private int state;
    /**
     * The constructor and the setter store the caller's list itself, not a copy. Later changes
     * made through that list therefore show up here too.
     */
    private ArrayList<SubareaBean> ctrl_subareas;

    public PeopleModel(String id, String name, String cellphone, int role, int state, ArrayList<SubareaBean> ctrl_subareas) {
        this.id = id;
        this.name = name;
        this.cellphone = cellphone;
        this.role = role;
        this.state = state;
        this.ctrl_subareas = ctrl_subareas;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCellphone() { return cellphone; }
    public void setCellphone(String cellphone) { this.cellphone = cellphone; }
    public String getAvatar() { return avatar; }
    public int getRole() { return role; }
    public void setRole(int role) { this.role = role; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public ArrayList<SubareaBean> getCtrl_subareas() { return ctrl_subareas; }
    public void setCtrl_subareas(ArrayList<SubareaBean> ctrl_subareas) { this.ctrl_subareas = ctrl_subareas; }
}
