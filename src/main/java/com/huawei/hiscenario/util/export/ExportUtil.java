/*
 * Shows a confirm/cancel dialog asking the user about jumping to another app. A private builder
 * checks its inputs and returns an empty optional when it cannot build, so the public show method
 * simply skips showing. Each button runs its optional callback, dismisses the dialog and then
 * reports the click to the analytics click instrumentation.
 */
package com.huawei.hiscenario.util.export;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;

public class ExportUtil {
    private static OptionalX<CommonTitleDialog> buildJumpOtherAppDialog(String jumpLinkWording, Context context,
        Runnable okJumpCallback, Runnable exitJumpCallback) {
        // The resources supply the button labels and the wording becomes the title, so without
        // either there is nothing to show.
        if (context == null || context.getResources() == null || TextUtils.isEmpty(jumpLinkWording)) {
            FastLogger.warn("context is empty, will cancel show dialog");
            return OptionalX.empty();
        }
        CommonTitleDialog.Builder builder = new CommonTitleDialog.Builder(context);
        CommonTitleDialog dialog = builder.setTitle(jumpLinkWording, "center")
                    .setButtonPositive(context.getResources().getString(R.string.hiscenario_confirm),
                        (dialog12, which) -> {
                            // A callback may be null; the button then only dismisses the dialog.
                            OptionalX.ofNullable(okJumpCallback).ifPresent(Runnable::run);
                            FastLogger.info("ok dialog finish");
                            dialog12.dismiss();
                            ViewClickInstrumentation.clickOnDialog(dialog12, which);
                        }).setButtonNegative(context.getResources().getString(R.string.hiscenario_cancel),
                        (dialog13, which) -> {
                            OptionalX.ofNullable(exitJumpCallback).ifPresent(Runnable::run);
                            dialog13.dismiss();
                            ViewClickInstrumentation.clickOnDialog(dialog13, which);
                        }).build();
        // Neither tapping outside nor pressing back closes it, so the user has to choose one of
        // the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return OptionalX.of(dialog);
    }
    public static void showJumpOtherAppDialog(String jumpLinkWording, Context context, Runnable okJumpCallback,
        Runnable exitJumpCallback) {
        buildJumpOtherAppDialog(jumpLinkWording, context, okJumpCallback, exitJumpCallback)
                .ifPresent(Dialog::show);
    }
}
