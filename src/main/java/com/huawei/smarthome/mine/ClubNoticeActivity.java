/*
 * Shows a notice with cancel and confirm buttons and reports the choice to the calling activity as
 * a result code: 3998 for cancel or back, 3997 for confirm. On creation the layout is inflated,
 * the buttons are looked up and wired, and their widths and margins are adjusted. The agreement
 * text is then assembled with styled and linked parts, and the content panel is sized for the
 * screen. Configuration changes repeat only the sizing steps, since the views and text are already
 * in place.
 */
package com.huawei.smarthome.mine;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils;
import cafebabe.InformationLinkSpan;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.SoftReference;

public class ClubNoticeActivity extends BaseActivity {
    public HwButton cancelButton;
    public HwButton okButton;
    public RelativeLayout contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_notice);
        initView();
    }

    /**
     * Passes two ids to updateButtonWidth, then lets DensityUtils.setAdjacentMargins space the two
     * buttons; it reads the button fields, so both must already be found.
     */
    private void updateButtons() {
        updateButtonWidth(R.id.cancel);
        updateButtonWidth(R.id.start);
        DensityUtils.setAdjacentMargins(this, cancelButton, okButton);
    }

    /**
     * indexOf finds the first occurrence of the privacy text in the assembled message; when it is
     * absent the result is -1 and no span is added. Both spans cover the same range: a medium font
     * and an InformationLinkSpan holding a soft reference to this activity and the key
     * smarthome_privacy_statement_club. For a message "Read Terms and Privacy" and text "Privacy",
     * the spans cover characters 15 to 22.
     */
    private void applyPrivacyStatementLink(SpannableString spannableString, String privacyText) {
        int startIndex = spannableString.toString().indexOf(privacyText);
        if (startIndex >= 0 && startIndex < spannableString.length()) {
            TypefaceSpan typefaceSpan = new TypefaceSpan(getString(R.string.emui_text_font_family_medium));
            spannableString.setSpan(typefaceSpan, startIndex, startIndex + privacyText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            InformationLinkSpan clickableSpan = new InformationLinkSpan(new SoftReference<>(this),
                    "smarthome_privacy_statement_club");
            spannableString.setSpan(clickableSpan, startIndex, startIndex + privacyText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Same lookup as the privacy link, but the link span carries the key user_agreement_club; only
     * the first match is styled.
     */
    private void applyUserAgreementLink(SpannableString spannableString, String userAgreementText) {
        int startIndex = spannableString.toString().indexOf(userAgreementText);
        if (startIndex >= 0 && startIndex < spannableString.length()) {
            TypefaceSpan typefaceSpan = new TypefaceSpan(getString(R.string.emui_text_font_family_medium));
            spannableString.setSpan(typefaceSpan, startIndex, startIndex + userAgreementText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            InformationLinkSpan clickableSpan = new InformationLinkSpan(new SoftReference<>(this),
                    "user_agreement_club");
            spannableString.setSpan(clickableSpan, startIndex, startIndex + userAgreementText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Gives the first match of the text a medium font and the primary text colour instead of a
     * link.
     */
    private void applyPrimaryTextColor(SpannableString spannableString, String text) {
        int startIndex = spannableString.toString().indexOf(text);
        if (startIndex >= 0 && startIndex < spannableString.length()) {
            TypefaceSpan typefaceSpan = new TypefaceSpan(getString(R.string.emui_text_font_family_medium));
            spannableString.setSpan(typefaceSpan, startIndex, startIndex + text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this,
                    R.color.emui_color_text_primary));
            spannableString.setSpan(colorSpan, startIndex, startIndex + text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void setupCancelButtonListener() {
        cancelButton = findViewById(R.id.club_notice_cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // Cancel finishes with 3998, the same code onBackPressed sets, so the caller sees
                // both exits alike.
                setResult(3998);
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void setupOkButtonListener() {
        okButton = findViewById(R.id.club_notice_ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // While Throttle reports a recent click, the tap is only recorded for analytics
                // and the activity stays open; otherwise it finishes with 3997.
                if (Throttle.isThrottled()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                setResult(3997);
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void updateContentWidth() {
        int screenWidth = DensityUtils.getScreenWidthDp(this);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Layout params of any other type leave the panel untouched.
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
        // A width of 600 dp or more gives a 448 dp panel centred in the parent; narrower screens
        // get a full-width panel on the bottom edge. Each branch removes the other's rule so the
        // two never both apply after a rotation.
        if (screenWidth >= 600) {
            params.width = DensityUtils.dpToPxFor(this, 448.0F);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            contentView.setLayoutParams(params);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.removeRule(RelativeLayout.CENTER_IN_PARENT);
            params.width = DensityUtils.dpToPxFor(this, screenWidth);
            contentView.setLayoutParams(params);
        }
    }

    private void initView() {
        contentView = findViewById(R.id.club_notice_content_view);
        // The listener setup must run before updateButtons because it fills the button fields read
        // there, and contentView must be found before updateContentWidth.
        setupCancelButtonListener();
        setupOkButtonListener();
        updateButtons();
        setupAgreementText();
        updateContentWidth();
    }

    public final void setupAgreementText() {
        // The three strings fill the placeholders of club_notice_message_body; the link texts are
        // trimmed before formatting, and those same trimmed values are then searched for in the
        // result.
        String postfix = getString(R.string.club_notice_message_body_appand_1);
        String userAgreementText = getString(R.string.club_server_agreement).trim();
        String privacyText = getString(R.string.club_picvacy_statement).trim();
        SpannableString spannableString = new SpannableString(getString(R.string.club_notice_message_body, postfix,
                userAgreementText, privacyText));
        applyPrimaryTextColor(spannableString, postfix);
        applyUserAgreementLink(spannableString, userAgreementText);
        applyPrivacyStatementLink(spannableString, privacyText);
        TextView agreementPrivacy = findViewById(R.id.agreement_privacy);
        agreementPrivacy.setText(spannableString);
        // LinkMovementMethod routes taps on the text to its clickable spans.
        agreementPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onBackPressed() {
        setResult(3998);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation or window resizing can cross the 600 dp boundary, so the panel and buttons are
        // sized again against the new width.
        updateContentWidth();
        updateButtons();
    }
}
