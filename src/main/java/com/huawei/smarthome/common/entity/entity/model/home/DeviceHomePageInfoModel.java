package com.huawei.smarthome.common.entity.entity.model.home;

import java.util.HashMap;

/**
 * 存储获取的信息
 *
 */
public class DeviceHomePageInfoModel {
    /**
     * -400 marks "no temperature yet", and -1 marks the same for PM2.5 and humidity.
     */
    private static final int DEFAULT_INIT_TEMPERATURE = -400;
    private int mAirQualityPm25 = -1;
    private int mTemperature = DEFAULT_INIT_TEMPERATURE;
    private int mHumidity = -1;
    /**
     * The maps are returned directly, so callers fill them in place. No setters exist for them.
     */
    private HashMap<String, Integer> mAirQualityMap = new HashMap<>();
    private HashMap<String, Integer> mTemperatureMap = new HashMap<>();
    private HashMap<String, Integer> mHumidityMap = new HashMap<>();
    /**
     * Four counters, all starting at 0. The setter does not enforce the length.
     */
    private int[] mDeviceNumberData = new int[]{0, 0, 0, 0};
    private String mRoomName;

    public HashMap<String, Integer> getAirQualityMap() {
        return mAirQualityMap;
    }

    public int getAirQualityPm25() {
        return mAirQualityPm25;
    }

    public int[] getDeviceNumberData() {
        // A copy is returned, so callers cannot change the stored counts.
        return mDeviceNumberData.clone();
    }

    public int getHumidity() {
        return mHumidity;
    }

    public HashMap<String, Integer> getHumidityMap() {
        return mHumidityMap;
    }

    /**
     * getter of room name
     *
     * @return room name
     */
    public String getRoomName() {
        return mRoomName;
    }

    public int getTemperature() {
        return mTemperature;
    }

    public HashMap<String, Integer> getTemperatureMap() {
        return mTemperatureMap;
    }

    /**
     * setter of pm25 data
     *
     * @param airQualityPm25 pm25 data
     */
    public void setAirQualityPm25(int airQualityPm25) {
        mAirQualityPm25 = airQualityPm25;
    }

    /**
     * setter of device number data
     *
     * @param deviceNumberData device number data
     */
    public void setDeviceNumberData(int[] deviceNumberData) {
        // null is ignored and the previous counts stay. Otherwise the array is copied so the
        // caller keeps no reference to it.
        if (deviceNumberData == null) {
            return;
        }
        mDeviceNumberData = deviceNumberData.clone();
    }

    /**
     * setter of humidity data
     *
     * @param humidity humidity data
     */
    public void setHumidity(int humidity) {
        mHumidity = humidity;
    }

    /**
     * Setter of the room name
     *
     * @param roomName room name
     */
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    /**
     * setter of temperature
     *
     * @param temperature temperature data
     */
    public void setTemperature(int temperature) {
        mTemperature = temperature;
    }
}
