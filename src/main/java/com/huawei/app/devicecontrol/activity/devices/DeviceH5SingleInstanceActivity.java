/*
 * Hosts a web-based device control page in one reused activity instance and switches it to another
 * device when a new intent arrives. onNewIntent parses the device, and when the device ID differs
 * or an extend parameter is present it calls resetDeviceViews and showLoadingState.
 * resetDeviceViews rebuilds the presenter and the web bridge, and rebuilds the page URL if the
 * product changed. Bus events can close the page or push fresh service data into it. Back presses
 * walk the web history first, then either exit or play an exit animation whose end either finishes
 * or returns to the main activity, depending on mIsExit.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebSettings;

import cafebabe.ActivityStackManager;
import cafebabe.AnimationFinishCallback;
import cafebabe.AppCommonUtils;
import cafebabe.AppGlobals;
import cafebabe.BiAnalyticsManager;
import cafebabe.BundleReader;
import cafebabe.DensityUtils2;
import cafebabe.DeviceControlManager2;
import cafebabe.DeviceWebBridge;
import cafebabe.DevicePresenter;
import cafebabe.EventBus3;
import cafebabe.HiLinkDeviceConverter;
import cafebabe.JsonUtil2;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.NpsClient;
import cafebabe.SnAnonymizer;
import cafebabe.StringUtils3;
import cafebabe.TomatoTimerHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.io.Serializable;
import java.util.List;

public class DeviceH5SingleInstanceActivity extends DeviceH5CommonActivity implements EventBus3.ArkEventListener {
    public static final String TAG = DeviceH5SingleInstanceActivity.class.getSimpleName();

    /**
     * Masked hash of the current device's serial number, refreshed by updateSnHash and passed to
     * the BI record in onStart.
     */
    public String mSnHashed;

    // 是否真正退出
    public boolean mIsExit = false;

    // 扩展字段
    public String coapUri = null;

    /**
     * Set when resetDeviceViews builds a new URL for a different product; hideLoadingView consumes
     * it once to clear the web history.
     */
    public boolean mIsLoadWebViewHistoryCleared;

    /**
     * Any resume-refresh request leaves this page for the main activity instead of refreshing in
     * place.
     */
    @Override
    public void onResumeRefresh() {
        startMainActivity();
    }

    /**
     * Runs on the got_device_data_from_cloud event. It reloads the device by ID from the local
     * database, replaces mDeviceInfo with that copy, and sends each service to the page as its own
     * JSON string.
     */
    public final void refreshDeviceServices() {
        if (mDeviceInfo == null || this.webViewManager == null) {
            Logger4.w(true, TAG, "mDeviceInfo | mWebViewManager == null");
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = HiLinkDeviceConverter.toAiLifeDeviceEntity(
            DataBaseApiBase.getSingleDevice(mDeviceInfo.getDeviceId()));
        if (aiLifeDeviceEntity == null) {
            Logger4.w(true, TAG, "deviceEntity == null");
            return;
        }
        // Replaced before the services check, so even a device with no services updates
        // mDeviceInfo.
        mDeviceInfo = aiLifeDeviceEntity;
        String exceptionType = "serviceEntities needn't to deal with";
        List<ServiceEntity> serviceEntities = mDeviceInfo.getServices();
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            Logger4.w(true, TAG, exceptionType);
            return;
        }
        for (ServiceEntity serviceEntity : serviceEntities) {
            String serviceEntityJson = JSON.toJSONString(serviceEntity);
            this.webViewManager.notifyDeviceData(serviceEntityJson, true);
        }
    }

    /**
     * Does work only while the no-network view is attached. On a normal resume it returns at the
     * first check, so an already loaded page is not reloaded.
     */
    public final void reloadWebView() {
        if (this.noNetworkView == null || this.noNetworkView.getParent() == null) {
            Logger4.w(true, TAG, "reloadUrl mNoNetworkView null");
            return;
        }
        if (contentFrame == null || progressBar == null) {
            Logger4.w(true, TAG, "reloadUrl loadingView null");
            return;
        }
        Logger4.i(true, TAG, "reloadUrl:", StringUtils3.maskText(h5Url));
        contentFrame.removeView(this.noNetworkView);
        // Turns off file, content and geolocation access on the existing WebView before it loads
        // h5Url again.
        WebSettings webSetting = webView.getSettings();
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowContentAccess(false);
        webSetting.setGeolocationEnabled(false);
        webView.loadUrl(h5Url);
        WebViewInstrumentation.loadUrl(webView, h5Url);
        // Shows the progress bar and the WebView together; hideLoadingView later reacts to the
        // load progress.
        progressBar.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * The order matters: the serial hash and cached properties are reset, then the presenter is
     * rebuilt for the new device. The bridge is created last so that it gets any h5Url rebuilt
     * just above.
     */
    public final void resetDeviceViews() {
        updateSnHash();
        if (mCurrentDevicePropertyMap != null) {
            mCurrentDevicePropertyMap.clear();
        }
        if (mOldCurrentPropertyMap != null) {
            mOldCurrentPropertyMap.clear();
        }
        TomatoTimerHelper.cancelCountDownTime();
        mPresenter = new DevicePresenter(this, mDeviceInfo);
        mPresenter.onResume();
        mPresenter.updateDevice(mDeviceInfo);

        // For example, the same productId with an empty coapUri keeps the old URL. A different
        // productId, or any non-empty coapUri, runs initDeviceData and builds a new URL from the
        // cloud host and the H5 path.
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null &&
            (!TextUtils.equals(productId, mDeviceInfo.getDeviceInfo().getProductId())
                || !TextUtils.isEmpty(this.coapUri))) {
            initDeviceData();
            this.h5Url = IotHostManager.getInstance().getCloudUrlH5() + getH5Path();
            this.mIsLoadWebViewHistoryCleared = true;
        }

        this.webViewManager = new DeviceWebBridge(this, this.webView, this.h5Url, this.messageHandler);
    }

    /**
     * Uses INVISIBLE rather than GONE for the WebView, so it keeps its layout; onBackPressed
     * treats a non-visible WebView as a request to exit.
     */
    public final void showLoadingState() {
        webView.setVisibility(View.INVISIBLE);
        setDeviceNameVisibility(View.VISIBLE);
        setTitleStatus(getString(R.string.IDS_common_loading_label));
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initTitleListeners() {
        super.initTitleListeners();
        // The title back button goes through onBackPressed, so it follows the same history,
        // animation and exit rules as the system back key.
        setBackClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                DeviceH5SingleInstanceActivity.this.onBackPressed();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    @Override
    public void init() {
        // Subscribes to the four actions handled in onEvent before the base init runs; onDestroy
        // unregisters.
        EventBus3.register(this, 2,
            "msg_hms_disconnect", "ACTION_KILL_SINGLE_INSTANCE", "device_Deleted", "got_device_data_from_cloud");
        super.init();
        updateSnHash();
        if (this.mAnimationHelper == null) {
            return;
        }
        // When the exit animation ends, handleExitAnimationEnd decides whether to finish or open
        // the main activity.
        this.mAnimationHelper.setCallback(new AnimationFinishCallback() {
            @Override
            public void execute() {
                handleExitAnimationEnd();
            }
        });
        this.mAnimationHelper.setIsH5Device(true);
    }

    /**
     * The order of checks is: always cancel the NPS prompt; let the page handle back if it asked
     * to; then go back in web history. With no history, a minus-screen jump exits directly,
     * otherwise the exit animation plays. With no helper, the base back runs without setting
     * mIsExit.
     */
    @Override
    public void onBackPressed() {
        NpsClient.getInstance().onCancel(getDevId());
        if (overrideBackPressed) {
            webViewManager.onBackClick();
            return;
        }
        if (webView.getVisibility() == View.VISIBLE) {
            if (webView.canGoBack()) {
                DeviceH5SingleInstanceActivity.this.webView.goBack();
            } else {
                if (isFromMinusJump()) {
                    mIsExit = true;
                    super.onBackPressed();
                } else {
                    if (this.mAnimationHelper == null) {
                        super.onBackPressed();
                        return;
                    }
                    this.mAnimationHelper.startExit();
                }
            }
        } else {
            // A WebView that is still hidden, for example during loading, means there is no page
            // to step back through, so the activity exits.
            mIsExit = true;
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus3.unregister(this);
        if (this.locationPermissionDialog != null) {
            this.locationPermissionDialog.dismiss();
        }
    }

    @Override
    public void onEvent(EventBus3.EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        String action = eventMessage.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case "msg_hms_disconnect":
            // Both actions close the page for good by setting mIsExit before finish.
            case "ACTION_KILL_SINGLE_INSTANCE":
                mIsExit = true;
                finish();
                break;
            case "device_Deleted":
                // Acts only when the deleted entity from "entity_key" has the ID of the device
                // shown here; deletions of other devices are ignored.
                Intent intent = eventMessage.getIntent();
                if (intent == null) {
                    return;
                }
                Serializable serializable =
                    new SafeIntent(intent).getSerializableExtra("entity_key");
                if (serializable == null || !(serializable instanceof AiLifeDeviceEntity)) {
                    return;
                }
                AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) serializable;
                if (TextUtils.equals(getDevId(), aiLifeDeviceEntity.getDeviceId())) {
                    if (AppGlobals.getInstance().shouldBackToMainPage()) {
                        startMainActivity();
                    }
                    mIsExit = true;
                    finish();
                }
                break;
            case "got_device_data_from_cloud":
                refreshDeviceServices();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Puts this activity on the stack before any early return, so even an intent without
        // device data still registers it.
        registerActivity();
        if (intent == null) {
            return;
        }
        setupAnimation(intent);
        Bundle bundle = new SafeIntent(intent).getExtras();
        if (bundle == null) {
            return;
        }
        BundleReader bundleExtend = new BundleReader(bundle);
        // Every missing piece below (extras, device JSON, parsed entity) returns early, and then
        // super.onNewIntent is never reached.
        String deviceJson = bundleExtend.getString("transfer_device_info_flag");
        if (deviceJson == null) {
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtils3.parseObject(deviceJson, AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            Logger4.w(true, TAG, "deviceEntity == null");
            return;
        }
        // Stays "" when no device was shown before, so any real new ID counts as a different
        // device. For example, "" compared with "A" triggers a reset.
        String oldDeviceId = "";
        if (mDeviceInfo != null) {
            oldDeviceId = mDeviceInfo.getDeviceId();
        }
        this.mDeviceInfo = aiLifeDeviceEntity;
        // Must run after mDeviceInfo is replaced and before coapUri is read, because it sets
        // mLauncherData from the new device's jump-from data.
        parseJumpFrom();
        Logger4.w(true, TAG, "oldDeviceId == ", StringUtils3.maskText(oldDeviceId), "newDeviceId == ", StringUtils3.maskText(this.mDeviceInfo.getDeviceId()));
        if (mTitleView != null) {
            mTitleView.setTitleName(mDeviceInfo.getDeviceName());
            initNpsTip();
        }
        // When mLauncherData is null coapUri is cleared, so a stale extend param cannot force a
        // reset.
        this.coapUri = mLauncherData != null ? mLauncherData.getExtendParam() : null;
        if (!TextUtils.equals(oldDeviceId, mDeviceInfo.getDeviceId()) || !TextUtils.isEmpty(this.coapUri)) {
            resetDeviceViews();
            showLoadingState();
        }
        // Reapplies the pad window mode, because the incoming intent may come while the device is
        // a tablet in landscape.
        if (mScreenUtils != null && DensityUtils2.isPadLandscape(this)) {
            mScreenUtils.applyWindowMode(this);
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a network, reloadWebView only matters when the no-network view is showing. Without
        // one, the page is reloaded and a message with what = -1 is sent to the handler.
        if (NetworkUtil.isNetworkAvailable(this)) {
            reloadWebView();
        } else {
            DeviceH5SingleInstanceActivity.this.webView.reload();
            Message message = Message.obtain();
            message.what = -1;
            this.messageHandler.sendMessage(message);
            setDeviceNameVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the BI record with the hashed serial set by updateSnHash in init or
        // resetDeviceViews.
        AppCommonUtils.startBiRecord(this.mSnHashed, productId);
        AppCommonUtils.markMainPage();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends the device statistic event with the BI info gathered by AppCommonUtils.
        BiAnalyticsManager.getInstance(this).onEventWithParam("key_device_statistic",
            0, AppCommonUtils.getBiInfo());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a tablet in landscape, a tap outside the window acts as a back press rather than
        // closing the activity.
        if (DensityUtils2.isPadLandscape(this)) {
            if (isTouchOutsideWindow(event)) {
                triggerBack();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Forced to false on a tablet in landscape, so an outside tap reaches onTouchEvent and the
     * back logic (web history, animation) instead of finishing at once.
     */
    @Override
    public void setFinishOnTouchOutside(boolean finish) {
        if (DensityUtils2.isPadLandscape(this)) {
            super.setFinishOnTouchOutside(false);
        } else {
            super.setFinishOnTouchOutside(finish);
        }
    }

    /**
     * Pushes this activity only when the top activity has another simple class name and the stack
     * has no entry with this class name. With no top activity, only the second check applies.
     */
    public final void registerActivity() {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity != null) {
            String currentName = activity.getClass().getSimpleName();
            String newName = getClass().getSimpleName();
            Logger4.w(true, TAG, currentName, newName);
            if (!TextUtils.equals(currentName, newName)) {
                if (!ActivityStackManager.getInstance().containsActivity(getClass().getName())) {
                    ActivityStackManager.getInstance().pushActivity(this);
                }
            }
        } else {
            if (!ActivityStackManager.getInstance().containsActivity(getClass().getName())) {
                ActivityStackManager.getInstance().pushActivity(this);
            }
        }
    }

    /**
     * The helper is created only when animations are on. The callback is set whenever a helper
     * exists, including one left from an earlier intent.
     */
    public final void setupAnimation(Intent intent) {
        if (!AppGlobals.getInstance().isAnimationDisabled()) {
            setActivityAnimationHelper(intent);
        }
        if (mAnimationHelper != null) {
            mAnimationHelper.setCallback(new AnimationFinishCallback() {
                @Override
                public void execute() {
                    handleExitAnimationEnd();
                }
            });
            mAnimationHelper.setIsH5Device(true);
        }
    }

    /**
     * True only when the jump source is exactly "jumpFromMinus" and the app is not flagged to go
     * back to the main page.
     */
    public final boolean isFromMinusJump() {
        AppGlobals.getInstance().shouldBackToMainPage();
        return TextUtils.equals(mJumpFrom, "jumpFromMinus") && !AppGlobals.getInstance().shouldBackToMainPage();
    }

    /**
     * If the jump-from text parses into a launcher entity, its flag is used; when parsing gives
     * null, the raw jump-from string is used. mLauncherData is overwritten either way, and it
     * feeds coapUri in onNewIntent.
     */
    public final void parseJumpFrom() {
        if (mDeviceInfo == null) {
            return;
        }
        mLauncherData = JsonUtil.parseObject(mDeviceInfo.getJumpFrom(), LauncherDataEntity.class);
        if (mLauncherData != null) {
            mJumpFrom = mLauncherData.getFlagJumpFrom();
        } else {
            mJumpFrom = mDeviceInfo.getJumpFrom();
        }
    }

    /**
     * Keeps the previous hash when the device or its inner info is null.
     */
    public final void updateSnHash() {
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            mSnHashed = SnAnonymizer.maskHashedId(mDeviceInfo.getDeviceInfo().getSn());
        }
    }

    public final void startMainActivity() {
        // Clearing the helper first means later back presses take the plain base back path instead
        // of starting an exit animation.
        mAnimationHelper = null;
        ActivityStackManager.getInstance().jumpToActivity(this, "com.huawei.smarthome.activity.MainActivity", null);
        ActivityStackManager.getInstance().moveActivityToTop("com.huawei.smarthome.activity.MainActivity");
        overridePendingTransition(0, R.anim.anim_activity_out);
    }

    @Override
    public void hideLoadingView(int progress) {
        super.hideLoadingView(progress);
        // For example, progress 79 does nothing. At 80 or more with the flag set, the flag is
        // cleared first, so history is cleared only once per URL change, and back cannot return to
        // the previous product's page.
        if (progress < 80 || !this.mIsLoadWebViewHistoryCleared) {
            return;
        }
        this.mIsLoadWebViewHistoryCleared = false;
        if (this.webView == null) {
            return;
        }
        this.webView.clearHistory();
    }

    /**
     * A null event, window or decor view counts as outside, which leads to a back press. The
     * window slop widens the bounds. For example, with width 1000 and slop 16, x = 1016 is inside
     * and x = 1017 is outside; x = -16 is inside and x = -17 is outside.
     */
    public final boolean isTouchOutsideWindow(MotionEvent event) {
        if (event == null || getWindow() == null) {
            return true;
        }
        View decorView = getWindow().getDecorView();
        if (decorView == null) {
            return true;
        }
        int x = JsonUtil2.floatToInt(event.getX());
        int y = JsonUtil2.floatToInt(event.getY());
        int windowTouchSlop = ViewConfiguration.get(this).getScaledWindowTouchSlop();
        return x < -windowTouchSlop || y < -windowTouchSlop || x > (decorView.getWidth() + windowTouchSlop)
            || y > (decorView.getHeight() + windowTouchSlop);
    }

    // Called when the exit animation ends: finish for real or go back to the main page
    public final void handleExitAnimationEnd() {
        // mIsExit is set by the minus-screen exit, the hidden-WebView exit and the closing events;
        // the plain animated back leaves it false and so goes to the main page.
        if (mIsExit) {
            finishForSingleInstance();
            return;
        }
        startMainActivity();
    }

    /**
     * Routes outside taps through the same rules as the back key.
     */
    public final void triggerBack() {
        onBackPressed();
    }
}
