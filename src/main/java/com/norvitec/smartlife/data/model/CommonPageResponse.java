/*
 * Generic holder for one page of items plus the paging figures: the total count, the number of
 * pages, and whether a further page exists. Each figure has a plain getter and setter.
 */
package com.norvitec.smartlife.data.model;

import java.util.List;

/**
 * One page of a list.
 */
public class CommonPageResponse<T> {

    private int total;
    private int num_pages;
    private boolean has_next;
    /**
     * Stays null until setItems runs or the object is filled by other means, so read it with a
     * null check.
     */
    private List<T> items;

    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public int getNum_pages() { return num_pages; }
    public void setNum_pages(int num_pages) { this.num_pages = num_pages; }
    public boolean getHas_next() { return has_next; }
    public void setHas_next(boolean has_next) { this.has_next = has_next; }
    public List<T> getItems() { return items; }
    public void setItems(List<T> items) { this.items = items; }
}
