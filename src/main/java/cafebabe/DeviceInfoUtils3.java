/*
 * Collects device figures for display. Formatted sizes are stripped of bidirectional marks, and
 * storage and memory come from the platform. CPU usage comes from two reads of /proc/stat taken
 * 100 ms apart, and traffic is summed from network statistics sessions. Most methods catch their
 * expected failures, log them and fall back to zero, null or "N/A" instead of throwing. The saved
 * traffic figure is stored in SettingsStore under one key: setTrafficStats writes it and
 * getSavedTrafficStats reads it back.
 */
package cafebabe;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.huawei.android.net.NetworkStatsEx;
import com.huawei.android.net.NetworkStatsServiceEx;
import com.huawei.android.net.NetworkStatsSessionEx;
import com.huawei.android.net.NetworkTemplateEx;
import com.huawei.android.telephony.TelephonyManagerEx;
import com.huawei.android.util.NoExtAPIException;

import java.util.IllegalFormatConversionException;
import java.util.Locale;

/**
 * 设备信息工具类
 *
 */
public class DeviceInfoUtils3 {
    public static final int[] DEFAULT_IP_ADDRESS = {10, 0, 0, 160};

    /**
     * 移除文本中的左右方向标记字符
     *
     * @param text 原始文字
     * @return 移除方向标记后的文字
     */
    public static String removeDirectionMarks(String text) {
        // Marks are removed only from non-empty text and only on API level 29 (Q) or higher; on
        // older releases, or for null or empty input, the text is returned unchanged.
        if (!TextUtils.isEmpty(text) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (text.contains("\u200e")) {
                LogUtil7.info("DevicesInfoUtils", "contain ltr mark");
                // replaceAll takes a regex, but a single literal mark character matches only
                // itself, so every occurrence of it is removed.
                text = text.replaceAll("\u200e", "");
            }
            if (text.contains("\u200f")) {
                LogUtil7.info("DevicesInfoUtils", "contain rtl mark");
                text = text.replaceAll("\u200f", "");
            }
        }
        return text;
    }

    /**
     * 转换容量为合适单位的容量
     *
     * @param context 上下文
     * @param size    容量
     * @return string 字符串
     */
    public static String formatFileSize(Context context, long size) {
        // Formatter picks the unit from the byte count and the locale, and removeDirectionMarks
        // then strips any direction marks the locale added.
        return removeDirectionMarks(Formatter.formatFileSize(context, size));
    }

    /**
     * 获取data目录的可用存储容量
     *
     * @return long 字节数
     */
    public static long getAvailableDataBytes() {
        // Measures the file system that holds the data directory and reports the bytes available
        // to applications.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes();
    }

    /**
     * 获取可用内存
     *
     * @param context 上下文
     * @return String 格式化内存可用容量
     */
    public static String getAvailableMemory(Context context) {
        // If the service is missing or of another type, am is null and outInfo keeps its initial
        // values, so availMem is formatted as it was first set.
        ActivityManager am = DeviceUtils3.safeCast(context.getSystemService(Context.ACTIVITY_SERVICE), ActivityManager.class).orElse(null);

        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(outInfo);
        }
        return removeDirectionMarks(Formatter.formatFileSize(
                context, outInfo.availMem));
    }

    /**
     * 获取data目录可用容量
     *
     * @param context 上下文
     * @return String 格式化容量可用容量
     */
    public static String getAvailableStorage(Context context) {
        return removeDirectionMarks(Formatter.formatFileSize(context, getAvailableDataBytes()));
    }

    /**
     * 获取当前设备wlan口和移动流量使用总数
     *
     * @param context
     *            上下文
     * @return long 使用数
     */
    public static long getWifiAndMobileTraffic(Context context) {
        // A null context yields 0 before any platform call is made.
        if (context == null) {
            return 0L;
        }
        long wifiTraffic = 0L;
        long mobileTraffic = 0L;
        long mobileTraffic2 = 0L;
        // Each template is queried only if it was built; an exception at a later step keeps the
        // sums already gathered, so the total may be partial.
        try {
            NetworkTemplateEx wifiTemplate = NetworkTemplateEx.buildTemplateWifiWildcard();
            if (wifiTemplate != null) {
                wifiTraffic = getTemplateTraffic(wifiTemplate);
            }
            // A service that is not a TelephonyManager leaves telephonyManager null, and that null
            // is still passed to both subscriber-id lookups.
            Object obj = context.getSystemService(Context.TELEPHONY_SERVICE);
            TelephonyManager telephonyManager = null;
            if (obj instanceof TelephonyManager) {
                telephonyManager = (TelephonyManager) obj;
            }

            // Slots 0 and 1 are read separately so that traffic from both subscriptions is added
            // to the total.
            NetworkTemplateEx mobileTemplate = NetworkTemplateEx.buildTemplateMobileAll(
                    TelephonyManagerEx.getSubscriberId(telephonyManager, 0));
            if (mobileTemplate != null) {
                mobileTraffic = getTemplateTraffic(mobileTemplate);
            }
            NetworkTemplateEx templateMobaile = NetworkTemplateEx.buildTemplateMobileAll(
                    TelephonyManagerEx.getSubscriberId(telephonyManager, 1));
            if (templateMobaile != null) {
                mobileTraffic2 = getTemplateTraffic(templateMobaile);
            }
        } catch (NoExtAPIException noExtAPIException) {
            LogUtil7.error("DevicesInfoUtils", "NoExtAPIException");
        } catch (NoSuchMethodError noSuchMethodError) {
            LogUtil7.error("DevicesInfoUtils", "NoSuchMethodError");
        }
        // Example: wifi 1000, slot 0 500 and slot 1 0 give 1500.
        return wifiTraffic + mobileTraffic + mobileTraffic2;
    }

    /**
     * Initializes the privileged API with the application, then reads /proc/stat through it.
     * Returns null if the read throws, returns null, or the text does not start with "cpu". The
     * aggregate prefix "cpu  " (two spaces) is removed so the remaining fields split on spaces are
     * the tick counters.
     */
    public static String[] getCpuStatFields() {
        String[] cpuInfoArray = null;
        try {
            PrivilegeApiConnector.getInstance().init(ApplicationHolder.getApplication());
            String cpuInfo = PrivilegeApiConnector.getInstance().getApi().readFile("/proc/stat");
            if (cpuInfo != null && cpuInfo.toLowerCase(Locale.ENGLISH).startsWith("cpu")) {
                cpuInfoArray = cpuInfo.replace("cpu  ", "").split(" ");
            }
        } catch (RemoteException remoteException) {
            LogUtil7.error("DevicesInfoUtils", "read cpu info error");
        }
        return cpuInfoArray;
    }

    /**
     * 获取当前cpu使用率
     *
     * @return String 使用率字符串
     */
    public static String getCpuUsageRate() {
        // cpuRate
        String cr = "N/A";
        try {
            // The first sample's total and idle ticks stay 0 when the array is null or has fewer
            // than four fields.
            String[] cpuInfo1 = getCpuStatFields();
            long beginTotal = 0;
            long begin = 0;
            if (cpuInfo1 != null && cpuInfo1.length > 3) {
                beginTotal = sumCpuTicks(cpuInfo1);
                // After the prefix is removed, index 3 holds the idle counter of the /proc/stat
                // cpu line.
                begin = Long.parseLong(cpuInfo1[3]);
            }
            // 两次采样间隔100毫秒
            final int slideTwo = 100;
            Thread.sleep(slideTwo);
            String[] cpuInfo2 = getCpuStatFields();
            long endTotal = 0;
            long end = 0;
            if (cpuInfo2 != null && cpuInfo2.length > 3) {
                endTotal = sumCpuTicks(cpuInfo2);
                end = Long.parseLong(cpuInfo2[3]);
            }
            long total = endTotal - beginTotal;
            // A zero total delta leaves the result as "N/A" instead of dividing by zero.
            if (total != 0) {
                // Busy share = (total delta − idle delta) / total delta × 100; a total delta of
                // 200 and an idle delta of 50 give 75, formatted as "75 %".
                double rate = ((double) (total - (end - begin))) / total * 100;
                cr = String.format(Locale.ROOT, "%.0f %%", rate);
            }
        } catch (NumberFormatException numberFormatException) {
            LogUtil7.error("DevicesInfoUtils", "occur number format error.");
        } catch (IllegalFormatConversionException illegalConversion) {
            LogUtil7.info("DevicesInfoUtils", "occur illegal format conversion error.");
        } catch (InterruptedException interruptedException) {
            LogUtil7.error("DevicesInfoUtils", "occur interrupted error.");
        }
        return cr;
    }

    /**
     * Adds every field as a long. At the first field that fails to parse, the loop stops and the
     * sum so far is returned; a null array gives 0.
     */
    public static long sumCpuTicks(String[] cpuInfoArray) {
        long sum = 0;
        if (cpuInfoArray != null) {
            try {
                for (String item : cpuInfoArray) {
                    sum += Long.parseLong(item);
                }
            } catch (NumberFormatException numberFormatException) {
                LogUtil7.error("DevicesInfoUtils", "occur number format error.");
            }
        }
        return sum;
    }

    /**
     * get Traffic
     *
     * @param template NetworkTemplateEx
     * @return get Traffic
     */
    public static long getTemplateTraffic(NetworkTemplateEx template) {
        long traffic = 0L;
        try {
            NetworkStatsEx stats;
            NetworkStatsEx.Entry entry = null;
            // The summary spans from time 0 to now, so it covers all recorded history.
            long end = System.currentTimeMillis();
            NetworkStatsServiceEx statsService = NetworkStatsServiceEx.getNetworkStatsService();
            if (statsService == null) {
                return 0L;
            }
            // A missing service or a missing session ends with 0 before any statistics are read.
            NetworkStatsSessionEx session = statsService.openSession();
            if (session == null) {
                return 0L;
            }
            try {
                stats = session.getSummaryForAllPid(template, 0, end);
                if (stats == null || stats.size() < 1) {
                    return 0L;
                }
                for (int i = 0; i < stats.size(); i++) {
                    // The previous entry is passed back in so the call can reuse it; a null result
                    // skips that index.
                    entry = stats.getValues(i, entry);
                    if (entry == null) {
                        continue;
                    }
                    String procName = ".hwdetectrepair";
                    String proc = entry.getProc();
                    // Only entries whose process name equals this exact string contribute; when
                    // several match, each later one replaces the earlier value.
                    if (procName.equals(proc)) {
                        long rxBytes = entry.getRxBytes();
                        long txBytes = entry.getTxBytes();
                        traffic = rxBytes + txBytes;
                    }
                }
            } finally {
                // Closing in finally releases the session on the early return for empty stats as
                // well as on exceptions.
                session.close();
            }
        } catch (NoExtAPIException noExtAPIException) {
            LogUtil7.error("DevicesInfoUtils", "NoExtAPIException");
        } catch (RemoteException remoteException) {
            LogUtil7.error("DevicesInfoUtils", "RemoteException");
        } catch (NoSuchMethodError noSuchMethodError) {
            LogUtil7.error("DevicesInfoUtils", "NoSuchMethodError");
        }
        return traffic;
    }

    /**
     * 获取缓存的流量统计数据
     *
     * @return 当前实际使用数
     */
    public static long getSavedTrafficStats() {
        String startTrafficStats = SettingsStore.getStringVariable("trafficStats");
        LogUtil7.info(
                "DevicesInfoUtils",
                "start trafficstats:" + startTrafficStats);
        try {
            // A missing or non-numeric stored value raises NumberFormatException and yields 0; any
            // parsed value, including 0, is returned as it is.
            long traffic = Long.parseLong(startTrafficStats);
            if (traffic != 0) {
                return traffic;
            } else {
                return 0;
            }
        } catch (NumberFormatException nfe) {
            LogUtil7.error("DevicesInfoUtils", "NumberFormatException");
            return 0;
        }
    }

        /**
         * 缓存流量统计数据
         *
         * @param traffic traffic
         */
        public static void setTrafficStats ( long traffic){
            LogUtil7.info(
                    "DevicesInfoUtils",
                    "start save trafficstats:" + traffic);
            // Stored as decimal text under "trafficStats", the same key that getSavedTrafficStats
            // parses.
            SettingsStore.setVariable("trafficStats", String.valueOf(traffic));
        }
}
