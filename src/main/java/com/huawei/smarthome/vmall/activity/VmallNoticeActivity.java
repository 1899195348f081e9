/*
 * Shows a mall notice dialog whose body is built from three string resources. The first part is
 * set in medium, primary-colored type, and the service agreement and privacy statement become
 * tappable links that carry an agreement type. OK finishes with result 3887, while cancel and back
 * finish with 3888, and every finish plays the close animation. On screens at least 600dp wide the
 * dialog is 448dp wide and centered; otherwise it sits at the bottom at full screen width. This
 * layout is recomputed on each configuration change.
 */
package com.huawei.smarthome.vmall.activity;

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

import cafebabe.DarkModeUtil2;
import cafebabe.InformationLinkSpan;
import cafebabe.LayoutSizeUtil;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.SoftReference;
import cafebabe.DensityUtils2;

/**
 * 商城须知页面
 *
 */
public class VmallNoticeActivity extends BaseActivity {
    public RelativeLayout dialogLayout;
    public HwButton cancelButton;
    public HwButton okButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enter animation for this screen; finish supplies the matching close animation.
        overridePendingTransition(R.anim.animation_open_enter, 0);
        setContentView(R.layout.activity_vmall_notice);
        initView();
        // In dark mode the status bar takes the background color.
        if (DarkModeUtil2.isDarkMode()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.emui_color_bg));
        }
    }

    private void initView() {
        initButtons();
        adjustDialogWidth();
    }

    private void initButtons() {
        // The body text is built first, before the buttons and the dialog layout are looked up.
        initNoticeText();
        dialogLayout = findViewById(R.id.dialog_layout);
        okButton = findViewById(R.id.button_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // Throttled OK taps are dropped without setting a result or finishing.
                if (Throttle.isThrottled()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // OK reports 3887 to the caller. setResult must come before finish for the code to
                // be delivered.
                setResult(3887);
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // Cancel is not throttled and reports 3888, the same code as back.
                setResult(3888);
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // pad横屏显示调整
        if (LayoutSizeUtil.isPadLandscape(this)) {
            // A pad in landscape gets the 448dp centered layout here. adjustDialogWidth runs right
            // after this in initView and sets width and rules again from the screen width.
            ViewGroup.LayoutParams layoutParams = dialogLayout.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParams;
                lp.width = LayoutSizeUtil.dpToPxFor(this, 448.0F);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                dialogLayout.setLayoutParams(lp);
            }
        }
    }

    private void setTextStyleSpan(SpannableString builder, String str) {
        // Styles only the first occurrence of str; when str is absent, indexOf gives -1 and no
        // span is set. Example: for the text "ab XY cd" and str "XY", index is 3 and the spans
        // cover 3 to 5.
        int index = builder.toString().indexOf(str);
        if (index >= 0 && index < builder.length()) {
            builder.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.emui_color_text_primary)),
                            index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void setLinkSpan(SpannableString builder, String content, String type) {
        int start = builder.toString().indexOf(content);
        if (start >= 0 && start < builder.length()) {
            TextView tv = findViewById(R.id.notice_body_text);
            // A transparent background span covering the whole text, from 0 to its length, is
            // added on each call, so two such spans exist after initNoticeText.
            builder.setSpan(new MyBackgroundSpan(ContextCompat.getColor(this, R.color.transparent),
                                                 new SoftReference<>(tv)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), start, start + content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The link span carries the agreement type and holds the activity through a
            // SoftReference.
            builder.setSpan(new InformationLinkSpan(new SoftReference<>(this), type), start, start + content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.emui_functional_blue)),
                    start, start + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void initNoticeText() {
        // The parts are trimmed before formatting, so the later indexOf searches look for exactly
        // the text that was inserted into the body.
        String messageText = getString(R.string.vmall_notice_message_body_appand_1).trim();
        String softServiceText = getString(R.string.vmall_server_agreement).trim();
        String privacyStatementText = getString(R.string.vmall_picvacy_statement).trim();
        SpannableString builder = new SpannableString(getString(R.string.vmall_notice_message_body_new,
                messageText, softServiceText, privacyStatementText));
        setTextStyleSpan(builder, messageText);
        setLinkSpan(builder, softServiceText, "user_agreement_vmall");
        setLinkSpan(builder, privacyStatementText, "smarthome_privacy_statement_vmall");
        TextView noticeText = this.findViewById(R.id.notice_body_text);
        noticeText.setText(builder);
        // LinkMovementMethod is what lets clickable spans in a TextView receive taps.
        noticeText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void adjustDialogWidth() {
        // Example: on a 360dp screen the dialog is bottom-aligned with width dpToPxFor(360). On an
        // 800dp screen it is 448dp wide and centered.
        int screenDp = LayoutSizeUtil.getScreenWidthDp(this);

        // Leaves the layout unchanged when the dialog is not inside a RelativeLayout.
        if (!(dialogLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dialogLayout.getLayoutParams();
        if (screenDp >= 600) {
            lp.width = LayoutSizeUtil.dpToPxFor(this, 448.0F);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The opposite vertical rule is removed each time, so the centered and bottom-aligned
            // rules never both apply after the layout switches.
            lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            dialogLayout.setLayoutParams(lp);
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
            lp.width = LayoutSizeUtil.dpToPxFor(this, screenDp);
            dialogLayout.setLayoutParams(lp);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so back reports 3888
        // like cancel.
        setResult(3888);
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, whether from OK, cancel or back, and replaces the exit
        // animation with the close animation.
        overridePendingTransition(0, R.anim.animation_close_exit);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Buttons are resized before the dialog width is recomputed for the new configuration.
        updateButtons();
        adjustDialogWidth();
    }

    private void updateButtons() {
        updateButtonWidth(R.id.button_ok);
        updateButtonWidth(R.id.button_cancel);
        // Spacing between the two buttons is set after both widths are updated.
        DensityUtils2.setAdjacentMargins(VmallNoticeActivity.this, cancelButton, okButton);
    }

    @Override
    public String getSupportRegion() {
        // Fixed region code "ZH" for every call.
        return "ZH";
    }
}
