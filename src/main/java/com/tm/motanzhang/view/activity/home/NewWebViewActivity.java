package com.tm.motanzhang.view.activity.home;

/**
 * The web screen under its own name, for the "违规公示" banner.
 */
public class NewWebViewActivity extends WebViewActivity {
}
