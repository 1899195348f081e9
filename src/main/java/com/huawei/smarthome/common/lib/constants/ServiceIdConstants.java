/*
 * Holds the string identifiers that name device services and their properties, shared as static
 * constants, plus two fixed lists that group numbered face and visit-point services. Several
 * constants carry the same value, so code comparing strings cannot tell them apart. MODE and
 * SWEEP_ROBOT_MODE are both "mode", ON and SWITCH_ON are both "on", and HUMITURE_SENSOR,
 * AIRDETECTOR and AIR_DETECTOR are all "airDetector". GROUP_N is a regular expression, not an id:
 * with String.matches it accepts "group7" and "group12" but rejects "group" and "group123". The
 * two lists come from Arrays.asList, so they are fixed-size, and add or remove throw
 * UnsupportedOperationException.
 */
package com.huawei.smarthome.common.lib.constants;

import java.util.Arrays;
import java.util.List;

/**
 * 设备常量类
 */
public class ServiceIdConstants {
    /**
     * The only constructor is private, so no other class can create an instance or extend this
     * one. Every member is therefore reached statically.
     */
    private ServiceIdConstants() {
    }

    /**
     * face serviceList
     */
    public static final List<String> FACE_SERVICES = Arrays.asList("strangerFace", "face0", "face1", "face2",
            "face3", "face4", "face5", "face6", "face7", "face8", "face9");

    /**
     * visitPoint serviceList
     */
    public static final List<String> VISIT_POINT_SERVICES = Arrays.asList("visitPoint1", "visitPoint2", "visitPoint3",
            "visitPoint4", "visitPoint5", "visitPoint6");

    /**
     * share ability service Id
     */
    public static final String SHARE_ABILITY = "shareAbility";

    /**
     * mode service Id
     */
    public static final String MODE = "mode";

    /**
     * 分组SID
     */
    public static final String GROUP_MANAGE = "groupManage";

    /**
     * 分组正则
     */
    public static final String GROUP_N = "group\\d{1,2}";

    /**
     * 查询service的statemap中的onoff状态，
     */
    public static final String ON = "on";

    /**
     * 查询service的statemap的code
     * code:0 成功
     * 非0参照错误码描述
     */
    public static final String CODE = "code";

    /**
     * update serviceId
     */
    public static final String UPDATE = "update";

    /**
     * 温湿度传感器service
     */
    public static final String HUMITURE_SENSOR = "airDetector";

    /**
     * power service
     */
    public static final String POWER_SUPPLY = "powerSupply";

    /**
     * hepa
     */
    public static final String HEPA = "hepa";

    /**
     * switch
     */
    public static final String SWITCH = "switch";

    /**
     * housekeeper hide service
     */
    public static final String HIDE_SWITCH = "hideSwitch";

    /**
     * mode type
     */
    public static final String SERVICE_ID_MODE_TYPE = "modeType";

    /**
     * reset
     */
    public static final String RESET = "reset";

    /**
     * switch On
     */
    public static final String SWITCH_ON = "on";

    /**
     * timer
     */
    public static final String TIMER = "timer";

    /**
     * wind
     */
    public static final String WIND = "wind";

    /**
     * roll
     */
    public static final String ROLL = "roll";

    /**
     * status
     */
    public static final String STATUS = "status";

    /**
     * stsSession
     */
    public static final String STS_SESSION = "stsSession";

    /**
     * 入网信息
     */
    public static final String NET_INFO = "netInfo";

    /**
     * device list
     */
    public static final String DEVICE_LIST = "deviceList";

    /**
     * cloud menu
     */
    public static final String CLOUD_MENU = "cloudMenu";

    /**
     * backlight
     */
    public static final String BACK_LIGHT = "backlight";

    /**
     * 平台向设备更新档位信息下发的service
     */
    public static final String FRESH_ON = "freshOn";

    /**
     * 平台向设备更新冷冻信息下发的service
     */
    public static final String FREEZE_ON = "freezeOn";

    /**
     * 冰箱变温室档位状态上报
     */
    public static final String VAR_ON = "varOn";

    /**
     * 冰箱冷冻室温度状态上报
     */
    public static final String FREEZE_TEMPERATURE = "freezeT";

    /**
     * 冰箱冷藏室温度状态上报
     */
    public static final String FRESH_TEMPERATURE = "freshT";

    /**
     * 冰箱变温室温度状态上报
     */
    public static final String VAR_TEMPERATURE = "varT";

    /**
     * setting
     */
    public static final String SCREEN_SETTING = "screenSetting";

    /**
     * serviceid地理位置
     */
    public static final String SERVICE_ID_DEV_LOCATION = "devLocation";

    /**
     * 定时
     */
    public static final String DELAY = "delay";

    /**
     * 音响的定时关机
     */
    public static final String DELAY_OTHER = "delay01";

    /**
     * 定时时间
     */
    public static final String TIME = "time";
    /**
     * 上水
     */
    public static final String SID_SET_UP_WATER = "setUpWater";
    /**
     * 用水量
     */
    public static final String SID_WATER_USAGE = "waterUsage";

    /**
     * 机器温度上报属性
     */
    public static final String SID_MACHINE_TEMPERATURE = "machineTemp";

    /**
     * 剩余水量上报属性
     */
    public static final String SID_DATA_WATER = "dataWater";

    /**
     * 设备状态
     */
    public static final String SID_DEVICE_STATUS = "deviceStatus";

    /**
     * 故障状态
     */
    public static final String SID_BREAK_DOWN = "breakdown";

    /**
     * fan
     */
    public static final String FAN = "fan";

    /**
     * light
     */
    public static final String LIGHT = "light";

    /**
     * faultCode -- WM
     */
    public static final String FAULT_CODE = "faultCode";

    /**
     * leftTime -- WM
     */
    public static final String LEFT_TIME = "leftTime";

    /**
     * midWT -- clothesHanger
     */
    public static final String MIDDLE_WEIGHT = "midWT";

    /**
     * babyLock
     */
    public static final String BABY_LOCK = "babyLock";

    /**
     * 儿童锁
     */
    public static final String CHILD_LOCK = "childLock";

    /**
     * discovery
     */
    public static final String DISCOVERY = "discovery";

    /**
     * clean robot
     */
    public static final String BATTERY = "battery";

    /**
     * CAV
     */
    public static final String CLEAN_AIR_VOLUME = "CAV";

    /**
     * CMW
     */
    public static final String CLEAN_PARTICULATE_MATTER_WEIGHT = "CMW";

    /**
     * kitAuth
     */
    public static final String KIT_AUTH = "kitAuth";

    /**
     * 声光报警器service
     */
    public static final String BELL = "bell";

    /**
     * 声光报警器prompt service
     */
    public static final String PROMPT = "prompt";

    /**
     * alertor
     */
    public static final String ALERTOR = "alertor";

    /**
     * brightness
     */
    public static final String BRIGHTNESS = "brightness";

    /**
     * 角度
     */
    public static final String OPEN_LEVEL = "openLevel";

    /**
     * smart lock
     */
    public static final String SMART_LOCK = "smartLock";

    /**
     * wind speed
     */
    public static final String WIND_SPEED = "windSpeed";

    /**
     * illuminance
     */
    public static final String ILLUMINANCE = "illuminance";

    /**
     * 风向
     */
    public static final String WIND_DIRECTION = "windDirection";

    /**
     * 夜间开关
     */
    public static final String DEVICE_NIGHT_SWITCH = "nightSwitch";

    /**
     * 风扇service id
     */
    public static final String WIRELESS_TWO_IR = "wireless2Ir";

    /**
     * 节电灯
     */
    public static final String POWER_LIGHT = "powerLight";

    /**
     * 指示灯
     */
    public static final String INDICATOR = "indicator";

    /**
     * city
     */
    public static final String CITY = "city";

    /**
     * PM25
     */
    public static final String PM25_LEVEL_RANGE = "PM25LevelRange";

    /**
     * HCHO
     */
    public static final String HCHO = "HCHO";

    /**
     * PM2p5 服务ID
     */
    public static final String PM2P5 = "pm2p5";

    /**
     * PM2p5服务里面PM2p5属性
     */
    public static final String PM2P5_LEVEL = "pm2p5Level";

    /**
     * PM2p5服务里面PM2p5value属性
     */
    public static final String PM2P5_VALUE = "pm2p5Value";

    /**
     * HCHO
     */
    public static final String HCHO_LEVEL_RANGE = "HCHOLevelRange";

    /**
     * TVOC
     */
    public static final String TVOC = "TVOC";

    /**
     * CO2
     */
    public static final String CO2 = "CO2";

    /**
     * 温度
     */
    public static final String TEMPERATURE = "temperature";

    /**
     * 湿度
     */
    public static final String HUMIDITY = "humidity";

    /**
     * 紫外线
     */
    public static final String ULTRAVIOLET_RAYS = "UV";

    /**
     * 空气检测
     */
    public static final String AIR_QUALITY_REMINDER = "airQualityReminder";

    /**
     * 空气净化
     */
    public static final String AIR_PURIFYING = "airPurifying";

    /**
     * 加湿器
     */
    public static final String HUMIDIFIER = "humidifier";

    /**
     * VOC检测
     */
    public static final String VOC_DETECTOR = "vocDetector";

    /**
     * sweep robot command
     */
    public static final String SWEEP_ROBOT_COMMAND = "command";

    /**
     * sweep robot on or off command id
     */
    public static final String SWEEP_ROBOT_MODE = "mode";

    /**
     * edge
     */
    public static final String EDGE = "edge";

    /**
     * rgb中hsb中h
     */
    public static final String HUE = "hue";

    /**
     * 色温
     */
    public static final String COLOR_TEMPERATURE = "colorTemperature";

    /**
     * colour
     */
    public static final String COLOUR = "colour";

    /**
     * clothes hanger
     */
    public static final String CLOTHES_HANGER = "clothesHanger";

    /**
     * binary switch
     */
    public static final String BINARY_SWITCH = "binarySwitch";

    /**
     * bathHeater
     */
    public static final String ANION = "anion";

    /**
     * bathHeater
     */
    public static final String STEAM = "steam";

    /**
     * bathHeater
     */
    public static final String MOTOR = "motor";

    /**
     * timer id
     */
    public static final String TIMER_ID = "timerID";

    /**
     * rgb模式
     */
    public static final String LIGHT_MODE = "lightMode";

    /**
     * rgb中 hsb
     */
    public static final String COLOUR_HSB = "colourHsb";

    /**
     * 小管家网络诊断入口
     */
    public static final String SERVICE_ID_NETWORK_DIAGNOSIS = "networkDiagnosis";

    /**
     * 灵霄路由
     */
    public static final String SERVICE_ID_LINGXIAO_ROUTER = "lingxiaoAbility";

    /**
     * addDevice的serviceId
     */
    public static final String SERVICE_ID_ADD_DEVICE = "addDevice";

    /**
     * addDevice的参数
     */
    public static final String SERVICE_ID_ADD_DEVICE_PARA = "devList";

    /**
     * resetBleInfo, clear device bleinfo
     */
    public static final String SERVICE_ID_CLEAR_BLE_INFO = "clearBleInfo";

    /**
     * 清除设备注册信息
     */
    public static final String CLEAR_REG_INFO = "clearDevRegInfo";

    /**
     * 连接设备
     */
    public static final String CONNECT_DEVICE = "connectDev";

    /**
     * 连接状态
     */
    public static final String CONNECT_STATUS = "connectStatus";

    /**
     * wifi setting
     */
    public static final String SERVICE_ID_CFG_MODE = "cfgMode";

    /**
     * os
     */
    public static final String SERVICE_ID_OS = "os";

    /**
     * storage
     */
    public static final String SERVICE_ID_STORAGE = "storage";

    /**
     * 睡眠健康检测状态
     */
    public static final String SERVICE_ID_SLEEP_STATUS = "sleepHealthDetSta";

    /**
     * 通用故障检测
     */
    public static final String COMMON_FAULT_DETECTION = "commonFaultDetection";

    /**
     * 厨房电器故障检测
     */
    public static final String FAULT_DETECTION = "faultDetection";

    /**
     * SonoffSwitch开关状态列表
     */
    public static final String SONOFF_SWITCH_STATUS_MAP = "switchStatusMap";

    /**
     * SonoffSwitch开关名
     */
    public static final String SONOFF_SWITCH_NAME_KEY = "name";

    /**
     * SonoffSwitch在DeviceSettingGuideActivity显示的sid
     */
    public static final String SONOFF_SWITCH_SID = "switchSid";

    /**
     * airDetector
     */
    public static final String AIRDETECTOR = "airDetector";

    /**
     * airDetector
     */
    public static final String AIR_DETECTOR = "airDetector";

    /**
     * cube
     */
    public static final String AIRDETECTOR_CUBE = "cube";

    /**
     * 扫地机器人
     */
    public static final String CLEANER_ROBOT = "cleanerRobot";

    /**
     * 扫地机清扫记录
     */
    public static final String CLEAN_RECORD = "cleanRecord";

    /**
     * 白光模式Service
     */
    public static final String CCT = "cct";

    /**
     * router
     */
    public static final String ROUTER = "router";

    /**
     * pulseSwitch1
     */
    public static final String PULSE_SWITCH_ONE = "pulseSwitch1";

    /**
     * pulseSwitch2
     */
    public static final String PULSE_SWITCH_TWO = "pulseSwitch2";

    /**
     * pulseSwitch3
     */
    public static final String PULSE_SWITCH_THREE = "pulseSwitch3";

    /**
     * startup1
     */
    public static final String START_UP_ONE = "startup1";

    /**
     * startup2
     */
    public static final String START_UP_TWO = "startup2";

    /**
     * startup3
     */
    public static final String START_UP_THREE = "startup3";

    /**
     * START_UP
     */
    public static final String START_UP = "startup";

    /**
     * switch1
     */
    public static final String SWITCH_ONE = "switch1";

    /**
     * switch2
     */
    public static final String SWITCH_TWO = "switch2";

    /**
     * switch3
     */
    public static final String SWITCH_THREE = "switch3";

    /**
     * switch4
     */
    public static final String SWITCH_FOUR = "switch4";

    /**
     * switch5
     */
    public static final String SWITCH_FIVE = "switch5";

    /**
     * switch6
     */
    public static final String SWITCH_SIX = "switch6";

    /**
     * switch7
     */
    public static final String SWITCH_SEVEN = "switch7";

    /**
     * switch8
     */
    public static final String SWITCH_EIGHT = "switch8";

    /**
     * 关闭所有开关
     */
    public static final String SWITCH_ALL_OFF = "switchOff";

    /**
     * 开启所有开关
     */
    public static final String SWITCH_ALL_ON = "switchOn";

    /**
     * pulseLength1
     */
    public static final String PULSE_LENGTH_ONE = "pulseLength1";

    /**
     * pulseLength2
     */
    public static final String PULSE_LENGTH_TWO = "pulseLength2";

    /**
     * pulseLength3
     */
    public static final String PULSE_LENGTH_THREE = "pulseLength3";

    /**
     * weight
     */
    public static final String WEIGHT = "weight";

    /**
     * bluetooth node service
     */
    public static final String BLUETOOTH_NODE = "bluetoothnode";

    /**
     * manager node service
     */
    public static final String MANAGER_NODE = "managerNode";

    /**
     * 主开关
     */
    public static final String MAIN_SWITCH = "mainSwitch";

    /**
     * 滤芯
     */
    public static final String FILTER_ELEMENT = "filterElement";

    /**
     * 运行模式
     */
    public static final String OPERATION_MODE = "operationMode";

    /**
     * 剩余时间
     */
    public static final String LEFT_TIME_TO_FINISHED = "leftTimeToFinished";

    /**
     * 剩余百分比
     */
    public static final String LEFT_PERCENTAGE = "leftPer";

    /**
     * 厨房电器
     */
    public static final String KITCHEN_VENTILATOR = "kitchenVentilator";

    /**
     * 空调
     */
    public static final String AIR_CONDITIONER = "airConditioner";

    /**
     * 滤网更换提醒
     */
    public static final String FILTER_REPLACE_ALARM = "filterReplaceAlarm";

    /**
     * wm 剩余时间
     */
    public static final String TIME_TO_FINISHED = "timeToFinished";

    /**
     * door sensor
     */
    public static final String DOOR_SENSOR = "doorSensor";

    /**
     * motion sensor
     */
    public static final String MOTION_SENSOR = "motionSensor";

    /**
     * body weight
     */
    public static final String BODY_WEIGHT = "bodyWeight";

    /**
     * 微波炉服务
     */
    public static final String MICROWAVE_OVEN = "microwaveOven";

    /**
     * 面包机
     */
    public static final String BREAD_COOKER = "breadCooker";

    /**
     * 浴霸
     */
    public static final String BATH_HEATER = "bathHeater";

    /**
     * bean cooker
     */
    public static final String BEAN_COOKER = "beanCooker";

    /**
     * 番茄钟
     */
    public static final String TOMATO_CLOCK = "tomatoClk";

    /**
     * 微波蒸箱一体机
     */
    public static final String OVEN = "oven";

    /**
     * 吹风机
     */
    public static final String HEATING_FAN = "heatingfan";

    /**
     * 净水器
     */
    public static final String WATER_PURIFIER = "waterPurifier";

    /**
     * 滤水器
     */
    public static final String WATER_FILTER = "waterFilter";

    /**
     * 洗地机 mode
     */
    public static final String GEAR = "gear";

    /**
     * 冰箱
     */
    public static final String REFRIGE = "refrige";

    /**
     *剩余容量
     */
    public static final String LEFT_WEIGHT = "leftWT";

    /**
     *内侧容量
     */
    public static final String RIGHT_WEIGHT = "rightWT";

    /**
     * 厨电
     */
    public static final String WASHER = "washer";

    /**
     * 厨电
     */
    public static final String STOVE_SWITCH = "stoveSwitch";

    /**
     * 厨电
     */
    public static final String MEMORY_SWITCH = "memorySwitch";

    /**
     * 厨电蒸箱
     */
    public static final String STANDBY_MONITOR = "stbyMonitor";

    /**
     * energy consumption
     */
    public static final String ENERGY_CONSUMPTION = "energyConsumption";

    /**
     * 语音留言
     */
    public static final String VOICE_MESSAGE = "voiceMessage";

    /**
     * 温度
     */
    public static final String UP_TEMPERATURE = "upTemperature";

    /**
     * 温度
     */
    public static final String DOWN_TEMPERATURE = "downTemperature";
}
