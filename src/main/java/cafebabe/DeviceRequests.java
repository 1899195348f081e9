/*
 * Groups static entry points that send router and home-device requests: each method wraps its
 * arguments in a request builder and passes it with the callback to RouterRequestManager, so
 * results come through ResponseCallback4 rather than as return values. Reads go through
 * getRequestDefault or getByRequestType, writes through postRequestWithoutTimeout, and
 * enableHomeCenter through postRequestWithDefaultTimeout. Two helpers answer synchronously
 * instead. isCapability115Enabled inspects an entity model cached under "device-info".
 * hasSupport3rdDevice parses stored JSON under "cur_hilink_info2". Both return false whenever a
 * piece they need is missing.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.hilink.framework.kit.entity.model.WlanModeCapEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.DeviceInfoBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.DeviceListByRoomIdBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.DevicePluginAddBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.DevicePropertyBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.GlobalModuleSwitchBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.HiLinkHeartbeatBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.HilinkDeviceListEntityBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.HomeCenterEnableBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.InboxDeviceIdApproveBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.InboxDeviceListBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.ModifyDevicePropertyBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.RoomListEntityBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.RuleControlBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.SingleRuleBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.WandetectInfoBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.WritesAdvancedIdentifyBuilder;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginAddEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.InboxDeviceIdApproveEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.RuleControlModel;
import com.huawei.smarthome.common.entity.entity.model.home.WritesAdvancedIdentifyModel;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver.WebServerGetSessionTokenBuilder;

import java.util.Map;

public class DeviceRequests {
    /**
     * Sends any prebuilt builder on the default get path; callers that need a specific request
     * type use sendWithRetry instead.
     */
    public static void sendRequest(BaseBuilder baseBuilder, ResponseCallback4 responseCallback4) {
        RouterRequestManager.getRequestDefault(baseBuilder, responseCallback4);
    }

    /**
     * The int argument is passed unchanged to RouterRequestManager.getByRequestType as the request type.
     */
    public static void sendWithRetry(BaseBuilder baseBuilder, int requestType, ResponseCallback4 responseCallback4) {
        RouterRequestManager.getByRequestType(requestType, baseBuilder, responseCallback4);
    }

    /**
     * Posts a control request for one rule, handing the rule id and model to RuleControlBuilder as
     * given.
     */
    public static void sendRuleControl(String ruleId, RuleControlModel ruleControlModel, ResponseCallback4 responseCallback4) {
        RouterRequestManager.postRequestWithoutTimeout(new RuleControlBuilder(ruleId, ruleControlModel), responseCallback4);
    }

    /**
     * Fetches basic device info with the caller's request type rather than the default.
     */
    public static void getDeviceBasicInfo(int requestType, ResponseCallback4 responseCallback4) {
        RouterRequestManager.getByRequestType(requestType, new DeviceBasicInfoBuilder(), responseCallback4);
    }

    /**
     * Lists the devices of one room; the room id goes to the builder unchecked.
     */
    public static void getDeviceListByRoom(ResponseCallback4 responseCallback4, String roomId) {
        RouterRequestManager.getRequestDefault(new DeviceListByRoomIdBuilder(roomId), responseCallback4);
    }

    public static void getDeviceInfoFromBridge(int requestType, String bridgeIp, ResponseCallback4 responseCallback4) {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(DomainConfig.getInstance().getHttpsTag());
        stringbuilder.append("://");
        stringbuilder.append(bridgeIp);
        stringbuilder.append("/api/system/deviceinfoisBridge");
        RouterRequestManager.getByRequestType(requestType, new DeviceInfoBuilder(stringbuilder.toString()), responseCallback4);
    }

    /**
     * Uses the same DeviceInfoBuilder type as the bridge request, but with no URL argument and on
     * the default get path.
     */
    public static void getDeviceInfo(ResponseCallback4 responseCallback4) {
        RouterRequestManager.getRequestDefault(new DeviceInfoBuilder(), responseCallback4);
    }

    /**
     * Reads the properties of one service of a device, selected by deviceId and serviceType.
     */
    public static void getDeviceProperty(ResponseCallback4 responseCallback4, String deviceId, String serviceType) {
        RouterRequestManager.getRequestDefault(new DevicePropertyBuilder(deviceId, serviceType), responseCallback4);
    }

    /**
     * Fetches the module switch states; each of these no-argument reads differs only in the
     * builder it sends.
     */
    public static void getGlobalModuleSwitch(ResponseCallback4 responseCallback4) {
        RouterRequestManager.getRequestDefault(new GlobalModuleSwitchBuilder(), responseCallback4);
    }

    public static void getHilinkDeviceList(ResponseCallback4 responseCallback4) {
        RouterRequestManager.getRequestDefault(new HilinkDeviceListEntityBuilder(), responseCallback4);
    }

    public static void sendHeartbeat(ResponseCallback4 responseCallback4) {
        RouterRequestManager.getRequestDefault(new HiLinkHeartbeatBuilder(), responseCallback4);
    }

    public static void getInboxDeviceList(ResponseCallback4 responseCallback4) {
        RouterRequestManager.getRequestDefault(new InboxDeviceListBuilder(), responseCallback4);
    }

    public static void getRoomList(ResponseCallback4 responseCallback4) {
        RouterRequestManager.getRequestDefault(new RoomListEntityBuilder(), responseCallback4);
    }

    /**
     * Marks the session-token builder with mIsNeedLocalIp set to true before sending it with the
     * caller's request type.
     */
    public static void getSessionToken(int requestType, ResponseCallback4 responseCallback4) {
        BaseBuilder webServerGetSessionTokenBuilder = new WebServerGetSessionTokenBuilder();
        webServerGetSessionTokenBuilder.mIsNeedLocalIp = true;
        RouterRequestManager.getByRequestType(requestType, webServerGetSessionTokenBuilder, responseCallback4);
    }

    public static void getSingleRule(String ruleId, ResponseCallback4 responseCallback4) {
        RouterRequestManager.getRequestDefault(new SingleRuleBuilder(ruleId), responseCallback4);
    }

    public static void getWandetectInfo(ResponseCallback4 responseCallback4) {
        RouterRequestManager.getRequestDefault(new WandetectInfoBuilder(), responseCallback4);
    }

    /**
     * Looks up the cached "device-info" model, which must be a DeviceInfoResponseEntityModel.
     * Returns true only when its softwareCapability map has key "115" mapped to 1. A missing key,
     * a null map or capability model, a model of another type, or any other value gives false; for
     * example {"115": 2} returns false.
     */
    public static boolean isCapability115Enabled() {
        BaseEntityModel baseEntityModel = EntityModelRouter.getEntityModel("device-info");
        GlobalModuleSwitchEntityModel globalModuleSwitchEntityModel;
        Map<String, Integer> map;
        if (baseEntityModel instanceof DeviceInfoResponseEntityModel) {
            globalModuleSwitchEntityModel = ((DeviceInfoResponseEntityModel) baseEntityModel).getCapFromDevice();
            if (globalModuleSwitchEntityModel == null || (map = globalModuleSwitchEntityModel.softwareCapability) == null || map.get("115") == null || map.get("115").intValue() != 1) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from the stored "cur_hilink_info2" string, not the cached model. Returns true only
     * when both conditions hold: softwareCapability has "25" equal to 1, and the WLAN capability
     * reports support3rdDevList equal to 1. Empty storage, a parse result of another type, or a
     * null capability or WLAN model gives false.
     */
    public static boolean hasSupport3rdDevice() {
        boolean flag1 = false;
        String hilinkInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(hilinkInfo)) {
            return false;
        }
        boolean flag = false;
        // Parses with the hilink json DeviceInfoBuilder, a different class from the imported
        // homedevice DeviceInfoBuilder.
        BaseEntityModel baseEntityModel = (new com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder()).makeResponseEntity(hilinkInfo);
        if (!(baseEntityModel instanceof DeviceInfoResponseEntityModel)) {
            return false;
        }
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) baseEntityModel;
        GlobalModuleSwitchEntityModel globalModuleSwitchEntityModel = deviceInfoResponseEntityModel.getCapFromDevice();
        WlanModeCapEntityModel wlanModeCapEntityModel = deviceInfoResponseEntityModel.getWlanModelFromDevice();
        // Both capability models must be present; if either is null, both flags stay false.
        if (globalModuleSwitchEntityModel != null && wlanModeCapEntityModel != null) {
            Map<String, Integer> map = globalModuleSwitchEntityModel.softwareCapability;
            if (map != null && map.get("25") != null && map.get("25").intValue() == 1) {
                flag = true;
            }
            if (wlanModeCapEntityModel.getSupport3rdDevList() == 1) {
                flag1 = true;
            }
        }
        return flag && flag1;
    }

    /**
     * Posts the map of property values for serviceId on deviceId through
     * ModifyDevicePropertyBuilder.
     */
    public static void modifyDeviceProperty(Map<String, ?> map, ResponseCallback4 responseCallback4, String deviceId, String serviceId) {
        RouterRequestManager.postRequestWithoutTimeout(new ModifyDevicePropertyBuilder(deviceId, serviceId, map), responseCallback4);
    }

    /**
     * Posts the plugin model unchanged; the approve and identify methods below follow the same
     * pattern with their own builders.
     */
    public static void addDevicePlugin(DevicePluginAddEntityModel devicePluginAddEntityModel, ResponseCallback4 responseCallback4) {
        RouterRequestManager.postRequestWithoutTimeout(new DevicePluginAddBuilder(devicePluginAddEntityModel), responseCallback4);
    }

    /**
     * The int goes unchanged into HomeCenterEnableBuilder.
     */
    public static void enableHomeCenter(int i, ResponseCallback4 responseCallback4) {
        // Goes through the default-timeout post, unlike the other posts here, which send without a timeout.
        RouterRequestManager.postRequestWithDefaultTimeout(new HomeCenterEnableBuilder(i), responseCallback4);
    }

    public static void approveInboxDevice(InboxDeviceIdApproveEntityModel inboxDeviceIdApproveEntityModel, ResponseCallback4 responseCallback4) {
        RouterRequestManager.postRequestWithoutTimeout(new InboxDeviceIdApproveBuilder(inboxDeviceIdApproveEntityModel), responseCallback4);
    }

    public static void identifyAdvanced(WritesAdvancedIdentifyModel writesAdvancedIdentifyModel, ResponseCallback4 responseCallback4) {
        RouterRequestManager.postRequestWithoutTimeout(new WritesAdvancedIdentifyBuilder(writesAdvancedIdentifyModel), responseCallback4);
    }

    public static void verifyCode(String str, WritesAdvancedIdentifyModel writesAdvancedIdentifyModel, ResponseCallback4 responseCallback4) {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(DomainConfig.getInstance().getHttpsTag());
        stringbuilder.append("://");
        stringbuilder.append(str);
        stringbuilder.append("/api/shp/verifycodeisBridge");
        RouterRequestManager.postRequestWithoutTimeout(new WritesAdvancedIdentifyBuilder(writesAdvancedIdentifyModel, stringbuilder.toString()), responseCallback4);
    }
}
