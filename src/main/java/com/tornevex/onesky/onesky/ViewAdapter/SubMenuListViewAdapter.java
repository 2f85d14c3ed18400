/*
 * Binds sub menu entries to single-line rows that show each entry's name. Tapping a row opens
 * SubMenuInfoActivity with the entry's id and name, which is the pair that screen loads its page
 * from.
 */
package com.tornevex.onesky.onesky.ViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.onesky.onesky.ObjectModels.SubMenuModel;
import com.tornevex.onesky.onesky.SubMenuInfoActivity;

import java.util.ArrayList;

/**
 * A row per sub menu entry with its name; the list's own name is not shown. Tapping a row opens
 * the entry's info page.
 */
public class SubMenuListViewAdapter extends BaseAdapter {
    Context context;
    ArrayList<SubMenuModel> items;

    /**
     * menuName is accepted but not stored.
     */
    public SubMenuListViewAdapter(String menuName, Context context, ArrayList<SubMenuModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a row only when no recycled view is offered.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        final SubMenuModel item = items.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getName());
        // The listener is replaced on each bind, so a recycled row opens the entry it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SubMenuInfoActivity.class);
                // The entry's own id becomes the info screen's "menu_id", which it looks up in
                // menu_info.
                intent.putExtra("menu_id", item.getId());
                intent.putExtra("menu_name", item.getName());
                // The list screen is not finished, so back from the info page returns to it.
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
