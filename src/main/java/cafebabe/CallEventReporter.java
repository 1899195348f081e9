/*
 * Builds and sends call-process reports for one device and one push session to two sinks.
 * reportToCloud sends a string map to BiAnalyticsManager under "key_voip_call", and reportToHiView
 * sends a JSON event string through EventReporter. Callers set deviceId and the three push
 * identifiers on the shared instance before reporting, and reset clears them. Both param builders
 * resolve the device from deviceId and return an empty map when the device, its info or its
 * product id is missing. The report methods read that empty result as "nothing to send", log it
 * and return.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.bi.collector.bean.AppInfo;
import com.huawei.bi.collector.bean.MobileInfo;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 音视频上报工具类
 */
public class CallEventReporter {
    public static final String TAG = "h7d";
    /**
     * Used only to serialize the first creation of instance in getInstance.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so a thread taking the unlocked fast path in getInstance sees a fully constructed
     * object.
     */
    public static volatile CallEventReporter instance;
    /**
     * Key that both builders pass to DeviceRepository2.getDevice; if no device is found there, no
     * report is sent.
     */
    public String deviceId;
    /**
     * The three push identifiers are copied unchanged into every report, and they start as null
     * until a setter or reset runs.
     */
    public String pushNo;
    public String pushBiId;
    public String pushUuid;

    /**
     * 获取伪单例
     *
     * @return CallEventReporter
     */
    public static CallEventReporter getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new CallEventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * 重置参数
     */
    public void reset() {
        // All four values are cleared together so ids from a finished call do not leak into the
        // next call's reports.
        deviceId = "";
        pushNo = "";
        pushBiId = "";
        pushUuid = "";
    }

    /**
     * 组装上报参数
     * @param subEventId 上报的子事件id
     * @param errorCode 上报的错误码
     * @return 上报的参数
     */
    public final LinkedHashMap<String, String> buildCloudParams(int subEventId, int errorCode) {
        // LinkedHashMap keeps the keys in insertion order, and the capacity of 16 holds all 11
        // keys this method can add.
        LinkedHashMap<String, String> reportParams = new LinkedHashMap<>(16);
        // Values are stored as strings because the map is String-typed, e.g. subEventId 3 becomes
        // "3".
        reportParams.put("subEventId", String.valueOf(subEventId));
        reportParams.put("errorCode", String.valueOf(errorCode));
        reportParams.put("pushNo", pushNo);
        reportParams.put("pushBiId", pushBiId);
        reportParams.put("pushUuid", pushUuid);
        // The push fields are already in the map, but every failure branch below throws it away
        // and returns an empty map instead.
        HiLinkDeviceEntity deviceEntity = DeviceRepository2.getDevice(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceEntity is null");
            reportParams = new LinkedHashMap<>(0);
            return reportParams;
        }
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfo is null");
            reportParams = new LinkedHashMap<>(0);
            return reportParams;
        }
        String productId = deviceInfo.getProductId();
        // TextUtils.isEmpty rejects both null and zero-length product ids.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "productId is empty");
            reportParams = new LinkedHashMap<>(0);
            return reportParams;
        }
        reportParams.put("device_product_id", productId);
        reportParams.put("device_hwv", deviceInfo.getHardwareVersion());
        reportParams.put("device_swv", deviceInfo.getSoftwareVersion());
        reportParams.put("device_hiv", deviceInfo.getHiv());
        // The serial number is passed through Sha256Utils.maskHashedId first, so it is not
        // reported in raw form.
        reportParams.put("device_sn", Sha256Utils.maskHashedId(deviceInfo.getSn()));
        PluginInfoTable pluginInfo = PluginManager2.getAppVirtualSamePluginInfoTable(productId);
        // When no plugin record exists for the product, the version code is reported as "0".
        reportParams.put("plugin_version_code", String.valueOf(pluginInfo != null ? pluginInfo.getVersionCode() : 0));
        return reportParams;
    }

    /**
     * 获取故障上报所需的参数
     * @param subEventId 上报的子事件id
     * @param errorCode 上报的错误码
     * @return 上报故障参数
     */
    public final Map<String, Object> buildHiViewParams(int subEventId, int errorCode) {
        // Object values keep subEventId, errorCode and the version code as numbers in the JSON,
        // and HashMap does not preserve key order.
        Map<String, Object> reportParams = new HashMap<>(16);
        reportParams.put("subEventId", subEventId);
        reportParams.put("errorCode", errorCode);
        reportParams.put("pushNo", pushNo);
        reportParams.put("pushBiId", pushBiId);
        reportParams.put("pushUuid", pushUuid);
        HiLinkDeviceEntity deviceEntity = DeviceRepository2.getDevice(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceEntity is null");
            // Collections.emptyMap is immutable, and buildHiViewJson checks isEmpty before its
            // putAll calls, so nothing ever writes into it.
            return Collections.emptyMap();
        }
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfo is null");
            return Collections.emptyMap();
        }
        String productId = deviceInfo.getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "productId is empty");
            return Collections.emptyMap();
        }
        reportParams.put("device_product_id", productId);
        reportParams.put("device_hiv", deviceInfo.getHiv());
        reportParams.put("device_sn", Sha256Utils.maskHashedId(deviceInfo.getSn()));
        reportParams.put("device_hwv", deviceInfo.getHardwareVersion());
        reportParams.put("device_swv", deviceInfo.getSoftwareVersion());
        PluginInfoTable pluginInfo = PluginManager2.getAppVirtualSamePluginInfoTable(productId);
        reportParams.put("plugin_version_code", pluginInfo != null ? pluginInfo.getVersionCode() : 0);
        return reportParams;
    }

    /**
     * 获取故障上报的json串
     * @param subEventId 上报的子事件id
     * @param errorCode 上报的错误码
     * @return 上报参数json串
     */
    public final String buildHiViewJson(int subEventId, int errorCode) {
        // A new formatter is made on each call, and the pattern yields a 17-digit timestamp with
        // millisecond precision.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
        String happenTime = format.format(System.currentTimeMillis());
        Map<String, Object> eventParams = new HashMap<>(4);
        eventParams.put("eventid", "980000030"); // 故障上报事件id
        eventParams.put("etype", "statics");
        eventParams.put("happentime", happenTime);
        Map<String, Object> reportParams = buildHiViewParams(subEventId, errorCode);
        // An empty map means the device, its info or its product id was missing; the empty string
        // returned here is what reportToHiView skips on.
        if (reportParams.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "result of getParams is empty ");
            LogUtil9.printError(true, TAG, -1, "result of getParams is empty ");
            return "";
        }
        MobileInfo mobileInfo = new MobileInfo(AppGlobals.getAppContext());
        AppInfo appInfo = new AppInfo(AppGlobals.getAppContext());
        // Mobile info and then app info are merged after the device params, so on a duplicate key
        // the later putAll overwrites the earlier value.
        reportParams.putAll(mobileInfo.getMobileInfo());
        reportParams.putAll(appInfo.getAppInfo());
        // The params are nested as a JSON object under "param" inside the envelope that holds
        // eventid, etype and happentime.
        eventParams.put("param", new JSONObject(reportParams));
        return new JSONObject(eventParams).toString();
    }

    /**
     * 音视频多路呼叫过程上报
     * @param subEventId 上报的子事件id
     * @param errorCode 上报的错误码
     */
    public void reportToCloud(int subEventId, int errorCode) {
        LinkedHashMap<String, String> reportParams = buildCloudParams(subEventId, errorCode);
        // An empty map comes from a failed device lookup in buildCloudParams, so nothing is sent
        // to analytics.
        if (reportParams.isEmpty()) {
            LogUtil9.printError(true, TAG, -1, "result of reportToCloud is empty");
            return;
        }
        BiAnalyticsManager.getInstance(AppGlobals.getAppContext()).onReport("key_voip_call", reportParams);
        LogUtil9.printInfo(true, TAG, subEventId + " report to cloud successfully");
    }

    /**
     * 音视频多路呼叫过程故障上报
     * @param subEventId 上报的子事件id
     * @param errorCode 上报的错误码
     */
    public void reportToHiView(int subEventId, int errorCode) {
        String jsonReportParams = buildHiViewJson(subEventId, errorCode);
        // buildHiViewJson returns the empty string only when its device params were empty.
        if (TextUtils.isEmpty(jsonReportParams)) {
            LogUtil4.warnWithFile(true, TAG, "result of reportToHiView is empty");
            return;
        }
        EventReporter.report(jsonReportParams);
        LogUtil9.printInfo(true, TAG, subEventId + " report to Hiview successfully");
    }

    /**
     * 设置deviceId
     * @param deviceId 设备Id
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 设置pushBiId
     * @param pushBiId 呼叫Id
     */
    public void setPushBiId(String pushBiId) {
        this.pushBiId = pushBiId;
    }

    /**
     * 设置pushNo
     * @param pushNo 唯一序列号
     */
    public void setPushNo(String pushNo) {
        this.pushNo = pushNo;
    }

    /**
     * 设置pushUuid
     * @param pushUuid pushUuid
     */
    public void setPushUuid(String pushUuid) {
        this.pushUuid = pushUuid;
    }
}
