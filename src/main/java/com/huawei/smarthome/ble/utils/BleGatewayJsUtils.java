/*
 * Relays web-page BLE requests for devices behind a gateway to the cloud, and answers each one
 * through a JavaScript callback on the page. Connect, disconnect and clear-registration calls look
 * the device up in the local device table, reduce its stored gateway id to the last path segment,
 * and send a property change to that gateway's entity. sendCommand instead sends the change to the
 * device itself. Cloud results become page callbacks through dealCallback. Event subscription
 * keeps one manager and one callback name in static fields that publishDeviceEvent reads, so
 * events reach the page only between subscribeBleEvent and unSubscribeBleEvent.
 */
package com.huawei.smarthome.ble.utils;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import cafebabe.CloudDeviceService;
import cafebabe.DeviceEntityManager;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils3;
import cafebabe.TaskExecutor2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.ble.jsentity.BaseJsCommonDataEntity;
import com.huawei.smarthome.ble.jsentity.JsAdapterStateBuilder;
import com.huawei.smarthome.ble.jsentity.JsAdapterStateInfo;
import com.huawei.smarthome.ble.manager.BleBluetoothManager;
import com.huawei.smarthome.ble.manager.BleJsManager;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * JS bridge helpers for BLE devices that are reached through a gateway.
 */
public class BleGatewayJsUtils {
    private static final String FIELD_DEVICE_ID = "deviceId";

    /**
     * Returned by getBleGatewayDeviceStatus only when the device has a gateway id and that
     * gateway's cached status is online.
     */
    private static final int NORMAL_STATE = 1;

    /**
     * Returned for every other case: empty id, unknown device, no gateway, or a gateway that is
     * not online.
     */
    private static final int INVALID_STATE = -1;

    /**
     * Compared exactly, case included, with the status parsed from the gateway's stored
     * device-info JSON.
     */
    private static final String DEVICE_STATUS_ONLINE = "online";

    /**
     * Stored gateway ids may carry a path; only the part after the last separator names the
     * gateway device.
     */
    private static final String SEPARATOR = "/";

    private static final String TAG = BleGatewayJsUtils.class.getSimpleName();

    /**
     * Value of the action key in a connectDev request that asks the gateway to connect the
     * sub-device.
     */
    private static final int GATEWAY_CHARACTERISTIC_CONNECT = 1;

    /**
     * Value of the action key for disconnecting; disconnectBle sends the same connectDev command
     * with this value.
     */
    private static final int GATEWAY_CHARACTERISTIC_DISCONNECT = 0;

    private static final String GATEWAY_CHARACTERISTIC_ACTION = "action";

    private static final int GATEWAY_CHARACTERISTIC_CLEAN = 1;

    /**
     * Set to 1 in the clearDevRegInfo request.
     */
    private static final String GATEWAY_CHARACTERISTIC_ENABLE = "enable";

    private static final String GATEWAY_CHARACTERISTIC_MAC = "mac";

    /**
     * Key under which a successful cloud result's message is handed back to the page.
     */
    private static final String RESPONSE_DATA = "responseData";

    /**
     * Callback name from the latest subscribeBleEvent call; publishDeviceEvent sends events to it.
     */
    private static String sResultCallback;

    /**
     * Manager from the latest subscribeBleEvent call; while it is null, published events are
     * dropped.
     */
    private static BleJsManager sWebManager;

    private BleGatewayJsUtils() {
    }

    /**
     * Asks the gateway to clear the registration info of a BLE device.
     *
     * @param webManager     webManager
     * @param deviceId       deviceId
     * @param bleMac         bleMac
     * @param resultCallback resultCallback
     */
    public static void clearBleRegInfo(
            final BleJsManager webManager, String deviceId, String bleMac,
            final String resultCallback) {
        // Without a manager there is no way to answer the page, so the call ends with no callback
        // at all.
        if (webManager == null) {
            return;
        }
        // Both ids are required; if either is missing, the page gets the generic -1 error before
        // any database or cloud work.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac)) {
            webManager.commErrCode(-1, resultCallback);
            Logger4.warnWithFile(true, TAG, "params key error");
            return;
        }
        Logger4.infoWithFile(true, TAG, "clearBleRegInfo begin", StringUtils3.maskText(deviceId));
        // The device's table row supplies the gateway id, cut to its last '/' segment; an unknown
        // device yields an empty string and so the -1 error.
        String gatewayId = getGatewayDeviceId(deviceId);
        if (TextUtils.isEmpty(gatewayId)) {
            Logger4.warnWithFile(true, TAG, "clearBleRegInfo params gatewayId error");
            webManager.commErrCode(-1, resultCallback);
            return;
        }
        // The request is sent to the gateway's entity, not to the BLE device; the MAC in the
        // parameters tells the gateway which sub-device to clear.
        AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(gatewayId);
        Map<String, Object> params = new HashMap<>(1);
        params.put(GATEWAY_CHARACTERISTIC_ENABLE, 1);
        params.put(GATEWAY_CHARACTERISTIC_MAC, bleMac);
        CloudDeviceService.getInstance().modifyDeviceProperty(deviceEntity,
            "clearDevRegInfo", params,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String message, @Nullable Object data) {
                    Logger4.infoWithFile(
                        true, TAG, "clearBleRegInfo:", message, "errorCode:", errorCode);
                    dealCallback(errorCode, message, webManager, resultCallback);
                }
            });
    }

    /**
     * Asks the gateway to connect a BLE device.
     *
     * @param webManager     webManager
     * @param deviceId       deviceId
     * @param bleMac         bleMac
     * @param resultCallback resultCallback
     */
    public static void connectBle(
            final BleJsManager webManager, String deviceId, String bleMac,
            final String resultCallback) {
        if (webManager == null) {
            Logger4.warnWithFile(true, TAG, "connectBle manager is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac)) {
            Logger4.warnWithFile(true, TAG, "connectBle deviceId or bleMac error");
            webManager.commErrCode(-1, resultCallback);
            return;
        }
        Logger4.infoWithFile(true, TAG, "connectBle:", StringUtils3.maskText(deviceId), " begin");
        String gatewayId = getGatewayDeviceId(deviceId);
        if (TextUtils.isEmpty(gatewayId)) {
            Logger4.warnWithFile(true, TAG, "connectBle params gatewayId error");
            webManager.commErrCode(-1, resultCallback);
            return;
        }
        AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(gatewayId);
        Map<String, Object> params = new HashMap<>(1);
        // connectDev with action 1 connects the device whose MAC follows.
        params.put(GATEWAY_CHARACTERISTIC_ACTION, GATEWAY_CHARACTERISTIC_CONNECT);
        params.put(GATEWAY_CHARACTERISTIC_MAC, bleMac);
        CloudDeviceService.getInstance().modifyDeviceProperty(
                deviceEntity, "connectDev", params,
                new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String message, @Nullable Object data) {
                        Logger4.infoWithFile(true, TAG, "connectBle:", message,
                                ",errorCode:", errorCode);
                        dealCallback(errorCode, message, webManager, resultCallback);
                    }
                });
    }

    private static void dealCallback(int errorCode, String message, BleJsManager webManager,
                                     String resultCallback) {
        // Only errorCode 0 counts as success, giving {"errcode":0,"responseData":message}; any
        // other code, e.g. 5, is reported to the page as -1, so the cloud's own code is not passed
        // on.
        if (errorCode == 0) {
            JSONObject retObject = new JSONObject();
            retObject.put("errcode", 0);
            retObject.put(RESPONSE_DATA, message);
            String loadUrl = BleJsUtils.getLoadUrl(resultCallback, retObject.toJSONString());
            webManager.loadUrl(loadUrl);
        } else {
            webManager.commErrCode(-1, resultCallback);
        }
    }

    /**
     * Asks the gateway to disconnect a BLE device.
     *
     * @param webManager     webManager
     * @param deviceId       deviceId
     * @param bleMac         bleMac
     * @param resultCallback resultCallback
     */
    public static void disconnectBle(final BleJsManager webManager, String deviceId, String bleMac,
                                     final String resultCallback) {
        if (webManager == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac)) {
            Logger4.warnWithFile(true, TAG, "disconnectBle params key error");
            webManager.commErrCode(-1, resultCallback);
            return;
        }
        Logger4.infoWithFile(true, TAG, "disconnectBle:", StringUtils3.maskText(deviceId), " begin");
        String gatewayId = getGatewayDeviceId(deviceId);
        if (TextUtils.isEmpty(gatewayId)) {
            Logger4.warnWithFile(true, TAG, "disconnectBle params gatewayId error");
            webManager.commErrCode(-1, resultCallback);
            return;
        }
        AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(gatewayId);
        Map<String, Object> params = new HashMap<>(1);
        params.put(GATEWAY_CHARACTERISTIC_ACTION, GATEWAY_CHARACTERISTIC_DISCONNECT);
        params.put(GATEWAY_CHARACTERISTIC_MAC, bleMac);
        CloudDeviceService.getInstance().modifyDeviceProperty(
                deviceEntity, "connectDev", params,
                new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String message, @Nullable Object data) {
                        Logger4.infoWithFile(true, TAG, "disconnectBle:", message,
                                ",errorCode:", errorCode);
                        dealCallback(errorCode, message, webManager, resultCallback);
                    }
                });
    }

    /**
     * get gatewayDeviceStatus In Group
     *
     * @param deviceId The deviceId
     * @return NORMAL_STATE = 1; INVALID_STATE = -1;
     */
    public static int getBleGatewayDeviceStatus(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return INVALID_STATE;
        }
        // Unlike getGatewayDeviceId, this passes on the raw gateway id; isDeviceOnline strips any
        // path prefix itself.
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            return INVALID_STATE;
        }
        String gatewayId = deviceInfoTable.getGatewayId();
        if (TextUtils.isEmpty(gatewayId)) {
            return INVALID_STATE;
        }
        return isDeviceOnline(gatewayId) ? NORMAL_STATE : INVALID_STATE;
    }

    private static String getGatewayDeviceId(String deviceId) {
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            return "";
        }
        return parseGatewayId(deviceInfoTable.getGatewayId());
    }

    /**
     * Indicates if it is a BLE sub device in group
     *
     * @param deviceId The deviceId
     * @return true if the device hangs on another gateway and supports dual connect
     */
    public static boolean isBleGatewaySubDevice(String deviceId) {
        // The check uses only locally stored tables; no cloud request is made.
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "deviceEntity is null");
            return false;
        }
        String productId = deviceInfoTable.getProductId();
        String gatewayId = deviceInfoTable.getGatewayId();
        if (TextUtils.isEmpty(gatewayId)) {
            Logger4.warnWithFile(true, TAG, "gatewayId is empty");
            return false;
        }
        // A device recorded as its own gateway is the gateway itself, not a sub-device.
        if (TextUtils.equals(deviceId, gatewayId)) {
            Logger4.warnWithFile(true, TAG, "gatewayId and deviceId equal");
            return false;
        }
        // The dual-connect capability is read from the product's help entry, keyed by the product
        // id of the device row.
        MainHelpEntity mainEntity = DeviceListManager.getMainHelpEntity(productId);
        if (mainEntity == null) {
            return false;
        }
        String deviceOption = mainEntity.getDeviceOption();
        if (TextUtils.isEmpty(deviceOption)) {
            return false;
        }
        // Plain substring match, so any option string that contains the word, e.g.
        // "X,DualConnect", qualifies.
        return deviceOption.contains("DualConnect");
    }

    /**
     * Queries whether the device stored under the parsed id has the online status.
     *
     * @param deviceId The deviceId
     * @return true if the device is online
     */
    private static boolean isDeviceOnline(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "deviceId is null");
            return false;
        }
        // Example: "home/gw01" becomes "gw01", the id used to look up the gateway's own row.
        String realDeviceId = parseGatewayId(deviceId);
        if (TextUtils.isEmpty(realDeviceId)) {
            Logger4.warnWithFile(true, TAG, "realDeviceId is invalid");
            return false;
        }
        DeviceInfoTable deviceTable = DataBaseApiBase.getSingleDevice(realDeviceId);
        if (deviceTable == null) {
            return false;
        }
        String deviceInfo = deviceTable.getDeviceInfo();
        if (deviceInfo == null) {
            return false;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity;
        // The status lives inside the row's device-info JSON, so that string is parsed into an
        // entity; unparsable JSON counts as offline.
        aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        String deviceStatus = aiLifeDeviceEntity.getStatus();
        if (TextUtils.isEmpty(deviceStatus)) {
            return false;
        }
        return DEVICE_STATUS_ONLINE.equals(deviceStatus);
    }

    private static String parseGatewayId(String gatewayId) {
        Logger4.infoWithFile(true, TAG, "parseGatewayId is ", StringUtils3.maskValue(gatewayId));
        if (TextUtils.isEmpty(gatewayId)) {
            return "";
        }
        // Example: "home/gw01" splits into ["home","gw01"] and returns "gw01"; an id without '/'
        // is returned unchanged.
        if (gatewayId.contains(SEPARATOR)) {
            String[] ids = gatewayId.split(SEPARATOR);
            // String.split drops trailing empty strings, so an id made only of separators, such as
            // "/", gives an empty array, is logged, and comes back unchanged.
            if (ids != null && ids.length > 0) {
                return ids[ids.length - 1];
            }
            Logger4.warnWithFile(true, TAG, "gatewayId is invalid");
        }
        return gatewayId;
    }

    /**
     * Control services on a gateway.
     *
     * @param webManager     The BleJsManager
     * @param deviceId       The deviceId
     * @param cmd            The command name.
     * @param data           The JSON string of sendCommand properties.
     * @param resultCallback The resultCallback
     */
    public static void sendCommand(final BleJsManager webManager, String deviceId, String cmd,
                                   String data, final String resultCallback) {
        if (TextUtils.isEmpty(deviceId)) {
            webManager.commErrCode(-1, resultCallback);
            Logger4.warnWithFile(true, TAG, "params deviceId error");
            return;
        }
        if (TextUtils.isEmpty(cmd) || TextUtils.isEmpty(data)) {
            webManager.commErrCode(-1, resultCallback);
            Logger4.warnWithFile(true, TAG, "params data error");
            return;
        }
        Logger4.infoWithFile(true, TAG, "sendCommand:", StringUtils3.maskText(deviceId), " begin");
        final AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(deviceId);
        // data must be a JSON object string; its fields become the property map sent with cmd.
        Map<String, Object> map = JsonParser.parseMap(data);
        // Taken before the request is sent, then passed to the BI report as the operation time.
        final long operateTs = System.currentTimeMillis();
        CloudDeviceService.getInstance().modifyDeviceProperty(deviceEntity, cmd, map,
                (errorCode, message, data1) -> {
                    Logger4.infoWithFile(true, TAG, "sendCommand:", message,
                            "errorCode:", errorCode);
                    // The BI report runs on the executor, so the page callback below is sent at
                    // once; the report carries the command name and the unparsed data string.
                    TaskExecutor2.execute(() -> {
                        // The entity may be null if the id is unknown; then only the BI report is
                        // skipped, and the page still gets the result.
                        if (deviceEntity != null) {
                            Logger4.infoWithFile(true, TAG, "start report BleDevice Bi data");
                            JSONArray jsonArray = new JSONArray();
                            jsonArray.add(cmd);
                            jsonArray.add(data);
                            BiReportEventUtil.reportEcologicalDeviceMgtResult(
                                deviceEntity.getDeviceInfo(), errorCode, message, operateTs,
                                jsonArray);
                        }
                    });
                    dealCallback(errorCode, message, webManager, resultCallback);

                });
    }

    /**
     * Subscribe to the business logic for receiving subdevice property reporting events in the
     * associated gateway scenario.
     *
     * @param webManager     The BleJsManager
     * @param deviceId       The deviceId
     * @param bleMac         The bleMac
     * @param resultCallback The resultCallback
     */
    public static void subscribeBleEvent(final BleJsManager webManager, String deviceId,
                                         String bleMac, final String resultCallback) {
        Logger4.infoWithFile(true, TAG, "subscribeBleEvent sub device");
        if (webManager == null) {
            return;
        }
        // Replaces any earlier subscription, so only one callback at a time gets events; deviceId
        // and bleMac are neither checked nor stored here.
        sWebManager = webManager;
        sResultCallback = resultCallback;
        JSONObject retData = new JSONObject();
        retData.put("errcode", 0);
        // The page gets {"errcode":0} as soon as the fields are set; no cloud request is involved.
        String loadUrl = BleJsUtils.getLoadUrl(resultCallback, retData.toJSONString());
        webManager.loadUrl(loadUrl);
    }

    /**
     * Unsubscribe from the business logic for receiving subdevice property reporting events in
     * the associated gateway scenario.
     *
     * @param webManager     The BleJsManager
     * @param deviceId       The deviceId
     * @param bleMac         The bleMac
     * @param resultCallback The resultCallback
     */
    public static void unSubscribeBleEvent(final BleJsManager webManager, String deviceId,
                                           String bleMac, final String resultCallback) {
        Logger4.infoWithFile(true, TAG, "unSubscribeBleEvent sub device");
        if (webManager == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac)) {
            webManager.commErrCode(-1, resultCallback);
            Logger4.infoWithFile(true, TAG, "unSubscribeBleEvent params error");
            return;
        }
        // Clears the shared subscription whichever manager registered it, after which
        // publishDeviceEvent stops forwarding.
        if (sWebManager != null) {
            sWebManager = null;
        }
        if (sResultCallback != null) {
            sResultCallback = null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("errcode", 0);
        String loadUrl = BleJsUtils.getLoadUrl(resultCallback, jsonObject.toJSONString());
        webManager.loadUrl(loadUrl);
    }

    /**
     * Report subdevice reporting events
     *
     * @param data The event data
     */
    public static void publishDeviceEvent(String data) {
        String tag = TAG;
        // Events that arrive before subscribeBleEvent or after unSubscribeBleEvent are logged and
        // dropped.
        if (sWebManager == null) {
            Logger4.warnWithFile(true, tag, "webManager is empty");
            return;
        }
        // data is passed unchanged as the argument of the subscribed callback.
        String loadUrl = BleJsUtils.getLoadUrl(sResultCallback, data);
        sWebManager.loadUrl(loadUrl);
    }

    /**
     * Returns the adapter state to the page: available when the associated gateway is online,
     * error code 90013 otherwise.
     *
     * @param deviceId            The deviceId
     * @param webView             The webView
     * @param bleBluetoothManager The bleBluetoothManager
     * @param callbackId          The callbackId
     */
    public static void getBluetoothAdapterState(String deviceId, WebView webView,
            BleBluetoothManager bleBluetoothManager, String callbackId) {
        // Missing arguments end the call with no answer to the page, since there is no callback or
        // view to answer on.
        if (webView == null || bleBluetoothManager == null || TextUtils.isEmpty(callbackId)) {
            return;
        }
        JsAdapterStateInfo jsAdapterStateInfo = new JsAdapterStateInfo();
        int gatewayDeviceStatus = getBleGatewayDeviceStatus(deviceId);
        if (gatewayDeviceStatus == NORMAL_STATE) {
            // 说明此时网关存在并在线，返回true
            jsAdapterStateInfo.setAvailable(true);
            jsAdapterStateInfo.setDiscovering(true);
            jsAdapterStateInfo.setErrCode(0);
        } else {
            // 说明此时网关不存在或网关离线，返回90013，代表网关不可用或网关不在线
            jsAdapterStateInfo.setErrCode(90013);
        }

        // The builder wraps the state info as a call to the function named callbackId and loads it
        // into webView.
        BaseJsCommonDataEntity<JsAdapterStateInfo> jsEntity = new JsAdapterStateBuilder(webView);
        jsEntity.setNativeInfo(jsAdapterStateInfo);
        jsEntity.setJsCallbackFuncName(callbackId);
        jsEntity.loadJsFunc(jsEntity.getJsFuncDataUrl());
    }
}
