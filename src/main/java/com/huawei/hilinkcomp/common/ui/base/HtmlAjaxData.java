/*
 * Bridges a page in a WebView to the native side: the page calls the @JavascriptInterface methods
 * and passes the names of its own JavaScript functions, and results come back by loading a
 * javascript: URL into the same WebView. Ajax-style calls are forwarded through Entity's hiLinkGet
 * or hiLinkPost with a BaseAjaxEntityBuilder. Their response callbacks switch to the UI thread
 * with runOnUiThread and then invoke the named success or error function. Other bridge methods
 * start or finish activities, read or clear the clipboard, open a browser chooser, drive the title
 * bar and report language, dark mode and account state. Two pieces of state are shared across
 * calls: mIsOnDestroy, which mutes error replies once set, and mCurrentDeviceLanMac, which caches
 * a LanHost MAC for the settings jump.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import cafebabe.EntityResponseCallback;
import cafebabe.LogUtil;

import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.EncodeUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.BaseAjaxEntityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.lan.LanHostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BaseAjaxEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LanHostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 使用 ajax 跟后台进行交互获取数据/修改数据
 *
 */
public class HtmlAjaxData extends HiLinkBaseActivity
{
    private static final String TAG = HtmlAjaxData.class.getSimpleName();

    /**
     * Both domain strings, this one and AIR2_WEBURL, are resolved once when the class loads, and
     * together they form the allow list that showBrowser checks URLs against.
     */
    private static final String AWARD_EXCHANGE;
    static {
        AWARD_EXCHANGE = DomainUtil.getDomain("domain_home_app_store");
    }

    private static final String AIR2_WEBURL;
    static {
        AIR2_WEBURL = DomainUtil.getDomain("domain_home_baidu_tieba");
    }

    /**
     * Fixed title prefix used by setAjaxCustomTitle, which appends the progress as "(
     * current/total )".
     */
    private static final String USER_QUESTIONNAIRE = "用户体验改进问卷调查";

    /**
     * Value stored under the "action_come_form_h5" extra on every Intent built by
     * jumpActivityHasAction.
     */
    private static final String ACTION_FROM_H5 = "true";

    /**
     * Component class name returned by getStartActivityName for every action, so each Intent-based
     * jump targets this activity.
     */
    private static final String ACTION_DEFAULT_VALUE = "com.huawei.smarthome.hilink.activity.HiLinkMainActivity";

    private static final String ACTION_DEVICE_SETTING_VALUE = "com.huawei.mw.plugin.settings.activity.DeviceSettingActivity";

    /**
     * When the page passes this action name, jumpActivityHasAction takes the device-settings path
     * instead of building an Intent.
     */
    private static final String ACTION_DEVICE_SETTING_KEY = "h5_home_devicesetting";

    /**
     * other device url str flag
     */
    private static final String OTHER_DEVICE_INFO_STR_FLAG = "otherDevice_str";

    /**
     * These pieces build javascript: URLs by hand in getCurrentLanguage and loadWebUrl; the other
     * replies are built by EncodeUtils.encodeUrlString instead.
     */
    private static final String JAVA_SCRIPT = "javascript:";
    private static final String LEFT_BRACKET = "('";
    private static final String RIGHT_BRACKET = "')";
    private static final String SEPARATOR = "/";

    private WebView mBaseAjaxWebView = null;

    /**
     * Driven by setAjaxCustomTitle and showCustomTitle, both of which leave the title untouched
     * while this is null.
     */
    private CustomTitle mCustomTitle;

    /**
     * Once true, the error branches in getBaseAjaxData and getIentityResponseCallback send nothing
     * to the page. Success replies and the host-zip branch still run.
     */
    private boolean mIsOnDestroy = false;

    /**
     * Shared request gateway for every ajax call except the LanHost query, which calls
     * Entity.getIentity() directly.
     */
    private Entity mEntity = Entity.getIentity();

    /**
     * Used to start activities, reach the clipboard and finish the host. A null context makes
     * those methods log and return.
     */
    private Context mContext;

    /**
     * MAC taken from the first LanHost reply; while it is null or empty,
     * jumpSettingActivityByLanHost queries LanHost again on each call.
     */
    private String mCurrentDeviceLanMac;

    /**
     * 构造函数以WebView为参数
     *
     * @param webView webView
     * @throws NullPointerException NullPointerException
     */
    public HtmlAjaxData(@NonNull WebView webView, Context context) throws NullPointerException
    {
        // The WebView is dereferenced right away, so a null webView throws the declared
        // NullPointerException. Password saving, content access and geolocation are turned off
        // before the page can use the bridge.
        mBaseAjaxWebView = webView;
        mContext = context;
        mIsOnDestroy = false;
        mBaseAjaxWebView.getSettings().setSavePassword(false);
        mBaseAjaxWebView.getSettings().setAllowContentAccess(false);
        mBaseAjaxWebView.getSettings().setGeolocationEnabled(false);
    }

    @Override
    public void initView()
    {
        // Only logs; this object builds no views of its own.
        LogUtil.log(Log.DEBUG, TAG, "initView");
    }

    @Override
    public void initComplete()
    {
        LogUtil.log(Log.DEBUG, TAG, "initComplete");
    }

    public void setOnDestroy(boolean onDestroy)
    {
        mIsOnDestroy = onDestroy;
    }

    /**
     * get ajax data
     *
     * @param url             url
     * @param successCallback 请求成功的返回结果
     * @param errorCallback   请求失败的返回结果
     */
    @JavascriptInterface
    public void getAjaxData(String url, final String successCallback, final String errorCallback)
    {
        // check request data, param cannot null
        if (StringUtils.isEmpty(url) || successCallback == null || errorCallback == null) {
            return;
        }

        boolean ret = false;
        GlobalModuleSwitchIoEntityModel switchModel = CommonUtil.getCacheGlobalModuleSwitchModel();
        if (switchModel != null && switchModel.isSupportHostZip()) {
            ret = true;
        }
        ret = ret && !(HomeDeviceManager.isbLocal());
        // Only host, hybrid and topology requests get the flag. For example, "api/HostInfo"
        // becomes "api/HostInfo?isSupportHostZip=true", while "api/topology?a=1" becomes
        // "api/topology?a=1&isSupportHostZip=true".
        if (ret && (url.contains("HostInfo") || url.contains("hybridinfo") || url.contains("topology"))) {
            if (url.contains("?")) {
                url = url.concat("&isSupportHostZip=true");
            }
            else {
                url = url.concat("?isSupportHostZip=true");
            }
        }
        // The possibly extended URL is what getBaseAjaxData tests to choose its unzip branch, so
        // the flag must be added before this call.
        getBaseAjaxData(url, successCallback, errorCallback);
    }

    /**
     * get ajax data
     *
     * @param url             url
     * @param successCallback 返回成功处理回调
     */
    @JavascriptInterface
    public void getAjaxData(String url, final String successCallback)
    {
        // check request data, param cannot null
        if (StringUtils.isEmpty(url) || successCallback == null) {
            return;
        }

        // This two-argument form has no error function: a response that is not a
        // BaseAjaxEntityModel, or that has a non-zero errorCode, is dropped and the page gets no
        // reply.
        EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!(response instanceof BaseAjaxEntityModel) || response.errorCode != 0) {
                    return;
                }
                final BaseAjaxEntityModel baseAjaxData = (BaseAjaxEntityModel) response;
                LogUtil.log(Log.DEBUG, TAG, "ajax get successful.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBaseAjaxWebView.loadUrl(EncodeUtils.encodeUrlString(successCallback,
                                baseAjaxData.getResponseString()));
                        LogUtil.log(Log.DEBUG, TAG, "getAjaxData successCallback");
                    }
                });
            }
        };
        // The reply arrives later through the callback; this method returns as soon as the request
        // has been handed off.
        mEntity.hiLinkGet(new BaseAjaxEntityBuilder(url), callback);
    }

    private void getBaseAjaxData(final String url, final String successCallback, final String errorCallback)
    {
        EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Responses of any other model type are ignored, so neither callback fires for
                // them.
                if (!(response instanceof BaseAjaxEntityModel)) {
                    return;
                }

                // 这个部分是获取hostZip头进行返回通知
                if (url.contains("isSupportHostZip=true")) {
                    // The host-zip branch ignores errorCode and mIsOnDestroy. If decodeAndUnzip
                    // yields null or an empty string, the errorCallback is called with that
                    // result; otherwise the successCallback gets the unzipped text.
                    String modelStringBack = CommonUtil.decodeAndUnzip(
                            url, ((BaseAjaxEntityModel) response).getResponseString());
                    final String callbackName = StringUtils.isEmpty(modelStringBack) ? errorCallback : successCallback;
                    final String responseString = modelStringBack;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBaseAjaxWebView.loadUrl(EncodeUtils.encodeUrlString(callbackName, responseString));
                            String tag = TAG;
                        }
                    });
                    // Returning here keeps a zipped reply from also going through the plain
                    // errorCode path below.
                    return;
                }

                final BaseAjaxEntityModel baseAjaxEntityModel = (BaseAjaxEntityModel) response;
                // On errorCode 0 the reply goes through loadWebUrl, which sends weeklyreport
                // responses as a JSON literal rather than as an encoded string.
                if (response.errorCode == 0) {
                    LogUtil.log(Log.DEBUG, TAG, "ajax get successful.");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadWebUrl(url, baseAjaxEntityModel, successCallback);
                        }
                    });
                }
                else {
                    // Checked on the network callback, before the UI post, so an error that
                    // arrives after teardown is never sent.
                    if (mIsOnDestroy) {
                        return;
                    }
                    LogUtil.log(Log.INFO, TAG, "ajax get error.");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            mBaseAjaxWebView.loadUrl(
                                    EncodeUtils.encodeUrlString(errorCallback, baseAjaxEntityModel.getResponseString()));
                            LogUtil.log(Log.INFO, TAG, "not support host zip errorCallback");
                        }
                    });
                }
            }
        };
        // All GET variants send the URL through BaseAjaxEntityBuilder's single-argument
        // constructor.
        mEntity.hiLinkGet(new BaseAjaxEntityBuilder(url), callback);
    }

    /**
     * set ajax data
     *
     * @param url             url
     * @param data            data
     * @param successCallback return callback
     */
    @JavascriptInterface
    public void setAjaxData(String url, String data, final String successCallback)
    {
        // check request data, param cannot null
        if (StringUtils.isEmpty(url) || successCallback == null) {
            return;
        }

        // As in the two-argument getAjaxData, failures and unexpected model types produce no
        // reply, since no error function was given.
        EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!(response instanceof BaseAjaxEntityModel) || response.errorCode != 0) {
                    return;
                }
                final BaseAjaxEntityModel baseAjaxEntityModel = (BaseAjaxEntityModel) response;
                LogUtil.log(Log.DEBUG, TAG, "setAjaxData set successful.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBaseAjaxWebView.loadUrl(EncodeUtils.encodeUrlString(successCallback,
                                baseAjaxEntityModel.getResponseString()));
                        LogUtil.log(Log.DEBUG, TAG, "getAjaxData success Callback");
                    }
                });
            }
        };
        // The builder's last argument is false here and in the other setAjaxData forms; the
        // setAjaxEncData forms pass true.
        mEntity.hiLinkPost(new BaseAjaxEntityBuilder(url, data, false), callback);
    }

    /**
     * 设置ajax接口数据
     *
     * @param url             url
     * @param data            data
     * @param successCallback 设置成功回调
     * @param errorCallback   设置失败回调
     */
    @JavascriptInterface
    public void setAjaxData(String url, String data, final String successCallback, final String errorCallback)
    {
        // check request data, param cannot null
        if (StringUtils.isEmpty(url) || successCallback == null || errorCallback == null) {
            return;
        }
        // Shares the success and error routing built by getIentityResponseCallback with the other
        // POST variants that take an error function.
        EntityResponseCallback iNetFun = getIentityResponseCallback(successCallback, errorCallback);
        mEntity.hiLinkPost(new BaseAjaxEntityBuilder(url, data, false), iNetFun);
    }

    /**
     * 设置带有密钥的ajax接口
     *
     * @param url             url
     * @param secretKey       密钥
     * @param data            数据
     * @param successCallback 成功回调
     * @param errorCallback   失败回调
     */
    @JavascriptInterface
    public void setAjaxData(String url, String secretKey, String data, final String successCallback,
            final String errorCallback)
    {
        // check request data, param cannot null
        if (StringUtils.isEmpty(url) || successCallback == null || errorCallback == null) {
            return;
        }

        EntityResponseCallback iNetFun = getIentityResponseCallback(successCallback, errorCallback);
        // The secretKey goes to the four-argument builder constructor; the rest matches the
        // three-argument form.
        mEntity.hiLinkPost(new BaseAjaxEntityBuilder(url, secretKey, data, false), iNetFun);
    }

    /**
     * setAjaxEncData
     *
     * @param url             url
     * @param data            data
     * @param successCallback 成功回调
     * @param errorCallback   失败回调
     */
    @JavascriptInterface
    public void setAjaxEncData(String url, String data, final String successCallback, final String errorCallback)
    {
        // check request data, param cannot null
        if (StringUtils.isEmpty(url) || successCallback == null || errorCallback == null) {
            return;
        }

        EntityResponseCallback iNetFun = getIentityResponseCallback(successCallback, errorCallback);
        // Unlike setAjaxData, this passes true as the builder's last argument.
        mEntity.hiLinkPost(new BaseAjaxEntityBuilder(url, data, true), iNetFun);
    }

    /**
     * setAjaxEncData
     *
     * @param url             url
     * @param secretKey       密钥
     * @param data            data
     * @param successCallback 成功回调
     * @param errorCallback   失败回调
     */
    @JavascriptInterface
    public void setAjaxEncData(String url, String secretKey, String data, final String successCallback,
            final String errorCallback)
    {
        // check request data, param cannot null
        if (StringUtils.isEmpty(url) || successCallback == null || errorCallback == null) {
            return;
        }

        EntityResponseCallback iNetFun = getIentityResponseCallback(successCallback, errorCallback);
        mEntity.hiLinkPost(new BaseAjaxEntityBuilder(url, secretKey, data, true), iNetFun);
    }

    /**
     * AjaxEncData
     *
     * @param successCallback 成功回调方法名
     * @param errorCallback   错误回调方法名
     * @return EntityResponseCallback
     */
    private EntityResponseCallback getIentityResponseCallback(final String successCallback, final String errorCallback)
    {
        // errorCode 0 sends the raw response string to successCallback. Any other code sends it to
        // errorCallback unless mIsOnDestroy is set. A response that is not a BaseAjaxEntityModel
        // produces no reply.
        return new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!(response instanceof BaseAjaxEntityModel)) {
                    return;
                }
                final BaseAjaxEntityModel baseAjaxEntityModel = (BaseAjaxEntityModel) response;
                if (response.errorCode == 0) {
                    LogUtil.log(Log.DEBUG, TAG, "ajax set successful.");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBaseAjaxWebView.loadUrl(EncodeUtils.encodeUrlString(successCallback,
                                    baseAjaxEntityModel.getResponseString()));
                            LogUtil.log(Log.DEBUG, TAG, "setAjaxData success Callback");
                        }
                    });
                }
                else {
                    if (mIsOnDestroy) {
                        return;
                    }
                    LogUtil.log(Log.INFO, TAG, "ajax set error.");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            mBaseAjaxWebView.loadUrl(
                                    EncodeUtils.encodeUrlString(errorCallback, baseAjaxEntityModel.getResponseString()));
                            LogUtil.log(Log.INFO, TAG, "setAjaxData error Callback");
                        }
                    });
                }
            }
        };
    }

    /**
     * set Ajax Custom Title
     *
     * @param currentId   当前题号
     * @param totalAmount 题目总数
     */
    @JavascriptInterface
    public void setAjaxCustomTitle(final String currentId, final String totalAmount)
    {
        // All title work is posted to the UI thread because views may only be touched there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCustomTitle == null) {
                    LogUtil.log(Log.INFO, TAG, "set ajax custom title, customTitle is null");
                    return;
                }
                LogUtil.log(Log.DEBUG, TAG, LogUtil.format("currentId:", currentId, ", totalAmount:", totalAmount));
                // The label changes only when both values are present. For example, "3" and "10"
                // give the prefix followed by "( 3/10 )".
                if (currentId != null && totalAmount != null) {
                    mCustomTitle.setTitleLabel(
                            USER_QUESTIONNAIRE + "( " + currentId + SEPARATOR + totalAmount + " )");
                }
                // The title is made visible even when the label was left unchanged, and layout and
                // redraw are requested only when the visibility actually changes.
                if (mCustomTitle.getVisibility() != View.VISIBLE) {
                    mCustomTitle.setVisibility(View.VISIBLE);
                    mCustomTitle.requestLayout();
                    mCustomTitle.invalidate();
                }
            }
        });
    }

    /**
     * Reached from jumpActivityHasAction for the device-settings action. The device entity is read
     * first; when the extender check in Utils is false, the jump waits for the device's LAN MAC to
     * be resolved.
     */
    private void jumpSettingActivity(final String otherDeviceInfoStr)
    {
        LogUtil.log(Log.DEBUG, TAG, "jumpSettingActivity():");
        // 模式设备信息
        HilinkDeviceEntity comapability = DeviceParameterProvider.getInstance().getDeviceEntity();
        if (!Utils.isHuaweiWiFiExTender()) {
            jumpSettingActivityByLanHost(otherDeviceInfoStr, comapability);
            return;
        }

        jumpSettingActivity(otherDeviceInfoStr, comapability);
    }

    private void jumpSettingActivity(final String otherDeviceInfoStr, HilinkDeviceEntity comapability)
    {
    }

    /**
     * 先通过LanHost获取设备MAC地址，再跳转设置页面
     *
     * @param otherDeviceInfoStr other device info
     * @param comapability       device entity
     */
    private void jumpSettingActivityByLanHost(final String otherDeviceInfoStr, final HilinkDeviceEntity comapability)
    {
        // Without a device entity there is nothing to attach the MAC to, so no jump happens.
        if (comapability == null) {
            return;
        }
        // A cached MAC skips the LanHost request and the jump happens synchronously.
        if (!TextUtils.isEmpty(mCurrentDeviceLanMac)) {
            comapability.getDeviceInfo().setMac(mCurrentDeviceLanMac);
            jumpSettingActivity(otherDeviceInfoStr, comapability);
            return;
        }

        // The jump is continued from the response callback, so it happens after this method has
        // returned.
        EntityResponseCallback httpResponseCallback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!(response instanceof LanHostEntityModel)) {
                    // On an unexpected model type the jump is abandoned entirely.
                    LogUtil.log(Log.INFO, TAG, "getLanHost: response is error");
                    return;
                }
                LanHostEntityModel lanHostResult = (LanHostEntityModel) response;
                // An empty MAC is still stored, so the next call queries again. The jump below
                // runs either way, with the MAC set only when one was returned.
                mCurrentDeviceLanMac = lanHostResult.getMacAddress();
                if (!TextUtils.isEmpty(mCurrentDeviceLanMac)) {
                    comapability.getDeviceInfo().setMac(mCurrentDeviceLanMac);
                }
                jumpSettingActivity(otherDeviceInfoStr, comapability);
            }
        };

        Entity.getIentity().hiLinkGet(new LanHostBuilder(), httpResponseCallback);
    }

    /**
     * 通过Action Name 启动Activity
     *
     * @param actionName String
     * @param actionCome String
     */
    @JavascriptInterface
    public void startJumpActivity(String actionName, String actionCome)
    {
        // Only ActivityNotFoundException is caught; a missing target is logged and the page gets
        // no reply either way.
        try {
            if (mContext == null || actionName == null) {
                LogUtil.log(Log.INFO, TAG, "startJumpActivity2 mContext is null");
                return;
            }
            LogUtil.log(Log.DEBUG, TAG, LogUtil.format("startJumpActivity2 action:", CommonLibUtil.fuzzyData(actionName)));
            // The log above passes actionName through CommonLibUtil.fuzzyData rather than printing
            // it raw.
            jumpActivityHasAction(actionName, actionCome);
        }
        catch (ActivityNotFoundException ex) {
            LogUtil.log(Log.INFO, TAG, "startJumpActivity exception");
        }
    }

    /**
     * 通过Action Name 启动Activity
     *
     * @param actionName         String
     * @param actionCome         String
     * @param isFinishedActivity boolean
     */
    @JavascriptInterface
    public void startJumpActivity(final String actionName, final String actionCome, boolean isFinishedActivity)
    {
        try {
            if (mContext == null || actionName == null) {
                LogUtil.log(Log.INFO, TAG, "startJumpActivity3 mContext is null");
                return;
            }
            LogUtil.log(Log.DEBUG, TAG, LogUtil.format("startJumpActivity3 action:", CommonLibUtil.fuzzyData(actionName)));
            jumpActivityHasAction(actionName, actionCome);
            // finish runs only after jumpActivityHasAction returns normally; when the target is
            // not found, the exception skips it and the host stays open.
            if (isFinishedActivity && mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        }
        catch (ActivityNotFoundException ex) {
            LogUtil.log(Log.INFO, TAG, "startJumpActivity Exception");
        }
    }

    private void jumpActivityHasAction(String actionName, String actionCome)
    {
        // 调转到本插件内部
        if (TextUtils.equals(ACTION_DEVICE_SETTING_KEY, actionName)) {
            // This special action never builds an Intent, and actionCome is passed on as the
            // other-device info string.
            jumpSettingActivity(actionCome);
            return;
        }

        Intent intent = new Intent();
        String componentNameCome = getStartActivityName(actionName);
        // getStartActivityName ignores its argument apart from logging, so every other action
        // opens ACTION_DEFAULT_VALUE.
        intent.setClassName(mContext, componentNameCome);
        // H5传过来的数据
        intent.setAction(actionCome);
        // The page's actionCome becomes the Intent action. CLEAR_TOP lets an existing instance of
        // the target sit on top instead of a duplicate being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action_come_form_h5", ACTION_FROM_H5);
        mContext.startActivity(intent);
    }

    /**
     * finishActivity
     *
     * @param actionName         String
     * @param actionCome         String
     * @param isFinishedActivity boolean
     */
    @JavascriptInterface
    public void finishActivity(String actionName, String actionCome, boolean isFinishedActivity)
    {
        // Only actionName is used, and only for logging; the host finishes whenever the context is
        // an Activity.
        LogUtil.log(Log.DEBUG, TAG, LogUtil.format("finishActivity action:", CommonLibUtil.fuzzyData(actionName)));
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
        else {
            LogUtil.log(Log.INFO, TAG, "finishActivity mContext is null");
        }
    }

    /**
     * finishActivity for js
     */
    @JavascriptInterface
    public void finishActivity()
    {
        // Lets the page close its host Activity; with any other context type nothing is finished.
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
        else {
            LogUtil.log(Log.INFO, TAG, "finishActivity mContext is null");
        }
    }

    /**
     * According to the Action name to start the Activity
     *
     * @param actionName Action name value String
     * @return The name of the Activity to open
     */
    private String getStartActivityName(String actionName)
    {
        // The action name is only logged; the default component is returned for every input.
        LogUtil.log(Log.DEBUG, TAG, LogUtil.format("getStartActivityName", actionName));
        return ACTION_DEFAULT_VALUE;
    }


    @JavascriptInterface
    public boolean isSupportActionName(String actionName)
    {
        if (TextUtils.isEmpty(actionName)) {
            return false;
        }
        return !ACTION_DEFAULT_VALUE.equals(getStartActivityName(actionName));
    }

    /**
     * get Current Language
     *
     * @param successCallback callback
     */
    @JavascriptInterface
    public void getCurrentLanguage(final String successCallback)
    {
        // With no function name there is nothing to call back, so nothing is posted.
        if (successCallback == null) {
            return;
        }
        LogUtil.log(Log.DEBUG, TAG, "getCurrentLanguage");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String currentLanguage;
                // The extender check in Utils chooses the language source: the extender-specific
                // value when it is true, otherwise CommonLibUtils.getLanguage().
                if (Utils.isHuaweiWiFiExTender()) {
                    currentLanguage = Utils.getCurrentLanguageForWiFiExtender();
                }
                else {
                    currentLanguage = CommonLibUtils.getLanguage();
                }
                LogUtil.log(Log.DEBUG, TAG, LogUtil.format("getCurrentLanguage", currentLanguage));
                // Built by hand with the value inside single quotes. For example, callback
                // "onLang" and language value L give "javascript:onLang('L')".
                mBaseAjaxWebView.loadUrl(
                        JAVA_SCRIPT + successCallback + LEFT_BRACKET + currentLanguage + RIGHT_BRACKET);
                LogUtil.log(Log.DEBUG, TAG, "SuccessCallback");
            }
        });
    }

    /**
     * showCustomTitle
     *
     * @param isShow boolean
     */
    @JavascriptInterface
    public void showCustomTitle(final boolean isShow)
    {
        // Logged on the calling thread; the visibility change itself is posted to the UI thread.
        LogUtil.log(Log.DEBUG, TAG, LogUtil.format("showCustomTitle:", isShow));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCustomTitle != null) {
                    // false gives GONE rather than INVISIBLE, so the title stops taking layout
                    // space.
                    int status = isShow ? View.VISIBLE : View.GONE;
                    mCustomTitle.setVisibility(status);
                }
            }
        });
    }

    @JavascriptInterface
    public void getAppClipContent(final String successCallback)
    {
        // Bails out before posting, so neither a missing callback name nor a null context reaches
        // the UI thread.
        if (successCallback == null) {
            return;
        }
        if (mContext == null) {
            LogUtil.log(Log.INFO, TAG, "getAppClipContent mContext is null");
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cmb = null;
                ClipData clipData = null;
                // The instanceof check guards the cast; without a ClipboardManager, clipData stays
                // null and nothing is sent.
                if (mContext.getSystemService(Context.CLIPBOARD_SERVICE) instanceof ClipboardManager) {
                    cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipData = cmb.getPrimaryClip();
                }
                // Only the first clip item's text is returned. An empty clipboard or non-text clip
                // sends no reply, so the page waits without a callback.
                if (clipData != null && clipData.getItemCount() > 0 && clipData.getItemAt(0) != null
                        && clipData.getItemAt(0).getText() != null) {
                    mBaseAjaxWebView.loadUrl(EncodeUtils.encodeUrlString(successCallback,
                            clipData.getItemAt(0).getText().toString()));
                }
                LogUtil.log(Log.DEBUG, TAG, "successCallback");
            }
        });
    }

    @JavascriptInterface
    public void cleanClipContent()
    {
        // The clipboard is reached through mContext, so a null context ends the call here.
        if (mContext == null) {
            LogUtil.log(Log.INFO, TAG, "cleanClipContent mContext is null");
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cmb = null;
                // The clipboard text is overwritten rather than removed, and only when the service
                // really is a ClipboardManager.
                if (mContext.getSystemService(Context.CLIPBOARD_SERVICE) instanceof ClipboardManager) {
                    cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText("");
                }
            }
        });
    }

    @JavascriptInterface
    public void showBrowser(String url)
    {
        // Null or empty URLs are rejected before the domain test.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // 只允许打开指定域名的url
        if (!url.contains(AIR2_WEBURL) && !url.contains(AWARD_EXCHANGE)) {
            // The URL must contain one of the two domain strings resolved at class load; any other
            // URL is ignored without a reply.
            return;
        }
        // The VIEW Intent is wrapped in a chooser titled with IDS_browser_select; a missing
        // handler is caught and logged.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            if (mContext != null) {
                mContext.startActivity(Intent.createChooser(intent,
                        mContext.getString(R.string.IDS_browser_select)));
            }
            else {
                LogUtil.log(Log.INFO, TAG, "the mContext is null, can not start Activity.");
            }
        }
        catch (ActivityNotFoundException ex) {
            LogUtil.log(Log.INFO, TAG, "showBrowser exception");
        }
    }

    @JavascriptInterface
    public void checkIsHwAccountLogin(final String successCallback)
    {
        // An empty function name is rejected as well as a null one.
        if (TextUtils.isEmpty(successCallback)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Login is judged only by whether ProxyCommonUtil.getHwId() returns a non-empty
                // value. For example, a non-empty id sends {"isHwAccountLogin":true}.
                String hwId = ProxyCommonUtil.getHwId();
                JSONObject json = new JSONObject();
                try {
                    json.put("isHwAccountLogin", !TextUtils.isEmpty(hwId));
                }
                catch (JSONException e) {
                    LogUtil.log(Log.INFO, TAG, "checkIsHwAccountLogin exception");
                }
                mBaseAjaxWebView.loadUrl(EncodeUtils.encodeUrlString(successCallback, json.toString()));
            }
        });
    }

    /**
     * 发送创建快捷方式的广播
     */
    @JavascriptInterface
    public void addPluginShortCut()
    {
        // Only publishes the event on EventBus; it returns at once and sends no reply to the page.
        EventBus.Event shortcutAction = new EventBus.Event("action_add_plugin_shortcut");
        EventBus.publish(shortcutAction);
    }

    /**
     * H5请求成功业务逻辑类处理成功完成，再次反向调用成功回调H5方法
     *
     * @param successCallback js方法名
     * @param errorCallback   错误js方法名
     * @param data            返回的数据
     * @param errCode         错误错误码
     * @param <T>             泛型
     */
    <T> void setMessageToJs(final String successCallback, final String errorCallback, final T data,
            final int errCode)
    {
        // Package-private entry point for other native code to answer the page. Only String data
        // is forwarded; other types, such as an Integer 5, are sent as the empty message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String messageToJs = "";
                if (data instanceof String) {
                    messageToJs = (String) data;
                }
                // errCode 0 selects successCallback; any other code, negative ones included,
                // selects errorCallback.
                if (errCode == 0) {
                    mBaseAjaxWebView.loadUrl(EncodeUtils.encodeUrlString(successCallback, messageToJs));
                    LogUtil.log(Log.DEBUG, TAG, "setMessageToJs successCallback");
                }
                else {
                    mBaseAjaxWebView.loadUrl(EncodeUtils.encodeUrlString(errorCallback, messageToJs));
                    LogUtil.log(Log.INFO, TAG, "setMessageToJs errorCallback");
                }
            }
        });
    }

    /**
     * 获取暗黑模式
     *
     * @param successCallback 成功回调
     */
    @JavascriptInterface
    public void getNewDarkMode(final String successCallback)
    {
        // Same as getHomeDarkMode; both delegate to getDarkMode.
        getDarkMode(successCallback);
    }

    private void getDarkMode(final String successCallback)
    {
        if (TextUtils.isEmpty(successCallback)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject();
                    // The reply is a JSON object holding whatever isDarkMode() returns, for
                    // example {"isDarkMode":true}.
                    json.put("isDarkMode", isDarkMode());
                    mBaseAjaxWebView.loadUrl(EncodeUtils.encodeUrlString(successCallback, json.toString()));
                }
                catch (JSONException ex) {
                    LogUtil.log(Log.INFO, TAG, "getNewDarkMode failed");
                }
            }
        });
    }

    /**
     * 配置WebView
     */
    private void setWebViewConfig()
    {
        mBaseAjaxWebView.getSettings().setSavePassword(false);
        mBaseAjaxWebView.getSettings().setAllowFileAccess(false);
        mBaseAjaxWebView.getSettings().setAllowContentAccess(false);
        mBaseAjaxWebView.getSettings().setGeolocationEnabled(false);
    }

    /**
     * loadWebUrl
     *
     * @param url Load url
     * @param baseAjaxData Ajax data
     * @param successCallback 成功回调
     */
    private void loadWebUrl(String url, BaseAjaxEntityModel baseAjaxData, final String successCallback)
    {
        // Guards the direct uses below, since this runs in a posted Runnable after the request has
        // finished.
        if (TextUtils.isEmpty(url) || baseAjaxData == null || mBaseAjaxWebView == null) {
            return;
        }
        // weeklyreport 的返回结果作为 JSON 对象直接作为回调参数传入
        if (url.contains("api/app/weeklyreport")) {
            // weeklyreport responses are passed as a JavaScript object literal, not a quoted
            // string. A response that is not a JSON object or array sends no callback.
            String responseStr = toJsonLiteral(baseAjaxData.getResponseString());
            if (responseStr == null) {
                LogUtil.log(Log.INFO, TAG, "weeklyreport response is not json");
                return;
            }
            // For example, response {"a":1} with callback "cb" loads "javascript:cb({"a":1})".
            mBaseAjaxWebView.loadUrl(
                    JAVA_SCRIPT + successCallback + "(" + responseStr + ")");
        }
        else {
            // Every other URL gets its response string through EncodeUtils.encodeUrlString.
            mBaseAjaxWebView.loadUrl(
                    EncodeUtils.encodeUrlString(successCallback, baseAjaxData.getResponseString()));
        }
    }

    /**
     * 获取暗黑模式
     *
     * @param successCallback 成功回调
     */
    @JavascriptInterface
    public void getHomeDarkMode(final String successCallback)
    {
        // Identical to getNewDarkMode; both forms share getDarkMode.
        getDarkMode(successCallback);
    }

    /**
     * Returns a JSON literal for embedding in a javascript: URL, or null when the input is null,
     * does not parse, or parses to a bare string or number.
     */
    private static String toJsonLiteral(String response)
    {
        if (response == null) {
            return null;
        }
        try {
            // nextValue reads only the first value, so text after a complete object is ignored
            // rather than rejected.
            Object value = new JSONTokener(response).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return value.toString().replace("%", "\\u0025");
            }
        }
        catch (JSONException ex) {
            LogUtil.log(Log.INFO, TAG, "parse response failed");
        }
        return null;
    }
}
