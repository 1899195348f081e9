/*
 * Holds one room's data for a card: name, id, device count, environment readings, alarm value,
 * five HomeSkill2 services and a list of room ids, all read and written through plain getters and
 * setters. The readings start at sentinel values that a caller can compare against. Air quality
 * and alarm start at Integer.MIN_VALUE, temperature and humidity at Float.MIN_VALUE, and ambient
 * light as an empty string.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取space相关设备信息的Model
 *
 */
public class RoomInfo3 extends CardData {
    public String roomName;
    public String roomId;
    public int deviceCounts;
    // 空气质量
    public int airQuality = Integer.MIN_VALUE;
    // 温度
    public float temperature = Float.MIN_VALUE;
    // 空气湿度
    public float humidity = Float.MIN_VALUE;
    // 环境光
    public String ambientLight = "";
    // 报警
    public int alarm = Integer.MIN_VALUE;

    /**
     * The five service fields stay null until their setters run.
     */
    public HomeSkill2 lightService;
    public HomeSkill2 environmentService;
    public HomeSkill2 kitchenProtected;
    public HomeSkill2 sunShadeService;
    public HomeSkill2 sunShadeSubsystem;

    /**
     * setRoomIds copies into this list instead of replacing it, so this class itself never sets
     * the field to null.
     */
    public List<String> roomIds = new ArrayList<>();

    public int getAirQuality() {
        return airQuality;
    }

    public int getAlarm() {
        return alarm;
    }

    public int getDeviceCounts() {
        return deviceCounts;
    }

    public float getHumidity() {
        return humidity;
    }

    public float getTemperature() {
        return temperature;
    }

    public String getAmbientLight() {
        return ambientLight;
    }

    public HomeSkill2 getEnvironmentService() {
        return environmentService;
    }

    public HomeSkill2 getKitchenProtected() {
        return kitchenProtected;
    }

    public HomeSkill2 getLightService() {
        return lightService;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Returns the internal list, not a copy, so changes the caller makes show up in this object.
     */
    public List<String> getRoomIds() {
        return roomIds;
    }

    public String getRoomName() {
        return roomName;
    }

    public HomeSkill2 getSunShadeService() {
        return sunShadeService;
    }

    public HomeSkill2 getSunShadeSubsystem() {
        return sunShadeSubsystem;
    }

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

    public void setEnvironmentService(HomeSkill2 environmentService) {
        this.environmentService = environmentService;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public void setKitchenProtected(HomeSkill2 kitchenProtected) {
        this.kitchenProtected = kitchenProtected;
    }

    public void setLightService(HomeSkill2 lightService) {
        this.lightService = lightService;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * regional set
     *
     * @param roomIds List
     */
    public void setRoomIds(List<String> roomIds) {
        // A null argument leaves the current ids in place, while an empty list clears them; for
        // example, ids [a, b] stay [a, b] after setRoomIds(null).
        if (roomIds == null) {
            return;
        }
        this.roomIds.clear();
        this.roomIds.addAll(roomIds);
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSunShadeService(HomeSkill2 sunShadeService) {
        this.sunShadeService = sunShadeService;
    }

    public void setSunShadeSubsystem(HomeSkill2 sunShadeSubsystem) {
        this.sunShadeSubsystem = sunShadeSubsystem;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
