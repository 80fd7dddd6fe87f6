/*
 * Observable state for one role section of the people list, read by data binding. Each bindable
 * setter notifies its own property. setPeople derives hasPeople, count and expanded from the list.
 * The people list and the recycler view are stored without any notification.
 */
package com.norvitec.smartlife.ui.main.mine.peoples;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.BR;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleModel;

import java.util.List;

/**
 * 按角色筛选的人员信息
 */

public class RolePeopleInfo extends BaseObservable {

    private int role;
    private boolean hasPeople;
    private RecyclerView.Adapter adapter;
    private List<PeopleModel> people;
    private int count;
    /**
     * Starts expanded, so a section stays open until setPeople reports more than three people.
     */
    private boolean expanded = true;
    private SwipeMenuRecyclerView recyclerView;

    public RolePeopleInfo(int role) {
        setRole(role);
    }

    @Bindable
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
        notifyPropertyChanged(BR.role);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(BR.expanded);
    }

    @Bindable
    public boolean getExpanded() {
        return expanded;
    }

    @Bindable
    public boolean getHasPeople() {
        return hasPeople;
    }

    public void setHasPeople(boolean hasPeople) {
        this.hasPeople = hasPeople;
        notifyPropertyChanged(BR.hasPeople);
    }

    @Bindable
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        notifyPropertyChanged(BR.adapter);
    }

    public List<PeopleModel> getPeople() {
        return people;
    }

    /**
     * For example, 5 people give count 5 and expanded false, 2 give count 2 and expanded true, and
     * an empty list gives hasPeople false, count 0 and expanded true. A null list sets hasPeople
     * false but leaves count and expanded as they were.
     */
    public void setPeople(List<PeopleModel> people) {
        this.people = people;
        setHasPeople(people != null && !people.isEmpty());
        if (people != null){
            setCount(people.size());
            setExpanded(people.size() <= 3);
        }
    }

    public SwipeMenuRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(SwipeMenuRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
