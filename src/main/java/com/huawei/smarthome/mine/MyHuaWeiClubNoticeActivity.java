/*
 * Shows a notice screen whose body text mentions a name and links two titles, and sizes its
 * content panel to the screen. setupAgreementText formats one string resource with the name and
 * both titles as arguments, then finds each inside the result to add typeface, colour or link
 * spans. The cancel button and the back key set result 3998, and the ok button sets 3997 unless
 * Throttle says the tap is throttled. Every exit goes through the overridden finish, so it plays
 * the close animation. initView must run after setContentView because it looks up views, and
 * onConfigurationChanged repeats the width and button sizing.
 */
package com.huawei.smarthome.mine;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.InformationLinkSpan;
import cafebabe.Throttle;
import cafebabe.LayoutSizeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.SoftReference;
import cafebabe.DensityUtils2;

public class MyHuaWeiClubNoticeActivity extends BaseActivity {
    public RelativeLayout contentView;
    public HwButton cancelButton;
    public HwButton okButton;

    /**
     * Each title is trimmed before formatting so that the text searched for matches the text
     * placed into the body. setMovementMethod is what lets the link spans respond to taps.
     */
    private void setupAgreementText() {
        String name = getString(R.string.myhuaweiclub_notice_message_body_appand_1);
        String agreeTitle = getString(R.string.guide_privacy_myhuawei_agreement).trim();
        String privacyTitle = getString(R.string.guide_privacy_end_myhuawei_article).trim();
        SpannableString agreeStr = new SpannableString(
                getString(R.string.myhuaweiclub_notice_message_body, name, agreeTitle, privacyTitle));
        // Each helper marks only the first match that indexOf finds, so if the name text also
        // appeared earlier in the body, the span would land on that earlier text.
        applyPrimaryTextStyle(agreeStr, name);
        applyUserAgreementLink(agreeStr, agreeTitle);
        applyPrivacyStatementLink(agreeStr, privacyTitle);
        TextView tvAgreement = findViewById(R.id.agreement_privacy);
        tvAgreement.setText(agreeStr);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The privacy title gets the medium font and a link span keyed by
     * "smarthome_privacy_statement_myhuawei_club". Example: in the body "Read A and B" the title
     * "B" is found at 11, so both spans cover 11 to 12. If the title is absent, indexOf returns -1
     * and no span is added.
     */
    private void applyPrivacyStatementLink(SpannableString spannableString, String privacyTitle) {
        int length = privacyTitle.length();
        int privacyStart = spannableString.toString().indexOf(privacyTitle);
        if (privacyStart >= 0 && privacyStart < spannableString.length()) {
            spannableString.setSpan(
                    new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), privacyStart,
                    privacyStart + length, 33);
            // The link span gets the activity wrapped in a SoftReference, so the span itself holds
            // no strong reference to it.
            spannableString.setSpan(
                    new InformationLinkSpan(new SoftReference<>(this),
                            "smarthome_privacy_statement_myhuawei_club"), privacyStart, privacyStart + length,
                    33);
        }
    }

    /**
     * Works like the privacy helper, but with the user agreement title and the key
     * "user_agreement_myhuawei_club".
     */
    private void applyUserAgreementLink(SpannableString spannableString, String agreeTitle) {
        int length = agreeTitle.length();
        int agreeStart = spannableString.toString().indexOf(agreeTitle);
        if (agreeStart >= 0 && agreeStart < spannableString.length()) {
            spannableString.setSpan(
                    new TypefaceSpan(getString(R.string.emui_text_font_family_medium)),
                    agreeStart, agreeStart + length, 33);
            spannableString.setSpan(
                    new InformationLinkSpan(new SoftReference<>(this), "user_agreement_myhuawei_club"),
                    agreeStart, agreeStart + length, 33);
        }
    }

    /**
     * The name gets the medium font and the primary text colour but no link.
     */
    private void applyPrimaryTextStyle(SpannableString spannableString, String name) {
        int length = name.length();
        int nameStart = spannableString.toString().indexOf(name);
        if (nameStart >= 0 && nameStart < spannableString.length()) {
            spannableString.setSpan(
                    new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), nameStart,
                    nameStart + length, 33);
            spannableString.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(this, R.color.emui_color_text_primary)),
                    nameStart, nameStart + length, 33);
        }
    }

    /**
     * On screens at least 600dp wide the panel is a fixed 448dp wide. Narrower screens use the
     * full width, so a 360dp phone gets 360dp converted to pixels. If the layout params are not
     * RelativeLayout params, the panel is left untouched.
     */
    private void updateContentWidth() {
        int screenWidthDp = LayoutSizeUtil.getScreenWidthDp(this);
        ViewGroup.LayoutParams contentLayoutParams = contentView.getLayoutParams();
        if (!(contentLayoutParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams relativeLayoutParams =
                (RelativeLayout.LayoutParams) contentLayoutParams;
        if (screenWidthDp >= 600) {
            relativeLayoutParams.width = LayoutSizeUtil.dpToPxFor(this, 448.0f);
            // Each branch adds one of rules 13 and 12 and removes the other, so crossing 600dp on
            // rotation never leaves both active.
            relativeLayoutParams.addRule(13);
            relativeLayoutParams.removeRule(12);
            contentView.setLayoutParams(relativeLayoutParams);
        } else {
            relativeLayoutParams.addRule(12);
            relativeLayoutParams.removeRule(13);
            relativeLayoutParams.width = LayoutSizeUtil.dpToPxFor(this, screenWidthDp);
            contentView.setLayoutParams(relativeLayoutParams);
        }
    }

    /**
     * The button fields are assigned before updateButtons runs, because it passes cancelButton and
     * okButton to setAdjacentMargins and would otherwise pass null.
     */
    private void initView() {
        this.contentView = findViewById(R.id.club_notice_content_view);
        ((TextView) findViewById(R.id.club_notice_title))
            .setText(R.string.myhuaweiclub_notice_service);
        HwButton hwButton = findViewById(R.id.club_notice_cancel_button);
        this.cancelButton = hwButton;
        hwButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Unlike the ok button, cancel does not consult Throttle.
                MyHuaWeiClubNoticeActivity.this.setResult(3998);
                MyHuaWeiClubNoticeActivity.this.finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        HwButton hwButton2 = findViewById(R.id.club_notice_ok_button);
        this.okButton = hwButton2;
        hwButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // A throttled tap is still reported to the click instrumentation, but no result is
                // set and the screen stays open.
                if (Throttle.isThrottled()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                MyHuaWeiClubNoticeActivity.this.setResult(3997);
                MyHuaWeiClubNoticeActivity.this.finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        updateButtons();
        setupAgreementText();
        updateContentWidth();
    }

    /**
     * Sizes the views with ids cancel and start through updateButtonWidth, then spaces the two
     * button fields.
     */
    public final void updateButtons() {
        updateButtonWidth(R.id.cancel);
        updateButtonWidth(R.id.start);
        DensityUtils2.setAdjacentMargins(this, this.cancelButton, this.okButton);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied here, so the button handlers and the back key all get it.
        overridePendingTransition(0, R.anim.animation_close_exit);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, because super closes the activity.
        setResult(3998);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateContentWidth();
        updateButtons();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This enter animation pairs with the exit animation applied in finish.
        overridePendingTransition(R.anim.animation_open_enter, 0);
        setContentView(R.layout.activity_club_notice);
        initView();
    }
}
