/*
 * Clickable text span for a ClickableTextDialog. A tap closes the dialog and then runs the span
 * item's own click listener. The span is drawn without an underline.
 */
package com.huawei.hiscenario;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public class DialogClickSpan extends ClickableSpan {
    public final ClickableTextDialog.SpanItem listener;
    public final ClickableTextDialog dialog;

    public DialogClickSpan(ClickableTextDialog.SpanItem spanItem, ClickableTextDialog clickableTextDialog) {
        this.listener = spanItem;
        this.dialog = clickableTextDialog;
    }

    @Override
    @HAInstrumented
    public void onClick(@NonNull View view) {
        // Dismissal comes before the item listener, so that listener always runs after the dialog
        // has been asked to close.
        this.dialog.dismiss();
        this.listener.clickListener.onClick(view);
        // The click is reported to the analytics auto-collection instrumentation only after both
        // handlers have run.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        textPaint.setUnderlineText(false);
    }
}
