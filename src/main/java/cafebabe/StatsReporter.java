/*
 * Keeps per-message outcome statistics in a database. Each report either updates the cached record
 * for a message number and device type id, or inserts a new record. Outcomes are counted by result
 * code: 0 adds a success, -2 adds a timeout, and any other code adds to its own counter in a JSON
 * error-code map. reportLocked runs the lookup and the following update or insert under one static
 * lock, so reports made through this class cannot interleave between the two steps. The async
 * entry points run a report on TaskScheduler only while LogUploadManager3 reports the feature as
 * enabled.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.text.SimpleDateFormat;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {
    public static final String TAG = "o24";
    public static final Object LOCK = new Object();

    /**
     * Entry point that goes straight to the locked path, so every report is serialized on LOCK.
     */
    public static void report(final boolean shouldRecord, final long messageNumber, String deviceTypeId, final long resultCode) {
        reportLocked(shouldRecord, messageNumber, deviceTypeId, resultCode);
    }

    /**
     * Changes the cached record in place, and every branch writes it back with update3.
     */
    public static void updateRecord(long resultCode, EventLogInfo eventLogInfo) {
        if (resultCode == 0) {
            eventLogInfo.setSuccessTimes(eventLogInfo.getSuccessTimes() + 1);
            StatsDatabase.getInstance().update3(eventLogInfo);
        } else if (resultCode == -2) {
            eventLogInfo.setTimeoutTimes(eventLogInfo.getTimeoutTimes() + 1);
            StatsDatabase.getInstance().update3(eventLogInfo);
        } else {
            String errorCode = CrashReportUtil.getErrorCode(eventLogInfo);
            if (TextUtils.isEmpty(errorCode)) {
                // No stored map yet, so a new one starts with this code counted once; for example,
                // resultCode 500 gives {"500":1}.
                Map hashMap = new HashMap(10);
                hashMap.put(String.valueOf(resultCode), 1);
                eventLogInfo.setErrorCode(new JSONObject(hashMap).toString());
                StatsDatabase.getInstance().update3(eventLogInfo);
                return;
            }
            try {
                JSONObject jSONObject = new JSONObject(errorCode);
                Iterator<String> keys = jSONObject.keys();
                // Scans the existing keys for this code. A match is incremented in place, so
                // {"500":1} becomes {"500":2}; otherwise the code is added below with a count of
                // 1, so {"500":1} and code 404 give both keys.
                boolean isNewCode = true;
                while (true) {
                    if (!keys.hasNext()) {
                        break;
                    }
                    String next = keys.next();
                    if (TextUtils.equals(next, String.valueOf(resultCode))) {
                        jSONObject.put(next, jSONObject.getLong(next) + 1);
                        isNewCode = false;
                        break;
                    }
                }
                if (isNewCode) {
                    jSONObject.put(String.valueOf(resultCode), 1);
                }
                eventLogInfo.setErrorCode(jSONObject.toString());
            } catch (JSONException e) {
                LogUtil2.error(true, TAG, "get jsonObject error");
            } catch (ConcurrentModificationException e) {
                LogUtil2.error(true, TAG, "modification error");
            }
            StatsDatabase.getInstance().update3(eventLogInfo);
        }
    }

    /**
     * Does nothing when shouldRecord is false. The cache key is the message number as a string
     * together with the device type id.
     */
    public static void reportLocked(boolean shouldRecord, long messageNumber, String deviceTypeId, long resultCode) {
        synchronized (LOCK) {
            if (shouldRecord) {
                EventLogInfo cached = StatsDatabase.getInstance().getCached(String.valueOf(messageNumber), deviceTypeId);
                if (cached != null) {
                    updateRecord(resultCode, cached);
                } else {
                    recordNew(messageNumber, deviceTypeId, resultCode);
                }
            }
        }
    }

    /**
     * Builds a new record with zeroed counters and no error map, then sets exactly one counter for
     * this first result before inserting it.
     */
    public static void recordNew(long messageNumber, String deviceTypeId, long resultCode) {
        EventLogInfo eventLogInfo = new EventLogInfo();
        // The happen time is the current local time formatted as the 17-character
        // yyyyMMddHHmmssSSS pattern, using the English locale.
        eventLogInfo.setHappenTime(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(Long.valueOf(System.currentTimeMillis())));
        eventLogInfo.setMessageNumber(String.valueOf(messageNumber));
        eventLogInfo.setSuccessTimes(0);
        eventLogInfo.setTimeoutTimes(0);
        eventLogInfo.setErrorCode(null);
        // Device fields are set only when a device type id is given; the network mode is indirect
        // when DataBaseApi reports the logged-in state, and direct otherwise.
        if (!TextUtils.isEmpty(deviceTypeId)) {
            String deviceNet = "direct";
            if (DataBaseApi.getHilinkLoginState()) {
                deviceNet = "indirect";
            }
            eventLogInfo.setDeviceTypeId(deviceTypeId);
            eventLogInfo.setDeviceNet(deviceNet);
        }
        if (resultCode == 0) {
            eventLogInfo.setSuccessTimes(1);
        } else if (resultCode == -2) {
            eventLogInfo.setTimeoutTimes(1);
        } else {
            Map hashMap = new HashMap(10);
            hashMap.put(String.valueOf(resultCode), 1);
            eventLogInfo.setErrorCode(new JSONObject(hashMap).toString());
        }
        StatsDatabase.getInstance().insert2(eventLogInfo);
    }

    /**
     * Passes an empty device type id, which also means recordNew skips the device fields.
     */
    public static void reportAsync(final long messageNumber, final long resultCode) {
        if (LogUploadManager3.getInstance().isFeatureEnable()) {
            TaskScheduler.getInstance().schedule(new TaskScheduler.Task() {
                @Override
                public void run() {
                    StatsReporter.report(true, messageNumber, "", resultCode);
                }
            });
        }
    }

    /**
     * Same as reportAsync but keeps the device type id; the captured arguments are used when the
     * scheduled task runs.
     */
    public static void reportAsyncWithDevice(final long messageNumber, final String deviceTypeId, final long resultCode) {
        if (LogUploadManager3.getInstance().isFeatureEnable()) {
            TaskScheduler.getInstance().schedule(new TaskScheduler.Task() {
                @Override
                public void run() {
                    StatsReporter.report(true, messageNumber, deviceTypeId, resultCode);
                }
            });
        }
    }
}
