package cafebabe;

/**
 * Card data for one room. MIN_VALUE marks a reading that has not been set, so 0 remains a valid
 * value.
 */
public class RoomSummary extends CardData {
    public int airQuality = Integer.MIN_VALUE;
    public int alarm = Integer.MIN_VALUE;
    public String ambientLight = "";
    /**
     * Defaults to 0, unlike the sensor fields, which default to MIN_VALUE.
     */
    public int deviceCounts;
    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative one. Checks for
     * "unset" must compare against it exactly.
     */
    public float humidity = Float.MIN_VALUE;
    public String roomId;
    public String roomName;
    public int switchStatus = Integer.MIN_VALUE;
    public float temperature = Float.MIN_VALUE;

    public int getAirQuality() {
        return this.airQuality;
    }

    public int getAlarm() {
        return this.alarm;
    }

    public int getDeviceCounts() {
        return this.deviceCounts;
    }

    public float getHumidity() {
        return this.humidity;
    }

    public int getSwitchStatus() {
        return this.switchStatus;
    }

    public float getTemperature() {
        return this.temperature;
    }

    public String getAmbientLight() {
        return this.ambientLight;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public void setAirQuality(int i) {
        this.airQuality = i;
    }

    public void setAlarm(int i) {
        this.alarm = i;
    }

    public void setAmbientLight(String str) {
        this.ambientLight = str;
    }

    public void setDeviceCounts(int i) {
        this.deviceCounts = i;
    }

    public void setHumidity(float f) {
        this.humidity = f;
    }

    public void setRoomId(String str) {
        this.roomId = str;
    }

    public void setRoomName(String str) {
        this.roomName = str;
    }

    public void setSwitchStatus(int i) {
        this.switchStatus = i;
    }

    public void setTemperature(float f) {
        this.temperature = f;
    }
}
