/*
 * Turns the menu_info rows of one menu id into MenuInfo objects. The query opens the database
 * through DatabaseHelper, which builds the database from its data file on first use.
 */
package com.tornevex.onesky.onesky.GettingCollectionList;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.onesky.onesky.ObjectModels.MenuInfo;

import java.util.ArrayList;

/**
 * Reads the info page of one menu from the local database.
 */
public class GetMenuInfoCollectionList {
    private final DatabaseHelper databaseHelper;

    public GetMenuInfoCollectionList(Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    public ArrayList<MenuInfo> getMenuInfoWithMenuId(String menuId) {
        ArrayList<MenuInfo> menuInfos = new ArrayList<>();
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        // The id is bound to the "?" placeholder rather than joined into the SQL text. An id with
        // no row gives an empty list.
        Cursor cursor = db.rawQuery("SELECT menu_id, menu_logo, content FROM menu_info WHERE menu_id = ?", new String[]{menuId});
        while (cursor.moveToNext()) {
            menuInfos.add(new MenuInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        // The helper is closed after each query, so every call opens the database again.
        databaseHelper.close();
        return menuInfos;
    }
}
