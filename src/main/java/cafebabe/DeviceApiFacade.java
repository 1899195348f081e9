package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginAddEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.RuleControlModel;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.TriggerRouterUploadLogInputEntityModel;

import java.util.Map;

/**
 * 设备接口转接类
 *
 */
public class DeviceApiFacade {
    /**
     * 设备相关接口C转接方法
     *
     * @param param    参数
     * @param param2   规则控制参数
     * @param callback 设备相关接口回调函数
     */
    public static void sendRuleControl(String param, RuleControlModel param2, ResponseCallback4 callback) {
        DeviceRequests.sendRuleControl(param, param2, callback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param param    参数
     * @param callback 设备相关接口回调函数
     */
    public static void queryByType(int param, ResponseCallback4 callback) {
        // Despite its name, this method calls getDeviceBasicInfo with the int unchanged; callers
        // get whatever that request returns.
        DeviceRequests.getDeviceBasicInfo(param, callback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param callback 设备相关接口回调函数
     * @param param    参数
     */
    public static void sendCommand(ResponseCallback4 callback, String param) {
        // The name says sendCommand, but the call is getDeviceListByRoom. The callback comes first
        // here, so keep the argument order as it is.
        DeviceRequests.getDeviceListByRoom(callback, param);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param callback 设备相关接口回调函数
     */
    public static void getDeviceList(ResponseCallback4 callback) {
        // Despite its name, this fetches device info through getDeviceInfo and not a device list.
        DeviceRequests.getDeviceInfo(callback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param lX       设备相关接口回调函数
     * @param devName  参数
     * @param deviceId 参数
     */
    public static void renameDevice(ResponseCallback4 lX, String devName, String deviceId) {
        // Despite its name, this calls getDeviceProperty. devName and deviceId are forwarded in
        // that order, after the callback.
        DeviceRequests.getDeviceProperty(lX, devName, deviceId);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param callback 设备相关接口回调函数
     */
    public static void unbindDevice(ResponseCallback4 callback) {
        // Despite its name, this calls getGlobalModuleSwitch and unbinds nothing here.
        DeviceRequests.getGlobalModuleSwitch(callback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param callback 设备相关接口回调函数
     */
    public static void resetDevice(ResponseCallback4 callback) {
        // Despite its name, this calls getHilinkDeviceList and resets nothing here.
        DeviceRequests.getHilinkDeviceList(callback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @return 设备相关接口
     */
    public static OnlineUpgradeController getDeviceApi() {
        return DeviceApiRegistry.getDeviceApi();
    }

    /**
     * 设备相关接口C转接方法
     *
     * @return 设备相关接口
     */
    public static OnlineUpgradeController getMbbDeviceApi() {
        return DeviceApiRegistry.getMbbDeviceApi();
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param callback 设备相关接口回调函数
     */
    public static void syncDeviceState(ResponseCallback4 callback) {
        // Despite its name, this sends a heartbeat through sendHeartbeat.
        DeviceRequests.sendHeartbeat(callback);
    }

    /**
     * 设备插件相关接口C转接方法
     *
     * @param requestUrl      请求url
     * @param requestCallback 回调函数
     */
    public static void requestPluginData(String requestUrl, RequestCallback2 requestCallback) {
        // Plugin requests use CloudApi2 with a RequestCallback2, not DeviceRequests with a
        // ResponseCallback4.
        CloudApi2.getInstance().downloadUrlContent(requestUrl, requestCallback);
    }

    /**
     * 设备插件相关接口C转接方法
     *
     * @param param           参数
     * @param param2          参数
     * @param requestCallback 回调函数
     */
    public static void requestPluginDataWithParam(String param, String param2, RequestCallback2 requestCallback) {
        CloudApi2.getInstance().getDeviceDetail(param, param2, requestCallback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param requestCallback 回调函数
     */
    public static void fetchDeviceInfo(ResponseCallback4 requestCallback) {
        // A new DeviceInfoBuilder is made on every call, so no builder state carries over between
        // requests.
        RouterRequestManager.getRequestDefault(new DeviceInfoBuilder(), requestCallback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param callback 回调函数
     */
    public static void registerDevice(ResponseCallback4 callback) {
        // This goes through the registry singleton's instance, while getDeviceApi and
        // getMbbDeviceApi use static registry calls. Its one caller (DeviceInfoActivity) reads a
        // MonitoringStatusOutputEntityListModel, which only the multi-internet query answers.
        DeviceApiRegistry.getInstance().queryMutilInternerInfo(callback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param param    参数
     * @param callback 回调函数
     * @param method   参数
     */
    public static void sendDeviceRequest(String param, ResponseCallback4 callback, String method) {
        DeviceApiRegistry.getInstance().queryOnlineState(param, callback, method);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param callback 回调函数
     */
    public static void queryDeviceState(ResponseCallback4 callback) {
        // Despite its name, this requests the room list through getRoomList.
        DeviceRequests.getRoomList(callback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param retryCount      参数
     * @param requestCallback 回调函数
     */
    public static void setDeviceMode(int retryCount, ResponseCallback4 requestCallback) {
        // Despite its name, this requests a session token. The int is passed to getSessionToken as
        // its first argument.
        DeviceRequests.getSessionToken(retryCount, requestCallback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param param    参数
     * @param callback 回调函数
     */
    public static void deleteDevice(String param, ResponseCallback4 callback) {
        // Despite its name, this fetches a single rule through getSingleRule and deletes nothing.
        DeviceRequests.getSingleRule(param, callback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param requestCallback 设备相关接口回调函数
     */
    public static void refreshDevices(ResponseCallback4 requestCallback) {
        // Despite its name, this calls getWandetectInfo.
        DeviceRequests.getWandetectInfo(requestCallback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param param1          参数
     * @param param2          参数
     * @param requestCallback 设备相关接口回调函数
     */
    public static void startTask(String param1, RestfulService2.Headers2 param2, RequestCallback2 requestCallback) {
        RestfulService2.getCdnFile(param1, param2, requestCallback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param url             参数
     * @param headers         参数
     * @param requestCallback 设备相关接口回调函数
     */
    public static void stopTask(String url, RestfulService2.Headers2 headers, RequestCallback2 requestCallback) {
        RestfulService2.get(url, headers, requestCallback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param param    参数
     * @param callback 设备相关接口回调函数
     */
    public static void sendBuilderRequest(BaseBuilder param, ResponseCallback4 callback) {
        DeviceRequests.sendRequest(param, callback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param param           参数
     * @param retryCount      参数
     * @param requestCallback 设备相关接口回调函数
     */
    public static void sendBuilderRequestWithCode(BaseBuilder param, int retryCount, ResponseCallback4 requestCallback) {
        DeviceRequests.sendWithRetry(param, retryCount, requestCallback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param param1          参数
     * @param requestCallback 回调函数
     * @param param2          参数
     * @param methodName      参数
     */
    public static void sendMapRequest(Map<String, ?> param1, ResponseCallback4 requestCallback, String param2, String methodName) {
        DeviceRequests.modifyDeviceProperty(param1, requestCallback, param2, methodName);
    }

    /**
     * 设备插件相关接口C转接方法
     *
     * @param param1          参数
     * @param param2          参数
     * @param requestCallback 回调函数
     * @param param3          参数
     */
    public static void requestPluginDataWithTag(String param1, String param2, RequestCallback2 requestCallback, String param3) {
        CloudApi2.getInstance().requestWithHeader(param1, param2, requestCallback, param3);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param entityModel 参数
     * @param callback    回调函数
     */
    public static void addDevicePlugin(DevicePluginAddEntityModel entityModel, ResponseCallback4 callback) {
        DeviceRequests.addDevicePlugin(entityModel, callback);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param entityModel 参数
     * @param callback    回调函数
     * @param ohBatchGuid 参数
     */
    public static void upgradeDeviceOnline(OnlineUpgInputEntityModel entityModel, ResponseCallback4 callback, String ohBatchGuid) {
        DeviceApiRegistry.getInstance().upgradeOnline(entityModel, callback, ohBatchGuid);
    }

    /**
     * 设备相关接口C转接方法
     *
     * @param entityModel 参数
     * @param callback    回调函数
     * @param batchGuid   参数
     */
    public static void uploadRouterLog(TriggerRouterUploadLogInputEntityModel entityModel, ResponseCallback4 callback, String batchGuid) {
        DeviceApiRegistry.getInstance().uploadRouterLog(entityModel, callback, batchGuid);
    }
}
