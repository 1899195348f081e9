/*
 * Shows a web page listing SKUs for a search keyword taken from the launch intent, with the title
 * set to the part of the keyword before the first colon. getH5Path builds the page route from the
 * URI-encoded keyword. On devices where LayoutSizeUtil reports pad support, onCreate records the
 * screen-spread state, and each configuration change that flips it reloads the web view.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;
import com.huawei.smarthome.operation.R;

public class DiscoverySkuListActivity extends BaseDiscoveryH5Activity {
    private static final String TAG = DiscoverySkuListActivity.class.getSimpleName();

    private String keyword;

    private TextView titleName;

    private FrameLayout titleBar;

    private boolean wasFolded;

    /**
     * The empty body means no padding is applied for the status bar height.
     */
    @Override
    public void applyStatusBarPadding(int statusBarHeight) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_sku_list_h5;
    }

    @Override
    public void initAppBar() {
        titleBar = findViewById(R.id.sku_list_title_bar);
        titleName = findViewById(R.id.title_name);
    }

    @Override
    public void initView() {
        super.initView();
        mLoadingLayout = (LinearLayout) findViewById(R.id.discovery_h5_loading_text);
        ImageView backIcon = findViewById(R.id.discovery_h5_sku_list_back);
        // In right-to-left layouts the back icon moves to the right edge and stays vertically
        // centered. The cast is guarded because gravity can be set only on FrameLayout params.
        if (LayoutSizeUtil.isRtlLayout()) {
            if (backIcon.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) backIcon.getLayoutParams();
                frameLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                backIcon.setLayoutParams(frameLayoutParams);
                backIcon.requestLayout();
            }
        }
        backIcon.setOnClickListener(v -> {
            finish();
        });
        mErrorLayout.setVisibility(View.GONE);
        // initData runs after the loading layout and back icon are bound, so the title and loading
        // state can be applied at once.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        keyword = safeIntent.getStringExtra("keyword");
        // With no keyword, the title keeps its layout text and the loading view is not shown.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // For example, "Phones:abc" gives the title "Phones". Input such as "::" splits to an
        // empty array, which is why the length is checked.
        String[] titleList = keyword.split(":");
        if (titleList.length > 0 && titleName != null) {
            titleName.setText(titleList[0]);
        }
        showLoading();
    }

    @Override
    public void loadPageOrShowError() {
        super.loadPageOrShowError();
    }

    @Override
    public String getH5Path() {
        // Uri.encode escapes reserved characters. For example, "a b&c" becomes "a%20b%26c", so the
        // keyword cannot add query parameters.
        return String.format("index.html#/skuListPage?keyword=%1$s", Uri.encode(keyword));
    }

    private void showLoadingView() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.VISIBLE);
        }
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.GONE);
        }
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!LayoutSizeUtil.isPadSupported()) {
            LogUtil4.infoWithFile(true, TAG, "not fold device ");
            return;
        }
        if (mWebView == null) {
            LogUtil4.warnWithFile(true, TAG, "webView is null");
            return;
        }
        boolean isSpreaded = LayoutSizeUtil.isScreenSpreaded(this);
        // wasFolded holds the last isScreenSpreaded result, so a reload happens only when that
        // result changes, for example from false to true.
        if (wasFolded != isSpreaded) {
            mWebView.reload();
            wasFolded = isSpreaded;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Elsewhere the value stays false, and onConfigurationChanged returns before reading it.
        if (LayoutSizeUtil.isPadSupported()) {
            wasFolded = LayoutSizeUtil.isScreenSpreaded(this);
        }
    }

    @Override
    public void showLoading() {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so this works from any
        // thread.
        runOnUiThread(this::showLoadingView);
    }

    @Override
    public void setTitleBarColor(String color) {
        if (titleBar == null) {
            return;
        }
        // Color.parseColor throws for unknown color strings. The bar then keeps its current
        // background and a warning is logged.
        try {
            titleBar.setBackgroundColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            LogUtil4.warnWithFile(true, TAG, "modifyTitleBarColor color failed");
        }
    }
}
