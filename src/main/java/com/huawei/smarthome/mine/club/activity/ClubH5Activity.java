/*
 * Shows a club web page in a WebView once the entrance URL from the intent passes an https and
 * club-URL check. Before the page is built, a terms query runs through PrivacySignManager, and its
 * result comes back as handler messages. These either build the page at once or open a notice
 * screen, whose activity result then signs the terms and builds the page, or closes the activity.
 * Page setup reads the intent extras, wires the app bar and error view, and installs a chrome
 * client and a JavaScript bridge before loading. The chrome client's file chooser checks storage
 * permission and starts an image picker, whose result is delivered back to the page's pending
 * callback.
 */
package com.huawei.smarthome.mine.club.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppGlobals;
import cafebabe.HmsAccountManager;
import cafebabe.Logger4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PermissionDialogManager;
import cafebabe.PermissionUtil;
import cafebabe.PermissionUtils2;
import cafebabe.PrivacySignManager;
import cafebabe.ResultCallback14;
import cafebabe.SharedPrefsHelper2;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.OperationBaseWebViewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.mine.MyHuaWeiClubNoticeActivity;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 呈现我的俱乐部页面
 *
 */
public class ClubH5Activity extends OperationBaseWebViewActivity {
    public static final String TAG = OperationBaseWebViewActivity.class.getSimpleName();
    /**
     * Assigned in onCreate and null-checked in showLoadingAndQueryTerms; handler message 21 hides
     * it.
     */
    public LinearLayout loadingLayout2;
    /**
     * Single-URI file callback. When it is set, handleFileSelected answers it with a file URI
     * built from the picked data path, then clears it.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser when the picker opens. handleFileSelected and handleUploadResult
     * set it back to null after delivering a value.
     */
    public ValueCallback<Uri[]> uploadMessageList;
    public int maxSelectCount = 1;
    /**
     * Carries the terms query outcome back into the activity as message codes; see
     * ActivityHandler.
     */
    public ActivityHandler handler = new ActivityHandler(this);

    /**
     * 用来标记，是否在等待免责声明查询结果
     * 值等于true时，不在onCreate中直接加载页面
     * 值等于false时，在onCreate中直接加载页面
     */
    public boolean awaitingTerms = true;

    /**
     * 用来标记，Hwappbar有没有显示标题
     * 值等于true时，显示标题
     */
    public boolean showTitle = true;

    /**
     * 首次调用getAt时不触发登录
     */
    public boolean needLoginPrompt = true;

    /**
     * Maps message codes to activity actions: 21 hides the loading layout, 392 opens the terms
     * notice screen and 10174 runs init. Other codes are ignored, as is a null message or a null
     * activity.
     */
    public static class ActivityHandler extends WeakHandler2<ClubH5Activity> {
        public ActivityHandler(ClubH5Activity clubH5Activity) {
            super(clubH5Activity);
        }

        @Override
        public void handleMessage(ClubH5Activity clubH5Activity, Message message) {
            if (message == null || clubH5Activity == null) {
                return;
            }
            switch (message.what) {
                case 21:
                    clubH5Activity.loadingLayout2.setVisibility(View.GONE);
                    break;
                case 392:
                    clubH5Activity.openNoticeActivity();
                    break;
                case 10174:
                    clubH5Activity.init();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示正在加载的等待界面，并且发起查询免责声明的请求
     *
     * @param service 传入的免责声明永久链接
     */
    private void showLoadingAndQueryTerms(final String service) {
        // 显示正在加载圈圈
        if (loadingLayout2 != null) {
            loadingLayout2.setVisibility(View.VISIBLE);
        }
        // queryTerms is submitted to ThreadPoolUtils2 rather than called inline. Its outcome
        // arrives only through handler messages, so the page is not set up when this method
        // returns.
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                queryTerms(service);
            }
        });
    }

    /**
     * 校验入口地址是否安全，不安全时提示并关闭页面
     *
     * @return false 不应该跳转
     * true 可以跳转
     */
    private boolean checkSecurityUrl() {
        // readIntentExtras must run first, because isSecureClubUrl checks mEntranceUrl, which is
        // filled from the extra_club_url extra.
        readIntentExtras();
        if (!isSecureClubUrl()) {
            Logger4.infoWithFile(true, TAG, "checkSecurityUrl() Toast smarthome_page_error_tip");
            ToastUtil.showBottomToastById(R.string.smarthome_page_error_tip);
            // The activity finishes here, and onCreate stops its setup when this returns false.
            finish();
            return false;
        }
        return true;
    }

    /**
     * Answers the page's pending chooser callbacks for request code 9. OK hands the intent to
     * handleFileSelected. Canceled sends null to the list callback and Uri.EMPTY to the single
     * one. Any other result code only logs and leaves the callbacks set.
     */
    private void handleFileChooserResult(int resultCode, Intent data) {
        if (uploadMessageList == null && uploadMessage == null) {
            Logger4.warn(TAG, "mUploadMessageList or mUploadMessage null");
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            handleFileSelected(data);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Logger4.info(TAG, "result = ", "resultcancel");
            if (uploadMessageList != null) {
                uploadMessageList.onReceiveValue(null);
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(Uri.EMPTY);
            }
        } else {
            Logger4.info(TAG, "add photo request, resultCode = ", resultCode);
        }
    }

    /**
     * With no intent, both callbacks receive an empty answer and are cleared, so the page is not
     * left waiting. When both callbacks are set, the single-URI callback takes precedence over the
     * list callback.
     */
    private void handleFileSelected(Intent data) {
        if (data == null) {
            Logger4.warnWithFile(true, TAG, "intent null");
            if (uploadMessageList != null) {
                uploadMessageList.onReceiveValue(null);
                uploadMessageList = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(Uri.EMPTY);
                uploadMessage = null;
            }
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        if (uploadMessage != null) {
            if (safeIntent.getData() == null) {
                return;
            }
            // Rebuilds a file URI from the path part of the picked URI; for example, a picked URI
            // with path /a/b.jpg becomes a file URI for /a/b.jpg.
            String stringUri = safeIntent.getData().getPath();
            Uri uri = Uri.fromFile(new File(stringUri));
            uploadMessage.onReceiveValue(uri);
            uploadMessage = null;
        } else if (uploadMessageList != null) {
            handleUploadResult(safeIntent);
        } else {
            Logger4.info(TAG, "add photo request, result ok, but do not other thing");
        }
    }

    /**
     * 配置 webview
     */
    private void setupWebView() {
        // init web view
        initWebView(false);
        // The chrome client and the JS bridge are installed before loadEntranceUrl. This lets
        // title and file-chooser events from the entrance page reach ClubWebChromeClient, and lets
        // that first page call getAt.
        mWebView.setWebChromeClient(new ClubWebChromeClient(this));
        addJsBridge(mWebView);
        loadEntranceUrl();
    }

    private void launchImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 9 is what onActivityResult uses to route the pick result to
        // handleFileChooserResult.
        NormalStartActivityUtil.startActivityForResult(this, intent, 9, null);
        // maxSelectCount is only raised to at least 1 and logged here; the picker intent does not
        // carry it.
        maxSelectCount = Math.max(maxSelectCount, 1);
        Logger4.info(TAG, "mSelectImageMax = ", maxSelectCount);
    }

    /**
     * 跳转到应用程序设置界面
     *
     * @param activity 当前Activity
     * @param view 当前view
     */
    public static void openAppSettings(Activity activity, View view) {
        // The storage explanation dialog from PermissionDialogManager is dismissed before opening
        // this app's system settings page. If no activity can show that page, the exception is
        // caught and only logged.
        PermissionDialogManager.getInstance().dismissDialog();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + AppGlobals.getPackageName()));
        try {
            // The analytics hook is notified of the launch before startActivity runs.
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * dismissPermissionDialog
     *
     * @param view the view of dialog
     */
    public static void dismissPermissionDialog(View view) {
        PermissionDialogManager.getInstance().dismissDialog();
    }

    /**
     * 展示了没有权限的弹窗
     *
     * @param activity 当前Activity
     */
    private void showMissingPermissionDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, " showMissingPermissionDialog");
        // Two dialogs appear: the PermissionDialogManager one for storage, and a common dialog.
        // The common dialog's OK button opens app settings, and its cancel button dismisses the
        // manager dialog. Auto-dismiss is turned off for the common dialog.
        PermissionDialogManager.getInstance().showPermissionDialog(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DialogInfo2 dialogInfo = new DialogInfo2(getString(R.string.app_permission_storage_title_new),
                getString(R.string.app_permission_storage_reason_new));
        dialogInfo.setOkText(activity.getString(R.string.phone_permission_denied_setting));
        dialogInfo.setCancelText(activity.getString(R.string.dialog_cancel));
        dialogInfo.setAutoDismiss(false);
        dialogInfo.setButtonListeners(view -> openAppSettings(activity, view),
                view -> dismissPermissionDialog(view));
        // The common dialog is shown only when the activity is a FragmentActivity; otherwise only
        // the manager dialog appears.
        if (activity instanceof FragmentActivity) {
            DialogHelper.showCommonDialog((FragmentActivity) activity, dialogInfo);
        }
    }

    private void openNoticeActivity() {
        // awaitingTerms goes back to true until onActivityResult sees the notice screen's accept
        // code. The screen opens with request code 3999: 3997 signs and builds the page, and 3998
        // finishes.
        awaitingTerms = true;
        Intent intent1 = new Intent();
        intent1.setClassName(getPackageName(), MyHuaWeiClubNoticeActivity.class.getName());
        NormalStartActivityUtil.startActivityForResult(this, intent1, 3999, null);
    }

    /**
     * Extends the base progress client with title mapping and a file chooser that is gated on
     * storage access.
     */
    public class ClubWebChromeClient extends ProgressWebChromeClient {
        public Activity activity;

        public ClubWebChromeClient(Activity activity) {
            this.activity = activity;
        }

        public final void setTitleText(String titleText) {
            if (mAppBar != null) {
                // A page title equal to this fixed string is replaced by the localized forum
                // string; any other title is shown as received.
                if (TextUtils.equals("圈子主页", titleText)) {
                    mAppBar.setTitle(R.string.smarthome_mine_forum);
                } else {
                    mAppBar.setTitle(titleText);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, final String title) {
            super.onReceivedTitle(view, title);
            Logger4.infoWithFile(true, TAG, "onReceivedTitle current title = ", title);
            // setTitleText writes to mAppBar, so it is posted to the UI thread.
            ClubH5Activity.this.runOnUiThread(() -> setTitleText(title));
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // On Android 11 and later, all-files access skips the permission checks and opens the
            // picker directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                uploadMessageList = filePathCallback;
                launchImagePicker();
                return true;
            }
            String[] needPermissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            };
            // Both storage read and write are required. If either is missing, the page's callback
            // receives null at once, so that upload ends and the page must start a new chooser
            // after permission is granted.
            boolean isHasPermission = PermissionUtils2.getInstance().hasPermissions(activity, needPermissions);
            if (!isHasPermission) {
                PermissionDialogManager.getInstance().showPermissionDialog(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // When PermissionUtil reports true for the storage_permission_tag key, the system
                // prompt runs with code 4096, and its result handler stores that key as true.
                // Otherwise, showMissingPermissionDialog points the user to settings.
                boolean shouldShouldShowPermissionDialog = PermissionUtil.isPermissionRationaleNeeded(activity,
                        "storage_permission_tag", new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        });
                if (shouldShouldShowPermissionDialog) {
                    ActivityCompat.requestPermissions(activity, needPermissions, 4096);
                } else {
                    showMissingPermissionDialog(activity);
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
            } else {
                uploadMessageList = filePathCallback;
                launchImagePicker();
            }
            // Returning true tells WebView that this client handles the chooser, including when
            // the callback was already answered with null.
            return true;
        }
    }

    /**
     * Exposed to page JavaScript under the name smartHomeJavascriptInterface by addJsBridge. It
     * holds the activity so it can read the WebView URL and the login prompt flag.
     */
    public static class JavascriptBridge {

        public ClubH5Activity activity;

        public JavascriptBridge(ClubH5Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public String getAt() throws JSONException {
            // Every page receives the app id, the site code cn and the client type android. The
            // access token is added only when the current WebView URL passes isClubPageLoaded.
            JSONObject json = new JSONObject();
            json.put("appId", CustCommUtil.getAppId());
            json.put("siteCode", "cn");
            json.put("clientType", "android");
            if (!isClubPageLoaded()) {
                Logger4.warnWithFile(true, TAG, "getAt: current page is not a club page");
                return json.toString();
            }
            json.put("accessToken", DataBaseApi.getAccessToken());
            // Example: the first call with an empty token returns without login and clears
            // needLoginPrompt. A second call, with the token still empty, calls loginFromWebView.
            if (!activity.needLoginPrompt && TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
                HmsAccountManager.loginFromWebView(activity);
            }
            activity.needLoginPrompt = false;
            return json.toString();
        }

        /**
         * JavaScript interface methods run off the UI thread, but WebView.getUrl must be read on
         * it. The read is therefore posted as a FutureTask, and this thread blocks on get(); an
         * interrupted or failed read counts as not a club page. A URL passes only if it is
         * non-empty, starts with https and is accepted by isClubUrl.
         */
        private boolean isClubPageLoaded() {
            FutureTask<String> task = new FutureTask<>(
                    () -> activity.mWebView == null ? null : activity.mWebView.getUrl());
            activity.runOnUiThread(task);
            String url;
            try {
                url = task.get();
            } catch (InterruptedException | ExecutionException exception) {
                return false;
            }
            return !TextUtils.isEmpty(url) && url.startsWith("https")
                    && JumpVmallDetailUtil.getInstance().isClubUrl(url);
        }

    }

    /**
     * Reads the extras again, so an intent stored by onNewIntent is picked up, and then builds the
     * views and loads the page.
     */
    private void init() {
        readIntentExtras();
        initView();
    }

    private void initView() {
        // mAppBar must be set before setupWebView, because ClubWebChromeClient writes page titles
        // into it.
        mAppBar = findViewById(R.id.club_h5_appbar);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Back walks the WebView history first and closes the activity only when there is
                // no history left.
                if ((mWebView != null) && (mWebView.canGoBack())) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        // showTitle comes from extra_club_show_title (default true). When it is false, no preset
        // title is set here, but onReceivedTitle still shows titles sent by the page.
        if (showTitle) {
            mAppBar.setTitle(R.string.smarthome_mine_forum);
        }
        mRootContainer = findViewById(R.id.club_h5_root_view);
        mProgressBar = findViewById(R.id.club_h5_progress_bar);
        mErrorLayout = findViewById(R.id.ll_club_h5_network_error);
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                Logger4.infoWithFile(true, TAG, "mNetworkErrorLayout click reload");
                // Tapping the error view reloads the entrance URL only when the network is
                // available. The click is reported to analytics on both paths.
                if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                    Logger4.warnWithFile(true, TAG, "onClick showNetworkErrorLayout click network not available");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                loadEntranceUrl();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        initAppBar();
        setupWebView();
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // A missing extra leaves mEntranceUrl empty or null, and isSecureClubUrl rejects both.
        mEntranceUrl = safeIntent.getStringExtra("extra_club_url");
        showTitle = safeIntent.getBooleanExtra("extra_club_show_title", true);
    }

    public final void addJsBridge(WebView webView2) {
        webView2.addJavascriptInterface(new JavascriptBridge(this), "smartHomeJavascriptInterface");
    }

    public final boolean isSecureClubUrl() {
        // Example: a URL starting with http: fails the prefix test at once; an https URL must also
        // pass JumpVmallDetailUtil.isClubUrl.
        if (TextUtils.isEmpty(mEntranceUrl) || (!mEntranceUrl.startsWith("https"))) {
            Logger4.warnWithFile(true, TAG, "url empty or not start with https");
            return false;
        }

        return JumpVmallDetailUtil.getInstance().isClubUrl(mEntranceUrl);
    }

    public final void queryTerms(String service) {
        // Result code 0 hides the loading layout and then opens the notice screen. Any other code
        // runs init and then hides loading. The handler processes the two messages in the order
        // they are sent.
        PrivacySignManager.getInstance().showSignDialog2(service, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String desc, @Nullable Object object) {
                if (resultCode == 0) {
                    // 关闭加载布局
                    handler.sendEmptyMessage(21);
                    // 打开免责声明页面
                    handler.sendEmptyMessage(392);
                } else {
                    // 直接加载页面
                    handler.sendEmptyMessage(10174);
                    // 关闭加载布局
                    handler.sendEmptyMessage(21);
                }
            }
        });
    }

    /**
     * Callers must ensure uploadMessageList is non-null; handleFileSelected calls this only in
     * that case. Clip data (a multi-item pick) fills the array first. A non-empty data string then
     * replaces it with a one-element array, so a two-item clip plus a data string yields only the
     * data string's URI.
     */
    public final void handleUploadResult(Intent data) {
        String dataString = data.getDataString();
        ClipData clipData = data.getClipData();
        Uri[] results = null;
        if (clipData != null) {
            final int itemCount = clipData.getItemCount();
            results = new Uri[itemCount];
            for (int i = 0; i < itemCount; i++) {
                ClipData.Item item = clipData.getItemAt(i);
                results[i] = item.getUri();
            }
        }
        if (!TextUtils.isEmpty(dataString)) {
            results = new Uri[]{Uri.parse(dataString)};
        }
        // When nothing was picked, the callback receives null before it is cleared.
        uploadMessageList.onReceiveValue(results);
        uploadMessageList = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3999 is the terms notice screen. Code 3997 marks the terms as accepted, signs
        // them asynchronously and builds the page. Code 3998 closes the activity. Any other code
        // only logs and leaves the page unbuilt.
        if (requestCode == 3999) {
            if (resultCode == 3997) {
                // 更新已经签变量
                awaitingTerms = false;
                // 异步签署免责声明
                PrivacySignManager.getInstance().signAsync("terms_myhuawei_club", null);
                init();
                return;
            } else if (resultCode == 3998) {
                finish();
                return;
            }
            Logger4.infoWithFile(true, TAG, "resultCode = ", resultCode);
        } else if (requestCode == 9) {
            handleFileChooserResult(resultCode, data);
        } else {
            Logger4.warn(TAG, "request Code => ", requestCode, ", result Code => ", resultCode);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The app bar is set up again with the new configuration.
        initAppBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_h5);
        // When the entrance URL fails the check, the activity is already finishing, and no view or
        // WebView setup happens.
        if (!checkSecurityUrl()) {
            return;
        }
        showLoadingAndQueryTerms("terms_myhuawei_club");
        // loading 布局
        loadingLayout2 = findViewById(R.id.loading_content);
        mWebView = findViewById(R.id.wv_club_h5);
        // awaitingTerms starts true and is set false only in onActivityResult, so on a new
        // instance this branch is skipped. Init then comes later, through handler message 10174 or
        // the notice screen's result.
        if (!awaitingTerms) {
            init();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger4.infoWithFile(true, TAG, "onNewIntent");
        // setIntent makes the new intent the one readIntentExtras reads on the next init; the page
        // is not reloaded here.
        setIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4096:
                // The result for code 4096 is recorded under storage_permission_tag without
                // checking grantResults, and the explanation dialog is dismissed.
                PermissionDialogManager.getInstance().dismissDialog();
                SharedPrefsHelper2.putString(this, "storage_permission_tag", "true");
                break;
            default:
                break;
        }
    }
}
