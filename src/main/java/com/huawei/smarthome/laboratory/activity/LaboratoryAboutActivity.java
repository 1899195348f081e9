package com.huawei.smarthome.laboratory.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.AgreementManager;
import cafebabe.FamilyCareDataManager;
import cafebabe.FamilyCareServiceManager;
import cafebabe.RepeatClickGuard;
import cafebabe.LayoutUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.RequestCallback;
import cafebabe.ResultCallback;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.laboratory.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.SoftReference;
import java.util.Locale;

/**
 * The activity acts as the click listener only for the logout button; the app bar and the privacy
 * span have listeners of their own.
 */
public class LaboratoryAboutActivity extends LaboratoryBaseActivity implements View.OnClickListener {
    public static final String TAG = LaboratoryAboutActivity.class.getSimpleName();
    public TextView copyrightText;
    public HwButton logoutButton;
    public HwAppBar appBar;
    public TextView privacyNoticeText;

    @Override
    public String getPageName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_main);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.hm_common_emui_background_color));
        initViews();
        initListener();
    }

    @Override
    public void adjustLayoutForStatusBar() {
        LayoutSizeUtil.setWidthHalfOrFraction(logoutButton, this);
    }

    public final void setupCopyright() {
        copyrightText = findViewById(R.id.about_copyright);
        String copy = getString(R.string.setting_about_copyright_normal);
        // Locale.ROOT makes the numbers come out in ASCII digits whatever the device locale is.
        String copyTitle = String.format(Locale.ROOT, copy, 2021, 2023);
        copyrightText.setText(copyTitle);
    }

    public final void setupLogoutButton() {
        logoutButton = findViewById(R.id.logout_service_btn);
        logoutButton.setOnClickListener(this);
        // Called only after logoutButton is assigned, because adjustLayoutForStatusBar reads it.
        adjustLayoutForStatusBar();
    }

    public final void setupPrivacyText() {
        privacyNoticeText = findViewById(R.id.settings_about_smarthome_notice);
        String allText = getString(R.string.laboratory_about_user_privacy_statement).trim();
        SpannableString spannableString = new SpannableString(allText);
        String totalText = spannableString.toString();
        // When the trimmed text is empty, the notice view is left as the layout defines it and no
        // spans are added.
        if (TextUtils.isEmpty(totalText)) {
            return;
        }

        // allText is searched for inside its own text, so for non-empty text indexOf returns 0 and
        // each span covers the whole string. For example, 20 characters give the range [0, 20).
        setPrivacySpan(spannableString, allText);
        int startPoint = totalText.indexOf(allText);
        int partStartIndex;
        if (startPoint > -1) {
            partStartIndex = startPoint;
        } else {
            partStartIndex = 0;
        }
        // The colour span covers the same range as the link span, so the whole notice is drawn as
        // a link.
        spannableString.setSpan(new ForegroundColorSpan(
            ContextCompat.getColor(this, R.color.emui_functional_blue)),
            partStartIndex, partStartIndex + allText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (privacyNoticeText != null) {
            // The background span also covers the whole string. LinkMovementMethod is needed for
            // the ClickableSpan to receive taps.
            spannableString.setSpan(new MyBackgroundSpan(
                ContextCompat.getColor(this, R.color.hm_common_emui_background_color),
                new SoftReference<>(privacyNoticeText)),
                0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacyNoticeText.setText(spannableString);
            privacyNoticeText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public final void setPrivacySpan(SpannableString spannableString, String authorization) {
        int startPoint = spannableString.toString().indexOf(authorization);
        // The start falls back to 0 when authorization is not found in the text.
        int partStartIndex = startPoint > -1 ? startPoint : 0;
        spannableString.setSpan(
            new PrivacyLinkSpan(new SoftReference<>(LaboratoryAboutActivity.this), "family_care_privacy"),
            partStartIndex, partStartIndex + authorization.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void initViews() {
        appBar = findViewById(R.id.title_bar);
        setupCopyright();
        setupLogoutButton();
        setupPrivacyText();
    }

    public final void showLogoutDialog() {
        HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(this);
        builder.setTitle(R.string.logout_service)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE);
        builder.setMessage(getString(R.string.laboratory_logout_service_content));
        // Only the positive button does anything: it starts the revocation chain. The negative
        // button has no listener.
        builder.setPositiveButton(R.string.btn_stop, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    LogUtil.info(true, TAG, "Reject laboratory confirm");
                    revokePrivacyAgreement();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .setPositiveButtonColor(R.color.material_rad_color)
            .setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    public final void revokePrivacyAgreement() {
        // The error code is only logged; the local agreement is cleared and family care is
        // disabled whatever the outcome.
        AgreementManager.getInstance().updateAgreement(false, new ResultCallback() {
            @Override
            public void onResult(int errorCode, String result, @Nullable Object data) {
                LogUtil.info(true, TAG, "unauthorizeAgree errorCode = ", errorCode);
                AgreementManager.getInstance().clearAgreement();
                disableFamilyCare();
            }
        });
    }

    public final void disableFamilyCare() {
        // Both outcomes end on the home page, but only success clears the cached family-care data.
        FamilyCareServiceManager.getInstance().updateServiceStatus(2, new RequestCallback() {
            @Override
            public void onRequestSuccess(int code, Object responseObj) {
                FamilyCareDataManager.getInstance().clearData();
                navigateToHomePage();
            }

            @Override
            public void onRequestFailure(int code, Object responseObj) {
                LogUtil.warn(true, TAG, "disable family care failed");
                navigateToHomePage();
            }
        });
    }

    public final void navigateToHomePage() {
        Intent intent = new Intent();
        // With CLEAR_TOP and SINGLE_TOP, an existing home-page instance in the task has the
        // activities above it finished and receives this intent instead of being recreated; finish
        // then closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(LaboratoryAboutActivity.this, FamilyCareHomePageActivity.class);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    public final void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Every exit path reports the click to the analytics instrumentation before it returns.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // Clicks are ignored unless isCurrentActivityHasFocus reports true.
        if (!isCurrentActivityHasFocus()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // The logout button is the only view ID handled; any other view is just reported.
        if (view.getId() == R.id.logout_service_btn) {
            showLogoutDialog();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * privacy link span
     */
    public static class PrivacyLinkSpan extends ClickableSpan {
        public String linkType;
        /**
         * This is taken from the soft reference once, in the constructor, and may be null if the
         * reference was already cleared; onClick checks for that.
         */
        public Context hostContext;

        /**
         * The constructor of PrivacyLinkSpan
         *
         * @param indexActivity Soft reference to the host activity
         * @param linkType The type of the link
         */
        public PrivacyLinkSpan(SoftReference<LaboratoryAboutActivity> indexActivity, String linkType) {
            this.linkType = linkType;
            this.hostContext = indexActivity.get();
        }

        @Override
        @HAInstrumented
        public void onClick(@NonNull View view) {
            if (hostContext == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Repeated taps that RepeatClickGuard flags as rapid are dropped, so one tap does not
            // launch several activities.
            if (RepeatClickGuard.isRapidClick()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            Intent informationViewIntent = new Intent();
            // The target is addressed by class name inside the host package. If it cannot be
            // resolved, ActivityNotFoundException is caught and only logged.
            informationViewIntent.setClassName(hostContext.getPackageName(),
                    "com.huawei.smarthome.about.InformationActivitySingleProcess");
            informationViewIntent.putExtra("from", true);
            informationViewIntent.putExtra("type", linkType);
            // The first locale of the current configuration is passed as the "local" extra,
            // together with the language-set flag.
            Locale currentLocale = ConfigurationCompat.getLocales(hostContext.getResources().getConfiguration()).get(0);
            informationViewIntent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
            informationViewIntent.putExtra("local", currentLocale);
            try {
                ActivityInstrumentation.instrumentStartActivity(informationViewIntent);
                hostContext.startActivity(informationViewIntent);
            } catch (ActivityNotFoundException exception) {
                LogUtil.error(true, LaboratoryAboutActivity.TAG, "start activity exception");
            }
            ViewClickInstrumentation.clickOnView(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            // The default link styling is replaced with the scene_temp_color colour and no
            // underline.
            if (textPaint == null) {
                return;
            }
            super.updateDrawState(textPaint);
            textPaint.setColor(ContextCompat.getColor(hostContext, R.color.scene_temp_color));
            textPaint.setUnderlineText(false);
        }
    }
}
