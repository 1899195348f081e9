/*
 * Routes a request from a hosted plugin, named by the "functionName" extra, to the matching
 * module, and finishes when the intent or the name is missing or the name has no match. initView
 * sets a transit layout and calls initData, which reads the name through SafeIntent and passes it
 * to dispatchFunction.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.MbbGuideManager;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

/**
 * 托管插件中转Activity,用于托管插件根据下发的标识跳转到指定模块
 */
public class PluginTransitingActivity extends HiLinkBaseActivity {
    @Override
    public void initComplete() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_plugin_transiting);
        initData();
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        // Any result returned to this screen closes it.
        finish();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // 提取 functionName
        SafeIntent safeIntent = new SafeIntent(intent);
        String functionName = safeIntent.getStringExtra("functionName");
        if (TextUtils.isEmpty(functionName)) {
            finish();
        } else {
            dispatchFunction(functionName);
        }
    }

    public final void dispatchFunction(String functionName) {
        // Only "getDeviceBasicInfo" is recognised, and any other name closes the screen at once;
        // unlike that branch, the recognised case does not finish here.
        switch (functionName) {
            case "getDeviceBasicInfo":
                getDeviceBasicInfo();
                break;
            default:
                finish();
                break;
        }
    }

    private void getDeviceBasicInfo() {
        LogUtil.i("PluginTransitingActivity", "getDeviceBasicInfo enter");
        // Starts MbbGuideManager with this activity as the context; this screen is not finished in
        // this method.
        MbbGuideManager.getInstance().start(this, false, true, "");
    }
}
