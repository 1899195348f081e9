/*
 * Holds one device status entry and serializes it to a JSONArray of twelve values in a fixed
 * positional order. The constructor sets only the id, name, model and online flag. The other
 * fields keep their Java defaults (0, null, false) until they are assigned directly.
 */
package cafebabe;

import org.json.JSONArray;

/**
 * 记录，按字段顺序转为JSONArray
 *
 */
public class DeviceStatusRecord extends BaseRecord {
    public float signalStrength;
    public String firmwareTag;
    public String hardwareTag;
    public float batteryLevel;
    public String extraInfo;
    public int errorCode;
    public long startTime;
    public long endTime;
    public String deviceId;
    public String deviceName;
    public String deviceModel;
    public boolean online;

    /**
     * Only the four identity fields are set here, so a freshly built record serializes zeros and
     * "null" texts for everything else.
     */
    public DeviceStatusRecord(String deviceId, String deviceName, String deviceModel, boolean online) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceModel = deviceModel;
        this.online = online;
    }

    /**
     * Position matters to readers of the array: id, name, model, signal, firmware, hardware,
     * battery, extra info, error code, start, end, online. Numbers and the flag are routed through
     * DefaultValues.
     */
    public JSONArray toJsonArray() {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(DefaultValues.defaultString(deviceId));
        // A null string becomes the four-letter text "null", not JSON null. For example,
        // deviceName == null puts "null" at index 1.
        jsonArray.put(deviceName == null ? "null" : deviceName);
        jsonArray.put(deviceModel == null ? "null" : deviceModel);
        jsonArray.put(DefaultValues.defaultNumber(signalStrength));
        jsonArray.put(firmwareTag == null ? "null" : firmwareTag);
        jsonArray.put(hardwareTag == null ? "null" : hardwareTag);
        jsonArray.put(DefaultValues.defaultNumber(batteryLevel));
        jsonArray.put(extraInfo == null ? "null" : extraInfo);
        jsonArray.put(DefaultValues.defaultNumber(errorCode));
        jsonArray.put(DefaultValues.defaultNumber(startTime));
        jsonArray.put(DefaultValues.defaultNumber(endTime));
        jsonArray.put(DefaultValues.defaultBoolean(online));
        return jsonArray;
    }
}
