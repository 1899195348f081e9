/*
 * Holds only static constants for deep-link handling: string keys and values, fully qualified
 * activity class names, two preset URIs with query strings, and two int indices. There is no state
 * or logic. The private constructor stops the class from being instantiated, so every value is
 * read statically.
 */
package com.huawei.smarthome.login.deeplink.constant;

/**
 * 用于常量传递
 *
 */
public class DeepLinkConstants {
    /***
     * key
     */
    public static final String ACTION = "action";

    public static final String SHARE = "share";

    public static final String SHARE_ALBUMID = "albumId";

    public static final String SHARE_DETAIL = "detail";

    public static final String SHARE_ID = "id";

    public static final String SHARE_SRC = "src";

    public static final String SHARE_TITLE = "title";

    public static final String SHARE_ARTIST_NAME = "artistName";

    public static final String TO = "to";

    public static final String DISCOVERY_FEED_DETAIL = "DiscoveryFeedDetailH5Activity";

    /**
     * Complete URI with its type and action query parameters already set, unlike the plain names
     * around it.
     */
    public static final String DISCOVERY_FEED_DETAIL_PRE = "hilink://smarthome.example?type=web&action=discovery";

    public static final String DEVICE_DETAIL_PAGE = "deviceDetailPage";

    /**
     * Same shape as the discovery URI above, with a different action value.
     */
    public static final String DEVICE_DETAIL_PAGE_PRE = "hilink://smarthome.example?type=web&action=device";

    /**
     * Full class names held as plain strings, so renaming or moving those classes will not break
     * compilation here; keep them in step by hand.
     */
    public static final String BATTERY_HELPER_ACTIVITY =
            "com.huawei.app.devicecontrol.activity.devices.battery.BatteryHelperActivity";

    public static final String DEVICE_OFFLINE_ACTIVITY =
            "com.huawei.smarthome.activity.DeviceOfflineActivity";

    public static final String DISCOVERY = "discovery";

    public static final String AIR_ALL_DEVICES = "healthAirAllDevices";

    public static final String AIR_CONFIG = "healthAirConfig";

    public static final String AIR_DASH_BOARD = "airDashboard";

    public static final String IS_FROM_MORE = "isFromMore";

    /**
     * Key values are case-sensitive; for example, btMac and bleMac differ only in their prefix.
     */
    public static final String BLUETOOTH_MAC = "btMac";
    public static final String BLE_MAC = "bleMac";
    public static final String BLE_STATUS = "bleStatus";

    public static final String NEED_DEVICE_ID = "needDevId";

    public static final String OPEN_TYPE = "openType";

    public static final String DEVICE_ID = "deviceId";

    public static final String FUZZY_DEVICE_ID = "fuzzyDeviceId";

    public static final String DEVICE_NAME = "deviceName";

    public static final String PRODUCT_ID = "productId";

    public static final String ROOM_NAME = "roomName";

    public static final String CURRENT_PAGE = "currentPage";

    public static final String HOME_SELECT_ACTIVITY =
            "com.huawei.smarthome.activity.HomeListActivity";

    public static final String SPEAKER_TYPE = "smartSpeaker";

    public static final String EXTEND_PARAM = "extendParam";

    public static final String EXTEND_DATA = "extendData";

    public static final String WECHAT_OFFICIAL_ACCOUNT_LAUNCH = "wxOfficialAccountLaunch";

    public static final String EXTRA = "extra";

    public static final String FROM = "from";

    public static final String MUSIC_INFO = "musicInfo";

    public static final String IS_FULL_LYRIC = "isFullLyric";

    public static final String IS_FROM_PLAY = "isFromPlay";

    /**
     * These are the only int constants, two different indices 0 and 1, so code comparing against
     * them must not swap them.
     */
    public static final int MUSIC_LIST_INDEX = 0;

    public static final int PLAY_INDEX = 1;

    public static final String IS_BLE_KEEP_CONNECT = "isBleKeepConnect";

    public static final String ROOM_INFO = "roomInfo";

    /**
     * Begins with an underscore, unlike the other values, which are plain words.
     */
    public static final String FLAG_ORIGINAL = "_original";

    private DeepLinkConstants() {
    }
}
