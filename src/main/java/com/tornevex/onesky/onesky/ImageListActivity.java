/*
 * Shows one of five fixed link lists in a ListView, picked by the "TvView" string extra. Each
 * branch sets a Bengali header title, builds its list from the matching factory method and wraps
 * it in an adapter that is also given the key. "TV", "FTP", "EDUCATION" and "IMLINK" go through
 * MoviesViewAdapter, and "TVLINK" goes through TvViewAdapter. Both the back arrow and the system
 * back key return to MainActivity with the same extra and close this screen.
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
import com.tornevex.onesky.onesky.ViewAdapter.TvViewAdapter;

import java.util.ArrayList;

public class ImageListActivity extends AppCompatActivity {
    ListView moviesListView;
    /**
     * Static handle to the most recently created instance, set in onCreate, so other classes can
     * reach this screen. Nothing in this class clears it.
     */
    public static ImageListActivity imageListActivity;
    /**
     * Only the MoviesViewAdapter branches fill this field. The TVLINK branch uses a local
     * TvViewAdapter and leaves it null.
     */
    MoviesViewAdapter moviesViewAdapter;
    String activityName = new String();
    ImageButton backBtnArrow;
    TextView activityTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_management);

        moviesListView = findViewById(R.id.moviesListView);
        imageListActivity = this;
        backBtnArrow = findViewById(R.id.backBtnArrow);

        activityTitle = findViewById(R.id.activityTitle);

        // The extra must be present, since a null here makes the equals calls below throw. A value
        // that matches none of the five keys leaves the list without an adapter, so it stays empty
        // under the layout's default title.
        activityName = getIntent().getStringExtra("TvView");
        if (activityName.equals("TV")) {
            activityTitle.setText("খেলাধুলা বিষয়ক তথ্য");
            moviesViewAdapter = new MoviesViewAdapter(this, tvList(), activityName);
            moviesListView.setAdapter(moviesViewAdapter);
        } else if (activityName.equals("FTP")) {
            activityTitle.setText("এফটিপি সারভার");
            moviesViewAdapter = new MoviesViewAdapter(this, ftpList(), activityName);
            moviesListView.setAdapter(moviesViewAdapter);
        } else if (activityName.equals("TVLINK")) {
            activityTitle.setText("টিভি লিংকগুলো");
            // This list's items carry short code strings in the link slot instead of web
            // addresses. It is shown through TvViewAdapter rather than the shared field.
            TvViewAdapter tvViewAdapter = new TvViewAdapter(this, tvLinkList(), activityName);
            moviesListView.setAdapter(tvViewAdapter);
        } else if (activityName.equals("EDUCATION")) {
            activityTitle.setText("শিক্ষা বিষয়ক তথ্য");
            moviesViewAdapter = new MoviesViewAdapter(this, education(), activityName);
            moviesListView.setAdapter(moviesViewAdapter);
        } else if (activityName.equals("IMLINK")) {
            activityTitle.setText("প্রয়োজনীয় তথ্য");
            moviesViewAdapter = new MoviesViewAdapter(this, imLink(), activityName);
            moviesListView.setAdapter(moviesViewAdapter);
        }


        // Starts MainActivity with "main_activity" set to 100 and finishes, so this screen is not
        // left on the back stack behind it.
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ImageListActivity.this, MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity. The new intent still starts
        // MainActivity with the same extra the back arrow sends, so both exits land the same way.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }


    public ArrayList<SubMenuModel> tvList() {
        ArrayList<SubMenuModel> subMenuModels = new ArrayList<>();
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.cricinfo, "ক্রিকইনফো", "http://www.espncricinfo.com/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.cricbuzz, "ক্রিকবাজ", "http://www.cricbuzz.com/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.bioscope_tv, "বাইস্কোপ টিভি", "https://www.bioscopelive.com/en/", "4"));

        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.jago_bd, "জাগো বিডি", "http://www.jagobd.com/", "4"));
        return subMenuModels;
    }

    /**
     * Four reference links, all with code "1". Adding one only needs another add call before the
     * return.
     */
    public ArrayList<SubMenuModel> imLink() {
        ArrayList<SubMenuModel> subMenuModels = new ArrayList<>();
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.fire_service, "ফায়ার সার্ভিস তথ্য", "http://www.amarphonebook.com/list/Dhaka/Fire-Brigade-Services/1/20", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.newspaper, "খবরের পাতা", "http://www.allbanglanewspaperlist24.com/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.police, "পুলিশ বিষয়ক তথ্য", "http://www.amarphonebook.com/find/Dhaka/Police-Station/1", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.restaurant, "রেস্টুরেন্ট তথ্য", "http://www.amarphonebook.com/find/Dhaka/Restaurant-Food/1", "1"));
        return subMenuModels;
    }

    /**
     * Mixes host names with bare IP addresses, one of them with an explicit port. All seven
     * entries share code "4".
     */
    public ArrayList<SubMenuModel> ftpList() {
        ArrayList<SubMenuModel> subMenuModels = new ArrayList<>();
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ftp_bd, "FTP BD", "http://www.dhakamovie.com/server-4-sdk1/server-5-sdl1/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.bot_tola_cyber_net, "Bot Tola Cyber Net", "http://10.1.1.1/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.barua_cyber_net, "Barua Cyber Net Media", "http://12.1.1.1/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.circle_network, "Circle Network", "http://15.1.1.1/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.dfn_bd, "DFN BD", "http://mv.dfnbd.net:88/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.media_dfn_bd, "MEDIA DFN BD", "http://media.dfnbd.net/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.video_mela, "Video Mela", "http://vdomela.com/", "4"));

        return subMenuModels;
    }

    /**
     * Twelve entries share one channel image. The first six use code "4" and one id prefix. The
     * last six, marked CTG, use code "5" and a longer prefix.
     */
    public ArrayList<SubMenuModel> tvLinkList() {
        ArrayList<SubMenuModel> subMenuModels = new ArrayList<>();
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.tv_channel, "চ্যানেল ১", "antbd1001", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.tv_channel, "চ্যানেল ২", "antbd1002", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.tv_channel, "চ্যানেল ৩", "antbd1003", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.tv_channel, "চ্যানেল ৪", "antbd1004", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.tv_channel, "চ্যানেল ৫", "antbd1005", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.tv_channel, "চ্যানেল ৬", "antbd1006", "4"));


        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.tv_channel, "চ্যানেল ৭ (CTG)", "antbdctg1001", "5"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.tv_channel, "চ্যানেল ৮ (CTG)", "antbdctg1002", "5"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.tv_channel, "চ্যানেল ৯ (CTG)", "antbdctg1003", "5"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.tv_channel, "চ্যানেল ১০ (CTG)", "antbdctg1004", "5"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.tv_channel, "চ্যানেল ১১ (CTG)", "antbdctg1005", "5"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.tv_channel, "চ্যানেল ১২ (CTG)", "antbdctg1006", "5"));



        return subMenuModels;
    }

    /**
     * Four education links, all with code "1", in display order.
     */
    public ArrayList<SubMenuModel> education() {
        ArrayList<SubMenuModel> subMenuModels = new ArrayList<>();
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.national_university, "জাতীয় বিশ্ববিদ্যালয়", "http://www.nu.edu.bd/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.education_board, "শিক্ষাবোর্ড ওয়েবসাইট", "http://www.educationboardresults.gov.bd/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.khan_academy, "Khan Academy", "https://www.khanacademy.org/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.online_courses, "Free Courses", "http://www.openculture.com/freeonlinecourses", "1"));

        return subMenuModels;
    }
}
