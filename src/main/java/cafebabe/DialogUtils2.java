/*
 * Builds the app's blocking dialogs for account-region errors, account switching, a failed service
 * binding and a missing service, plus a helper that makes button text shrink to fit. Each factory
 * logs a warning and returns null when the activity or resources are null, so callers must check
 * the result before showing it. The CustomDialog factories return an unbuilt builder, leaving
 * creation and display to the caller, while the account switch factory returns a ready dialog.
 * Every click listener ends by reporting the click through ViewClickInstrumentation, including on
 * its early-return path.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.HmsPermissionSettingGuideActivity;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.HwCustomButtonAlertDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * 工具类
 */
public class DialogUtils2 {
    /**
     * Log tag shared by every log call in this class; the anonymous listeners read it through
     * getTag.
     */
    public static final String TAG = "vs0";

    public static String getTag() {
        return TAG;
    }

    /**
     * 创建区域选择弹窗
     *
     * @param activity  Activity实例
     * @param resources Resource实例
     * @return dialogBuilder
     */
    public static CustomDialog.Builder createAreaDialog(final Activity activity, final Resources resources) {
        if (activity == null || resources == null) {
            LogUtil4.warnWithFile(true, TAG, "Activity or resources is null");
            return null;
        }
        // The dialog cannot be cancelled and does not dismiss on button clicks, so it stays on
        // screen after either button is pressed unless something else dismisses it; the height
        // factor is the character count of the switch-account label, e.g. a 14-character label
        // passes 14.
        return new CustomDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.dialog_area_title))
                .setStyle(CustomDialog.Style.NORMAL_NEW)
                .setDismissOnClick(false)
                .setMessage(resources.getString(R.string.child_account_login_dialog_message_new))
                .setHeightFactor(resources.getString(R.string.grs_change_huawei_account).length())
                .setPositiveButton2(resources.getString(R.string.grs_change_huawei_account),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @HAInstrumented
                            public void onClick(DialogInterface dialog, int whichButton) {
                                LogUtil4.infoWithFile(true, DialogUtils2.getTag(), "Switch account");
                                // Without an application context neither the network check nor the
                                // toast can run, so the click is only reported.
                                Context applicationContext = AppGlobals.getAppContext();
                                if (applicationContext == null) {
                                    ViewClickInstrumentation.clickOnDialog(dialog, whichButton);
                                    return;
                                }
                                // Reinitialization after logout runs only when the network is
                                // available; offline, the user gets a no-network toast instead.
                                if (NetworkUtil.isNetworkAvailable(applicationContext)) {
                                    DeviceControlUtil.reinitializeAfterLogout(activity);
                                } else {
                                    ToastUtil
                                            .showBottomToast(applicationContext, resources
                                                    .getString(R.string.feedback_no_network_connection_prompt));
                                }
                                ViewClickInstrumentation.clickOnDialog(dialog, whichButton);
                            }
                        })
                .setNegativeButton(resources.getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @HAInstrumented
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Logs the account out first, then posts the kill-all-process
                                // event on EventBus4, so logout is issued before process teardown
                                // is requested.
                                LogUtil4.infoWithFile(true, DialogUtils2.getTag(), "Exit application");
                                DeviceControlUtil.logoutAccount();
                                EventBus4.post(new EventBus4.Event2("action_kill_all_process"));
                                ViewClickInstrumentation.clickOnDialog(dialog, whichButton);
                            }
                        });
    }

    /**
     * 创建切换区域Dialog
     *
     * @param activity  Activity实例
     * @param resources Resource实例
     * @return 账号切换弹窗
     */
    public static HwCustomButtonAlertDialog createAccountSwitchDialog(
            final MainActivity activity, final Resources resources) {
        if (activity == null || resources == null) {
            LogUtil4.warnWithFile(true, TAG, "Activity or resources is null");
            return null;
        }
        // Labels are upper-cased with Locale.ENGLISH so the result does not depend on the device
        // locale, for example the Turkish dotted i rule.
        String changeHuawei = AppGlobals.getString3(R.string.grs_change_huawei_account)
                .toUpperCase(Locale.ENGLISH);
        String switchRegionAccount = AppGlobals.getString3(R.string.grs_change_huawei_account_switch_region)
                .toUpperCase(Locale.ENGLISH);
        // When the brand check is true the switch-region entry becomes an empty string instead of
        // being removed, so the list always holds three entries in the same order.
        String changeAccount = BrandManager.getInstance().isTypeTwo() ? "" : switchRegionAccount;
        String exitAccount = AppGlobals.getString3(R.string.grs_change_huawei_account_exit)
                .toUpperCase(Locale.ENGLISH);
        ArrayList<String> items = new ArrayList<>(Arrays.asList(changeHuawei, changeAccount, exitAccount));
        // The account error message serves as the dialog message both through the constructor and
        // through setMessage.
        String title = AddDeviceHelper3.getAccountErrorMessage(activity);
        HwCustomButtonAlertDialog dialog = new HwCustomButtonAlertDialog(
                activity, resources.getString(R.string.grs_change_huawei_account_title), title, items);
        dialog.setMessage(title);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 绑定失败对话框
     *
     * @param activity  Activity实例
     * @param resources Resource实例
     * @return 对话框
     */
    public static CustomDialog.Builder createBindFailDialog(final Activity activity, final Resources resources) {
        if (activity == null || resources == null) {
            LogUtil4.warnWithFile(true, TAG, "Activity or resources is null");
            return null;
        }
        // Cancellation is disabled, leaving the positive button, which opens the permission
        // setting guide screen, as the dialog's only action.
        return new CustomDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.hms_bind_fail_title))
                .setStyle(CustomDialog.Style.NORMAL_NEW)
                .setMessage(resources.getString(R.string.hms_bind_fail_message))
                .setPositiveButton2(resources.getString(R.string.hms_bind_fail_click_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @HAInstrumented
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent intent = new Intent();
                                // An explicit class name targets the guide activity inside this
                                // app, using the captured activity as the package context.
                                intent.setClassName(activity, HmsPermissionSettingGuideActivity.class.getName());
                                Activity activity1 = activity;
                                try {
                                    // The analytics hook sees the intent before startActivity; a
                                    // missing activity is logged and swallowed so the click is
                                    // still reported below.
                                    ActivityInstrumentation.instrumentStartActivity(intent);
                                    activity1.startActivity(intent);
                                } catch (ActivityNotFoundException unused) {
                                    LogUtil4.errorWithFile(true, DialogUtils2.getTag(), "not found activity");
                                }
                                ViewClickInstrumentation.clickOnDialog(dialog, whichButton);
                            }
                        });
    }

    /**
     * 创建没有HMS
     *
     * @param activity  Activity实例
     * @param resources Resource实例
     * @return dialogBuilder
     */
    public static CustomDialog.Builder createHmsMissingDialog(final Activity activity, final Resources resources) {
        if (activity == null || resources == null) {
            LogUtil4.warnWithFile(true, TAG, "Activity or resources is null");
            return null;
        }
        // Same non-cancellable style and title as the bind failure dialog, but with its own
        // message and an OK button whose listener only logs and reports the click.
        return new CustomDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.hms_bind_fail_title))
                .setStyle(CustomDialog.Style.NORMAL_NEW)
                .setMessage(resources.getString(R.string.hms_missing_message))
                .setPositiveButton2(resources.getString(R.string.IDS_common_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @HAInstrumented
                            public void onClick(DialogInterface dialog, int whichButton) {
                                LogUtil4.infoWithFile(true, DialogUtils2.getTag(), "showHmsMissingDialog ok button is clicked");
                                ViewClickInstrumentation.clickOnDialog(dialog, whichButton);
                            }
                        });
    }

    /**
     * 设置Button控件自适应
     *
     * @param autoSizeButton 需要调整的Button
     */
    public static void setAutoSizeForButton(TextView autoSizeButton) {
        if (autoSizeButton == null) {
            LogUtil4.warnWithFile(true, TAG, "autoSizeButton is null");
            return;
        }
        // One line plus uniform auto-size lets the label shrink from 16sp down to 9sp in 1sp
        // steps; text that still does not fit at 9sp is cut with an ellipsis at the end.
        autoSizeButton.setLines(1);
        // Type 1 is uniform auto-sizing; the next call replaces its default range with the 9 to
        // 16sp configuration.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(autoSizeButton, 1);
        TextViewCompat
                .setAutoSizeTextTypeUniformWithConfiguration(autoSizeButton, 9, 16,
                        1, TypedValue.COMPLEX_UNIT_SP);
        autoSizeButton.setEllipsize(TextUtils.TruncateAt.END);
    }
}
