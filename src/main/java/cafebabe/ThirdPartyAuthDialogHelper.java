/*
 * Shows a dialog saying a third-party account authorization has expired, then routes the user on
 * from it. handleAuthIntent or showDialogForDevice stores the device in currentDevice.
 * showAuthDialog then builds an owner or member dialog and keeps it in currentDialog. The button
 * handlers call finishAuthFlow, which dismisses the dialog. It then either returns to the main
 * screen and opens account binding, or closes a shortcut screen. Both fields are static, so only
 * one dialog and one device are tracked at a time.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdAccountBindActivity;

public class ThirdPartyAuthDialogHelper {
    public static final String TAG = "ubc";
    /**
     * The dialog on screen, or null. showAuthDialog sets it; dismiss, cancel or a failed show
     * clears it.
     */
    public static Dialog currentDialog;

    /**
     * Set by showDialogForDevice. showDialogForBrand, finishAuthFlow and startBindActivity read it
     * and assume it is not null.
     */
    public static ThirdPartyAppInfo currentDevice;

    public static void dismissDialog() {
        if (currentDialog != null) {
            if (currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
            currentDialog = null;
        }
    }

    public static void handleAuthIntent(Context context, Intent intent) {
        // When CustCommUtil.n returns false for "thirdDevice", the intent is ignored.
        if (!CustCommUtil.n("thirdDevice")) {
            return;
        }
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String thirdPartyId = safeIntent.getStringExtra("thirdPartyId");
        String role = safeIntent.getStringExtra("role");
        // An unknown thirdPartyId makes the lookup return null, and no dialog is shown.
        ThirdPartyAppInfo thirdPartyAppInfo = ThirdPartyManager.getThirdPartyInfoById(thirdPartyId);
        if (thirdPartyAppInfo != null) {
            showDialogForDevice(context, thirdPartyAppInfo, role);
        }
    }

    public static void showDialogForDevice(Context context, ThirdPartyAppInfo thirdPartyAppInfo, String role) {
        if (!CustCommUtil.n("thirdDevice")) {
            return;
        }
        // An empty role counts as owner, so the owner dialog with its agree button appears.
        if (TextUtils.isEmpty(role)) {
            role = "owner";
        }
        if (thirdPartyAppInfo != null) {
            currentDevice = thirdPartyAppInfo;
            showDialogForBrand(context, role);
        }
    }

    public static void showDialogForBrand(Context context, String role) {
        showAuthDialog(context, currentDevice.getBrandName(), role);
    }

    public static void showAuthDialog(Context context, String brandName, String role) {
        // A dialog that is still showing is replaced, so at most one dialog is tracked.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        currentDialog = (TextUtils.equals(role, "owner") ? buildOwnerDialog(context, brandName) : buildMemberDialog(context, brandName)).create();
        final Dialog dialog = currentDialog;
        // Clears currentDialog on cancel only if it still points to this dialog, so cancelling an
        // older dialog cannot drop a newer one.
        dialog.setOnCancelListener(dialogInterface -> {
            if (currentDialog == dialog) {
                currentDialog = null;
            }
        });
        // Showing can fail when the context's window is gone or not yet attached. The failure is
        // logged and swallowed, and currentDialog is cleared.
        try {
            currentDialog.show();
        } catch (IllegalArgumentException e) {
            currentDialog = null;
            LogUtil4.errorWithFile(true, TAG, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            currentDialog = null;
            LogUtil4.errorWithFile(true, TAG, "dialog show error badTokenException");
        }
    }

    /**
     * Member dialog: a single acknowledgement button ends the flow without binding.
     */
    public static CustomDialog.Builder buildMemberDialog(Context context, String brandName) {
        return new CustomDialog.Builder(context).setTitleRes(R.string.smarthome_third_auth_expiry_notice_operation_title).setMessage(context.getString(R.string.smarthome_third_auth_error_content_member, brandName, brandName)).setCancelable(true).setStyle(CustomDialog.Style.NORMAL_NEW).setNegativeButtonRes(R.string.hw_common_ui_custom_dialog_btn_i_know, (dialogInterface, i) -> {
            onMemberDialogOk(dialogInterface, i);
        });
    }

    /**
     * Owner dialog: cancel ends the flow without binding, and agree asks for binding.
     */
    public static CustomDialog.Builder buildOwnerDialog(Context context, String brandName) {
        return new CustomDialog.Builder(context).setTitleRes(R.string.smarthome_third_auth_expiry_notice_operation_title).setMessage(context.getString(R.string.smarthome_third_auth_error_content_owner, brandName, brandName)).setCancelable(true).setStyle(CustomDialog.Style.NORMAL_NEW).setNegativeButtonRes(R.string.hiscenario_cancel, (dialogInterface, i) -> {
            onOwnerDialogCancel(dialogInterface, i);
        }).setPositiveColorRes(R.color.emui_feed_botton_color).setPositiveTextColor(R.color.emui_feed_botton_color).setPositiveButtonRes(R.string.smarthome_third_auth_expiry_notice_agree, (dialogInterface, i) -> {
            onOwnerDialogAgree(dialogInterface, i);
        });
    }

    public static void finishAuthFlow(boolean needBind) {
        dismissDialog();
        // Binding happens only when asked for and a non-empty access token is stored for the
        // current device. Otherwise, including agree with no token, the flow closes a
        // ShortCutExecActivity if one is on top.
        if (needBind && !TextUtils.isEmpty(MineDataBaseApi.getThirdAccessToken(currentDevice.getThirdPartyId()))) {
            // The stack is unwound to MainActivity first, so the bind screen opens above it.
            openMainActivity();
            startBindActivity();
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity != null && TextUtils.equals(currentActivity.getClass().getName(), ShortCutExecActivity.class.getName())) {
            currentActivity.finish();
        }
    }

    public static void startBindActivity() {
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            Intent intent = new Intent(currentActivity, ThirdAccountBindActivity.class);
            // Uses the same "thirdPartyId" extra name that handleAuthIntent reads.
            intent.putExtra("thirdPartyId", currentDevice.getThirdPartyId());
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                currentActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil4.errorWithFile(true, TAG, "Activity Not Found Exception");
            }
        }
    }

    @HAInstrumented
    public static void onMemberDialogOk(DialogInterface dialogInterface, int i) {
        // Analytics hears of the click only after the flow has finished.
        finishAuthFlow(false);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, i);
    }

    @HAInstrumented
    public static void onOwnerDialogCancel(DialogInterface dialogInterface, int i) {
        finishAuthFlow(false);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, i);
    }

    @HAInstrumented
    public static void onOwnerDialogAgree(DialogInterface dialogInterface, int i) {
        finishAuthFlow(true);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, i);
    }

    public static void openMainActivity() {
        ActivityStackManager.getInstance().finishActivitiesAbove(MainActivity.class.getName());
    }
}
