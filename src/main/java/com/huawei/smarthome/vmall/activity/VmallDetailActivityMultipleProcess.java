/*
 * Detail page opened by MyVmallActivity when isMultiProcessOpened is false. It sets a WebView data
 * directory suffix before the parent VmallDetailActivity's onCreate runs.
 */
package com.huawei.smarthome.vmall.activity;

import android.os.Bundle;

import cafebabe.AppMaintenanceUtil;

import com.huawei.smarthome.activity.VmallDetailActivity;

/**
 * VmallDetailActivityMultipleProcess:商城详情页面
 */

public class VmallDetailActivityMultipleProcess extends VmallDetailActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
