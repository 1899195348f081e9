/*
 * Keeps two independent notice records, unbind and vehicle, each as three internal-storage keys: a
 * cycle, a shown flag and a last show time. Setters store String.valueOf of the value and getters
 * parse it back, so a cycle of -2 is kept as the text "-2". Nothing here compares times or applies
 * the cycle rules; callers read the three values and decide.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * 首页三方解绑提示与车机功能提示的展示记录（提示周期、是否已展示、展示时间），存于内部存储。
 * 周期值：-2 不再提示，-1 未查看前一直提示，0 总是提示，其余为距上次展示的间隔(ms)。
 */
public class ThirdPartySettings {
    private static final String THIRD_FEED_SHOW_CYCLE = "third_feed_show_cycle";

    private static final String THIRD_PARTY_IS_SHOWED = "third_party_is_showed";

    private static final String THIRD_PARTY_SHOW_TIME = "third_party_show_time";

    private static final String VEHICLES_FEED_SHOW_CYCLE = "vehicles_feed_show_cycle";

    private static final String VEHICLES_IS_SHOWED = "vehicles_is_showed";

    private static final String VEHICLES_SHOW_TIME = "vehicles_show_time";

    private ThirdPartySettings() {
    }

    public static void setThirdFeedShowCycle(long cycle) {
        DataBaseApi.setInternalStorage(THIRD_FEED_SHOW_CYCLE, String.valueOf(cycle));
    }

    public static void setThirdPartyShowed(boolean isShowed) {
        DataBaseApi.setInternalStorage(THIRD_PARTY_IS_SHOWED, String.valueOf(isShowed));
    }

    public static void setThirdPartyShowTime(long time) {
        DataBaseApi.setInternalStorage(THIRD_PARTY_SHOW_TIME, String.valueOf(time));
    }

    public static void setVehiclesFeedShowCycle(long cycle) {
        DataBaseApi.setInternalStorage(VEHICLES_FEED_SHOW_CYCLE, String.valueOf(cycle));
    }

    public static void setVehiclesShowed(boolean isShowed) {
        DataBaseApi.setInternalStorage(VEHICLES_IS_SHOWED, String.valueOf(isShowed));
    }

    public static void setVehiclesShowTime(long time) {
        DataBaseApi.setInternalStorage(VEHICLES_SHOW_TIME, String.valueOf(time));
    }

    /**
     * A never-written cycle reads 0, which under the cycle values above means the notice is always
     * shown.
     */
    public static long getUnbindNoticeValue() {
        return getLong(THIRD_FEED_SHOW_CYCLE);
    }

    public static boolean isUnbindNoticeChecked() {
        // Boolean.parseBoolean is true only for "true" in any letter case; a missing or other
        // stored value reads as not yet checked.
        return Boolean.parseBoolean(DataBaseApi.getInternalStorage(THIRD_PARTY_IS_SHOWED));
    }

    public static long getUnbindNoticeTime() {
        return getLong(THIRD_PARTY_SHOW_TIME);
    }

    public static long getVehicleNoticeValue() {
        return getLong(VEHICLES_FEED_SHOW_CYCLE);
    }

    public static boolean isVehicleNoticeChecked() {
        return Boolean.parseBoolean(DataBaseApi.getInternalStorage(VEHICLES_IS_SHOWED));
    }

    public static long getVehicleNoticeTime() {
        return getLong(VEHICLES_SHOW_TIME);
    }

    // Nothing stored yet (or an unreadable value) reads as 0.
    private static long getLong(String key) {
        String value = DataBaseApi.getInternalStorage(key);
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            // Parses decimal text as written by the setters; a value past the long range also
            // throws and reads 0.
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
