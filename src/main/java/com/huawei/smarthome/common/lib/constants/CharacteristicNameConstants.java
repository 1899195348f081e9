/*
 * Characteristic names used as keys in device parameters, such as "on", "brightness" and
 * "colorTemperature". The values are case-sensitive strings, so a key must match exactly, for
 * example "airDry" rather than "airDrying".
 */
package com.huawei.smarthome.common.lib.constants;

/**
 * device Param Characteristic Name Constants
 */
public class CharacteristicNameConstants {
    public static final String STATUS = "status";
    public static final String MODE = "mode";
    public static final String ENABLE = "enable";
    public static final String AIR_SENSOR = "airSensor";
    public static final String BRIGHTNESS = "brightness";
    public static final String DRYING = "drying";
    public static final String AIR_DRYING = "airDry";
    public static final String DISINFECT = "disinfect";
    public static final String ON = "on";
    public static final String COLOR_TEMPERATURE = "colorTemperature";
    public static final String LIGHTING = "lighting";
    public static final String MEMORY_SWITCH = "memorySwitch";
    public static final String CODE = "code";
    public static final String NUM = "num";

    /**
     * The private constructor blocks instantiation, so callers only use the static constants.
     */
    private CharacteristicNameConstants() {}
}
