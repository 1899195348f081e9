/*
 * Builds the router capability query for the device-capacity endpoint and turns its JSON reply
 * into a GlobalModuleSwitchIoEntityModel. makeResponseEntity reads errorCode first. Only on
 * success does it copy the HardwareCapability, SoftwareCapability and modcap objects into integer
 * maps on the model, and then derive the WLAN mode flags from modcap. The string constants are the
 * keys that the model's support checks look up in those maps. Several constants share a value, so
 * the map a key is read from decides what it refers to.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import android.text.TextUtils;

import cafebabe.LogUtil;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.homeskill.network.card.router.utils.NumberParser;

import java.util.Map;

/**
 * 获取路由器能力
 */
public class GlobalModuleSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8648345224978430788L;

    /**
     * Holds "0", as KEY_USB does; KEY_WIFI and KEY_WIFI_SET share "1", and KEY_WIFI_5G and
     * KEY_GUEST_NETWORK share "2". Looked up in the same map, such a pair returns the same entry.
     */
    public static final String KEY_WIZARD = "0";

    /**
     * 无线
     */
    public static final String KEY_WIFI = "1";

    /**
     * 支持5G配置
     */
    public static final String KEY_WIFI_5G = "2";

    /**
     * wifi set
     */
    public static final String KEY_WIFI_SET = "1";

    /**
     * 广域网速率
     */
    public static final String KEY_WAN_RATE = "19";

    public static final String KEY_WLAN_TIME_SWITCH_ALONE = "124";

    public static final String KEY_CONNECT_WAN_DETECT = "105";

    /**
     * 自动升级
     */
    public static final String KEY_AUTO_UP_GRADE = "45";

    /**
     * 一键升级
     */
    public static final String KEY_ONE_BUTTON_UPGRADE = "42";

    /**
     * WLAN连接
     */
    public static final String KEY_WLAN_CONN = "23";

    public static final String KEY_SAME_CIPHER = "30";

    public static final String KEY_SPEED_LIMIT = "36";

    /**
     * 远程下载
     */
    public static final String KEY_REMOTE_DOWNLOAD = "28";

    public static final String KEY_MEDIA_SHARE = "31";

    public static final String KEY_UNBIND_THUNDER = "33";

    /**
     * sdcard文件管理
     */
    public static final String KEY_SDCARD_FILE_MANAGE = "37";

    public static final String KEY_HOTA = "10";

    public static final String KEY_CHILD_THIRD_VERSION = "96";

    public static final String KEY_XUNYOU_ACCELERATE_PLUGIN = "102";

    /**
     * Same value "11" as KEY_HDMI, so the two constants are interchangeable as map keys.
     */
    public static final String KEY_MCONTROL = "11";

    /**
     * iptv
     */
    public static final String KEY_SUPPORT_IPTV = "122";

    /**
     * wifi 6 测速
     */
    public static final String WIFI6_SPEED_TEST = "107";

    /**
     * 绿色隧道
     */
    public static final String KEY_GREEN_TUNNEL = "74";

    public static final String KEY_SUPPORT_WIZARD_OPTIMIZATION = "120";

    /**
     * 是否支持GDPR开关
     */
    public static final String KEY_GDPR_SWITCH = "65";

    /**
     * 是否支持修改管理员密码
     */
    public static final String IS_SUPPORT_MODIFY_LOGIN_CIPHER = "109";

    public static final String KEY_GUIDE_WIFI_MODE_SETTING = "64";

    /**
     * IPV6
     */
    public static final String KEY_IPV6 = "66";

    public static final String KEY_CHILD_GROWTH_PLAN = "89";

    /**
     * 支持DNS域名预解析
     */
    public static final String DNS_DOMAIN_NAME_PRESET_RESOLUTION = "108";

    /**
     * 能力获取成功
     */
    private final static int SUCCESS_CODE = 0;

    /**
     * Medusa平台WIFI信道优化
     */
    public static final String MEDUSA_WIFI_CHANNEL = "125";

    public static final String SPEED_TEST = "86";

    public static final String ROUTER_SUPPORT_CFG = "92";

    /**
     * 是否new request
     */
    public static final String DEVICE_NEW_REQUEST = "82";

    /**
     * 双密码
     */
    public static final String KEY_DOUBLE_PASS = "62";

    public static final String KEY_SMALL_PLUGIN = "93";

    public static final String KEY_NET_PORT_RATIO= "90";

    public static final String DEVICE_MODE_CHANGE_INFO = "81";

    /**
     * 是否支持路由器新配置
     */
    public static final String ROUTER_SUPPORT_NEW_CFG = "104";

    public static final String KEY_SUPPORT_TR069 = "100";

    /**
     * 防火墙
     */
    public static final String KEY_FIREWALL = "99";

    public static final String KEY_GUEST_NETWORK_LIMIT = "98";

    /**
     * 是否支持微信公众号配置
     */
    public static final String KEY_WEIXIN_OFFICIAL = "97";

    public static final String KEY_BETA_PLAN = "126";

    public static final String KEY_SUPPORT_SYNCHRONIZE_LOGIN_CIPHER = "103";

    public static final String KEY_SECURE_SETTING = "71";

    public static final String KEY_RESTORE_STATE_SWITCH = "55";

    /**
     * 移动游戏加速
     */
    public static final String KEY_MOBILE_GAME_SPEED_UP = "77";

    public static final String KEY_WIFI_ROAM_SWITCH = "73";

    /**
     * 指示灯颜色控制
     */
    public static final String KEY_LED_COLOR = "72";

    public static final String KEY_TGP_GAME_SWITCH = "50";

    public static final String KEY_USB_MODE_CHANGE = "75";

    public static final String KEY_SUPPORT_HIDE_WIFI_SWITCH = "127";

    public static final String KEY_SUPPORT_SMART_STORAGE = "128";

    /**
     * Read from the software capability map by isSupportSuitsManager, where only a present value
     * above zero means supported.
     */
    public static final String SUPPORT_SUITS_MANAGER = "129";

    /**
     * 是否支持在线课程云加速
     */
    public static final String KEY_ONLINE_COURSE_ACCELERATE = "95";

    public static final String KEY_NET_CONTROL = "114";

    /**
     * WAN侧LAN口自适应开关
     */
    public static final String KEY_WAN_LAN_SELF_ADAPTION = "63";

    public static final String DEVICE_AUTH_MODE = "83";

    public static final String KEY_PLUGIN = "57";

    public static final String KEY_QOS = "16";

    public static final String KEY_LOGIN_BREAK_COUNT = "60";

    public static final String KEY_SECURITY_SWITCH = "56";

    public static final String KEY_SCARM_LOGIN_SWITCH = "52";

    public static final String KEY_WIFI_POWER = "14";

    /**
     * 访客网络
     */
    public static final String KEY_GUEST_NETWORK = "2";

    /**
     * 是否支持远程升级
     */
    public static final String KEY_REMOTE_UPDATE = "59";

    public static final String KEY_USER_IMPROVE_SWITCH = "54";

    public static final String KEY_SHOPASSIST = "29";

    /**
     * wifi延伸开关
     */
    public static final String KEY_WIFI_EXTENDER_SWITCH = "53";

    public static final String KEY_PASS_ENCODE = "34";

    /**
     * 路由器帮助
     */
    public static final String KEY_HELP = "9";

    public static final String KEY_ANDROID_APP_MNG = "12";

    /**
     * hdmi显示开关
     */
    public static final String KEY_HDMI = "11";

    public static final String KEY_WAN_LEARN_CONFIG_SWITCH = "51";

    /**
     * Shares "5" with KEY_VOICE. The same pairing happens for "3" (KEY_ETH, KEY_POWER_SAVE), "6"
     * (KEY_FILE_MANAGER, KEY_DECT), "7" (KEY_RESET_BTN, KEY_RUMATE), "8" (KEY_WLAN_BTN,
     * KEY_RUMATE_STATUS) and "9" (KEY_HELP, KEY_WPS_BTN), so one capability map holds a single
     * entry for each such pair.
     */
    public static final String KEY_PARENTAL_CONTROL = "5";

    public static final String KEY_SMART_ROUTER = "49";

    public static final String KEY_USB = "0";

    public static final String KEY_CLOUD = "13";

    public static final String KEY_WLAN_BTN = "8";

    public static final String KEY_BASE64_RSA_ENCRYPT = "39";

    /**
     * ACELITE使能
     */
    public static final String KEY_ACELITE = "130";

    /**
     * 周报配置开关
     */
    public static final String KEY_WEEKLY_REPORT = "47";

    public static final String KEY_SPEED_TEST = "48";

    public static final String KEY_RESET_BTN = "7";

    public static final String KEY_RUMATE = "7";

    public static final String KEY_FILE_MANAGER = "6";

    public static final String KEY_DISK_MANAGE = "17";

    public static final String KEY_DSL = "4";

    /**
     * WPS按钮
     */
    public static final String KEY_WPS_BUTTON = "18";

    /**
     * 向导一根线自动组网搜索AWIFI
     */
    public static final String KEY_GUIDE_ONE_LINE_SUPPORT_AWIFI = "70";

    public static final String KEY_SUPPORT_HOSTINFO_ZIP = "76";

    public static final String KEY_SUPPORT_WIFI_CIPHER_PROTECT = "131";

    /**
     * WIFI混合组网
     */
    public static final String KEY_SUPPORT_WIFI_HYBRID_TOPOLOGY = "132";

    public static final String KEY_RUMATE_STATUS = "8";

    /**
     * Read by isSupportWifiChannelDetect from the software map, where a missing key gives false.
     */
    public static final String KEY_WIFI_CHANNAL = "15";

    public static final String KEY_ACTIVE_REPORTING = "41";

    /**
     * smart diagnose v2
     */
    public static final String KEY_SMART_DIAGNOSE_V2 = "123";

    public static final String KEY_WPS_BTN = "9";

    /**
     * SDCARD的卸载
     */
    public static final String KEY_SDCARD_UNINSTALL = "44";

    public static final String KEY_FIRST_MODIFY_CIPHER_INFO = "40";

    public static final String KEY_SMART_DIAGNOSE = "116";

    public static final String KEY_SECOND_ACCPUNT_REMOTE_ACCESS = "101";

    public static final String KEY_MULTI_GET = "22";

    public static final String KEY_GUIDE_SUPPORT_PPPOE_HTTP_DETECT = "69";

    public static final String KEY_GUIDE_ONE_LINE_OLD_ROUTER_LEARN = "67";

    public static final String KEY_LAN_RATE = "20";

    public static final String KEY_TOPOLOGY_ENABLE = "27";

    public static final String KEY_DECT = "6";

    public static final String KEY_WIFI_TIME = "32";

    public static final String GUIDE_SPEED_TEST = "110";

    /**
     * 穿墙王
     */
    public static final String KEY_THOUGH_WALL = "26";

    /**
     * DS LITE
     */
    public static final String SUPPORT_NETWORK_DS_LITE = "133";

    public static final String BACKUP_PART_ENCRYPT = "111";

    public static final String CONNECT_TYPE_UNIFY = "113";

    public static final String DEVICE_MODE_SWITCH = "88";

    public static final String INDEX_SUPPORT_FIND_PANEL = "121";

    public static final String KEY_ETH = "3";

    public static final String KEY_PARENT_CONTROL = "61";

    public static final String KEY_POWER_SAVE = "3";

    public static final String KEY_SCRAM_LOGIN_HW_ACCOUNT = "58";

    public static final String KEY_SMART_HOME = "25";

    public static final String KEY_SMART_QOS = "106";

    public static final String KEY_SUPPORT_THIRD_VENDOR_NAME = "202";

    public static final String KEY_VOICE = "5";

    public static final String ROUTER_CIPHER = "112";

    /**
     * Log tag for the ClassCastException report in makeResponseEntity.
     */
    private static final String TAG = "GlobalModuleSwitchBuilder";

    /**
     * 构造方法
     */
    public GlobalModuleSwitchBuilder() {
        // Sets the path inherited from BaseBuilder; every instance queries this same endpoint, and
        // the caller supplies no parameters.
        mUri = "/api/system/devcapacity";
    }

    @Override
    public String makeRequestStream() {
        // The capability query sends no content of its own, so the request stream is an empty
        // string.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // Created up front so that every return path, early or not, hands back a non-null model.
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = new GlobalModuleSwitchIoEntityModel();
        // A null or empty reply returns before any error code is set and with all maps null. As a
        // result, isSupport later answers false and isSupportWifiExtender answers true.
        if (TextUtils.isEmpty(response)) {
            return globalModuleSwitchIoEntityModel;
        }

        try {
            Map<String, Object> jQuery = JsonParser.parseResponse(response);

            Object errorCode = jQuery.get("errorCode");
            // The reply's errorCode goes through NumberParser and is stored before it is checked,
            // so callers see the device's code even on failure.
            int parseObjectNum = NumberParser.parseObjectNum(errorCode);
            globalModuleSwitchIoEntityModel.setErrorCode(parseObjectNum);
            // Any code other than 0 stops here with all three capability maps still null. For
            // example, errorCode 1 gives a model whose isSupport returns false for every key.
            if (parseObjectNum != SUCCESS_CODE) {
                return globalModuleSwitchIoEntityModel;
            }
            // The three capability objects are converted independently. A key absent from the
            // reply comes back from Map.get as null and is passed to convertToMapInteger as such.
            Object hardwareCapabilityObj = jQuery.get("HardwareCapability");
            Map<String, Integer> hardwareCapabilityJson = ObjectConvertUtil.convertToMapInteger(hardwareCapabilityObj);
            globalModuleSwitchIoEntityModel.setHardwareCapability(hardwareCapabilityJson);

            Object softwareCapabilityObj = jQuery.get("SoftwareCapability");
            Map<String, Integer> softwareCapabilityJson = ObjectConvertUtil.convertToMapInteger(softwareCapabilityObj);
            globalModuleSwitchIoEntityModel.setSoftwareCapability(softwareCapabilityJson);

            Object modCapObj = jQuery.get("modcap");
            Map<String, Integer> modCapJson = ObjectConvertUtil.convertToMapInteger(modCapObj);
            globalModuleSwitchIoEntityModel.setModCap(modCapJson);
            // The WLAN mode flags are derived only when modcap produced a map, because
            // setWlanModelCapModel calls get on it directly. Otherwise getModelCapFormCap keeps
            // returning null.
            if (globalModuleSwitchIoEntityModel.getModCap() != null) {
                globalModuleSwitchIoEntityModel.setWlanModelCapModel(globalModuleSwitchIoEntityModel.getModCap());
            }
        } catch (ClassCastException e) {
            // A failed cast is logged and swallowed. Maps set before it stay on the model, later
            // ones stay null, and the partly filled model is still returned.
            LogUtil.error(TAG, "ClassCastException");
        }

        return globalModuleSwitchIoEntityModel;
    }
}
