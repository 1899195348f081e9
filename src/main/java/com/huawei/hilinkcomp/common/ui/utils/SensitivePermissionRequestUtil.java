package com.huawei.hilinkcomp.common.ui.utils;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.dialog.TopPermissionDescDialog;
import com.huawei.smarthome.hilink.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 敏感权限申请工具类
 *
 */
public class SensitivePermissionRequestUtil {
    /**
     * 位置权限
     */
    public static final String LOCATION_PERMISSION = "location_permission_tag";

    /**
     * 存储权限
     */
    public static final String STORAGE_PERMISSION = "storage_permission_tag";

    /**
     * 相机权限
     */
    public static final String CAMERA_PERMISSION = "camera_permission_tag";

    @SuppressWarnings("checkstyle:AbbreviationAsWordInName")
    private static final String TAG = SensitivePermissionRequestUtil.class.getSimpleName();

    /**
     * One dialog per permission tag, created on first show and reused while the same activity
     * asks. Each dialog is built with, and owned by, the activity passed when it was created.
     * forceTopPermissionDialog resets this map to null.
     */
    private static Map<String, TopPermissionDescDialog> mTopPermissionDialogs;

    private SensitivePermissionRequestUtil() {

    }

    /**
     * 自定义申请权限 申请时先显示天顶权限描述弹窗，再申请权限
     *
     * @param activity      activity
     * @param permissionTag permission tag
     * @param permission    permission
     * @param requestCode   request code
     */
    public static void customRequestPermission(Activity activity,
        String permissionTag, String[] permission, int requestCode) {
        if (activity == null) {
            return;
        }
        // In Europe the description dialog can appear on every request. Elsewhere in the Chinese
        // area it appears only once per tag, because the tag is then recorded in shared
        // preferences.
        boolean isEurope = CommonLibUtil.isEurope();
        // Showing the dialog also requires isSystemPermissionDisplay to report that the system
        // prompt will be shown for this tag.
        if ((App.isChineseArea() || isEurope) && isSystemPermissionDisplay(activity, permissionTag, permission)) {
            // 申请权限弹窗
            showTopPermissionDialog(activity, permissionTag);
            // Europe never records the tag, so the "already requested" check keeps passing there
            // and the dialog can reappear.
            if (!isEurope) {
                // 申请过权限后不再显示天顶权限弹窗
                SharedPreferencesUtil.setStringSharedPre(permissionTag, "true");
            }
        }
        // The system request is always made, whether or not the description dialog was shown or
        // the area checks passed.
        ActivityCompat.requestPermissions(activity, permission, requestCode);
    }

    /**
     * 取消天顶权限描述弹窗
     *
     * @param permissionTag Permission tag
     */
    public static void dismissTopPermissionDialog(String permissionTag) {
        // A null map, an empty map or an empty tag does nothing. A tag with no cached dialog is
        // also ignored.
        if (mTopPermissionDialogs != null && !mTopPermissionDialogs.isEmpty() && !TextUtils.isEmpty(permissionTag)) {
            TopPermissionDescDialog dialog = mTopPermissionDialogs.get(permissionTag);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 强制取消全部权限描述弹框
     */
    public static void forceTopPermissionDialog() {
        // Dismisses every cached dialog and then drops the map. The next show builds fresh dialogs
        // on whatever activity it is given.
        if (mTopPermissionDialogs != null && !mTopPermissionDialogs.isEmpty()) {
            for (TopPermissionDescDialog permissionDescDialog : mTopPermissionDialogs.values()) {
                if (permissionDescDialog != null && permissionDescDialog.isShowing()) {
                    permissionDescDialog.dismiss();
                }
            }
            mTopPermissionDialogs.clear();
            // Setting the map to null makes showTopPermissionDialog allocate a new map rather than
            // reuse the cleared one.
            mTopPermissionDialogs = null;
        }
    }

    /**
     * 权限弹窗描述
     *
     * @param permissionTag Permission tag
     * @return if permissionTag is STORAGE_PERMISSION,return description about storage permissions
     * if permissionTag is CAMERA_PERMISSION,return description about camera permissions
     * if permissionTag is LOCATION_PERMISSION,return description about location permissions
     */
    private static String getPermissionDialogDes(String permissionTag) {
        // A null or unknown tag gives an empty description, which stops showTopPermissionDialog
        // from creating a dialog.
        if (permissionTag == null) {
            return "";
        }
        String des = "";
        // Storage and camera text is two resource strings joined by the platform line separator.
        // Location text is a single string.
        switch (permissionTag) {
            case STORAGE_PERMISSION:
                StringBuilder builder = new StringBuilder();
                builder.append(App.getAppContext().getString(R.string.top_storage_permission_description1));
                builder.append(CommonLibUtils.getNewLineCharacter());
                builder.append(App.getAppContext().getString(R.string.top_storage_permission_description2));
                des = builder.toString();
                break;
            case CAMERA_PERMISSION:
                StringBuilder cameraBuilder = new StringBuilder();
                cameraBuilder.append(App.getAppContext().getString(R.string.plugin_about_statement_body_three_content_other));
                cameraBuilder.append(CommonLibUtils.getNewLineCharacter());
                cameraBuilder.append(App.getAppContext().getString(R.string.top_camera_permission_description2));
                des = cameraBuilder.toString();
                break;
            case LOCATION_PERMISSION:
                des = App.getAppContext().getString(R.string.loaction_permission_description_add_background);
                break;
            default:
                break;
        }
        return des;
    }

    /**
     * 权限弹窗标题
     *
     * @param permissionTag Permission tag
     * @return if permissionTag is STORAGE_PERMISSION,return storage permission title
     * if permissionTag is CAMERA_PERMISSION,return camera permission title
     * if permissionTag is LOCATION_PERMISSION,return location permission title
     */
    private static String getPermissionDialogTitle(String permissionTag) {
        // A null or unknown tag gives an empty title, which also blocks dialog creation.
        if (permissionTag == null) {
            return "";
        }
        String title = "";
        switch (permissionTag) {
            case STORAGE_PERMISSION:
                title = App.getAppContext().getString(R.string.top_storage_permission_title);
                break;
            case CAMERA_PERMISSION:
                title = App.getAppContext().getString(R.string.top_camera_permission_title);
                break;
            case LOCATION_PERMISSION:
                title = App.getAppContext().getString(R.string.location_state_permission);
                break;
            default:
                break;
        }
        return title;
    }

    /**
     * 是否显示系统权限弹框
     *
     * @param activity      context
     * @param permissionTag tag
     * @param permissions   permissions
     * @return 当前权限是否已经申请过 && 申请过权限后是否选择了不再显示
     */
    public static boolean isSystemPermissionDisplay(Activity activity, String permissionTag, String[] permissions) {
        // 判断是否已申请过该权限
        String stringSharedPre = SharedPreferencesUtil.getStringSharedPre(permissionTag, "false");
        // True only when the tag has never been recorded. The stored value is "true" after the
        // first non-European request.
        boolean ret = "false".equals(stringSharedPre);

        // Outside Europe, a tag never requested before returns true straight away without asking
        // the system about a rationale. This covers the first request, before any rationale can
        // exist.
        if (!CommonLibUtil.isEurope() && ret) {
            return ret;
        }

        // With no permissions to check, the answer falls back to the preference-based value
        // computed above.
        if (permissions == null || permissions.length == 0) {
            return ret;
        }

        // Returns true as soon as any non-empty permission should show a rationale. Empty entries
        // are skipped. If every entry is empty, or none needs a rationale, the result is false.
        for (String permission : permissions) {
            if (!TextUtils.isEmpty(permission)) {
                ret = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                LogUtil.i(TAG, "permissionTag: ", permissionTag, ", shouldShowRequestPermissionRationale is : ", ret);
                if (ret) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 展示天顶权限描述弹窗
     *
     * @param activity      activity
     * @param permissionTag Permission tag
     */
    public static void showTopPermissionDialog(Activity activity, String permissionTag) {
        boolean isEurope = CommonLibUtil.isEurope();

        // The dialog is only shown in the Chinese area or in Europe. An empty tag never shows
        // anything.
        if ((!App.isChineseArea() && !isEurope) || TextUtils.isEmpty(permissionTag)) {
            return;
        }

        // Outside Europe, Huawei phones on Android P or later skip the dialog.
        if (!isEurope && App.isHuaweiPhone() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LogUtil.i(TAG, "not displayed on Huawei phones");
            return;
        }

        // A cached dialog is reused as is for the same activity, so its title and text are not
        // rebuilt even if the locale has since changed.
        TopPermissionDescDialog dialog = null;
        if (mTopPermissionDialogs != null) {
            dialog = mTopPermissionDialogs.get(permissionTag);
            if (dialog != null && dialog.getOwnerActivity() != activity) {
                mTopPermissionDialogs.remove(permissionTag);
                dialog = null;
            }
        } else {
            // The map is created here on first use, or again after forceTopPermissionDialog
            // cleared it.
            mTopPermissionDialogs = new HashMap<>(8);
        }

        String title = getPermissionDialogTitle(permissionTag);
        String description = getPermissionDialogDes(permissionTag);
        if (dialog == null) {
            // Tags without both a title and a description get no dialog and nothing is cached for
            // them.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
                return;
            }

            dialog = new TopPermissionDescDialog.Builder(activity)
                    .setTopPermissionTitle(title)
                    .setTopPermissionDesc(description)
                    .create();
            dialog.setOwnerActivity(activity);
            mTopPermissionDialogs.put(permissionTag, dialog);
        }

        // Avoids calling show again on a dialog that is already visible.
        if (dialog.isShowing()) {
            return;
        }

        dialog.show();
    }
}
