/*
 * Picks the device API implementation and sends device requests over HiLink. Static getDeviceApi
 * returns homeDeviceApi when DeviceTypeUtils reports a HOME device and mbbDeviceApi for every
 * other type. Each instance method wraps its input in a request builder and passes it to
 * HiLinkRequestHelper with the caller's ResponseCallback4 and, in most cases, a session id. No
 * method returns a result; replies reach callers only through that callback, and getInstance hands
 * out the one shared instance.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.hilink.entity.entity.builder.json.hilink.HiLinkOnlineStateBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.hilink.TriggerRouterUploadLogBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.monitoring.MutilInternerInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.update.OnlineUpgBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.TriggerRouterUploadLogInputEntityModel;

/**
 * 设备服务业务处理类
 *
 */
public class DeviceApiRegistry {
    public static DeviceApiRegistry instance = new DeviceApiRegistry();

    /**
     * Returned by getDeviceApi for HOME devices; the field is public and non-final, so other code
     * may replace it.
     */
    public static OnlineUpgradeController homeDeviceApi = new DeviceQueryHandler2();

    /**
     * Used for every non-HOME device type; volatile, so a replacement written by one thread is
     * seen by readers on other threads.
     */
    public static volatile OnlineUpgradeController mbbDeviceApi = new HiLinkRequestDispatcher();

    public static DeviceApiRegistry getInstance() {
        return instance;
    }

    public static OnlineUpgradeController getDeviceApi() {
        // The device type is read on every call, so the choice follows DeviceTypeUtils at call
        // time, not at class load.
        return DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.HOME ? homeDeviceApi : mbbDeviceApi;
    }

    public static OnlineUpgradeController getMbbDeviceApi() {
        return mbbDeviceApi;
    }

    /**
     * Sends a session-scoped GET built from stateParam; the reply is delivered only to callback.
     */
    public void queryOnlineState(String stateParam, ResponseCallback4 callback, String sessionId) {
        HiLinkRequestHelper.hilinkGetWithSession(new HiLinkOnlineStateBuilder(stateParam), callback, sessionId);
    }

    public void uploadRouterLog(TriggerRouterUploadLogInputEntityModel triggerRouterUploadLogInputEntityModel, ResponseCallback4 callback, String sessionId) {
        HiLinkRequestHelper.hilinkPost(new TriggerRouterUploadLogBuilder(triggerRouterUploadLogInputEntityModel), callback, sessionId);
    }

    public void upgradeOnline(OnlineUpgInputEntityModel onlineUpgInputEntityModel, ResponseCallback4 callback, String sessionId) {
        HiLinkRequestHelper.hilinkPost(new OnlineUpgBuilder(onlineUpgInputEntityModel), callback, sessionId);
    }

    /**
     * Unlike the other requests, this one goes through hilinkGet and carries no session id.
     */
    public void queryMutilInternerInfo(ResponseCallback4 callback) {
        HiLinkRequestHelper.hilinkGet(new MutilInternerInfoBuilder(), callback);
    }

    public void getOnlineUpdateStatus(ResponseCallback4 callback, String sessionId) {
        HiLinkRequestHelper.hilinkGetWithSession(
            new com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateStatusBuilder(),
            callback, sessionId);
    }

    /**
     * The check-new-version model goes straight into its builder and is posted with the session
     * id.
     */
    public void checkNewVersion(com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel
        model, ResponseCallback4 callback, String sessionId) {
        HiLinkRequestHelper.hilinkPost(
            new com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateCheckNewVersionBuilder(
                model), callback, sessionId);
    }

    public void getGlobalModuleSwitch(ResponseCallback4 callback, String sessionId) {
        HiLinkRequestHelper.hilinkGetWithSession(
            new com.huawei.smarthome.hilink.entity.entity.builder.xml.global.GlobalModuleSwitchBuilder(),
            callback, sessionId);
    }

    public void getOnlineUpdateConfiguration(ResponseCallback4 callback, String sessionId) {
        HiLinkRequestHelper.hilinkGetWithSession(
            new com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateConfigurationBuilder(),
            callback, sessionId);
    }
}
