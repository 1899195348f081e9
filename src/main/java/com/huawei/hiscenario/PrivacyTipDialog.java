/*
 * Tip dialog shown at the bottom of the screen without dimming, which dismisses itself when its
 * five-second countdown ends. The timer starts in show and is cancelled on dismiss and on window
 * detach. Builder2 inflates the tip layout, applies the AutoScreenColumn side margin, and makes
 * the first match of linkRegex in text blue, medium weight and clickable through
 * ClickableLinkSpan. text, linkRegex and linkListener must be set before build, which passes text
 * and the regex straight to SpannableString and Pattern.compile.
 */
package com.huawei.hiscenario;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PrivacyTipDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Time after which the dialog dismisses itself, in milliseconds.
     */
    public static final Long DISMISS_DELAY_MS = 5000L;

    /**
     * Nulled in onDismiss; show starts it without a check, so show must come before the first
     * dismissal.
     */
    public CountDownTimer autoDismissTimer;

    public PrivacyTipDialog(@NonNull Context context, @StyleRes int style) {
        super(context, style);
        // Ticks every second but ignores them; only the finish matters.
        autoDismissTimer = new CountDownTimer(DISMISS_DELAY_MS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                PrivacyTipDialog.this.dismiss();
            }
        };
        // The dialog is its own dismiss listener, so the countdown stops however it closes.
        setOnDismissListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // The timer may already be null if the dialog was dismissed before detaching.
        if (autoDismissTimer != null) {
            autoDismissTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        autoDismissTimer.cancel();
        autoDismissTimer = null;
    }

    @Override
    public void show() {
        super.show();
        autoDismissTimer.start();
    }

    public static final class Builder2 {
        public final Context context;
        public String text;
        public String linkRegex;
        /**
         * Called by the link span after the dialog is dismissed.
         */
        public View.OnClickListener linkListener;

        public Builder2(Context context) {
            this.context = context;
        }

        public PrivacyTipDialog build() {
            PrivacyTipDialog dialog = new PrivacyTipDialog(context, R.style.AddSceneDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_layout_toast_fgc_disable_privacy, null);
            int margin = new AutoScreenColumn(context).getBasicLRMargin();
            // The margins go on the content frame's existing layout params, which must be
            // LinearLayout params.
            LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) FindBugs.cast(view.findViewById(R.id.fl_content_view).getLayoutParams());
            contentLayoutParams.setMarginStart(margin);
            contentLayoutParams.setMarginEnd(margin);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            // Without a window the dialog is returned before positioning and before the tip text
            // is set.
            if (window == null) {
                return dialog;
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // With bottom gravity, y lifts the dialog 150 pixels above the bottom edge.
            params.y = 150;
            window.setAttributes(params);
            dialog.setContentView(view);
            HwTextView tipsContent = view.findViewById(R.id.tv_tips_content);
            SpannableString spannableString = new SpannableString(text);
            Matcher matcher = Pattern.compile(linkRegex).matcher(spannableString);
            // Only the first match is styled; with no match the text shows plain and nothing is
            // clickable.
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                ClickableSpan clickableSpan = new ClickableLinkSpan(this, dialog);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hiscenario_blue)),
                    start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new TypefaceSpan(AppContext.getContext().getString(R.string.emui_text_font_family_medium)),
                    start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tipsContent.setText(spannableString);
            // LinkMovementMethod routes taps on the text to the ClickableSpan.
            tipsContent.setMovementMethod(LinkMovementMethod.getInstance());
            return dialog;
        }
    }
}
