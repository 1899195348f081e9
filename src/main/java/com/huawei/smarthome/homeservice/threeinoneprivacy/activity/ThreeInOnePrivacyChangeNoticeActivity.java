/*
 * Shows a notice that one product category's agreement, privacy statement or both have changed,
 * and records the user's answer. onCreate checks the "termsType" and "statementType" extras,
 * setTermsAndStatement maps them to string resources and link keys kept in fields, and initView
 * builds the highlighted text, wires the buttons and sizes the dialog. That order matters because
 * the view code reads those fields. Confirming either signs and hands off to a launch handler for
 * "terms_meetime", or returns result 5008; cancel and back return 5009. Configuration changes run
 * button and dialog sizing again.
 */
package com.huawei.smarthome.homeservice.threeinoneprivacy.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DarkModeUtil2;
import cafebabe.DensityUtils2;
import cafebabe.IntentHandler2;
import cafebabe.Logger4;
import cafebabe.MeeTimeLaunchManager;
import cafebabe.PrivacyLinkSpan;
import cafebabe.PrivacySignManager;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import cafebabe.PrivacySignManager3;

/**
 * 隐私品类变更处理页面
 */
public class ThreeInOnePrivacyChangeNoticeActivity extends BaseActivity {
    public static final String TAG = ThreeInOnePrivacyChangeNoticeActivity.class.getSimpleName();
    public SafeIntent mSafeIntent;
    public RelativeLayout mDialogLayout;
    public HwButton mButtonOk;
    public HwButton mButtonCancel;
    public String mTermsType;
    public String mStatement;
    /**
     * String resource ids for the agreement title and the privacy statement title; their trimmed
     * texts are also searched for and highlighted in the detail line.
     */
    public int mTitle;
    public int mStatementTitle;
    /**
     * mBody, mBodySecond and mNoticeTitle are string resource ids chosen by applyNoticeStrings
     * from mStatement; mBodySecond is a format string filled in setupNoticeText.
     */
    public int mBody;
    public int mBodySecond;
    public int mNoticeTitle;
    /**
     * Keys handed to PrivacyLinkSpan for the agreement link, the privacy link and the
     * change-detail link.
     */
    public String mAgreementInfo;
    public String mPrivacyPolicy;
    public String mChangeType;
    /**
     * Result intent built in setupViews; it carries "terms_type" and, for health service, the
     * incoming health bundle, and goes back with 5008 or 5009.
     */
    public Intent mIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_change_notice);
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            finish();
            return;
        }
        mSafeIntent = new SafeIntent(intent);
        String type = mSafeIntent.getStringExtra("termsType");
        String statement = mSafeIntent.getStringExtra("statementType");
        // A missing extra reads as null, which TextUtils.isEmpty treats as empty; the page then
        // closes without setting a result code.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(statement)) {
            Logger4.warnWithFile(true, TAG, "this termsType or statement is not support");
            finish();
            return;
        }
        // Every listed category has a mapping in setTermsAndStatement, so this check keeps that
        // method's unknown-type branch from being reached from onCreate.
        if (!isSupportedTermsType(type)) {
            Logger4.warnWithFile(true, TAG, "this termsType is not support");
            finish();
            return;
        }
        // Must run before initView: setupNoticeText reads the resource ids and keys set here, and
        // a resource id still at its default 0 would make getString throw.
        setTermsAndStatement(type, statement);
        initView();
        if (DarkModeUtil2.isDarkMode()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.emui_color_bg));
        }
    }

    /**
     * Exact, case-sensitive match against nine category names; null is not in the list, so it
     * yields false. The list is rebuilt on each call.
     */
    public final boolean isSupportedTermsType(String term) {
        List<String> supportedTermsTypes = Collections.unmodifiableList(Arrays.asList(
                "terms_aiscreen",
                "terms_speaker_new",
                "terms_speaker",
                "terms_meetime",
                "terms_music_host",
                "terms_robot",
                "terms_health_service",
                "terms_security_system",
                "terms_voice_panel"));
        return supportedTermsTypes.contains(term);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * setupViews must come first because updateDialogLayout reads mDialogLayout, which setupViews
     * assigns.
     */
    private void initView() {
        setupViews();
        updateDialogLayout();
    }

    /**
     * Styles only the first occurrence of target; if it is absent, indexOf gives -1 and nothing is
     * applied, not even the background span. Otherwise the whole text gets a transparent
     * MyBackgroundSpan tied to the detail TextView, and just the target range gets the medium
     * font, the link color and a PrivacyLinkSpan holding policyInfo and mStatement.
     */
    private void applySpans(SpannableString span, String target, String policyInfo) {
        int start = span.toString().indexOf(target);
        if (start < 0 || start >= span.length()) {
            return;
        }
        TextView bodySecondText = findViewById(R.id.notice_body_second_text);
        span.setSpan(new MyBackgroundSpan(ContextCompat.getColor(this, R.color.transparent),
                new SoftReference<TextView>(bodySecondText)), 0, span.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), start, start + target.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new PrivacyLinkSpan(new SoftReference<BaseActivity>(this), policyInfo, mStatement), start,
                start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.emui_color_text_link)), start,
                start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Hands the original incoming intent to the handler held by MeeTimeLaunchManager; if none is
     * held, only a warning is logged and nothing is launched.
     */
    private void launchMeeTime() {
        IntentHandler2 meeTimeLaunch = MeeTimeLaunchManager.getInstance().getMeeTimeLaunch();
        if (meeTimeLaunch == null) {
            Logger4.warnWithFile(true, TAG, "meeTimeLaunch is null ");
            return;
        }
        meeTimeLaunch.handleNewIntent(this, mSafeIntent);
    }

    /**
     * Fills the title and first body, then formats the detail line from mBodySecond with arguments
     * chosen by mStatement: "privacy" passes the detail label and privacy title, "agreement" the
     * label and agreement title, and any other value, such as "both", all three. Each of the three
     * strings is then highlighted and linked to its own key.
     */
    private void setupNoticeText() {
        setNoticeTexts();
        // The trimmed strings are both inserted by the format and searched for by applySpans, so
        // each search looks for exactly the inserted text.
        String detailType = getString(R.string.change_detail).trim();
        String agreementInfo = getString(mTitle).trim();
        String privacyPolicy = getString(mStatementTitle).trim();
        SpannableString detailSpan;
        if (TextUtils.equals(mStatement, "privacy")) {
            detailSpan = new SpannableString(getString(mBodySecond, detailType, privacyPolicy));
        } else if (TextUtils.equals(mStatement, "agreement")) {
            detailSpan = new SpannableString(getString(mBodySecond, detailType, agreementInfo));
        } else {
            detailSpan = new SpannableString(getString(mBodySecond, detailType,
                    agreementInfo, privacyPolicy));
        }
        // 高亮
        applySpans(detailSpan, detailType, mChangeType);
        applySpans(detailSpan, agreementInfo, mAgreementInfo);
        applySpans(detailSpan, privacyPolicy, mPrivacyPolicy);
        TextView bodySecondText = findViewById(R.id.notice_body_second_text);
        bodySecondText.setText(detailSpan);
        // 超链接
        bodySecondText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * mIntent is built before the buttons get listeners, so every click handler finds it set.
     */
    private void setupViews() {
        setupNoticeText();
        mIntent = new Intent();
        mIntent.putExtra("terms_type", mTermsType);
        mDialogLayout = findViewById(R.id.dialog_layout);
        mButtonOk = findViewById(R.id.button_ok);
        mButtonOk.setOnClickListener(this::onOkClicked);
        mButtonCancel = findViewById(R.id.button_cancel);
        mButtonCancel.setOnClickListener(this::onCancelClicked);
        // pad横屏需要设置精确的dialog宽度
        if (DensityUtils2.isPadLandscape(this)) {
            ViewGroup.LayoutParams layoutParams = mDialogLayout.getLayoutParams();
            if (layoutParams == null) {
                Logger4.warnWithFile(true, TAG, "layoutParams is null");
                return;
            }
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                relativeLayoutParams.width = DensityUtils2.dpToPxFor(this, 448.0F);
                relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativeLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mDialogLayout.setLayoutParams(relativeLayoutParams);
            }
        }
    }

    /**
     * Callback for the "terms_meetime" sign request; it only logs the error code.
     */
    public static void onAuthorizeResult(int errorCode, String errorDesc, Object result) {
        Logger4.infoWithFile(true, TAG, "authorizeAgree errorCode = ", errorCode);
    }

    @HAInstrumented
    private void onOkClicked(View view) {
        confirmAndFinish();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * A click that Throttle reports as throttled is ignored. "terms_meetime" signs asynchronously
     * with onAuthorizeResult as callback, hands off to the launch handler and closes without a
     * result code. Speaker, music host, voice panel, robot, security system and AI screen are
     * signed through PrivacySignManager3 with no callback; health service instead copies its
     * bundle into the result. Every type except "terms_meetime" returns 5008 with mIntent.
     */
    private void confirmAndFinish() {
        if (Throttle.isThrottled()) {
            return;
        }
        if (TextUtils.equals(mTermsType, "terms_meetime")) {
            // 点确认同意，调用同意接口并跳到原页面
            PrivacySignManager.getInstance().signAsync(
                    "terms_meettime", ThreeInOnePrivacyChangeNoticeActivity::onAuthorizeResult);
            launchMeeTime();
            finish();
            return;
        }
        // Speaker, music host and voice panel are matched by privacy policy key, so both speaker
        // term types qualify; the others are matched by term type.
        if (TextUtils.equals(mPrivacyPolicy, "private_policy_info_speaker")
                || TextUtils.equals(mPrivacyPolicy, "private_policy_info_musicHost")
                || TextUtils.equals(mTermsType, "terms_robot")
                || TextUtils.equals(mTermsType, "terms_security_system")
                || TextUtils.equals(mTermsType, "terms_aiscreen")
                || TextUtils.equals(mPrivacyPolicy, "private_policy_info_voice_panel")) {
            PrivacySignManager3.signThreeInOneTermsAsync(mTermsType, null);
        }
        if (TextUtils.equals(mTermsType, "terms_health_service")) {
            putHealthServiceBundle();
        }
        setResult(5008, mIntent);
        finish();
    }

    /**
     * Copies the incoming "health_service_bundle" extra into the result intent; with no saved
     * intent or no bundle the result carries only the terms type.
     */
    private void putHealthServiceBundle() {
        SafeIntent safeIntent = mSafeIntent;
        if (safeIntent == null) {
            return;
        }
        Bundle healthServiceBundle = safeIntent.getBundleExtra(
                "health_service_bundle");
        if (healthServiceBundle == null) {
            return;
        }
        mIntent.putExtra("health_service_bundle", healthServiceBundle);
    }

    /**
     * "terms_meetime" closes without a result code; every other type returns 5009 with mIntent.
     * The click goes to ViewClickInstrumentation on both paths.
     */
    @HAInstrumented
    private void onCancelClicked(View view) {
        if (TextUtils.equals(mTermsType, "terms_meetime")) {
            // 点取消按钮，直接关闭页面
            finish();
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        setResult(5009, mIntent);
        finish();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Empty input returns before any field is set. Otherwise it stores both values and picks
     * resources per category, with both speaker types sharing one mapping; an unknown type only
     * logs and leaves the resource fields unchanged, yet applyNoticeStrings still runs.
     */
    public final void setTermsAndStatement(String type, String statement) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(statement)) {
            Logger4.warnWithFile(true, TAG, "ternsType or statement is null!");
            return;
        }
        mTermsType = type;
        mStatement = statement;
        if (TextUtils.equals(mTermsType, "terms_aiscreen")) {
            mTitle = R.string.aiscreen_server_agreement_new;
            mStatementTitle = R.string.aiscreen_picvacy_statement_new;
            mAgreementInfo = "user_agreement_info_aiscreen";
            mPrivacyPolicy = "private_policy_info_aiscreen";
            mChangeType = "aiscreen_change_detail";
        } else if (TextUtils.equals(mTermsType, "terms_speaker")
                || TextUtils.equals(mTermsType, "terms_speaker_new")) {
            mTitle = R.string.speaker_server_agreement;
            mStatementTitle = R.string.speaker_picvacy_statement;
            mAgreementInfo = "user_agreement_info_speaker";
            mPrivacyPolicy = "private_policy_info_speaker";
            mChangeType = "speaker_change_detail";
        } else if (TextUtils.equals(mTermsType, "terms_meetime")) {
            mTitle = R.string.meetime_about_user_license_agreement;
            mStatementTitle = R.string.meetime_about_user_privacy_statement;
            mAgreementInfo = "user_agreement_meet_time";
            mPrivacyPolicy = "smarthome_privacy_statement_meet_time";
            mChangeType = "meettime_change_detail";
        } else if (TextUtils.equals(mTermsType, "terms_music_host")) {
            mTitle = R.string.music_host_about_user_license_agreement;
            mStatementTitle = R.string.music_host_about_user_privacy_statement;
            mAgreementInfo = "user_agreement_info_musicHost";
            mPrivacyPolicy = "private_policy_info_musicHost";
            mChangeType = "music_host_change_detail";
        } else if (TextUtils.equals(mTermsType, "terms_robot")) {
            applyRobotTerms();
        } else if (TextUtils.equals(mTermsType, "terms_health_service")) {
            applyHealthServiceTerms();
        } else if (TextUtils.equals(mTermsType, "terms_security_system")) {
            applySecurityTerms();
        } else if (TextUtils.equals(mTermsType, "terms_voice_panel")) {
            applyVoicePanelTerms();
        } else {
            Logger4.warnWithFile(true, TAG, "unknown type");
        }
        applyNoticeStrings();
    }

    /**
     * The apply*Terms helpers set the same five fields as the inline branches of
     * setTermsAndStatement, one category each.
     */
    public final void applyHealthServiceTerms() {
        mTitle = R.string.health_server_agreement;
        mStatementTitle = R.string.health_picvacy_statement;
        mAgreementInfo = "user_agreement_info_health_service";
        mPrivacyPolicy = "private_policy_info_health_service";
        mChangeType = "health_service_change_type";
    }

    public final void applySecurityTerms() {
        mTitle = R.string.security_service_agreement;
        mStatementTitle = R.string.security_service_privacy_statement;
        mAgreementInfo = "user_agreement_info_security_service";
        mPrivacyPolicy = "private_policy_info_security_service";
        mChangeType = "sercurity_sevice_change_type";
    }

    public final void applyVoicePanelTerms() {
        mTitle = R.string.voice_panel_about_user_license_agreement;
        mStatementTitle = R.string.voice_panel_about_user_privacy_statement;
        mAgreementInfo = "user_agreement_info_voice_panel";
        mPrivacyPolicy = "private_policy_info_voice_panel";
        mChangeType = "voice_panel_change_detail";
    }

    public final void applyRobotTerms() {
        mTitle = R.string.robot_about_user_license_agreement;
        mStatementTitle = R.string.robot_about_user_privacy_statement;
        mAgreementInfo = "user_agreement_info_robot";
        mPrivacyPolicy = "private_policy_info_robot";
        mChangeType = "huawei_robot_change_detail";
    }

    /**
     * "both" picks the combined agreement-and-privacy strings, "terms" the agreement-only ones,
     * and any other value, including "privacy", the privacy-only ones; the two single cases share
     * one detail format.
     */
    public final void applyNoticeStrings() {
        if (TextUtils.equals(mStatement, "both")) {
            mBody = R.string.speaker_notice_privacy_change_message_body1_new;
            mBodySecond = R.string.agreement_privacy_change_detail;
            mNoticeTitle = R.string.speaker_notice_privacy_change_server;
        } else if (TextUtils.equals(mStatement, "terms")) {
            mBody = R.string.privacy_agreement_change_message_body1_agreement;
            mBodySecond = R.string.agreement_or_privacy_change_detail;
            mNoticeTitle = R.string.increment_agreement_title;
        } else {
            mBody = R.string.privacy_agreement_change_message_body1_privacy;
            mBodySecond = R.string.agreement_or_privacy_change_detail;
            mNoticeTitle = R.string.increment_privacy_title;
        }
    }

    /**
     * Needs applyNoticeStrings to have run first; a resource id of 0 here would fail.
     */
    public final void setNoticeTexts() {
        TextView noticeTitle = findViewById(R.id.notice_title_text);
        noticeTitle.setText(mNoticeTitle);
        TextView bodyText = findViewById(R.id.notice_body1_text);
        bodyText.setText(getString(mBody));
    }

    /**
     * Sets the width of both buttons, then the margins between them, with cancel passed first.
     */
    private void adjustButtons() {
        updateButtonWidth(R.id.button_cancel);
        updateButtonWidth(R.id.button_ok);

        DensityUtils2.setAdjacentMargins(this, mButtonCancel, mButtonOk);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustButtons();
        updateDialogLayout();
    }

    /**
     * A width of 600 dp or more gives a 448 dp dialog centred on screen; narrower screens pin it
     * to the bottom at full screen width. Example: 360 dp gives dpToPxFor(360) at the bottom, 800
     * dp gives dpToPxFor(448) centred. Each branch removes the other's rule, so a rotation
     * switches cleanly between the two.
     */
    public final void updateDialogLayout() {
        int screenWidthDp = DensityUtils2.getScreenWidthDp(this);
        if (!(mDialogLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDialogLayout
                .getLayoutParams();
        if (screenWidthDp >= 600) {
            layoutParams.width = DensityUtils2.dpToPxFor(this, 448.0F);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mDialogLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.width = DensityUtils2.dpToPxFor(this, screenWidthDp);
            mDialogLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back returns 5009 like cancel, set before the parent finishes, and here "terms_meetime"
        // gets 5009 as well.
        setResult(5009, mIntent);
        super.onBackPressed();
    }
}
