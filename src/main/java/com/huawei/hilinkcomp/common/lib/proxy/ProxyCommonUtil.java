/*
 * Gives plugin code a set of static calls that reach the host app through the HostRemoteControl
 * service held by App, each one building a JSON request whose functionName field names the host
 * function to run. Requests go one of two ways: setDataToHost sends the JSON and only logs the
 * outcome through a listener, while getDataFromHost sends it and returns whatever data the success
 * callback appended to a buffer. getCommonJsonObject supplies the shared accessId and functionName
 * fields, which most public methods extend with their own keys before sending. If the host service
 * is not bound yet, requests are dropped with a log line and getters return an empty string. The
 * helpers at the end read a single typed value out of a JSON string.
 */
package com.huawei.hilinkcomp.common.lib.proxy;

import android.os.RemoteException;
import android.text.TextUtils;

import cafebabe.HostRemoteControl;
import cafebabe.PluginCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.dbtable.HmsLoginInfoTable;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 处理插件公共函数的工具类
 */
public class ProxyCommonUtil {
    private static final String TAG = "ProxyCommonUtil";

    /**
     * Separator placed before the error message in the callback log lines.
     */
    private static final String ERROR_MESSAGE = ",errMsg:";

    private ProxyCommonUtil() {
    }

    /**
     * Message names that sendEventBusMessage will forward to the host; it is filled once in the
     * static block below and nothing in this class changes it afterwards.
     */
    private static ArrayList<String> sMessageIdList = new ArrayList<>(10);

    static {
        sMessageIdList.add("hilink_home_guide_save_configuration");
        sMessageIdList.add("hilink_mbb_guide_complete");
        sMessageIdList.add("devices_changed");
        sMessageIdList.add("hilink_guide_fail");
        sMessageIdList.add("hilink_guide_net_change");
        sMessageIdList.add("hilink_guide_complete");
        sMessageIdList.add("hilink_wifi_changed");
        sMessageIdList.add("config_mps_over");
        sMessageIdList.add("devicechange");
        sMessageIdList.add("save_home_mbb_card");
    }

    /**
     * Fire-and-forget variant: the listener only logs the outcome, so callers get no signal of
     * success or failure.
     */
    private static void setDataToHost(String eventString, JSONObject params) {
        setDataToHost(eventString, params, new PluginCallback.RemoteResultListener() {
            @Override
            public void onFailure(int errorCode, String errorMessage, String data) throws RemoteException {
                LogUtil.i(TAG, eventString, " Failure errCode:", errorCode, ERROR_MESSAGE, errorMessage);
            }

            @Override
            public void onSuccess(int errorCode, String errorMessage, String data) throws RemoteException {
                LogUtil.i(TAG, eventString, " Success errCode:", errorCode, ERROR_MESSAGE, errorMessage);
            }
        });
    }

    /**
     * The host service is looked up on every call rather than cached, so a call made before
     * binding finishes just logs and returns; a RemoteException from the request is logged and
     * swallowed.
     */
    private static void setDataToHost(String eventString, JSONObject params, PluginCallback listener) {
        try {
            HostRemoteControl hostRemoteControl = App.getInstance().getHostService();
            if (hostRemoteControl == null) {
                LogUtil.i(TAG, eventString, " service not bind completed");
                return;
            }
            hostRemoteControl.request(params.toString(), listener);
        } catch (RemoteException exception) {
            LogUtil.e(TAG, eventString, " error");
        }
    }

    /**
     * Sends a request holding only accessId and functionName, through the null-params path below.
     */
    private static String getDataFromHost(String eventString) {
        return getDataFromHost(eventString, null);
    }

    /**
     * When params is given, eventString only appears in log lines and the host function is
     * whatever functionName params already holds. The builder is read right after request returns,
     * so the result holds data only if onSuccess ran before then; a failure callback, an unbound
     * service or a RemoteException all give an empty string, and empty or null data from the host
     * is appended as empty.
     */
    private static String getDataFromHost(String eventString, JSONObject params) {
        if (params == null) {
            params = getCommonJsonObject(eventString);
        }
        // Final so the anonymous callback can append to it; onSuccess is the only place data
        // enters.
        final StringBuilder builder = new StringBuilder();
        try {
            HostRemoteControl hostRemoteControl = App.getInstance().getHostService();
            if (hostRemoteControl == null) {
                LogUtil.i(TAG, eventString, "getDataFromHost service not bind completed");
                return "";
            }
            hostRemoteControl.request(params.toString(), new PluginCallback.RemoteResultListener() {
                @Override
                public void onFailure(int errorCode, String errorMessage, String data) throws RemoteException {
                    LogUtil.i(TAG, eventString, " Failure errCode:", errorCode, ERROR_MESSAGE, errorMessage);
                }

                @Override
                public void onSuccess(int errorCode, String errorMessage, String data) throws RemoteException {
                    LogUtil.i(TAG, eventString, " Success errCode:", errorCode, ERROR_MESSAGE, errorMessage);
                    builder.append(TextUtils.isEmpty(data) ? "" : data);
                }
            });
        } catch (RemoteException exception) {
            LogUtil.e(TAG, eventString, " error");
        }
        return builder.toString();
    }

    /**
     * Stores the value under a key equal to the event name, e.g. setHiLinkGuiding("1") sends
     * functionName setHiLinkGuiding together with setHiLinkGuiding: "1".
     */
    private static void setDataToHost(String eventString, String value) {
        JSONObject jsonObject = getCommonJsonObject(eventString);
        jsonObject.put(eventString, value);
        setDataToHost(eventString, jsonObject);
    }

    /**
     * A null or empty event name yields an empty object with neither accessId nor functionName;
     * otherwise both are set, and callers add further keys to the returned object.
     */
    private static JSONObject getCommonJsonObject(String eventString) {
        JSONObject jsonObject = new JSONObject();
        if (TextUtils.isEmpty(eventString)) {
            return jsonObject;
        }
        // The same fixed accessId goes into each request built here.
        jsonObject.put("accessId", "11111");
        jsonObject.put("functionName", eventString);
        return jsonObject;
    }

    /**
     * Returns null when the host sent no data; otherwise the reply is parsed as JSON into
     * HmsLoginInfoTable.
     */
    public static HmsLoginInfoTable getHmsLoginInfo() {
        String data = getDataFromHost("getHwIdInfo",
                getCommonJsonObject("getHwIdInfo"));
        return !TextUtils.isEmpty(data) ? FastJsonUtils.parseObject(data, HmsLoginInfoTable.class) : null;
    }

    /**
     * Empty string when no login info came back; otherwise whatever token the parsed table holds.
     */
    public static String getAccessToken() {
        HmsLoginInfoTable tableInfo = getHmsLoginInfo();
        if (tableInfo == null) {
            return "";
        }
        return tableInfo.getAccessToken();
    }

    /**
     * 获取 华为帐号
     *
     * @return hwId
     */
    public static String getHwId() {
        // Uses the same host lookup as getAccessToken but returns the uid field.
        HmsLoginInfoTable tableInfo = getHmsLoginInfo();
        if (tableInfo == null) {
            return "";
        }
        return tableInfo.getUid();
    }

    /**
     * 通知宿主开始检查网络类型
     */
    public static void startCheckNetworkType() {
        // The reply is ignored; the get path is used only to reach the host function.
        getDataFromHost("startCheckNetworkType");
    }

    /**
     * 取得公钥加密密钥
     *
     * @return 公钥byte
     */
    public static byte[] getPublicCipherKeys() {
        // The host reply is treated as a hex string and turned into bytes by
        // CommonLibUtil.parseHexStrToByte; an empty reply goes straight into that parser.
        JSONObject jsonObject = getCommonJsonObject("getWithboxKeys");
        jsonObject.put("action", "whiteBoxKey");
        return CommonLibUtil.parseHexStrToByte(getDataFromHost("getWithboxKeys", jsonObject));
    }

    /**
     * 取得登录密文
     *
     * @param pwd 密码
     * @return 宿主返回的密文数据
     */
    public static String getCipher(char[] pwd) {
        JSONObject jsonObject = getCommonJsonObject("getLoginCipher");
        // String.valueOf(char[]) builds a new String from the characters, which is then sent under
        // the sn key.
        jsonObject.put("sn", String.valueOf(pwd));
        return getDataFromHost("getLoginCipher", jsonObject);
    }

    /**
     * 获取公共资源ID映射
     *
     * @return Map<String, Integer> 公共资源Map
     */
    public static Map<String, Integer> getPublicResIds() {
        // Maps each wanted resource name to its type, anim or drawable, so the host can resolve
        // it; the host reply is parsed back as a name-to-id map that PublicResources caches.
        Map<String, String> map = new HashMap<>();
        map.put(PublicResources.ANIM_ACT_ANIM_CLOSE_EXIT, PublicResources.RES_TYPE_ANIM);
        map.put(PublicResources.ANIM_ACT_ANIM_OPEN_ENTER, PublicResources.RES_TYPE_ANIM);
        map.put(PublicResources.ANIM_SLIDE_IN_FORM_RIGHT, PublicResources.RES_TYPE_ANIM);
        map.put(PublicResources.ANIM_SLIDE_IN_FORM_LEFT, PublicResources.RES_TYPE_ANIM);
        map.put(PublicResources.ANIM_SLIDE_OUT_TO_LEFT, PublicResources.RES_TYPE_ANIM);
        map.put(PublicResources.ANIM_SLIDE_OUT_TO_RIGHT, PublicResources.RES_TYPE_ANIM);
        map.put(PublicResources.ANIM_NO_ANIM, PublicResources.RES_TYPE_ANIM);
        map.put(PublicResources.ANIM_CLOSE_EXIT, PublicResources.RES_TYPE_ANIM);
        map.put(PublicResources.DRAWABLE_APP_LOGO, PublicResources.RES_TYPE_DRAWABLE);
        JSONObject jsonObject = getCommonJsonObject("getResource");
        // The name-to-type map is sent as a nested JSON string, not as a JSON object.
        jsonObject.put("resourceList", FastJsonUtils.toJsonString(map));
        return FastJsonUtils.parseObject(getDataFromHost("getResource", jsonObject),
                new TypeReference<Map<String, Integer>>() {
                });
    }

    /**
     * 获取当前登陆的家庭网关编号
     *
     * @return String 当前登陆的家庭网关编号
     */
    public static String getCurrentGatewayId() {
        return getDataFromHost("getCurrentGatewayId");
    }

    /**
     * 获取当前设备信息
     *
     * @return String 当前设备信息
     */
    public static String getCurrentHiLinkDeviceInfo() {
        return getDataFromHost("getCurrentHiLinkDeviceInfo",
                getCommonJsonObject("getCurrentHiLinkDeviceInfo"));
    }

    /**
     * 获取云端Url配置信息
     *
     * @return String jsonString类型
     */
    public static String getCloudUrlConfig() {
        return getDataFromHost("getCloudUrlConfig");
    }

    /**
     * 设置设备昵称
     *
     * @param deviceId      设备编号
     * @param newDeviceName 新设备昵称
     * @param listener      监听
     */
    public static void setDeviceName(String deviceId, String newDeviceName, PluginCallback listener) {
        JSONObject jsonObject = getCommonJsonObject("setDeviceName");
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("deviceName", newDeviceName);
        setDataToHost("setDeviceName", jsonObject, listener);
    }

    /**
     * 根据设备编号获取HiLink设备信息
     *
     * @param deviceId 设备编号
     * @return String 设备信息
     */
    public static String getHiLinkDevice(String deviceId) {
        JSONObject jsonObject = getCommonJsonObject("getHiLinkDevice");
        jsonObject.put("deviceId", deviceId);
        return getDataFromHost("getHiLinkDevice", jsonObject);
    }

    /**
     * 根据设备型号获取设备帮助信息
     *
     * @param deviceModel  设备型号
     * @param reLayoutHero 是否查询otherMainHelp类型的帮助信息
     * @return String 设备帮助信息
     */
    public static String getDeviceListTableByDeviceModel(String deviceModel, boolean reLayoutHero) {
        // Both help lookups call the same host function and are told apart by action; mainHelpType
        // is added only when reLayoutHero is true, otherwise the key is absent.
        JSONObject jsonObject = getCommonJsonObject("getMainHelpInfo");
        jsonObject.put("action", "deviceModel");
        if (reLayoutHero) {
            jsonObject.put("mainHelpType", "otherMainHelp");
        }
        jsonObject.put("deviceModel", deviceModel);
        return getDataFromHost("getMainHelpInfo", jsonObject);
    }

    /**
     * 根据设备productId获取设备帮助信息
     *
     * @param productId 设备productId
     * @return String 设备帮助信息
     */
    public static String getDeviceListTableByProductId(String productId) {
        JSONObject jsonObject = getCommonJsonObject("getMainHelpInfo");
        jsonObject.put("action", "productId");
        jsonObject.put("productId", productId);
        return getDataFromHost("getMainHelpInfo", jsonObject);
    }

    /**
     * 获取当前家庭Id，当前固定返回空字符串
     *
     * @return String 家庭Id
     */
    public static String getCurrentHomeId() {
        return "";
    }

    /**
     * 读取或保存sharePreference
     *
     * @param key                 键
     * @param value               值
     * @param action              为get时读取，否则保存
     * @param sharePreferenceType 值类型
     * @param spName              sharePreference文件名称
     * @return String 根据action返回对应Item的值或空字符串
     */
    public static String updateSharePreference(String key, Object value, String action, String sharePreferenceType, String spName) {
        JSONObject jsonObject = getCommonJsonObject("updateSharePreference");
        jsonObject.put("key", key);
        // A null value is sent as an empty string and any other object goes through toString, e.g.
        // Boolean.TRUE becomes "true".
        jsonObject.put("value", value != null ? value.toString() : "");
        jsonObject.put("action", action);
        jsonObject.put("sharePreferenceType", sharePreferenceType);
        jsonObject.put("sharePreferenceFilename", spName);
        // Only action "get" reads a reply; any other action, null included, is sent
        // fire-and-forget and the method returns an empty string.
        if ("get".equals(action)) {
            return getDataFromHost("updateSharePreference", jsonObject);
        }
        setDataToHost("updateSharePreference", jsonObject);
        return "";
    }

    /**
     * 获取外置CpeDomain字符串
     *
     * @return String 外置CpeDomain
     */
    public static String getOutDoorCpeDomain() {
        // functionName comes from the updateOutdoorCpeDomain object; the setDeviceRoomName string
        // passed below only labels the log lines.
        JSONObject jsonObject = getCommonJsonObject("updateOutdoorCpeDomain");
        jsonObject.put("action", "get");
        return getDataFromHost("setDeviceRoomName", jsonObject);
    }

    /**
     * 设置外置CpeDomain字符串
     *
     * @param cpeDomain 外置CpeDomain字符串
     */
    public static void setOutdoorCpeDomain(String cpeDomain) {
        JSONObject jsonObject = getCommonJsonObject("updateOutdoorCpeDomain");
        // Set counterpart of getOutDoorCpeDomain: the value travels under outdoorCpeDomain and, as
        // there, the setDeviceRoomName string only reaches the logs.
        jsonObject.put("action", "set");
        jsonObject.put("outdoorCpeDomain", cpeDomain);
        setDataToHost("setDeviceRoomName", jsonObject);
    }

    /**
     * 设置WanType
     *
     * @param wanType 上网方式
     */
    public static void setAfterHiLinkGuideToAdd(String wanType) {
        setDataToHost("setAfterHiLinkGuideToAdd", wanType);
    }

    /**
     * 设置HiLinkGuiding
     *
     * @param hiLinkGuide 引导标识
     */
    public static void setHiLinkGuiding(String hiLinkGuide) {
        setDataToHost("setHiLinkGuiding", hiLinkGuide);
    }

    /**
     * 获取用户wifi信息
     *
     * @return HashMap<String, String> wifi信息
     */
    public static HashMap<String, String> getWifiInfo() {
        // An empty reply gives a new empty map rather than null; a non-empty reply is parsed as a
        // flat string-to-string map.
        String wifiInfoJson = getDataFromHost("getUserWifiInfo");
        if (!TextUtils.isEmpty(wifiInfoJson)) {
            return FastJsonUtils.parseObject(wifiInfoJson, new TypeReference<HashMap<String, String>>() {
            });
        }
        return new HashMap<>();
    }

    /**
     * 设置csrf_param参数值
     *
     * @param parameter 参数值
     */
    public static void setCsrfParameters(String parameter) {
        // The syncHttpParameters methods below share one host function and differ by
        // httpParameterType (csrf, csrfToken, loginToken, loginSession) and httpParameterAction
        // (set, get, remove, clean); each set call uses its own key for the value.
        JSONObject jsonObject = getCommonJsonObject("syncHttpParameters");
        jsonObject.put("httpParameterType", "csrf");
        jsonObject.put("httpParameterAction", "set");
        jsonObject.put("parameter", parameter);
        setDataToHost("syncHttpParameters", jsonObject);
    }

    /**
     * 设置csrfToken
     *
     * @param csrfToken 参数值
     */
    public static void setCsrfToken(String csrfToken) {
        JSONObject jsonObject = getCommonJsonObject("syncHttpParameters");
        jsonObject.put("httpParameterType", "csrfToken");
        jsonObject.put("httpParameterAction", "set");
        jsonObject.put("token", csrfToken);
        setDataToHost("syncHttpParameters", jsonObject);
    }

    /**
     * 获取csrfToken
     *
     * @return String token
     */
    public static String getCsrfToken() {
        JSONObject jsonObject = getCommonJsonObject("syncHttpParameters");
        jsonObject.put("httpParameterType", "csrfToken");
        jsonObject.put("httpParameterAction", "get");
        return getDataFromHost("syncHttpParameters", jsonObject);
    }

    /**
     * 获取csrf_param
     *
     * @return String 参数值
     */
    public static String getCsrfParameters() {
        JSONObject jsonObject = getCommonJsonObject("syncHttpParameters");
        jsonObject.put("httpParameterType", "csrf");
        jsonObject.put("httpParameterAction", "get");
        return getDataFromHost("syncHttpParameters", jsonObject);
    }

    /**
     * 删除Token
     *
     * @param paramType 类型
     */
    public static void removeToken(int paramType) {
        JSONObject jsonObject = getCommonJsonObject("syncHttpParameters");
        jsonObject.put("httpParameterType", "loginToken");
        jsonObject.put("httpParameterAction", "remove");
        // paramType is sent as a JSON number under TokenIndex.
        jsonObject.put("TokenIndex", paramType);
        setDataToHost("syncHttpParameters", jsonObject);
    }

    /**
     * 清除Token
     */
    public static void clearToken() {
        JSONObject jsonObject = getCommonJsonObject("syncHttpParameters");
        jsonObject.put("httpParameterType", "loginToken");
        // Unlike removeToken, no index is sent.
        jsonObject.put("httpParameterAction", "clean");
        setDataToHost("syncHttpParameters", jsonObject);
    }

    /**
     * 获取sessionId
     *
     * @return String sessionId
     */
    public static String getSession() {
        JSONObject jsonObject = getCommonJsonObject("syncHttpParameters");
        jsonObject.put("httpParameterType", "loginSession");
        jsonObject.put("httpParameterAction", "get");
        return getDataFromHost("syncHttpParameters", jsonObject);
    }

    /**
     * 获取Token
     *
     * @return String Token
     */
    public static String getToken() {
        JSONObject jsonObject = getCommonJsonObject("syncHttpParameters");
        jsonObject.put("httpParameterType", "loginToken");
        jsonObject.put("httpParameterAction", "get");
        return getDataFromHost("syncHttpParameters", jsonObject);
    }

    /**
     * 设置session
     *
     * @param session sessionId
     */
    public static void setSession(String session) {
        JSONObject jsonObject = getCommonJsonObject("syncHttpParameters");
        jsonObject.put("httpParameterType", "loginSession");
        jsonObject.put("httpParameterAction", "set");
        jsonObject.put("HomeMbbSession", session);
        setDataToHost("syncHttpParameters", jsonObject);
    }

    /**
     * 设置Token
     *
     * @param token token
     */
    public static void setToken(String token) {
        JSONObject jsonObject = getCommonJsonObject("syncHttpParameters");
        jsonObject.put("httpParameterType", "loginToken");
        jsonObject.put("httpParameterAction", "set");
        jsonObject.put("HomeMbbToken", token);
        setDataToHost("syncHttpParameters", jsonObject);
    }

    /**
     * 判断是否为HMS登录
     *
     * @return boolean 是否为HMS登录
     */
    public static boolean isHmsLogin() {
        // Boolean.parseBoolean is true only for the text true in any letter case, so an empty or
        // failed reply reads as false.
        return Boolean.parseBoolean(getDataFromHost("isHMSLogin"));
    }

    /**
     * 向宿主发送eventBus消息，仅发送列表中的消息
     *
     * @param messageName eventBus名
     * @param messageData eventBus数据
     */
    public static void sendEventBusMessage(String messageName, String messageData) {
        // Names outside sMessageIdList are dropped without logging, e.g. hilink_wifi_changed is
        // forwarded but a name not in the list is not.
        if (sMessageIdList != null && sMessageIdList.contains(messageName)) {
            JSONObject jsonObject = getCommonJsonObject("messageCommunication");
            jsonObject.put("messageName", messageName);
            jsonObject.put("messageData", messageData);
            setDataToHost("messageCommunication", jsonObject);
        }
    }

    /**
     * 获取协议记录
     *
     * @return String 协议记录数据
     */
    public static String getAgreementRecord() {
        return getDataFromHost("getAgreementRecord");
    }

    /**
     * 获取JSON中Boolean类型的值
     *
     * @param string JSON字符串
     * @param key    键
     * @return boolean 值
     */
    public static boolean getBooleanFromJson(String string, String key) {
        // Parses the whole string on each call; a null parse result gives false, and fastjson's
        // getBooleanValue also gives false for a missing key.
        JSONObject jsonObject = JSON.parseObject(string);
        if (jsonObject == null) {
            return false;
        }
        return jsonObject.getBooleanValue(key);
    }

    /**
     * 获取JSON中Int类型的值
     *
     * @param string JSON字符串
     * @param key    键
     * @return int 值
     */
    public static int getIntFromJson(String string, String key) {
        // A null parse result gives 0, the same value getIntValue returns for a missing key.
        JSONObject jsonObject = JSON.parseObject(string);
        if (jsonObject == null) {
            return 0;
        }
        return jsonObject.getIntValue(key);
    }

    /**
     * 获取JSON中Long类型的值
     *
     * @param string JSON字符串
     * @param key    键
     * @return long 值
     */
    public static long getLongFromJson(String string, String key) {
        // A null parse result gives -1, while a missing key in a parsed object gives 0 from
        // getLongValue, so the two cases stay distinct.
        JSONObject jsonObject = JSON.parseObject(string);
        if (jsonObject == null) {
            return -1L;
        }
        return jsonObject.getLongValue(key);
    }

    /**
     * 获取JSON中String类型的值
     *
     * @param string JSON字符串
     * @param key    键
     * @return String 值
     */
    public static String getStringFromJson(String string, String key) {
        // A null parse result gives an empty string, but a missing key makes getString return
        // null, so callers can get either.
        JSONObject jsonObject = JSON.parseObject(string);
        if (jsonObject == null) {
            return "";
        }
        return jsonObject.getString(key);
    }
}
