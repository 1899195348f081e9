/*
 * Static helpers that turn the device's connectivity into integer codes and log them as readable
 * labels. getNetworkType and getScanType each combine a caller-supplied connection code with
 * whether the active network is connected, which they read through AppGlobals. getScanType answers
 * through a ResultCallback14 and, for connection 3, relies on the network type and login state
 * saved in DataBaseApi. printResult maps a connection, network and scan code to labels for one log
 * line. The rest opens the system Wi-Fi settings, registers or unregisters a
 * ConnectivityManager.NetworkCallback, and holds a static IoT-availability flag.
 */
package com.huawei.smarthome.homeservice.manager.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.provider.Settings;

import cafebabe.ActivityLauncher;
import cafebabe.AppGlobals;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

/**
 * 网络工具类
 *
 */
public class NetworkUtil {
    private static final String TAG = NetworkUtil.class.getSimpleName();

    private static final int SDK_VERSION_10 = 10;
    /**
     * Label strings returned only by the three print helpers. HILINK, HILINK_NOT_REGISTER, MOBILE,
     * NO_CONNECTION and OTHER_HILINK serve both the connection and the scan mapping, and HILINK
     * also serves the network mapping.
     */
    private static final String WIFI = "WIFI";
    private static final String WIFI_5G = "5G_WIFI";
    private static final String NO_NETWORK = "NO_NETWORK";
    private static final String CLOUD = "CLOUD";
    private static final String MOBILE = "MOBILE";
    private static final String HILINK = "HILINK";
    private static final String CLOUD_HILINK = "CLOUD_HILINK";
    private static final String HILINK_NOT_CONFIGURE = "HILINK_NOT_CONFIGURE";
    private static final String HILINK_NOT_REGISTER = "HILINK_NOT_REGISTER";
    private static final String HILINK_5G_NOT_REGISTER = "5G_HILINK_NOT_REGESTER";
    private static final String OTHER_HILINK = "OTHER_HILINK";
    private static final String NO_CONNECTION = "NO_CONNECTION";
    /**
     * Each print helper returns this for a code its switch does not list, so an unknown code logs
     * as an empty label.
     */
    private static final String EMPTY_VALUE = "";
    private static final String NO_SCAN = "NO_SCAN";
    private static final String AP_COAP = "AP_COAP";
    private static final String HILINK_NOT_LOGIN = "HILINK_NOT_LOGIN";

    private static final String IOT_OR_MQTT_NOT_LOGIN = "IOT_OR_MQTT_NOT_LOGIN";

    /**
     * Starts as true and changes only through setIsIotNetworkAvailable; this class only stores it
     * through the setter and hands it out through the getter.
     */
    private static boolean sIsIotNetworkAvailable = true;

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private NetworkUtil() {
    }

    /**
     * 根据保存的网络类型和hilink登录态回调扫描类型
     *
     * @param callback 回调
     */
    private static void checkScanByHilink(ResultCallback14 callback) {
        // A null callback is logged and no result is delivered.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "checkScanByHilink callback is null");
            return;
        }

        // Uses the network type saved in DataBaseApi, not the value getNetworkType computes, so
        // the outcome depends on what was last stored.
        int networkType = DataBaseApi.getNetworkType();
        // 保存的网络类型为1或2时，按保存的hilink登录态区分
        if (networkType == 1 || networkType == 2) {
            if (DataBaseApi.getHilinkLoginState()) {
                Logger4.warnWithFile(true, TAG, "netChange get isHilinkLogin from restful!");
                callback.onResult(0, "OK", 3);
            } else {
                callback.onResult(0, "OK", 4);
            }
        } else {
            callback.onResult(0, "OK", 0);
        }
    }

    /**
     * 当前连接类型为hilink
     *
     * @param callback 回调
     */
    private static void dealConnectHilink(ResultCallback14 callback) {
        // Forwards only the scan type from checkScanByHilink and sets code 0 and "OK" again. The
        // outer callback is not null-checked here, so callers must pass a non-null one, as
        // getScanType does.
        checkScanByHilink(new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String message, Object data) {
                callback.onResult(0, "OK", data);
            }
        });
    }

    /**
     * 获取当前网络连接的类型信息
     *
     * @return 网络连接类型
     */
    public static int getConnectedType() {
        // Delegates to CommonLibUtil with the application context; isMobileNetwork treats a result
        // of 0 as mobile.
        return CommonLibUtil.getNetworkType(AppGlobals.getAppContext());
    }

    public static boolean getIsIotNetworkAvailable() {
        return sIsIotNetworkAvailable;
    }

    /**
     * 获取当前网络类型
     *
     * @param connection 当前连接
     * @return 网络类型
     */
    public static int getNetworkType(int connection) {
        Logger4.warnWithFile(true, TAG, "getNetworkType - connection = ", connection);
        // Connection 2, labelled HILINK_NOT_CONFIGURE, maps to -1 (NO_NETWORK) before the active
        // network is consulted.
        if (connection == 2) {
            return -1;
        }
        int networkType;
        // With a connected network, connection 3 gives 1 (CLOUD_HILINK), connections -1, 0, 1, 4
        // and 5 give 0 (CLOUD), and anything else gives -1. Without one, only connection 3 keeps a
        // type, as 2 (HILINK). For example, connection 3 yields 1 on a live network and 2 when the
        // active network is missing or not connected.
        if (isNetworkAvailable(AppGlobals.getAppContext())) {
            switch (connection) {
                case -1:
                case 0:
                case 1:
                case 4:
                case 5:
                    networkType = 0;
                    break;
                case 3:
                    networkType = 1;
                    break;
                default:
                    networkType = -1;
                    break;
            }
        } else {
            switch (connection) {
                case 3:
                    networkType = 2;
                    break;
                default:
                    networkType = -1;
                    break;
            }
        }
        int finalType = networkType;
        return finalType;
    }

    /**
     * 获取扫描类型
     *
     * @param connection 当前连接
     * @param callback  回调
     */
    public static void getScanType(int connection, ResultCallback14 callback) {
        // A null callback is logged and the method returns without a result. Every other path
        // calls the callback exactly once before this method returns.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getScanType callback is null");
            return;
        }
        Logger4.warnWithFile(true, TAG, "getScanType - connection = ", connection);
        // With no connected network the scan type is -6, whatever the connection code. Otherwise,
        // connection 4 gives 1 (HILINK_NOT_REGISTER), 0 gives -4 (MOBILE), -1 and 2 give -3
        // (NO_CONNECTION), and an unlisted code gives -1 (NO_SCAN).
        if (isNetworkAvailable(AppGlobals.getAppContext())) {
            switch (connection) {
                case 3:
                    dealConnectHilink(callback);
                    break;
                case 1:
                    callback.onResult(0, "OK", 0);
                    break;
                case 4:
                    callback.onResult(0, "OK", 1);
                    break;
                case 5:
                    callback.onResult(0, "OK", -2);
                    break;
                case 0:
                    callback.onResult(0, "OK", -4);
                    break;
                case -1:
                case 2:
                    callback.onResult(0, "OK", -3);
                    break;
                default:
                    callback.onResult(0, "OK", -1);
                    break;
            }
        } else {
            callback.onResult(0, "OK", -6);
        }
    }

    /**
     * 判断是否使用移动网络
     *
     * @param context 上下文
     * @return 是否使用移动网络
     */
    public static boolean isMobileNetwork(Context context) {
        // A null context returns false. Otherwise the context is not used, since getConnectedType
        // reads the application context.
        if (context == null) {
            return false;
        }

        return 0 == getConnectedType();
    }

    /**
     * 判断网络是否可用
     *
     * @param context 上下文
     * @return boolean true:可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // The context argument is ignored; the active network is read through AppGlobals. A
        // missing active network counts as unavailable.
        NetworkInfo activeNetInfo = AppGlobals.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            Logger4.warnWithFile(true, TAG, "isNetworkAvailable info is null");
            return false;
        }
        // NetworkInfo.isConnected is false while the network is still connecting, so such a
        // network counts as unavailable.
        return activeNetInfo.isConnected();
    }

    /**
     * 判断是否显示无网络提示
     *
     * @param context 当前Context
     * @return boolean true:显示
     */
    public static boolean isShowNoNetwork(Context context) {
        // 获取当前连接状态
        int connectType = DataBaseApi.getConnectType();

        boolean isNetworkAvailable = isNetworkAvailable(context);
        // Only an unavailable network makes the result true. Connect type 2 and the normal case
        // both return false and differ only in what they log.
        boolean result = false;
        if (!isNetworkAvailable) {
            result = true;
            Logger4.warnWithFile(true, TAG, "isShowNoNetwork isNetworkAvailable：", isNetworkAvailable);
        } else if (2 == connectType) {
            Logger4.warnWithFile(true, TAG, "isShowNoNetwork connectType：", connectType);
        } else {
            Logger4.warnWithFile(true, TAG, "isShowNoNetwork network is normal");
        }
        return result;
    }

    /**
     * 进入wifi设置页面
     *
     * @param activity 当前activity，用于页面跳转
     */
    public static void openWifiSetting(Activity activity) {
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "openWifiSetting activity is null ");
            return;
        }
        // Launches the system Wi-Fi settings screen through ActivityLauncher; a null activity is
        // only logged.
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        ActivityLauncher.startActivity(activity, intent);
    }

    /**
     * 获取连接结果
     *
     * @param connectType 连接类型
     * @return 连接结果
     */
    public static String printConnectType(int connectType) {
        String connectTypeResult = EMPTY_VALUE;
        // Maps connection codes -1 to 5 to labels; for example, 3 gives "HILINK" and 2 gives
        // "HILINK_NOT_CONFIGURE".
        switch (connectType) {
            case -1:
                connectTypeResult = NO_CONNECTION;
                break;
            case 0:
                connectTypeResult = MOBILE;
                break;
            case 3:
                connectTypeResult = HILINK;
                break;
            case 1:
                connectTypeResult = WIFI;
                break;
            case 2:
                connectTypeResult = HILINK_NOT_CONFIGURE;
                break;
            case 4:
                connectTypeResult = HILINK_NOT_REGISTER;
                break;
            case 5:
                connectTypeResult = OTHER_HILINK;
                break;
            default:
                // do nothing
                break;
        }
        return connectTypeResult;
    }

    /**
     * Maps the codes produced by getNetworkType: -1 to NO_NETWORK, 0 to CLOUD, 1 to CLOUD_HILINK
     * and 2 to HILINK.
     */
    private static String printNetwork(int network) {
        String networkResult = EMPTY_VALUE;
        switch (network) {
            case -1:
                networkResult = NO_NETWORK;
                break;
            case 0:
                networkResult = CLOUD;
                break;
            case 1:
                networkResult = CLOUD_HILINK;
                break;
            case 2:
                networkResult = HILINK;
                break;
            default:
                // do nothing
                break;
        }
        return networkResult;
    }

    /**
     * 打印结果和类型
     *
     * @param connectType 连接类型
     * @param networkType 网络类型
     * @param scanType 扫描类型
     */
    public static void printResult(int connectType, int networkType, int scanType) {
        String connectTypeResult = printConnectType(connectType);
        String networkResult = printNetwork(networkType);
        String scanTypeResult = printScanType(scanType);
        // Writes all three labels in one warning line. For example, printResult(3, 1, 3) logs
        // connectionType HILINK, networkType CLOUD_HILINK and scanType HILINK.
        Logger4.warnWithFile(true, TAG, "SmartConnectionManager : ",
            "Finish:--connectionType is:" + connectTypeResult + "; networkType is:" + networkResult
                + "; scanType is:" + scanTypeResult);
    }

    /**
     * Covers scan codes -6 through 4, which includes every value getScanType and checkScanByHilink
     * deliver.
     */
    private static String printScanType(int scanType) {
        String scanTypeResult = EMPTY_VALUE;
        switch (scanType) {
            case -1:
                scanTypeResult = NO_SCAN;
                break;
            case 0:
                scanTypeResult = AP_COAP;
                break;
            case 1:
                scanTypeResult = HILINK_NOT_REGISTER;
                break;
            case 3:
                scanTypeResult = HILINK;
                break;
            case 4:
                scanTypeResult = HILINK_NOT_LOGIN;
                break;
            case -3:
                scanTypeResult = NO_CONNECTION;
                break;
            case -4:
                scanTypeResult = MOBILE;
                break;
            case -2:
                scanTypeResult = OTHER_HILINK;
                break;
            case -5:
                scanTypeResult = WIFI_5G;
                break;
            case 2:
                scanTypeResult = HILINK_5G_NOT_REGISTER;
                break;
            case -6:
                scanTypeResult = IOT_OR_MQTT_NOT_LOGIN;
                break;
            default:
                // do nothing
                break;
        }
        return scanTypeResult;
    }

    /***
     * 注册NetworkCallback
     * @param callback 回调
     */
    public static void registerNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        // Without an application context, registration is skipped after a warning.
        Context context = AppGlobals.getAppContext();
        if (context == null){
            Logger4.warn(TAG, "registerNetworkCallback, context is null");
            return;
        }
        Object object = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The instanceof check also rejects a null service, which leaves the callback
        // unregistered.
        if (!(object instanceof ConnectivityManager)) {
            return;
        }
        // The request adds no transport type of its own, so the callback is not restricted to
        // Wi-Fi or cellular.
        NetworkRequest request = new NetworkRequest.Builder().build();
        ((ConnectivityManager)object).registerNetworkCallback(request, callback);
    }

    public static void setIsIotNetworkAvailable(boolean isAvailable) {
        sIsIotNetworkAvailable = isAvailable;
    }

    /***
     * 取消注册NetworkCallback
     * @param callback 回调
     */
    public static void unNegisterNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        // Pass the same callback object that was given to registerNetworkCallback. A missing
        // context or connectivity service skips the call.
        Context context = AppGlobals.getAppContext();
        if (context == null){
            Logger4.warn(TAG, "registerNetworkCallback, context is null");
            return;
        }
        Object object = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(object instanceof ConnectivityManager)) {
            return;
        }
        ((ConnectivityManager)object).unregisterNetworkCallback(callback);
    }
}
