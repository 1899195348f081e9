/*
 * Maps product names to product ID strings and groups IDs into public lists built with
 * Arrays.asList, which callers test for membership; isH5AndOldDevice is the one lookup done here,
 * against a private array. Several constants share a value: "003T" (MOBILE_MYNA_SPEAKER,
 * HUAWEI_AI_SPEAKER_MOV), "004L", "0071" and "0043" each have two names. An ID check cannot tell
 * such names apart, so a list built with one name also matches the other. For example,
 * NO_RANDOM_MUSIC_SPEAKER_LIST holds the _MOV names, so every entry of CARRIER_MOBILE_SPEAKER_LIST
 * is also in it.
 */
package com.huawei.smarthome.common.lib.constants;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 产品ID常量集合
 *
 */
public class ProdIdConstants {
    /**
     * 金刚鹦鹉
     */
    public static final String HUAWEI_AI_SPEAKER = "001T";

    /**
     * Egret音箱
     */
    public static final String HUAWEI_EGRET_SPEAKER = "X0A3";

    /**
     * 化彩
     */
    public static final String HUAWEI_PHOENIX_SPEAKER = "0070";

    /**
     * 化彩(MINI版)
     */
    public static final String HUAWEI_PHOENIX_MINI_SPEAKER = "X007";

    /**
     * 化彩(海外普通版)
     */
    public static final String HUAWEI_PHOENIX_OVERSEA_SPEAKER = "X001";

    /**
     * 化彩(海外mini版)
     */
    public static final String HUAWEI_PHOENIX_MINI_OVERSEA = "X002";

    /**
     * 化彩(海外MQTT长连接版)
     */
    public static final String HUAWEI_PHOENIX_OVERSEA_SPEAKER_MQTT = "X003";

    /**
     * 沙燕海外普通电池版
     */
    public static final String HUAWEI_THRUSHES_BATTERY_SPEAKER = "X005";

    /**
     * 沙燕海外普通插电版
     */
    public static final String HUAWEI_THRUSHES_SPEAKER = "X006";

    /**
     * 运营商MYNA
     */
    public static final String MOBILE_MYNA_SPEAKER = "003T";

    /**
     * Flamingo音箱
     */
    public static final String HUAWEI_FLAMINGO_SPEAKER = "X0A0";

    /**
     * 运营商MINI
     */
    public static final String MOBILE_MINI_SPEAKER = "004L";

    /**
     * 电信MYNA
     */
    public static final String TELECOM_MYNA_SPEAKER = "0071";

    /**
     * 运营商YOYO
     */
    public static final String MOBILE_YOYO_SPEAKER = "0043";

    /**
     * 赛格玛
     */
    public static final String HUAWEI_AI_SPEAKER_MOV = "003T";

    /**
     * 赛格玛MINI
     */
    public static final String HUAWEI_AI_SPEAKER_MINI_MOV = "004L";

    /**
     * 运营商赛格玛
     */
    public static final String UNICOM_MYNA_SPEAKER = "004F";

    /**
     * 海外普通音箱
     */
    public static final String HUAWEI_OVERSEA_BLE_SPEAKER = "X0A4";

    /**
     * 华为音箱
     */
    public static final String HUAWEI_AI_SPEAKER_TELE = "0071";

    /**
     * 华为AI闹钟
     */
    public static final String HUAWEI_AI_ALARM = "186J";

    /**
     * 华为音箱
     */
    public static final String HUAWEI_AI_SPEAKER_MINI = "005E";

    /**
     * yoyo
     */
    public static final String HONOR_YOYO_SPEAKER = "003R";

    /**
     * 荣耀yoyo
     */
    public static final String HONOR_YOYO_SPEAKER_MOV = "0043";

    /**
     * Skylark音箱
     */
    public static final String HUAWEI_SKYLARK_SPEAKER = "X0A2";

    /**
     * PLC网关面板
     */
    public static final String CDN_PLC_GATEWAY_PANEL = "213R";

    /**
     * 华为保温杯
     */
    public static final String HUAWEI_VACUUM_BOTTLE = "21AX";

    /**
     * A bare ID: no list in this class contains it and isH5AndOldDevice does not match it; the
     * i-horn bridges below use separate IDs.
     */
    public static final String IHORN_SWITCH = "135H";

    /**
     * i-horn桥接
     */
    public static final String IHORN_BRIDGE_NEW = "113E";

    /**
     * i-horn桥接
     */
    public static final String IHORN_BRIDGE_OLD = "1013";

    /**
     * ihorn的zigbee桥接
     */
    public static final String IHORN_ZIGBEE_BRIDGE = "20X8";

    /**
     * 欧普的桥接
     */
    public static final String OPPLE_BRIDGE = "103P";

    /**
     * 欧普灯
     */
    public static final String OPPLE_READ_LAMP = "101C";

    /**
     * Konke的桥接
     */
    public static final String KONKE_BRIDGE = "140F";

    /**
     * Like IHORN_SWITCH, a bare ID with no list membership in this class.
     */
    public static final String RING_FLASH_SHELL = "21Z6";

    /**
     * 通力桥接
     */
    public static final String TONGLI_BRIDGE_DEVICE_ID = "134B";

    /**
     * 新秀丽拉杆箱
     */
    public static final String SAMSONITE_TD8 = "21CW";

    /**
     * 乐其平衡车
     */
    public static final String LEQI_SCOOTER = "2EKT";

    /**
     * SE38智能门锁
     */
    public static final String SMART_LOCK_SE38 = "KW38";

    /**
     * 智能门锁Pro
     */
    public static final String SMART_LOCK_PRO = "KW02";

    /**
     * 智能门锁Q10
     */
    public static final String SMART_LOCK_Q10 = "KW03";

    /**
     * 智能门锁E310
     */
    public static final String SMART_LOCK_E310 = "KW58";

    /**
     * 智能门锁E211
     */
    public static final String SMART_LOCK_E211 = "KW59";

    /**
     * 智能门锁SE4X
     */
    public static final String SMART_LOCK_SE4X = "KW4X";

    /**
     * 智能门锁E311
     */
    public static final String SMART_LOCK_E311 = "KW57";

    /**
     * 智能门锁E210
     */
    public static final String SMART_LOCK_E210 = "KW5A";

    /**
     * 智能门锁双核双摄的productId
     */
    public static final String SMART_LOCK_TWO = "KW5M";

    /**
     * 智能门锁Plus的productId
     */
    public static final String SMART_LOCK_PLUS = "KW5J";

    /**
     * 智能门锁双核双摄Pro的productId
     */
    public static final String SMART_LOCK_TWO_PRO = "KW5L";

    /**
     * 门铃Mini
     */
    public static final String SMART_MINI = "ZG1F";

    /**
     * 门铃Pro
     */
    public static final String SMART_MINI_PRO = "ZG1K";

    /**
     * RF蓝牙网关
     */
    public static final String HUAWEI_BLE_GATEWAY = "ZG0H";

    /**
     * UI快捷面板
     */
    public static final String SMART_PANEL = "ZG0L";

    /**
     * ROM_GATEWAY_HC00 ("ZF01") and HC01 ("ZF02") share the "ZF" prefix with the LDN gateways
     * below, but no list here groups any of them. A prefix alone marks no group in this class;
     * only the explicit lists do.
     */
    public static final String ROM_GATEWAY_HC00 = "ZF01";

    public static final String ROM_GATEWAY_HC01 = "ZF02";

    /**
     * The four LDN gateway IDs are "ZF0B", "ZF0C", "ZF0J" and "ZF0Q"; they are not one run, so
     * each must be compared as a full string.
     */
    public static final String LDN_GATEWAY_C00 = "ZF0B";

    public static final String LDN_GATEWAY_C01 = "ZF0C";

    public static final String LDN_GATEWAY_C02 = "ZF0J";

    public static final String LDN_GATEWAY_C03 = "ZF0Q";

    /**
     * Shares the "ZG" prefix with the doorbells, the BLE gateway and the panel above, and like
     * them is in no list here.
     */
    public static final String HEALTH_DEVICE_PROD = "ZG1M";

    /**
     * A bare ID, not part of any list in this class.
     */
    public static final String LCD_BOX = "ZG09";

    /**
     * 欧普护眼灯
     */
    public static final String OPPLE_EYE_PROTECTION_LAMP_PRO = "20I0";

    /**
     * 欧普全局灯
     */
    public static final String OPPLE_GLOBAL_LAMP = "H002";

    /**
     * 火火兔
     */
    public static final String HUAWEI_HUOHUO_RABBIT = "110E";

    /**
     * 乐邦电动牙刷
     */
    public static final String LEBOND_TOOTH_BRUSH_YOU_YANG = "110Z";

    /**
     * 西门子空气检测仪－红色
     */
    public static final String SIEMENS_AIR_DETECTOR_CUBE_RED = "108R";

    /**
     * 西门子空气检测仪－蓝色
     */
    public static final String SIEMENS_AIR_DETECTOR_CUBE_BLUE = "108Q";

    /**
     * 西门子空气检测仪－底座
     */
    public static final String SIEMENS_AIR_DETECTOR_DOCK = "108M";

    /**
     * 单键智能开关
     */
    public static final String SMART_ONE_OPEN_SWITCH = "163Q";

    /**
     * Sits beside SMART_ONE_OPEN_SWITCH ("163Q"), but its ID is not the next in sequence; none of
     * the three switch IDs is in a list here.
     */
    public static final String SMART_TWO_OPEN_SWITCH = "164A";

    /**
     * Follows "164A" with "164B"; like the other switch IDs it is matched only by direct
     * comparison.
     */
    public static final String SMART_THREE_OPEN_SWITCH = "164B";

    /**
     * VOC X9智能门锁
     */
    public static final String VOC_X9_SMART_LOCK = "205O";

    /**
     * Sengled灯
     */
    public static final String SENGLED_PRODID = "127W";

    /**
     * 扫地机器人DE51
     */
    public static final String SWEEP_ROBOT_DE51 = "116V";

    /**
     * 雅杜加湿器
     */
    public static final String YADU_HUMIDIFIER = "20PO";

    /*
     * 欧瑞博智能门锁
     */
    public static final String OURUIBO_SMART_LOCK = "117S";

    /**
     * 欧瑞博魔点
     */
    public static final String ORVIBO_MAGIC_DOT = "156U";

    /**
     * 凯迪仕智能门锁
     */
    public static final String KAIDISHI_SMART_LOCK = "134V";

    /**
     * 品多M2智能门锁
     */
    public static final String PINDUO_M2_SMART_LOCK = "215A";

    /**
     * 青客一号
     */
    public static final String QINGKE_SMART_LOCK_Q1 = "206W";

    /**
     * 青客七号
     */
    public static final String QINGKE_SMART_LOCK_Q7 = "131Y";

    /**
     * 品多3W智能门锁
     */
    public static final String PINDUO_3W_SMART_LOCK = "20NN";

    /*
     * Yolanda体脂秤
     */
    public static final String YOLANDA_WIFI_BODY_WEIGHT = "132M";

    /**
     * 凯驰空气净化器
     */
    public static final String KARCHER_AIR_PURIFIER = "112G";

    /**
     * 凯驰水净化器
     */
    public static final String KAERCHER_WATER_PURIFIER = "2035";

    /**
     * 卧室顶灯
     */
    public static final String TONLY_BEDROOM_CEILING_LIGHT = "21J3";

    /**
     * 客厅顶灯
     */
    public static final String TONLY_PARLOR_CEILING_LIGHT = "21IZ";

    /**
     * 射灯
     */
    public static final String TONLY_SPOT_LIGHT = "21J4";

    /**
     * 筒灯
     */
    public static final String TONLY_DOWN_LIGHT = "20SK";

    /**
     * 智能行李箱Elite
     */
    public static final String SMART_LUGGAGE_ELITE = "204H";

    /**
     * 智能行李箱Air
     */
    public static final String SMART_LUGGAGE_AIR = "2EQ3";

    /**
     * 智能行李箱Kids
     */
    public static final String SMART_LUGGAGE_KIDS = "24P5";

    /**
     * joyound 电饭锅
     */
    public static final String JOYOUND_ELECTRIC_POT = "207W";

    /**
     * FIT WATCH PRO
     */
    public static final String FIT_WATCH_PRO = "M0DC";

    /**
     * 需要拆分下载插件的产品列表
     */
    public static final List<String> DOWNLOAD_PLUGIN_SPLIT_LIST = Arrays.asList(SMART_LOCK_TWO_PRO,
        SMART_LOCK_PLUS, SMART_LOCK_TWO, SMART_LOCK_Q10, SMART_LOCK_E311, SMART_LOCK_E310, SMART_LOCK_E211,
        SMART_LOCK_E210, SMART_LOCK_PRO, SMART_LOCK_SE38, SMART_LOCK_SE4X);

    /*
     * 运动健康特殊处理的产品列表
     */
    public static final List<String> SPORT_HEALTH_SPECIAL_LIST = Arrays.asList(FIT_WATCH_PRO);

    /**
     * 休眠设备列表
     */
    public static final List<String> DORMANT_DEVICE_LIST = Arrays.asList(QINGKE_SMART_LOCK_Q7,
        VOC_X9_SMART_LOCK);

    /**
     * 支持环绕声的产品列表
     */
    public static final List<String> SUPPORT_SURROUND_SOUND_PRODUCT_LIST = Arrays.asList(HUAWEI_PHOENIX_SPEAKER,
        HUAWEI_PHOENIX_MINI_SPEAKER,  HUAWEI_FLAMINGO_SPEAKER, HUAWEI_SKYLARK_SPEAKER,
        HUAWEI_OVERSEA_BLE_SPEAKER, HUAWEI_EGRET_SPEAKER);

    /**
     * Phoenix系列设备 PRODUCT_LIST
     */
    public static final List<String> PHOENIX_OVERSEA_PRODUCT_LIST = Arrays.asList(HUAWEI_PHOENIX_OVERSEA_SPEAKER,
        HUAWEI_PHOENIX_MINI_OVERSEA, HUAWEI_PHOENIX_OVERSEA_SPEAKER_MQTT, HUAWEI_OVERSEA_BLE_SPEAKER);

    /**
     * 支持TWS的产品列表
     */
    public static final List<String> SUPPORT_TWS_PRODUCT_LIST = Arrays.asList(HUAWEI_OVERSEA_BLE_SPEAKER,
        HUAWEI_EGRET_SPEAKER);

    /**
     * Phoenix系列无房间的产品列表
     */
    public static final List<String> PHOENIX_NO_ROOM_PRODUCT_LIST = Arrays.asList(HUAWEI_PHOENIX_OVERSEA_SPEAKER,
        HUAWEI_PHOENIX_MINI_OVERSEA, HUAWEI_PHOENIX_OVERSEA_SPEAKER_MQTT);

    /**
     * 蓝牙音箱的产品列表
     */
    public static final List<String> BLE_SPEAKER_PRODUCT_LIST = Arrays.asList(HUAWEI_OVERSEA_BLE_SPEAKER);

    /**
     * Phoenix海外系列中支持蓝牙的列表
     */
    public static final List<String> PHOENIX_OVERSEA_BT_LIST = Arrays.asList(HUAWEI_PHOENIX_OVERSEA_SPEAKER,
        HUAWEI_PHOENIX_MINI_OVERSEA);

    /**
     * 运营蓝牙音箱的ProductId List 003T:普通蓝牙 004L:mini 0043:yoyo
     */
    public static final List<String> CARRIER_MOBILE_SPEAKER_LIST = Arrays.asList(MOBILE_MYNA_SPEAKER,
        MOBILE_MINI_SPEAKER, MOBILE_YOYO_SPEAKER);

    /**
     * 禁用蓝牙开关的产品列表
     */
    public static final List<String> FORBIDDEN_BLUETOOTH_SWITCH_LIST = Arrays.asList(HUAWEI_EGRET_SPEAKER);

    /**
     * 不支持随机播放音乐的音箱列表
     */
    public static final List<String> NO_RANDOM_MUSIC_SPEAKER_LIST = Arrays.asList(HUAWEI_AI_SPEAKER, HONOR_YOYO_SPEAKER,
        HUAWEI_AI_SPEAKER_MOV, HONOR_YOYO_SPEAKER_MOV, HUAWEI_AI_SPEAKER_MINI_MOV, UNICOM_MYNA_SPEAKER,
        HUAWEI_AI_SPEAKER_TELE, HUAWEI_AI_SPEAKER_MINI);

    /**
     * 化彩的产品ID列表
     */
    public static final List<String> MULTI_COLOR_SPEAKER_LIST = Arrays.asList(HUAWEI_PHOENIX_MINI_SPEAKER,
        HUAWEI_PHOENIX_MINI_OVERSEA, HUAWEI_EGRET_SPEAKER, HUAWEI_OVERSEA_BLE_SPEAKER);

    // h5的旧设备列表
    private static final String[] H5_OLD_DEVICE_ARRAY = new String[]{KARCHER_AIR_PURIFIER, OPPLE_READ_LAMP};

    /**
     * 判断产品是否为H5的旧产品。
     *
     * @param productId 产品id
     * @return 是否为h5旧产品。
     */
    public static boolean isH5AndOldDevice(String productId) {
        // Linear scan over two entries, KARCHER_AIR_PURIFIER ("112G") and OPPLE_READ_LAMP
        // ("101C"). The array is private and not exposed, so this method is the only way to test
        // against it, and entry order does not change the result.
        for (String oldDevice : H5_OLD_DEVICE_ARRAY) {
            // TextUtils.equals accepts null, so a null productId compares unequal to each non-null
            // entry and the method returns false rather than throwing. Matching is exact and
            // case-sensitive: "101C" returns true, "101c" returns false.
            if (TextUtils.equals(productId, oldDevice)) {
                return true;
            }
        }
        // Reached when no entry matched, which includes null and empty input.
        return false;
    }

    /**
     * Private constructor; the class only carries static constants and one static method, so it is
     * never instantiated.
     */
    private ProdIdConstants() {
    }
}
