/*
 * Builds a SafeWebView for a given URL and loads that URL only when its scheme is http, https or
 * hms and it passes a whitelist that does not match subdomains, then applies restrictive settings.
 * When FileUtil2 reports that an update is needed, resource requests that FileUtil2 chooses to
 * intercept are downloaded on a thread pool into the private "hwId" directory, under a name taken
 * from the URL's last path segment. A successful write posts message 1001 to a handler, which
 * copies the file into the "hw" directory. All state is static and shared, so instanceInitView
 * must run first: the view, context, FileUtil2 instance and update flag it sets are used by every
 * later step.
 */
package com.huawei.hwidauth.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cafebabe.KeyParser;
import cafebabe.WebViewCertVerifier;

import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hms.framework.network.restclient.Response;
import com.huawei.hms.framework.network.restclient.RestClient;
import com.huawei.hms.framework.network.restclient.hwhttp.ResponseBody;
import com.huawei.hwidauth.whitelist.WhiteListManager;
import com.huawei.hwidauth.threadpool.ThreadPoolHolder;
import com.huawei.secure.android.common.webview.SafeWebView;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class WebHelper {

    private static final String TAG = WebHelper.class.getSimpleName();

    private static SafeWebView mWebView;
    /**
     * Maps each requested URL to the file name chosen for it; its values are scanned to detect
     * name clashes, and setmMap can replace or null it.
     */
    private static ConcurrentHashMap<String, String> mMap = new ConcurrentHashMap<>();
    private static Context mContext;
    private static FileUtil2 fileUtil;
    private static boolean needUpdateFile;
    private static String localUrl;
    /**
     * Bound to the looper of whichever thread first initializes this class, so copies run there
     * rather than on the download thread.
     */
    private static Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                // a file has been downloaded; copy it over
                case 1001:
                    String dirFileName = (String)msg.obj;
                    AuthLogger.info(TAG, "download succ,begining copy", true);
                    // Source is the "hwId" download directory and target the "hw" directory, so
                    // the copy only follows a completed write.
                    handlerRequestCopyData(getDataDirPath(), getOldDataDirPath(), dirFileName);
                    break;
            }
        }
        
    };

    /**
     * The url and context are stored before the null check, so a null context leaves any earlier
     * view and FileUtil2 instance in place.
     */
    public static void instanceInitView(Context context, String url) {
        AuthLogger.info(TAG, "requests from external sources", true);
        localUrl = url;
        mContext = context;
        if (mContext == null) {
            AuthLogger.info(TAG, "mContext is null", true);
            return;
        }
        mWebView = new SafeWebView(mContext);
        fileUtil = new FileUtil2();
        // Evaluated once per init; it gates every later download until the next call.
        needUpdateFile = fileUtil.checkNeedUpdate(mContext);
        mWebView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ArrayList<String> webWhiteList = WhiteListManager.getInstance().getWebWhiteList(mContext);
        // The whitelist must be installed before webViewLoad, because isWhiteListUrl consults it.
        mWebView.setWhitelistNotMathcSubDomain(webWhiteList.toArray(new String[webWhiteList.size()]));
        if (webViewLoad(localUrl)) {
            mWebView.loadUrl(localUrl);
            WebViewInstrumentation.loadUrl(mWebView, localUrl);
        }
        // Settings and the WebViewClient are applied after loadUrl is issued; the client is
        // installed at the end of setWebViewSafeSettings.
        setWebViewSafeSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static void setWebViewSafeSettings() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(false);
        webSettings.setSavePassword(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setDomStorageEnabled(true);
        // Removes three named JavaScript interfaces from the view.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.requestFocus(View.FOCUS_DOWN);
        mWebView.requestFocusFromTouch();
        webViewSetting();
    }

    /**
     * Used both for the initial load and for every intercepted request. An empty URL or a scheme
     * such as "file" is rejected before the whitelist is consulted.
     */
    private static boolean webViewLoad(String url) {
        String scheme = UrlUtil.getScheme(url);
        if (TextUtils.isEmpty(url) || !("https".equals(scheme) || "http".equals(scheme) || "hms".equals(scheme))) {
            AuthLogger.info(TAG, "is not a right url", true);
            return false;
        }

        if (!mWebView.isWhiteListUrl(url)) {
            AuthLogger.info(TAG, "is not in WhiteList", true);
            return false;
        }

        return true;
    }

    private static void webViewSetting() {
        AuthLogger.info(TAG, "webViewSetting start.", true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                AuthLogger.info(TAG, "onPageFinished", true);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                AuthLogger.error(TAG, "onReceivedSslError:" + error, false);
                AuthLogger.info(TAG, "is not joint debug. check server certificate", true);
                // The continue or cancel decision is delegated to WebViewCertVerifier with the
                // handler; super is not called.
                WebViewCertVerifier.checkServerCertificate(handler, error, mContext);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // This string-URL overload passes requests through without starting any download.
                return super.shouldInterceptRequest(view, url);
            }

            @RequiresApi(api = 21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest webResourceRequest) {
                // Each request that passes webViewLoad may start a download, yet super's response
                // is still returned, so the page loads normally and the download is an extra copy.
                String url = webResourceRequest.getUrl().toString();
                if (webViewLoad(url)) {
                    handlerRequestJsonDownload(url);
                }
                return super.shouldInterceptRequest(view, webResourceRequest);
            }
        });
    }

    private static void handlerRequestJsonDownload(String url) {
        AuthLogger.info(TAG, "handlerRequestJsonDownload--", true);
        // Resolved on the calling thread before the task is queued; it is "" if the path lookup
        // failed.
        String saveDirPath = getDataDirPath();
        boolean interceptsUrl = fileUtil.isInterceptUrl(url);
        AuthLogger.info(TAG, "interceptsUrl--" + interceptsUrl, false);
        if (!needUpdateFile) {
            AuthLogger.info(TAG, "needUpdateFile is " + needUpdateFile, true);
        } else {
            if (!interceptsUrl) {
                return;
            }
            String fileName = getNameStr(url);
            if (mMap == null) {
                return;
            }
            if (mMap.containsValue(fileName)) {
                AuthLogger.info(TAG, "the same file name found", true);
                // prefix random characters to avoid a name clash
                fileName = KeyParser.getRandomString(8) + fileName;
            }
            if (fileUtil.isValidFileName(fileName)) {
                mMap.put(url, fileName);
                AuthLogger.info(TAG, "downloadFileName-" + fileName, false);
                AuthLogger.info(TAG, "download", true);
                // Copied into a final local because the anonymous Runnable captures it.
                final String downloadFileName = fileName;
                ThreadPoolHolder.getExecutor()
                                .execute(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                downLoadFile(url, saveDirPath, downloadFileName);
                                            }
                                        });
             }
        }

    }

    /**
     * Hands the whole copy of filename from newDir to hisDir to FileUtil2.
     */
    private static void handlerRequestCopyData(String newDir, String hisDir, String filename) {
        AuthLogger.info(TAG, "handlerRequestCopyData", true);
        fileUtil.copyFile(newDir, hisDir, filename);
    }

    public static String getOldDataDirPath() {
        String path = "";
        try {
            // Canonical path with a trailing slash appended; on IOException the method returns "".
            path = mContext.getDir("hw", Context.MODE_PRIVATE).getCanonicalPath() + "/";
        } catch (IOException e) {
            AuthLogger.error(TAG, "IOException:" + e.getClass().getSimpleName(), true);
        }
        return path;
    }

    private static String getDataDirPath() {
        String path = "";
        try {
            // The same scheme as getOldDataDirPath but for the "hwId" directory, where downloads
            // are written.
            path = mContext.getDir("hwId", Context.MODE_PRIVATE).getCanonicalPath() + "/";
        } catch (IOException e) {
            AuthLogger.error(TAG, "IOException:" + e.getClass().getSimpleName(), true);
        }
        return path;
    }

    /**
     * An IOException is only logged and message 1001 is not sent, so no copy follows. An empty
     * result is neither written nor copied.
     */
    private static void downLoadFile(String url, String saveDirPath, String fileName) {
        try {
            byte[] data = getInputStreamByByte(mContext, url);
            if (data.length == 0) {
                AuthLogger.error(TAG, "downLoadFile empty data", true);
                return;
            }
            fileUtil.writeFile(saveDirPath, fileName, data);
            // The message carries only the file name; the directories are looked up again when the
            // handler runs.
            mHandler.obtainMessage(1001, fileName).sendToTarget();
        } catch (IOException e) {
            AuthLogger.error(TAG, "downLoadFile Failed", true);
        }
    }

    /**
     * Returns an empty array when the response is missing, has no body or is not OK, which
     * downLoadFile treats as nothing to write.
     */
    private static byte[] getInputStreamByByte(Context context, String url) throws IOException {
        RestClient restClient = RestClientFactory.getRestClient(context, url);
        byte[] data = new byte[0];
        if (restClient == null) {
            AuthLogger.error(TAG, "restClient init Failed", true);
            // UnknownHostException is an IOException, so downLoadFile's catch ends the download
            // here as well.
            throw new UnknownHostException("ERROR");
        }
        NpsUrlRequester queryBean = restClient.create(NpsUrlRequester.class);
        Response<ResponseBody> responseBodyResponse;
        try {
            responseBodyResponse = queryBean.downloadFile(url).execute();
        } catch (IOException e) {
            AuthLogger.error(TAG, "IOException", true);
            // The rethrown exception carries only the cause's class name, not its message.
            throw new IOException("IOException[don't set proxy]:" + e.getClass().getSimpleName());
        }
        if (responseBodyResponse != null && responseBodyResponse.getBody() != null && responseBodyResponse.isOK()) {
            AuthLogger.info(TAG, "downloadFileSyn Succ", true);
            data = responseBodyResponse.getBody().bytes();
        } else {
            AuthLogger.info(TAG, "downloadFileSyn Fail", true);
        }
        return data;
    }

    private static String getNameStr(String url) {
        if (url.length() <= 0) {
            return "";
        }
        String nameWithParam = url.substring(url.lastIndexOf("/") + 1);
        if (nameWithParam.contains("?")) {
            return nameWithParam.substring(0, nameWithParam.indexOf("?"));
        } else {
            return nameWithParam;
        }
    }

    /**
     * Replaces the shared map for every later request; null makes handlerRequestJsonDownload
     * return before any download.
     */
    public static void setmMap(ConcurrentHashMap<String, String> mMap) {
        WebHelper.mMap = mMap;
    }

    /**
     * This is null until instanceInitView has run with a non-null context.
     */
    public static SafeWebView getmWebView() {
        return mWebView;
    }

    public static ConcurrentHashMap<String, String> getmMap() {
        return mMap;
    }
}
