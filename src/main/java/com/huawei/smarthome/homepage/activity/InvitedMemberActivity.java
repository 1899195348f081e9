/*
 * Starts the invite-member flow for the home passed in the "homeInfo" extra by handing it to
 * InviteMemberUtils.start with two click handlers that each finish this activity, plus the "feed"
 * string. It sets no content view of its own; the dialogs it opens are adjusted on configuration
 * change and dismissed on destroy.
 */
package com.huawei.smarthome.homepage.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.family.util.InviteMemberUtils;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;

/**
 * 邀请成员页面
 */
public class InvitedMemberActivity extends BaseActivity {
    public static final String LOG_TAG = InvitedMemberActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.warn(true, LOG_TAG, "onCreate");
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InviteMemberUtils.dismissDialogs();
        LogUtil.warn(true, LOG_TAG, "onDestroy");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        InviteMemberUtils.adjustDialogs(this);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.warn(true, LOG_TAG, "initData no intent");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializable = safeIntent.getSerializableExtra("homeInfo");
        // Anything other than an AiLifeHomeEntity, a missing extra included, starts no flow, and
        // nothing here finishes the activity.
        if (serializable instanceof AiLifeHomeEntity) {
            InviteMemberUtils.start((AiLifeHomeEntity) serializable, this, new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    LogUtil.warn(true, LOG_TAG, "initData no intent");
                    finish();
                    ViewClickInstrumentation.clickOnView(v);
                }
            }, new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    LogUtil.warn(true, LOG_TAG, "initData no intent");
                    finish();
                    ViewClickInstrumentation.clickOnView(v);
                }
            }, "feed");
        }
    }
}
