/*
 * Sends the user to Vmall product pages. vassistantLoading asks for confirmation, then opens the
 * URL with a VIEW intent only if the Vmall app is installed. Otherwise it offers the app market
 * listing, or shows a notice when the market app is missing too. smartHomeLoading instead opens a
 * Vmall detail activity inside the host app, choosing the class from
 * WebViewUtils.isMultipleProcessOpened.
 */
package com.huawei.hiscenario.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.export.ExportUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

public class VmallJumpUtils {
    /**
     * Used to start activities and build dialogs. launchAppDetail uses the application context
     * instead.
     */
    private Context context;

    public VmallJumpUtils(Context context) {
        this.context = context;
    }

    /**
     * When the app is missing, vmallInstalled has already shown a dialog and nothing is started
     * here.
     */
    private void jumpToVmallDetail(String url) {
        if (vmallInstalled()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            SafeIntentUtils.safeStartActivity(this.context, intent);
        }
    }

    /**
     * Returns true only when com.vmall.client is installed. In the market branch it shows a dialog
     * whose confirm action opens the store listing; marketInstalled shows its own notice.
     */
    private boolean vmallInstalled() {
        if (!AppUtils.isApkInstalled(AppUtils.getAppContext(), "com.vmall.client")) {
            if (!marketInstalled()) {
                return false;
            }
            ExportUtil.showJumpOtherAppDialog(this.context.getString(R.string.hiscenario_have_to_install_vmall_notice), this.context,
                    () -> launchAppDetail(), null);
            return false;
        }
        return true;
    }

    /**
     * Opens the market details page for the Vmall package, pinned to the app market package.
     */
    private void launchAppDetail() {
        Intent intent = new SafeIntent(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.vmall.client")));
        if (!TextUtils.isEmpty("com.huawei.appmarket")) {
            intent.setPackage("com.huawei.appmarket");
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
        // application context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SafeIntentUtils.safeStartActivity(AppUtils.getAppContext(), intent);
    }

    private boolean marketInstalled() {
        if (AppUtils.isApkInstalled(AppUtils.getAppContext(), "com.huawei.appmarket")) {
            return true;
        }
        // The dialog has only a negative "know it" button, which dismisses it, and its title is
        // centered.
        new CommonTitleDialog.Builder(this.context).setButtonNegative(this.context.getString(R.string.hiscenario_know_it),
                (dialogInterface, i) -> onKnowItClick(dialogInterface, i))
                .setTitle(this.context.getString(R.string.hiscenario_have_to_install_vmall_notice), "center").build().show();
        return false;
    }

    @HAInstrumented
    private static void onKnowItClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, i);
    }

    public void smartHomeLoading(String url) {
        Intent intent = new Intent();
        boolean isMultipleProcessOpened = WebViewUtils.isMultipleProcessOpened();
        FastLogger.info("isMultipleProcessOpened is {}", Boolean.valueOf(isMultipleProcessOpened));
        // Both branches of the first ternary give the same context; only the class name depends on
        // the flag.
        intent.setClassName(isMultipleProcessOpened ? AppContext.getContext() : AppContext.getContext(), isMultipleProcessOpened ? "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess" : "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess");
        // The target activity receives the page address in the "extra_vmall_url" extra.
        intent.putExtra("extra_vmall_url", url);
        SafeIntentUtils.safeStartActivity(this.context, intent);
    }

    /**
     * Nothing opens until the user confirms the redirect dialog.
     */
    public void vassistantLoading(String url) {
        ExportUtil.showJumpOtherAppDialog(this.context.getString(R.string.hiscenario_redirect_to_vmall), this.context,
                () -> jumpToVmallDetail(url), null);
    }
}
