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
    public static volatile PermissionDialogHelper instance;
    public static final Object lock = new Object();
    public BaseDialogFragment dialogFragment;

    public static void notifyAndOpenAppSettings(DialogInfo2.OkButtonListener okButtonListener, Context context, View view) {
        if (okButtonListener != null) {
            okButtonListener.onOkButtonClick(view);
        }
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        ActivityStarter.getInstance().startActivityChecked(context, intent);
    }

    public static PermissionDialogHelper getInstance() {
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

    public static void requestPermissions(FragmentActivity fragmentActivity, String[] strArr, int i, View view) {
        ActivityCompat.requestPermissions(fragmentActivity, strArr, i);
    }

    public void showPermissionDeniedDialog(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            LogUtil4.warnWithFile(true, TAG, "context or dialogMessage is null ");
            return;
        }
        BaseDialogFragment baseDialogFragment = this.dialogFragment;
        if (baseDialogFragment == null || !baseDialogFragment.isVisible()) {
            DialogInfo2 dialogInfo2 = new DialogInfo2(context.getString(R.string.dialog_area_title), str);
            dialogInfo2.setOkText(context.getString(R.string.phone_permission_denied_setting));
            dialogInfo2.setCancelText(context.getString(R.string.feedback_permission_dialog_cancel));
            showDialog(dialogInfo2, context);
        }
    }

    public void showGoToSettingsDialog(Context context, String str, String str2) {
        if (context != null && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str)) {
            BaseDialogFragment baseDialogFragment = this.dialogFragment;
            if (baseDialogFragment == null || !baseDialogFragment.isVisible()) {
                DialogInfo2 dialogInfo2 = new DialogInfo2(str, str2);
                dialogInfo2.setOkText(context.getString(R.string.app_go_to_seting));
                dialogInfo2.setCancelText(context.getString(R.string.app_cancel));
                dialogInfo2.setAutoDismiss(false);
                showDialog(dialogInfo2, context);
            }
        }
    }

    public final void showDialog(DialogInfo2 dialogInfo2, Context context) {
        dialogInfo2.setButtonListeners(view -> openAppSettings(context, view), null);
        if (context instanceof FragmentActivity) {
            this.dialogFragment = DialogHelper.createDialog(dialogInfo2);
            DialogHelper.showDialog((FragmentActivity) context, this.dialogFragment);
        }
    }

    public void showGoToSettingsDialogWithCallback(Context context, String str, String str2, DialogInfo2.OkButtonListener okButtonListener, DialogInfo2.CancelButtonListener cancelButtonListener) {
        if (context != null && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str)) {
            BaseDialogFragment baseDialogFragment = this.dialogFragment;
            if (baseDialogFragment == null || !baseDialogFragment.isVisible()) {
                DialogInfo2 dialogInfo2 = new DialogInfo2(str, str2);
                dialogInfo2.setOkText(context.getString(R.string.app_go_to_seting));
                dialogInfo2.setCancelText(context.getString(R.string.app_cancel));
                dialogInfo2.setAutoDismiss(false);
                dialogInfo2.setButtonListeners(view -> notifyAndOpenAppSettings(okButtonListener, context, view), cancelButtonListener);
                if (context instanceof FragmentActivity) {
                    this.dialogFragment = DialogHelper.createDialog(dialogInfo2);
                    DialogHelper.showDialog((FragmentActivity) context, this.dialogFragment);
                }
            }
        }
    }

    public void showReasonDialog(final FragmentActivity fragmentActivity, String str, final String[] strArr, final int i) {
        if (fragmentActivity == null || strArr == null || i < 0) {
            LogUtil4.errorWithFile(true, TAG, "showReasonDialog: param invalid");
            return;
        }
        DialogInfo2 dialogInfo2 = new DialogInfo2("", str);
        dialogInfo2.setOkText(fragmentActivity.getString(R.string.app_allow));
        dialogInfo2.setCancelText(fragmentActivity.getString(R.string.app_refuse));
        dialogInfo2.setButtonListeners(view -> requestPermissions(fragmentActivity, strArr, i, view), null);
        DialogHelper.showCommonDialog(fragmentActivity, dialogInfo2);
    }
}
