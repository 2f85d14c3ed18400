/*
 * Shows a fixed list of 18 movie and FTP link entries through MoviesViewAdapter, each with a
 * bundled drawable icon, a Bengali title, an address and a code of 4. Nothing is loaded from the
 * network or the database here; onCreate builds the list once. The back arrow and the system back
 * key both open MainActivity with main_activity set to 100 and finish this screen.
 */
package com.tornevex.onesky.onesky;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.onesky.onesky.ObjectModels.SubMenuModel;
import com.tornevex.onesky.onesky.ViewAdapter.MoviesViewAdapter;

import java.util.ArrayList;

public class TeamManagementActivity extends AppCompatActivity {

    ListView moviesListView;
    MoviesViewAdapter moviesViewAdapter;
    /**
     * Set in onCreate to the current instance so that other classes can reach it.
     */
    public static TeamManagementActivity teamManagementActivity;
    ImageButton backBtnArrow;
    TextView activityTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_team_management);

        moviesListView = findViewById(R.id.moviesListView);
        teamManagementActivity = TeamManagementActivity.this;
        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);
        // The title is fixed rather than taken from an Intent extra.
        activityTitle.setText("এফটিপি এবং মুভি লিঙ্কস");

        ArrayList<SubMenuModel> testArray = new ArrayList<>();
        testArray.add(new SubMenuModel("drawable://" + R.drawable.showtimefip, "শো-টাইম এফটিপি", "http://10.100.100.10/",  "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.allmovielist, "সব মুভিলিস্ট","http://10.100.100.10/movie/all_movie/", "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.upcoming, "অনুরোধ লিস্ট", "http://10.100.100.10/movie/request_movie/",  "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.hindimovie, "হিন্দি মুভি", "http://10.100.100.10/movie/category_movie/3/",  "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.english, "ইংলিশ মুভি","http://10.100.100.10/movie/category_movie/1/", "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.animation, "এনিমেশন মুভি","http://10.100.100.10/movie/category_movie/5", "4"));

        testArray.add(new SubMenuModel("drawable://" + R.drawable.southindianmovie, "সাউথ ইনডিয়ান মুভি","http://10.100.100.10/movie/category_movie/6", "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.southindianhindi, "হিন্দি ডাবিং সাউথ ইনডিয়ান মুভি", "http://10.100.100.10/movie/hindi_dubbed",  "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.banglamovie, "বাংলা মুভি","http://10.100.100.10/movie/category_movie/7", "4"));
        // This entry and the fourth series entry below use a named host, while the rest use the
        // numeric local address.
        testArray.add(new SubMenuModel("drawable://" + R.drawable.kolkatamovie, "কলকাতা মুভি", "http://movies.example/movie/category_movie/27 ", "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.englishseries, "ইংলিশ টিভি সিরিজ","http://10.100.100.10/movie/SubCategoryMovie/7",  "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.hinditviseries, "হিন্দি টিভি সিরিজ", "http://10.100.100.10/movie/SubCategoryMovie/8",  "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.banglaseries, "বাংলা টিভি সিরিজ", "http://10.100.100.10/movie/SubCategoryMovie/9",  "4"));
        // Uses the same icon as the entry above.
        testArray.add(new SubMenuModel("drawable://" + R.drawable.banglaseries, "ইন্ডিয়ান বাংলা টিভি সিরিজ", "http://movies.example/movie/SubCategoryMovie/15",  "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.anywhereshow, "অ্যাওয়ার্ড শো","http://10.100.100.10/movie/SubCategoryMovie/10", "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.animationseries, "এনিমেশন সিরিজ","http://10.100.100.10/movie/SubCategoryMovie/12", "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.todayupdate, "আজকের আপডেট","http://10.100.100.10/movie/today_upload", "4"));
        testArray.add(new SubMenuModel("drawable://" + R.drawable.anyathing, "অন্যান্য", "http://10.100.100.10/movie/category_movie/8",  "4"));


        // The adapter receives the list in the order built above, which is the order the rows
        // appear, plus a teamManagement string naming this screen.
        moviesViewAdapter = new MoviesViewAdapter(TeamManagementActivity.this, testArray, "teamManagement");
        moviesListView.setAdapter(moviesViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity with main_activity set to 100 and finishes this screen so it
                // is not left on the back stack.
                Intent intent = new Intent(TeamManagementActivity.this, MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });
    }



    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; the explicit start then opens
        // MainActivity with the same extra as the back arrow.
        super.onBackPressed();

        Intent intent = new Intent(TeamManagementActivity.this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();

    }
}
