/*
 * Queries the router's device capacity endpoint with an empty body and turns the JSON reply into a
 * capability model. The public string constants are for other classes; none of this class's own
 * methods reads them. Parsing happens only when the reply's errorCode is zero. In that case the
 * hardware, software and modcap maps and a set of scalar fields are filled, and modcap is also
 * copied into the WLAN capability model. updateMbbData then derives the power-save enabled flag.
 * An empty reply or a failed cast still returns a model, never null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.hilinkcomp.hilink.entity.utils.ObjectConvertUtils;

import java.util.Map;

/**
 * request实体
 *
 */
public class GlobalModuleSwitchBuilder extends BaseBuilder {
    /**
     * 请求成功
     */
    private static final int SUCCESS_CODE = 0;

    /**
     * Each key is a String holding a decimal number. The listing is not sorted by value and spans
     * several blocks, so search the whole class for a value before adding a new key.
     */
    public static final String KEY_WIFI_SET = "1";
    public static final String KEY_WIFI_5G = "2";
    public static final String KEY_WIZARD = "0";
    public static final String KEY_PLUGIN = "57";

    public static final String KEY_GUEST_NETWORK = "2";
    public static final String KEY_POWER_SAVE = "3";
    public static final String KEY_PARENTAL_CONTROL = "5";
    public static final String KEY_ANDROID_APP_MNG = "12";
    public static final String KEY_CLOUD = "13";
    public static final String KEY_WIFI_POWER = "14";
    public static final String KEY_WIFI_CHANNAL = "15";
    public static final String KEY_QOS = "16";
    public static final String KEY_DISK_MANAGE = "17";
    public static final String KEY_WPS_BUTTON = "18";
    public static final String KEY_WLAN_CONN = "23";
    public static final String KEY_TGP_GAME_SWITCH = "50";
    public static final String KEY_WAN_LEARN_CONFIG_SWITCH = "51";
    public static final String KEY_SCARM_LOGIN_SWITCH = "52";
    public static final String KEY_WIFI_EXTENDER_SWITCH = "53";
    public static final String KEY_USER_IMPROVE_SWITCH = "54";
    public static final String KEY_SECURITY_SWITCH = "56";
    public static final String KEY_REMOTE_UPDATE = "59";
    public static final String KEY_PARENT_CONTROL = "61";
    public static final String KEY_DOUBLE_PASS = "62";
    public static final String KEY_WAN_LAN_SELF_ADAPTION = "63";
    public static final String KEY_GUIDE_WIFI_MODE_SETTING = "64";
    public static final String KEY_GDPR_SWITCH = "65";
    public static final String KEY_IPV6 = "66";
    public static final String KEY_GUIDE_ONE_LINE_OLD_ROUTER_LEARN = "67";
    public static final String KEY_GUIDE_SUPPORT_PPPOE_HTTP_DETECT = "69";
    public static final String KEY_SECURE_SETTING = "71";
    public static final String KEY_LED_COLOR = "72";
    public static final String KEY_WIFI_ROAM_SWITCH = "73";
    public static final String KEY_GREEN_TUNNEL = "74";
    public static final String KEY_USB_MODE_CHANGE = "75";
    public static final String KEY_SUPPORT_HOSTINFO_ZIP = "76";
    public static final String KEY_MOBILE_GAME_SPEED_UP = "77";
    public static final String KEY_CHILD_THIRD_VERSION = "96";
    public static final String KEY_WEIXIN_OFFICIAL = "97";
    public static final String KEY_GUEST_NETWORK_LIMIT = "98";
    public static final String KEY_FIREWALL = "99";
    public static final String KEY_SUPPORT_TR069 = "100";
    public static final String KEY_SECOND_ACCPUNT_REMOTE_ACCESS = "101";
    public static final String KEY_XUNYOU_ACCELERATE_PLUGIN = "102";
    public static final String KEY_SUPPORT_SYNCHRONIZE_LOGIN_CIPHER = "103";
    public static final String KEY_CONNECT_WAN_DETECT = "105";
    public static final String KEY_SMART_QOS = "106";
    public static final String GUIDE_SPEED_TEST = "110";
    public static final String BACKUP_PART_ENCRYPT = "111";
    public static final String ROUTER_CIPHER = "112";
    public static final String CONNECT_TYPE_UNIFY = "113";
    public static final String WIFI6_SPEED_TEST = "107";
    public static final String DNS_DOMAIN_NAME_PRESET_RESOLUTION = "108";
    public static final String IS_SUPPORT_MODIFY_LOGIN_CIPHER = "109";
    public static final String KEY_NET_CONTROL = "114";
    public static final String KEY_SMART_HOME = "25";
    public static final String KEY_THOUGH_WALL = "26";
    public static final String KEY_TOPOLOGY_ENABLE = "27";
    public static final String KEY_SHOPASSIST = "29";
    public static final String KEY_SAME_CIPHER = "30";
    public static final String KEY_WIFI_TIME = "32";
    public static final String KEY_PASS_ENCODE = "34";
    public static final String KEY_SPEED_LIMIT = "36";
    public static final String KEY_SDCARD_FILE_MANAGE = "37";
    public static final String KEY_BASE64_RSA_ENCRYPT = "39";
    public static final String KEY_AUTO_UP_GRADE = "45";
    public static final String KEY_ONE_BUTTON_UPGRADE = "42";
    public static final String KEY_SDCARD_UNINSTALL = "44";
    public static final String KEY_WEEKLY_REPORT = "47";
    public static final String KEY_SPEED_TEST = "48";
    public static final String KEY_SMART_ROUTER = "49";
    public static final String KEY_RESTORE_STATE_SWITCH = "55";
    public static final String KEY_NET_PORT_RATIO = "90";
    public static final String KEY_BETA_PLAN = "126";

    public static final String MEDUSA_WIFI_CHANNEL = "125";

    /**
     * 无线静默时间段独立开关
     */
    public static final String KEY_WLAN_TIME_SWITCH_ALONE = "124";
    public static final String KEY_SMART_DIAGNOSE_V2 = "123";

    /**
     * 是否支持IPTV开关
     */
    public static final String KEY_SUPPORT_IPTV = "122";
    public static final String SPEED_TEST = "86";
    public static final String KEY_SMART_DIAGNOSE = "116";

    public static final String DEVICE_AUTH_MODE = "83";
    public static final String DEVICE_MODE_CHANGE_INFO = "81";
    public static final String DEVICE_NEW_REQUEST = "82";
    public static final String DEVICE_MODE_SWITCH = "88";

    public static final String KEY_SMALL_PLUGIN = "93";

    public static final String ROUTER_SUPPORT_CFG = "92";
    public static final String ROUTER_SUPPORT_NEW_CFG = "104";
    public static final String PWD_FREE_LOGIN_IN_GUIDE = "119";
    public static final String KEY_SUPPORT_WIZARD_OPTIMIZATION = "120";

    public static final String SUPPORT_SUITS_MANAGER = "129";
    public static final String KEY_ONLINE_COURSE_ACCELERATE = "95";
    public static final String KEY_HOTA = "10";

    /**
     * tag
     */
    private static final String TAG = "GlobalModuleSwitchBuilder";
    private static final long serialVersionUID = 8648345224978430788L;

    /**
     * 是否支持智能存储
     */
    public static final String KEY_SUPPORT_SMART_STORAGE = "128";

    /**
     * 是否不支持隐藏Wi-Fi开关
     */
    public static final String KEY_SUPPORT_HIDE_WIFI_SWITCH = "127";

    /**
     * DS-LITE
     */
    public static final String SUPPORT_NETWORK_DS_LITE = "133";

    /**
     * MAP-E
     */
    public static final String SUPPORT_NETWORK_MAP_E = "135";

    /**
     * 是否支持桥接管理
     */
    public static final String SUPPORT_BRIDGE_MANAGEMENT = "139";

    /**
     * 支持Wi-Fi密码防护
     */
    public static final String KEY_SUPPORT_WIFI_CIPHER_PROTECT = "131";

    /**
     * 支持灵霄
     */
    public static final String SUPPORT_LING_XIAO = "145";

    public static final String KEY_MBB_SUPPORT_TR369 = "213";

    /**
     * chr上报
     */
    public static final String SUPPORT_CHR_AUTO_UPLOAD = "147";

    /**
     * 海外隐私策略
     */
    public static final String OVERSEA_PRIVACY_POLICY_TYP = "164";

    /**
     * 支持密码规则
     */
    public static final String SUPPORT_PASSWORD_RULE_CAPABILITY = "157";

    /**
     * 支持IPV6
     */
    public static final String KEY_SUPPORT_IPV6 = "150";

    /**
     * 支持混合场景向导
     */
    public static final String KEY_SUPPORT_MIX_GUIDE = "151";

    /**
     * 是否支持ECC加密
     */
    public static final String KEY_SUPPORT_ECC_ENCRYPT = "208";

    /**
     * 支持获取国家码
     */
    public static final String KEY_SUPPORT_GET_COUNTRY_CODE = "211";

    public static final String KEY_SUPPORT_FORCE_UPGRADE = "207";

    public static final String KEY_ACELITE = "130";

    public static final String KEY_SUPPORT_THIRD_VENDOR_NAME = "202";

    /**
     * 请求结构体
     */
    public GlobalModuleSwitchBuilder() {
        // No model is needed; the uri alone identifies the request.
        super();
        this.uri = "/api/system/devcapacity";
    }

    @Override
    public String makeRequestStream() {
        // Capacity is read with an empty request body.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        // The model is created before any check so that every return path, including empty data
        // and a cast failure, hands back an object.
        GlobalModuleSwitchIoEntityModel iotEntityModel = new GlobalModuleSwitchIoEntityModel();
        // Empty replies return the default model without setting errorCode.
        if (TextUtils.isEmpty(data)) {
            return iotEntityModel;
        }
        // The try covers the parse and every conversion, but not the creation of the model.
        try {
            Map<String, Object> combos = JsonParser.loadJsonToMap(data);
            // errorCode is read before any capability field, so a non-zero code leaves all other
            // fields at their defaults.
            iotEntityModel.errorCode = NumberParser.parseObjectNum(combos.get("errorCode"));
            if (iotEntityModel.errorCode == SUCCESS_CODE) {
                // Each capability block is converted by the shared converter into a map with
                // integer values.
                iotEntityModel.setHardwareCapability(
                        ObjectConvertUtils.convertToMapInteger(combos.get("HardwareCapability")));
                iotEntityModel.setSoftwareCapability(
                        ObjectConvertUtils.convertToMapInteger(combos.get("SoftwareCapability")));
                // This key is looked up in lower case, unlike its neighbours; Map keys are
                // case-sensitive, so it must match the reply text exactly.
                iotEntityModel.setModCap(ObjectConvertUtils.convertToMapInteger(combos.get("modcap")));
                // Vendor, WifiAreaCode and Version are taken as strings; the remaining scalar
                // fields go through the number parser.
                iotEntityModel.setVendor(ObjectConvertUtils.convertToString(combos.get("Vendor")));
                // Each numeric field receives whatever the number parser returns for its entry,
                // including when that key is absent from the reply.
                iotEntityModel.setUsb(NumberParser.parseObjectNum(combos.get("USB")));
                iotEntityModel.setArea(NumberParser.parseObjectNum(combos.get("Area")));
                iotEntityModel.setGuestNetwork(NumberParser.parseObjectNum(combos.get("GuestNetwork")));
                iotEntityModel.setRebootTime(NumberParser.parseObjectNum(combos.get("RebootTime")));
                iotEntityModel.setWifiAreaCode(
                        ObjectConvertUtils.convertToString(combos.get("WifiAreaCode")));
                iotEntityModel.setVersion(ObjectConvertUtils.convertToString(combos.get("Version")));
                iotEntityModel.setPowerSave(NumberParser.parseObjectNum(combos.get("PowerSave")));
                iotEntityModel.setWifi(NumberParser.parseObjectNum(combos.get("WIFI")));

                // A missing modcap leaves the WLAN capability model untouched instead of
                // overwriting it with null.
                if (iotEntityModel.getModCap() != null) {
                    iotEntityModel.setWlanModelCapModel(iotEntityModel.getModCap());
                }
                // Called only on the success path, so powerSaveEnabled stays at its default when
                // the code is non-zero.
                updateMbbData(iotEntityModel);
            }
        } catch (ClassCastException exception) {
            // A ClassCastException from any conversion is logged and swallowed. The returned model
            // keeps whatever was set before the failure, so its fields can be partly filled; if
            // the failure happens while reading errorCode, errorCode also keeps its default.
            LogUtil.e(TAG, "ClassCastException");
        }
        return iotEntityModel;
    }

    @Override
    public void updateMbbData(BaseEntityModel entityModel) {
        // This overrides the BaseBuilder hook; the instanceof check makes a null or any other
        // model type a no-op.
        if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel =
                    (GlobalModuleSwitchIoEntityModel) entityModel;
            // Copies the parsed PowerSave number into the enabled flag, so it must run after
            // setPowerSave.
            globalModuleSwitchIoEntityModel.setPowerSaveEnabled(globalModuleSwitchIoEntityModel.getPowerSave());
        }
    }
}
