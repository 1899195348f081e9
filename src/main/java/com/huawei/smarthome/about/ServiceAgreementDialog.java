/*
 * Shows a non-cancelable agreement dialog built from an inflated layout and binds each of its
 * checkboxes to a persisted flag. showAgreementDialog sizes the scroll area, builds the dialog and
 * wires the agree button, then calls the init methods in a fixed order. Each switch reads a string
 * key from DataBaseApi and is checked unless the stored value is exactly "false", so a missing
 * value shows as on. Changes are written back as "true" or "false" as soon as a box is toggled.
 * The dialog itself is shown from inside initScoreLotterySwitch, so the switches wired after that
 * call are set up while the dialog is already on screen.
 */
package com.huawei.smarthome.about;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppInitHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogCollectionPrefs;
import cafebabe.LogUtil;
import cafebabe.StringUtils;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Locale;

/**
 * 协议弹框
 */
public class ServiceAgreementDialog {
    /**
     * Log tag for every message in this class; the anonymous listeners read it through getTag().
     */
    public static final String TAG = "a";
    /**
     * Eager singleton with no instance fields, so each showAgreementDialog call builds its own
     * view and dialog and shares no state with earlier calls.
     */
    public static final ServiceAgreementDialog INSTANCE = new ServiceAgreementDialog();

    /**
     * 获取单例
     *
     * @return 协议dialog
     */
    public static ServiceAgreementDialog getInstance() {
        return INSTANCE;
    }

    /**
     * 功能说明：处理推荐开关变化
     *
     * @param compoundButton 传入view
     * @param isChecked boolean
     */
    @HAInstrumented
    public static void handleRecommendView(CompoundButton compoundButton, boolean isChecked) {
        // Static so the lambda in initHmsMemberItem can call it; unlike the other switches, it
        // stores the value through AppInitHelper rather than writing a DataBaseApi key here.
        LogUtil.i(true, TAG, "handleRecommendView");
        AppInitHelper.setOpenRecommendSwitchStatus(isChecked);
        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    /**
     * 功能说明：创建协议弹框
     *
     * @param activity 上下文
     */
    public void showAgreementDialog(Context activity) {
        // Inflated without a parent; the dialog adopts the view through setCustomView below.
        final View view = LayoutInflater.from(activity).inflate(R.layout.select_services_standard, null);
        final TextView title = view.findViewById(R.id.select_services_title);
        title.setText(R.string.select_service_title);
        final Typeface typefaceMedium = Typeface.create("HwChinese-medium", Typeface.NORMAL);
        title.setTypeface(typefaceMedium);

        // Must run before the dialog is built so the scroll view already has its final height when
        // the view is laid out.
        adjustScrollViewHeight(view, activity);

        final HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(activity);
        // With cancel disabled, the agree button's click handler is the only path in this class
        // that dismisses the dialog.
        builder.setCancelable(false);
        builder.setCustomView(view);
        final HarmonyStyleDialog dialog = builder.build();
        // If the builder returns no dialog, nothing is wired and nothing is shown.
        if (dialog == null) {
            LogUtil.w(true, TAG, "harmonyStyleDialog is null");
            return;
        }
        final HwButton okBtn = view.findViewById(R.id.button_agree);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                String newScoreLottery = DataBaseApi.getInternalStorage("NEW_SCORE_LOTTERY");
                if (!TextUtils.isEmpty(newScoreLottery)) {
                    if (TextUtils.equals(newScoreLottery, "true")) {
                    }
                }
                LogUtil.i(true, ServiceAgreementDialog.getTag(), "NEW_SCORE_LOTTERY");
                // Agreeing writes nothing further, because every switch already persisted its own
                // value when it was toggled; the click only closes the dialog.
                dialog.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // 隐私政策相关初始化
        initUserAgreementLog(view, activity);
        initHmsMemberItem(view);
        // Also calls dialog.show(), so it must stay after the dialog is built and after the agree
        // button is wired.
        initScoreLotterySwitch(view, dialog);
        initWlanAutoUpgradeSwitch(view);
        initFirmwareUpgradeSwitch(view);
        initPersonalizedSwitch(view);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Left-to-right layout, where start is the index at which the highlighted phrase begins at the
     * end of the text. Plain text [0, start) gets the primary color, and [start, end) gets the
     * medium typeface plus a clickable AgreementSpan. Example: text length 30 with a 10-character
     * phrase gives start 20, so 0–20 is colored and 20–30 is the link.
     */
    public final void setSpanForNormal(String agreementText,
        SpannableString ss, int start, int textColor, Context activity) {
        ForegroundColorSpan fcs;
        TypefaceSpan medium;
        fcs = new ForegroundColorSpan(textColor);
        ss.setSpan(fcs, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        medium = new TypefaceSpan(activity.getString(R.string.emui_text_font_family_medium));

        ss.setSpan(medium, start, agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new AgreementActivity.AgreementSpan(activity, ""), start,
            agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Layout for the right-to-left case, which expects one leading character before the phrase, so
     * the phrase spans [1, phraseLength + 1). Example: a 10-character phrase in 30 characters
     * colors [0,1) and [11,30), and makes [1,11) medium and clickable. Ranges beyond the text
     * length would make setSpan throw.
     */
    public final void setSpanForRtlLanguage(String mHighlightColorAgreeText, String agreementText,
        SpannableString ss, int textColor, Context activity) {
        ForegroundColorSpan fcs;
        TypefaceSpan medium;
        fcs = new ForegroundColorSpan(textColor);
        ss.setSpan(fcs, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fcs = new ForegroundColorSpan(textColor);
        ss.setSpan(fcs, mHighlightColorAgreeText.length() + 1,
            agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        medium = new TypefaceSpan(activity.getString(R.string.emui_text_font_family_medium));
        ss.setSpan(medium, 1, mHighlightColorAgreeText.length() + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new AgreementActivity.AgreementSpan(activity, ""), 1,
            mHighlightColorAgreeText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Key "firmware_upgrade_switch"; any value other than "false", including none, shows the box
     * checked.
     */
    public final void initFirmwareUpgradeSwitch(View view) {
        final CheckBox firmwareUpgradeSwitch = view.findViewById(R.id.firmware_upgrade_switch_checkbox);
        final String firmwareUpgradeSwitchStatus = DataBaseApi.getInternalStorage("firmware_upgrade_switch");
        firmwareUpgradeSwitch.setChecked(!TextUtils.equals(firmwareUpgradeSwitchStatus, "false"));
        firmwareUpgradeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                LogUtil.i(true, ServiceAgreementDialog.getTag(), "firmware upgrade switch：", isChecked);
                DataBaseApi.setInternalStorage("firmware_upgrade_switch", isChecked ? "true" : "false");
                ViewClickInstrumentation.clickOnView(compoundButton);
            }
        });
    }

    /**
     * Same read-then-write pattern on key "personal_recommendation_flag".
     */
    public final void initPersonalizedSwitch(View view) {
        final CheckBox personalizedCheckbox = view.findViewById(R.id.push_personalized_checkbox);
        final String personalRecommendationFlagStatus =
            DataBaseApi.getInternalStorage("personal_recommendation_flag");
        personalizedCheckbox.setChecked(!TextUtils.equals(personalRecommendationFlagStatus, "false"));
        personalizedCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                LogUtil.i(true, ServiceAgreementDialog.getTag(), "personalized recommendation");
                DataBaseApi.setInternalStorage("personal_recommendation_flag",
                    isChecked ? "true" : "false");
                ViewClickInstrumentation.clickOnView(compoundButton);
            }
        });
    }

    /**
     * Same pattern on key "wifi_auto_download_plugin".
     */
    public final void initWlanAutoUpgradeSwitch(View view) {
        final CheckBox wlanAutoUpgradePlugin = view.findViewById(R.id.wlan_auto_upgrade_plugin_checkbox);
        final String wlanAutoUpgradePluginStatus = DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
        wlanAutoUpgradePlugin.setChecked(!TextUtils.equals(wlanAutoUpgradePluginStatus, "false"));
        wlanAutoUpgradePlugin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                LogUtil.i(true, ServiceAgreementDialog.getTag(), "plugin auto upgrade");
                DataBaseApi.setInternalStorage("wifi_auto_download_plugin",
                    isChecked ? "true" : "false");
                ViewClickInstrumentation.clickOnView(compoundButton);
            }
        });
    }

    /**
     * Shown only when AppInitHelper reports recommendation as available; otherwise the row is
     * hidden and its checkbox is left unbound.
     */
    public final void initHmsMemberItem(View view) {
        final LinearLayout hmsMemberItem = view.findViewById(R.id.push_hms_member_item);
        if (AppInitHelper.isRecommendAvailable()) {
            hmsMemberItem.setVisibility(View.VISIBLE);
        } else {
            hmsMemberItem.setVisibility(View.GONE);
            return;
        }
        final CheckBox cbHmsMember = view.findViewById(R.id.push_hms_member_checkbox);

        final String hmsMemberSwitch = DataBaseApi.getInternalStorage("NEW_HMS_RECOMMEND");
        // The initial state comes from "NEW_HMS_RECOMMEND", while changes go through
        // handleRecommendView, which does not write this key in the code shown.
        cbHmsMember.setChecked(!TextUtils.equals(hmsMemberSwitch, "false"));
        cbHmsMember.setOnCheckedChangeListener(
            (buttonView, isChecked) -> handleRecommendView(buttonView, isChecked));
    }

    /**
     * Binds the score lottery switch to "NEW_SCORE_LOTTERY" and then shows the dialog, so a
     * non-null dialog is required.
     */
    public final void initScoreLotterySwitch(View view, HarmonyStyleDialog dialog) {
        final CheckBox scoreLotteryCheckbox = view.findViewById(R.id.push_score_lottery_checkbox);

        final String newScoreLottery = DataBaseApi.getInternalStorage("NEW_SCORE_LOTTERY");
        scoreLotteryCheckbox.setChecked(!TextUtils.equals(newScoreLottery, "false"));
        scoreLotteryCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                LogUtil.i(true, ServiceAgreementDialog.getTag(), "score_lottery");
                DataBaseApi.setInternalStorage("NEW_SCORE_LOTTERY", isChecked ? "true" : "false");
                ViewClickInstrumentation.clickOnView(compoundButton);
            }
        });
        // Showing happens here rather than in showAgreementDialog, after the statistics switch and
        // member row are ready.
        dialog.show();
    }

    public final void initUserAgreementLog(View view, Context activity) {
        final TextView useragreementLogDesc = view.findViewById(R.id.useragreement_log_desc);
        useragreementLogDesc.setTextColor(ContextCompat.getColor(activity, R.color.smarthome_functional_blue));
        final String template = activity.getString(R.string.homecommon_sdk_guide_join);
        String mHighlightColorAgreeText =
            activity.getString(R.string.IDS_plugin_guide_user_experience_project);
        // The phrase is inserted into the localized template; Locale.ENGLISH keeps the formatting
        // independent of the device locale.
        final String agreementText = String.format(Locale.ENGLISH, template, mHighlightColorAgreeText);

        final SpannableString ss = new SpannableString(agreementText);
        // Valid only when the template places the phrase last. Example: a 30-character result with
        // a 10-character phrase gives start 20.
        final int start = agreementText.length() - mHighlightColorAgreeText.length();

        int textColor = ContextCompat.getColor(activity, R.color.emui_color_text_primary);
        String currentLanguage = Locale.getDefault().getLanguage();
        // Only the "ug" language code takes the right-to-left span layout; every other language
        // uses setSpanForNormal.
        boolean isRtl = StringUtils.equalsNullSafe(currentLanguage, "ug");
        if (isRtl) {
            setSpanForRtlLanguage(mHighlightColorAgreeText, agreementText,
                ss, textColor, activity);
        } else {
            setSpanForNormal(agreementText, ss, start, textColor, activity);
        }
        useragreementLogDesc.setHighlightColor(ContextCompat.getColor(activity, R.color.emui_agreement_text_bg));
        useragreementLogDesc.setText(ss);
        // LinkMovementMethod is what delivers taps to the clickable AgreementSpan; without it the
        // link text would not respond.
        useragreementLogDesc.setMovementMethod(LinkMovementMethod.getInstance());
        useragreementLogDesc.setClickable(true);

        final CheckBox statisticalSwitch = view.findViewById(R.id.useragreement_log_cb);
        // Key "join"; the change handler stores String.valueOf(isChecked), which yields the same
        // "true"/"false" strings as the other switches, and mirrors the value to
        // LogCollectionPrefs.
        final String statisticalSwitchStatus = DataBaseApi.getInternalStorage("join");
        statisticalSwitch.setChecked(!TextUtils.equals(statisticalSwitchStatus, "false"));
        statisticalSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                DataBaseApi.setInternalStorage("join", String.valueOf(isChecked));
                LogCollectionPrefs.setLogCollectionStatus(isChecked ? "true" : "false");
                ViewClickInstrumentation.clickOnView(compoundButton);
            }
        });
    }

    /**
     * When the font scale exceeds 1.44 or LayoutSizeUtil reports a larger density, the scroll view
     * is fixed at 312dp in landscape or 390dp in portrait so the buttons below stay reachable;
     * otherwise the layout's own height is kept.
     */
    public final void adjustScrollViewHeight(View view, Context activity) {
        final float fontSize = LanguageUtil.getFontScale();
        // 增加大字体场景适配
        if (fontSize > 1.44F || LayoutSizeUtil.isDensityBigger()) {
            final ScrollView standardScrollView = view.findViewById(R.id.standard_scroll_view);
            final ViewGroup.LayoutParams params = standardScrollView.getLayoutParams();
            if (LayoutSizeUtil.isScreenLandscape(activity)) {
                params.height = LayoutSizeUtil.dipToPx(312.0F);
            } else {
                params.height = LayoutSizeUtil.dipToPx(390.0F);
            }
            standardScrollView.setLayoutParams(params);
        }
    }
}
