/*
 * Carries one device's descriptive strings and flattens them into a fixed-order JSON array. The
 * constructor fills only the id, product id and firmware version; name, room and model are public
 * fields that callers set afterwards.
 */
package cafebabe;

import org.json.JSONArray;

/**
 * 设备记录 <br>
 *
 */
public class DeviceRecord extends BaseRecord {
    /**
     * 设备id
     */
    public String deviceId;

    /**
     * 设备名称
     */
    public String deviceName;

    /**
     * 房间名称
     */
    public String roomName;

    /**
     * 设备型号
     */
    public String deviceModel;

    /**
     * productId
     */
    public String productId;

    /**
     * 固件版本
     */
    public String firmwareVersion;

    /**
     * 构造方法
     *
     * @param deviceId        设备id
     * @param productId       设备型号
     * @param firmwareVersion 固件版本
     */
    public DeviceRecord(String deviceId, String productId, String firmwareVersion) {
        this.deviceId = deviceId;
        this.productId = productId;
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * Position is the contract here: index 0 is the id, then name, room, model, product id and
     * firmware version. Each unset field after the id is written as the four-letter text "null",
     * not JSON null, so the array always has six entries.
     */
    public JSONArray toJsonArray() {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(DefaultValues.defaultString(deviceId));
        jsonArray.put(deviceName == null ? "null" : deviceName);
        jsonArray.put(roomName == null ? "null" : roomName);
        jsonArray.put(deviceModel == null ? "null" : deviceModel);
        jsonArray.put(productId == null ? "null" : productId);
        jsonArray.put(firmwareVersion == null ? "null" : firmwareVersion);
        return jsonArray;
    }
}
