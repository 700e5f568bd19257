/*
 * Builds a vertical layout in code, with a title line above a web view, and then loads the page.
 */
package com.tm.motanzhang.view.activity.home;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the "title" extra above a WebView that loads the "url" extra.
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        // A missing extra shows an empty title.
        title.setText(getIntent().getStringExtra("title"));
        layout.addView(title);
        WebView webView = new WebView(this);
        // MATCH_PARENT height below the title lets the web view fill the rest of the screen.
        layout.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(layout);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
