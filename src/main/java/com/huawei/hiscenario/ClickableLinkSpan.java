/*
 * Link span that PrivacyTipDialog.Builder2 puts on the matched link text. A tap dismisses the
 * dialog, passes the view to the builder's link listener, then reports the click to the analytics
 * instrumentation. Drawing drops the default underline.
 */
package com.huawei.hiscenario;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public final class ClickableLinkSpan extends ClickableSpan {
    public final PrivacyTipDialog.Builder2 builder;
    public final PrivacyTipDialog dialog;

    public ClickableLinkSpan(PrivacyTipDialog.Builder2 builder, PrivacyTipDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    @HAInstrumented
    public void onClick(@NonNull View widget) {
        // Dismissal comes first, so the listener runs after the tip is already closed.
        dialog.dismiss();
        builder.linkListener.onClick(widget);
        ViewClickInstrumentation.clickOnView(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
