/*
 * Loads the sub_menu rows whose menu_id matches the given parent and returns them as SubMenuModel
 * objects. The database is opened, read and closed within a single call.
 */
package com.tornevex.onesky.onesky.GettingCollectionList;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.onesky.onesky.ObjectModels.SubMenuModel;

import java.util.ArrayList;

/**
 * Reads the sub menus of one menu from the local database. The top menus are those of menu "0".
 */
public class GetSubMenuCollectionList {
    private final DatabaseHelper databaseHelper;

    public GetSubMenuCollectionList(Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    public ArrayList<SubMenuModel> getSubmenuWithMenuIdFromDatabase(String menuId) {
        ArrayList<SubMenuModel> subMenus = new ArrayList<>();
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        // Ordering by rowid returns the rows in the order they were inserted from the data file,
        // and that order is the order the screens list them in.
        Cursor cursor = db.rawQuery("SELECT id, name, menu_id, type FROM sub_menu WHERE menu_id = ? ORDER BY rowid", new String[]{menuId});
        while (cursor.moveToNext()) {
            subMenus.add(new SubMenuModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        // The helper is closed after the cursor, so the next call reopens the database.
        databaseHelper.close();
        return subMenus;
    }
}
