/*
 * Prepares an iperf3 binary and turns its text output into numbers for display. prepareIperf asks
 * getIperfPath where the binary lives. A path under the app's files directory is filled from the
 * bundled asset by copyAssetToFile and made executable on a background task, while a host native
 * library path is used as is. The stored "iperf_ver" value is written only after a finished copy
 * and lets later calls skip copying. The other static helpers pick rate lines, cut out jitter,
 * parse, average and format rates, and mask IP addresses.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Iperf帮助类
 */
public class IperfHelper {
    public static final String TAG = "zdd";

    /**
     * 把assets文件拷贝到files目录下，
     *
     * @param context   拷贝Activity
     * @param fileName  所要拷贝的文件名
     * @param iperfPath 拷贝到files的文件路径
     */
    public static void copyAssetToFile(Context context, String fileName, String iperfPath) {
        // A null context or name returns without copying or marking the version, so prepareIperf
        // tries again next time.
        if (context == null || fileName == null) {
            return;
        }
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream buffOutputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            fileOutputStream = new FileOutputStream(new File(iperfPath));
            buffOutputStream = new BufferedOutputStream(fileOutputStream);
            int byteCount = inputStream.read();
            while (byteCount != -1) {
                buffOutputStream.write(byteCount);
                byteCount = inputStream.read();
            }
            buffOutputStream.flush();
            // Recorded only after the flush; an IOException skips it, so a partial file is deleted
            // and recopied by a later prepareIperf.
            SharedPreferencesUtil.setIntSharedPre("iperf_ver", 2);
        } catch (IOException ex) {
            LogUtil.e(TAG, "copyAssets exception");
        } finally {
            IoCloseUtils.closeIo(inputStream, fileOutputStream, buffOutputStream);
        }
    }

    /**
     * 通过Context获取iperf3安装路径
     *
     * @param mContext 上下文参数
     * @return iperf3路径
     */
    public static String getIperfPath(Context mContext) {
        if (mContext == null || mContext.getFilesDir() == null
            || mContext.getApplicationInfo() == null) {
            return "";
        }
        String iperfPath = null;
        // 增加目标为海外
        String packageName = mContext.getPackageName();
        // Only a package name containing "oversea" in any case gets <filesDir>/iperf3; a failed
        // canonical path leaves iperfPath null and falls through to the host path.
        if (!TextUtils.isEmpty(packageName) && packageName.toLowerCase(Locale.ROOT)
            .contains("oversea")) {
            LogUtil.i(TAG, "oversea app");
            try {
                iperfPath = mContext.getFilesDir().getCanonicalPath()
                    + File.separator + "iperf3";
            } catch (IOException error) {
                LogUtil.e(TAG, "getIperfPath error :");
            }
        }
        if (!TextUtils.isEmpty(iperfPath)) {
            return iperfPath;
        }
        // 宿主应用取 libiperf3.so
        Context context = App.getHostContext();

        if (context == null || context.getApplicationInfo() == null) {
            return iperfPath;
        }

        return context.getApplicationInfo().nativeLibraryDir + "/libiperf3.so";
    }

    /**
     * 拷贝Iperf3并执行命令使其可执行
     */
    public static void prepareIperf(Context context) {
        String iperfPath = getIperfPath(context);
        // .so paths belong to the host install and are never copied or chmodded here; a null or
        // empty path means no usable location.
        if (TextUtils.isEmpty(iperfPath) || iperfPath.endsWith(".so")) {
            LogUtil.i(TAG, "the iperf file path is not valid or is so file");
            return;
        }
        File iperfFile = new File(iperfPath);
        if (iperfFile.exists()) {
            int curVer = SharedPreferencesUtil.getIntSharedPre("iperf_ver", 0);
            // A marker of 2 or more means the current asset was already copied; an older or
            // missing marker (default 0) deletes the file so it is rewritten.
            if (curVer >= 2) {
                return;
            } else {
                LogUtil.w(TAG, "update iperf , curVer is ", 2, " delete file:",
                        iperfFile.delete());
            }
        }
        TaskExecutor2.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                IperfHelper.copyAssetToFile(context, "iperf3", iperfPath);
                Process process = null;
                try {
                    // chmod 700 makes the file executable for the app's own user only; waitFor
                    // blocks the background thread until it ends, and the finally block closes the
                    // process streams and destroys the process even on failure.
                    process = Runtime.getRuntime().exec("/system/bin/chmod 700 " + iperfPath);
                    process.waitFor();
                } catch (IOException | InterruptedException e) {
                    LogUtil.e(TAG, "IOException and InterruptedException.");
                } finally {
                    if (process != null) {
                        IoCloseUtils.closeIo(process.getOutputStream(), process.getInputStream(),
                            process.getErrorStream());
                        process.destroy();
                    }
                }
            }
        });
    }


    /**
     * 判断该行是否为传输速率
     *
     * @param line this line
     * @return is bit per sec
     */
    public static boolean isBitsPerSecLine(String line) {
        // Summary lines naming sender or receiver are rejected even when they contain bits/sec.
        if (TextUtils.isEmpty(line) || line.contains("sender") || line.contains("receiver")) {
            return false;
        }
        return line.contains("bits/sec");
    }

    /**
     * 截取 jitter 值
     *
     * @param jitterStr jitterStr
     * @return jitter
     */
    public static String parseJitter(String jitterStr) {
        if (jitterStr == null) {
            return "";
        }
        // Returns the fifth slash-separated piece of the trimmed text: "a/b/c/d/9.5 ms" yields
        // "9.5 ms"; four or fewer pieces yield an empty string.
        String[] jitters = jitterStr.trim().split("/");
        if (jitters.length > 4) {
            return jitters[4];
        }
        LogUtil.w(TAG, "this is an invalid jitter string");
        return "";
    }

    /**
     * 字符串转float
     *
     * @param rateText float字符串
     * @return float值
     */
    public static float parseFloatSafe(String rateText) {
        float receivePacketRate = 0.0f;
        try {
            // Unparsable text such as "abc" is logged and gives 0.0f, which callers cannot tell
            // from a real zero.
            receivePacketRate = Float.parseFloat(rateText);
        } catch (NumberFormatException numberError) {
            LogUtil.e(TAG, "stringToFloat NumberFormatException");
        }
        return receivePacketRate;
    }

    /**
     * 计算最大值前三数的平均值
     *
     * @param list    数据列表
     * @param average 平均数
     * @return 最大三个值的平均数
     */
    public static float averageTopThree(List<Float> list, float average) {
        if (list == null || list.isEmpty()) {
            return average;
        }
        // Sorts the caller's own list in place, largest first, with nulls moved to the end.
        Collections.sort(list, new Comparator<Float>() {
            @Override
            public int compare(Float lhs, Float rhs) {
                if (lhs == null && rhs == null) {
                    return 0;
                }
                if (lhs == null) {
                    return 1;
                }
                if (rhs == null) {
                    return -1;
                }
                return rhs.compareTo(lhs);
            }
        });
        // With fewer than three values the largest is returned, not a mean: [5, 2] gives 5. [1, 9,
        // 4, 7] sorts to [9, 7, 4, 1] and gives (9+7+4)/3 = 6.67. The average argument is used
        // only for a null or empty list.
        if (list.size() < 3) {
            return list.get(0);
        }
        float sum = 0.0f;
        for (int i = 0; i < 3; i++) {
            sum = sum + list.get(i);
        }
        return sum / 3;
    }

    /**
     * 日志脱敏，把IP地址脱敏
     *
     * @param text 脱敏的字符串
     * @return 脱敏后的字符串
     */
    public static String maskIpAddresses(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String ipPatter = "((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}";
        String rplace = "*";
        Pattern pattern = Pattern.compile(ipPatter);

        Matcher matche = pattern.matcher(text);
        while (matche.find()) {
            text = text.replace(matche.group(), rplace);
        }
        return text;
    }

    /**
     * 格式化传输速率，根据数值大小格式化
     *
     * @param rate 传输速率
     * @return 返回string
     */
    public static String formatSpeed(float rate) {
        DecimalFormat df;
        // Fewer decimals as the rate grows: 9.876 gives "9.88", 42.37 gives "42.4", 123.6 gives
        // "124".
        if (rate < 10) { // 数值小于10格式化成2位有效数字
            df = new DecimalFormat("0.00");
        } else if (rate < 100) { // 数值小于100格式化成1位有效数字
            df = new DecimalFormat("0.0");
        } else {
            df = new DecimalFormat("0");
        }
        return df.format(rate);
    }
}
