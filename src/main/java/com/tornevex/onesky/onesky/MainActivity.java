package com.tornevex.onesky.onesky;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tornevex.onesky.onesky.ObjectModels.MainMenuModel;

import java.util.ArrayList;

/**
 * The start screen: a grid of twelve tiles. GridViewAdapter gives each position its icon and
 * action, so the names here follow that order.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static handle to the latest instance; the other screens finish it through this field.
     */
    public static MainActivity mainActivity;

    /**
     * Order matters: GridViewAdapter gives each position its icon and action, so inserting or
     * moving a name shifts every tile after it.
     */
    static final String[] MENU_NAMES = new String[]{
            "তথ্য সেবা",
            "রাউটার সেটআপ",
            "এফটিপি এবং মুভি লিঙ্কস",
            "লাইভ টিভি",
            "শিক্ষা বিষয়ক তথ্য",
            "Watch Youtube",
            "খেলাধুলা বিষয়ক তথ্য",
            "প্রয়োজনীয় তথ্য",
            "মোবাইল গেম",
            "ইন্টারনেট প্যাকেজ",
            "যোগাযোগের ঠিকানা",
            "কল সেন্টার"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set before any other screen can run, because those screens finish this instance through
        // the field.
        mainActivity = this;
        // The loader is set up before any screen asks it for images; later calls leave it as it
        // is.
        initializeImager(this);

        ArrayList<MainMenuModel> menuItems = new ArrayList<>();
        for (String name : MENU_NAMES) {
            menuItems.add(new MainMenuModel(name));
        }
        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new GridViewAdapter(this, menuItems));
    }

    /**
     * Returns from a screen to the main grid with "main_activity" 100, as every screen's back does.
     */
    static void backToMainMenu(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // Every screen's back passes 100 under "main_activity".
        intent.putExtra("main_activity", 100);
        activity.startActivity(intent);
        // The calling screen is finished so that backing out does not return to it.
        activity.finish();
    }

    /**
     * Sets up the shared Universal Image Loader once; later calls leave it as it is.
     */
    public static void initializeImager(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            // The application context is used so the shared loader does not hold on to this
            // activity.
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }
}
