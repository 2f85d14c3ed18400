/*
 * Shows one menu's children, using a menu id and name from the Intent, either as a list or as an
 * info page. When an activity_name extra is present, it shows a fixed list of router help entries
 * chosen by the sub_menu_type extra. Otherwise it queries the local database for submenus of the
 * id, and if there are none it shows the menu's stored logo and HTML content instead. A blocking
 * progress dialog covers the load and is dismissed in each branch. The back arrow and the system
 * back key both restart a parent screen with main_activity set to 100, choosing the parent by the
 * same activity_name test.
 */
package com.tornevex.onesky.onesky;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.onesky.onesky.GettingCollectionList.GetMenuInfoCollectionList;
import com.tornevex.onesky.onesky.GettingCollectionList.GetSubMenuCollectionList;
import com.tornevex.onesky.onesky.ObjectModels.MenuID;
import com.tornevex.onesky.onesky.ObjectModels.MenuInfo;
import com.tornevex.onesky.onesky.ObjectModels.SubMenuModel;
import com.tornevex.onesky.onesky.ViewAdapter.SubMenuListViewAdapter;
import com.tornevex.onesky.onesky.WebApi.ApiConfig;
import com.tornevex.onesky.onesky.WebApi.ApiService;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class SubMenuActivity extends AppCompatActivity {

    ListView subMenuList;
    SubMenuListViewAdapter subMenuListViewAdapter;
    String menu_id, menu_name;
    LinearLayout submenuLinearLayout;
    ScrollView scrollViewInfo;
    ImageView imageView;
    private DisplayImageOptions options;
    /**
     * Static handle set in onCreate so other classes can reach the latest instance. onDestroy
     * clears it, so a finished activity is not kept.
     */
    public static SubMenuActivity subMenuActivity;
    /**
     * Starts empty and is replaced with the database rows for menu_id only when that query finds
     * submenus.
     */
    private ArrayList<SubMenuModel> subMenuItems;
    TextView titleTextview, categoryInfo;
    ImageButton backArrow;
    private Retrofit retrofit;
    /**
     * Static, so it can be reached without an activity reference; it is rebuilt from ApiConfig's
     * Retrofit client on every onCreate.
     */
    public static ApiService apiService;
    /**
     * A non-null activityName is the switch between the router list and the database path, here
     * and in both back handlers.
     */
    String activityName, subMenuType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu);

        subMenuItems = new ArrayList<>();
        // getStringExtra returns null for a missing extra; menu_id and menu_name are used as
        // given, as the query key and the title.
        menu_id = getIntent().getStringExtra("menu_id");
        menu_name = getIntent().getStringExtra("menu_name");

        // A missing extra yields null rather than an exception, so activityName is null in that
        // case and is set to none only if reading the Intent throws.
        try {
            activityName = getIntent().getStringExtra("activity_name");
        } catch (Exception e) {
            e.printStackTrace();
            activityName = "none";
        }

        try {
            subMenuType = getIntent().getStringExtra("sub_menu_type");
        } catch (Exception e) {
            e.printStackTrace();
            subMenuType = "none";
        }

        subMenuList = findViewById(R.id.subMenuList);
        titleTextview = findViewById(R.id.activityTitle);
        submenuLinearLayout = findViewById(R.id.subMenuLinearLayout);
        imageView = findViewById(R.id.imageView);
        categoryInfo = findViewById(R.id.category_info);
        backArrow = findViewById(R.id.backBtnArrow);
        scrollViewInfo = findViewById(R.id.infoScrollView);
        subMenuActivity = SubMenuActivity.this;

        //Apis
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);

        //for image load
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(false).displayer(new FadeInBitmapDisplayer(2000)).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.loading).showImageForEmptyUri(R.drawable.loading).build();

        titleTextview.setText(menu_name);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes to the router setup screen when the router path was taken, else to the menu
                // screen; finish removes this screen so back from the parent does not return here.
                if(activityName != null){
                    Intent intent = new Intent(SubMenuActivity.this, RouterSetup.class);
                    intent.putExtra("main_activity", 100);
                    startActivity(intent);
                    finish();
                }else{
                    Intent intent = new Intent(SubMenuActivity.this, MenuActivity.class);
                    intent.putExtra("main_activity", 100);
                    startActivity(intent);
                    finish();
                }

            }
        });

        // The new instance is not stored.
        new MenuID(menu_id);

        // Shown indeterminate and non-cancelable; every branch below runs synchronously and
        // dismisses it before onCreate returns.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading... Please wait...", true);
        progressDialog.setCancelable(false);

        if(activityName != null){


            // The entries are fixed, each holding an id, a title, a parent id and a last field of
            // 0. router_configuration gives parent 102 with ids 104 to 107; router_password_change
            // gives parent 202 with ids 201 to 207.
            ArrayList<SubMenuModel> testArray = new ArrayList<>();

             if(subMenuType.equals("router_configuration")){

                 titleTextview.setText("রাউটার কনফিগারেশন");
                 testArray.add(new SubMenuModel("104", "রাউটার কনফিগারেশনের বেসিক নিয়ম","102", "0"));
                 testArray.add(new SubMenuModel("105", "TP-Link রাউটারে ইন্টারনেট কনফিগারেশন","102", "0"));
                 testArray.add(new SubMenuModel("106", "Tenda রাউটারে ইন্টারনেট কনফিগারেশন","102", "0"));
                 testArray.add(new SubMenuModel("107", "D-Link রাউটারে ইন্টারনেট কনফিগারেশন","102", "0"));

             }else if(subMenuType.equals("router_password_change")){

                 titleTextview.setText("Wi-Fi রাউটার এর কাযক্রম");
                 testArray.add(new SubMenuModel("201", "Wi-Fi রাউটার কি? এর কাযক্রম","202", "0"));
                 testArray.add(new SubMenuModel("202", "Wi-Fi রাউটার ব্যাবহারের নির্দেশিকা","202", "0"));
                 testArray.add(new SubMenuModel("203", "সফটওয়্যার ব্যবহার করে WiFi সমাধান","202", "0"));
                 testArray.add(new SubMenuModel("204", "পাওয়ার অফ-অন করে Wi-Fi সমাধান","202", "0"));
                 testArray.add(new SubMenuModel("205", "Wi-Fi রাউটারের বাতি দেখে সমাধান","202", "0"));
                 testArray.add(new SubMenuModel("206", "Wi-Fi মোবাইলে স্পীড কম পাওয়ার সমাধান","202", "0"));
                 testArray.add(new SubMenuModel("207", "নির্দিষ্টি ওয়েব সাইট ওপেন হচ্ছে না","202", "0"));

             }

            subMenuList.setVisibility(View.VISIBLE);
            // For any other sub_menu_type the list stays empty and the title stays menu_name. The
            // adapter gets a fixed label rather than menu_name.
            subMenuListViewAdapter = new SubMenuListViewAdapter("Wi-Fi রাউটার", this, testArray);
            subMenuList.setAdapter(subMenuListViewAdapter);
            progressDialog.dismiss();

        }else {
            GetSubMenuCollectionList getSubMenuCollectionList = new GetSubMenuCollectionList(this);
            // A non-empty result selects the list view; the query then runs again to get the list
            // kept in subMenuItems.
            if (getSubMenuCollectionList.getSubmenuWithMenuIdFromDatabase(menu_id).size() > 0) {
                subMenuItems = new GetSubMenuCollectionList(this).getSubmenuWithMenuIdFromDatabase(menu_id);

                subMenuList.setVisibility(View.VISIBLE);
                subMenuListViewAdapter = new SubMenuListViewAdapter(menu_name, this, subMenuItems);
                subMenuList.setAdapter(subMenuListViewAdapter);
                progressDialog.dismiss();

            } else {

                // With no submenus, the info page is shown in place of the list.
                scrollViewInfo.setVisibility(View.VISIBLE);
                MenuInfo menuInfo = null;
                // If the lookup throws, for example get(0) on an empty result, menuInfo stays
                // null.
                try {
                    GetMenuInfoCollectionList getMenuInfoCollectionList = new GetMenuInfoCollectionList(this);
                    menuInfo = getMenuInfoCollectionList.getMenuInfoWithMenuId(menu_id).get(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With a null menuInfo the first getter call throws, and the catch hides both info
                // views, leaving only the title bar.
                try {

                    if (menuInfo.getMenuLogo() != null && !menuInfo.getMenuLogo().equals("")) {
                        imageView.setVisibility(View.VISIBLE);
                        // The stored logo value is a file name appended to a fixed base path.
                        ImageLoader.getInstance().displayImage("http://media.example/public/menuLogo/" + menuInfo.getMenuLogo(), imageView, options);
                    }

                    if (menuInfo.getContent() != null && !menuInfo.getContent().equals("")) {
                        categoryInfo.setVisibility(View.VISIBLE);
                        // getContent is decoded twice. The first pass turns escaped markup into
                        // HTML text and the second renders it.
                        categoryInfo.setText(Html.fromHtml(Html.fromHtml(menuInfo.getContent().toString()).toString()));
                    }

                    // Logged at error level each time an info page loads without an exception.
                    Log.e("MenuInfo : ", menuInfo.toString());

                } catch (Exception e) {

                    e.printStackTrace();
                    categoryInfo.setVisibility(View.INVISIBLE);
                    scrollViewInfo.setVisibility(View.INVISIBLE);

                }

                progressDialog.dismiss();

            }
        }

    }


    @Override
    protected void onDestroy() {
        // The check stops the destruction of an older instance from clearing a newer one that a
        // later onCreate has set.
        if (subMenuActivity == this) subMenuActivity = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first; the parent is then started explicitly,
        // with the same target choice and extra as the back arrow.
        super.onBackPressed();

        if(activityName != null){

            Intent intent = new Intent(SubMenuActivity.this, RouterSetup.class);
            intent.putExtra("main_activity", 100);
            startActivity(intent);
            finish();

        }else{

            Intent intent = new Intent(SubMenuActivity.this, MenuActivity.class);
            intent.putExtra("main_activity", 100);
            startActivity(intent);
            finish();

        }


    }
}
