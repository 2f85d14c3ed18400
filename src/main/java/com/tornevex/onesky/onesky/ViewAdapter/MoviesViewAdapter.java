/*
 * Binds a list of SubMenuModel rows to image-and-title rows, reusing views when the list provides
 * them. Each bind resets the click listener, so a tap runs open on the row's current item. open
 * starts PdfWebViewActivity here; TvViewAdapter overrides it to start TvStreaming.
 */
package com.tornevex.onesky.onesky.ViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tornevex.onesky.onesky.MainActivity;
import com.tornevex.onesky.onesky.ObjectModels.SubMenuModel;
import com.tornevex.onesky.onesky.PdfWebViewActivity;
import com.tornevex.onesky.onesky.R;

import java.util.ArrayList;

/**
 * A row per link: its image (a "drawable://<id>" uri in the first field, loaded by the Universal
 * Image Loader) and its title. Tapping a row opens the link in PdfWebViewActivity.
 */
public class MoviesViewAdapter extends BaseAdapter {
    Context context;
    ArrayList<SubMenuModel> items;
    /**
     * Kept for subclasses. TvViewAdapter sends it as the "TvView" extra.
     */
    String activityName;

    public MoviesViewAdapter(Context context, ArrayList<SubMenuModel> items, String activityName) {
        this.context = context;
        this.items = items;
        this.activityName = activityName;
        // Sets up the shared image loader, since getView calls displayImage on it.
        MainActivity.initializeImager(context);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row_image_list, parent, false);
        }
        final SubMenuModel item = items.get(position);
        ((TextView) convertView.findViewById(R.id.rowTitle)).setText(item.getName());
        // The first field holds the image uri, not a numeric id. A recycled row gets the new image
        // requested on every bind.
        ImageLoader.getInstance().displayImage(item.getId(), (ImageView) convertView.findViewById(R.id.rowImage));
        // The listener is replaced on each bind, so a recycled row opens the item it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(item);
            }
        });
        return convertView;
    }

    /**
     * Opens the row's link (third field) with its title and type.
     */
    void open(SubMenuModel item) {
        // The third field carries the link, and the type is passed along as well. This screen is
        // not finished, so the list stays below the page.
        Intent intent = new Intent(context, PdfWebViewActivity.class);
        intent.putExtra("link", item.getMenuId());
        intent.putExtra("title", item.getName());
        intent.putExtra("type", item.getType());
        context.startActivity(intent);
    }
}
