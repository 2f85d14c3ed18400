/*
 * Displays a pushed notice. onCreate takes the title, message and optional image name from intent
 * extras, then shows the title and an HTML-rendered message. When an image name is given, it loads
 * that image from a fixed notice server. Leaving by the back arrow or the back key opens
 * MainActivity, then closes this screen and every screen still held in static fields of other
 * activities, so the user returns to a fresh main screen.
 */
package com.tornevex.onesky.onesky;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class NotificationActivity extends AppCompatActivity {
    String title, message, image;
    TextView categoryInfo;
    ScrollView scrollViewInfo;
    TextView titleTextview;
    ImageButton backArrow;
    LinearLayout submenuLinearLayout;
    ImageView imageView;
    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu_info);

        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("message");
        image = getIntent().getStringExtra("image");
        // Runs MainActivity's static helper with this context before the ImageLoader singleton is
        // used below.
        MainActivity.initializeImager(this);

        categoryInfo = findViewById(R.id.category_info);
        scrollViewInfo = findViewById(R.id.infoScrollView);
        titleTextview = findViewById(R.id.activityTitle);
        backArrow = findViewById(R.id.backBtnArrow);
        submenuLinearLayout = findViewById(R.id.subMenuLinearLayout);

        imageView = findViewById(R.id.imageView);
        categoryInfo = findViewById(R.id.category_info);
        scrollViewInfo = findViewById(R.id.infoScrollView);
        titleTextview = findViewById(R.id.activityTitle);
        backArrow = findViewById(R.id.backBtnArrow);
        submenuLinearLayout = findViewById(R.id.subMenuLinearLayout);

        // Images are cached in memory and on disk, fade in over 2000 ms and are scaled exactly to
        // the view. They are decoded as RGB_565, two bytes per pixel instead of four for
        // ARGB_8888. The loading drawable shows while fetching and also for an empty URI.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000))
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.loading)
                .build();


        // The image view keeps its layout default unless the name is non-null and non-empty. Only
        // then is the view made visible and the name appended to the base path to form the URL.
        if (null != image) {
            if (!image.equals("")) {
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance()
                        .displayImage("http://notices.example/public/noticeImage/" + image, imageView, NotificationActivity.this.options);
                Log.e("Image : ", image);
            }
        }


        scrollViewInfo.setVisibility(View.VISIBLE);
        categoryInfo.setVisibility(View.VISIBLE);
        titleTextview.setText(title);
        // message must not be null, since toString on the next line would throw. A null title only
        // leaves the header blank.
        categoryInfo.setText(message);
        // The message is decoded twice, so HTML that arrives entity-escaped, for example
        // "&lt;b&gt;", first turns into tags and is then rendered as formatted text. This replaces
        // the plain text set just above.
        categoryInfo.setText( Html.fromHtml(Html.fromHtml(message.toString()).toString()));

        // Each finish call sits in its own try block. A static reference that is still null,
        // because that screen was never opened, only logs a stack trace, and the remaining screens
        // are still closed.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NotificationActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                try {
                    SubMenuActivity.subMenuActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    MenuActivity.menuActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    MainActivity.mainActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    SubMenuInfoActivity.subMenuActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    PdfWebViewActivity.pdfWebViewActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Same exit as the back arrow. super already finishes this activity, then MainActivity is
        // started and the other screens are closed one by one, each guarded separately.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
        try {
            SubMenuActivity.subMenuActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            MenuActivity.menuActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            MainActivity.mainActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SubMenuInfoActivity.subMenuActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PdfWebViewActivity.pdfWebViewActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
