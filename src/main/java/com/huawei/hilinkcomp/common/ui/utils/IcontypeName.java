/*
 * Holds the string constants that name device icon types, some spelled as readable labels with
 * spaces and capitals and some as lower-case tokens; the class has no behavior and cannot be
 * instantiated.
 */
package com.huawei.hilinkcomp.common.ui.utils;

/**
 * iconTypeName
 *
 */
public class IcontypeName {
    public static final String ICON_TYPE_COMPUTER = "computer";

    public static final String ICON_TYPE_MOBILE = "mobile";

    /**
     * Capitalized, unlike most entries, so a case-sensitive equals against "laptop" does not match
     * it.
     */
    public static final String ICON_TYPE_LAPTOP = "Laptop";

    public static final String ICON_TYPE_TABLET = "tablet";

    public static final String ICON_TYPE_ANDROID = "android";

    public static final String ICON_TYPE_IPHONE = "iphone";

    public static final String ICON_TYPE_IPAD = "ipad";

    public static final String ICON_TYPE_CAMERA = "camera";

    /**
     * Contains a space and mixed case, so any string comparison must use this exact spelling.
     */
    public static final String ICON_TYPE_WIFI_CAMERA = "Wifi Camera";

    public static final String ICON_TYPE_GAME = "game";

    public static final String ICON_TYPE_PAD = "pad";

    public static final String ICON_TYPE_PHONE = "phone";

    public static final String ICON_TYPE_TELEVISION = "television";

    public static final String ICON_TYPE_STB = "stb";

    public static final String ICON_TYPE_MUSIC_BOX = "musicbox";

    public static final String ICON_TYPE_WIFI_LOUDSPEAKER_BOX = "WiFi Loudspeaker Box";

    public static final String ICON_TYPE_SIPHONE = "siphone";

    public static final String ICON_TYPE_DESKTOP = "desktop";

    public static final String ICON_TYPE_WIFI_MUSIC_PLAYER = "Wifi Music Player";

    public static final String ICON_TYPE_INFRA_STRUCTURE = "infrastructure";

    public static final String ICON_TYPE_REPEATER = "repeater";

    public static final String ICON_TYPE_OTT = "OTT";

    public static final String ICON_TYPE_PLCAP = "PLCAP";

    public static final String ICON_TYPE_PLC = "PLC";

    public static final String ICON_TYPE_LINUX = "linux";

    public static final String ICON_TYPE_ROUTER = "router";

    public static final String ICON_TYPE_ROUTER_HUAWEI_CYL = "router_huawei_cyl";

    public static final String ICON_TYPE_ROUTER_HUAWEI = "router_huawei";

    public static final String ICON_TYPE_AIR_DETECTOR = "Air Detector";

    /**
     * Lower-case, space-free counterpart of ICON_TYPE_AIR_DETECTOR; the two are different strings,
     * so each has to be checked on its own.
     */
    public static final String ICON_TYPE_AIRDETECTOR_VENDOR_CLASS_ID = "airdetector";

    public static final String ICON_TYPE_WIFI_REPEATER = "wifirepeater";

    public static final String ICON_TYPE_LAMP = "Lamp";

    public static final String ICON_TYPE_SMART_SWITCH = "Smart Switch";

    public static final String ICON_TYPE_SOCKET = "Socket";

    public static final String ICON_TYPE_AIR_CLEANER = "Air Cleaner";

    /**
     * Upper-case form; ICON_TYPE_MSFT_SMALL holds the lower-case form, and equals treats the two
     * as different values.
     */
    public static final String ICON_TYPE_MSFT = "MSFT";

    /**
     * Token form of ICON_TYPE_SMART_SWITCH, with no space and no capitals.
     */
    public static final String ICON_TYPE_SMART_SWITCH_VENDOR_CLASS_ID = "smartswitch";

    public static final String ICON_TYPE_AIR_CONDITIONER = "Air Conditioner";

    public static final String ICON_TYPE_SMART_CONTROLLER = "Smart Controller";

    /**
     * Token form of ICON_TYPE_SMART_CONTROLLER, with no space and no capitals.
     */
    public static final String ICON_TYPE_SMART_CONTROLLER_VENDOR_CLASS_ID = "smartcontroller";

    public static final String ICON_TYPE_CURTAIN = "Curtain";

    public static final String ICON_TYPE_HUAWEI_ICON = "HuaweiIcon";

    public static final String ICON_TYPE_MSFT_SMALL = "msft";

    public static final String ICON_TYPE_ROUTER_HONOR = "router_honor";

    public static final String ICON_TYPE_HONOR_ICON = "HonorIcon";

    public static final String ICON_TYPE_MULTISOCKET = "MultiSocket";

    /**
     * Private so the class serves only as a holder of constants and is never instantiated.
     */
    private IcontypeName() {
    }
}
