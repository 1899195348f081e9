/*
 * Opens a web page of privacy questions whose address is the configured consumer domain plus a
 * fixed path, with the title view hidden. The URL and the window style helper are both set before
 * super.onCreate, and the window mode is reapplied whenever the show mode changes.
 */
package com.huawei.smarthome.discovery.activity;

import android.os.Bundle;
import android.view.View;

import cafebabe.WindowStyleHelper;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.ui.base.WebViewBaseActivity;
import com.huawei.smarthome.operation.R;

/**
 * 隐私问题
 */
public class DiscoveryPrivacyProblemActivity extends WebViewBaseActivity {
    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUrl(DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe) +
            "/cn/legal/privacy-questions/");
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        mTitle.setVisibility(View.GONE);
    }
}
