/*
 * Opens an H5 product query page whose address depends on build and cloud environment, using the
 * same URL for the page and for sharing. buildQueryUrl picks a host, then appends a fixed
 * operation path and the H5 route.
 */
package com.huawei.smarthome.discovery.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import cafebabe.AppEnvironment2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

public class DiscoveryEcoProductQueryH5Activity extends BaseDiscoveryH5Activity {
    public static final String TAG = DiscoveryEcoProductQueryH5Activity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is already in place when the base onCreate runs.
        setNeedUpdataPadding(true);
        super.onCreate(savedInstanceState);
        LogUtil4.infoWithFile(true, TAG, "onCreate()");
    }

    @Override
    public int getDefaultPadding() {
        return mContentBasePadding;
    }

    @Override
    public String buildPageUrl() {
        return buildQueryUrl();
    }

    @Override
    public String getH5Path() {
        return "index.html#/harmonyOSSmartHome";
    }

    @Override
    public String getShareUrl() {
        return buildQueryUrl();
    }

    @NonNull
    private String buildQueryUrl() {
        String h5Path = getH5Path();
        StringBuilder url = new StringBuilder(16);
        // Debuggable or restricted builds pick a stub domain by cloud type; other builds use the
        // cloud H5 base URL. On the certification cloud, for example, the result is the
        // wh2smarthome stub domain followed by
        // "/device/guide/operation/discovery/40332/index.html#/harmonyOSSmartHome".
        if (AppEnvironment2.isDebuggable(this) || AppEnvironment2.isRestricted()) {
            if (IotHostManager.getInstance().isCertificationCloud()) {
                url.append(DomainConfig.getInstance().getDomainStubCache("domain_ailife_wh2smarthome"));
                url.append("/device/guide/");
            } else if (IotHostManager.getInstance().isDevelopmentCloud()) {
                url.append(DomainConfig.getInstance().getDomainStubCache("domain_ailife_wh2smarthome"));
                url.append("/device/debug/");
            } else {
                url.append(DomainConfig.getInstance().getDomainStubCache("domain_ailife_sandbox_cdn"));
                url.append("/device/guide/");
            }
        } else {
            url.append(IotHostManager.getInstance().getCloudUrlH5());
        }
        url.append("operation/discovery/40332/")
                .append(h5Path);
        return url.toString();
    }
}
