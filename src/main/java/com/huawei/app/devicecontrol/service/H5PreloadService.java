/*
 * Bound service that, outside the global region, loads the H5 control pages of the first five H5
 * devices, in timestamp order, into web views held in a map. On bind, PreloadTask queries the
 * device table on a background thread through queryH5Devices. Back on the main thread it builds
 * each page URL from the cloud H5 host plus the device profile's URI, loads it into a new
 * OnDrawWebView and stores the view in webViews keyed by that URL. Clients reach the instance
 * through LocalBinder, and onDestroy destroys every cached view and empties the map.
 */
package com.huawei.app.devicecontrol.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cafebabe.BaseWebViewClient;
import cafebabe.CertificateUtil;
import cafebabe.LogUtil;
import cafebabe.AppCommonUtils;
import cafebabe.FastJsonUtils;

import com.huawei.app.devicecontrol.view.OnDrawWebView;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.UriInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class H5PreloadService extends Service {
    public static final String TAG = "H5PreloadService";
    /**
     * Preloaded views keyed by full page URL. It is written only in onPostExecute and emptied in
     * onDestroy, both on the main thread. A repeated URL replaces the earlier view, which is then
     * destroyed.
     */
    public Map<String, OnDrawWebView> webViews = new HashMap(10);

    /**
     * Web client attached to every preloaded view; apart from navigation, history and SSL handling
     * it defers to BaseWebViewClient.
     */
    public class H5WebViewClient extends BaseWebViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            String unused = H5PreloadService.TAG;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Each navigation is loaded into the same view. Returning true stops WebView from also
            // handling the URL itself.
            if (webView != null) {
                webView.loadUrl(url);
                WebViewInstrumentation.loadUrl(webView, url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            if (webView != null) {
                // Clearing history on every finished load leaves back navigation from the
                // preloaded page with no earlier entries.
                webView.clearHistory();
                super.onPageFinished(webView, url);
                String unused = H5PreloadService.TAG;
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            String unused = H5PreloadService.TAG;
            // CertificateUtil decides whether to proceed or cancel, with the service as context.
            // With a null sslError, neither is called here.
            if (sslError != null) {
                CertificateUtil.verifyWebViewCertificate(sslErrorHandler, sslError, H5PreloadService.this);
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            String unused = H5PreloadService.TAG;
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            String unused = H5PreloadService.TAG;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    /**
     * The database query runs in doInBackground off the main thread. onPostExecute runs on the
     * main thread, where the web views are created and loaded.
     */
    public class PreloadTask extends AsyncTask<Object, Object, Object> {
        public PreloadTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object... objArr) {
            // Five is the preload cap passed to the query.
            return H5PreloadService.this.queryH5Devices(5);
        }

        @Override
        public void onPostExecute(Object result) {
            if (result != null) {
                // The background result is converted back to a list of DeviceInfoTable rows; a
                // null or empty result preloads nothing.
                List list = AppCommonUtils.convertToList(result, DeviceInfoTable.class);
                if (list != null && !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        DeviceInfoTable deviceInfoTable = (DeviceInfoTable) it.next();
                        if (deviceInfoTable != null) {
                            DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(FastJsonUtils.parseObjectOfClass(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class));
                            // A missing profile config or URI makes getUri return "", so the URL
                            // is then the bare H5 host.
                            String url = IotHostManager.getInstance().getCloudUrlH5() + H5PreloadService.this.getUri(deviceProfileConfig);
                            OnDrawWebView onDrawWebView = new OnDrawWebView(H5PreloadService.this.getApplicationContext());
                            H5PreloadService.this.loadUrlInView(onDrawWebView, url);
                            // put returns the view previously stored under the same URL. When two
                            // devices share a profile URI, the second device's view replaces the
                            // first, and the first is destroyed so it is not left loaded.
                            OnDrawWebView oldWebView = H5PreloadService.this.webViews.put(url, onDrawWebView);
                            if (oldWebView != null && oldWebView != onDrawWebView) {
                                oldWebView.destroy();
                            }
                        }
                    }
                }
            }
        }
    }

    public final void loadUrlInView(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        applySecuritySettings(settings);
        if (url.startsWith("file://")) {
            settings.setJavaScriptEnabled(false);
        } else {
            settings.setJavaScriptEnabled(true);
        }
        webView.loadUrl(url);
        WebViewInstrumentation.loadUrl(webView, url);
        webView.setWebViewClient(new H5WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                String unused = H5PreloadService.TAG;
                super.onProgressChanged(webView, newProgress);
            }
        });
    }

    /**
     * Turns off saved passwords, file and content access, cross-origin access from file URLs and
     * geolocation. It turns on DOM storage and wide viewport. Cache mode -1 is
     * WebSettings.LOAD_DEFAULT.
     */
    public final void applySecuritySettings(WebSettings webSettings) {
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        webSettings.setSavePassword(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(-1);
    }

    /**
     * Returns "" rather than null, so string concatenation with the host never inserts the text
     * "null".
     */
    public final String getUri(DeviceProfileConfig deviceProfileConfig) {
        if (deviceProfileConfig == null) {
            return "";
        }
        UriInfo uriInfo = deviceProfileConfig.getUriInfo();
        return uriInfo != null ? uriInfo.getUri() : "";
    }

    /**
     * Maps the profile UI type to a code: 1 for exactly "H5" (case-sensitive), and 2 for "PLUGIN"
     * in any case. It gives 0 for a null entity, device info or product id, a missing profile, or
     * any other type. For example, "h5" gives 0 but "plugin" gives 2.
     */
    public static int getUiTypeCode(AiLifeDeviceEntity aiLifeDeviceEntity) {
        DeviceInfoEntity deviceInfo;
        String productId;
        if (!(aiLifeDeviceEntity == null || (deviceInfo = aiLifeDeviceEntity.getDeviceInfo()) == null || (productId = deviceInfo.getProductId()) == null || TextUtils.isEmpty(productId))) {
            DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
            if (deviceProfileConfig == null) {
                return 0;
            }
            String uiType = deviceProfileConfig.getUiType();
            if (TextUtils.equals(uiType, "H5")) {
                return 1;
            }
            if ("PLUGIN".equalsIgnoreCase(uiType)) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Parses the row's stored device-info JSON into an AiLifeDeviceEntity; only UI type code 1
     * counts as H5.
     */
    public final boolean isH5Device(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return false;
        }
        if (getUiTypeCode(FastJsonUtils.parseObjectOfClass(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class)) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Hands in-process clients the service instance itself rather than an IPC interface.
     */
    public class LocalBinder extends Binder {
        public LocalBinder() {
        }

        public H5PreloadService getService() {
            return H5PreloadService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i(true, TAG, "H5Preload onCreate");
        // In the global region the service stops itself at creation, and onBind makes the same
        // check, so no preload task starts.
        if (CustCommUtil.isGlobalRegion()) {
            stopSelf();
        }
    }

    /**
     * Outside the global region every bind starts a new preload task, so binding again loads the
     * pages again into fresh views.
     */
    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.i(true, TAG, "H5Preload onBind");
        if (!CustCommUtil.isGlobalRegion()) {
            new PreloadTask().execute(new Object[0]);
        }
        return new LocalBinder();
    }

    /**
     * Walks devices in timestamp order and keeps those whose UI type is H5, up to maxCount entries. The
     * size check runs before the H5 test, so the loop returns as soon as the list is full. With maxCount
     * = 5 and seven H5 devices, the first five are kept and the warning is logged when the sixth
     * device is reached. A null or empty query result gives an empty list.
     */
    public final ArrayList<DeviceInfoTable> queryH5Devices(int maxCount) {
        // The device list is read for the current home, using the value stored under "last_id".
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        List<DeviceInfoTable> devicesOrderbyTimestamp = HomeDataBaseApi.getDevicesOrderbyTimestamp(internalStorage, currentHomeId);
        if (devicesOrderbyTimestamp == null || devicesOrderbyTimestamp.isEmpty()) {
            return new ArrayList(0);
        }
        // The capacity of 10 only presizes the list; maxCount sets the real limit.
        ArrayList<DeviceInfoTable> arrayList = new ArrayList<>(10);
        for (DeviceInfoTable deviceInfoTable : devicesOrderbyTimestamp) {
            if (deviceInfoTable != null) {
                if (arrayList.size() >= maxCount) {
                    LogUtil.w(true, TAG, "H5List size is overflow ");
                    return arrayList;
                } else if (isH5Device(deviceInfoTable)) {
                    arrayList.add(deviceInfoTable);
                }
            }
        }
        return arrayList;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding returns the superclass result and keeps the cached views; they are released
        // only in onDestroy.
        LogUtil.i(true, TAG, "H5Preload onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        LogUtil.i(true, TAG, "H5Preload onDestroy");
        // Every cached view is destroyed before the map is cleared, so none stays loaded after the
        // service ends.
        for (OnDrawWebView webView : webViews.values()) {
            if (webView != null) {
                webView.destroy();
            }
        }
        webViews.clear();
        super.onDestroy();
    }
}
