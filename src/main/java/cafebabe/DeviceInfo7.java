/*
 * Gathers device facts: a screen resolution band, a memory level, chip vendor and CPU name,
 * battery design capacity, build display id, product name, device type flags and a random hex id.
 * Most methods are static and read system properties through SystemPropertyUtil2, falling back to
 * android.os.Build values when isSystemPropertiesExAvailable cannot load the extended properties
 * class. getChipType feeds getCpuName, getPlatform and getBatteryCapacity, and resolveDeviceType
 * feeds the phone, tablet and car checks. The static context is set only by the first getInstance
 * call and is read by isLargeScreen and checkPluginPermission, whose result initPluginSupport
 * stores in pluginSupported.
 */
package cafebabe;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.huawei.diagnosis.oal.android.Constants;
import com.huawei.diagnosis.oal.android.PlatformDetector;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Optional;

public class DeviceInfo7 {
    /**
     * Shared instance, created lazily by getInstance under the class lock.
     */
    public static DeviceInfo7 instance;
    /**
     * Set only by the getInstance call that creates the instance; isLargeScreen and
     * checkPluginPermission return false while it is null.
     */
    public static Context context;

    private static final int MAX_CHIP_LENGTH = 10;
    private static final int MIN_SIZE = 0;
    private static final int DEFAULT_VALUE = -1;
    private static final int TWO_TIME = 2;
    /**
     * Labels that getDeviceResolution returns for whole bands of sizes, not exact screen lengths.
     */
    private static final String RESOLUTION_SMALL = "1280";
    private static final String RESOLUTION_MEDIUM = "1920";
    private static final String RESOLUTION_LARGE = "2560";

    private static final String KIRIN = "kirin";
    private static final String HISI = "HISI";
    private static final String MTK = "MTK";
    private static final String QUALCOMM = "QUALCOMM";
    private static final String UNKNOWN = "UNKNOWN";
    private static final String MSM_PREFIX = "msm";
    private static final String QSC_PREFIX = "qsc";
    private static final String QCOM_PREFIX = "qcom";
    private static final String MT_PREFIX = "mt";
    private static final String MTK_PREFIX = "mtk";
    private static final String HI_PREFIX = "hi";
    private static final String PHONE = "phone";
    private static final String TABLET = "tablet";
    private static final String CAR = "car";
    private static final String DEFAULT = "default";
    /**
     * getBatteryCapacity uses the _S path for QUALCOMM chips, dividing its value by 1000, and the
     * _M path for HISI chips, using its value as read.
     */
    private static final String BATTERY_DATA_PATH_S = "/sys/class/power_supply/bms/charge_full_design";
    private static final String BATTERY_DATA_PATH_M = "/sys/class/power_supply/Battery/charge_full_design";
    private static final String RO_HARDEWARE_ALTER = "ro.hardware.alter";
    private static final String RO_BOARD_PLATFORM = "ro.board.platform";
    private static final String RO_HARDWARE = "ro.hardware";

    private static final String PLUGIN_PERMISSION = "com.huawei.systemserver.permission.PLUGIN_SERVICE";
    private static final String DIAGNOSIS_PACKAGE = "com.huawei.hwdiagnosis";
    /**
     * Written only by initPluginSupport and read by isPluginSupported; it stays false until
     * initPluginSupport finds the permission granted.
     */
    public static boolean pluginSupported = false;

    private static final String RO_BOARDSERIALNO = "ro.boardserialno";
    private static final String TAG = "DeviceInfo";

    /**
     * Maps lowercased board platform values to the names getCpuName reports for HISI chips; the
     * static block below fills it once.
     */
    public static HashMap<String, String> chipNameMap = new HashMap<>(MAX_CHIP_LENGTH);

    static final String RO_BUILD_DISPLAY_ID = "ro.build.display.id";

    static {
        chipNameMap.put("hi6220", "kirin620");
        chipNameMap.put("hi6250", "kirin650");
        chipNameMap.put("hi3610", "kirin910");
        chipNameMap.put("hi3620", "kirin920");
        chipNameMap.put("hi3630", "kirin930");
        chipNameMap.put("hi3650", "kirin950");
        chipNameMap.put("hi3660", "kirin960");
        chipNameMap.put("hi3670", "kirin970");
    }

    /**
     * 获取设备分辨率
     *
     * @param context 应用上下文
     * @return 分辨率
     */
    public static String getDeviceResolution(Context context) {
        if (context == null) {
            Log.e(TAG, "getDeviceResolution : context is null !");
            return String.valueOf(DEFAULT_VALUE);
        }
        // Both stay 0 when the window service is not a WindowManager, so the size check below
        // falls through to "-1".
        int maxLenMatch = 0;
        int minLenMatch = 0;
        Object service = context.getSystemService(Context.WINDOW_SERVICE);
        if (service instanceof WindowManager) {
            WindowManager wm = (WindowManager) service;
            DisplayMetrics dm = new DisplayMetrics();
            // getRealMetrics gives the full display size, including system decoration areas, not
            // only the app window.
            wm.getDefaultDisplay().getRealMetrics(dm);
            maxLenMatch = dm.widthPixels;
            minLenMatch = dm.heightPixels;
        }

        if (maxLenMatch > MIN_SIZE && minLenMatch > MIN_SIZE) {
            // The longer side is used, so rotation does not change the band. For example,
            // 1080x2340 gives 2340, which is not below 2240, so the result is "2560"; 720x1280
            // gives 1280, below 1600, so the result is "1280".
            int resolution = Math.max(maxLenMatch, minLenMatch);
            // 中间值判断
            final int mediumSize = 1600;
            // 最大值判断
            final int maxSize = 2240;
            if (resolution < mediumSize) {
                return RESOLUTION_SMALL;
            } else if (resolution < maxSize) {
                return RESOLUTION_MEDIUM;
            } else {
                return RESOLUTION_LARGE;
            }
        }
        return String.valueOf(DEFAULT_VALUE);
    }

    /**
     * 解析设备类型
     *
     * @return 设备类型字符串
     */
    public static String resolveDeviceType() {
        String deviceType = DEFAULT;
        // Without the extended properties class the type stays "default", which isPhoneDevice
        // counts as a phone.
        if (isSystemPropertiesExAvailable()) {
            deviceType = PlatformDetector.getDeviceType();
        }
        new StringBuilder().append("deviceType: ").append(deviceType);
        return deviceType;
    }

    /**
     * 单例
     *
     * @param context 应用上下文，仅首次创建时保存
     * @return 单例实例
     */
    public static DeviceInfo7 getInstance(Context context) {
        // Locking the class object means only one instance is created when threads race; the
        // contexts of later calls are ignored.
        synchronized (DeviceInfo7.class) {
            if (instance == null) {
                DeviceInfo7.context = context;
                instance = new DeviceInfo7();
            }
            return instance;
        }
    }

    /**
     * 判断是否支持插件化
     *
     * @return true 支持
     */
    public static boolean isPluginSupported() {
        return pluginSupported;
    }

    /**
     * 获取机器的总内存,并将其结果进行分级，然后返回对应的字符串
     *
     * @param context ApplicationContext
     * @return 总内存大小的级别
     */
    public static String getTotalMemoryLevel(Context context) {
        if (context == null) {
            return String.valueOf(DEFAULT_VALUE);
        }
        Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager activityManager;
        if (service == null || !(service instanceof ActivityManager)) {
            activityManager = null;
        } else {
            activityManager = (ActivityManager) service;
        }

        // A missing service, or one that is not an ActivityManager, gives "-1".
        if (activityManager == null) {
            return String.valueOf(DEFAULT_VALUE);
        }
        final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        long totalMemory = mi.totalMem;
        int result = 0;
        // The limits are 4 GiB, 3 GiB, 2 GiB and 1 GiB in bytes, each tested with a strict
        // greater-than. For example, 3.5 GiB fails the first test and passes the second, giving
        // "4"; exactly 2 GiB is not above 1L << 31, so it gives "2"; a total of zero stays "0".
        if (totalMemory > (1L << 32)) {
            result = 6;
        } else if (totalMemory > (1L << 31) + (1L << 30)) {
            result = 4;
        } else if (totalMemory > (1L << 31)) {
            result = 3;
        } else if (totalMemory > (1L << 30)) {
            result = 2;
        } else if (totalMemory > 0) {
            result = 1;
        }
        return String.valueOf(result);
    }

    /**
     * 判断是否是车机设备
     *
     * @return true 车机设备
     */
    public static boolean isCarDevice() {
        String deviceType = resolveDeviceType();
        // The type is lowercased with the English locale, so "CAR" also matches; a null or empty
        // type gives false.
        if (!TextUtils.isEmpty(deviceType) && CAR.equals(deviceType.toLowerCase(Locale.ENGLISH))) {
            return true;
        }
        return false;
    }

    /**
     * 获取电池容量
     *
     * @return 电池容量
     */
    public static String getBatteryCapacity() {
        String result = String.valueOf(DEFAULT_VALUE);
        // readIntFromFile returns -1 on failure, which the integer division on the QUALCOMM branch
        // turns into "0"; a readable 4000000 becomes "4000". MTK and UNKNOWN chips keep "-1" and
        // log an error.
        if (QUALCOMM.equals(getChipType())) {
            result = String.valueOf(readIntFromFile(BATTERY_DATA_PATH_S, -1) / 1000);
        } else if (HISI.equals(getChipType())) {
            result = String.valueOf(readIntFromFile(BATTERY_DATA_PATH_M, -1));
        } else {
            ErrorLogger.error(TAG, "battery capacity design error");
        }
        return result;
    }

    /**
     * 获取主板芯片序列号
     *
     * @return 主板序列号，若未获取到，返回空字符串
     */
    public static String getBsn() {
        return SystemPropertyUtil2.getProp(RO_BOARDSERIALNO, "");
    }

    /**
     * 获得芯片类型
     *
     * @return 芯片种类
     */
    public static String getChipType() {
        if (isSystemPropertiesExAvailable()) {
            // ro.hardware is classified first, so "hi3660" gives HISI. Only an UNKNOWN result
            // leads to trying ro.board.platform, and that second result is returned even when it
            // is UNKNOWN too.
            String chipType = SystemPropertyUtil2.getProp(RO_HARDWARE, "");
            chipType = classifyChipVendor(chipType);
            // ro.hardware无法识别时回退到ro.board.platform
            if (chipType.equals(UNKNOWN)) {
                chipType = SystemPropertyUtil2.getProp(RO_BOARD_PLATFORM, "");
                chipType = classifyChipVendor(chipType);
            }
            return chipType;
        } else {
            // Without the extended class, Build.HARDWARE is the only source and there is no second
            // try.
            String chipType = Build.HARDWARE;
            chipType = classifyChipVendor(chipType);
            return chipType;
        }
    }

    /**
     * 获取设备CPU名称
     *
     * @return CPU名称
     */
    public static String getCpuName() {
        String cpuName = "";
        String chipType = getChipType();
        switch (chipType) {
            case MTK:
                // Every MTK chip is reported with this fixed name; no property is read.
                cpuName = "mt6750";
                break;
            case HISI:
                String alterHardware = SystemPropertyUtil2.getProp(RO_HARDEWARE_ALTER, "");
                // With no ro.hardware.alter value, the lowercased board platform is looked up in
                // chipNameMap, so "hi3660" gives "kirin960"; an unmapped platform falls back to
                // the raw ro.hardware value, which may be "".
                if (ValidationUtil.isEmptyString(alterHardware)) {
                    String boardPlatform = SystemPropertyUtil2.getProp(RO_BOARD_PLATFORM, "").toLowerCase(Locale.getDefault());
                    String chipName = "";
                    if (chipNameMap.containsKey(boardPlatform)) {
                        chipName = chipNameMap.get(boardPlatform);
                    }
                    String hardware = SystemPropertyUtil2.getProp(RO_HARDWARE, "");
                    chipName = "".equals(chipName) ? hardware : chipName;
                    cpuName = chipName;
                } else {
                    // Example: "Kirin 960" lowercases to "kirin 960", "kirin" is found at index 0,
                    // and the remainder " 960" trims to "960", so cpuName becomes "kirin960". A
                    // value without "kirin" returns "" at once.
                    alterHardware = alterHardware.toLowerCase(Locale.getDefault());
                    // 找到 ro.hardware.alter 中的 kirin
                    int index = alterHardware.indexOf(KIRIN);
                    // 表示没找到
                    if (index < 0) {
                        return "";
                    }
                    // 获取到 Kirin 后面的部分，如：960
                    String alterPrefix = alterHardware.substring(index + KIRIN.length()).trim();
                    cpuName = KIRIN + alterPrefix;
                }
                break;
            case QUALCOMM:
                // Without the extended class, the lowercased Build.HARDWARE is the name; otherwise
                // the lowercased ro.board.platform is used, and cpuName stays "" when that
                // property is empty.
                if (!isSystemPropertiesExAvailable()) {
                    cpuName = Build.HARDWARE.toLowerCase(Locale.getDefault());
                } else {
                    String platform = SystemPropertyUtil2.getProp(RO_BOARD_PLATFORM, "");
                    if (!ValidationUtil.isEmptyString(platform)) {
                        cpuName = platform.toLowerCase(Locale.getDefault());
                    }
                }
                break;
            // UNKNOWN vendors get "".
            default:
                break;
        }
        return cpuName;
    }

    /**
     * 获取设备类型，当前返回空字符串
     *
     * @return 设备类型
     */
    public static String getDeviceType() {
        return "";
    }

    /**
     * 通过BuildEx获取规格版本号
     *
     * @return 版本号
     */
    public static String getDisplayIdByBuildEx() {
        String defaultDisplay = "";
        try {
            // The class and its DISPLAY field are looked up reflectively. When no field is found
            // the read is skipped and the value stays "".
            Optional<Class<?>> buildExClassOptional = ReflectionUtil3.findClass("com.huawei.system.BuildEx");
            Class<?> buildExClass = buildExClassOptional.orElse(null);
            Optional<Field> displayOptional = ReflectionUtil3.findDeclaredField(buildExClass, "DISPLAY");
            Field displayField = displayOptional.orElse(null);
            if (displayField != null) {
                // The null receiver works because DISPLAY is read as a static field.
                Object object = displayField.get(null);
                defaultDisplay = FieldValueUtil.safeCast(object, String.class);
            }
        } catch (IllegalAccessException e) {
            ErrorLogger.error(TAG, "occur illegal access error.");
        }
        // The second lookup, on android.os.Build.DISPLAY, runs only when the first gave an empty
        // value or Build.UNKNOWN.
        if (ValidationUtil.isEmptyString(defaultDisplay) || Build.UNKNOWN.equals(defaultDisplay)) {
            try {
                Optional<Class<?>> buidOptional = ReflectionUtil3.findClass("android.os.Build");
                Class<?> buidClass = buidOptional.orElse(null);
                Optional<Field> displayOptional = ReflectionUtil3.findDeclaredField(buidClass, "DISPLAY");
                Field displayField = displayOptional.orElse(null);
                if (displayField != null) {
                    Object object = displayField.get(null);
                    defaultDisplay = FieldValueUtil.safeCast(object, String.class);
                }
            } catch (IllegalAccessException e) {
                ErrorLogger.error(TAG, "occur illegal access error when get Build display.");
            }
        }
        return defaultDisplay;
    }

    /**
     * 通过SystemProperty获取规格版本号
     *
     * @return 版本号
     */
    public static String getDisplayIdBySystemProperty() {
        return SystemPropertyUtil2.getProp(RO_BUILD_DISPLAY_ID, "");
    }

    /**
     * 获取主板平台
     *
     * @return 主板平台
     */
    public static String getPlatform() {
        // Gives the vendor label in lower case, such as "qualcomm" or "unknown".
        return getChipType().toLowerCase(Locale.ENGLISH);
    }

    /**
     * 获取硬件版本
     *
     * @return hw_product
     */
    public static String getProduct() {
        String product = "";
        if (isSystemPropertiesExAvailable()) {
            // Sources are tried in this order: Constants.BUILD_PRODUCT, then
            // PlatformDetector.getSimpleProductInfo(), then Build.BOARD. Build.BOARD is also the
            // only source when the extended class is missing.
            product = Constants.BUILD_PRODUCT;
            Log.i(TAG, "getProduct: from product = " + product);
            if (TextUtils.isEmpty(product)) {
                product = PlatformDetector.getSimpleProductInfo();
                Log.i(TAG, "getProduct: from model = " + product);
            }
        }
        if (TextUtils.isEmpty(product)) {
            product = Build.BOARD;
            Log.i(TAG, "getProduct: from board = " + product);
        }
        return product;
    }

    /**
     * 生成16字节随机数的十六进制大写字符串
     *
     * @return 32位十六进制字符串
     */
    public static String getSecureRandomUuid() {
        byte[] bytes = new byte[16];
        (new SecureRandom()).nextBytes(bytes);
        StringBuilder stringBuilder = new StringBuilder(32);
        for (int i = 0; i < bytes.length; ++i) {
            // Masking with 255 turns the signed byte into 0..255, and single-digit results get a
            // leading zero. So byte -1 gives "ff", byte 10 gives "0a", and 16 bytes always make 32
            // characters, upper-cased at the end.
            String result = Integer.toHexString(bytes[i] & 255);
            if (result.length() < TWO_TIME) {
                result = "0" + result;
            }
            stringBuilder.append(result);
        }
        return stringBuilder.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * 判断如果是手机返回真， 非手机返回false
     *
     * @return true 手机或默认设备类型
     */
    public static boolean isPhoneDevice() {
        String deviceType = resolveDeviceType();
        // Both "phone" and "default" count, so a device whose type could not be resolved is
        // treated as a phone.
        if (!TextUtils.isEmpty(deviceType) && (PHONE.equals(deviceType.toLowerCase(Locale.ENGLISH))
            || DEFAULT.equals(deviceType.toLowerCase(Locale.ENGLISH)))) {
            return true;
        }
        return false;
    }

    /**
     * 判断SystemPropertiesEx是否可用
     *
     * @return 是否可用
     */
    public static boolean isSystemPropertiesExAvailable() {
        boolean isAvailable = false;
        try {
            // Only loading the class is tried: ClassNotFoundException or NoClassDefFoundError
            // means unavailable. Nothing is cached, so every call repeats the lookup and logs an
            // error when it fails, and many methods here call it, some of them twice.
            Class.forName("com.huawei.android.os.SystemPropertiesEx");
            isAvailable = true;
        } catch (ClassNotFoundException e) {
            isAvailable = false;
            Log.e(TAG, "not support SystemPropertyEx");
        } catch (NoClassDefFoundError e) {
            isAvailable = false;
            Log.e(TAG, "not support SystemPropertyEx");
        }
        return isAvailable;
    }

    /**
     * 平板设备
     *
     * @return true 平板设备
     */
    public static boolean isTabletDevice() {
        String deviceType = resolveDeviceType();
        if (!TextUtils.isEmpty(deviceType) && TABLET.equals(deviceType.toLowerCase(Locale.ENGLISH))) {
            return true;
        }
        return false;
    }

    /**
     * 判断设备是否为大屏
     *
     * @return true 大屏设备
     */
    public static boolean isLargeScreen() {
        boolean isLargeScreen = false;
        // Reads the static context, so the result is false until getInstance has run.
        if (context == null) {
            Log.e(TAG, "context is null");
            return false;
        }
        int screenSize = context.getResources().getConfiguration().screenLayout;
        // The mask keeps only the screen size bits, and both the large and xlarge classes meet the
        // >= LARGE test.
        screenSize &= Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            isLargeScreen = true;
        }
        return isLargeScreen;
    }

    /**
     * 根据芯片名称前缀判断芯片厂商
     *
     * @param chip 芯片名称
     * @return 芯片厂商
     */
    public static String classifyChipVendor(String chip) {
        String vendor = UNKNOWN;
        // Lowercasing first makes prefixes match regardless of case, so "MSM8998" gives QUALCOMM.
        // QUALCOMM prefixes are checked first, then MTK, then HISI: "mt6765" gives MTK, "kirin970"
        // gives HISI, and "abc" stays UNKNOWN.
        chip = chip.toLowerCase(Locale.ENGLISH);
        if (ValidationUtil.isEmptyString(chip)) {
            return vendor;
        }

        if (chip.startsWith(MSM_PREFIX) || chip.startsWith(QSC_PREFIX) || chip.startsWith(QCOM_PREFIX)) {
            vendor = QUALCOMM;
        } else if (chip.startsWith(MT_PREFIX) || chip.startsWith(MTK_PREFIX)) {
            vendor = MTK;
        } else if (chip.startsWith(HI_PREFIX) || chip.startsWith(KIRIN)) {
            vendor = HISI;
        }
        return vendor;
    }

    /**
     * 读取文件内容并解析为整数，失败时返回默认值
     *
     * @param filePath 文件路径
     * @param defaultData 默认值
     * @return 解析结果
     */
    public static int readIntFromFile(String filePath, int defaultData) {
        if (filePath == null) {
            return defaultData;
        }
        // Only the first line of the file is parsed.
        String fileContent = "";
        // try-with-resources closes the reader. A missing or unreadable file is logged and leaves
        // the content empty, so the default is returned.
        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))) {
            String line = reader.readLine();
            if (line != null) {
                fileContent = TextFormatUtils.removeLineSeparators(line);
            }
        } catch (IOException exception) {
            ErrorLogger.error(TAG, "buffReader IOException: ");
        }
        if (!ValidationUtil.isEmptyString(fileContent)) {
            try {
                // Text that is not a plain integer, such as "4000 mAh", is logged and the default
                // is returned.
                return Integer.parseInt(fileContent.replaceFirst(System.lineSeparator(), ""));
            } catch (NumberFormatException exception) {
                ErrorLogger.error(TAG, "buffReader IOException: ");
            }
        }
        return defaultData;
    }

    /**
     * Returns true only when context is set, the plugin permission is granted, and this app's
     * package name equals the diagnosis package, ignoring case.
     */
    public final boolean checkPluginPermission() {
        boolean result = false;
        if (context != null) {
            int permissionNum = context.checkSelfPermission(PLUGIN_PERMISSION);
            new StringBuilder().append("isGrantedPermission: permissionNum =").append(permissionNum);
            if (permissionNum == PackageManager.PERMISSION_GRANTED) {
                if (context.getPackageName().equalsIgnoreCase(DIAGNOSIS_PACKAGE)) {
                    Log.i(TAG, "permissionNum == PackageManager.PERMISSION_GRANTED");
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 初始化插件化状态
     *
     * @return true 支持插件化
     */
    public boolean initPluginSupport() {
        // Returns false without writing pluginSupported when the extended class is missing, so the
        // flag keeps its earlier value.
        if (!isSystemPropertiesExAvailable()) {
            return false;
        }
        pluginSupported = checkPluginPermission();
        new StringBuilder().append("isSupportPlugin: ").append(pluginSupported);
        return pluginSupported;
    }
}
