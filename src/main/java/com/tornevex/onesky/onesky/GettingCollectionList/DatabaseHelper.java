package com.tornevex.onesky.onesky.GettingCollectionList;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The local database of menus and info pages. On first use it runs the statements of the data
 * file shipped in assets, which create the tables and insert the rows.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    static final String DATA_FILE = "onesky.sql";

    private final Context context;

    public DatabaseHelper(Context context) {
        // Version 1, and onUpgrade does nothing. onCreate runs only when "onesky.db" does not
        // exist yet, so changes to the data file do not reach existing installs.
        super(context, "onesky.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            // Statements end with a semicolon at the end of a line.
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";\\s*\\n");
            while (scanner.hasNext()) {
                String statement = scanner.next().trim();
                // Skips empty pieces, such as trailing whitespace after the last statement.
                if (!statement.isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked because onCreate cannot throw IOException; the opening call then
            // fails.
            throw new IllegalStateException("Cannot read " + DATA_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
