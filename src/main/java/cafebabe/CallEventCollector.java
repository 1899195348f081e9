/*
 * Counts interface calls per service, per calling package and per event type, and hands the totals
 * to CollectManager on flush. onCallEvent increments a nested map under LOCK. flushCallEvents
 * swaps that map for an empty one under the same lock, then reports the old one outside it,
 * sending one hiEvent per service and package pair. The field is volatile because each flush
 * replaces it.
 */
package cafebabe;

import android.os.Binder;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.CollectManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备接口调用情况统计
 *
 */
public class CallEventCollector {
    public static final Object LOCK = new Object();
    public static volatile Map<String, Map<String, SparseIntArray>> callCounts = new HashMap();

    /**
     * Turns event-type counts into a JSON object keyed by the type as a string. For example, types
     * 3 and 5 counted 2 and 1 times become keys "3" and "5" with values 2 and 1.
     */
    public static String serializeCounts(SparseIntArray sparseIntArray) {
        JSONObject jSONObject = new JSONObject();
        for (int i = 0; i < sparseIntArray.size(); i++) {
            jSONObject.put(String.valueOf(sparseIntArray.keyAt(i)), Integer.valueOf(sparseIntArray.valueAt(i)));
        }
        return JsonUtil.toJsonString(jSONObject);
    }

    public static void prepare() {
    }

    /**
     * onCallEvent 统计分析
     *
     * @param serviceName 服务名
     * @param eventType eventType
     */
    public static void onCallEvent(String serviceName, int eventType) {
        // Binder.getCallingUid gives the uid of the current IPC caller. When no package name is
        // found for it, the call is logged and not counted.
        String packageNameByUid = PackageUtil.getPackageNameByUid(Binder.getCallingUid());
        if (TextUtils.isEmpty(packageNameByUid)) {
            Log.info(true, "CallEventCollector", "onCallEvent, invalid calling uid: ", Integer.valueOf(Binder.getCallingUid()));
            return;
        }
        // count carries the new total out of the lock, so the logger runs without holding it. The
        // first call for a given service, package and type gives 1, and the next gives 2.
        int count = 1;
        synchronized (LOCK) {
            Map<String, SparseIntArray> map = callCounts.get(serviceName);
            SparseIntArray sparseIntArray = null;
            if (map == null) {
                map = new HashMap<>();
                callCounts.put(serviceName, map);
            } else {
                sparseIntArray = map.get(packageNameByUid);
            }
            if (sparseIntArray == null) {
                SparseIntArray sparseIntArray2 = new SparseIntArray();
                sparseIntArray2.put(eventType, 1);
                map.put(packageNameByUid, sparseIntArray2);
            } else {
                count = sparseIntArray.get(eventType) + 1;
                sparseIntArray.put(eventType, count);
            }
        }
        CallEventLogger.logCallEventDetail(serviceName, packageNameByUid, eventType, count);
    }

    public static void flushCallEvents() {
        Map<String, Map<String, SparseIntArray>> map;
        synchronized (LOCK) {
            map = callCounts;
            callCounts = new HashMap();
        }
        // The swapped-out map can no longer be reached by onCallEvent, so it is read here without
        // the lock. One hashMap is reused for every package of a service, with packageName and
        // functionCall overwritten before each hiEvent.
        for (Map.Entry<String, Map<String, SparseIntArray>> entry : map.entrySet()) {
            if (entry != null) {
                String key = entry.getKey();
                Map<String, SparseIntArray> value = entry.getValue();
                if (!TextUtils.isEmpty(key) && value != null && !value.isEmpty()) {
                    Map hashMap = new HashMap();
                    hashMap.put("service", key);
                    for (Map.Entry<String, SparseIntArray> entry2 : value.entrySet()) {
                        if (!(entry2 == null || entry2.getKey() == null || entry2.getValue() == null)) {
                            hashMap.put("packageName", entry2.getKey());
                            hashMap.put("functionCall", serializeCounts(entry2.getValue()));
                            CollectManager.getInstance().hiEvent(992500603, hashMap);
                        }
                    }
                }
            }
        }
    }
}
