/*
 * Mutable card data for one room: identity, device count, sensor readings, status codes and
 * ambient light text, with one getter and one setter per field. Numeric readings that have not
 * been set keep a sentinel, Integer.MIN_VALUE for the int fields other than deviceCounts and
 * Float.MIN_VALUE for humidity and temperature, so a reader can compare against these values to
 * detect them.
 */
package cafebabe;

public class RoomSummary extends CardData {
    public int airQuality = Integer.MIN_VALUE;
    public int alarm = Integer.MIN_VALUE;
    /**
     * ambientLight starts as an empty string, while roomId and roomName start as null until they
     * are set.
     */
    public String ambientLight = "";
    /**
     * deviceCounts has no sentinel and starts at 0.
     */
    public int deviceCounts;
    /**
     * Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not a negative number.
     * Detecting the unset state needs == Float.MIN_VALUE, because a test such as humidity > 0
     * would count it as a reading.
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

    /**
     * Setters store values unchanged with no range check; passing Integer.MIN_VALUE puts the field
     * back in its unset state.
     */
    public void setAirQuality(int airQuality) {
        this.airQuality = airQuality;
    }

    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }

    public void setAmbientLight(String ambientLight) {
        this.ambientLight = ambientLight;
    }

    public void setDeviceCounts(int deviceCounts) {
        this.deviceCounts = deviceCounts;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
