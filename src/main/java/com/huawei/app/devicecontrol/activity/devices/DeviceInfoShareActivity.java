/*
 * Shows a shareable device info card: a WebView loads a cloud H5 page whose path comes from the
 * intent, with the signed-in user's name and photo shown beside it. Pressing a share button
 * captures the page and the app info bar into one bitmap, saves it under the app's external files
 * directory and hands it to WeixinShareHelper. Page script calls back into the activity through
 * the hilink bridge to read stored device values and the dark mode state. Sharing first passes a
 * storage permission check, and the button's request code is carried through the permission
 * request so the result callback can resume the same share.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

import cafebabe.AppContextHolder;
import cafebabe.AppGlobals;
import cafebabe.BaseWebViewClient;
import cafebabe.BitmapUtils2;
import cafebabe.CertificateUtil;
import cafebabe.DarkModeUtil;
import cafebabe.FileUtil;
import cafebabe.ImageLoader;
import cafebabe.LocationSwitch;
import cafebabe.Logger;
import cafebabe.ShareResultListener;
import cafebabe.Throttle;
import cafebabe.UrlUtils3;
import cafebabe.WebDebugHelper;
import cafebabe.WeixinShareHelper;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.model.ShareBean;

import java.io.File;
import java.io.IOException;

public class DeviceInfoShareActivity extends BaseActivity implements View.OnClickListener, ShareResultListener {
    public static final String TAG = "DeviceInfoShareActivity";
    public String mDeviceId;
    public LinearLayout mCommonAppInfo;
    public ShareBean mShareBean;
    public ViewGroup mShareContentLayout;
    /**
     * Chooses which table getStorageSync reads: "jumpFromWifi" or "jumpFromBle"; any other value
     * makes it return an empty string.
     */
    public String mJumpFlag;
    public String mProdId;
    public View mNoNetworkView;
    /**
     * Full page URL, built in initData as the cloud H5 base plus the intent path; it is checked by
     * isCloudH5Url before every load.
     */
    public String mShareUrl;
    /**
     * Defaults to true when the intent has no show_user extra.
     */
    public boolean mShowUser;
    public WebView mWebView;
    public DeviceInfoShareWebClient mWebViewClient;
    public WebChromeClient mWebChromeClient;

    /**
     * Sends main-page load failures to resetWebView and passes SSL errors to CertificateUtil
     * together with this activity.
     */
    public class DeviceInfoShareWebClient extends BaseWebViewClient {
        public DeviceInfoShareWebClient() {
        }

        @Override
        @RequiresApi(api = 23)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // With no request URL there is nothing to classify, so even the base client is
            // skipped.
            if (request == null || request.getUrl() == null) {
                return;
            }
            super.onReceivedError(view, request, error);
            Logger.warnWithFile(true, TAG, "onReceivedError() begin");
            // Only a failed main-frame load blanks the page; a failed image or script leaves the
            // page as it is.
            if (request.isForMainFrame()) {
                resetWebViewStatic(DeviceInfoShareActivity.this);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Logger.warnWithFile(true, TAG, "onReceivedSslError");
            if (sslError != null) {
                CertificateUtil.verifyWebViewCertificate(sslErrorHandler, sslError, DeviceInfoShareActivity.this);
            }
        }

        /**
         * Older callback form; it only delegates, so this path never shows the no-network view.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Static accessors that let the anonymous listeners below read the activity's fields.
     */
    public static View getNoNetworkView(DeviceInfoShareActivity activity) {
        return activity.mNoNetworkView;
    }

    public static WebView getWebView(DeviceInfoShareActivity activity) {
        return activity.mWebView;
    }

    public static String getShareUrl(DeviceInfoShareActivity activity) {
        return activity.mShareUrl;
    }

    public static String getTag() {
        return TAG;
    }

    public static void resetWebViewStatic(DeviceInfoShareActivity activity) {
        activity.resetWebView();
    }

    /**
     * Clears the page and shows the no-network view.
     */
    public final void resetWebView() {
        // Loading about:blank clears any partly loaded page the error left behind.
        if (this.mWebView != null) {
            this.mWebView.loadUrl("about:blank");
            WebViewInstrumentation.loadUrl(this.mWebView, "about:blank");
        }
        // The no-network view is made visible only if it is currently gone; tapping it reloads the
        // share URL (see initListener).
        if (this.mNoNetworkView != null && this.mNoNetworkView.getVisibility() == View.GONE) {
            this.mNoNetworkView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before the first loadUrl in initView so the client, cache mode and bridge are in
     * place for that load.
     */
    private void initWebView() {
        this.mWebViewClient = new DeviceInfoShareWebClient();
        this.mWebChromeClient = new WebChromeClient();
        this.mWebView.setWebViewClient(this.mWebViewClient);
        this.mWebView.setWebChromeClient(this.mWebChromeClient);
        WebSettings settings = this.mWebView.getSettings();
        // 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
        settings.setMixedContentMode(2);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSavePassword(false);
        settings.setAllowContentAccess(false);
        settings.setSupportZoom(false);
        settings.setGeolocationEnabled(false);
        // Fixing text zoom at 100 percent keeps the system font size from changing the page
        // layout, and with it the captured image.
        settings.setTextZoom(100);
        this.mWebView.setVerticalScrollbarOverlay(true);
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        // When NetworkUtil reports connected type -1, cache mode 1 (LOAD_CACHE_ELSE_NETWORK)
        // serves cached copies; otherwise -1 (LOAD_DEFAULT) uses normal HTTP caching.
        if (NetworkUtil.getConnectedType() == -1) {
            settings.setCacheMode(1);
        } else {
            settings.setCacheMode(-1);
        }
        settings.setJavaScriptEnabled(true);
        // Exposes this activity to page script as the object hilink; script can call only the
        // @JavascriptInterface methods, getStorageSync and getDarkMode.
        this.mWebView.addJavascriptInterface(this, "hilink");
        this.mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.mWebView.removeJavascriptInterface("accessibility");
        this.mWebView.removeJavascriptInterface("accessibilityTraversal");
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger.warn(TAG, "get null intent");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        this.mShowUser = safeIntent.getBooleanExtra("show_user", true);
        // A missing extra is appended as the text "null"; the result is still checked by
        // isCloudH5Url before any load.
        this.mShareUrl = IotHostManager.getInstance().getCloudUrlH5() + safeIntent.getStringExtra("share_web_view_url");
        this.mJumpFlag = safeIntent.getStringExtra("jump_Flag");
        this.mProdId = safeIntent.getStringExtra("prodid");
        this.mDeviceId = safeIntent.getStringExtra("deviceId");
    }

    /**
     * Accepts a URL only if it matches the cloud H5 base in host (ignoring case), scheme (exact)
     * and port. For example, the same host in upper case passes, http against https fails, and an
     * explicit :443 fails against a base with no port, because getPort returns 443 against -1.
     */
    private boolean isCloudH5Url(String url) {
        if (!UrlUtils3.isValidUrl(url)) {
            return false;
        }
        Uri base = Uri.parse(IotHostManager.getInstance().getCloudUrlH5());
        Uri target = Uri.parse(url);
        String baseHost = base.getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(target.getHost())
                && TextUtils.equals(base.getScheme(), target.getScheme()) && base.getPort() == target.getPort();
    }

    /**
     * Needs mNoNetworkView, which initView creates, so onCreate calls it after initView.
     */
    private void initListener() {
        ((NewTitleView) findViewById(R.id.device_info_share_title)).setBackClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                DeviceInfoShareActivity.this.finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        findViewById(R.id.share_to_wechat).setOnClickListener(this);
        findViewById(R.id.share_to_moments).setOnClickListener(this);
        // Tapping the no-network view hides it and reloads the share URL, again only when the host
        // check passes.
        this.mNoNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (DeviceInfoShareActivity.getNoNetworkView(DeviceInfoShareActivity.this).getVisibility() == View.VISIBLE) {
                    DeviceInfoShareActivity.getNoNetworkView(DeviceInfoShareActivity.this).setVisibility(View.GONE);
                }
                WebView webView = DeviceInfoShareActivity.getWebView(DeviceInfoShareActivity.this);
                String shareUrl = DeviceInfoShareActivity.getShareUrl(DeviceInfoShareActivity.this);
                if (DeviceInfoShareActivity.this.isCloudH5Url(shareUrl)) {
                    webView.loadUrl(shareUrl);
                    WebViewInstrumentation.loadUrl(webView, shareUrl);
                } else {
                    Logger.warnWithFile(true, TAG, "share url host mismatch");
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void initView() {
        this.mShareContentLayout = (ViewGroup) findViewById(R.id.share_lyout_content);
        this.mCommonAppInfo = (LinearLayout) findViewById(R.id.common_app_info);
        this.mWebView = (WebView) findViewById(R.id.device_h5_share_web_view);
        initWebView();
        // A URL that fails the host check is never loaded, and the page stays empty.
        if (isCloudH5Url(this.mShareUrl)) {
            this.mWebView.loadUrl(this.mShareUrl);
            WebViewInstrumentation.loadUrl(this.mWebView, this.mShareUrl);
        }
        // The no-network view is inflated with no parent, starts hidden and is added to the card,
        // so it shares the card with the WebView.
        this.mNoNetworkView = getLayoutInflater().inflate(R.layout.no_network_h5, null);
        this.mNoNetworkView.setVisibility(View.GONE);
        ((CardView) findViewById(R.id.card_container)).addView(this.mNoNetworkView);
        TextView userName = (TextView) findViewById(R.id.user_name);
        ImageView userPic = (ImageView) findViewById(R.id.user_pic);
        // When show_user is false, or when no login info is stored, the name and photo are made
        // INVISIBLE rather than GONE, so the layout keeps their space.
        if (!this.mShowUser) {
            userName.setVisibility(View.INVISIBLE);
            userPic.setVisibility(View.INVISIBLE);
            return;
        }
        HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfo == null) {
            Logger.warn(TAG, "get null hmsLoginInfoTable");
            userName.setVisibility(View.INVISIBLE);
            userPic.setVisibility(View.INVISIBLE);
            return;
        }
        userName.setText(hmsLoginInfo.getDisplayName());
        String photoUrl = hmsLoginInfo.getPhotoUrl();
        // With no photo URL the default picture is shown; otherwise ImageLoader uses that same
        // default as both placeholder and error image.
        if (TextUtils.isEmpty(photoUrl)) {
            userPic.setImageResource(R.drawable.default_user_photo);
        } else {
            ImageLoader.setImageByUrlSized(userPic, photoUrl, R.drawable.default_user_photo, R.drawable.default_user_photo);
        }
    }

    /**
     * Called from page script on a WebView thread. It returns "" for an empty key, for an unknown
     * jump flag and for a missing row, so script never gets null from these paths.
     */
    @JavascriptInterface
    public String getStorageSync(String key) {
        Logger.infoWithFile(true, TAG, "getStorageSync");
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (TextUtils.equals(this.mJumpFlag, "jumpFromWifi")) {
            // Wi-Fi devices are looked up by device id and key.
            DeviceDataTable deviceDataTable = new DeviceDataManager().get(this.mDeviceId, key);
            return deviceDataTable != null ? deviceDataTable.getValue() : "";
        } else if (!TextUtils.equals(this.mJumpFlag, "jumpFromBle")) {
            Logger.errorWithFile(true, TAG, "jumpFlag error, ", this.mJumpFlag);
            return "";
        } else {
            // BLE devices are looked up by the stored "last_id" value, the product id and the key.
            BleDataTable bleDataTable = new BleDataManager().get(DataBaseApi.getInternalStorage("last_id"), this.mProdId, key);
            return bleDataTable != null ? bleDataTable.getValue() : "";
        }
    }

    /**
     * Returns DarkModeUtil's status value unchanged for the page to read.
     */
    @JavascriptInterface
    public int getDarkMode() {
        int darkMode = DarkModeUtil.getDarkModeStatus();
        Logger.infoWithFile(true, TAG, "getDarkMode():", Integer.valueOf(darkMode));
        return darkMode;
    }

    /**
     * First step of a share: it captures the page, then passes the bitmap to saveShareImage with
     * the same request code, which later picks the share target.
     */
    public final void captureForShare(final int requestCode) {
        captureWebView(new ShareBitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                DeviceInfoShareActivity.this.saveShareImage(requestCode, bitmap);
            }
        });
    }

    /**
     * Lays the web view out at its full content size and captures it after a short delay.
     */
    public final void captureWebView(ShareBitmapCallback shareBitmapCallback) {
        // Mode 0 in makeMeasureSpec is UNSPECIFIED, which lets the WebView measure to its full
        // content size instead of the visible area.
        this.mWebView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        this.mWebView.setVerticalScrollBarEnabled(false);
        // The on-screen size is saved before relayout so renderShareBitmap can put the view back
        // afterwards.
        final int height = this.mWebView.getHeight();
        final int width = this.mWebView.getWidth();
        this.mWebView.layout(0, 0, this.mWebView.getMeasuredWidth(), this.mWebView.getMeasuredHeight());
        final ShareBitmapCallback shareBitmapCallback2 = shareBitmapCallback;
        // Rendering runs 300 ms later on the view's message queue, not at once.
        this.mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceInfoShareActivity.this.renderShareBitmap(shareBitmapCallback2, width, height);
            }
        }, 300);
    }

    /**
     * Draws the web page with the app info bar below it into one bitmap, then restores the original layout.
     */
    public final void renderShareBitmap(ShareBitmapCallback shareBitmapCallback, int width, int height) {
        // The height is the page plus the info bar. For example, a page measured at 1080x3000 with
        // a 200 px bar gives a 1080x3200 bitmap; RGB_565 has no alpha channel.
        Bitmap createBitmap = Bitmap.createBitmap(this.mWebView.getMeasuredWidth(), this.mWebView.getMeasuredHeight() + this.mCommonAppInfo.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(createBitmap, 0.0f, (float) this.mWebView.getMeasuredHeight(), new Paint());
        this.mWebView.draw(canvas);
        // Moves the origin to the bottom of the page so the info bar is drawn below it.
        canvas.translate(0.0f, (float) this.mWebView.getMeasuredHeight());
        this.mCommonAppInfo.draw(canvas);
        shareBitmapCallback.onBitmapReady(createBitmap);
        // The layout is restored only after the callback returns, so saving happens while the view
        // still has its content size.
        this.mWebView.layout(0, 0, width, height);
        this.mWebView.setVerticalScrollBarEnabled(true);
    }

    public interface ShareBitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * Each call replaces mShareBean. If the directory is missing, the save fails or an IOException
     * occurs, the method returns before shareToPlatform, so nothing is shared.
     */
    public final void saveShareImage(int requestCode, Bitmap bitmap) {
        this.mShareBean = new ShareBean();
        String shareDir = "";
        try {
            File externalFilesDir = getExternalFilesDir((String) null);
            if (externalFilesDir == null) {
                Logger.errorWithFile(true, TAG, "get shareImageDir external is null");
                return;
            }
            StringBuilder sb = new StringBuilder(externalFilesDir.getCanonicalPath());
            String separator = File.separator;
            // For example, it produces <external files dir>/Vendor/SmartHome/sharePic, and the
            // file is saved there as devInfoShare, overwriting any earlier share image.
            shareDir = sb.append(separator).append("Vendor").append(separator).append("SmartHome").append(separator).append("sharePic").toString();
            if (!FileUtil.saveBitmap(shareDir, "devInfoShare", bitmap)) {
                Logger.errorWithFile(true, TAG, "create share bitmap failed");
                return;
            }
            this.mShareBean.setImagePath(shareDir + File.separator + "devInfoShare");
            // The thumbnail is the capture scaled to a width of 120.
            this.mShareBean.setThumb(BitmapUtils2.scaleBitmapToWidth(bitmap, 120.0f));
            shareToPlatform(requestCode);
        } catch (IOException unused) {
            Logger.errorWithFile(true, TAG, "get shareImageDir failed");
        }
    }

    /**
     * Request code 0 (WeChat button) passes 1 to shareToWx, and 1 (Moments button) passes 2; any
     * other code only logs.
     */
    public final void shareToPlatform(int requestCode) {
        if (this.mShareBean == null) {
            Logger.infoWithFile(true, TAG, "shareBean is null");
        } else if (requestCode == 0) {
            WeixinShareHelper.getInstance().shareToWx(1, this.mShareBean, true, this);
        } else if (requestCode == 1) {
            WeixinShareHelper.getInstance().shareToWx(2, this.mShareBean, true, this);
        } else {
            Logger.warnWithFile(true, TAG, "No such view requestCode");
        }
    }

    /**
     * Share results are only logged; the screen stays open either way.
     */
    @Override
    public void onFail() {
        Logger.warnWithFile(true, TAG, "share onFail");
    }

    @Override
    public void onSuccess(int code, String msg, String data) {
        Logger.infoWithFile(true, TAG, "share onSuccess");
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A throttled repeat tap is still reported to analytics but starts no share.
        if (view == null || Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // -1 marks a view that is neither share button.
        int requestCode = -1;
        if (view.getId() == R.id.share_to_wechat) {
            requestCode = 0;
        } else if (view.getId() == R.id.share_to_moments) {
            requestCode = 1;
        }
        if (requestCode == -1) {
            ViewClickInstrumentation.clickOnView(view);
        } else if (LocationSwitch.getInstance().checkStoragePermission()) {
            Logger.infoWithFile(true, TAG, "StorageGranted Granted");
            shareWithPermission(requestCode);
            ViewClickInstrumentation.clickOnView(view);
        } else {
            // Requests the permission directly when AppGlobals reports a reason policy; otherwise
            // it first shows the app's own rationale dialog.
            if (AppGlobals.hasPermissionReasonPolicy()) {
                customRequestPermission("storage_permission_tag", new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
            } else {
                showPermissionRationale(requestCode);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public final void shareWithPermission(int requestCode) {
        captureForShare(requestCode);
    }

    /**
     * Allow requests the storage permission with this request code; Refuse only dismisses the top
     * permission banner shown with the dialog.
     */
    public final void showPermissionRationale(final int requestCode) {
        DialogInfo dialogInfo = new DialogInfo("", getString(R.string.app_permission_storage_reason_title));
        dialogInfo.setOkText(getString(R.string.app_allow));
        dialogInfo.setCancelText(getString(R.string.app_refuse));
        dialogInfo.setButtonListeners(new DialogInfo.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                DeviceInfoShareActivity.this.onAllowPermissionClick(requestCode, view);
            }
        }, new DialogInfo.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
                DeviceInfoShareActivity.this.onDenyPermissionClick(requestCode, view);
            }
        });
        showTopPermissionDialog("storage_permission_tag", requestCode);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    public final void onAllowPermissionClick(final int requestCode, View view) {
        customRequestPermission("storage_permission_tag", new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
    }

    public final void onDenyPermissionClick(final int requestCode, View view) {
        dismissTopPermissionDialog(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant it resumes the share that was interrupted, using the request code the button
        // chose.
        if (isPermissionGranted(grantResults)) {
            shareWithPermission(requestCode);
            dismissTopPermissionDialog(requestCode);
        } else {
            Logger.infoWithFile(true, TAG, "grant result invalid");
            // shouldShowRequestPermissionRationale returns false once the user has chosen not to
            // be asked again. In that case a dialog offers the system settings page instead of a
            // request that would fail at once.
            if (!shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                showTopPermissionDialog("storage_permission_tag", requestCode);
                DialogHelper.showMissingPermissionDialog(this, getString(R.string.app_permission_storage_title_new), getString(R.string.app_permission_storage_reason_new), new DialogInfo.OkButtonListener() {
                    @Override
                    public void onOkButtonClick(View view) {
                        DeviceInfoShareActivity.this.onGoToSettingsClick(requestCode, view);
                    }
                }, new DialogInfo.CancelButtonListener() {
                    @Override
                    public void onCancelButtonClick(View view) {
                        DeviceInfoShareActivity.this.onPermissionCancelClick(requestCode, view);
                    }
                });
            } else {
                dismissTopPermissionDialog(requestCode);
            }
        }
    }

    /**
     * Checks only the first result, because one permission is requested; a null or empty array
     * counts as denied.
     */
    public final boolean isPermissionGranted(int[] grantResults) {
        return grantResults != null && grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    public final void onGoToSettingsClick(int requestCode, View view) {
        DialogHelper.startPermissionSettingsView(this, false, 0);
        dismissTopPermissionDialog(requestCode);
    }

    public final void onPermissionCancelClick(int requestCode, View view) {
        dismissTopPermissionDialog(requestCode);
    }

    /**
     * initData must run before initView, which reads mShowUser and mShareUrl, and initView must
     * run before initListener, which uses mNoNetworkView.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Applied before super.onCreate so the window style is in place when the base activity
        // sets up.
        new WindowStyleHelper().setWindowInfo(this);
        super.onCreate(bundle);
        setContentView(R.layout.device_info_share);
        initData();
        initView();
        initListener();
    }

    /**
     * The WebView is torn down only when the content layout was found. Setting mWebView to null
     * makes the null checks in onPause and onResume skip it.
     */
    @Override
    public void onDestroy() {
        if (this.mShareContentLayout != null) {
            if (this.mWebView != null) {
                this.mWebViewClient = null;
                this.mWebChromeClient = null;
                this.mWebView.removeAllViews();
                this.mWebView.destroy();
                this.mWebView = null;
            }
            this.mShareContentLayout.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        WebView webView = this.mWebView;
        if (webView != null) {
            // pauseTimers and resumeTimers act on all WebViews in the process, not just this one.
            webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WebView webView = this.mWebView;
        if (webView != null) {
            webView.resumeTimers();
        }
    }
}
