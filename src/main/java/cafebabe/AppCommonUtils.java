package cafebabe;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.CommonFragmentActivity;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The common util.
 *
 */
public class AppCommonUtils
{
    public static final String TAG = "wxc";
    /**
     * Shared static state, neither copied nor synchronized. getBiInfo returns this same map, so
     * callers see later page marks.
     */
    public static LinkedHashMap<String, String> biInfoMap = new LinkedHashMap<>(16);
    public static long startTime;

    /**
     * get secureRandom instance.
     *
     * @return secureRandom
     */
    public static SecureRandom getSecureRandomInstance() {
        return SecureRandomProvider2.getSecureRandom();
    }

    /**
     * StartBiRecord.
     *
     * @param deviceSn device sn.
     * @param productId product id.
     */
    public static void startBiRecord(String deviceSn, String productId) {
        if (TextUtils.isEmpty(deviceSn) || TextUtils.isEmpty(productId)) {
            return;
        }
        // Each record starts fresh, so keys from an earlier session do not leak into this one.
        if (!biInfoMap.isEmpty()) {
            biInfoMap.clear();
        }
        startTime = System.currentTimeMillis();
        biInfoMap.put("start_time", formatTime(startTime));
        biInfoMap.put("device_product_id", productId);
        // The serial number is stored only in masked hashed form.
        biInfoMap.put("device_sn", Sha256Utils.maskHashedId(deviceSn));
    }

    /**
     * MarkMainPage.
     */
    public static void markMainPage() {
        biInfoMap.put("page", "mainpage");
    }

    /**
     * MarkFilterElementPage.
     */
    public static void markFilterElementPage() {
        biInfoMap.put("page", "filterElement");
    }

    /**
     * MarkReplaceFilterPage.
     */
    public static void markReplaceFilterPage() {
        biInfoMap.put("page", "replaceFilter");
    }

    /**
     * MarkSmartSwitchPage.
     */
    public static void markSmartSwitchPage() {
        biInfoMap.put("page", "smartSwitch");
    }

    /**
     * MarkHistoryDataPage.
     */
    public static void markHistoryDataPage() {
        biInfoMap.put("page", "historyData");
    }

    /**
     * getBiInfo.
     *
     * @return linked hash map
     */
    public static LinkedHashMap<String, String> getBiInfo() {
        long endTime = System.currentTimeMillis();
        biInfoMap.put("end_time", formatTime(endTime));
        // Duration is in milliseconds since the last startBiRecord. If that was never called,
        // startTime is 0 and the duration is the whole epoch time.
        biInfoMap.put("duration", calcDuration(startTime, endTime));
        return biInfoMap;
    }

    /**
     * FormatTime.
     *
     * @param time the time in milliseconds
     * @return format time.
     */
    public static String formatTime(Long time) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
        // uses the default time zone, e.g. "20240101123000".
        SimpleDateFormat dtHms = new SimpleDateFormat("yyyyMMddHHmmss");
        return dtHms.format(new Date(time));
    }

    /**
     * CalcDuration.
     *
     * @param startTime start time
     * @param endTime   end time
     * @return duration
     */
    public static String calcDuration(long startTime, long endTime) {
        return String.valueOf(endTime - startTime);
    }

    /**
     * Determine the current cloud connection type
     *
     * @return cloud type
     */
    public static String getCloudType() {
        // The host is compared by exact string against each known host. Any other host gives an
        // empty string.
        if (TextUtils.equals(IotHostManager.getInstance().getCloudHostServer(), UriConstants.getCommercialAppCloudHostName())) {
            return "commercial";
        } else if (TextUtils.equals(IotHostManager.getInstance().getCloudHostServer(), UriConstants.getSandboxAppCloudHostName())) {
            return "vendor";
        } else if (TextUtils.equals(IotHostManager.getInstance().getCloudHostServer(), UriConstants.getIftttAppCloudHostName())) {
            return "debug";
        } else {
            return "";
        }
    }

    /**
     * Calculate {@code bmi} according to {@code weight} and {@code height}
     *
     * @param height Height
     * @param weight weight
     * @return bmi
     */
    public static double calcBmi(int height, int weight) {
        // Zero input returns 0 to avoid division by zero. Negative values are not checked.
        if (height == 0 || weight == 0) {
            return 0;
        }
        // integer division weight * 10000 / height ^ 2, then divided by 10.0 to get the BMI value
        return (weight * 10000 / (height * height)) / 10.0;
    }

    /**
     * Calculate bmi level according to {@code bmi}
     *
     * @param bmi Body mass index
     * @return If bmi < 18.5, return 0; if bmi < 24, return 1; otherwise return 2.
     */
    public static int getBmiLevel(double bmi) {
        // Boundaries are exclusive on the upper side, so exactly 18.5 is level 1 and exactly 24 is
        // level 2.
        if (bmi < 18.5) {
            return 0;
        } else if (bmi < 24) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * request Permission.
     *
     * @param tag         tag
     * @param activity    fragment activity
     * @param permission  parameter description
     * @param requestCode parameter description
     * @return true  Represents operation success , false Represents operation failure.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean requestPermission(String tag, CommonFragmentActivity activity, String permission,
        int requestCode) {
        if (TextUtils.isEmpty(tag) || activity == null || TextUtils.isEmpty(permission)) {
            return false;
        }
        int checkResult = activity.checkSelfPermission(permission);
        // A true result means a request was started, not that permission was granted. It is false
        // when permission is already held.
        if (checkResult != PackageManager.PERMISSION_GRANTED) {
            activity.customRequestPermission(tag, new String[]{permission}, requestCode);
            return true;
        } else {
            return false;
        }
    }

    /**
     * convertToList.
     *
     * @param object Object
     * @param clazz  Class
     * @param <T>    Object T
     * @return List<T>
     */
    public static <T> List<T> convertToList(Object object, Class<T> clazz) {
        return TypeConverter.convertToList(object, clazz);
    }

    /**
     * Convert a map object into a HashMap whose keys and values have the given types.
     *
     * @param key   the object to convert
     * @param k     class of the keys
     * @param v     class of the values
     * @param <T>   Object T
     * @param <D>   Object D
     * @return HashMap of T and D
     */
    public static <T, D> HashMap<T, D> convertToMap(Object key, Class<T> k, Class<D> v) {
        // A non-map input or a null class yields an empty map instead of throwing.
        if (k == null || v == null || !(key instanceof Map)) {
            return new HashMap<>(0);
        }
        Map<?, ?> temp = (Map<?, ?>) key;
        HashMap<T, D> map = new HashMap<>(1);
        for (Map.Entry<?, ?> entry : temp.entrySet()) {
            if (entry == null) {
                continue;
            }
            Object mapKey = entry.getKey();
            Object mapValue = entry.getValue();
            // for verification
            if (k.isInstance(mapKey) && v.isInstance(mapValue)) {
                try {
                    map.put(k.cast(mapKey), v.cast(mapValue));
                } catch (ClassCastException exception) {
                    LogUtil.error(TAG, "convertToMap ClassCastException");
                    // After a failed cast the whole result is discarded, so the caller gets an
                    // empty map rather than a partial one.
                    map.clear();
                    break;
                }
            }
        }
        return map;
    }

    /**
     * Verify that the file path is valid
     *
     * @param file file path
     * @return file path
     */
    public static String getCanonicalFilePath(String file) {
        if (TextUtils.isEmpty(file)) {
            return "";
        }
        File tempFile = new File(file);
        String canonicalPath = "";
        try {
            // An empty string is returned when the path cannot be resolved.
            canonicalPath = tempFile.getCanonicalPath();
        } catch (IOException e) {
            LogUtil.errorWithFile(true, TAG, "getCanonicalFilePath IOException");
        }
        return canonicalPath;
    }

    /**
     * Get device name
     * Obtain the device name of the input device id
     *
     * @param devId device id
     * @return device name
     */
    public static String getDeviceNameById(String devId) {
        String devName = "";
        if (TextUtils.isEmpty(devId)) {
            return devName;
        }
        MainHelpEntity deviceTable = DeviceUtils.getDeviceListTable(devId);
        if (deviceTable != null) {
            devName = DeviceInfoUtils.getDeviceName(deviceTable);
        }
        return devName;
    }

    /**
     * isRenameFileSuccess
     * @param srcFileIn source path
     * @param destFileIn destination path
     * @return isRenameFileSuccess
     */
    public static boolean renameOrCopyFile(String srcFileIn, String destFileIn) {
        if (TextUtils.isEmpty(srcFileIn) || TextUtils.isEmpty(destFileIn)) {
            LogUtil.warn(TAG, "isRenameFileSuccess path invalid");
            return false;
        }
        File srcFile = FileUtils.getFile(srcFileIn);
        if (!srcFile.exists()) {
            return false;
        }
        File destFile = FileUtils.getFile(destFileIn);
        try {
            // Renaming is tried first. Copying is the fallback when the rename fails or throws.
            if (srcFile.renameTo(destFile)) {
                return true;
            }
        } catch (SecurityException exception) {
            LogUtil.errorWithFile(true, TAG, "renameFile SecurityException");
        }
        LogUtil.infoWithFile(true, TAG, "isRenameFileSuccess false, copyFile");
        try {
            if (srcFile.isFile()) {
                FileUtils.copyFile(srcFile, destFile);
            } else {
                FileUtils.copyDirectory(srcFile, destFile);
            }
        } catch (IOException exception) {
            LogUtil.errorWithFile(true, TAG, "copyFile or copyDirectory IOException");
            return false;
        }
        // A failed copy reports false; otherwise success is judged by the destination existing.
        // The source is not deleted after a copy.
        return destFile.exists();
    }

    //mic 权限申请点击允许
    public static void requestMicPermission(final BaseDeviceActivity activity, View view) {
        // Tag and request code 101 must match those used in showMicPermissionDialog and
        // dismissMicPermission.
        activity.customRequestPermission("mic_permission_tag",
                new String[]{Manifest.permission.RECORD_AUDIO},
                101);
    }

    //mic 权限申请点击拒绝
    public static void dismissMicPermission(final BaseDeviceActivity activity, View view) {
        activity.dismissTopPermissionDialog(101);
    }

    /**
     * 显示麦克风权限确认的弹窗
     *
     * @param activity activity
     */
    public static void showMicPermissionDialog(final BaseDeviceActivity activity) {
        if (activity == null) {
            return;
        }
        // Under the permission-reason policy the system request is made at once, and the
        // explanation dialog is still shown afterwards.
        if (AppGlobals.hasPermissionReasonPolicy()) {
            activity.customRequestPermission("mic_permission_tag",
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    101);
        }

        DialogInfo2 dialogInfo = new DialogInfo2("", AppGlobals.getString(R.string.app_permission_microphone));
        dialogInfo.setOkText(activity.getString(R.string.app_allow));
        dialogInfo.setCancelText(activity.getString(R.string.app_refuse));
        // Auto-dismiss is off, so the dialog stays open until a button listener handles it.
        dialogInfo.setAutoDismiss(false);
        dialogInfo.setButtonListeners(view -> requestMicPermission(activity, view),
                view -> dismissMicPermission(activity, view));
        activity.showTopPermissionDialog("mic_permission_tag",
                101);
        DialogHelper.showCommonDialog(activity, dialogInfo);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasCameraPermission(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Requires API 23, where checkSelfPermission exists on Activity.
        int checkResult = activity.checkSelfPermission(Manifest.permission.CAMERA);
        if (checkResult != PackageManager.PERMISSION_GRANTED) {
            LogUtil.warnWithFile(true, TAG, "is not have permission");
            return false;
        } else {
            LogUtil.infoWithFile(true, TAG, "have permission");
            return true;
        }
    }
}
