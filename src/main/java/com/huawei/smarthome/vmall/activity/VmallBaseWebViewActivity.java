/*
 * Hosts Vmall web pages in a MyWebView and wires page loading, fullscreen video, file upload and
 * storage permission dialogs around it. The inner VmallWebChromeClient drives most of it: every
 * progress update injects URL-dependent JavaScript, reveals the WebView past 80 and toggles the
 * progress bar, and each received title can replace the WebView with the no-network view when it
 * matches an error title. Fullscreen content goes into a black FullscreenHolder placed on the
 * window's decor view, with landscape set on entry and portrait restored on exit or deferred to
 * onResume through pendingStatusBarRestore. File chooser requests check storage permissions,
 * asking under code 4096 and reopening the image picker from onRequestPermissionsResult once
 * granted. The activity and the inner client share the public fields below, so either side may
 * read or change them.
 */
package com.huawei.smarthome.vmall.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.webkit.WebViewFeature;

import cafebabe.UrlUtils;
import cafebabe.VmallUrlConfig;
import cafebabe.OptionalValue;
import cafebabe.DeviceH5Bridge;
import cafebabe.NormalStartActivityUtil;
import cafebabe.LogUtil4;
import cafebabe.PermissionDialogManager;
import cafebabe.WebViewJsScripts;
import cafebabe.LayoutSizeUtil;
import cafebabe.PermissionUtil;
import cafebabe.EventBus4;
import cafebabe.SharedPrefsHelper2;
import cafebabe.AppGlobals;
import cafebabe.DomainUtils;
import cafebabe.PermissionUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.vmall.view.MyWebView;

/**
 * Base WebView activity for Vmall pages
 */
public class VmallBaseWebViewActivity extends BaseSmarthomeWebviewActivity {
    /**
     * Log tag, also used by the inner chrome client's log calls.
     */
    public static final String TAG = "VmallBaseWebViewActivity";
    /**
     * WebView
     */
    public MyWebView mWebView;
    /**
     * Container of the web view
     */
    public FrameLayout mFrameLayout;
    /**
     * Status light of page loading
     */
    public boolean mIsLoadFinished = false;
    /**
     * Chrome client that hideCustomView calls back into; when it is null, hideCustomView only
     * resets the orientation.
     */
    public WebChromeClient mWebChromeClient;
    /**
     * View currently shown full screen; while it is non-null, onShowCustomView turns away any
     * second view and onHideCustomView has work to do.
     */
    public View mCustomView;

    /**
     * Full screen container
     */
    public FrameLayout fullscreenHolder;

    /**
     * Callback received with the current custom view; onHideCustomView invokes it after removing
     * the view so the WebView learns fullscreen has ended.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Title bar container; onReceivedTitle only updates the app bar while this is non-null and
     * visible.
     */
    public LinearLayout titleLayout;

    public HwAppBar appBar;

    /**
     * Last title reported by the WebView, compared by isErrorPage against the known error titles.
     */
    public String currentTitle;
    /**
     * URL consulted in onReceivedTitle to decide whether the app bar copies the page title.
     */
    public String mCurrentUrl;
    /**
     * Shown with the current value while progress is 0 to 50 and hidden once progress passes 50.
     */
    public ProgressBar mProgressBar;
    public ValueCallback<Uri> mFileCallback;
    /**
     * Callback stored when onShowFileChooser opens the image picker; when permissions are missing
     * it is not stored and receives null at once instead.
     */
    public ValueCallback<Uri[]> fileCallback21;
    /**
     * Source of every JavaScript snippet the chrome client injects.
     */
    public final WebViewJsScripts jsFunctions = new WebViewJsScripts();
    /**
     * When true, injectPageScripts also injects the cancel script on every progress update,
     * whatever the URL.
     */
    public boolean mCancelEnabled = false;
    /**
     * Set once onReceivedTitle has swapped the WebView for the no-network view.
     */
    public boolean mIsNoNetworkShown = false;
    /**
     * Whether portrait orientation should be restored on resume
     */
    public boolean pendingStatusBarRestore;
    /**
     * Refresh for the first time
     */
    public boolean firstProceed = true;
    /**
     * Maximum number of selected pictures
     */
    public int maxSelectImage = 1;
    /**
     * Current load progress
     */
    public int loadProgress;

    /**
     * Wraps the base context in a locale before the activity uses it. With a cross-process
     * language selected, the language string stored under SmartHome is used, falling back to the
     * system language when that string is empty; otherwise a context for the system locale is
     * attached.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        if (LanguageUtil.isCrossProcessLanguageSelected()) {
            String language = SharedPrefsHelper2.getCrossProcessString("SmartHome", "language");
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtil.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtil.getContextForLanguage(newBase, language));
        } else {
            super.attachBaseContext(LanguageUtil.createSystemLocaleContext(newBase));
        }
    }

    /**
     * 处理返回滚动到顶部。
     * 子类可以重写此方法来定制滚动行为。
     */
    @Override
    public void handleScrollToTop() {
        // The null check covers a scroll request arriving before the WebView is set; scrolling to
        // (0, 0) puts the page at its top-left corner.
        if (mWebView != null) {
            mWebView.scrollTo(0, 0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The scroll-to-top receiver is registered after attach and unregistered in
        // onDetachedFromWindow, so the two calls stay paired over the window's lifetime.
        initScrollToTopReceiver();
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters before the superclass detach, mirroring the registration done after the
        // superclass attach.
        unregisterStatusBarClickReceiver();
        super.onDetachedFromWindow();
    }

    /**
     * Whether the WebView supports force dark
     */
    public boolean isForceDarkSupported() {
        // Force dark is only queried on Android 10 (Q) and above; older versions return false
        // without asking WebViewFeature.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        } else {
            return WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils2 permissionUtils = PermissionUtils2.getInstance();
        // Two request codes are handled: 4098 for saving logcat and 4096 for the storage request
        // issued by onShowFileChooser; any other code is ignored here.
        switch (requestCode) {
            // PERMISSION_REQUEST_SAVE_LOGCAT
            case 4098:
                // An empty result array counts as a denial, so an interrupted request is logged
                // and handled like a refusal rather than returning early.
                if (grantResults.length != 0 && permissionUtils.areAllGranted(grantResults)) {
                    return;
                }
                LogUtil4.infoWithFile(true, TAG, "PERMISSION_REQUEST_SAVE_LOGCAT--Invalid");
                // When the system will not show a rationale, as after a permanent denial, the user
                // is pointed to app settings through the missing-permission dialog.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showMissingPermissionDialog(this);
                }
                break;

            // PERMISSION_REQUEST_ADD_IMAGE
            case 4096:
                // The explanatory dialog shown before the request is dismissed whatever the
                // outcome, and the storage tag is stored as true; the same key is passed to
                // PermissionUtil.isPermissionRationaleNeeded in onShowFileChooser.
                PermissionDialogManager.getInstance().dismissDialog();
                SharedPrefsHelper2.putString(this, "storage_permission_tag", "true");
                // Only a full grant opens the picker; on denial nothing more happens here, since
                // the WebView's callback already received null in onShowFileChooser.
                if (permissionUtils.areAllGranted(grantResults)) {
                    LogUtil4.infoWithFile(true, TAG, "PERMISSION_REQUEST_ADD_IMAGE--is OK");
                    openImagePicker();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 恢复在onHideCustomView中未能设置的竖屏方向
        if (pendingStatusBarRestore) {
            // Applies the portrait orientation that onHideCustomView deferred because the activity
            // lacked focus, then clears the flag so it is applied once only.
            AppGlobals.safeSetOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            pendingStatusBarRestore = false;
        }
    }

    /**
     * Wraps the fullscreen content in a new black FullscreenHolder and adds it to the window's
     * decor view; when the decor view is not a FrameLayout nothing is added and fullscreenHolder
     * keeps its earlier value.
     */
    public final void addFullscreenView(View view) {
        if (getWindow() != null && getWindow().getDecorView() instanceof FrameLayout) {
            fullscreenHolder = new FullscreenHolder(this);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

            // 留出左右白边
            int platformLandscapeMargin = getFullscreenMargin(this);
            // Both side margins equal getFullscreenMargin; for example, a 24 px status bar gives
            // 24 px on the left and on the right.
            layoutParams.leftMargin = platformLandscapeMargin;
            layoutParams.rightMargin = platformLandscapeMargin;

            // The content is placed inside the holder before the holder joins the decor view,
            // where as the last child it draws above the activity content.
            fullscreenHolder.addView(view, layoutParams);
            FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
            decorView.addView(fullscreenHolder);
        }
    }

    /**
     * The margin is the status bar height in pixels; when that reports zero or less, 20 dp
     * converted to pixels is used instead, for example 60 px at density 3.
     */
    public final int getFullscreenMargin(Context context) {
        int platformLandscapeMargin = ScreenUtils.getStatusBarHeight(context);
        if (platformLandscapeMargin <= 0) {
            platformLandscapeMargin = LayoutSizeUtil.dpToPxFor(context, 20.0F);
        }
        return platformLandscapeMargin;
    }

    public final void hideWebView() {
        // Called when fullscreen starts; INVISIBLE hides the WebView while keeping its layout
        // space.
        mWebView.setVisibility(View.INVISIBLE);
    }

    private void showWebView() {
        // Restores the WebView once fullscreen has ended.
        mWebView.setVisibility(View.VISIBLE);
    }

    public final void showFullscreenHolder() {
        fullscreenHolder.setVisibility(View.VISIBLE);
    }

    public final void hideFullscreenHolder() {
        // GONE rather than INVISIBLE: the holder stays attached to the decor view but takes no
        // space.
        fullscreenHolder.setVisibility(View.GONE);
    }

    public final FrameLayout getFullscreenHolder() {
        return fullscreenHolder;
    }

    /**
     * 退出全屏并恢复竖屏
     */
    public void hideCustomView() {
        // Delegates to the chrome client so the custom view is torn down through onHideCustomView,
        // then sets portrait directly, which also happens when no client is set or nothing is full
        // screen.
        WebChromeClient client = mWebChromeClient;
        if (client != null) {
            client.onHideCustomView();
        }
        AppGlobals.safeSetOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Vmall页面的WebChromeClient，负责注入JS、全屏显示、标题处理和文件选择
     */
    public class VmallWebChromeClient extends WebChromeClient {
        /**
         * 宿主Activity
         */
        public Activity hostActivity;

        /**
         * 构造方法
         *
         * @param activity 宿主Activity
         */
        public VmallWebChromeClient(Activity activity) {
            // Host used for orientation changes, permission checks, dialogs and the pad-landscape
            // test; fields of the outer activity are still reached directly.
            hostActivity = activity;
        }

        /**
         * 判断是否为错误页面
         *
         * @return 是否为错误页面
         */
        public final boolean isErrorPage() {
            // A null title is logged and not treated as an error. Otherwise the title must exactly
            // equal the localized can_not_open_vmall_web_page string or the literal "Webpage not
            // available"; partial matches and any other text return false.
            if (currentTitle == null) {
                LogUtil4.errorWithFile(true, TAG, "parseTitle mCurrentTitle is null");
                return false;
            }
            return TextUtils.equals(currentTitle,
                getApplicationContext().getString(R.string.can_not_open_vmall_web_page)) || TextUtils.equals(
                currentTitle, "Webpage not available");
        }

        /**
         * 注入脚本
         *
         * @param injectWebView 要注入JS的WebView
         */
        public final void injectPageScripts(WebView injectWebView) {
            // 注入基础脚本
            injectBaseScripts(injectWebView);

            // The URL is read once for the substring checks below, and a null URL skips them; the
            // feedback check reads the URL again, and the cash coupon script is injected whatever
            // the URL.
            String webViewUrl = injectWebView.getUrl();
            // 直播间页面，隐藏头部
            if (webViewUrl != null && webViewUrl.contains("live/home")) {
                // 直播点击
                String jsFunction = jsFunctions.getJsFunctionShowLiveProduct();
                // Each snippet is loaded into the WebView and then passed with the same string to
                // WebViewInstrumentation.loadUrl; this pairing repeats for every script below.
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                // 隐藏顶部
                jsFunction = jsFunctions.getJsHideHeader();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                // 去除直播间跳转和video标签内部跳转
                jsFunction = jsFunctions.getJsDeleteNameLiveMainClick();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsDeleteIdMyVideoClick();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                // 去除video标签内部点击事件
                jsFunction = jsFunctions.getJsDeleteIdMyVideoHtmlClick();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);

                jsFunction = jsFunctions.getsHideLiveCoupon();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
            }

            // 发帖页面显示标题，其它页面隐藏论坛元素
            if (webViewUrl != null && webViewUrl.contains("mod=post&action=newthread&fid")) {
                // Exactly one branch runs: a new-thread post URL gets only the show-title script,
                // while every other URL, a null one included, gets the six forum hiding scripts.
                String jsFunction = jsFunctions.getJsFunctionForumShowPostTitle();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
            } else {
                String jsFunction = jsFunctions.getJsFunctionForumHidHomeTitle();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsFunctionForumHidSearchArrow();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsFunctionForumHidPersonMenu();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsFunctionForumHidMarkFooter();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsFunctionForumHidPersonPostTitle();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsFunctionForumHidDetailTitle();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
            }

            // Depends on the activity flag rather than the URL.
            if (mCancelEnabled) {
                String jsFunction = jsFunctions.getJsFunctionCancel();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
            }
            // 意见反馈页面的JS脚本
            if (TextUtils.equals(injectWebView.getUrl(), VmallUrlConfig.getMyVmallFeedbackManager())) {
                // The URL must equal the configured feedback address exactly, so the same page
                // with extra query parameters gets none of these three scripts.
                String jsFunction = jsFunctions.getJsFunctionVerifyCodeClick();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsFunctionMobileEmailClick();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsFunctionFeedbackClick();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
            }

            // 智能路由列表页增加JS，屏蔽发帖按钮，并修改搜索框和关注按钮的宽窄
            if (webViewUrl != null && webViewUrl.contains(UrlUtils.getAiRouteUrl())) {
                // Matches any URL that contains the configured smart-router path anywhere in it.
                String jsFunction = jsFunctions.getJsHideSmartRoutersPostTitle();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);

                jsFunction = jsFunctions.getJsSetSmartRoutersSearchWidth();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);

                jsFunction = jsFunctions.getJsSetSmartRoutersFollowWidth();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
            }

            // 所有界面隐藏现金券
            String jsFunction = jsFunctions.getJsFunctionHideCashCoupon();
            // Runs on every call, whatever the URL.
            injectWebView.loadUrl(jsFunction);
            WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
        }

        /**
         * Eight scripts go into every page. Product-page scripts follow only when the URL contains
         * the product mark, and the order-confirm script only when it contains the order confirm
         * path; both checks are independent, so one URL can receive both sets.
         */
        public final void injectBaseScripts(WebView injectWebView) {
            String jsFunction = jsFunctions.getJsFunctionGetHeadAds();
            injectWebView.loadUrl(jsFunction);
            WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
            jsFunction = jsFunctions.getJsFunctionCloseHeadBtn();
            injectWebView.loadUrl(jsFunction);
            WebViewInstrumentation.loadUrl(injectWebView, jsFunction);

            jsFunction = jsFunctions.getJsFunctionButtonBack();
            injectWebView.loadUrl(jsFunction);
            WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
            jsFunction = jsFunctions.getJsFunctionBack();
            injectWebView.loadUrl(jsFunction);
            WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
            jsFunction = jsFunctions.getJsFunctionSecondBack();
            injectWebView.loadUrl(jsFunction);
            WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
            jsFunction = jsFunctions.getJsFunctionMoreBack();
            injectWebView.loadUrl(jsFunction);
            WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
            jsFunction = jsFunctions.getJsFunctionGetShareMessage();
            injectWebView.loadUrl(jsFunction);
            WebViewInstrumentation.loadUrl(injectWebView, jsFunction);

            jsFunction = jsFunctions.getJsFunctionBackShop();
            injectWebView.loadUrl(jsFunction);
            WebViewInstrumentation.loadUrl(injectWebView, jsFunction);

            // vmall的产品页
            String url = injectWebView.getUrl();
            if (url != null && url.contains(VmallUrlConfig.getUrlVmallComProductMark())) {
                jsFunction = jsFunctions.getJsFunctionShare();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsFunctionSecondShare();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsFunctionShareBlock();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsFunctionFirstShare();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsFunctionFirstShareBlock();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                jsFunction = jsFunctions.getJsFunctionPublicSurveyShareBlock();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);

                jsFunction = jsFunctions.getJsFunctionHideMineBtn();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);

                jsFunction = jsFunctions.getJsFunctionAddCartJs();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);

                jsFunction = jsFunctions.getJsFunctionHideApp();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);

                // Evaluated on each call, so whether a product page gets the bottom padding script
                // follows the host's layout at the moment of that progress update.
                if (LayoutSizeUtil.isPadLandscape(hostActivity)) {
                    // 底部按钮边距
                    jsFunction = jsFunctions.getJsFunctionBottomButtonPadding();
                    injectWebView.loadUrl(jsFunction);
                    WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
                }
            }

            // order confirming page
            if (url != null && url.contains(VmallUrlConfig.getMyVmallOrderConfirm())) {
                jsFunction = jsFunctions.getJsFunctionConfirmSubmitJs();
                injectWebView.loadUrl(jsFunction);
                WebViewInstrumentation.loadUrl(injectWebView, jsFunction);
            }
        }

        /**
         * Callback when the page loading progress changes
         * 页面加载进度变化时回调
         *
         * @param view     mWebView
         * @param progress loading progress
         */
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            loadProgress = progress;
            LogUtil4.info(TAG, "mLoadProgress = ", loadProgress, " isFirstProceed = ", firstProceed);
            // Scripts are injected on every progress callback, not only when loading ends, so a
            // page receives the full set repeatedly while it loads.
            injectPageScripts(view);

            // Display the page when the progress bar finishes loading part of the content
            // 进度条加载完部分内容即显示页面
            if (progress > 80) {
                mIsLoadFinished = false;
                // Above 80 the WebView is shown before loading completes; the null check covers an
                // update arriving while mWebView is unset.
                if (mWebView != null && mWebView.getVisibility() != View.VISIBLE) {
                    mWebView.setVisibility(View.VISIBLE);
                }
            }

            // Setting to not refresh for the first time
            // 设置第一次不刷新
            if (firstProceed && (progress > 60)) {
                // firstProceed becomes false at the first update above 60, so the
                // remove_vmall_state_timeout event is posted once per activity; updates 10, 70 and
                // 100 post it on 70 only.
                firstProceed = false;
                EventBus4.post(new EventBus4.Event2("remove_vmall_state_timeout"));
            }

            // Traced: progress 30 shows the bar at 30; 55 hides the bar and calls setShareMessage;
            // a negative value only logs. The share call repeats on every update above 50.
            if (progress > 50) {
                if (mWebView != null) {
                    mWebView.loadUrl("javascript:setShareMessage()");
                    WebViewInstrumentation.loadUrl(mWebView, "javascript:setShareMessage()");
                }

                mProgressBar.setVisibility(View.INVISIBLE);
            } else if (progress >= 0) {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(progress);
            } else {
                LogUtil4.info(TAG, "newProgress = ", progress, ", do not update progress bar");
            }
        }

        /**
         * Callback when the webpage title is earned
         *
         * @param view  mWebview
         * @param title webpage title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Stored first because isErrorPage below reads currentTitle.
            currentTitle = title;
            LogUtil4.info(TAG, "onReceivedTitle mCurrentTitle = ", currentTitle);
            if (titleLayout != null && appBar != null && titleLayout.getVisibility() == View.VISIBLE) {
                // The app bar copies the page title only while the title bar is visible, the URL
                // lacks club.huawei and the trimmed URL lacks needHeader=true; mCurrentUrl is
                // dereferenced here, so it must be set before a title arrives in that state.
                if (!mCurrentUrl.contains("club.huawei")) {
                    if (!mCurrentUrl.trim().contains("needHeader=true")) {
                        appBar.setTitle(currentTitle);
                    }
                }
            }
            // 判断是否为错误页面，如果是错误页面，则隐藏webview，显示无网络页面
            if (isErrorPage() && mFrameLayout != null && noNetworkView != null) {
                // 将webview加载空白页
                if (mWebView != null) {
                    // The error page is replaced by a blank document and the WebView hidden at
                    // once, before the view swap runs.
                    final String aboutBlankUrl = "about:blank";
                    mWebView.loadUrl(aboutBlankUrl);
                    WebViewInstrumentation.loadUrl(mWebView, aboutBlankUrl);
                    mWebView.setVisibility(View.INVISIBLE);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the UI thread. noNetworkView is removed before being added
                            // so it never gets added while it already has this parent, which
                            // Android rejects with an exception.
                            mFrameLayout.removeView(mWebView);
                            mFrameLayout.removeView(noNetworkView);
                            mFrameLayout.addView(noNetworkView);
                        }
                    });

                    // 标记已显示无网络页面
                    mIsNoNetworkShown = true;
                }
            }
            super.onReceivedTitle(view, title);
        }

        /**
         * Full screen display
         * 全屏显示
         *
         * @param view     mWebView
         * @param callback CustomViewCallback
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            LogUtil4.infoWithFile(true, TAG, "Turn on full screen");

            // Sensor landscape is requested as soon as fullscreen is asked for.
            AppGlobals.safeSetOrientation(hostActivity, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

            hideWebView();

            // If there is already content shown in full-screen mode,
            // hide the new content.
            // 如果全屏模式中已显示内容，则直接结束本次全屏
            if (mCustomView != null) {
                // A second request while mCustomView is set is ended at once through its own
                // callback, and the view already shown stays in place.
                if (callback != null) {
                    callback.onCustomViewHidden();
                }
                return;
            }
            // The view goes into a holder before it is recorded, and its callback is kept so
            // onHideCustomView can report the exit.
            addFullscreenView(view);
            mCustomView = view;

            customViewCallback = callback;
            showFullscreenHolder();
            // The window change here is paired with the DeviceH5Bridge.setFullScreenLayout call
            // made when fullscreen exits.
            DeviceH5Bridge.setImmersiveStatusBar(getWindow());
        }

        /**
         * 重写 onSHowFileChooser()，弹出图片选择窗口
         *
         * @param webView         : webView
         * @param filePathCallback: filePathCallback
         * @param fileChooserParams: fileChooserParams
         * @return true
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
            // Both storage permissions must be held; a runtime request goes out under code 4096,
            // which onRequestPermissionsResult answers by opening the picker.
            String[] needPermissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            };

            // 已拥有所有文件访问权限时，直接跳过下面的权限检查
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                Environment.isExternalStorageManager()) {
                // On Android 11 and above with all-files access, the callback is stored and the
                // picker opened with no permission check.
                VmallBaseWebViewActivity.this.fileCallback21 = filePathCallback;
                openImagePicker();
                return true;
            }

            PermissionUtils2 permissionUtils = PermissionUtils2.getInstance();
            if (!permissionUtils.hasPermissions(hostActivity, needPermissions)) {
                // The explanatory dialog appears before any request; onRequestPermissionsResult
                // dismisses it for code 4096.
                PermissionDialogManager.getInstance()
                    .showPermissionDialog(hostActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // PermissionUtil decides, using the storage_permission_tag key, between a runtime
                // request and the dialog that leads to app settings.
                if (PermissionUtil.isPermissionRationaleNeeded(hostActivity,
                    "storage_permission_tag", new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE })) {
                    ActivityCompat.requestPermissions(hostActivity, needPermissions, 4096);
                } else {
                    showMissingPermissionDialog(hostActivity);
                }
                // Missing permissions answer the WebView's request with null at once so the page
                // is not left waiting on a chooser.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
            } else {
                VmallBaseWebViewActivity.this.fileCallback21 = filePathCallback;
                openImagePicker();
            }
            // True is returned on every path, including the one where the callback has already
            // received null.
            return true;
        }

        @Override
        public void onHideCustomView() {
            LogUtil4.infoWithFile(true, TAG, "Exit Full Screen");

            // With no current custom view there is nothing to undo, so a repeated hide call
            // returns here.
            if (mCustomView == null) {
                return;
            }

            // The flag is reset first; portrait is then set at once only when the host is a
            // BaseActivity holding focus, and otherwise onResume applies it later.
            pendingStatusBarRestore = false;
            if (hostActivity instanceof BaseActivity && ((BaseActivity) hostActivity).isCurrentActivityHasFocus()) {
                // 如果Activity具有焦点，则尝试恢复竖屏.
                AppGlobals.safeSetOrientation(hostActivity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                // 如果Activity失去焦点，在onResume中恢复竖屏.
                pendingStatusBarRestore = true;
            }

            // The view is hidden and taken out of the holder, and mCustomView cleared, so a later
            // onShowCustomView starts afresh.
            mCustomView.setVisibility(View.GONE);

            if (getFullscreenHolder() != null) {
                getFullscreenHolder().removeView(mCustomView);
            }

            mCustomView = null;

            // Order of exit: hide the holder, tell the WebView the view is gone, then show the
            // WebView again.
            hideFullscreenHolder();
            customViewCallback.onCustomViewHidden();
            showWebView();

            DeviceH5Bridge.setFullScreenLayout(getWindow());
        }
    }

    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // mWebView must be set, since its URL is read without a null check.
        String curWebViewUrl = mWebView.getUrl();
        // 判断是否为意见反馈页面上传图片
        if (!TextUtils.isEmpty(curWebViewUrl) && curWebViewUrl.contains("feedback/manage")) {
            intent.setType("image/*");
        }
        // Started for a result under request code 9.
        NormalStartActivityUtil.startActivityForResult(this, intent, 9, null);
        // Clamped to at least 1 after the picker starts: 0 or -3 become 1, while 5 stays 5.
        maxSelectImage = Math.max(maxSelectImage, 1);
        LogUtil4.info(TAG, "mSelectImageMax = ", maxSelectImage);
    }

    /**
     * Black fullscreen container that consumes every touch reaching it.
     */
    public static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context context) {
            super(context);

            // 设置背景黑色
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning true claims the event, so touches the fullscreen content leaves unhandled
            // do not pass to the activity views underneath.
            return true;
        }
    }

    /**
     * A null WebView or empty URL is ignored; otherwise the URL is loaded and reported to
     * WebViewInstrumentation, like the script injections.
     */
    public void loadUrl(WebView webView, String url) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrl(url);
        WebViewInstrumentation.loadUrl(webView, url);
    }

    @NonNull
    public String getSafeUrl(WebView webView) {
        // Reads the WebView's URL through OptionalValue, substituting an empty string where no
        // value is present, and hands the result to DomainUtils.normalizeUrl.
        return DomainUtils.normalizeUrl(OptionalValue.of(webView)
            .map(WebView::getUrl)
            .orElse("")
            .getValue());
    }

    public static void openAppSettings(Activity activity, View view) {
        // The permission explanation dialog is dismissed before leaving for settings.
        PermissionDialogManager.getInstance().dismissDialog();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package scheme names this app, so the system opens its own details page.
        intent.setData(Uri.parse("package:" + AppGlobals.getPackageName()));
        try {
            // The start is reported to ActivityInstrumentation before the activity is started; if
            // no settings screen exists, the exception is logged and nothing else happens.
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "not found activity");
        }
    }

    public static void cancelPermissionDialog(View view) {
        // Cancel button handler: dismisses the permission explanation dialog and leaves the common
        // dialog to its own handling.
        PermissionDialogManager.getInstance().dismissDialog();
    }

    public final void showMissingPermissionDialog(Activity activity) {
        // A null activity shows nothing at all.
        if (activity == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, " showMissingPermissionDialog");

        // The explanation is shown for this activity even when a different host activity is passed
        // in.
        PermissionDialogManager.getInstance()
            .showPermissionDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        DialogInfo2 dialogInfo = new DialogInfo2(getString(R.string.app_permission_storage_title_new),
            getString(R.string.app_permission_storage_reason_new));
        dialogInfo.setOkText(activity.getString(R.string.phone_permission_denied_setting));
        dialogInfo.setCancelText(activity.getString(R.string.dialog_cancel));
        dialogInfo.setAutoDismiss(false);
        // OK opens app settings and cancel dismisses the explanation; both buttons close the
        // PermissionDialogManager dialog.
        dialogInfo.setButtonListeners(view -> openAppSettings(activity, view),
            view -> cancelPermissionDialog(view));
        // The common dialog only appears when the activity is a FragmentActivity; otherwise just
        // the explanation dialog is shown.
        if (activity instanceof FragmentActivity) {
            DialogHelper.showCommonDialog((FragmentActivity) activity, dialogInfo);
        }
    }

    @Override
    public void retryNetworkRequest() {
        // not implemented
    }
}
