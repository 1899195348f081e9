/*
 * Configures a WebView for a device page and turns its loading events into messages on a Handler
 * supplied by the caller. setupWebView first normalises the stored URL, then installs PageClient
 * and ChromeClient, which report progress, page start and finish, and load errors through that
 * handler and the owning activity. An error counts only when it concerns the page URL itself. A
 * 404 on a script or style file first triggers up to three cache-clearing reloads. The url,
 * reloadCount and firstLoad fields are mutable state that both the helper and PageClient read and
 * update.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

public class DeviceJumpWebHelper {
    public static final String TAG = "hcd";

    public BaseActivity activity;
    /**
     * Receives every event message from both clients and from notifyLoadError, so it must be
     * non-null before any page loads.
     */
    public Handler handler;
    public WebView webView;
    /**
     * Compared against the URLs of failing requests; stripDefaultPort may rewrite it.
     */
    public String url;
    /**
     * Counts cache-clearing reloads after 404 script or style errors; no shown code resets it, so
     * the limit of three holds for the helper's lifetime.
     */
    public int reloadCount = 0;
    /**
     * Cleared on the first onPageStarted, so the delayed message 9 is scheduled only once.
     */
    public boolean firstLoad = true;

    /**
     * 构造函数
     *
     * @param activity    页面 activity
     * @param webView     WebView
     * @param url         页面 URL
     * @param weakHandler Handler
     */
    public DeviceJumpWebHelper(BaseActivity activity, WebView webView, String url, Handler weakHandler) {
        this.activity = activity;
        this.webView = webView;
        this.url = url;
        this.handler = weakHandler;
    }

    /**
     * 配置 WebView
     *
     * @param deviceTypeId deviceTypeId 设备类型 id
     */
    public void setupWebView(String deviceTypeId) {
        // Runs before the clients are installed, so notifyLoadError compares requests against the
        // URL without its :443 port.
        stripDefaultPort();
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        String deviceDarkMode = DeviceConfigUpdater.getDeviceDarkMode(deviceTypeId);
        // Unless the device type's dark mode is webViewDark, force dark is set with 0 on the
        // settings.
        if (!TextUtils.equals(deviceDarkMode, "webViewDark")) {
            DarkModeUtil2.setForceDarkMode(webView.getSettings(), 0);
        }
    }

    /**
     * 通知页面异常信息至上层
     *
     * @param request 请求信息
     */
    public final void notifyLoadError(WebResourceRequest request) {
        LogUtil4.infoWithFile(true, TAG, "onErrorCode");
        // Drops the first colon-and-digits run, so host:8443/page also matches as host/page.
        String normalUrl = url.replaceFirst(":\\d+", "");
        // Errors for any other URL, such as a sub-resource, are ignored; only the page URL, with
        // or without its port, blanks the view and notifies the handler.
        if (null == request || null == request.getUrl() || (!TextUtils
            .equals(request.getUrl().toString(), url) && !TextUtils.equals(request.getUrl().toString(), normalUrl))) {
            return;
        }
        if (webView != null) {
            webView.loadUrl("about:blank");
            WebViewInstrumentation.loadUrl(webView, "about:blank");
        }
        handler.sendEmptyMessage(-1);
    }

    /**
     * 去除默认的 443 端口
     */
    public final void stripDefaultPort() {
        // Applies only on the commercial cloud, and the URL is rewritten only when :443 splits it
        // into exactly two pieces. For host:443/path the pieces are host and /path, giving
        // host/path. For host:443, String.split drops the empty trailing piece and leaves one, so
        // the URL is kept.
        if (IotHostManager.getInstance().isCommercialCloud() && !TextUtils.isEmpty(url)) {
            String[] split = url.split(":443");
            if (split.length == 2) {
                url = split[0] + split[1];
            }
        }
    }

    /**
     * Handles every navigation itself and maps page lifecycle events and errors onto handler
     * messages.
     */
    public class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Every branch returns true, so the WebView never follows a link on its own. Links
            // with the hilink scheme open through an ACTION_VIEW intent, tel: links open the
            // dialer, and all others are loaded again in this same view.
            if (!TextUtils.equals(request.getUrl().getScheme(), "hilink")) {
                Uri uri = request.getUrl();
                if (uri == null) {
                    return true;
                }
                String uriString = uri.toString();
                if (uriString.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uriString));
                    Context context = activity;
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    context.startActivity(intent);
                    return true;
                }
                view.loadUrl(uriString);
                WebViewInstrumentation.loadUrl(view, uriString);
                return true;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            BaseActivity baseActivity = activity;
            ActivityInstrumentation.instrumentStartActivity(intent);
            baseActivity.startActivity(intent);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil4.infoWithFile(true, TAG, "onPageFinished()");
            StepCostTracker.recordStep(TAG, "deviceJump", 5);
            super.onPageFinished(view, url);
            // Cancels the pending message 9 from onPageStarted, so it is delivered only if the
            // first load takes longer than about a second; then message 8 is sent after 20 ms.
            handler.removeMessages(9);
            handler.sendEmptyMessageDelayed(8, 20);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtil4.infoWithFile(true, TAG, "onPageStarted");
            StepCostTracker.recordStep(TAG, "deviceJump", 4);
            if (firstLoad) {
                firstLoad = false;
                handler.sendEmptyMessageDelayed(9, 1000);
            }
        }

        /**
         * 错误返回的响应
         *
         * @param view    视图
         * @param request 请求
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null) {
                LogUtil4.infoWithFile(true, TAG, "onReceivedError errorCode = ", error.getErrorCode());
            }
            // Every received error is forwarded, and notifyLoadError decides whether it concerns
            // the page.
            notifyLoadError(request);
        }

        /**
         * 返回状态码异常的处理
         *
         * @param view     view
         * @param request  请求
         * @param response 响应结果
         */
        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            super.onReceivedHttpError(view, request, response);
            if (response != null) {
                LogUtil4.infoWithFile(true, TAG, "onReceivedHttpError statusCode = ", response.getStatusCode());
                LogUtil4.infoWithFile(true, TAG, "onReceivedHttpError endWith = ",
                    DataMasker.maskLegacy(request.getUrl() == null ? "null" : request.getUrl().toString()));
                // A 404 on a .js or .css file reloads with a cleared cache while fewer than three
                // such reloads have happened. The fourth such 404 falls through to
                // notifyLoadError, which ignores it unless the file URL equals the page URL.
                if (404 == response.getStatusCode() && (request.getUrl().toString().endsWith(".js") || request.getUrl()
                    .toString()
                    .endsWith(".css")) && DeviceJumpWebHelper.this.reloadCount < 3) {
                    LogUtil4.infoWithFile(true, TAG, "js or css error, reload url");
                    DeviceJumpWebHelper.this.reloadCount++;
                    view.clearCache(true);
                    view.reload();
                    return;
                }
            }
            notifyLoadError(request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtil4.warnWithFile(true, TAG, "onReceivedSslError");
            if (null == error) {
                return;
            }
            // Certificate handling is left to CertificateUtil2, with the activity as context.
            CertificateUtil2.verifyWebViewCertificate(handler, error, activity);
        }
    }

    /**
     * Reports load progress and sets the activity's secure flag from the current URL.
     */
    public class ChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only values from 0 to 100 are forwarded, as message 7 with the progress boxed in
            // obj.
            if (newProgress >= 0 && newProgress <= 100) {
                Message message = handler.obtainMessage(7);
                message.obj = newProgress;
                handler.sendMessage(message);
            }
            if (view == null) {
                return;
            }
            if (TextUtils.isEmpty(view.getUrl())) {
                return;
            }
            // Re-evaluated on every progress change, so the flag follows the URL: true while it
            // contains setNetwork and false once it no longer does.
            CommonLibUtil.setActivitySecure(activity, view.getUrl().contains("setNetwork"));
        }
    }
}
