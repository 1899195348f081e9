/*
 * Runs the checks that must pass before a scan starts and shows a dialog for each check that
 * fails. checkScanPrerequisites chains them in order: a connected Wi-Fi or mobile network, then an
 * HMS login, then a check chosen by the scan type read from DataBaseApi. The first failing step
 * shows its dialog and returns false. Dialog builders are made on the calling thread, while
 * create, show and dismiss are posted to mainHandler. The Wi-Fi guide dialog goes through
 * DialogHelper instead and is kept in no field.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

/**
 * Holds the dialogs shown around the scan entry point in static fields, so only the latest dialog
 * of each kind can be dismissed later. scanFlag is cleared while a login or tip dialog is showing
 * and set again from their OK buttons or when dismissIfShowing closes them.
 */
public class ScanDialogHelper {
    public static final String TAG = "aga";
    public static CustomDialog hiLinkDialog;
    public static CustomDialog loginDialog;
    public static CustomDialog noSupportDialog;
    public static CustomDialog tipDialog;
    /**
     * Bound to the main looper, so posted dialog work runs on the UI thread whichever thread calls
     * in.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True while no login or tip dialog holds the scan; read through getScanFlag.
     */
    public static boolean scanFlag = true;

    /**
     * Calls applyWindowTheme with the dialog's own context; refreshDialog uses it on each dialog
     * that is showing.
     */
    public static void dismissDialog(CustomDialog dialog) {
        dialog.applyWindowTheme(dialog.getContext());
    }

    public static void checkNetworkAndRefresh(Context context) {
        // With an active network the login is started through HmsAccountManager; without one, only
        // a toast is shown.
        if (WifiUtils2.isActiveNetworkConnected(context)) {
            HmsAccountManager.login(null, true);
        } else {
            ToastUtil.showShortToast(context, context.getString(R.string.login_success_unnet));
        }
    }

    /**
     * Each dialog is checked and queued separately, and every one found showing also sets scanFlag
     * true when its runnable runs.
     */
    public static void dismissAllDialogs() {
        dismissIfShowing(loginDialog);
        dismissIfShowing(tipDialog);
        dismissIfShowing(hiLinkDialog);
        dismissIfShowing(noSupportDialog);
    }

    /**
     * The dialog cannot be cancelled, so only its OK button closes it; that button sets scanFlag
     * true and retries the network check and login.
     */
    public static void showLoginPrompt(final Context context) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context).setStyle(CustomDialog.Style.NORMAL_NEW).setTitleRes(R.string.IDS_plugin_update_prompt_title).setMessageRes(R.string.no_login).setCancelable(false).setPositiveButtonRes(R.string.IDS_common_ok, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            @HAInstrumented
            public void onClick(DialogInterface dialogInterface, int which) {
                ScanDialogHelper.dismissInterface(dialogInterface);
                ScanDialogHelper.setScanFlag(true);
                ScanDialogHelper.retryNetworkCheck(context);
                // Reports the click to the HiAnalytics instrumentation after the dialog's own
                // handling.
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        });
        mainHandler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ScanDialogHelper.showLoginDialog(builder);
            }
        });
    }

    public static void showHiLinkTip(final Context context, String str) {
        // Only an Activity that is not finishing can show this dialog; any other context returns
        // with nothing shown.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context).setStyle(CustomDialog.Style.NORMAL_NEW).setTitleRes(R.string.IDS_plugin_update_prompt_title).setMessage(str).setCancelable(false).setPositiveButtonRes(R.string.IDS_common_ok, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            @HAInstrumented
            public void onClick(DialogInterface dialogInterface, int which) {
                // This OK button leaves scanFlag alone, and showing this dialog does not clear it
                // either.
                ScanDialogHelper.dismissInterface(dialogInterface);
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        });
        mainHandler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ScanDialogHelper.showHiLinkDialog(builder);
            }
        });
    }

    public static void showTipMessage(Context context, String str) {
        // A null context or a finishing Activity shows nothing; other contexts, including ones
        // that are not an Activity, go on.
        if (context == null) {
            return;
        }
        if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
            return;
        }
        final CustomDialog.Builder cancelable = new CustomDialog.Builder(context).setTitleRes(R.string.IDS_plugin_update_prompt_title).setMessage(str).setCancelable(false).setPositiveButtonRes(R.string.IDS_common_ok, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i) {
                // onTipOkClick dismisses the dialog and sets scanFlag back to true.
                ScanDialogHelper.onTipOkClick(dialogInterface, i);
            }
        });
        mainHandler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ScanDialogHelper.showTipDialog(cancelable);
            }
        });
    }

    public static void showNoSupportHiLink(Context context) {
        // Shows nothing for a context that is not an Activity or is finishing.
        if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
            final CustomDialog.Builder cancelable = new CustomDialog.Builder(context).setTitleRes(R.string.deviceadd_ui_sdk_add_device_scan_no_sup_reg_hilink_title).setMessageRes(R.string.add_device_scan_no_sup_reg_hilink_msg).setCancelable(false).setPositiveButtonRes(R.string.IDS_common_ok, new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                @HAInstrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    ScanDialogHelper.dismissInterface(dialogInterface);
                    // Posts a check_app_update event on EventBus4 right after the dismissal call.
                    EventBus4.post(new EventBus4.Event2("check_app_update"));
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                }
            });
            mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ScanDialogHelper.showNoSupportDialog(cancelable);
                }
            });
        }
    }

    public static void showWifiGuideDialog(final Context context) {
        FragmentActivity fragmentActivity = null;
        if (context == null) {
            return;
        }
        // DialogHelper needs a FragmentActivity; any other context returns without a dialog.
        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        }
        if (fragmentActivity == null) {
            return;
        }
        String string = context.getString(R.string.add_device_wifi_status_err);
        String string2 = context.getResources().getString(R.string.add_device_home_wifi_guide_apply);
        int color = ContextCompat.getColor(context, R.color.add_device_home_wifi_guide_apply_button_color);
        int color2 = ContextCompat.getColor(context, R.color.add_device_dialog_cancel_button_color);
        String string3 = context.getResources().getString(R.string.add_device_dialog_btn_cancle);
        DialogInfo dialogInterface2 = new DialogInfo(null, string);
        dialogInterface2.setOkText(string2);
        dialogInterface2.setDialogType(color);
        dialogInterface2.setCancelText(string3);
        dialogInterface2.setStyleMode(color2);
        // OK opens the system Wi-Fi settings screen; Cancel only writes a log line.
        dialogInterface2.setButtonListeners(new DialogInfo.OkButtonListener() {
            @Override
            public final void onOkButtonClick(View view) {
                ScanDialogHelper.openWifiSettings(context, view);
            }
        }, new DialogInfo.CancelButtonListener() {
            @Override
            public final void onCancelButtonClick(View view) {
                ScanDialogHelper.onCancelClicked(view);
            }
        });
        // This dialog is kept in none of the static fields, so dismissAllDialogs and refreshDialog
        // never reach it.
        DialogHelper.showCommonDialog(fragmentActivity, dialogInterface2);
    }

    public static void dismissIfShowing(final CustomDialog customDialog) {
        // The dialog reference is captured now, so the runnable dismisses this instance even if
        // the static field is replaced before it runs.
        if (customDialog != null && customDialog.isShowing()) {
            mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ScanDialogHelper.dismissSafely(customDialog);
                    // Its OK button can no longer set the flag again, so it is set here.
                    ScanDialogHelper.setScanFlag(true);
                }
            });
        }
    }

    public static void dismissInterface(DialogInterface dialogInterface) {
        dismissSafely(dialogInterface);
    }

    public static boolean setScanFlag(boolean z) {
        // Returns its argument so the call can sit inside an expression.
        scanFlag = z;
        return z;
    }

    public static void retryNetworkCheck(Context context) {
        checkNetworkAndRefresh(context);
    }

    public static void dismissSafely(DialogInterface dialogInterface) {
        // A null dialog is ignored.
        if (dialogInterface == null) {
            return;
        }
        // IllegalArgumentException and BadTokenException from dismiss are caught and logged and do
        // not reach the caller; the log text names showNoScanDialog whichever dialog it was.
        try {
            dialogInterface.dismiss();
        } catch (IllegalArgumentException unused) {
            LogUtil4.errorWithFile(true, TAG, "showNoScanDialog--string--IllegalArgumentException");
        } catch (WindowManager.BadTokenException unused2) {
            LogUtil4.errorWithFile(true, TAG, "showNoScanDialog--string--BadTokenException");
        }
    }

    public static boolean checkUnlogin(Context context) {
        // Network type 1 passes; any other value shows the unlogin tip and fails.
        if (DataBaseApi.getNetworkType() == 1) {
            return true;
        }
        showTipMessage(context, AppGlobals.getString3(R.string.add_device_scan_unlogin));
        return false;
    }

    public static boolean checkLogin(Context context) {
        // A null context fails without showing a dialog.
        if (context == null) {
            return false;
        }
        if (HmsAccountManager.isHmsLoggedIn()) {
            return true;
        }
        showLoginPrompt(context);
        return false;
    }

    /**
     * The sense is inverted against the other checks: true means the limit is hit. A home with
     * 1000 or more devices, for example exactly 1000, shows the device_full tip and returns true;
     * 999 returns false with no dialog.
     */
    public static boolean checkDeviceLimit(Context context) {
        if (context == null) {
            return false;
        }
        if (HomeDataBaseApi.getHomeDeviceCount(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId()) >= 1000) {
            showTipMessage(context, AppGlobals.getString3(R.string.device_full));
            LogUtil4.warnWithFile(true, TAG, "Home devices is limited");
            return true;
        }
        return false;
    }

    public static boolean checkHiLinkEnabled(Context context) {
        // The no-support dialog takes priority when DeviceListFilter reports such a device; only
        // otherwise is the registration type checked.
        if (!DeviceListFilter.isNoSupportDeviceAbsent()) {
            showNoSupportHiLink(context);
            return false;
        } else if (!LocalRouterHelper.isRegTypeSupported()) {
            showHiLinkTip(context, DeviceListFilter.getOtherHiLinkTipString());
            return false;
        } else {
            return true;
        }
    }

    public static boolean handleScanType(Context context) {
        boolean z;
        // A null context fails before the scan type is read.
        if (context == null) {
            return false;
        }
        int scanType = DataBaseApi.getScanType();
        LogUtil4.infoWithFile(true, TAG, "Scan type: ", Integer.valueOf(scanType));
        // these scan types need no further check
        if (scanType == -6 || scanType == -5 || scanType == -4 || scanType == -1 || scanType == 0 || scanType == 1 || scanType == 2 || scanType == 4) {
            z = true;
        } else {
            z = false;
        }
        // The explicit cases override z: -3 shows the Wi-Fi guide and fails, -2 and 3 defer to
        // their checks, and -1 passes. Every other type falls to z, so 2 passes while 5 or -7 fail
        // with no dialog.
        switch (scanType) {
            case -3:
                showWifiGuideDialog(context);
                return false;
            case -2:
                return checkHiLinkEnabled(context);
            case -1:
                return true;
            case 3:
                return checkUnlogin(context);
            default:
                return z;
        }
    }

    public static boolean checkScanPrerequisites(Context context) {
        // Offline means neither Wi-Fi nor mobile is connected; the tip text is chosen by whether
        // the device is a pad, and the login check is never reached.
        if (!WifiUtils2.isWifiNetworkConnected(context) && !WifiUtils2.isMobileNetworkConnected(context)) {
            String string3 = LayoutSizeUtil.isPadDevice() ? AppGlobals.getString3(R.string.add_device_wifisetting_tips_pad) : AppGlobals.getString3(R.string.add_device_wifisetting_tips_phone);
            showTipMessage(context, String.format(LocaleUtil4.getDefaultLocale(), string3));
            return false;
        } else if (!checkLogin(context)) {
            return false;
        } else {
            return handleScanType(context);
        }
    }

    public static boolean getScanFlag() {
        return scanFlag;
    }

    public static void showLoginDialog(CustomDialog.Builder builder) {
        // The new dialog replaces the stored reference; an earlier login dialog is not dismissed
        // here.
        CustomDialog create = builder.create();
        loginDialog = create;
        create.show();
        // scanFlag is cleared only if show actually left the dialog on screen.
        if (loginDialog.isShowing()) {
            scanFlag = false;
        }
    }

    public static void showHiLinkDialog(CustomDialog.Builder builder) {
        // Stored for later dismissal but, unlike the login and tip dialogs, it leaves scanFlag as
        // it is.
        CustomDialog create = builder.create();
        hiLinkDialog = create;
        create.show();
    }

    @HAInstrumented
    public static void onTipOkClick(DialogInterface dialogInterface, int i) {
        dismissSafely(dialogInterface);
        // Sets the field directly, with the same effect as setScanFlag(true).
        scanFlag = true;
        ViewClickInstrumentation.clickOnDialog(dialogInterface, i);
    }

    public static void showTipDialog(CustomDialog.Builder builder) {
        CustomDialog create = builder.create();
        tipDialog = create;
        create.show();
        if (tipDialog.isShowing()) {
            scanFlag = false;
        }
    }

    public static void showNoSupportDialog(CustomDialog.Builder builder) {
        // Stored like the HiLink dialog and likewise leaves scanFlag unchanged.
        CustomDialog create = builder.create();
        noSupportDialog = create;
        create.show();
    }

    public static void openWifiSettings(Context context, View view) {
        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        // Starts the system Wi-Fi settings screen through ActivityStarter's checked start.
        ActivityStarter.getInstance().startActivityChecked(context, intent);
    }

    public static void onCancelClicked(View view) {
        LogUtil4.errorWithFile(true, TAG, "onCancelButtonClick");
    }

    /**
     * 配置变化后，按新配置刷新正在显示的扫描弹框
     */
    public static void refreshDialog() {
        // Reads the four static fields at call time, so only the latest dialog of each kind is
        // handled.
        for (CustomDialog dialog : new CustomDialog[] {loginDialog, tipDialog, hiLinkDialog, noSupportDialog}) {
            if (dialog != null && dialog.isShowing()) {
                dismissDialog(dialog);
            }
        }
    }

    /**
     * 其他HiLink设备提示：按当前扫描类型给出对应弹框
     */
    public static void showOtherHiLinkDialog(Context context) {
        // The boolean result is dropped; only the dialogs that handleScanType may show matter
        // here.
        handleScanType(context);
    }
}
