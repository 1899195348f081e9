/*
 * Bridges BLE device H5 pages to native services. Static helpers take a callback name from the
 * page, call the AiLife proxy, cloud services, the health kit or the local database, and then
 * answer. The answer is a "javascript:cb('json')" URL built by getLoadUrl, loaded either directly
 * through loadUrl here or through a BleJsManager or BleJsBaseApi. Errors go back as small JSON
 * objects from toErrCodeStr and commErrCode, with the code under errcode or under a key the caller
 * chooses. Health-kit calls check the account bind status before they query or upload. The class
 * also builds device registration entities, starts bonding, checks location settings and reads
 * files after a directory check.
 */
package com.huawei.smarthome.ble.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Message;
import android.os.ParcelUuid;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.TypeConverter;
import cafebabe.CommonUtils2;
import cafebabe.UrlUtils2;
import cafebabe.ShareEntityUtils;
import cafebabe.VersionCheckInfo;
import cafebabe.HomeCardManager;
import cafebabe.BundleReader;
import cafebabe.ResultCallback14;
import cafebabe.HuaweiSystemUtils;
import cafebabe.RequestCallback2;
import cafebabe.BluetoothReflectUtils;
import cafebabe.UpgradeAllowlistManager;
import cafebabe.ThreadPoolUtils2;
import cafebabe.LogUtil4;
import cafebabe.CommControl;
import cafebabe.BluetoothDeviceManager;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.UpdateChecker;
import cafebabe.DeviceApi;
import cafebabe.DeviceManagerHelper;
import cafebabe.HealthKitManager;
import cafebabe.DeviceRepository;
import cafebabe.DeviceSyncManager;
import cafebabe.JsonUtil2;
import cafebabe.JsonUtil3;
import cafebabe.GrsUrlManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.HmsSignInManager;
import cafebabe.EventBus4;
import cafebabe.CloudDeviceService;
import cafebabe.CloudAccountHelper;
import cafebabe.AppGlobals;
import cafebabe.JsonUtils3;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.BleBaseCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.AuthInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.ble.R;
import com.huawei.smarthome.ble.jscallback.JsBleScanCallback;
import com.huawei.smarthome.ble.jsentity.BaseJsCommonDataEntity;
import com.huawei.smarthome.ble.jsentity.JsAdapterStateBuilder;
import com.huawei.smarthome.ble.jsentity.JsAdapterStateInfo;
import com.huawei.smarthome.ble.jsentity.JsBleBaseBuilder;
import com.huawei.smarthome.ble.jsentity.JsBleDevice;
import com.huawei.smarthome.ble.jsentity.JsBleDevicesBuilder;
import com.huawei.smarthome.ble.jsentity.JsBleDevicesInfo;
import com.huawei.smarthome.ble.jsentity.JsBleRegisteredDeviceInfo;
import com.huawei.smarthome.ble.manager.BleBluetoothManager;
import com.huawei.smarthome.ble.manager.BleJsBaseApi;
import com.huawei.smarthome.ble.manager.BleJsBaseManager;
import com.huawei.smarthome.ble.manager.BleJsManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.AppInfo;
import com.huawei.smarthome.common.entity.entity.healthkit.BasicInfo;
import com.huawei.smarthome.common.entity.entity.healthkit.CollectorDataType;
import com.huawei.smarthome.common.entity.entity.healthkit.DataCollectorEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.DeviceInfo;
import com.huawei.smarthome.common.entity.entity.healthkit.GetUserInfoRequestEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.SampleDataEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.SamplePointEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.SamplePointValueEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.SearchDataEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.UserHealthInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenResponseEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoResponseEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceInfo;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 蓝牙设备H5页面使用的js桥接工具类
 */
public class BleJsUtils {
    private static final String TAG = BleJsUtils.class.getSimpleName();
    // 1 连接, 0 断开
    private static final int CONNECTED = 1;
    private static final int DISCONNECTED = 0;
    // 蓝牙设备名
    private static final int LENGTH_MAX = 32;
    /**
     * Protocol type written under protType in every command, clear and property bundle this class
     * builds.
     */
    public static final int TYPE_BLE = 3;
    // js接口回调对应字段
    public static final String FIELD_DEVICE_ID = "deviceId";
    public static final String FIELD_CUSTOM_DATA = "customData";
    public static final String FIELD_BLE_MAC = "bleMac";
    public static final String FIELD_PROT_TYPE = "protType";
    public static final String FIELD_SID = "sid";
    public static final String FIELD_DATA = "data";
    /**
     * Bundle key naming the device-side service to call; clearBleRegInfo sets it to
     * clearDevRegInfo.
     */
    public static final String FILED_BLE_SERVICE_NAME = "bleServiceName";
    /**
     * Type string passed with CONNECTED or DISCONNECTED when the battery state record is updated.
     */
    public static final String BLE_TYPE = "bleType";
    public static final String RESULT_CODE = "resultCode";
    /**
     * RESULT_DATA, DATA and FIELD_DATA share the key data: the first nests parsed extra data in
     * error JSON, the second names a service payload in correctResponse, the third the command in
     * customData.
     */
    private static final String RESULT_DATA = "data";
    /**
     * Key under which the proxy result is returned to the page next to errcode 0 in connect, clear
     * and modify replies.
     */
    private static final String RESPONSE_DATA = "responseData";
    private static final String SERVICE = "services";

    private static final String DATA = "data";
    /**
     * Response key whose value correctResponse passes through SpeakerStereoUtil.getDeviceName.
     */
    private static final String DEVICE_NAME = "devName";

    /**
     * Values of isSelfDevDevice in the after-sales parameters, chosen by ProductUtils.isHwProduct.
     */
    private static final String NO_HUAWEI_SELF_DEVELOPED = "no";
    private static final String IS_HUAWEI_SELF_DEVELOPED = "yes";

    /**
     * The product of these two, 1024 * 8 = 8192 bytes, is the read buffer size in toByteArray.
     */
    private static final int B_FILE_UNIT = 1024;
    private static final int STREAM_SIZE = 8;

    /**
     * Keys of the event JSON built by SubscribeBleEventCallback; every event carries type plus the
     * fields of its own callback.
     */
    private static final String FIELD_REPORT_TYPE = "type";
    private static final String FIELD_REPORT_MAC = "mac";
    private static final String FIELD_REPORT_OLD_STATUS = "oldStatus";
    private static final String FIELD_REPORT_NEW_STATUS = "newStatus";
    private static final String FIELD_REPORT_STATUS = "status";
    private static final String FIELD_REPORT_MTU = "mtu";
    private static final String FIELD_REPORT_CONTENT = "content";

    /**
     * Profile type set on the health user-info request built in getUserInfo.
     */
    private static final int USER_PROFILE_TYPE = 1;

    /**
     * Default icon name for the after-sales parameters; a surround stereo product with a stored
     * stereo icon name replaces it.
     */
    private static final String ONLINE_ICON = "iconB";
    /**
     * Brand and model pair that makes isLocationSwitchOn read the secure LOCATION_MODE setting
     * instead of asking LocationManager providers.
     */
    private static final String VIVO_DEVICE_BRAND = "vivo";
    private static final String VIVO_SYSTEM_MODEL = "vivo X9";
    /**
     * Token in a product's pipe-separated net config type that makes isNeedBond return false.
     */
    private static final String IGNORE_BOND = "ignoreBond";

    private static final String CREATE_BOND = "createBond";
    /**
     * Regex for a literal pipe, because String.split takes a pattern and a bare | would match the
     * empty string between every character.
     */
    private static final String VERTICAL_LINE = "\\|";
    /**
     * Introduction type passed to UpgradeAllowlistManager.buildVersionInfo in isNeedUpgrade.
     */
    private static final String DEVICE_UPGRADE_INTRODUCTION = "deviceUpgrade";

    /**
     * Values of the type field, one per SubscribeBleEventCallback event, which let the page tell
     * the events apart on a single callback.
     */
    private static final String BLE_REPORT_CHARACTER_CHANGED = "CharacteristicChanged";

    private static final String BLE_REPORT_CHARACTER_READ = "CharacteristicRead";

    private static final String BLE_REPORT_CHARACTER_WRITE = "CharacteristicWrite";

    private static final String BLE_REPORT_CONNECT_STATE_CHANGED = "ConnectionStateChange";

    private static final String BLE_REPORT_MTU_CHANGED = "MtuChanged";

    private static final String BLE_REPORT_SERVICE_DISCOVERED = "ServicesDiscovered";

    /**
     * 1002 is the request code jumpToSettingLocationActivity uses to start the location settings
     * screen, so the caller's activity result can be matched to it.
     */
    public static final int REQUEST_LOCATION_SOURCE_SETTINGS_CODE = 1002;
    public static final int REQUEST_LOCATION_PERMISSION_CODE = 1000;

    /**
     * Private constructor: the class is used only through its static members.
     */
    private BleJsUtils() {
    }

    /**
     * 蓝牙事件订阅回调，结果回传给js
     */
    public static class SubscribeBleEventCallback implements BleBaseCallback {
        /**
         * Target for the javascript: URLs; if this or mResultCallback is missing, every event is
         * dropped silently.
         */
        private BleJsBaseApi mWebManager;
        private String mResultCallback;

        /**
         * 构造器
         *
         * @param manager        蓝牙js管理类
         * @param resultCallback 回调函数名
         */
        public SubscribeBleEventCallback(BleJsBaseApi manager, String resultCallback) {
            mWebManager = manager;
            mResultCallback = resultCallback;
        }

        @Override
        public void onCharacteristicChanged(String data) {
            // Each event method follows the same pattern: return without a manager or callback
            // name, wrap the event in JSON keyed by type, and push it to the page. For example,
            // onMtuChanged(185, 0) sends {"type":"MtuChanged","mtu":185,"status":0}.
            if (mWebManager == null || TextUtils.isEmpty(mResultCallback)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(FIELD_REPORT_TYPE, BLE_REPORT_CHARACTER_CHANGED);
            // Characteristic data is forwarded as the string the proxy delivered, not parsed into
            // JSON.
            jsonObject.put(FIELD_REPORT_CONTENT, data);
            LogUtil4.d(true, TAG, "onCharacteristicChanged");
            // getLoadUrl escapes backslashes and quotes in the JSON, so content in data cannot end
            // the JS string literal early.
            mWebManager.loadUrl(getLoadUrl(mResultCallback, jsonObject.toJSONString()));
        }

        @Override
        public void onCharacteristicRead(String data) {
            if (mWebManager == null || TextUtils.isEmpty(mResultCallback)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(FIELD_REPORT_TYPE, BLE_REPORT_CHARACTER_READ);
            jsonObject.put(FIELD_REPORT_CONTENT, data);
            LogUtil4.d(true, TAG, "onCharacteristicRead");
            mWebManager.loadUrl(getLoadUrl(mResultCallback, jsonObject.toJSONString()));
        }

        @Override
        public void onCharacteristicWrite(String data) {
            if (mWebManager == null || TextUtils.isEmpty(mResultCallback)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(FIELD_REPORT_TYPE, BLE_REPORT_CHARACTER_WRITE);
            jsonObject.put(FIELD_REPORT_CONTENT, data);
            LogUtil4.d(true, TAG, "onCharacteristicWrite");
            mWebManager.loadUrl(getLoadUrl(mResultCallback, jsonObject.toJSONString()));
        }

        @Override
        public void onConnectionStateChange(String mac, int oldStatus, int newStatus) {
            if (mWebManager == null || TextUtils.isEmpty(mResultCallback)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(FIELD_REPORT_TYPE, BLE_REPORT_CONNECT_STATE_CHANGED);
            // Both statuses are forwarded as raw integers, and the page must interpret them.
            jsonObject.put(FIELD_REPORT_MAC, mac);
            jsonObject.put(FIELD_REPORT_OLD_STATUS, oldStatus);
            jsonObject.put(FIELD_REPORT_NEW_STATUS, newStatus);
            LogUtil4.d(true, TAG, "onConnectionStateChange");
            mWebManager.loadUrl(getLoadUrl(mResultCallback, jsonObject.toJSONString()));
        }

        @Override
        public void onMtuChanged(int mtu, int status) {
            if (mWebManager == null || TextUtils.isEmpty(mResultCallback)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(FIELD_REPORT_TYPE, BLE_REPORT_MTU_CHANGED);
            jsonObject.put(FIELD_REPORT_MTU, mtu);
            jsonObject.put(FIELD_REPORT_STATUS, status);
            LogUtil4.d(true, TAG, "onMtuChanged");
            mWebManager.loadUrl(getLoadUrl(mResultCallback, jsonObject.toJSONString()));
        }

        @Override
        public void onServicesDiscovered(int status) {
            if (mWebManager == null || TextUtils.isEmpty(mResultCallback)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(FIELD_REPORT_TYPE, BLE_REPORT_SERVICE_DISCOVERED);
            jsonObject.put(FIELD_REPORT_STATUS, status);
            LogUtil4.d(true, TAG, "onServicesDiscovered");
            mWebManager.loadUrl(getLoadUrl(mResultCallback, jsonObject.toJSONString()));
        }
    }

    /**
     * getLoadUrl
     *
     * @param resultCallback 回调方法
     * @param data           回传url
     * @return 回调url
     */
    public static String getLoadUrl(String resultCallback, String data) {
        // An empty callback name yields an empty string instead of a URL, and loadUrl ignores
        // empty strings.
        if (TextUtils.isEmpty(resultCallback)) {
            return "";
        }

        // 转义 data 中的反斜杠和单引号，避免破坏js字符串
        if (!TextUtils.isEmpty(data)) {
            // Backslashes are doubled before quotes are escaped; otherwise the backslash added in
            // front of each quote would itself be doubled. For example, it's becomes it\'s and a\b
            // becomes a\\b.
            data = data.replace("\\", "\\\\").replace("'", "\\'");
        }
        // Result shape: callback cb with data {"x":1} gives javascript:cb('{"x":1}'), and null
        // data gives javascript:cb('').
        return (new StringBuilder("javascript:")).append(resultCallback).append("('").append(data != null ? data : "").append("')")
            .toString();
    }

    /**
     * 原生方法内订阅蓝牙事件
     *
     * @param manager        蓝牙类
     * @param hilinkDeviceId hilinkDeviceId
     * @param adapterMac     adapterMac
     * @param callbackName   注册回调
     */
    public static void subscribeBleEvent(BleJsManager manager, String hilinkDeviceId, String adapterMac, String callbackName) {
        // Without a manager there is nowhere to report, so the method returns silently; every
        // later failure reports -1 through manager.commErrCode.
        if (manager == null) {
            return;
        }
        if (TextUtils.isEmpty(hilinkDeviceId) || TextUtils.isEmpty(adapterMac)) {
            manager.commErrCode(-1, callbackName);
            LogUtil4.w(true, TAG, "subscribeBleEvent params key error");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            manager.commErrCode(-1, callbackName);
            LogUtil4.d(true, TAG, "subscribeBleEvent proxy is null");
            return;
        }

        // The proxy answers synchronously with a boolean. Events it later delivers to the new
        // SubscribeBleEventCallback go to the same callbackName, so one JS function receives both
        // the {"errcode":0} reply and the event stream.
        boolean isSuccess = proxy.subscribeBleEventEx(AppGlobals.getPackageName(), hilinkDeviceId, adapterMac,
            new SubscribeBleEventCallback(manager, callbackName));
        LogUtil4.d(true, TAG, "subscribeBle:", isSuccess);
        if (isSuccess) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("errcode", Integer.valueOf(0));
            manager.loadUrl(getLoadUrl(callbackName, jsonObject.toJSONString()));
        } else {
            manager.commErrCode(-1, callbackName);
        }
    }

    /**
     * getCommandBundle
     *
     * @param deviceHilinkId deviceHilinkId
     * @param adapterMac     adapterMac
     * @param sid            sid
     * @param command        command
     * @return Bundle
     */
    public static Bundle getCommandBundle(String deviceHilinkId, String adapterMac, String sid, JSONObject command) {
        // The LinkedHashMap keeps sid before data in the serialized customData. For example, sid
        // s1 and command {"on":1} give {"sid":"s1","data":{"on":1}}.
        Map<String, Object> customData = new LinkedHashMap<String, Object>();
        customData.put(FIELD_SID, sid);
        customData.put(FIELD_DATA, command);
        JSONObject jobColumValue = new JSONObject(customData);
        Bundle bundle = new Bundle();
        // The bundle carries the device id, the customData string, the adapter MAC and protType
        // TYPE_BLE, which are the same keys modifyBleDeviceProperty reads back for BI reporting.
        bundle.putString(FIELD_DEVICE_ID, deviceHilinkId);
        bundle.putString(FIELD_CUSTOM_DATA, jobColumValue.toJSONString());
        bundle.putString(FIELD_BLE_MAC, adapterMac);
        bundle.putInt(FIELD_PROT_TYPE, TYPE_BLE);
        return bundle;
    }

    /**
     * toErrCode
     *
     * @param errcode        errcode
     * @param key            key
     * @param resultCallback resultCallback
     * @return resultCallback
     */
    public static String commErrCode(int errcode, String key, String resultCallback) {
        // Code -2 is reported to the page as 10, and every other code passes through. For example,
        // commErrCode(-2, "", "cb") gives javascript:cb('{"errcode":10}').
        return getLoadUrl(resultCallback, toErrCodeStr(errcode == -2 ? 10 : errcode, key, ""));
    }

    /**
     * toErrCodeStr
     *
     * @param errcode errcode
     * @param key     key
     * @param data    data
     * @return jsonString
     */
    public static String toErrCodeStr(int errcode, String key, String data) {
        JSONObject jsonObject = new JSONObject();
        // An empty key falls back to errcode, so the same helper serves pages that expect errcode
        // and pages that expect resultCode.
        if (TextUtils.isEmpty(key)) {
            jsonObject.put("errcode", Integer.valueOf(errcode));
        } else {
            jsonObject.put(key, Integer.valueOf(errcode));
        }

        if (!TextUtils.isEmpty(data)) {
            // Non-empty data is parsed and nested under data as a JSON object rather than sent as
            // a string.
            jsonObject.put(RESULT_DATA, JsonUtils3.parseJsonObject(data));
        }

        return JsonUtils3.serializeToJson(jsonObject);
    }

    /**
     * 修正回传给js的数据：设备名处理，服务数据转为json对象
     *
     * @param response 响应对象
     * @param deviceId 设备id
     * @param <T>      响应类型
     * @return jsonString
     */
    public static <T> String correctResponse(T response, String deviceId) {
        // The response is round-tripped through fastjson so any entity type can be edited as a
        // JSONObject; if the text does not parse to an object, the plain serialization is returned
        // unchanged.
        String responseStr = JSON.toJSONString(response);
        JSONObject responseJson = JsonUtil2.parseObject(responseStr);
        if (responseJson == null) {
            return responseStr;
        }
        // Only a response that already has devName gets it rewritten;
        // SpeakerStereoUtil.getDeviceName receives the device id and the current name.
        if (JsonUtils3.getStringValue(responseJson, DEVICE_NAME) != null) {
            responseJson.put(DEVICE_NAME,
                SpeakerStereoUtil.getDeviceName(deviceId, JsonUtils3.getStringValue(responseJson, DEVICE_NAME)));
        }
        JSONArray services = JsonUtil3.getInstance().getJsonArray(responseJson, SERVICE);
        // With no services the response is returned as is, still carrying any rewritten devName.
        if (services == null || services.isEmpty()) {
            return responseJson.toJSONString();
        }
        // Each service's data field arrives as a JSON string and is replaced in place by the
        // parsed object, so the page sees nested JSON. An entry that cannot be read as an object
        // is logged and skipped without stopping the loop.
        for (int i = 0; i < services.size(); i++) {
            JSONObject service;
            try {
                service = services.getJSONObject(i);
            } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException exception) {
                LogUtil4.e(true, TAG, "correctResponse exception");
                service = null;
            }
            if (service != null) {
                service.put(DATA, JsonUtils3.parseJsonObject(JsonUtils3.getStringValue(service, DATA)));
            }
        }
        return responseJson.toJSONString();
    }

    /**
     * 构建蓝牙设备注册信息
     *
     * @param productId    productId
     * @param deviceInfo   设备信息
     * @param subProductId 子产品id
     * @param protType     协议类型
     * @return BleDeviceRegister
     */
    public static BleDeviceRegister createBleDeviceRegister(String productId, BleDeviceRegister.DeviceInfo deviceInfo,
        String subProductId, int protType) {
        // A null device info returns null rather than an empty register, so callers must check the
        // result.
        if (deviceInfo == null) {
            return null;
        }
        // The sub-product id is written only for products that support it. protType is always set,
        // and the passed deviceInfo is changed in place before it is wrapped.
        if (ProductUtils.isSupportSubProductId(productId)) {
            deviceInfo.setSubProductId(subProductId);
        }
        deviceInfo.setProtType(protType);
        BleDeviceRegister register = new BleDeviceRegister();
        register.setDeviceInfo(deviceInfo);
        return register;
    }

    /**
     * Returns true only when the callback, WebView, sn and productId are all present. A missing
     * callback or WebView returns false with no reply. A missing sn or productId first sends the
     * page a version check result of "false" with empty version and description, then returns
     * false, so the caller should not reply again.
     */
    public static boolean checkDeviceHotaParamValid(WebView webview, String sn, String productId, String callback) {
        if (TextUtils.isEmpty(callback) || webview == null) {
            LogUtil4.w(true, TAG, "callback or webView is null");
            return false;
        }
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(productId)) {
            LogUtil4.d(true, TAG, "sn\u3001productId is empty or null");
            VersionCheckInfo versionCheckInfo = new VersionCheckInfo();
            versionCheckInfo.setCheckVersionResult("false");
            versionCheckInfo.setVersion("");
            versionCheckInfo.setDescription("");
            String versionBack = JsonUtils3.serializeToJson(versionCheckInfo);
            UpdateChecker.getInstance().callbackToJs(versionBack, callback, webview);
            return false;
        }
        return true;
    }

    /**
     * 跳转到分享页面的处理类
     *
     * @param url          分享的url
     * @param showUserInfo 用户信息
     * @param subProductId 子产品信息
     */
    public static void jumpToShareActivity(String url, boolean showUserInfo, String subProductId) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(subProductId)) {
            LogUtil4.e(true, TAG, "jumpToShareActivity fail, url or productId is null");
            return;
        }
        // The share screen is requested by posting an event that carries the target activity class
        // name and these intent extras, rather than by starting an activity here; jump_Flag marks
        // the request as coming from the BLE page.
        Intent intent = new Intent();
        intent.putExtra("share_web_view_url", url);
        intent.putExtra("show_user", showUserInfo);
        intent.putExtra("prodid", subProductId);
        intent.putExtra("jump_Flag", "jumpFromBle");
        EventBus4.Event2 messageEvent = new EventBus4.Event2("com.huawei.smarthome.DeviceInfoShareActivity", intent);
        EventBus4.post(messageEvent);
    }

    /**
     * getThirdAccessToken
     *
     * @param productId      产品ID
     * @param authCode       验证码
     * @param manager        管理类
     * @param resultCallback 回调
     */
    public static void getThirdAccessToken(final String productId, final String authCode, final BleJsManager manager,
        final String resultCallback) {
        if (manager == null) {
            LogUtil4.w(true, TAG, "getThirdAccessToken manager is null");
            return;
        }
        String appId;
        // Huawei products use a fixed app id from local domain config. Other products need an app
        // id in the device profile's auth info; without one the page gets error 12.
        if (ProductUtils.isHwProduct(productId)) {
            appId = DomainConfig.getInstance()
                .getFromLocalValues(com.huawei.smarthome.homeservice.R.string.huawei_self_developed_app_id);
        } else {
            DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(productId);
            if (deviceProfileConfig == null || deviceProfileConfig.getAuthInfo() == null) {
                manager.commErrCode(12, resultCallback);
                return;
            }
            AuthInfo authInfo = deviceProfileConfig.getAuthInfo();
            if (authInfo.getAppId() == null) {
                manager.commErrCode(12, resultCallback);
                return;
            }
            appId = authInfo.getAppId();
        }
        GetTokenEntity getTokenEntity = new GetTokenEntity();
        getTokenEntity.setAppId(appId);
        try {
            // The auth code is URL-encoded as UTF-8 before it goes into the token request.
            getTokenEntity.setCode(URLEncoder.encode(authCode, "UTF-8"));
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            LogUtil4.e(true, TAG, "getThirdAccessToken code encode exception");
            manager.commErrCode(12, resultCallback);
            return;
        }
        // Only errorCode 200 counts as success. Any other code is passed to manager.commErrCode,
        // and a response that is not a string or does not parse reports -1.
        CloudAccountHelper.getTokenAsync(getTokenEntity, (errorCode, errorMsg, response) -> {
            LogUtil4.d(true, TAG, "getThirdAccessToken errorCode:", errorCode);
            if (errorCode != 200) {
                LogUtil4.w(true, TAG, "getThirdAccessToken errorCode error: ", errorCode);
                manager.commErrCode(errorCode, resultCallback);
                return;
            }
            if (!(response instanceof String)) {
                LogUtil4.w(true, TAG, "getThirdAccessToken response is error");
                manager.commErrCode(-1, resultCallback);
                return;
            }
            GetTokenResponseEntity getTokenResponseEntity = JsonUtils3.parseObjectOfClass((String) response,
                GetTokenResponseEntity.class);
            if (getTokenResponseEntity == null) {
                LogUtil4.w(true, TAG, "getThirdAccessToken response is invalid");
                manager.commErrCode(-1, resultCallback);
                return;
            }
            // The parsed entity is serialized again, so only fields that GetTokenResponseEntity
            // maps reach the page.
            manager.loadUrl(getLoadUrl(resultCallback, JSON.toJSONString(getTokenResponseEntity)));
        }, 3);
    }

    /**
     * 获取鉴权码
     *
     * @param context      上下文对象
     * @param productId    productId
     * @param manager      管理类
     * @param callback     注册回调 url
     * @param hmsSignInMgr HMS SignInManager
     */
    public static void getThirdHmsCode(final Context context, final String productId, final BleJsManager manager,
        final String callback, HmsSignInManager hmsSignInMgr) {
        if (manager == null || hmsSignInMgr == null) {
            LogUtil4.w(true, TAG, "getThirdHmsCode manager or hmsAuthThirdManager is null");
            return;
        }
        // Sign-in needs an Activity; any other context gets error 12 before the sign-in manager is
        // touched.
        if (!(context instanceof Activity)) {
            manager.commErrCode(12, callback);
            return;
        }
        // The jump flag is raised before sign-in starts, and in this method it is cleared only in
        // the failure callback.
        manager.setIsJumpToHms(true);
        hmsSignInMgr.init((Activity) context);
        hmsSignInMgr.signIn((Activity) context, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errorCode, Object response) {
                // A non-empty string response is the auth code and goes through getLoadUrl as it
                // is, without JSON wrapping; any other response reports -1.
                if (response instanceof String) {
                    String code = (String) response;
                    if (!TextUtils.isEmpty(code)) {
                        manager.loadUrl(getLoadUrl(callback, code));
                        return;
                    }
                }
                manager.commErrCode(-1, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object exception) {
                manager.commErrCode(errorCode, callback);
                manager.setIsJumpToHms(false);
            }
        });
    }

    /**
     * getThirdUserLoginInfo
     *
     * @param accessToken    AccessToken
     * @param manager        管理者
     * @param resultCallback 回调
     */
    public static void getThirdUserLoginInfo(final String accessToken, final BleJsManager manager, final String resultCallback) {
        if (manager == null) {
            LogUtil4.w(true, TAG, "getThirdUserLoginInfo manager is null");
            return;
        }
        GetUserInfoEntity getUserInfoEntity = new GetUserInfoEntity();
        getUserInfoEntity.setAccessToken(accessToken);
        CloudAccountHelper.getUserLoginInfoAsync(getUserInfoEntity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object response) {
                // Success is errorCode 200, the same as in the token call.
                if (errorCode != 200) {
                    LogUtil4.w(true, TAG, "getThirdUserLoginInfo errorCode error: ", errorCode);
                    manager.commErrCode(errorCode, resultCallback);
                    return;
                }
                if (!(response instanceof String)) {
                    LogUtil4.w(true, TAG, "getThirdUserLoginInfo response is error");
                    manager.commErrCode(-1, resultCallback);
                    return;
                }
                GetUserInfoResponseEntity getUserInfoEntity = JsonUtils3.parseObjectOfClass((String) response,
                    GetUserInfoResponseEntity.class);
                if (getUserInfoEntity == null) {
                    LogUtil4.w(true, TAG, "getThirdUserLoginInfo response is invalid");
                    manager.commErrCode(-1, resultCallback);
                    return;
                }
                // A fresh entity holding only openId is sent, so no other field of the cloud
                // response reaches the page.
                GetUserInfoResponseEntity authInfo = new GetUserInfoResponseEntity();
                authInfo.setOpenId(getUserInfoEntity.getOpenId());
                manager.loadUrl(getLoadUrl(resultCallback, JSON.toJSONString(authInfo)));
            }
        }, 3);
    }

    /**
     * 获取账号国家码
     *
     * @param manager      管理类
     * @param callbackName 回调
     */
    public static void getAccountCountryCode(BleJsManager manager, String callbackName) {
        if (manager == null) {
            LogUtil4.w(true, TAG, "getThirdAccessToken manager is null");
            return;
        }
        String accountCountryCode = GrsUrlManager.getAccountCountryCode();
        LogUtil4.d(true, TAG, "get accountCountryCode", StringUtils3.maskText(accountCountryCode));
        // JSON.toJSONString on a String adds quotes, so the page receives a JSON string literal
        // rather than bare text.
        manager.loadUrl(getLoadUrl(callbackName, JSON.toJSONString(accountCountryCode)));
    }

    /**
     * 获取规则
     *
     * @param manager        管理类
     * @param jsonString     请求参数
     * @param resultCallback 回调
     */
    public static void getRules(BleJsManager manager, String jsonString, String resultCallback) {
        // Without a manager, request text or callback name, nothing is reported to the page.
        if (manager == null || TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(resultCallback)) {
            LogUtil4.w(true, TAG, " getRules jsonString or resultCallback is empty");
            return;
        }
        GetRulesDataEntity parsedEntity = JsonUtils3.parseObjectOfClass(jsonString, GetRulesDataEntity.class);
        // Request JSON that does not parse falls back to an empty GetRulesDataEntity instead of
        // failing.
        GetRulesDataEntity rulesDataEntity = parsedEntity == null ? new GetRulesDataEntity() : parsedEntity;
        CloudDeviceService.getInstance().getRules(rulesDataEntity, (errorCode, errorMsg, response) -> {
            LogUtil4.d(true, TAG, "getRules errorCode: ", errorCode);
            // Unlike the account calls, this service reports success as 0; a response that is not
            // a string is sent as an empty payload.
            if (errorCode != 0) {
                manager.commErrCode(errorCode, resultCallback);
                return;
            }
            manager.loadUrl(getLoadUrl(resultCallback, response instanceof String ? (String) response : ""));
        });
    }

    /**
     * isNeedUpgrade:用来验证设备是否需要升级的方法
     *
     * @param deviceId             设备id
     * @param deviceInfoVersionStr 版本信息字符串，用来判断当前设备信息对应版本
     * @return 升级意图
     */
    public static boolean isNeedUpgrade(String deviceId, String deviceInfoVersionStr) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceInfoVersionStr)) {
            return false;
        }
        // The device must be in DeviceRepository with device info, because its product id selects
        // the allowlist entry.
        HiLinkDeviceEntity deviceEntity = DeviceRepository.getDevice(deviceId);
        if (deviceEntity == null) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return false;
        }
        // An upgrade is needed exactly when the allowlist builds a non-empty version for this
        // product and version string; a missing version entry becomes an empty string through
        // toStringOrEmpty.
        String allowVersion = TypeConverter.toStringOrEmpty(UpgradeAllowlistManager
            .buildVersionInfo(deviceInfoEntity.getProductId(), deviceInfoVersionStr, DEVICE_UPGRADE_INTRODUCTION).get("version"));
        return !TextUtils.isEmpty(allowVersion);
    }

    /**
     * Checks the health account binding, then queries samples for delta and businessName. A
     * non-zero bind code or a query failure is reported under resultCode. On success the samples
     * go through sendDataToCloud, which converts them and loads the result into the page. Nothing
     * is reported when the WebView, context or callback name is missing.
     */
    public static void getHealthData(final JSONObject delta, final String businessName, final String callbackName, final WebView view,
        final Context context) {
        if (view == null || context == null || TextUtils.isEmpty(callbackName)) {
            return;
        }
        CommControl.getInstance().getBindStatus(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, Object response) {
                if (errorCode != 0) {
                    loadUrl(commErrCode(errorCode, "resultCode", callbackName), view, context);
                    return;
                }
                HealthKitManager.getInstance().querySampleData(delta, businessName, new RequestCallback2() {
                    @Override
                    public void onRequestFailure(int errorCode, Object entity) {
                        LogUtil4.d(true, TAG, " getHealthData errorCode = ", errorCode);
                        loadUrl(commErrCode(errorCode, "resultCode", callbackName), view, context);
                    }

                    @Override
                    public void onRequestSuccess(int statusCode, Object entity) {
                        LogUtil4.d(true, TAG, " getHealthData statusCode = ", statusCode);
                        sendDataToCloud(entity, callbackName, view, context);
                    }
                });
            }
        });
    }

    /**
     * 构建健康数据采集器信息
     *
     * @param dataTypeParam  数据类型参数
     * @param registeredInfo 已注册的蓝牙设备信息
     * @param context        上下文
     * @return DataCollectorEntity
     */
    public static DataCollectorEntity getDataCollectorEntity(JSONObject dataTypeParam, JsBleRegisteredDeviceInfo registeredInfo,
        Context context) {
        // Invalid input returns an empty entity rather than null, so callers always get an object
        // but cannot assume its fields are set.
        DataCollectorEntity dataCollectorEntity = new DataCollectorEntity();
        if (dataTypeParam == null || registeredInfo == null || context == null) {
            return dataCollectorEntity;
        }
        AppInfo appInfo = new AppInfo();
        appInfo.setAppPackageName(context.getPackageName());
        CollectorDataType collectorDataType = new CollectorDataType();
        String dataTypeName = JsonUtils3.getStringValue(dataTypeParam, "dataTypeName");
        if (TextUtils.isEmpty(dataTypeName)) {
            return dataCollectorEntity;
        }
        collectorDataType.setField(HealthKitManager.getInstance().getMustFields(dataTypeName));
        collectorDataType.setName(dataTypeName);
        DeviceInfo collectorDeviceInfo = new DeviceInfo();
        // Manufacturer and model come from the registered device's HiLink entity, and the unique
        // id is the registered device id.
        collectorDeviceInfo.setManufacturer(registeredInfo.getHilinkDeviceEntity().getDeviceInfo().getManu());
        collectorDeviceInfo.setModelNum(registeredInfo.getHilinkDeviceEntity().getDeviceInfo().getModel());
        collectorDeviceInfo.setDevType(HealthKitManager.getInstance().getHealthKitDeviceType());
        collectorDeviceInfo.setUniqueId(registeredInfo.getDeviceId());
        dataCollectorEntity.setCollectorName("DataCollectorExample");
        dataCollectorEntity.setCollectorType("raw");
        dataCollectorEntity.setCollectorDataType(collectorDataType);
        dataCollectorEntity.setAppInfo(appInfo);
        dataCollectorEntity.setDeviceInfo(collectorDeviceInfo);
        // The id is derived last because it concatenates fields set above; see getDataCollectorId.
        dataCollectorEntity.setCollectorId(getDataCollectorId(dataCollectorEntity));
        return dataCollectorEntity;
    }

    /**
     * Joins the collector type, data type name, package, manufacturer, model, unique id and
     * collector name with colons. For example, raw, weight, pkg, M, N, U and DataCollectorExample
     * give raw:weight:pkg:M:N:U:DataCollectorExample. It must run after all those fields are set.
     */
    private static String getDataCollectorId(DataCollectorEntity entity) {
        return new StringBuilder(entity.getCollectorType()).append(":").append(entity.getCollectorDataType().getName())
            .append(":").append(entity.getAppInfo().getAppPackageName()).append(":")
            .append(entity.getDeviceInfo().getManufacturer()).append(":")
            .append(entity.getDeviceInfo().getModelNum()).append(":").append(entity.getDeviceInfo().getUniqueId())
            .append(":").append(entity.getCollectorName()).toString();
    }

    /**
     * 保存单条健康数据
     *
     * @param data              上报数据
     * @param dataCollectorInfo dataCollectorInfo
     * @param callbackName      callbackName
     * @param webView           webView
     * @param context           context
     */
    public static void saveHealthData(JSONObject data, DataCollectorEntity dataCollectorInfo, final String callbackName, final WebView webView,
        final Context context) {
        if (webView == null || context == null || TextUtils.isEmpty(callbackName)) {
            return;
        }
        // An upload is attempted only after the bind status check returns 0; otherwise the bind
        // error code is reported under resultCode.
        CommControl.getInstance().getBindStatus(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, Object response) {
                if (errorCode != 0) {
                    loadUrl(commErrCode(errorCode, "resultCode", callbackName), webView, context);
                    return;
                }
                // Single-sample uploads go through saveHealthDataByKit, which passes false to
                // uploadSamples where saveMultipleHealthData passes true.
                saveHealthDataByKit(data, dataCollectorInfo, callbackName, webView, context);
            }
        });
    }

    /**
     * 保存多条健康数据
     *
     * @param data              data
     * @param dataCollectorInfo dataCollectorInfo
     * @param callbackName      callbackName
     * @param webView           webView
     * @param context           context
     */
    public static void saveMultipleHealthData(JSONObject data, DataCollectorEntity dataCollectorInfo, final String callbackName,
        final WebView webView, final Context context) {
        if (webView == null || context == null || TextUtils.isEmpty(callbackName)) {
            return;
        }
        CommControl.getInstance().getBindStatus((errorCode, errorMsg, response) -> {
            if (errorCode != 0) {
                loadUrl(commErrCode(errorCode, "resultCode", callbackName), webView, context);
                return;
            }
            // true selects the multiple-sample mode of uploadSamples. Success is reported as
            // {"resultCode":0}, and failure passes the kit's code under resultCode.
            HealthKitManager.getInstance().uploadSamples(true, data, dataCollectorInfo, new RequestCallback2() {
                @Override
                public void onRequestFailure(int errorCode, Object entity) {
                    loadUrl(commErrCode(errorCode, "resultCode", callbackName), webView, context);
                }

                @Override
                public void onRequestSuccess(int statusCode, Object entity) {
                    loadUrl(commErrCode(0, "resultCode", callbackName), webView, context);
                }
            });
        });
    }

    /**
     * Uploads one sample set and reports {"resultCode":0} on success or the kit's error code under
     * resultCode. saveHealthData does the bind check before it calls this method.
     */
    private static void saveHealthDataByKit(JSONObject data, DataCollectorEntity dataCollectorInfo, final String callbackName, final WebView webView,
        final Context context) {
        HealthKitManager.getInstance().uploadSamples(false, data, dataCollectorInfo, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object entity) {
                loadUrl(commErrCode(errorCode, "resultCode", callbackName), webView, context);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object entity) {
                loadUrl(commErrCode(0, "resultCode", callbackName), webView, context);
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param callbackName 回调函数
     * @param webView      webView
     * @param context      上下文
     */
    public static void getUserInfo(String callbackName, WebView webView, Context context) {
        if (webView == null || context == null || TextUtils.isEmpty(callbackName)) {
            return;
        }
        // After a successful bind check, builds a request with profile type USER_PROFILE_TYPE and
        // delegates to the private overload.
        CommControl.getInstance().getBindStatus((errorCode, errorMsg, response) -> {
            if (errorCode != 0) {
                loadUrl(commErrCode(errorCode, "resultCode", callbackName), webView, context);
                return;
            }
            GetUserInfoRequestEntity dataCollectorInfo = new GetUserInfoRequestEntity();
            dataCollectorInfo.setProfileType(USER_PROFILE_TYPE);
            getUserInfo(callbackName, webView, context, dataCollectorInfo);
        });
    }

    /**
     * intoAfterSalesService 售后服务参数
     *
     * @param mDeviceEntity mDeviceEntity
     * @return json
     */
    public static String intoAfterSalesService(AiLifeDeviceEntity mDeviceEntity) {
        if (mDeviceEntity == null) {
            return "";
        }
        DeviceInfoEntity deviceInfo = mDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return "";
        }
        // Starts from the default icon name; surround stereo products with a stored stereo icon
        // name use that name instead.
        String iconName = ONLINE_ICON;
        if (SpeakerStereoManager.isSupportedSurroundProduct(deviceInfo.getDeviceType(), deviceInfo.getProductId())) {
            String stereoName = SpeakerStereoManager.getStereoIconName(mDeviceEntity.getDeviceId());
            if (!TextUtils.isEmpty(stereoName)) {
                iconName = stereoName;
            }
        }
        String deviceIcon = DeviceUriCommUtils.getDeviceIcon(deviceInfo.getProductId(), mDeviceEntity.getDeviceId(), iconName);

        JSONObject param = new JSONObject();
        param.put("productName", mDeviceEntity.getDeviceName());
        param.put("productPic", deviceIcon);
        // The stored user id is masked before it goes into the parameters.
        param.put("userId", StringUtils3.maskText(DataBaseApi.getInternalStorage("last_id")));
        param.put("phoneType", LayoutSizeUtil.getDeviceType());
        param.put("deviceSn", deviceInfo.getSn());
        // sku is added only when a help entity exists for the product.
        MainHelpEntity mainHelpEntity = AiLifeDeviceHelper.getMainHelpEntity(deviceInfo.getProductId());
        if (mainHelpEntity != null) {
            param.put("sku", mainHelpEntity.getSku());
        }
        // Huawei products add OS and app version and set isSelfDevDevice to yes; other products
        // only get no.
        if (ProductUtils.isHwProduct(deviceInfo.getProductId())) {
            param.put("osVersion", HuaweiSystemUtils.getEmuiHosVersion());
            param.put("appVersion", StringUtils3.getAppVersionName(AppGlobals.getAppContext()));
            param.put("isSelfDevDevice", IS_HUAWEI_SELF_DEVELOPED);
        } else {
            param.put("isSelfDevDevice", NO_HUAWEI_SELF_DEVELOPED);
        }
        return param.toString();
    }

    /**
     * 获取用户健康基本信息
     *
     * @param callbackName callbackName
     * @param webView      webView
     * @param context      context
     * @param profileType  profileType
     */
    private static void getUserInfo(String callbackName, WebView webView, Context context, GetUserInfoRequestEntity profileType) {
        // Private overload that asks the health kit for user info. When the success entity is a
        // string, the converted entity from getUserInfoEntity is sent to the page; failures are
        // reported under resultCode.
        HealthKitManager.getInstance().getUserInfo(profileType, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object entity) {
                LogUtil4.d(true, TAG, " getUserInfo() errorCode = ", errorCode);
                loadUrl(commErrCode(errorCode, "resultCode", callbackName), webView, context);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object entity) {
                LogUtil4.d(true, TAG, " getUserInfo() statusCode = ", statusCode);
                if (entity instanceof String) {
                    UserHealthInfoEntity userHealthInfoEntity = getUserInfoEntity(entity);
                    loadUrl(getLoadUrl(callbackName, JsonUtils3.serializeToJson(userHealthInfoEntity)), webView, context);
                }
            }
        });
    }

    /**
     * Sends health samples to the page. A string entity is parsed by parseHealthData and loaded
     * into the page, and any other type reports -14 under resultCode.
     */
    private static void sendDataToCloud(Object entity, String callbackName, WebView view, Context context) {
        if (entity instanceof String) {
            JSONObject healthInfo = parseHealthData(entity);
            loadUrl(getLoadUrl(callbackName, JsonUtils3.serializeToJson(healthInfo)), view, context);
        } else {
            loadUrl(commErrCode(-14, "resultCode", callbackName), view, context);
        }
    }

    /**
     * Starts from {"resultCode":-14,"data":[]} and switches to 0 with the converted list only when
     * the response parses and has at least one sample point. Null points and points without a type
     * name are skipped, so the list can still be empty with code 0.
     */
    private static <T> JSONObject parseHealthData(T obj) {
        JSONObject jsonObject = new JSONObject();
        SampleDataEntity searchResponseEntity = JsonUtils3.parseObjectOfClass(obj.toString(), SampleDataEntity.class);
        jsonObject.put("resultCode", Integer.valueOf(-14));
        jsonObject.put("data", Collections.emptyList());
        if (searchResponseEntity == null) {
            return jsonObject;
        }
        List<SearchDataEntity> searchDataList = new ArrayList<>();
        List<SamplePointEntity> list = searchResponseEntity.getSamplePoints();
        if (list == null || list.isEmpty()) {
            return jsonObject;
        }
        for (SamplePointEntity samplePointEntity : list) {
            if (samplePointEntity == null) {
                continue;
            }
            addSamplePoint(samplePointEntity, searchDataList);
        }
        jsonObject.put("resultCode", Integer.valueOf(0));
        jsonObject.put("data", searchDataList);
        return jsonObject;
    }

    /**
     * Points without a data type name are dropped. Times arrive in nanoseconds and are stored in
     * milliseconds, and the value object holds the renamed fields from transferSamplePointValue.
     */
    private static void addSamplePoint(SamplePointEntity point, List<SearchDataEntity> searchDataList) {
        String typeName = point.getDataTypeName();
        if (TextUtils.isEmpty(typeName)) {
            return;
        }
        SearchDataEntity searchDataEntity = new SearchDataEntity();
        searchDataEntity.setDataTypeName(typeName);
        searchDataEntity.setType(HealthKitManager.getInstance().getDataType(typeName));
        long startTime = getMillSeconds(point.getStartTime());
        searchDataEntity.setStartTime(startTime);
        long endTime = getMillSeconds(point.getEndTime());
        searchDataEntity.setEndTime(endTime);
        searchDataEntity.setValue(transferSamplePointValue(point));
        searchDataList.add(searchDataEntity);
    }

    /**
     * Integer division by one million truncates; for example, 1,500,999,999 ns gives 1500 ms.
     */
    private static long getMillSeconds(long nanoSeconds) {
        return nanoSeconds / 1000000L;
    }

    /**
     * Each field name is mapped to its page-side name for the point's data type. Null entries,
     * fields with no mapped name and null values are left out, so an empty object is possible.
     */
    private static JSONObject transferSamplePointValue(SamplePointEntity point) {
        JSONObject jsonObject = new JSONObject();
        List<SamplePointValueEntity> valueEntityList = point.getValue();
        if (CommonUtils2.isListEmpty(valueEntityList)) {
            return jsonObject;
        }
        String dataTypeName = point.getDataTypeName();
        for (SamplePointValueEntity entity : valueEntityList) {
            if (entity == null) {
                continue;
            }
            String fieldName = entity.getFieldName();
            String transferName = HealthKitManager.getInstance().getFieldNameFromTransfer(fieldName, dataTypeName);
            if (TextUtils.isEmpty(transferName)) {
                continue;
            }
            Object value = entity.getFinalValue();
            if (value != null) {
                jsonObject.put(transferName, value);
            }
        }
        return jsonObject;
    }

    /**
     * Text that does not parse gives resultCode -14 with empty basic info. Any parsed response
     * gives resultCode 0, but height, weight, unit type and modify time are copied only when the
     * response's own code is 0 and basic is present; age is always set to 0.
     */
    private static <T> UserHealthInfoEntity getUserInfoEntity(T object) {
        UserHealthInfoEntity userInfoEntity = new UserHealthInfoEntity();
        BasicInfo basicInfo = new BasicInfo();
        com.huawei.smarthome.common.entity.entity.healthkit.GetUserInfoResponseEntity getUserInfoResponseEntity =
            JsonUtils3.parseObjectOfClass(object.toString(),
                com.huawei.smarthome.common.entity.entity.healthkit.GetUserInfoResponseEntity.class);
        if (getUserInfoResponseEntity == null) {
            userInfoEntity.setData(basicInfo);
            userInfoEntity.setResultCode(-14);
            return userInfoEntity;
        }
        if (getUserInfoResponseEntity.getResultCode() == 0 && getUserInfoResponseEntity.getBasic() != null) {
            basicInfo.setHeight(getUserInfoResponseEntity.getBasic().getHeight());
            basicInfo.setWeight(getUserInfoResponseEntity.getBasic().getWeight());
            basicInfo.setUnitType(getUserInfoResponseEntity.getBasic().getUnitType());
            basicInfo.setModifyTime(getUserInfoResponseEntity.getBasic().getModifyTime());
        }
        basicInfo.setAge(0);
        userInfoEntity.setData(basicInfo);
        userInfoEntity.setResultCode(0);
        return userInfoEntity;
    }

    /**
     * 获取蓝牙适配器状态
     *
     * @param context      上下文
     * @param webView      webView
     * @param manager      蓝牙管理类
     * @param callbackName 回调
     */
    public static void getBluetoothAdapterState(Context context, WebView webView, BleBluetoothManager manager, String callbackName) {
        if (context == null || webView == null || manager == null || TextUtils.isEmpty(callbackName)) {
            return;
        }
        BluetoothAdapter bluetoothAdapter = manager.getBluetoothAdapter(context);
        JsAdapterStateInfo adapterStateInfo = new JsAdapterStateInfo();
        // With no adapter the state reports 90001 and leaves the availability fields at their
        // defaults; otherwise it reports the enabled and discovering flags with code 0.
        if (bluetoothAdapter != null) {
            adapterStateInfo.setAvailable(bluetoothAdapter.isEnabled());
            adapterStateInfo.setDiscovering(bluetoothAdapter.isDiscovering());
            adapterStateInfo.setErrCode(0);
        } else {
            adapterStateInfo.setErrCode(90001);
        }
        // The builder turns the state into a JS call on callbackName and loads it into the
        // WebView.
        BaseJsCommonDataEntity<JsAdapterStateInfo> adapterStateBuilder = new JsAdapterStateBuilder(webView);
        adapterStateBuilder.setNativeInfo(adapterStateInfo);
        adapterStateBuilder.setJsCallbackFuncName(callbackName);
        adapterStateBuilder.loadJsFunc(adapterStateBuilder.getJsFuncDataUrl());
    }

    /**
     * 获取蓝牙设备搜索到的设备
     *
     * @param webView      webView
     * @param scanCallback scanCallback
     * @param resultCb     callbackName
     */
    public static void getBluetoothDevices(WebView webView, JsBleScanCallback scanCallback, String resultCb) {
        if (webView == null || scanCallback == null || TextUtils.isEmpty(resultCb)) {
            return;
        }
        // The results are those held by the scan callback. The reply carries a JSON array string
        // of devices, or an empty string when there are none, always with retCode 0.
        List<ScanResult> deviceData = scanCallback.getScanResults();
        String devInfo = "";
        if (deviceData != null && !deviceData.isEmpty()) {
            List<JsBleDevice> deviceList = new ArrayList<>(deviceData.size());
            for (ScanResult scanResult : deviceData) {
                JsBleDevice jsDevice = new JsBleDevice();
                // Null results and results without a BluetoothDevice are skipped, so the list can
                // be shorter than the scan results.
                if (scanResult == null) {
                    continue;
                }
                BluetoothDevice device = scanResult.getDevice();
                if (device != null) {
                    jsDevice.setLocalName(device.getName());
                    jsDevice.setDeviceId(device.getAddress());
                    jsDevice.setRssi(scanResult.getRssi());
                    ScanRecord record = scanResult.getScanRecord();
                    // A missing scan record or missing service UUIDs give a null UUID array rather
                    // than an empty one.
                    List<ParcelUuid> serviceUuids = record == null ? null : record.getServiceUuids();
                    jsDevice.setAdvertiseServiceUuids(serviceUuids == null ? null : serviceUuids.toArray(new ParcelUuid[0]));
                    deviceList.add(jsDevice);
                }
            }
            devInfo = JSON.toJSONString(deviceList);
        }
        JsBleDevicesInfo jsBleDevicesInfo = new JsBleDevicesInfo();
        jsBleDevicesInfo.setDevices(devInfo);
        jsBleDevicesInfo.setRetCode(0);
        BaseJsCommonDataEntity<JsBleDevicesInfo> jsDevicesBuilder = new JsBleDevicesBuilder(webView);
        jsDevicesBuilder.setNativeInfo(jsBleDevicesInfo);
        jsDevicesBuilder.setJsCallbackFuncName(resultCb);
        jsDevicesBuilder.loadJsFunc(jsDevicesBuilder.getJsFuncDataUrl());
    }

    /**
     * getStatusBarHeight
     *
     * @param callbackName 注册回调
     * @param webView      webView
     * @param mContext     mContext
     */
    public static void getStatusBarHeight(String callbackName, WebView webView, Context mContext) {
        // Here callbackName is checked only for null.
        if (callbackName == null || webView == null || mContext == null) {
            return;
        }
        // The height comes back in pixels from the Context overload and is sent as
        // {"statusBarHeight": n}.
        int statusBarHeight = getStatusBarHeight(mContext);
        if (statusBarHeight < 0) {
            commErrCodeH5(12, "errcode", callbackName);
        } else {
            JSONObject statusBarJson = new JSONObject();
            statusBarJson.put("statusBarHeight", statusBarHeight);
            BleJsUtils.loadUrl(getLoadUrl(callbackName, statusBarJson.toJSONString()), webView, mContext);
        }
    }

    /**
     * 在UI线程加载url，加载前收紧webView的安全配置
     *
     * @param resultCallback resultCallback
     * @param webView        webView
     * @param mContext       mContext
     */
    public static void loadUrl(String resultCallback, WebView webView, Context mContext) {
        // Nothing is loaded without a context, WebView or URL, or when the context is not an
        // Activity, because the load is posted to that Activity's UI thread.
        if (mContext == null || webView == null || TextUtils.isEmpty(resultCallback)) {
            return;
        }
        if (!(mContext instanceof Activity)) {
            return;
        }
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (resultCallback.startsWith("file://") && UrlUtils2.isSafeLocalUrl(resultCallback)) {
                    webView.getSettings().setAllowFileAccess(true);
                    webView.getSettings().setJavaScriptEnabled(false);
                } else {
                    webView.getSettings().setAllowFileAccess(false);
                    webView.getSettings().setJavaScriptEnabled(true);
                }
                // Content access and geolocation are turned off and the three named JavaScript
                // interfaces are removed on every call, whatever the URL.
                webView.getSettings().setAllowContentAccess(false);
                webView.getSettings().setGeolocationEnabled(false);
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.loadUrl(resultCallback);
                // After the load, the same URL is also passed to the analytics instrumentation.
                WebViewInstrumentation.loadUrl(webView, resultCallback);
            }
        });
    }

    /**
     * commErrCodeH5
     *
     * @param errcode        errcode
     * @param key            key
     * @param resultCallback resultCallback
     * @return resultCallback
     */
    public static String commErrCodeH5(int errcode, String key, String resultCallback) {
        Message msg = Message.obtain();
        msg.obj = errcode;
        msg.what = 10;
        // Returns the same URL string as commErrCode for the same arguments, including the -2 to
        // 10 mapping.
        return BleJsUtils.commErrCode(errcode, key, resultCallback);
    }

    /**
     * 显示蓝牙开关对话框
     *
     * @param context  上下文对象
     * @param okString 提示内容
     * @param listener 监听
     */
    public static void showSwitchOpenDialog(Context context, String okString, DialogInterface.OnClickListener listener) {
        // The no button only records the click for analytics, and only the yes button runs the
        // caller's listener. The dialog is created and shown at once, so the context must be able
        // to host a dialog.
        new CustomDialog.Builder(context).setMessage(okString).setStyle(CustomDialog.Style.BLE_DIALOG).setNegativeButtonRes(
            R.string.IDS_device_common_no, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            }).setPositiveButtonRes(R.string.IDS_device_common_yes, listener).create().show();
    }

    /**
     * Returns 0 for a null context or a negative value from ScreenUtils. Otherwise the value is
     * treated as dp and converted to pixels with StringUtils3.dpToPx.
     */
    public static int getStatusBarHeight(Context mContext) {
        if (mContext == null) {
            return 0;
        }
        int phoneType = ScreenUtils.getStatusBarHeight(mContext);
        if (phoneType < 0) {
            return 0;
        }
        return StringUtils3.dpToPx(mContext, phoneType);
    }

    /**
     * 初始化添加设备信息
     *
     * @param deviceInfo deviceInfo
     * @return JsBleDevice
     */
    public static JsBleDevice buildJsDevice(AddBleDeviceInfo deviceInfo) {
        JsBleDevice jsBleDevice = new JsBleDevice();
        // A null input gives an empty device, not null.
        if (deviceInfo == null) {
            return jsBleDevice;
        }
        jsBleDevice.setLocalName(deviceInfo.getLocalName());
        jsBleDevice.setDeviceId(deviceInfo.getDeviceId());
        jsBleDevice.setRssi(deviceInfo.getRssi());
        jsBleDevice.setAdvertiseServiceUuids(getParcelUuid(deviceInfo.getAdvertiseServiceUuids()));
        if (deviceInfo.getAdvertiseDatas() != null) {
            // Advertise bytes become an uppercase hex string; without them advertiseData stays
            // unset.
            jsBleDevice.setAdvertiseData(StringUtils3.bytesToHexUpper(deviceInfo.getAdvertiseDatas()));
        }
        return jsBleDevice;
    }

    /**
     * 构建搜索到的设备信息
     *
     * @param uuids uuids
     * @return ParcelUuid
     */
    private static ParcelUuid[] getParcelUuid(String[] uuids) {
        // Null or empty input gives an empty array. Otherwise the result has one slot per input
        // string, and an empty string leaves its slot null.
        if (uuids == null || uuids.length == 0) {
            return new ParcelUuid[0];
        }
        int lenth = uuids.length;
        ParcelUuid[] ret = new ParcelUuid[lenth];
        ParcelUuid parcelUuid;
        for (int i = 0; i < lenth; i++) {
            if (TextUtils.isEmpty(uuids[i])) {
                continue;
            }
            UUID uuid;
            try {
                // Malformed UUID text is caught and logged per entry, so the remaining entries are
                // still converted.
                uuid = UUID.fromString(uuids[i]);
            } catch (IllegalArgumentException exception) {
                LogUtil4.e(true, TAG, "getParcelUuid exception");
                uuid = null;
            }
            parcelUuid = new ParcelUuid(uuid);
            ret[i] = parcelUuid;
        }
        return ret;
    }

    /**
     * 取本地名作为mac，超长时截断
     *
     * @param device       搜索到的设备
     * @param webView      webView
     * @param callbackName 回调
     * @return 本地名
     */
    public static String getMacFromLocalName(JsBleDevice device, WebView webView, String callbackName) {
        // A missing device is reported to the page as a registration failure with code 90005
        // before null is returned.
        if (device == null) {
            LogUtil4.w(true, TAG, "mJsDevice is null");
            reportRegisterResult(webView, new JsBleRegisteredDeviceInfo(), 90005, callbackName);
            return null;
        }
        String localName = device.getLocalName();
        // Names longer than 32 characters keep their first 31; for example, a 40-character name
        // returns characters 0 to 30. Shorter names and null pass through unchanged.
        return localName != null && localName.length() > LENGTH_MAX ? localName.substring(0, LENGTH_MAX - 1) : localName;
    }

    /**
     * createDeviceBond
     *
     * @param mHiLinkDevice mHiLinkDevice
     * @param device        device
     */
    public static void createDeviceBond(String mHiLinkDevice, BluetoothDevice device) {
        if (device == null || TextUtils.isEmpty(mHiLinkDevice)) {
            LogUtil4.w(true, TAG, "createDeviceBond device is null or productId is empty");
            return;
        }
        // Only an unbonded device gets a bond request; a device that is already bonded or bonding
        // is left alone.
        switch (device.getBondState()) {
            case BluetoothDevice.BOND_NONE:
                boolean modelBond = ProductUtils.isBleBondNetConfigType(mHiLinkDevice);
                // The transport defaults to auto. Products configured for BLE bonding use LE, and
                // products configured for BR bonding use BR/EDR, with the LE check taking
                // precedence.
                int bleTransport = BluetoothDevice.TRANSPORT_AUTO;
                if (modelBond) {
                    bleTransport = BluetoothDevice.TRANSPORT_LE;
                } else if (ProductUtils.isBrBondNetConfigType(mHiLinkDevice)) {
                    bleTransport = BluetoothDevice.TRANSPORT_BREDR;
                }
                // Bonding is started through BluetoothReflectUtils with the chosen transport.
                BluetoothReflectUtils.reflectCreateBond(device, bleTransport);
                break;
            case BluetoothDevice.BOND_BONDED:
            case BluetoothDevice.BOND_BONDING:
                break;
            default:
                LogUtil4.w(true, TAG, "unknown bond state.");
        }
    }

    /**
     * Forwards the adapter id, HiLink id and error code to the registration callback; a null
     * callback is ignored.
     */
    public static void registerCallback(String hilinkDeviceId, BleJsBaseManager.RegisterBleDeviceCallback callback,
        String adapterDeviceId, int deviceErrCode) {
        if (callback != null) {
            callback.showRegisterBleResult(adapterDeviceId, hilinkDeviceId, deviceErrCode);
        }
    }

    /**
     * 上报注册结果给js
     *
     * @param webView        webView
     * @param registeredInfo 注册设备信息
     * @param errCode        错误码
     * @param callbackName   回调
     */
    public static void reportRegisterResult(WebView webView, JsBleRegisteredDeviceInfo registeredInfo, int errCode, String callbackName) {
        if (registeredInfo == null) {
            return;
        }
        JsBleBaseBuilder builder = new JsBleBaseBuilder<>(webView);
        // The error code is written into the passed info object, so the caller's object is changed
        // as well.
        registeredInfo.setErrCode(errCode);
        builder.setNativeInfo(registeredInfo);
        builder.setJsCallbackFuncName(callbackName);
        builder.loadJsFunc(builder.getJsFuncDataUrl());
    }

    /**
     * True only for six colon-separated hex pairs in either case. For example, AA:bb:01:23:45:67
     * passes, while AABB01234567 and AA-BB-01-23-45-67 fail.
     */
    public static boolean isValidMac(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        String mac = "([A-Fa-f0-9]{2}:){5}[A-Fa-f0-9]{2}";
        if (deviceId.matches(mac)) {
            return true;
        }
        return false;
    }

    /**
     * 构建设备信息
     *
     * @param productId   productId
     * @param mac         mac
     * @param sn          sn
     * @param version     version
     * @param ble4Version ble4Version
     * @return DeviceInfo
     */
    public static BleDeviceRegister.DeviceInfo createDeviceInfo(String productId, String mac, String sn, String version,
        String ble4Version) {
        // Model, device type and manufacturer come from the local product table; a product that is
        // not found there gives null.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity == null) {
            return null;
        }
        BleDeviceRegister.DeviceInfo deviceInfo = new BleDeviceRegister.DeviceInfo();
        deviceInfo.setSn(sn);
        deviceInfo.setModel(mainHelpEntity.getDeviceModel());
        deviceInfo.setDeviceType(mainHelpEntity.getDeviceTypeId());
        deviceInfo.setManufacturer(mainHelpEntity.getManufacturerId());
        deviceInfo.setProductId(productId);
        // The HiLink version is fixed at 1.0, the hardware version takes ble4Version, and the
        // software version is empty.
        deviceInfo.setHiLinkVersion("1.0");
        deviceInfo.setHardwareVersion(ble4Version);
        deviceInfo.setMac(mac);
        deviceInfo.setFirmwareVersion(version);
        deviceInfo.setSoftwareVersion("");
        return deviceInfo;
    }

    /**
     * 获取注册蓝牙设备信息，写回js
     *
     * @param registeredDeviceInfo registeredDeviceInfo
     * @param deviceEntity         deviceEntity
     */
    public static void buildRegisteredDevice(JsBleRegisteredDeviceInfo registeredDeviceInfo, AiLifeDeviceEntity deviceEntity) {
        if (registeredDeviceInfo == null) {
            return;
        }
        // The error code is decided from the HiLink id already in the info, before deviceEntity
        // overwrites that id.
        if (TextUtils.isEmpty(registeredDeviceInfo.getHilinkDevId())) {
            registeredDeviceInfo.setErrCode(90005);
        } else {
            registeredDeviceInfo.setErrCode(0);
        }
        if (deviceEntity == null) {
            return;
        }
        registeredDeviceInfo.setHilinkDevId(deviceEntity.getDeviceId());
        registeredDeviceInfo.setRole(deviceEntity.getRole());
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        // The device id is the MAC when it is a valid MAC, else the serial number when it has MAC
        // form, upper-cased. If neither matches, the existing id is kept.
        if (!TextUtils.isEmpty(deviceInfo.getMac()) && isValidMac(deviceInfo.getMac())) {
            registeredDeviceInfo.setDeviceId(deviceInfo.getMac().toUpperCase(Locale.ENGLISH));
        } else if (!TextUtils.isEmpty(deviceInfo.getSn()) && isValidMac(deviceInfo.getSn())) {
            registeredDeviceInfo.setDeviceId(deviceInfo.getSn().toUpperCase(Locale.ENGLISH));
        }
        registeredDeviceInfo.setDeviceName(deviceInfo.getMac());
        registeredDeviceInfo.setHilinkDeviceEntity(deviceEntity);
    }

    /**
     * 清理设备注册信息
     *
     * @param manager         蓝牙类
     * @param deviceId        设备id
     * @param adapterDeviceId 设备对应mac地址
     * @param callbackName    回调
     */
    public static void clearBleRegInfo(final BleJsBaseApi manager, String deviceId, String adapterDeviceId, String callbackName) {
        if (manager == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(adapterDeviceId)) {
            manager.commErrCode(-1, callbackName);
            LogUtil4.w(true, TAG, "params key error");
            return;
        }
        // customData is an empty JSON object, and the request is identified by the service name
        // clearDevRegInfo.
        JSONObject param = new JSONObject();
        Bundle params = new Bundle();
        params.putString(FIELD_DEVICE_ID, deviceId);
        params.putString(FIELD_CUSTOM_DATA, param.toJSONString());
        params.putString(FIELD_BLE_MAC, adapterDeviceId);
        params.putString(FILED_BLE_SERVICE_NAME, "clearDevRegInfo");
        params.putInt(FIELD_PROT_TYPE, TYPE_BLE);
        LogUtil4.d(true, TAG, "clearBleRegInfo begin", StringUtils3.maskText(deviceId));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            manager.commErrCode(-1, callbackName);
            LogUtil4.w(true, TAG, "proxy is null");
            return;
        }
        proxy.modifyDevicePropertyEx(deviceId, params, new BaseCallback<Object>() {
            @Override
            public void onResult(int resultcode, String data, Object obj) {
                LogUtil4.d(true, TAG, "clearBleRegInfo result:", StringUtils3.maskText(deviceId), "code:", resultcode);
                // Success replies errcode 0 with the proxy's object under responseData; any other
                // result reports -1.
                if (resultcode == 0) {
                    JSONObject connectRet = new JSONObject();
                    connectRet.put("errcode", Integer.valueOf(0));
                    connectRet.put(BleJsUtils.RESPONSE_DATA, obj);
                    manager.loadUrl(getLoadUrl(callbackName, connectRet.toJSONString()));
                    return;
                }
                manager.commErrCode(-1, callbackName);
            }
        });
    }

    /**
     * 删除设备(当前支持共享设备)
     *
     * @param manager    bleJsWebControlManager
     * @param deviceId   设备id
     * @param argDataUrl url
     */
    public static void deleteDeviceFromCloud(final BleJsBaseApi manager, String deviceId, final String argDataUrl) {
        if (manager == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            manager.commErrCode(-1, argDataUrl);
            LogUtil4.w(true, TAG, "params key error");
            return;
        }
        // A device whose local role is family is removed by unsharing it from the home it came
        // from; any other device is deleted in the cloud.
        if (isFamilyMember(deviceId)) {
            deleteShareDevice(manager, deviceId, argDataUrl);
        } else {
            CloudDeviceService.getInstance().deleteDevice(deviceId, (errorCode, errorMsg, response) -> {
                if (errorCode == 0) {
                    JSONObject deleteDeviceRet = new JSONObject();
                    deleteDeviceRet.put("errcode", Integer.valueOf(0));
                    manager.loadUrl(getLoadUrl(argDataUrl, deleteDeviceRet.toJSONString()));
                    return;
                }
                manager.commErrCode(-1, argDataUrl);
            });
        }
    }

    /**
     * True only when the local device table has this device with role family; an unknown device
     * counts as not family.
     */
    private static boolean isFamilyMember(String deviceId) {
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable != null
            && TextUtils.equals(deviceInfoTable.getRole(), "family")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Finds the member record for the home the device came from and hands off to
     * memberUnshareDevices. Failures before that point report error 12.
     */
    private static void deleteShareDevice(final BleJsBaseApi manager, String helpEntityDeviceId, final String argDataUrl) {
        // The device must be in the repository; otherwise the page gets error 12.
        final AiLifeDeviceEntity mDeviceEntity = DeviceRepository.getDevice(helpEntityDeviceId);
        if (mDeviceEntity == null) {
            LogUtil4.w(true, TAG, "mDeviceEntity is null");
            manager.commErrCode(12, argDataUrl);
            return;
        }

        // The current user's members are read from the local table and compared with the device's
        // from value by home id; the first match is used.
        List<MemberInfoTable> memberInfoTables = MineDataBaseApi.getMemberInfo(DataBaseApi.getInternalStorage("last_id"), "", 1);
        List<AiLifeMemberEntity> memberInfoEntities = ShareEntityUtils.toMemberEntityList(memberInfoTables);
        if (memberInfoEntities == null) {
            LogUtil4.w(true, TAG, "memberInfoEntities is null");
            manager.commErrCode(12, argDataUrl);
            return;
        }
        AiLifeMemberEntity aiLifeMemberEntity = null;
        for (AiLifeMemberEntity entity : memberInfoEntities) {
            if (entity == null) {
                continue;
            }
            if (TextUtils.equals(mDeviceEntity.getFrom(), entity.getHomeId())) {
                aiLifeMemberEntity = entity;
                break;
            }
        }
        // A null member is allowed here, because memberUnshareDevices decides whether the request
        // can still go ahead.
        memberUnshareDevices(manager, argDataUrl, mDeviceEntity, aiLifeMemberEntity);
    }

    /**
     * Resolves the user, member and home ids for the unshare request, then asks DeviceApi to
     * unshare this one device and reports 0 or -1 to the page.
     */
    private static void memberUnshareDevices(final BleJsBaseApi manager, final String argDataUrl, final AiLifeDeviceEntity mDeviceEntity,
        AiLifeMemberEntity aiLifeMemberEntity) {
        String userId;
        String memberId;
        String homeId;
        // The ids come from the matched member. Without one, only a personal device can go ahead,
        // using its share info, or empty ids when that info is missing.
        if (aiLifeMemberEntity != null) {
            userId = aiLifeMemberEntity.getUserId();
            memberId = aiLifeMemberEntity.getMemberId();
            homeId = aiLifeMemberEntity.getHomeId();
        } else {
            if (!AiLifeDeviceHelper.isPersonalDevice(mDeviceEntity)) {
                LogUtil4.w(true, TAG, "aiLifeMemberEntity is null");
                manager.commErrCode(12, argDataUrl);
                return;
            } else {
                ShareDeviceInfo shareDeviceInfo = AiLifeDeviceHelper.findShareDeviceInfo(mDeviceEntity);
                if (shareDeviceInfo != null) {
                    userId = shareDeviceInfo.getUserId();
                    memberId = shareDeviceInfo.getMemberId();
                    homeId = shareDeviceInfo.getHomeId();
                } else {
                    userId = "";
                    memberId = "";
                    homeId = "";
                }
            }
        }

        // The unshare call takes a list; this one holds only the single device.
        List<AiLifeDeviceEntity> deviceEntities = new ArrayList<>(1);
        deviceEntities.add(mDeviceEntity);
        DeviceApi.memberUnshareDevices(userId, memberId, homeId, deviceEntities, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object response) {
                if (errorCode == 0) {
                    // On success the device is removed from the home card sequence and from the
                    // sync manager before the page gets code 0.
                    HomeCardManager.getInstance().getSequenceUtil().removeSequence(mDeviceEntity.getDeviceId());
                    DeviceSyncManager.getInstance().removeDevice(mDeviceEntity.getDeviceId());
                    manager.commErrCode(0, argDataUrl);
                } else {
                    LogUtil4.w(true, TAG, "deleteShareDevice failed errCode: ", errorCode);
                    manager.commErrCode(-1, argDataUrl);
                }
            }
        });
    }

    /**
     * 判断设备是否为其他家庭共享给当前用户的设备
     *
     * @param deviceId 设备id
     * @return boolean
     */
    public static boolean isSharedDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // Both a stored user id and a current home are needed; otherwise the result is false.
        String userId = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (userId == null || currentHomeId == null) {
            return false;
        }
        ArrayList<MemberInfoTable> memberInfoTables = MineDataBaseApi.getMemberInfo(userId, currentHomeId, 1);
        if (memberInfoTables == null || memberInfoTables.isEmpty()) {
            return false;
        }
        List<AiLifeMemberEntity> memberEntities = ShareEntityUtils.toMemberEntityList(memberInfoTables);
        if (memberEntities == null || memberEntities.isEmpty()) {
            return false;
        }
        for (MemberInfoEntity memberEntity : memberEntities) {
            if (memberEntity == null) {
                continue;
            }
            String homeId = memberEntity.getHomeId();
            // The current home and member entries without a home id are skipped, so only devices
            // listed under the user's other homes count.
            if (TextUtils.equals(currentHomeId, homeId) || homeId == null) {
                continue;
            }
            ArrayList<DeviceInfoTable> deviceInfoTables = DataBaseApi.getDeviceInfo(userId, homeId);
            if (deviceInfoTables == null || deviceInfoTables.isEmpty()) {
                continue;
            }
            for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
                // Returns at the first table row whose device id matches.
                if (deviceInfoTable != null && TextUtils.equals(deviceInfoTable.getDeviceId(), deviceId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * connectBle
     *
     * @param manager         蓝牙种类
     * @param deviceId        设备id
     * @param adapterDeviceId 设备mac地址
     * @param callbackName    回调function
     */
    public static void connectBle(final BleJsManager manager, String deviceId, String adapterDeviceId, String callbackName) {
        if (manager == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(adapterDeviceId)) {
            LogUtil4.w(true, TAG, "connectBle params key error");
            manager.commErrCode(-1, callbackName);
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.w(true, TAG, "connectBle proxy is null");
            manager.commErrCode(-1, callbackName);
            return;
        }
        LogUtil4.d(true, TAG, "BleConnectHandler", StringUtils3.maskText(deviceId), " begin");
        // isNeedBond decides whether the proxy is asked to use system pairing for this device.
        proxy.connectBleEx(AppGlobals.getPackageName(), deviceId, adapterDeviceId, isNeedBond(deviceId), new RequestCallback() {
            @Override
            public void onResult(int resultcode, String data) {
                LogUtil4.d(true, TAG, "BleConnectHandler", StringUtils3.maskText(deviceId), "resultcode:", resultcode);
                if (resultcode == 0) {
                    JSONObject connectRet = new JSONObject();
                    connectRet.put("errcode", Integer.valueOf(0));
                    connectRet.put(BleJsUtils.RESPONSE_DATA, data);

                    // The battery state record is marked connected only after a successful
                    // connect, and before the page is told.
                    BluetoothDeviceManager.setDeviceBatteryState(deviceId, CONNECTED, BLE_TYPE);

                    manager.loadUrl(getLoadUrl(callbackName, connectRet.toJSONString()));
                } else {
                    // A failure passes the proxy's own result code to commErrCode, whereas
                    // subscribe, unsubscribe and disconnect report -1.
                    manager.commErrCode(resultcode, callbackName);
                }
            }
        });
    }

    /**
     * 是否需要走系统配对
     * <p> 内部使用 deviceId
     *
     * @param helpEntityDeviceId helpEntityDeviceId
     * @return boolean
     */
    public static boolean isNeedBond(String helpEntityDeviceId) {
        // A missing device record, product id or product table entry defaults to bonding.
        DeviceInfoTable helpEntityDeviceTable = DataBaseApiBase.getSingleDevice(helpEntityDeviceId);
        if (helpEntityDeviceTable == null) {
            return true;
        }
        String helpEntityProductId = helpEntityDeviceTable.getProductId();
        if (TextUtils.isEmpty(helpEntityProductId)) {
            return true;
        }
        MainHelpEntity helpEntityMainHelpEntity = DataBaseApi.getSingleDeviceTable(helpEntityProductId);
        if (helpEntityMainHelpEntity == null) {
            return true;
        }
        String bondConfigTypeStr = helpEntityMainHelpEntity.getNetConfigType();
        // The net config type is split on pipes. For example, ble|ignoreBond yields {ble,
        // ignoreBond} and means no bond, while ble alone means bond.
        Set<String> netConfigSet = new HashSet<>(Arrays.asList(bondConfigTypeStr.split(VERTICAL_LINE)));
        return !netConfigSet.contains(IGNORE_BOND);
    }

    /**
     * 断开蓝牙
     *
     * @param manager            蓝牙种类
     * @param helpEntityDeviceId 设备id
     * @param adapterDeviceId    设备mac地址
     * @param callbackName       回调function
     */
    public static void disconnectBle(final BleJsManager manager, String helpEntityDeviceId, String adapterDeviceId, String callbackName) {
        if (manager == null) {
            return;
        }
        if (TextUtils.isEmpty(helpEntityDeviceId) || TextUtils.isEmpty(adapterDeviceId)) {
            manager.commErrCode(-1, callbackName);
            LogUtil4.w(true, TAG, "disconnectBle params key error");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            manager.commErrCode(-1, callbackName);
            LogUtil4.w(true, TAG, "disconnectBle proxy is null");
            return;
        }
        // disconnectBleEx answers synchronously; only a true result marks the device disconnected
        // and replies errcode 0.
        boolean isDisconnectRet = proxy.disconnectBleEx(AppGlobals.getPackageName(), helpEntityDeviceId, adapterDeviceId);
        LogUtil4.d(true, TAG, "disconnectBleEx", StringUtils3.maskText(helpEntityDeviceId), isDisconnectRet);
        if (isDisconnectRet) {
            JSONObject connectRet = new JSONObject();
            connectRet.put("errcode", Integer.valueOf(0));

            BluetoothDeviceManager.setDeviceBatteryState(helpEntityDeviceId, DISCONNECTED, BLE_TYPE);

            manager.loadUrl(getLoadUrl(callbackName, connectRet.toJSONString()));
        } else {
            manager.commErrCode(-1, callbackName);
        }
    }

    /**
     * 取消蓝牙订阅
     *
     * @param manager         蓝牙种类
     * @param hilinkDeviceId  设备id
     * @param adapterDeviceId 蓝牙mac地址
     * @param callbackName    回调function
     */
    public static void unSubscribeBleEvent(final BleJsManager manager, String hilinkDeviceId, String adapterDeviceId, String callbackName) {
        if (manager == null) {
            return;
        }
        if (TextUtils.isEmpty(hilinkDeviceId) || TextUtils.isEmpty(adapterDeviceId)) {
            manager.commErrCode(-1, callbackName);
            LogUtil4.d(true, TAG, "unSubscribeBleEvent params error");
            return;
        }
        LogUtil4.d(true, TAG, "BleUnsubscribeBleEventHandler", StringUtils3.maskText(hilinkDeviceId));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            manager.commErrCode(-1, callbackName);
            LogUtil4.d(true, TAG, "unSubscribeBleEvent proxy is null");
            return;
        }

        // Synchronous like the subscribe call: true replies errcode 0, and false reports -1.
        boolean isSuccess = proxy.unSubscribeBleEventEx(AppGlobals.getPackageName(), hilinkDeviceId, adapterDeviceId);
        LogUtil4.d(true, TAG, "BleUnsubscribeBleEventHandler", StringUtils3.maskText(hilinkDeviceId), " reslut:", isSuccess);
        if (isSuccess) {
            JSONObject unsubscribeRet = new JSONObject();
            unsubscribeRet.put("errcode", Integer.valueOf(0));
            manager.loadUrl(getLoadUrl(callbackName, unsubscribeRet.toJSONString()));
        } else {
            manager.commErrCode(-1, callbackName);
        }
    }

    /**
     * 修改蓝牙设备属性，结果回传给js
     *
     * @param isReportBi   是否上报埋点
     * @param manager      蓝牙类
     * @param bundle       属性参数
     * @param callbackName 回调
     */
    public static void modifyBleDeviceProperty(boolean isReportBi, BleJsBaseApi manager, Bundle bundle, String callbackName) {
        if (manager == null) {
            return;
        }
        // Wraps the callback overload. Code 0 replies errcode 0 with the proxy response under
        // responseData, and any other code reports -1.
        modifyBleDeviceProperty(isReportBi, bundle, (errorCode, errorMsg, response) -> {
            if (errorCode == 0) {
                JSONObject modifyRet = new JSONObject();
                modifyRet.put("errcode", Integer.valueOf(0));
                modifyRet.put(RESPONSE_DATA, response);
                manager.loadUrl(getLoadUrl(callbackName, modifyRet.toJSONString()));
            } else {
                manager.commErrCode(-1, callbackName);
            }
        });
    }

    /**
     * 修改蓝牙设备属性
     *
     * @param isReportBi 是否上报埋点
     * @param bundle     属性参数
     * @param callback   结果回调
     */
    public static void modifyBleDeviceProperty(boolean isReportBi, Bundle bundle, ResultCallback14 callback) {
        // With a null callback there is no way to report, so the call does nothing. Every later
        // failure calls back with -1 and null data and message.
        if (callback == null) {
            LogUtil4.w(true, TAG, "callback is null, return");
            return;
        }
        if (bundle == null) {
            callback.onResult(-1, null, null);
            LogUtil4.w(true, TAG, "params key error");
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        String deviceId = bundleReader.getString(FIELD_DEVICE_ID);
        if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, null, null);
            LogUtil4.w(true, TAG, "params deviceId error");
            return;
        }
        LogUtil4.d(true, TAG, "BleModifyPropertyHandler begin", StringUtils3.maskText(deviceId));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            callback.onResult(-1, null, null);
            LogUtil4.w(true, TAG, "proxy is null");
            return;
        }
        // The start time and device info are captured before the proxy call, so the BI report can
        // measure the duration and describe the device.
        long startTime = System.currentTimeMillis();
        DeviceInfoEntity deviceInfo = DeviceApi.getDeviceInfo(deviceId);
        proxy.modifyDevicePropertyEx(deviceId, bundle, (resultCode, data, response) -> {
            LogUtil4.d(true, TAG, "BleModifyPropertyHandler result:", StringUtils3.maskText(deviceId), "code:", resultCode);
            // BI reporting runs on the thread pool and does not delay the callback, which is
            // called right after the job is submitted.
            ThreadPoolUtils2.execute(() -> {
                if (isReportBi) {
                    LogUtil4.d(true, TAG, "start report BleDevice Bi data");
                    JSONArray biParams = new JSONArray();
                    // The BI parameters are customData, the BLE MAC and protType, read back from
                    // the same bundle that was sent.
                    biParams.add(bundleReader.getString(FIELD_CUSTOM_DATA));
                    biParams.add(bundleReader.getString(FIELD_BLE_MAC));
                    biParams.add(Integer.valueOf(bundleReader.getInt(FIELD_PROT_TYPE)));
                    BiReportEventUtil.reportEcologicalDeviceMgtResult(deviceInfo, resultCode, data, startTime, biParams);
                }
            });
            callback.onResult(resultCode, data, response);
        });
    }

    /**
     * 读取文件内容，文件规范路径需包含指定目录
     *
     * @param filePath     文件路径
     * @param canonicalDir 允许的目录
     * @return 文件内容
     */
    public static byte[] toByteArray(String filePath, String canonicalDir) {
        byte[] bytes = null;
        ByteArrayOutputStream outputStream = null;
        FileInputStream inputStream = null;
        try {
            File file = new File(filePath);
            // The file is read only if its canonical path, with symbolic links and .. resolved,
            // contains canonicalDir as a substring; otherwise the method returns null.
            if (!file.getCanonicalPath().contains(canonicalDir)) {
                LogUtil4.e(true, TAG, "toByteArray() path ");
                return null;
            }
            inputStream = new FileInputStream(file);
            outputStream = new ByteArrayOutputStream();
            // Reads in 8192-byte chunks until read returns 0 or -1.
            byte[] buffer = new byte[B_FILE_UNIT * STREAM_SIZE];
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }
            // On any I/O error bytes stays null, so a null result means either a path mismatch or
            // a read failure.
            bytes = outputStream.toByteArray();
        } catch (FileNotFoundException exception) {
            LogUtil4.e(true, TAG, "toByteArray() invalid file");
        } catch (IOException exception) {
            LogUtil4.e(true, TAG, "toByteArray() IOException");
        } finally {
            // Both streams are closed in finally, each in its own try, so a failure closing one
            // does not skip the other.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException exception) {
                    LogUtil4.e(true, TAG, "toByteArray() IOException in finally byteArrayOutputStream close");
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    LogUtil4.e(true, TAG, "toByteArray() IOException in finally fileInputStream close");
                }
            }
        }
        return bytes;
    }

    /**
     * Reads the secure LOCATION_MODE setting: any mode other than off counts as on, and a missing
     * setting counts as off.
     */
    private static boolean isLocationEnabled(@NonNull Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE)
                != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException settingNotFoundException) {
            LogUtil4.e(true, TAG, "Settings.SettingNotFoundException");
            return false;
        }
    }

    /**
     * For the single brand and model pair named above, the secure setting decides. Otherwise the
     * given LocationManager, or the system one when null is passed, reports on if either the
     * network or the GPS provider is enabled; with no manager available the result is false.
     */
    public static boolean isLocationSwitchOn(@NonNull Context context, LocationManager locationManager) {
        String brand = SystemUtil.getBrand();
        String model = SystemUtil.getModel();
        if (TextUtils.equals(model, VIVO_SYSTEM_MODEL) && TextUtils.equals(brand, VIVO_DEVICE_BRAND)) {
            return isLocationEnabled(context);
        }
        if (locationManager == null) {
            Object service = context.getSystemService(Context.LOCATION_SERVICE);
            if (service instanceof LocationManager) {
                locationManager = (LocationManager) service;
            } else {
                locationManager = null;
            }
        }
        if (locationManager == null) {
            return false;
        }
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gpsProvider || networkProvider;
    }

    /**
     * jumpToSettingLocationActivity
     *
     * @param activity activity
     */
    public static void jumpToSettingLocationActivity(Activity activity) {
        if (activity == null) {
            LogUtil4.e(true, TAG, "jumpToSettingLocation fail activity is null");
            return;
        }
        // Starts the system location source settings with request code 1002 so the result can be
        // matched; when no activity can handle the intent, the failure is only logged.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        try {
            activity.startActivityForResult(intent, REQUEST_LOCATION_SOURCE_SETTINGS_CODE);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.e(true, TAG, "No Activity found to handle Intent");
        }
    }
}
