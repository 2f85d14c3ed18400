/*
 * Builds an info page from the first menu_info row of the "menu_id" extra. The title is the
 * "menu_name" extra, the logo is fetched from the media server, and the body is HTML text decoded
 * twice. PackageDetail reuses this screen by putting its own extras into the intent before calling
 * onCreate.
 */
package com.tornevex.onesky.onesky;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.onesky.onesky.GettingCollectionList.GetMenuInfoCollectionList;
import com.tornevex.onesky.onesky.ObjectModels.MenuInfo;

/**
 * The info page of one sub menu entry ("menu_id", "menu_name"), shown as SubMenuActivity shows a
 * menu's info: its logo when it has one, and its content decoded twice. Back returns to the list.
 */
public class SubMenuInfoActivity extends AppCompatActivity {

    /**
     * Static handle to the latest instance, finished by NotificationActivity's back.
     */
    public static SubMenuInfoActivity subMenuActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu_info);
        // Set on every create, so it refers to the newest instance, including a PackageDetail.
        subMenuActivity = this;
        // The shared image loader must be set up before displayImage is called, and this screen
        // can be reached without MainActivity having run.
        MainActivity.initializeImager(this);

        TextView titleTextview = findViewById(R.id.activityTitle);
        ImageView imageView = findViewById(R.id.imageView);
        TextView categoryInfo = findViewById(R.id.category_info);
        ScrollView scrollViewInfo = findViewById(R.id.infoScrollView);

        titleTextview.setText(getIntent().getStringExtra("menu_name"));
        // Only the first row is used. A menu id with no row leaves the list empty, and get(0) then
        // throws IndexOutOfBoundsException.
        MenuInfo menuInfo = new GetMenuInfoCollectionList(this).getMenuInfoWithMenuId(getIntent().getStringExtra("menu_id")).get(0);
        // A null or empty logo name leaves the image view in its layout state, with no request
        // made.
        if (menuInfo.getMenuLogo() != null && !menuInfo.getMenuLogo().equals("")) {
            // Images are cached in memory and on disk, fade in over 2000 ms and are scaled exactly
            // to the view. RGB_565 stores two bytes per pixel instead of four. The loading
            // drawable is shown while loading and when the uri is empty.
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(false).displayer(new FadeInBitmapDisplayer(2000)).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.loading).showImageForEmptyUri(R.drawable.loading).build();
            imageView.setVisibility(View.VISIBLE);
            // The logo's file name is appended to a fixed media path to form the URL.
            ImageLoader.getInstance().displayImage("http://media.example/public/menuLogo/" + menuInfo.getMenuLogo(), imageView, options);
        }
        scrollViewInfo.setVisibility(View.VISIBLE);
        categoryInfo.setVisibility(View.VISIBLE);
        // The stored content is entity-escaped, so it is decoded twice. For
        // "&lt;b&gt;Hi&lt;/b&gt;", the inner fromHtml produces the text "<b>Hi</b>", and the outer
        // one renders "Hi" in bold.
        categoryInfo.setText(Html.fromHtml(Html.fromHtml(menuInfo.getContent()).toString()));

        findViewById(R.id.backBtnArrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed is not overridden here, so the arrow finishes this screen and
                // returns to the one below it. PackageDetail overrides it to go to the main grid
                // instead.
                onBackPressed();
            }
        });
    }
}
