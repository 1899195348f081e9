package com.huawei.router.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;

import cafebabe.LaunchActivityResolver;

/**
 * The router plug-in's launcher: opens the page of its intent's "launch_action" with the intent's extras, and
 * finishes.
 */
public class LauncherActivity extends Activity {
    private static final String TAG = "LauncherActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SafeIntent intent = new SafeIntent(getIntent());
        Class<? extends Activity> page = LaunchActivityResolver.resolveLaunchActivity(intent);
        if (page == null) {
            LogUtil.w(TAG, "no page for launch action ", intent.getStringExtra("launch_action"));
        } else {
            Intent pageIntent = new Intent(this, page);
            Bundle extras = intent.getExtras();
            if (extras != null) {
                pageIntent.putExtras(extras);
            }
            startActivity(pageIntent);
        }
        finish();
    }
}
