/*
 * Loads alarm definitions from the bundled device_alarm_types.json asset and indexes them first by
 * product ID and then by alarm type. loadAlarmInfoAsync checks the local-alarm config flag and
 * hands the load to a thread pool. The load parses a JSON array of AlarmInfo and rebuilds the
 * shared two-level map under the lock. getAlarmsByProduct reads that map under the same lock, so a
 * lookup made before a load finishes finds no entries.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmInfoManager {
    public static final String logTag = "sie";

    /**
     * Guards alarmInfoMap; both the rebuild and each lookup synchronize on this object.
     */
    public final Object lock = new Object();

    public Map<String, Map<String, AlarmInfo>> alarmInfoMap = new HashMap<>();

    public static AlarmInfoManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * An empty ID yields a new empty map, but a non-empty ID absent from the index yields null, so
     * callers must handle both results.
     */
    public Map<String, AlarmInfo> getAlarmsByProduct(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return new HashMap<>();
        }
        synchronized (this.lock) {
            return this.alarmInfoMap.get(productId);
        }
    }

    /**
     * 加载告警
     */
    public void loadAlarmInfoAsync() {
        // When local alarms are unsupported nothing is ever loaded, so every non-empty product
        // lookup returns null.
        if (!SdkConfigHolder.isSupportLocalAlarm()) {
            Log.info(true, logTag, "not support alarm");
            return;
        }
        ThreadPoolUtil.execute(() -> loadAlarmInfoSync());
    }

    public final void loadAlarmInfoSync() {
        readAlarmInfoFile();
    }

    public final void readAlarmInfoFile() {
        Log.info(true, logTag, "loadDeviceAlarmInfo");
        List<AlarmInfo> list = null;
        try (InputStream is = SdkConfigHolder.getAppContext().getAssets().open("device_alarm_types.json")) {
            byte[] b = new byte[is.available()];
            if (is.read(b) != -1) {
                String data = new String(b, "UTF-8");
                list = JsonUtil.parseArray(data, AlarmInfo.class);
            }
        } catch (IOException e) {
            // On a read error the previously loaded index is left untouched, because clearing
            // happens only after a successful parse.
            Log.error(true, logTag, "loadDeviceAlarmInfo IOException");
            return;
        }

        // A null parse result also keeps the existing index in place.
        if (list == null) {
            return;
        }

        synchronized (this.lock) {
            // The rebuild replaces all entries, so products missing from the new file disappear
            // from lookups.
            alarmInfoMap.clear();
            for (AlarmInfo alarmInfo : list) {
                if (alarmInfo == null || TextUtils.isEmpty(alarmInfo.getProductId())) {
                    continue;
                }
                // The product's inner map is created before the alarm type check, so a product
                // whose entries all lack an alarm type still maps to an empty map instead of null.
                Map<String, AlarmInfo> prodMap = alarmInfoMap.get(alarmInfo.getProductId());
                if (prodMap == null) {
                    prodMap = new HashMap<String, AlarmInfo>();
                    alarmInfoMap.put(alarmInfo.getProductId(), prodMap);
                }
                if (TextUtils.isEmpty(alarmInfo.getAlarmType())) {
                    continue;
                }
                // When a product and alarm type pair repeats, the entry that comes last in the
                // file is kept.
                prodMap.put(alarmInfo.getAlarmType(), alarmInfo);
            }
        }
    }

    /**
     * Holds the single instance, created eagerly when the holder class is first initialised.
     */
    public static class InstanceHolder {
        public static final AlarmInfoManager instance = new AlarmInfoManager();

        public static AlarmInfoManager getInstance() {
            return instance;
        }
    }

    /**
     * One alarm definition, filled from the JSON fields named in the annotations.
     */
    public static class AlarmInfo {
        @JSONField(name = "productId")
        private String mProductId;

        @JSONField(name = "alarmType")
        private String mAlarmType;

        @JSONField(name = "deviceType")
        private String mDeviceType;

        @JSONField(name = "characteristicName")
        private String mCharacteristicName;

        @JSONField(name = "normalValues")
        private List<Integer> mNormalValues;

        @JSONField(name = "messageType")
        private int mMessageType;

        @JSONField(name = "seq")
        private int mSeq;

        @JSONField(name = "alarmServiceId")
        private String mAlarmServiceId;

        public String getProductId() {
            return mProductId;
        }

        public String getAlarmServiceId() {
            return mAlarmServiceId;
        }

        /**
         * An absent or empty normal list treats every value as normal; otherwise the value must be
         * listed, e.g. normals [0, 2] give true for 2 and false for 1.
         */
        public boolean isNormalValue(int value) {
            if (mNormalValues == null || mNormalValues.isEmpty()) {
                return true;
            }
            return mNormalValues.contains(value);
        }

        public int getSeq() {
            return mSeq;
        }

        public String getAlarmType() {
            return mAlarmType;
        }

        public String getCharacteristicName() {
            return mCharacteristicName;
        }

        public int getMessageType() {
            return mMessageType;
        }
    }
}
