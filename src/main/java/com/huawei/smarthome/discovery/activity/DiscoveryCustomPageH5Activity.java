/*
 * Hosts a discovery H5 page whose title and entry URL come from the custom_title and custom_url
 * extras; initH5Url applies them to the base class, and onCreate starts the WebView after
 * super.onCreate.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.Logger4;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;
import com.huawei.smarthome.operation.R;

/**
 * 发现页个性化h5页面跳转Activity
 */
public class DiscoveryCustomPageH5Activity extends BaseDiscoveryH5Activity {
    public static final String LOG_TAG = DiscoveryCustomPageH5Activity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_custom_h5;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化并展示WebView
        initWebView(false);
    }

    @Override
    public String getH5Path() {
        return "";
    }

    @Override
    public void initH5Url() {
        Logger4.infoWithFile(true, LOG_TAG, "onCreate()");
        // 解析intent
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        String title = safeIntent.getStringExtra("custom_title");
        String url = safeIntent.getStringExtra("custom_url");
        // Empty or absent extras leave the current title and mEntranceUrl unchanged, so only
        // non-empty values override them.
        if (!TextUtils.isEmpty(title)) {
            setTitleName(title);
        }
        if (!TextUtils.isEmpty(url)) {
            mEntranceUrl = url;
        }
    }

    @Override public String buildPageUrl() {
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger4.infoWithFile(true, LOG_TAG, "onStart()");
    }

    @Override public void onStop() {
        super.onStop();
    }
}
