/*
 * Subclass that logs each lifecycle callback under its own tag and otherwise defers entirely to
 * DeepLinkActivity.
 */
package com.huawei.smarthome.activity;

import android.content.Context;
import android.os.Bundle;

import cafebabe.LogUtil;

public class DeepLinkTranslucentActivity extends DeepLinkActivity {

    public static final String TAG = "DeepLinkTranslucentActivity";

    @Override
    public void attachBaseContext(Context newBase) {
        LogUtil.info(true, TAG, "attachBaseContext");
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Logging before super puts this line ahead of the parent's own onCreate log.
        LogUtil.info(true, TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        LogUtil.info(true, TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        LogUtil.info(true, TAG, "onResume");
        super.onResume();
    }
}
