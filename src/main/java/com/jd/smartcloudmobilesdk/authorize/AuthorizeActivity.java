/*
 * Full-screen authorisation page built in code: a white title bar with a centred title and a
 * cancel button, a one-pixel divider, and a WebView filling the rest. onCreate reads six login
 * parameters from the launching Intent. It configures the WebView with SDK clients that receive
 * this activity, then loads the authorise URL built from those parameters. Back presses step
 * through WebView history before closing the activity, and onDestroy detaches and destroys the
 * WebView.
 */
package com.jd.smartcloudmobilesdk.authorize;

import app.sdk.core.auth.AuthChromeClient;
import app.sdk.core.auth.AuthWebViewClient;
import app.sdk.core.auth.CancelClickListener;
import app.sdk.util.SdkUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AuthorizeActivity extends Activity {
    public WebView webView;
    public String appKey;
    public String redirectUri;
    public String state;
    public String loginType;
    public String phoneNumber;
    public String screenMatch;

    public final void loadPage(String url) {
        // Skips loading for a null or empty URL and when the WebView does not exist yet, so a call
        // before onCreate does nothing.
        if (null != this.webView && !TextUtils.isEmpty(url)) {
            this.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // WebView history is consumed first; the activity closes only when there is no page to go
        // back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout rootView = new LinearLayout(this);
        rootView.setBackgroundColor(0xFFEDF0F2);
        rootView.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(linearLayoutParams);


        RelativeLayout titleBar = new RelativeLayout(this);

        rootView.setBackgroundColor(Color.WHITE);
        // 56dp is converted to pixels and rounded to nearest: at density 3.0 that is (int)(168 +
        // 0.5) = 168 px, and at 1.5 it is (int)(84 + 0.5) = 84 px.
        titleBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (56 * getResources().getDisplayMetrics().density + 0.5f)));

        TextView title = new TextView(this);
        title.setText("用户授权");
        title.setTextSize(18);
        title.setTextColor(0xFF4A4A4A);
        RelativeLayout.LayoutParams titleLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(title, titleLayout);

        TextView cancelBtn = new TextView(this);
        cancelBtn.setText("取消");
        cancelBtn.setTextSize(16);
        cancelBtn.setTextColor(0xFF4A4A4A);
        // Uses the same dp-to-pixel rounding: at density 2.0, 16dp becomes 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        cancelBtn.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams cbLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        cbLayout.addRule(RelativeLayout.CENTER_VERTICAL);
        titleBar.addView(cancelBtn, cbLayout);
        // CancelClickListener receives this activity as its argument.
        cancelBtn.setOnClickListener(new CancelClickListener(this));

        View divider = new View(this);
        divider.setBackgroundColor(0xFFD5D5D5);
        // The height of 1 is raw pixels, not dp, so the line is one pixel thick on every density.
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        webView = new WebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Insertion order sets the vertical order. The WebView is added last, so MATCH_PARENT
        // gives it the space left below the title bar and divider.
        rootView.addView(titleBar);
        rootView.addView(divider);
        rootView.addView(webView);
        setContentView(rootView);

        Intent intent = getIntent();
        // Without an Intent, all six fields stay null and are passed as null to buildAuthorizeUrl.
        if (intent != null) {
            appKey = intent.getStringExtra("appKey");
            redirectUri = intent.getStringExtra("redirectUri");
            state = intent.getStringExtra("state");
            loginType = intent.getStringExtra("loginType");
            phoneNumber = intent.getStringExtra("phoneNumber");
            screenMatch = intent.getStringExtra("screenMatch");
        }

        if (null != webView) {
            // The WebView is configured and given its clients before the first load, so the
            // initial page already goes through them.
            SdkUtils.configureWebView(webView);
            webView.setWebViewClient(new AuthWebViewClient(this));
            webView.setWebChromeClient(new AuthChromeClient(this));
        }

        // Nothing is loaded if the built URL is null or empty, because loadPage skips those.
        loadPage(SdkUtils.buildAuthorizeUrl(appKey, redirectUri, state, loginType, phoneNumber, screenMatch));
    }

    @Override
    public void onDestroy() {
        if (null != webView) {
            // The WebView is removed from its parent before destroy so the view tree no longer
            // holds a destroyed WebView.
            final ViewGroup parent = (ViewGroup) webView.getParent();
            if (null != parent) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
