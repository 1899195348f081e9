/*
 * Shows the first-run agreement screen, lets the user accept, decline or pick a reduced service
 * mode, and stores the result. onCreate reads the region and inflates one of four layouts from a
 * view stub; each layout binds the cancel and start buttons and fills the shared fields used later
 * for margins and padding. A tap on the local or Asia Pacific start button stores the chosen
 * settings, records the signature and opens the next screen. On the European and common oversea
 * layouts the start button opens a permission notice screen. In China, cancelling opens a
 * three-button retention dialog whose callbacks accept with defaults switched off, switch to basic
 * service mode, or exit.
 */
package com.huawei.smarthome.about;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.PadLayoutUtil;
import cafebabe.RetentionAlertDialog;
import cafebabe.NormalStartActivityUtil;
import cafebabe.StringUtils5;
import cafebabe.LauncherIntentHandler;
import cafebabe.PluginAutoUpgradeUtil;
import cafebabe.ScoreServiceHelper;
import cafebabe.LogUtil4;
import cafebabe.AutoUpgradeHelper;
import cafebabe.DomainLoader;
import cafebabe.GdprSignManager;
import cafebabe.Throttle;
import cafebabe.GrsUrlManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.EventBus4;
import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.SecurityUtils2;
import cafebabe.LocaleUtil4;
import cafebabe.LogCollectionPrefs;

import com.huawei.app.about.R;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.login.LauncherActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class AgreementActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "AgreementActivity";

    /**
     * Titles for four privacy categories; entry i pairs with entry i of
     * PRIVACY_DESCRIPTION_RES_IDS, so both arrays must keep the same length and order.
     */
    public static final int[] PRIVACY_TITLE_RES_IDS =
        new int[] {R.string.new_user_privacy_huawei_id_account_information,
            R.string.new_user_privacy_network_information, R.string.new_user_privacy_device_information,
            R.string.new_user_privacy_service_usage_information};
    public static final int[] PRIVACY_DESCRIPTION_RES_IDS =
        new int[] {R.string.new_user_privacy_huawei_id_account_information_description,
            R.string.new_user_privacy_network_information_description,
            R.string.new_user_privacy_device_information_description,
            R.string.new_user_privacy_service_usage_information_description};

    /**
     * Set from the "isShowAgain" intent extra in onCreate; when true, handleAgreement only posts a
     * re-authorisation event and opens no screen.
     */
    public boolean isShowAgain;
    /**
     * Passed to PrivacyConfirmUtil.setAgreementRecord each time handleAgreement runs.
     */
    public boolean agreementRecord = true;
    public HwSwitch nearbySwitch;
    public HwButton cancelButton;
    public HwButton startButton;
    /**
     * Set only by the Asia Pacific and oversea layouts; while it is null,
     * updateContentLayoutMargin2 logs a warning and does nothing.
     */
    public RelativeLayout contentLayout;
    /**
     * Holds the retention dialog so showCustomDialog can tell whether one is already on screen,
     * and so updateLocalLayoutMargin can resize it.
     */
    public RetentionAlertDialog agreementDialog;
    /**
     * Bound only on large screens, together with bottomButtonLayout; on other screens both stay
     * null and updateTitlePadding returns early.
     */
    public HwTextView titleAppSlogan;
    public LinearLayout bottomButtonLayout;

    /**
     * Looks for the local content layout, which exists only after the local or Asia Pacific stub
     * is inflated, and returns when it is absent. The margin is the first value from
     * computeMargins converted from dp to px, or 0 when that array is null or empty.
     */
    private void updateLocalLayoutMargin() {
        RelativeLayout contentLayout = findViewById(R.id.agreement_local_linearLayout);
        if (contentLayout == null) {
            return;
        }
        int[] margins = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        int margin = 0;
        if (margins != null && margins.length > 0) {
            margin = SecurityUtils2.dpToPx(this, margins[0]);
        }
        LayoutSizeUtil.setMarginsAlt(contentLayout, margin, 2);
        // A showing dialog has its window width reset as well, so it fits the new screen size
        // after a configuration change.
        if (agreementDialog != null && agreementDialog.isShowing()) {
            LayoutSizeUtil.setWindowDefaultWidth(agreementDialog.getWindow(), this);
        }
    }

    /**
     * Pads the slogan with 12 dp on each side and 2 dp on top, and the button bar with 12 dp on
     * each side, 16 dp on top and 24 dp at the bottom. Runs both at creation and after
     * configuration changes.
     */
    public final void updateTitlePadding() {
        if (titleAppSlogan == null || bottomButtonLayout == null) {
            return;
        }
        titleAppSlogan.setPadding(LayoutSizeUtil.dpToPx(12.0f), LayoutSizeUtil.dpToPx(2.0f),
            LayoutSizeUtil.dpToPx(12.0f), LayoutSizeUtil.dpToPx(0.0f));
        bottomButtonLayout.setPadding(LayoutSizeUtil.dpToPx(12.0f),
            LayoutSizeUtil.dpToPx(16.0f),
            LayoutSizeUtil.dpToPx(12.0f),
            LayoutSizeUtil.dpToPx(24.0f));
    }

    /**
     * Clickable link text for the agreement paragraphs. The span text is drawn in the accent
     * colour with no underline, and a tap opens the document named by agreementType.
     */
    public static class AgreementSpan extends ClickableSpan {
        public String agreementType;
        public Context context;
        public View targetView;

        /**
         * Leaves targetView null, so updateDrawState sets no highlight colour on any view for
         * spans built this way.
         */
        public AgreementSpan(Context context, String agreementType) {
            setEntraceByAgreement("agreement");
            this.agreementType = agreementType;
            this.context = context;
        }

        /**
         * Keeps the view the span is drawn in, so updateDrawState can give that TextView the
         * agreement highlight colour.
         */
        public AgreementSpan(Context context, String agreementType, View targetView) {
            this.agreementType = agreementType;
            this.context = context;
            this.targetView = targetView;
        }

        @Override
        @HAInstrumented
        public void onClick(@NonNull View view) {
            // Only contexts that are a BaseActivity can open the documents; other contexts, or a
            // null type, just record the click and stop.
            if (agreementType == null || !(context instanceof BaseActivity)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // "add_service" shows the service agreement dialog rather than starting an activity.
            if (TextUtils.equals(agreementType, "add_service")) {
                ServiceAgreementDialog.getInstance().showAgreementDialog(context);
            } else {
                setEntraceByAgreement("agreement");
                // A non-empty type starts the information screen with the type, a "from" flag,
                // whether a custom language is set, and the first locale of the current
                // configuration. An empty type opens the user experience plan screen instead.
                if (!TextUtils.equals(agreementType, "")) {
                    Intent intent = new Intent();
                    intent.setClassName(context.getPackageName(), InformationActivitySingleProcess.class.getName());
                    intent.putExtra("from", true);
                    intent.putExtra("type", agreementType);
                    Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
                    boolean languageChanged = LanguageUtil.isLanguageIndexSet();
                    intent.putExtra("set_language", languageChanged);
                    intent.putExtra("local", locale);
                    NormalStartActivityUtil.startActivity(context, intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("agreement", "true");
                    intent.setClassName(context.getPackageName(), "com.huawei.smarthome.mine.UserExpPlanActivity");
                    NormalStartActivityUtil.startActivity(context, intent);
                }
            }
            // The click is recorded on every path, including the early return above.
            ViewClickInstrumentation.clickOnView(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            // Returns before super is called when the paint is null, leaving the drawing state
            // untouched.
            if (textPaint == null) {
                return;
            }
            super.updateDrawState(textPaint);
            textPaint.setColor(ContextCompat.getColor(context, R.color.smarthome_accent));
            if (targetView instanceof TextView) {
                ((TextView) targetView).setHighlightColor(
                    ContextCompat.getColor(context, R.color.emui_agreement_text_bg));
            }
            textPaint.setUnderlineText(false);
        }
    }

    /**
     * Builds both agreement paragraphs of the local layout. Part one draws the app name in medium
     * weight and the primary text colour. Part two gets three links: the user agreement, the
     * service list dialog and the privacy statement.
     */
    public final void initAgreementTexts() {
        String appName = getString(R.string.internet);
        HwTextView part1 = findViewById(R.id.agreement_detail_part_one);
        String part1Text = getString(R.string.agreement_local_description_one_new_privacy2, appName);
        SpannableString part1Spanned = new SpannableString(part1Text);
        highlightPartOne(part1Spanned, appName);
        part1.setText(part1Spanned);

        String userAgreement = getString(R.string.new_about_user_license_agreement);
        String addService = getString(R.string.select_service_title);
        String privacyStatement = getString(R.string.smarthome_privacy_statement);
        String part2Text = getString(R.string.agreement_local_description_two_new_privacy,
            userAgreement, addService, privacyStatement);
        SpannableString part2Spanned = new SpannableString(part2Text);
        // Each link starts at the first match of its label in the formatted text, so a label
        // repeated earlier in the paragraph would pick up the span at that earlier spot.
        setSpanForText(part2Spanned, userAgreement, new AgreementSpan(this, "user_agreement"));
        setSpanForText(part2Spanned, addService, new AgreementSpan(this, "add_service"));
        setSpanForText(part2Spanned, privacyStatement,
            new AgreementSpan(this, "smarthome_privacy_statement"));
        HwTextView part2View = findViewById(R.id.agreement_detail_part_two);
        setupClickableText(part2Spanned, part2View);
        part2View.setText(part2Spanned);
    }

    /**
     * LinkMovementMethod is what lets the ClickableSpans in the text receive taps; without it the
     * links are drawn but do nothing.
     */
    public final void setupClickableText(SpannableString content, HwTextView textView) {
        textView.setClickable(true);
        textView.setHighlightColor(ContextCompat.getColor(this, R.color.emui_agreement_text_bg));
        textView.setText(content);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * An empty or null value counts as consent. For example, an unset "join" key stores "true",
     * while "false" is stored as given.
     */
    public final void applyLogCollectionStatus(String result) {
        String value = result;
        if (TextUtils.isEmpty(value)) {
            value = "true";
        }
        LogCollectionPrefs.setLogCollectionStatus(value);
    }

    /**
     * A dead or finishing activity gets no dialog, because showing a dialog on it would fail. A
     * new dialog is built only when none is showing, so repeated cancel taps do not stack dialogs.
     */
    public final void showCustomDialog() {
        if (!isActivityAlive(this)) {
            LogUtil4.errorWithFile(true, TAG, "Activity is abnormal");
            return;
        }
        if (agreementDialog == null || !agreementDialog.isShowing()) {
            agreementDialog = createAgreementDialog(this);
            if (agreementDialog == null) {
                LogUtil4.warnWithFile(true, TAG, "HmsSwitchCustomDialog is null");
                return;
            }
            // Must follow creation, since setDialogCallbacks dereferences agreementDialog without
            // a null check.
            setDialogCallbacks();
            if (!agreementDialog.isShowing()) {
                agreementDialog.show();
            }
        }
    }

    /**
     * In China, the user guide opens until the "user_guide_shown" key holds exactly "true"; an
     * unset key gives null and so opens the guide. Outside China it goes straight to the main
     * screen.
     */
    public final void navigateAfterAgreement() {
        boolean isLocalMode = CustCommUtil.isChinaRegion();
        if (isLocalMode && !"true".equals(DataBaseApi.getInternalStorage("user_guide_shown"))) {
            openUserGuide();
        } else {
            openMainActivity();
        }
    }

    /**
     * Reuses this activity's own intent, so its extras, such as isShowAgain, are carried to the
     * target. A null intent starts nothing, and a missing target class is logged rather than
     * thrown.
     */
    public final void startActivityByClassName(String className) {
        try {
            Intent intent = getIntent();
            if (intent == null) {
                return;
            }
            intent.setClassName(getPackageName(), className);
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "Error due to ActivityNotFoundException");
        }
    }

    public final void openUserGuide() {
        startActivityByClassName("com.huawei.smarthome.userguide.UserGuideActivity");
    }

    private void openMainActivity() {
        startActivityByClassName("com.huawei.smarthome.activity.MainActivity");
    }

    /**
     * Empty or null defaults to enabled; any other text than exactly "true", for example "0",
     * disables privacy auto-upgrade.
     */
    public final void setPrivacyAutoUpgrade(String result) {
        String value = result;
        if (TextUtils.isEmpty(value)) {
            value = "true";
        }
        PluginAutoUpgradeUtil.setPrivacyAutoUpgradeKey(TextUtils.equals(value, "true"));
    }

    /**
     * Builds the retention dialog from a map of the formatted message and the three names drawn
     * inside it, plus the three button labels in list order.
     */
    public final RetentionAlertDialog createAgreementDialog(AgreementActivity activity) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "Activity or resources is null");
            return null;
        }
        String appName = getString(R.string.internet);
        String userAgreement = getString(R.string.new_about_user_license_agreement);
        String privacyStatement = getString(R.string.smarthome_privacy_statement);
        String message = getString(R.string.use_all_service_descrption_new_privacy_two2,
            appName, userAgreement, privacyStatement);

        HashMap<String, String> contentMap = new HashMap<>();
        contentMap.put("message", message);
        contentMap.put("userInternet", appName);
        contentMap.put("userAgreement", userAgreement);
        contentMap.put("privacyStatement", privacyStatement);

        String buttonOne = getString(R.string.retentio_button_one_new);
        String buttonTwo = getString(R.string.retentio_button_two_new);
        String buttonThree = getString(R.string.retentio_button_three);
        ArrayList<String> buttonList = new ArrayList<>(Arrays.asList(buttonOne, buttonTwo, buttonThree));
        RetentionAlertDialog retentionAlertDialogs = new RetentionAlertDialog(activity, contentMap, buttonList);
        // Not cancelable, so back or an outside touch cannot dismiss it; the user has to pick one
        // of the three buttons.
        retentionAlertDialogs.setCancelable(false);
        return retentionAlertDialogs;
    }

    /**
     * Outside China, cancel exits the app. In China, a user already in basic service mode just
     * leaves this screen, and anyone else sees the retention dialog.
     */
    public final void onCancelClicked() {
        if (!CustCommUtil.isChinaRegion()) {
            exitApp();
            return;
        }
        if (CustCommUtil.isBasicServiceMode()) {
            finish();
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "cancelAction");
        showCustomDialog();
    }

    /**
     * Turns off the score lottery, log collection, the score service, privacy auto-upgrade and
     * recommendations; used by the first dialog button before the agreement is handled.
     */
    public final void resetScoreAndRecommendSettings() {
        DataBaseApi.setInternalStorage("NEW_SCORE_LOTTERY", "false");
        applyLogCollectionStatus("false");
        ScoreServiceHelper.setScoreServiceStatus(false);
        setPrivacyAutoUpgrade("false");
        DataBaseApi.setInternalStorage("NEW_HMS_RECOMMEND", "false");
    }

    /**
     * The start flag is cleared before finishing, and the posted event asks listeners to end all
     * app processes.
     */
    public final void exitApp() {
        AppGlobals.getInstance().setEmuiStartApp(false);
        finish();
        EventBus4.post(new EventBus4.Event2("action_kill_all_process"));
    }

    /**
     * Saves the basic service mode before initialising GRS and opening the main screen, so both
     * see the new mode.
     */
    public final void switchToBasicServiceMode() {
        CustCommUtil.saveConfig("service_mode_type", "basic_service_mode");
        DomainLoader.initGrs();
        openMainActivity();
    }

    /**
     * Runs the sign steps in a fixed order: mark signed, save the record flag, sign the HiLink
     * service, initialise GRS, then clear the claim flag. After that the start button loses its
     * listener, so a second tap cannot run these steps again.
     */
    public final void handleAgreement() {
        LogUtil4.infoWithFile(true, TAG, "handleAgreement");
        PrivacyConfirmUtil.setSignResult(true);
        PrivacyConfirmUtil.setAgreementRecord(agreementRecord);
        GdprSignManager.signHiLinkSvc(true);
        DomainLoader.initGrs();
        PrivacyConfirmUtil.setAgreementClaim(false);
        if (startButton != null) {
            startButton.setClickable(false);
            startButton.setOnClickListener(null);
        }
        if (isShowAgain) {
            LogUtil4.infoWithFile(true, TAG, "handleAgreement User re-signed user agreement");
            EventBus4.post(new EventBus4.Event2("msg_again_authorizate"));
        } else {
            LogUtil4.infoWithFile(true, TAG, "handleAgreement User signed a user agreement");
            // While the last country code was not marked as declined, a launcher already on the
            // stack is told to show its advertisement view; otherwise this activity opens the
            // guide or main screen itself. The flag is then reset and the handled event is posted.
            if (!GrsUrlManager.getLastCountryCodeDisagree()) {
                LogUtil4.infoWithFile(true, TAG, "handleAgreement isLastCountryCodeDisagree false");
                if (ActivityStackManager.getInstance().containsActivity(LauncherActivity.class.getName())) {
                    EventBus4.post(new EventBus4.Event2("show_advertisement_view"));
                } else {
                    LogUtil4.infoWithFile(true, TAG, "start Main Activity");
                    navigateAfterAgreement();
                }
                LogUtil4.infoWithFile(true, TAG, "handleAgreement isLastCountryCodeDisagree true");
                GrsUrlManager.setLastCountryCodeDisagree(false);
                EventBus4.post(new EventBus4.Event2("handling_of_agreed_services_or_agreements"));
            }
            // Posted on every first-time signing, whether or not the country-code branch above
            // ran.
            EventBus4.post(new EventBus4.Event2("user_agree"));
        }
    }

    /**
     * Stored preferences are applied before the agreement is recorded, so the score, log
     * collection and auto-upgrade settings are already in place when the agreement events are
     * posted.
     */
    public final void agreeAndProceed() {
        loadInternalSettings();
        handleAgreement();
    }

    @Override
    public Resources getResources() {
        // With a custom language the adjusted resources are returned. Otherwise the font scale and
        // adapted default locale are applied through a new configuration context, whose resources
        // are returned.
        if (LanguageUtil.isLanguageIndexSet()) {
            return LanguageUtil.getLocalizedResources(super.getResources());
        }
        // setToDefaults resets every field first, so only the font scale and locale set here
        // differ from the defaults.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.fontScale = LanguageUtil.getFontScale();
        configuration.setLocale(LanguageUtil.getLocaleOrEnglish(LocaleUtil4.getDefaultLocale()));
        return createConfigurationContext(configuration).getResources();
    }

    /**
     * Region tags separated by "|" in which this screen is offered.
     */
    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * Used by the first retention-dialog button: privacy-related defaults are turned off first,
     * then the agreement is signed as usual.
     */
    public final void resetDefaultsAndHandleAgreement() {
        resetScoreAndRecommendSettings();
        handleAgreement();
    }

    /**
     * Also used for other oversea regions through initAsiaLayoutFallback. Log collection is
     * switched on and marked as freshly set before the layout is built.
     */
    public final void initAsiaPacificLayout() {
        LogCollectionPrefs.setLogCollectionStatus("true");
        boolean andBindRight = true;
        LogCollectionPrefs.setIsAfreshLocalLogCollectionStatus(true);
        ViewStub common = findViewById(R.id.agreement_oversea_asia_pacific);
        common.inflate();
        contentLayout = findViewById(R.id.agreement_local_linearLayout);

        // The network tip is both inserted into the body text and matched again by
        // highlightBoldTips, which puts it in bold colour.
        String netTips = getString(R.string.IDS_plugin_agreenment_bold_net_tips);
        String bodyDetail = getString(R.string.body_asia_detail_new, netTips);
        SpannableString spannableString = new SpannableString(bodyDetail);
        highlightBoldTips(spannableString);
        HwTextView bodyDetailView = findViewById(R.id.body_asia_detail);
        bodyDetailView.setText(spannableString);

        String us = getString(R.string.new_about_user_license_agreement);
        // The privacy label is trimmed before formatting, so the text searched for below is
        // exactly what the formatted message contains.
        String privacy = getString(R.string.new_about_user_privacy_statement).trim();
        String msg = getString(R.string.body_asia_msg, privacy, us);
        SpannableString msgTxt = new SpannableString(msg);
        HwTextView bodyMsg = findViewById(R.id.body_asia_msg);
        int start = StringUtils5.indexOfOrZero(msgTxt.toString(), us);
        // The flag 33 is the value of Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so the link does not
        // spread to text typed next to it; bodyMsg is passed so the span can set its highlight
        // colour.
        msgTxt.setSpan(new AgreementSpan(this, "smarthome_user_agreement_oversea", bodyMsg), start,
            start + us.length(), 33);

        int start1 = StringUtils5.indexOfOrZero(msgTxt.toString(), privacy);
        msgTxt.setSpan(new AgreementSpan(this, "smarthome_privacy_statement_oversea", bodyMsg), start1,
            start1 + privacy.length(), 33);

        bodyMsg.setClickable(true);
        bodyMsg.setHighlightColor(ContextCompat.getColor(this, R.color.emui_agreement_text_bg));
        bodyMsg.setText(msgTxt);
        bodyMsg.setMovementMethod(LinkMovementMethod.getInstance());
        setupClickableText(msgTxt, bodyMsg);

        this.cancelButton = (HwButton) findViewById(R.id.cancel);
        this.cancelButton.setOnClickListener(this);
        this.startButton = (HwButton) findViewById(R.id.useragreement_start);
        this.startButton.setOnClickListener(this);

        // The slogan and button bar are bound only on large screens, which turns on
        // updateTitlePadding there.
        if (!LayoutSizeUtil.isLargeScreen()) {
            andBindRight = false;
        }
        if (andBindRight) {
            titleAppSlogan = findViewById(R.id.title_app_slogan);
            bottomButtonLayout = findViewById(R.id.bottom_btn);
        }
    }

    /**
     * Used in China or when the country code is "CN". Log collection defaults to on unless the
     * "join" key is exactly "false"; an unset key counts as joined.
     */
    public final void initLocalLayout() {
        ((ViewStub) findViewById(R.id.agreement_local)).inflate();
        if (!TextUtils.equals(DataBaseApi.getInternalStorage("join"), "false")) {
            LogCollectionPrefs.setLogCollectionStatus("true");
            LogCollectionPrefs.setIsAfreshLocalLogCollectionStatus(true);
        }
        initAgreementTexts();
        this.cancelButton = (HwButton) findViewById(R.id.cancel);
        this.cancelButton.setOnClickListener(this);
        this.startButton = (HwButton) findViewById(R.id.useragreement_start);
        this.startButton.setOnClickListener(this);
        nearbySwitch = (HwSwitch) findViewById(R.id.switch_widget);
        // The nearby-device switch starts checked and its stored value is forced to "true" each
        // time the layout is built, whatever was saved before.
        nearbySwitch.setChecked(true);
        DataBaseApi.setInternalStorage("nearby_find_device", "true");
        // Each toggle writes "true" or "false" to the same key, so the stored value follows the
        // switch until the user taps a button.
        nearbySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (nearbySwitch.isChecked()) {
                    DataBaseApi.setInternalStorage("nearby_find_device", "true");
                } else {
                    DataBaseApi.setInternalStorage("nearby_find_device", "false");
                }
                ViewClickInstrumentation.clickOnView(compoundButton);
            }
        });
        boolean isLargeScreen = LayoutSizeUtil.isLargeScreen();
        if (isLargeScreen) {
            titleAppSlogan = findViewById(R.id.title_app_slogan);
            bottomButtonLayout = findViewById(R.id.bottom_btn);
        }
    }

    /**
     * Used for regions that are neither marked oversea nor China. The button area is sized to half
     * the real display height minus the status bar.
     */
    public final void initOverseaCommonLayout() {
        ((ViewStub) findViewById(R.id.agreement_oversea_common)).inflate();
        contentLayout = findViewById(R.id.agreement_oversea_linearLayout);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // For example, a display 2400 px high with a 100 px status bar gives 2400 / 2 - 100 = 1100
        // px.
        int height = (dm.heightPixels / 2) - ScreenUtils.getStatusBarHeight();
        RelativeLayout button = findViewById(R.id.button);
        ViewGroup.LayoutParams params = button.getLayoutParams();
        // Resized only when the parent is a RelativeLayout; any other layout params keep their
        // height from the XML.
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            layoutParams.height = height;
            button.setLayoutParams(layoutParams);
        }
        cancelButton = (HwButton) findViewById(R.id.oversea_cancel);
        String cancel = getString(R.string.notice_overseas_cancel);
        // Upper-casing with Locale.ENGLISH keeps the result the same whatever the device locale
        // is.
        cancelButton.setText(cancel.toUpperCase(Locale.ENGLISH));
        cancelButton.setOnClickListener(this);
        startButton = (HwButton) findViewById(R.id.oversea_useragreement_start);
        String next = getString(R.string.notice_overseas_next);
        startButton.setText(next.toUpperCase(Locale.ENGLISH));
        startButton.setOnClickListener(this);

        TextView linkTextView = findViewById(R.id.declare_not_uploading_the_server_link);
        setLinkText(linkTextView, R.string.plugin_about_statement_description_end_two,
            R.string.plugin_about_statement_description_end_link);

        boolean isLargeScreen = LayoutSizeUtil.isLargeScreen();
        if (isLargeScreen) {
            titleAppSlogan = findViewById(R.id.oversea_title_app_slogan);
            bottomButtonLayout = findViewById(R.id.oversea_bottom_btn);
        }
    }

    /**
     * Only a literal "%s" is found. Without it, the raw string is shown with no link. The link
     * spans from that index for the length of the link text, because the text before the
     * placeholder is unchanged by formatting.
     */
    public final void setLinkText(TextView view, int notLinkStringId, int linkStringId) {
        if (view == null) {
            return;
        }

        String notLinkString = getString(notLinkStringId);
        int index = notLinkString.indexOf("%s");
        if (index < 0) {
            view.setText(notLinkString);
            return;
        }

        String linkText = getString(linkStringId);
        // For example, "See %s." with the link "privacy notice" gives index 4 and linkEnd 4 + 14 =
        // 18, which covers the link inside "See privacy notice.".
        int linkEnd = index + linkText.length();
        String fulltext = getString(notLinkStringId, linkText);
        SpannableString spannableStringTwo = new SpannableString(fulltext);

        // 显示超链接
        if (CustCommUtil.isOverseaRegion()) {
            spannableStringTwo.setSpan(new AgreementSpan(this, "smarthome_privacy_statement_oversea"),
                index, linkEnd, 33);
        } else {
            spannableStringTwo.setSpan(new AgreementSpan(this, "smarthome_privacy_statement_global"),
                index, linkEnd, 33);
        }

        // 设置字体
        spannableStringTwo.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)),
            index, linkEnd, 33);

        // 设置背景
        SoftReference<TextView> softReferenceView = new SoftReference<>(view);
        spannableStringTwo.setSpan(new MyBackgroundSpan(AppGlobals.getColor(R.color.common_emui_background_color),
            softReferenceView), 0, spannableStringTwo.length(), 33);
        view.setText(spannableStringTwo);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same placeholder check as setLinkText, but the formatted text gets no link, font or
     * background span.
     */
    public final void setTextWithOptionalArg(TextView view, int fullStringId, int partialStringId) {
        String notLinkString = getString(fullStringId);
        int index = notLinkString.indexOf("%s");
        if (index < 0) {
            view.setText(notLinkString);
            return;
        }

        String linkText = getString(partialStringId);
        String fulltext = getString(fullStringId, linkText);
        view.setText(new SpannableString(fulltext));
    }

    /**
     * Same sizing and buttons as the common oversea layout, plus a fourth policy paragraph that is
     * filled in only when its string has a "%s" placeholder.
     */
    public final void initEuropeLayout() {
        ((ViewStub) findViewById(R.id.agreement_oversea_europ)).inflate();
        contentLayout = findViewById(R.id.agreement_oversea_linearLayout);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int height = (dm.heightPixels / 2) - ScreenUtils.getStatusBarHeight();
        RelativeLayout button = findViewById(R.id.button);
        ViewGroup.LayoutParams params = button.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            layoutParams.height = height;
            button.setLayoutParams(layoutParams);
        }
        cancelButton = findViewById(R.id.oversea_cancel);
        String cancel = getString(R.string.notice_overseas_cancel);
        cancelButton.setText(cancel.toUpperCase(Locale.ENGLISH));
        cancelButton.setOnClickListener(this);
        startButton = (HwButton) findViewById(R.id.oversea_useragreement_start);
        String next = getString(R.string.notice_overseas_next);
        startButton.setText(next.toUpperCase(Locale.ENGLISH));
        startButton.setOnClickListener(this);
        TextView policy4 = findViewById(R.id.plugin_about_statement_description_body_four);
        setTextWithOptionalArg(policy4,
            R.string.plugin_about_statement_description_body_four_europ,
            R.string.plugin_about_statement_description_body_four_europ_extend);

        TextView linkTextView = findViewById(R.id.declare_not_uploading_the_server_link);
        setLinkText(linkTextView,
            R.string.plugin_about_statement_description_end_two_europ,
            R.string.plugin_about_statement_description_end_link);

        boolean isLargeScreen = LayoutSizeUtil.isLargeScreen();
        if (isLargeScreen) {
            titleAppSlogan = findViewById(R.id.oversea_title_app_slogan);
            bottomButtonLayout = findViewById(R.id.oversea_bottom_btn);
        }
    }

    /**
     * Applies the shared root margin to the outer container before any region layout is inflated.
     */
    public final void applyRootViewMargin() {
        View rootView = findViewById(R.id.agree_id);
        updateRootViewMargin(rootView, 0, 0);
    }

    /**
     * Back exits the whole app instead of returning to an earlier screen, so the agreement cannot
     * be skipped.
     */
    @Override
    public void onBackPressed() {
        exitApp();
    }

    @Override
    public void onClick(View view) {
        // Buttons of the local and Asia Pacific layouts use the plain ids; those of the oversea
        // layouts use the "oversea_" ids.
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "view is null");
            return;
        }
        int id = view.getId();
        if (id == R.id.cancel) {
            onCancelClicked();
        } else if (id == R.id.useragreement_start) {
            // Full service mode is saved before the agreement is handled, so the screen opened by
            // handleAgreement starts in that mode.
            switchToFullServiceMode();
            agreeAndProceed();
            LauncherIntentHandler.getInstanse().initWearData();
            PluginUtil.updateCountryCode(AppGlobals.getAppContext());
            finish();
        } else if (id == R.id.agreement_global_cancel) {
            exitApp();
        } else if (id == R.id.agreement_global_next || id == R.id.oversea_useragreement_start) {
            // A throttled repeat tap is ignored, so the permission notice screen cannot open
            // twice.
            if (Throttle.isThrottled()) {
                return;
            }
            // Carries the current intent and its extras on to the permission notice screen; this
            // activity finishes even when the intent is null.
            Intent intent = getIntent();
            if (intent != null) {
                intent.setClassName(getPackageName(), "com.huawei.smarthome.about.PermissionNoticeActivity");
                startActivity(intent);
            }
            finish();
        } else if (id == R.id.oversea_cancel) {
            exitApp();
        }
    }

    /**
     * Repeats the three layout adjustments from the end of onCreate, so margins, padding and the
     * dialog width follow rotation or a window resize.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateContentLayoutMargin2();
        updateTitlePadding();
        updateLocalLayoutMargin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.open_enter, 0);
        setContentView(R.layout.activity_agreement);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        setNavigationBarColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        applyRootViewMargin();
        // A null intent returns before any region layout is inflated, leaving the layout fields
        // null so later margin and padding calls do nothing.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        boolean isShowAgain = new SafeIntent(intent).getBooleanExtra("isShowAgain", false);
        this.isShowAgain = isShowAgain;
        // Every opening of this screen starts unsigned with the agreement record cleared, so
        // leaving without accepting keeps the app unsigned.
        PrivacyConfirmUtil.setSignResult(false);
        PrivacyConfirmUtil.clearAgreementRecord();
        // Oversea regions are checked first. An oversea region that is neither Europe, Asia
        // Pacific nor "other oversea" inflates no layout at all.
        if (CustCommUtil.isOverseaRegion()) {
            if (CustCommUtil.isEuropeRegion()) {
                initEuropeLayout();
            } else if (CustCommUtil.isAsiaPacificRegion()) {
                initAsiaPacificLayout();
            } else if (CustCommUtil.isOtherOverseaRegion()) {
                initAsiaLayoutFallback();
            }
        } else if (CustCommUtil.isChinaRegion() || TextUtils.equals("CN", CustCommUtil.getCountryCode(this))) {
            initLocalLayout();
        } else {
            initOverseaCommonLayout();
        }
        // The margin and padding updates come last, because they read fields that only the
        // region-specific init methods fill.
        AppGlobals.setIsAppFirstStart(true);
        updateContentLayoutMargin2();
        updateTitlePadding();
        updateLocalLayoutMargin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void initAsiaLayoutFallback() {
        // Uses the same process as Asia Pacific
        initAsiaPacificLayout();
    }

    /**
     * Treats null, destroyed and finishing activities alike as not alive and logs which case was
     * hit.
     */
    public final boolean isActivityAlive(AgreementActivity activity) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "Activity is null");
            return false;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            LogUtil4.warnWithFile(true, TAG, "Activity has been destroy or finishing");
            return false;
        }
        return true;
    }

    /**
     * The basic mode is read before the full mode is saved. If the app was in basic mode, any
     * running main activity is finished and an event tells listeners about the switch to full
     * mode.
     */
    public final void switchToFullServiceMode() {
        boolean needDeleteBaseActivity = false;
        if (CustCommUtil.isBasicServiceMode()) {
            needDeleteBaseActivity = true;
        }
        if (needDeleteBaseActivity && ActivityStackManager.getInstance().containsActivity(
            "com.huawei.smarthome.activity.MainActivity")) {
            Activity baseActivity = ActivityStackManager.getInstance().getActivityInstance(
                "com.huawei.smarthome.activity.MainActivity");
            if (baseActivity != null) {
                baseActivity.finish();
            }
        }
        CustCommUtil.saveConfig("service_mode_type", "full_service_mode");
        if (needDeleteBaseActivity) {
            EventBus4.post(new EventBus4.Event2("action_basic_mode_to_all"));
        }
    }

    /**
     * The span covers the length of point starting at the index returned by
     * StringUtils5.indexOfOrZero.
     */
    public final void setSpanForText(SpannableString sp, String point, Object obj) {
        int start = StringUtils5.indexOfOrZero(sp.toString(), point);
        sp.setSpan(obj, start, start + point.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Both the content layout and the start button must exist. On a pad device the margin is 0 and
     * the start button gets margins of 24 and 24; other devices get -12.
     */
    public final void updateContentLayoutMargin2() {
        if (contentLayout == null || startButton == null) {
            LogUtil4.warn(TAG, "rasterizeView: layout is null");
            return;
        }
        boolean isPadDevice = PadLayoutUtil.isPadDevice(this);
        if (isPadDevice) {
            updateContentLayoutMargin(contentLayout, 0);
            PadLayoutUtil.setMarginStart(startButton, 24, 24);
        } else {
            updateContentLayoutMargin(contentLayout, -12);
        }
    }

    /**
     * Each of the six trimmed terms is coloured and set in medium weight at its first match only;
     * terms not found are skipped.
     */
    public final void highlightBoldTips(SpannableString spannableString) {
        if (spannableString == null) {
            return;
        }
        String text = spannableString.toString();
        if (StringUtils5.isEmpty(text)) {
            return;
        }
        String[] boldTips = new String[6];
        boldTips[0] = getString(R.string.IDS_plugin_agreenment_bold_net_tips).trim();
        boldTips[1] = getString(R.string.IDS_plugin_agreenment_bold_phone_tips).trim();
        boldTips[2] = getString(R.string.plugin_about_permission_location).trim();
        boldTips[3] = getString(R.string.plugin_about_permission_bluetooth).trim();
        boldTips[4] = getString(R.string.IDS_plugin_agreenment_bold_storage_tips).trim();
        boldTips[5] = "NFC";
        for (String target : boldTips) {
            int index = text.indexOf(target);
            if (index >= 0) {
                spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this,
                        R.color.emui_color_text_primary)), index,
                    index + target.length(), 33);
                spannableString.setSpan(
                    new TypefaceSpan(getString(R.string.emui_text_font_family_medium)),
                    index, index + target.length(), 33);
            }
        }
    }

    /**
     * Only the first occurrence of the app name is styled; when the name is missing a warning is
     * logged and the text stays plain.
     */
    public final void highlightPartOne(SpannableString spanTxt, String appName) {
        int startIndex = spanTxt.toString().indexOf(appName);
        if (startIndex >= 0 && startIndex < spanTxt.length()) {
            spanTxt.setSpan(
                new TypefaceSpan(getString(com.huawei.smarthome.homeservice.R.string.emui_text_font_family_medium)),
                startIndex, startIndex + appName.length(), 33);
            spanTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
                com.huawei.smarthome.homeservice.R.color.emui_color_text_primary)), startIndex,
                startIndex + appName.length(), 33);
        } else {
            LogUtil4.warnWithFile(true, TAG, "start index is not in the specified range");
        }
    }

    /**
     * Each callback leaves the screen: the first accepts with defaults off, the second saves
     * nearby discovery as off and moves to basic mode, the third unsigns the HiLink service and
     * exits.
     */
    public final void setDialogCallbacks() {
        agreementDialog.setCallback(new RetentionAlertDialog.RetentionDialogCallback() {
            @Override
            public void onFirstButtonClick() {
                resetDefaultsAndHandleAgreement();
                finish();
            }

            @Override
            public void onSecondButtonClick() {
                DataBaseApi.setInternalStorage("nearby_find_device", "false");
                switchToBasicServiceMode();
                finish();
            }

            @Override
            public void onThirdButtonClick() {
                GdprSignManager.signHiLinkSvc(false);
                exitApp();
            }
        });
    }

    /**
     * The score service stays on unless the stored lottery value is exactly "false", so an unset
     * key keeps it on. The other switches default to on through their own helpers, and an empty
     * personal recommendation flag is written as "true".
     */
    public final void loadInternalSettings() {
        String scoreLottery = DataBaseApi.getInternalStorage("NEW_SCORE_LOTTERY");
        boolean isScoreOn = !TextUtils.equals(scoreLottery, "false");
        applyLogCollectionStatus(DataBaseApi.getInternalStorage("join"));
        TextUtils.isEmpty(scoreLottery);
        ScoreServiceHelper.setScoreServiceStatus(isScoreOn);
        setPrivacyAutoUpgrade(DataBaseApi.getInternalStorage("wifi_auto_download_plugin"));
        setAutoUpdate(DataBaseApi.getInternalStorage("firmware_upgrade_switch"));
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("personal_recommendation_flag"))) {
            DataBaseApi.setInternalStorage("personal_recommendation_flag", "true");
        }
    }

    /**
     * Same rule as setPrivacyAutoUpgrade: empty or null means enabled, and only exactly "true"
     * keeps it enabled otherwise.
     */
    public final void setAutoUpdate(String result) {
        String value = result;
        if (TextUtils.isEmpty(value)) {
            value = "true";
        }
        AutoUpgradeHelper.setAutoUpdateStatus(TextUtils.equals(value, "true"));
    }
}
