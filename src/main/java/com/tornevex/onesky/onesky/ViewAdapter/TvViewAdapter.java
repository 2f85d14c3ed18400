package com.tornevex.onesky.onesky.ViewAdapter;

import android.content.Context;
import android.content.Intent;

import com.tornevex.onesky.onesky.ImageListActivity;
import com.tornevex.onesky.onesky.ObjectModels.SubMenuModel;
import com.tornevex.onesky.onesky.TvStreaming;

import java.util.ArrayList;

/**
 * A row per live channel, shown as MoviesViewAdapter shows a link. Tapping one plays the channel
 * (third field) in TvStreaming: the CTG channels (type "5") carry zone "5", the others no zone.
 */
public class TvViewAdapter extends MoviesViewAdapter {

    public TvViewAdapter(Context context, ArrayList<SubMenuModel> items, String activityName) {
        super(context, items, activityName);
    }

    @Override
    void open(SubMenuModel item) {
        Intent intent = new Intent(context, TvStreaming.class);
        // The third field holds the channel code.
        intent.putExtra("TvCode", item.getMenuId());
        intent.putExtra("TvView", activityName);
        // Only type "5" carries a zone; other channels start with no "TvZone" extra.
        if (item.getType().equals("5")) {
            intent.putExtra("TvZone", "5");
        }
        context.startActivity(intent);
        // TvStreaming's back opens the list anew.
        ImageListActivity.imageListActivity.finish();
    }
}
