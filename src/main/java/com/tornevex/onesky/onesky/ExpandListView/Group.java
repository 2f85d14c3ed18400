/*
 * Pairs a region name with its list of centres through plain setters and getters. The items field
 * stays null until setItems is called.
 */
package com.tornevex.onesky.onesky.ExpandListView;

import java.util.ArrayList;

/**
 * A region and its health centres.
 */
public class Group {
    private String name;
    private ArrayList<Child> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Child> getItems() {
        return items;
    }

    public void setItems(ArrayList<Child> items) {
        this.items = items;
    }
}
