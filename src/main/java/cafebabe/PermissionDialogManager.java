/*
 * Shows one permission-explanation dialog at a time, built with TopPermissionDescDialog.Builder
 * and kept in the dialog field of a single process-wide instance. Each show method first closes
 * any dialog still showing, then creates, stores and shows the new one, so dismissDialog acts on
 * the most recent dialog. The public entry points check the context and the permission or text.
 * showPermissionDialog and showPermissionDialogForRegion also require CustCommUtil.E() or
 * CustCommUtil.G() to be true before passing control to a method that maps the permission string
 * to title and description resources.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.TopPermissionDescDialog;

public class PermissionDialogManager {
    public static final String TAG = "rjc";
    /**
     * Holds the last dialog created by any show method. It is replaced on each show and stays set
     * after dismissal, which is why callers check isShowing before dismissing.
     */
    public TopPermissionDescDialog dialog;

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, on the first
     * getInstance call, and JVM class initialization runs that only once.
     */
    public static class InstanceHolder {
        public static final PermissionDialogManager INSTANCE = new PermissionDialogManager();

        public static PermissionDialogManager getInstance() {
            return INSTANCE;
        }
    }

    public static PermissionDialogManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Does nothing when no dialog was ever created or the last one is already closed, so repeated
     * calls are harmless.
     */
    public void dismissDialog() {
        TopPermissionDescDialog topPermissionDescDialog = this.dialog;
        if (topPermissionDescDialog != null && topPermissionDescDialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Returns without logging on a null context, an empty permission, or when CustCommUtil.E() is
     * false; the other entry points log in these cases.
     */
    public void showPermissionDialog(Context context, String permission) {
        if (context != null && !TextUtils.isEmpty(permission)) {
            if (CustCommUtil.E()) {
                showChinaRegionDialog(context, permission);
            }
        }
    }

    /**
     * Uses caller-supplied text instead of resource strings. Both title and desc must be
     * non-empty, otherwise only a warning is logged.
     */
    public void showPermissionDialogWithText(Context context, String title, String desc) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(desc)) {
            Logger4.warnWithFile(true, TAG, "params is null");
            return;
        }
        // The previous dialog is closed before the device check below, so when that check returns
        // early the old dialog is gone and no new one appears.
        Dialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            dismissDialog();
        }
        // The skip applies from API level 29 upward or when isHwTintEnabled() is true. For
        // example, a device where isHuaweiDevice() is true, running API 28 with tint disabled,
        // still gets the dialog; the same device on API 29 does not.
        boolean skipOnHuawei = HuaweiSystemUtils.isHwTintEnabled() || Build.VERSION.SDK_INT > 28;
        if (AppGlobals.isHuaweiDevice() && skipOnHuawei) {
            Logger4.infoWithFile(true, TAG, "is huawei phone");
            return;
        }
        TopPermissionDescDialog.Builder builder = new TopPermissionDescDialog.Builder(context);
        builder.setTitle(title);
        builder.setDesc(desc);
        TopPermissionDescDialog create = builder.create();
        // Stored before show so that a later dismissDialog or show call can close this dialog.
        this.dialog = create;
        create.show();
    }

    /**
     * Follows the same checks and replacement order as showPermissionDialogWithText, but picks the
     * text from string resources by permission.
     */
    public void showChinaRegionDialog(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            Logger4.warnWithFile(true, TAG, "showChinaRegion context or permission is null");
            return;
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            dismissDialog();
        }
        boolean skipOnHuawei = HuaweiSystemUtils.isHwTintEnabled() || Build.VERSION.SDK_INT > 28;
        if (AppGlobals.isHuaweiDevice() && skipOnHuawei) {
            Logger4.infoWithFile(true, TAG, "is huawei phone");
            return;
        }
        TopPermissionDescDialog.Builder builder = new TopPermissionDescDialog.Builder(context);
        // Read and write external storage share one title and description. Any unlisted permission
        // falls to default: the builder gets no title or description, and the dialog is still
        // created and shown.
        switch (permission) {
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                builder.setTitle(AppGlobals.getString3(R.string.top_permission_storage_title));
                builder.setDesc(AppGlobals.getString3(R.string.storage_permission_description));
                break;
            case "android.permission.CAMERA":
                builder.setTitle(AppGlobals.getString3(R.string.top_permission_camera_title));
                builder.setDesc(AppGlobals.getString3(R.string.camera_permission_description));
                break;
            case "android.permission.RECORD_AUDIO":
                builder.setTitle(AppGlobals.getString3(R.string.top_permission_mic_title));
                builder.setDesc(AppGlobals.getString3(R.string.top_permission_mic_des));
                break;
            case "android.permission.ACCESS_COARSE_LOCATION":
                builder.setTitle(AppGlobals.getString3(R.string.top_permission_location_title));
                builder.setDesc(AppGlobals.getString3(R.string.loaction_permission_description_add_background));
                break;
            case "android.permission.READ_PHONE_STATE":
                builder.setTitle(AppGlobals.getString3(R.string.top_permission_phone_title));
                builder.setDesc(AppGlobals.getString3(R.string.phone_permission_description));
                break;
            case "android.permission.READ_CONTACTS":
                builder.setTitle(AppGlobals.getString3(R.string.top_permission_contact_title));
                builder.setDesc(AppGlobals.getString3(R.string.contacts_permission_description));
                break;
            default:
                break;
        }
        TopPermissionDescDialog create = builder.create();
        this.dialog = create;
        create.show();
    }

    /**
     * Logs and returns on a null context, an empty permission, or when CustCommUtil.G() is false.
     * The same null-parameter message is used for all three cases.
     */
    public void showPermissionDialogForRegion(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission) || !CustCommUtil.G()) {
            Logger4.infoWithFile(true, TAG, "context or permission is null");
        } else {
            showPermissionDescDialog(context, permission);
        }
    }

    /**
     * Performs no parameter or device checks of its own, unlike showChinaRegionDialog. A null
     * permission would throw NullPointerException in the string switch, so callers must pass
     * values already checked, as showPermissionDialogForRegion does.
     */
    public final void showPermissionDescDialog(Context context, String permission) {
        Dialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            dismissDialog();
        }
        TopPermissionDescDialog.Builder builder = new TopPermissionDescDialog.Builder(context);
        switch (permission) {
            case "android.permission.ACCESS_COARSE_LOCATION":
                builder.setTitle(AppGlobals.getString3(R.string.location_state_permission));
                // Each description joins two resource strings with a newline, so the dialog body
                // shows them as two lines.
                builder.setDesc(AppGlobals.getString3(R.string.top_loaction_permission_description1) + "\n" + AppGlobals.getString3(R.string.top_loaction_permission_description2));
                break;
            case "android.permission.CAMERA":
                builder.setTitle(AppGlobals.getString3(R.string.top_camera_permission_title));
                builder.setDesc(AppGlobals.getString3(R.string.top_camera_permission_description1) + "\n" + AppGlobals.getString3(R.string.top_camera_permission_description2));
                break;
            case "android.permission.WRITE_EXTERNAL_STORAGE":
            case "android.permission.READ_EXTERNAL_STORAGE":
                builder.setTitle(AppGlobals.getString3(R.string.top_storage_permission_title));
                builder.setDesc(AppGlobals.getString3(R.string.top_storage_permission_description1) + "\n" + AppGlobals.getString3(R.string.top_storage_permission_description2));
                break;
            // Permissions other than location, camera and storage produce a dialog whose builder
            // had no title or description set.
            default:
                break;
        }
        TopPermissionDescDialog create = builder.create();
        this.dialog = create;
        create.show();
    }
}
