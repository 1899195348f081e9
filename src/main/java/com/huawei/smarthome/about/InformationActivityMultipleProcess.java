/*
 * Calls AppMaintenanceUtil.setWebViewDataDirectorySuffix before the inherited onCreate, so it is
 * in place before the base information screen builds anything.
 */
package com.huawei.smarthome.about;

import android.os.Bundle;

import cafebabe.AppMaintenanceUtil;

/**
 * 多进程的information界面。
 */
public class InformationActivityMultipleProcess extends InformationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(this);
        super.onCreate(savedInstanceState);
    }
}
