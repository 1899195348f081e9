/*
 * Opens the base discovery web page on the store appointment route, using the base content padding
 * as its default padding.
 */
package com.huawei.smarthome.discovery.activity;

import android.os.Bundle;

import cafebabe.Logger;

import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;

/**
 * 我的门店预约H5页面
 */
public class DiscoveryMyStoreH5Activity extends BaseDiscoveryH5Activity {
    public static final String TAG = "DiscoveryMyStoreH5Activity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The padding flag is set before super.onCreate, so it is already in place while the base
        // activity is created.
        setNeedUpdataPadding(true);
        super.onCreate(savedInstanceState);
        Logger.infoWithFile(true, TAG, "onCreate()");
    }

    @Override
    public String getH5Path() {
        return "index.html#/myStoreAppoint";
    }

    @Override
    public int getDefaultPadding() {
        return mContentBasePadding;
    }

}
