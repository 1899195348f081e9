/*
 * Decides how to ask for runtime permissions and shows an explanation dialog alongside the system
 * prompt. requestPermissions and requestPermissionsFromFragment find the first permission not yet
 * granted, map the whole array to a tag with getPermissionTag, and ask checkPermissionRequestState
 * for state 2 or 3. On state 2 they show the rationale dialog, and on both states they pass the
 * whole array to the system request with the state as request code. The shared INSTANCE keeps one
 * TopPermissionDialog in its dialog field: showTopPermissionDialog dismisses the old one and shows
 * the new one 200 ms later, and dismissDialog drops it. When AppUtils.isSmarthome() is false, no
 * dialog is shown and requests go straight to the system.
 */
package com.huawei.hiscenario;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import cafebabe.HostBuildConfig;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.RefSystemProperties;

import java.util.Locale;

public final class PermissionHelper {
    /**
     * The single shared instance, so every caller works on the same dialog field.
     */
    public static final PermissionHelper INSTANCE = new PermissionHelper();
    /**
     * The most recently created dialog. It is shown later by showDialog and set to null by
     * dismissDialog only when it was showing.
     */
    public TopPermissionDialog dialog;

    /**
     * 检查权限申请状态，准备申请权限被弹窗再检查
     *
     * @param activity    上下文
     * @param permList    权限申请记录标记
     * @param permissions 准备去申请的权限
     * @return 状态码：1 无权限需申请，2 需先弹出说明框再申请，3 直接申请
     */
    public static int checkPermissionRequestState(Activity activity, String permList, String[] permissions) {
        // The callers in this class act only on states 2 and 3, so state 1 leads to no request.
        if (permissions == null || permissions.length == 0) {
            return 1;
        }
        if (!AppUtils.isSmarthome()) {
            return 3;
        }
        // An empty tag returns 2 without recording anything. getPermissionTag gives an empty tag
        // when the last permission is unrecognized.
        if (StringUtils.isEmpty(permList)) {
            return 2;
        }
        Context context = AppContext.getContext();
        String sharedPreferencesName;
        try {
            // 通过反射读取智能家居是否为测试版本
            Object isBeta = HostBuildConfig.class.getField("IS_BETA_VERSION").get(null);
            if (isBeta instanceof Boolean && (Boolean) isBeta) {
                sharedPreferencesName = "sharedPreferences-beta";
            } else {
                sharedPreferencesName = "sharedPreferences";
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            FastLogger.error("get sharedPreferences file from smarthome failed");
            sharedPreferencesName = "sharedPreferences";
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        // The stored value for the tag defaults to "false", meaning it has never been requested.
        String requested = sharedPreferences.getString(permList, "false");
        boolean isFirst = "false".equals(requested);
        // The tag is marked "true" before the result is chosen. The first call for a tag returns
        // 2; later calls return 2 only if the system says a rationale should be shown, and 3
        // otherwise.
        sharedPreferences.edit().putString(permList, "true").apply();
        if (isFirst) {
            return 2;
        }
        boolean showRationale = false;
        // Empty permission strings are skipped. The loop stops at the first permission that needs
        // a rationale.
        for (String permission : permissions) {
            if (!TextUtils.isEmpty(permission)) {
                showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                if (showRationale) {
                    break;
                }
            }
        }
        if (showRationale) {
            return 2;
        }
        return 3;
    }

    /**
     * Returns true, as if the permission were granted, when context is null, the app is
     * vassistant, the permission or its defining package cannot be found, its base protection
     * level is not dangerous, or the defining app lacks FLAG_SYSTEM. Only otherwise does it check
     * the real grant.
     */
    public static boolean checkInstalledAppsPermission(Context context) {
        if (context == null) {
            FastLogger.error("context is null");
            return true;
        }
        if (AppUtils.isVassistant()) {
            FastLogger.info("vassistant shouldn't apply for INSTALLED_APPS_PERM permission");
            return true;
        }
        PermissionInfo permInfo;
        ApplicationInfo appInfo = null;
        try {
            permInfo = AppContext.getContext().getPackageManager().getPermissionInfo("com.android.permission.GET_INSTALLED_APPS", 0);
            if (permInfo != null) {
                appInfo = AppContext.getContext().getPackageManager().getApplicationInfo(permInfo.packageName, 0);
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.error("checkInstalledAppsPermission exception");
            permInfo = null;
        }
        // Masking with PROTECTION_MASK_BASE compares only the base level, ignoring extra
        // protection flags.
        if (permInfo == null || appInfo == null
                || ((permInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) != PermissionInfo.PROTECTION_DANGEROUS)
                || ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)) {
            return true;
        }
        return PermissionChecker.checkSelfPermission(context, "com.android.permission.GET_INSTALLED_APPS")
                == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * Returns false at the first permission not granted. An empty array gives true, and a null
     * array throws NullPointerException in the for-each.
     */
    public static boolean hasAllPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(activity.getApplicationContext(), permission)
                    != PermissionChecker.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * When AppUtils.isSmarthome() is false this returns at once and leaves the field untouched. A
     * dialog that is created but not yet showing also stays in the field.
     */
    public final void dismissDialog() {
        if (!AppUtils.isSmarthome()) {
            return;
        }
        if (null != this.dialog && this.dialog.isShowing()) {
            Context context = this.dialog.builder.context;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // On a finishing or destroyed activity the dismiss call is skipped, but the
                // reference is still cleared below.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    this.dialog.dismiss();
                }
            } else {
                this.dialog.dismiss();
            }
            this.dialog = null;
        }
    }

    /**
     * The loop body runs at most once: at the first permission not granted it requests the whole
     * array and returns. When all permissions are granted, nothing happens. fragment.getActivity()
     * must not be null here.
     */
    public final void requestPermissionsFromFragment(final String[] permissions, final Fragment fragment) {
        if (permissions == null || permissions.length == 0) {
            return;
        }

        for (String perm : permissions) {
            if (PermissionChecker.checkSelfPermission(fragment.getActivity().getApplicationContext(), perm)
                    == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            String permList = getPermissionTag(permissions);
            int state = checkPermissionRequestState(fragment.getActivity(), permList, permissions);
            if (state == 2) {
                // The dialog appears only after a 200 ms delay, while the system request below
                // starts immediately, so the two appear together.
                showRationaleDialog(fragment.getActivity(), permissions);
                fragment.requestPermissions(permissions, 2);
            } else if (state == 3) {
                fragment.requestPermissions(permissions, 3);
            }
            return;
        }
    }

    /**
     * Any earlier dialog is dismissed first, even when context is null. An empty title or desc
     * leaves the builder's defaults in place.
     */
    public final void showTopPermissionDialog(Context context, String title, String desc) {
        dismissDialog();
        if (null == context) {
            return;
        }
        TopPermissionDialog.TopPermissionDialogBuilder builder = new TopPermissionDialog.TopPermissionDialogBuilder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.title = title;
        }
        if (!TextUtils.isEmpty(desc)) {
            builder.description = desc;
        }

        // The new dialog is stored before the delay. With a non-Activity context it is kept in the
        // field but never shown.
        dialog = builder.create();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // After 200 ms, showDialog shows whatever dialog is in the field then, which may be a
            // newer one if another call replaced it.
            HiScenario.INSTANCE.getUIHandler().postDelayed(() -> showDialog(activity), 200);
        } else {
            FastLogger.error("showTopPermissionDialog context is not activity");
        }
    }

    /**
     * Same flow as requestPermissionsFromFragment, but for an Activity. It uses the first
     * permission not granted and requests the whole array with request code 2 or 3.
     */
    public final void requestPermissions(final Activity activity, final String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return;
        }

        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(activity.getApplicationContext(), permission)
                    != PermissionChecker.PERMISSION_GRANTED) {
                String permList = getPermissionTag(permissions);
                int state = checkPermissionRequestState(activity, permList, permissions);
                if (state == 2) {
                    showRationaleDialog(activity, permissions);
                    activity.requestPermissions(permissions, 2);
                } else if (state == 3) {
                    activity.requestPermissions(permissions, 3);
                }

                return;
            }
        }
    }

    /**
     * Same rules as showRationaleDialog, but it reads strings from any Context. A context that is
     * not an Activity ends with a dialog that is never shown.
     */
    public final void showRationaleDialogForContext(final String[] permissions, final Context context) {
        if (!AppUtils.isSmarthome()) {
            return;
        }
        String descArray = "";
        String titleStr = "";
        String manufacturer = Build.MANUFACTURER;
        // The manufacturer is compared after upper-casing in the English locale. If that fails,
        // the product manufacturer property and the EMUI check are tried.
        boolean isHuawei = !TextUtils.isEmpty(manufacturer)
                && TextUtils.equals(manufacturer.toUpperCase(Locale.ENGLISH), "HUAWEI");
        if (!isHuawei) {
            String productManufacturer = RefSystemProperties.get("ro.product.manufacturer", "");
            isHuawei = (!TextUtils.isEmpty(productManufacturer)
                    && TextUtils.equals(productManufacturer.toUpperCase(Locale.ENGLISH), "HUAWEI"))
                    || RefSystemProperties.isEmui();
        }
        // 华为设备仅在未启用 HuaweiTint 且系统不高于 Android P 时展示说明框
        if (isHuawei) {
            boolean blCheck = RefSystemProperties.getHuaweiTint();
            if (blCheck || (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)) {
                return;
            }
        }
        for (String permission : permissions) {
            // Each check uses String.contains on a comma-joined list, so any substring matches,
            // and an empty string falls into the storage branch.
            if ("android.permission.READ_EXTERNAL_STORAGE,android.permission.WRITE_EXTERNAL_STORAGE".contains(permission)) {
                titleStr = context.getString(R.string.hiscenario_app_permission_storage_description_brief);
                descArray = context.getString(R.string.hiscenario_app_permission_storage_description);
            } else if ("android.permission.RECORD_AUDIO".contains(permission)) {
                titleStr = context.getString(R.string.hiscenario_app_permission_microphone_description_brief);
                descArray = context.getString(R.string.hiscenario_app_permission_microphone_description);
            } else if ("android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".contains(permission)) {
                titleStr = context.getString(R.string.hiscenario_app_permission_location_description_brief);
                descArray = context.getString(R.string.hiscenario_app_permission_location_description);
            } else if ("com.android.permission.GET_INSTALLED_APPS".contains(permission)) {
                titleStr = context.getString(R.string.hiscenario_app_permission_apps_description_brief);
                descArray = context.getString(R.string.hiscenario_app_permission_apps_description);
            } else if ("android.permission.READ_CONTACTS".contains(permission)) {
                titleStr = context.getString(R.string.hiscenario_app_permission_contact_description_brief);
                descArray = context.getString(R.string.hiscenario_app_permission_contact_description);
            } else {
                FastLogger.error("unknown permission " + permission);
                return;
            }
        }
        showTopPermissionDialog(context, titleStr, descArray);
    }

    /**
     * Picks the strings of the last recognized permission. For example, {RECORD_AUDIO,
     * ACCESS_FINE_LOCATION} ends with the location title and description.
     */
    public final void showRationaleDialog(final Activity activity, final String[] permissions) {
        if (!AppUtils.isSmarthome()) {
            return;
        }
        String title = "";
        String desc = "";
        String manufacturer = Build.MANUFACTURER;
        boolean isHuawei = !TextUtils.isEmpty(manufacturer)
                && TextUtils.equals(manufacturer.toUpperCase(Locale.ENGLISH), "HUAWEI");
        if (!isHuawei) {
            String productManufacturer = RefSystemProperties.get("ro.product.manufacturer", "");
            isHuawei = (!TextUtils.isEmpty(productManufacturer)
                    && TextUtils.equals(productManufacturer.toUpperCase(Locale.ENGLISH), "HUAWEI"))
                    || RefSystemProperties.isEmui();
        }
        // 华为设备仅在未启用 HuaweiTint 且系统不高于 Android P 时展示说明框
        if (isHuawei) {
            boolean blCheck = RefSystemProperties.getHuaweiTint();
            // Folds the HuaweiTint flag and the SDK level above P into one skip condition.
            blCheck = (blCheck || Build.VERSION.SDK_INT > Build.VERSION_CODES.P);
            if (blCheck) {
                return;
            }
        }

        // Any unrecognized permission anywhere in the array returns without showing a dialog, even
        // if others matched.
        for (String permission : permissions) {
            if ("android.permission.READ_EXTERNAL_STORAGE,android.permission.WRITE_EXTERNAL_STORAGE".contains(permission)) {
                title = activity.getString(R.string.hiscenario_app_permission_storage_description_brief);
                desc = activity.getString(R.string.hiscenario_app_permission_storage_description);
            } else if ("android.permission.RECORD_AUDIO".contains(permission)) {
                title = activity.getString(R.string.hiscenario_app_permission_microphone_description_brief);
                desc = activity.getString(R.string.hiscenario_app_permission_microphone_description);
            } else if ("android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".contains(permission)) {
                title = activity.getString(R.string.hiscenario_app_permission_location_description_brief);
                desc = activity.getString(R.string.hiscenario_app_permission_location_description);
            } else if ("com.android.permission.GET_INSTALLED_APPS".contains(permission)) {
                title = activity.getString(R.string.hiscenario_app_permission_apps_description_brief);
                desc = activity.getString(R.string.hiscenario_app_permission_apps_description);
            } else if ("android.permission.READ_CONTACTS".contains(permission)) {
                title = activity.getString(R.string.hiscenario_app_permission_contact_description_brief);
                desc = activity.getString(R.string.hiscenario_app_permission_contact_description);
            } else {
                FastLogger.error("unknown permission " + permission);
                return;
            }
        }

        showTopPermissionDialog(activity, title, desc);
    }

    /**
     * Only the last permission decides the tag. {RECORD_AUDIO, "x"} gives "", which makes
     * checkPermissionRequestState return 2, while {"x", RECORD_AUDIO} gives "mic_permission_tag".
     */
    public static String getPermissionTag(String[] permArray) {
        String tag = "";
        for (String permission : permArray) {
            if ("android.permission.READ_EXTERNAL_STORAGE,android.permission.WRITE_EXTERNAL_STORAGE".contains(permission)) {
                tag = "storage_permission_tag";
            } else if ("android.permission.RECORD_AUDIO".contains(permission)) {
                tag = "mic_permission_tag";
            } else if ("android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".contains(permission)) {
                tag = "location_permission_tag";
            } else if ("com.android.permission.GET_INSTALLED_APPS".contains(permission)) {
                tag = "application_install_permission_tag";
            } else if ("android.permission.READ_CONTACTS".contains(permission)) {
                tag = "contact_permission_tag";
            } else {
                FastLogger.error("unknown permission " + permission);
                tag = "";
            }
        }
        return tag;
    }

    /**
     * Runs after the 200 ms delay, so the activity state is checked again before showing.
     */
    private void showDialog(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (null != dialog) {
            this.dialog.show();
        }
    }
}
