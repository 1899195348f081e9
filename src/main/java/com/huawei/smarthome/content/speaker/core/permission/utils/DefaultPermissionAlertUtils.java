/*
 * Shows dialogs that explain why a permission is needed, and can send the user to this app's
 * system settings page. Each method that shows a dialog first validates its inputs, then checks
 * and sets the shared static sIsRepeatTriggerFlag, so a second dialog from this class is refused
 * while one is pending. The flag is cleared when either button is clicked or when showing fails
 * with BadTokenException. The settingGuide overloads route through settingGuideForResult or their
 * own dialog, and their confirm paths call gotoSetting, which uses the request code to choose
 * between startActivityForResult and startActivity.
 */
package com.huawei.smarthome.content.speaker.core.permission.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.core.permission.dialog.PermissionPositiveRationaleDialog;
import com.huawei.smarthome.content.speaker.core.permission.dialog.PermissionRationaleDialog;
import com.huawei.smarthome.content.speaker.core.permission.dialog.PermissionRationaleDialogBuilder;
import com.huawei.smarthome.content.speaker.core.permission.interfaces.PermissionRationaleCallback;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

/**
 * 默认权限弹窗工具类
 *
 */
public class DefaultPermissionAlertUtils {
    /**
     * 无效请求码
     */
    private static final int INVALID_REQUEST_CODE = -1;
    private static final String TAG = DefaultPermissionAlertUtils.class.getSimpleName();
    /**
     * Shared by every dialog method here. It is true from the moment one of them starts building a
     * dialog until a button is clicked or show fails, so calls made in that window return without
     * showing anything.
     */
    private static boolean sIsRepeatTriggerFlag = false;

    private DefaultPermissionAlertUtils() {
    }

    /**
     * 提示用户打开权限
     *
     * @param activity 当前页面
     * @param explain  提示内容
     */
    public static void explainPermission(
            @NonNull final Activity activity, final String explain, final String cancelText, final String confirmText,
            final PermissionRationaleCallback rationaleCallback) {
        // When ObjectUtils.isEmpty reports any of the three texts or the callback as empty, the
        // call returns. No dialog is shown, no callback fires, and the flag is not touched.
        if (ObjectUtils.isEmpty(explain) || ObjectUtils.isEmpty(rationaleCallback)
                || ObjectUtils.isEmpty(cancelText) || ObjectUtils.isEmpty(confirmText)) {
            return;
        }
        // A dialog from this class is still pending, so this request is dropped and its callback
        // is never invoked.
        if (sIsRepeatTriggerFlag) {
            return;
        }
        // Set before the dialog is built. Every exit below (either button, or a failed show)
        // clears it again.
        sIsRepeatTriggerFlag = true;
        // The explain text fills the permission-name slot and the caller supplies both button
        // labels. Unlike settingGuideForResult, no separate explain text is set.
        PermissionRationaleDialogBuilder builder = new PermissionPositiveRationaleDialog.Builder(activity)
                .isCustomed(true).setPermissionName(explain).setCancelButtonText(cancelText)
                .setConfirmButtonText(confirmText)
                .setOnClickListener(new PermissionRationaleDialog.OnClickListener() {
                    @Override
                    public void onCancelClick(DialogInterface dialog) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Cleared before onReject runs, so a callback that immediately asks for
                        // another dialog from this class is not rejected.
                        sIsRepeatTriggerFlag = false;
                        rationaleCallback.onReject();
                    }

                    @Override
                    public void onConfirmClick(DialogInterface dialog) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        sIsRepeatTriggerFlag = false;
                        rationaleCallback.onAccept();
                    }
                });
        // BadTokenException means the window manager rejected the dialog's window, for example for
        // an activity that is no longer showing. The flag is reset so later calls can still show,
        // and the callback is not invoked.
        try {
            builder.build().show();
        } catch (WindowManager.BadTokenException exception) {
            Log.error(TAG, "show explainPermission fail");
            sIsRepeatTriggerFlag = false;
        }
    }

    /**
     * 跳转到设置界面
     *
     * @param activity    Context上下文
     * @param requestCode 待返回的状态码
     */
    public static void gotoSetting(@NonNull Activity activity, int requestCode) {
        // Targets the system app-details screen for this package, where permissions can be granted
        // by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // If no activity on the device handles the intent, nothing is launched and no error is
        // reported.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return;
        }
        // A requestCode of 0 or more launches for a result; -1 (INVALID_REQUEST_CODE) or lower
        // does a plain launch. For example, 100 leads to startActivityForResult(activity, intent,
        // 100), while -1 leads to startActivity.
        if (requestCode > INVALID_REQUEST_CODE) {
            ActivityUtil.startActivityForResult(activity, intent, requestCode);
        } else {
            ActivityUtil.startActivity(activity, intent);
        }
    }

    /**
     * setting guide
     *
     * @param activity Context上下文
     * @param title    权限标题
     * @param explain  权限描述
     */
    public static void settingGuide(@NonNull Activity activity, String title, String explain) {
        // Passes a null callback. settingGuideForResult null-checks it, so confirming only opens
        // settings.
        settingGuide(activity, title, explain, null);
    }

    /**
     * Shows a dialog with a title and an explanation. Confirm dismisses it, calls onAccept, then
     * opens app settings with requestCode; cancel dismisses it and calls onReject. Unlike
     * explainPermission, the callback may be null here.
     */
    public static void settingGuideForResult(
            @NonNull final Activity context, String title, String explain, int requestCode,
            final PermissionRationaleCallback permissionRationaleCallback) {
        if (ObjectUtils.isEmpty(title) || ObjectUtils.isEmpty(explain)) {
            return;
        }
        if (sIsRepeatTriggerFlag) {
            return;
        }
        sIsRepeatTriggerFlag = true;
        PermissionRationaleDialogBuilder builder = new PermissionPositiveRationaleDialog.Builder(context)
                .setPermissionName(title).setPermissionExplain(explain)
                .setOnClickListener(new PermissionRationaleDialog.OnClickListener() {
                    @Override
                    public void onCancelClick(DialogInterface dialog) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (permissionRationaleCallback != null) {
                            permissionRationaleCallback.onReject();
                        }
                        // Here the flag is cleared only after the callback has run, so a dialog
                        // requested from inside onReject is still refused.
                        sIsRepeatTriggerFlag = false;
                    }

                    @Override
                    public void onConfirmClick(DialogInterface dialog) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (permissionRationaleCallback != null) {
                            permissionRationaleCallback.onAccept();
                        }
                        // Runs after onAccept. When the request code is INVALID_REQUEST_CODE (as
                        // passed by settingGuide), this is a plain startActivity with no result.
                        gotoSetting(context, requestCode);
                        sIsRepeatTriggerFlag = false;
                    }
                });
        try {
            builder.build().show();
        } catch (WindowManager.BadTokenException exception) {
            Log.error(TAG, "show settingGuideForResult fail");
            sIsRepeatTriggerFlag = false;
        }
    }

    /**
     * setting guide
     *
     * @param activity                   Context上下文
     * @param title                      权限标题
     * @param explain                    权限描述
     * @param permissionRationaleCallback 自定义回调
     */
    public static void settingGuide(
            @NonNull Activity activity, String title, String explain,
            PermissionRationaleCallback permissionRationaleCallback) {
        if (ObjectUtils.isEmpty(title) || ObjectUtils.isEmpty(explain)) {
            return;
        }
        // INVALID_REQUEST_CODE makes gotoSetting launch settings without expecting a result.
        settingGuideForResult(activity, title, explain, INVALID_REQUEST_CODE, permissionRationaleCallback);
    }

    /**
     * Has the same checks and custom button labels as explainPermission. Confirm also opens app
     * settings without a result, then calls onAccept.
     */
    public static void settingGuide(
            @NonNull final Activity context, final String explain, final String cancelText, final String confirmText,
            final PermissionRationaleCallback permissionRationaleCallback) {
        if (ObjectUtils.isEmpty(explain) || ObjectUtils.isEmpty(permissionRationaleCallback)
                || ObjectUtils.isEmpty(cancelText) || ObjectUtils.isEmpty(confirmText)) {
            return;
        }
        if (sIsRepeatTriggerFlag) {
            return;
        }
        sIsRepeatTriggerFlag = true;
        PermissionRationaleDialogBuilder builder = new PermissionPositiveRationaleDialog.Builder(context)
                .isCustomed(true).setPermissionName(explain).setCancelButtonText(cancelText)
                .setConfirmButtonText(confirmText)
                .setOnClickListener(new PermissionRationaleDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick(DialogInterface dialog) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The order is: clear the flag, launch settings, then call onAccept.
                        // onAccept still fires when gotoSetting finds no settings activity and
                        // launches nothing.
                        sIsRepeatTriggerFlag = false;
                        gotoSetting(context, INVALID_REQUEST_CODE);
                        permissionRationaleCallback.onAccept();
                    }

                    @Override
                    public void onCancelClick(DialogInterface dialog) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        sIsRepeatTriggerFlag = false;
                        permissionRationaleCallback.onReject();
                    }
                });
        try {
            builder.build().show();
        } catch (WindowManager.BadTokenException exception) {
            Log.error(TAG, "show settingGuide fail");
            sIsRepeatTriggerFlag = false;
        }
    }
}
