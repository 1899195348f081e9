/*
 * Loads, groups, sorts and acts on security alarm records. loadRecords chains two unread-message
 * queries and merges them newest first; groupByDays buckets records by their day string in a
 * TreeMap ordered by month and day. Other helpers fetch an alarm thumbnail URL, notify a plugin of
 * an alarm on a worker thread, delete records, pick a device icon and format alarm times. All
 * state is static: a singleton instance and the current DefenseFragment, which removeAlarmRecords
 * clears.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.core.util.Consumer;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.AlarmThumbnailUrlMessage;
import com.huawei.smarthome.homeskill.security.entity.SecurityRecord;
import com.huawei.smarthome.homeskill.security.view.DefenseFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class DefenseRecordManager {
    public static final String TAG = "n3b";
    /**
     * Set through setDefenseFragment; may be null, so every use checks it first.
     */
    public static DefenseFragment defenseFragment = null;
    // Newest records first
    public static Comparator<SecurityRecord> recordTimeComparator =
            (record, record1) -> compareByTimestamp(record, record1);

    /**
     * The instance is built when this holder class is first used, on the first getInstance call.
     */
    public static class SingletonHolder {
        public static DefenseRecordManager instance = new DefenseRecordManager();

        public static DefenseRecordManager getInstance() {
            return instance;
        }
    }

    /**
     * Sorts descending: a record with timestamp 200 compared with one of 100 returns -1, so the
     * newer one comes first. A null on either side counts as equal.
     */
    public static int compareByTimestamp(SecurityRecord securityRecord, SecurityRecord securityRecord2) {
        if (securityRecord == null || securityRecord2 == null) {
            AppLogger.d(true, TAG, "compare bean nullException");
            return 0;
        }
        long timestamp = securityRecord.getTimestamp();
        long timestamp2 = securityRecord2.getTimestamp();
        if (timestamp2 > timestamp) {
            return 1;
        }
        if (timestamp2 < timestamp) {
            return -1;
        }
        return 0;
    }

    /**
     * Appends item to the list stored under its extracted key, creating the list on first use. A
     * null key is allowed because HashMap accepts one.
     */
    public static void addToGroup(KeyExtractor keyExtractor, HashMap groups, Object item) {
        Object key = keyExtractor.apply(item);
        // The list is put back each time, which also stores it on first use for that key.
        List groupItems = groups.get(key) == null ? new ArrayList() : (List) groups.get(key);
        groupItems.add(item);
        groups.put(key, groupItems);
    }

    public static void notifyPluginAlarm(Context context, SecurityRecord securityRecord) {
        if (context == null || securityRecord == null) {
            return;
        }
        String alarmId = securityRecord.getAlarmId();
        String id = securityRecord.getId();
        // Both the alarm id and the device id are required; without them no message is sent.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(alarmId)) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("functionName", "notifyPluginAlarmMessage");
        jSONObject.put("alarmId", alarmId);
        jSONObject.put("deviceId", id);
        jSONObject.put("messageType", "HumanBodyAlarm");
        // The JSON is built on the calling thread and only the plugin notification runs on a
        // worker thread.
        ThreadPoolUtil.runOnWorkerThread(() -> sendPluginMessage(jSONObject));
    }

    /**
     * Every path except a null callback ends in exactly one callback: -1 with a null result for a
     * null record, missing ids or no proxy, otherwise the result from onThumbnailResult.
     */
    public static void fetchAlarmThumbnail(SecurityRecord securityRecord, final BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            return;
        }
        if (securityRecord == null) {
            baseCallback.onResult(-1, "", null);
            return;
        }
        String alarmId = securityRecord.getAlarmId();
        String id = securityRecord.getId();
        if (!TextUtils.isEmpty(alarmId) && !TextUtils.isEmpty(id)) {
            // Stays empty when the product has no help entity; it is sent as the "appId"
            // parameter.
            String manufacturerId = "";
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy == null) {
                baseCallback.onResult(-1, "", null);
                return;
            }
            MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(securityRecord.getProductId());
            if (mainHelpEntity != null) {
                manufacturerId = mainHelpEntity.getManufacturerId();
            }
            aiLifeProxy.getSecurityAlarmIcon(buildThumbnailParams(alarmId, id, manufacturerId, DataBaseApi.getCurrentHomeId()),
                    (code, msg, response) -> onThumbnailResult(baseCallback, alarmId, code, msg, response));
            return;
        }
        baseCallback.onResult(-1, "", null);
    }

    /**
     * Null collection or consumer does nothing; null elements are skipped, so the consumer never
     * sees null.
     */
    public static <T> void forEachNonNull(Collection<T> collection, Consumer<T> consumer) {
        if (collection == null || consumer == null) {
            return;
        }
        for (T t : collection) {
            if (t != null) {
                consumer.accept(t);
            }
        }
    }

    /**
     * Returns an empty map for null input. Null elements are dropped before key extraction, so the
     * extractor may assume a non-null item.
     */
    public static <T, R> HashMap<R, List<T>> groupBy(Collection<T> collection, final KeyExtractor<T, R> keyExtractor) {
        final HashMap<R, List<T>> hashMap = new HashMap<>();
        if (collection == null) {
            return hashMap;
        }
        final ArrayList arrayList = new ArrayList(collection.size());
        forEachNonNull(collection, obj -> addToGroup(keyExtractor, hashMap, obj));
        return hashMap;
    }

    public static DefenseRecordManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Empty input yields the current time. Otherwise the millisecond string is formatted and
     * parsed again in the local zone with a minute-precision pattern, so seconds and milliseconds
     * are dropped. Input that is not a number fails with NumberFormatException, a subclass of
     * IllegalArgumentException, and the result is null.
     */
    public static Date convertUtcToDate(String utcMillis) {
        Date date;
        if (TextUtils.isEmpty(utcMillis)) {
            return new Date();
        }
        // Strings shorter than ten characters are padded on the left with spaces to width ten.
        String paddedText = String.format(Locale.ROOT, "%10s", utcMillis.toUpperCase(Locale.ROOT)).toUpperCase(Locale.ROOT);
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Long millis = new Long(new Long(paddedText).longValue());
            Date utcDate = new Date(millis.longValue());
            // Re-parse the formatted time in the local time zone
            simpleDateFormat.setTimeZone(calendar.getTimeZone());
            date = simpleDateFormat.parse(simpleDateFormat.format(utcDate));
        } catch (IllegalArgumentException unused) {
            AppLogger.d(true, TAG, " convertUtcToDateEntity\uff08\uff09 IllegalArgumentException ");
            date = null;
        } catch (ParseException unused2) {
            AppLogger.d(true, TAG, " convertUtcToDateEntity\uff08\uff09 ParseException");
            date = null;
        }
        AppLogger.i(true, TAG, "convertUtcToDateEntity() date = ", date);
        return date;
    }

    /**
     * The manufacturer id from fetchAlarmThumbnail arrives here as appId.
     */
    public static Bundle buildThumbnailParams(String alarmId, String devId, String appId, String homeId) {
        Bundle bundle = new Bundle();
        bundle.putString("alarmId", alarmId);
        bundle.putString("type", "jpg/gif");
        bundle.putString("resolution", "720*480");
        bundle.putString("appId", appId);
        bundle.putString("devId", devId);
        bundle.putString("homeId", homeId);
        return bundle;
    }

    /**
     * The fragment's records are cleared right after the delete is issued, without waiting for
     * baseCallback.
     */
    public static void removeAlarmRecords(String deviceId, List<String> messageIds, BaseCallback<String> baseCallback) {
        SecuritySkillManager.getInstance().deleteMessages(deviceId, messageIds, baseCallback);
        DefenseFragment defenseFragment2 = defenseFragment;
        if (defenseFragment2 != null) {
            defenseFragment2.clearRecords();
        }
    }

    /**
     * The list follows the map's own iteration order.
     */
    public static <T> ArrayList<String> keysToList(Map<String, T> map) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (map == null) {
            return arrayList;
        }
        for (Map.Entry<String, T> entry : map.entrySet()) {
            arrayList.add(entry.getKey());
        }
        return arrayList;
    }

    /**
     * Keys are the records' day strings; those in "MM-dd" form are ordered by compareDayKeys,
     * later day first.
     */
    public static TreeMap<String, List<SecurityRecord>> groupByDays(List<SecurityRecord> list) {
        TreeMap<String, List<SecurityRecord>> treeMap = new TreeMap<>((leftKey, rightKey) -> compareDayKeys(leftKey, rightKey));
        treeMap.putAll(groupBy(list, securityRecord -> getRecordDays(securityRecord)));
        return treeMap;
    }

    /**
     * An infrared product wins over the device type check; an unknown product gets the generic
     * list icon.
     */
    public static int getDeviceIcon(String productId) {
        if (!TextUtils.isEmpty(productId) && SwitchPropertyHelper.isInfraredProduct(productId)) {
            return R.drawable.ic_defense_infrared_curtain;
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        if (mainHelpEntity == null) {
            return R.drawable.ic_operation_list;
        }
        return getDeviceTypeIcon(mainHelpEntity.getDeviceTypeId());
    }

    public static int getDeviceTypeIcon(String deviceTypeId) {
        // Groups are tried in the order A, B, E, C, D and the first set containing the type
        // decides; an unmatched type gets the generic list icon.
        return OneStepConstants.GROUP_A_CODES.contains(deviceTypeId) ? R.drawable.ic_defense_sensing : OneStepConstants.GROUP_B_CODES.contains(deviceTypeId) ? R.drawable.ic_defense_water : OneStepConstants.GROUP_E_CODES.contains(deviceTypeId) ? R.drawable.ic_defense_smoke : OneStepConstants.GROUP_C_CODES.contains(deviceTypeId) ? R.drawable.ic_defense_fire : OneStepConstants.GROUP_D_CODES.contains(deviceTypeId) ? R.drawable.ic_defense_urgent_button : R.drawable.ic_operation_list;
    }

    /**
     * Any failure gives an empty string. On success the "message" field of the response JSON is
     * parsed and the URL for this alarm id is looked up in it.
     */
    public static String parseThumbnailUrl(int errorCode, String response, String alarmId) {
        if (errorCode != 0) {
            AppLogger.warn(true, TAG, "updateMonitorThumbnail fail errorCode ", Integer.valueOf(errorCode));
            return "";
        } else if (TextUtils.isEmpty(response)) {
            AppLogger.i(true, TAG, "updateMonitorThumbnail strObj is null");
            return "";
        } else {
            AlarmThumbnailUrlMessage alarmThumbnailUrlMessage = JsonUtil.parseObject(JsonUtil.getString(response, "message"), AlarmThumbnailUrlMessage.class);
            if (alarmThumbnailUrlMessage == null) {
                AppLogger.i(true, TAG, "updateMonitorThumbnail message is null");
                return "";
            }
            return alarmThumbnailUrlMessage.getThumbnailUrl(alarmId);
        }
    }

    /**
     * A null callback means no query is made. The two queries pass 0 and 99 and differ only in the
     * type string.
     */
    public static void loadRecords(final BaseCallback<List<SecurityRecord>> baseCallback) {
        if (baseCallback == null) {
            return;
        }
        // Query type "1" first, then type "0", and merge both results
        BaseCallback callback = (BaseCallback<List>) (code, msg, list) -> onFirstQueryResult(baseCallback, code, msg, list);
        SecuritySkillManager.getInstance().queryUnreadMessages(0, 99, "1", callback);
    }

    /**
     * Reads the JSON string stored under key inside json and parses it as a list; empty json or
     * key gives a new empty list.
     */
    public static List<SecurityRecord> loadCachedRecords(String json, String key) {
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(key)) {
            return CollectionUtil.newEmptyArrayList();
        }
        return JsonUtils3.parseList(JsonUtils3.getStringFromJsonString(json, key), SecurityRecord.class);
    }

    public static void setDefenseFragment(DefenseFragment fragment) {
        defenseFragment = fragment;
    }

    /**
     * Returns an empty string when the input is empty or cannot be converted.
     */
    public static String formatAlarmTime(String utcMillis) {
        if (TextUtils.isEmpty(utcMillis)) {
            return "";
        }
        Date convertUtcToDate = convertUtcToDate(utcMillis);
        if (convertUtcToDate == null) {
            return "";
        }
        return DateUtils.formatDateTime(AppGlobals.getAppContext(), convertUtcToDate.getTime(), 24);
    }

    /**
     * Keys are parsed as "MM-dd" with no year, so "12-31" sorts before "01-05" as the later day.
     * Empty keys, keys without "-" on either side and unparseable keys compare as equal.
     */
    public static int compareDayKeys(String leftKey, String rightKey) {
        if (TextUtils.isEmpty(leftKey) || TextUtils.isEmpty(rightKey)) {
            return 0;
        }
        if (leftKey.contains("-") || rightKey.contains("-")) {
            try {
                Date rightDate = new SimpleDateFormat("MM-dd").parse(rightKey);
                long leftTime = new SimpleDateFormat("MM-dd").parse(leftKey).getTime();
                long rightTime = rightDate.getTime();
                if (rightTime > leftTime) {
                    return 1;
                }
                if (rightTime < leftTime) {
                    return -1;
                }
                return 0;
            } catch (ParseException unused) {
                AppLogger.i(true, TAG, "MapKeyComparator exception :", leftKey, rightKey);
                return 0;
            }
        }
        return 0;
    }

    /**
     * Only called on non-null records, since groupBy filters nulls first.
     */
    public static String getRecordDays(SecurityRecord securityRecord) {
        return securityRecord.getDays();
    }

    /**
     * records already holds the first query's page. A failure here reports -1 with an empty list
     * and discards those records; on success both pages are sorted newest first and returned with
     * code 0.
     */
    public static void onSecondQueryResult(BaseCallback baseCallback, List records, int code, String msg, List page) {
        if (code != 0) {
            baseCallback.onResult(-1, "", CollectionUtil.newEmptyArrayList());
            return;
        }
        List pageRecords = new ArrayList();
        if (page != null) {
            pageRecords.addAll(page);
        }
        records.addAll(pageRecords);
        Collections.sort(records, recordTimeComparator);
        baseCallback.onResult(0, "", records);
    }

    /**
     * A failure of the first query stops the chain, so the second query is never made.
     */
    public static void onFirstQueryResult(final BaseCallback baseCallback, int code, String msg, final List page) {
        if (code != 0) {
            baseCallback.onResult(-1, "", CollectionUtil.newEmptyArrayList());
            return;
        }
        // Collects this page so the second query's callback can append its own page to it.
        final ArrayList records = new ArrayList();
        if (page != null) {
            records.addAll(page);
        }
        SecuritySkillManager.getInstance().queryUnreadMessages(0, 99, "0",
                (nextCode, nextMsg, nextPage) -> onSecondQueryResult(baseCallback, records, nextCode, nextMsg, nextPage));
    }

    public static void sendPluginMessage(JSONObject jSONObject) {
        PluginNotifier.getInstance().notifyPluginDealWithAlarm(jSONObject, "defenseNotification");
    }

    /**
     * The original code and message are passed on with the parsed URL, which is empty whenever
     * parsing fails.
     */
    public static void onThumbnailResult(BaseCallback baseCallback, String alarmId, int code, String msg, String response) {
        baseCallback.onResult(code, msg, parseThumbnailUrl(code, response, alarmId));
    }

    /**
     * Maps an item to its group key for groupBy.
     */
    public interface KeyExtractor<T, R> {
        R apply(T t);
    }

    public DefenseRecordManager() {
    }
}
