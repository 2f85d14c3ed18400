package com.tornevex.onesky.onesky;

import android.os.Bundle;

/**
 * The internet packages page: the info row PACKAGE_MENU_ID of the local database, shown as a sub
 * menu's info page. Back returns to MainActivity.
 */
public class PackageDetail extends SubMenuInfoActivity {

    static final String PACKAGE_MENU_ID = "301";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras must be set before super.onCreate, which reads "menu_id" and "menu_name" from
        // the intent.
        getIntent().putExtra("menu_id", PACKAGE_MENU_ID).putExtra("menu_name", "ইন্টারনেট প্যাকেজ");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Goes to the main grid instead of the default back.
        MainActivity.backToMainMenu(this);
    }
}
