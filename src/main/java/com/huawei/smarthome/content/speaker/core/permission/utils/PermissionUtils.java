/*
 * Checks runtime permission state, starts permission requests, and records in preferences whether
 * the microphone and storage prompts have been shown. The request methods first drop permissions
 * that are already granted. When none remain they call onGranted directly; otherwise they pass the
 * rest to PermissionActivity. The isShow...Desc methods combine the stored "shown" flag with
 * shouldShowRequestPermissionRationale, and the set...Displayed methods write that flag.
 */
package com.huawei.smarthome.content.speaker.core.permission.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.SharedPrefsHelper2;

import com.huawei.smarthome.content.speaker.core.permission.PermissionActivity;
import com.huawei.smarthome.content.speaker.core.permission.interfaces.PermissionCallback;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 权限功能类
 *
 */
@TargetApi(Build.VERSION_CODES.M)
public class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Collects, in input order, the entries that isGranted reports as not granted. An empty array
     * gives an empty list.
     */
    private static List<String> getNotGrantedPermissions(Context context, String[] permissions) {
        if (ObjectUtils.isEmpty(permissions)) {
            return Collections.emptyList();
        }
        List<String> permissionList = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                permissionList.add(permission);
            }
        }
        return permissionList;
    }

    /**
     * 判定是否isGranted
     *
     * @param context    上下文
     * @param permission 需要动态申请的权限
     * @return isGranted
     */
    public static boolean isGranted(Context context, String permission) {
        // A context that ObjectUtils.isEmpty treats as empty is reported as not granted.
        if (ObjectUtils.isEmpty(context)) {
            return false;
        }
        // An empty permission name counts as granted and so is never requested. For example, {"",
        // RECORD_AUDIO} yields only RECORD_AUDIO in getNotGrantedPermissions.
        if (ObjectUtils.isEmpty(permission)) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断是否显示权限描述
     *
     * @param activity        上下文
     * @param microTag        SharedPreferences里面的key值
     * @param microPermission 权限
     * @return 是否显示权限描述
     */
    public static boolean isShowPermissionDescription(Activity activity, String microTag, String[] microPermission) {
        // When the key has never been written, the stored value defaults to the string "false".
        // The set...Displayed methods write "true".
        String hasMicPermissionDescribed = SharedPrefsHelper2.getString(activity, microTag, "false");
        boolean isShowSystemDesc = "false".equals(hasMicPermissionDescribed);
        // Flag still "false": return true, because the prompt has not been recorded as shown. Flag
        // "true" with an empty array: return false.
        if (isShowSystemDesc || ObjectUtils.isEmpty(microPermission)) {
            return isShowSystemDesc;
        }
        // 判断是否需要向用户展示权限申请理由
        for (String permissionDescribe : microPermission) {
            if (!TextUtils.isEmpty(permissionDescribe)
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionDescribe)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 麦克风系统描述判断当前是否弹过权限
     *
     * @param activity 上下文
     * @return 是否显示权限描述
     */
    public static boolean isShowSystemMicPermissionDesc(Activity activity) {
        // A null activity returns false without reading preferences.
        if (activity == null) {
            return false;
        }
        // Uses the "mic_permission_tag" key, which setMicPermissionDisplayed also writes.
        String[] microPermission = new String[]{Manifest.permission.RECORD_AUDIO};
        return isShowPermissionDescription(activity, "mic_permission_tag", microPermission);
    }

    /**
     * 存储系统描述判断当前是否弹过权限
     *
     * @param activity 上下文
     * @return 是否显示权限描述
     */
    public static boolean isShowSystemStoragePermissionDesc(Activity activity) {
        String[] storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Pairs with setStoragePermissionDisplayed through the "storage_permission_tag" key.
        return isShowPermissionDescription(activity, "storage_permission_tag", storagePermission);
    }

    /**
     * 判断是否不再询问
     *
     * @param activity   当前页面
     * @param permission 需要动态申请的权限
     * @return 是否不再询问
     */
    public static boolean noAskAgain(@NonNull Activity activity, String permission) {
        // An empty name returns false here, even though isGranted treats it as granted.
        if (ObjectUtils.isEmpty(permission)) {
            return false;
        }
        // True when the permission is denied and the system would show no rationale. This also
        // holds before the first request is ever made, since no rationale is shown then either.
        return !isGranted(activity, permission) && !activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * 动态申请权限
     *
     * @param activity   当前页面
     * @param permission 权限
     * @param callback   权限回调接口
     */
    public static void request(@NonNull Activity activity, @NonNull String permission,
            @NonNull PermissionCallback callback) {
        // An already granted permission completes synchronously through onGranted, without
        // starting PermissionActivity.
        if (isGranted(activity, permission)) {
            callback.onGranted();
        } else {
            PermissionActivity.request(activity, new String[]{permission}, callback);
        }
    }

    public static void requestOverlayPermission(Context context) {
        if (context == null) {
            return;
        }
        PermissionActivity.requestOverlayPermission(context);
    }

    /**
     * SharedPreferences置位true，代表麦克风弹过对应权限框
     *
     * @param activity 上下文
     */
    public static void setMicPermissionDisplayed (Context activity) {
        if (activity == null) {
            return;
        }
        // Stores the string "true", which isShowPermissionDescription compares against "false".
        SharedPrefsHelper2.putString(activity, "mic_permission_tag", "true");
    }

    /**
     * SharedPreferences置位true，代表存储弹过对应权限框
     *
     * @param activity 上下文
     */
    public static void setStoragePermissionDisplayed (Context activity) {
        SharedPrefsHelper2.putString(activity, "storage_permission_tag", "true");
    }

    /**
     * 判定是否isGrant
     *
     * @param context     上下文
     * @param permissions 需要动态申请的权限
     * @return isGrant
     */
    public static boolean isGranted(Context context, String[] permissions) {
        try {
            // True when nothing is missing, including for an empty array. An
            // IllegalArgumentException raised during the checks is reported as not granted.
            return getNotGrantedPermissions(context, permissions).isEmpty();
        } catch (IllegalArgumentException exp) {
            return false;
        }
    }

    /**
     * 批量权限申请
     *
     * @param activity    当前页面
     * @param permissions 权限
     * @param callback    权限回调接口
     */
    public static void request(@NonNull Activity activity, @NonNull String[] permissions,
            @NonNull PermissionCallback callback) {
        // Only missing permissions are passed on. For example, requesting {CAMERA, RECORD_AUDIO}
        // with CAMERA already granted sends just {RECORD_AUDIO} to PermissionActivity.
        List<String> notGrantedPermissions = getNotGrantedPermissions(activity, permissions);
        if (notGrantedPermissions.isEmpty()) {
            callback.onGranted();
        } else {
            String[] permissionsDenied = new String[notGrantedPermissions.size()];
            notGrantedPermissions.toArray(permissionsDenied);
            PermissionActivity.request(activity, permissionsDenied, callback);
        }
    }
}
