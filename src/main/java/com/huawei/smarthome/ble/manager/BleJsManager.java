/*
 * Bridges an H5 device page in a WebView to native Bluetooth, storage, cloud and navigation
 * services. Page script can call each @JavascriptInterface method once bindWeb has registered this
 * object. Calls that finish at once return their value directly. The others report later: a
 * callback-function name and a result string become a script call, loaded into mWebView through
 * loadUrl, setDevStatisticDataBack or a Js*Builder. The hosting screen must first fill the shared
 * state through the public setters (product id, registered-device info, device entity,
 * unregistered-device data, message handler), because many bridge methods read those fields.
 * Several operations test the device id to choose between the local Bluetooth path in BleJsUtils
 * and the gateway sub-device path in BleGatewayJsUtils.
 */
package com.huawei.smarthome.ble.manager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import cafebabe.ResultCallback14;
import cafebabe.AiLifeExtendManager;
import cafebabe.DeviceAddHelper2;
import cafebabe.ActivityHandler;
import cafebabe.ActivityLauncher;
import cafebabe.AppContextHolder;
import cafebabe.FaDeepLinkHelper;
import cafebabe.CloudApiClient;
import cafebabe.CloudDataManager;
import cafebabe.CloudDeviceService;
import cafebabe.DarkModeUtil;
import cafebabe.DensityUtils;
import cafebabe.DeviceAbilityJumper;
import cafebabe.DeviceEntityUtils;
import cafebabe.DeviceManagerHelper;
import cafebabe.DeviceApiFacade;
import cafebabe.DeviceTypeUtil;
import cafebabe.DeviceUtil;
import cafebabe.DownloadClient;
import cafebabe.DatabaseConfig;
import cafebabe.DownloadTask;
import cafebabe.EncyclopediaChecker;
import cafebabe.EventBus;
import cafebabe.PrivacySignManager3;
import cafebabe.HashUtil;
import cafebabe.HexCodec;
import cafebabe.HmsSignInManager;
import cafebabe.HuaweiSystemUtils;
import cafebabe.JsonObjectParser;
import cafebabe.JsonUtils;
import cafebabe.LanguageHelper;
import cafebabe.Logger;
import cafebabe.PluginApkDataSource;
import cafebabe.RemoteConfigHeaderEntity;
import cafebabe.RequestCallback;
import cafebabe.SignatureChecker;
import cafebabe.StringUtil;
import cafebabe.StringUtils;
import cafebabe.UpdateChecker;
import cafebabe.WebDebugHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.BleDeviceRegisterCallbackEntity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.AuthInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.nearbysdk.NearbyAdapter;
import com.huawei.nearbysdk.q;
import com.huawei.smarthome.ble.jsentity.BaseErrcode;
import com.huawei.smarthome.ble.jsentity.BaseJsCommonDataEntity;
import com.huawei.smarthome.ble.jsentity.DevStatisticsDataBuilder;
import com.huawei.smarthome.ble.jsentity.JsAdapterStateChangeBuilder;
import com.huawei.smarthome.ble.jsentity.JsAdapterStateChangeInfo;
import com.huawei.smarthome.ble.jsentity.JsBleBaseBuilder;
import com.huawei.smarthome.ble.jsentity.JsBleDevice;
import com.huawei.smarthome.ble.jsentity.JsBleOnFindDevicesBuilder;
import com.huawei.smarthome.ble.jsentity.JsBleRegisteredDeviceInfo;
import com.huawei.smarthome.ble.jsentity.JsCharacteristicValueChangeBuilder;
import com.huawei.smarthome.ble.jsentity.JsCharacteristicValueChangeInfo;
import com.huawei.smarthome.ble.jsentity.JsConnectionStateChangeBuilder;
import com.huawei.smarthome.ble.jsentity.JsConnectionStateChangeInfo;
import com.huawei.smarthome.ble.jsentity.JsNetworkInfo;
import com.huawei.smarthome.ble.jsentity.JsNetworkInfoBuilder;
import com.huawei.smarthome.ble.jsentity.JsRequestMtuBuilder;
import com.huawei.smarthome.ble.jsentity.JsServicesDiscoveredStatusBuilder;
import com.huawei.smarthome.ble.jsentity.JsSystemInfo;
import com.huawei.smarthome.ble.jsentity.JsSystemInfoBuilder;
import com.huawei.smarthome.ble.jsentity.JsWriteCharacteristicBuilder;
import com.huawei.smarthome.ble.utils.BleGatewayJsUtils;
import com.huawei.smarthome.ble.utils.BleJsUtils;
import com.huawei.smarthome.ble.utils.GetGeolocationInfoUtil;
import com.huawei.smarthome.ble.utils.SystemUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceBaseInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStateEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceScalarDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.hilink.entity.entity.YaoKongYunConfigEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.device.HiCarDeviceInfoManager;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.eclipse.californium.elements.util.Bytes;
import cafebabe.AppGlobals;

/**
 * 场景化BLE连接管理Api--js回调
 */
public class BleJsManager extends BleJsBaseManager
    implements BleJsApi, BleJsSystemInfoApi, BleSmarthomeApi, BleJsStorageSyncApi, BleHealthKitApi, BleJsBaseApi {
    // Api版本号
    private static final int API_LEVEL = 3;

    /**
     * Script-side object name used by the default and "integrationJsInterface" registrations in
     * addJavascriptInterface.
     */
    private static final String BLE_OBJECT = "hilink";

    /**
     * Protocol type written into every BleDeviceRegister built by the two registerBleDevice
     * overloads.
     */
    private static final int BLE_HILINK_DEVICE_PROTOCOL_TYPE = 4;

    // 错误码
    private static final int ERROR_CODE = -1;

    /**
     * This key and the next two name the fields of the JSON object that takePhoneOrPickPicture
     * attaches to its handler message.
     */
    private static final String RATIO = "ratio";

    private static final String RESULT_CALLBACK = "resultCallback";

    private static final String FILE_NAME = "fileName";

    private static final int MAX_COUNT = 10;

    /**
     * Storage quota per user and product, checked by isFull: 10 * 1024 * 1024 = 10,485,760,
     * compared against the character counts of stored values.
     */
    private static final int MAX_FILE_SIZE = MAX_COUNT * 1024 * 1024;

    // 页面生命周期回调 onPause
    private static final String ON_PAUSE = "onPause";

    // 页面生命周期回调 onResume
    private static final String ON_RESUME = "onResume";

    private static final String DATA = "data";

    // 默认的页码
    private static final long DEFAULT_PAGE_NUMBER = 0L;

    // 默认的每页条数
    private static final long DEFAULT_PAGE_SIZE = 10L;

    // 字符串长度
    private static final int STRING_BUILDER_SIZE = 16;

    // 黑色字体
    private static final String COLOR_BLACK = "0";

    // 相对路径
    private static final String OMIT_FILE_PATH = "../";

    /**
     * Timeout handed to DatabaseConfig for each DownloadClient that downloadFile creates.
     */
    private static final int DOWNLOAD_TIMEOUT = 10000;

    private static final int REQUEST_FAIL_CODE = 0;

    private static final int RETRY_COUNT = 3;

    // 最大睡眠时间
    private static final int SLEEP_MAX = 200;

    // 最小睡眠时间
    private static final int SLEEP_MIN = 1;

    /**
     * dealBindServiceResult tries switchLightStrap only when getLightStrapStatus returns this
     * value.
     */
    private static final int LIGHT_STRAP_ON = 2;

    /**
     * Result strings sent to the script by dealBindServiceResult: "1" when the switch succeeded,
     * "0" for every other outcome.
     */
    private static final String LIGHT_STRAP_SET_OK = "1";

    private static final String LIGHT_STRAP_SET_FAIL = "0";

    /**
     * overrideBackPressed(boolean, String) accepts the override only when the hosting Activity's
     * class has exactly this name.
     */
    private static final String OVERRIDE_BACK_PRESS_ACTIVITY_NAME = "com.huawei.app.devicecontrol.activity"
            + ".devices.DeviceBleControlMainActivity";

    private static final int B_FILE_UNIT = 1024;

    private static final int KB_FILE_UNIT = 1024;

    /**
     * Intent extra key that carries the help text in jumpToSelfOfflineHelpActivity.
     */
    private static final String HELP_MESSAGE = "helpMessage";

    private static final String TAG = "BleJsManager";

    /**
     * Native listener that BleJsUtils.registerCallback tells the outcome of each registration
     * attempt. It is set through setOnListenRegisterBleDeviceCallback and may stay null.
     */
    private RegisterBleDeviceCallback mBleRegisterDeviceCallback;

    /**
     * Handler of the hosting Activity. onClickAfterSalesService and takePhoneOrPickPicture send
     * messages to it, so setDeviceHandler must run before those bridge calls.
     */
    private ActivityHandler<Activity> mDeviceHandler;

    /**
     * Sign-in helper created on each getThirdHmsCode call. onActivityResult forwards at most one
     * pending result to it and then drops it.
     */
    private HmsSignInManager mHmsAuthThirdManager;

    /**
     * Not-yet-registered device built by setCurrentUnregisteredDevice. registerBleDevice reads its
     * MAC from it, and getCurrentUnregisteredDevice returns it as it stands, even when null.
     */
    private JsBleDevice mJsDevice;

    /**
     * Adapter delivered to the callback from initNearbyCallback. It is cleared when the adapter
     * arrives null or the binder dies.
     */
    private NearbyAdapter mNearbyAdapter = null;

    /**
     * Hash bytes read from the adapter inside the callback. Once they are non-null,
     * getHmsCapabilityTypeId reuses them without waiting again.
     */
    private byte[] mDeviceHashByte = null;

    /**
     * One-shot latch that the nearby callback counts down on every outcome, so
     * getHmsCapabilityTypeId blocks for a bounded time only.
     */
    private CountDownLatch mCountLatch = null;

    private q mNearbyAdapterCallback = null;

    /**
     * Flag kept for the host through getIsJumpToHms and setIsJumpToHms; no other code in this
     * class reads it.
     */
    private boolean mIsJumpToHms = false;

    /**
     * Default path: runs the base-class init with the given context.
     */
    public BleJsManager(Context context) {
        this(context, true);
    }

    public BleJsManager(Context context, boolean isManagerInit) {
        this.mContext = context;

        if (isManagerInit) {
            initManager(mContext);
        }
    }

    /**
     * Skips the base-class init. When flag is true it still sets mBleDataManager and mUserId (read
     * from the internal-storage key "last_id"), which the storage bridge methods need.
     */
    public BleJsManager(boolean flag, Context context) {
        this(context, false);
        if (flag) {
            mBleDataManager = new BleDataManager();
            mUserId = DataBaseApi.getInternalStorage("last_id");
        }
    }

    /**
     * Registers under the default script name, because an empty name matches neither special case
     * in addJavascriptInterface.
     */
    public void bindWeb(WebView webView) {
        this.bindWeb(webView, "");
    }

    /**
     * Turns JavaScript on and exposes this object by name. "blehilink" registers under that name
     * only. "integrationJsInterface" registers under both that name and "hilink". Any other value,
     * including empty, registers under "hilink". The WebChromeClient leaves alerts to the default
     * handling.
     */
    private void addJavascriptInterface(@NonNull WebView webView, String javaScriptName) {
        if (webView.getSettings() != null) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        if (TextUtils.equals(javaScriptName, "blehilink")) {
            webView.addJavascriptInterface(this, "blehilink");
        } else if (TextUtils.equals(javaScriptName, "integrationJsInterface")) {
            webView.addJavascriptInterface(this, BLE_OBJECT);
            webView.addJavascriptInterface(this, "integrationJsInterface");
        } else {
            webView.addJavascriptInterface(this, BLE_OBJECT);
        }
        // 开启H5调试模式
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String str, String message, JsResult jsResult) {
                return super.onJsAlert(webView, str, message, jsResult);
            }
        });
    }

    /**
     * Keeps the WebView for every later callback, so bridge calls that answer the page need
     * bindWeb to have run first.
     */
    public void bindWeb(WebView webView, String javaScriptName) {
        this.mWebView = webView;
        addJavascriptInterface(webView, javaScriptName);
    }

    private void initManager(Context context) {
        super.init(context);
    }

    /**
     * Runs the base reset first, then drops the BLE link through the base-class disconnectBle.
     */
    @Override
    public void reset(Context context) {
        super.reset(context);
        disconnectBle();
    }

    @Override
    @JavascriptInterface
    public int getApiLevel() {
        return API_LEVEL;
    }

    @Override
    @JavascriptInterface
    @TargetApi(21)
    public boolean isEmuiTen() {
        return SystemUtil.isEmuiTen();
    }

    @JavascriptInterface
    public String getSystemVersion() {
        return HuaweiSystemUtils.getEmuiHosVersion();
    }

    /**
     * Looks the abilities up by key only; the result comes back as the return value, not through
     * the callback name.
     */
    @JavascriptInterface
    public String getAbility(String key, String jsCallbackFuncName) {
        return DeviceAbilityJumper.getDeviceAbilities(key);
    }

    /**
     * Jumps using the current product id in mProdId together with the ability name.
     */
    @JavascriptInterface
    public void goToAbility(String ability) {
        DeviceAbilityJumper.gotoDeviceAbility(mProdId, ability);
    }

    @Override
    @JavascriptInterface
    @TargetApi(21)
    public boolean isNeedUpgrade(String imei, String versionNum) {
        return BleJsUtils.isNeedUpgrade(imei, versionNum);
    }

    /**
     * The value "0" stands for the registered device in mDeviceInfo and is replaced by its cloud
     * device id; any other value passes through unchanged. Callers that pass "0" need mDeviceInfo
     * set first, either by setCurrentRegisteredDevice or by a successful registration.
     */
    private String getCurrentDeviceId(String deviceId) {
        if (TextUtils.equals(deviceId, "0")) {
            deviceId = mDeviceInfo.getHilinkDevId();
        }
        return deviceId;
    }

    private String getLoadUrl(String callbackName, String data) {
        return BleJsUtils.getLoadUrl(callbackName, data);
    }

    /**
     * Completes a GET for doHttpsRequest or requestThirdPartConfig. It parses the param string as
     * JSON and appends it to builder as a query string. It sends through getDeviceDetail when the
     * entity is a RemoteConfigHeaderEntity with a non-empty header, otherwise through
     * downloadUrlContent. If the params are not a JSON object, the failure is logged and no
     * request or script callback follows. Both branches answer through MyResponseCallback.
     */
    private void getHttpBuild(YaoKongYunConfigEntity configEntity, StringBuilder builder,
        String javaScriptCallbackName) {
        if (configEntity == null) {
            return;
        }
        String getParam = configEntity.getParam();
        JSONObject obj = JsonObjectParser.getInstance().parseJsonObject(getParam);
        if (obj == null) {
            Logger.warn(true, TAG, "requestThirdPartConfig jsonData is null");
            return;
        }
        getJsonValues(obj, builder);
        if (configEntity instanceof RemoteConfigHeaderEntity) {
            RemoteConfigHeaderEntity headerEntity = (RemoteConfigHeaderEntity) configEntity;
            if (!TextUtils.isEmpty(headerEntity.getHeader())) {
                CloudApiClient.getInstance().getDeviceDetail(builder.toString(), headerEntity.getHeader(),
                    new MyResponseCallback(javaScriptCallbackName));
                // Returns here so the header request is not followed by a second, header-less
                // download.
                return;
            }
        }
        CloudApiClient.getInstance().downloadUrlContent(builder.toString(),
            new MyResponseCallback(javaScriptCallbackName));
    }

    private void getJsonValues(JSONObject obj, StringBuilder builder) {
        StringBuilder str = builder;
        Iterator<String> it = obj.keySet().iterator();
        int len = obj.size();
        String value;
        if (len > 0) {
            str.append("?");
            int count = 0;
            while (it.hasNext()) {
                count++;
                String keyStr = it.next();
                value = JsonUtils.getStringValue(obj, keyStr);
                // count runs from 1 to len, so only the final key fails count < len and gets no
                // trailing "&".
                if (count < len) { // 不是最后一个key时拼接"&"
                    str.append(keyStr);
                    str.append("=");
                    str.append(value);
                    str.append("&");
                } else { // 最后一个key不加"&"
                    str.append(keyStr);
                    str.append("=");
                    str.append(value);
                }
            }
        }
    }

    /**
     * Maps a path suffix to the request tag given to requestWithHeader; a path that matches no
     * suffix gives "". The checks do not overlap: "/x/GetCityStationPm25" ends with
     * "GetCityStationPm25", not with "GetCityStation", so it gets "airburg_GetCityStationPm25".
     */
    private String getSpecFlag(String path) {
        if (path.endsWith("GetCityStation")) {
            return "airburg_GetCityStation";
        } else if (path.endsWith("GetCityStationPm25")) {
            return "airburg_GetCityStationPm25";
        } else if (path.endsWith("Get7DaysPm25")) {
            return "airburg_Get7DaysPm25";
        } else if (path.endsWith("ota-query-service")) {
            return "reportSiemensDeviceData";
        }
        return "";
    }

    /**
     * Sends an HTTPS request described by a JSON RemoteConfigHeaderEntity. The URL is domain +
     * path. GET goes through getHttpBuild, and POST goes through requestWithHeader with the param
     * string as body. Unparseable input reports error 12. Any method other than GET or POST sends
     * nothing and never calls back. Responses reach the script through MyResponseCallback.
     */
    @Override
    @JavascriptInterface
    public void doHttpsRequest(String requestInfo, String jsCallback) {
        RemoteConfigHeaderEntity headerEntity = JsonUtils.parseObjectOfClass(requestInfo,
            RemoteConfigHeaderEntity.class);
        if (headerEntity == null) {
            commErrCode(12, jsCallback);
            return;
        }
        StringBuilder str = new StringBuilder(STRING_BUILDER_SIZE);
        String path = headerEntity.getPath();
        str.append(headerEntity.getDomain()).append(path);
        // 根据请求方法设置头文件和路径
        if (TextUtils.equals(headerEntity.getMethod(), "GET")) {
            getHttpBuild(headerEntity, str, jsCallback);
        } else if (TextUtils.equals(headerEntity.getMethod(), "POST")) {
            String uuid = "";
            uuid = getSpecFlag(path);
            // A non-empty header replaces the suffix tag, so the POST is tagged "header" followed
            // by the header value.
            if (!TextUtils.isEmpty(headerEntity.getHeader())) {
                uuid = "header" + headerEntity.getHeader();
            }
            CloudApiClient.getInstance().requestWithHeader(str.toString(), headerEntity.getParam(),
                new MyResponseCallback(jsCallback), uuid);
        }
    }

    /**
     * Hands the download to the BleBluetoothHotaManager singleton only after isJudgmentFilePath
     * accepts the target name. A rejected name is only logged, with no script callback.
     */
    @Override
    @JavascriptInterface
    public void downloadHotaFile(String downloadUrl, String hotaDrcpFilePath, String jsFuncNames) {
        Logger.info(true, TAG, "downHotaFile url = ", StringUtils.maskText(downloadUrl), " fileName = ",
            StringUtils.maskText(hotaDrcpFilePath), " callback = ", jsFuncNames);
        if (isJudgmentFilePath(hotaDrcpFilePath)) {
            BleBluetoothHotaManager bleBluetoothHotaManager = BleBluetoothHotaManager.getInstance(mContext);
            bleBluetoothHotaManager.downloadHotaFileList(downloadUrl, hotaDrcpFilePath, jsFuncNames, mWebView);
        } else {
            Logger.warn(true, TAG, "isJudgmentFilePath is false");
        }
    }

    /**
     * Registers with a MAC supplied by the page. The register record is built from mProdId,
     * mSubProductId and the page's SN, model and name.
     */
    @Override
    @JavascriptInterface
    public void registerBleDevice(String snCode, String macCode, String model, String name, String jsFuncNames) {
        Logger.info(true, TAG, "registerBleDevice with mac.");
        BleDeviceRegister.DeviceInfo deviceInfo =
            BleJsUtils.createDeviceInfo(mProdId, macCode, snCode, model, name);
        BleDeviceRegister bleDeviceRegister = BleJsUtils.createBleDeviceRegister(mProdId, deviceInfo, mSubProductId,
            BLE_HILINK_DEVICE_PROTOCOL_TYPE);
        registerDevice(snCode, bleDeviceRegister, jsFuncNames);
    }

    /**
     * Same as the MAC overload, but takes the MAC from the unregistered device in mJsDevice. When
     * BleJsUtils.getMacFromLocalName yields an empty MAC, registration stops here and any report
     * to the page is left to that helper.
     */
    @Override
    @JavascriptInterface
    public void registerBleDevice(String snCode, String model, String name, String jsFuncNames) {
        String macCode = BleJsUtils.getMacFromLocalName(mJsDevice, mWebView, jsFuncNames);
        if (StringUtil.isEmpty(macCode)) {
            return;
        }
        BleDeviceRegister.DeviceInfo deviceInfo =
            BleJsUtils.createDeviceInfo(mProdId, macCode, snCode, model, name);
        BleDeviceRegister bleDeviceRegister = BleJsUtils.createBleDeviceRegister(mProdId, deviceInfo, mSubProductId,
            BLE_HILINK_DEVICE_PROTOCOL_TYPE);
        registerDevice(snCode, bleDeviceRegister, jsFuncNames);
    }

    /**
     * A current home id is required; without one the script gets 90005 at once. With no
     * AiLifeProxy the method returns without any callback. Otherwise the result arrives
     * asynchronously: 15069 or 15070 go to onRequestForbidden, any other nonzero code goes to
     * onRequestFailure, and 0 goes to onRequestSuccess.
     */
    private void registerDevice(String snCode, BleDeviceRegister bleDeviceRegister, String jsFuncNames) {
        if (TextUtils.isEmpty(DataBaseApi.getCurrentHomeId())) {
            JsBleRegisteredDeviceInfo deviceInfo = new JsBleRegisteredDeviceInfo();
            BleJsUtils.reportRegisterResult(mWebView, deviceInfo, 90005, jsFuncNames);
            return;
        }

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            return;
        }
        // Empty repeat status passed into buildBleAddInfo for the one-key registration.
        String repeatStatus = "";

        proxy.oneKeyRegisterDevice(DeviceAddHelper2.buildBleAddInfo(bleDeviceRegister,
                DataBaseApi.getCurrentHomeId(), repeatStatus), new BaseCallback<BleDeviceRegisterCallbackEntity>() {

            @Override
            public void onResult(int errorCode, String msg, BleDeviceRegisterCallbackEntity response) {
                Logger.info(true, TAG, " errorCode ", errorCode);
                if (errorCode == 15069 || errorCode == 15070) {
                    Logger.warn(true, TAG, "request forbidden");
                    BleJsManager.this.onRequestForbidden(errorCode, bleDeviceRegister, jsFuncNames);
                } else if (errorCode != 0) {
                    BleJsManager.this.onRequestFailure(bleDeviceRegister, jsFuncNames);
                } else {
                    onRequestSuccess(response);
                }
            }

            // A zero code with a null response still counts as failure. On success the native
            // listener gets the new device id with code 0, and mDeviceInfo is created if needed
            // and receives that id and the SN. A "get_devices_from_cloud" event then asks for a
            // device refresh, and the script gets 0 along with mDeviceInfo.
            private void onRequestSuccess(BleDeviceRegisterCallbackEntity response) {
                if (response == null) {
                    Logger.warn(true, TAG, "fail response");
                    BleJsManager.this.onRequestFailure(bleDeviceRegister, jsFuncNames);
                    return;
                }
                BleJsUtils.registerCallback(mProdId, mBleRegisterDeviceCallback, response.getDeviceId(), 0);
                if (mDeviceInfo == null) {
                    mDeviceInfo = new JsBleRegisteredDeviceInfo();
                }
                mDeviceInfo.setHilinkDevId(response.getDeviceId());
                EventBus.post(new EventBus.EventMessage("get_devices_from_cloud"));
                mDeviceInfo.setDeviceId(snCode);
                BleJsUtils.reportRegisterResult(mWebView, mDeviceInfo, 0, jsFuncNames);
            }
        });
    }

    /**
     * Reports 90005 to both the native listener and the script. For products that
     * ProductUtils.isHiCarRegisterDevice accepts, the register record is also saved locally with
     * an empty id.
     */
    private void onRequestFailure(BleDeviceRegister bleDeviceRegister, String jsFuncNames) {
        BleJsUtils.registerCallback(mProdId, mBleRegisterDeviceCallback, "", 90005);
        if (ProductUtils.isHiCarRegisterDevice(mProdId)) {
            HiCarDeviceInfoManager.getInstance().saveLocalDeviceInfo(bleDeviceRegister, "");
        }
        JsBleRegisteredDeviceInfo deviceInfo = new JsBleRegisteredDeviceInfo();
        BleJsUtils.reportRegisterResult(mWebView, deviceInfo, 90005, jsFuncNames);
    }

    /**
     * Same as onRequestFailure, except the native listener receives the actual code (15069 or
     * 15070); the script still receives 90005.
     */
    private void onRequestForbidden(int errorCode, BleDeviceRegister bleDeviceRegister, String jsFuncNames) {
        BleJsUtils.registerCallback(mProdId, mBleRegisterDeviceCallback, "", errorCode);
        if (ProductUtils.isHiCarRegisterDevice(mProdId)) {
            HiCarDeviceInfoManager.getInstance().saveLocalDeviceInfo(bleDeviceRegister, "");
        }
        JsBleRegisteredDeviceInfo deviceInfo = new JsBleRegisteredDeviceInfo();
        BleJsUtils.reportRegisterResult(mWebView, deviceInfo, 90005, jsFuncNames);
    }

    /**
     * Parses reportData as a DeviceStateEntity and posts it to the cloud under the device's home.
     * Both outcomes reach the script through setDevStatisticDataBack, with a string that
     * toErrCodeStr builds from the code and reportData.
     */
    @Override
    @JavascriptInterface
    public void reportDeviceProfileImpermanency(String deviceId, String reportData, final String callbackName) {
        Logger.info(true, TAG, "reportDeviceProfileImpermanency");
        String hiLinkDeviceId = deviceId;
        String homeId = DeviceUtil.getHomeIdForDevice(hiLinkDeviceId);
        DeviceStateEntity deviceState = JsonUtils.parseObjectOfClass(reportData, DeviceStateEntity.class);
        CloudApiClient.getInstance().postDeviceData(homeId, hiLinkDeviceId, deviceState, new RequestCallback() {
            @Override
            public void onRequestSuccess(int errorCode, Object responseEntity) {
                Logger.info(true, TAG, "postDeviceStateToCloud onRequestSuccess");
                setDevStatisticDataBack(toErrCodeStr(errorCode, reportData), callbackName);
            }

            @Override
            public void onRequestFailure(int statusCode, Object errEntity) {
                Logger.info(true, TAG, "postDeviceStateToCloud onRequestFailure statusCode:", statusCode);
                errEntity.toString();
                int statusCode2 = statusCode;
                // A failure status of 0 becomes -2, so the script never sees a failure reported as
                // 0: status 0 gives -2, and status 403 stays 403.
                if (statusCode == 0) {
                    statusCode2 = -2;
                }
                setDevStatisticDataBack(toErrCodeStr(statusCode2, reportData), callbackName);
            }
        });
    }

    /**
     * Same report as reportDeviceProfileImpermanency, but sent through DeviceApiFacade to an
     * explicit URL. For home H1 and device D1 that is cloudUrl +
     * "/home-manager/v1/homes/H1/devices/D1/device-data". reportData is sent as it stands and the
     * request is tagged "reportDeviceProfileImpermanency". A failure code of 0 is mapped to -2
     * here too.
     */
    @Override
    @JavascriptInterface
    public void newReportDeviceProfileImpermanency(String deviceId, String reportData,
        final String javaScriptCallbackName) {
        Logger.info(true, TAG, "newReportDeviceProfileImpermanency");
        String deviceUrl = new StringBuilder(IotHostManager.getInstance().getCloudUrl())
                .append("/home-manager/v1/homes/")
                .append(DeviceUtil.getHomeIdForDevice(deviceId))
                .append("/devices/")
                .append(deviceId)
                .append("/device-data")
                .toString();
        DeviceApiFacade.requestPluginDataWithTag(deviceUrl, reportData, new RequestCallback() {
            @Override
            public void onRequestSuccess(int errorCode, Object responseEntity) {
                Logger.info(true, TAG, "postDeviceStateToCloud onRequestSuccess");
                if (responseEntity != null) {
                    responseEntity.toString();
                }
                setDevStatisticDataBack(toErrCodeStr(errorCode, reportData), javaScriptCallbackName);
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorInfo) {
                Logger.info(
                    true, TAG, "postDeviceStateToCloud onRequestFailure statusCode:", statusCode
                );
                if (errorInfo != null) {
                    errorInfo.toString();
                }
                setDevStatisticDataBack(
                    toErrCodeStr(statusCode == 0 ? -2 : statusCode, reportData),
                    javaScriptCallbackName
                );
            }
        }, "reportDeviceProfileImpermanency");
    }

    /**
     * Returns BluetoothDevice.getBondState (BOND_NONE, BOND_BONDING or BOND_BONDED) for the MAC,
     * or 90001 when the manager yields no device.
     */
    @Override
    @JavascriptInterface
    public int getBoundState(String mac) {
        int errorCode;
        BluetoothDevice device = mBleManager.getRemoteDevice(mContext, mac);
        if (device == null) {
            Logger.warn(true, TAG, "getBoundState device is null.");
            errorCode = 90001;
        } else {
            errorCode = device.getBondState();
        }
        return errorCode;
    }

    /**
     * Returns BluetoothAdapter.getProfileConnectionState for the given profile constant, or 90001
     * when no adapter is available.
     */
    @Override
    @JavascriptInterface
    public int getConnectionState(int profile) {
        BluetoothAdapter adapter = mBleManager.getBluetoothAdapter(mContext);
        if (adapter == null) {
            Logger.warn(true, TAG, "getConnectionState adapter is null.");
            return 90001;
        }
        return adapter.getProfileConnectionState(profile);
    }

    /**
     * Returns 0 when the manager starts the connection, otherwise 90009. On success it clears the
     * stored BLE status of the current device entity and removes every script scan listener from
     * mGattCallback.
     */
    @Override
    @JavascriptInterface
    public int createBLEConnection(String deviceId) {
        StringUtils.maskText(deviceId);
        int errorCode = 90009;
        if (mBleManager.connect(mContext, deviceId)) {
            errorCode = 0;
            if (mHiLinkDeviceEntity != null) {
                FaDeepLinkHelper.setBleStatus(mHiLinkDeviceEntity.getDeviceId(), "");
                mBleStatus = "";
            }
            if (mGattCallback != null) {
                mGattCallback.removeAllJsScanListener();
            }
        }
        return errorCode;
    }

    /**
     * Modes 0 to 2 connect with that mode and return 0 or 90009; any other mode falls back to
     * createBLEConnection. Unlike that method, the mode path leaves the stored BLE status
     * untouched.
     */
    @Override
    @JavascriptInterface
    public int createBleConnection(String deviceId, int connectMode) {
        StringUtils.maskText(deviceId);
        if (connectMode >= 0 && connectMode <= 2) {
            if (mBleManager.connect(mContext, deviceId, connectMode)) {
                if (mGattCallback != null) {
                    mGattCallback.removeAllJsScanListener();
                }
                return 0;
            }
        } else {
            return createBLEConnection(deviceId);
        }
        return 90009;
    }

    @Override
    @JavascriptInterface
    public int closeBLEConnection(String deviceId) {
        return closeConnection(deviceId);
    }

    @Override
    @JavascriptInterface
    public void createBrConnection(String address) {
        createConnection(address);
    }

    @Override
    @JavascriptInterface
    public int getConnectedBluetoothDevices(String uuids, String callbackFabricId) {
        return 0;
    }

    /**
     * Looks up the remote device by address and leaves bonding and the reply to
     * BleJsUtils.createDeviceBond. createBrDeviceBond passes a null callback.
     */
    @JavascriptInterface
    public void createDeviceBond(String address, String resultCallback) {
        BluetoothDevice device = mBleManager.getRemoteDevice(mContext, address);
        BleJsUtils.createDeviceBond(resultCallback, device);
    }

    @Override
    @JavascriptInterface
    public void createBrDeviceBond(String address) {
        createDeviceBond(address, null);
    }

    @Override
    @JavascriptInterface
    public int closeBluetoothAdapter() {
        return mBleManager.closeBluetoothAdapter(mContext);
    }

    @Override
    @JavascriptInterface
    public int openBluetoothAdapter() {
        return mBleManager.openBluetoothAdapter(mContext);
    }

    /**
     * A gateway sub-device id returns the gateway's status for that device; any other id opens the
     * local adapter, the same as openBluetoothAdapter.
     */
    @JavascriptInterface
    public int openConnectAdapter(String deviceId) {
        int status;
        Logger.info(true, TAG, "openConnectAdapter");
        if (BleGatewayJsUtils.isBleGatewaySubDevice(deviceId)) {
            status = BleGatewayJsUtils.getBleGatewayDeviceStatus(deviceId);
        } else {
            status = mBleManager.openBluetoothAdapter(mContext);
        }
        return status;
    }

    @Override
    @JavascriptInterface
    public void getBluetoothAdapterState(String jsFuncNames) {
        BleJsUtils.getBluetoothAdapterState(mContext, mWebView, mBleManager, jsFuncNames);
    }

    /**
     * Same split as openConnectAdapter: gateway sub-devices report adapter state through
     * BleGatewayJsUtils, and all other ids report through the local adapter.
     */
    @JavascriptInterface
    public void getConnectAdapterState(String subDeviceId, String jsFuncNames) {
        if (BleGatewayJsUtils.isBleGatewaySubDevice(subDeviceId)) {
            BleGatewayJsUtils.getBluetoothAdapterState(subDeviceId, mWebView, mBleManager, jsFuncNames);
        } else {
            BleJsUtils.getBluetoothAdapterState(mContext, mWebView, mBleManager, jsFuncNames);
        }
    }

    @JavascriptInterface
    public int getBluetoothConnectionStatus(String bluetoothDeviceId) {
        return getConnectionStatus(bluetoothDeviceId);
    }

    @Override
    @JavascriptInterface
    @TargetApi(21)
    public void getBluetoothDevices(String jsFuncNames) {
        BleJsUtils.getBluetoothDevices(mWebView, mScanCallback, jsFuncNames);
    }

    /**
     * Delegates to the base-class discovery with the page's uuid filter, duplicate flag and
     * interval.
     */
    @Override
    @JavascriptInterface
    public int startBluetoothDevicesDiscovery(String[] uuids, boolean isAllowDuplicates, int interval) {
        return startBluetoothDeviceDiscovery(uuids, isAllowDuplicates, interval);
    }

    /**
     * Native-side restart of discovery, using the uuid array, duplicate flag and interval held in
     * the base-class fields.
     */
    public void startBluetoothDevicesDiscoveryAgain() {
        startBluetoothDevicesDiscovery(mDiscoveryUuidArray, mIsDiscoveryAuto, mDiscoveryTime);
    }

    /**
     * Clears cached scan results and every script scan listener before stopping, so a later
     * discovery starts with no old results or listeners. Returns the manager's stop code.
     */
    @Override
    @JavascriptInterface
    public int stopBluetoothDevicesDiscovery() {
        if (mScanCallback != null) {
            mScanCallback.clearScanResults();
            mScanCallback.removeAllJsScanListener();
        }
        return mBleManager.stopBluetoothDevicesDiscovery(mContext);
    }

    /**
     * Registers a script listener for adapter state changes; nothing happens while
     * mAdapterChangeCallback is null.
     */
    @Override
    @JavascriptInterface
    public void onBluetoothAdapterStateChange(String jsFuncNames) {
        if (mAdapterChangeCallback != null) {
            JsAdapterStateChangeInfo nativeInfo = new JsAdapterStateChangeInfo();
            JsAdapterStateChangeBuilder jsBuilder = new JsAdapterStateChangeBuilder(mWebView);
            jsBuilder.setNativeInfo(nativeInfo);
            jsBuilder.setJsCallbackFuncName(jsFuncNames);
            mAdapterChangeCallback.addJsAdapterStateListener(jsBuilder);
        }
    }

    /**
     * Gateway sub-devices have no local adapter to watch, so the call is ignored for them; other
     * ids register exactly like the one-argument overload.
     */
    @JavascriptInterface
    public void onBluetoothAdapterStateChange(String bluetoothDeviceId, String jsFuncNames) {
        boolean isBleGatewaySubDevice = BleGatewayJsUtils.isBleGatewaySubDevice(bluetoothDeviceId);
        if (isBleGatewaySubDevice) {
            Logger.warn(true, TAG, "onBluetoothAdapterStateChange ignore");
            return;
        }
        if (mAdapterChangeCallback != null) {
            JsAdapterStateChangeInfo nativeInfo = new JsAdapterStateChangeInfo();
            JsAdapterStateChangeBuilder jsBuilder = new JsAdapterStateChangeBuilder(mWebView);
            jsBuilder.setNativeInfo(nativeInfo);
            jsBuilder.setJsCallbackFuncName(jsFuncNames);
            mAdapterChangeCallback.addJsAdapterStateListener(jsBuilder);
        }
    }

    /**
     * Adds a script listener for scan results to mScanCallback; stopBluetoothDevicesDiscovery
     * removes all of them again.
     */
    @Override
    @JavascriptInterface
    public void onBluetoothDeviceFound(String jsFuncNames) {
        if (mScanCallback != null) {
            JsBleOnFindDevicesBuilder jsBuilder = new JsBleOnFindDevicesBuilder(mWebView);
            jsBuilder.setJsCallbackFuncName(jsFuncNames);
            mScanCallback.addJsScanListener(jsBuilder);
        }
    }

    /**
     * This method, the next two and registerRequestMtu each add a typed builder to mGattCallback,
     * so the matching GATT event reaches the named script function. Each does nothing while
     * mGattCallback is null.
     */
    @Override
    @JavascriptInterface
    public void onBLEServicesDiscovered(String jsFuncNames) {
        if (mGattCallback != null) {
            JsServicesDiscoveredStatusBuilder jsBuilder = new JsServicesDiscoveredStatusBuilder(mWebView);
            jsBuilder.setNativeInfo(new BaseErrcode());
            jsBuilder.setJsCallbackFuncName(jsFuncNames);
            mGattCallback.addJsGattListener(jsBuilder);
        }
    }

    @Override
    @JavascriptInterface
    public void onBLECharacteristicValueChange(String jsFuncNames) {
        if (mGattCallback != null) {
            JsCharacteristicValueChangeInfo nativeInfo = new JsCharacteristicValueChangeInfo();
            JsCharacteristicValueChangeBuilder jsBuilder = new JsCharacteristicValueChangeBuilder(mWebView);
            jsBuilder.setNativeInfo(nativeInfo);
            jsBuilder.setJsCallbackFuncName(jsFuncNames);
            mGattCallback.addJsGattListener(jsBuilder);
        }
    }

    @Override
    @JavascriptInterface
    public void onBLEConnectionStateChange(String jsFuncNames) {
        if (mGattCallback != null) {
            JsConnectionStateChangeInfo nativeInfo = new JsConnectionStateChangeInfo();
            JsConnectionStateChangeBuilder jsBuilder = new JsConnectionStateChangeBuilder(mWebView);
            jsBuilder.setNativeInfo(nativeInfo);
            jsBuilder.setJsCallbackFuncName(jsFuncNames);
            mGattCallback.addJsGattListener(jsBuilder);
        }
    }

    @Override
    @JavascriptInterface
    public void registerRequestMtu(String jsFuncNames) {
        if (mGattCallback != null) {
            JsRequestMtuBuilder jsRequestBuilder = new JsRequestMtuBuilder(mWebView);
            jsRequestBuilder.setJsCallbackFuncName(jsFuncNames);
            mGattCallback.addJsGattListener(jsRequestBuilder);
        }
    }

    /**
     * Capital-letter bridge name; delegates to the base-class read with the same arguments.
     */
    @Override
    @JavascriptInterface
    public int readBLECharacteristicValue(String mac, String serviceId, String characteristicId, String callback) {
        return readBleCharacteristicValue(mac, serviceId, characteristicId, callback);
    }

    @Override
    @JavascriptInterface
    public int writeBLECharacteristicValue(String mac, String serviceId, String characteristicId, String valueStr,
        String callback) {
        return writeBleCharacteristicValue(mac, serviceId, characteristicId, valueStr, callback);
    }

    /**
     * Optional pacing between writes: when |sleepTime| is between 1 and 200 ms, the calling thread
     * sleeps that long first. So -50 sleeps 50 ms, while 0 or 500 does not sleep at all. Bridge
     * calls arrive on a WebView background thread, so the sleep holds the bridge but not the UI
     * thread. Any null argument returns 90001.
     */
    @JavascriptInterface
    public int writeBLECharacteristicValueIsDelayTime(int sleepTime, String macAddress, String serviceId,
        String characteristicId, String valueStr, String jsFuncName) {
        int errorCode = 90001;
        if (macAddress == null
            || serviceId == null
            || characteristicId == null
            || jsFuncName == null) {
            return errorCode;
        }
        if (valueStr == null) {
            return 90001;
        }
        int sleepTimeCompute = Math.abs(sleepTime);
        if (sleepTimeCompute >= SLEEP_MIN && sleepTimeCompute <= SLEEP_MAX) {
            try {
                Thread.sleep(sleepTimeCompute);
            } catch (InterruptedException exception) {
                Logger.error(true, TAG, "InterruptedException");
            }
        }
        // When the discovered services lack this characteristic, a bare writable characteristic
        // with the same UUID is built so the write can still be tried.
        BluetoothGattCharacteristic characteristic =
            mBleManager.getGattCharacteristic(serviceId, characteristicId);
        if (characteristic == null) {
            characteristic = new BluetoothGattCharacteristic(ParcelUuid.fromString(characteristicId).getUuid(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        }
        characteristic.setValue(StringUtils.hexStringToBytes(valueStr));
        // The write listener is added before the write starts, so a completion event that arrives
        // quickly still finds it.
        if (mGattCallback != null) {
            JsWriteCharacteristicBuilder jsWriteBuilder = new JsWriteCharacteristicBuilder(mWebView);
            jsWriteBuilder.setJsCallbackFuncName(jsFuncName);
            mGattCallback.addJsGattListener(jsWriteBuilder);
            jsWriteBuilder.setBinderCallback(mGattCallback);
            jsWriteBuilder.setUuid(characteristic.getUuid().toString());
        }
        // Returns 0 once the manager accepts the write; the actual write outcome reaches the
        // script later through the listener.
        if (mBleManager.writeCharacteristic(mContext, characteristic)) {
            return 0;
        } else {
            return 90001;
        }
    }

    @Override
    @JavascriptInterface
    public int notifyBLECharacteristicValueChange(String mac, String serviceId, String characteristicId,
        boolean isEnable) {
        return notifyBleCharacteristicValueChange(mac, serviceId, characteristicId, isEnable);
    }

    /**
     * Returns the manager's code, or 90001 when mBleManager is null; requestMtu below uses false
     * as its fallback.
     */
    @Override
    @JavascriptInterface
    public int requestConnectionPriority(int connectionPriority) {
        int errorCode = 90001;
        if (mBleManager != null) {
            return mBleManager.requestConnectionPriority(connectionPriority);
        }
        return errorCode;
    }

    @Override
    @JavascriptInterface
    @TargetApi(21)
    public boolean requestMtu(int mtu) {
        boolean isRequest = false;
        if (mBleManager != null) {
            isRequest = mBleManager.requestMtu(mtu);
        }
        return isRequest;
    }

    @Override
    @JavascriptInterface
    public void setEnableIndication(boolean isEnable) {
        if (mBleManager != null) {
            mBleManager.setEnableIndication(isEnable);
        }
    }

    /**
     * Upserts a key scoped to the current user and product. A null value returns 90001 and an
     * exceeded quota returns 90003. Otherwise the row is updated if the key exists, else inserted.
     * A positive row result gives 0, anything else 90001. Size is the value's character count.
     */
    @Override
    @JavascriptInterface
    public int setStorageSync(String key, String value) {
        int errorCode = 90001;
        if (value == null) {
            return errorCode;
        }
        long length = value.length();
        if (isFull(length)) {
            return 90003;
        }
        long resultCode = 0L;
        BleDataTable bleDataTable = new BleDataTable();
        bleDataTable.setHwUserId(mUserId);
        bleDataTable.setProductId(mProdId);
        bleDataTable.setKey(key);
        bleDataTable.setSize(length);
        bleDataTable.setValue(value);
        if (mBleDataManager.isExist(bleDataTable)) {
            resultCode = mBleDataManager.update(bleDataTable);
        } else {
            resultCode = mBleDataManager.insert(bleDataTable);
        }
        if (resultCode > 0L) {
            errorCode = 0;
        } else {
            errorCode = 90001;
        }
        return errorCode;
    }

    /**
     * Builds the network info and calls the script function with it right away; getSystemInfoSync
     * below follows the same pattern.
     */
    @Override
    @JavascriptInterface
    public void getNetworkState(String jsFuncNames) {
        JsNetworkInfoBuilder jsBuilder = new JsNetworkInfoBuilder(mWebView);
        JsNetworkInfo nativeInfo = new JsNetworkInfo();
        jsBuilder.setNativeInfo(nativeInfo);
        jsBuilder.setJsCallbackFuncName(jsFuncNames);
        jsBuilder.loadJsFunc(jsBuilder.getJsFuncDataUrl());
    }

    @Override
    @JavascriptInterface
    public void getSystemInfoSync(String jsFuncNames) {
        JsSystemInfoBuilder jsBuilder = new JsSystemInfoBuilder(mContext, mWebView);
        JsSystemInfo nativeInfo = new JsSystemInfo();
        jsBuilder.setNativeInfo(nativeInfo);
        jsBuilder.setJsCallbackFuncName(jsFuncNames);
        jsBuilder.loadJsFunc(jsBuilder.getJsFuncDataUrl());
    }

    /**
     * Returns the stored value for key under the current user and product, or null when no row
     * exists.
     */
    @Override
    @JavascriptInterface
    public String getStorageSync(String key) {
        Logger.info(true, TAG, "getStorageSync key = ", StringUtils.maskText(key));
        Logger.info(
            true, TAG, "getStorageSync mUserId = ", StringUtils.maskText(mUserId), " mProdId = ", mProdId
        );
        BleDataTable table = mBleDataManager.get(mUserId, mProdId, key);
        String result = null;
        if (table != null) {
            result = table.getValue();
        } else {
            Logger.warn(true, TAG, "getStorageSync table is null");
        }
        Logger.info(true, TAG, "value = ", StringUtils.maskText(result));
        return result;
    }

    /**
     * Returns 0 only when at least one row was deleted, so removing an absent key reports 90001.
     * clearStorageSync applies the same rule to all keys of the user and product.
     */
    @Override
    @JavascriptInterface
    public int removeStorageSync(String key) {
        long resultCode = mBleDataManager.delete(mUserId, mProdId, key);
        int errorCode = 90001;
        if (resultCode > 0) {
            errorCode = 0;
        } else {
            errorCode = 90001;
        }
        return errorCode;
    }

    @Override
    @JavascriptInterface
    public int clearStorageSync() {
        long resultCode = mBleDataManager.delete(mUserId, mProdId);
        int errorCode = 90001;
        if (resultCode > 0) {
            errorCode = 0;
        } else {
            errorCode = 90001;
        }
        return errorCode;
    }

    /**
     * Full when the stored total plus the new length exceeds 10,485,760. Example: 10,485,000
     * stored plus 1,000 new is 10,486,000, which is 240 over, so full. Landing exactly on the
     * limit is allowed.
     */
    private boolean isFull(long length) {
        long currentSize = mBleDataManager.getTotalSize(mUserId, mProdId);
        if ((currentSize + length) - MAX_FILE_SIZE > 0) {
            return true;
        }
        return false;
    }

    /**
     * Lifecycle hooks for the host: each calls the page's global onResume or onPause function with
     * empty data.
     */
    public void onResume() {
        loadUrl(getLoadUrl(ON_RESUME, ""));
    }

    public void onPause() {
        loadUrl(getLoadUrl(ON_PAUSE, ""));
    }

    /**
     * Reads health data for the collector resolved from the params and mDeviceInfo. It returns
     * silently when the params are not a JSON object or no callback name is given; the two save
     * methods below use the same guard.
     */
    @Override
    @JavascriptInterface
    public void getHealthData(String paramsJson, String jsFuncNames) {
        JSONObject jsonData = JsonUtils.parseJsonObject(paramsJson);
        if (jsonData == null || TextUtils.isEmpty(jsFuncNames)) {
            return;
        }
        String collectorId = BleJsUtils.getDataCollectorEntity(jsonData, mDeviceInfo, mContext).getCollectorId();
        BleJsUtils.getHealthData(jsonData, collectorId, jsFuncNames,
                mWebView, mContext);
    }

    @Override
    @JavascriptInterface
    public void saveHealthData(String paramsJson, String jsFuncNames) {
        JSONObject jsonData = JsonUtils.parseJsonObject(paramsJson);
        if (jsonData == null || TextUtils.isEmpty(jsFuncNames)) {
            return;
        }
        BleJsUtils.saveHealthData(jsonData, BleJsUtils.getDataCollectorEntity(jsonData, mDeviceInfo, mContext),
                jsFuncNames, mWebView, mContext);
    }

    @Override
    @JavascriptInterface
    public void saveMultipleHealthData(String paramsJson, String jsFuncNames) {
        JSONObject jsonData = JsonUtils.parseJsonObject(paramsJson);
        if (jsonData == null || TextUtils.isEmpty(jsFuncNames)) {
            return;
        }
        BleJsUtils.saveMultipleHealthData(jsonData,
                BleJsUtils.getDataCollectorEntity(jsonData, mDeviceInfo, mContext), jsFuncNames,
                mWebView, mContext);
    }

    /**
     * Only type 1 is handled; every other type returns "". The first call starts the nearby lookup
     * and waits up to 1500 ms for the callback to count down the latch; later calls reuse the
     * cached hash bytes. The result is the hex of [1, hash length, hash bytes], so hash bytes AB
     * CD give the bytes 01 02 AB CD. A timeout or a missing hash yields "".
     */
    @JavascriptInterface
    public String getHmsCapabilityTypeId(int capabilityType) {
        String deviceHashStr = "";

        if (capabilityType == 1) {
            // The lookup and wait run only while both fields are null; if an adapter exists but
            // gave no hash, no new lookup starts and "" is returned.
            if (mDeviceHashByte == null && mNearbyAdapter == null) {
                initNearbyCallback();
                NearbyAdapter.u(mContext, mNearbyAdapterCallback);
                try {
                    mCountLatch.await(1500L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException exception) {
                    Logger.error(true, TAG, "InterruptedException");
                }
            }

            if (mDeviceHashByte != null) {
                byte[] resultValueTemp = Bytes.concatenate(
                    new byte[] {1, (byte) mDeviceHashByte.length}, mDeviceHashByte);
                deviceHashStr = HexCodec.bytesToHex(resultValueTemp);
            }
            NearbyAdapter.y();
        }
        return deviceHashStr;
    }

    /**
     * Creates a fresh latch and callback for one lookup. Adapter arrival and binder death both
     * count down, so the waiting call is released either way. The hash is read inside the callback
     * before countDown, so the waiter sees it as soon as await returns.
     */
    private void initNearbyCallback() {
        mCountLatch = new CountDownLatch(1);
        mNearbyAdapterCallback = new q() {
            @Override
            public void onAdapterGet(NearbyAdapter adapter) {
                if (adapter != null) {
                    mNearbyAdapter = adapter;
                    mDeviceHashByte = mNearbyAdapter.v();
                } else {
                    mNearbyAdapter = null;
                }
                mCountLatch.countDown();
            }

            @Override
            public void onBinderDied() {
                mNearbyAdapter = null;
                mCountLatch.countDown();
            }
        };
    }

    /**
     * Sends message 49 to mDeviceHandler for the host Activity; nothing is reported back to the
     * page.
     */
    @JavascriptInterface
    public void onClickAfterSalesService() {
        Logger.info(true, TAG, "onClickAfterSalesService");
        Message message = Message.obtain();
        message.what = 49;
        mDeviceHandler.sendMessage(message);
    }

    @JavascriptInterface
    public String intoAfterSalesService() {
        return BleJsUtils.intoAfterSalesService(mHiLinkDeviceEntity);
    }

    @Override
    @JavascriptInterface
    public int getDarkMode() {
        int darkMode = DarkModeUtil.getDarkModeStatus();
        Logger.info(true, TAG, "getDarkMode():", darkMode);
        return darkMode;
    }

    /**
     * Requires a device id and a MAC, otherwise reports -1. Sends the custom data to the device's
     * "netCfg" service with protocol type 3 through modifyBleDeviceProperty.
     */
    @JavascriptInterface
    public void sendNetConfig(String deviceId, String macAddress, String customData, String jsFuncNames) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(macAddress)) {
            commErrCode(-1, jsFuncNames);
            Logger.warn(true, TAG, "sendNetConfig params key error");
            return;
        }
        Bundle data = new Bundle();
        data.putString("deviceId", deviceId);
        data.putString("customData", customData);
        data.putString("bleMac", macAddress);
        data.putString("bleServiceName", "netCfg");
        data.putInt("protType", 3);
        BleJsUtils.modifyBleDeviceProperty(false, this, data, jsFuncNames);
    }

    /**
     * Both error helpers wrap BleJsUtils with the "errcode" key and load the result into the page;
     * toErrCodeStr only returns the string so callers can send it another way.
     */
    @Override
    public void commErrCode(int errorCode, String jsFuncNames) {
        String loadUrl = BleJsUtils.commErrCode(errorCode, "errcode", jsFuncNames);
        loadUrl(loadUrl);
    }

    public void commErrCodeH5(int errorCode, String jsFuncNames) {
        String loadUrl = BleJsUtils.commErrCodeH5(errorCode, "errcode", jsFuncNames);
        loadUrl(loadUrl);
    }

    public String toErrCodeStr(int errorCode, String jsFuncNames) {
        return BleJsUtils.toErrCodeStr(errorCode, "errcode", jsFuncNames);
    }

    /**
     * Runs a built script call in mWebView through BleJsUtils, with mContext.
     */
    @Override
    public void loadUrl(String loadUrl) {
        BleJsUtils.loadUrl(loadUrl, mWebView, mContext);
    }

    /**
     * Forwards the result only while the sign-in helper is waiting for one, then drops the helper
     * so the same result cannot be handled twice. Returns false when nothing was pending.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mHmsAuthThirdManager != null && mHmsAuthThirdManager.isActivityResultPending()) {
            boolean result = mHmsAuthThirdManager.onActivityResult2(requestCode, resultCode, data);
            mHmsAuthThirdManager = null;
            return result;
        }
        return false;
    }

    public HmsSignInManager getHmsAuthThirdManager() {
        return mHmsAuthThirdManager;
    }

    public boolean getIsJumpToHms() {
        return mIsJumpToHms;
    }

    public void setIsJumpToHms(boolean isJumpToHms) {
        this.mIsJumpToHms = isJumpToHms;
    }

    @JavascriptInterface
    public void setRequestedOrientation(boolean isFullScreen) {
        Context context = mContext;
        SystemUtil.setRequestedOrientation(isFullScreen, context);
    }

    public void setDeviceHandler(ActivityHandler<Activity> handler) {
        this.mDeviceHandler = handler;
    }

    public void setOnListenRegisterBleDeviceCallback(RegisterBleDeviceCallback bleDeviceCallback) {
        this.mBleRegisterDeviceCallback = bleDeviceCallback;
    }

    /**
     * Needs an SN; without device info or an SN nothing changes. Otherwise it replaces mDeviceInfo
     * with the cloud id, the SN upper-cased under Locale.ENGLISH (so a locale such as Turkish
     * cannot change the letter mapping), the role and the entity. It also takes mProdId from the
     * device.
     */
    public void setCurrentRegisteredDevice(@NonNull AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return;
        }
        if (deviceEntity.getDeviceInfo() != null && deviceEntity.getDeviceInfo().getSn() != null) {
            JsBleRegisteredDeviceInfo deviceInfo = new JsBleRegisteredDeviceInfo();
            deviceInfo.setHilinkDevId(deviceEntity.getDeviceId());
            deviceInfo.setDeviceId(deviceEntity.getDeviceInfo().getSn().toUpperCase(Locale.ENGLISH));
            deviceInfo.setRole(deviceEntity.getRole());
            deviceInfo.setHilinkDeviceEntity(deviceEntity);
            mDeviceInfo = deviceInfo;
            mProdId = deviceEntity.getDeviceInfo().getProductId();
        }
    }

    /**
     * mProdId is set even when addBleDeviceInfo is null; in that case only the sub-product id and
     * mJsDevice keep their earlier values.
     */
    @RequiresApi(api = 5)
    public void setCurrentUnregisteredDevice(String prodId, AddBleDeviceInfo addBleDeviceInfo) {
        this.mProdId = prodId;
        if (addBleDeviceInfo == null) {
            return;
        }
        mSubProductId = addBleDeviceInfo.getSubProductId();
        mJsDevice = BleJsUtils.buildJsDevice(addBleDeviceInfo);
    }

    /**
     * Also rewrites the entity's name in place through DeviceManagerHelper.getSmartSelectionName,
     * so the caller's object changes too.
     */
    public void setHilinkDeviceEntity(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            mProdId = deviceEntity.getDeviceInfo().getProductId();
            this.mHiLinkDeviceEntity = deviceEntity;
            deviceEntity.setDeviceName(DeviceManagerHelper.getSmartSelectionName(mProdId, deviceEntity.getDeviceName()));
        }
    }

    /**
     * Title and screen settings are posted as event-bus messages for the host screen; these
     * methods send no reply to the page.
     */
    @JavascriptInterface
    public void changeTitleStyle(int titleStyle) {
        Bundle data = new Bundle();
        data.putInt("titleStyle", titleStyle);
        EventBus.post(new EventBus.EventMessage("device_ble_change_title_style", data));
    }

    @JavascriptInterface
    public String getAppLanguageSync() {
        return LanguageHelper.getLanguage();
    }

    @JavascriptInterface
    public void h5ConsoleLogPrint(String logLevel, String logKey) {
        if (TextUtils.isEmpty(logLevel) || TextUtils.isEmpty(logKey)) {
            return;
        }
    }

    /**
     * Sends a hash of mUserId to the callback, or error -1 when no user id is set.
     */
    @JavascriptInterface
    public void getHashUid(String callback) {
        if (TextUtils.isEmpty(mUserId)) {
            commErrCode(ERROR_CODE, callback);
        } else {
            loadUrl(getLoadUrl(callback, HashUtil.hashString(mUserId)));
        }
    }

    @JavascriptInterface
    public void setTitleVisible(boolean isTitleVisible) {
        Bundle data = new Bundle();
        data.putBoolean("isTitleVisible", isTitleVisible);
        EventBus.post(new EventBus.EventMessage("ble_device_native_title_bar_is_visible", data));
    }

    @JavascriptInterface
    public void setTitleNameVisible(boolean isTitleNameVisible) {
        Bundle data = new Bundle();
        data.putBoolean("isTitleNameVisible", isTitleNameVisible);
        EventBus.post(new EventBus.EventMessage("ble_device_native_title_bar_name_is_visible", data));
    }

    @JavascriptInterface
    public void setScreenKeepOn(boolean isKeepOn) {
        Bundle data = new Bundle();
        data.putBoolean("isKeepOn", isKeepOn);
        EventBus.post(new EventBus.EventMessage("device_ble_screen_keep_on", data));
    }

    @JavascriptInterface
    public void getStatusBarHeight(String callback) {
        Context context = mContext;
        BleJsUtils.getStatusBarHeight(callback, mWebView, context);
    }

    /**
     * Works like doHttpsRequest, except that unparseable input returns with no callback and a POST
     * always carries the path-suffix tag.
     */
    @Override
    @JavascriptInterface
    public void requestThirdPartConfig(String request, String javaScriptCallbackName) {
        YaoKongYunConfigEntity configEntity = JsonUtils.parseObjectOfClass(request, YaoKongYunConfigEntity.class);
        if (configEntity == null) {
            return;
        }
        StringBuilder str = new StringBuilder(STRING_BUILDER_SIZE);
        String path = configEntity.getPath();
        str.append(configEntity.getDomain()).append(path);
        String method = configEntity.getMethod();
        if (TextUtils.equals(method, "GET")) {
            getHttpBuild(configEntity, str, javaScriptCallbackName);
        } else if (TextUtils.equals(method, "POST")) {
            String uuid = getSpecFlag(path);
            CloudApiClient.getInstance().requestWithHeader(str.toString(), configEntity.getParam(),
                new MyResponseCallback(javaScriptCallbackName), uuid);
        }
    }

    /**
     * A null sign value queries the record; signPrivacy below passes the value to sign. Both send
     * errCode as a string to the callback, and an empty argument reports -1 at once.
     */
    @JavascriptInterface
    public void queryPrivacySignRecord(String appId, String javaScriptCallbackName) {
        if (TextUtils.isEmpty(appId)) {
            Logger.warn(true, TAG, "queryPrivacySignRecord signInfo is empty");
            commErrCode(ERROR_CODE, javaScriptCallbackName);
            return;
        }
        PrivacySignManager3.queryOrSignPrivacySign(appId, null, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String data, Object privacySign) {
                loadUrl(getLoadUrl(javaScriptCallbackName, String.valueOf(errCode)));
            }
        });
    }

    @JavascriptInterface
    public void signPrivacy(String appId, String privacySign, String javaScriptCallbackName) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(privacySign)) {
            Logger.warn(true, TAG, "signPrivacy signInfo or isAgree is empty");
            commErrCode(ERROR_CODE, javaScriptCallbackName);
            return;
        }
        PrivacySignManager3.queryOrSignPrivacySign(appId, privacySign, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String data, Object integer) {
                loadUrl(getLoadUrl(javaScriptCallbackName, String.valueOf(errCode)));
            }
        });
    }

    @Override
    @JavascriptInterface
    public void getUserInfo(String resultCallback) {
        if (TextUtils.isEmpty(resultCallback)) {
            return;
        }
        Context context = mContext;
        BleJsUtils.getUserInfo(resultCallback, mWebView, context);
    }

    @JavascriptInterface
    public void getWifiList(String resultCallback) {
        SystemUtil.getWifiList(this, resultCallback);
    }

    /**
     * Without a callback name nothing happens. An empty device id reports 12; otherwise the share
     * page opens and 0 is reported right away.
     */
    @JavascriptInterface
    public void jumpToSharePage(String hilinkDeviceId, boolean isVoiceControl, String jsFuncNames) {
        CommonLibUtil.toHashString(hilinkDeviceId);
        if (TextUtils.isEmpty(jsFuncNames)) {
            return;
        }
        if (TextUtils.isEmpty(hilinkDeviceId)) {
            commErrCodeH5(12, jsFuncNames);
            return;
        }
        BleJsUtils.jumpToShareActivity(hilinkDeviceId, isVoiceControl, mProdId);
        commErrCodeH5(0, jsFuncNames);
    }

    /**
     * takePhoto posts action 30 and pickPicture posts action 31 to mDeviceHandler. pickPicture
     * puts its first two arguments into the same fileName and ratio fields.
     */
    @JavascriptInterface
    public void takePhoto(String photoPath, String photoRatio, String javaScriptCallbackName) {
        takePhoneOrPickPicture(photoPath, photoRatio, javaScriptCallbackName, 30);
    }

    @JavascriptInterface
    public void pickPicture(String callbackName, String uri, String javaScriptCallbackName) {
        takePhoneOrPickPicture(callbackName, uri, javaScriptCallbackName, 31);
    }

    /**
     * An empty script callback is only logged, and an empty first argument reports error 12.
     * Otherwise the JSON object with fileName, ratio and resultCallback travels on message.obj to
     * the handler.
     */
    private void takePhoneOrPickPicture(String callbackName, String uri, String javaScriptCallbackName,
        int action) {
        if (TextUtils.isEmpty(javaScriptCallbackName)) {
            Logger.warn(true, TAG, "takePhoneOrPickPicture callback is empty");
            return;
        }
        if (TextUtils.isEmpty(callbackName)) {
            commErrCode(12, javaScriptCallbackName);
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put(FILE_NAME, callbackName);
        obj.put(RATIO, uri);
        obj.put(RESULT_CALLBACK, javaScriptCallbackName);
        Message message = mDeviceHandler.obtainMessage(action);
        message.obj = obj;
        message.sendToTarget();
    }

    /**
     * Reads the SSID through the application context and passes it to the callback as it stands.
     */
    @JavascriptInterface
    public void getPhoneSsid(String jsCallbackFuncName) {
        if (TextUtils.isEmpty(jsCallbackFuncName)) {
            return;
        }
        String ssid = CommonLibUtil.getWifiSsid(AppContextHolder.getAppContext());
        loadUrl(getLoadUrl(jsCallbackFuncName, ssid));
    }

    /**
     * Returns -1 on anything but a tablet; on a tablet, 1 when not in landscape and 0 when in
     * landscape.
     */
    @JavascriptInterface
    public int getPadLandscape() {
        int isPadLandscape = -1;
        if (!DensityUtils.isPadDevice()) {
            return isPadLandscape;
        }
        isPadLandscape = !DensityUtils.isPadLandscape(mContext) ? 1 : 0;
        return isPadLandscape;
    }

    /**
     * True for an unfolded foldable, or for a tablet that is not in landscape.
     */
    @JavascriptInterface
    public boolean isScreenSpreaded() {
        boolean isFoldPreaded = DeviceTypeUtil.isFoldDevice() && DensityUtils.isScreenSpreaded(mContext);
        boolean isPadFolded = DensityUtils.isPadDevice() && !DensityUtils.isPadLandscape(mContext);
        return isFoldPreaded || isPadFolded;
    }

    @JavascriptInterface
    public void setSettingButtonVisible(boolean isSettingButtonVisible) {
        Bundle data = new Bundle();
        data.putBoolean("isSettingButtonVisible", isSettingButtonVisible);
        EventBus.post(new EventBus.EventMessage("ble_setting_button_visible", data));
    }

    @JavascriptInterface
    public void finishDeviceActivity() {
        EventBus.post(new EventBus.EventMessage("device_ble_setting_activity_finish"));
    }

    @JavascriptInterface
    public void moveToMainActivity() {
        EventBus.post(new EventBus.EventMessage("device_ble_setting_activity_finish_to_main"));
    }

    @Override
    @JavascriptInterface
    @TargetApi(21)
    public boolean isShareDevice(String deviceId) {
        return BleJsUtils.isSharedDevice(deviceId);
    }

    @JavascriptInterface
    public void overrideBackPressed() {
        EventBus.post(new EventBus.EventMessage("ble_device_inner_h5_is_h5_back"));
    }

    /**
     * Works only when mContext is an Activity whose class is exactly
     * OVERRIDE_BACK_PRESS_ACTIVITY_NAME: it then reports 0 and posts the override flag. Any other
     * Activity gets 12, and a non-Activity context gets no reply.
     */
    @Override
    @JavascriptInterface
    public void overrideBackPressed(boolean isOverride, String jsFuncNames) {
        if (jsFuncNames == null) {
            Logger.warn(true, TAG, "overrideBackPressed resultCallback null");
            return;
        }
        if (mContext instanceof Activity) {
            String className = ((Activity) mContext).getClass().getName();
            if (TextUtils.equals(className, OVERRIDE_BACK_PRESS_ACTIVITY_NAME)) {
                commErrCodeH5(0, jsFuncNames);
                EventBus.post(new EventBus.EventMessage("device_ble_activity_back", Boolean.valueOf(isOverride)));
            } else {
                commErrCodeH5(12, jsFuncNames);
            }
        }
    }

    @Override
    @JavascriptInterface
    public void startDevicePageEx(String hiLinkDeviceId, String path, String extraData) {
        Logger.info(true, TAG, "startDevicePageEx");
        SystemUtil.startDeviceFa(hiLinkDeviceId, path, extraData);
    }

    @JavascriptInterface
    public void startApp(String appId, String scheme, String extraData,
        String action, String fabricId) {
        Logger.info(true, TAG, "BleJsManager startApp");
        if (mContext == null) {
            Logger.warn(true, TAG, "start app context is null.");
            commErrCodeH5(-1, fabricId);
            return;
        }
        boolean isParamEmpty = TextUtils.isEmpty(appId) || TextUtils.isEmpty(scheme);
        if (isParamEmpty) {
            Logger.info(true, TAG, "startApp packageName or uri is empty.");
            commErrCodeH5(12, fabricId);
            return;
        }
        if (!SignatureChecker.isSignatureValid(appId)) {
            Logger.warn(true, TAG, "startApp signature is fault.");
            commErrCodeH5(12, fabricId);
            return;
        }
        Intent intent = new Intent();
        Uri uri = Uri.parse(scheme);
        if (uri == null || TextUtils.isEmpty(uri.getScheme())) {
            intent.setComponent(new ComponentName(appId, scheme));
            Logger.info(true, TAG, "start app with target name.");
        } else {
            intent.setPackage(appId);
            intent.setData(uri);
            if (!TextUtils.isEmpty(action)) {
                intent.setAction(action);
            }
            Logger.info(true, TAG, "start app with target uri.");
        }
        if (!TextUtils.isEmpty(extraData)) {
            intent.putExtra("data", extraData);
        }
        // 新建task栈，必要时重置task
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        ActivityLauncher.getInstance().startActivityChecked(mContext, intent);
        commErrCodeH5(0, fabricId);
    }

    /**
     * Appends the argument to the base URL from the domain_ailife_murl_vmall property and opens
     * it. An empty argument or a missing base URL is only logged.
     */
    @Override
    @JavascriptInterface
    public void gotoVmall(String callbackName) {
        if (TextUtils.isEmpty(callbackName)) {
            Logger.warn(true, TAG, "suffix is empty.");
            return;
        }
        String baseVmalUrl = DomainConfig.getInstance().getProperty("domain_ailife_murl_vmall");
        if (TextUtils.isEmpty(baseVmalUrl)) {
            Logger.warn(true, TAG, "targetUrl is empty.");
            return;
        }
        String vmalUrl = baseVmalUrl.concat(callbackName);

        JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(mContext, vmalUrl);
    }

    /**
     * Routes a page name to a host screen by event-bus message; null arguments and unknown names
     * report 12. "Encyclopedia" needs mProdId and replies only after jumpToEncyclopediaActivity's
     * check; the other names report 0 at once.
     */
    @JavascriptInterface
    public void jumpTo(String name, String resultCallback) {
        if (name == null || resultCallback == null) {
            commErrCodeH5(12, resultCallback);
            return;
        }
        switch (name) {
            case "Encyclopedia":
                if (TextUtils.isEmpty(mProdId)) {
                    commErrCodeH5(12, resultCallback);
                    return;
                }
                Bundle data = new Bundle();
                data.putString("productId", mProdId);
                EventBus.EventMessage msg =
                    new EventBus.EventMessage("com.huawei.smarthome.encyclopedia.activity.ProductH5Activity", data);
                jumpToEncyclopediaActivity(msg, resultCallback);
                break;
            case "com.huawei.smarthome.deviceSettingActivity":
                EventBus.post(new EventBus.EventMessage("com.huawei.smarthome.deviceSettingActivity"));
                commErrCodeH5(0, resultCallback);
                break;
            case "com.huawei.smarthome.deviceBleUpgradeActivity":
                EventBus.post(new EventBus.EventMessage("com.huawei.smarthome.deviceBleUpgradeActivity"));
                commErrCodeH5(0, resultCallback);
                break;
            case "com.huawei.smarthome.deviceSleUpgradeActivity":
                EventBus.post(new EventBus.EventMessage("com.huawei.smarthome.deviceSleUpgradeActivity"));
                commErrCodeH5(0, resultCallback);
                break;
            case "com.huawei.smarthome.local.faq.ui.FaqCategoryActivity":
                // 跳转到常见问题界面
                EventBus.post(new EventBus.EventMessage("com.huawei.smarthome.local.faq.ui.FaqCategoryActivity"));
                commErrCodeH5(0, resultCallback);
                break;
            default:
                commErrCodeH5(12, resultCallback);
                break;
        }
    }

    /**
     * Posts msg only when the product-info lookup returns 0; any other code goes to the page
     * unchanged.
     */
    private void jumpToEncyclopediaActivity(final EventBus.EventMessage msg, final String resultCallback) {
        EncyclopediaChecker.fetchProductInfo(mProdId, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String data, Object obj) {
                Logger.info(true, TAG, "checkEncyclopediaSupport errCode:", errCode);
                if (errCode != 0) {
                    commErrCodeH5(errCode, resultCallback);
                    return;
                }
                Logger.info(true, TAG, "checkEncyclopediaSupport startActivity");
                EventBus.post(msg);
                commErrCodeH5(0, resultCallback);
            }
        });
    }

    /**
     * Posts the offline-help screen with devId and helpMessage as Intent extras; only a null
     * callback is rejected.
     */
    @JavascriptInterface
    public void jumpToSelfOfflineHelpActivity(String devId, String helpMessage, String resultCallback) {
        if (resultCallback == null) {
            commErrCodeH5(12, resultCallback);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("devId", devId);
        intent.putExtra(HELP_MESSAGE, helpMessage);
        EventBus.EventMessage msg =
            new EventBus.EventMessage("com.huawei.smarthome.activity.DeviceOfflineActivity", intent);
        EventBus.post(msg);
        commErrCodeH5(0, resultCallback);
    }

    /**
     * Color.parseColor serves as a check: an unparsable color such as "#12" throws
     * IllegalArgumentException, so the event is skipped. "0" bypasses the check. No reply is sent
     * to resultCallback in any case.
     */
    @JavascriptInterface
    public void modifyTitleBar(boolean isWhite, String color, String resultCallback) {
        if (color == null || resultCallback == null) {
            return;
        }
        try {
            if (!TextUtils.equals(color, COLOR_BLACK)) {
                Color.parseColor(color);
            }
            Bundle data = new Bundle();
            data.putBoolean("isWhite", isWhite);
            data.putString("color", color);
            EventBus.post(new EventBus.EventMessage("BLE_MODIFY_TITLE_BAR", data));
        } catch (IllegalArgumentException e) {
            Logger.error(true, TAG, "IllegalArgumentException");
        }
    }

    /**
     * Reports a page analytics event tagged with the device's MAC when it is valid, else its SN,
     * plus model and product id. Without a device entity all three are empty.
     */
    @JavascriptInterface
    public void reportH5SingleDevBiInfo(String biKey, String biValue) {
        if (TextUtils.isEmpty(biKey)) {
            Logger.warn(true, TAG, "biKey is empty");
            return;
        }
        String deviceMark;
        String model;
        String productId;
        if (mHiLinkDeviceEntity != null && mHiLinkDeviceEntity.getDeviceInfo() != null) {
            DeviceInfoEntity deviceInfo = mHiLinkDeviceEntity.getDeviceInfo();
            deviceMark = !TextUtils.isEmpty(deviceInfo.getMac()) && BleJsUtils.isValidMac(deviceInfo.getMac())
                ? deviceInfo.getMac() : deviceInfo.getSn();
            model = deviceInfo.getModel();
            productId = deviceInfo.getProductId();
        } else {
            deviceMark = "";
            productId = "";
            model = "";
        }
        BiReportEventUtil.reportH5EventWithSn(biKey, biValue, deviceMark, model, productId);
    }

    /**
     * Page values that fail to parse keep their defaults of 0 and 10, but parsing stops at the
     * first failure. So ("2","x") gives page 2 with size 10, and ("x","5") gives 0 and 10. A
     * device id of "0" means the current registered device. A non-String response reports 12, and
     * a failure code of 0 becomes -2.
     */
    @JavascriptInterface
    public void getDevHistory(String deviceId, String pageNumber, String pageSize, String startTime,
        String endTime, String serviceId, String character, final String resultCallback) {
        StringUtils.maskText(deviceId);
        long pageNumberParam = DEFAULT_PAGE_NUMBER;
        long pageSizeParam = DEFAULT_PAGE_SIZE;
        try {
            pageNumberParam = Long.parseLong(pageNumber);
            pageSizeParam = Long.parseLong(pageSize);
        } catch (NumberFormatException e) {
            Logger.error(true, TAG, "NumberFormatException");
        }
        GetDeviceHistoryDataEntity deviceHistoryDataEntity = new GetDeviceHistoryDataEntity();
        deviceHistoryDataEntity.setPageNo(pageNumberParam);
        deviceHistoryDataEntity.setPageSize(pageSizeParam);
        deviceHistoryDataEntity.setStartTime(startTime);
        deviceHistoryDataEntity.setEndTime(endTime);
        deviceHistoryDataEntity.setServiceId(serviceId);
        deviceHistoryDataEntity.setCharacter(character);
        String deviceIdForTest = getCurrentDeviceId(deviceId);
        String homeId = DeviceUtil.getHomeIdForDevice(deviceIdForTest);
        CloudApiClient.getInstance().getDeviceHistoryData(homeId, deviceIdForTest, deviceHistoryDataEntity,
            new RequestCallback() {
                @Override
                public void onRequestSuccess(int statusCode, Object responseEntity) {
                    if (responseEntity instanceof String) {
                        String data = responseEntity.toString();
                        String loadUrl = getLoadUrl(resultCallback, data);
                        loadUrl(loadUrl);
                    } else {
                        commErrCodeH5(12, resultCallback);
                    }
                }

                @Override
                public void onRequestFailure(int errCode, Object errorInfo) {
                    int finalErrCode = errCode == 0 ? -2 : errCode;
                    commErrCodeH5(finalErrCode, resultCallback);
                }
            });
    }

    /**
     * Sends the rule, serialized by fastjson, only when the code is 0 and the object is a
     * RuleInfoEntity. Otherwise the code goes back as an error, including 0 with the wrong type.
     */
    @Override
    @JavascriptInterface
    public void getSingleRule(String ruleId, final String callbackName) {
        if (TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(callbackName)) {
            Logger.warn(true, TAG, " getSingleRule() ruleId or resultCallback is empty");
            return;
        }
        CloudDataManager.getInstance().getSingleRule(ruleId, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String data, Object obj) {
                Logger.info(true, TAG, "getSingleRule() errorCode = ", errCode);
                if (errCode != 0 || !(obj instanceof RuleInfoEntity)) {
                    Logger.warn(true, TAG, "getSingleRule() failed");
                    commErrCode(errCode, callbackName);
                    return;
                }
                String errorStr = JSON.toJSONString(obj);
                String loadUrl = getLoadUrl(callbackName, errorStr);
                loadUrl(loadUrl);
            }
        }, 3);
    }

    /**
     * This method and the subscribe, unsubscribe, disconnect and connect methods below dispatch on
     * BleGatewayJsUtils.isBleGatewaySubDevice, passing this manager along with the ids and
     * callback.
     */
    @JavascriptInterface
    public void clearBleRegInfo(String subDeviceId, String macAddress, String jsFuncNames) {
        if (BleGatewayJsUtils.isBleGatewaySubDevice(subDeviceId)) {
            BleGatewayJsUtils.clearBleRegInfo(this, subDeviceId, macAddress, jsFuncNames);
        } else {
            BleJsUtils.clearBleRegInfo(this, subDeviceId, macAddress, jsFuncNames);
        }
    }

    /**
     * createRule and updateRule work the same way. They parse the JSON and set the author to the
     * home of the current registered device through getCurrentDeviceId("0"), so mDeviceInfo must
     * be set. They then save through CloudDeviceService.updateRule. A parse failure reports 12,
     * and empty inputs are only logged.
     */
    @Override
    @JavascriptInterface
    public void createRule(String jsonString, final String callbackName) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(callbackName)) {
            Logger.warn(true, TAG, " createRule() jsonString or resultCallback is empty");
            return;
        }
        RuleInfoEntity ruleInfo = CloudDeviceService.getInstance().getRuleInfo(jsonString);
        if (ruleInfo == null) {
            commErrCode(12, callbackName);
            return;
        }
        String deviceIdForTest = getCurrentDeviceId("0");
        ruleInfo.setAuthor(DeviceUtil.getHomeIdForDevice(deviceIdForTest));
        CloudDeviceService.getInstance().updateRule(ruleInfo, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String data, Object integer) {
                Logger.info(true, TAG, "createRule() errorCode = ", errCode);
                commErrCode(errCode, callbackName);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void updateRule(String jsonString, final String callbackName) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(callbackName)) {
            Logger.warn(true, TAG, " updateRule() jsonString or resultCallback is empty");
            return;
        }
        RuleInfoEntity ruleInfo = CloudDeviceService.getInstance().getRuleInfo(jsonString);
        if (ruleInfo == null) {
            commErrCode(12, callbackName);
            return;
        }
        String deviceIdForTest = getCurrentDeviceId("0");
        ruleInfo.setAuthor(DeviceUtil.getHomeIdForDevice(deviceIdForTest));
        CloudDeviceService.getInstance().updateRule(ruleInfo, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String data, Object integer) {
                Logger.info(true, TAG, "updateRule() errorCode = ", errCode);
                commErrCode(errCode, callbackName);
            }
        });
    }

    /**
     * Returns the service's code to the page as it stands.
     */
    @Override
    @JavascriptInterface
    public void deleteSingleRule(String ruleId, final String callbackName) {
        if (TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(callbackName)) {
            Logger.warn(true, TAG, "deleteSingleRule ruleId or resultCallback is empty");
            return;
        }
        CloudDeviceService.getInstance().deleteRule(ruleId, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String data, Object integer) {
                Logger.info(true, TAG, "deleteSingleRule() errorCode = ", errCode);
                commErrCode(errCode, callbackName);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void controlRuleActive(String ruleId, String active, final String callbackName) {
        if (TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(active) || TextUtils.isEmpty(callbackName)) {
            Logger.warn(true, TAG, " controlRuleActive() params is empty");
            return;
        }
        CloudDataManager.getInstance().controlRuleActive(ruleId, active, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String data, Object rule) {
                commErrCode(errCode, callbackName);
            }
        });
    }

    /**
     * Reports the cloud service's code for the base-info update of deviceId.
     */
    @JavascriptInterface
    public void updateDeviceBaseInfo(String deviceId, String baseInfo, final String callbackName) {
        DeviceBaseInfoEntity baseInfoEntity = JsonUtils.parseObjectOfClass(baseInfo, DeviceBaseInfoEntity.class);
        CloudDeviceService.getInstance().updateDeviceBaseInfo(deviceId, baseInfoEntity, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String data, Object integer) {
                Logger.info(true, TAG, "updateDeviceBaseInfo() errorCode = ", errCode);
                commErrCode(errCode, callbackName);
            }
        });
    }

    @JavascriptInterface
    public void subscribeBleEvent(String subDeviceId, String macAddress, String resultCallback) {
        if (BleGatewayJsUtils.isBleGatewaySubDevice(subDeviceId)) {
            BleGatewayJsUtils.subscribeBleEvent(this, subDeviceId, macAddress, resultCallback);
        } else {
            BleJsUtils.subscribeBleEvent(this, subDeviceId, macAddress, resultCallback);
        }
    }

    @JavascriptInterface
    public void unSubscribeBleEvent(String subDeviceId, String macAddress, String resultCallback) {
        if (BleGatewayJsUtils.isBleGatewaySubDevice(subDeviceId)) {
            BleGatewayJsUtils.unSubscribeBleEvent(this, subDeviceId, macAddress, resultCallback);
        } else {
            BleJsUtils.unSubscribeBleEvent(this, subDeviceId, macAddress, resultCallback);
        }
    }

    @JavascriptInterface
    public void disconnectBle(String subDeviceId, String macAddress, String resultCallback) {
        if (BleGatewayJsUtils.isBleGatewaySubDevice(subDeviceId)) {
            BleGatewayJsUtils.disconnectBle(this, subDeviceId, macAddress, resultCallback);
        } else {
            BleJsUtils.disconnectBle(this, subDeviceId, macAddress, resultCallback);
        }
    }

    @JavascriptInterface
    public void connectBle(String subDeviceId, String macAddress, String resultCallback) {
        if (BleGatewayJsUtils.isBleGatewaySubDevice(subDeviceId)) {
            BleGatewayJsUtils.connectBle(this, subDeviceId, macAddress, resultCallback);
        } else {
            BleJsUtils.connectBle(this, subDeviceId, macAddress, resultCallback);
        }
    }

    @Override
    @JavascriptInterface
    public void getRules(String mac, String resultCallback) {
        BleJsUtils.getRules(this, mac, resultCallback);
    }

    @JavascriptInterface
    public void getAccountCountryCode(String jsFuncNames) {
        Logger.info(true, TAG, "web resultCallback", jsFuncNames);
        BleJsUtils.getAccountCountryCode(this, jsFuncNames);
    }

    /**
     * Native entry, not exposed to script, that forwards non-null event JSON to the gateway
     * helper.
     */
    public void publishDeviceEvent(String paramsJson) {
        Logger.info(true, TAG, "publishDeviceEvent()");
        if (paramsJson == null) {
            Logger.warn(true, TAG, "publishDeviceEvent() jsonData == null");
            return;
        }
        BleGatewayJsUtils.publishDeviceEvent(paramsJson);
    }

    /**
     * Requires the three ids and needs the uuid argument to parse as a JSON object, reporting -1
     * on either failure. Gateway sub-devices take the raw uuid JSON through BleGatewayJsUtils.
     * Other devices go through modifyBleDeviceProperty with the bundle from getCommandBundle.
     */
    @JavascriptInterface
    public void sendCommand(String bluetoothDeviceId, String serviceCode, String modelType, String uuid,
        final String resultCallback) {
        if (TextUtils.isEmpty(bluetoothDeviceId) || TextUtils.isEmpty(serviceCode)
            || TextUtils.isEmpty(modelType)) {
            commErrCode(ERROR_CODE, resultCallback);
            Logger.warn(true, TAG, "params key error");
            return;
        }
        JSONObject jsonData = JsonUtil.parseObject(uuid);
        if (jsonData == null) {
            commErrCode(ERROR_CODE, resultCallback);
            Logger.warn(true, TAG, "json data params error");
            return;
        }
        Bundle data = BleJsUtils.getCommandBundle(bluetoothDeviceId, serviceCode, modelType, jsonData);
        // 判断是否是BLE网关子设备
        if (BleGatewayJsUtils.isBleGatewaySubDevice(bluetoothDeviceId)) {
            data.remove("protType");
            BleGatewayJsUtils.sendCommand(this, bluetoothDeviceId, modelType, uuid, resultCallback);
        } else {
            BleJsUtils.modifyBleDeviceProperty(true, this, data, resultCallback);
        }
    }

    @JavascriptInterface
    public void getThirdUserLoginInfo(String requestInfo, String callback) {
        BleJsUtils.getThirdUserLoginInfo(requestInfo, this, callback);
    }

    /**
     * Products that ProductUtils.isHwProduct accepts (checked on mProdId) use the app id and scope
     * from local resources. Other products need an AuthInfo with an app id and scope in their
     * device profile; without one, error 12 goes to callback and null is returned.
     */
    private HmsSignInManager createHmsAuthThirdManager(String productId, final String callback) {
        String appId = "";
        String scope = "";
        if (ProductUtils.isHwProduct(mProdId)) {
            appId = DomainConfig.getInstance().getFromLocalValues(R.string.huawei_self_developed_app_id);
            scope = DomainConfig.getInstance().getFromLocalValues(R.string.huawei_self_developed_scope);
        } else {
            DeviceProfileConfig profile = DeviceProfileManager.getDeviceProfile(productId);
            if (profile == null || profile.getAuthInfo() == null) {
                commErrCode(12, callback);
                return null;
            }
            AuthInfo authInfo = profile.getAuthInfo();
            if (authInfo == null || authInfo.getAppId() == null || authInfo.getScope() == null) {
                commErrCode(12, callback);
                return null;
            }
            appId = authInfo.getAppId();
            scope = authInfo.getScope();
        }
        return new HmsSignInManager(appId, scope);
    }

    @JavascriptInterface
    public void getThirdAccessToken(String callBack, String requestInfo) {
        BleJsUtils.getThirdAccessToken(mProdId, callBack, this, requestInfo);
    }

    /**
     * Replaces any earlier helper with a new one, which may be null, and passes it to BleJsUtils.
     * onActivityResult later routes a pending result to this same helper.
     */
    @JavascriptInterface
    public void getThirdHmsCode(String callBack) {
        if (mHmsAuthThirdManager != null) {
            mHmsAuthThirdManager = null;
        }
        mHmsAuthThirdManager = createHmsAuthThirdManager(mProdId, callBack);
        BleJsUtils.getThirdHmsCode(mContext, mProdId, this, callBack, mHmsAuthThirdManager);
    }

    @JavascriptInterface
    public void deleteDevice(String deviceId, String resultCallback) {
        BleJsUtils.deleteDeviceFromCloud(this, deviceId, resultCallback);
    }

    /**
     * Needs a device entity; without it nothing is sent. The entity's product id is passed to the
     * geolocation lookup.
     */
    @JavascriptInterface
    public void getGeolocation(String resultCallback, String paramsJson) {
        if (mHiLinkDeviceEntity == null) {
            return;
        }
        String prodId = mHiLinkDeviceEntity.getProdId();
        GetGeolocationInfoUtil geolocationInfoUtil = GetGeolocationInfoUtil.getInstance();
        geolocationInfoUtil.getGeolocation(mContext, mWebView, resultCallback, paramsJson, prodId);
    }

    @JavascriptInterface
    public boolean isDarkMode() {
        boolean isDarkMode = DarkModeUtil.isDarkModeOn();
        Logger.info(true, TAG, "isDarkMode = ", isDarkMode);
        return isDarkMode;
    }

    @JavascriptInterface
    public void getOsVersion(String javaScriptCallbackName) {
        Context subContext = this.mContext;
        loadUrl(getLoadUrl(javaScriptCallbackName, SystemUtil.getVersion(subContext)));
    }

    /**
     * Sends the feature-ability string to the callback; an empty callback name is only logged.
     */
    @Override
    @JavascriptInterface
    public void checkSupportFeatureAbility(String jsFuncNames) {
        if (TextUtils.isEmpty(jsFuncNames)) {
            Logger.warn(true, TAG, "checkSupportFeatureAbility resultCallback isEmpty");
            return;
        }
        String featureAbilityResult = HuaweiSystemUtils.getSupportFeatureAbility();
        Logger.info(true, TAG, "checkSupportFeatureAbility result = ", featureAbilityResult);

        BaseJsCommonDataEntity<String> jsBuilder = new BaseJsCommonDataEntity<>(mWebView);
        jsBuilder.setNativeInfo(featureAbilityResult);
        jsBuilder.setJsCallbackFuncName(jsFuncNames);
        jsBuilder.loadJsFunc(jsBuilder.getJsFuncDataUrl());
    }

    /**
     * Delegates the check, with MAC, type code and callback, to the BleBluetoothHotaManager
     * singleton.
     */
    @Override
    @JavascriptInterface
    public void checkBleHota(String mac, String deviceTypeCode, String callback) {
        Logger.info(true, TAG, "checkBleHota deviceId = ", StringUtils.maskText(mac),
            " versionNum = ", deviceTypeCode, " callback = ", callback);
        BleBluetoothHotaManager bleBluetoothHotaManager = BleBluetoothHotaManager.getInstance(mContext);
        bleBluetoothHotaManager.checkBleHota(mac, deviceTypeCode, callback, mWebView);
    }

    /**
     * Checks with the current device entity only after BleJsUtils accepts the type code, version
     * and callback.
     */
    @Override
    @JavascriptInterface
    public void checkDeviceHota(String deviceTypeCode, String swVer, String jsFuncNames) {
        Logger.info(true, TAG, "BleJsManager checkDeviceHota()");
        if (BleJsUtils.checkDeviceHotaParamValid(mWebView, deviceTypeCode, swVer, jsFuncNames)) {
            UpdateChecker.getInstance().checkDeviceHota2(false, mHiLinkDeviceEntity, jsFuncNames, mWebView, mContext);
        }
    }

    /**
     * Downloads url into the app's files directory under downloadFile once isJudgmentFilePath
     * accepts the name. A rejected name, or an IOException while resolving the directory, is only
     * logged, so no script callback is sent. MyDownloadListener receives the task's events and
     * holds the client.
     */
    @JavascriptInterface
    public void downloadFile(String url, String downloadFile, final String callback) {
        Logger.info(true, TAG, "downloadFile url = ", StringUtils.maskText(url),
            " fileName = ", StringUtils.maskText(downloadFile));
        try {
            boolean isJudgmentFile = isJudgmentFilePath(downloadFile);
            if (!isJudgmentFile) {
                Logger.warn(true, TAG, "isJudgmentFilePath is false");
                return;
            }
            DownloadClient downloadClient = DownloadClient.create(new DatabaseConfig(
                mContext.getFilesDir().getCanonicalPath(), DOWNLOAD_TIMEOUT, new PluginApkDataSource()));
            MyDownloadListener downloadListener = new MyDownloadListener(
                downloadClient, downloadFile, callback
            );
            DownloadTask downloadTask = new DownloadTask(url, downloadFile,
                mContext.getFilesDir().getCanonicalPath(), downloadListener);
            downloadClient.startDownload(downloadTask);
        } catch (IOException ex) {
            Logger.error(true, TAG, "download path getCanonicalPath error");
        }
    }

    /**
     * Runs the bind-and-switch sequence on the thread pool; the page later receives "1" or "0".
     */
    @JavascriptInterface
    public void switchLightStrap(int status, String callback) {
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                bindExService(status, callback);
            }
        });
    }

    private void bindExService(final int status, final String callback) {
        AiLifeExtendManager.getInstance().bindService(new ResultCallback14() {
            @Override
            public void onResult(int result, String data, Object response) {
                dealBindServiceResult(result, status, callback);
            }
        });
    }

    /**
     * Switches only when binding returned 0 and the strap status equals 2, and unbinds right
     * after. A failed bind reports "0" without unbinding.
     */
    private void dealBindServiceResult(int result, int status, String callback) {
        String errorCode = LIGHT_STRAP_SET_FAIL;
        if (result == 0) {
            // 绑定成功后设置灯带状态
            boolean ret = false;
            int serviceVersion = AiLifeExtendManager.getInstance().getLightStrapStatus();
            if (serviceVersion == LIGHT_STRAP_ON) {
                ret = AiLifeExtendManager.getInstance().switchLightStrap(status);
            }
            AiLifeExtendManager.getInstance().unbindService();
            errorCode = ret ? LIGHT_STRAP_SET_OK : LIGHT_STRAP_SET_FAIL;
        }
        String loadUrl = getLoadUrl(callback, errorCode);
        loadUrl(loadUrl);
    }

    /**
     * 判断文件路径是否合法
     *
     * @param filePath 文件路径
     * @return 是否是文件路径
     */
    private boolean isJudgmentFilePath(String filePath) {
        // Names that contain "../" are refused outright, before any file access.
        if (StringUtil.isEmpty(filePath) || filePath.contains(OMIT_FILE_PATH)) {
            Logger.warn(true, TAG, "fileName is empty or error");
            return false;
        }
        String appPath = "";
        try {
            appPath = mContext.getFilesDir().getCanonicalPath();
            File file = new File(appPath, filePath);
            // Accepts only when the canonical path equals the plain concatenation, so any name
            // that normalizes differently fails. "a/b.bin" passes, while "a//b.bin", "./b.bin" and
            // paths through a symbolic link do not.
            return file.getCanonicalPath().equals(appPath + File.separator + filePath);
        } catch (IOException ex) {
            Logger.error(true, TAG, "fileName is error");
            return false;
        }
    }

    /**
     * Only the BLE upgrade page is handled. An empty page or data, or a null callback, reports 12,
     * and any other page gets no reply.
     */
    @JavascriptInterface
    public void jumpToWithParams(final String page, final String jsonData, final String resultCallback) {
        if (TextUtils.isEmpty(page) || TextUtils.isEmpty(jsonData) || resultCallback == null) {
            commErrCodeH5(12, resultCallback);
            return;
        }
        if (page.equals("com.huawei.smarthome.deviceBleUpgradeActivity")) {
            handleJumpBleUpgradeActivity(resultCallback, jsonData);
        }
    }

    /**
     * Reads the optional intervalTime (0 to 10) and mtuPackageLength (0 to 500). A value out of
     * range reports 12 and posts nothing; an absent or non-integer value becomes -1. So
     * {"intervalTime":5} posts 5 and -1, and {"mtuPackageLength":600} reports 12.
     */
    private void handleJumpBleUpgradeActivity(String resultCallback, String jsonData) {
        Map<String, Object> mapJson = JsonParser.parseMap(jsonData);
        int intervalTime = -1;
        int mtuLength = -1;

        if (mapJson.containsKey("intervalTime")) {
            Object interValTest = mapJson.get("intervalTime");
            if (interValTest instanceof Integer) {
                intervalTime = (int) interValTest;
                if (intervalTime < 0 || intervalTime > 10) {
                    commErrCodeH5(12, resultCallback);
                    return;
                }
            }
        }
        if (mapJson.containsKey("mtuPackageLength")) {
            Object mtuNum = mapJson.get("mtuPackageLength");
            if (mtuNum instanceof Integer) {
                mtuLength = (int) mtuNum;
                if (mtuLength < 0 || mtuLength > 500) {
                    commErrCodeH5(12, resultCallback);
                    return;
                }
            }
        }
        Logger.info(true, TAG, "jumpToWithParam intervalTime=", intervalTime, " mtuLength=", mtuLength);
        Bundle data = new Bundle();
        data.putInt("intervalTime", intervalTime);
        data.putInt("mtuPackageLength", mtuLength);
        EventBus.EventMessage msg = new EventBus.EventMessage("com.huawei.smarthome.deviceBleUpgradeActivity", data);
        EventBus.post(msg);
        commErrCodeH5(0, resultCallback);
    }

    /**
     * Sends the string form of the statistics result, or an error string for code 12 when no
     * result object arrives; errCode is not consulted.
     */
    @Override
    @JavascriptInterface
    public void getDevStatisticsData(String deviceId, String deviceStatisticsServiceIdParam,
        String statisticsCharacterParam, long startTimeParam, long endTimeParam, String accuracy, String callback) {
        GetDeviceStatisticsDataEntity statisticsDataEntity = new GetDeviceStatisticsDataEntity();
        statisticsDataEntity.setServiceId(deviceStatisticsServiceIdParam);
        statisticsDataEntity.setCharacter(statisticsCharacterParam);
        statisticsDataEntity.setStartTime(startTimeParam);
        statisticsDataEntity.setEndTime(endTimeParam);
        statisticsDataEntity.setAccuracy(accuracy);
        DeviceEntityUtils.queryDeviceStatistics(deviceId, statisticsDataEntity, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String data, Object integer) {
                if (integer != null) {
                    String statisticsDataStr = integer.toString();
                    setDevStatisticDataBack(statisticsDataStr, callback);
                } else {
                    setDevStatisticDataBack(toErrCodeStr(12, ""), callback);
                }
            }
        });
    }

    /**
     * An empty id reports 12, and "0" means the current registered device. A nonzero code goes to
     * the page unchanged, and a non-entity result reports 12. On success the string comes from
     * BleJsUtils.correctResponse with mProdId.
     */
    @JavascriptInterface
    public void getDevInfoAll(String deviceId, String requestStr, String callback) {
        StringUtils.maskText(deviceId);
        if (TextUtils.isEmpty(deviceId)) {
            commErrCodeH5(12, callback);
            return;
        }
        String deviceIdForTest = getCurrentDeviceId(deviceId);
        String homeId = DeviceUtil.getHomeIdForDevice(deviceIdForTest);
        CloudDataManager.getInstance().queryDevice(true, homeId, deviceIdForTest,
            new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String msg, Object device) {
                    if (resultCode == 0) {
                        AiLifeDeviceEntity deviceEntity;
                        if (device instanceof AiLifeDeviceEntity) {
                            deviceEntity = (AiLifeDeviceEntity) device;
                        } else {
                            commErrCodeH5(12, callback);
                            return;
                        }

                        String deviceStr = BleJsUtils.correctResponse(deviceEntity, mProdId);
                        getDeviceInfoSuccess(deviceStr, callback);
                    } else {
                        commErrCodeH5(resultCode, callback);
                    }
                }
            }, 1);
    }

    /**
     * Escapes every single quote with a backslash before building the call, so it's becomes it\'s;
     * an empty string passes through unchanged.
     */
    private void getDeviceInfoSuccess(String deviceStr, String callback) {
        String loadUrl = getLoadUrl(callback, deviceStr);
        if (!TextUtils.isEmpty(deviceStr)) {
            // In replaceAll the replacement "\\\\'" is the regex form of one literal backslash
            // followed by the quote.
            deviceStr = deviceStr.replaceAll("'", "\\\\'");
            loadUrl = getLoadUrl(callback, deviceStr);
        }
        loadUrl(loadUrl);
    }

    @JavascriptInterface
    public void getDevScalarData(String deviceId, String serviceId, String character, String callback) {
        GetDeviceScalarDataEntity devScalarDataEntity = new GetDeviceScalarDataEntity();
        devScalarDataEntity.setServiceId(serviceId);
        devScalarDataEntity.setCharacter(character);
        CloudDeviceService.getInstance().getDeviceScalarData(deviceId, devScalarDataEntity,
            new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String msg, Object devProperty) {
                    Logger.info(true, TAG, "getDevScalarData onResult errorCode = ", resultCode);
                    if (resultCode == 0) {
                        // 结果信息
                        if (devProperty != null) {
                            String devScalarDataStr = devProperty.toString();
                            String loadUrl = getLoadUrl(callback, devScalarDataStr);
                            loadUrl(loadUrl);
                        } else {
                            commErrCode(12, callback);
                        }
                    } else {
                        commErrCode(resultCode, callback);
                    }
                }
            });
    }

    /**
     * Returns mJsDevice to the callback, even when no unregistered device was set.
     */
    @Override
    @JavascriptInterface
    public void getCurrentUnregisteredDevice(final String callback) {
        JsBleBaseBuilder<JsBleDevice> jsBuilder = new JsBleBaseBuilder<>(this.mWebView);
        jsBuilder.setNativeInfo(this.mJsDevice);
        jsBuilder.setJsCallbackFuncName(callback);
        jsBuilder.loadJsFunc(jsBuilder.getJsFuncDataUrl());
    }

    // 獲取當前已註冊設備的信息
    @Override
    @JavascriptInterface
    public void getCurrentRegisteredDevice(final String callback) {
        // mDeviceInfo is created on first use and then filled from mHiLinkDeviceEntity, so the
        // same object is shared with later registration updates.
        if (mDeviceInfo == null) {
            mDeviceInfo = new JsBleRegisteredDeviceInfo();
        }
        BleJsUtils.buildRegisteredDevice(mDeviceInfo, mHiLinkDeviceEntity);
        JsBleBaseBuilder<JsBleRegisteredDeviceInfo> jsBuilder =
            new JsBleBaseBuilder<>(this.mWebView);
        jsBuilder.setNativeInfo(this.mDeviceInfo);
        jsBuilder.setJsCallbackFuncName(callback);
        jsBuilder.loadJsFunc(jsBuilder.getJsFuncDataUrl());
    }

    /**
     * Turns a cloud HTTP response into a page callback. Only status 200 with a String body is
     * forwarded; any other success is dropped. A failure with a non-null entity sends an error
     * string, mapping status 0 to -2; a null entity sends nothing.
     */
    public class MyResponseCallback implements RequestCallback {
        private String mJsCallback;

        public MyResponseCallback(String jsFuncCallback) {
            this.mJsCallback = jsFuncCallback;
        }

        @Override
        public void onRequestSuccess(int statusCode, Object responseEntity) {
            if (statusCode == 200 && responseEntity instanceof String) {
                String data = (String) responseEntity;
                setDevStatisticDataBack(data, mJsCallback);
            }
        }

        @Override
        public void onRequestFailure(int statusCode, Object responseEntity) {
            if (responseEntity != null) {
                String data = responseEntity.toString();
                setDevStatisticDataBack(statusCode == 0 ? toErrCodeStr(-2, data) : toErrCodeStr(statusCode, data),
                    mJsCallback);
            }
        }
    }

    /**
     * Escapes single quotes the same way as getDeviceInfoSuccess, then hands the text to a
     * DevStatisticsDataBuilder, which loads the callback into mWebView.
     */
    private void setDevStatisticDataBack(String data, String callback) {
        String replaceJsonStr = data;
        if (!TextUtils.isEmpty(data)) {
            replaceJsonStr = data.replaceAll("'", "\\\\'");
        }
        DevStatisticsDataBuilder devStatisticsDataBuilder = new DevStatisticsDataBuilder(mWebView);
        devStatisticsDataBuilder.setNativeInfo(replaceJsonStr);
        devStatisticsDataBuilder.setJsCallbackFuncName(callback);
        devStatisticsDataBuilder.loadJsFunc(devStatisticsDataBuilder.getJsFuncDataUrl());
    }
}
