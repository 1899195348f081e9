/*
 * Shows one account authorization entry. Its name comes from the launching intent, the purpose and
 * scene texts are fixed, and the collection text depends on whether an HMS account is signed in.
 * onCreate runs initData, initView and initListener in that order: the name must be read before
 * initView checks it, and initView must set mContentView before initListener can attach the click
 * handler. Tapping the content area, unless the tap is throttled, opens account handling when the
 * network is up and shows a no-network toast otherwise.
 */
package com.huawei.smarthome.about.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cafebabe.HmsAccountManager;
import cafebabe.LogUtil;
import cafebabe.Throttle;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 账号授权信息story
 */
public class AuthInfoDetailActivity extends InformationDetailActivity {
    public static final String TAG = "AuthInfoDetailActivity";

    /**
     * Tap target set at the end of initView; stays null if initView finished early, and then no
     * listener is attached.
     */
    public View mContentView;
    /**
     * Name passed by the previous page under the "authInfoName" extra; empty or null makes
     * initView close the page.
     */
    public String mInfoName;

    private void initData() {
        Intent intent = getIntent();
        // 从前页面接收信息名
        mInfoName = (new SafeIntent(intent)).getStringExtra("authInfoName");
    }

    private void initListener() {
        if (mContentView == null) {
            LogUtil.w(true, TAG, "mContentView is null");
            return;
        }
        mContentView.setOnClickListener(view -> onContentClick(view));
    }

    private void initView() {
        // finish() does not stop onCreate, so initListener still runs afterwards and only logs
        // because mContentView is still null.
        if (TextUtils.isEmpty(mInfoName)) {
            LogUtil.w(true, TAG, "mInfoName is null");
            finish();
            return;
        }
        // 隐藏掉时间选择控件
        View historyLayout = getHistoryLayout();
        if (historyLayout != null) {
            historyLayout.setVisibility(View.GONE);
        }
        // 隐私信息项命名
        HwTextView infoNameOne = findViewById(R.id.information_name_one);
        infoNameOne.setVisibility(View.VISIBLE);
        infoNameOne.setText(mInfoName);
        // 显示信息内容一
        View viewOne = findViewById(R.id.information_one);
        viewOne.setVisibility(View.VISIBLE);
        // 显示信息内容 使用目的
        View purposeOne = viewOne.findViewById(R.id.purpose_one);
        TextView purposeDesc = purposeOne.findViewById(R.id.scenarios_description);
        purposeDesc.setText(R.string.person_information_auth_purpose);
        // 显示信息内容 使用场景
        View sceneOne = viewOne.findViewById(R.id.scene_one);
        TextView sceneDesc = sceneOne.findViewById(R.id.scenarios_description);
        sceneDesc.setText(R.string.person_information_auth_scene);
        // 显示信息内容 收集情况
        View contionOne = viewOne.findViewById(R.id.situation_one);
        TextView colleSitDesc = contionOne.findViewById(R.id.scenarios_description);
        // Signed out shows sit_zero and signed in shows sit_one; no count is queried for this
        // item.
        if (!HmsAccountManager.isLoggedIn()) {
            // 无登录账号，展示无收集情况
            colleSitDesc.setText(R.string.person_information_sit_zero);
        } else {
            colleSitDesc.setText(R.string.person_information_sit_one);
        }
        // 获取隐私信息项内容控件，作为点击区域
        mContentView = findViewById(R.id.content_one);
    }

    /**
     * The network is checked first, so account handling never starts while offline.
     */
    public final void jumpToSettings() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            HmsAccountManager.handleAccountClick(this, true);
        } else {
            ToastUtil.showBottomToast(this, getString(R.string.feedback_no_network_connection_prompt));
        }
    }

    @HAInstrumented
    private void onContentClick(View view) {
        // Throttled taps skip the action but are still reported. Both paths call clickOnView
        // exactly once.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        jumpToSettings();
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        initListener();
    }
}
