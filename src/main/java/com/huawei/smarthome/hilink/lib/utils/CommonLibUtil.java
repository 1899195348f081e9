package com.huawei.smarthome.hilink.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.RsaKeyUtils;
import cafebabe.HiLinkAliveHolder;
import cafebabe.SessionManager;
import cafebabe.Logger;
import cafebabe.RsaUtil;
import cafebabe.SecureRandomUtils;
import cafebabe.IpAddressUtil;
import cafebabe.FileUtil;
import cafebabe.StringUtils;
import cafebabe.LocaleUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.util.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 提供一些基础公共方法
 */
public class CommonLibUtil {
    /**
     * Tag passed to every Logger call in this class.
     */
    public static final String LOG_TAG = "CommonLibUtil";

    /**
     * 获取aes 密钥
     *
     * @return byte[] aes加密key
     */
    public static byte[] getAesKey() {
        // Supplies the key material that encryptAes wraps in a SecretKeySpec; the key length
        // accepted by AES is decided by whatever SessionManager returns.
        return SessionManager.getKey();
    }

    /**
     * 判断是否只有天
     *
     * @param next        下次时间
     * @param surplusHour 下次时间的小时
     * @param surplusMin  下次时间的分钟
     */
    public static boolean isOnlyDays(int next, int surplusHour, int surplusMin) {
        // Each of the six predicates checks exactly which of the three counts are non-zero, so at
        // most one of them is true for any input, and with the all-zero and all-non-zero cases in
        // formatRunningTime they cover all eight combinations.
        return next != 0 && surplusHour == 0 && surplusMin == 0;
    }

    /**
     * 判断是否只有小时
     *
     * @param next        下次时间
     * @param surplusHour 下次时间的小时
     * @param surplusMin  下次时间的分钟
     */
    public static boolean isOnlyHours(int next, int surplusHour, int surplusMin) {
        return next == 0 && surplusHour != 0 && surplusMin == 0;
    }

    /**
     * 判断只有分
     * @param next        下次时间
     * @param surplusHour 下次时间的小时
     * @param minute 下次时间的分钟
     */
    public static boolean isOnlyMinutesAlt(int next, int surplusHour, int minute) {
        return next == 0 && surplusHour == 0 && minute != 0;
    }

    /**
     * 判断是否有天和小时，没有分钟
     *
     * @param next        下次时间
     * @param surplusHour 下次时间的小时
     * @param surplusMin  下次时间的分钟
     */
    public static boolean isDaysHoursOnly(int next, int surplusHour, int surplusMin) {
        return next != 0 && surplusHour != 0 && surplusMin == 0;
    }

    /**
     * 判断是否有天和分钟，没有小时
     *
     * @param next        下次时间
     * @param surplusHour 下次时间的小时
     * @param surplusMin  下次时间的分钟
     */
    public static boolean isDaysMinutesOnly(int next, int surplusHour, int surplusMin) {
        return next != 0 && surplusHour == 0 && surplusMin != 0;
    }

    /**
     * 判断是否有小时和分钟，没有天
     *
     * @param next        下次时间
     * @param surplusHour 下次时间的小时
     * @param surplusMin  下次时间的分钟
     */
    public static boolean isHoursMinutesOnly(int next, int surplusHour, int surplusMin) {
        return next == 0 && surplusHour != 0 && surplusMin != 0;
    }

    /**
     * 获取运行时间
     *
     * @param resource      资源
     * @param next       下次时间
     * @param surplusHour 下次时间的小时
     * @param surplusMin   下次时间的分钟
     * @return String类型运行时间
     */
    public static String formatRunningTime(Resources resource, int next, int surplusHour, int surplusMin) {
        // 显示天数值
        String days = resource.getQuantityString(R.plurals.IDS_plugin_settings_day_numbers, next, next);
        // 显示小时值
        String hours = resource.getQuantityString(R.plurals.IDS_plugin_settings_hour_numbers, surplusHour, surplusHour);
        // 显示分钟值
        String minutes = resource.getQuantityString(R.plurals.IDS_plugin_settings_minute_numbers, surplusMin, surplusMin);
        // 天、小时和分钟均为0
        if (next == 0 && surplusHour == 0 && surplusMin == 0) {
            // The three plural strings are built before this check, so all-zero input still costs
            // three resource lookups but yields an empty string.
            return "";
        }
        // 只有分钟
        if (isOnlyMinutesAlt(next, surplusHour, surplusMin)) {
            // Because the predicates are mutually exclusive, branch order does not change the
            // result; for example (0, 2, 30) fails every one-part check and lands in the
            // hours-and-minutes branch, filling the two-part template with the hour and minute
            // plural strings.
            return resource.getString(R.string.IDS_plugin_settings_runningtime_one_str, minutes);
        }
        // 只有小时
        if (isOnlyHours(next, surplusHour, surplusMin)) {
            return resource.getString(R.string.IDS_plugin_settings_runningtime_one_str, hours);
        }
        // 只有天
        if (isOnlyDays(next, surplusHour, surplusMin)) {
            return resource.getString(R.string.IDS_plugin_settings_runningtime_one_str, days);
        }
        // 有小时和分钟，没有天
        if (isHoursMinutesOnly(next, surplusHour, surplusMin)) {
            return resource.getString(R.string.IDS_plugin_settings_runningtime_two_str, hours, minutes);
        }
        // 有天和小时，没有分钟
        if (isDaysHoursOnly(next, surplusHour, surplusMin)) {
            return resource.getString(R.string.IDS_plugin_settings_runningtime_two_str, days, hours);
        }
        // 有天和分钟，没有小时
        if (isDaysMinutesOnly(next, surplusHour, surplusMin)) {
            return resource.getString(R.string.IDS_plugin_settings_runningtime_two_str, days, minutes);
        }
        // 有天、小时和分钟
        return resource.getString(R.string.IDS_plugin_settings_runningtime_three_str, days, hours, minutes);
    }

    /**
     * 格式化设备运行时间
     *
     * @param context 当前上下文
     * @param time    运行时间
     * @return String类型运行时间
     */
    public static String formatDuration(Context context, int time) {
        // No context means no resources to format with, so the empty string is returned, the same
        // value as a zero duration.
        if (context == null) {
            return "";
        }
        // 一天的秒数
        int daySecond = 86400;
        // 一小时的秒数
        int hourSecond = 3600;
        int hour = 0;
        int day;
        // Worked example: 90061 seconds gives day 1 with 3661 left, then hour 1 with 61 left, then
        // minutes 1; the last second is dropped because only whole minutes are shown.
        day = time / daySecond;
        if (day > 0) {
            time %= daySecond;
        }
        hour = time / hourSecond;
        time %= hourSecond;
        // Leftover seconds below 60 are discarded, so any time under a minute formats as the empty
        // string.
        int minutes = time / 60;

        Resources resource = context.getResources();
        if (resource == null) {
            return "";
        }
        String format = formatRunningTime(resource, day, hour, minutes);
        // Guards the caller against a null template result, so this method returns only a string,
        // never null.
        return format != null ? format : "";
    }

    /**
     * 设置当前活动不能录屏
     *
     * @param activity Activity
     * @param enable   是否开启标志位
     */
    public static void setActivitySecure(Activity activity, boolean enable) {
        // A missing activity or window makes the call a silent no-op.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // Vendor screenshot and screencap flags are applied through reflection first; the standard
        // FLAG_SECURE below is set or cleared in either case, so the standard flag still takes
        // effect where the vendor class is absent.
        applyHwSecureFlags(window, enable);
        if (enable) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * 标记PIN码等敏感页面是否在前台: while such a page is in front, its window is kept out of
     * screenshots and screen recordings; when it goes to the back the protection is taken off.
     *
     * @param activity   Activity
     * @param isFrontEnd 页面是否在前台
     */
    public static void setCntXrayFrontEnd(Activity activity, boolean isFrontEnd) {
        setActivitySecure(activity, isFrontEnd);
    }

    /**
     * 设置activity 截屏，录屏
     *
     * @param activity Activity
     * @param enable   是否设置不可截屏、录屏标志位
     */
    public static void setActivityScreenshotSecure(Activity activity, boolean enable) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        applyHwSecureFlags(window, enable);
        // Unlike setActivitySecure, disabling here never clears FLAG_SECURE; only the vendor flags
        // are removed when enable is false.
        if (enable) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Wraps the window's current LayoutParams in a vendor class loaded by name and adds or clears
     * its two screen-capture flags; any reflective failure is logged and swallowed, so callers
     * continue normally.
     */
    public static void applyHwSecureFlags(Window window, boolean enable) {
        if (window == null) {
            Logger.warnWithFile(true, LOG_TAG, "window is null");
            return;
        }

        try {
            // 通过反射调用系统的addHwFlags防止截屏
            Class<?> layoutParamsEx = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor<?> con = layoutParamsEx.getConstructor(WindowManager.LayoutParams.class);
            // Both flag values are read from static fields of the loaded class; a missing field
            // raises NoSuchFieldException and nothing is changed.
            Field f1 = layoutParamsEx.getDeclaredField("FLAG_SECURE_SCREENSHOT");
            Field f2 = layoutParamsEx.getDeclaredField("FLAG_SECURE_SCREENCAP");

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams == null) {
                Logger.warnWithFile(true, LOG_TAG, "layoutParams is null");
                return;
            }
            // The wrapper is built around the same LayoutParams object returned by getAttributes,
            // so the flag calls act on the window's attribute object.
            Object ob = con.newInstance(layoutParams);
            if (enable) {
                Method add = layoutParamsEx.getMethod("addHwFlags", int.class);
                // For a static field the object passed to getInt is ignored, so passing the Class
                // itself is enough to read the value.
                add.invoke(ob, f1.getInt(layoutParamsEx));
                add.invoke(ob, f2.getInt(layoutParamsEx));
            } else {
                Method add = layoutParamsEx.getMethod("clearHwFlags", int.class);
                add.invoke(ob, f1.getInt(layoutParamsEx));
                add.invoke(ob, f2.getInt(layoutParamsEx));
            }
        } catch (ClassNotFoundException e) {
            // Typically reached on devices without the vendor class; only the log line records it.
            Logger.errorWithFile(true, LOG_TAG, "classNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.errorWithFile(true, LOG_TAG, "noSuchMethodException");
        } catch (SecurityException e) {
            Logger.errorWithFile(true, LOG_TAG, "securityException");
        } catch (IllegalArgumentException e) {
            Logger.errorWithFile(true, LOG_TAG, "illegalArgumentException");
        } catch (InstantiationException e) {
            Logger.errorWithFile(true, LOG_TAG, "instantiationException");
        } catch (IllegalAccessException e) {
            Logger.errorWithFile(true, LOG_TAG, "illegalAccessException");
        } catch (InvocationTargetException e) {
            Logger.errorWithFile(true, LOG_TAG, "invocationTargetException");
        } catch (NoSuchFieldException e) {
            Logger.errorWithFile(true, LOG_TAG, "noSuchFieldException");
        }
        window.clearFlags(0);
    }

    /**
     * 获取屏幕宽度
     *
     * @param activity Activity
     * @return int类型屏幕宽度
     */
    public static int getScreenWidth(Context activity) {
        // Zero is the fallback width for a null context, a missing window service, or (below) a
        // null display, since the Point starts at (0, 0).
        if (activity == null) {
            return 0;
        }
        Object windowService = activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager wm = null;
        if (windowService instanceof WindowManager) {
            wm = (WindowManager) windowService;
        }
        if (wm == null) {
            return 0;
        }
        @SuppressWarnings("deprecation")
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        if (display != null) {
            // Fills point with the default display size in pixels; only the x value is returned.
            display.getSize(point);
        }
        return point.x;
    }

    /**
     * 对字符串做脱敏处理
     *
     * @param str 需要处理的字符串
     * @return 处理后的字符串
     */
    public static String toHashString(String str) {
        return StringUtils.maskText(str);
    }

    /**
     * 获取网络类型
     *
     * @param context 当前上下文
     * @return int类型网络类型
     */
    public static int getNetworkType(Context context) {
        // -1 stands for no usable network: null context, no ConnectivityManager, or an active
        // network that is absent or not connected.
        if (context == null) {
            return -1;
        }

        ConnectivityManager manager = getConnectivityManager(context);
        if (manager == null) {
            return -1;
        }
        if (IpAddressUtil.isNetworkInfoConnected(manager.getActiveNetworkInfo())) {
            // Only a connected active network is passed on to IpAddressUtil for its type code.
            return IpAddressUtil.getActiveNetType(context);
        }
        return -1;
    }

    @Nullable
    public static ConnectivityManager getConnectivityManager(@NonNull Context context) {
        // The instanceof check turns an unexpected or missing service into null instead of a
        // ClassCastException.
        Object manager = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager instanceof ConnectivityManager ? (ConnectivityManager) manager : null;
    }

    @Nullable
    public static WifiManager getWifiManager(@NonNull Context context) {
        // Callers must handle null, since getSystemService can return null when the service is
        // unavailable.
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 获取当前连接的wifi名称
     *
     * @param context 当前上下文
     * @return 去掉引号的wifi名称，获取失败返回空字符串
     */
    public static String getWifiSsid(Context context) {
        if (context == null) {
            return "";
        }
        WifiManager manager = getWifiManager(context);
        if (manager == null) {
            return "";
        }
        WifiInfo connectionInfo = manager.getConnectionInfo();
        if (connectionInfo == null) {
            return "";
        }
        String ssid = connectionInfo.getSSID();
        if (ssid == null || "".equals(ssid)) {
            return "";
        }
        // The platform reports an SSID in double quotes when it is readable text, so one leading
        // and one trailing quote are stripped: the quoted form of Home becomes Home; a lone quote
        // character becomes the empty string.
        if (ssid.startsWith("\"")) {
            ssid = ssid.substring(1);
        }
        if (ssid.endsWith("\"")) {
            ssid = ssid.substring(0, ssid.length() - 1);
        }
        toHashString(ssid);
        return ssid;
    }

    /**
     * 解析UTC时间字符串
     *
     * @param utcTime UTC时间
     * @return 返回Date类型，格式不支持或解析失败返回null
     */
    public static Date parseUtcTime(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return null;
        }
        SimpleDateFormat formatter;
        // Sixteen characters match eight date digits, T, six time digits and Z; nineteen
        // characters add three millisecond digits before the Z. Any other length is rejected
        // without trying to parse.
        if (utcTime.length() == 16) {
            formatter = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH);
        } else if (utcTime.length() == 19) {
            formatter = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS'Z'", Locale.ENGLISH);
        } else {
            Logger.warnWithFile(true, LOG_TAG, "getDateFromUtcTime input error ", utcTime);
            return null;
        }
        try {
            // A well-sized string that does not match the pattern raises ParseException and yields
            // null.
            return formatter.parse(utcTime);
        } catch (ParseException e) {
            Logger.errorWithFile(true, LOG_TAG, "getDateFromUtcTime() fail");
            return null;
        }
    }

    /**
     * 用户输入wifi名称，抓取前5个字符串
     *
     * @param wifiName 需要抓取的wifi名字
     * @return String类型的5个字符
     */
    public static String firstFiveChars(String wifiName) {
        final int length = 5;
        if (TextUtils.isEmpty(wifiName)) {
            return "";
        }
        // Cuts by UTF-16 char count, e.g. abcdefg becomes abcde and abc stays abc.
        return wifiName.substring(0, Math.min(wifiName.length(), length));
    }

    /**
     * 获取当前语言
     *
     * @return String类型的当前语言
     */
    public static String getCurrentLanguage() {
        return LocaleUtils.getDefaultLanguage();
    }

    /**
     * 获取是否显示HiLink的ailifeApk的广播
     *
     * @return String hiLink是否展示广播
     */
    public static String getHiLinkIsAlive() {
        return HiLinkAliveHolder.getHiLinkAlive();
    }

    /**
     * 设置是否显示HiLink的ailifeApk的广播
     *
     * @param isAlive hiLink是否展示广播
     */
    public static void setHiLinkIsAlive(String isAlive) {
        SessionManager.setHiLinkIsAlive(isAlive);
    }

    /**
     * Volatile so a value written by updateH5Url on one thread is seen by reads on other threads.
     */
    private static volatile String sH5Url = "";

    /**
     * 更新调试用的H5地址
     *
     * @param url H5地址
     */
    public static void updateH5Url(String url) {
        sH5Url = url;
    }

    /**
     * 用于UserName进行AES加密
     *
     * @param userName 用户用于登录界面输入界面的userName
     * @return String类型AES加密后的字符串
     */
    public static String encryptAes(String userName) {
        // Null input returns null, the same value used for every encryption failure below.
        if (userName == null) {
            return null;
        }
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(getAesKey(), "AES");
            // CBC needs a fresh IV for each message; the IV is not secret and travels in front of
            // the ciphertext so the decrypting side can recover it.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // 将需要加密的内容进行编码
            byte[] userNameBytes = userName.getBytes("utf-8");
            // 生成随机iv
            byte[] iv = new byte[16];
            fillRandomBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(userNameBytes);
            // copyOf allocates the full output length and copies the 16 IV bytes into its head;
            // the ciphertext then fills the rest.
            byte[] returnBytes = Arrays.copyOf(iv, iv.length + encrypted.length);
            // iv在最前，加密内容拼在iv之后
            System.arraycopy(encrypted, 0, returnBytes, 16, encrypted.length);
            // 将加密的内容进行HEX 编码
            StringBuffer sb = new StringBuffer(16);
            // Worked example: a 5-byte name pads to one 16-byte block, giving 16 IV bytes plus 16
            // cipher bytes, so 32 bytes and a 64-character uppercase hex string; a 16-byte name
            // gains a whole padding block and gives 96 characters.
            for (byte aReturnBytes : returnBytes) {
                String hexString = Integer.toHexString(aReturnBytes & 0xFF);
                // Masking with 0xFF avoids sign extension for negative bytes, and single-digit
                // values get a leading zero so each byte is always exactly two hex characters.
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString.toUpperCase(Locale.US));
            }
            return sb.toString();
        } catch (IllegalArgumentException e) {
            Logger.errorWithFile(true, LOG_TAG, "encrypt--IllegalArgumentException");
        } catch (NoSuchAlgorithmException e) {
            Logger.errorWithFile(true, LOG_TAG, "encrypt--NoSuchAlgorithmException");
        } catch (NoSuchPaddingException e) {
            Logger.errorWithFile(true, LOG_TAG, "encrypt--NoSuchPaddingException");
        } catch (UnsupportedEncodingException e) {
            Logger.errorWithFile(true, LOG_TAG, "encrypt--UnsupportedEncodingException");
        } catch (InvalidKeyException e) {
            Logger.errorWithFile(true, LOG_TAG, "encrypt--InvalidKeyException");
        } catch (InvalidAlgorithmParameterException e) {
            Logger.errorWithFile(true, LOG_TAG, "encrypt--InvalidAlgorithmParameterException");
        } catch (IllegalBlockSizeException e) {
            Logger.errorWithFile(true, LOG_TAG, "encrypt--IllegalBlockSizeException");
        } catch (BadPaddingException e) {
            Logger.errorWithFile(true, LOG_TAG, "encrypt--BadPaddingException");
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger.errorWithFile(true, LOG_TAG, "encrypt--ArrayIndexOutOfBoundsException");
        }
        // Reached only after a logged exception; callers get null, not a partial result.
        return null;
    }

    /**
     * 生成随机数字节
     *
     * @param bytes 随机生成的字节存储变量
     */
    public static void fillRandomBytes(byte[] bytes) {
        // Fills the caller's array in place; its length decides how many random bytes are
        // produced.
        SecureRandom secureRandom = createSecureRandom();
        secureRandom.nextBytes(bytes);
    }

    /**
     * 创建算法伪随机安全数字生成器
     *
     * @return SecureRandom 算法伪随机安全数字生成器
     */
    public static SecureRandom createSecureRandom() {
        SecureRandom secureRandom = SecureRandomUtils.getSecureRandom();
        // One int is drawn and discarded before the generator is handed out, so the instance has
        // produced output once before any caller uses it.
        secureRandom.nextInt();
        return secureRandom;
    }

    /**
     * 用于清除内存中的值
     *
     * @param input 需要清除值的 byte[]对象
     */
    public static void clearBytes(byte[] input) {
        if (input == null) {
            return;
        }
        // Zeroes the array in place so key or plaintext bytes do not linger; null is ignored.
        Arrays.fill(input, (byte) 0);
    }

    /**
     * 解压文件
     *
     * @param zipFile 解压文件
     * @param targetDir 解压文件目标目录
     * @return 解压成功返回true，其他返回false
     */
    public static boolean unzipFile(File zipFile, File targetDir) {
        ZipFile zip = null;
        FileOutputStream outStream = null;
        // Limits against archive bombs: at most 10240 extracted files and 500 MiB (524288000
        // bytes) of total output, which still fits in an int.
        final int maxNumberOfFiles = 10240;
        final int maxSizeUncompressed = 500 * 1024 * 1024;
        try {
            int byteSum = 0;
            int byteRead = 0;
            int entryNum = 0;
            // 指定编码为GBK
            zip = new ZipFile(zipFile, Charset.forName("GBK"));
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Directory entries are skipped; the directories a file needs are created from its
                // own path by ensureParentDirectory.
                if (entry == null || entry.isDirectory()) {
                    continue;
                }
                // A name that climbs out with ../ or resolves outside the checked directory throws
                // IllegalStateException, which the catch below turns into false for the whole
                // archive.
                String entryName = CommonLibUtil.validateEntryName(entry.getName(), ".");
                // A null target directory or null entry name skips the entry instead of failing
                // the extraction.
                if (targetDir == null || entryName == null) {
                    continue;
                }
                File file = FileUtil.getFile(targetDir, entryName);
                if (!ensureParentDirectory(file)) {
                    return false;
                }
                outStream = FileUtil.openOutputStream(file);
                // The limit passed is the remaining budget: after 400 MiB already written, the
                // next entry may write at most 100 MiB before TooBigZipFileException is thrown.
                byteRead = copyStreamWithLimit(zip.getInputStream(entry), outStream, maxSizeUncompressed - byteSum);
                // -1 from the copy means a read or write IOException, which aborts the extraction.
                if (byteRead < 0) {
                    return false;
                }
                byteSum += byteRead;
                entryNum++;
                // Checked after each written file, so the extraction fails once more than 10240
                // files have been written.
                if (entryNum > maxNumberOfFiles) {
                    // 安全检查，防止Zip bomb这种文件耗尽系统资源
                    return false;
                }
            }
            return true;
        } catch (TooBigZipFileException | IllegalStateException | IOException | IllegalArgumentException e) {
            Logger.error(LOG_TAG, "unzipFile--fail: error due to ", e.getClass().getName());
            return false;
        } finally {
            // Runs on every exit path, including the early returns inside the loop, to close the
            // archive and the last output stream opened.
            closeResource(zip, outStream);
        }
    }
    /**
     * 文件按路径解压
     *
     * @param filePath      文件路径，解压文件
     * @param outPutDirPath 输出文件目录路径
     * @return [result] 返回结果
     */
    public static boolean unzipFileByPath(String filePath, String outPutDirPath) {
        // Empty paths or paths containing ../ are refused before touching the file system.
        if (TextUtils.isEmpty(filePath)
            || TextUtils.isEmpty(outPutDirPath)
            || filePath.contains("../")
            || outPutDirPath.contains("../")) {
            return false;
        }
        File zipFile = new File(filePath);
        if (!zipFile.exists()) {
            return false;
        }

        File dirs = new File(outPutDirPath);
        if (!dirs.exists()) {
            // A failed mkdirs is only logged; extraction is still attempted and will fail later
            // when files cannot be written.
            if (!dirs.mkdirs()) {
                Logger.error(LOG_TAG, "Failed to make directories");
            }
        }
        return unzipFile(zipFile, dirs);
    }

    public static boolean ensureParentDirectory(File destFile) {
        // A null file counts as ready; otherwise the parent must already exist or be created, and
        // a false result stops unzipFile.
        return destFile == null || destFile.getParentFile().exists() || destFile.getParentFile().mkdirs();
    }

    /**
     * 校验解压条目名称，防止路径穿越
     *
     * @param entryName         解压条目名称
     * @param targetDirectory   解压文件目标目录
     * @return 校验通过返回entryName，其他抛出异常
     */
    public static String validateEntryName(String entryName, String targetDirectory) throws IOException {
        // Null passes through unchanged, and unzipFile then skips the entry.
        if (entryName == null) {
            return entryName;
        }
        // 防止../类型的文件可能覆盖预期以外的文件
        if (entryName.contains("../")) {
            throw new IllegalStateException("File is outside extraction target directory.");
        }
        File target = new File(targetDirectory);
        File file = new File(targetDirectory, entryName);
        // Canonical paths resolve . and .. segments and symbolic links, so a name that escapes the
        // directory in some other way is still caught by the prefix comparison.
        if (!file.getCanonicalPath().startsWith(target.getCanonicalPath())) {
            throw new IllegalStateException("File is outside extraction target directory.");
        }
        return entryName;
    }

    /**
     * 拷贝流，并且限制最大的拷贝数量
     *
     * @param in       输入流
     * @param out      输出流
     * @param maxBytes 最大字节
     * @return 已拷贝的字节数, or -1 when reading or writing fails
     * @throws TooBigZipFileException TooBigZipFileException
     */
    public static int copyStreamWithLimit(InputStream in, OutputStream out, int maxBytes)
        throws TooBigZipFileException {
        final int bufferSize = 8 * 1024;
        final int endOfStream = -1;
        // The 8 KiB buffer size is shared by the read chunk and both buffered wrappers.
        byte[] buffer = new byte[bufferSize];
        BufferedInputStream inputStream = new BufferedInputStream(in, bufferSize);
        BufferedOutputStream outputStream = new BufferedOutputStream(out, bufferSize);
        int byteCount = 0;
        int bytesRead;

        try {
            while ((bytesRead = inputStream.read(buffer, 0, bufferSize)) != endOfStream) {
                outputStream.write(buffer, 0, bytesRead);
                byteCount += bytesRead;
                // The limit is checked after each chunk is written, so up to one chunk beyond
                // maxBytes may reach the output before the exception is thrown.
                if (byteCount > maxBytes) {
                    throw new TooBigZipFileException("zip is too big");
                }
            }
            outputStream.flush();
        } catch (IOException e) {
            Logger.error(LOG_TAG, "copy");
            byteCount = endOfStream;
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                Logger.error(LOG_TAG, "copy out.close");
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                Logger.error(LOG_TAG, "copy in,close");
            }
        }
        return byteCount;
    }

    /**
     * Each close runs in its own try so a failure closing the archive does not prevent closing the
     * output stream.
     */
    public static void closeResource(ZipFile zip, FileOutputStream outStream) {
        if (zip != null) {
            try {
                zip.close();
            } catch (IOException e) {
                Logger.error(LOG_TAG, "closeResource--zip.close--fail--");
            }
        }
        if (outStream != null) {
            try {
                outStream.close();
            } catch (IOException e) {
                Logger.error(LOG_TAG, "closeResource--outStream.close--fail--");
            }
        }
    }

    /**
     * 重加密
     *
     * @param inputStr      需要加密的输入字符串
     * @param eModuls       加密 Modulus密钥
     * @param eExponents    加密 Exponents密钥
     * @return 返回加密之后的字符串
     */
    public static String reEncrypt(String inputStr, String eModuls, String eExponents) {
        // The public key is built from the given modulus and exponent strings; a key-building
        // failure returns the empty string instead of throwing.
        try {
            // 加密
            return RsaUtil.encrypt(inputStr, RsaKeyUtils.createPublicKey(eModuls, eExponents));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            Logger.error(LOG_TAG, "rEncrypt error");
            return "";
        }
    }

    /**
     * 将本地{@link HiLinkDeviceEntity}列表转换为{@link AiLifeDeviceEntity} 列表
     * @param srcList 原始列表
     */
    public static ArrayList<AiLifeDeviceEntity> convertDeviceList(List<HiLinkDeviceEntity> srcList) {
        // Always returns a new list, never null; an entity whose copy fails is left out.
        ArrayList<AiLifeDeviceEntity> destList = new ArrayList<>();
        if (srcList == null || srcList.isEmpty()) {
            return destList;
        }
        for (HiLinkDeviceEntity srcEntity : srcList) {
            AiLifeDeviceEntity destEntity = new AiLifeDeviceEntity();
            if (copyObjectToTarget(srcEntity, destEntity)) {
                destList.add(destEntity);
            }
        }
        return destList;
    }

    /**
     * 将本地{@link HiLinkDeviceEntity} 对象拷贝至 {@link AiLifeDeviceEntity }对象
     * @param source 原始对象
     * @param target 目的对象
     * @return 是否拷贝
     */
    public static Boolean copyObjectToTarget(Object source, Object target) {
        if (source == null || target == null) {
            Logger.warn(LOG_TAG, "copyObjectToTarget params is null");
            return Boolean.FALSE;
        }
        // 获取到source的所有方法
        Method[] beanClazzM = source.getClass().getDeclaredMethods();
        // 获取到target父类声明的所有方法
        Method[] childSet = target.getClass().getSuperclass().getDeclaredMethods();
        try {
            for (Method m : beanClazzM) {
                if (m == null) {
                    continue;
                }
                String name = m.getName();
                if (!name.startsWith("get") && !name.startsWith("is")) {
                    continue;
                }
                // 以is 开头的函数将is截取掉
                String key = name.startsWith("is") ? "is" : "get";
                // 反射获取到方法的返回值
                Object returnV = m.invoke(source);
                for (Method s : childSet) {
                    if (s == null) {
                        continue;
                    }
                    String nameSet = s.getName();
                    if (!nameSet.startsWith("set")) {
                        continue;
                    }

                    // Worked example: getDeviceId gives key DeviceId and matches setDeviceId;
                    // isOnline gives Online and matches setOnline. The getter's value is passed to
                    // each setter whose stripped name matches.
                    String setKey = nameSet.replace("set", "");
                    String getKey = name.replace(key, "");
                    if (setKey.equals(getKey)) {
                        // 将反射获取的返回值set 到target对应的set方法
                        s.invoke(target, returnV);
                    }
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // A failed call stops the copy; properties set before the failure remain on the
            // target, and the caller treats the entity as not copied.
            Logger.error(LOG_TAG, "parentSubClass fail");
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Checked exception thrown by copyStreamWithLimit when an entry exceeds the remaining byte
     * budget; unzipFile catches it and returns false.
     */
    public static class TooBigZipFileException extends Exception {
        private static final long serialVersionUID = -6238798685200066024L;

        /**
         * 实例化一个对象
         *
         * @param message 信息说明
         */
        public TooBigZipFileException(String message) {
            super(message);
        }
    }

    /**
     * 将平台{@link com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity}列表转换为
     * {@link AiLifeDeviceEntity}列表，拷贝失败的项被跳过
     */
    public static ArrayList<AiLifeDeviceEntity> toDeviceEntityList(
        List<com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity> srcList) {
        // Same conversion as convertDeviceList, but for the platform entity type; the result is
        // never null.
        ArrayList<AiLifeDeviceEntity> destList = new ArrayList<>();
        if (srcList == null || srcList.isEmpty()) {
            return destList;
        }
        for (com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity srcEntity : srcList) {
            AiLifeDeviceEntity destEntity = new AiLifeDeviceEntity();
            if (copyObjectToTarget(srcEntity, destEntity)) {
                destList.add(destEntity);
            }
        }
        return destList;
    }
}
