/*
 * Utilities for the FAQ screens. They read system properties by reflection to detect a tablet and
 * compare the OS version string, size a view from screen metrics, open network settings, run
 * delayed tasks on one lazily created scheduler thread, and fetch the home list. queryAllHomes
 * asks CloudDataManager for all homes; parseAndCallback converts the data under LOCK, and
 * orderHomeList filters and orders it. The callback then gets code 0 or -1.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 通用工具类
 */
public class FaqUtils {
    public static final String TAG = "fa4";

    private static final String PROPERTY_EMUI_VERSION = "ro.build.version.emui";

    private static final String BUILD_CLASS = "android.os.SystemProperties";

    private static final String COMPARE_EMUI_VERSION = "6.0.0";

    private static final String GET_METHOD = "get";

    /**
     * Guards both the one-time scheduler creation in getScheduler and the list conversion in
     * parseAndCallback, so those two never run at the same time.
     */
    public static final Object LOCK = new Object();

    /**
     * 只用于判定设备是否为平板
     */
    private static final String PROPERTY_CHARACTERISTICS = "ro.build.characteristics";

    private static final String HUAWEIEX_CLASS = "com.huawei.android.os.BuildEx";

    /**
     * Null until isTablet first runs. A failed property read stores the empty string, which is not
     * null, so the read is not retried.
     */
    public static String sCharacteristics;

    /**
     * Volatile, so the unlocked null check in getScheduler sees a fully created executor made by
     * another thread.
     */
    public static volatile ScheduledExecutorService sScheduler = null;

    public static void handleAllHomeResult(Object object, DataCallback3 dataCallback) {
        parseAndCallback(object, dataCallback);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 比较传入版本号和当前EMUI版本号大小
     * @param version 需要比较的EMUI版本号
     * @return 前者大于当前版本或无法比较返回-1，等于返回0，小于返回1
     */
    public static int compareEmuiVersion(String version) {
        int result = -1;
        if (TextUtils.isEmpty(version)) {
            return result;
        }
        String localEmuiVer = getEmuiVersionNumber();
        if (TextUtils.isEmpty(localEmuiVer)) {
            return result;
        }
        if (version.equals(localEmuiVer)) {
            return 0;
        }
        // Examples: version "6.0.0" against a local "8.1.0" stops at 6 < 8 and returns 1. When all
        // shared parts match, the longer string counts as newer, so "6.0" against "6.0.1" gives 1
        // and "6.0.1" against "6.0" gives -1.
        String[] emuiCompare = version.split("\\.");
        String[] localEmui = localEmuiVer.split("\\.");
        int emuiCompareLen = emuiCompare.length;
        int localEmuiLen = localEmui.length;
        int length = Math.min(emuiCompareLen, localEmuiLen);
        int compare = 0;
        int local = 0;
        for (int i = 0; i < length; i++) {
            try {
                int nextCompare = Integer.parseInt(emuiCompare[i]);
                local = Integer.parseInt(localEmui[i]);
                compare = nextCompare;
            } catch (NumberFormatException error) {
                Logger4.errorWithFile(true, TAG, "emuiCompareWithLocal parseInt error.");
            }
            if (compare > local) {
                return -1;
            }
            if (compare < local) {
                return 1;
            }
        }
        return Integer.compare(localEmuiLen, emuiCompareLen);
    }

    /**
     * Takes the second underscore-separated field, so a property of "abc_8.1.0" gives "8.1.0". A
     * value without an underscore gives "", which makes compareEmuiVersion return -1.
     */
    public static String getEmuiVersionNumber() {
        String emuiVersion = getEmuiVersion();
        if (!TextUtils.isEmpty(emuiVersion)) {
            String[] emuiVersionSplit = emuiVersion.split("_");
            if (emuiVersionSplit.length > 1) {
                return emuiVersionSplit[1];
            }
        }
        return "";
    }

    public static String getEmuiVersion() {
        return getSystemProperty(PROPERTY_EMUI_VERSION);
    }

    /**
     * 查询家庭方法
     *
     * @param dataCallback 回调
     */
    public static void queryAllHomes(DataCallback3 dataCallback) {
        // A zero code passes the data on for parsing; any other code reports -1 with the raw data
        // unchanged.
        CloudDataManager.getInstance().getAllHome(false, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String errMsg, @Nullable Object errData) {
                // 错误码判断
                if (errCode == 0) {
                    handleAllHomeResult(errData, dataCallback);
                } else {
                    Logger4.warnWithFile(true, TAG, "CommControl getAllHome failed");
                    dataCallback.onResult(-1, "CommControl getAllHome failed", errData);
                }
            }
        }, 3);
    }

    /**
     * 获取Faq页的宽度
     *
     * @param context 上下文
     * @return 宽度
     */
    public static int getFaqWidth(Context context) {
        int width = 0;
        // The base length is the metrics height in landscape and the metrics width otherwise.
        boolean isLandscape = isLandscape(context);
        if (isLandscape) {
            width = DensityUtils2.getMetricsHeight(context);
        } else {
            width = DensityUtils2.getMetricsWidth(context);
        }
        if (isTablet()) {
            // 平板占屏幕的一半
            width = width / 2;
        } else {
            // On other devices the width is three quarters of the base minus 180.0f passed through
            // dpToPxFor. For a base of 1080 and a conversion result of 540, the width is 810 - 540
            // = 270, with integer division truncating.
            width = width * 6 / 8 - DensityUtils2.dpToPxFor(context, 180.0f);
        }
        return width;
    }

    /**
     * 单例定时线程
     * @return ScheduledExecutorService
     */
    @NonNull
    public static ScheduledExecutorService getScheduler() {
        // Double-checked locking: the outer check skips the lock once the scheduler exists, and
        // the inner check stops two threads that both saw null from creating two executors.
        if (sScheduler == null) {
            synchronized (LOCK) {
                if (sScheduler == null) {
                    initScheduler();
                }
            }
        }
        return sScheduler;
    }

    /**
     * 进入设置的网络界面
     *
     * @param context 上下文
     */
    public static void gotoNetworkSettings(Context context) {
        try {
            Intent intent = new Intent();
            // Newer systems get the wireless settings screen with the use_emui_ui extra; the rest
            // get the main settings screen.
            if (isEmuiAboveSix()) {
                intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
                intent.putExtra("use_emui_ui", true);
            } else {
                intent.setAction(Settings.ACTION_SETTINGS);
            }
            // A null context, or an intent that no activity resolves, leaves without starting
            // anything; ActivityNotFoundException is still caught and logged.
            if (context != null && intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException error) {
            Logger4.errorWithFile(true, TAG, "gotoNetworkSettingView ActivityNotFoundException...");
        }
    }

    public static void initScheduler() {
        // One core thread runs the scheduled tasks one at a time; the factory numbers thread names
        // from 0 upward.
        sScheduler = new ScheduledThreadPoolExecutor(1,
                new ThreadFactory() {
                private final AtomicInteger mCount = new AtomicInteger(0);

                @Override
                public Thread newThread(Runnable runnable) {
                    return new Thread(runnable, "SmartHome FAQ Scheduler #" + mCount.getAndIncrement());
                }
            });
    }

    /**
     * 判断是否为华为设备且EMUI版本不低于6.0.0
     * @return 是则返回true
     */
    public static boolean isEmuiAboveSix() {
        // Needs both the class check and a local version of at least "6.0.0". compareEmuiVersion
        // returns -1 when the version cannot be read, so that case counts as false.
        return isHuaweiDevice() && FaqUtils.compareEmuiVersion(COMPARE_EMUI_VERSION) >= 0;
    }

    public static boolean classExists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException error) {
            return false;
        }
    }

    /**
     * 判断是否为平板端
     *
     * @return true表示为平板
     */
    public static boolean isTablet() {
        if (sCharacteristics == null) {
            sCharacteristics = getSystemProperty(PROPERTY_CHARACTERISTICS);
        }
        // An exact, case-sensitive match; any other value, including the empty string from a
        // failed read, means not a tablet.
        return "tablet".equals(sCharacteristics);
    }

    /**
     * 判断是否横屏
     *
     * @param context 上下文
     * @return true表示横屏
     */
    public static boolean isLandscape(Context context) {
        int configOrientation = context.getResources().getConfiguration().orientation;
        return configOrientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 判断是否为华为设备
     *
     * @return true 表示为华为设备
     */
    public static boolean isHuaweiDevice() {
        return classExists(HUAWEIEX_CLASS);
    }

    /**
     * 对家庭列表进行排序
     * 1、用owner角色的，不按MultiHome，都排到前面
     * 2、用family角色身份的，MultiHome的排后面
     *
     * @param aiLifeAllHomeEntities 待排序的列表
     * @return 排序完成的列表
     */
    @NonNull
    public static List<AiLifeHomeEntity> orderHomeList(List<AiLifeHomeEntity> aiLifeAllHomeEntities) {
        // Example: for homes [family MultiHome A, owner B, member C, owner D] the result is [B, D,
        // A]. C is dropped, as are family homes of any other type and null entries, and order
        // within each group is kept.
        List<AiLifeHomeEntity> entities = new ArrayList<>(10);
        if (aiLifeAllHomeEntities == null || aiLifeAllHomeEntities.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "processMultiHomeIdOrderList aiLifeAllHomeEntities is null or empty");
            // A null or empty input yields a new empty list, never null.
            return entities;
        }
        List<AiLifeHomeEntity> orderList = new ArrayList<>(10);
        for (AiLifeHomeEntity homeEntity : aiLifeAllHomeEntities) {
            if (homeEntity == null) {
                continue;
            }
            if (TextUtils.equals(homeEntity.getRole(), "owner")) {
                entities.add((AiLifeHomeEntity) homeEntity);
            } else if (TextUtils.equals(homeEntity.getRole(), "family")
                && TextUtils.equals(homeEntity.getHomeType(), "MultiHome")) {
                orderList.add((AiLifeHomeEntity) homeEntity);
            }
        }
        Logger4.infoWithFile(true, TAG, "processMultiHomeIdOrderList ownerHomeSize = ", entities.size(),
            " familyHomeSize = ", orderList.size());
        entities.addAll(orderList);
        return entities;
    }

    /**
     * 对定时任务的包装
     * @param runnable 定时执行的任务
     * @param delay 延时时间
     * @param unit 延时单位
     * @return ScheduledFuture
     */
    @Nullable
    public static ScheduledFuture<?> scheduleTask(@NonNull Runnable runnable, long delay, @NonNull TimeUnit unit) {
        // The annotations do not stop nulls at run time, so nulls are checked here and give null.
        if (runnable == null || unit == null) {
            Logger4.warn(TAG, "scheduleTask: illegal arguments");
            return null;
        }
        ScheduledExecutorService scheduler = getScheduler();
        try {
            // A negative delay is raised to 0, so the task runs as soon as the thread is free. A
            // rejected task, for example after shutdown, is logged and gives null.
            return scheduler.schedule(runnable, Math.max(0, delay), unit);
        } catch (RejectedExecutionException error) {
            Logger4.errorWithFile(true, TAG, "scheduleTask: failed to schedule task");
            return null;
        }
    }

    /**
     * 宽度调整
     *
     * @param context 上下文
     * @param container 容器
     */
    public static void adjustViewWidth(Context context, View container) {
        if (context == null || container == null) {
            return;
        }

        // Non-tablets use half the base length directly; tablets go through getFaqWidth, whose
        // tablet branch also halves the same base.
        if (!isTablet()) {
            int width = 0;
            if (isLandscape(context)) {
                width = DensityUtils2.getMetricsHeight(context);
            } else {
                width = DensityUtils2.getMetricsWidth(context);
            }
            setViewWidth(container, width / 2);
            return;
        }
        setViewWidth(container, getFaqWidth(context));
    }

    /**
     * 设置view的宽度
     *
     * @param container 容器
     * @param width 宽度
     */
    public static void setViewWidth(View container, int width) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = width;
        container.setLayoutParams(layoutParams);
    }

    public static void parseAndCallback(Object object, DataCallback3 callback) {
        List<AiLifeHomeEntity> aiLifeAllHomeEntities;
        List<AiLifeHomeEntity> orderedHomeList;
        // Only the conversion runs under LOCK; ordering and the callback run outside it.
        synchronized (LOCK) {
            // 将返回数据转换为家庭列表
            aiLifeAllHomeEntities = JsonUtil2.convertToList(object, AiLifeHomeEntity.class);
        }
        orderedHomeList = orderHomeList(aiLifeAllHomeEntities);
        // When ordering leaves nothing, for example only non-owner, non-MultiHome homes, the
        // callback gets -1 with the unordered converted list; otherwise it gets 0 with the ordered
        // one.
        if (orderedHomeList.isEmpty()) {
            callback.onResult(-1, "CommControl getAllHome AiLifeHomeEntity List is empty",
                aiLifeAllHomeEntities);
        } else {
            callback.onResult(0, "getHomePageMultiHomeEntitiesList success", orderedHomeList);
        }
    }

    /**
     * Returns "" when the class or the get method is missing, when the call throws, or when the
     * result is not a String.
     */
    public static String getSystemProperty(String propertyName) {
        Class<?> classType = null;
        Method method = null;
        String property = "";
        try {
            classType = Class.forName(BUILD_CLASS);
            method = classType.getDeclaredMethod(GET_METHOD, String.class);
        } catch (ClassNotFoundException | NoSuchMethodException error) {
            Logger4.errorWithFile(true, TAG, "ClassNotFoundException or NoSuchMethodException");
        }
        if (method == null) {
            return property;
        }
        try {
            // The Class object is passed as the receiver, which is ignored for the static get
            // method.
            Object object = method.invoke(classType, propertyName);
            if (object instanceof String) {
                property = (String) object;
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException error) {
            Logger4.errorWithFile(true, TAG,
                    "IllegalAccessException or IllegalArgumentException or InvocationTargetException");
        }
        return property;
    }
}
