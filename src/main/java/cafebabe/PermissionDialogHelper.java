/*
 * Shows dialogs that send the user to this app's system settings page, or that explain and then
 * request runtime permissions, through a lazily created shared instance. The three settings
 * dialogs share `dialogFragment`, so none opens while the previous one is still visible, and they
 * appear only when the context is a `FragmentActivity`. Their OK button opens
 * `APPLICATION_DETAILS_SETTINGS` with a `package:` URI built from the context's package name. The
 * reason dialog does not use that field; its OK button calls `ActivityCompat.requestPermissions`
 * with the caller's permissions and request code.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.app.login.R;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;

public class PermissionDialogHelper {
    public static final String TAG = "ww8";
    /**
     * `volatile` is what lets double-checked locking publish a fully constructed instance to other
     * threads.
     */
    public static volatile PermissionDialogHelper instance;
    public static final Object lock = new Object();
    /**
     * Holds the last settings dialog created; it is read only to skip showing a second one while
     * it is visible.
     */
    public BaseDialogFragment dialogFragment;

    /**
     * Notifies the caller's OK listener first, if there is one, and then opens the settings page;
     * with a null listener it only opens the page.
     */
    public static void notifyAndOpenAppSettings(DialogInfo2.OkButtonListener okButtonListener, Context context, View view) {
        if (okButtonListener != null) {
            okButtonListener.onOkButtonClick(view);
        }
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        ActivityStarter.getInstance().startActivityChecked(context, intent);
    }

    public static PermissionDialogHelper getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // racing threads from each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PermissionDialogHelper();
                }
            }
        }
        return instance;
    }

    public static void openAppSettings(Context context, View view) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        ActivityStarter.getInstance().startActivityChecked(context, intent);
    }

    public static void requestPermissions(FragmentActivity fragmentActivity, String[] permissions, int requestCode, View view) {
        // The outcome is delivered to the activity's permission-result callback under the same
        // `requestCode`.
        ActivityCompat.requestPermissions(fragmentActivity, permissions, requestCode);
    }

    public void showPermissionDeniedDialog(Context context, String message) {
        // The title comes from a fixed resource, so only the message must be non-empty.
        if (context == null || TextUtils.isEmpty(message)) {
            LogUtil4.warnWithFile(true, TAG, "context or dialogMessage is null ");
            return;
        }
        BaseDialogFragment baseDialogFragment = this.dialogFragment;
        // A dialog that exists but is not visible is replaced by the new one.
        if (baseDialogFragment == null || !baseDialogFragment.isVisible()) {
            DialogInfo2 dialogInfo2 = new DialogInfo2(context.getString(R.string.dialog_area_title), message);
            dialogInfo2.setOkText(context.getString(R.string.phone_permission_denied_setting));
            dialogInfo2.setCancelText(context.getString(R.string.feedback_permission_dialog_cancel));
            showDialog(dialogInfo2, context);
        }
    }

    public void showGoToSettingsDialog(Context context, String title, String message) {
        if (context != null && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(title)) {
            BaseDialogFragment baseDialogFragment = this.dialogFragment;
            if (baseDialogFragment == null || !baseDialogFragment.isVisible()) {
                DialogInfo2 dialogInfo2 = new DialogInfo2(title, message);
                dialogInfo2.setOkText(context.getString(R.string.app_go_to_seting));
                dialogInfo2.setCancelText(context.getString(R.string.app_cancel));
                // Auto-dismiss is turned off here, while the denied dialog keeps the default.
                dialogInfo2.setAutoDismiss(false);
                showDialog(dialogInfo2, context);
            }
        }
    }

    public final void showDialog(DialogInfo2 dialogInfo2, Context context) {
        // The cancel listener is null. For a context that is not a `FragmentActivity`, the
        // listeners are set but nothing is shown and `dialogFragment` is left unchanged.
        dialogInfo2.setButtonListeners(view -> openAppSettings(context, view), null);
        if (context instanceof FragmentActivity) {
            this.dialogFragment = DialogHelper.createDialog(dialogInfo2);
            DialogHelper.showDialog((FragmentActivity) context, this.dialogFragment);
        }
    }

    public void showGoToSettingsDialogWithCallback(Context context, String title, String message, DialogInfo2.OkButtonListener okButtonListener, DialogInfo2.CancelButtonListener cancelButtonListener) {
        if (context != null && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(title)) {
            BaseDialogFragment baseDialogFragment = this.dialogFragment;
            if (baseDialogFragment == null || !baseDialogFragment.isVisible()) {
                DialogInfo2 dialogInfo2 = new DialogInfo2(title, message);
                dialogInfo2.setOkText(context.getString(R.string.app_go_to_seting));
                dialogInfo2.setCancelText(context.getString(R.string.app_cancel));
                dialogInfo2.setAutoDismiss(false);
                // The OK handler wraps the caller's listener, and the caller's cancel listener is
                // passed through unchanged.
                dialogInfo2.setButtonListeners(view -> notifyAndOpenAppSettings(okButtonListener, context, view), cancelButtonListener);
                if (context instanceof FragmentActivity) {
                    this.dialogFragment = DialogHelper.createDialog(dialogInfo2);
                    DialogHelper.showDialog((FragmentActivity) context, this.dialogFragment);
                }
            }
        }
    }

    public void showReasonDialog(final FragmentActivity fragmentActivity, String message, final String[] permissions, final int requestCode) {
        // A negative request code is rejected, in line with the platform rule that permission
        // request codes be non-negative; the message may be empty, and the title is an empty
        // string.
        if (fragmentActivity == null || permissions == null || requestCode < 0) {
            LogUtil4.errorWithFile(true, TAG, "showReasonDialog: param invalid");
            return;
        }
        DialogInfo2 dialogInfo2 = new DialogInfo2("", message);
        dialogInfo2.setOkText(fragmentActivity.getString(R.string.app_allow));
        dialogInfo2.setCancelText(fragmentActivity.getString(R.string.app_refuse));
        dialogInfo2.setButtonListeners(view -> requestPermissions(fragmentActivity, permissions, requestCode, view), null);
        DialogHelper.showCommonDialog(fragmentActivity, dialogInfo2);
    }
}
