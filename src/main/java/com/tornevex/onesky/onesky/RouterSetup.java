/*
 * Offers three ways in: two buttons open fixed lists in SubMenuActivity, and a third opens a
 * tutorial page in PdfWebViewActivity. The link, title and type extras are read once on create and
 * kept in fields so the tutorial listener can forward them. Every route finishes this screen, so
 * back from the next one must start it again.
 */
package com.tornevex.onesky.onesky;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Router help: opens the router configuration list, the Wi-Fi router list (both fixed lists of
 * SubMenuActivity, whose back starts this screen anew) and, when a "link" was given, its tutorial
 * in PdfWebViewActivity.
 */
public class RouterSetup extends AppCompatActivity {

    String link, title, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_setup);
        ((TextView) findViewById(R.id.activityTitle)).setText("রাউটার সেটআপ");

        // Any of these may be null when the extra was not sent, and the tutorial button depends on
        // link being non-null.
        link = getIntent().getStringExtra("link");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");

        findViewById(R.id.routerConfigurationBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openList("router_configuration");
            }
        });
        findViewById(R.id.wifiRouterBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openList("router_password_change");
            }
        });

        // The tutorial button is made visible and wired only when a link came in; without one it
        // keeps its state from the layout.
        if (link != null) {
            View tutorialBtn = findViewById(R.id.tutorialBtn);
            tutorialBtn.setVisibility(View.VISIBLE);
            tutorialBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RouterSetup.this, PdfWebViewActivity.class);
                    // Forwards all three extras unchanged to PdfWebViewActivity.
                    intent.putExtra("link", link);
                    intent.putExtra("title", title);
                    intent.putExtra("type", type);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, and PdfWebViewActivity's
                    // back goes to the main grid.
                    finish();
                }
            });
        }

        findViewById(R.id.backBtnArrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Opens SubMenuActivity with "activity_name" set to "router_setup" and the chosen list type,
     * either "router_configuration" or "router_password_change". This screen is then finished.
     */
    void openList(String subMenuType) {
        Intent intent = new Intent(this, SubMenuActivity.class);
        intent.putExtra("activity_name", "router_setup");
        intent.putExtra("sub_menu_type", subMenuType);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back skips any earlier screen and returns to the main grid.
        MainActivity.backToMainMenu(this);
    }
}
