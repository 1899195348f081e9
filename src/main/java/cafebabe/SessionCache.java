/*
 * Keeps process-wide static state: the current session and token, a mode, router details, and one
 * record per device control request keyed by request id. The setters fill a request's record and
 * create it on first use. The getters, notifyDevicesChanged and fillSessionInfo only read existing
 * records, and removeRequest drops one. fillSessionInfo copies the router details and the
 * request's connect type into a statistics event.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static store of the current local session (session, token, run mode), of the router on the local
 * network, and of the device control requests in flight, keyed by request id, for the control
 * statistics.
 */
public class SessionCache {
    /**
     * No entry leaves this map on its own: each record stays until removeRequest is called with
     * its id.
     */
    private static final Map<String, RequestRecord> REQUESTS = new ConcurrentHashMap<>(10);
    /**
     * The router session cookie; empty while the phone holds none, as the request header carries it.
     */
    private static volatile String sSession = "";
    /**
     * Null until it is set, and null again after clearSession.
     */
    private static volatile String sToken;
    private static volatile int sMode;
    /**
     * The router details are only written here and read by fillSessionInfo; they are null until
     * set.
     */
    private static volatile String sRouterTypeId;
    private static volatile String sRouterSoftwareVersion;

    private SessionCache() {
    }

    /**
     * One device control request.
     */
    private static final class RequestRecord {
        private String deviceId;
        private String productId;
        private long startTime;
        private long endTime;
        private int retryCount;
        private int connectType;
        private int responseFlag;
        private int requestResult;
        private String errorCode;
        private int deviceDelay;
        private int deviceControlType;
    }

    /**
     * Returns the record for the id, atomically creating and storing an empty one when it is
     * absent, so two threads starting the same id share one record. Callers check the id first
     * because a ConcurrentHashMap rejects a null key.
     */
    private static RequestRecord record(String requestId) {
        return REQUESTS.computeIfAbsent(requestId, key -> new RequestRecord());
    }

    /**
     * The session goes back to empty rather than null, matching its initial value; the mode and
     * router details are left as they are.
     */
    public static void clearSession() {
        sSession = "";
        sToken = null;
    }

    public static String getSession() {
        return sSession;
    }

    public static void setSession(String session) {
        sSession = session;
    }

    public static String getToken() {
        return sToken;
    }

    public static void setToken(String token) {
        sToken = token;
    }

    public static void setMode(int mode) {
        sMode = mode;
    }

    public static int getMode() {
        return sMode;
    }

    /**
     * A session is valid when it is not empty and is the current one.
     */
    public static boolean isValidSession(String session) {
        // For example, after setSession("abc"), isValidSession("abc") is true and
        // isValidSession("abd") is false; an empty argument is always false.
        return !TextUtils.isEmpty(session) && TextUtils.equals(session, sSession);
    }

    public static void setRouterTypeId(String routerTypeId) {
        sRouterTypeId = routerTypeId;
    }

    public static void setRouterSoftwareVersion(String version) {
        sRouterSoftwareVersion = version;
    }

    public static void putRequestId(String requestId) {
        recordRequestStart(requestId);
    }

    public static void saveRequestId(String requestId) {
        recordRequestStart(requestId);
    }

    public static void setRequestId(String requestId) {
        recordRequestStart(requestId);
    }

    /**
     * An empty or null id is ignored. Calling this again for the same id overwrites the start time
     * and keeps the other fields.
     */
    public static void recordRequestStart(String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            record(requestId).startTime = System.currentTimeMillis();
        }
    }

    public static void recordRequestEnd(String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            record(requestId).endTime = System.currentTimeMillis();
        }
    }

    public static void recordRetry(String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            // A new record starts its count at 0, so the first retry of an unknown id creates the
            // record with a count of 1.
            record(requestId).retryCount++;
        }
    }

    public static void addDeviceControlInfo(DeviceControlInfo info) {
        if (info == null || TextUtils.isEmpty(info.getRequestId())) {
            return;
        }
        // Only the device id and the product id, taken from the device type id, are copied; the
        // other fields of the record keep their values.
        RequestRecord record = record(info.getRequestId());
        record.deviceId = info.getDeviceId();
        record.productId = info.getDeviceTypeId();
    }

    public static String getDeviceIdByRequestId(String requestId) {
        // Lookups never create a record. An unknown or empty id gives "", while a known record
        // whose device id was never set gives null.
        RequestRecord record = TextUtils.isEmpty(requestId) ? null : REQUESTS.get(requestId);
        return record == null ? "" : record.deviceId;
    }

    public static String getProductIdByRequestId(String requestId) {
        RequestRecord record = TextUtils.isEmpty(requestId) ? null : REQUESTS.get(requestId);
        return record == null ? "" : record.productId;
    }

    public static void setConnectType(String requestId, int connectType) {
        if (!TextUtils.isEmpty(requestId)) {
            record(requestId).connectType = connectType;
        }
    }

    public static void setResponseFlag(String requestId, int flag) {
        if (!TextUtils.isEmpty(requestId)) {
            record(requestId).responseFlag = flag;
        }
    }

    public static void setRequestResult(String requestId, int result) {
        if (!TextUtils.isEmpty(requestId)) {
            record(requestId).requestResult = result;
        }
    }

    public static void setErrorCode(String requestId, String errorCode) {
        if (!TextUtils.isEmpty(requestId)) {
            record(requestId).errorCode = errorCode;
        }
    }

    public static void setDeviceDelay(String requestId, int delay) {
        if (!TextUtils.isEmpty(requestId)) {
            record(requestId).deviceDelay = delay;
        }
    }

    public static void setDeviceControlType(String requestId, int type) {
        if (!TextUtils.isEmpty(requestId)) {
            record(requestId).deviceControlType = type;
        }
    }

    /**
     * The devices-changed event of a request ends it: its end time is recorded.
     */
    public static void notifyDevicesChanged(String requestId) {
        // Only an existing record gets an end time, so this event leaves the map unchanged for an
        // unknown id, whereas recordRequestEnd would create a record.
        RequestRecord record = TextUtils.isEmpty(requestId) ? null : REQUESTS.get(requestId);
        if (record != null) {
            record.endTime = System.currentTimeMillis();
        }
    }

    public static void removeRequest(String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            REQUESTS.remove(requestId);
        }
    }

    /**
     * Adds the router of the local network and what is known of the event's request to a statistics event.
     */
    public static void fillSessionInfo(StatisticsEvent event) {
        if (event == null) {
            return;
        }
        event.setRouterTypeId(sRouterTypeId);
        event.setRoutersVersion(sRouterSoftwareVersion);
        // The router fields are set in every case, possibly to null; without a record the event's
        // connect type is left untouched.
        RequestRecord record = TextUtils.isEmpty(event.requestId) ? null : REQUESTS.get(event.requestId);
        if (record != null) {
            event.setConnectType(record.connectType);
        }
    }
}
