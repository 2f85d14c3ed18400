/*
 * Feeds an ExpandableListView from a list of Group objects: one header row per group, one two-line
 * row per Child. Each count, item and view is looked up by index straight from that list, so its
 * order is the order on screen. Views come from the platform's stock layouts and are reused when
 * the list hands one back.
 */
package com.tornevex.onesky.onesky.ExpandListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Regions as groups, their health centres as children. A child row shows the centre's name, and
 * below it the address and phone number where it has them.
 */
public class ExpandListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * The caller's list is held as given, and every method indexes into it.
     */
    private ArrayList<Group> groups;

    public ExpandListAdapter(Context context, ArrayList<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the group's items list, so every group needs setItems called before the list is
        // shown.
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child's index within its group, so children of different groups can share
        // an id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled view to fill.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(groups.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // A recycled row may still show an earlier child's text, so both lines are set on every
        // call.
        Child child = groups.get(groupPosition).getItems().get(childPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(child.getName());
        TextView details = convertView.findViewById(android.R.id.text2);
        // An address marks a centre built with five arguments. For example, the Khulna centre
        // shows "Khulna, Bangladesh\n+88041-761535", while Square Hospital has no address and its
        // second line is set to GONE. Setting GONE explicitly stops a recycled row from keeping
        // another centre's details. If the address is set but the phone is null, string
        // concatenation prints "null" on the second line.
        if (child.getAddress() != null) {
            details.setText(child.getAddress() + "\n" + child.getPhone());
            details.setVisibility(View.VISIBLE);
        } else {
            details.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
