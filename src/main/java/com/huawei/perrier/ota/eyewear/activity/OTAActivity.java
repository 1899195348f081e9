package com.huawei.perrier.ota.eyewear.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Upgrade page of the eyewear: it is the Fiji upgrade page, opened with the same intent (action and extras).
 */
public class OTAActivity extends Activity {
    private static final String OTA_PAGE = "com.huawei.perrier.ota.fiji.activity.OTAActivity";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent() == null ? new Intent() : new Intent(getIntent());
        intent.setClassName(this, OTA_PAGE);
        startActivity(intent);
        finish();
    }
}
