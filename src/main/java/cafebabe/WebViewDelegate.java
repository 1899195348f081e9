/*
 * Owns one WebView and sends results back to page JavaScript, either as javascript: URLs or as
 * evaluated scripts. The callJs and notify methods post that work to the view's thread. Callback
 * names are either checked to be dotted identifier paths or URL-encoded. Data is escaped or
 * encoded before it is placed inside a single-quoted call. initWebView must run before postLoadUrl
 * or evaluateJs is used. destroyWebView detaches and destroys the view and clears the field. The
 * created view lets an optional builder wrap its action-mode callbacks.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewDelegate {
    public WebView webView;
    /**
     * Each ActionModeWebView made here reads this field when an action mode starts, so it can be
     * set or replaced after initWebView.
     */
    public ActionModeCallbackBuilder actionModeCallbackBuilder;

    /**
     * js 错误回调
     *
     * @param errorCode 错误码
     * @param url url
     */
    public void callJsCallback(int errorCode, String url) {
        if (webView == null) {
            return;
        }
        // Only dotted identifier paths pass, so a quote, parenthesis or space in the name never
        // reaches the generated script.
        if (!isFunctionName(url)) {
            LogUtil4.warnWithFile(true, "DiscoveryWebDelegate", "callJsCallback invalid callback");
            return;
        }
        StringBuilder sb = new StringBuilder();
        // For errorCode 5 the URL is javascript:cb('{"errcode":5}'), because that JSON contains no
        // character that escapeJsString changes.
        sb.append("javascript:").append(url).append("('").append(escapeJsString(buildErrorJson(errorCode)))
            .append("')");
        postLoadUrl(sb.toString());
    }

    /**
     * Builds a one-field JSON object; for example, -1 gives {"errcode":-1}.
     */
    public final String buildErrorJson(int errorCode) {
        JSONObject errorObj = new JSONObject();
        errorObj.put("errcode", errorCode);
        return JSON.toJSONString(errorObj);
    }

    public final void loadUrlOnUi(String url) {
        if (webView != null) {
            webView.loadUrl(url);
            // The load is reported to the analytics instrumentation after the WebView has been
            // told to load it.
            WebViewInstrumentation.loadUrl(webView, url);
        }
    }

    public final void evaluateJs(String callback) {
        // webView is not checked here, so callers must call this only while the view exists.
        webView.evaluateJavascript(callback, null);
    }

    public WebView getWebView() {
        return webView;
    }

    public final void postLoadUrl(final String url) {
        // The runnable runs loadUrlOnUi on the view's thread. loadUrlOnUi checks webView again,
        // which covers destroyWebView clearing the field before the runnable runs.
        webView.post(new Runnable() {
            @Override
            public void run() {
                loadUrlOnUi(url);
            }
        });
    }

    public void notifyDataByEvaluateJs(String data, String jsonpCallback) {
        if (webView == null || TextUtils.isEmpty(jsonpCallback)) {
            return;
        }
        try {
            // 编码
            final String encodeRet = URLEncoder.encode(data, "UTF-8").replace("+", "%20");
            StringBuilder encodeUrlBuilder = new StringBuilder();
            encodeUrlBuilder.append("javascript:");
            // The callback name is URL-encoded rather than checked. A dotted name such as app.cb
            // is unchanged, because URLEncoder keeps letters, digits and dots.
            encodeUrlBuilder.append(URLEncoder.encode(jsonpCallback, "UTF-8").replace("+", "%20"));
            encodeUrlBuilder.append("('").append(encodeRet).append("')");
            final String encodeUrl = encodeUrlBuilder.toString();
            // This path runs the script through evaluateJs instead of loading it as a URL.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJs(encodeUrl);
                }
            });
        } catch (UnsupportedEncodingException e) {
            LogUtil4.errorWithFile(true, "DiscoveryWebDelegate", "notifyDataByEvaluateJs error");
        }
    }

    /**
     * callJsWithData
     *
     * @param data data
     * @param callback callback
     */
    public void callJsWithData(String data, String callback) {
        if (webView == null || TextUtils.isEmpty(callback)) {
            return;
        }
        if (!isFunctionName(callback)) {
            LogUtil4.warnWithFile(true, "DiscoveryWebDelegate", "callJsWithData invalid callback");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:").append(callback).append("('");
        // 做特殊字符处理
        String jsonReplace = data;
        // Null or empty data is appended as given, without escaping.
        if (!TextUtils.isEmpty(data)) {
            // 需替换的字符：\"--&quot;, '--\\'
            jsonReplace = escapeJsString(data.replaceAll("\\\\\"", "&quot"));
        }
        sb.append(jsonReplace);
        sb.append("')");
        postLoadUrl(sb.toString());
    }

    private static boolean isFunctionName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // The limit of -1 keeps trailing empty parts, so "a." and "a..b" give an empty part and
        // are rejected, while "window.app.cb" passes.
        for (String part : name.split("\\.", -1)) {
            // Each part follows Java identifier rules, so $ and _ are allowed and a leading digit
            // is not.
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
                return false;
            }
            for (int i = 1; i < part.length(); i++) {
                if (!Character.isJavaIdentifierPart(part.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String escapeJsString(String value) {
        // Makes the text fit inside single quotes. Backslash and quote are escaped. Line breaks
        // and the two Unicode line separators become escapes, since a raw one would end a JS
        // string literal. % becomes %25, which the percent-decoding of a javascript: URL turns
        // back into %. For example, it's 5% becomes it\'s 5%25.
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\u2028':
                    builder.append("\\u2028");
                    break;
                case '\u2029':
                    builder.append("\\u2029");
                    break;
                case '%':
                    builder.append("%25");
                    break;
                default:
                    builder.append(ch);
                    break;
            }
        }
        return builder.toString();
    }

    public void initWebView(Activity activity) {
        // ActionModeWebView is an inner class, so the view reads this delegate's
        // actionModeCallbackBuilder whenever an action mode starts.
        webView = new ActionModeWebView(activity);
    }

    public void destroyWebView() {
        if (webView == null) {
            return;
        }
        // The view is cleaned up before the field is cleared, and a second call returns early on
        // the null field.
        cleanWebView(webView);
        webView = null;
    }

    /**
     * clean web view
     *
     * @param webView webView
     */
    public final void cleanWebView(@NonNull WebView webView) {
        webView.clearHistory();
        // Detaching first means no layout holds the view when destroy is called.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    public void setActionModeCallbackBuilder(ActionModeCallbackBuilder actionModeCallbackBuilder) {
        this.actionModeCallbackBuilder = actionModeCallbackBuilder;
    }

    public interface ActionModeCallbackBuilder {
        ActionMode.Callback buildActionModeCallback(ActionMode.Callback callback);
    }

    /**
     * WebView whose action mode callbacks can be wrapped by the builder.
     */
    public class ActionModeWebView extends WebView {
        public ActionModeWebView(Context context) {
            super(context);
        }

        public final ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback) {
            // A null result, when no builder is set or the builder returns null, makes both
            // startActionMode overrides fall back to the original callback.
            return actionModeCallbackBuilder == null ? null : actionModeCallbackBuilder.buildActionModeCallback(
                    callback);
        }

        @Override
        public ActionMode startActionMode(ActionMode.Callback callback) {
            ActionMode.Callback wrappedCallback = wrapActionModeCallback(callback);
            if (wrappedCallback == null) {
                return super.startActionMode(callback);
            } else {
                return super.startActionMode(wrappedCallback);
            }
        }

        @Override
        public ActionMode startActionMode(ActionMode.Callback callback, int type) {
            ActionMode.Callback wrappedCallback = wrapActionModeCallback(callback);
            if (wrappedCallback == null) {
                return super.startActionMode(callback, type);
            } else {
                return super.startActionMode(wrappedCallback, type);
            }
        }
    }
}
