/*
 * Keeps the device catalog in two local SQL tables of the same shape and serves it through
 * in-memory caches. Server-supplied MainHelpEntity lists come in through insert and
 * insertOtherList, which turn each entity into ContentValues (encrypting serial number and MAC)
 * and replace the table contents. Reads rebuild entities from row maps through getDeviceListTable
 * and its part helpers. The main catalog map is loaded lazily by init under LOCK, a second map
 * holds single lookups and prefetched rows, and the icon maps and sensitive-device list are built
 * from the catalog on demand; writes reset or refill these caches so later reads see the new data.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;
import cafebabe.StringUtils5;
import cafebabe.TypeConverter;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备表单操作和缓存，此类下的方法一般是表单操作后处理缓存。
 */
public class DeviceListManager {
    /**
     * 数据库表名称
     */
    public static final String DATABASE_TABLE = "DeviceList";

    /**
     * 其他设备数据库表名称
     */
    public static final String DATABASE_TABLE_OTHER = "DeviceListOther";

    /**
     * ID
     */
    public static final String COLUMN_ID = "_id";

    /**
     * 设备ID
     */
    public static final String COLUMN_DEVICE_ID = "deviceId";

    /**
     * 设备名称
     */
    public static final String COLUMN_DEVICE_NAME = "deviceName";

    /**
     * 设备名称英文
     */
    public static final String COLUMN_DEVICE_NAME_ENGLISH = "deviceNameEn";

    /**
     * 营销名
     */
    public static final String COLUMN_DEVICE_NAME_SPREADING = "deviceNameSpreading";

    /**
     * 营销名英文
     */
    public static final String COLUMN_DEVICE_NAME_SPREADING_ENGLISH = "deviceNameSpreadingEn";

    /**
     * 服务端下发短名
     */
    public static final String COLUMN_DEVICE_SHORT_NAME = "deviceShortName";

    /**
     * 服务端下发短名英文
     */
    public static final String COLUMN_DEVICE_SHORT_NAME_ENGLISH = "deviceShortNameEn";

    /**
     * 蓝牙标记
     */
    public static final String COLUMN_BT_DEV_INFO = "btDevInfo";

    /**
     * 主设备（智能网关）
     */
    public static final String COLUMN_MASTER_DEVICE = "masterDevice";

    /**
     * 从设备，以,分隔（智能网关）
     */
    public static final String COLUMN_SLAVE_DEVICE = "slaveDevice";

    /**
     * 支持多版本
     */
    public static final String COLUMN_SUPPORT_MULTIPLE_VERSION = "supportMultipleVersion";

    /**
     * 是否支持SoftAP
     */
    public static final String COLUMN_IS_SUPPORT_SOFT_AP = "isSupportSoftAP";

    /**
     * ssid
     */
    public static final String COLUMN_DEVICE_SSID = "deviceSsid";

    /**
     * 平台
     */
    public static final String COLUMN_PLATFORM = "platform";

    /**
     * 设备PIN码
     */
    public static final String COLUMN_DEVICE_PIN = "devicePin";

    /**
     * 是否支持E2E加密
     */
    public static final String COLUMN_E2E_CONTROL = "e2eCtrl";

    /**
     * 默认语言
     */
    public static final String COLUMN_LANGUAGE = "language";

    /**
     * 说明书的知识库ID
     */
    public static final String COLUMN_KNOWLEDGE_ID = "knowledgeId";

    /**
     * 默认显示说明书语言
     */
    public static final String COLUMN_MANUAL_LANGUAGE = "manualLanguage";

    /**
     * 是否支持发现多版本应用
     */
    public static final String COLUMN_DISC_MULTI_DEVICE = "discMultiDevice";

    /**
     * 是否支持iot扫码配网界面左右滑动
     */
    public static final String COLUMN_HORIZONTAL = "horizontal";

    /**
     * 接入模式
     */
    public static final String COLUMN_ACCESS_MODE = "accessMode";

    /**
     * BGN开关
     */
    public static final String COLUMN_WIFI_BGN_SWITCH = "WifiBgnSwitch";

    /**
     * 接入域
     */
    public static final String COLUMN_ACCESS_DOMAIN = "accessDomain";

    /**
     * 深色模式图标
     */
    public static final String COLUMN_DARK_MODE = "darkMode";

    /**
     * WiFi能力
     */
    public static final String COLUMN_WIFI_CAPACITY = "wifiCapacity";

    /**
     * 子分类
     */
    public static final String COLUMN_SUBCATEGORY = "subcategory";

    /**
     * 设备类型ID
     */
    public static final String COLUMN_DEVICE_TYPE_ID = "deviceTypeId";

    /**
     * 钱包卡类型ID
     */
    public static final String COLUMN_WALLET_PASS_TYPE_ID = "walletPassTypeId";

    /**
     * 设备类型名字
     */
    public static final String COLUMN_DEVICE_TYPE_NAME = "deviceTypeName";

    /**
     * 设备类型名字英文
     */
    public static final String COLUMN_DEVICE_TYPE_NAME_ENGLISH = "deviceTypeNameEN";

    /**
     * 厂家ID
     */
    public static final String COLUMN_MANUFACTURER_ID = "manufacturerId";

    /**
     * 厂家名字
     */
    public static final String COLUMN_MANUFACTURER_NAME = "manufacturerName";

    /**
     * 厂家名字英文
     */
    public static final String COLUMN_MANUFACTURER_NAME_ENGLISH = "manufacturerNameEn";

    /**
     * 路由评分
     */
    public static final String COLUMN_ROUTER_SCORE = "routerScore";

    /**
     * 厂家标识
     */
    public static final String COLUMN_MANUFACTURER_FULL_NAME = "manufacturerFullName";

    /**
     * 厂家英文标识
     */
    public static final String COLUMN_MANUFACTURER_FULL_NAME_ENGLISH = "manufacturerFullNameEn";

    /**
     * 设备sn
     */
    public static final String COLUMN_DEVICE_SN = "deviceSn";

    /**
     * 房间名称
     */
    public static final String COLUMN_DEVICE_LOCATION_NAME = "deviceLocationName";

    /**
     * 设备mac
     */
    public static final String COLUMN_MAC = "mac";

    /**
     * 状态
     */
    public static final String COLUMN_STATUS = "status";

    /**
     * 信号强度
     */
    public static final String COLUMN_RSSI = "rssi";

    /**
     * profile
     */
    public static final String COLUMN_PROFILE = "profile";

    /**
     * 图标
     */
    public static final String COLUMN_ICON = "icon";

    /**
     * 图标(新版)
     */
    public static final String COLUMN_ICON_NEW = "iconNew";

    /**
     * 帮助描述
     */
    public static final String COLUMN_HELP_DESCRIPTION = "helpDesc";

    /**
     * 描述
     */
    public static final String COLUMN_DESCRIPTION = "desc";

    /**
     * 设备大图
     */
    public static final String COLUMN_DEVICE_ICON = "deviceIcon";

    /**
     * 设备大图1
     */
    public static final String COLUMN_DEVICE_ICON_1 = "deviceIcon1";

    /**
     * 网关支持设备集合
     */
    public static final String COLUMN_PROD_ID_LIST = "prodIdList";

    /**
     * 子设备类型
     */
    public static final String COLUMN_SUB_DEVICE_TYPE_ID = "subDeviceTypeId";

    /**
     * 子设备集合
     */
    public static final String COLUMN_SUB_PROD_ID_LIST = "subProdIdList";

    /**
     * 在线图标
     */
    public static final String COLUMN_ONLINE_ICON = "onlineIcon";

    /**
     * 离线图标
     */
    public static final String COLUMN_OFFLINE_ICON = "offlineIcon";

    /**
     * 在线关闭图标
     */
    public static final String COLUMN_ONLINE_OFF_ICON = "onlineOffIcon";

    /**
     * 设备分类
     */
    public static final String COLUMN_CATEGORY = "category";

    /**
     * 版本CODE
     */
    public static final String COLUMN_DEVICE_VERSION_CODE = "deviceVersionCode";

    /**
     * 是否隐藏
     */
    public static final String COLUMN_NOT_SHOW = "notShow";

    /**
     * ui界面
     */
    public static final String COLUMN_UITYPE = "uiType";

    /**
     * 网络配置方式
     */
    public static final String COLUMN_NET_CONFIG_TYPE = "netConfigType";

    /**
     * 是否支持设备集控
     */
    public static final String COLUMN_SUPPORT_DEVICE_IFTTT = "supportDeviceIfttt";

    /**
     * 家庭中心
     */
    public static final String COLUMN_HOME_CENTER = "homeCenter";

    /**
     * 设备是否支持群组功能
     */
    public static final String COLUMN_SUPPORT_GROUP = "supportGroup";

    /**
     * 配置服务能力
     */
    public static final String COLUMN_CONFIG_CAPABILITY = "configCapability";

    /**
     * 是否支持百科
     */
    public static final String COLUMN_SUPPORT_ENCYCLOPEDIA = "supportEncyclopedia";

    /**
     * 支持场景
     */
    public static final String COLUMN_SUPPORT_SCENE = "supportScene";

    /**
     * 设备选项
     */
    public static final String COLUMN_DEVICE_OPTION = "deviceOption";

    /**
     * 设备位置信息开关
     */
    public static final String COLUMN_GEOLOCATION_ENABLE = "geolocationEnable";

    /**
     * Value of categoryLv1 that makes isHwSpeakerBleDevice reject a device, so such an entry is
     * not added to the BLE list as a speaker.
     */
    private static final String CATEGORY_NOT_SHOW = "NOT_SHOW";

    /**
     * 敏感设备的e2eCtrl值
     */
    private static final int SENSITIVE_DEVICE_VALUE = 1;

    private static final String TAG = "DeviceListManager";

    /**
     * Count returned by insert and insertOtherList for a null or empty list, in which case neither
     * the database nor any cache is touched.
     */
    private static final int DEFAULT_EMPTY_NUM = 0;

    /**
     * 桥初始容量
     */
    private static final int CAPACITY_BRIDGE = 7;

    /**
     * Initial StringBuilder capacity for the query in getDeviceListExceptRouter; the builder grows
     * as needed, so the value affects allocation only, never the SQL text.
     */
    private static final int SQL_CAPACITY = 13;

    /**
     * Device IDs for which getCommonIcon prefers the online icon over the icon and iconNew fields;
     * they are matched by exact string equality through List.contains.
     */
    private static final List<String> ROUTER_DEVICE_LIST =
            Arrays.asList("000g", "000F", "0015", "0013", "002R");

    /**
     * Starting capacity for the builders that assemble both CREATE statements and
     * QUERY_USEFUL_TABLE_SQL; those statements are longer, so the builders expand, and the
     * resulting text is the same.
     */
    private static final int STRING_CAPACITY = 54;
    /**
     * Starting builder capacity shared by several runtime queries; like the other capacity
     * constants it has no effect on the generated SQL.
     */
    private static final int DEFAULT_STRING_SIZE = 200;
    /**
     * These four column names are declared apart from the others but are still used in both CREATE
     * statements, in COLUMNS and in the entity conversion, so renaming one must be matched in
     * every one of those places.
     */
    public static final String COLUMN_CATEGORY_LV1 = "categoryLv1";
    public static final String COLUMN_CATEGORY_LV4 = "categoryLv4";
    public static final String COLUMN_DEVICE_MODEL = "deviceModel";
    public static final String COLUMN_SKU = "sku";

    /**
     * Monitor guarding the replacement of the catalog map, the other-device map and its loaded
     * flag, and the building of the icon maps. Java monitors are reentrant, so code already
     * holding it may call getDeviceList, which takes it again inside init and again for the copy.
     */
    private static final Object LOCK = new Object();

    /**
     * Held only while publishing a new sensitive-device list; readers of sSensitiveDevices do not
     * take it and rely on the field being volatile.
     */
    private static final Object SENSITIVE_LOCK = new Object();

    /**
     * Projection for every query that goes through database.query with a column list.
     * getDeviceListTable reads values by column name, so a column left out here reaches the
     * converter as a missing key and the entity keeps its default; raw queries using select * are
     * not limited by this array.
     */
    private static final String[] COLUMNS = {
        // 1
        COLUMN_ID,
        // 2
        COLUMN_DEVICE_ID,
        // 3
        COLUMN_DEVICE_NAME,
        // 4
        COLUMN_DEVICE_NAME_ENGLISH,
        // 5
        COLUMN_DEVICE_NAME_SPREADING,
        // 6
        COLUMN_DEVICE_NAME_SPREADING_ENGLISH,
        // 7
        COLUMN_DEVICE_MODEL,
        // 8
        COLUMN_DEVICE_TYPE_ID,
        // 9
        COLUMN_DEVICE_TYPE_NAME,
        // 10
        COLUMN_DEVICE_TYPE_NAME_ENGLISH,
        // 11
        COLUMN_MANUFACTURER_ID,
        // 12
        COLUMN_MANUFACTURER_NAME,
        // 13
        COLUMN_MANUFACTURER_NAME_ENGLISH,
        // 14
        COLUMN_ROUTER_SCORE,
        // 15
        COLUMN_MANUFACTURER_FULL_NAME,
        // 16
        COLUMN_MANUFACTURER_FULL_NAME_ENGLISH,
        // 17
        COLUMN_ICON,
        // 18
        COLUMN_ICON_NEW,
        // 19
        COLUMN_HELP_DESCRIPTION,
        // 20
        COLUMN_DESCRIPTION,
        // 21
        COLUMN_DEVICE_ICON,
        // 22
        COLUMN_DEVICE_ICON_1,
        // 23
        COLUMN_DEVICE_VERSION_CODE,
        // 24
        COLUMN_DEVICE_SN,
        // 25
        COLUMN_DEVICE_LOCATION_NAME,
        // 26
        COLUMN_MAC,
        // 27
        COLUMN_STATUS,
        // 28
        COLUMN_RSSI,
        // 29
        COLUMN_PROFILE,
        // 30
        COLUMN_PROD_ID_LIST,
        // 31
        COLUMN_ONLINE_ICON,
        // 32
        COLUMN_OFFLINE_ICON,
        // 33
        COLUMN_ONLINE_OFF_ICON,
        // 34
        COLUMN_CATEGORY,
        // 35
        COLUMN_BT_DEV_INFO,
        // 36
        COLUMN_MASTER_DEVICE,
        // 37
        COLUMN_SLAVE_DEVICE,
        // 38
        COLUMN_SUPPORT_MULTIPLE_VERSION,
        // 39
        COLUMN_IS_SUPPORT_SOFT_AP,
        // 40
        COLUMN_DEVICE_SSID,
        // 41
        COLUMN_PLATFORM,
        // 42
        COLUMN_DEVICE_PIN,
        // 43
        COLUMN_E2E_CONTROL,
        // 44
        COLUMN_LANGUAGE,
        // 45
        COLUMN_KNOWLEDGE_ID,
        // 46
        COLUMN_MANUAL_LANGUAGE,
        // 47
        COLUMN_DISC_MULTI_DEVICE,
        // 48
        COLUMN_HORIZONTAL,
        // 49
        COLUMN_ACCESS_MODE,
        // 50
        COLUMN_WIFI_BGN_SWITCH,
        // 51
        COLUMN_ACCESS_DOMAIN,
        // 52
        COLUMN_DARK_MODE,
        // 53
        COLUMN_WIFI_CAPACITY,
        // 54
        COLUMN_SUBCATEGORY,
        // 55
        COLUMN_NET_CONFIG_TYPE,
        // 56
        COLUMN_NOT_SHOW,
        // 57
        COLUMN_UITYPE,
        // 58
        COLUMN_HOME_CENTER,
        // 59
        COLUMN_SUPPORT_DEVICE_IFTTT,
        // 60
        COLUMN_SUPPORT_GROUP,
        // 61
        COLUMN_SUB_PROD_ID_LIST,
        // 62
        COLUMN_CONFIG_CAPABILITY,
        // 63
        COLUMN_SUPPORT_ENCYCLOPEDIA,
        // 64
        COLUMN_SKU,
        // 65
        COLUMN_WALLET_PASS_TYPE_ID,
        // 66
        COLUMN_SUPPORT_SCENE,
        // 67
        COLUMN_DEVICE_OPTION,
        // 68
        COLUMN_DEVICE_SHORT_NAME,
        // 69
        COLUMN_DEVICE_SHORT_NAME_ENGLISH,
        // 70
        COLUMN_SUB_DEVICE_TYPE_ID,
        // 71
        COLUMN_GEOLOCATION_ENABLE,
        // 72
        COLUMN_CATEGORY_LV1,
        // 73
        COLUMN_CATEGORY_LV4
    };

    /**
     * Narrow projection for qureySensitiveDeviceList, which needs only the ID to collect and the
     * e2eCtrl value to test.
     */
    private static final String[] SENSITIVE_QUERY_DATAS = {
        COLUMN_DEVICE_ID, COLUMN_E2E_CONTROL
    };

    /**
     * 初始化标志
     */
    private static volatile boolean sIsMapInited = false;

    /**
     * True only while init is rebuilding sMainHelpListMap inside LOCK; getMainHelpEntity reads it
     * to avoid writing a single lookup into the map that is about to be replaced.
     */
    private static volatile boolean sIsMapIniting = false;

    /**
     * 仅用于有用设备缓存（设备库和用户有设备的关联设备）
     */
    private static volatile ConcurrentHashMap<String, MainHelpEntity> sUseFulMainHelpListMap = new ConcurrentHashMap<>(10);

    /**
     * 设备库缓存
     */
    private static volatile ConcurrentHashMap<String, MainHelpEntity> sMainHelpListMap = new ConcurrentHashMap<>(10);

    /**
     * 其他设备缓存
     */
    private static volatile ConcurrentHashMap<String, MainHelpEntity> sOtherHelpListMap = new ConcurrentHashMap<>(10);

    /**
     * False means the other-device cache must be reloaded; insertOtherList and deleteOtherList set
     * it back to false after changing the table, and getOtherDeviceList sets it to true once it
     * has reloaded.
     */
    private static volatile boolean sIsOtherInit = false;

    /**
     * Device ID to common icon map, null until getDeviceCommonIconMap or reloadIconMapCache builds
     * it; once it exists, updateCaches adds an entry for each new entity whose common icon is
     * non-empty.
     */
    private static volatile Map<String, String> sCommonIconMap = null;

    /**
     * Device ID to large icon map, null until getDeviceBigIconMap builds it; afterwards
     * updateCaches adds entries for non-empty deviceIcon values.
     */
    private static volatile Map<String, String> sDeviceBigIconMap = null;

    /**
     * IDs of rows whose e2eCtrl equals SENSITIVE_DEVICE_VALUE, null until the first query. An
     * empty result also counts as not loaded, so the readers query again on their next call.
     */
    private static volatile List<String> sSensitiveDevices = null;

    /**
     * 建表语句
     */
    public static final String CREATE_TABLE_SQL;

    /**
     * Same columns and types as CREATE_TABLE_SQL but for DATABASE_TABLE_OTHER, so both tables can
     * be filled from getContentValues and read back with COLUMNS and the same converter.
     */
    public static final String CREATE_OTHER_DEVICE_LIST_TABLE;

    /**
     * Selects catalog rows whose deviceId appears among the distinct prodId values of
     * DeviceInfoTable; initUsefulMainHelp runs it to prefill sUseFulMainHelpListMap. Because the
     * subquery is used with IN, a catalog row is returned once even when several rows of the other
     * table name it.
     */
    private static final String QUERY_USEFUL_TABLE_SQL =
            new StringBuilder(STRING_CAPACITY).append("select * from ").append(DATABASE_TABLE).append(
                    " where ").append(COLUMN_DEVICE_ID).append(" in (select distinct ").append("prodId")
                    .append(" from ").append("DeviceInfoTable").append(")").toString();

    static {
        // IF NOT EXISTS lets this statement run against an existing table without error. Only
        // deviceId and deviceName are declared not null, so a row with either value NULL is
        // rejected by the database; wifiBgnSwitch defaults to -1, which getContentValues depends
        // on when it leaves that column out.
        CREATE_TABLE_SQL =
                new StringBuilder(STRING_CAPACITY).append("create table ").append(" IF NOT EXISTS ").append(
                        DATABASE_TABLE).append("(").append(COLUMN_ID).append(" integer primary key autoincrement,").append(
                        COLUMN_DEVICE_ID).append(" NVARCHAR(40) not null,").append(COLUMN_DEVICE_NAME).append(" NVARCHAR(40) not null,").append(
                        COLUMN_DEVICE_NAME_ENGLISH).append(" text,").append(COLUMN_DEVICE_NAME_SPREADING).append(" text,").append(
                        COLUMN_DEVICE_NAME_SPREADING_ENGLISH).append(" text,").append(COLUMN_DEVICE_SHORT_NAME).append(" text,").append(
                        COLUMN_DEVICE_SHORT_NAME_ENGLISH).append(" text,").append(COLUMN_DEVICE_MODEL).append(" NVARCHAR(32),").append(
                        COLUMN_DEVICE_TYPE_ID).append(" NVARCHAR(4),").append(COLUMN_DEVICE_TYPE_NAME).append(" text,").append(
                        COLUMN_SUB_DEVICE_TYPE_ID).append(" NVARCHAR(4),").append(COLUMN_DEVICE_TYPE_NAME_ENGLISH).append(" text,").append(
                        COLUMN_MANUFACTURER_ID).append(" NVARCHAR(4),").append(COLUMN_MANUFACTURER_NAME).append(" text,").append(
                        COLUMN_MANUFACTURER_NAME_ENGLISH).append(" text,").append(COLUMN_ROUTER_SCORE).append(" integer,").append(
                        COLUMN_MANUFACTURER_FULL_NAME).append(" text,").append(COLUMN_MANUFACTURER_FULL_NAME_ENGLISH).append(" text,").append(
                        COLUMN_ICON).append(" NVARCHAR(32),").append(COLUMN_ICON_NEW).append(" NVARCHAR(32),").append(COLUMN_HELP_DESCRIPTION).append(
                        " NVARCHAR(64),").append(COLUMN_DESCRIPTION).append(" NVARCHAR(64),").append(COLUMN_DEVICE_VERSION_CODE).append(
                        " text,").append(COLUMN_DEVICE_SN).append(" text,").append(COLUMN_DEVICE_LOCATION_NAME).append(" text,").append(
                        COLUMN_MAC).append(" text,").append(COLUMN_STATUS).append(" integer,").append(COLUMN_RSSI).append(" integer,").append(
                        COLUMN_DEVICE_ICON).append(" NVARCHAR(32),").append(COLUMN_DEVICE_ICON_1).append(" NVARCHAR(32),").append(
                        COLUMN_PROFILE).append(" NVARCHAR(64),").append(COLUMN_PROD_ID_LIST).append(" NVARCHAR(128),").append(
                        COLUMN_SUB_PROD_ID_LIST).append(" NVARCHAR(128),").append(COLUMN_ONLINE_ICON).append(" NVARCHAR(32),").append(
                        COLUMN_OFFLINE_ICON).append(" NVARCHAR(32),").append(COLUMN_ONLINE_OFF_ICON).append(" NVARCHAR(32),").append(
                        COLUMN_CATEGORY).append(" NVARCHAR(128),").append(COLUMN_BT_DEV_INFO).append(" NVARCHAR(128),").append(
                        COLUMN_MASTER_DEVICE).append(" NVARCHAR(40),").append(COLUMN_SLAVE_DEVICE).append(" NVARCHAR(40),").append(
                        COLUMN_SUPPORT_MULTIPLE_VERSION).append(" integer,").append(COLUMN_IS_SUPPORT_SOFT_AP).append(" integer,").append(
                        COLUMN_DEVICE_SSID).append(" NVARCHAR(32),").append(COLUMN_PLATFORM).append(" NVARCHAR(32),").append(
                        COLUMN_DEVICE_PIN).append(" integer,").append(COLUMN_E2E_CONTROL).append(" integer,").append(
                        COLUMN_LANGUAGE).append(" text,").append(COLUMN_KNOWLEDGE_ID).append(" NVARCHAR(32),").append(
                        COLUMN_MANUAL_LANGUAGE).append(" text,").append(COLUMN_DISC_MULTI_DEVICE).append(" integer,").append(
                        COLUMN_HORIZONTAL).append(" integer,").append(COLUMN_ACCESS_MODE).append(" text,").append(COLUMN_WIFI_BGN_SWITCH).append(
                        " integer default -1,").append(COLUMN_ACCESS_DOMAIN).append(" text,").append(COLUMN_DARK_MODE).append(" text,").append(
                        COLUMN_WIFI_CAPACITY).append(" text,").append(COLUMN_SUBCATEGORY).append(" text,").append(COLUMN_NET_CONFIG_TYPE).append(
                        " text,").append(COLUMN_NOT_SHOW).append(" integer,").append(COLUMN_UITYPE).append(" NVARCHAR(32),").append(
                        COLUMN_SUPPORT_DEVICE_IFTTT).append(" integer,").append(COLUMN_CONFIG_CAPABILITY).append(" NVARCHAR(128),").append(
                        COLUMN_SUPPORT_ENCYCLOPEDIA).append(" NVARCHAR(128),").append(COLUMN_WALLET_PASS_TYPE_ID).append(" text,").append(
                        COLUMN_HOME_CENTER).append(" integer,").append(COLUMN_SKU).append(" NVARCHAR(40),").append(
                        COLUMN_GEOLOCATION_ENABLE).append(" integer,").append(COLUMN_SUPPORT_SCENE).append(" NVARCHAR(40),").append(
                        COLUMN_DEVICE_OPTION).append(" text,").append(COLUMN_SUPPORT_GROUP).append(" NVARCHAR(40),").append(
                        COLUMN_CATEGORY_LV1).append(" NVARCHAR(128),").append(COLUMN_CATEGORY_LV4).append(" NVARCHAR(64)").append(
                        ")").toString();

        // Column order in the CREATE statements differs from COLUMNS; that does not matter,
        // because inserts use ContentValues keyed by name and reads look values up by name.
        CREATE_OTHER_DEVICE_LIST_TABLE =
                new StringBuilder(STRING_CAPACITY).append("create table ").append(" IF NOT EXISTS ").append(
                        DATABASE_TABLE_OTHER).append("(").append(COLUMN_ID).append(" integer primary key autoincrement,").append(
                        COLUMN_DEVICE_ID).append(" NVARCHAR(40) not null,").append(COLUMN_DEVICE_NAME).append(" NVARCHAR(40) not null,").append(
                        COLUMN_DEVICE_NAME_ENGLISH).append(" text,").append(COLUMN_DEVICE_NAME_SPREADING).append(" text,").append(
                        COLUMN_DEVICE_NAME_SPREADING_ENGLISH).append(" text,").append(COLUMN_DEVICE_SHORT_NAME).append(" text,").append(
                        COLUMN_DEVICE_SHORT_NAME_ENGLISH).append(" text,").append(COLUMN_DEVICE_MODEL).append(" NVARCHAR(32),").append(
                        COLUMN_DEVICE_TYPE_ID).append(" NVARCHAR(4),").append(COLUMN_DEVICE_TYPE_NAME).append(" text,").append(
                        COLUMN_SUB_DEVICE_TYPE_ID).append(" NVARCHAR(4),").append(COLUMN_DEVICE_TYPE_NAME_ENGLISH).append(" text,").append(
                        COLUMN_MANUFACTURER_ID).append(" NVARCHAR(4),").append(COLUMN_MANUFACTURER_NAME).append(" text,").append(
                        COLUMN_MANUFACTURER_NAME_ENGLISH).append(" text,").append(COLUMN_ROUTER_SCORE).append(" integer,").append(
                        COLUMN_MANUFACTURER_FULL_NAME).append(" text,").append(COLUMN_MANUFACTURER_FULL_NAME_ENGLISH).append(" text,").append(
                        COLUMN_ICON).append(" NVARCHAR(32),").append(COLUMN_ICON_NEW).append(" NVARCHAR(32),").append(COLUMN_HELP_DESCRIPTION).append(
                        " NVARCHAR(64),").append(COLUMN_DESCRIPTION).append(" NVARCHAR(64),").append(COLUMN_DEVICE_VERSION_CODE).append(
                        " text,").append(COLUMN_DEVICE_SN).append(" text,").append(COLUMN_DEVICE_LOCATION_NAME).append(" text,").append(
                        COLUMN_MAC).append(" text,").append(COLUMN_STATUS).append(" integer,").append(COLUMN_RSSI).append(" integer,").append(
                        COLUMN_DEVICE_ICON).append(" NVARCHAR(32),").append(COLUMN_DEVICE_ICON_1).append(" NVARCHAR(32),").append(
                        COLUMN_PROFILE).append(" NVARCHAR(64),").append(COLUMN_PROD_ID_LIST).append(" NVARCHAR(128),").append(
                        COLUMN_SUB_PROD_ID_LIST).append(" NVARCHAR(128),").append(COLUMN_ONLINE_ICON).append(" NVARCHAR(32),").append(
                        COLUMN_OFFLINE_ICON).append(" NVARCHAR(32),").append(COLUMN_ONLINE_OFF_ICON).append(" NVARCHAR(32),").append(
                        COLUMN_CATEGORY).append(" NVARCHAR(128),").append(COLUMN_BT_DEV_INFO).append(" NVARCHAR(128),").append(
                        COLUMN_MASTER_DEVICE).append(" NVARCHAR(40),").append(COLUMN_SLAVE_DEVICE).append(" NVARCHAR(40),").append(
                        COLUMN_SUPPORT_MULTIPLE_VERSION).append(" integer,").append(COLUMN_IS_SUPPORT_SOFT_AP).append(" integer,").append(
                        COLUMN_DEVICE_SSID).append(" NVARCHAR(32),").append(COLUMN_PLATFORM).append(" NVARCHAR(32),").append(
                        COLUMN_DEVICE_PIN).append(" integer,").append(COLUMN_E2E_CONTROL).append(" integer,").append(
                        COLUMN_LANGUAGE).append(" text,").append(COLUMN_KNOWLEDGE_ID).append(" NVARCHAR(32),").append(
                        COLUMN_MANUAL_LANGUAGE).append(" text,").append(COLUMN_DISC_MULTI_DEVICE).append(" integer,").append(
                        COLUMN_HORIZONTAL).append(" integer,").append(COLUMN_ACCESS_MODE).append(" text,").append(COLUMN_WIFI_BGN_SWITCH).append(
                        " integer default -1,").append(COLUMN_ACCESS_DOMAIN).append(" text,").append(COLUMN_DARK_MODE).append(" text,").append(
                        COLUMN_WIFI_CAPACITY).append(" text, ").append(COLUMN_SUBCATEGORY).append(" text,").append(
                        COLUMN_NET_CONFIG_TYPE).append(" text,").append(COLUMN_NOT_SHOW).append(" integer,").append(COLUMN_UITYPE).append(
                        " NVARCHAR(32),").append(COLUMN_SUPPORT_DEVICE_IFTTT).append(" integer,").append(COLUMN_CONFIG_CAPABILITY).append(
                        " NVARCHAR(128),").append(COLUMN_SUPPORT_ENCYCLOPEDIA).append(" NVARCHAR(128),").append(
                        COLUMN_WALLET_PASS_TYPE_ID).append(" text,").append(COLUMN_HOME_CENTER).append(" integer,").append(
                        COLUMN_SKU).append(" NVARCHAR(40),").append(COLUMN_GEOLOCATION_ENABLE).append(" integer,").append(
                        COLUMN_SUPPORT_SCENE).append(" NVARCHAR(40),").append(COLUMN_DEVICE_OPTION).append(" text,").append(
                        COLUMN_SUPPORT_GROUP).append(" NVARCHAR(40),").append(COLUMN_CATEGORY_LV1).append(" NVARCHAR(128),").append(
                        COLUMN_CATEGORY_LV4).append(" NVARCHAR(64)").append(
                        ")").toString();
    }

    /**
     * Reads every row of the other-device table and builds a new map keyed by deviceId; the caller
     * swaps it in whole, so readers see either the old or the complete new map. When two rows
     * share a deviceId, the one converted later wins.
     */
    @NonNull
    private static ConcurrentHashMap<String, MainHelpEntity> queryOtherDeviceListFromDatabase() {
        AppDatabase database = AppGlobals.getDatabase();
        List<Map<String, Object>> listMap = database.query(DATABASE_TABLE_OTHER, COLUMNS, null, null);
        ArrayList<MainHelpEntity> list = convertDeviceListTable(listMap);
        ConcurrentHashMap<String, MainHelpEntity> sOtherList = new ConcurrentHashMap<>(10);
        for (MainHelpEntity otherHelp : list) {
            if (otherHelp == null) {
                continue;
            }
            sOtherList.put(otherHelp.getDeviceId(), otherHelp);
        }
        return sOtherList;
    }

    /**
     * Loads the full catalog table into a fresh map keyed by deviceId for init. The map is
     * complete before it is assigned, and rows with the same deviceId collapse to the one
     * converted last.
     */
    private static ConcurrentHashMap<String, MainHelpEntity> getMainHelpMap() {
        AppDatabase database = AppGlobals.getDatabase();
        List<Map<String, Object>> listMap = database.query(DATABASE_TABLE, COLUMNS, null, null);
        ArrayList<MainHelpEntity> list = convertDeviceListTable(listMap);
        ConcurrentHashMap<String, MainHelpEntity> mainHelpMap = new ConcurrentHashMap<>(10);
        for (MainHelpEntity mainHelpEntity : list) {
            if (mainHelpEntity == null) {
                continue;
            }
            mainHelpMap.put(mainHelpEntity.getDeviceId(), mainHelpEntity);
        }
        return mainHelpMap;
    }

    /**
     * Uses the net-config query first and falls back to the type-ID query only when that result is
     * null or empty, so the two result sets are never combined.
     */
    private static List<Map<String, Object>> queryInterconnectDevice(AppDatabase database) {
        List<Map<String, Object>> mapList = getInterconnectDeviceByNetConfigureType(database);
        if (mapList == null || mapList.isEmpty()) {
            LogUtil4.info(TAG, "queryInterconnectDevice by deviceType");
            mapList = getInterconnectDeviceByDeviceType(database);
        }
        return mapList;
    }

    /**
     * Builds an OR query with one placeholder per entry of typeValues. With netConfigCount of 2
     * the loop produces "select * from DeviceList where netConfigType = ?  or netConfigType = ? ",
     * and rawQuery binds the two strings in array order.
     */
    private static List<Map<String, Object>> getInterconnectDeviceByNetConfigureType(AppDatabase database) {
        StringBuilder builder = new StringBuilder();
        final int netConfigCount = 2;
        String[] typeValues = new String[netConfigCount];
        typeValues[0] = "bleRegisterAccessory";
        typeValues[1] = "bleRegisterEyeWear";
        builder.append("select * from ");
        builder.append(DATABASE_TABLE);
        builder.append(" where ");
        // The last pass leaves out " or " so the statement does not end on a dangling operator;
        // the loop count must equal the length of typeValues so placeholders and bind values line
        // up.
        for (int i = 0; i < netConfigCount; i++) {
            if (i == netConfigCount - 1) {
                builder.append(COLUMN_NET_CONFIG_TYPE);
                builder.append(" = ? ");
            } else {
                builder.append(COLUMN_NET_CONFIG_TYPE);
                builder.append(" = ? ");
                builder.append(" or ");
            }
        }
        return database.rawQuery(builder.toString(), typeValues);
    }

    /**
     * Fallback for queryInterconnectDevice, selecting rows whose deviceTypeId equals any of three
     * fixed values; the loop joins three placeholders with or, in the same way as the net-config
     * query.
     */
    private static List<Map<String, Object>> getInterconnectDeviceByDeviceType(AppDatabase database) {
        StringBuilder builder = new StringBuilder(DEFAULT_STRING_SIZE);
        final int deviceTypeCount = 3;
        String[] typeValues = new String[deviceTypeCount];
        typeValues[0] = "082";
        typeValues[1] = "0AE";
        typeValues[2] = "084";
        builder.append("select * from ");
        builder.append(DATABASE_TABLE);
        builder.append(" where ");
        for (int i = 0; i < deviceTypeCount; i++) {
            if (i == deviceTypeCount - 1) {
                builder.append(COLUMN_DEVICE_TYPE_ID);
                builder.append(" = ? ");
            } else {
                builder.append(COLUMN_DEVICE_TYPE_ID);
                builder.append(" = ? ");
                builder.append(" or ");
            }
        }
        return database.rawQuery(builder.toString(), typeValues);
    }

    /**
     * 查询蓝牙设备列表的方法
     *
     * @return DeviceLists
     */
    public static ArrayList<MainHelpEntity> getBleDeviceList() {
        // getDeviceList loads the catalog on first use, so this filter runs over cached entities
        // rather than a new query; it keeps any device with Bluetooth info plus speakers
        // recognised by isSmartSpeakerBleDevice.
        ArrayList<MainHelpEntity> deviceList = getDeviceList();
        ArrayList<MainHelpEntity> bleList = new ArrayList<>(deviceList.size());
        for (MainHelpEntity device : deviceList) {
            if (device == null) {
                continue;
            }
            // The speaker check runs only when btDevInfo is null, because && short-circuits; it
            // may look the device up again through getMainHelpEntity, which is served from the
            // cache loaded above.
            if (device.getBtDevInfo() == null && !isSmartSpeakerBleDevice(device.getDeviceId())) {
                // 没有蓝牙标识，并且也不是智能音箱，则过滤掉。
                continue;
            }
            bleList.add(device);
        }
        return bleList;
    }

    /**
     * 根据deviceId获取帮助实体对象
     *
     * @param deviceId 设备ID
     * @return 帮助实体对象
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Nullable
    public static MainHelpEntity getDeviceListTableByDeviceId(String deviceId) {
        // Delegates to getMainHelpEntity, so the lookup goes through the useful cache, then the
        // catalog cache, then a single-row query.
        return getMainHelpEntity(deviceId);
    }

    /**
     * 根据型号获取帮助实体对象
     *
     * @param deviceName 设备型号
     * @return 帮助实体对象
     */
    @Nullable
    public static MainHelpEntity getDeviceListTableByDeviceName(String deviceName) {
        // Null or empty names return null at once. The name is compared with deviceModel, not
        // deviceName, and the first equal entry in the cache's iteration order is returned;
        // ConcurrentHashMap has no fixed order, so with several matches which one comes back is
        // not defined.
        if (TextUtils.isEmpty(deviceName)) {
            return null;
        }
        for (MainHelpEntity mainHelpEntity : getDeviceList()) {
            if (mainHelpEntity == null) {
                continue;
            }
            if (StringUtils5.equalsNullSafe(mainHelpEntity.getDeviceModel(), deviceName)) {
                return mainHelpEntity;
            }
        }
        return null;
    }

    /**
     * 通过设备类型获取类型实体对象
     *
     * @param deviceTypeId 设备类型ID
     * @return 帮助实体对象
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public MainHelpEntity getDeviceListTableByDeviceTypeId(String deviceTypeId) {
        // Returns the first cached entity with this type ID, or null. Many entries can share a
        // type ID and the cache has no fixed iteration order, so callers get one of them, not a
        // particular one.
        for (MainHelpEntity mainHelpEntity : getDeviceList()) {
            if (mainHelpEntity == null) {
                continue;
            }
            if (StringUtils5.equalsNullSafe(mainHelpEntity.getDeviceTypeId(), deviceTypeId)) {
                return mainHelpEntity;
            }
        }
        return null;
    }

    /**
     * 通过厂家ID获取帮助实体对象
     *
     * @param manufacturerId 厂家ID
     * @return 帮助实体对象
     */
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public MainHelpEntity getDeviceListTableByManufacturerId(String manufacturerId) {
        // Same scan as the type-ID lookup but on manufacturerId; with several devices from one
        // manufacturer, the returned entry depends on the cache's iteration order.
        for (MainHelpEntity mainHelpEntity : getDeviceList()) {
            if (mainHelpEntity == null) {
                continue;
            }
            if (StringUtils5.equalsNullSafe(mainHelpEntity.getManufacturerId(), manufacturerId)) {
                return mainHelpEntity;
            }
        }
        return null;
    }

    /**
     * Converts one row map into a new entity and never returns null; values of an unexpected type
     * are skipped instead of converted. The part helpers and the inline blocks read separate
     * columns, so their order can change without changing the result.
     */
    private static MainHelpEntity getDeviceListTable(Map<String, Object> map) {
        MainHelpEntity mainHelpEntity = new MainHelpEntity();
        partOne(map, mainHelpEntity);
        partTwo(map, mainHelpEntity);
        // Integer columns may come back as Integer or Long, so both are accepted and narrowed with
        // intValue; a missing or NULL value leaves the entity default and is logged. For example a
        // stored -1 read as Long -1 sets wifiBgnSwitch to -1.
        Object wifiSetBgnObj = map.get(COLUMN_WIFI_BGN_SWITCH);
        if (wifiSetBgnObj instanceof Integer) {
            mainHelpEntity.setWifiBgnSwitch((Integer) wifiSetBgnObj);
        } else if (wifiSetBgnObj instanceof Long) {
            Long bngSwitch = (Long) wifiSetBgnObj;
            mainHelpEntity.setWifiBgnSwitch(bngSwitch.intValue());
        } else {
            LogUtil4.error(TAG, "map.get(COLUMN_WIFI_BGN_SWITCH) is null or other");
        }

        Object discMultiDeviceObj = map.get(COLUMN_DISC_MULTI_DEVICE);
        if (discMultiDeviceObj instanceof Integer) {
            mainHelpEntity.setDiscMultiDevice((Integer) discMultiDeviceObj);
        } else if (discMultiDeviceObj instanceof Long) {
            Long discMultiDevice = (Long) discMultiDeviceObj;
            mainHelpEntity.setDiscMultiDevice(discMultiDevice.intValue());
        } else {
            LogUtil4.error(TAG, "map.get(COLUMN_DISC_MULTI_DEVICE) is null or other");
        }

        Object horizontalObj = map.get(COLUMN_HORIZONTAL);
        if (horizontalObj instanceof Integer) {
            mainHelpEntity.setHorizontal((Integer) horizontalObj);
        } else if (horizontalObj instanceof Long) {
            Long horizontal = (Long) horizontalObj;
            mainHelpEntity.setHorizontal(horizontal.intValue());
        } else {
            LogUtil4.error(TAG, "map.get(COLUMN_HORIZONTAL) is null or other");
        }

        // These string columns are copied only when the value is a String, so a NULL cell keeps
        // the entity default rather than becoming an empty string as the toStringOrEmpty fields in
        // partOne do.
        Object accessModeObj = map.get(COLUMN_ACCESS_MODE);
        if (accessModeObj instanceof String) {
            mainHelpEntity.setAccessMode((String) accessModeObj);
        }

        Object accessDomainObj = map.get(COLUMN_ACCESS_DOMAIN);
        if (accessDomainObj instanceof String) {
            mainHelpEntity.setAccessDomain((String) accessDomainObj);
        }

        Object darkModeObj = map.get(COLUMN_DARK_MODE);
        if (darkModeObj instanceof String) {
            mainHelpEntity.setDarkMode((String) darkModeObj);
        }

        Object wifiCapacityObj = map.get(COLUMN_WIFI_CAPACITY);
        if (wifiCapacityObj instanceof String) {
            mainHelpEntity.setWifiCapacity((String) wifiCapacityObj);
        }
        // partThree accepts only Long for its integer columns, unlike the Integer-or-Long blocks
        // above, so an Integer value for homeCenter, supportDeviceIfttt or geolocationEnable is
        // not applied.
        partThree(map, mainHelpEntity);
        return mainHelpEntity;
    }

    /**
     * Reads the remaining capability columns; each setter runs only when the value has the
     * expected Java type, so rows with NULL in these columns convert without error and keep the
     * defaults.
     */
    private static void partThree(@NonNull Map<String, Object> map, @NonNull MainHelpEntity mainHelpEntity) {
        if (map.get(COLUMN_HOME_CENTER) instanceof Long) {
            mainHelpEntity.setHomeCenter(((Long) map.get(COLUMN_HOME_CENTER)).intValue());
        }

        if (map.get(COLUMN_SUPPORT_DEVICE_IFTTT) instanceof Long) {
            mainHelpEntity.setSupportDeviceIfttt(((Long) map.get(COLUMN_SUPPORT_DEVICE_IFTTT)).intValue());
        }

        if (map.get(COLUMN_SUPPORT_GROUP) instanceof String) {
            mainHelpEntity.setSupportGroup((String) map.get(COLUMN_SUPPORT_GROUP));
        }

        Object supportSceneObject = map.get(COLUMN_SUPPORT_SCENE);
        if (supportSceneObject instanceof String) {
            mainHelpEntity.setSupportScene((String) supportSceneObject);
        }

        Object configCapabilityObject = map.get(COLUMN_CONFIG_CAPABILITY);
        if (configCapabilityObject instanceof String) {
            mainHelpEntity.setConfigCapability((String) configCapabilityObject);
        }

        Object supportEncyclopediaObj = map.get(COLUMN_SUPPORT_ENCYCLOPEDIA);
        if (supportEncyclopediaObj instanceof String) {
            mainHelpEntity.setSupportEncyclopedia((String) supportEncyclopediaObj);
        }

        if (map.get(COLUMN_SKU) instanceof String) {
            mainHelpEntity.setSku((String) map.get(COLUMN_SKU));
        }

        if (map.get(COLUMN_GEOLOCATION_ENABLE) instanceof Long) {
            mainHelpEntity.setGeolocationEnable(((Long) map.get(COLUMN_GEOLOCATION_ENABLE)).intValue());
        }

        if (map.get(COLUMN_DEVICE_OPTION) instanceof String) {
            mainHelpEntity.setDeviceOption((String) map.get(COLUMN_DEVICE_OPTION));
        }
    }

    /**
     * Handles signal strength, visibility, list and icon columns and the network-related fields.
     * Its own integer fields are accepted only as Long, while the rssi and notShow helpers also
     * take Integer.
     */
    private static void partTwo(Map<String, Object> map, MainHelpEntity mainHelpEntity) {
        getRssi(map, mainHelpEntity);
        getNotShow(map, mainHelpEntity);
        setSomeMainHelpData(map, mainHelpEntity);
        Object isSupportSoftApObj = map.get(COLUMN_IS_SUPPORT_SOFT_AP);
        if (isSupportSoftApObj instanceof Long) {
            mainHelpEntity.setIsSupportSoftAp(((Long) isSupportSoftApObj).intValue());
        }

        Object deviceSsidObj = map.get(COLUMN_DEVICE_SSID);
        if (deviceSsidObj instanceof String) {
            mainHelpEntity.setDeviceSsid((String) deviceSsidObj);
        }

        Object platformObj = map.get(COLUMN_PLATFORM);
        if (platformObj instanceof String) {
            mainHelpEntity.setPlatform((String) platformObj);
        }

        Object devicePinObj = map.get(COLUMN_DEVICE_PIN);
        if (devicePinObj instanceof Long) {
            mainHelpEntity.setDevicePin(((Long) devicePinObj).intValue());
        }

        // The e2eCtrl value set here is the same column that qureySensitiveDeviceList tests
        // against SENSITIVE_DEVICE_VALUE in its own narrower query.
        Object e2eCtrlObj = map.get(COLUMN_E2E_CONTROL);
        if (e2eCtrlObj instanceof Long) {
            mainHelpEntity.setE2eCtrl(((Long) e2eCtrlObj).intValue());
        }

        Object languageObj = map.get(COLUMN_LANGUAGE);
        if (languageObj instanceof String) {
            mainHelpEntity.setLanguage((String) languageObj);
        }

        Object netConfigObj = map.get(COLUMN_NET_CONFIG_TYPE);
        if (netConfigObj instanceof String) {
            mainHelpEntity.setNetConfigType((String) netConfigObj);
        }

        Object uiTypeObj = map.get(COLUMN_UITYPE);
        if (uiTypeObj instanceof String) {
            mainHelpEntity.setUiType((String) uiTypeObj);
        }
    }

    /**
     * Copies core identity and text columns through toStringOrEmpty, then the score and status
     * integers and two optional strings. deviceSn and mac are passed through aesDecrypt because
     * initGeneralValues and initOtherGeneralValues store them encrypted.
     */
    private static void partOne(Map<String, Object> map, MainHelpEntity mainHelpEntity) {
        mainHelpEntity.setIcon(TypeConverter.toStringOrEmpty(map.get(COLUMN_ICON)));
        mainHelpEntity.setIconNew(TypeConverter.toStringOrEmpty(map.get(COLUMN_ICON_NEW)));
        mainHelpEntity.setHelpDesc(TypeConverter.toStringOrEmpty(map.get(COLUMN_HELP_DESCRIPTION)));
        mainHelpEntity.setDeviceName(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_NAME)));
        mainHelpEntity.setManufacturerId(TypeConverter.toStringOrEmpty(map.get(COLUMN_MANUFACTURER_ID)));
        mainHelpEntity.setDeviceModel(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_MODEL)));
        mainHelpEntity.setDesc(TypeConverter.toStringOrEmpty(map.get(COLUMN_DESCRIPTION)));
        mainHelpEntity.setDeviceTypeId(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_TYPE_ID)));
        mainHelpEntity.setDeviceIcon(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_ICON)));
        mainHelpEntity.setDeviceIcon1(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_ICON_1)));
        mainHelpEntity.setDeviceId(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_ID)));
        mainHelpEntity.setDeviceNameEn(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_NAME_ENGLISH)));
        mainHelpEntity.setDeviceNameSpreading(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_NAME_SPREADING)));
        mainHelpEntity.setDeviceNameSpreadingEn(
                TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_NAME_SPREADING_ENGLISH)));
        mainHelpEntity.setDeviceTypeName(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_TYPE_NAME)));
        mainHelpEntity.setDeviceTypeNameEn(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_TYPE_NAME_ENGLISH)));
        mainHelpEntity.setManufacturerName(TypeConverter.toStringOrEmpty(map.get(COLUMN_MANUFACTURER_NAME)));
        mainHelpEntity.setManufacturerNameEn(TypeConverter.toStringOrEmpty(map.get(COLUMN_MANUFACTURER_NAME_ENGLISH)));
        // Same Integer-or-Long handling as wifiBgnSwitch; for example a stored score of 85 read as
        // Long 85 becomes routerScore 85, while NULL keeps the default and logs.
        Object score = map.get(COLUMN_ROUTER_SCORE);
        if (score instanceof Integer) {
            mainHelpEntity.setRouterScore((Integer) score);
        } else if (score instanceof Long) {
            Long scoreNum = (Long) score;
            mainHelpEntity.setRouterScore(scoreNum.intValue());
        } else {
            LogUtil4.error(TAG, "map.get(COLUMN_ROUTER_SCORE) is null");
        }
        mainHelpEntity.setManufacturerFullName(TypeConverter.toStringOrEmpty(map.get(COLUMN_MANUFACTURER_FULL_NAME)));
        mainHelpEntity.setManufacturerFullNameEn(
                TypeConverter.toStringOrEmpty(map.get(COLUMN_MANUFACTURER_FULL_NAME_ENGLISH)));
        mainHelpEntity.setDeviceVersionCode(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_VERSION_CODE)));
        // The write side encrypts these two values with aesEncrypt, so decryption here restores
        // the plain serial number and MAC; the two sides must stay paired, since changing one
        // without the other breaks the round trip.
        mainHelpEntity.setDeviceSn(AesCryptUtils.aesDecrypt(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_SN))));
        mainHelpEntity.setMac(AesCryptUtils.aesDecrypt(TypeConverter.toStringOrEmpty(map.get(COLUMN_MAC))));
        mainHelpEntity.setWalletPassTypeId(TypeConverter.toStringOrEmpty(map.get(COLUMN_WALLET_PASS_TYPE_ID)));
        Object status = map.get(COLUMN_STATUS);
        if (status instanceof Integer) {
            mainHelpEntity.setStatus((Integer) status);
        } else if (status instanceof Long) {
            Long statusNum = (Long) status;
            mainHelpEntity.setStatus(statusNum.intValue());
        } else {
            LogUtil4.error(TAG, "map.get(COLUMN_STATUS) is null");
        }
        // knowledgeId and manualLanguage are set only for String values, so NULL cells keep the
        // entity defaults, unlike the toStringOrEmpty fields above.
        if (map.get(COLUMN_KNOWLEDGE_ID) instanceof String) {
            mainHelpEntity.setKnowledgeId((String) map.get(COLUMN_KNOWLEDGE_ID));
        }
        if (map.get(COLUMN_MANUAL_LANGUAGE) instanceof String) {
            mainHelpEntity.setManualLanguage((String) map.get(COLUMN_MANUAL_LANGUAGE));
        }
    }

    /**
     * Restores values the write side serialized: prodIdList and subProdIdList are JSON arrays of
     * strings and btDevInfo is a JSON object, all produced by JSON.toJSONString. Empty text skips
     * parsing and the field keeps its default; for example a stored ["A1","B2"] becomes a
     * two-element list.
     */
    private static void setSomeMainHelpData(Map<String, Object> map, MainHelpEntity mainHelpEntity) {
        mainHelpEntity.setProfile(TypeConverter.toStringOrEmpty(map.get(COLUMN_PROFILE)));
        String prodIdListStr = TypeConverter.toStringOrEmpty(map.get(COLUMN_PROD_ID_LIST));
        if (!TextUtils.isEmpty(prodIdListStr)) {
            List<String> prodIdList = FastJsonUtils2.parseList(prodIdListStr, String.class);
            mainHelpEntity.setProdIdList(prodIdList);
        }
        String subProdIdListStr = TypeConverter.toStringOrEmpty(map.get(COLUMN_SUB_PROD_ID_LIST));
        if (!TextUtils.isEmpty(subProdIdListStr)) {
            List<String> subProdIdList = FastJsonUtils2.parseList(subProdIdListStr, String.class);
            mainHelpEntity.setSubProdIds(subProdIdList);
        }
        mainHelpEntity.setDeviceShortName(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_SHORT_NAME)));
        mainHelpEntity.setDeviceShortNameEn(TypeConverter.toStringOrEmpty(map.get(COLUMN_DEVICE_SHORT_NAME_ENGLISH)));
        mainHelpEntity.setOnlineIcon(TypeConverter.toStringOrEmpty(map.get(COLUMN_ONLINE_ICON)));
        mainHelpEntity.setOfflineIcon(TypeConverter.toStringOrEmpty(map.get(COLUMN_OFFLINE_ICON)));
        mainHelpEntity.setOnlineOffIcon(TypeConverter.toStringOrEmpty(map.get(COLUMN_ONLINE_OFF_ICON)));
        mainHelpEntity.setCategory(TypeConverter.toStringOrEmpty(map.get(COLUMN_CATEGORY)));
        mainHelpEntity.setSubcategory(TypeConverter.toStringOrEmpty(map.get(COLUMN_SUBCATEGORY)));
        mainHelpEntity.setCategoryLv1(TypeConverter.toStringOrEmpty(map.get(COLUMN_CATEGORY_LV1)));
        mainHelpEntity.setCategoryLv4(TypeConverter.toStringOrEmpty(map.get(COLUMN_CATEGORY_LV4)));
        // The BtDevInfo object is set only for non-empty text; getBleDeviceList and
        // getInterconnectDeviceList treat a null btDevInfo as a device without Bluetooth info.
        String btDevInfoObj = TypeConverter.toStringOrEmpty(map.get(COLUMN_BT_DEV_INFO));
        if (!TextUtils.isEmpty(btDevInfoObj)) {
            MainHelpEntity.BtDevInfo btDevInfo =
                    FastJsonUtils2.parseObjectOfClass(btDevInfoObj, MainHelpEntity.BtDevInfo.class);
            mainHelpEntity.setBtDevInfo(btDevInfo);
        }
        mainHelpEntity.setMasterDevice(TypeConverter.toStringOrEmpty(map.get(COLUMN_MASTER_DEVICE)));
        mainHelpEntity.setSlaveDevice(TypeConverter.toStringOrEmpty(map.get(COLUMN_SLAVE_DEVICE)));

        // Only a Long value is applied here; a NULL cell leaves supportMultipleVersion at the
        // entity default.
        Object supportObj = map.get(COLUMN_SUPPORT_MULTIPLE_VERSION);
        if (supportObj instanceof Long) {
            mainHelpEntity.setSupportMultipleVersion(((Long) supportObj).intValue());
        }
        mainHelpEntity.setSubDeviceTypeId(TypeConverter.toStringOrEmpty(map.get(COLUMN_SUB_DEVICE_TYPE_ID)));
    }

    /**
     * Accepts Integer or Long for notShow and logs when the cell is NULL or of another type,
     * leaving the default in place.
     */
    private static void getNotShow(Map<String, Object> map, MainHelpEntity mainHelpEntity) {
        Object notShowObj = map.get(COLUMN_NOT_SHOW);
        if (notShowObj instanceof Integer) {
            mainHelpEntity.setNotShow((Integer) notShowObj);
        } else if (notShowObj instanceof Long) {
            Long notShow = (Long) notShowObj;
            mainHelpEntity.setNotShow(notShow.intValue());
        } else {
            LogUtil4.error(TAG, "COLUMN_NOT_SHOW is null or other");
        }
    }

    /**
     * Same Integer-or-Long narrowing for rssi; a missing value is logged and the entity keeps its
     * default.
     */
    private static void getRssi(Map<String, Object> map, MainHelpEntity mainHelpEntity) {
        Object rssiObj = map.get(COLUMN_RSSI);
        if (rssiObj instanceof Integer) {
            mainHelpEntity.setRssi((Integer) rssiObj);
        } else if (rssiObj instanceof Long) {
            Long rssi = (Long) rssiObj;
            mainHelpEntity.setRssi(rssi.intValue());
        } else {
            LogUtil4.error(TAG, "map.get(COLUMN_RSSI); is null or other");
        }
    }

    /**
     * Builds one row for either table from an entity. Several optional fields here are written
     * only when non-null, so their column stays NULL or takes its schema default in the newly
     * inserted row, while the values put without a check are always written. Keys must match the
     * CREATE statements exactly, since an unknown column name makes the insert fail.
     */
    private static ContentValues getContentValues(MainHelpEntity mainHelpEntity) {
        ContentValues values = new ContentValues();
        initGeneralValues(mainHelpEntity, values);
        // btDevInfo is stored as a JSON string so setSomeMainHelpData can parse it back into
        // MainHelpEntity.BtDevInfo.
        if (mainHelpEntity.getBtDevInfo() != null) {
            values.put(COLUMN_BT_DEV_INFO, JSON.toJSONString(mainHelpEntity.getBtDevInfo()));
        }
        if (mainHelpEntity.getMasterDevice() != null) {
            values.put(COLUMN_MASTER_DEVICE, mainHelpEntity.getMasterDevice());
        }
        if (mainHelpEntity.getSlaveDevice() != null) {
            values.put(COLUMN_SLAVE_DEVICE, mainHelpEntity.getSlaveDevice());
        }
        values.put(COLUMN_SUPPORT_MULTIPLE_VERSION, mainHelpEntity.getSupportMultipleVersion());

        values.put(COLUMN_IS_SUPPORT_SOFT_AP, mainHelpEntity.getIsSupportSoftAp());
        if (mainHelpEntity.getDeviceSsid() != null) {
            values.put(COLUMN_DEVICE_SSID, mainHelpEntity.getDeviceSsid());
        }
        if (mainHelpEntity.getPlatform() != null) {
            values.put(COLUMN_PLATFORM, mainHelpEntity.getPlatform());
        }
        values.put(COLUMN_DEVICE_PIN, mainHelpEntity.getDevicePin());
        values.put(COLUMN_E2E_CONTROL, mainHelpEntity.getE2eCtrl());
        if (mainHelpEntity.getLanguage() != null) {
            values.put(COLUMN_LANGUAGE, mainHelpEntity.getLanguage());
        }
        if (mainHelpEntity.getKnowledgeId() != null) {
            values.put(COLUMN_KNOWLEDGE_ID, mainHelpEntity.getKnowledgeId());
        }
        if (mainHelpEntity.getManualLanguage() != null) {
            values.put(COLUMN_MANUAL_LANGUAGE, mainHelpEntity.getManualLanguage());
        }
        values.put(COLUMN_DISC_MULTI_DEVICE, mainHelpEntity.getDiscMultiDevice());
        values.put(COLUMN_HORIZONTAL, mainHelpEntity.getHorizontal());
        if (mainHelpEntity.getAccessMode() != null) {
            values.put(COLUMN_ACCESS_MODE, mainHelpEntity.getAccessMode());
        }
        // -1 is skipped because the schema gives this column default -1, so the inserted row still
        // reads back as -1; any other value, such as 1, is written explicitly.
        if (mainHelpEntity.getWifiBgnSwitch() != -1) {
            values.put(COLUMN_WIFI_BGN_SWITCH, mainHelpEntity.getWifiBgnSwitch());
        }
        if (mainHelpEntity.getAccessDomain() != null) {
            values.put(COLUMN_ACCESS_DOMAIN, mainHelpEntity.getAccessDomain());
        }
        // darkMode is written even when null, which stores NULL; on read, getDeviceListTable then
        // leaves the entity field at its default.
        values.put(COLUMN_DARK_MODE, mainHelpEntity.getDarkMode());

        if (mainHelpEntity.getWifiCapacity() != null) {
            values.put(COLUMN_WIFI_CAPACITY, mainHelpEntity.getWifiCapacity());
        }
        values.put(COLUMN_NOT_SHOW, mainHelpEntity.getNotShow());
        // The remaining capability columns are filled in initNewValues, the counterpart of
        // partThree on the read side.
        initNewValues(mainHelpEntity, values);

        return values;
    }

    /**
     * Writes homeCenter, supportDeviceIfttt, supportGroup, supportScene, sku, geolocationEnable
     * and subDeviceTypeId without a check, so a null among them becomes NULL; configCapability,
     * supportEncyclopedia and deviceOption are written only when non-null.
     */
    private static void initNewValues(@NonNull MainHelpEntity mainHelpEntity, @NonNull ContentValues values) {
        values.put(COLUMN_HOME_CENTER, mainHelpEntity.getHomeCenter());
        values.put(COLUMN_SUPPORT_DEVICE_IFTTT, mainHelpEntity.getSupportDeviceIfttt());

        values.put(COLUMN_SUPPORT_GROUP, mainHelpEntity.getSupportGroup());

        values.put(COLUMN_SUPPORT_SCENE, mainHelpEntity.getSupportScene());

        if (mainHelpEntity.getConfigCapability() != null) {
            values.put(COLUMN_CONFIG_CAPABILITY, mainHelpEntity.getConfigCapability());
        }

        if (mainHelpEntity.getSupportEncyclopedia() != null) {
            values.put(COLUMN_SUPPORT_ENCYCLOPEDIA, mainHelpEntity.getSupportEncyclopedia());
        }
        values.put(COLUMN_SKU, mainHelpEntity.getSku());

        values.put(COLUMN_GEOLOCATION_ENABLE, mainHelpEntity.getGeolocationEnable());

        if (mainHelpEntity.getDeviceOption() != null) {
            values.put(COLUMN_DEVICE_OPTION, mainHelpEntity.getDeviceOption());
        }
        values.put(COLUMN_SUB_DEVICE_TYPE_ID, mainHelpEntity.getSubDeviceTypeId());
    }

    /**
     * Writes identity, naming, icon and manufacturer columns, then the location, status and
     * category columns through initOtherGeneralValues, then the JSON lists and two optional
     * strings. The serial number is encrypted before storage and partOne decrypts it on read.
     */
    private static void initGeneralValues(MainHelpEntity mainHelpEntity, ContentValues values) {
        values.put(COLUMN_DEVICE_ID, mainHelpEntity.getDeviceId());
        values.put(COLUMN_DEVICE_NAME, mainHelpEntity.getDeviceName());
        values.put(COLUMN_MANUFACTURER_ID, mainHelpEntity.getManufacturerId());
        values.put(COLUMN_DEVICE_MODEL, mainHelpEntity.getDeviceModel());
        values.put(COLUMN_DEVICE_TYPE_ID, mainHelpEntity.getDeviceTypeId());
        values.put(COLUMN_ICON, mainHelpEntity.getIcon());
        values.put(COLUMN_ICON_NEW, mainHelpEntity.getIconNew());
        values.put(COLUMN_HELP_DESCRIPTION, mainHelpEntity.getHelpDesc());
        values.put(COLUMN_DESCRIPTION, mainHelpEntity.getDesc());
        values.put(COLUMN_DEVICE_ICON, mainHelpEntity.getDeviceIcon());
        values.put(COLUMN_DEVICE_ICON_1, mainHelpEntity.getDeviceIcon1());
        values.put(COLUMN_DEVICE_NAME_ENGLISH, mainHelpEntity.getDeviceNameEn());
        values.put(COLUMN_DEVICE_NAME_SPREADING, mainHelpEntity.getDeviceNameSpreading());
        values.put(COLUMN_DEVICE_NAME_SPREADING_ENGLISH, mainHelpEntity.getDeviceNameSpreadingEn());
        values.put(COLUMN_DEVICE_SHORT_NAME, mainHelpEntity.getDeviceShortName());
        values.put(COLUMN_DEVICE_SHORT_NAME_ENGLISH, mainHelpEntity.getDeviceShortNameEn());
        values.put(COLUMN_DEVICE_TYPE_NAME, mainHelpEntity.getDeviceTypeName());
        values.put(COLUMN_DEVICE_TYPE_NAME_ENGLISH, mainHelpEntity.getDeviceTypeNameEn());
        values.put(COLUMN_MANUFACTURER_NAME, mainHelpEntity.getManufacturerName());
        values.put(COLUMN_MANUFACTURER_NAME_ENGLISH, mainHelpEntity.getManufacturerNameEn());
        values.put(COLUMN_ROUTER_SCORE, mainHelpEntity.getRouterScore());
        values.put(COLUMN_MANUFACTURER_FULL_NAME, mainHelpEntity.getManufacturerFullName());
        values.put(COLUMN_MANUFACTURER_FULL_NAME_ENGLISH, mainHelpEntity.getManufacturerFullNameEn());
        values.put(COLUMN_DESCRIPTION, mainHelpEntity.getDesc());
        values.put(COLUMN_DEVICE_VERSION_CODE, mainHelpEntity.getDeviceVersionCode());
        values.put(COLUMN_DEVICE_SN, AesCryptUtils.aesEncrypt(mainHelpEntity.getDeviceSn()));
        initOtherGeneralValues(mainHelpEntity, values);
        // Lists are stored as JSON arrays; getBridegeByProdId depends on this form, matching an ID
        // wrapped in double quotes inside the stored text.
        if (mainHelpEntity.getProdIdList() != null) {
            values.put(COLUMN_PROD_ID_LIST, JSON.toJSONString(mainHelpEntity.getProdIdList()));
        }
        if (mainHelpEntity.getSubProdIds() != null) {
            values.put(COLUMN_SUB_PROD_ID_LIST, JSON.toJSONString(mainHelpEntity.getSubProdIds()));
        }
        if (mainHelpEntity.getNetConfigType() != null) {
            values.put(COLUMN_NET_CONFIG_TYPE, mainHelpEntity.getNetConfigType());
        }
        if (mainHelpEntity.getUiType() != null) {
            values.put(COLUMN_UITYPE, mainHelpEntity.getUiType());
        }
    }

    /**
     * Location name is stored as an empty string whatever the entity holds, and the MAC is
     * encrypted like the serial number; the other columns copy entity values directly.
     */
    private static void initOtherGeneralValues(MainHelpEntity mainHelpEntity, ContentValues values) {
        values.put(COLUMN_DEVICE_LOCATION_NAME, "");
        values.put(COLUMN_MAC, AesCryptUtils.aesEncrypt(mainHelpEntity.getMac()));
        values.put(COLUMN_STATUS, mainHelpEntity.getStatus());
        values.put(COLUMN_RSSI, mainHelpEntity.getRssi());
        values.put(COLUMN_PROFILE, mainHelpEntity.getProfile());
        values.put(COLUMN_ONLINE_ICON, mainHelpEntity.getOnlineIcon());
        values.put(COLUMN_OFFLINE_ICON, mainHelpEntity.getOfflineIcon());
        values.put(COLUMN_ONLINE_OFF_ICON, mainHelpEntity.getOnlineOffIcon());
        values.put(COLUMN_CATEGORY, mainHelpEntity.getCategory());
        values.put(COLUMN_SUBCATEGORY, mainHelpEntity.getSubcategory());
        values.put(COLUMN_WALLET_PASS_TYPE_ID, mainHelpEntity.getWalletPassTypeId());
        values.put(COLUMN_CATEGORY_LV1, mainHelpEntity.getCategoryLv1());
        values.put(COLUMN_CATEGORY_LV4, mainHelpEntity.getCategoryLv4());
    }

    /**
     * 获取设备列表(设备库)
     *
     * @return 设备库实体数据
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @NonNull
    public static ArrayList<MainHelpEntity> getDeviceList() {
        // A new list is returned on each call, so callers may change it, but its elements are the
        // cached entity objects themselves; changing an entity changes what later readers of the
        // cache see.
        ArrayList<MainHelpEntity> arrayList = new ArrayList<>(10);
        // Copying under LOCK means the snapshot is taken either before or after updateCaches
        // clears and refills the map, never halfway through.
        init();
        synchronized (LOCK) {
            arrayList.addAll(sMainHelpListMap.values());
        }
        return arrayList;
    }

    /**
     * Loads the catalog from the table unless it is already loaded and non-empty. The first check
     * avoids the lock on the common path; the second, inside LOCK, stops threads that waited for
     * the lock from reading the table again. An empty table leaves the map empty, so each later
     * call repeats the query until rows exist.
     */
    private static void init() {
        if (sMainHelpListMap == null || sMainHelpListMap.isEmpty() || !sIsMapInited) {
            LogUtil4.infoWithFile(true, TAG, "initAllMainhelp");
            long start = System.currentTimeMillis();
            // 加锁，避免重复执行
            synchronized (LOCK) {
                if (sMainHelpListMap != null && !sMainHelpListMap.isEmpty() && sIsMapInited) {
                    return;
                }
                // Flags the rebuild so getMainHelpEntity does not write into the old map, whose
                // entries would be lost once the new map is assigned below.
                sIsMapIniting = true;
                // The new map replaces the field in one volatile write, so readers outside LOCK
                // see either the old map or the full new one.
                sMainHelpListMap = getMainHelpMap();
                sIsMapInited = true;
                sIsMapIniting = false;
            }
            long end = System.currentTimeMillis();
            LogUtil4.infoWithFile(true, TAG, "initAllMainhelp cost:", end - start);
        }
    }

    /**
     * 查询设备列表(设备库)，除去网关子设备
     *
     * @return 设备列表
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<MainHelpEntity> getDeviceListExceptRouter() {
        // Reads the table directly instead of the cache, so it reflects stored rows even before
        // init. The text built here is "select * from DeviceList where deviceTypeId != '051' and
        // deviceId not in (select deviceId from DeviceList where deviceId like '90__') ".
        StringBuilder builder = new StringBuilder(SQL_CAPACITY);
        builder.append("select * from ");
        builder.append(DATABASE_TABLE);
        builder.append(" where ");
        builder.append(COLUMN_DEVICE_TYPE_ID);
        // Under SQL rules a row whose deviceTypeId is NULL is excluded as well, because the
        // comparison yields NULL rather than true.
        builder.append(" != '051' and ");
        builder.append(COLUMN_DEVICE_ID).append(" not in (select ");
        builder.append(COLUMN_DEVICE_ID).append(" from ").append(DATABASE_TABLE);
        // In LIKE each underscore matches exactly one character, so the pattern matches
        // four-character IDs starting with 90, such as 90AB, but not 90ABC.
        builder.append(" where ").append(COLUMN_DEVICE_ID).append(" like '90__') ");
        AppDatabase database = AppGlobals.getDatabase();
        // A null result is passed on; convertDeviceListTable turns it into an empty list.
        List<Map<String, Object>> listMap = database.rawQuery(builder.toString(), null);
        return convertDeviceListTable(listMap);
    }

    /**
     * 通过DeviceId查询帮助实体对象
     *
     * @param deviceId 设备ID
     * @return 设备库实体数据
     */
    @Nullable
    public static MainHelpEntity getMainHelpEntity(String deviceId) {
        // Null or empty IDs return null without any lookup. This method does not call init, so
        // before the catalog is loaded it answers from the useful cache or a single-row query.
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        // The useful cache is checked first; it is filled by initUsefulMainHelp and by earlier
        // misses further down.
        if (sUseFulMainHelpListMap.containsKey(deviceId)) {
            return sUseFulMainHelpListMap.get(deviceId);
        }
        if (sMainHelpListMap.containsKey(deviceId)) {
            return sMainHelpListMap.get(deviceId);
        }
        // Miss in both caches: query the row by ID with the standard projection; if several rows
        // share the ID, only the first is used.
        AppDatabase database = AppGlobals.getDatabase();
        String[] deviceIdSelectionArgs = new String[] {deviceId};
        List<Map<String, Object>> listMap =
                database.query(DATABASE_TABLE, COLUMNS, COLUMN_DEVICE_ID + "=?", deviceIdSelectionArgs);
        if (listMap == null || listMap.size() < 1) {
            return null;
        }
        // getDeviceListTable never returns null, so the result is cached in the useful map and,
        // unless init is rebuilding, in the catalog map too, letting later lookups skip the
        // database.
        MainHelpEntity mainHelpEntity = getDeviceListTable(listMap.get(0));
        if (mainHelpEntity != null) {
            sUseFulMainHelpListMap.put(deviceId, mainHelpEntity);
            if (!sIsMapIniting) {
                sMainHelpListMap.put(deviceId, mainHelpEntity);
            }
        }
        return mainHelpEntity;
    }

    /**
     * 根据项目编号获取网关信息
     *
     * @param prodIdListParam 项目编号
     * @return 返回网关信息
     */
    @Nullable
    public MainHelpEntity getBridegeByProdId(String prodIdListParam) {
        // Input rejected by isValidParam returns null before any query; an accepted ID is bound as
        // a parameter, not concatenated into the SQL.
        if (!SecurityUtils2.isValidParam(prodIdListParam)) {
            return null;
        }
        StringBuilder builder = new StringBuilder(CAPACITY_BRIDGE);
        builder.append("select * from ");
        builder.append(DATABASE_TABLE);
        builder.append(" where ");
        builder.append(COLUMN_PROD_ID_LIST);
        builder.append(" like ?");
        // The stored list is a JSON array, so wrapping the ID in quotes and % matches it as a
        // whole element: for ab the pattern %"ab"% matches ["ab","cd"] but not ["abc"].
        String[] likeSelectionArgs = new String[] {"%\"" + prodIdListParam + "\"%"};

        AppDatabase database = AppGlobals.getDatabase();
        List<Map<String, Object>> listMap = database.rawQuery(builder.toString(), likeSelectionArgs);
        ArrayList<MainHelpEntity> mainHelpEntityList = convertDeviceListTable(listMap);
        if (mainHelpEntityList == null) {
            return null;
        }
        // Only the first matching row is returned; if several rows list the same ID, which one
        // comes first depends on the database's row order.
        MainHelpEntity mainHelpEntity = (mainHelpEntityList.size() > 0) ? mainHelpEntityList.get(0) : null;
        if (mainHelpEntity != null) {
            mainHelpEntity.toString();
        }
        return mainHelpEntity;
    }

    /**
     * 查询智能主机设备列表
     *
     * @return 设备实体对象列表
     */
    public static List<MainHelpEntity> getSmartHostList() {
        // Reads directly from the table, bypassing the cache, and returns every row with the fixed
        // type ID; an empty or null result gives an empty list.
        AppDatabase database = AppGlobals.getDatabase();
        String[] deviceTypeIdSelectionArgs = new String[] {"A0A"};
        List<Map<String, Object>> listMap =
                database.query(DATABASE_TABLE, COLUMNS, COLUMN_DEVICE_TYPE_ID + "=?", deviceTypeIdSelectionArgs);
        return convertDeviceListTable(listMap);
    }

    /**
     * 获取第三方设备列表
     *
     * @param platform 平台标识
     * @return 设备列表
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @NonNull
    public static ArrayList<MainHelpEntity> getThirdDeviceList(String platform) {
        // Null or empty platform returns an empty list without touching the database; otherwise
        // the platform is bound as a parameter and matched exactly.
        if (TextUtils.isEmpty(platform)) {
            return CommonUtils2.newEmptyArrayList();
        }
        StringBuilder builder = new StringBuilder(DEFAULT_STRING_SIZE);
        builder.append("select * from ");
        builder.append(DATABASE_TABLE);
        builder.append(" where ");
        builder.append(COLUMN_PLATFORM);
        builder.append(" = ?");
        AppDatabase database = AppGlobals.getDatabase();
        String[] platformSelectionArgs = new String[] {platform};
        List<Map<String, Object>> listMap = database.rawQuery(builder.toString(), platformSelectionArgs);
        return convertDeviceListTable(listMap);
    }

    /**
     * 删除设备库下的所有设备
     *
     * @return 删除设备数量
     */
    public int delete() {
        // Deletes all rows, then clears both entity caches under LOCK. sIsMapInited stays true,
        // but init treats an empty map as not loaded, so the next getDeviceList reads the table
        // again; the icon maps and sensitive list are left as they are.
        AppDatabase database = AppGlobals.getDatabase();
        int count = database.delete(DATABASE_TABLE, null, null);
        synchronized (LOCK) {
            sMainHelpListMap.clear();
            sUseFulMainHelpListMap.clear();
        }
        LogUtil4.warnWithFile(true, TAG, " DeviceListManager | delete() count = ", count);
        return count;
    }

    /**
     * 向表中批量插入数据
     *
     * @param serverMainHelpList 设备库列表
     * @return 插入数量
     */
    public static long insert(List<MainHelpEntity> serverMainHelpList) {
        // A null or empty list returns 0 and leaves table and caches as they were, so an empty
        // server list cannot wipe the catalog.
        if (CommonUtils2.isListEmpty(serverMainHelpList)) {
            return DEFAULT_EMPTY_NUM;
        }
        // Null entries are skipped for the database rows; updateCaches skips them as well.
        List<ContentValues> valuesList = new ArrayList<ContentValues>(serverMainHelpList.size());
        for (MainHelpEntity mainHelpEntity : serverMainHelpList) {
            if (mainHelpEntity == null) {
                continue;
            }
            valuesList.add(getContentValues(mainHelpEntity));
        }
        AppDatabase database = AppGlobals.getDatabase();
        // The caches are refilled from the given entities before the table is written, so for a
        // moment readers see the new list while the database still holds the old rows. The cached
        // objects are the caller's own entities.
        updateCaches(serverMainHelpList);
        // deleteAndInsert is given no selection, and its count is returned unchanged to the
        // caller.
        long count = database.deleteAndInsert(DATABASE_TABLE, valuesList, null, null);
        return count;
    }

    /**
     * 向表中批量插入数据,其他设备的处理
     *
     * @param serverMainHelpList 设备库列表
     * @return 插入数量
     */
    public static long insertOtherList(List<MainHelpEntity> serverMainHelpList) {
        // Same guard as insert: null or empty input returns 0 with nothing changed.
        if (CommonUtils2.isListEmpty(serverMainHelpList)) {
            return DEFAULT_EMPTY_NUM;
        }
        AppDatabase database = AppGlobals.getDatabase();
        List<ContentValues> valuesList = new ArrayList<>(serverMainHelpList.size());
        for (MainHelpEntity mainHelpEntity : serverMainHelpList) {
            if (mainHelpEntity == null) {
                continue;
            }
            valuesList.add(getContentValues(mainHelpEntity));
        }
        // Unlike insert, no cache is filled from the entities; clearing sIsOtherInit under LOCK
        // makes the next reader reload from the rows just written.
        long count = database.deleteAndInsert(DATABASE_TABLE_OTHER, valuesList, null, null);
        synchronized (LOCK) {
            sIsOtherInit = false;
        }
        return count;
    }

    /**
     * 获取带有蓝牙互联信息的设备列表
     *
     * @return 返回指定的设备列表
     */
    public static ArrayList<MainHelpEntity> getInterconnectDeviceList() {
        // Filters the cached catalog; a device qualifies only with btDevInfo present, a non-null
        // name regex, and non-empty UUID and bond-name regexes.
        ArrayList<MainHelpEntity> allDeviceList = getDeviceList();
        ArrayList<MainHelpEntity> iotDeviceList = new ArrayList<>(10);
        for (MainHelpEntity mainHelpEntity : allDeviceList) {
            if (mainHelpEntity == null) {
                continue;
            }
            if (mainHelpEntity.getBtDevInfo() == null) {
                continue;
            }
            // The name regex is only null-checked, so an empty string passes, while the other two
            // regexes must be non-empty.
            if (mainHelpEntity.getBtDevInfo().getBtDevNameReg() == null
                || TextUtils.isEmpty(mainHelpEntity.getBtDevInfo().getBtUuidRegex())
                || TextUtils.isEmpty(mainHelpEntity.getBtDevInfo().getBtBondNameRegex())) {
                continue;
            }
            iotDeviceList.add(mainHelpEntity);
        }
        return iotDeviceList;
    }

    /**
     * 查询其他设备列表
     *
     * @return 返回设备列表
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<MainHelpEntity> getOtherDeviceList() {
        // Returns a fresh list holding the cached entity objects, as getDeviceList does.
        ArrayList<MainHelpEntity> arrayList = new ArrayList<>(10);
        synchronized (LOCK) {
            // Loaded from the database on first use, and again after insertOtherList or
            // deleteOtherList has changed the table.
            if (!sIsOtherInit) {
                sOtherHelpListMap = queryOtherDeviceListFromDatabase();
                sIsOtherInit = true;
                LogUtil4.infoWithFile(true, TAG, "otherDevice init finish");
            }
            // The copy is made while still holding LOCK, so it cannot mix with a reload started by
            // another thread.
            arrayList.addAll(sOtherHelpListMap.values());
        }
        return arrayList;
    }

    /**
     * 删除其他设备列表。
     *
     * @return 返回删除设备数量
     */
    public static int deleteOtherList() {
        // Only the flag is reset; the old map stays in sOtherHelpListMap until the next
        // getOtherDeviceList replaces it with the contents of the cleared table.
        AppDatabase database = AppGlobals.getDatabase();
        int count = database.delete(DATABASE_TABLE_OTHER, null, null);
        synchronized (LOCK) {
            sIsOtherInit = false;
        }
        return count;
    }

    /**
     * 查询海外常用设备
     *
     * @return 返回指定的设备
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<MainHelpEntity> getOverseaCommonDeviceList() {
        // A null database yields an empty list; this is the only method here that checks for it.
        AppDatabase database = AppGlobals.getDatabase();
        if (database == null) {
            return new ArrayList<>(0);
        }
        StringBuilder builder = new StringBuilder(DEFAULT_STRING_SIZE);
        // Seven type IDs joined with or; the loop must run exactly deviceTypeLength times so the
        // placeholder count equals the array length.
        final int deviceTypeLength = 7;
        String[] typeValues = new String[deviceTypeLength];
        typeValues[0] = "001";
        typeValues[1] = "061";
        typeValues[2] = "002";
        typeValues[3] = "00A";
        typeValues[4] = "046";
        typeValues[5] = "073";
        typeValues[6] = "09C";
        builder.append("select * from ");
        builder.append(DATABASE_TABLE);
        builder.append(" where ");
        for (int i = 0; i < deviceTypeLength; i++) {
            if (i == deviceTypeLength - 1) {
                builder.append(COLUMN_DEVICE_TYPE_ID);
                builder.append(" = ? ");
            } else {
                builder.append(COLUMN_DEVICE_TYPE_ID);
                builder.append(" = ? ");
                builder.append(" or ");
            }
        }
        List<Map<String, Object>> listMap = database.rawQuery(builder.toString(), typeValues);
        // Rows from queryInterconnectDevice are appended to the type-ID rows before conversion;
        // the two lists are joined as they are, so a row matching both queries appears in both
        // parts.
        listMap.addAll(queryInterconnectDevice(database));
        return convertDeviceListTable(listMap);
    }

    /**
     * Turns row maps into entities in row order. Null or empty input returns a new empty list, and
     * null rows are skipped, so the result can be shorter than the input.
     */
    private static ArrayList<MainHelpEntity> convertDeviceListTable(List<Map<String, Object>> typeValues) {
        if (CommonUtils2.isListEmpty(typeValues)) {
            return CommonUtils2.newEmptyArrayList();
        }
        ArrayList<MainHelpEntity> mainHelpEntityList = new ArrayList<>(typeValues.size());
        for (Map<String, Object> stringObjectMap : typeValues) {
            if (stringObjectMap == null) {
                continue;
            }
            MainHelpEntity mainHelpEntity = getDeviceListTable(stringObjectMap);
            mainHelpEntityList.add(mainHelpEntity);
        }
        return mainHelpEntityList;
    }

    /**
     * 更新设备库缓存，若要更新图标缓存请使用{@link #reloadIconMapCache}
     *
     * @param list 设备列表
     */
    private static void updateCaches(List<MainHelpEntity> list) {
        // Null or empty input leaves every cache untouched; otherwise both entity caches are
        // emptied and refilled within one LOCK hold, so getDeviceList never copies a half-filled
        // map.
        if (list == null || list.isEmpty()) {
            return;
        }
        synchronized (LOCK) {
            if (sMainHelpListMap != null) {
                sMainHelpListMap.clear();
            }
            sUseFulMainHelpListMap.clear();
            // sIsMapInited is not changed here; if it was still false, the next getDeviceList
            // replaces this refilled map with one read from the table.
            for (MainHelpEntity entity : list) {
                setDeviceIconMap(entity);
            }
        }
    }

    /**
     * Entities without a deviceId are not cached at all. For the rest, each icon map is updated
     * only if it has already been built, and only with a non-empty icon, so an older entry for the
     * same ID stays when the new icon is empty.
     */
    private static void setDeviceIconMap(MainHelpEntity entity) {
        if (entity == null) {
            return;
        }
        if (TextUtils.isEmpty(entity.getDeviceId())) {
            return;
        }
        sMainHelpListMap.put(entity.getDeviceId(), entity);
        if (sCommonIconMap != null) {
            String commonIcon = getCommonIcon(entity);
            if (!TextUtils.isEmpty(commonIcon)) {
                sCommonIconMap.put(entity.getDeviceId(), commonIcon);
            }
        }
        if (sDeviceBigIconMap != null) {
            String deviceBigIcon = entity.getDeviceIcon();
            if (!TextUtils.isEmpty(deviceBigIcon)) {
                sDeviceBigIconMap.put(entity.getDeviceId(), deviceBigIcon);
            }
        }
    }

    /**
     * 获取查询常用设备的小图标
     *
     * @param deviceId 设备ID
     * @return 常用设备的小图标
     */
    public static String getCommonIcon(String deviceId) {
        // An unknown ID gives an empty string; the lookup may query the database and cache the
        // entity on the way.
        return getCommonIcon(getMainHelpEntity(deviceId));
    }

    /**
     * Exact match against ROUTER_DEVICE_LIST; null or empty IDs are never treated as routers.
     */
    private static boolean isRouter(String deviceId) {
        return !TextUtils.isEmpty(deviceId) && ROUTER_DEVICE_LIST.contains(deviceId);
    }

    /**
     * Picks the icon in priority order: for IDs in ROUTER_DEVICE_LIST with a non-empty online icon
     * that icon, otherwise icon, then iconNew, else an empty string. For example a router entry
     * with onlineIcon on.png and icon a.png gives on.png; a non-router with empty icon and iconNew
     * b.png gives b.png.
     */
    private static String getCommonIcon(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return "";
        }
        String deviceId = mainHelpEntity.getDeviceId();
        String icon = mainHelpEntity.getIcon();
        String newIcon = mainHelpEntity.getIconNew();
        String onLineIcon = mainHelpEntity.getOnlineIcon();

        if (isRouter(deviceId) && !TextUtils.isEmpty(onLineIcon)) {
            // 路由器类型，特殊设备使用online 图标
            return onLineIcon;
        }
        if (!TextUtils.isEmpty(icon)) {
            // 使用icon 字段
            return icon;
        }
        if (!TextUtils.isEmpty(newIcon)) {
            // 使用icon new 字段
            return newIcon;
        }
        return "";
    }

    /**
     * 获取设备大图映射
     *
     * @return 设备大图映射
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static Map<String, String> getDeviceBigIconMap() {
        // Fast path without the lock. An empty map counts as unbuilt, so with an empty catalog the
        // map is regenerated on every call; the returned map is the shared cache itself, not a
        // copy.
        if (sDeviceBigIconMap != null && !sDeviceBigIconMap.isEmpty()) {
            return sDeviceBigIconMap;
        }
        synchronized (LOCK) {
            if (sDeviceBigIconMap == null || sDeviceBigIconMap.isEmpty()) {
                // Copied into a ConcurrentHashMap so later puts from updateCaches and reads by
                // callers can run at the same time.
                sDeviceBigIconMap = new ConcurrentHashMap<>(generateDeviceBigIconMap());
            }
        }
        return sDeviceBigIconMap;
    }

    /**
     * Called while LOCK is held; getDeviceList takes LOCK again, which Java allows for the same
     * thread. Pairs with an empty ID or empty icon are skipped, so every entry holds a usable
     * icon.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @NonNull
    private static Map<String, String> generateDeviceBigIconMap() {
        List<MainHelpEntity> deviceList = getDeviceList();
        if (CommonUtils2.isListEmpty(deviceList)) {
            return CommonUtils2.newHashMap();
        }
        Map<String, String> deviceBigIconMap = CommonUtils2.newHashMap();

        for (MainHelpEntity mainHelpEntity : deviceList) {
            if (mainHelpEntity == null) {
                continue;
            }

            String deviceId = mainHelpEntity.getDeviceId();
            String deviceBigIcon = mainHelpEntity.getDeviceIcon();

            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceBigIcon)) {
                continue;
            }
            deviceBigIconMap.put(deviceId, deviceBigIcon);
        }
        return deviceBigIconMap;
    }

    /**
     * 根据deviceId获取大图
     *
     * @param deviceId 设备id
     * @return 大图
     */
    public static String getDeviceBigIcon(String deviceId) {
        // Resolves the entity through getMainHelpEntity rather than the big-icon map, so it works
        // even when that map was never built.
        return getDeviceBigIcon(getMainHelpEntity(deviceId));
    }

    /**
     * Returns deviceIcon, or an empty string when the entity is null or its ID or icon is empty.
     */
    private static String getDeviceBigIcon(MainHelpEntity mainHelpEntity) {
        String empty = "";
        if (mainHelpEntity == null) {
            return empty;
        }
        String deviceId = mainHelpEntity.getDeviceId();
        String deviceBigIcon = mainHelpEntity.getDeviceIcon();

        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceBigIcon)) {
            return empty;
        }
        return deviceBigIcon;
    }

    /**
     * 获取设备常用图标映射
     *
     * @return Map<String, String> 设备ID与常用图标
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static Map<String, String> getDeviceCommonIconMap() {
        // Same double-checked pattern as getDeviceBigIconMap, but the generated map is stored as
        // it is, without a ConcurrentHashMap copy, and it can hold entries with empty icons.
        if (sCommonIconMap != null && !sCommonIconMap.isEmpty()) {
            return sCommonIconMap;
        }
        synchronized (LOCK) {
            if (sCommonIconMap == null || sCommonIconMap.isEmpty()) {
                sCommonIconMap = generateDeviceCommonIconMap();
            }
        }
        return sCommonIconMap;
    }

    /**
     * 刷新常用设备图标
     */
    public static void reloadIconMapCache() {
        // Rebuilds only the common icon map from the current catalog; the big-icon map is not
        // refreshed here.
        synchronized (LOCK) {
            sCommonIconMap = generateDeviceCommonIconMap();
        }
    }

    /**
     * Maps every cached device with a non-empty ID to getCommonIcon, empty results included, so a
     * key with an empty value means the device exists but has no icon to show.
     */
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private static Map<String, String> generateDeviceCommonIconMap() {
        List<MainHelpEntity> deviceList = getDeviceList();
        if (CommonUtils2.isListEmpty(deviceList)) {
            return CommonUtils2.newHashMap();
        }
        Map<String, String> commonIconMap = new HashMap<>(deviceList.size());
        for (MainHelpEntity mainHelpEntity : deviceList) {
            if (mainHelpEntity == null) {
                continue;
            }
            if (TextUtils.isEmpty(mainHelpEntity.getDeviceId())) {
                continue;
            }
            commonIconMap.put(mainHelpEntity.getDeviceId(), getCommonIcon(mainHelpEntity));
        }
        return commonIconMap;
    }

    /**
     * 获取敏感设备列表
     *
     * @return List<String> 敏感设备列表
     */
    public static List<String> getSensitiveDevices() {
        // An empty list is treated as not loaded, so when no device is sensitive each call queries
        // the database again; the list returned is the shared one.
        if (CommonUtils2.isListEmpty(sSensitiveDevices)) {
            qureySensitiveDeviceList();
        }
        return sSensitiveDevices;
    }

    /**
     * Reads deviceId and e2eCtrl for all rows, keeps the IDs whose e2eCtrl equals
     * SENSITIVE_DEVICE_VALUE, and publishes them as a new list; rows with any other value or NULL
     * are left out.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static void qureySensitiveDeviceList() {
        LogUtil4.infoWithFile(true, TAG, "start qureySensitiveDeviceList");
        ArrayList<String> devicesList = new ArrayList<String>(10);
        AppDatabase database = AppGlobals.getDatabase();

        List<Map<String, Object>> listMap =
                database.query(DATABASE_TABLE, SENSITIVE_QUERY_DATAS, null, null, null);

        for (Map<String, Object> stringObjectMap : listMap) {
            if (stringObjectMap == null || stringObjectMap.size() == 0) {
                continue;
            }
            // String.valueOf turns a missing ID into the text "null" rather than null; the schema
            // declares deviceId not null, so stored rows carry a value.
            String deviceId = String.valueOf(stringObjectMap.get(COLUMN_DEVICE_ID));
            Long e2eCtrl = TypeConverter.castTo(stringObjectMap.get(COLUMN_E2E_CONTROL), Long.class);
            // A null from castTo or any number other than SENSITIVE_DEVICE_VALUE leaves the device
            // out.
            if (e2eCtrl != null && e2eCtrl.intValue() == SENSITIVE_DEVICE_VALUE) {
                devicesList.add(deviceId);
            }
        }

        // The new list replaces the existing one and is not modified after it is published.
        synchronized (SENSITIVE_LOCK) {
            sSensitiveDevices = devicesList;
        }
        sSensitiveDevices.size();
    }

    /**
     * 判断是否为敏感设备，敏感设备列表为空时先查询
     *
     * @param deviceId 设备Id
     * @return 敏感设备为ture不是敏感设备为false
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static boolean isSensitiveDevice(String deviceId) {
        // Null or empty IDs are never sensitive and do not trigger a query.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // As in getSensitiveDevices, an empty list triggers a new query before the lookup.
        if (CommonUtils2.isListEmpty(sSensitiveDevices)) {
            qureySensitiveDeviceList();
        }
        return sSensitiveDevices.contains(deviceId);
    }

    /**
     * The fixed-ID check runs first and needs no lookup; the catalog lookup runs only when it
     * fails.
     */
    private static boolean isSmartSpeakerBleDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        return isThirdSpeakerBleDevice(deviceId) || isHwSpeakerBleDevice(deviceId);
    }

    /**
     * A missing entry or one whose categoryLv1 equals CATEGORY_NOT_SHOW is not a speaker;
     * otherwise ProductUtils decides from the type and manufacturer IDs.
     */
    private static boolean isHwSpeakerBleDevice(String deviceId) {
        MainHelpEntity mainHelpEntity = getDeviceListTableByDeviceId(deviceId);
        if (mainHelpEntity == null || TextUtils.equals(CATEGORY_NOT_SHOW, mainHelpEntity.getCategoryLv1())) {
            return false;
        }
        return ProductUtils.isSmartSpeaker(mainHelpEntity.getDeviceTypeId(), mainHelpEntity.getManufacturerId());
    }

    /**
     * Exact match against two fixed device IDs; TextUtils.equals returns false for a null ID.
     */
    private static boolean isThirdSpeakerBleDevice(String deviceId) {
        return TextUtils.equals("186J", deviceId) || TextUtils.equals("110E", deviceId);
    }

    /**
     * 查询过滤后的数据到缓存中
     */
    public static void initUsefulMainHelp() {
        // Prefills the useful cache from QUERY_USEFUL_TABLE_SQL without taking LOCK and without
        // clearing existing entries, so it only adds or overwrites by deviceId. A null query
        // result returns right after logging the query time.
        long start = System.currentTimeMillis();
        AppDatabase database = AppGlobals.getDatabase();
        List<Map<String, Object>> query = database.rawQuery(QUERY_USEFUL_TABLE_SQL, null);
        long end = System.currentTimeMillis();
        LogUtil4.infoWithFile(true, TAG, "initUsefulMainHelp query cost:", end - start);
        if (query == null) {
            return;
        }
        List<MainHelpEntity> list = convertDeviceListTable(query);
        int size = list.size();

        for (MainHelpEntity entity : list) {
            if (entity == null) {
                continue;
            }
            // Entries put here are served first by getMainHelpEntity; updateCaches and delete
            // clear them.
            sUseFulMainHelpListMap.put(entity.getDeviceId(), entity);
        }
        long end1 = System.currentTimeMillis();
        LogUtil4.infoWithFile(true, TAG, "initUsefulMainHelp size:", size, " cost:", end1 - start);
    }
}
