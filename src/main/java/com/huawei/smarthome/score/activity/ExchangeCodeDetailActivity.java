/*
 * Shows the detail page of one score-exchange award: picture, name, validity period, then either
 * the exchange code with copy and use buttons or a bottom exchange area, plus a WebView with the
 * award's description page. onCreate runs initData, which fills the award fields from the
 * launching intent according to its "exchange_code_detail_from" extra, then initView, which finds
 * the views, sets up the WebView and calls bindData to render the fields. When the message-center
 * path finds no matching local award, an activity code is read or requested, the gift list is
 * queried and saved, and messages to ExchangeCodeDetailHandler make it call initAwardList or
 * bindData again. The WebView clients switch among loading, content and error views through
 * mHasNetworkError.
 */
package com.huawei.smarthome.score.activity;

import cafebabe.ImageLoader;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import cafebabe.ScoreAwardUtils;
import cafebabe.BaseWebViewClient;
import cafebabe.ResultCallback14;
import cafebabe.CertificateUtil2;
import cafebabe.ActivityHandler;
import cafebabe.ScoreAwardHelper;
import cafebabe.RatingDialogManager;
import cafebabe.Logger4;
import cafebabe.WebDebugHelper;
import cafebabe.DateUtil;
import cafebabe.DensityUtils2;
import cafebabe.AppGlobals;
import cafebabe.ScoreExchangeManager;
import cafebabe.JsonUtils3;
import cafebabe.DarkModeUtil2;
import cafebabe.ImageLoader2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.common.entity.lottery.response.ScoreAwardResponse;
import com.huawei.smarthome.common.ui.view.BounceScrollView;
import com.huawei.smarthome.common.ui.view.CompatNestedScrollView;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.text.Normalizer;
import java.util.Locale;

/**
 * 兑换码详情页，包括已兑换的和未兑换的
 *
 */
public class ExchangeCodeDetailActivity extends ScoreBaseActivity implements View.OnClickListener {
    private static final String TAG = ExchangeCodeDetailActivity.class.getSimpleName();

    /**
     * Message codes read by ExchangeCodeDetailHandler; this one makes it call bindData after
     * saveAwardResponse has refreshed the award fields.
     */
    private static final int MSG_GENERATE_EXCHANGE_CODE_DETAIL = 100001;

    /**
     * Makes the handler call initAwardList once requestExchangeActivityParams has stored a fetched
     * activity code.
     */
    private static final int MSG_GET_EXCHANGE_ACTIVITY_CODE = 100002;

    private LinearLayout mLlGiftExchangeRootView;

    private BounceScrollView mScrollViewBounceView;

    private ImageView mIvGiftPwd;

    private TextView mTvGiftName;

    private TextView mTvPeriodOfValidity;

    private RelativeLayout mRlGiftExchangePwdArea;

    private TextView mTvGiftExchangePwd;

    private HwButton mBtCopyGiftCode;

    private HwButton mBtUseGiftCode;

    private HwAppBar mAppBar;

    private LinearLayout mNetworkErrorShowView;

    private RelativeLayout mRlBottomExchangeArea;

    private TextView mExchangeNumText;

    private LinearLayout mLlClickToExchange;

    private ImageView mExchangeBean;

    private LinearLayout mLoadingView;

    private WebView mWvAwardDescription;

    private ExchangeCodeDetailHandler mHandler;

    private ExchangeWebChromeClient mWebChromeClient;

    private ExchangeWebViewClient mWebViewClient;

    private String mPictureUrl;

    private String mAwardName;

    private String mEffectiveStartTime;

    private String mEffectiveEndTime;

    private String mExchangeCode;

    private String mDetailUrl;

    private String mJumpUrl;

    private String mAwardPrice;

    private String mActivityCode;

    /**
     * Comes from the intent JSON, a ScoreAwardHelper lookup, or saveAwardResponse; it stays null
     * on the gift-view and my-award paths and is then passed as null to the ScoreAwardUtils calls.
     */
    private ScoreAwardTable mScoreAwardTable;

    private String mFromSource;

    /**
     * Reset to false by loadDetailUrl and set to true by showNetworkErrorLayout; onPageFinished
     * reveals the page only while it is false, so a load that reports an error keeps the error
     * view even after the page finishes.
     */
    private boolean mHasNetworkError = false;

    private String mAwardItemId;

    /**
     * Read only on the from_exchange_award path, with -1 when the intent lacks the extra;
     * mListenStatus below follows the same rule.
     */
    private int mButtonStatus;

    private int mListenStatus;

    /**
     * Set by openReactScene just before the React scene starts, so the onPause that follows leaves
     * the WebView timers running; onResume clears it again.
     */
    private boolean mIsReplacing = false;

    /**
     * On each progress update, runs a script that makes the page body background fully
     * transparent, matching the transparent WebView background set in initWebView. Being static,
     * it holds no reference to the activity.
     */
    private static class ExchangeWebChromeClient extends WebChromeClient {
        private void injectTransparentBackground(WebView webView) {
            if (webView == null) {
                return;
            }
            // The rgba value has zero alpha, so the body background becomes transparent and the
            // activity layout behind the WebView shows through.
            String httpsTransparentBgJs = "javascript:(function(){" +
                "document.getElementsByTagName('body')[0].style.background='rgba(00, 00, 00, 00)';" +
                "})()";
            webView.loadUrl(httpsTransparentBgJs);
            WebViewInstrumentation.loadUrl(webView, httpsTransparentBgJs);
        }

        @Override
        public void onProgressChanged(WebView webView, int process) {
            super.onProgressChanged(webView, process);
            injectTransparentBackground(webView);
        }
    }

    /**
     * Inner rather than static because it reads mHasNetworkError and calls the activity's
     * view-switching methods.
     */
    private class ExchangeWebViewClient extends BaseWebViewClient {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // Returning true cancels each navigation the page itself starts on API 21 and later,
            // so the WebView stays on the detail URL that loadDetailUrl loaded.
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Only a load that reported no error may replace the loading view with the page.
            if (!mHasNetworkError) {
                showWebContent();
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request,
            WebResourceError error) {
            super.onReceivedError(webView, request, error);
            // The error view is shown before the null check, so even a callback without error
            // details switches to it.
            showNetworkErrorLayout();
            if (error == null) {
                return;
            }
            Logger4.warnWithFile(true, TAG, " ErrorCode = ", error.getErrorCode(), " Description :",
                error.getDescription());
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request,
            WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, request, errorResponse);
            showNetworkErrorLayout();
            if (errorResponse == null) {
                return;
            }
            Logger4.warnWithFile(true, TAG, "onReceivedHttpError statusCode = ",
                errorResponse.getStatusCode());
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
            SslError sslError) {
            Logger4.warnWithFile(true, TAG, "onReceivedSslError");
            if (sslError == null) {
                return;
            }
            // The decision to proceed or cancel on the certificate error is passed to
            // CertificateUtil2 along with the handler; when sslError is null the handler is not
            // called here.
            CertificateUtil2.verifyWebViewCertificate(sslErrorHandler, sslError,
                ExchangeCodeDetailActivity.this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app bar margins and width and margin adjustments from initView so they
        // follow the new configuration.
        updateLayoutPadding();
        // 更新提示弹窗的参数
        RatingDialogManager.getInstance().updateDialogWindow(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_code_detail);
        // Must run before initView: bindData, called at the end of initView, reads the fields
        // initData fills, so a swapped order would render an empty page.
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebViewClient = null;
        mWebChromeClient = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView.pauseTimers pauses JavaScript timers for every WebView in the process, so it is
        // skipped while the React scene opened by openReactScene is replacing this page.
        if (mWvAwardDescription != null && !mIsReplacing) {
            mWvAwardDescription.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag here makes later ordinary pauses pause the timers again.
        mIsReplacing = false;
        if (mWvAwardDescription != null) {
            mWvAwardDescription.resumeTimers();
        }
    }

    /**
     * Renders whatever the award fields hold now. It runs once from initView and again through the
     * handler after saveAwardResponse refreshes the fields, so every step must be repeatable; it
     * also restarts the description load.
     */
    private void bindData() {
        // 设置兑换码的图样
        ImageLoader.setImageByUrlDefault(mIvGiftPwd, mPictureUrl);

        // 设置兑换码的名字
        mTvGiftName.setText(mAwardName);

        // 设置兑换码的有效期
        String validate = formatValidityPeriod(mEffectiveStartTime, mEffectiveEndTime);
        // formatValidityPeriod returns empty when either time is missing or cannot be converted,
        // and the line is then hidden rather than shown blank.
        if (TextUtils.isEmpty(validate)) {
            mTvPeriodOfValidity.setVisibility(View.GONE);
        } else {
            mTvPeriodOfValidity.setVisibility(View.VISIBLE);
            mTvPeriodOfValidity.setText(validate);
        }
        updateExchangeArea();
        // 加载详情页面
        loadDetailUrl(mDetailUrl);
    }

    /**
     * Links the outer bounce view to the inner nested scroll view: the up-scroll listener reports
     * whether the nested view can still scroll in the positive direction and the down-scroll
     * listener whether it can scroll in the negative direction.
     */
    private void initScrollViews() {
        mScrollViewBounceView = findViewById(R.id.exchange_code_detail_bounce_scroll_view);
        CompatNestedScrollView compatNsv = findViewById(R.id.exchange_code_detail_nested_scroll_view);
        mScrollViewBounceView.setOnDynamicUpScrollEnableListener(new
            BounceScrollView.OnDynamicUpScrollEnableListener() {
            @Override
            public boolean isEnabled() {
                // In View.canScrollVertically, 1 asks whether content remains below and -1 whether
                // content remains above.
                return compatNsv.canScrollVertically(1);
            }
        });
        mScrollViewBounceView.setOnDynamicDownScrollEnableListener(new
            BounceScrollView.OnDynamicDownScrollEnableListener() {
            @Override
            public boolean isEnabled() {
                return compatNsv.canScrollVertically(-1);
            }
        });
    }

    /**
     * Sets up the description WebView: transparent background, the two clients above, removal of
     * three JavaScript interface names, JavaScript on, no cache, file, content and location access
     * off, and dark rendering that follows the app's dark mode.
     */
    private void initWebView() {
        mWvAwardDescription = findViewById(R.id.wv_award_description);
        mWvAwardDescription.setHorizontalScrollBarEnabled(false);
        mWvAwardDescription.setVerticalScrollBarEnabled(false);
        // The background colour and the background drawable alpha are both cleared so no colour is
        // drawn behind the page.
        mWvAwardDescription.setBackgroundColor(Color.TRANSPARENT);
        mWvAwardDescription.getBackground().setAlpha(0);
        mWebViewClient = new ExchangeWebViewClient();
        mWvAwardDescription.setWebViewClient(mWebViewClient);
        mWebChromeClient = new ExchangeWebChromeClient();
        mWvAwardDescription.setWebChromeClient(mWebChromeClient);
        mWvAwardDescription.setVerticalScrollBarEnabled(true);
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        // Removes these three interface names from the objects page script can reach; it is done
        // here, before any URL is loaded.
        mWvAwardDescription.removeJavascriptInterface("searchBoxJavaBridge_");
        mWvAwardDescription.removeJavascriptInterface("accessibility");
        mWvAwardDescription.removeJavascriptInterface("accessibilityTraversal");
        WebSettings settings = mWvAwardDescription.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE fetches the description from the network every time, so without a
        // connection the error view appears instead of a stale copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowContentAccess(false);
        settings.setGeolocationEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // setForceDark is called only when the installed WebView supports FORCE_DARK; otherwise
        // the page keeps its own colours.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (DarkModeUtil2.isDarkMode()) {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON);
            } else {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF);
            }
        }
    }

    /**
     * An empty code is only logged; whether copyTextToClipboard runs depends on the focus check
     * alone, and the copied-text message string is passed along with the code.
     */
    private void copyExchangeCode() {
        if (TextUtils.isEmpty(mExchangeCode)) {
            Logger4.warnWithFile(true, TAG, "doCopyExchangeCode mExchangeCodeValue invalid");
        }
        if (!isCurrentActivityHasFocus()) {
            return;
        }
        ScoreAwardUtils.copyTextToClipboard(this, mExchangeCode,
            AppGlobals.getString(R.string.score_exchange_code_copied_text));
    }

    private void initAwardList() {
        // Queries the gifts of mActivityCode; only errorCode 0 with data reaches
        // saveAwardResponse, which ends by posting a message so the refreshed fields are bound
        // through the handler.
        ScoreExchangeManager.getInstance().queryScoreExchangeGifts(mActivityCode, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object resultData) {
                Logger4.infoWithFile(true, TAG, "initAwardList: errorCode=", errorCode);
                if (errorCode == 0 && resultData != null) {
                    saveAwardResponse(resultData);
                } else {
                    Logger4.warnWithFile(true, TAG, "queryScoreExchangeGifts error: ", errorCode);
                }
            }
        });
    }

    /**
     * A String result becomes mActivityCode and a handler message then starts initAwardList; a
     * non-zero code or a non-String result is dropped, and the page stays as first bound.
     */
    private void requestExchangeActivityParams() {
        ScoreExchangeManager.getInstance().queryExchangeActivityInfo(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object resultData) {
                if (errorCode == 0 && resultData instanceof String) {
                    mActivityCode = (String) resultData;
                    sendHandlerMessage(MSG_GET_EXCHANGE_ACTIVITY_CODE);
                }
            }
        });
    }

    /**
     * Resets the error flag and shows the loading view before each attempt; an empty URL goes
     * straight to the error view, whose click listener calls this method again as a retry.
     */
    private void loadDetailUrl(String url) {
        mHasNetworkError = false;
        showLoading();

        if (TextUtils.isEmpty(url)) {
            Logger4.warnWithFile(true, TAG, "InformationDetailActivity url is null");
            showNetworkErrorLayout();
            return;
        }

        // NFKC folds compatibility characters into their plain forms, for example a fullwidth "ｈ"
        // becomes "h". It reads the mDetailUrl field; every caller in this class passes that same
        // field as url.
        String normalizeUrl = Normalizer.normalize(mDetailUrl, Normalizer.Form.NFKC);
        if (TextUtils.isEmpty(normalizeUrl)) {
            Logger4.warnWithFile(true, TAG, "normalizeUrl == null so do not load");
            // Returning here leaves the loading view visible.
            return;
        }
        mWvAwardDescription.loadUrl(normalizeUrl);
        WebViewInstrumentation.loadUrl(mWvAwardDescription, normalizeUrl);
    }

    /**
     * The handler is created first so that asynchronous callbacks started from this method can
     * post messages. A null intent finishes the activity.
     */
    private void initData() {
        mHandler = new ExchangeCodeDetailHandler(this);
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent == null so finish()");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mFromSource = safeIntent.getStringExtra("exchange_code_detail_from");
        // The source extra picks one of three ways to fill the fields; any other value, or none,
        // leaves them null.
        if (TextUtils.equals(mFromSource, "from_exchange_award")) {
            String awardJson = safeIntent.getStringExtra("score_award_table_key");
            mScoreAwardTable = JsonUtils3.parseObjectOfClass(awardJson, ScoreAwardTable.class);
            if (mScoreAwardTable == null) {
                Logger4.warnWithFile(true, TAG, "mScoreAwardTable == null so return");
                // Without finish(), onCreate goes on to initView, so the page renders with empty
                // fields and the description area shows the error view.
                return;
            }
            mPictureUrl = mScoreAwardTable.getAwardPictureUrl();
            mAwardName = mScoreAwardTable.getAwardName();
            mDetailUrl = mScoreAwardTable.getAwardDetailUrl();
            // Must follow the assignment of mDetailUrl, because parseDetailUrls may replace it
            // with the detailUrl taken from its JSON.
            parseDetailUrls();
            mAwardPrice = mScoreAwardTable.getAwardPrice();
            mEffectiveStartTime = mScoreAwardTable.getCouponEffectiveStartTime();
            mEffectiveEndTime = mScoreAwardTable.getCouponEffectiveEndTime();
            mButtonStatus = safeIntent.getIntExtra("award_button_status", -1);
            mListenStatus = safeIntent.getIntExtra("award_listen_status", -1);
        } else if (TextUtils.equals(mFromSource, "from_gift_view")
            || TextUtils.equals(mFromSource, "from_my_award")) {
            mPictureUrl = safeIntent.getStringExtra("extra_key_picture_url");
            mAwardName = safeIntent.getStringExtra("extra_key_award_name");
            mEffectiveStartTime = safeIntent.getStringExtra("extra_key_award_effective_start_time");
            mEffectiveEndTime = safeIntent.getStringExtra("extra_key_award_effective_end_time");
            // The exchange award path supplies no code, so it shows the bottom exchange area;
            // these two sources and the message center may supply a code and show the copy area
            // instead.
            mExchangeCode = safeIntent.getStringExtra("award_coupon_rights_exchange_code");
            mDetailUrl = safeIntent.getStringExtra("award_coupon_rights_detail_url");
            parseDetailUrls();
        } else if (TextUtils.equals(mFromSource, "from_message_center")) {
            loadFromMessageCenter(safeIntent);
        } else {
            Logger4.warnWithFile(true, TAG, "unknown resource");
        }
    }

    /**
     * Finds the views and sets their click listeners before bindData, which writes into them, and
     * before updateLayoutPadding, which sizes mLlClickToExchange and the root view.
     */
    private void initView() {
        mAppBar = findViewById(R.id.exchange_code_appbar);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        mLlGiftExchangeRootView = findViewById(R.id.ll_exchange_code_detail_root_view);
        mIvGiftPwd = findViewById(R.id.iv_exchange_code_pic);
        mTvGiftName = findViewById(R.id.tv_exchange_code_name);
        mTvPeriodOfValidity = findViewById(R.id.tv_exchange_code_validity);
        mRlGiftExchangePwdArea = findViewById(R.id.rl_exchange_code_copy_area);
        mTvGiftExchangePwd = findViewById(R.id.tv_exchange_code_value);
        mBtCopyGiftCode = findViewById(R.id.bt_copy_exchange_code);
        mBtCopyGiftCode.setOnClickListener(this);
        mBtUseGiftCode = findViewById(R.id.bt_use_exchange_code);
        mBtUseGiftCode.setOnClickListener(this);
        mRlBottomExchangeArea = findViewById(R.id.rl_bottom_exchange_area);
        mLlClickToExchange = findViewById(R.id.ll_click_to_exchange);
        mExchangeNumText = findViewById(R.id.tv_code_exchange_count);
        mExchangeBean = findViewById(R.id.iv_exchange_code_detail_bean);
        mLoadingView = findViewById(R.id.ll_exchange_code_detail_loading);
        mNetworkErrorShowView = findViewById(R.id.ll_exchange_code_detail_network_error);
        mNetworkErrorShowView.setOnClickListener(this);
        initScrollViews();
        initWebView();

        // 绑定数据
        bindData();
        updateLayoutPadding();
        // Receives mScoreAwardTable, which may be null on the intent-only paths, together with the
        // current home id.
        ScoreAwardUtils
            .setExchangeClickListener(mScoreAwardTable, this, mLlClickToExchange, false,
                DataBaseApi.getCurrentHomeId());
    }

    private void updateLayoutPadding() {
        mAppBar.updateLeftIconMargin();
        mAppBar.updateRightIconMargin();
        DensityUtils2.setWidthHalfOrFraction(mLlClickToExchange, this);
        DensityUtils2.setMarginsAlt(mLlGiftExchangeRootView, 12, 2);
    }

    /**
     * An empty code shows the bottom exchange area, filled from mScoreAwardTable; a non-empty code
     * shows the code, hides that area and offers the rating dialog.
     */
    private void updateExchangeArea() {
        if (TextUtils.isEmpty(mExchangeCode)) {
            mRlGiftExchangePwdArea.setVisibility(View.GONE);
            mBtUseGiftCode.setVisibility(View.GONE);
            mRlBottomExchangeArea.setVisibility(View.VISIBLE);
            ScoreAwardUtils.updateExchangeButton(mScoreAwardTable, mExchangeNumText,
                mLlClickToExchange, mExchangeBean);
        } else {
            mRlGiftExchangePwdArea.setVisibility(View.VISIBLE);
            // The use button appears only when parseDetailUrls found a jumpUrl; openReactScene
            // checks the same field again.
            if (mJumpUrl != null) {
                mBtUseGiftCode.setVisibility(View.VISIBLE);
            } else {
                mBtUseGiftCode.setVisibility(View.GONE);
            }
            mRlBottomExchangeArea.setVisibility(View.GONE);
            mTvGiftExchangePwd.setText(mExchangeCode);
            // 兑换码可用时弹出评分
            RatingDialogManager.getInstance().showEvaluateDialog(this, null,
                "isScoreExchangeAvailable");
        }
    }

    /**
     * Parses the result text as a ScoreAwardResponse and saves it under mActivityCode, then looks
     * up the item id from the message-center intent. If the item is missing, the page stays as
     * first bound. mExchangeCode keeps its intent value, and the exchange count is re-queried with
     * no callback before the rebind message is sent.
     */
    private void saveAwardResponse(@NonNull Object resultData) {
        ScoreAwardResponse response = JsonUtils3.parseObjectOfClass(resultData.toString(),
                ScoreAwardResponse.class);
        ScoreAwardHelper.saveScoreAwardInfo(mActivityCode, response);
        mScoreAwardTable = ScoreAwardHelper.getScoreAwardByItemId(mAwardItemId);
        if (mScoreAwardTable == null) {
            return;
        }
        mPictureUrl = mScoreAwardTable.getAwardPictureUrl();
        mAwardName = mScoreAwardTable.getAwardName();
        mDetailUrl = mScoreAwardTable.getAwardDetailUrl();
        parseDetailUrls();
        mEffectiveStartTime = mScoreAwardTable.getCouponEffectiveStartTime();
        mEffectiveEndTime = mScoreAwardTable.getCouponEffectiveEndTime();
        ScoreAwardHelper.queryExchangeNum(mActivityCode, null);
        sendHandlerMessage(MSG_GENERATE_EXCHANGE_CODE_DETAIL);
    }

    /**
     * Takes the exchange code and item id from the intent and fills the other fields only when the
     * local award record matches that id; otherwise the fields are filled later through
     * resolveActivityCode, after initView has already bound the page once with the code alone.
     */
    private void loadFromMessageCenter(SafeIntent safeIntent) {
        mExchangeCode = safeIntent.getStringExtra("award_coupon_rights_exchange_code");
        mAwardItemId = safeIntent.getStringExtra("award_item_id");
        mScoreAwardTable = ScoreAwardHelper.getScoreAwardByItemId(mAwardItemId);
        // A record is accepted only if it exists and carries exactly the requested item id.
        if (mScoreAwardTable == null || !TextUtils.equals(mAwardItemId, mScoreAwardTable.getAwardItemId())) {
            Logger4.warnWithFile(true, TAG, "local score award data change so return");
            resolveActivityCode();
            return;
        }
        mPictureUrl = mScoreAwardTable.getAwardPictureUrl();
        mAwardName = mScoreAwardTable.getAwardName();
        mEffectiveStartTime = mScoreAwardTable.getCouponEffectiveStartTime();
        mEffectiveEndTime = mScoreAwardTable.getCouponEffectiveEndTime();
        mDetailUrl = mScoreAwardTable.getAwardDetailUrl();
        parseDetailUrls();
    }

    /**
     * A stored activity code lets the gift query start at once; an empty one is fetched first, and
     * initAwardList then runs through the handler message.
     */
    private void resolveActivityCode() {
        mActivityCode = ScoreAwardHelper.getExchangeActivityCode();
        if (TextUtils.isEmpty(mActivityCode)) {
            requestExchangeActivityParams();
        } else {
            initAwardList();
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to the click instrumentation, so every path reports
        // exactly one click.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.bt_copy_exchange_code) {
            copyExchangeCode();
        } else if (viewId == R.id.bt_use_exchange_code) {
            // Copying first puts the code on the clipboard before the jump page opens.
            copyExchangeCode();
            openReactScene();
        } else if (viewId == R.id.ll_exchange_code_detail_network_error) {
            // Clicking the error view retries the description load with the current URL.
            loadDetailUrl(mDetailUrl);
        } else {
            Logger4.warnWithFile(true, TAG, "onClick invalid");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    private void openReactScene() {
        if (mJumpUrl == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isIgnoreDeviceCheck", true);
        bundle.putString("webUrl", mJumpUrl);
        // Set before the scene starts so the onPause caused by the new screen does not pause the
        // WebView timers.
        mIsReplacing = true;
        ReactNativeActivityUtil.startReactScene(this, "WebViewRN", bundle);
    }

    /**
     * Both times are converted to yyyy.MM.dd, joined with "-", and inserted into the validity
     * string resource; an empty result from either check hides the line in bindData.
     */
    private String formatValidityPeriod(String effectiveStart, String effectiveEnd) {
        if (TextUtils.isEmpty(effectiveStart) || TextUtils.isEmpty(effectiveEnd)) {
            return "";
        }

        // 把开始和结束时间由ISO格式转为自定义格式
        String formatEffectiveStart = DateUtil.isoToCustomFormat(effectiveStart, "yyyy.MM.dd");
        String formatEffectiveEnd = DateUtil.isoToCustomFormat(effectiveEnd, "yyyy.MM.dd");
        if (TextUtils.isEmpty(formatEffectiveStart) || TextUtils.isEmpty(formatEffectiveEnd)) {
            return "";
        }

        // 拼接到：开始到结束 2023.07.15-2023.07.30
        String validate = formatEffectiveStart + "-" + formatEffectiveEnd;
        return String.format(Locale.ENGLISH, AppGlobals.getString(R.string.score_exchange_validate_period),
            validate);
    }

    /**
     * Splits a JSON detail value, for example {"jumpUrl":"A","detailUrl":"B"} gives mJumpUrl "A"
     * and mDetailUrl "B". jumpUrl is read first because once mDetailUrl is replaced the JSON is
     * gone. A plain URL passes through unchanged, and mJumpUrl keeps any earlier value when the
     * key is absent.
     */
    private void parseDetailUrls() {
        if (mDetailUrl != null && mDetailUrl.contains("jumpUrl")) {
            mJumpUrl = JsonUtils3.getStringFromJsonString(mDetailUrl, "jumpUrl");
        }
        if (mDetailUrl != null && mDetailUrl.contains("detailUrl")) {
            mDetailUrl = JsonUtils3.getStringFromJsonString(mDetailUrl, "detailUrl");
        }
    }

    /**
     * This and the next two methods return quietly if any of the three views has not been found
     * yet; otherwise exactly one of them is made visible.
     */
    private void showLoading() {
        if (mLoadingView == null || mWvAwardDescription == null || mNetworkErrorShowView == null) {
            return;
        }

        mLoadingView.setVisibility(View.VISIBLE);
        mWvAwardDescription.setVisibility(View.GONE);
        mNetworkErrorShowView.setVisibility(View.GONE);
    }

    private void showNetworkErrorLayout() {
        if (mLoadingView == null || mWvAwardDescription == null || mNetworkErrorShowView == null) {
            return;
        }

        // Setting the flag here stops the later onPageFinished from replacing the error view with
        // the page.
        mHasNetworkError = true;
        mLoadingView.setVisibility(View.GONE);
        mWvAwardDescription.setVisibility(View.GONE);
        mNetworkErrorShowView.setVisibility(View.VISIBLE);
    }

    private void showWebContent() {
        if (mLoadingView == null || mWvAwardDescription == null || mNetworkErrorShowView == null) {
            return;
        }

        mLoadingView.setVisibility(View.GONE);
        mWvAwardDescription.setVisibility(View.VISIBLE);
        mNetworkErrorShowView.setVisibility(View.GONE);
    }

    /**
     * Posts a bare message code; Message.obtain takes an instance from the shared message pool
     * rather than allocating a new one.
     */
    private void sendHandlerMessage(int messageType) {
        if (mHandler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = messageType;
        mHandler.sendMessage(msg);
    }

    /**
     * Receives the activity together with each message and turns the two message codes into calls
     * on it; a null activity or message is only logged.
     */
    private static class ExchangeCodeDetailHandler extends cafebabe.ActivityHandler<ExchangeCodeDetailActivity> {
        public ExchangeCodeDetailHandler(ExchangeCodeDetailActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(ExchangeCodeDetailActivity activity, Message msg) {
            if (activity == null || msg == null) {
                Logger4.warnWithFile(true, TAG, "handleMessage param error");
                return;
            }
            switch (msg.what) {
                case MSG_GENERATE_EXCHANGE_CODE_DETAIL:
                    activity.bindData();
                    break;
                case MSG_GET_EXCHANGE_ACTIVITY_CODE:
                    activity.initAwardList();
                    break;
                default:
                    break;
            }
        }
    }
}
