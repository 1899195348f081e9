/*
 * Assembles statistics event reports as JSON strings. Callers can set plugin name, version,
 * product ID and device ID on the shared singleton. buildEventJson takes a sub-event object and
 * fills in device details, either from the event's own devId or from those stored values. It then
 * adds error fields and wraps everything in a fixed event envelope with a timestamp. Each build
 * overwrites the timestamp, subEventParams and reportMap fields.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 事件上报类
 */
public class StatisticsEventBuilder {
    private static final String TAG = "e89";
    private static final Object LOCK = new Object();
    private static volatile StatisticsEventBuilder instance = null;
    private Map<String, Object> reportMap;
    private Map<String, Object> subEventParams;
    private String timestamp;
    private String deviceId;
    private String pluginName;
    private String pluginVersion;
    private String prodId;

    /**
     * getInstance
     *
     * @return StatisticsEventBuilder
     */
    public static StatisticsEventBuilder getInstance() {
        // The volatile field and the second check under LOCK keep concurrent first calls from
        // creating two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new StatisticsEventBuilder();
                }
            }
        }
        return instance;
    }

    /**
     * 重置插件名、产品ID和设备ID
     */
    public void reset() {
        // pluginVersion is not cleared here, so it carries over to later events built without a
        // devId.
        pluginName = "";
        prodId = "";
        deviceId = "";
    }

    /**
     * 组装事件上报字符串
     *
     * @param subEventJsonStr 事件上报的json格式字符串
     * @return 返回待上报的字符串
     */
    public String buildEventJson(JSONObject subEventJsonStr) {
        String eventInfoJsonStr = null;
        if (subEventJsonStr == null) {
            // A null event returns null rather than an empty report.
            return eventInfoJsonStr;
        }
        // 包含年月日时分秒的显示格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
        final int defaultValue = 0;
        // The pattern yields 17 digits: year, month, day, hour, minute, second and milliseconds,
        // in the default time zone. subeventid falls back to 0 when it cannot be read.
        int subEvendId = FastJsonUtils2.getIntOrDefault(subEventJsonStr, "subeventid", defaultValue);
        // 给时间戳赋值
        timestamp = sdf.format(System.currentTimeMillis());
        subEventParams = new HashMap<>(7);
        subEventParams.put("subeventid", subEvendId);
        String deviceIdString = subEventJsonStr.getString("devId");
        // A devId in the event takes precedence. Its product, plugin name and version are looked
        // up from that ID, and the values stored through the setters are ignored for this event.
        if (!TextUtils.isEmpty(deviceIdString)) {
            putDeviceInfo(subEventParams, deviceIdString);
        } else {
            subEventParams.put("pluginName", pluginName);
            subEventParams.put("prodId", prodId);
            // The stored device ID is masked before it is reported, just as putDeviceInfo masks
            // the event's own ID.
            subEventParams.put("devId", SecurityUtils2.maskValue(deviceId));
            subEventParams.put("pluginVersion", pluginVersion);
        }
        // putErrorInfo writes into subEventParams, so it must run after that map is created and
        // before the map is wrapped below.
        putErrorInfo(subEventJsonStr);
        reportMap = new HashMap<>(7);
        reportMap.put("eventid", "980000020");
        reportMap.put("etype", "statics");
        reportMap.put("happentime", timestamp);
        // Wrapping subEventParams in a JSONObject nests it as an object under param, so the report
        // has eventid, etype and happentime at the top and the sub-event fields inside param.
        JSONObject jsonObject = new JSONObject(subEventParams);
        reportMap.put("param", jsonObject);
        eventInfoJsonStr = new JSONObject(reportMap).toString();
        return eventInfoJsonStr;
    }

    /**
     * 填充错误码、耗时及事件字符串
     *
     * @param subEventJsonStr 事件上报的json格式字符串
     */
    private void putErrorInfo(JSONObject subEventJsonStr) {
        try {
            // The three puts share one try block, so a failure on errorcode skips timecost and
            // eventString. The report is still built without them.
            subEventParams.put("errorcode",
                subEventJsonStr.getIntValue("errorcode"));
            subEventParams.put("timecost", subEventJsonStr.getString("timecost"));
            subEventParams.put("eventString",
                subEventJsonStr.getString("eventString"));
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException error) {
            LogUtil.error(true, TAG, "catch json exception");
        }
    }

    private void putDeviceInfo(Map<String, Object> info, String deviceIdString) {
        info.put("devId", SecurityUtils2.maskValue(deviceIdString));
        // When no product ID is found, only the masked devId is added and the plugin name and
        // version keys are left out.
        String prodId = CallbackResponder.getProductIdByDeviceId(deviceIdString);
        if (!TextUtils.isEmpty(prodId)) {
            info.put("prodId", prodId);
            PluginInfoTable pluginInfoTable = PluginUtil.getInstalledPluginInfo(prodId);
            if (pluginInfoTable != null) {
                info.put("pluginName", pluginInfoTable.getPackageName());
                info.put("pluginVersion", pluginInfoTable.getVersionCode());
            }
        }
    }

    public void setPluginName(String name) {
        pluginName = name;
    }

    public void setPluginVersion(String version) {
        pluginVersion = version;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setDeviceId(String devId) {
        deviceId = devId;
    }
}
