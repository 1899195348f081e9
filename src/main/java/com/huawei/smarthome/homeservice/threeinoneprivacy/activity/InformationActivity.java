/*
 * Shows legal and service texts, such as user agreements, privacy statements, change lists and a
 * nickname notice, in a WebView, choosing the page from the intent's "type" extra. onCreate reads
 * the intent extras into fields, and initView and setupViews set up the app bar, note icon and
 * WebView. loadUrlByType then passes mType through a chain of predicates to one build method that
 * writes mUrl, and loadTargetUrl loads it. The WebView client sends clicked links to an in-place
 * load, an external browser after a one-time confirmation, or a mail app. A waiting dialog shown
 * for remote pages closes when the page finishes, progress passes 80, an error arrives, or a
 * 12-second timeout posted on mHandler fires.
 */
package com.huawei.smarthome.homeservice.threeinoneprivacy.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.core.os.ConfigurationCompat;

import cafebabe.AppContextHolder;
import cafebabe.CertificateUtil;
import cafebabe.DarkModeUtil;
import cafebabe.DensityUtils;
import cafebabe.DomainUrlProvider;
import cafebabe.GrsUrlManager;
import cafebabe.LegalInfoUrlHelper;
import cafebabe.LocaleUtils;
import cafebabe.Logger;
import cafebabe.PreferenceUtils;
import cafebabe.RePluginDelegate;
import cafebabe.TermsVersionHelper;
import cafebabe.WebDebugHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomWaitingDialog;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;
import cafebabe.PrivacySignManager3;

/**
 * Most state here is held in fields because build methods, predicates, the WebView callbacks and
 * the retry path all read the same mType, mUrl and mWebView.
 */
public class InformationActivity extends BaseSmarthomeWebviewActivity {
    private static final String TAG = "InformationActivity";

    private static final Pattern LEGAL_URL_PATTERN =
            Pattern.compile("^(file:///android_asset/legalInformation/)[a-z]+-?[a-zA-Z]*\\/\\w+.html$");

    /**
     * Selects the page to show. It is null until onCreate reads the "type" extra, and initView
     * replaces an empty value with "smarthome_privacy_statement". Every predicate and build method
     * compares against it.
     */
    private String mType;
    // 是否设置语言
    private boolean mSetLanguageFlag = false;
    /**
     * Taken from the "local" extra when that is a Locale, otherwise from the first configuration
     * locale. Its language code feeds the language query parameter and the aiscreen precondition.
     */
    private Locale mLocale;
    /**
     * Shared output of the build* methods. loadUrlByType, the note icon's fallback reload and
     * getCurrentUrl read it after it is built.
     */
    private String mUrl;
    private WebView mWebView = null;
    private CustomWaitingDialog mWaitingDialog;
    /**
     * Runs the loading timeout posted by showLoading. onDestroy clears and nulls it, so
     * dismissLoading must not run after onDestroy.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    // 是否需要清除历史界面
    private boolean mIsClearHistoryPending = false;

    /**
     * Kept as fields only so onDestroy can drop the references after the WebView is destroyed.
     */
    private InformationWebViewClient mWebViewClient;
    private InformationChromeClient mChromeClient;
    private ImageView mNoteIcon;
    private HwAppBar mAppBar;
    private LinearLayout mServicesContainer;

    /**
     * Defaults to true. Only InformationSingleProcessActivity reads it from the intent. When true,
     * the root margin and app bar padding adjustments are applied.
     */
    private boolean mIsFormInnerIntent = true;
    private String mTitle;
    /**
     * When true, security-service pages hide the note icon, and isJumpToBrowserUrl stops treating
     * security URLs as in-place jumps.
     */
    private boolean mIsFormDialogActivity = true;

    private Context mLocalizedContext;
    private LinearLayout mRootView;
    private String mNicknameNotificationUrl;
    /**
     * Read from "change_type" and appended after "changelist" in the meet-time change-list URL.
     * The value "agreement" is rewritten to "terms".
     */
    private String mChangeType;

    // 监听 app bar 的 back 键
    private HwAppBar.AppBarListener mAppBarListener = new HwAppBar.AppBarListener() {
        @Override
        public void onBackClick() {
            if (!isDiagnoseType()) {
                mNoteIcon.setVisibility(View.GONE);
            }
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mIsFormInnerIntent) {
            setupAppBarLayout();
        }
        updateDialog(this.mWaitingDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.infoWithFile(true, TAG, "onCreate");
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.warnWithFile(true, TAG, "intent is null");
            return;
        }

        boolean isDeviceProvisioned = isDeviceProvisioned(getBaseContext());
        // While the device is not yet provisioned (Settings.Global "device_provisioned" is not 1),
        // the navigation bar is hidden with sticky immersive mode. The same state later blocks
        // external jumps in shouldOverrideUrlLoading.
        if (!isDeviceProvisioned) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                Logger.warnWithFile(true, TAG, "decorView is null");
                return;
            }

            int flags = decorView.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(flags);
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        // Only the subclass takes these flags from the intent. An unprovisioned device forces
        // mIsFormInnerIntent to true whatever the "from" extra says.
        if (this instanceof InformationSingleProcessActivity) {
            this.mIsFormInnerIntent = safeIntent.getBooleanExtra("from", false) || !isDeviceProvisioned;
            this.mIsFormDialogActivity = safeIntent.getBooleanExtra("isFormDialogActivity", true);
        }

        // A missing or non-Locale extra falls back to the first locale of the current resources
        // configuration.
        Serializable it = safeIntent.getSerializableExtra("local");
        if (it instanceof Locale) {
            this.mLocale = (Locale) it;
        } else {
            this.mLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        }

        this.mLocalizedContext = LanguageUtil.getLocaleContext(this, this.mLocale);

        this.mSetLanguageFlag = safeIntent.getBooleanExtra("set_language", false);
        this.mTitle = safeIntent.getStringExtra("set_title");
        setContentView(R.layout.service_item_activity_layout);

        this.mType = safeIntent.getStringExtra("type");
        this.mNicknameNotificationUrl = safeIntent.getStringExtra("extra_nickname_change_notification_url");

        this.mChangeType = safeIntent.getStringExtra("change_type");
        initView();
        // Inner-intent launches clear the root view's margins to 0 and 0.
        if (this.mIsFormInnerIntent) {
            updateRootViewMargin(this.mRootView, 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        Logger.infoWithFile(true, TAG, "onDestroy");
        super.onDestroy();
        if (this.mServicesContainer != null) {
            if (this.mWebView != null) {
                this.mWebView.removeAllViews();
                this.mWebView.destroy();
                this.mWebView = null;
            }
            this.mServicesContainer.removeAllViews();
        }
        dismissLoading();
        this.mWebViewClient = null;
        this.mChromeClient = null;
        this.mHandler.removeCallbacksAndMessages(null);
        this.mHandler = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mWebView == null) {
            return super.onKeyDown(keyCode, event);
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 当activity暂停时执行暂停所有webView的动画等触发JavaScript计时器
     */
    @Override
    public void onPause() {
        super.onPause();
        WebView webView = this.mWebView;
        if (webView != null) {
            webView.pauseTimers();
        }
    }

    /**
     * 当activity恢复至前台时，恢复所有webView的动画等触发JavaScript计时器
     */
    @Override
    public void onResume() {
        super.onResume();
        WebView webView = this.mWebView;
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    /**
     * The default type is applied here, before setupViews, so an activity started without a type
     * shows the smart-home privacy statement.
     */
    private void initView() {
        if (TextUtils.isEmpty(this.mType)) {
            this.mType = "smarthome_privacy_statement";
        }
        this.mServicesContainer = findViewById(R.id.services);
        this.mRootView = findViewById(R.id.activity_information_root);
        setupViews(this.mLocale);
        if (this.mIsFormInnerIntent) {
            setupAppBarLayout();
        }
    }

    /**
     * The order matters: the listeners and WebView are set up before any load, and the title is
     * set only for the nickname type. If the app bar has no title view, the method returns before
     * any page is loaded. Without an IoT network it shows the no-network view instead of loading.
     */
    private void setupViews(Locale currentLocale) {
        this.mAppBar = (HwAppBar) findViewById(R.id.user_service_title);
        this.mNoteIcon = (ImageView) findViewById(R.id.log_list);
        this.mAppBar.setAppBarListener(this.mAppBarListener);
        this.mNoteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Sets the flag before the change page loads, so doUpdateVisitedHistory clears the
                // earlier history once the new page enters it. Back then leaves the activity
                // instead of returning to the agreement.
                mIsClearHistoryPending = true;
                loadPageByType();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.mNoteIcon.setImageResource(R.drawable.hwnotes_ic_public_notes);

        updateAppBarVisibility();

        setupWebView();

        if (this.mAppBar.getTitleTextView() == null) {
            Logger.warnWithFile(true, TAG, "titleTextView is null");
            return;
        }

        if (isNicknameNotificationType()) {
            if (TextUtils.isEmpty(this.mTitle)) {
                this.mAppBar.setTitle(R.string.message_system_notification);
            } else {
                this.mAppBar.setTitle(this.mTitle);
            }
        }

        this.mAppBar.getTitleTextView().requestLayout();
        if (NetworkUtil.getIsIotNetworkAvailable()) {
            Logger.infoWithFile(true, TAG, "network is normal");
            loadUrlByType();
        } else {
            Logger.infoWithFile(true, TAG, "is not network");
            clearWebView();
        }
    }

    /**
     * The first matching predicate wins, so the order matters where type sets overlap. For
     * example, "aiscreen_change_detail" is in both isChangeDetailPage and isAiScreenType, and
     * because change details are checked first it goes to buildChangeDetailUrl. Nickname notices
     * load the URL from the intent, not mUrl.
     */
    private void loadUrlByType() {
        if (isNicknameNotificationType()) {
            loadTargetUrl(this.mNicknameNotificationUrl);
        } else if (isRobotType()) {
            buildRobotUrl();
            loadTargetUrl(this.mUrl);
        } else if (isSpeakerType()) {
            buildSpeakerUrl();
            loadTargetUrl(this.mUrl);
        } else if (isMusicHostType()) {
            buildMusicHostUrl();
            loadTargetUrl(this.mUrl);
        } else if (isHealthServiceType()) {
            buildHealthServiceUrl();
            loadTargetUrl(this.mUrl);
        } else if (isChangeDetailPage()) {
            buildChangeDetailUrl();
            loadTargetUrl(this.mUrl);
        } else if (isMeetTimeType()) {
            buildMeetTimeUrl();
            loadTargetUrl(this.mUrl);
        } else if (isDiagnoseType()) {
            buildLocalizedUrl();
            loadTargetUrl(this.mUrl);
        } else if (isAiScreenType()) {
            buildAiScreenUrl();
            loadTargetUrl(this.mUrl);
        } else {
            loadRemainingUrlByType();
        }
    }

    /**
     * Covers the types the main chain leaves over. Any other type only logs and loads nothing.
     */
    private void loadRemainingUrlByType() {
        if (isSecurityServiceType()) {
            buildSecurityServiceUrl();
            loadTargetUrl(this.mUrl);
        } else if (isVoicePanelType()) {
            buildVoicePanelUrl();
            loadTargetUrl(this.mUrl);
        } else if (isSmarthomePrivacyType()) {
            buildPrivacyStatementUrl();
            loadTargetUrl(this.mUrl);
        } else {
            Logger.infoWithFile(true, TAG, "no matching terms type ");
        }
    }

    /**
     * Applies the default 32 padding to the app bar and a margin of 24 to the WebView container.
     * It runs from initView and again from onConfigurationChanged.
     */
    private void setupAppBarLayout() {
        DensityUtils.setPaddingDefault32(this.mAppBar);
        adjustViewMargins(this.mServicesContainer, 24);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * "aiscreen_change_detail" also turns on the aiscreen language and clientVersion parameters in
     * appendQueryParams.
     */
    private boolean isAiScreenType() {
        return TextUtils.equals("user_agreement_info_aiscreen", this.mType)
                || TextUtils.equals("private_policy_info_aiscreen", this.mType)
                || TextUtils.equals("aiscreen_change_detail", this.mType);
    }

    /**
     * Diagnose pages keep the note icon when the app bar back button is pressed, and they load a
     * localized URL without the loading dialog.
     */
    private boolean isDiagnoseType() {
        return TextUtils.equals("diagnose_analysis_privacy", this.mType)
                || TextUtils.equals("diagnose_user_agreement", this.mType);
    }

    private boolean isSmarthomePrivacyType() {
        return TextUtils.equals("smarthome_privacy_statement", this.mType);
    }

    /**
     * Builds terms or privacy URL, query string, optional clientVersion, "&branchid=0" and an
     * optional contenttag. For "private_policy_info_health_service_di" the result ends in
     * "privacy-statement.htm?country=..&language=..&branchid=0&contenttag=di", with clientVersion
     * before branchid only when the plugin is installed. An unmatched type leaves just the query
     * string.
     */
    private void buildHealthServiceUrl() {
        String userAgreementUrl = DomainUrlProvider.getTmsUrl()
                + "/terms/scope/huawei/ailife-health-service/terms.htm";
        String privacyPolicyUrl = DomainUrlProvider.getTmsUrl()
                + "/terms/scope/huawei/ailife-health-service/privacy-statement.htm";
        StringBuilder buffer = new StringBuilder(10);
        if (TextUtils.equals(this.mType, "user_agreement_info_health_service")) {
            buffer.append(userAgreementUrl);
        } else if (TextUtils.equals(this.mType, "private_policy_info_health_service") ||
                TextUtils.equals(this.mType, "private_policy_info_health_service_di") ||
                TextUtils.equals(this.mType, "private_policy_info_health_service_3rdShare")) {
            buffer.append(privacyPolicyUrl);
        } else {
            Logger.infoWithFile(true, TAG, "not club url");
        }
        appendQueryParams(buffer);
        appendHealthClientVersion(buffer);
        buffer.append("&branchid=");
        buffer.append(0);
        if (TextUtils.equals(this.mType, "private_policy_info_health_service_di")) {
            buffer.append("&contenttag=");
            buffer.append("di");
        } else if (TextUtils.equals(this.mType, "private_policy_info_health_service_3rdShare")) {
            buffer.append("&contenttag=");
            buffer.append("3rdshare");
        } else {
            Logger.infoWithFile(true, TAG, " not di or 3rdShare");
        }
        this.mUrl = buffer.toString();
    }

    /**
     * Meet-time types make appendQueryParams write "?code=CN" instead of a country, and this URL
     * uses branch "999".
     */
    private void buildMeetTimeUrl() {
        String userTermUrl = getTermsUrl();
        String privacyUrl = getPrivacyStatementUrl();
        StringBuilder buffer = new StringBuilder(100);
        if (TextUtils.equals(this.mType, "user_agreement_meet_time")) {
            buffer.append(userTermUrl);
        } else if (TextUtils.equals(this.mType, "smarthome_privacy_statement_meet_time")) {
            buffer.append(privacyUrl);
        } else {
            Logger.warnWithFile(true, TAG, "unknown meeTime type");
        }
        appendQueryParams(buffer);
        buffer.append("&branchid=");
        buffer.append("999");
        this.mUrl = buffer.toString();
    }

    private String getPrivacyStatementUrl() {
        return DomainUrlProvider.getTmsUrl() + "/legal/ailife-meetime/privacy-statement.htm";
    }

    private String getTermsUrl() {
        return DomainUrlProvider.getTmsUrl() + "/legal/ailife-meetime/terms.htm";
    }

    /**
     * The final branch serves "meettime_change_detail", the one change-detail type not named
     * above, and gives a base path that appendChangelistParams extends with "/terms.htm". The
     * other branches get regular query parameters through appendCommonParams.
     */
    private void buildChangeDetailUrl() {
        if (TextUtils.equals(this.mType, "aiscreen_change_detail")) {
            this.mUrl = DomainUrlProvider.getTmsUrl() + "/agreementservice/common/user/agreement-id/30000192";
        } else if (TextUtils.equals(this.mType, "speaker_change_detail")) {
            this.mUrl = DomainUrlProvider.getTmsUrl() + "/legal/ailife-speaker-android/change.htm";
        } else if (TextUtils.equals(this.mType, "health_service_change_type")) {
            this.mUrl = DomainUrlProvider.getTmsUrl()
                    + "/terms/scope/huawei/ailife-health-service/change.htm";
        } else if (TextUtils.equals(this.mType, "sercurity_sevice_change_type")) {
            this.mUrl = DomainUrlProvider.getTmsUrl()
                    + "/terms/scope/huawei/ailife-security-service/change.htm";
        } else {
            this.mUrl = DomainUrlProvider.getTmsUrl() + "/legal/ailife-meetime";
        }
        appendCommonParams();
    }

    /**
     * For meet-time types, appendChangelistParams writes mUrl itself, so this branch does not
     * reassign it. Otherwise the query string is appended, plus clientVersion for the health
     * change page, and the result replaces mUrl.
     */
    private void appendCommonParams() {
        StringBuilder buffer = new StringBuilder(100);
        buffer.append(this.mUrl);
        if (isMeetTimeType()) {
            appendChangelistParams(buffer);
        } else {
            appendQueryParams(buffer);
            if (TextUtils.equals(this.mType, "health_service_change_type")) {
                appendHealthClientVersion(buffer);
            }
            this.mUrl = buffer.toString();
        }
    }

    /**
     * "personal_data_security_service" shares the privacy statement URL but adds "&contenttag=di".
     * An unmatched type leaves only the query and branch parameters.
     */
    private void buildSecurityServiceUrl() {
        StringBuilder buffer = new StringBuilder(100);
        if (TextUtils.equals(this.mType, "user_agreement_info_security_service")) {
            buffer.append(DomainUrlProvider.getTmsUrl()
                    + "/terms/scope/huawei/ailife-security-service/terms.htm");
        } else if (TextUtils.equals(this.mType, "private_policy_info_security_service") ||
                TextUtils.equals(this.mType, "personal_data_security_service")) {
            buffer.append(DomainUrlProvider.getTmsUrl()
                    + "/terms/scope/huawei/ailife-security-service/privacy-statement.htm");
        } else {
            Logger.warnWithFile(true, TAG, "unknown meeTime type");
        }
        appendQueryParams(buffer);
        buffer.append("&branchid=");
        buffer.append(0);
        if (TextUtils.equals(this.mType, "personal_data_security_service")) {
            buffer.append("&contenttag=");
            buffer.append("di");
        }
        this.mUrl = buffer.toString();
    }

    /**
     * Branch id is always "0". An unmatched type gives a URL made only of the query string.
     */
    private void buildMusicHostUrl() {
        String userAgreementUrl = DomainUrlProvider.getTmsUrl()
                + "/legal/ailife-audio-android/terms.htm";
        String privacyPolicyUrl = DomainUrlProvider.getTmsUrl()
                + "/legal/ailife-audio-android/privacy-statement.htm";
        StringBuilder buffer = new StringBuilder(10);
        if (TextUtils.equals(this.mType, "user_agreement_info_musicHost")) {
            buffer.append(userAgreementUrl);
        } else if (TextUtils.equals(this.mType, "private_policy_info_musicHost")) {
            buffer.append(privacyPolicyUrl);
        } else {
            Logger.infoWithFile(true, TAG, "not club url");
        }
        appendQueryParams(buffer);
        buffer.append("&branchid=");
        buffer.append("0");
        this.mUrl = buffer.toString();
    }

    /**
     * Parental and permission-usage types reuse the terms and privacy paths but add
     * "&contenttag=inapp". For example, "permission_usage_info_robot" gives
     * "privacy-statement.htm?...&branchid=0&contenttag=inapp".
     */
    private void buildRobotUrl() {
        String userAgreementUrl = DomainUrlProvider.getTmsUrl()
                + "/legal/ailife-smartrobot-android/terms.htm";
        String privacyPolicyUrl = DomainUrlProvider.getTmsUrl()
                + "/legal/ailife-smartrobot-android/privacy-statement.htm";
        StringBuilder buffer = new StringBuilder(10);
        if (TextUtils.equals(this.mType, "user_agreement_info_robot")
                || TextUtils.equals(this.mType, "parental_agreement_info_robot")) {
            buffer.append(userAgreementUrl);
        } else if (TextUtils.equals(this.mType, "private_policy_info_robot")
                || TextUtils.equals(this.mType, "permission_usage_info_robot")) {
            buffer.append(privacyPolicyUrl);
        } else {
            Logger.infoWithFile(true, TAG, "not club url");
        }
        appendQueryParams(buffer);
        buffer.append("&branchid=");
        buffer.append("0");
        if (TextUtils.equals(this.mType, "parental_agreement_info_robot")
                || TextUtils.equals(this.mType, "permission_usage_info_robot")) {
            buffer.append("&contenttag=");
            buffer.append("inapp");
        }
        this.mUrl = buffer.toString();
    }

    /**
     * The two documents are picked by agreement id on one base path. When the user-selected
     * country code or mLocale's language is empty, it returns without touching mUrl, so mUrl keeps
     * its earlier value (null on a first load) and loadTargetUrl logs and loads nothing.
     */
    private void buildAiScreenUrl() {
        String baseUrl = DomainUrlProvider.getTmsUrl() + "/agreementservice/common/user/agreement-id/";
        String termUrl = baseUrl + "432";
        String privacyPolicyUrl = baseUrl + "10197";
        StringBuilder buffer = new StringBuilder(10);
        if (TextUtils.equals(this.mType, "user_agreement_info_aiscreen")) {
            buffer.append(termUrl);
        } else if (TextUtils.equals(this.mType, "private_policy_info_aiscreen")) {
            buffer.append(privacyPolicyUrl);
        } else {
            Logger.infoWithFile(true, TAG, "not club url");
        }
        if (TextUtils.isEmpty(GrsUrlManager.getUserSelectedCountryCode())
                || TextUtils.isEmpty(this.mLocale.getLanguage())) {
            Logger.warnWithFile(true, TAG, "not get user select country");
            return;
        }
        appendQueryParams(buffer);
        this.mUrl = buffer.toString();
    }

    /**
     * Speaker pages follow the same terms/privacy plus "&branchid=0" pattern as the music host
     * pages.
     */
    private void buildSpeakerUrl() {
        String userAgreementUrl = DomainUrlProvider.getTmsUrl()
                + "/legal/ailife-speaker-android/terms.htm";
        String privacyPolicyUrl =  DomainUrlProvider.getTmsUrl()
                + "/legal/ailife-speaker-android/privacy-statement.htm";
        StringBuilder buffer = new StringBuilder(10);
        if (TextUtils.equals(this.mType, "user_agreement_info_speaker")) {
            buffer.append(userAgreementUrl);
        } else if (TextUtils.equals(this.mType, "private_policy_info_speaker")) {
            buffer.append(privacyPolicyUrl);
        } else {
            Logger.infoWithFile(true, TAG, "not club url");
        }
        appendQueryParams(buffer);
        buffer.append("&branchid=");
        buffer.append(0);
        this.mUrl = buffer.toString();
    }

    /**
     * Groups the remote terms types for loadTargetUrl, which shows the loading dialog and
     * NFKC-normalizes their URLs.
     */
    private boolean isAnyWebTermsType() {
        return isSpeakerType() || isRobotType() || isMeetTimeType()
                || isMusicHostType() || isHealthServiceType() || isSecurityServiceType()
                || isVoicePanelType();
    }

    /**
     * "sercurity_sevice_change_type" must match the exact string buildChangeDetailUrl compares
     * against.
     */
    private boolean isChangeDetailPage() {
        return TextUtils.equals("aiscreen_change_detail", this.mType)
                || TextUtils.equals("speaker_change_detail", this.mType)
                || TextUtils.equals("meettime_change_detail", this.mType)
                || TextUtils.equals("health_service_change_type", this.mType)
                || TextUtils.equals("sercurity_sevice_change_type", this.mType);
    }

    private boolean isMeetTimeType() {
        return TextUtils.equals("smarthome_privacy_statement_meet_time", this.mType)
                || TextUtils.equals("user_agreement_meet_time", this.mType)
                || TextUtils.equals("meettime_change_detail", this.mType);
    }

    private boolean isVoicePanelType() {
        return TextUtils.equals("private_policy_info_voice_panel", this.mType)
                || TextUtils.equals("user_agreement_info_voice_panel", this.mType);
    }

    /**
     * "huawei_robot_change_detail" is tested first and also counts as a robot type.
     */
    private boolean isRobotType() {
        if (TextUtils.equals("huawei_robot_change_detail", this.mType)) {
            return true;
        }
        return (TextUtils.equals("private_policy_info_robot", this.mType)
                || TextUtils.equals("user_agreement_info_robot", this.mType)
                || TextUtils.equals("parental_agreement_info_robot", this.mType)
                || TextUtils.equals("permission_usage_info_robot", this.mType));
    }

    private boolean isSpeakerType() {
        return TextUtils.equals("private_policy_info_speaker", this.mType)
                || TextUtils.equals("user_agreement_info_speaker", this.mType);
    }

    private boolean isSecurityServiceType() {
        return TextUtils.equals("user_agreement_info_security_service", this.mType)
                || TextUtils.equals("private_policy_info_security_service", this.mType)
                || TextUtils.equals("personal_data_security_service", this.mType);
    }

    private boolean isMusicHostType() {
        return TextUtils.equals("private_policy_info_musicHost", this.mType)
                || TextUtils.equals("user_agreement_info_musicHost", this.mType);
    }

    private boolean isHealthServiceType() {
        return TextUtils.equals("user_agreement_info_health_service", this.mType)
                || TextUtils.equals("private_policy_info_health_service", this.mType)
                || TextUtils.equals("private_policy_info_health_service_3rdShare", this.mType)
                || TextUtils.equals("private_policy_info_health_service_di", this.mType);
    }

    private boolean isNicknameNotificationType() {
        if (TextUtils.equals("nickname_change_notification", this.mType)) {
            return true;
        }
        return false;
    }

    private void setupWebView() {
        this.mWebView = (WebView) findViewById(R.id.web_view);
        this.mWebViewClient = new InformationWebViewClient();
        this.mWebView.setWebViewClient(this.mWebViewClient);
        this.mChromeClient = new InformationChromeClient();
        this.mWebView.setWebChromeClient(this.mChromeClient);
        this.mWebView.setVerticalScrollBarEnabled(true);
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        this.mWebView.setLongClickable(true);
        // Returning false leaves long presses to the WebView's default handling.
        this.mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
        this.mWebView.removeJavascriptInterface("accessibilityTraversal");
        this.mWebView.removeJavascriptInterface("accessibility");
        this.mWebView.removeJavascriptInterface("searchBoxJavaBridge_");

        // The cache mode set here holds until reloadWithCacheMode changes it on a network retry.
        WebSettings webSettings = this.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
    }

    /**
     * Cancels the pending 12-second timeout as well as closing the dialog, so a page that finishes
     * in time gets no error toast.
     */
    private void dismissLoading() {
        this.mHandler.removeCallbacksAndMessages(null);
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            Logger.infoWithFile(true, TAG, "dismissCustomLoadingDialog");
            this.mWaitingDialog.dismiss();
        }
    }

    /**
     * A new dialog is built on every call, replacing the field. It is not shown if the activity is
     * finishing. If nothing dismisses it within 12000 ms, the timeout closes it and shows a
     * network-error toast.
     */
    private void showLoading() {
        this.mWaitingDialog = new CustomWaitingDialog
                .Builder(this)
                .setMessageRes(R.string.IDS_common_loading_label)
                .build();
        if (this.isFinishing()) {
            return;
        }
        Logger.infoWithFile(true, TAG, "showCustomLoadingDialog");
        this.mWaitingDialog.show();
        this.mHandler.postDelayed(new Runnable() {
            /**
             * 超时默认关闭webView中loading，并且展示超时提示
             */
            @Override
            public void run() {
                Logger.infoWithFile(true, TAG, "showCustomLoadingDialog time out");
                dismissLoading();
                ToastUtil.showLockedToast(AppContextHolder.getAppContext(),
                        AppContextHolder.getString(R.string.h5_network_error));
            }
        }, 12000L);
    }

    /**
     * A connected type of -1 is taken as no connection and switches to cache-first loading.
     * Otherwise the default cache mode is used. The reload then uses the new mode.
     */
    private void reloadWithCacheMode() {
        WebSettings webSettings = this.mWebView.getSettings();
        if (NetworkUtil.getConnectedType() == -1) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        this.mWebView.reload();
    }

    /**
     * Loads about:blank so the failed page stops, then swaps the WebView out of the container for
     * noNetworkView. noNetworkView is removed before it is added again so it never ends up in the
     * container twice.
     */
    private void clearWebView() {
        if (this.mWebView == null || this.mServicesContainer == null || this.noNetworkView == null) {
            return;
        }
        this.mWebView.loadUrl("about:blank");
        WebViewInstrumentation.loadUrl(this.mWebView, "about:blank");
        this.mServicesContainer.removeView(this.mWebView);
        this.mServicesContainer.removeView(this.noNetworkView);
        this.mServicesContainer.addView(this.noNetworkView);
    }

    @Override
    public void retryNetworkRequest() {
        if (this.mServicesContainer == null
                || this.mWebView == null
                || this.noNetworkView == null) {
            return;
        }
        this.mServicesContainer.removeView(this.mWebView);
        this.mServicesContainer.removeView(this.noNetworkView);
        this.mServicesContainer.addView(this.mWebView);
        reloadWithCacheMode();
        if (TextUtils.equals("about:blank", this.mWebView.getUrl())) {
            if (this.mWebView.canGoBack()) {
                this.mWebView.goBack();
            } else {
                loadUrlByType();
            }
        }
    }

    /**
     * Remote terms, aiscreen and change-detail pages get the loading dialog and NFKC
     * normalization, so compatibility characters such as a full-width "Ａ" become "A" before
     * loading. Nickname, diagnose and privacy-statement URLs load as they are without the dialog.
     * An empty URL or a missing WebView only logs.
     */
    private void loadTargetUrl(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl) || this.mWebView == null) {
            Logger.warnWithFile(true, TAG, "InformationDetailActivity url is null");
        } else if (isAnyWebTermsType()
                || isAiScreenType()
                || isChangeDetailPage()) {
            showLoading();
            String normalizedUrl = Normalizer.normalize(targetUrl, Normalizer.Form.NFKC);
            this.mWebView.loadUrl(normalizedUrl);
            WebViewInstrumentation.loadUrl(this.mWebView, normalizedUrl);
        } else if (isNicknameNotificationType()
                || isDiagnoseType()
                || isSmarthomePrivacyType()) {
            this.mWebView.loadUrl(targetUrl);
            WebViewInstrumentation.loadUrl(this.mWebView, targetUrl);
        } else {
            Logger.infoWithFile(false, TAG, "Url is not in the processing range");
        }
    }

    /**
     * Change-list page for the music host types. Unlike the terms pages it has no branchid.
     */
    private String getAudioChangeUrl() {
        StringBuilder buffer = new StringBuilder(100);
        buffer.append(DomainUrlProvider.getTmsUrl());
        buffer.append("/terms/scope/huawei/ailife-audio-android/change.htm");
        appendQueryParams(buffer);
        return buffer.toString();
    }

    /**
     * Loads the change page for the current type and hides the note icon, except for diagnose
     * pages where the icon stays. Other types reload mUrl directly, which skips the loading dialog
     * and the checks in loadTargetUrl.
     */
    private void loadPageByType() {
        if (isDiagnoseType()) {
            loadTargetUrl(getDiagnoseChangeUrl());
        } else if (isMusicHostType()) {
            loadTargetUrl(getAudioChangeUrl());
            mNoteIcon.setVisibility(View.GONE);
        } else if (isHealthServiceType()) {
            loadTargetUrl(getHealthChangeUrl());
            mNoteIcon.setVisibility(View.GONE);
        } else if (isSecurityServiceType()) {
            loadTargetUrl(getSecurityChangeUrl());
            mNoteIcon.setVisibility(View.GONE);
        } else {
            mWebView.loadUrl(this.mUrl);
            WebViewInstrumentation.loadUrl(mWebView, this.mUrl);
            mNoteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 构造诊断页面跳转链接
     *
     * @return 链接
     */
    private String getDiagnoseChangeUrl() {
        // Returns an empty string when the configuration has no locale, which loadTargetUrl then
        // logs and ignores.
        String result = "";
        if (!ConfigurationCompat.getLocales(getResources().getConfiguration()).isEmpty()) {
            result = LegalInfoUrlHelper.getLegalInfoUrl("diagnose_change",
                    ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0));
        } else {
            Logger.infoWithFile(true, TAG, "local list is null ");
        }
        return result;
    }

    /**
     * Same query as the health terms pages plus the installed plugin's clientVersion, with no
     * branchid.
     */
    private String getHealthChangeUrl() {
        StringBuilder buffer = new StringBuilder(100);
        buffer.append(DomainUrlProvider.getTmsUrl());
        buffer.append("/terms/scope/huawei/ailife-health-service/change.htm");
        appendQueryParams(buffer);
        appendHealthClientVersion(buffer);
        return buffer.toString();
    }

    private String getSecurityChangeUrl() {
        StringBuilder buffer = new StringBuilder(100);
        buffer.append(DomainUrlProvider.getTmsUrl());
        buffer.append("/terms/scope/huawei/ailife-security-service/change.htm");
        appendQueryParams(buffer);
        return buffer.toString();
    }

    /**
     * Reads the locale through the overridden getResources, so with a non-1.0 font scale the
     * locale comes from the configuration that method builds. With no locale, mUrl keeps its
     * earlier value.
     */
    private void buildLocalizedUrl() {
        if (!ConfigurationCompat.getLocales(getResources().getConfiguration()).isEmpty()) {
            Locale currentLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
            this.mUrl = LegalInfoUrlHelper.getLegalInfoUrl(this.mType, currentLocale);
        } else {
            Logger.infoWithFile(true, TAG, "local list is null ");
        }
    }

    /**
     * A null context counts as provisioned. Otherwise the global setting must equal 1, and a
     * missing setting reads as 0, meaning not provisioned.
     */
    private boolean isDeviceProvisioned(Context context) {
        if (context == null) {
            return true;
        }
        return Settings.Global.getInt(context.getContentResolver(), "device_provisioned", 0) == 1;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void handleMainPageError(WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            return;
        }
        if (TextUtils.equals(getCurrentUrl(), request.getUrl().toString())) {
            clearWebView();
        }
    }

    /**
     * Falls back to mUrl while the WebView has no URL, for example when the first load fails
     * before any URL is committed.
     */
    private String getCurrentUrl() {
        if (mWebView != null && mWebView.getUrl() != null && mWebView.getUrl().length() != 0) {
            return mWebView.getUrl();
        }
        return this.mUrl;
    }

    /**
     * The note icon stays visible only for diagnose, music host, health and security pages. Of
     * these, the health "_3rdShare" and "_di" variants hide it, and security pages hide it when
     * opened from a dialog activity.
     */
    private void updateAppBarVisibility() {
        if (!isDiagnoseType() && !isMusicHostType()
                && !isHealthServiceType() && !isSecurityServiceType()) {
            this.mNoteIcon.setVisibility(View.GONE);
        }
        if (TextUtils.equals("private_policy_info_health_service_3rdShare", this.mType)) {
            this.mNoteIcon.setVisibility(View.GONE);
        }
        if (TextUtils.equals("private_policy_info_health_service_di", this.mType)) {
            this.mNoteIcon.setVisibility(View.GONE);
        }
        if (this.mIsFormDialogActivity && isSecurityServiceType()) {
            this.mNoteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 构造智能家居隐私声明的URL
     */
    private void buildPrivacyStatementUrl() {
        String urlTmp = DomainUrlProvider.getTmsUrl()
                + "/legal/smarthome/privacy-statement.htm";
        int branchId = TermsVersionHelper.getAgreementBranchIdForRegion();
        int version = TermsVersionHelper.getPrivacyVersion();
        StringBuilder stringBuilder = new StringBuilder(100);
        stringBuilder.append(urlTmp);
        appendQueryParams(stringBuilder);
        stringBuilder.append("&branchid=")
                .append(branchId)
                .append("&version=")
                .append(version)
                .append("&bgmode=")
                .append(getBackgroundMode());
        this.mUrl = stringBuilder.toString();
    }

    /**
     * 获取当前使用的深浅色模式
     *
     * @return 深浅色模式
     */
    public String getBackgroundMode() {
        String backgroundMode;
        if (DarkModeUtil.isDarkMode()) {
            backgroundMode = "black";
        } else {
            backgroundMode = "white";
        }
        Logger.info(TAG, "getBackgroundMode: " + backgroundMode);
        return backgroundMode;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources == null) {
            Logger.warnWithFile(true, TAG, "resources is null");
            return null;
        }
        Configuration currentConfig = resources.getConfiguration();
        if (currentConfig.fontScale != 1.0f) {
            if (this.mSetLanguageFlag) {
                return LanguageUtil.getLocaleResources(super.getResources(), this.mLocale);
            }
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            configuration.fontScale = LanguageUtil.getLimitedFontScale();
            configuration.setLocale(
                    LanguageUtil.getLocaleOrEnglish(LocaleUtils.getDefaultLocale()));
            return createConfigurationContext(configuration).getResources();
        }
        return resources;
    }

    /**
     * A true result makes shouldOverrideUrlLoading load the link inside the WebView and show the
     * note icon. It does not open a browser. Security terms count only without a contenttag, so
     * ".../ailife-security-service/terms.htm?...&contenttag=di" does not match. Security URLs are
     * ignored altogether when the page was opened from a dialog activity.
     */
    private boolean isJumpToBrowserUrl(String url) {
        boolean isJumpUrl = url.contains("showNotes");
        String healthServiceTerms = "/terms/scope/huawei/ailife-health-service/terms.htm";
        isJumpUrl = isJumpUrl || url.contains(healthServiceTerms);
        String healthServicePrivacyStatement = "/terms/scope/huawei/ailife-health-service/privacy-statement.htm";
        isJumpUrl = isJumpUrl || url.contains(healthServicePrivacyStatement);
        String securityServiceTerms = "/terms/scope/huawei/ailife-security-service/terms.htm";
        String contentTag = "&contenttag=";
        String securityPrivacyStatement = "/terms/scope/huawei/ailife-security-service/privacy-statement.htm";
        // 安全服务的条款仅在非弹窗页面中处理
        boolean isSecurityUrl = (url.contains(securityServiceTerms) && !url.contains(contentTag))
                || url.contains(securityPrivacyStatement);
        return isJumpUrl || (isSecurityUrl && !this.mIsFormDialogActivity);
    }

    /**
     * Always starts the query with "?", so callers append "&..." parameters after it. Meet-time
     * types use "code=CN". Others use the MCC region, or "en" when it is empty. For the default
     * language branch with region "DE" and a German locale, the result is
     * "?country=DE&language=de-de". Aiscreen types also add contenttag, clientVersion and ctype.
     */
    private void appendQueryParams(StringBuilder buffer) {
        String regionCode = CustCommUtil.getMccRegion();
        if (isMeetTimeType()) {
            buffer.append("?code=");
            buffer.append("CN");
        } else {
            buffer.append("?country=");
            if (TextUtils.equals(regionCode, "")) {
                buffer.append("en");
            } else {
                buffer.append(regionCode);
            }
        }
        buffer.append("&language=");
        if (isAiScreenType()) {
            buffer.append(AppContextHolder.getString(R.string.plugin_ai_screen_about_user_language_new));
            buffer.append("&contenttag=");
            buffer.append("default");
            buffer.append("&clientVersion=");
            buffer.append("huaweivisionplugin%20");
            buffer.append(getHdPartnerPrefix());
            buffer.append("&ctype=huawei");
        } else if (isMeetTimeType()) {
            String language = AppContextHolder.getString(R.string.plugin_ai_screen_about_user_language_new);
            buffer.append(TextUtils.equals(language, "en-gb") ? "en-us" : language);
        } else {
            String language = AppContextHolder.getString(R.string.plugin_about_user_language_new);
            if (TextUtils.equals(language, "en")) {
                buffer.append(this.mLocale.getLanguage()).append("-")
                        .append(regionCode.toLowerCase(Locale.ENGLISH));
            } else if (TextUtils.equals(LanguageUtil.getLanguageIndex(), "0")) {
                buffer.append(language);
            } else {
                buffer.append(this.mLocale.getLanguage()).append("-")
                        .append(regionCode.toLowerCase(Locale.ENGLISH));
            }
        }
    }

    /**
     * Adds nothing when no health service plugin is installed. Otherwise it appends
     * "&clientVersion=AILife " followed by the formatted version.
     */
    private void appendHealthClientVersion(StringBuilder stringBuilder) {
        if (stringBuilder == null) {
            Logger.warnWithFile(true, TAG, "addHealthServiceClientVersion stringBuilder is null ");
            return;
        }
        String version = getHealthServiceVersion();
        if (TextUtils.isEmpty(version)) {
            Logger.warnWithFile(true, TAG, "health service installed version is empty");
            return;
        }
        stringBuilder.append("&clientVersion=");
        stringBuilder.append("AILife");
        stringBuilder.append(" ");
        stringBuilder.append(version);
    }

    /**
     * Completes the meet-time change-list URL and stores it in mUrl. If the language resource is
     * "en-gb" and mChangeType is "agreement", the tail reads
     * "/terms.htm?country=CN&language=en-us&branchid=999&contenttag=changelistterms".
     */
    private void appendChangelistParams(StringBuilder buffer) {
        buffer.append("/terms.htm");
        String countryCode = "CN";
        buffer.append("?country=");
        buffer.append(countryCode);
        buffer.append("&language=");
        String language = AppContextHolder.getString(R.string.plugin_ai_screen_about_user_language_new);
        buffer.append(TextUtils.equals(language, "en-gb") ? "en-us" : language);
        buffer.append("&branchid=");
        buffer.append("999");
        buffer.append("&contenttag=changelist");
        if (TextUtils.equals(this.mChangeType, "agreement")) {
            buffer.append("terms");
        } else {
            buffer.append(this.mChangeType);
        }
        this.mUrl = buffer.toString();
    }

    private Pattern getLegalUrlPattern() {
        return LEGAL_URL_PATTERN;
    }

    private class InformationWebViewClient extends WebViewClient {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (view == null || request == null) {
                return false;
            }
            if (request.getUrl() == null) {
                return true;
            }
            if (!isDeviceProvisioned(getBaseContext())) {
                Logger.warnWithFile(true, TAG, "shouldOverrideUrlLoading is not DeviceProvisioned");
                return false;
            }
            String url = request.getUrl().toString();
            if (url.contains("contact-us")) {
                jumpToBrowser(url);
                return true;
            }

            if (isJumpToBrowserUrl(url)) {
                mNoteIcon.setVisibility(View.VISIBLE);
                view.loadUrl(url);
                WebViewInstrumentation.loadUrl(view, url);
                return true;
            }

            if (url.contains("?changeMode=")) {
                view.loadUrl(url);
                WebViewInstrumentation.loadUrl(view, url);
                return true;
            }

            // Bundled legal pages load in place, and the method then continues to the scheme and
            // mailto checks below.
            if (getLegalUrlPattern().matcher(url).matches()) {
                view.loadUrl(url);
                WebViewInstrumentation.loadUrl(view, url);
            }
            String httpRegex = DomainConfig.getInstance().getHttpTag() + ":";
            String httpRegexs = DomainConfig.getInstance().getHttpsTag() + ":";
            // External http or https links open in a browser, after a one-time confirmation
            // dialog.
            if (url.startsWith(httpRegex) || url.startsWith(httpRegexs)) {
                checkFirstJumpToPrivacyBrowser(InformationActivity.this, url);
            }

            if (url.contains("mailto")) {
                sendEmail(url);
            }
            // Links that match no rule are still cancelled, so unknown schemes never load in the
            // WebView.
            return true;
        }

        @Override
        public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
            super.doUpdateVisitedHistory(webView, url, isReload);
            if (mIsClearHistoryPending) {
                mIsClearHistoryPending = false;
                mWebView.clearHistory();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissLoading();
            Logger.infoWithFile(true, TAG, " onPageFinished ");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger.infoWithFile(true, TAG, " onPageStarted");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            dismissLoading();
            if (error == null) {
                return;
            }
            Logger.infoWithFile(true, TAG, " ErrorCode = ", error.getErrorCode());
            handleMainPageError(request);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            dismissLoading();
            if (errorResponse == null) {
                return;
            }
            Logger.warnWithFile(true, TAG,
                    "onReceivedHttpError statusCode = ", errorResponse.getStatusCode());
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
            Logger.warnWithFile(true, TAG, "onReceivedSslError");
            if (error != null) {
                CertificateUtil.verifyWebViewCertificate(sslErrorHandler, error, InformationActivity.this);
            }
        }

        /**
         * Removes "mailto:" and decodes "%40" to "@" to get one recipient for a SENDTO intent. An
         * empty URL sends an empty recipient list. A missing mail app is only logged.
         */
        private void sendEmail(String url) {
            String[] emailAddresses = new String[0];
            if (!TextUtils.isEmpty(url)) {
                String email = url.replace("mailto:", "").replace("%40", "@").trim();
                emailAddresses = new String[]{email};
            }
            Uri uri = Uri.parse("mailto:");
            Intent intent = new Intent("android.intent.action.SENDTO", uri);
            intent.putExtra("android.intent.extra.EMAIL", emailAddresses);
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                InformationActivity.this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.errorWithFile(true, TAG, "there is no email false");
            }
        }

        /**
         * Shows a toast naming the browser, then starts an ACTION_VIEW intent. A missing browser
         * is only logged.
         */
        private void jumpToBrowser(String url) {
            Logger.infoWithFile(true, TAG, "jumpToBrowser");
            ToastUtil.showShortToastText(InformationActivity.this.getString(
                    R.string.smarthome_jump_to_health_app_toast,
                    InformationActivity.this.getString(R.string.setting_about_browser_app_name)));
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                InformationActivity.this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.errorWithFile(true, TAG, "there is no Browser");
            }
        }

        /**
         * The preference defaults to "false", meaning no jump has been confirmed yet, and then a
         * confirmation dialog is shown on the main thread. Once the user confirms, the preference
         * is "true" and later links open directly.
         */
        private void checkFirstJumpToPrivacyBrowser(final Context context, final String url) {
            if (context == null || TextUtils.isEmpty(url)) {
                Logger.warnWithFile(true, TAG, "checkFirstJumpToPrivacyBrowser context or url is empty");
                return;
            }
            final boolean isFirstJump = "false".equals(PreferenceUtils.getString(context,
                    "threeInOneJumpToPrivacyBrowserTag", "false"));
            Logger.infoWithFile(true, TAG, "checkFirstJumpToPrivacyBrowser: ", isFirstJump);
            if (!isFirstJump) {
                jumpToBrowser(url);
            } else {
                ThreadPoolUtil.executeInMainThread(() -> showJumpDialog(context, url));
            }
        }

        /**
         * The dialog cannot be cancelled by tapping outside it. Cancel only closes it. OK stores
         * the confirmation before opening the browser, so the dialog is not shown again.
         */
        private void showJumpDialog(final Context context, final String url) {
            CustomDialog.Builder noticeDialog = new CustomDialog.Builder(context);
            noticeDialog.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                    .setCancelable(false)
                    .setMessage(context.getString(R.string.setting_about_jump_to_other_app_notice,
                            context.getString(R.string.setting_about_jump_to_browser_privacy_tips)))
                    .setNegativeButton(context.getString(R.string.setting_about_cancel),
                            (dialog, which) -> {
                                BaseActivity.dismissDialog(dialog);
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            })
                    .setPositiveButton2(context.getString(R.string.setting_about_ok),
                            (dialog, which) -> {
                                BaseActivity.dismissDialog(dialog);
                                PreferenceUtils.putString(context,
                                        "threeInOneJumpToPrivacyBrowserTag", "true");
                                jumpToBrowser(url);
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            });
            CustomDialog dialog = noticeDialog.create();
            DensityUtils.setWindowDefaultWidth(dialog.getWindow(), context);
            dialog.show();
        }
    }

    /**
     * Closes the loading dialog once progress passes 80, so the user sees the page before
     * onPageFinished fires.
     */
    private class InformationChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger.infoWithFile(true, TAG, "onProgressChanged newProgress = ", newProgress);
            if (newProgress > 80) {
                dismissLoading();
            }
        }
    }

    /**
     * 获取安装服务插件的版本号
     *
     * @return 安装服务插件的版本号
     */
    private String getHealthServiceVersion() {
        ArkUiXPluginInfoTable table = ArkUiXPluginInfoTableManager.getInstance()
                .getCrossInstalledPluginInfoByProductId("healthService");
        if (table == null) {
            Logger.warnWithFile(true, TAG, "health service not installed");
            return "";
        }
        return PrivacySignManager3.formatVersionName(table.getVersionCode());
    }

    /**
     * 获取安装hdpartner插件版本号中"_"之前的部分
     *
     * @return 安装hdpartner插件的版本号前缀
     */
    private String getHdPartnerPrefix() {
        String version = RePluginDelegate.getPluginVersionName("com.huawei.smarthome.hdpartner");
        if (TextUtils.isEmpty(version)) {
            return "";
        }
        String underline = "_";
        int underlineIndex = version.indexOf(underline);
        if (underlineIndex > 0) {
            return version.substring(0, underlineIndex);
        }
        return "";
    }

    /**
     * Voice panel pages follow the same terms/privacy plus "&branchid=0" pattern. An unmatched
     * type leaves only the query and branch parameters.
     */
    private void buildVoicePanelUrl() {
        String userAgreementUrl = DomainUrlProvider.getTmsUrl()
                + "/terms/scope/huawei/ailife-lisbon-voice-panel/terms.htm";
        String privacyPolicyUrl = DomainUrlProvider.getTmsUrl()
                + "/terms/scope/huawei/ailife-lisbon-voice-panel/privacy-statement.htm";
        StringBuilder buffer = new StringBuilder(10);
        if (TextUtils.equals(this.mType, "user_agreement_info_voice_panel")) {
            buffer.append(userAgreementUrl);
        } else if (TextUtils.equals(this.mType, "private_policy_info_voice_panel")) {
            buffer.append(privacyPolicyUrl);
        } else {
            Logger.infoWithFile(true, TAG, "unknown url");
        }
        appendQueryParams(buffer);
        buffer.append("&branchid=");
        buffer.append("0");
        this.mUrl = buffer.toString();
    }
}
