/*
 * Shows a consent dialog for one of nine service term types and reports the user's choice back to
 * the caller. onCreate accepts only a type listed in TERMS_TYPES and lets configureTermsType fill
 * the resource-id and key fields. initAll then reads those fields to build the notice texts, with
 * link spans for the agreement and privacy titles, and wires up the buttons, the push switch and
 * an optional agreement WebView. Confirming signs the terms or hands off to MeeTime, and for most
 * types sets result 5008; cancel and back set 5009. The exception is terms_meetime, which finishes
 * without a result. A page message through the JavaScript bridge starts a countdown that
 * re-enables the health-service agree button.
 */
package com.huawei.smarthome.homeservice.threeinoneprivacy.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.AppGlobals;
import cafebabe.ActivityStarter;
import cafebabe.BundleReader;
import cafebabe.CloudDataManager;
import cafebabe.ClickListenerSpan;
import cafebabe.DomainUrlProvider;
import cafebabe.IntentHandler2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.MeeTimeLaunchManager;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PrivacyLinkSpan;
import cafebabe.PrivacySignManager;
import cafebabe.PrivacySignManager3;
import cafebabe.ResultCallback14;
import cafebabe.SharedPrefsHelper2;
import cafebabe.Throttle;
import cafebabe.UrlUtils4;
import cafebabe.WebDebugHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.SoftReference;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import cafebabe.DensityUtils2;

/**
 * Screen state lives in instance fields filled in a fixed order. configureTermsType sets the
 * resource ids, initViews creates resultIntent, and initAgreementView finds the WebView. Later
 * steps read these fields directly, so the calls in onCreate and initAll must keep that order.
 */
public class ThreeInOneDialogActivity extends BaseActivity {
    public static final String TAG = ThreeInOneDialogActivity.class.getSimpleName();
    /**
     * Allow-list checked in onCreate: an intent whose termsType is missing or not in this list
     * closes the activity at once. Each entry also needs a branch in configureTermsType and
     * setNoticeText, or the dialog gets no texts.
     */
    public static final List<String> TERMS_TYPES = Arrays.asList("terms_aiscreen", "terms_speaker_new", "terms_speaker",
            "terms_meetime",
            "terms_robot",
            "terms_music_host",
            "terms_health_service",
            "terms_security_system",
            "terms_voice_panel");
    /**
     * Five seconds in milliseconds. JavascriptBridge passes it to startCommonTimer together with a
     * 1000 ms interval.
     */
    private static final int HEALTH_SERVICE_COUNT_DOWN_TIME = 5 * 1000;
    public String termsType;
    public RelativeLayout dialogLayout;
    public LinearLayout userExperienceLayout;
    public HwButton okButton;
    public HwButton cancelButton;
    public LinearLayout webViewLayout;
    public LinearLayout loadingLayout;
    public WebView webView;
    public CheckBox logCollectCheckBox;

    /**
     * Holds seven permission string ids, indexes 0 to 6, filled by initPermissionIds. It stays all
     * zeros until setNoticeText calls that method, so nothing may read it earlier.
     */
    public int[] permissionResIds = new int[7];
    /**
     * Result returned to the caller. initViews creates it with terms_type and
     * threeinone_user_experience, the log checkbox listener updates the flag, and
     * putHealthServiceExtras adds the health-service values before finish.
     */
    public Intent resultIntent;
    /**
     * Kept as the strings "true" or "false", not a boolean, because it goes into resultIntent as a
     * String extra.
     */
    public String userExperienceFlag = "true";
    public RelativeLayout pushSwitchLayout;
    public CheckBox pushSwitchCheckBox;
    /**
     * Starts true and follows the push checkbox. putHealthServiceExtras reports it as
     * health_service_notice_switch.
     */
    public boolean pushSwitchChecked = true;
    public View healthServiceButtonLayout;
    public HwButton healthServiceAgreeButton;
    public ServiceWebViewClient webViewClient;
    public Bundle healthServiceBundle;
    public String healthServiceRole;
    public ProgressWebChromeClient webChromeClient;
    /**
     * Set by the first bridge message so that later page messages do not restart the countdown.
     */
    public boolean jsCallbackReceived = false;
    // 用户协议标题
    public int agreementTitleResId;
    // 隐私声明标题
    public int privacyTitleResId;
    // 用户体验改进计划
    public int projectResId;
    //告知标题
    public int noticeTitleResId;
    //告知内容
    public int noticeBody1ResId;
    //机器人告知头部内容
    public int headResId;
    //告知内容
    public int noticeBody2ResId;
    /**
     * Keys handed to PrivacyLinkSpan in setSpanStyles. Each config method sets its own pair, so a
     * link opens the text for the current term type.
     */
    public String userAgreementKey;
    public String privacyPolicyKey;
    public View buttonLayout;
    public TextView noticeTitleText;
    public SafeIntent safeIntent;
    /**
     * Static, so one timer slot is shared by every instance of this activity. cancelCountDownTime
     * and onDestroy of any instance cancel whatever timer is stored here.
     */
    public static CountDownTimer countDownTimer;

    /**
     * Callback for the MeeTime signing in onConfirmClick. It only logs the error code; the
     * activity has usually finished by the time it runs.
     */
    public static void onAuthorizeAgreeResult(int errorCode, String str, Object data) {
        LogUtil4.infoWithFile(true, TAG, "authorizeAgree errorCode = ", errorCode);
    }

    /**
     * Reveals the WebView once loading passes 80 percent, before onPageFinished, so the loading
     * layout is not shown longer than needed. A progress of 81 reveals it; 80 does not.
     */
    public class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            LogUtil4.infoWithFile(true, TAG, "onProgressChanged newProgress = ", newProgress);
            // showWebView can run on several progress updates. Each call only sets visibilities
            // again, so repeated calls do no harm.
            if (newProgress > 80) {
                showWebView();
            }
        }
    }

    /**
     * Web client for the agreement page. Finishing a page or any load or HTTP error calls
     * showWebView, so the loading layout never stays up after the load ends, even on failure.
     */
    public class ServiceWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            showWebView();
            LogUtil4.infoWithFile(true, TAG, " onPageFinished ");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtil4.infoWithFile(true, TAG, "onPageStarted");
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request,
                WebResourceError error) {
            super.onReceivedError(webView, request, error);
            showWebView();
            LogUtil4.warnWithFile(true, TAG, "onReceivedError");
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request,
                WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, request, errorResponse);
            showWebView();
            LogUtil4.warnWithFile(true, TAG, "onReceivedHttpError");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            LogUtil4.infoWithFile(true, TAG, "shouldOverrideUrlLoading");
            if (webView == null || request == null || request.getUrl() == null) {
                return false;
            }
            String url = request.getUrl().toString();
            if (!UrlUtils4.isValidUrl(url)) {
                return false;
            }
            checkHealthServiceFirstJump(webView.getContext(), url);
            return true;
        }

        /**
         * Asks the user to confirm before the first jump to an external browser. The preference
         * healthServiceJumpToBrowser reads "false" until the user accepts once; after that each
         * link opens directly.
         */
        public final void checkHealthServiceFirstJump(Context context, String url) {
            if (context == null || TextUtils.isEmpty(url)) {
                LogUtil4.warnWithFile(true, TAG, "checkHealthServiceFirstJumpToBrowser context or url is empty");
                return;
            }
            // 是否首次跳转
            boolean isFirstJump = "false".equals(
                    SharedPrefsHelper2.getStringOrDefault(context, "healthServiceJumpToBrowser",
                            "false"));
            LogUtil4.infoWithFile(true, TAG, "checkHealthServiceFirstJumpToBrowser: ", isFirstJump);
            if (isFirstJump) {
                // Posted to the main thread because the dialog is built and shown from this
                // lambda, and shouldOverrideUrlLoading gives no such guarantee for the caller's
                // thread.
                ThreadPoolUtil.executeInMainThread(() -> showJumpDialog(context, url));
            } else {
                jumpToBrowser(url);
            }
        }

        /**
         * Shows a toast naming the browser, then starts an ACTION_VIEW intent for the URL through
         * NormalStartActivityUtil, with this activity as the context.
         */
        public final void jumpToBrowser(String url) {
            LogUtil4.infoWithFile(true, TAG, "jumpToBrowser");
            ToastUtil.showShortToastText(
                    ThreeInOneDialogActivity.this.getString(R.string.smarthome_jump_to_health_app_toast,
                            ThreeInOneDialogActivity.this.getString(R.string.setting_about_browser_app_name)));
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            NormalStartActivityUtil.startActivity(ThreeInOneDialogActivity.this, intent);
        }

        /**
         * Confirmation dialog that cannot be dismissed by back or outside touch, so one of its two
         * buttons must be chosen.
         */
        public final void showJumpDialog(Context context, String url) {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                    .setMessage(context.getString(R.string.setting_about_jump_to_other_app_notice,
                            context.getString(R.string.setting_about_jump_to_browser_privacy_tips)))
                    .setCancelable(false)
                    .setNegativeButton(context.getString(R.string.setting_about_cancel), (dialog, which) -> {
                        BaseActivity.dismissDialog(dialog);
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    })
                    .setPositiveButton2(context.getString(R.string.setting_about_ok), (dialog, which) -> {
                        BaseActivity.dismissDialog(dialog);
                        SharedPrefsHelper2.putString(context, "healthServiceJumpToBrowser", "true");
                        jumpToBrowser(url);
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    });
            CustomDialog dialog = builder.create();
            // Applies LayoutSizeUtil's default width to the window before show(), so the dialog
            // does not keep the builder's default size.
            LayoutSizeUtil.setWindowDefaultWidth(dialog.getWindow(), context);
            dialog.show();
        }
    }

    /**
     * Exposed to page script under the name scrollEvent by initWebView. The content of the message
     * is ignored; only its arrival matters.
     */
    public class JavascriptBridge {
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void postMessage(String result) {
            LogUtil4.infoWithFile(true, TAG, "HealthServiceJavascriptInterface: ", jsCallbackReceived);
            if (jsCallbackReceived) {
                return;
            }
            jsCallbackReceived = true;
            // Starts a 5000 ms countdown with 1000 ms ticks on the health-service agree button;
            // updateCountDown enables the button when the count reaches zero.
            startCommonTimer(healthServiceAgreeButton, HEALTH_SERVICE_COUNT_DOWN_TIME, 1000L);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the intent check, because every later findViewById call needs
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.threeinone_dialog_layout);
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "intent is null");
            finish();
            return;
        }
        // Every later extra, and the MeeTime hand-off, read from this wrapper rather than the raw
        // intent.
        this.safeIntent = new SafeIntent(intent);
        String termsTypeTemp = this.safeIntent.getStringExtra("termsType");
        if (!TextUtils.isEmpty(termsTypeTemp) && TERMS_TYPES.contains(termsTypeTemp)) {
            // parseHealthServiceBundle does nothing for other types. configureTermsType must run
            // before initUserExperience and initAll, because both read the resource ids it sets.
            parseHealthServiceBundle(safeIntent, termsTypeTemp);
            configureTermsType(termsTypeTemp);
            View divider = findViewById(R.id.ll_user_experience);
            // The user-experience row is hidden when CustCommUtil says so, and for the aiscreen,
            // music host, health service and security types. Security sets no projectResId, and
            // because of this check initUserExperience never reads it for that type.
            if (!CustCommUtil.isUserExperienceHidden() && !TextUtils.equals(termsTypeTemp, "terms_aiscreen")
                    && !TextUtils.equals(termsTypeTemp, "terms_music_host")
                    && !TextUtils.equals(termsTypeTemp, "terms_health_service")
                    && !TextUtils.equals(termsTypeTemp, "terms_security_system")) {
                divider.setVisibility(View.VISIBLE);
                initUserExperience(termsTypeTemp);
            } else {
                divider.setVisibility(View.GONE);
            }
            // A caller that asks for the download dialog gets the MeeTime handler instead, and
            // initAll is skipped, so the notice texts and buttons are not set up in that case.
            if (TextUtils.equals(this.safeIntent.getStringExtra("key_show_dialog"),
                    "show_download_dialog")) {
                launchMeeTimeIntent();
            } else {
                initAll(termsTypeTemp);
            }
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "this termsType is not support");
        finish();
    }

    /**
     * The order matters. initViews sets noticeTitleText, which initAgreementView reads;
     * initAgreementView finds webView, which initPushSwitch checks; updateLayoutMargins and
     * adjustSecurityTitle need the views found earlier.
     */
    public final void initAll(String type) {
        initViews();
        initAgreementView(type);
        initPushSwitch();
        updateLayoutMargins();
        adjustSecurityTitle(type);
    }

    private void initViews() {
        // Runs first because it fills the notice texts from the ids that configureTermsType set.
        setNoticeText();
        resultIntent = new Intent();

        // termsType is already set here because configureTermsType ran before initAll.
        resultIntent.putExtra("terms_type", termsType);
        resultIntent.putExtra("threeinone_user_experience", userExperienceFlag);

        dialogLayout = findViewById(R.id.dialog_layout);
        userExperienceLayout = findViewById(R.id.ll_user_experience);
        okButton = findViewById(R.id.button_ok);
        okButton.setOnClickListener(this::onOkClick);

        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(this::onBackCancelClick);

        // On a landscape tablet the dialog becomes 448 dp wide and centered, instead of being
        // anchored to the bottom edge.
        if (LayoutSizeUtil.isPadLandscape(this)) {
            ViewGroup.LayoutParams params = dialogLayout.getLayoutParams();
            // The width and rules can only be changed when the parent is a RelativeLayout; other
            // layout params are left untouched.
            if (params instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
                layoutParams.width = LayoutSizeUtil.dpToPxFor(this, 448);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                dialogLayout.setLayoutParams(layoutParams);
            }
        }
    }

    @HAInstrumented
    public final void onOkClick(View v) {
        onConfirmClick();
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Cancel on the main button row. For terms_meetime it finishes without setting a result; for
     * any other type it returns 5009 with resultIntent.
     */
    @HAInstrumented
    public final void onBackCancelClick(View v) {
        if (TextUtils.equals(termsType, "terms_meetime")) {
            finish();
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        setResult(5009, resultIntent);
        finish();
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Push-dialog handlers. Both make the hidden dialog visible again through
     * setPushSwitchChecked; only this one turns the push checkbox back on.
     */
    public final void onPushOk(View v) {
        setPushSwitchChecked(true);
    }

    public final void onPushCancel(View v) {
        setPushSwitchChecked(false);
    }

    /**
     * Maps a term type to its title, notice and project string ids and its two privacy link keys.
     * An empty argument leaves every field unchanged.
     */
    public void configureTermsType(String termsTypeTemp) {
        if (TextUtils.isEmpty(termsTypeTemp)) {
            return;
        }
        termsType = termsTypeTemp;
        if (TextUtils.equals(termsTypeTemp, "terms_aiscreen")) {
            agreementTitleResId = R.string.aiscreen_server_agreement_new;
            privacyTitleResId = R.string.aiscreen_picvacy_statement_new;
            projectResId = R.string.IDS_plugin_guide_user_experience_aiscreen_project;
            noticeTitleResId = R.string.aiscreen_notice_server_new;
            noticeBody1ResId = R.string.aiscreen_notice_message_body1_new;
            noticeBody2ResId = R.string.aiscreen_notice_message_body2_plugin_detail_new_privacy_new;
            userAgreementKey = "user_agreement_info_aiscreen";
            privacyPolicyKey = "private_policy_info_aiscreen";
        } else if (TextUtils.equals(termsTypeTemp, "terms_robot")) {
            agreementTitleResId = R.string.robot_about_user_license_agreement;
            privacyTitleResId = R.string.robot_about_user_privacy_statement;
            projectResId = R.string.IDS_plugin_guide_user_experience_robot_project;
            noticeTitleResId = R.string.robot_agreement_title;
            headResId = R.string.robot_agreement_head;
            noticeBody1ResId = R.string.robot_agreement_usage_description;
            noticeBody2ResId = R.string.robot_notice_message_body2_description;
            userAgreementKey = "user_agreement_info_robot";
            privacyPolicyKey = "private_policy_info_robot";
        } else if (TextUtils.equals(termsTypeTemp, "terms_speaker")
                || TextUtils.equals(termsTypeTemp, "terms_speaker_new")) {
            agreementTitleResId = R.string.speaker_server_agreement;
            privacyTitleResId = R.string.speaker_picvacy_statement;
            projectResId = R.string.IDS_plugin_guide_user_experience_speaker_project;
            noticeTitleResId = R.string.speaker_notice_server;
            noticeBody1ResId = R.string.speaker_notice_message_body1_new;
            noticeBody2ResId = R.string.speaker_notice_message_body2_plugin_last_new;
            userAgreementKey = "user_agreement_info_speaker";
            privacyPolicyKey = "private_policy_info_speaker";
        } else if (TextUtils.equals(termsTypeTemp, "terms_meetime")) {
            configMeetime();
        } else if (TextUtils.equals(termsTypeTemp, "terms_music_host")) {
            configMusicHost();
        } else if (TextUtils.equals(termsTypeTemp, "terms_health_service")) {
            configHealthService();
        } else if (TextUtils.equals(termsTypeTemp, "terms_security_system")) {
            configSecurity();
        } else if (TextUtils.equals(termsTypeTemp, "terms_voice_panel")) {
            configVoicePanel();
        } else {
            LogUtil4.warnWithFile(true, TAG, "unknown type");
        }
    }

    /**
     * projectResId reuses the privacy-statement string here. The user-experience row is not built
     * for this type, so initUserExperience does not read it.
     */
    public final void configHealthService() {
        agreementTitleResId = R.string.health_server_agreement;
        privacyTitleResId = R.string.health_picvacy_statement;
        projectResId = R.string.health_picvacy_statement;
        noticeTitleResId = R.string.health_service_notice_title;
        noticeBody1ResId = R.string.health_notice_message_body1_new;
        noticeBody2ResId = R.string.new_health_notice_message_body2;
        userAgreementKey = "user_agreement_info_health_service";
        privacyPolicyKey = "private_policy_info_health_service";
    }

    public final void configMusicHost() {
        agreementTitleResId = R.string.music_host_about_user_license_agreement;
        privacyTitleResId = R.string.music_host_about_user_privacy_statement;
        projectResId = R.string.IDS_plugin_guide_user_experience_musichost_project;
        noticeTitleResId = R.string.musichost_agreement_title;
        noticeBody1ResId = R.string.musichost_agreement_usage_for_legal_new;
        noticeBody2ResId = R.string.music_host_notice_message_for_legal;
        userAgreementKey = "user_agreement_info_musicHost";
        privacyPolicyKey = "private_policy_info_musicHost";
    }

    public final void configMeetime() {
        agreementTitleResId = R.string.meetime_about_user_license_agreement;
        privacyTitleResId = R.string.meetime_about_user_privacy_statement;
        projectResId = R.string.IDS_plugin_guide_user_experience_meetime_project;
        noticeTitleResId = R.string.meetime_agreement_title;
        noticeBody1ResId = R.string.meetime_agreement_usage_for_legal2;
        noticeBody2ResId = R.string.meetime_privacy_desc_for_legal;
        userAgreementKey = "user_agreement_meet_time";
        privacyPolicyKey = "smarthome_privacy_statement_meet_time";
    }

    /**
     * projectResId is not assigned for this type. onCreate skips initUserExperience for it, so the
     * field is never read.
     */
    public final void configSecurity() {
        noticeTitleResId = R.string.security_privacy_title;
        noticeBody1ResId = R.string.security_privacy_body1;
        noticeBody2ResId = R.string.security_privacy_body2;
        agreementTitleResId = R.string.security_service_agreement;
        privacyTitleResId = R.string.security_service_privacy_statement;
        userAgreementKey = "user_agreement_info_security_service";
        privacyPolicyKey = "private_policy_info_security_service";
    }

    /**
     * Reuses the speaker body1 string. buildVoicePanelSpan hides that text view for this type, so
     * it is not shown.
     */
    public final void configVoicePanel() {
        agreementTitleResId = R.string.voice_panel_about_user_license_agreement;
        privacyTitleResId = R.string.voice_panel_about_user_privacy_statement;
        projectResId = R.string .IDS_guide_user_experience_voice_panel_project;
        noticeTitleResId = R.string.voice_panel_agreement_title;
        noticeBody1ResId = R.string.speaker_notice_message_body1_new;
        noticeBody2ResId = R.string.voice_panel_notice_message_body2;
        userAgreementKey = "user_agreement_info_voice_panel";
        privacyPolicyKey = "private_policy_info_voice_panel";
    }

    /**
     * Fills the title and both body texts, then rebuilds body2 as spanned text. Body2 has the
     * per-type highlights, plus clickable agreement and privacy titles that are found by their
     * text.
     */
    public final void setNoticeText() {
        noticeTitleText = findViewById(R.id.notice_title_text);
        noticeTitleText.setText(noticeTitleResId);
        TextView noticeBody1 = findViewById(R.id.notice_body1_text);
        noticeBody1.setText(noticeBody1ResId);
        TextView noticeBody2 = findViewById(R.id.notice_body2_text);
        noticeBody2.setText(noticeBody2ResId);
        // Must come before any permissionResIds read below; until then every entry in the array is
        // zero.
        initPermissionIds();

        SpannableString spannableString;

        // Trimmed so that searching the formatted body for these strings matches the inserted text
        // even if the resources have edge whitespace.
        String agreementStr = getString(agreementTitleResId).trim();
        String privacyStr = getString(privacyTitleResId).trim();

        if (TextUtils.equals(termsType, "terms_aiscreen")) {
            String permissionStr = getString(permissionResIds[0]).trim();
            // Body2 takes three format arguments here: the first permission name, the agreement
            // title and the privacy title. The first six permission names are then highlighted.
            spannableString = new SpannableString(getString(noticeBody2ResId, permissionStr, agreementStr, privacyStr));
            applyPermissionSpans(spannableString, 6);
        } else if (TextUtils.equals(termsType, "terms_robot")) {
            // The robot type also fills the head line and body1. Its body2 carries a third,
            // parental-agreement link.
            buildRobotNotice();
            spannableString = buildRobotSpan(agreementStr, privacyStr);
        } else if (TextUtils.equals(termsType, "terms_speaker")
                || TextUtils.equals(termsType, "terms_speaker_new")) {
            spannableString = buildVoicePanelSpan(noticeBody1, agreementStr, privacyStr);
        } else if (TextUtils.equals(termsType, "terms_meetime")) {
            buildMeetimeSpan(noticeBody1);
            spannableString = new SpannableString(getString(noticeBody2ResId, agreementStr, privacyStr));
        } else if (TextUtils.equals(termsType, "terms_music_host")) {
            buildMusicHostSpan();
            spannableString = new SpannableString(getString(noticeBody2ResId, agreementStr, privacyStr));
        } else if (TextUtils.equals(termsType, "terms_health_service")) {
            spannableString = buildHealthServiceSpan(agreementStr, privacyStr);
        } else if (TextUtils.equals(termsType, "terms_security_system")) {
            String permissionStr = getString(permissionResIds[0]).trim();
            spannableString = new SpannableString(getString(noticeBody2ResId, permissionStr, agreementStr, privacyStr));
            applyPermissionSpans(spannableString, 1);
        } else if (TextUtils.equals(termsType, "terms_voice_panel")) {
            spannableString = buildVoicePanelSpan(noticeBody1, agreementStr, privacyStr);
        } else {
            LogUtil4.warnWithFile(true, TAG, "unknown type");
            // An unknown type keeps the plain body2 text from above, with no link spans.
            return;
        }

        // These two spans make the titles clickable links that open the text for userAgreementKey
        // and privacyPolicyKey. Only the first occurrence of each title gets a link.
        setSpanStyles(spannableString, agreementStr, userAgreementKey);
        setSpanStyles(spannableString, privacyStr, privacyPolicyKey);

        noticeBody2.setText(spannableString);
        // LinkMovementMethod is what lets the clickable spans in body2 react to taps.
        noticeBody2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Formats body1 with the first permission name and gives that name the primary-color
     * highlight.
     */
    public final void buildMusicHostSpan() {
        TextView noticeBody1 = findViewById(R.id.notice_body1_text);
        SpannableString spannableString = new SpannableString(
                getString(noticeBody1ResId, getString(permissionResIds[0]).trim()));
        setPrimarySpan(spannableString, getString(permissionResIds[0]).trim());
        noticeBody1.setText(spannableString);
    }

    /**
     * Body1 for MeeTime inserts R.string.internet into the usage text and highlights that inserted
     * word. The call reads the resource id directly; for MeeTime it is the same id as
     * noticeBody1ResId.
     */
    public final void buildMeetimeSpan(TextView noticeBody1) {
        String meetimeSubject = getString(R.string.internet);
        String meetimeDes = getString(R.string.meetime_agreement_usage_for_legal2, meetimeSubject);
        SpannableString spannableString = new SpannableString(meetimeDes);
        setPrimarySpan(spannableString, meetimeSubject);
        noticeBody1.setText(spannableString);
    }

    @NonNull
    public final SpannableString buildHealthServiceSpan(String agreementStr, String privacyStr) {
        String healthServiceSubject = getString(permissionResIds[0]).trim();
        SpannableString spannableString = new SpannableString(
                getString(noticeBody2ResId, healthServiceSubject, agreementStr, privacyStr));
        applyPermissionSpans(spannableString, 1);
        return spannableString;
    }

    @NonNull
    public final SpannableString buildRobotSpan(String agreementStr, String privacyStr) {
        String robotAgreementStr = getString(R.string.robot_parent_agreement).trim();
        SpannableString spannableString = new SpannableString(
                getString(noticeBody2ResId, robotAgreementStr, agreementStr, privacyStr));
        setSpanStyles(spannableString, robotAgreementStr, "parental_agreement_info_robot");
        return spannableString;
    }

    /**
     * Shared by the speaker and voice-panel types. It hides body1 and shows a single body2 with
     * the first permission name highlighted.
     */
    public final SpannableString buildVoicePanelSpan(TextView noticeBody1, String agreementStr, String privacyStr) {
        String permissionStr;
        noticeBody1.setVisibility(View.GONE);
        permissionStr = getString(permissionResIds[0]).trim();
        SpannableString spannableString = new SpannableString(
                getString(noticeBody2ResId, permissionStr, agreementStr, privacyStr));
        applyPermissionSpans(spannableString, 1);
        return spannableString;
    }

    /**
     * Shows the normally hidden head line with the first permission name highlighted, then
     * highlights the whole body1 text, because the search string is that same full text.
     */
    public final void buildRobotNotice() {
        TextView noticeBody1 = findViewById(R.id.notice_body1_text);
        TextView noticeBodyHead = findViewById(R.id.notice_body_head);
        String permissionText = getString(headResId, getString(permissionResIds[0]).trim());
        SpannableString spanPermissionText = new SpannableString(permissionText);
        setPrimarySpan(spanPermissionText, getString(permissionResIds[0]).trim());
        noticeBodyHead.setText(spanPermissionText);
        noticeBodyHead.setVisibility(View.VISIBLE);
        SpannableString spanAgreementText = new SpannableString(getString(noticeBody1ResId));
        setPrimarySpan(spanAgreementText, getString(noticeBody1ResId));
        noticeBody1.setText(spanAgreementText);
    }

    /**
     * Finds the first occurrence of the title and puts three spans over it: medium typeface, a
     * PrivacyLinkSpan that holds this activity through a SoftReference, and the link color. For
     * example, a body of "See A and B" with title "A" gets spans over [4, 5). If the title is
     * absent, nothing is styled.
     */
    private void setSpanStyles(SpannableString spannableString, String agreementStr, String key) {
        int indexEnd = 0;
        int indexStart = spannableString.toString().indexOf(agreementStr);
        // indexOf returns -1 when the text is missing, so this check is what skips the styling.
        // The upper bound can only fail for an empty text.
        if (indexStart >= 0 && indexStart < spannableString.length()) {
            indexEnd = indexStart + agreementStr.length();
        } else {
            return;
        }
        spannableString.setSpan(
                new TypefaceSpan(getString(R.string.emui_text_font_family_medium)),
                indexStart,
                indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new PrivacyLinkSpan(new SoftReference<BaseActivity>(this), key),
                indexStart,
                indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.emui_color_text_link)),
                indexStart,
                indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Same search as setSpanStyles, but it applies the medium typeface and the primary text color
     * with no click handling. A miss is logged and skipped.
     */
    private void setPrimarySpan(SpannableString spannableString, String agreementStr) {
        int indexEnd = 0;
        int indexStart = spannableString.toString().indexOf(agreementStr);
        if (indexStart >= 0 && indexStart < spannableString.length()) {
            indexEnd = indexStart + agreementStr.length();
        } else {
            LogUtil4.warnWithFile(true, TAG, "start index is not in the specified range");
            return;
        }
        spannableString.setSpan(
                new TypefaceSpan(getString(R.string.emui_text_font_family_medium)),
                indexStart,
                indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.emui_color_text_primary)),
                indexStart,
                indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds the sentence that invites the user to join the plan, with the plan name as a link to
     * UserExperiencePlanStandardActivity for the current term type. The checkbox's listener writes
     * the choice into resultIntent.
     */
    public final void initUserExperience(String type) {
        String tmpString =getString(projectResId).trim();
        String string = getString(R.string.IDS_plugin_guide_user_experience_project_join, tmpString);
        SpannableString spannableString = new SpannableString(string);
        int start = spannableString.toString().indexOf(tmpString);
        // If the formatted sentence does not contain the plan name, the method returns before the
        // text, the checkbox and its listener are set. The checkbox then keeps the layout's
        // default and never updates userExperienceFlag.
        if (start < 0) {
            LogUtil4.warnWithFile(true, TAG, "start is illegal");
            return;
        }
        int end = start + tmpString.length();
        spannableString.setSpan(new ClickListenerSpan(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("terms_type", termsType);
                intent.setClass(ThreeInOneDialogActivity.this, UserExperiencePlanStandardActivity.class);
                ActivityStarter.getInstance().startActivityFromBase(ThreeInOneDialogActivity.this, intent);
                ViewClickInstrumentation.clickOnView(v);
            }
        }), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int color = ContextCompat.getColor(this, R.color.emui_color_text_link);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView logCollectDesc = findViewById(R.id.user_aiscreen_experience_improve_agreement_log_desc);
        logCollectDesc.setText(spannableString);
        logCollectDesc.setMovementMethod(LinkMovementMethod.getInstance());
        logCollectCheckBox = findViewById(R.id.user_aiscreen_experience_improve_agreement_log_cb);
        // MeeTime starts with log collection unticked. This runs before the listener is attached,
        // so the change is not passed on to userExperienceFlag.
        if (TextUtils.equals(type, "terms_meetime")) {
            logCollectCheckBox.setChecked(false);
        }
        logCollectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @HAInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                userExperienceFlag = isChecked ? "true" : "false";
                // resultIntent does not exist yet when this method runs from onCreate. The
                // listener only runs on later user clicks, by which time initViews has created it.
                resultIntent.putExtra("threeinone_user_experience", userExperienceFlag);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * Finds the agreement WebView, the loading layout and the two button rows, then starts in the
     * standard state: WebView area hidden, health-service buttons hidden, normal buttons shown.
     */
    public final void initAgreementView(String type) {
        webViewLayout = findViewById(R.id.user_agreement_web_view_layout);
        loadingLayout = findViewById(R.id.user_agreement_loading_layout);
        webView = findViewById(R.id.user_agreement_web_view);
        buttonLayout = findViewById(R.id.base_custom_dialog_btn_rl);
        healthServiceButtonLayout = findViewById(R.id.health_service_button_layout);
        healthServiceAgreeButton = findViewById(R.id.health_service_button_agree);

        // Sizes the WebView before anything is loaded into it.
        adjustWebViewHeight();
        // noticeTitleText must already be set here, which setNoticeText does inside initViews.
        noticeTitleText.setGravity(Gravity.CENTER_VERTICAL);
        webViewLayout.setVisibility(View.GONE);
        healthServiceButtonLayout.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        // The health-service agree button leads to the same onConfirmClick as the main OK button.
        healthServiceAgreeButton.setOnClickListener(this::onAgreeClick);
        HwButton cancelButton = findViewById(R.id.health_service_button_cancel);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * On a landscape tablet both the container and the WebView get a fixed 320 dp height; other
     * devices keep the layout heights.
     */
    public final void adjustWebViewHeight() {
        if (LayoutSizeUtil.isPadLandscape(this)) {
            ViewGroup.LayoutParams webViewLayoutParams = webViewLayout.getLayoutParams();
            ViewGroup.LayoutParams webViewParams = webView.getLayoutParams();
            webViewLayoutParams.height = LayoutSizeUtil.dpToPx(320.0f);
            webViewParams.height = LayoutSizeUtil.dpToPx(320.0f);
            webViewLayout.setLayoutParams(webViewLayoutParams);
            webView.setLayoutParams(webViewParams);
        }
    }

    /**
     * Only for the health-service type: keeps the caller's bundle and its health_service_role
     * string so putHealthServiceExtras can return them unchanged. A missing bundle leaves both
     * fields null.
     */
    public final void parseHealthServiceBundle(SafeIntent safeIntent, String termsType) {
        if (!TextUtils.equals(termsType, "terms_health_service")) {
            return;
        }
        healthServiceBundle = safeIntent.getBundleExtra("health_service_bundle");
        if (healthServiceBundle == null) {
            return;
        }
        healthServiceRole = new BundleReader(healthServiceBundle).getString("health_service_role");
    }

    /**
     * Only the security type gets a centered, bold title; initAgreementView has just set every
     * other title to CENTER_VERTICAL.
     */
    public final void adjustSecurityTitle(String type) {
        if (TextUtils.equals(type, "terms_security_system")) {
            noticeTitleText.setGravity(Gravity.CENTER);
            noticeTitleText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
    }

    @HAInstrumented
    public final void onAgreeClick(View v) {
        onConfirmClick();
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Cancel on the health-service button row; it follows the same result rules as
     * onBackCancelClick.
     */
    @HAInstrumented
    public final void onCancelClick(View v) {
        if (TextUtils.equals(termsType, "terms_meetime")) {
            finish();
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        setResult(5009, resultIntent);
        finish();
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Sets the push-switch texts and its listener. When the agreement WebView is already visible
     * at this point, it also sets the WebView up and reloads the agreement page.
     */
    public final void initPushSwitch() {
        pushSwitchLayout = findViewById(R.id.push_switch_layout);
        pushSwitchCheckBox = findViewById(R.id.push_switch_check_box);
        TextView pushTitle = findViewById(R.id.push_switch_checkbox_title);
        TextView pushContent = findViewById(R.id.push_switch_checkbox_subtitle);
        pushTitle.setText(R.string.health_push_check_confirm_title_2);
        pushContent.setText(R.string.health_push_check_confirm_content_2);
        pushSwitchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @HAInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pushSwitchChecked = isChecked;
                LogUtil4.infoWithFile(true, TAG, "handlePushSwitch: ", pushSwitchChecked);
                // Unticking hides the main dialog while the confirmation dialog is up;
                // setPushSwitchChecked shows it again. Ticking again needs no confirmation.
                if (!isChecked) {
                    dialogLayout.setVisibility(View.INVISIBLE);
                    showPushCheckDialog();
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });

        // 如果用户协议WebView已经显示，则需要重新加载WebView
        if (webView.getVisibility() == View.VISIBLE) {
            // initWebView has to run before loadUrl so that the clients and the scrollEvent bridge
            // exist when the page loads.
            initWebView();
            WebView webView = this.webView;
            // The URL is NFKC-normalized before it is loaded.
            String url = Normalizer.normalize(buildAgreementUrl(), Normalizer.Form.NFKC);
            webView.loadUrl(url);
            WebViewInstrumentation.loadUrl(webView, url);
            // The loading layout shows and the WebView hides until a client callback calls
            // showWebView.
            loadingLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Scripts are enabled so the page can call the scrollEvent bridge. The cache is bypassed so
     * each load fetches the page again, and file and content access stay off.
     */
    private void initWebView() {
        webView.setVerticalScrollBarEnabled(true);
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        webView.setLongClickable(true);
        webViewClient = new ServiceWebViewClient();
        webView.setWebViewClient(webViewClient);
        webChromeClient = new ProgressWebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        // Removes three interface names that a WebView can expose by default, so the only bridge
        // left is scrollEvent.
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.addJavascriptInterface(new JavascriptBridge(), "scrollEvent");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setGeolocationEnabled(false);
        settings.setAllowContentAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
    }

    // 隐藏加载中布局，显示协议WebView
    private void showWebView() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the user to confirm turning push off. onPushCancel and onPushOk are both passed as
     * listeners, so either choice makes the main dialog visible again.
     */
    public final void showPushCheckDialog() {
        DialogInfo2 dialogInfo2 = new DialogInfo2(null, getString(R.string.health_push_check_confirm_body));
        dialogInfo2.setOkText(getString(R.string.health_cancel_check_push));
        dialogInfo2.setDialogType(ContextCompat.getColor(this, R.color.smarthome_emui_functional_red));
        dialogInfo2.setCancelText(getString(R.string.health_check_push));
        dialogInfo2.setStyleMode(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        dialogInfo2.setButtonListeners(this::onPushCancel, this::onPushOk);
        DialogHelper.showCommonDialog(this, dialogInfo2);
    }

    /**
     * Shows the remaining seconds through a plural string while above zero. At zero or below it
     * enables the button, shows the OK text and stops the shared timer.
     */
    public final void updateCountDown(int totalTime, HwButton agreeButton) {
        if (totalTime > 0) {
            String countDownTime = getResources().getQuantityString(R.plurals.health_service_user_permission_count_down,
                    totalTime, totalTime);
            agreeButton.setText(countDownTime);
        } else {
            agreeButton.setEnabled(true);
            agreeButton.setText(getString(R.string.user_permission_ok));
            cancelCountDownTime();
        }
    }

    /**
     * 开始倒计时，并在按钮上显示剩余秒数
     *
     * @param totalTime 开始计时的时间
     */
    public final void startCommonTimer(HwButton agreeButton, long totalTime, long intervalTime) {
        LogUtil4.infoWithFile(true, TAG, "setCommonTimer totalTime == ", totalTime);
        cancelCountDownTime();
        if (totalTime <= 0) {
            return;
        }
        countDownTimer = new CountDownTimer(totalTime, intervalTime) {
            // The displayed count starts at 5 and does not depend on totalTime. Ticks pass 5, 4, 3
            // and so on, decrementing after each use, and onFinish passes 0, which enables the
            // button.
            private static final int DEFAULT_INTERVAL = 5;
            public int remainingSeconds = DEFAULT_INTERVAL;

            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil4.infoWithFile(true, TAG, "setCommonTimer onTick: ", millisUntilFinished);
                updateButtonCountDown(agreeButton, remainingSeconds--);
            }

            @Override
            public void onFinish() {
                LogUtil4.infoWithFile(true, TAG, "setCommonTimer onFinish");
                updateButtonCountDown(agreeButton, 0);
            }
        };
        countDownTimer.start();
    }

    /**
     * Returns without doing anything once the activity is destroyed or the button is null;
     * otherwise the update is posted to the UI thread.
     */
    public final void updateButtonCountDown(HwButton countDownThree, int totalTime) {
        if (isDestroyed() || countDownThree == null) {
            return;
        }
        runOnUiThread(() -> {
            updateCountDown(totalTime, countDownThree);
        });
    }

    /**
     * Also nulls the static field, so a later call, or one from another instance, is a no-op until
     * a new timer starts.
     */
    public final void cancelCountDownTime() {
        LogUtil4.infoWithFile(true, TAG, "cancelCountDownTime");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Makes the dialog visible again, then sets the checkbox. Setting false on an already unticked
     * box fires no listener, so the confirmation dialog is not shown again.
     */
    public final void setPushSwitchChecked(boolean enable) {
        dialogLayout.setVisibility(View.VISIBLE);
        pushSwitchCheckBox.setChecked(enable);
    }

    public final void initPermissionIds() {
        permissionResIds[0] = R.string.threeinone_permission_one;
        permissionResIds[1] = R.string.threeinone_permission_two;
        permissionResIds[2] = R.string.threeinone_permission_three;
        permissionResIds[3] = R.string.threeinone_permission_four;
        permissionResIds[4] = R.string.threeinone_permission_five;
        permissionResIds[5] = R.string.threeinone_permission_six;
        permissionResIds[6] = R.string.threeinone_permission_seven;
    }

    /**
     * Highlights the first num permission names in order, using indexes 0 to num minus 1. With num
     * 6, names one to six are highlighted, and any name missing from the text is skipped. The
     * upper limit of 7 matches the array's seven entries.
     */
    public final void applyPermissionSpans(SpannableString spannableString, int num) {
        String permissionStr;
        if (TextUtils.isEmpty(spannableString) || num < -1 || num > 7 || permissionResIds == null) {
            LogUtil4.warnWithFile(true, TAG, "spannableString is null or index is not available");
            return;
        }
        for (int i = 0; i < num; i++) {
            permissionStr = getString(permissionResIds[i]).trim();
            setPrimarySpan(spannableString, permissionStr);
        }
    }

    public final void onConfirmClick() {
        // Throttle drops repeated taps, so a fast double tap does not sign twice.
        if (Throttle.isThrottled()) {
            return;
        }
        // MeeTime reports the log-collection choice, signs asynchronously, hands the intent to the
        // MeeTime handler and finishes without a result code.
        if (TextUtils.equals(termsType, "terms_meetime")) {
            reportLogCollection();
            PrivacySignManager.getInstance()
                    .signAsync("terms_meettime", ThreeInOneDialogActivity::onAuthorizeAgreeResult);
            launchMeeTimeNewIntent();
            finish();
        } else if (TextUtils.equals(termsType, "terms_health_service")) {
            // Health service does not sign here. It returns 5008 with the push choice and the
            // original bundle and role, leaving the next step to the caller.
            putHealthServiceExtras();
            setResult(5008, resultIntent);
            finish();
        } else {
            // Every other type signs its terms asynchronously with no callback and returns 5008
            // right away, without waiting for the signing to finish.
            PrivacySignManager3.signThreeInOneTermsAsync(termsType, null);
            setResult(5008, resultIntent);
            finish();
        }
    }

    /**
     * Stores the log-collection choice as a nested JSON string, for example value =
     * {"meetimelogcollection":"true"}. A null checkbox reports "false"; the result code is only
     * logged.
     */
    public final void reportLogCollection() {
        JSONObject value = new JSONObject();
        value.put("meetimelogcollection",
                String.valueOf(logCollectCheckBox == null ? "false" : logCollectCheckBox.isChecked()));
        JSONObject termInfo = new JSONObject();
        termInfo.put("value", JSON.toJSONString(value));
        CloudDataManager.getInstance()
                .storeCustomerData("meetimelogcollection", termInfo, 0,
                        new ResultCallback14() {
                            @Override
                            public void onResult(int resultCode, String errCode, @Nullable Object object) {
                                LogUtil4.infoWithFile(true, TAG, "result status code = ", resultCode);
                            }
                        });
    }

    /**
     * Passes the original intent to the MeeTime handler's handleIntent; if no handler is
     * registered, it only logs.
     */
    private void launchMeeTimeIntent() {
        IntentHandler2 meeTimeLaunch = MeeTimeLaunchManager.getInstance().getMeeTimeLaunch();
        if (meeTimeLaunch == null) {
            LogUtil4.warnWithFile(true, TAG, "meeTimeLaunch is null ");
        } else {
            meeTimeLaunch.handleIntent(this, safeIntent);
        }
    }

    /**
     * Used after consent; same as launchMeeTimeIntent but calls handleNewIntent.
     */
    private void launchMeeTimeNewIntent() {
        IntentHandler2 meeTimeLaunch = MeeTimeLaunchManager.getInstance().getMeeTimeLaunch();
        if (meeTimeLaunch == null) {
            LogUtil4.warnWithFile(true, TAG, "meeTimeLaunch is null ");
        } else {
            meeTimeLaunch.handleNewIntent(this, safeIntent);
        }
    }

    /**
     * Returns the push choice along with the caller's health bundle and role, both null when none
     * was supplied.
     */
    public final void putHealthServiceExtras() {
        resultIntent.putExtra("health_service_notice_switch", pushSwitchChecked);
        resultIntent.putExtra("health_service_bundle", healthServiceBundle);
        resultIntent.putExtra("health_service_role", healthServiceRole);
    }

    @Override
    public void onBackPressed() {
        // Back behaves like Cancel: 5009 for every type except MeeTime, which gets no result.
        if (!TextUtils.equals(termsType, "terms_meetime")) {
            setResult(5009, resultIntent);
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateButtonsOnConfig();
        updateLayoutMargins();
    }

    public final void updateLayoutMargins() {
        // termsType must be set here; onCreate only reaches initAll after configureTermsType has
        // set it.
        if (termsType.equals("terms_robot")) {
            userExperienceLayout.setVisibility(View.GONE);
        }
        LayoutSizeUtil.setMarginsAlt(dialogLayout, 12, 2);
    }

    /**
     * Recomputes the widths of both main buttons, then the margin between them.
     */
    public final void updateButtonsOnConfig() {
        updateButtonWidth(R.id.button_cancel);
        updateButtonWidth(R.id.button_ok);
        DensityUtils2.setAdjacentMargins(this, cancelButton, okButton);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared countdown so no further callbacks reach this activity after
        // destruction.
        cancelCountDownTime();
        // The WebView is destroyed whether it is visible or hidden.
        if (webView != null) {
            // Removes the child views and destroys the WebView, then clears the field; after this,
            // onPause and showWebView see null and skip the WebView.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
            LogUtil4.infoWithFile(true, TAG, "clear WebView cache");
        }
        webViewClient = null;
        webChromeClient = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // pauseTimers and resumeTimers apply to every WebView in the process, not only this
            // one.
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
     * Builds the health-service terms URL from the TMS base address, the country and language
     * query parameters, and branchid=0. For example, region "DE", locale language "de" and an "en"
     * language resource give ...terms.htm?country=DE&language=de-de&branchid=0.
     */
    public final String buildAgreementUrl() {
        Locale defaultLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        String url = DomainUrlProvider.getTmsUrl() + "/terms/scope/huawei/ailife-health-service/terms.htm";
        // 10 is only the initial capacity; the builder grows as the URL is appended.
        StringBuilder urlBuilder = new StringBuilder(10);
        urlBuilder.append(url);
        appendLanguageParams(defaultLocale, urlBuilder);
        urlBuilder.append("&branchid=").append(0);
        return urlBuilder.toString();
    }

    /**
     * Appends country first, falling back to "en" when the region is empty. The language is then
     * the resource value only when that value is not "en" and LanguageUtil reports index "0";
     * otherwise it is the locale language joined to the lowercased region code.
     */
    public final void appendLanguageParams(Locale defaultLocale, StringBuilder urlBuilder) {
        String countryCode = CustCommUtil.getMccRegion();
        urlBuilder.append("?country=");
        if (TextUtils.equals(countryCode, "")) {
            urlBuilder.append("en");
        } else {
            urlBuilder.append(countryCode);
        }
        urlBuilder.append("&language=");

        String langJson = AppGlobals.getString3(R.string.plugin_about_user_language_new);
        if (TextUtils.equals(langJson, "en")) {
            // Locale.ENGLISH makes the lowercasing independent of the device locale.
            urlBuilder.append(defaultLocale.getLanguage()).append("-").append(countryCode.toLowerCase(Locale.ENGLISH));
        } else {
            if (TextUtils.equals(LanguageUtil.getLanguageIndex(), "0")) {
                urlBuilder.append(langJson);
            } else {
                urlBuilder.append(defaultLocale.getLanguage()).append("-")
                        .append(countryCode.toLowerCase(Locale.ENGLISH));
            }
        }
    }
}
