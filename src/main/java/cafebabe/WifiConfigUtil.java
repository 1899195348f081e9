/*
 * Finds saved Wi-Fi configurations that are hidden, whose name from WifiUtils.R is 32 characters
 * long and starts with one of the INVALID_CHARS codes, and tries to remove them.
 * restoreWifiOrPrompt runs restoreWifiConfig and shows a prompt only when a removal fails. The
 * prompt is chosen by a build-fingerprint check: one opens privacy settings, the other lists the
 * matching first characters from buildHiddenSsidList and opens Wi-Fi settings. initScan separately
 * asks the WifiManager for a scan.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.deviceadd.R;

import java.util.List;
import java.util.Locale;

/**
 * 修改ap恢复工具类
 *
 */
public class WifiConfigUtil {
    public static final String TAG = "ah9";
    /**
     * Character codes compared with the first character of a network name. A match makes the
     * network a candidate only when it is also hidden and 32 characters long.
     */
    public static final int[] INVALID_CHARS = new int[]{44, 46, 47, 96, '!', '@'};

    /**
     * 启动一次Wi-Fi扫描，使附近网络和设备列表是新的
     *
     * @param context 上下文
     */
    public static void initScan(Context context) {
        if (context == null) {
            return;
        }
        WifiManager wifiManager = AppGlobals.getWifiManager();
        if (wifiManager == null) {
            LogUtil4.errorWithFile(true, TAG, "initScan getWifiManager return null value.");
            return;
        }
        try {
            // A scan is requested only while Wi-Fi is on. A SecurityException from the manager is
            // logged and ignored.
            if (wifiManager.isWifiEnabled()) {
                wifiManager.startScan();
            }
        } catch (SecurityException exception) {
            LogUtil4.errorWithFile(true, TAG, "initScan no permission");
        }
    }

    /**
     * 收集首字符为特殊字符、长度为32的隐藏网络的首字符
     *
     * @return 以引号包裹的首字符列表
     */
    public static String buildHiddenSsidList() {
        List<WifiConfiguration> wifiConfigurationList;
        WifiManager wifiManager = AppGlobals.getWifiManager();
        if (wifiManager == null) {
            LogUtil4.errorWithFile(true, TAG, "getErrorWifiConfiguration getWifiManager return null value.");
            // An empty string is returned when the manager or the configured list is missing, so
            // the prompt text then holds no characters.
            return "";
        }
        StringBuilder sb = new StringBuilder();
        wifiConfigurationList = wifiManager.getConfiguredNetworks();
        if (wifiConfigurationList == null) {
            return "";
        }
        for (WifiConfiguration wifiConfiguration : wifiConfigurationList) {
            if (wifiConfiguration == null) {
                LogUtil4.warnWithFile(true, TAG, "getErrorWifiConfiguration wifiConfiguration is null!");
            } else {
                String r = WifiUtils.R(wifiConfiguration.SSID);
                if (!TextUtils.isEmpty(r)) {
                    char charAt = r.charAt(0);
                    int i = 0;
                    // Stops at the first code that equals the first character. A network whose
                    // name starts with a listed character but is not hidden, or not 32 characters
                    // long, adds nothing.
                    while (true) {
                        int[] iArr = INVALID_CHARS;
                        if (i >= iArr.length) {
                            break;
                        } else if (charAt == ((char) iArr[i])) {
                            if (wifiConfiguration.hiddenSSID && r.length() == 32) {
                                // Each match adds its first character in quotes with no separator.
                                // Two matches starting with the same character therefore give that
                                // quoted character twice.
                                sb.append("\"");
                                sb.append(charAt);
                                sb.append("\"");
                            }
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    public static boolean isSamsungDevice() {
        // Lowercasing with the English locale keeps the substring test independent of the device
        // language.
        return Build.FINGERPRINT.toLowerCase(Locale.ENGLISH).contains("samsung");
    }

    public static boolean restoreWifiOrPrompt(@NonNull Context context) {
        // A true result shows no prompt, including the cases where nothing could be checked.
        boolean restoreWifiConfig = restoreWifiConfig(context);
        if (!restoreWifiConfig) {
            if (isSamsungDevice()) {
                showResetWifiPrompt(context);
            } else {
                showRemoveErrorPrompt(context);
            }
        }
        return restoreWifiConfig;
    }

    /**
     * 删除首字符为特殊字符、长度为32的隐藏网络配置
     *
     * @param context 上下文
     * @return 删除失败时返回false
     */
    public static boolean restoreWifiConfig(Context context) {
        List<WifiConfiguration> wifiConfigurationList;
        LogUtil4.infoWithFile(true, TAG, "restoreWifiConfig in context = ", context);
        WifiManager wifiManager = AppGlobals.getWifiManager();
        if (wifiManager == null) {
            LogUtil4.errorWithFile(true, TAG, "restoreWifiConfig getWifiManager return null value.");
            // Returns true, not false, when the manager, the location permission or the list is
            // missing, so no prompt follows. Any checkSelfPermission result other than 0 counts as
            // missing.
            return true;
        } else if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            LogUtil4.errorWithFile(true, TAG, "location permission fail.");
            return true;
        } else {
            wifiConfigurationList = wifiManager.getConfiguredNetworks();
            if (wifiConfigurationList == null) {
                return true;
            }
            for (WifiConfiguration wifiConfiguration : wifiConfigurationList) {
                if (wifiConfiguration == null) {
                    LogUtil4.warnWithFile(true, TAG, "restoreWifiConfig wifiConfiguration is null!");
                } else {
                    String r = WifiUtils.R(wifiConfiguration.SSID);
                    if (!TextUtils.isEmpty(r)) {
                        char charAt = r.charAt(0);
                        int i = 0;
                        while (true) {
                            int[] iArr = INVALID_CHARS;
                            if (i >= iArr.length) {
                                break;
                            } else if (charAt == ((char) iArr[i])) {
                                if (wifiConfiguration.hiddenSSID && r.length() == 32) {
                                    // The first failed removeNetwork returns false at once and
                                    // leaves later matching networks in place. Removals already
                                    // done stay done.
                                    if (!wifiManager.removeNetwork(wifiConfiguration.networkId)) {
                                        return false;
                                    }
                                }
                                break;
                            } else {
                                i++;
                            }
                        }
                    } else {
                        continue;
                    }
                }
            }
            return true;
        }
    }

    public static void showResetWifiPrompt(Context context) {
        // Used when the fingerprint check matches. The long toast is shown while the privacy
        // settings screen opens.
        Toast.makeText(context, context.getResources().getString(R.string.add_device_reset_wificonfigs), Toast.LENGTH_LONG).show();
        Intent intent = new Intent("android.settings.PRIVACY_SETTINGS");
        // Intent.FLAG_ACTIVITY_NEW_TASK, needed when the context may not be an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NormalStartActivityUtil.startActivity(context, intent);
    }

    public static void showRemoveErrorPrompt(Context context) {
        // The format string receives buildHiddenSsidList's quoted characters, which may be an
        // empty string.
        Toast.makeText(context, String.format(LocaleUtil4.getDefaultLocale(), context.getResources().getString(R.string.add_device_remove_err_configs), buildHiddenSsidList()), Toast.LENGTH_LONG).show();
        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityStarter.getInstance().startActivityChecked(context, intent);
    }
}
