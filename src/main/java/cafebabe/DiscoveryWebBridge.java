/*
 * Connects an H5 page running in a WebView to its hosting discovery activity, and exposes native
 * methods to JavaScript through @JavascriptInterface. Synchronous getters read state from
 * mActivity and return fixed defaults once it is gone. Calls that change the UI are posted to the
 * main thread, and the posted code checks again that the activity is alive. Asynchronous requests
 * wrap the H5 callbackEventId in a callback, which later answers through the delegate's
 * callJsWithData or callJsCallback. Activity events are forwarded to H5 as named JS events. Most
 * *report* methods parse JSON and pass fields to DiscoveryBiReporter.
 */
package cafebabe;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.activity.DiscoveryDarkFeedDetailH5Activity;
import com.huawei.smarthome.discovery.activity.DiscoverySearchActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryStoreH5Activity;
import com.huawei.smarthome.discovery.bean.AppointmentRequestBean;
import com.huawei.smarthome.discovery.bean.DiscoveryBiH5Bean;
import com.huawei.smarthome.discovery.bean.DiscoveryBiSearchBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.SkuRequestBean;
import com.huawei.smarthome.discovery.bean.StoreListRequestBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.manager.DiscoveryApiHelper;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;

import java.util.List;

public class DiscoveryWebBridge extends DiscoveryH5BridgeBase implements VideoGuideCallback, H5ColumnProvider {
    /**
     * Log tag used by every log call in this class.
     */
    public static final String TAG = "hm3";

    // 标记是否需要播放新手引导
    public static boolean needNextVideoGuide = true;

    // 定位权限申请结果的回调id
    public String permissionCallback;

    // 定位授权状态变化的回调id
    public String locationGrantedCallback;

    /**
     * Cleared in onDestroy while JavaScript calls or posted tasks may still arrive. That is why
     * most methods test it for null or with isActivityAlive before using it.
     */
    public BaseDiscoveryH5Activity mActivity;

    /**
     * 构造
     *
     * @param activity activity
     * @param discoveryWebDelegate discoveryWebDelegate
     */
    public DiscoveryWebBridge(BaseDiscoveryH5Activity activity,
        @NonNull DiscoveryCommonH5Presenter discoveryWebDelegate) {
        super(activity, discoveryWebDelegate);
        mActivity = activity;
        // init runs after mActivity is assigned because it passes mActivity on; in the other order
        // it would pass null.
        init();
    }

    private void init() {
        LogUtil4.infoWithFile(true, TAG, "init()");
        // Starts the location-city setup with the hosting activity as soon as the bridge is built.
        DiscoveryManager.getInstance().initLocationCity(mActivity);
    }

    /**
     * 重置新手引导播放状态标志位，true
     */
    public static void resetNextVideoGuide() {
        // Because the flag is static, this re-arms the guide for every bridge instance at once.
        needNextVideoGuide = true;
    }

    // 代理为空时返回true
    public final boolean isDelegateInvalid() {
        // Dereferences mActivity without a null test, so callers must check mActivity != null
        // first. Every caller here does this in a short-circuit && before calling it.
        if (mActivity.getDelegate() == null) {
            LogUtil4.warnWithFile(true, TAG, "discoveryWebDelegate is null");
            return true;
        }
        return false;
    }

    public final boolean isActivityAlive(Activity activity) {
        // Null, destroyed and finishing all count as not alive. Posted tasks use this because the
        // page can finish between posting and running.
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    public final Boolean currentSelfPostFlag() {
        // Returns Boolean.FALSE when the page is released, so the bridge calls that take this flag
        // never get null from it.
        if (mActivity == null) {
            return Boolean.FALSE;
        }
        return mActivity.isSelfPostView();
    }

    // 未登录时引导登录并返回false
    public final boolean ensureLoggedIn(ResultCallback14 callback) {
        // There are three outcomes. Logged in returns true. Not logged in with isHmsInstalled
        // false starts the WebView login and sends no callback. Otherwise login starts on the main
        // activity, and the callback gets -1 so the pending H5 request ends as a failure; the
        // method then returns false.
        if (!HmsAccountManager.isLoggedIn()) {
            if (!HmsAccountManager.isHmsInstalled(AppContextHolder.getAppContext())) {
                HmsAccountManager.loginFromWebView(mActivity);
                return false;
            }
            HmsAccountManager.login(AppGlobals.getMainActivity(), true);
            if (callback != null) {
                callback.onResult(-1, "", null);
            }
            return false;
        }
        return true;
    }

    // 经纬度和英文城市名都不为空时才有效
    public final boolean isValidStoreRequest(StoreListRequestBean requestBean) {
        // Longitude, latitude and English city name must all be non-empty. For example, longitude
        // "116.4" and latitude "39.9" with an empty cityNameEn gives false and a warning log.
        if (requestBean == null) {
            return false;
        }
        if (!TextUtils.isEmpty(requestBean.getLongitude()) && !TextUtils.isEmpty(requestBean.getLatitude())
                && !TextUtils.isEmpty(requestBean.getCityNameEn())) {
            return true;
        }
        LogUtil4.warnWithFile(true, TAG, "isValidStoreListRequestBean false");
        return false;
    }

    // 在主线程把数据回调给H5，数据为空时回调"{}"
    public final void dispatchPayload(String payload, String callbackEventId) {
        // A null or empty callbackEventId, or a released page, sends nothing. An empty payload
        // becomes "{}" so H5 always receives a JSON object. Posting to the main thread lets the
        // location callback call this from any thread.
        if (mActivity != null && !TextUtils.isEmpty(callbackEventId)) {
            String data = TextUtils.isEmpty(payload) ? "{}" : payload;
            ThreadPoolUtils2.postToMain(() -> dispatchPayloadNow(data, callbackEventId));
        }
    }

    public final void dispatchPayloadNow(String payload, String callbackEventId) {
        // Checked again on the main thread, because the page may have been destroyed after
        // dispatchPayload posted this task.
        if (!isActivityAlive(mActivity)) {
            return;
        }
        mActivity.getDelegate().callJsWithData(payload, callbackEventId);
    }

    public final void invokeBoolCallback(boolean isSuccess, String callbackEventId) {
        // A null or empty id means H5 asked for no answer, so nothing is posted.
        if (TextUtils.isEmpty(callbackEventId)) {
            return;
        }
        ThreadPoolUtils2.postToMain(() -> notifyBoolResult(isSuccess, callbackEventId));
    }

    public final void notifyBoolResult(boolean isSuccess, String callbackEventId) {
        if (mActivity != null && !isDelegateInvalid()) {
            // On success H5 receives {"status":"success"}. On failure it receives error code -1
            // through callJsCallback with no data.
            if (isSuccess) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", "success");
                mActivity.getDelegate().callJsWithData(jsonObject.toJSONString(), callbackEventId);
            } else {
                mActivity.getDelegate().callJsCallback(-1, callbackEventId);
            }
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "mActivity or checkDelegateValid is null");
    }

    /**
     * Each factory returns a new lambda that captures callbackEventId, so the result of an
     * asynchronous call goes back to the H5 request that started it. The lambdas differ only in
     * which on*Result method formats the result.
     */
    public final BaseCallback<String> getStringCallback(String callbackEventId) {
        return (errorCode, msg, data) -> onStringResult(callbackEventId, errorCode, msg, data);
    }

    public final ResultCallback14 getCommonObjectCallback(String callbackEventId) {
        return (errorCode, msg, object) -> onCommonResult(callbackEventId, errorCode, msg, object);
    }

    /**
     * Same as getCommonObjectCallback, except that success data is sent with
     * notifyDataByEvaluateJs instead of callJsWithData.
     */
    public final ResultCallback14 getEvaluateCallback(String callbackEventId) {
        return (errorCode, msg, object) -> onEvaluateResult(callbackEventId, errorCode, msg, object);
    }

    /**
     * Used for product searches. Success is formatted by onSearchResult, which keeps only the
     * payload field of string results.
     */
    public final ResultCallback14 getSearchCallback(String callbackEventId) {
        return (errorCode, msg, object) -> onSearchResult(callbackEventId, errorCode, msg, object);
    }

    /**
     * Builds the RequestCallback form used by the CommunityApi calls. A failure passes its
     * errorCode unchanged to callJsCallback, and a success is checked by handleCommonResponse.
     */
    public final RequestCallback getCommonCallback(String callbackEventId) {
        return new RequestCallback() {
            @Override
            public void onRequestFailure(int errorCode, Object object) {
                if (mActivity != null && !isDelegateInvalid()) {
                    LogUtil4.warnWithFile(true, TAG, "getCommonCallback onRequestFailure: " + errorCode);
                    mActivity.getDelegate().callJsCallback(errorCode, callbackEventId);
                    return;
                }
                LogUtil4.warnWithFile(true, TAG, "getCommonCallback activity or checkDelegateValid is null");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object object) {
                handleCommonResponse(statusCode, object, callbackEventId);
            }
        };
    }

    // 仅在状态码为200时回调数据
    public final void handleCommonResponse(int statusCode, Object object, String callbackEventId) {
        // A released page, a missing delegate, a null object or an empty id all lead to a warning
        // with no JS callback.
        if (mActivity != null && !isDelegateInvalid() && object != null && !TextUtils.isEmpty(callbackEventId)) {
            LogUtil4.infoWithFile(true, TAG, "getResponseCallback statusCode\uff1a" + statusCode);
            // Only status 200 reaches H5. Another success status, such as 204, is logged and H5
            // gets no callback at all.
            if (statusCode == 200) {
                // A String result is sent as-is; any other object is serialized to JSON text with
                // JsonUtil.
                String result = object instanceof String ? (String) object : JsonUtil.toJsonString(object);
                mActivity.getDelegate().callJsWithData(result, callbackEventId);
            }
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "getResponseCallback param is null");
    }

    public final void onStringResult(String callbackEventId, int errorCode, String msg, String data) {
        if (mActivity != null && !isDelegateInvalid()) {
            // Error code 0 means success and sends the data. Any other code is passed to
            // callJsCallback with no data.
            if (errorCode == 0) {
                mActivity.getDelegate().callJsWithData(data, callbackEventId);
            } else {
                mActivity.getDelegate().callJsCallback(errorCode, callbackEventId);
            }
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "getCommonCallback activity or checkDelegateValid is null");
    }

    public final void onCommonResult(String callbackEventId, int errorCode, String msg, Object object) {
        if (mActivity != null && !isDelegateInvalid()) {
            if (errorCode == 0) {
                // A String result is sent unchanged; a bean is serialized with JsonUtil before it
                // reaches H5.
                String result = object instanceof String ? (String) object : JsonUtil.toJsonString(object);
                mActivity.getDelegate().callJsWithData(result, callbackEventId);
            } else {
                mActivity.getDelegate().callJsCallback(errorCode, callbackEventId);
            }
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "getCommonCallback activity or checkDelegateValid is null");
    }

    public final void onEvaluateResult(String callbackEventId, int errorCode, String msg, Object object) {
        if (mActivity != null && !isDelegateInvalid()) {
            if (errorCode == 0) {
                // Same conversion as onCommonResult. Only the delivery differs: the result goes to
                // notifyDataByEvaluateJs.
                String result = object instanceof String ? (String) object : JsonUtil.toJsonString(object);
                mActivity.getDelegate().notifyDataByEvaluateJs(result, callbackEventId);
            } else {
                mActivity.getDelegate().callJsCallback(errorCode, callbackEventId);
            }
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "getEvaluateJsCallback activity or checkDelegateValid is null");
    }

    // 字符串结果只回调其中的payload字段
    public final void onSearchResult(String callbackEventId, int errorCode, String msg, Object object) {
        if (mActivity != null && !isDelegateInvalid()) {
            if (errorCode == 0) {
                // A String result is parsed and only its "payload" value is sent. For example,
                // {"payload":"[1,2]","code":0} sends "[1,2]". A non-string object is serialized
                // whole.
                String result = object instanceof String
                    ? FastJsonUtils2.parseJsonObject((String) object).getString("payload")
                    : JsonUtil.toJsonString(object);
                mActivity.getDelegate().callJsWithData(result, callbackEventId);
            } else {
                mActivity.getDelegate().callJsCallback(errorCode, callbackEventId);
            }
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "getSearchCallback activity or checkDelegateValid is null");
    }

    // 获取当前是否是深色模式
    @JavascriptInterface
    public boolean isDarkMode() {
        // Synchronous getters like this run on the JavaScript call thread and return their value
        // directly. Each one returns a fixed fallback such as false, "" or -1 once onDestroy has
        // cleared the page.
        if (mActivity == null) {
            return false;
        }
        return mActivity.isDarkMode();
    }

    // 获取当前是否是展开的MateX3
    @JavascriptInterface
    public boolean isMateX3Spreaded() {
        // True only when the layout check reports a spread screen for this activity and the
        // device-type check also passes.
        return LayoutSizeUtil.isScreenSpreaded(mActivity) && DeviceTypeUtil.isMateXDevice();
    }

    // 获取屏幕是否处于展开状态
    @JavascriptInterface
    public boolean isScreenExpanded() {
        if (mActivity == null) {
            return false;
        }
        // "Expanded" here is whatever isTabletLayout reports for the hosting page.
        return mActivity.isTabletLayout();
    }

    // 获取平板状态
    @JavascriptInterface
    public int getPadStatus() {
        if (mActivity == null) {
            // -1 marks a released page; any other value is the activity's device mode.
            return -1;
        }
        return mActivity.getDeviceMode();
    }

    // 获取当前游览页面的状态
    @JavascriptInterface
    public int getSeePostStatus() {
        if (mActivity == null) {
            return -1;
        }
        // -1 marks a released page; any other value is the activity's post status.
        return mActivity.getPostStatus();
    }

    /**
     * 是否需要播放新手引导 （true还未被消耗，false被消耗）
     *
     * @return boolean
     */
    @JavascriptInterface
    public boolean isNeedNextVideoGuide() {
        // Reads the shared static flag, so a value cleared on one page is also seen by every later
        // page.
        return needNextVideoGuide;
    }

    // 是否需要播放新手引导 （true还未被消耗，false被消耗）
    @Override
    @JavascriptInterface
    public void setIsNeedNextVideoGuide(boolean isNeedNextVideoGuide) {
        // Writes the static flag, so the change is seen by every bridge instance until
        // resetNextVideoGuide runs.
        needNextVideoGuide = isNeedNextVideoGuide;
    }

    // 设置评论框弹窗状态
    @Override
    @JavascriptInterface
    public void setCommentDialog(boolean isDialogShow) {
        // JavaScript interface calls do not arrive on the main thread, so view changes are posted
        // there. The apply* method then checks liveness again before touching the activity.
        ThreadPoolUtils2.postToMain(() -> applyCommentDialog(isDialogShow));
    }

    public final void applyCommentDialog(boolean isDialogShow) {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        mActivity.setCommentDialog(isDialogShow);
    }

    // 设置作者框弹窗状态
    @Override
    @JavascriptInterface
    public void setAuthorDialog(boolean isDialogShow) {
        // Same main-thread posting pattern as setCommentDialog.
        ThreadPoolUtils2.postToMain(() -> applyAuthorDialog(isDialogShow));
    }

    public final void applyAuthorDialog(boolean isDialogShow) {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        mActivity.setAuthorDialog(isDialogShow);
    }

    // 拨打电话
    @JavascriptInterface
    public void tel(String telNumber) {
        if (mActivity == null) {
            return;
        }
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // For example, "12345" becomes the URI tel:12345.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(WebView.SCHEME_TEL + telNumber);
            intent.setData(data);
            // FLAG_ACTIVITY_NEW_TASK starts the dialer as its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles ACTION_DIAL, the failure is only logged and nothing is reported
            // to H5.
            LogUtil4.errorWithFile(true, TAG, "call fail");
        }
    }

    // 回退
    @JavascriptInterface
    public void goBack() {
        // Navigation must run on the main thread, so it goes through goBackNow with the usual
        // liveness check.
        ThreadPoolUtils2.postToMain(this::goBackNow);
    }

    public final void goBackNow() {
        if (!isActivityAlive(mActivity)) {
            return;
        }

        mActivity.navigateBack();
    }

    // 上下滑 传当前contentId
    @Override
    @JavascriptInterface
    public void setContentId(String contentId) {
        // Called for each swipe between contents, so every call posts its own task, and tasks run
        // in posting order on the main thread.
        ThreadPoolUtils2.postToMain(() -> applyContentId(contentId));
    }

    public final void applyContentId(String contentId) {
        if (!isActivityAlive(mActivity)) {
            return;
        }

        mActivity.setContentId(contentId);
    }

    // 修改状态栏
    @JavascriptInterface
    public void modifyStatusBar(boolean isLight) {
        // Goes through applyStatusBar, which passes isLight to setTitleBarTheme.
        ThreadPoolUtils2.postToMain(() -> applyStatusBar(isLight));
    }

    // 设置页面标题主题
    @Override
    @JavascriptInterface
    public void setThemeTitle(boolean isDark) {
        ThreadPoolUtils2.postToMain(() -> applyThemeTitle(isDark));
    }

    public final void applyThemeTitle(boolean isDark) {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        mActivity.setThemeTitle(isDark);
    }

    // 设置标题栏图标主题
    @Override
    @JavascriptInterface
    public void setThemeTitleIcon(boolean isDark) {
        ThreadPoolUtils2.postToMain(() -> applyThemeTitleIcon(isDark));
    }

    public final void applyThemeTitleIcon(boolean isDark) {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        mActivity.setThemeTitleIcon(isDark);
    }

    /**
     * Posted from modifyStatusBar. isLight is passed through unchanged as the title-bar theme
     * argument.
     */
    public final void applyStatusBar(boolean isLight) {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        mActivity.setTitleBarTheme(isLight);
    }

    // 修改标题
    @Override
    @JavascriptInterface
    public void setTitleName(String name) {
        // Same posting pattern; a null name is passed through to the activity unchanged.
        ThreadPoolUtils2.postToMain(() -> applyTitleName(name));
    }

    public final void applyTitleName(String name) {
        if (!isActivityAlive(mActivity)) {
            return;
        }

        mActivity.setTitleName(name);
    }

    // 设置屏幕方向
    @Override
    @JavascriptInterface
    public void setOrientation(boolean isLongScreen) {
        // isLongScreen is passed unchanged to the activity's setOrientation once the task runs on
        // the main thread.
        ThreadPoolUtils2.postToMain(() -> applyOrientation(isLongScreen));
    }

    public final void applyOrientation(boolean isLongScreen) {
        if (!isActivityAlive(mActivity)) {
            return;
        }

        mActivity.setOrientation(isLongScreen);
    }

    // 获取栏目数据
    @Override
    @JavascriptInterface
    public String getColumnData() {
        // An empty string tells H5 that there is no column data because the page has been
        // released.
        if (mActivity == null) {
            return "";
        }
        return mActivity.getColumnData();
    }

    // 获取应用语言
    @Override
    @JavascriptInterface
    public String getAppLanguageSync() {
        if (mActivity == null) {
            // Unlike the sibling getters, this one logs an error before returning the empty
            // fallback.
            LogUtil4.errorWithFile(true, TAG, "getAppLanguageSync failed");
            return "";
        }
        return mActivity.getAppLanguageSync();
    }

    // 当前用户的社区id
    @Override
    @JavascriptInterface
    public String getSelfCommunityId() {
        if (mActivity == null) {
            return "";
        }
        return mActivity.getSelfCommunityId();
    }

    // 当前用户的社区头像
    @Override
    @JavascriptInterface
    public String getSelfCommunityIcon() {
        if (mActivity == null) {
            return "";
        }
        return mActivity.getSelfCommunityIcon();
    }

    @Override
    @JavascriptInterface
    public String getSelfCommunityName() {
        if (mActivity == null) {
            return "";
        }
        return mActivity.getSelfCommunityName();
    }

    // 当前用户是否登录
    @JavascriptInterface
    public boolean isLogin() {
        if (mActivity == null) {
            return false;
        }
        return mActivity.isSelfLogin();
    }

    // 获取键盘数据
    @Override
    @JavascriptInterface
    public String getKeyboardData() {
        if (mActivity == null) {
            // Falls back to the string "-1", not the "" that the sibling getters return.
            return "-1";
        }
        return mActivity.getKeyboardData();
    }

    // 获取需要插入的评论id
    @Override
    @JavascriptInterface
    public String getInsertCommentId() {
        if (mActivity == null) {
            return "";
        }
        return mActivity.getInsertCommentId();
    }

    @Override
    @JavascriptInterface
    public String getBeforeAuthorId() {
        if (mActivity == null) {
            return "";
        }
        return mActivity.getBeforeAuthorId();
    }

    @Override
    @JavascriptInterface
    public String getInsertCommentRepliesIds() {
        if (mActivity == null) {
            return "";
        }
        return mActivity.getInsertCommentRepliesIds();
    }

    @Override
    @JavascriptInterface
    public String getHighlightId() {
        if (mActivity == null) {
            return "";
        }
        return mActivity.getHighlightId();
    }

    // 获取当前账号信息
    @Override
    @JavascriptInterface
    public String getAccountInfoData() {
        if (mActivity == null) {
            return "";
        }
        // Returns the account info text prepared by the activity; it is "" once the page has been
        // released.
        return mActivity.getAccountInfoData();
    }

    // 把定位权限申请结果回调给H5
    @Override
    public void onStateChanged(boolean isFollowed) {
        // Goes through invokeBoolCallback. Nothing is sent when permissionCallback is null or
        // empty, for example after initLocationPermissions stored "".
        invokeBoolCallback(isFollowed, permissionCallback);
    }

    // 把定位授权状态变化回调给H5
    @Override
    public void onPermissionResult(boolean isGranted) {
        // Sends nothing until H5 has registered an id through registerLocationGrantedCallBack.
        invokeBoolCallback(isGranted, locationGrantedCallback);
    }

    // 通知H5全屏视频按钮被点击
    @Override
    public void onFinish() {
        if (mActivity == null) {
            return;
        }
        // Sends a fixed JS event name with an empty payload. It runs on the calling thread, unlike
        // dispatchPayload, which posts to the main thread.
        mActivity.getDelegate().callJsWithData("", "onFullScreenVideoClick");
    }

    // 获取状态栏的高度
    @JavascriptInterface
    public int getStatusBarHeight() {
        if (mActivity == null) {
            return 20;
        }
        // 20 is the fallback height when there is no page; otherwise the value is the activity's
        // default padding.
        return mActivity.getDefaultPadding();
    }

    // 通知H5页面恢复
    @Override
    public void onResume() {
        if (mActivity == null) {
            return;
        }
        // Forwards the lifecycle event as the fixed JS event "onResume" with empty data.
        mActivity.getDelegate().callJsWithData("", "onResume");
    }

    // 通知H5页面暂停
    @Override
    public void onPause() {
        if (mActivity == null) {
            return;
        }
        // Forwards the lifecycle event as the fixed JS event "onPause" with empty data.
        mActivity.getDelegate().callJsWithData("", "onPause");
    }

    // 通知H5账号信息变化
    @Override
    public void onDataReceived(String data) {
        if (mActivity == null) {
            return;
        }
        // The fixed event name, not the method name, decides what H5 sees: here the account info
        // data arrives as onAccountInfoDataChanged.
        mActivity.getDelegate().callJsWithData(data, "onAccountInfoDataChanged");
    }

    // 释放对页面的引用
    @Override
    public void onDestroy() {
        // After this, null-checked getters return their fallbacks and posted tasks stop at
        // isActivityAlive. Calls that go straight to bridge or DiscoveryApiHelper still start, but
        // their callbacks stop at the mActivity null check.
        mActivity = null;
    }

    // 通知H5配置变化
    @Override
    public void onEventReceived(String data) {
        if (mActivity == null) {
            return;
        }
        // Data passed to onEventReceived reaches H5 under the event name onConfigurationChanged.
        mActivity.getDelegate().callJsWithData(data, "onConfigurationChanged");
    }

    // 通知H5键盘状态变化
    @Override
    public void onErrorReceived(String data) {
        if (mActivity == null) {
            return;
        }
        // Data passed to onErrorReceived reaches H5 under the event name onKeyboardStateChanged.
        mActivity.getDelegate().callJsWithData(data, "onKeyboardStateChanged");
    }

    // 通知H5评论添加图片信息变化
    @Override
    public void onMessageReceived(String data) {
        if (mActivity == null) {
            return;
        }
        // Data passed to onMessageReceived reaches H5 under the event name
        // onCommentAddImageInfoDataChanged.
        mActivity.getDelegate().callJsWithData(data, "onCommentAddImageInfoDataChanged");
    }

    // 打开网络设置
    @JavascriptInterface
    public void showNetworkSetting() {
        if (mActivity == null) {
            return;
        }
        // Opens the activity's network check screen; does nothing once the page has been released.
        mActivity.openNetworkCheck();
    }

    // 网络是否可用
    @JavascriptInterface
    public boolean isNetworkAvailable() {
        if (mActivity == null) {
            return false;
        }
        // Reports what the hosting activity says about network availability; false once the page
        // has been released.
        return mActivity.isNetworkAvailable();
    }

    // 跳转至地图
    @JavascriptInterface
    public void jumpToMap(String postId) {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        // Shows the map dialog directly on the calling thread instead of posting it, after the
        // same liveness check the posted tasks use.
        mActivity.showMapDialog(postId);
    }

    // 判断当前的帖子是否为自己帖子
    @JavascriptInterface
    public boolean getIsViewSelfPost() {
        if (mActivity == null) {
            return false;
        }
        return mActivity.isSelfPostView();
    }

    // 查询是否限制提交评论
    @JavascriptInterface
    public void isLimitSubmitComment(String callbackEventId) {
        // The result comes back through onCommonResult: code 0 sends the data, any other code
        // sends only the error code.
        bridge.checkCommentPermission(getCommonObjectCallback(callbackEventId));
    }

    // 设置当前的帖子是否为自己帖子
    @Override
    @JavascriptInterface
    public void setIsViewSelfPost(boolean isViewSelfPost) {
        // The flag is applied on the main thread. Until that task runs, currentSelfPostFlag still
        // returns the old value to comment requests.
        ThreadPoolUtils2.postToMain(() -> applyIsViewSelfPost(isViewSelfPost));
    }

    public final void applyIsViewSelfPost(boolean isViewSelfPost) {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        mActivity.setIsViewSelfPost(isViewSelfPost);
    }

    // 点击弹出吐司
    @JavascriptInterface
    public void commentClickPopToast(boolean isShow) {
        ThreadPoolUtils2.postToMain(() -> applyCommentPopToast(isShow));
    }

    public final void applyCommentPopToast(boolean isShow) {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        // The isShow flag is passed through to the activity's toast method.
        mActivity.showToastOnMainThread(isShow);
    }

    // 提示评论不能为空
    @JavascriptInterface
    public void commentCannotEmptyToast() {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        // Runs on the calling thread after the liveness check; it is not posted like the other UI
        // calls.
        mActivity.showCommentsEmptyNotice();
    }

    // 查询评论是否在审核中
    @JavascriptInterface
    public void isUnderAuditComment(boolean isUnderAudit, String callbackEventId) {
        // isUnderAudit is passed on unchanged, and the answer comes back through the common object
        // callback.
        bridge.checkCommentAccess(isUnderAudit, getCommonObjectCallback(callbackEventId));
    }

    // 查询是否替换置顶评论
    @JavascriptInterface
    public void isReplaceCommentTop(boolean isFeedback, String callbackEventId) {
        bridge.showReplaceCommentDialog(isFeedback, getCommonObjectCallback(callbackEventId));
    }

    // 设置收藏状态
    @JavascriptInterface
    public void setFavorite(String updateFavoriteRequestBean, boolean isNeedNextVideoGuide, String callbackEventId) {
        // isNeedNextVideoGuide is passed to the bridge as an argument here; this call does not
        // change the static flag.
        bridge.setFavorite(updateFavoriteRequestBean, isNeedNextVideoGuide,
            getCommonObjectCallback(callbackEventId));
    }

    // 设置内容状态
    @Override
    @JavascriptInterface
    public void setContentStatus(int status) {
        ThreadPoolUtils2.postToMain(() -> applyContentStatus(status));
    }

    public final void applyContentStatus(int status) {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        mActivity.setContentStatus(status);
    }

    // 设置点赞状态
    @JavascriptInterface
    public void setLike(String updateLikeRequestBean, boolean isLike, String callbackEventId) {
        // Passes the raw request JSON string and the like flag on; H5 gets the result through
        // onCommonResult.
        bridge.setLike(updateLikeRequestBean, isLike, getCommonObjectCallback(callbackEventId));
    }

    // 获取帖子详情
    @JavascriptInterface
    public void getPostDetail(String unifyFeedbackContentRequestBean, String callbackEventId) {
        // Passes the request JSON string to queryPostInfo; the result comes back through the
        // common object callback.
        bridge.queryPostInfo(unifyFeedbackContentRequestBean, getCommonObjectCallback(callbackEventId));
    }

    // 发表评论
    @JavascriptInterface
    public void postCommentInfo(String content, String reply, String imageList, String callbackEventId) {
        // The self-post flag is read when the call arrives, and the result goes back through
        // notifyDataByEvaluateJs.
        bridge.postComment(currentSelfPostFlag(), content, reply, imageList,
            getEvaluateCallback(callbackEventId));
    }

    // 发表新的回复
    @JavascriptInterface
    public void postNewReplyCommentInfo(String unifyFeedbackReplyRequestBean, String callbackEventId) {
        // Same path as postReplyCommentInfo, but H5 has already built the request JSON.
        bridge.submitReply(currentSelfPostFlag(), unifyFeedbackReplyRequestBean,
            getEvaluateCallback(callbackEventId));
    }

    // 回复评论
    @JavascriptInterface
    public void postReplyCommentInfo(
        String contentId, String commentId, String reply, String mentionReplyId, String callbackEventId) {
        // Builds the same request shape that postNewReplyCommentInfo receives ready-made, then
        // serializes it to a string because submitReply takes the JSON text.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contentId", contentId);
        jsonObject.put("commentId", commentId);
        jsonObject.put("reply", reply);
        jsonObject.put("mentionReplyId", mentionReplyId);
        bridge.submitReply(
            currentSelfPostFlag(), FastJsonUtils2.serializeToJson(jsonObject), getEvaluateCallback(callbackEventId));
    }

    // 获取需要插入的评论信息
    @JavascriptInterface
    public void getNeedInsertCommentInfo(String contentId, String query, String newComment, String callbackEventId) {
        // Passes contentId, query and newComment to loadCommentReplies; the answer returns through
        // onCommonResult.
        bridge.loadCommentReplies(contentId, query, newComment,
            getCommonObjectCallback(callbackEventId));
    }

    // 查询评论
    @JavascriptInterface
    public void postSelectCommentInfo(String uniqueId, String base64Value, String callbackEventId) {
        // This overload passes base64Value unchanged; the two-argument overload below passes null
        // instead.
        bridge.queryComments(uniqueId, base64Value, getEvaluateCallback(callbackEventId));
    }

    // 查询评论
    @JavascriptInterface
    public void postSelectCommentInfo(String uniqueId, String callbackEventId) {
        // Same as the three-argument overload with null in place of base64Value.
        bridge.queryComments(uniqueId, null, getEvaluateCallback(callbackEventId));
    }

    // 获取用户头像等信息
    @JavascriptInterface
    public void getUserProfile(String authorId, String callbackEventId) {
        // Looks up the author profile by authorId through queryPostDetail.
        bridge.queryPostDetail(authorId, getCommonObjectCallback(callbackEventId));
    }

    // 删除评论
    @JavascriptInterface
    public void deleteCommentInfo(String contentId, String commentId, String callbackEventId) {
        // Deletes through commitComment with the content and comment ids; the result returns
        // through onCommonResult.
        bridge.commitComment(contentId, commentId, getCommonObjectCallback(callbackEventId));
    }

    // 置顶或者取消置顶评论
    @JavascriptInterface
    public void postSetTopOrCancelTopCommentInfo(
        String contentId, String commentId, int isTop, String callbackEventId) {
        // isTop is passed through unchanged, together with the self-post flag read at call time.
        bridge.setCommentState(currentSelfPostFlag(), contentId, commentId, isTop,
            getCommonObjectCallback(callbackEventId));
    }

    // 获取商品详情
    @JavascriptInterface
    public void getSkuDetail(String skuId, String callbackEventId) {
        // An empty skuId returns without any callback, so the H5 request never gets an answer.
        if (TextUtils.isEmpty(skuId)) {
            return;
        }
        // skuId is a JSON array of strings; for example ["a","b"] becomes a list of two ids.
        List<String> skuIdList = FastJsonUtils2.parseList(skuId, String.class);
        DiscoveryManager.getSkuDetail(skuIdList, getCommonObjectCallback(callbackEventId));
    }

    // 删除回复
    @JavascriptInterface
    public void deleteCommentReplyInfo(String contentId, String commentId, String replyId, String callbackEventId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contentId", contentId);
        jsonObject.put("commentId", commentId);
        jsonObject.put("replyId", replyId);
        // Unlike submitReply above, this passes the JSONObject itself rather than its serialized
        // text.
        bridge.submitComment(currentSelfPostFlag(), jsonObject,
            getCommonObjectCallback(callbackEventId));
    }

    // 查询评论的回复
    @JavascriptInterface
    public void selectCommentReplyInfo(
        String contentId, String commentId, String replyId, String callbackEventId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contentId", contentId);
        jsonObject.put("commentId", commentId);
        // contentId and commentId travel in the object, while replyId is passed as its own
        // argument.
        bridge.editComment(
            currentSelfPostFlag(), jsonObject, replyId, getEvaluateCallback(callbackEventId));
    }

    // 搜索产品列表
    @JavascriptInterface
    public void productListSearch(String productListSearchRequestBean, String callbackEventId) {
        // The search callback sends only the "payload" field when the result is a string.
        bridge.loadPostList(productListSearchRequestBean, getSearchCallback(callbackEventId));
    }

    // 搜索商品
    @JavascriptInterface
    public void skuProductsSearch(String productListSearchRequestBean, String searchKey, String callbackEventId) {
        // searchKey is passed alongside the request JSON; string results are reduced to their
        // payload field.
        bridge.queryPostLikes(productListSearchRequestBean, searchKey,
            getSearchCallback(callbackEventId));
    }

    // 评论回复点赞
    @JavascriptInterface
    public void setLikeCommentReplyInfo(
        String contentId, String commentId, String replyId, int isLiked, String callbackEventId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contentId", contentId);
        jsonObject.put("commentId", commentId);
        jsonObject.put("replyId", replyId);
        // "operation" carries the isLiked int unchanged.
        jsonObject.put("operation", isLiked);
        bridge.likeCommentOrReply(currentSelfPostFlag(), jsonObject,
            getCommonObjectCallback(callbackEventId));
    }

    // 上报阅读
    @JavascriptInterface
    public void reportRead(String readList, String callbackEventId) {
        // Passes the read list on to loadDetail; the result returns through the common object
        // callback.
        bridge.loadDetail(readList, getCommonObjectCallback(callbackEventId));
    }

    // 提交投票
    @JavascriptInterface
    public void submitVote(String contentId, String callbackEventId) {
        // Uses the String-typed callback: code 0 sends data as-is, anything else sends the code.
        bridge.submitVote(contentId, getStringCallback(callbackEventId));
    }

    // 获取首批视频列表
    @JavascriptInterface
    public void initVideoList(String requestBody, String callbackEventId) {
        // Same request path as getNextVideoList; only isInitLoad differs, true here for the first
        // batch.
        requestVideoList(requestBody, callbackEventId, true);
    }

    // 获取下一个视频列表数据
    @JavascriptInterface
    public void getNextVideoList(String requestBody, String callbackEventId) {
        requestVideoList(requestBody, callbackEventId, false);
    }

    public final void requestVideoList(String requestBody, String callbackEventId, boolean isInitLoad) {
        // Both video list entry points end here; isInitLoad tells handleListRequest whether this
        // is the first page.
        VideoFeedManager.getInstance().handleListRequest(requestBody, isInitLoad,
            getCommonObjectCallback(callbackEventId));
    }

    // 获取支持的产品分类信息
    @JavascriptInterface
    public void getProductCategory(String skuRequestBeanJson, String callbackEventId) {
        LogUtil4.infoWithFile(true, TAG, "getProductCategory start");
        // Uses getCommonCallback, so only a status 200 success reaches H5, while failures pass
        // their code on.
        SkuRequestBean skuRequestBean = JsonUtil.parseObject(skuRequestBeanJson, SkuRequestBean.class);
        CommunityApi.getInstance().getProductCategory(skuRequestBean, getCommonCallback(callbackEventId));
    }

    // 获取商品列表
    @JavascriptInterface
    public void getSkuList(String skuRequestBeanJson, String callbackEventId) {
        LogUtil4.infoWithFile(true, TAG, "getSkuList start");
        SkuRequestBean skuRequestBean = JsonUtil.parseObject(skuRequestBeanJson, SkuRequestBean.class);
        CommunityApi.getInstance().getSkuList(skuRequestBean, getCommonCallback(callbackEventId));
    }

    // 获取支持的子系统目录信息
    @JavascriptInterface
    public void getSubsystemCategory(String callbackEventId) {
        LogUtil4.infoWithFile(true, TAG, "getSubsystemCategory");
        // Takes no request body; the result is checked by handleCommonResponse.
        CommunityApi.getInstance().getSubsystemList(getCommonCallback(callbackEventId));
    }

    // 获取资讯配置信息
    @JavascriptInterface
    public void getInfoDataConfig(String callbackEventId) {
        LogUtil4.infoWithFile(true, TAG, "getInfoDataConfig");
        // Takes no request body; only a status 200 response is sent to H5.
        CommunityApi.getInstance().getInfoDataConfig(getCommonCallback(callbackEventId));
    }

    // 跳转至对应的子模块
    @JavascriptInterface
    public void jumpToActivity(String jumpCallType, String params, String callbackEventId) {
        // When Throttle reports a repeated click, the call is dropped before posting and H5 gets
        // no callback.
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, TAG, "jumpToActivity fast click");
            return;
        }
        ThreadPoolUtils2.postToMain(() -> jumpToActivityNow(jumpCallType, params, callbackEventId));
    }

    public final void jumpToActivityNow(String jumpCallType, String params, String callbackEventId) {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        // The jump result is reported to H5 as code 0 for success or -1 for failure, with no data.
        // On the search page a successful jump also increases its load count.
        if (ActivityJumpUtils.dispatchActivityJump(mActivity, jumpCallType, params)) {
            if (mActivity instanceof DiscoverySearchActivity) {
                ((DiscoverySearchActivity) mActivity).incrementLoadCount();
            }
            mActivity.getDelegate().callJsCallback(0, callbackEventId);
        } else {
            mActivity.getDelegate().callJsCallback(-1, callbackEventId);
        }
    }

    // 获取用户手机号
    @JavascriptInterface
    public void getUserPhoneNumber(String callbackEventId) {
        // No login check here, unlike myAppointment and createAppointment.
        DiscoveryApiHelper.getUserPhoneNumber(getCommonObjectCallback(callbackEventId));
    }

    // 获取门店城市列表
    @JavascriptInterface
    public void getStoreCityList(String callbackEventId) {
        // No login check and no request body; the result returns through onCommonResult.
        DiscoveryApiHelper.getStoreCityList(getCommonObjectCallback(callbackEventId));
    }

    // 获取门店列表
    @JavascriptInterface
    public void getStoreList(String storeListRequestBean, String callbackEventId) {
        // An empty request returns with no callback to H5.
        if (TextUtils.isEmpty(storeListRequestBean)) {
            return;
        }
        StoreListRequestBean storeListRequestBeanJson =
            JsonUtil.parseObject(storeListRequestBean, StoreListRequestBean.class);
        DiscoveryApiHelper.getStoreList(storeListRequestBeanJson, getCommonObjectCallback(callbackEventId));
    }

    // 获取我的预约
    @JavascriptInterface
    public void myAppointment(int pageNum, String callbackEventId) {
        // The callback is created first so that ensureLoggedIn can answer H5 with -1 when login is
        // needed.
        ResultCallback14 commonObjectCallback = getCommonObjectCallback(callbackEventId);
        if (!ensureLoggedIn(commonObjectCallback)) {
            return;
        }
        DiscoveryApiHelper.getMyAppointment(pageNum, commonObjectCallback);
    }

    // 查询预约数量
    @JavascriptInterface
    public void queryAppointmentQuantity(String callbackEventId) {
        // Asks for the appointment count without a login check.
        DiscoveryApiHelper.queryAppointmentQuantity(getCommonObjectCallback(callbackEventId));
    }

    // 创建预约
    @JavascriptInterface
    public void createAppointment(String appointmentRequestBean, String callbackEventId) {
        ResultCallback14 commonObjectCallback = getCommonObjectCallback(callbackEventId);
        // The login check comes before the empty-body check, so a logged-out user is prompted even
        // when the body is empty.
        if (!ensureLoggedIn(commonObjectCallback)) {
            return;
        }
        if (TextUtils.isEmpty(appointmentRequestBean)) {
            return;
        }
        AppointmentRequestBean appointmentRequestBeanJson =
            JsonUtil.parseObject(appointmentRequestBean, AppointmentRequestBean.class);
        // The form stays "" unless the page is a store page, which supplies its own page form.
        String form = "";
        if (mActivity instanceof DiscoveryStoreH5Activity) {
            form = ((DiscoveryStoreH5Activity)mActivity).getPageForm();
        }
        DiscoveryApiHelper.createAppointment(appointmentRequestBeanJson, commonObjectCallback, form);
        // The store report is sent for every store-page call that gets past both checks, whatever
        // result later reaches the callback.
        if (mActivity instanceof DiscoveryStoreH5Activity) {
            DiscoveryStoreH5Activity activity = (DiscoveryStoreH5Activity) mActivity;
            DiscoveryBiReporter.reportStoreApply(activity.getPageForm(), activity.getPostId(),
                activity.getContentTitle(), activity.getAuthorId(), activity.getAuthor());
        }
    }

    // 预约流程打点
    @JavascriptInterface
    public void reportAppointmentOperateEvent(String row) {
        JSONObject jsonObject = JsonUtil.parseObject(row);
        // A null or empty parse result skips the report; otherwise only the "record" field is
        // reported.
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }

        DiscoveryBiReporter.reportStoreOperation(jsonObject.getString("record"));
    }

    // 预约方案打点
    @JavascriptInterface
    public void reportAppointmentPlan(String plan) {
        JSONObject jsonObject = JsonUtil.parseObject(plan);
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }

        // Only the "plan_id" field of the parsed object is reported.
        DiscoveryBiReporter.reportStorePlan(jsonObject.getString("plan_id"));
    }

    // 发送验证码
    @JavascriptInterface
    public void verifyCode(String verifyCodeBean, String callbackEventId) {
        ResultCallback14 commonObjectCallback = getCommonObjectCallback(callbackEventId);
        if (!ensureLoggedIn(commonObjectCallback)) {
            return;
        }
        if (TextUtils.isEmpty(verifyCodeBean)) {
            return;
        }
        // If the body does not parse to an object, an empty phone number is still sent to
        // postVerifyCode.
        JSONObject verifyCodeBeanJson = JsonUtil.parseObject(verifyCodeBean);
        String phoneNumber = "";
        if (verifyCodeBeanJson != null) {
            phoneNumber = verifyCodeBeanJson.getString("userPhone");
        }
        DiscoveryApiHelper.postVerifyCode(phoneNumber, commonObjectCallback);
    }

    // 跳转定制H5页面
    @JavascriptInterface
    public void jumpToCustomH5Page(String customId, String callbackEventId) {
        if (TextUtils.isEmpty(customId)) {
            return;
        }
        JSONObject customJson = JsonUtil.parseObject(customId);
        String customKey = "";
        if (customJson != null) {
            // Reads "custom_key"; if parsing fails, an empty key is passed on.
            customKey = customJson.getString("custom_key");
        }
        DiscoveryApiHelper.getCustomUrlInfo(mActivity, customKey, getCommonObjectCallback(callbackEventId));
    }

    // 查询定位权限是否已授予，结果回调给H5
    @JavascriptInterface
    public void isLocationGranted(String callbackEventId) {
        LogUtil4.infoWithFile(true, TAG, "isLocationGranted()");
        // Computed on the calling thread, while the answer is sent from the main thread through
        // invokeBoolCallback.
        boolean isGranted = LocationDialogs.isLocationReady(mActivity);
        invokeBoolCallback(isGranted, callbackEventId);
    }

    // 定位权限是否已授予
    @JavascriptInterface
    public boolean isLocationPermissionGranted() {
        if (mActivity == null) {
            return false;
        }
        return LocationDialogs.isLocationReady(mActivity);
    }

    // 获取经纬度城市信息
    @JavascriptInterface
    public void getLocationCity(String callbackEventId) {
        LogUtil4.infoWithFile(true, TAG, "getLocationInfo");
        // Resets the provider singleton before each lookup, so a new request does not reuse the
        // previous instance.
        LocationProvider.resetInstance();
        DiscoveryManager.getInstance().getFullLocationCity(mActivity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object object) {
                LogUtil4.infoWithFile(true, TAG,
                    "getLocationCity errorCode = ", errorCode, " msg = ", msg);
                // A nonzero code or an unexpected result type sends "{}" through dispatchPayload.
                // H5 can therefore receive "{}", a full bean, or an empty serialized bean.
                if (errorCode != 0 || !(object instanceof StoreListRequestBean)) {
                    LogUtil4.infoWithFile(true, TAG, "getLocationCity fail");
                    dispatchPayload("", callbackEventId);
                    return;
                }
                StoreListRequestBean relatedContentsBeans = (StoreListRequestBean) object;
                if (isValidStoreRequest(relatedContentsBeans)) {
                    String payload = FastJsonUtils2.serializeToJson(relatedContentsBeans);
                    dispatchPayload(payload, callbackEventId);
                } else {
                    // 定位信息不完整时回调空的请求数据
                    dispatchPayload(FastJsonUtils2.serializeToJson(new StoreListRequestBean()), callbackEventId);
                }
            }
        });
    }

    // 初始化定位权限
    @JavascriptInterface
    public void initLocationPermissions() {
        LogUtil4.infoWithFile(true, TAG, "initLocationPermissions()");
        // Passing "" clears permissionCallback, so the later permission result is not reported to
        // H5.
        requestLocationPermissions("");
    }

    // 申请定位权限
    @JavascriptInterface
    public void requestLocationPermissions(String callbackEventId) {
        LogUtil4.infoWithFile(true, TAG, "requestLocationPermissions() ", callbackEventId);
        // Stored before posting, so the id is in place before any permission result can reach
        // onStateChanged.
        this.permissionCallback = callbackEventId;
        ThreadPoolUtils2.postToMain(this::applyLocationPermissions);
    }

    public final void applyLocationPermissions() {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        // Without the permission, the request goes through the activity with a tag, coarse and
        // fine location, and a request code, and the result is handled elsewhere. With it,
        // onLocationReady is called directly.
        if (!PermissionUtils2.getInstance().checkLocationPermission()) {
            LogUtil4.infoWithFile(true, TAG, "no location permission");
            mActivity.customRequestPermission("location_permission_tag",
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                2023030300);
            return;
        }
        mActivity.onLocationReady();
    }

    // 申请定位授权
    @JavascriptInterface
    public void requestLocationGrant() {
        ThreadPoolUtils2.postToMain(this::requestLocationGrantNow);
    }

    public final void requestLocationGrantNow() {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        // The grant request is delegated to the activity's own requestLocationPermission.
        mActivity.requestLocationPermission();
    }

    // 自定义申请定位权限
    @JavascriptInterface
    public void custRequestLocationPermission() {
        ThreadPoolUtils2.postToMain(this::applyCustLocationPermission);
    }

    public final void applyCustLocationPermission() {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        // Delegates to the activity's own check instead of the runtime-permission path in
        // applyLocationPermissions.
        mActivity.checkLocationPermission();
    }

    /**
     * Not exposed to JavaScript itself; it is reached through dismissLoadingWithText on the main
     * thread, and it shows the web views.
     */
    public final void dismissLoading() {
        if (!isActivityAlive(mActivity)){
            return;
        }
        mActivity.showWebViews();
    }

    // 是否已有定位权限
    @JavascriptInterface
    public boolean isOnlyLocationPermissionGranted() {
        if (mActivity == null) {
            return false;
        }
        // Checks only the runtime permission; the activity serves just as a null guard.
        // isLocationPermissionGranted asks LocationDialogs.isLocationReady instead.
        return PermissionUtils2.getInstance().checkLocationPermission();
    }

    // 关闭加载框
    @JavascriptInterface
    public void dismissLoadingWithText() {
        ThreadPoolUtils2.postToMain(this::dismissLoading);
    }

    @Override
    @JavascriptInterface
    public void setTitleVisible(boolean visible) {
        // The visibility flag is applied by applyTitleVisible on the main thread after a liveness
        // check.
        ThreadPoolUtils2.postToMain(() -> applyTitleVisible(visible));
    }
    public final void applyTitleVisible(boolean visible) {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        mActivity.setTitleVisible(visible);
    }

    @JavascriptInterface
    public void attendActivity(String createTime, String reception) {
    }

    // 注册定位授权状态变化的回调
    @JavascriptInterface
    public void registerLocationGrantedCallBack(String registerLocationGrantedCallback) {
        // Overwrites any earlier id; a null or empty value turns the grant notifications off
        // again.
        locationGrantedCallback = registerLocationGrantedCallback;
    }

    // 刷新全屏按钮是否可见
    @JavascriptInterface
    public void refreshFullScreenBtnVisible(boolean isHorizontalVideo) {
        LogUtil4.infoWithFile(true, TAG, "refreshFullScreenBtnVisible isHorizontalVideo:", isHorizontalVideo);
        // Only the dark feed detail page acts on this; on other pages the call has no effect after
        // logging.
        if (mActivity instanceof DiscoveryDarkFeedDetailH5Activity) {
            ((DiscoveryDarkFeedDetailH5Activity) mActivity).refreshFullScreenBtnVisible(isHorizontalVideo);
        }
    }

    // 跳转商品列表页
    @JavascriptInterface
    public void jumpToSkuListActivity(String params) {
        // Runs directly on the calling thread with no throttle, unlike jumpToActivity.
        ActivityJumpUtils.jumpToSkuListActivity(mActivity, params);
    }

    // 资讯发布点击打点
    @JavascriptInterface
    public void reportInfoPublishClick(String infoClickUrl) {
        JSONObject jsonObject = JsonUtil.parseObject(infoClickUrl);
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }
        // Only the "infoClickUrl" field of the parsed object is reported.
        DiscoveryBiReporter.reportEcoInfoRelease(jsonObject.getString("infoClickUrl"));
    }

    // 资讯推荐点击打点
    @JavascriptInterface
    public void reportInfoRecClick(String recBannerClickUrl) {
        JSONObject jsonObject = JsonUtil.parseObject(recBannerClickUrl);
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }
        // Only the "recBannerClickUrl" field of the parsed object is reported.
        DiscoveryBiReporter.reportEcoRec(jsonObject.getString("recBannerClickUrl"));
    }

    // 子系统点击打点
    @JavascriptInterface
    public void reportSubsystemClick(String subsystemUrl) {
        JSONObject jsonObject = JsonUtil.parseObject(subsystemUrl);
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }
        // The argument is parsed as JSON, and its "subsystemName" field is reported.
        DiscoveryBiReporter.reportEcoSubSystem(jsonObject.getString("subsystemName"));
    }

    // 精选产品点击打点
    @JavascriptInterface
    public void reportCuratedProductClick(String curatedProduct) {
        JSONObject jsonObject = JsonUtil.parseObject(curatedProduct);
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }
        // Reports two fields, the product name and its URL, from the same parsed object.
        DiscoveryBiReporter.reportEcoCurated(jsonObject.getString("recProductName"),
            jsonObject.getString("recProductUrl"));
    }

    // 全局搜索打点
    @JavascriptInterface
    public void reportGlobalSearch(String searchKeyword) {
        JSONObject jsonObject = JsonUtil.parseObject(searchKeyword);
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }
        // Reports the "searchKeyword" field; empty or unparseable input reports nothing.
        DiscoveryBiReporter.reportEcoSearch(jsonObject.getString("searchKeyword"));
    }

    // 热点事件详情点击打点
    @JavascriptInterface
    public void reportEventDetailClick(String eventDetailClickParam) {
        if (TextUtils.isEmpty(eventDetailClickParam)) {
            LogUtil4.warnWithFile(true, TAG, "reportStarClick starsInfo isEmpty");
            return;
        }
        HotEventsResultBean responseDetailBean = JsonUtil.parseObject(eventDetailClickParam, HotEventsResultBean.class);
        if (responseDetailBean == null) {
            LogUtil4.warnWithFile(true, TAG, "reportContentRead bean isNull");
            return;
        }
        // Parses the whole bean and reports it with the fixed page value "searchPage".
        DiscoveryBiReporter.reportEventDetailClick(responseDetailBean, "searchPage");
    }

    // 修改标题栏颜色
    @JavascriptInterface
    public void modifyTitleBarColor(String params) {
        ThreadPoolUtils2.postToMain(() -> applyTitleBarColor(params));
    }

    public final void applyTitleBarColor(String params) {
        if (!isActivityAlive(mActivity)) {
            return;
        }
        mActivity.setTitleBarColor(params);
    }

    // 打印H5版本信息
    @JavascriptInterface
    public void reportVersionInfo(String deviceInfo) {
        // Only logs the versionName found by the JSON path $.versionName in the input; nothing is
        // reported or returned.
        LogUtil4.infoWithFile(true, TAG, "reportVersionInfo versionName:",
            JsonUtil.extract(deviceInfo, "$.versionName"));
    }

    // 搜索页签点击打点
    @JavascriptInterface
    public void reportSearchTabClick(String searchInfo) {
        JSONObject jsonObject = JsonUtil.parseObject(searchInfo);
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }
        // Reports the keyword and the clicked tab taken from the same parsed object.
        DiscoveryBiReporter.reportSearchTab(jsonObject.getString("keyword"),
            jsonObject.getString("itemTab"));
    }

    // 搜索结果点击打点
    @JavascriptInterface
    public void reportSearchItemClick(String jumpUrl) {
        if (TextUtils.isEmpty(jumpUrl)) {
            return;
        }

        // Reports only on the search page, because the report needs that page's search sequence.
        if (!(mActivity instanceof DiscoverySearchActivity)) {
            return;
        }

        DiscoveryBiSearchBean discoveryBiSearchBean = JsonUtil.parseObject(jumpUrl, DiscoveryBiSearchBean.class);
        DiscoveryBiReporter.reportSearchResult(((DiscoverySearchActivity)mActivity).getSearchSeq(),
            discoveryBiSearchBean);
    }

    // 点赞打点
    @JavascriptInterface
    public void reportLikeClick(String likeInfo) {
        if (TextUtils.isEmpty(likeInfo)) {
            LogUtil4.warnWithFile(true, TAG, "reportLikeClick likeInfo isEmpty");
            return;
        }
        DiscoveryBiH5Bean pageParams = JsonUtil.parseObject(likeInfo, DiscoveryBiH5Bean.class);
        if (pageParams == null) {
            LogUtil4.warnWithFile(true, TAG, "reportContentRead bean isNull");
            return;
        }
        // Copies title, content id, author name and author id into a feed bean so the shared
        // feed-operation report can be used. reportStarsClick builds the same shape.
        FeedDataBean feedDataBean = new FeedDataBean();
        feedDataBean.setTitle(pageParams.getContentTitle());
        feedDataBean.setPostId(pageParams.getContentId());
        UserInfoBean author = new UserInfoBean();
        author.setName(pageParams.getAuthor());
        author.setAuthorId(pageParams.getAuthorId());
        feedDataBean.setAuthorBean(author);
        DiscoveryBiReporter.reportFeedOperation(pageParams.getPageFrom(), "key_discovery_feed_like_click", feedDataBean,
            pageParams.isStatus());
    }

    // 详情点击打点
    @JavascriptInterface
    public void reportFeedDetailClick(String detailClickParams) {
        JSONObject jsonObject = JsonUtil.parseObject(detailClickParams);
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }
        String contentId = jsonObject.getString("contentId");
        String title = jsonObject.getString("contentTitle");
        String authorId = jsonObject.getString("authorId");
        String author = jsonObject.getString("author");
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setAuthorId(authorId);
        userInfoBean.setName(author);
        DiscoveryBiReporter.reportFeedDetailClick(contentId, title, userInfoBean, jsonObject.getString("page_from"),
            jsonObject.getString("contentType"));
    }

    // 跳转门店预约页面
    @JavascriptInterface
    public void jumpToStoreH5Activity() {
        // Opens the store page with the fixed value "appointStore" and three empty strings.
        ActivityJumpUtils.jumpToStoreWithParams(mActivity, "appointStore", "", "", "");
    }

    @JavascriptInterface
    public void aggregatorSearch(String searchKeyword, int curPage, int pageSize, String callbackEventId) {
        // Passes keyword and paging values to loadComments; the result returns through
        // onCommonResult.
        bridge.loadComments(searchKeyword, curPage, pageSize,
            getCommonObjectCallback(callbackEventId));
    }

    // 收藏打点
    @JavascriptInterface
    public void reportStarsClick(String starsInfo) {
        if (TextUtils.isEmpty(starsInfo)) {
            LogUtil4.warnWithFile(true, TAG, "reportStarClick starsInfo isEmpty");
            return;
        }
        DiscoveryBiH5Bean pageParams = JsonUtil.parseObject(starsInfo, DiscoveryBiH5Bean.class);
        if (pageParams == null) {
            LogUtil4.warnWithFile(true, TAG, "reportContentRead bean isNull");
            return;
        }
        FeedDataBean feedDataBean = new FeedDataBean();
        feedDataBean.setTitle(pageParams.getContentTitle());
        feedDataBean.setPostId(pageParams.getContentId());
        UserInfoBean author = new UserInfoBean();
        author.setName(pageParams.getAuthor());
        author.setAuthorId(pageParams.getAuthorId());
        feedDataBean.setAuthorBean(author);
        // Same report as reportLikeClick except for the event key, which marks a star click.
        DiscoveryBiReporter.reportFeedOperation(pageParams.getPageFrom(), "key_discovery_feed_star_click", feedDataBean,
            pageParams.isStatus());
    }

    // 内容阅读打点
    @JavascriptInterface
    public void reportContentReadInfo(String contentInfo) {
        if (TextUtils.isEmpty(contentInfo)) {
            LogUtil4.warnWithFile(true, TAG, "reportContentRead contentInfo isEmpty");
            return;
        }
        DiscoveryBiH5Bean pageParams = JsonUtil.parseObject(contentInfo, DiscoveryBiH5Bean.class);
        if (pageParams == null) {
            LogUtil4.warnWithFile(true, TAG, "reportContentRead bean isNull");
            return;
        }
        // Reports the reading rate together with the content and author fields from the parsed
        // bean.
        DiscoveryBiReporter.reportPicRead(pageParams.getReadingRate(),
            pageParams.getContentId(),
            pageParams.getContentTitle(),
            pageParams.getAuthorId(),
            pageParams.getAuthor());
    }

    // 视频观看内容播放信息打点
    @JavascriptInterface
    public void reportVideoPlayInfo(String playInfo) {
        if (TextUtils.isEmpty(playInfo)) {
            LogUtil4.warnWithFile(true, TAG, "reportVideoPlayInfo playInfo isEmpty");
            return;
        }
        DiscoveryBiH5Bean pageParams = JsonUtil.parseObject(playInfo, DiscoveryBiH5Bean.class);
        if (pageParams == null) {
            LogUtil4.warnWithFile(true, TAG, "reportVideoPlayInfo bean isNull");
            return;
        }
        // Passes the whole parsed bean to the video report without copying any fields.
        DiscoveryBiReporter.reportVideo(pageParams);
    }

    // 显示短吐司
    @JavascriptInterface
    public void showShortToast(String toastText) {
        // Shows the toast directly with the given text; there is no page check and no posting.
        ToastUtil.showShortToastText(toastText);
    }
}
