/*
 * Generic device-center activity that builds its ArkUI-X page from launch intent extras. initData,
 * called during the base onCreate, creates the bridge presenter from the entity, picks the target
 * bundle, takes an access id, and stores a JSON request body in the intent under PARAMS before
 * returning the instance name. Once the base onCreate returns, it binds the presenter to the
 * instance and subscribes to two host functions through the base mCallback, and onDestroy
 * unsubscribes them. Each resume makes this instance current for the bridge manager, asks the host
 * to refresh summary data, and tells the ArkTS page it is shown.
 */
package com.huawei.smarthome.arkui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.ArkBridgeHelper;
import cafebabe.ArkCallback;
import cafebabe.HostServiceConnector;
import cafebabe.Logger;
import cafebabe.WindowUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.secure.android.common.intent.SafeIntent;

import ohos.ace.adapter.capability.bridge.BridgeManager;

/**
 * 设备中心通用的ArkUI-X activity
 *
 */
public class DeviceCommonArkActivity extends BaseArkActivity {
    private static final String TAG = DeviceCommonArkActivity.class.getSimpleName();
    /**
     * Key and value of the visibility message sent on every resume, giving the payload
     * {"pageStateChange":"pageShow"}.
     */
    private static final String PAGE_STATE_CHANGED = "pageStateChange";
    private static final String PAGE_SHOW = "pageShow";

    /**
     * Runs after the base onCreate so getInstanceId refers to the created page; mAccessId is
     * registered before the bridge is bound, and a missing native library is only logged.
     */
    private void initPresenter() {
        if (mPluginPresenter == null) {
            Logger.warnWithFile(true, TAG, "mPluginPresenter is null");
            return;
        }
        mPluginPresenter.unregisterCommentService();
        // 注册accessId
        mPluginPresenter.insertAccessRelation(mAccessId);
        try {
            mPluginPresenter.initBridge(getInstanceId());
        } catch (UnsatisfiedLinkError e) {
            Logger.errorWithFile(true, TAG, "initPresenter: ArkUi-X loading error ");
        }
    }

    /**
     * Both subscriptions share the base mCallback, which forwards their updates to the ArkTS page
     * under their subFunctionName.
     */
    private void subscribeListener() {
        HostServiceConnector.getInstance()
            .callHostAsync(getSubscribeParams("sleepHealthDetSta", true), mCallback);
        HostServiceConnector.getInstance()
            .callHostAsync(getSubscribeParams("arkuixDownloadPlugin", true), mCallback);
    }

    /**
     * Mirrors subscribeListener with the same two names, and is called from onDestroy.
     */
    private void unsubscribeListener() {
        HostServiceConnector.getInstance()
            .callHostAsync(getSubscribeParams("sleepHealthDetSta", false), mCallback);
        HostServiceConnector.getInstance()
            .callHostAsync(getSubscribeParams("arkuixDownloadPlugin", false), mCallback);
    }

    @Override
    public String initData() {
        Logger.infoWithFile(true, TAG, "DeviceCommonArkActivity initData");
        // 获取intent中的数据
        Intent intent = getIntent();
        if (intent == null) {
            Logger.warnWithFile(true, TAG, "initIntentData intent is null");
            finish();
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String config = safeIntent.getStringExtra("config");
        String entity = safeIntent.getStringExtra("entity");
        try {
            // Everything from presenter creation onward is guarded against a missing native
            // library; in that case the empty name returned makes the base init finish the
            // activity.
            mPluginPresenter = ArkBridgeHelper.create(this, entity, getInstanceId());
            String bundleName = safeIntent.getStringExtra("bundleName");
            // Only an extra starting with "@bundle:" overrides the presenter's bundle name; any
            // other value, or none, leaves it unchanged.
            if (!TextUtils.isEmpty(bundleName) && bundleName.startsWith("@bundle:")) {
                mPluginPresenter.setBundleName(bundleName);
            }
            String targetBundleName = mPluginPresenter.getBundleName();
            mAccessId = WindowUtils.getAccessId();
            // The access id is also used as the request id, and the resulting body is stored back
            // on the launch intent under PARAMS.
            String requestId = mAccessId;
            String params = mPluginPresenter.buildJsonBodyWithIntent(entity, targetBundleName, requestId, config,
                safeIntent);
            intent.putExtra(PARAMS, params);
            return mPluginPresenter.getInstanceName();
        } catch (UnsatisfiedLinkError e) {
            Logger.errorWithFile(true, TAG, "initData: ArkUi-X loading error ");
            return "";
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.infoWithFile(true, TAG, "DeviceCommonArkActivity onCreate");
        super.onCreate(savedInstanceState);
        initPresenter();
        subscribeListener();
    }

    @Override
    public void onDestroy() {
        // Foregrounds are removed and subscriptions cancelled before the base teardown releases
        // the presenter.
        if (mHalfScreen != null) {
            mHalfScreen.removeForegrounds();
        }
        unsubscribeListener();
        super.onDestroy();
        Logger.infoWithFile(true, TAG, "onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets this page's instance id as current in the bridge manager each time the activity
        // resumes.
        BridgeManager bridgeManager = getBridgeManager();
        if (bridgeManager != null) {
            bridgeManager.nativeUpdateCurrentInstanceId(getInstanceId());
        }
        Logger.infoWithFile(true, TAG, "onResume ---------");
        // 请求更新摘要数据的参数
        JSONObject argsJson = new JSONObject();
        argsJson.put("accessId", mAccessId);
        argsJson.put("functionName", "arkUiUpdateSummaryData");
        // On success, the ArkTS page receives dataChanged with an empty payload whatever retCode
        // is, and retCode is only logged; on failure nothing is sent.
        HostServiceConnector.getInstance().callHostAsync(argsJson.toJSONString(),
            new ArkCallback.CallTransactionListener() {
                @Override
                public void onSuccess(int retCode, String name, String result) {
                    Logger.infoWithFile(true, TAG, "updateHealthData error: ", retCode);
                    sendMessageToArk("dataChanged", "");
                }

                @Override
                public void onFailure(int retCode, String name, String result) {
                    Logger.infoWithFile(true, TAG, "updateHealthData onFailure error: ", retCode);
                }
            });
        // Sent on every resume, and dropped if the presenter or its bridge is not ready.
        JSONObject pageShow = new JSONObject();
        pageShow.put(PAGE_STATE_CHANGED, PAGE_SHOW);
        sendMessageToArk(PAGE_STATE_CHANGED, pageShow.toString());
    }
}
