/*
 * Shows one FAQ article in a WebView and collects the reader's verdict on it. initData reads the
 * launch Intent through parseIntent and picks an entry route by matching whereToDetail against
 * three route lists. loadContent then either loads knowledgeUrl directly or asks
 * FaqDetailPresenter for the article, whose hot-knowledge replies come back through onFaqLoaded.
 * FaqWebViewClient and the chrome client set in setupWebView feed progress, padding, errors and
 * link taps back into this activity. The bottom bar opens FeedbackManager, records a "resolved"
 * verdict, or, on the configFailed route, opens the router page at the gateway address after a
 * confirm dialog. The view fields stay null until initView assigns them.
 */
package com.huawei.smarthome.local.faq.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.InflateException;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.RequiresApi;

import cafebabe.DisplayUtil;
import cafebabe.FeedbackManager;
import cafebabe.StringUtils5;
import cafebabe.CertificateUtil2;
import cafebabe.LogUtil4;
import cafebabe.ProductInfoHelper;
import cafebabe.BehaviorTracker;
import cafebabe.FaqWebViewUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.IpAddressUtil;
import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse.ResponseData.HotKnowledge;
import com.huawei.smarthome.local.faq.presenter.FaqDetailPresenter;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Locale;
import cafebabe.DensityUtils2;

/**
 * FAQ温馨提示模块WEB页面
 *
 */
public class FaqDetailActivity extends FaqBaseActivity implements View.OnClickListener {
    public static final String TAG = FaqDetailActivity.class.getSimpleName();

    /**
     * Entry routes whose knowledgeUrl arrives in the Intent and is loaded at once; isInList
     * compares whereToDetail to these values exactly.
     */
    public String[] hotKnowledgeWhereFrom = {"hotKnowledge", "clickDeviceToDetail",
        "offering"};

    /**
     * Entry route whose article is fetched by the presenter using knowledgeId.
     */
    public String[] searchWhereFrom = {"search"};

    /**
     * Device error routes: the article is found from faqErrorCode, and addDevice and configFailed
     * also extend feedbackSecondType in initData.
     */
    public String[] errorWhereFrom = {"addDevice", "scanDevice",
        "configFailed"};

    public HwProgressBar progressBar;

    public LinearLayout bottomRoot;

    public ScrollView scrollRoot;

    public WebView webView;

    /**
     * Created in initView and attached to the WebView by setupWebView on each load path.
     */
    public FaqWebViewClient webViewClient;

    /**
     * Article address: taken from the Intent on hot routes, or from the first hot knowledge entry
     * in onFaqLoaded.
     */
    public String knowledgeUrl;

    /**
     * Route key from the Intent extra "whereToDetail"; null or empty matches no route list, so
     * nothing is loaded.
     */
    public String whereToDetail;

    public String feedbackType;

    /**
     * Second-level feedback type; on the addDevice and configFailed routes initData rewrites it to
     * categoryCode_prodId_original.
     */
    public String feedbackSecondType;

    public String prodId;

    public String knowledgeTitle;

    public String categoryCode;

    public HwAppBar appBar;

    public HwTextView titleView;

    public HwButton feedbackButton;

    public HwButton resolvedButton;

    /**
     * 点击后进入反馈页面
     */
    public HwButton feedbackExceptionButton;

    public String knowledgeId;

    public FaqDetailPresenter presenter;

    /**
     * Set by onWebError and cleared by loadWebPage before each load; while true, onPageReady
     * leaves the error notice visible.
     */
    public boolean isError = false;

    /**
     * Read from the Intent, forced to true by trackEntry for scanDevice, copied to FeedbackManager
     * on click and reset in onDestroy.
     */
    public boolean isShowFeedRouterView = false;

    public String faqErrorCode;

    /**
     * Router page address, built in initData only on the configFailed route while on Wi-Fi;
     * onResolvedClick opens it only when something follows the HTTP prefix.
     */
    public String routerUrl;

    public String devicePlatform;

    public String deviceType;

    public String homeId;

    /**
     * 控制是否配网失败入口跳转路由器配置
     */
    public boolean isConfigFailed = false;

    /**
     * Holds only the latest dialog from showBeianDialog; onDestroy dismisses it.
     */
    public CustomDialog dialog;

    /**
     * Cleared when the feedback query hides the bottom buttons, after which updateFeedbackButton
     * no longer shows the exception button; nothing in this class sets it back to true.
     */
    public boolean isBottomButtonVisible = true;

    /**
     * Applies the rounded card background only outside half-screen mode; it runs again on every
     * configuration change.
     */
    private void adjustWebViewGrad() {
        LinearLayout frameLayout = (LinearLayout) findViewById(R.id.faq_webView_grad);

        if (!FaqApi.getInstance().isNeedHalfScreen()) {
            LayoutSizeUtil.setCornerBackground(frameLayout, 12, 2);
        }
    }

    /**
     * Applies the answer to the feedback-visibility query: code 0 shows the bottom bar with both
     * buttons and makes feedback clickable, while any other code hides all three.
     */
    private void setButtonsVisible(int code) {
        if (code == 0) {
            bottomRoot.setVisibility(View.VISIBLE);
            feedbackButton.setVisibility(View.VISIBLE);
            resolvedButton.setVisibility(View.VISIBLE);
            feedbackButton.setClickable(true);
        } else {
            bottomRoot.setVisibility(View.GONE);
            feedbackButton.setVisibility(View.GONE);
            resolvedButton.setVisibility(View.GONE);
            isBottomButtonVisible = false;
        }
    }

    /**
     * Callback for FaqApi.isShowFeedbackBtn. Only errorCode is used; errorMessage and
     * customResponse are ignored.
     */
    private void onFeedbackVisibilityResult(final int errorCode, String errorMessage, Object customResponse) {
        // 子线程转主线程
        ThreadPoolUtil.executeInMainThread(() -> setButtonsVisible(errorCode));
    }

    /**
     * Code 200 hides the exception button, and 405 hides it and returns early. Any other code
     * shows it and sets feedbackButton to half of LayoutSizeUtil.getMetricsWidth, but only while
     * the bottom buttons are visible. For example, 1080 gives 540 after the int cast. onWebError
     * passes 406, so a load error reveals the button.
     */
    public final void updateFeedbackButton(int errorCode) {
        if (errorCode != 200) {
            if (errorCode == 405) {
                feedbackExceptionButton.setVisibility(View.GONE);
                feedbackExceptionButton.setClickable(false);
                return;
            }
            if (isBottomButtonVisible) {
                feedbackButton.setWidth((int) (0.5f * LayoutSizeUtil.getMetricsWidth(AppGlobals.getAppContext())));
                feedbackExceptionButton.setVisibility(View.VISIBLE);
                feedbackExceptionButton.setClickable(true);
            }
        } else {
            feedbackExceptionButton.setVisibility(View.GONE);
            feedbackExceptionButton.setClickable(false);
        }
    }

    // 重新加载
    public final void onNoticeClicked() {
        // Retries only for the two connectivity error codes, and only once the network is back and
        // a presenter exists; taps in any other notice state do nothing.
        FaqConstants.FaqErrorCode errorCode = noticeView.getFaqErrorCode();
        if (errorCode == FaqConstants.FaqErrorCode.INTERNET_ERROR
            || errorCode == FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR) {
            if (IpAddressUtil.isNetworkConnected(this)) {
                if (presenter != null) {
                    noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
                    loadContent();
                }
            }
        }
    }

    /**
     * Creates the presenter lazily and picks the load path from the route. Hot routes load
     * knowledgeUrl directly. Search asks the presenter by knowledgeId. Error routes ask for hot
     * knowledge by categoryCode in the custom version, or otherwise for one article keyed by
     * faqErrorCode. Hot-knowledge replies arrive in onFaqLoaded for request codes 105 and 107.
     */
    private void loadContent() {
        if (presenter == null) {
            presenter = new FaqDetailPresenter(this);
        }
        // Rebound on every call, including the retries from onNoticeClicked.
        presenter.setViewCallback(this);

        if (isInList(hotKnowledgeWhereFrom)) {
            setupWebView();
            loadWebPage();
        } else if (isInList(searchWhereFrom)) {
            noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
            presenter.setKnowledgeId(knowledgeId);
            presenter.querySearchKnowledge();
        } else if (isInList(errorWhereFrom)) {
            noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
            if (CustCommUtil.isCustomVersion()) {
                presenter.setCategoryCode(categoryCode);
                presenter.loadHotKnowledge();
            } else {
                // On this path knowledgeId is derived from faqErrorCode, so the knowledgeId check
                // below also fires for it.
                knowledgeId = ProductInfoHelper.getModelCode(faqErrorCode);
                presenter.showSingleKnowledge(faqErrorCode, knowledgeId);
            }
        } else {
            LogUtil4.w(true, TAG, "where from :", whereToDetail);
        }
        // Runs after whichever branch was taken: any route that already has a knowledgeId also
        // triggers presenter.checkNetwork.
        if (!TextUtils.isEmpty(knowledgeId)) {
            presenter.setKnowledgeId(knowledgeId);
            presenter.checkNetwork();
        }
    }

    /**
     * The configFailed route turns the resolved button into a router-settings button, and
     * onResolvedClick reads isConfigFailed to choose its action.
     */
    public final void updateResolvedButton() {
        if ("configFailed".equals(whereToDetail)) {
            // 配网失败进入时显示路由器地址配置
            isConfigFailed = true;
            resolvedButton.setText(R.string.faq_setting_router);
        } else {
            isConfigFailed = false;
            resolvedButton.setText(R.string.faq_sdk_btn_resolved);
        }
    }

    /**
     * Picks a horizontal margin in dp by screen type. pad_land uses the first value of
     * getGridMargins(this, 2, 9, 1) and pad_port uses getGridMargins(this, 1, 6, 1), each falling
     * back to 48 when the array is empty. big_phone uses 24 and any other type uses 12. The value
     * is converted to px for the title and WebView margins. It runs on every progress tick, on
     * page finish and on configuration change.
     */
    private void adjustWebViewPadding() {
        String screenType = LayoutSizeUtil.getScreenType(this);
        // The starting 24 is overwritten by every branch below.
        int padding = 24;
        if (StringUtils5.equalsNullSafe(screenType, "pad_land")) {
            float[] margins = LayoutSizeUtil.getGridMargins(this, 2, 9, 1);
            // The cast truncates, so a grid margin of 31.7 becomes 31 dp before dipToPx.
            padding = (int) (margins.length > 0 ? margins[0] : 48.0F);
        } else if (StringUtils5.equalsNullSafe(screenType, "pad_port")) {
            float[] margins = LayoutSizeUtil.getGridMargins(this, 1, 6, 1);
            padding = (int) (margins.length > 0 ? margins[0] : 48.0F);
        } else if (StringUtils5.equalsNullSafe(screenType, "big_phone")) {
            padding = 24;
        } else {
            padding = 12;
        }
        adjustCornerRadius(LayoutSizeUtil.dipToPx(padding));
        String webContentPadding =
            "{var doc = document.querySelector('#jd-content');" + "if (doc != null)" + "{" + "doc.style.padding='%s"
                + "px %s" + "px %s" + "px %s" + "px';" + "}" + "}";
        // The four %s fill the CSS order top, right, bottom, left, giving padding '24px 0px 24px
        // 0px'. Horizontal spacing therefore comes only from the view margins, and the script does
        // nothing if the page has no #jd-content.
        String jsonStyle = String.format(Locale.ROOT, webContentPadding, 24, 0, 24, 0);
        // 调整web文档的padding值
        webView.evaluateJavascript(jsonStyle, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String ignore) {
                // 无需处理返回值
            }
        });
        adjustButtonsPadding();
        // One-shot listener: after the next layout it removes itself and copies feedbackButton's
        // laid-out text size to resolvedButton so the two match. Each call of this method adds a
        // new one.
        feedbackButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                feedbackButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                resolvedButton.setAutoTextSize(TypedValue.COMPLEX_UNIT_PX, feedbackButton.getTextSize());
            }
        });
    }

    /**
     * Sets equal left and right margins on the title and WebView: a fixed 16 in half-screen pad
     * landscape, otherwise the given px margin.
     */
    public final void adjustCornerRadius(int margin) {
        if (FaqApi.getInstance().isNeedHalfScreen() && LayoutSizeUtil.isPadLandscape(this)) {
            DisplayUtil.setMarginHorizontal(titleView, 16, 16);
            DisplayUtil.setMarginHorizontal(webView, 16, 16);
        } else {
            DisplayUtil.setMarginHorizontal(webView, margin, margin);
            DisplayUtil.setMarginHorizontal(titleView, margin, margin);
        }
    }

    /**
     * Matches whereToDetail exactly and case-sensitively against the list; a null list or an empty
     * route returns false.
     */
    public final boolean isInList(String[] strings) {
        if (strings == null || TextUtils.isEmpty(whereToDetail)) {
            return false;
        }

        for (String string : strings) {
            if (TextUtils.equals(whereToDetail, string)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Can be called from any thread, because the dialog is always built on the main thread.
     */
    public final void openUrlInMainThread(final String url, final boolean needGoBackLastPage) {
        ThreadPoolUtil.executeInMainThread(() -> showBeianDialog(url, needGoBackLastPage));
    }

    /**
     * Shows a non-cancelable confirmation before leaving the app. Cancel only dismisses. OK
     * dismisses and then hands the url and needGoBackLastPage to FaqWebViewUtil.openUrlByBrowser.
     * Both buttons report the click to analytics after acting, and each call replaces the dialog
     * field.
     */
    public final void showBeianDialog(final String url, final boolean needGoBackLastPage) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setCancelable(false)
            .setMessage(getString(R.string.setting_about_icp_click_beian_number_toast))
            .setNegativeButton(getString(R.string.setting_about_cancel),
                (DialogInterface dialog, int which) -> {
                    BaseActivity.dismissDialog(dialog);
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
            .setPositiveButton2(getString(R.string.setting_about_ok),
                (DialogInterface dialog, int which) -> {
                    BaseActivity.dismissDialog(dialog);
                    FaqWebViewUtil.openUrlByBrowser(this, url, needGoBackLastPage);
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                });
        dialog = builder.create();
        LayoutSizeUtil.setWindowDefaultWidth(dialog.getWindow(), this);
        dialog.show();
    }

    /**
     * With no network it reports 100/405 through onProgressChanged2, which also hides the bottom
     * bar; an invalid url reports 100/400. Only a valid url clears isError before loading, so a
     * successful reload can hide the error notice in onPageReady.
     */
    public final void loadWebPage() {
        if (!IpAddressUtil.isNetworkConnected(this)) {
            onProgressChanged2(100, 405);
            return;
        }

        if (FaqWebViewUtil.isValidUrl(knowledgeUrl)) {
            isError = false;
            webView.loadUrl(knowledgeUrl);
            // Tells the analytics instrumentation about the same load.
            WebViewInstrumentation.loadUrl(webView, knowledgeUrl);
        } else {
            onProgressChanged2(100, 400);
        }
    }

    /**
     * Called on each load path, so both clients are set again every time. Padding is re-applied on
     * every progress tick. Above 70 percent the progress bar is hidden and the title and bottom
     * bar appear. For example, 40 shows the bar at 40 and 80 hides it.
     */
    public final void setupWebView() {
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                adjustWebViewPadding();
                super.onProgressChanged(view, newProgress);
                findViewById(R.id.faq_webView_grad).setVisibility(View.VISIBLE);
                if (newProgress > 70) {
                    progressBar.setVisibility(View.INVISIBLE);
                    updateBottomRootVisibility();
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * INVISIBLE keeps the bar's layout space, and the bar stays hidden while offline or when
     * opened from the encyclopedia entry.
     */
    public final void updateBottomRootVisibility() {
        if (IpAddressUtil.isNetworkConnected(this) && !FaqApi.getInstance().isFromEncyclopedia()) {
            bottomRoot.setVisibility(View.VISIBLE);
        } else {
            bottomRoot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 加载失败时更新底部按钮
     *
     * @param errorCode 状态码
     * @param errorCodeInner 错误码
     */
    @Override
    public void onProgressChanged2(int errorCode, int errorCodeInner) {
        // 405, the offline code loadWebPage sends, also removes the exception button and the whole
        // bottom bar before the base handling.
        if (errorCodeInner == 405) {
            feedbackExceptionButton.setVisibility(View.GONE);
            feedbackExceptionButton.setClickable(false);
            bottomRoot.setVisibility(View.GONE);
        }
        super.onProgressChanged2(errorCode, errorCodeInner);
    }

    /**
     * With no recorded error it hides the notice and exception button. Outside the custom version
     * the exception button is hidden even after an error. Network image loading is turned on only
     * here, once the page has finished.
     */
    public final void onPageReady() {
        if (!isError) {
            noticeView.setVisibility(View.GONE);
            feedbackExceptionButton.setVisibility(View.GONE);
        }
        if (!CustCommUtil.isCustomVersion()) {
            feedbackExceptionButton.setVisibility(View.GONE);
        }
        webView.getSettings().setBlockNetworkImage(false);
    }

    /**
     * Host lookup failures are ignored unless IotHostManager reports the commercial cloud. Any
     * other error, including a null one, sets isError, shows the connect-server-error notice and
     * passes 406 to updateFeedbackButton. Nothing happens while noticeView is null.
     */
    public final void onWebError(WebResourceError webResourceError) {
        if (webResourceError != null && webResourceError.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP
            && !IotHostManager.getInstance().isCommercialCloud()) {
            return;
        }

        if (noticeView != null) {
            isError = true;
            LogUtil4.w(true, TAG, "receiveError");
            noticeView.setVisibility(View.VISIBLE);
            noticeView.setFaqErrorCode(FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR);
            updateFeedbackButton(406);
        }
    }

    /**
     * Delegates the proceed-or-cancel decision to CertificateUtil2.verifyWebViewCertificate when
     * an error object is present.
     */
    public final void onSslError(SslErrorHandler handler, SslError error) {
        LogUtil4.w(true, TAG, "onReceivedSslError");
        if (error != null) {
            CertificateUtil2.verifyWebViewCertificate(handler, error, this);
        }
    }

    /**
     * 获得知识详情页
     *
     * @param faqBaseResponse 返回的数据
     * @param requestCode code
     */
    @Override
    public void onFaqLoaded(FaqBaseResponse faqBaseResponse, int requestCode) {
        // Handles only request codes 107 and 105 with a FaqHotKnowledgeResponse, and uses the
        // first hot knowledge entry. If data is missing or the list is empty it logs and returns,
        // with the notice already hidden. Otherwise it loads the entry's url, updates the title,
        // tracks the view under its knowledgeId and starts checkNetwork.
        if (requestCode == 107
            || requestCode == 105) {
            if (faqBaseResponse instanceof FaqHotKnowledgeResponse) {
                noticeView.setVisibility(View.GONE);
                feedbackExceptionButton.setVisibility(View.GONE);
                FaqHotKnowledgeResponse faqHotKnowledgeResponse = (FaqHotKnowledgeResponse) faqBaseResponse;
                List<HotKnowledge> hotKnowledges = null;

                if (faqHotKnowledgeResponse.getResponseData() != null) {
                    hotKnowledges = faqHotKnowledgeResponse.getResponseData().getHotKnowledge();
                }

                HotKnowledge hotKnowledge = null;
                if (hotKnowledges != null && hotKnowledges.size() > 0) {
                    hotKnowledge = hotKnowledges.get(0);
                }

                if (hotKnowledge == null) {
                    LogUtil4.w(true, TAG, "hot knowledge is null");
                    return;
                }

                // Must be set before loadWebPage below, which reads knowledgeUrl.
                knowledgeUrl = hotKnowledge.getUrl();

                setupWebView();
                loadWebPage();

                knowledgeId = hotKnowledge.getKnowledgeId();
                knowledgeTitle = hotKnowledge.getKnowledgeTitle();
                if (!TextUtils.isEmpty(knowledgeTitle)) {
                    titleView.setText(knowledgeTitle);
                }
                if (!TextUtils.isEmpty(knowledgeId)) {
                    // Uses the same category and action pair that trackEntry records for a viewed
                    // article.
                    BehaviorTracker.getInstance().setCategory(knowledgeId, 3, 0);
                }

                if (!TextUtils.isEmpty(knowledgeId) && presenter != null) {
                    presenter.setKnowledgeId(knowledgeId);
                    presenter.checkNetwork();
                }
            }
        }
    }

    /**
     * Uses prodId from parseIntent, so it must run after initData has read the Intent.
     */
    private void requestFeedbackVisibility() {
        FaqApi.isShowFeedbackBtn(prodId, (errorCode, errorMessage, customResponse) ->
            onFeedbackVisibilityResult(errorCode, errorMessage, customResponse));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_faq_detail_layout;
    }

    /**
     * Order matters here. parseIntent sets whereToDetail, which updateResolvedButton and isInList
     * read. isConfigFailed must be set before routerUrl is built. The route fields must be filled
     * before loadContent. Without an Intent nothing is loaded.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            parseIntent(safeIntent);
            String titleText = "";

            updateResolvedButton();

            if (isConfigFailed && IpAddressUtil.isWifiConnected(this)) {
                // Combines the DomainConfig scheme prefix with the gateway IP from IpAddressUtil.
                routerUrl = getHttpPrefix() + IpAddressUtil.getGatewayIp(this);
            }

            if (isInList(hotKnowledgeWhereFrom)) {
                knowledgeUrl = safeIntent.getStringExtra("knowledgeUrl");
                knowledgeId = safeIntent.getStringExtra("knowledgeId");
                titleText = safeIntent.getStringExtra("faqTitle");
            } else if (isInList(searchWhereFrom)) {
                knowledgeId = safeIntent.getStringExtra("knowledgeId");
                titleText = safeIntent.getStringExtra("faqTitle");
            } else if (isInList(errorWhereFrom)) {
                faqErrorCode = safeIntent.getStringExtra("faqErrorCode");
                titleText = getResources().getString(R.string.faq_sdk_device_to_faq_title);

                // Model name derived from the error code; without an error code it is empty.
                categoryCode = faqErrorCode != null ? ProductInfoHelper.getModelName(faqErrorCode) : "";
                // For example, categoryCode "A", prodId "P" and second type "X" give "A_P_X"; a
                // null part is concatenated as "null".
                if ("addDevice".equals(whereToDetail)
                    || "configFailed".equals(whereToDetail)) {
                    // 添加 categoryCode_prodId_2ndIssueType 作为二级分类
                    feedbackSecondType = categoryCode + "_" + prodId + "_" + feedbackSecondType;
                }
                LogUtil4.i(true, TAG, "create categoryCode by add or scan error : ", categoryCode);
            } else {
                LogUtil4.w(true, TAG, "could not know where from :", whereToDetail);
            }

            // knowledgeTitle comes from parseIntent on any route, while the app bar gets the
            // route-specific titleText.
            if (!TextUtils.isEmpty(knowledgeTitle)) {
                titleView.setText(knowledgeTitle);
            }

            appBar.setTitle(titleText);

            loadContent();
            trackEntry();
            requestFeedbackVisibility();
        } else {
            LogUtil4.w(true, TAG, "intent is null");
        }
    }

    @Override
    public void initListener() {
        // Back only finishes this activity.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        resolvedButton.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
        noticeView.setOnClickListener(this);
        feedbackExceptionButton.setOnClickListener(this);
    }

    /**
     * In half-screen pad landscape it sets fixed pixel paddings: 8 on the app bar and 16 on the
     * buttons and bar, with the bar's vertical padding copied from resolvedButton. Otherwise
     * padding follows screen breakpoints, the two buttons get adjacent margins, and the exception
     * button's width is updated.
     */
    public final void adjustButtonsPadding() {
        if (FaqApi.getInstance().isNeedHalfScreen() && LayoutSizeUtil.isPadLandscape(this)) {
            appBar.setPadding(8, appBar.getPaddingTop(), 8, appBar.getPaddingBottom());
            feedbackButton.setPadding(16, feedbackButton.getPaddingTop(), 16, feedbackButton.getPaddingBottom());
            resolvedButton.setPadding(16, resolvedButton.getPaddingTop(), 16, resolvedButton.getPaddingBottom());
            bottomRoot.setPadding(16, resolvedButton.getPaddingTop(), 16, resolvedButton.getPaddingBottom());
        } else {
            int[] columns = new int[] {8, 6};
            LayoutSizeUtil.setPaddingByBreakpoint(bottomRoot, columns,
                1, -1, 16);
            DensityUtils2.setAdjacentMargins(this, this.feedbackButton, this.resolvedButton);
            updateButtonWidth(feedbackExceptionButton.getId());
            LayoutSizeUtil.setPaddingDefault(appBar);
        }
    }

    @Override
    public void initView() {
        // Assigns the view fields. If finding the WebView throws InflateException, the activity
        // finishes and returns early, leaving webView, noticeView, webViewClient and the bottom
        // views null. The JavaScript interface exposes setVerticalScrollAble to the page.
        LogUtil4.i(true, TAG, "initView enter");
        updateRootViewMargin(findViewById(R.id.faq_detail_root), 0, 0);
        appBar = findViewById(R.id.include_title_back);
        titleView = findViewById(R.id.tv_faq_knowledge_title);
        feedbackButton = findViewById(R.id.btn_faq_feedback);
        resolvedButton = findViewById(R.id.btn_faq_resolved);
        adjustWebViewGrad();
        try {
            webView = findViewById(R.id.faq_webView);
        } catch (InflateException e) {
            LogUtil4.e(true, TAG, "Error inflating class ax.webkit.WebView");
            finish();
            return;
        }
        scrollRoot = findViewById(R.id.scroll_root);

        HwScrollbarView webScrollBarView = findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindScrollView(scrollRoot, webScrollBarView);

        noticeView = findViewById(R.id.faq_notice_view);
        FaqWebViewUtil.initWebSettings(webView);

        // 暴露给H5页面交互
        webView.addJavascriptInterface(this, "hilink");
        webViewClient = new FaqWebViewClient();
        bottomRoot = findViewById(R.id.lin_bottom_root);
        progressBar = findViewById(R.id.hand_device_pb);
        feedbackExceptionButton = findViewById(R.id.btn_faq_feedback_exception);
        // Uses the same half-width rule as updateFeedbackButton.
        feedbackExceptionButton.setWidth((int) (0.5f * LayoutSizeUtil.getMetricsWidth(AppGlobals.getAppContext())));
    }

    /**
     * A null view or an unfocused activity is only reported to analytics. Both feedback buttons
     * record a negative evaluation and track action 2. They then copy the route and device context
     * into the FeedbackManager singleton and open feedback. Device types 09C and 02E also turn on
     * an extra category.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null || !isCurrentActivityHasFocus()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        if (view.getId() == R.id.btn_faq_feedback || view.getId() == R.id.btn_faq_feedback_exception) {
            presenter.evaluate(false);
            BehaviorTracker.getInstance().setCategory(knowledgeId, 3, 2);
            if (TextUtils.equals(deviceType, "09C") || TextUtils.equals(deviceType, "02E")) {
                FeedbackManager.getInstance().setIsShowHomeVisionCategory(true);
            }
            FeedbackManager.getInstance().setFeedbackType(feedbackType);
            FeedbackManager.getInstance().setFeedbackSecondType(feedbackSecondType);
            FeedbackManager.getInstance().setProdId(prodId);
            FeedbackManager.getInstance().setKnowledgeId(knowledgeId);
            FeedbackManager.getInstance().setIsShowFeedRouterView(isShowFeedRouterView);
            FeedbackManager.getInstance().setHomeId(homeId);
            FeedbackManager.getInstance().setBetaDeviceConfig(deviceType);
            FeedbackManager.getInstance().openFeedback();
        } else if (view.getId() == R.id.btn_faq_resolved) {
            onResolvedClick();
        } else if (view.getId() == R.id.faq_notice_view) {
            onNoticeClicked();
        } else {
            LogUtil4.w(true, TAG, "click exception :", view.getId());
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Normally it thanks the user, hides the bar, sends a positive evaluation and tracks action 1.
     * On the configFailed route it instead opens routerUrl through the confirm dialog with
     * needGoBackLastPage set, and does nothing when routerUrl holds no more than the prefix.
     */
    public final void onResolvedClick() {
        if (!isConfigFailed) {
            ToastUtil.showBottomToast(this, getString(R.string.faq_sdk_thks_for_evaluate));
            bottomRoot.setVisibility(View.GONE);
            presenter.evaluate(true);
            BehaviorTracker.getInstance().setCategory(knowledgeId, 3, 1);
        } else if (!TextUtils.isEmpty(routerUrl) && routerUrl.length() > getHttpPrefix().length()) {
            openUrlInMainThread(routerUrl, true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustWebViewPadding();
        adjustWebViewGrad();
    }

    /**
     * DomainConfig's scheme followed by "://"; used both to build routerUrl and to check that a
     * host follows it.
     */
    public static String getHttpPrefix() {
        return DomainConfig.getInstance().getHttpTag() + "://";
    }

    /**
     * Reads only the route-independent extras; knowledgeUrl, knowledgeId and faqErrorCode are read
     * per route in initData.
     */
    public final void parseIntent(SafeIntent intent) {
        whereToDetail = intent.getStringExtra("whereToDetail");
        feedbackType = intent.getStringExtra("1stIssueType");
        feedbackSecondType = intent.getStringExtra("2stIssueType");
        prodId = intent.getStringExtra("prodId");
        knowledgeTitle = intent.getStringExtra("knowledgeTitle");
        isShowFeedRouterView = intent.getBooleanExtra("isShowFeedRouterView", false);
        devicePlatform = intent.getStringExtra("device_platform");
        deviceType = intent.getStringExtra("device_type");
        homeId = intent.getStringExtra("home_id");
    }

    /**
     * Add-device and config-failed share one entry category, and scanDevice also forces
     * isShowFeedRouterView on before FeedbackManager receives it. A known knowledgeId is then
     * recorded as a viewed article.
     */
    public final void trackEntry() {
        if ("addDevice".equals(whereToDetail) || "configFailed".equals(whereToDetail)) {
            BehaviorTracker.getInstance().setCategory("f_addDev_0001", 1, 0);
        } else if ("scanDevice".equals(whereToDetail)) {
            isShowFeedRouterView = true;
            BehaviorTracker.getInstance().setCategory("f_scan_0001", 1, 0);
        } else {
            LogUtil4.w(true, TAG, "fromWhere:", whereToDetail);
        }

        if (!TextUtils.isEmpty(knowledgeId)) {
            BehaviorTracker.getInstance().setCategory(knowledgeId, 3, 0);
        }
    }

    @Override
    public void onDestroy() {
        // Reports pending tracking before teardown, then destroys the WebView, clears the flag,
        // detaches the presenter from this view and dismisses any confirm dialog.
        BehaviorTracker.getInstance().reportIfReady(3);
        FaqWebViewUtil.destroyWebView(webView);
        isShowFeedRouterView = false;
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onPause() {
        // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the
        // process, not only this one; onResume resumes them.
        super.onPause();
        if (webView != null) {
            webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    /**
     * webview 的url请求的回调类.
     */
    public class FaqWebViewClient extends WebViewClient {
        /**
         * Padding is applied again once the page has loaded, because the script needs the page's
         * #jd-content element.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            adjustWebViewPadding();
            FaqDetailActivity.this.onPageReady();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * This variant runs for subresources as well as the main page, so a failed resource can
         * also show the error notice.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            FaqDetailActivity.this.onWebError(error);
        }

        /**
         * 处理证书的回调
         *
         * @param view 网页
         * @param handler handler
         * @param error error
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // super is not called, so the default cancel does not happen and the outcome is left
            // to onSslError.
            FaqDetailActivity.this.onSslError(handler, error);
        }

        /**
         * 拦截url加载
         *
         * @param view view
         * @param request 请求
         * @return 总是拦截
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The WebView itself never navigates, because handleUrlRequest always returns true.
            return handleUrlRequest(request);
        }
    }

    /**
     * Returns true in every case. A valid URL without "tel:" goes through the confirm dialog to
     * the external browser. A URL containing "tel:" opens the dialer with the text from "tel:"
     * onward, so a link ending in "tel:123" dials tel:123. Other URLs are dropped.
     */
    public final boolean handleUrlRequest(WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            return true;
        }

        String url = request.getUrl().toString();
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        if (FaqWebViewUtil.isValidUrl(url) && !url.contains("tel:")) {
            openUrlInMainThread(url, false);
        }
        if (url.contains("tel:")) {
            String tel = url.substring(url.indexOf("tel:"));
            try {
                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse(tel));
                ActivityInstrumentation.instrumentStartActivity(phoneIntent);
                // A device with no dialer activity only logs.
                startActivity(phoneIntent);
            } catch (ActivityNotFoundException e) {
                LogUtil4.e(true, TAG, "not found activity");
            }
        }
        return true;
    }

    /**
     * Page JavaScript calls this off the main thread, so the work is posted to it. false stops the
     * parent from intercepting touches so the WebView gets vertical drags, and true lets the
     * parent intercept again. Each call replaces scrollRoot's scroll listener, which keeps
     * horizontal scroll at 0 while scrolling is allowed. setOnScrollChangeListener is why API
     * level M is required.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @JavascriptInterface
    public void setVerticalScrollAble(boolean isVerticalScrollAble) {
        LogUtil4.i(true, TAG, "isVerticalScrollAble:", isVerticalScrollAble);
        ThreadPoolUtil.executeInMainThread(() -> {
        if (!isVerticalScrollAble) {
            webView.getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            webView.getParent().requestDisallowInterceptTouchEvent(false);
        }

        scrollRoot.setOnScrollChangeListener(
            new View.OnScrollChangeListener() {
                @Override
                @HAInstrumented
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (isVerticalScrollAble) {
                        scrollRoot.scrollTo(0, scrollY);
                    } else {
                        scrollRoot.scrollBy(0, 0);
                    }
                    ViewScrollInstrumentation.scrollChangeOnView(view, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            });
        });
    }
}
