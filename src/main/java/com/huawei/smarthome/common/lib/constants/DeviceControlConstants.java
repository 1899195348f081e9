/*
 * Keys used in device control payloads, grouped under headings by device kind, plus one int value.
 * Every member is a compile-time constant and is inlined into the classes that use it. Some keys
 * share a value across headings: STATUS and DEVICE_GROUP_STATUS are both "status", and MODE and
 * BRIDGE_MODE are both "mode". A payload therefore cannot tell those pairs apart by key alone.
 * Fields declared after the private constructor are still ordinary static members.
 */
package com.huawei.smarthome.common.lib.constants;

/**
 * 控制参数（转化命令和远程控制命令）的常量
 *
 */
public class DeviceControlConstants {
    public static final String VIRTUAL_GROUP_ID = "virtualGroupID";
    /*SmartHub*/
    public static final String ID = "id";
    /**
     * The key string is just "sn"; the longer field name only labels it in code.
     */
    public static final String DEVICE_GROUP_SERIAL_NUMBER = "sn";
    public static final String DEVICE_GROUP_STATUS = "status";
    /**
     * This is the only int in the class: a value, 2, for the group status field rather than a key.
     * Its name marks it as the complete state.
     */
    public static final int DEVICE_GROUP_COMPLETE_STATUS = 2;
    public static final String GROUP_DEV_LIST = "groupDevList";
    public static final String NAME = "name";

    /*REMOTE CONTROL COMMAND : HUMIDIFIER*/
    public static final String ON = "on";
    public static final String LIGHT = "light";
    public static final String SWING = "swing";

    public static final String HUE = "hue";
    public static final String SATURATION = "saturation";
    public static final String BRIGHTNESS = "brightness";

    /*AIR PURIFIER*/
    public static final String SPEED = "speed";
    public static final String LIGHTING = "lighting";

    /*HEATER*/
    public static final String POWER_GEAR = "powerGear";
    public static final String WIND = "wind";
    public static final String DISINFECT = "disinfect";
    public static final String UV = "uv";
    public static final String DRYING = "drying";

    /*AC*/
    public static final String RED = "red";
    public static final String GREEN = "green";
    public static final String BLUE = "blue";
    public static final String REPLACE_DEVICE_CMD = "cmd";
    public static final String REPLACE_DEVICE_DATA = "data";
    public static final String REPLACE_DEVICE_RESULT = "replaceDeviceResult";
    public static final String REPLACE_MULTI_DEVICES_RESULT = "replaceMultiDevicesResult";
    /**
     * "deviceReplaceResult" and "replaceDeviceResult" (two lines up) hold the same words in a
     * different order. They are separate keys, so a result written under one is not read back
     * under the other.
     */
    public static final String REPLACE_DEVICE_DATA_NEW = "deviceReplaceResult";

    public static final String PRE_TIME_MIN = "preTimeMin";
    public static final String PROGRAM = "program";
    public static final String TIME_HOUR = "timeHour";
    public static final String TIME_MIN = "timeMin";
    public static final String GEAR = "gear";
    public static final String TIME_LEFT = "timeLeft";
    public static final String COMMAND = "command";
    public static final String PRE_TIME_HOUR = "preTimeHour";
    /**
     * The value is the same as DEVICE_GROUP_STATUS, so both fields name one and the same key in
     * any payload.
     */
    public static final String STATUS = "status";

    /*DRY_CLEAN*/
    public static final String ACTION = "action";
    public static final String DRY_TIME = "dryTime";

    /*OTA需求透传*/
    public static final String OTA_PASSTHROUGH = "passthrough";

    /*master slave mode*/
    public static final String MODE = "mode";

    /*wind motor*/
    public static final String STRONG = "strong";

    /*COMPRESS AIR PUMP*/
    public static final String ANGLE = "angle";
    public static final String END = "end";
    public static final String START = "start";

    /*LEFT*/
    public static final String LEFT = "left";

    /*gateway*/
    public static final String RESERVE = "reserve";
    public static final String TIMER = "timer";
    public static final String DELAY = "delay";

    /**
     * DeviceControlConstants constructor
     */
    private DeviceControlConstants() {
    }

    /**
     * These fields sit after the constructor but are still static constants, initialized like
     * those above it.
     */
    public static final String TEMPERATURE = "temperature";
    public static final String AIR_DRY = "airDry";
    public static final String AIR_DRY_TIME = "airDryTime";
    public static final String SEC = "sec";
    public static final String WORK_TIME = "workTime";
    public static final String DISINFECT_TIME = "disinfectTime";
    public static final String PRE_HEAT = "preheat";
    public static final String COLOR_TEMPERATURE = "colorTemperature";
    public static final String TEMP_TARGET = "tempTarget";

    public static final String CURRENT_TEMPERATURE = "currentTemperature";
    /**
     * TEMPERATURE, TEMP_TARGET, CURRENT_TEMPERATURE and TARGET_TEMPERATURE are four distinct keys.
     * "tempTarget" and "targetTemperature" are not aliases of each other.
     */
    public static final String TARGET_TEMPERATURE = "targetTemperature";

    /**网关参数**/
    public static final String TARGET_LEVEL = "targetLevel";

    /*bridge mode*/
    public static final String BRIDGE_MODE = "mode";

    public static final String ENABLE = "enable";

    /*FAN_WIND*/
    public static final String WIND_SPEED = "windSpeed";
    /**
     * WIND_SPEED "windSpeed" is a separate key from SPEED "speed" under the air purifier heading.
     */
    public static final String WIND_DIRECTION = "windDirection";
}
