package com.huawei.hwcloudjs;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.huawei.hwcloudjs.bridge.JSMethodPolicy;
import com.huawei.hwcloudjs.core.JSRequest;
import com.huawei.hwcloudjs.core.JsCallback;
import com.huawei.hwcloudjs.core.registry.BridgeMethod;
import com.huawei.hwcloudjs.core.registry.JSMethodRegistry;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry of the page bridge: pages call window.HwCloudJs.invoke(method, params, callbackId) and get
 * the answer through window.HwCloudJsCallback(callbackId, result).
 */
public final class JsClientApi {
    private static final String JS_INTERFACE_NAME = "HwCloudJs";

    private static final Map<String, WebView> API_HANDLES = new ConcurrentHashMap<>();

    private static final List<ActivityResultListener> RESULT_LISTENERS = new CopyOnWriteArrayList<>();

    private static volatile String sJsUrl;

    private JsClientApi() {
    }

    public static void registerJsApi(Class<? extends JSRequest> cls) {
        JSMethodRegistry.getInstance().registerMethods(cls);
    }

    /**
     * Opens the bridge on the web view; returns the handle destroyApi takes.
     */
    public static String createApi(WebView webView, SdkOpt opt) {
        String handle = UUID.randomUUID().toString();
        webView.addJavascriptInterface(new Bridge(webView, opt), JS_INTERFACE_NAME);
        API_HANDLES.put(handle, webView);
        return handle;
    }

    public static void destroyApi(String handle) {
        if (handle == null) {
            return;
        }
        WebView webView = API_HANDLES.remove(handle);
        if (webView != null) {
            webView.removeJavascriptInterface(JS_INTERFACE_NAME);
        }
    }

    public static void setJsUrl(String url) {
        sJsUrl = url;
    }

    public static String getJsUrl() {
        return sJsUrl;
    }

    public static void addActivityResultListener(ActivityResultListener listener) {
        RESULT_LISTENERS.add(listener);
    }

    public static void removeActivityResultListener(ActivityResultListener listener) {
        RESULT_LISTENERS.remove(listener);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : RESULT_LISTENERS) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void handleActivityPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        for (ActivityResultListener listener : RESULT_LISTENERS) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Told of the results of activities and permission requests that page calls started.
     */
    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /**
     * Options of one bridge: whether a method that needs a permission may ask the user for it.
     */
    public static final class SdkOpt {
        private final boolean showAuthDlg;

        private SdkOpt(boolean showAuthDlg) {
            this.showAuthDlg = showAuthDlg;
        }

        public boolean isShowAuthDlg() {
            return showAuthDlg;
        }

        public static final class Builder {
            private boolean showAuthDlg;

            public Builder setShowAuthDlg(boolean showAuthDlg) {
                this.showAuthDlg = showAuthDlg;
                return this;
            }

            public SdkOpt build() {
                return new SdkOpt(showAuthDlg);
            }
        }
    }

    private static final class Bridge {
        private final WebView webView;

        private final SdkOpt opt;

        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        Bridge(WebView webView, SdkOpt opt) {
            this.webView = webView;
            this.opt = opt;
        }

        /**
         * Runs a registered method on the main thread as method(params, callback); an unknown
         * method answers 404, one that needs a permission and is not open answers 403.
         */
        @JavascriptInterface
        public void invoke(String methodName, String params, String callbackId) {
            JsCallback callback = new JsCallback(webView, callbackId);
            BridgeMethod bridgeMethod = JSMethodRegistry.getInstance().getMethod(methodName);
            if (bridgeMethod == null) {
                callback.failure(404, "method not found");
                return;
            }
            if (JSMethodPolicy.hasPermission(bridgeMethod) && !JSMethodPolicy.isOpen2(bridgeMethod)) {
                callback.failure(403, "permission denied");
                return;
            }
            mainHandler.post(() -> {
                try {
                    JSRequest request = (JSRequest) bridgeMethod.getMethod().getDeclaringClass()
                            .getDeclaredConstructor().newInstance();
                    request.setContext(webView.getContext());
                    bridgeMethod.getMethod().invoke(request, params, callback);
                } catch (ReflectiveOperationException | ClassCastException | IllegalArgumentException e) {
                    callback.failure(500, "invoke failed");
                }
            });
        }
    }
}
