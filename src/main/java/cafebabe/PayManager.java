package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.util.R;

/**
 * 支付方式管理类
 *
 */
public class PayManager {
    public static final String TAG = "wv8";

    /**
     * Volatile, so the double-checked lock in getPayManagerInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile PayManager instance = null;
    public static final Object lock = new Object();

    /**
     * 获取PayManager单例对象
     *
     * @return PayManager单例对象
     */
    public static PayManager getPayManagerInstance() {
        // The first null check skips locking once the instance exists; the second, made under the
        // lock, stops two racing threads from each constructing one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false with no side effects when an argument is null, the Alipay app is absent or no
     * order info can be read from the URL. It returns true once the toast is shown and the
     * interception task is queued, before the payment's outcome is known.
     */
    public final boolean launchAlipay(final Activity activity, final WebView webView, final String url) {
        if (activity == null || webView == null) {
            return false;
        }

        if (!PackageUtils2.getInstance().isInstalled("com.eg.android.AlipayGphone")) {
            return false;
        }

        PayTask alipay = new PayTask(activity);

        String order = alipay.fetchOrderInfoFromH5PayUrl(url);

        if (TextUtils.isEmpty(order)) {
            return false;
        }
        ToastUtil.showToast(activity, activity.getString(R.string.vmall_jump_to_alipay));

        // 在后台线程中拦截H5支付地址并调起支付宝
        TaskExecutor2.execute(() -> interceptPay(alipay, url, activity, webView));
        return true;
    }

    /**
     * 加载支付结果中的返回地址
     *
     * @param payResult 支付结果
     * @param webView   当前webview
     */
    public final void loadReturnUrl(H5PayResultModel payResult, WebView webView) {
        // With no result, or an empty return URL, the WebView loads nothing new; only a non-empty
        // return URL is loaded.
        if (payResult == null) {
            webView.canGoBackOrForward(-1);
            return;
        }
        String returnUrl = payResult.getReturnUrl();
        if (TextUtils.isEmpty(returnUrl)) {
            webView.canGoBackOrForward(-1);
            return;
        }
        webView.loadUrl(returnUrl);
    }

    /**
     * The interceptor result may arrive off the main thread, and WebView methods must run on the
     * UI thread, so the load is posted through ReturnUrlTask.
     */
    public final void openWapPay(final Activity activity, final WebView webView, H5PayResultModel payResult) {
        activity.runOnUiThread(new ReturnUrlTask(this, payResult, webView));
    }

    public final void interceptPay(PayTask alipay, String url, Activity activity, WebView webView) {
        // Runs on the background task started by launchAlipay; the SDK is given a lambda that
        // forwards its pay result to openWapPay.
        if (!alipay.payInterceptorWithUrl(url, true, payResult -> openWapPay(activity, webView, payResult))) {
            webView.canGoBackOrForward(-1);
        }
    }

    /**
     * 是否为微信或支付宝支付地址，是的话拉起支付
     *
     * @param activity 上下文对象
     * @param webView  当前webview
     * @param url      加载的地址
     * @return true：微信或支付宝支付地址
     */
    public boolean openPayUrl(Activity activity, WebView webView, String url) {
        // Overseas regions get no handling at all, including the WebView settings below, and the
        // method reports false.
        if (CommonUtils2.isOverseaCountry(AppGlobals.getAppContext())) {
            return false;
        }
        if (webView != null) {
            webView.getSettings().setSavePassword(false);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setGeolocationEnabled(false);
            webView.getSettings().setAllowContentAccess(false);
        }
        // A null URL skips the WeChat branch and goes on to launchAlipay, which returns false if
        // it finds no order.
        if (url != null && url.startsWith("weixin://")) {
            this.openWeChat(activity, url);
            return true;
        }
        return launchAlipay(activity, webView, url);
    }

    public final boolean openWeChat(final Activity activity, final String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri contentUrl = Uri.parse(url);
            intent.setData(contentUrl);
            activity.startActivityForResult(intent, 10001);
            ToastUtil.showToast(activity, activity.getString(R.string.vmall_jump_to_weichat));
        } catch (ActivityNotFoundException e) {
            Logger4.error(true, TAG, activity.getString(R.string.IDS_plugin_skytone_no_install_wx));
            ToastUtil.showToast(activity, activity.getString(R.string.IDS_plugin_skytone_no_install_wx));
        }
        return true;
    }
}
