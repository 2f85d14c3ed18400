/*
 * Shows the top menus as a plain list of names. Each list position lines up with the same index in
 * the loaded menu list. A tap hands that menu's id and name to SubMenuActivity and finishes this
 * screen. Both the arrow and the system back lead to MainActivity.backToMainMenu.
 */
package com.tornevex.onesky.onesky;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.onesky.onesky.GettingCollectionList.GetSubMenuCollectionList;
import com.tornevex.onesky.onesky.ObjectModels.SubMenuModel;

import java.util.ArrayList;

/**
 * Lists the top menus of the local database (the rows whose parent is "0"). Tapping one opens
 * its sub menus in SubMenuActivity, whose back starts this screen anew.
 */
public class MenuActivity extends AppCompatActivity {

    /**
     * Static handle to the latest instance, finished by NotificationActivity's back.
     */
    public static MenuActivity menuActivity;
    ListView menuListView;
    ImageButton backBtnArrow;
    TextView activityTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_management);
        // Set on every create, so the field always refers to the newest instance.
        menuActivity = this;

        menuListView = findViewById(R.id.moviesListView);
        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);
        activityTitle.setText("তথ্য সেবা");

        // "0" is the parent id that the top menus carry.
        final ArrayList<SubMenuModel> menus = new GetSubMenuCollectionList(this).getSubmenuWithMenuIdFromDatabase("0");
        ArrayList<String> menuNames = new ArrayList<>();
        for (SubMenuModel menu : menus) {
            menuNames.add(menu.getName());
        }
        // The name list is built from the menu list in the same order, so a clicked position
        // indexes straight into menus.
        menuListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, menuNames));
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MenuActivity.this, SubMenuActivity.class);
                intent.putExtra("menu_id", menus.get(position).getId());
                intent.putExtra("menu_name", menus.get(position).getName());
                startActivity(intent);
                // Finishing keeps this screen off the back stack. SubMenuActivity's back starts a
                // fresh MenuActivity instead.
                finish();
            }
        });

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the arrow through the same path as the system back button.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity with extra "main_activity" set to 100, then finishes this screen.
        MainActivity.backToMainMenu(this);
    }
}
