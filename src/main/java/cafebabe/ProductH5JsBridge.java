/*
 * JavaScript bridge for the product page web view. Its @JavascriptInterface methods either answer
 * directly (language, dark mode, screen state) or turn page actions into Messages with fixed what
 * codes sent to mHandler. Product detail queries run on TaskExecutor2 through ProdDetailRequest
 * and ProdDetailCallback. A result code of 0 is retried while retries remain, and the final
 * outcome reaches the page through runJsCallback, which builds a javascript: command on the UI
 * thread and sends it with code 50. Jump requests are dispatched by a class name or keyword in
 * handleJump.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.encyclopedia.activity.ProductH5Activity;

/**
 * 百科产品详情H5页面的JS桥接
 */
public class ProductH5JsBridge extends JsWebViewBridge {
    public static final String TAG = "lw3";
    /**
     * Every message-sending method goes through this handler, so it must be non-null before the
     * page calls in.
     */
    public Handler mHandler;

    public ProductH5JsBridge(ProductH5Activity activity, WebView webView, String url,
        WeakHandler2<ProductH5Activity> handler) {
        super(activity, webView, url);
        mHandler = handler;
        this.url = url;
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
    }

    public static void postJsResult(ProductH5JsBridge bridge, int resultCode, Object data, String callback) {
        bridge.runJsCallback(resultCode, data, callback);
    }

    public static Handler getHandler(ProductH5JsBridge bridge) {
        return bridge.mHandler;
    }

    /**
     * Static forwarders that let ProdDetailCallback reach the instance's success and failure
     * handling.
     */
    public static void notifySuccess(ProductH5JsBridge bridge, int resultCode, Object data, DataCallback3 callback) {
        bridge.handleDetailSuccess(resultCode, data, callback);
    }

    public static void notifyFailure(ProductH5JsBridge bridge, String productId, int resultCode, Object data,
        DataCallback3 callback, int retryCount) {
        bridge.handleDetailFailure(productId, resultCode, data, callback, retryCount);
    }

    /**
     * 获取智慧APP当前语言
     *
     * @return 语言信息
     */
    @JavascriptInterface
    public String getAppLanguageSync() {
        // Inside the China region, system languages "ug" and "bo" are reported as "zh-", and any
        // other language uses the header language. Outside that region, LanguageHelper decides.
        String language;
        if (LanguageUtil.isChinaRegion()) {
            if (LanguageUtil.getSystemLanguage() == "ug" || LanguageUtil.getSystemLanguage() == "bo") {
                language = "zh-";
            } else {
                language = LanguageUtil.getLanguageForHeader();
            }
        } else {
            language = LanguageHelper.getLanguage();
        }
        return language;
    }

    /**
     * 是否为深色模式
     *
     * @return boolean
     */
    @JavascriptInterface
    public boolean isDarkMode() {
        return DarkModeUtil2.isDarkMode();
    }

    /**
     * 获取不同的产品详情信息，异步接口
     *
     * @param productId    产品Id
     * @param callbackName 回调名
     */
    @JavascriptInterface
    public void getEncyclopediaProdDetailInfo(final String productId, final String callbackName) {
        // Starts with 3 retries and hands the result to runJsCallback under the function name
        // supplied by the page.
        requestProdDetail(productId, new DataCallback3() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object data) {
                runJsCallback(resultCode, data, callbackName);
            }
        }, 3);
    }

    /**
     * 获取屏幕是否为展开状态
     *
     * @return boolean
     */
    @JavascriptInterface
    public boolean isScreenSpreaded() {
        return DensityUtils2.isScreenSpreaded(activity);
    }

    /**
     * 已废弃，不做任何处理
     *
     * @param overrideOnBackPressed boolean
     */
    @JavascriptInterface
    @Deprecated
    public void overrideOnBackPressed(final boolean overrideOnBackPressed) {
    }

    /**
     * 携带产品id跳转到指定指定页面
     *
     * @param activityName 页面名
     * @param linkTo       跳转链接
     * @param productId    产品Id
     */
    @JavascriptInterface
    public void jumpToWithProductId(String activityName, String linkTo, String productId) {
        handleJump(activityName, linkTo, productId);
    }

    /**
     * 跳转到耳机用户指南页面
     *
     * @param activityName 跳转参数
     */
    @JavascriptInterface
    public void jumpToEarphoneUserGuidWithProductId(String activityName) {
        // Sends activityName as obj with what code 48.
        sendMessageWithObj(activityName, 48);
    }

    /**
     * 跳转智慧app对于注册包
     *
     * @param activityName 页面名
     * @param color
     * @param isFinish
     */
    @JavascriptInterface
    public void changeWrapColor(String activityName, String color, String isFinish) {
        // Goes through the jump dispatcher with color in the linkTo slot, so an activityName of
        // "changeWrapBgColor" sends the color with code 44.
        handleJump(activityName, color, isFinish);
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void finishDeviceActivity() {
        // Sends what code 43 with no payload.
        mHandler.sendEmptyMessage(43);
    }

    /**
     * 设置页面Native变化
     *
     * @param status int
     */
    @JavascriptInterface
    public void setNativeViewStatus(final int status) {
        // Status 1 shows the loading view; status 0 hides it and turns on the back-press override.
        // Other values, and any activity that is not a ProductH5Activity, are ignored.
        switch (status) {
            case 1:
                if (activity instanceof ProductH5Activity) {
                    ((ProductH5Activity) (activity)).setLoadingViewStatus(View.VISIBLE);
                }
                break;
            case 0:
                if (activity instanceof ProductH5Activity) {
                    ((ProductH5Activity) (activity)).setLoadingViewStatus(View.GONE);
                    ((ProductH5Activity) (activity)).setOverrideBackPressed(true);
                }
                break;
            default:
                break;
        }
    }

    public final void sendMainActivityMessage() {
        Message msg = Message.obtain();
        msg.what = 46;
        mHandler.sendMessage(msg);
    }

    public void requestProdDetail(String productId, DataCallback3 callback, int retryCount) {
        // A null callback drops the request, because both the success and failure paths report
        // through it.
        if (callback == null) {
            return;
        }
        ProdDetailRequest request = new ProdDetailRequest(this, productId, callback, retryCount);
        TaskExecutor2.execute(request);
    }

    public final <T> void handleDetailFailure(String productId, int resultCode, T data, DataCallback3 callback,
        int retryCount) {
        Logger4.infoWithFile(true, TAG, "getEncyclopediaProdDetailInfoFailure, statusCode ：", resultCode);
        // Only result code 0 is retried. Starting from 3, up to 3 more tasks run (4 attempts in
        // all) before the failure reaches the callback as "Error"; each retry is a new task with
        // the count lowered by one.
        if (resultCode == 0 && retryCount > 0) {
            requestProdDetail(productId, callback, retryCount - 1);
            return;
        }
        callback.onResult(resultCode, "Error", data);
    }

    public final <T> void handleDetailSuccess(int resultCode, T data, DataCallback3 callback) {
        Logger4.infoWithFile(true, TAG, "getEncyclopediaProdDetailInfoSuccess, statusCode ：", resultCode);
        // Success needs both code 200 and non-null data; a 200 with null data is reported as
        // "Error".
        if (resultCode == 200 && data != null) {
            callback.onResult(resultCode, "OK", data);
        } else {
            callback.onResult(resultCode, "Error", data);
        }
    }

    public final void runJsCallback(final int resultCode, @Nullable final Object data, final String callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String jsCommand;
                // The page receives (true, text) only for code 200 with data, and (false, '')
                // otherwise. Backslashes are escaped before quotes and line breaks, so the
                // backslashes added for those are not doubled; for example, it's becomes it\'s.
                if (resultCode == 200 && data != null) {
                    // 转义后放入单引号字符串，避免数据中的引号破坏脚本
                    String escapedData = data.toString().replace("\\", "\\\\").replace("'", "\\'")
                            .replace("\n", "\\n").replace("\r", "\\r");
                    jsCommand = "javascript:" + callback + "(true, '" + escapedData + "')";
                } else {
                    jsCommand = "javascript:" + callback + "(false, '')";
                }
                Message msg = Message.obtain();
                msg.obj = jsCommand;
                msg.what = 50;
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * A null or empty class path, or an unknown one, sends nothing. Each known name sends linkTo
     * with its own what code (45, 34, 44, 38 or 42). The main-activity name sends code 46 with no
     * payload, and the two keywords open a new page for the link.
     */
    public final void handleJump(String classPath, String linkTo, String productId) {
        if (TextUtils.isEmpty(classPath)) {
            return;
        }
        switch (classPath) {
            case "com.huawei.smarthome.activity.VmallDetailActivity":
                sendMessageWithObj(linkTo, 45);
                break;
            case "com.huawei.smarthome.encyclopedia.activity.EncyclopediaMainActivity":
                sendMainActivityMessage();
                break;
            case "com.huawei.smarthome.deviceVoiceControlActivity":
            case "com.huawei.app.devicecontrol.activity.devices.DeviceVoiceControlActivity":
                Message msg = Message.obtain();
                msg.obj = linkTo;
                msg.what = 34;
                mHandler.sendMessage(msg);
                break;
            case "changeWrapBgColor":
                Message jump = Message.obtain();
                jump.obj = linkTo;
                jump.what = 44;
                mHandler.sendMessage(jump);
                break;
            case "com.huawei.smarthome.activity.ShareActivity":
                Message share = Message.obtain();
                share.obj = linkTo;
                share.what = 38;
                mHandler.sendMessage(share);
                break;
            case "device_play_skill":
            case "device_user_guide":
                openBannerUrl(linkTo);
                break;
            case "com.huawei.smarthome.local.faq.ui.FaqCategoryActivity":
                Message faq = Message.obtain();
                faq.obj = linkTo;
                faq.what = 42;
                mHandler.sendMessage(faq);
                break;
            default:
                break;
        }
    }

    /**
     * Sends whatever string is passed as obj under the given what code.
     */
    public final void sendMessageWithObj(String productId, int msgType) {
        Message msg = Message.obtain();
        msg.obj = productId;
        msg.what = msgType;
        mHandler.sendMessage(msg);
    }

    /**
     * Opens another ProductH5Activity with the banner source and link as extras. The
     * instrumentation hook runs before startActivity, and a missing activity is logged instead of
     * thrown.
     */
    public final void openBannerUrl(String linkTo) {
        Intent intent = new Intent(activity, ProductH5Activity.class);
        intent.putExtra("launch_page_source", "encyclopedia_banner_url");
        intent.putExtra("encyclopedia_banner_link", linkTo);
        try {
            Activity currentActivity = activity;
            ActivityInstrumentation.instrumentStartActivity(intent);
            currentActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "can not found activity");
        }
    }
}
