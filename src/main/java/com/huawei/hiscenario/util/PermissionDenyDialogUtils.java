/*
 * Builds and shows a modal dialog telling the user that a runtime permission was denied, with one
 * public entry per permission group: installed apps, contacts, location, microphone and storage.
 * Each entry can take optional success and fail callbacks. Each entry first builds the dialog and
 * wires its two buttons, then fills the group's title and reason texts. It then passes the group's
 * permission names to PermissionHelper.showRationaleDialogForContext and queues the dialog to show
 * 300 ms later on the UI handler. A null context or null resources only logs a warning, and
 * nothing is shown.
 */
package com.huawei.hiscenario.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.PermissionHelper;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;

public final class PermissionDenyDialogUtils {
    private static final String COMMA = ",";

    private PermissionDenyDialogUtils() {}

    /**
     * Both overloads skip a null view, so a layout lacking the given id leaves the dialog
     * unchanged instead of throwing.
     */
    private static void attachText2TextView(TextView textView, int id) {
        if (textView != null) {
            textView.setText(id);
        }
    }

    private static void attachText2TextView(TextView textView, String description) {
        if (textView != null) {
            textView.setText(description);
        }
    }

    /**
     * Fills both content lines from format strings and relabels the cancel button. The app title
     * starts as the smart-life string. It switches to app_name_R10 only when
     * AppUtils.isSmarthome() is false and AppUtils.isVassistant() is true.
     */
    private static void fillTextInfo(
            CommonTitleDialog dialog, Context context, int titleId, int reasonId) {
        final Resources resources = context.getResources();
        String appTitle = resources.getString(R.string.hiscenario_smart_life_app);
        if (AppUtils.isSmarthome()) {
            appTitle = context.getResources().getString(R.string.hiscenario_smart_life_app);
        } else if (AppUtils.isVassistant()) {
            appTitle = context.getResources().getString(R.string.app_name_R10);
        }
        // Heading and reason both receive appTitle as their format argument, so either resource
        // may contain a placeholder for it; String.format ignores the extra argument when a
        // resource has none.
        attachText2TextView(
                dialog.findViewById(R.id.comm_custom_dialog_content_text),
                context.getString(titleId, appTitle));
        attachText2TextView(
                dialog.findViewById(R.id.comm_custom_dialog_content_text_second),
                context.getString(reasonId, appTitle));
        // The cancel button's layout text is replaced here with a permission-denied string.
        attachText2TextView(
                dialog.findViewById(R.id.cancel_btn), R.string.hiscenario_phone_permission_denied_text);
    }

    /**
     * Same as the three-argument form with no callbacks; the button handlers skip the null tasks.
     */
    public static void showCommonAPPsPermissionDeniedDialog(Context context) {
        showCommonAPPsPermissionDeniedDialog(context, null, null);
    }

    /**
     * Continues only when a dialog was built, so a null context ends the call after the warning.
     * Text is filled synchronously while the show is deferred, so the dialog is complete when it
     * appears.
     */
    public static void showCommonAPPsPermissionDeniedDialog(
            Context context, Runnable successTask, Runnable failTask) {
        final CommonTitleDialog dialog =
                showCommonPermissionDeniedDialog(context, successTask, failTask);
        if (dialog != null) {
            fillTextInfo(
                    dialog,
                    context,
                    R.string.hiscenario_app_permission_apps_title,
                    R.string.hiscenario_app_permission_apps_reason);
            // Splitting a literal without commas yields a one-element array; the location and
            // storage variants split into two names each.
            PermissionHelper.INSTANCE.showRationaleDialogForContext(
                    "com.android.permission.GET_INSTALLED_APPS".split(","), context);
            showPermissionDenyDialog(context, dialog);
        }
    }

    public static void showCommonContactPermissionDeniedDialog(
            Context context, Runnable successTask, Runnable failTask) {
        final CommonTitleDialog dialog =
                showCommonPermissionDeniedDialog(context, successTask, failTask);
        if (dialog != null) {
            fillTextInfo(
                    dialog,
                    context,
                    R.string.hiscenario_app_permission_contact_title,
                    R.string.hiscenario_app_permission_contact_reason);
            PermissionHelper.INSTANCE.showRationaleDialogForContext(
                    "android.permission.READ_CONTACTS".split(","), context);
            showPermissionDenyDialog(context, dialog);
        }
    }

    public static void showCommonLocationPermissionDeniedDialog(
            Context context, Runnable successTask, Runnable failTask) {
        final CommonTitleDialog dialog =
                showCommonPermissionDeniedDialog(context, successTask, failTask);
        if (dialog != null) {
            fillTextInfo(
                    dialog,
                    context,
                    R.string.hiscenario_app_permission_location_title,
                    R.string.hiscenario_app_permission_location_reason);
            // The comma split gives two elements: the coarse and the fine location permission
            // names.
            PermissionHelper.INSTANCE.showRationaleDialogForContext(
                    "android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".split(","),
                    context);
            showPermissionDenyDialog(context, dialog);
        }
    }

    public static void showCommonMicroPhonePermissionDeniedDialog(Context context) {
        showCommonMicroPhonePermissionDeniedDialog(context, null, null);
    }

    public static void showCommonMicroPhonePermissionDeniedDialog(
            Context context, Runnable successTask, Runnable failTask) {
        final CommonTitleDialog dialog =
                showCommonPermissionDeniedDialog(context, successTask, failTask);
        if (dialog != null) {
            fillTextInfo(
                    dialog,
                    context,
                    R.string.hiscenario_app_permission_microphone_title,
                    R.string.hiscenario_app_permission_microphone_reason);
            PermissionHelper.INSTANCE.showRationaleDialogForContext(
                    "android.permission.RECORD_AUDIO".split(","), context);
            showPermissionDenyDialog(context, dialog);
        }
    }

    /**
     * Inflates the shared permission layout, wraps it in a CommonTitleDialog and wires both
     * buttons, but does not show the dialog. Returns null when the context or its resources are
     * null, and every public entry checks for that. The back key and outside touches are disabled,
     * so only the two buttons close the dialog.
     */
    private static CommonTitleDialog showCommonPermissionDeniedDialog(
            final Context context, final Runnable successTask, final Runnable failTask) {
        if ((context != null) && (context.getResources() != null)) {
            final View dialogLayout =
                    LayoutInflater.from(context).inflate(R.layout.hiscenario_permission_dialog, null);
            final View cancel = dialogLayout.findViewById(R.id.cancel_btn);
            final View ok = dialogLayout.findViewById(R.id.ok_btn);
            final CommonTitleDialog.Builder builder = new CommonTitleDialog.Builder(context);
            builder.setContentView(dialogLayout);
            final CommonTitleDialog dialog = builder.build();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // OK order: PermissionHelper's dialog is dismissed, goToApplicationDetail is called
            // with this app's package name, and successTask runs if given. This dialog is then
            // dismissed and the click is reported to ViewClickInstrumentation.
            ok.setOnClickListener(
                    v -> {
                        FastLogger.info("ok dialog");
                        PermissionHelper.INSTANCE.dismissDialog();
                        ScenarioCommonUtil.goToApplicationDetail(context, context.getPackageName());
                        if (successTask != null) {
                            successTask.run();
                        }
                        FastLogger.info("ok dialog finish");
                        dialog.dismiss();
                        ViewClickInstrumentation.clickOnView(v);
                    });
            // Cancel mirrors OK without the navigation: PermissionHelper's dialog is dismissed,
            // failTask runs if given, then this dialog closes.
            cancel.setOnClickListener(
                    v -> {
                        FastLogger.info("cancel dialog");
                        PermissionHelper.INSTANCE.dismissDialog();
                        if (failTask != null) {
                            failTask.run();
                        }
                        dialog.dismiss();
                        ViewClickInstrumentation.clickOnView(v);
                    });
            return dialog;
        }
        FastLogger.warn("context is empty, will cancel show dialog");
        return null;
    }

    public static void showCommonStoragePermissionDeniedDialog(
            Context context, Runnable successTask, Runnable failTask) {
        final CommonTitleDialog dialog =
                showCommonPermissionDeniedDialog(context, successTask, failTask);
        if (dialog != null) {
            fillTextInfo(
                    dialog,
                    context,
                    R.string.hiscenario_app_permission_storage_title,
                    R.string.hiscenario_app_permission_storage_reason);
            PermissionHelper.INSTANCE.showRationaleDialogForContext(
                    "android.permission.READ_EXTERNAL_STORAGE,android.permission.WRITE_EXTERNAL_STORAGE".split(","),
                    context);
            showPermissionDenyDialog(context, dialog);
        }
    }

    /**
     * Callback-free shortcuts for the contact, location and storage variants follow this pattern.
     */
    public static void showContactPermissionDeniedDialog(Context context) {
        showCommonContactPermissionDeniedDialog(context, null, null);
    }

    public static void showLocationPermissionDeniedDialog(Context context) {
        showCommonLocationPermissionDeniedDialog(context, null, null);
    }

    /**
     * The Activity state is checked when the delayed task runs, not at call time, so an Activity
     * that finished or was destroyed within the 300 ms gets no dialog. A context that is not an
     * Activity never shows the dialog, even though it was built and filled.
     */
    private static void showPermissionDenyDialog(final Context context, final CommonTitleDialog dialog) {
        HiScenario.INSTANCE.getUIHandler().postDelayed(() -> {
            if (context instanceof Activity) {
                Activity top = (Activity) context;
                if (!top.isFinishing() && !top.isDestroyed() && dialog != null) {
                    dialog.show();
                }
            }
        }, 300L);
    }

    public static void showStoragePermissionDeniedDialog(Context context) {
        showCommonStoragePermissionDeniedDialog(context, null, null);
    }
}
