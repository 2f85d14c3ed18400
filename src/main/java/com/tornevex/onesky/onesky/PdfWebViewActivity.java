/*
 * Loads one URL, given as the "link" extra, into a WebView with JavaScript on. Pages stay inside
 * the view, and downloads are handed to another app. The title comes from the "title" extra. Both
 * the arrow and the system back lead to the main grid.
 */
package com.tornevex.onesky.onesky;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * Shows the web page "link" under the title "title", in a WebView set up as the main grid's
 * contact WebView. Back returns to MainActivity.
 */
public class PdfWebViewActivity extends AppCompatActivity {

    /**
     * Static handle to the latest instance, finished by NotificationActivity's back.
     */
    public static PdfWebViewActivity pdfWebViewActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_web_view);
        // Set on every create, so the field refers to the newest instance.
        pdfWebViewActivity = this;

        ((TextView) findViewById(R.id.activityTitle)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps navigation inside this WebView rather than opening a
        // browser.
        webView.setWebViewClient(new WebViewClient() {
            // Load errors are only logged. The page area keeps whatever the WebView shows after a
            // failure.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e("Error : ", description);
            }
        });
        // A download, such as a linked PDF, is passed to whichever app handles ACTION_VIEW for its
        // URL, while this screen stays open.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        // The page loads once, on create.
        webView.loadUrl(getIntent().getStringExtra("link"));

        findViewById(R.id.backBtnArrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity with extra 100 and finishes this screen.
        MainActivity.backToMainMenu(this);
    }
}
