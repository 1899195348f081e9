/*
 * Base activity that hosts an ArkUI-X page on Android. Before it hands control to the stage
 * runtime, it sets up the application delegate with the current locale, applies window style and
 * orientation, and asks the subclass for the instance name, finishing when that name is empty.
 * Orientation and pad mode are recomputed on create, on resume for fold screens, and on
 * configuration change, where a flip of mIsPadMode also reapplies the floating window mode.
 * Messages reach the ArkTS side only through the bridge held by mPluginPresenter, which subclasses
 * create, and mCallback routes host replies either to native window calls or to that bridge.
 */
package com.huawei.smarthome.arkui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.ArkBridgeHelper;
import cafebabe.ArkCallback;
import cafebabe.DarkModeUtil;
import cafebabe.DensityUtils;
import cafebabe.DeviceUtil;
import cafebabe.JsonUtils;
import cafebabe.Logger;
import cafebabe.PermissionRequestHelper;
import cafebabe.TaskExecutor;
import cafebabe.AppMaintenanceUtil;
import cafebabe.WindowStyleHelper;
import cafebabe.WindowUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.arkui.bridge.ArkMethodBridge;
import com.huawei.smarthome.common.lib.base.LanguageUtil;

import java.util.HashMap;
import java.util.Objects;

import ohos.stage.ability.adapter.StageActivity;
import ohos.stage.ability.adapter.StageApplicationDelegate;

/**
 * ArkUI-X 页面的基础 activity
 *
 */
public abstract class BaseArkActivity extends StageActivity {
    private static final String TAG = BaseArkActivity.class.getSimpleName();

    /**
     * Intent extra key under which subclasses store the JSON request body built for the page.
     */
    protected static final String PARAMS = "params";

    private static final String METHOD_NAME = "methodName";

    private static final String TEXT_COLOR_BLACK = "isStatusTextColorBlack";

    /**
     * Created by subclasses and null until then, so every bridge call in this class checks it
     * first; onDestroy releases it on a worker thread.
     */
    protected ArkBridgeHelper mPluginPresenter;

    /**
     * Sent to the host in subscription requests; onDestroy removes its relation from the
     * presenter.
     */
    protected String mAccessId;

    /**
     * True only on a pad device with both magic-window checks off; setMyRequestedOrientation and
     * onConfigurationChanged keep it in step with the requested orientation.
     */
    protected boolean mIsPadMode = false;

    private String mInstanceName;

    /**
     * Created in onCreate, and recreated in setWindowMode if it is still null there.
     */
    protected WindowStyleHelper mHalfScreen;

    /**
     * onCreate中获取instance name
     *
     * @return instance name
     */
    @NonNull
    public abstract String initData();

    /**
     * Fills mInstanceName before onCreate passes it to setInstanceName; an empty or null name
     * calls finish(), but onCreate still runs its remaining steps afterwards.
     */
    private void init() {
        mInstanceName = initData();
        if (TextUtils.isEmpty(mInstanceName)) {
            Logger.warnWithFile(true, TAG, "instance name is empty");
            finish();
        }
    }

    /**
     * A locale passes only when language is non-empty and the country and script keys are present;
     * either of those may be an empty string, so language "zh", country "", script "Hans" passes,
     * while a missing script key fails.
     */
    private boolean isLocaleValid(HashMap<String, String> localeInfo) {
        if (localeInfo == null) {
            return false;
        }
        return !TextUtils.isEmpty(localeInfo.get("language")) && localeInfo.get("country") != null
            && localeInfo.get("script") != null;
    }

    /**
     * 获取订阅参数
     *
     * @param subFunctionName 申请订阅的具体功能
     * @param isSubscribe 是否为订阅，true 订阅，false 取消订阅
     * @return 订阅请求参数
     */
    public String getSubscribeParams(String subFunctionName, boolean isSubscribe) {
        // Builds a host request such as accessId, subFunctionName "sleepHealthDetSta",
        // isCommonCallback true, functionName "PluginSubscribeCallback" and methodName
        // "subscribe"; passing false changes only methodName, to "unsubscribe".
        JSONObject argsJson = new JSONObject();
        argsJson.put("accessId", mAccessId);
        argsJson.put("subFunctionName", subFunctionName);
        argsJson.put("isCommonCallback", true);
        argsJson.put("functionName", "PluginSubscribeCallback");
        argsJson.put(METHOD_NAME,
            isSubscribe ? "subscribe" : "unsubscribe");
        return argsJson.toString();
    }

    /**
     * arkui-x appDelegate初始化
     *
     */
    public void initAppDelegate() {
        // Each call binds a new delegate to the application; a locale is pushed only when all
        // three parts pass isLocaleValid, and otherwise no locale is set here.
        StageApplicationDelegate delegate = new StageApplicationDelegate();
        delegate.initApplication(this.getApplication());
        HashMap<String, String> localeInfo = LanguageUtil.getLocaleInfo();
        if (isLocaleValid(localeInfo)) {
            Logger.infoWithFile(true, TAG, "arkui-x appDelegate setLocale");
            delegate.setLocale(localeInfo.get("language"), localeInfo.get("country"), localeInfo.get("script"));
        }
        Logger.infoWithFile(true, TAG, "arkui-x appDelegate onCreate");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the permission helper resolve a pending request that matches this request code.
        PermissionRequestHelper.handleActivityResult(requestCode, this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        boolean isMagicWindowEnable = DensityUtils.isMagicWindowActive();
        boolean isActivityMagicWindowEnable = DensityUtils.isMultiWindowMagic(this);
        Logger.infoWithFile(true, TAG, "setMyRequestedOrientation"
            + " isMagicWindowEnable: ", isMagicWindowEnable,
            ", isActivityMagicWindowEnable:", isActivityMagicWindowEnable);
        Logger.infoWithFile(true, TAG, "jdoe onConfigurationChanged", DensityUtils.isMultiWindowMagic(this));

        // Comparing against the stored flag means onShowModeChanged runs only when pad mode
        // actually flips, not on every configuration change.
        boolean padNow = !isMagicWindowEnable && !isActivityMagicWindowEnable && DensityUtils.isPadDevice();
        if (mIsPadMode != padNow) {
            mIsPadMode = padNow;
            onShowModeChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 初始化打开的显示模式
        initAppDelegate();
        // Window style and orientation are applied before the runtime's onCreate runs; on a pad in
        // landscape a foreground is shown first.
        mHalfScreen = new WindowStyleHelper();
        mHalfScreen.setWindowInfo(this);
        if (DensityUtils.isPadLandscape(this)) {
            mHalfScreen.showForeground(this);
        }
        mHalfScreen.applyWindowMode(this);
        setMyRequestedOrientation();
        // init must precede setInstanceName, because it is the step that fills mInstanceName.
        init();
        setInstanceName(mInstanceName);
        // A missing native library surfaces as UnsatisfiedLinkError, which is logged and swallowed
        // here so the activity stays open without ArkUI-X content.
        try {
            Logger.infoWithFile(true, TAG, "BaseArkActivity onCreate: getInstanceId: " + getInstanceId());
            super.onCreate(savedInstanceState);
        } catch (UnsatisfiedLinkError e) {
            Logger.errorWithFile(true, TAG, " ArkUi-X loading error ");
        }
        // The flag passed is whether status bar text is black (the same meaning mCallback uses),
        // so text is light in dark mode and black otherwise.
        if (DarkModeUtil.isDarkMode()) {
            WindowUtils.setDefaultWindowBar(this, false);
        } else {
            WindowUtils.setDefaultWindowBar(this, true);
        }

        DensityUtils.setDisplaySideMode(this);
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(this);
    }

    @Override
    public void onDestroy() {
        // release runs later on a worker thread while removeAccessRelation runs at once on this
        // thread, so the two may finish in either order.
        if (mPluginPresenter != null) {
            // 子线程里释放
            TaskExecutor.execute(() -> {
                mPluginPresenter.release();
            });
            mPluginPresenter.removeAccessRelation(mAccessId);
        }
        // Drops any permission request still pending so it does not outlive this activity.
        PermissionRequestHelper.clearPending();
        super.onDestroy();
    }

    @Override
    public synchronized void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequestHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only fold-screen devices recompute orientation on resume, re-evaluating the pad rule and
        // mIsPadMode.
        if (DensityUtils.isFoldScreenFeature()) {
            setMyRequestedOrientation();
        }
    }

    /**
     * Orientation is requested first because it refreshes mIsPadMode, which setWindowMode then
     * reads.
     */
    public void onShowModeChanged() {
        setMyRequestedOrientation();
        setWindowMode();
    }

    /**
     * sendMessageToArk 给arkTs端发送消息
     *
     * @param functionName ark端的消息接收方法
     * @param data 消息内容
     */
    public void sendMessageToArk(String functionName, String data) {
        // Messages are dropped with a log, not queued, when the presenter or its bridge does not
        // exist yet.
        if (mPluginPresenter == null) {
            Logger.warnWithFile(true, TAG, "mPluginPresenter is null");
            return;
        }
        ArkMethodBridge arkBridge = mPluginPresenter.getArkBridge();
        if (arkBridge == null) {
            Logger.warnWithFile(true, TAG, "arkMethodBridge is null");
            return;
        }
        arkBridge.sendInfoToArkTs(functionName, data);
    }

    /**
     * setMyRequestedOrientation
     *
     */
    public void setMyRequestedOrientation() {
        boolean isMagicWindowEnable = DensityUtils.isMagicWindowActive();
        boolean isActivityMagicWindowEnable = DensityUtils.isMultiWindowMagic(this);
        Logger.infoWithFile(true, TAG, "setMyRequestedOrientation"
            + " isMagicWindowEnable: ", isMagicWindowEnable,
            ", isActivityMagicWindowEnable:", isActivityMagicWindowEnable);
        try {
            // For example, a pad with no magic window is locked to landscape in either direction,
            // while a phone, or a pad in magic window, is held in portrait; if the platform throws
            // IllegalStateException, the flag assignment is skipped and mIsPadMode keeps its old
            // value.
            if (DensityUtils.isPadDevice() && !isMagicWindowEnable && !isActivityMagicWindowEnable) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                mIsPadMode = true;
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mIsPadMode = false;
            }
        } catch (IllegalStateException ignored) {
            Logger.errorWithFile(true, TAG, "Only fullscreen activities can request orientation");
        }
    }

    /**
     * setWindowMode
     *
     */
    public void setWindowMode() {
        // Recreating the helper lets this be called even before onCreate has set it; the floating
        // window is applied only where the device supports it, using the current mIsPadMode.
        if (mHalfScreen == null) {
            mHalfScreen = new WindowStyleHelper();
        }
        if (DeviceUtil.isFloatingWindowSupported()) {
            mHalfScreen.setFloatingWindowDelayed(this, mIsPadMode);
        }
    }

    /**
     * Shared listener for host replies: setStatusBarColor changes the status bar natively,
     * refreshHealthAir is forwarded with a fixed payload, and any other subFunctionName, including
     * a missing one, forwards the whole JSON result to the ArkTS side under that name.
     */
    public final ArkCallback mCallback = new ArkCallback.CallTransactionListener() {
        @Override
        public void onSuccess(int retCode, String name, String result) throws RemoteException {
            // An empty or null reply carries no subFunctionName, so it is ignored.
            if (TextUtils.isEmpty(result)) {
                Logger.warnWithFile(true, TAG, "response is null");
                return;
            }
            String subFunctionName = JsonUtils.getStringFromJsonString(result, "subFunctionName");
            Logger.infoWithFile(true, TAG, "onSuccess funcName is ", subFunctionName);

            // 设备中心执行结果有部分需要在android执行
            if (Objects.equals(subFunctionName, "setStatusBarColor")) {
                final boolean isStatusTextColorBlack = JsonUtils.getBooleanFromJsonString(result, TEXT_COLOR_BLACK);
                // The window bar change is posted to the main thread because this callback is not
                // assumed to arrive there.
                TaskExecutor.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        WindowUtils.setDefaultWindowBar(BaseArkActivity.this, isStatusTextColorBlack);
                    }
                });
            } else if (Objects.equals(subFunctionName, "refreshHealthAir")) {
                sendMessageToArk(subFunctionName, "refreshHealthAir");
            } else {
                sendMessageToArk(subFunctionName, result);
            }
        }

        @Override
        public void onFailure(int retCode, String name, String result) throws RemoteException {
            // Failures are only logged; nothing is forwarded to the ArkTS page.
            Logger.error(TAG, "onFailure");
        }
    };
}
