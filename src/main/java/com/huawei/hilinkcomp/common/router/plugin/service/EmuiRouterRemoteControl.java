/*
 * Routes plugin requests, each a JSON string whose functionName key picks an action, to host-side
 * operations, and reports every outcome through the PluginCallback as a code, a message and a
 * payload string. call checks the callback and the argument string, then matchInterface,
 * matchSynchronousInterface and matchAsynchronousInterface try their switch cases in that order,
 * ending in a -1001 failure when no case matches. The synchronous handlers answer before they
 * return, while getWifiBasicInfoData, logoutHilink and guideAutoLogin pass the callback into
 * login, logout or WiFi queries that answer later from their own callbacks. Static allow-lists,
 * filled once in the static block, limit which broadcast IDs, local broadcast actions and event
 * names a plugin can trigger.
 */
package com.huawei.hilinkcomp.common.router.plugin.service;

import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import cafebabe.PluginCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.GatewayLoginManager;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.BroadcastMediator;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.BroadcastManagerUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.common.router.plugin.api.CompHilinkApi;
import com.huawei.hilinkcomp.common.router.plugin.api.DetectHistoryMbbApi;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.WifiInfoCallback;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * 对外调用入口，提供插件对外功能实现
 *
 */
public class EmuiRouterRemoteControl {
    private static final String TAG = "EmuiRouterRemoteControl";

    /**
     * Value of the "type" field that selects the router branch in getWifiBasicInfoData. Because
     * fastjson getIntValue yields 0 for an absent key, a request without "type" also takes the
     * router branch.
     */
    private static final int ROUTER_TYPE = 0;

    /**
     * Message IDs that sendBroadcastMessage accepts. The int ID is boxed to Integer, and contains
     * compares with equals, so any ID not listed here is rejected with -1004.
     */
    private static ArrayList<Integer> sBroadcastList = new ArrayList<>();

    private static ArrayList<String> sMessageIdList = new ArrayList<>();

    /**
     * Event names that handleEventBusMessage will publish. Other names are dropped without an
     * error, because sendMessageToPlugin reports success either way.
     */
    private static ArrayList<String> sEventBusList = new ArrayList<>();

    /**
     * Intent actions that handleBroadcastMessage will send. The plugin's event name must equal one
     * of these strings exactly, including case.
     */
    private static ArrayList<String> sLocalBroadcastList = new ArrayList<>();

    /**
     * Every member is static, so the class is never instantiated.
     */
    private EmuiRouterRemoteControl() {
    }

    static {
        // All four lists are filled here once, at class load, and no code in this class changes
        // them later, so the handlers always check against a fixed set.
        sMessageIdList.add("hilink_home_guide_save_configuration");
        sMessageIdList.add("hilink_mbb_guide_complete");

        sBroadcastList.add(190001);
        sBroadcastList.add(120002);
        sBroadcastList.add(300001);
        sBroadcastList.add(500007);
        sBroadcastList.add(110001);
        sBroadcastList.add(110004);
        sBroadcastList.add(110006);
        sBroadcastList.add(110002);
        sBroadcastList.add(110003);
        sBroadcastList.add(110008);
        sBroadcastList.add(160001);
        sBroadcastList.add(100001);
        sBroadcastList.add(100002);

        sLocalBroadcastList.add("iot_push_msg");
        sLocalBroadcastList.add("com.huawei.mw.action.WIFI_CONNECTED");
        sLocalBroadcastList.add("com.huawei.mw.action.WIFI_DISCONNECTED");
        sLocalBroadcastList.add("com.huawei.smarthome.action.device.check.complete");

        sEventBusList.add("app_version");
        sEventBusList.add("hw_account_state_changed");
        sEventBusList.add("app_state_on_background_changed");
        sEventBusList.add("manual_check_app_version");
        sEventBusList.add("action_ping_success");
        sEventBusList.add("action_ping_failed");
        sEventBusList.add("outdoor_cpe_check_success_has_config");
        sEventBusList.add("outdoor_cpe_check_success_token");
        sEventBusList.add("outdoor_cpe_check_success_session");
        sEventBusList.add("wx_subscribe_once");

    }

    /**
     * 入口函数
     *
     * @param paramJsonString 入参
     * @param callback        回调
     * @throws RemoteException 远端异常
     */
    public static void call(String paramJsonString, PluginCallback callback) throws RemoteException {
        // With no callback there is nowhere to report an error, so the request is only logged and
        // dropped.
        if (callback == null) {
            LogUtil.e(TAG, "callback == null");
            return;
        }
        // An empty or null argument string fails with -1004 before any JSON parsing is tried.
        if (TextUtils.isEmpty(paramJsonString)) {
            /* 错误码 */
            callback.onFailure(-1004, "method args error", "");
            return;
        }
        /* 从入参中获取方法 */
        String functionName = getQueryParameterFromJson(paramJsonString, "functionName");
        // A missing functionName key gives null from getString, and input that parses to no object
        // gives an empty string. Both cases end here with -1001.
        if (TextUtils.isEmpty(functionName)) {
            LogUtil.w(TAG, "call paramJsonString functionName is null");
            callback.onFailure(-1001, "no functionName", "");
            return;
        }
        // From this point every request goes through the three-stage switch chain. Each stage
        // passes unmatched names to the next stage.
        matchInterface(paramJsonString, callback, functionName);
    }

    /**
     * 处理MBB的WiFi信息回调
     *
     * @param wifiInfo wifi数据实体
     * @param callback 回调接口
     */
    private static void callbackMbbWifiInfoResult(WifiInfoEntityModel wifiInfo, PluginCallback callback) {
        // Only a non-null model with errorCode 0 is turned into WLAN fields. Both branches call
        // onSuccess with code 0, so the caller must read the XML payload to spot a failure. A
        // failure payload carries code 100001 and is built with the final flag set to true.
        if (wifiInfo != null && wifiInfo.errorCode == 0) {
            // LinkedHashMap keeps insertion order, so the XML elements come out in the same order
            // as these put calls.
            Map<String, Object> mWlanInfoXml = new LinkedHashMap<>();
            mWlanInfoXml.put("wifiSsid", wifiInfo.getWifiSsid());
            mWlanInfoXml.put("wifiPassword", wifiInfo.getWifiPassword());
            mWlanInfoXml.put("wifiMode", wifiInfo.getWifiMode());
            mWlanInfoXml.put("ID", wifiInfo.getId());
            mWlanInfoXml.put("frequencyBand", wifiInfo.getFrequencyBand());
            mWlanInfoXml.put("channel", wifiInfo.getChannel());
            mWlanInfoXml.put("status", wifiInfo.getStatus());
            mWlanInfoXml.put("isEnabled", wifiInfo.isEnabled());
            mWlanInfoXml.put("wifiBasicEncryptionModes", wifiInfo.getWifiBasicEncryptionModes());
            String response = XmlParser.convertMapToResponseXml(mWlanInfoXml, null, false);
            try {
                callback.onSuccess(0,
                        "operation success", response);
            } catch (RemoteException error) {
                LogUtil.e(TAG, "getWifiBasicInfoData getWifiInfo Exception");
            }
        } else {
            Map<String, Object> xmlMap = new LinkedHashMap<>();
            xmlMap.put("code", "100001");
            xmlMap.put("message", "");
            String errorXml = XmlParser.convertMapToResponseXml(xmlMap, null, true);
            try {
                callback.onSuccess(0, "operation success", errorXml);
            } catch (RemoteException error) {
                LogUtil.e(TAG, "getWifiBasicInfoData getWifiInfo Exception");
            }
        }
    }

    /**
     * Removes the stored gateway login data first and only then confirms to the plugin, so success
     * is reported after the deletion call has returned.
     */
    private static void cleanHomeMbbData(PluginCallback callback) throws RemoteException {
        // 删除网关登录数据
        GatewayLoginManager.delete();
        callback.onSuccess(0, "operation success",
                "");

    }

    private static void clearTime(PluginCallback callback) throws RemoteException {
        // 清空倒计时
        CommonUtil.clearTime();
        callback.onSuccess(0, "operation success",
                "");
    }

    /**
     * The callback is handed to DetectHistoryMbbApi, which must answer it. This method reports
     * nothing itself.
     */
    private static void detectHistoryMbbDevice(PluginCallback callback) throws RemoteException {
        DetectHistoryMbbApi.detectHistoryMbb(callback);
    }

    private static void exitPlugin(PluginCallback callback) throws RemoteException {
        // 退出插件
        CompHilinkApi.quitPlugin();
        callback.onSuccess(0, "operation success",
                "");
    }

    /**
     * The second parameter is the JSON key to read, despite its name. The whole string is parsed
     * again on each call. The method returns "" when parsing gives no object and null when the key
     * is absent, and callers handle both with TextUtils.isEmpty or a null check. fastjson throws
     * JSONException on malformed text, and this method does not catch it.
     */
    private static String getQueryParameterFromJson(String paramJsonString, String functionName) {
        JSONObject jsonObject = JSON.parseObject(paramJsonString);
        if (jsonObject == null) {
            return "";
        }
        return jsonObject.getString(functionName);
    }

    private static void getReconnectSsid(PluginCallback callback) throws RemoteException {
        WiFiConnectManager wiFiConnectManager = WiFiConnectManager.newInstance(App.getAppContext());
        // A null manager fails with -1. Otherwise the SSID is wrapped as {"reconnectSsid": ...}.
        // fastjson leaves out null values by default, so a null SSID gives {}.
        if (wiFiConnectManager == null) {
            callback.onFailure(-1, "operation failure", "");
            return;
        }
        String reconnectSsid = wiFiConnectManager.getReconnectSsid();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("reconnectSsid", reconnectSsid);
        callback.onSuccess(0,
                "operation success", jsonObject.toJSONString());
    }

    /**
     * Reports the currently stored REST address as {"ip": ...}, the value that setRestfulServiceIp
     * stores.
     */
    private static void getRestfulServiceIp(PluginCallback callback) throws RemoteException {
        String restIp = RestfulService.getIp();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ip", restIp);
        callback.onSuccess(0,
                "operation success", jsonObject.toJSONString());
    }

    private static void getWifiBasicInfoData(String paramJsonString, PluginCallback callback) {
        JSONObject parseObject = JSON.parseObject(paramJsonString);
        // A missing "type" reads as 0, which equals ROUTER_TYPE, so such a request queries the
        // router.
        int type = parseObject.getIntValue("type");
        /* 清除设备参数 */
        DeviceParameterProvider.getInstance().clear();
        if (type == ROUTER_TYPE) {
            DeviceParameterProvider.getInstance().setDeviceTypeBaseOnPage(Entity.EquipmentType.HOME);
            // Router branch. The answer comes in onResponse. A null response fails with an empty
            // BaseEntityModel serialized as JSON. A WifiBasicSettingsIoEntityModel succeeds. Any
            // other model type fails with that model serialized as JSON.
            CommonWifiInfoUtil.getRouterWifiInformationData(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    try {
                        if (response == null) {
                            BaseEntityModel model = new BaseEntityModel();
                            callback.onFailure(-1, "operation failure",
                                    FastJsonUtils.toJsonString(model));
                            return;
                        }
                        LogUtil.i(TAG, "getWifiBasicInfoData home errorCode = ", response.errorCode);
                        if (response instanceof WifiBasicSettingsIoEntityModel) {
                            WifiBasicSettingsIoEntityModel wifiEntityModel = (WifiBasicSettingsIoEntityModel) response;
                            String wifiInfo = FastJsonUtils.toJsonString(wifiEntityModel);
                            // The model is turned into JSON and then into a map, so an errorCode
                            // entry of 0 can be written into the payload, replacing any errorCode
                            // the model serialized.
                            Map<String, Object> wifiMap = JsonParser.loadJsonToMap(wifiInfo);
                            wifiMap.put("errorCode", 0);
                            callback.onSuccess(0, "operation success",
                                    FastJsonUtils.toJsonString(wifiMap));
                        } else {
                            callback.onFailure(-1, "operation failure",
                                    FastJsonUtils.toJsonString(response));
                        }
                    } catch (RemoteException error) {
                        LogUtil.e(TAG,
                                "getWifiBasicInfoData getRouterWifiInformationData Exception");
                    }
                }
            });
        } else {
            // MBB branch. Its result is formatted as XML by callbackMbbWifiInfoResult, while the
            // router branch replies with JSON.
            DeviceParameterProvider.getInstance().setDeviceTypeBaseOnPage(Entity.EquipmentType.MBB);
            CommonWifiInfoUtil.getMbbWifiInformationData(new WifiInfoCallback() {
                @Override
                public void getWifiInfo(WifiInfoEntityModel wifiInfo) {
                    // 处理设备信息回调，返回UI层
                    callbackMbbWifiInfoResult(wifiInfo, callback);
                }
            });
        }
    }

    private static void guideAutoLogin(String paramJsonString, PluginCallback callback)
            throws RemoteException {
        // Unlike logoutHilink, a request that parses to no object fails here with -1 and an empty
        // message.
        JSONObject parseObject = FastJsonUtils.parseObject(paramJsonString);
        if (parseObject == null) {
            callback.onFailure(-1, "", "");
            return;
        }
        int type = parseObject.getIntValue("type");
        // Only type 1 sets the guide-jump cache flag and empties the guide login cipher. Any other
        // type, including a missing one read as 0, leaves both as they are.
        if (type == 1) {

            /* 确保不会用以前的密码登录 */
            MCCache.setStringData("mbb_need_jumpto_guide", "True");
            CommonPwdOperateUtils.setMbbGuideLoginCipher("");
        }

        LoginManager.MobileLoginCallback mobileLoginCallback =
                new LoginManager.MobileLoginCallback() {
                    @Override
                    public void loginFail(Entity.EquipmentType deviceType, int type, BaseEntityModel resp) {
                        try {
                            LogUtil.i(TAG, "loginFail");
                            // The type parameter of loginFail hides the outer request type, so the
                            // code forwarded as the error code is the one from the login flow.
                            callback.onFailure(type, "operation failure",
                                    "");
                        } catch (RemoteException error) {
                            LogUtil.e(TAG, "startLogin loginFail Exception");
                        }
                    }

                    @Override
                    public void loginSuccess(Entity.EquipmentType deviceType,
                            LoginRequestEntityModel requestModel,
                            LoginResponseEntityModel responseModel) {
                        try {
                            LogUtil.i(TAG, "loginSuccess");
                            // The plugin is answered first, and then the login state is saved and
                            // the success broadcast is sent. All three steps share one try, so a
                            // RemoteException from onSuccess skips the last two.
                            callback.onSuccess(0,
                                    "operation success",
                                    JSON.toJSONString(responseModel));
                            /* 自动登录后记录登录状态并发送登录成功广播 */
                            DataBaseApi.setHilinkLoginState(true);
                            LoginManager.sendLoginSuccessBroadcast();
                        } catch (RemoteException error) {
                            LogUtil.e(TAG, "startLogin loginSuccess Exception");
                        }
                    }
                };
        // The same default password is passed in both credential positions. The true flag and the
        // request type go to LoginManager unchanged.
        String pwd = CommonPwdOperateUtils.getDefaultLoginPwd();
        LoginManager.startLogin(pwd, pwd, true, type, mobileLoginCallback);
    }

    /*
     * 处理插件发送过来的广播消息
     *
     * @param jsonParam 广播字符串
     */
    private static void handleBroadcastMessage(String jsonParam) {
        if (TextUtils.isEmpty(jsonParam)) {
            return;
        }
        // The event name itself becomes the Intent action, so only the four allow-listed actions
        // can ever be sent. Any other name returns without a word to the caller.
        if (!sLocalBroadcastList.contains(jsonParam)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(jsonParam);
        BroadcastManagerUtil.sendBroadcast(App.getAppContext(), intent);

    }

    /*
     * 处理插件发送过来的EventBus消息
     *
     * @param eventName 消息名称
     * @param jsonParam 消息字符串
     */
    private static void handleEventBusMessage(String eventName, String jsonParam) {
        // Only allow-listed names are published. jsonParam is passed on as the event payload and
        // is null when the request has no "message" key.
        if (!sEventBusList.contains(eventName)) {
            return;
        }
        EventBus.Event event = new EventBus.Event(eventName, jsonParam);
        EventBus.publish(event);
    }

    private static void init(String paramJsonString, PluginCallback callback) throws RemoteException {
        try {
            JSONObject jsonObject = JSON.parseObject(paramJsonString);
            // A missing hilinkSvcFlag reads as 0, the same as an explicit 0, and is rejected with
            // -1004. Only a non-zero flag reaches onApplicationCreate.
            int hilinkSvcFlag = jsonObject.getIntValue("hilinkSvcFlag");
            if (hilinkSvcFlag == 0) {
                /* 错误码 */
                callback.onFailure(-1004, "method args error",
                        "");
                return;
            }
            // 初始化
            CompHilinkApi.onApplicationCreate(hilinkSvcFlag);
            callback.onSuccess(0, "operation success",
                    "");
        } catch (JSONException exception) {
            LogUtil.e(TAG, "init jsonObject Exception");
            callback.onFailure(-1004, "method args error", "");
        }
    }

    private static void isReconnecting(PluginCallback callback) throws RemoteException {
        // Reads BaseActivity's reconnect state at call time and replies with {"isReconnecting":
        // true} or {"isReconnecting": false}.
        boolean isReconnecting = BaseActivity.isReconnecting();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isReconnecting", isReconnecting);
        callback.onSuccess(0,
                "operation success", jsonObject.toJSONString());
    }

    private static void logoutHilink(String paramJsonString, PluginCallback callback) throws RemoteException {
        JSONObject parseObject = FastJsonUtils.parseObject(paramJsonString);
        if (parseObject == null) {
            callback.onFailure(-1004, "method args error", "");
            return;
        }
        // The type goes to LoginManager.logout unchanged, and a missing key is sent as 0.
        int type = parseObject.getIntValue("type");
        // 注销
        LoginManager.logout(type, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                try {
                    // Success needs a non-null response with errorCode 0. A null response or any
                    // non-zero code becomes -1.
                    if (response != null && response.errorCode == 0) {
                        callback.onSuccess(0, "operation success",
                                "");
                    } else {
                        callback.onFailure(-1, "operation failure",
                                "");
                    }
                } catch (RemoteException error) {
                    LogUtil.e(TAG, "logout callback error");
                }
            }
        });
    }

    /**
     * Last stage of dispatch. These handlers may answer after they return, from later callbacks. A
     * name unmatched here fails with -1001, the same code call uses for a missing functionName.
     */
    private static void matchAsynchronousInterface(String paramJsonString, PluginCallback callback, String functionName)
            throws RemoteException {
        switch (functionName) {
        case "getWifiBasicInfoData": {
            getWifiBasicInfoData(paramJsonString, callback);
            break;
        }
        case "logoutHilink": {
            logoutHilink(paramJsonString, callback);
            break;
        }
        case "guideAutoLogin":
            guideAutoLogin(paramJsonString, callback);
            break;
        case "detectHistoryMbbDevice":
            detectHistoryMbbDevice(callback);
            break;
        default:
            callback.onFailure(-1001,
                    "no functionName", "");
        }
    }

    /**
     * First stage of dispatch. It handles only quitPlugin and init, and logs the requested name
     * before choosing.
     */
    private static void matchInterface(String paramJsonString, PluginCallback callback, String functionName)
            throws RemoteException {
        LogUtil.i(TAG, "call functionName : ", functionName);
        switch (functionName) {
        case "quitPlugin":
            exitPlugin(callback);
            break;
        case "init":
            init(paramJsonString, callback);
            break;
        default:
            matchSynchronousInterface(paramJsonString, callback, functionName);
            break;
        }
    }

    /**
     * Second stage of dispatch. Each handler here calls the callback before it returns, and
     * unmatched names fall through to matchAsynchronousInterface.
     */
    private static void matchSynchronousInterface(String paramJsonString, PluginCallback callback, String functionName)
            throws RemoteException {
        switch (functionName) {
        case "sendBroadcastMessage":
            sendBroadcastMessage(paramJsonString, callback);
            break;
        case "setRestfulServiceIp":
            setRestfulServiceIp(callback, paramJsonString);
            break;
        case "clearTime":
            clearTime(callback);
            break;
        case "isReconnecting":
            isReconnecting(callback);
            break;
        case "getRestfulServiceIp":
            getRestfulServiceIp(callback);
            break;
        case "setPushWifiAbfaNotify":
            setPushWifiAbfaNotify(callback, paramJsonString);
            break;
        case "sendMessageToPlugin":
            sendMessageToPlugin(paramJsonString, callback);
            break;
        case "routerRejectServiceNotice":
            routerRejectService(callback);
            break;
        case "getReconnectSsid":
            getReconnectSsid(callback);
            break;
        case "cleanHomeMbbData":
            cleanHomeMbbData(callback);
            break;
        case "updateDeviceEntityName":
            updateDeviceEntityName(callback, paramJsonString);
            break;
        case "resetAllFlag":
            resetAllFlag(callback);
            break;
        default:
            matchAsynchronousInterface(paramJsonString, callback, functionName);
            break;
        }
    }

    /**
     * Resets the traffic notification flags and then confirms with an empty payload.
     */
    private static void resetAllFlag(PluginCallback callback) throws RemoteException {
        TrafficNotificationUtils.resetAllFlag();
        callback.onSuccess(0,
                "operation success", "");
    }

    private static void routerRejectService(PluginCallback callback) throws RemoteException {
        callback.onSuccess(0, "operation success",
                "");
    }

    /*
     * 发送广播消息
     *
     * @param paramJsonString 参数Json
     *
     * @param callback 插件回调
     * @throws RemoteException 远端异常
     */
    private static void sendBroadcastMessage(String paramJsonString, PluginCallback callback) throws RemoteException {
        try {
            JSONObject jsonObject = JSON.parseObject(paramJsonString);
            // messageId 0, whether missing or sent explicitly, fails before the allow-list check.
            // For example, 190001 passes both checks and is broadcast, while 123 fails with -1004.
            int messageId = jsonObject.getIntValue("messageId");
            if (messageId == 0) {
                /* 错误码 */
                callback.onFailure(-1004, "method args error",
                        "");
                return;
            }
            if (!sBroadcastList.contains(messageId)) {
                /* 错误码 */
                callback.onFailure(-1004, "method args error",
                        "");
                return;
            }
            BroadcastMediator.getInstance().broadcastMessage(messageId);
            callback.onSuccess(0, "operation success",
                    "");
        } catch (JSONException exception) {
            LogUtil.e(TAG, "sendBroadcastMessage jsonObject Exception");
            callback.onFailure(-1004, "method args error", "");
        }
    }

    private static void sendMessageToPlugin(String paramJsonString, PluginCallback callback)
            throws RemoteException {
        String messageTypeString = getQueryParameterFromJson(paramJsonString, "messageType");
        String eventName = getQueryParameterFromJson(paramJsonString,
                "sendMessageToPluginEvent");
        // A null messageType becomes "" because a switch on a null String throws
        // NullPointerException. "" then falls to the -1004 default.
        switch (messageTypeString == null ? "" : messageTypeString) {
        case "broadcastType":
            handleBroadcastMessage(eventName);
            // Success is reported even when the event name is not allow-listed and nothing was
            // sent.
            callback.onSuccess(0, "operation success",
                    "");
            break;
        case "eventBusType":
            // The payload is read only for the event-bus type. This is the third separate parse of
            // the same request string.
            String message = getQueryParameterFromJson(paramJsonString, "message");
            handleEventBusMessage(eventName, message);
            callback.onSuccess(0, "operation success",
                    "");
            break;
        default:
            callback.onFailure(-1004, "method args error", "");
        }
    }

    private static void setPushWifiAbfaNotify(PluginCallback callback,
                                              String paramJsonString) throws RemoteException {
        /* 预留类型接口提示 */
        try {
            JSONObject jsonObject = JSON.parseObject(paramJsonString);
            String mac = jsonObject.getString("mac");
            int notificationId = jsonObject.getIntValue("notificationId");
            String deviceId = jsonObject.getString("deviceId");
            FuzzLogUtil.fuzzyMac(mac);
            CommonLibUtil.fuzzyData(deviceId);
            HilinkDeviceEntity deviceEntity = CommonUtil.getDeviceEntity(deviceId);
            if (deviceEntity != null) {
                DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                if (deviceInfo != null) {
                    boolean abfaType =
                            TextUtils.equals(deviceInfo.getDevType(), "061");
                }
            }
            // Success is reported whether or not a device entity or device info was found for
            // deviceId.
            callback.onSuccess(0, "operation success",
                    "");
        } catch (JSONException exception) {
            LogUtil.e(TAG, "setPushWifiAbfaNotify jsonObject Exception");
            callback.onFailure(-1004, "method args error", "");
        }
    }

    private static void setRestfulServiceIp(PluginCallback callback, String paramJsonString) throws RemoteException {
        // An empty or absent ip is rejected with -1004, and the stored address stays as it was.
        String ip = getQueryParameterFromJson(paramJsonString, "ip");
        if (TextUtils.isEmpty(ip)) {
            /* 错误码 */
            callback.onFailure(-1004, "method args error", "");
            return;
        }
        RestfulService.setIp(ip);
        callback.onSuccess(0, "operation success", "");
    }

    private static void updateDeviceEntityName(PluginCallback callback,
                                               String paramJsonString) throws RemoteException {
        String name = getQueryParameterFromJson(paramJsonString, "deviceName");
        // This method always answers onSuccess with code 0, and the real outcome is the
        // isUpdateSuccess flag. It is false when deviceName is empty or the provider holds no
        // device entity. For example, {"deviceName":"Study"} with an entity present gives
        // {"isUpdateSuccess":true}.
        boolean result = true;
        if (TextUtils.isEmpty(name)) {
            result = false;
        } else {
            HilinkDeviceEntity entity = DeviceParameterProvider.getInstance().getDeviceEntity();
            if (entity == null) {
                result = false;
            } else {
                entity.setDevName(name);
            }
        }
        JSONObject jsonObject = new JSONObject();
        /* 设备名称是否更新成功 */
        jsonObject.put("isUpdateSuccess", result);
        callback.onSuccess(0,
                "operation success", jsonObject.toJSONString());
    }
}
