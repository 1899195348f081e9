/*
 * Wraps Android runtime-permission checks behind a lazily created singleton, covering location,
 * camera, storage and a custom approximate-location permission. Each "Denied" method goes through
 * checkSelfPermission and treats any result other than PERMISSION_GRANTED as denied.
 * isSelfPermissionGranted and isAllRightsGranted evaluate arrays of permissions or of request
 * results. The only mutable state is the storage pair: isStorageGranted fills it on its first call
 * and reuses it after that, while the "ForImmediate" methods ask the system on every call.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.huawei.hilinkcomp.common.lib.base.App;

/**
 * 该类用于权限管理
 *
 */

@SuppressWarnings({"checkstyle:MagicNumber"})
public class PermissionManager {
    // Zero-length array used only as the monitor for the double-checked creation in getInstance.
    private static final byte[] LOCKS = new byte[0];

    private static final String PERMISSION_ACCESS_APPROXIMATELY_LOCATION =
      "com.huawei.permission.ACCESS_APPROXIMATELY_LOCATION";

    // volatile so that a thread skipping the synchronized block in getInstance sees a fully
    // constructed instance.
    private static volatile PermissionManager sPermissionManager = null;

    // Cached answer of isStorageGranted; it means something only once mIsStorageInquired is true.
    private boolean mIsStorageGranted = false;

    private boolean mIsStorageInquired = false;

    private PermissionManager() {
    }

    /**
     * 权限管理实例化
     *
     * @return sPermissionManager 权限管理管理类实例化对象
     */
    public static PermissionManager getInstance() {
        // Double-checked locking: the outer test avoids locking once the instance exists, and the
        // inner test stops two threads that both saw null from creating two instances.
        if (sPermissionManager == null) {
            synchronized (LOCKS) {
                if (sPermissionManager == null) {
                    sPermissionManager = new PermissionManager();
                }
            }
        }
        return sPermissionManager;
    }

    /**
     * 检查权限的回调
     *
     * @param context 上下文
     * @param permission 权限
     * @return int 检查的结果
     */
    public int checkSelfPermission(@NonNull Context context, @NonNull String permission) {
        // Null arguments return -1, the value of PackageManager.PERMISSION_DENIED, so the callers'
        // != PERMISSION_GRANTED tests treat them as denied instead of throwing.
        if (context == null || permission == null) {
            return -1;
        }
        // PermissionChecker also takes app-op state into account, so it can report denied where a
        // plain grant check would report granted.
        return PermissionChecker.checkSelfPermission(context, permission);
    }

    /**
     * 返回的授权结果
     *
     * @param grantResults 授权的结果
     * @return true 全部被授予
     */
    public boolean isAllRightsGranted(int[] grantResults) {
        // A null or empty result array counts as not granted, unlike isSelfPermissionGranted,
        // where an empty array counts as granted.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // Stops at the first entry that is not granted; for example, {0, -1} returns false on the
        // second element.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 确定模糊定位权限是否被拒绝
     *
     * @param context the context
     * @return 如果权限被拒绝，则确定值。
     */
    public boolean isApproximatelyLocationPermissionDenied(@NonNull Context context) {
        return (checkSelfPermission(context, PERMISSION_ACCESS_APPROXIMATELY_LOCATION)
                != PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 确定相机权限是否被拒绝
     *
     * @param context the context
     * @return 如果权限被拒绝，则确定值
     */
    public boolean isCameraPermissionDenied(@NonNull Context context) {
        return (checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 判断定位权限是否已经授权
     *
     * @return 授权的结果
     */
    public boolean isLocationGranted() {
        Context context = App.getAppContext();
        if (context == null) {
            return false;
        }
        // Both coarse and fine location must be granted; a null application context gives false
        // before any check.
        return isSelfPermissionGranted(context,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * 立即返回是否已被授予获取IP地址的位置权限
     *
     * @return true: 授予 false: 未授予
     */
    public boolean isLocationGrantedForImmediate() {
        // Checks only fine location. A null application context reaches checkSelfPermission, which
        // returns -1, so the result is false.
        return !(isLocationPermissionDenied(App.getAppContext()));
    }

    /**
     * 确定位置权限是否被拒绝
     *
     * @param context the context
     * @return 如果权限被拒绝，则确定值。
     */
    public boolean isLocationPermissionDenied(@NonNull Context context) {
        return (checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 确定位置权限是否被高于Android P时拒绝
     *
     * @param context the context
     * @return 权限是否被拒绝
     */
    public boolean isLocationPermissionDeniedWhitAboveP(@NonNull Context context) {
        // Below Android P this returns false whatever the grant state, so callers see a denial
        // only on P and later.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 是否没有显示对话框再次详细信息
     *
     * @param activity 需要授权界面的activity
     * @return 任一存储权限不再显示说明时返回false，否则返回true
     */
    public boolean isPermissionsNotShow(Activity activity) {
        // Returns false when the activity is usable and the rationale would not be shown for at
        // least one of the read and write storage permissions. A null or finishing activity, or
        // both rationales pending, gives true. shouldShowRequestPermissionRationale is also false
        // before the first request, so a permission that was never requested yields false here
        // too.
        if (activity != null && !activity.isFinishing() && (!ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.READ_EXTERNAL_STORAGE) || !ActivityCompat
                .shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            return false;
        }
        return true;
    }

    /**
     * 确定读取存储权限是否被拒绝
     *
     * @param context the context
     * @return 如果权限被拒绝，则确定值。
     */
    public boolean isReadStoragePermissionDenied(@NonNull Context context) {
        return (checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 判断是否已经授权
     *
     * @param context 上下文信息
     * @param permissions 权限字符串数组
     * @return true 的授权结果
     */
    public boolean isSelfPermissionGranted(Context context, String[] permissions) {
        // A null array means there is nothing to check and counts as granted; an empty array also
        // reaches the final true.
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            // Uses ContextCompat directly instead of checkSelfPermission, so the null guard there
            // does not cover context here.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断本地存取权限是否已经授权
     *
     * @return 授权的结果
     */
    public boolean isStorageGranted() {
        // Only the first call queries the system. Later calls return that first answer even if the
        // user grants or revokes storage afterwards, which isStorageGrantedForImmediate avoids.
        if (!mIsStorageInquired) {
            mIsStorageGranted =
                    !isReadStoragePermissionDenied(App.getAppContext()) && !isWriteStoragePermissionDenied(
                            App.getAppContext());
            mIsStorageInquired = true;
        }
        return mIsStorageGranted;
    }

    /**
     * 是否实时返回是否已授予存储权限
     *
     * @return true: 授予 false: 未授予
     */
    public boolean isStorageGrantedForImmediate() {
        // Both read and write storage must be granted, and both are queried afresh on each call.
        return !isReadStoragePermissionDenied(App.getAppContext()) && !isWriteStoragePermissionDenied(
                App.getAppContext());
    }

    /**
     * 确定写入存储权限是否被拒绝
     *
     * @param context the context
     * @return 如果权限被拒绝，则确定值。
     */
    public boolean isWriteStoragePermissionDenied(@NonNull Context context) {
        return (checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED);
    }
}
