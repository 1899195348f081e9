/*
 * Centres a TextView's text when it fits on one line. It runs before every draw while registered
 * and returns true so each draw goes ahead.
 */
package com.huawei.smarthome.homeskill.common.dialog;

import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.TextView;

final class PromptDialogFragment$1 implements ViewTreeObserver.OnPreDrawListener {
    final TextView textView;
    final PromptDialogFragment dialogFragment;

    PromptDialogFragment$1(PromptDialogFragment fragment, TextView textView) {
        this.dialogFragment = fragment;
        this.textView = textView;
    }

    @Override
    public final boolean onPreDraw() {
        // The gravity is only ever set to centre here, never reset, so text that later wraps stays
        // centred.
        if (this.textView.getLineCount() == 1) {
            this.textView.setGravity(Gravity.CENTER);
        }
        return true;
    }
}
