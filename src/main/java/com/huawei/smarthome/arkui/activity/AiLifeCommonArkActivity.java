/*
 * Shows an ArkUI page chosen by intent extras inside a host activity, with fixed enter and exit
 * animations. initData checks the bundle and page names, creates the bridge presenter and rewrites
 * the "params" extra into a JSON body. After super.onCreate, initPresenter queues a task that
 * subscribes two host listeners once the "healthAir" service is ready. onDestroy unsubscribes the
 * same two listeners.
 */
package com.huawei.smarthome.arkui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.ArkBridgeHelper;
import cafebabe.HostServiceConnector;
import cafebabe.Logger;
import cafebabe.WindowUtils;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ark.R;

public class AiLifeCommonArkActivity extends BaseArkActivity {
    public static final String TAG = "AiLifeCommonArkActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.i(true, TAG, "CommonArkActivity onCreate");
        // Set before super.onCreate so the opening transition uses these animations; onPause and
        // finish set them again for leaving.
        overridePendingTransition(R.anim.enter_animation, R.anim.exit_animation);
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public void onDestroy() {
        unsubscribeListener();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.enter_animation, R.anim.exit_animation);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_animation, R.anim.exit_animation);
    }

    @NonNull
    @Override
    public String initData() {
        Logger.i(true, TAG, "AiLifeCommonArkActivity initData");
        Intent initIntent = getIntent();
        if (initIntent == null) {
            Logger.w(true, TAG, "initIntentData intent is null");
            finish();
            // Both rejection paths finish the activity and return an empty string, while success
            // returns a fixed non-empty string.
            return "";
        }
        SafeIntent initSafeIntent = new SafeIntent(initIntent);
        String initBundleName = initSafeIntent.getStringExtra("bundleName");
        String initPageName = initSafeIntent.getStringExtra("pageName");
        // A bundleName must be non-empty and start with "@bundle:". For example, "@bundle:demo"
        // with an empty pageName is rejected.
        if (TextUtils.isEmpty(initPageName)
            || TextUtils.isEmpty(initBundleName) || !initBundleName.startsWith("@bundle:")) {
            Logger.w(true, TAG, "pageName or bundleName is invalid");
            finish();
            return "";
        }
        // initData is the only shown place that sets mPluginPresenter, so a rejected intent leaves
        // it unset for initPresenter.
        mPluginPresenter = ArkBridgeHelper.create(this, null, getInstanceId());
        mPluginPresenter.setBundleName(initBundleName);
        String params = initSafeIntent.getStringExtra("params");
        putPluginParams(initBundleName, initPageName, params);
        return "com.huawei.hmos.ailife:arkuix_host:ArkuixAbility:";
    }

    public final void putPluginParams(String bundleName, String pageName, String params) {
        Intent intent = getIntent();
        mAccessId = WindowUtils.getAccessId();
        // Replaces the caller's raw "params" extra with the built JSON body, so later reads of
        // this extra return that body.
        intent.putExtra("params",
            mPluginPresenter.buildCommonJsonBody(bundleName, mAccessId, pageName, params));
    }

    public final void initPresenter() {
        try {
            // 宿主服务就绪后订阅监听
            HostServiceConnector.getInstance().registerServiceBindTask(
                "healthAir", () -> onServiceReady());
            // Registration happens first, so even without a presenter the listeners are still
            // subscribed when the service becomes ready.
            if (mPluginPresenter != null) {
                mPluginPresenter.initBridge(getInstanceId());
            }
        } catch (UnsatisfiedLinkError linkError) {
            Logger.e(true, TAG, "initPresenter: ArkUi-X loading error ");
        }
    }

    public final void onServiceReady() {
        Logger.i(true, TAG, "serviceReady subscribeListener");
        subscribeListener();
    }

    public final void subscribeListener() {
        HostServiceConnector.getInstance().callHostAsync(
            getSubscribeParams("setStatusBarColor", true), mCallback);
        HostServiceConnector.getInstance().callHostAsync(
            getSubscribeParams("refreshHealthAir", true), mCallback);
    }

    /**
     * Sends the same two listener names as subscribeListener with false, through the same
     * mCallback.
     */
    public final void unsubscribeListener() {
        HostServiceConnector.getInstance().callHostAsync(
            getSubscribeParams("setStatusBarColor", false), mCallback);
        HostServiceConnector.getInstance().callHostAsync(
            getSubscribeParams("refreshHealthAir", false), mCallback);
    }
}
