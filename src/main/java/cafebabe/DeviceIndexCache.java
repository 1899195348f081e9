/*
 * Keeps each room's device order so a device list can be restored to a saved arrangement.
 * saveIndex maps each device id to its list position and writes that map to the in-memory
 * roomIndexMap, to default preferences and to the cloud. sortDevices fetches the stored map from
 * the cloud. onIndexLoaded checks and persists the response, and applyIndexMap then sorts the list
 * in place on the main thread and refreshes the adapter. Both paths share the same per-room key
 * from buildKey and the same third argument, 3, to DeviceCategoryManager2.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.render.room.adapter.DevicesRecyclerAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 设备缓存
 */
public class DeviceIndexCache {
    public static final String TAG = "ll2";
    public static final DeviceIndexCache INSTANCE = new DeviceIndexCache();

    /**
     * Keyed by buildKey strings, each value maps a device id to that device's position. It is
     * replaced by fetched maps in applyIndexMap and by rebuilt maps in saveIndex.
     */
    public Map<String, Map<String, Integer>> roomIndexMap = new HashMap<>();

    public static String getTag() {
        return TAG;
    }

    /**
     * 获取实例
     *
     * @return 返回实例
     */
    public static DeviceIndexCache getInstance() {
        return INSTANCE;
    }

    /**
     * Reuses the existing map for the key, so ids from earlier saves that are not in the list keep
     * their old positions. For the list [A, B, C] it yields A=0, B=1, C=2. Null entries are
     * skipped, but their positions still count.
     */
    public final Map<String, Integer> buildIndexMap(String key, List<AiLifeDeviceEntity> list) {
        Map<String, Integer> map = roomIndexMap.get(key);
        if (map == null) {
            map = new HashMap<>();
        }
        for (int i = 0; i < list.size(); i++) {
            AiLifeDeviceEntity entity = list.get(i);
            if (entity != null) {
                map.put(entity.getDeviceId(), i);
            }
        }
        return map;
    }

    public final String buildKey(String homeId, String roomId) {
        // A null id yields "", which sortDevices and saveIndex treat as invalid. For homeId "h1"
        // and roomId "r2" the key is "roomDeviceIndex-h1-r2". Empty but non-null ids still produce
        // a key.
        if (homeId == null || roomId == null) {
            return "";
        }
        return String.format(Locale.ROOT, "roomDeviceIndex-%s-%s", homeId, roomId);
    }

    /**
     * 对房间内设备进行排序
     *
     * @param list 设备列表
     * @param homeId 家庭id
     * @param roomId 房间id
     * @param adapter 适配器
     */
    public void sortDevices(List<AiLifeDeviceEntity> list, String homeId, String roomId,
        final DevicesRecyclerAdapter adapter) {
        // Fewer than two devices need no ordering, so no fetch is made.
        if (list == null || list.size() < 2) {
            return;
        }
        String key = buildKey(homeId, roomId);
        if (TextUtils.equals(key, "")) {
            AppLogger.i(true, TAG, "key is invalid");
            return;
        }
        // Sorting is asynchronous, so the list is reordered in place only after the fetch returns
        // and the main-thread task runs.
        fetchIndex(key, list, adapter);
    }

    public final void fetchIndex(final String key, final List<AiLifeDeviceEntity> list,
        final DevicesRecyclerAdapter adapter) {
        ResultCallback17 callback = (errorCode, message, data) ->
            onIndexLoaded(key, list, adapter, errorCode, message, data);
        DeviceCategoryManager2.getCustomData(key, callback, 3);
    }

    public final void applyIndexMap(String key, List<AiLifeDeviceEntity> list,
        final DevicesRecyclerAdapter adapter, Map refMap) {
        // The fetched map replaces any in-memory map for the key before sorting.
        // The cache update, sort and adapter refresh are posted to the main thread, because this may run off it.
        ThreadPoolUtil.executeInMainThread(new Runnable() {
            @Override
            public void run() {
                roomIndexMap.put(key, refMap);
                try {
                    sortByIndex(refMap, list);
                } catch (ClassCastException e) {
                    AppLogger.d(true, TAG, "refMap type:<K, V> does not match");
                    return;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void onIndexLoaded(String key, List<AiLifeDeviceEntity> list, DevicesRecyclerAdapter adapter,
        int errorCode, String message, Object data) {
        // A non-zero error code or a non-object payload leaves the list in its current order.
        if (errorCode != 0 || !(data instanceof JSONObject)) {
            AppLogger.i(true, TAG, "get data fail : ", errorCode);
            return;
        }
        Object value = ((JSONObject) data).get(key);
        if (!(value instanceof String)) {
            AppLogger.i(true, TAG, "value is not instanceof String");
            return;
        }
        String infoValue = (String) value;
        AppLogger.info(true, TAG, "home-room key: ", StringSecurityUtil.maskSensitive(key),
            ", device-index infoValue: ", StringSecurityUtil.maskSensitive(infoValue));
        // The raw string is cached in preferences before it is parsed, so an unparsable value is
        // still stored.
        PreferenceUtils.putDefaultString(key, infoValue);

        Map refMap = JsonUtil.parseObject(infoValue, Map.class);
        // The parsed map is raw. A non-Integer value surfaces as a ClassCastException from the
        // comparator during the sort, and is caught in applyIndexMap so the adapter refresh is skipped.
        try {
            applyIndexMap(key, list, adapter, refMap);
        } catch (ClassCastException e) {
            AppLogger.d(true, TAG, "refMap type:<K, V> does not match");
        }
    }

    public final void sortByIndex(Map<String, Integer> indexMap, List<AiLifeDeviceEntity> list) {
        Collections.sort(list, (o1, o2) -> compareByIndex(indexMap, o1, o2));
    }

    /**
     * Null entities sort first, and devices without an index sort after every indexed device.
     * Otherwise the order is the difference of the indices: indices 2 and 0 give 2, so e1 comes
     * after e2. A value that is not an Integer throws ClassCastException.
     */
    public static int compareByIndex(Map indexMap, AiLifeDeviceEntity e1, AiLifeDeviceEntity e2) {
        if (e1 == null && e2 == null) {
            return 0;
        }

        if (e1 == null) {
            return -1;
        }

        if (e2 == null) {
            return 1;
        }
        Integer index1 = (Integer) indexMap.get(e1.getDeviceId());
        Integer index2 = (Integer) indexMap.get(e2.getDeviceId());
        if (index1 == null && index2 == null) {
            return 0;
        }
        if (index1 == null) {
            return 1;
        }
        if (index2 == null) {
            return -1;
        }
        return index1 - index2;
    }

    /**
     * 保存房间内设备位置
     *
     * @param list 房间内设备列表
     * @param homeId 家庭id
     * @param roomId 房间id
     */
    public void saveIndex(List<AiLifeDeviceEntity> list, String homeId, String roomId) {
        if (list == null || list.size() < 2) {
            AppLogger.info(true, TAG, "list is empty");
            return;
        }
        String key = buildKey(homeId, roomId);
        if (TextUtils.equals(key, "")) {
            AppLogger.info(true, TAG, "key is invalid");
            return;
        }
        // The map is stored in memory and in preferences before the cloud upload, so it is
        // available locally even if the upload fails.
        Map<String, Integer> indexMap = buildIndexMap(key, list);
        roomIndexMap.put(key, indexMap);
        String json = JsonUtil.toJsonString(indexMap);
        PreferenceUtils.putDefaultString(key, json);

        // The cloud payload nests the JSON as a string twice. For key k and json {"A":0} it sends
        // {"value":"{\"k\":\"{\\\"A\\\":0}\"}"}, which onIndexLoaded reads back by looking up k.
        JSONObject keyValueObject = new JSONObject();
        keyValueObject.put(key, json);
        JSONObject objectParams = new JSONObject();
        objectParams.put("value", keyValueObject.toJSONString());
        DeviceCategoryManager2.storeCustomData(key, objectParams, 3,
            new ResultCallback17() {
                @Override
                public void onResult(int errorCode, String message, @Nullable Object data) {
                    // The upload result is only logged, and a failure is not retried.
                    AppLogger.info(true, DeviceIndexCache.getTag(), "store device index to cloud, errCode=", errorCode);
                }
            });
    }
}
