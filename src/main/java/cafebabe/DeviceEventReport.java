/*
 * Holds one device event report and flattens it into a positional JSON array. The constructor
 * takes the base info from the AgentConfig singleton and gives the report a fresh trace ID.
 * Callers fill the other fields and the four event lists before toJsonArray runs. Each slot in the
 * array is identified only by its position, so inserting or reordering entries shifts every later
 * index.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;

/**
 * 设备事件上报记录
 */
public class DeviceEventReport extends BaseRecord {
    public StatusRecord baseInfo;

    public MemoryInfoSnapshot deviceInfo;

    public long startTime;

    public String appVersion;

    public String eventCode;

    public String eventType;

    public String eventSource;

    public String homeId;

    public String roomId;

    public String traceId;

    public List<WifiEventRecord> errorEvents = new ArrayList<>();

    public List<DeviceInfoJson> pageEvents = new ArrayList<>();

    public List<ThrowableInfo> appEvents = new ArrayList<>();

    public List<ThreadInfo> networkEvents = new ArrayList<>();

    public long endTime;

    /**
     * 构造函数
     *
     * @param startTime 开始时间
     * @param eventCode 事件码
     * @param eventType 事件类型
     * @param eventSource 事件源
     * @param endTime 结束时间
     */
    public DeviceEventReport(long startTime, String eventCode, String eventType, String eventSource, long endTime) {
        this.baseInfo = AgentConfig.getInstance().deviceInfo;
        this.startTime = startTime;
        this.eventCode = eventCode;
        this.eventType = eventType;
        this.eventSource = eventSource;
        this.endTime = endTime;
        // A random UUID with its four hyphens removed, which leaves a 32-character hex string.
        this.traceId = UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 获取json格式对象
     *
     * @return json格式对象
     */
    public JSONArray toJsonArray() {
        // Null strings are written as the text "null", not as JSON null, so every slot holds a
        // value.
        final String defaultValue = "null";
        JSONArray jsonArray = new JSONArray();
        // Missing nested records become empty arrays, which keeps the slot count fixed.
        jsonArray.put(this.baseInfo != null ? this.baseInfo.toJsonArray() : new JSONArray());
        jsonArray.put(this.deviceInfo != null ? this.deviceInfo.toJsonArray() : new JSONArray());
        jsonArray.put(DefaultValues.defaultNumber(Long.valueOf(this.startTime)));
        jsonArray.put(this.eventCode == null ? defaultValue : this.eventCode);
        jsonArray.put(this.eventType == null ? defaultValue : this.eventType);
        jsonArray.put(this.eventSource == null ? defaultValue : this.eventSource);
        jsonArray.put(this.homeId == null ? defaultValue : this.homeId);
        jsonArray.put(this.roomId == null ? defaultValue : this.roomId);
        jsonArray.put(this.appVersion == null ? defaultValue : this.appVersion);
        List<WifiEventRecord> errorEventList = this.errorEvents;
        JSONArray errorEventArrays = new JSONArray();
        for (WifiEventRecord errorEvent : errorEventList) {
            // Null list entries are dropped, so an inner array can be shorter than its list.
            if (errorEvent != null) {
                errorEventArrays.put(errorEvent.toJsonArray());
            }
        }
        jsonArray.put(errorEventArrays);
        List<DeviceInfoJson> pageEventList = this.pageEvents;
        JSONArray pageEventArrays = new JSONArray();
        for (DeviceInfoJson pageEvent : pageEventList) {
            if (pageEvent != null) {
                pageEventArrays.put(pageEvent.toJsonArray());
            }
        }
        jsonArray.put(pageEventArrays);
        List<ThrowableInfo> appEventList = this.appEvents;
        JSONArray appEventArrays = new JSONArray();
        for (ThrowableInfo appEvent : appEventList) {
            if (appEvent != null) {
                appEventArrays.put(appEvent.toJsonArray());
            }
        }
        jsonArray.put(appEventArrays);
        List<ThreadInfo> infoEventList = this.networkEvents;
        JSONArray networkArrays = new JSONArray();
        for (ThreadInfo infoEvent : infoEventList) {
            if (infoEvent != null) {
                // Network entries are serialized with toJson, whereas the other lists use
                // toJsonArray.
                networkArrays.put(infoEvent.toJson());
            }
        }
        jsonArray.put(networkArrays);
        // End time and trace ID close the array, giving 15 slots in all.
        jsonArray.put(DefaultValues.defaultNumber(Long.valueOf(this.endTime)));
        jsonArray.put(this.traceId != null ? this.traceId : defaultValue);
        return jsonArray;
    }
}
