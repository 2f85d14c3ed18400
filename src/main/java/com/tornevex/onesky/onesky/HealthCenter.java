/*
 * Shows health centers in a two-level list grouped by region and opens a map screen for the one
 * tapped. onCreate sets the title and the back arrow, fills the expandable list from
 * SetStandardGroups through ExpandListAdapter, and on a child tap packs that child's name,
 * latitude and longitude into a Bundle under "hInfo" for HospitalMapsActivity. Both the back arrow
 * and the system back key return to MainActivity with main_activity set to 100 and finish this
 * screen.
 */
package com.tornevex.onesky.onesky;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tornevex.onesky.onesky.ExpandListView.Child;
import com.tornevex.onesky.onesky.ExpandListView.ExpandListAdapter;
import com.tornevex.onesky.onesky.ExpandListView.Group;

import java.util.ArrayList;

public class HealthCenter extends AppCompatActivity {
    ImageButton backBtnArrow;
    TextView activityTitle;
    private ExpandableListView ExpandList;
    /**
     * Built once in onCreate; the adapter and the child-click listener both index into this same
     * list, so its order is the order shown on screen.
     */
    private ArrayList<Group> ExpListItems;
    private ExpandListAdapter ExpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_center);
        backBtnArrow=findViewById(R.id.backBtnArrow);
        activityTitle=findViewById(R.id.activityTitle);
        activityTitle.setText("Health Center List");

        // The arrow does the same as onBackPressed: it starts MainActivity with main_activity set
        // to 100 and finishes this screen.
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HealthCenter.this, MainActivity.class);
                intent.putExtra("main_activity",100);
                startActivity(intent);
                finish();
            }
        });
        ExpandList = findViewById(R.id.exp_list);
        ExpListItems = SetStandardGroups();
        ExpAdapter = new ExpandListAdapter(HealthCenter.this, ExpListItems);
        ExpandList.setAdapter(ExpAdapter);

        // groupPosition selects the group in ExpListItems and childPosition selects the entry
        // inside it; for example, groupPosition 0 and childPosition 2 give the third entry of the
        // first group, so hLat is "23.7532" and hLong is "90.3811".
        ExpandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition,int childPosition, long id) {
                ExpListItems.get(groupPosition).getName();

                ArrayList<Child> ch_list = ExpListItems.get(groupPosition).getItems();
                Child myCurrentChild = ch_list.get(childPosition);
                String childName = myCurrentChild.getName();
                String lat = myCurrentChild.getLatitude();
                String longt = myCurrentChild.getLongitude();

                // The coordinates are passed as strings, exactly as they are stored in Child,
                // inside a Bundle that is itself put into the intent under "hInfo".
                Bundle bundle = new Bundle();
                bundle.putString("hName",childName);
                bundle.putString("hLat",lat);
                bundle.putString("hLong",longt);

                Intent intent = new Intent(HealthCenter.this,HospitalMapsActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP means that if HospitalMapsActivity is already in the
                // task, the activities above it are closed and it comes back to the front rather
                // than a second copy stacking up.
                intent.putExtra("hInfo", bundle).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Returning false reports the child click as not handled, after the map screen has
                // already been started.
                return false;
            }
        });

        ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            public void onGroupExpand(int groupPosition) {
                String Pname = ExpListItems.get(groupPosition).getName();

            }
        });
        ExpandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            public void onGroupCollapse(int groupPosition) {
                String Dname = ExpListItems.get(groupPosition).getName();

            }
        });
    }

    /**
     * Builds nine groups in a fixed order, eight regions followed by "Others", each with at least
     * one child. Children use either the three-argument form (name, latitude, longitude) or the
     * five-argument form that adds an address and a phone number.
     */
    public ArrayList<Group> SetStandardGroups() {
        ArrayList<Group> group_list = new ArrayList<Group>();
        ArrayList<Child> child_list = new ArrayList<Child>();

        Group gru1 = new Group();
        gru1.setName("Dhaka");

        child_list.add(new Child("Dhaka Medical College", "23.7252", "90.3975"));
        child_list.add(new Child("Sir Solimullah Medical College", "23.7111", "90.4010"));

        child_list.add(new Child("Square Hospital", "23.7532", "90.3811"));
        child_list.add(new Child("LabAid Hospital", "23.7424", "90.3830"));

        child_list.add(new Child("IbnSina Medical College", "23.7515", "90.3691"));
        child_list.add(new Child("Birdem Hospital", "23.7327", "90.4061"));
        child_list.add(new Child("Shahid Sahrawardy MC", "23.7692", "90.3710"));

        child_list.add(new Child("Enum Medical College", "23.8377", "90.2528"));

        gru1.setItems(child_list);

        // Each group gets a new child list; adding to child_list again would change the first
        // group, because setItems was given that same list object.
        ArrayList<Child> child_list1 = new ArrayList<Child>();
        Group gru2 = new Group();
        gru2.setName("Chittagong");

        child_list1.add(new Child("Chattagram Maa-O-Shishu Hospital", "22.3227", "91.8062"));
        child_list1.add(new Child("Holy Cresent Hospital", "22.3691", "91.8092"));

        child_list1.add(new Child("Coxs Bazar Medical College", "21.4215339", "92.0147772"));

        gru2.setItems(child_list1);

        Group group3 = new Group();
        ArrayList<Child> child_list2 = new ArrayList<Child>();
        child_list2.add(new Child("MAG Osmani Medical College", "24.9004", "91.8532"));
        child_list2.add(new Child("Sylhet Women Medical College", "24.8986", "91.8725"));

        group3.setName("Sylhet");
        group3.setItems(child_list2);

        Group group4 = new Group();
        ArrayList<Child> child_list3 = new ArrayList<Child>();

        child_list3.add(new Child("Rajshahi Medical College", "24.3720", "88.5864"));
        group4.setName("Rajshahi");
        group4.setItems(child_list3);

        Group group5 = new Group();
        ArrayList<Child> child_list4 = new ArrayList<Child>();
        child_list4.add(new Child("Rangpur Medical College", "25.7668", "89.2338"));
        group5.setName("Rangpur");
        group5.setItems(child_list4);

        Group group6 = new Group();
        ArrayList<Child> child_list5 = new ArrayList<Child>();
        child_list5.add(new Child("Mymenshingh Medical College", "24.7417", "90.4093","Medical Road, Mymenshingh","01715104528"));
        group6.setName("Mymenshingh");
        group6.setItems(child_list5);

        Group group7 = new Group();
        ArrayList<Child> child_list6 = new ArrayList<Child>();
        child_list6.add(new Child("Khulna Medical College", "22.8291", "89.5371","Khulna, Bangladesh","+88041-761535"));
        group7.setName("Khulna");
        group7.setItems(child_list6);

        Group group8 = new Group();
        ArrayList<Child> child_list7 = new ArrayList<Child>();
        child_list7.add(new Child("Comilla Medical College", "23.4330", "91.1530"));
        group8.setName("Comilla");
        group8.setItems(child_list7);

        Group others = new Group();
        ArrayList<Child> child_list8 = new ArrayList<Child>();
        child_list8.add(new Child("Dinajpur Medical College", "25.6106", "88.6549","Dinajpur 5200,Bangladesh","+88053164787"));
        child_list8.add(new Child("Shahid Jiaur Rahman Medical College", "24.8278", "89.3528","Bogra City Bypass, Bogra 5800","+8801569965"));
        others.setName("Others");
        others.setItems(child_list8);

        // The order of these adds sets the group positions 0 to 8 that the child-click listener
        // indexes by.
        group_list.add(gru1);
        group_list.add(gru2);
        group_list.add(group3);
        group_list.add(group4);
        group_list.add(group5);
        group_list.add(group6);
        group_list.add(group7);
        group_list.add(group8);
        group_list.add(others);
        return group_list;
    }

    /**
     * super.onBackPressed() finishes this screen first, and MainActivity is then started with the
     * same main_activity value of 100 that the back arrow uses.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(HealthCenter.this, MainActivity.class);
        intent.putExtra("main_activity",100);
        startActivity(intent);
        finish();
    }
}
