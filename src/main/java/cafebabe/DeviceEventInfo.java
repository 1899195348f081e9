/*
 * Holds device identity values from two sources side by side. Values read from an intent are the
 * serial number, product id and device model. Values carried by a pushed event are the serial
 * number, product id, device id, device type id, room id and home id. Each field is public and has
 * a plain getter and setter that do no checks or conversion, so any field stays null until it is
 * set.
 */
package cafebabe;

public class DeviceEventInfo {
    /**
     * sn from intent
     */
    public String snFromIntent;

    /**
     * productId from intent
     */
    public String productIdFromIntent;

    /**
     * device model from intent
     */
    public String deviceModelFromIntent;

    /**
     * sn from pushed event
     */
    public String snFromPushedEvent;

    /**
     * productId from pushed event
     */
    public String productIdFromPushedEvent;

    /**
     * device id from pushed event
     */
    public String deviceIdFromPushedEvent;

    /**
     * device type id from pushed event
     */
    public String deviceTypeIdFromPushedEvent;

    /**
     * room id from pushed event
     */
    public Long roomIdFromPushedEvent;

    /**
     * home id from pushed event
     */
    public String homeIdFromPushedEvent;

    public String getDeviceIdFromPushedEvent() {
        return deviceIdFromPushedEvent;
    }

    public String getDeviceModelFromIntent() {
        return deviceModelFromIntent;
    }

    public String getDeviceTypeIdFromPushedEvent() {
        return deviceTypeIdFromPushedEvent;
    }

    public String getHomeIdFromPushedEvent() {
        return homeIdFromPushedEvent;
    }

    public String getProductIdFromIntent() {
        return productIdFromIntent;
    }

    public String getProductIdFromPushedEvent() {
        return productIdFromPushedEvent;
    }

    /**
     * The room id is a boxed Long, so it is null until set. Unboxing it to long while it is null
     * throws NullPointerException.
     */
    public Long getRoomIdFromPushedEvent() {
        return roomIdFromPushedEvent;
    }

    public String getSnFromIntent() {
        return snFromIntent;
    }

    public String getSnFromPushedEvent() {
        return snFromPushedEvent;
    }

    public void setDeviceIdFromPushedEvent(String deviceId) {
        deviceIdFromPushedEvent = deviceId;
    }

    public void setDeviceModelFromIntent(String deviceModelIntent) {
        deviceModelFromIntent = deviceModelIntent;
    }

    public void setDeviceTypeIdFromPushedEvent(String deviceTypeId) {
        deviceTypeIdFromPushedEvent = deviceTypeId;
    }

    public void setHomeIdFromPushedEvent(String homeIdPushedEvent) {
        homeIdFromPushedEvent = homeIdPushedEvent;
    }

    public void setProductIdFromIntent(String productIdFromIntentStr) {
        productIdFromIntent = productIdFromIntentStr;
    }

    public void setProductIdFromPushedEvent(String productId) {
        productIdFromPushedEvent = productId;
    }

    /**
     * Null is accepted here and clears the room id.
     */
    public void setRoomIdFromPushedEvent(Long roomIdPushedEvent) {
        roomIdFromPushedEvent = roomIdPushedEvent;
    }

    public void setSnFromIntent(String snFromIntentStr) {
        snFromIntent = snFromIntentStr;
    }

    public void setSnFromPushedEvent(String snFromPushedEventStr) {
        snFromPushedEvent = snFromPushedEventStr;
    }
}
