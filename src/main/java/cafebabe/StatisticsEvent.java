/*
 * Builds a JSON statistics record for one device control request. Callers fill the fields through
 * the setters. The first getEventName call then runs buildBaseParams, which puts the device and
 * hub-forwarding details into an ordered map. putCommonParams appends the shared fields to that
 * map, reports it through CloudReporter and stores it as the event params. getEventName then wraps
 * the params in an envelope with event id, type, timestamp and request id. The result is cached in
 * content, so setter calls after the first getEventName do not change what is returned.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.cust.CustCommUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class StatisticsEvent extends BaseEvent {
    public String userId;
    public String isWholeHouseUser;
    public String homeId;
    public String requestId;
    public String deviceTypeId;
    public String deviceId;
    public int reqForwardFlag;
    public int respReceiveFlag;
    public int respForwardFlag;
    public String errorCode;
    public int reqForwardDelay;
    public int respForwardDelay;
    public int endToEndDelay;
    public String routerTypeId;
    public String routersVersion;
    public int controlType;
    public int connectType;
    public int rssi;
    public int timeoutReason;
    public int deviceDelay;
    public int deviceControlType;
    public long appVersion;
    public String deviceType;
    public String serviceId;
    /**
     * An empty string means the record has not been built yet, and getEventName fills it exactly
     * once.
     */
    public String content = "";

    @Override
    public String getEventName() {
        if (!content.isEmpty()) {
            return content;
        } else {
            buildBaseParams();
            // The timestamp is a 17-digit local time string down to milliseconds. Locale.ENGLISH
            // keeps the digits in ASCII.
            String happenTime = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(System.currentTimeMillis());
            Map<String, Object> eventMap = new HashMap<>(10);
            eventMap.put("eventid", "980000003");
            eventMap.put("etype", "statics");
            eventMap.put("happentime", happenTime);
            eventMap.put("requestid", requestId);
            // The params were just stored through putCommonParams, which buildBaseParams calls
            // above.
            if (getParams() != null) {
                eventMap.put("param", getParams());
            }
            this.content = new JSONObject(eventMap).toString();
            return content;
        }
    }

    public final void buildBaseParams() {
        // A LinkedHashMap keeps insertion order, so the keys reach the report and the params in
        // the order they are put here.
        LinkedHashMap<String, String> detailParamMap = new LinkedHashMap<>(10);
        detailParamMap.put("devtypeid", deviceTypeId);
        String devIdMask = StringUtils3.maskText(deviceId);
        // A masked id that comes back null or empty is sent as an empty string.
        if (TextUtils.isEmpty(devIdMask)) {
            devIdMask = "";
        }
        detailParamMap.put("devid", devIdMask);
        detailParamMap.put("reqresndflg", String.valueOf(reqForwardFlag));
        detailParamMap.put("devnet", getDeviceNetType());
        // Response fields appear only when the stage before them is flagged 1. For example,
        // reqForwardFlag 1 with respReceiveFlag 0 adds resrevflg and reqresnddelay but neither
        // resresndflg nor resresnddelay.
        if (reqForwardFlag == 1) {
            detailParamMap.put("resrevflg", String.valueOf(respReceiveFlag));
            detailParamMap.put("reqresnddelay", String.valueOf(reqForwardDelay));
            if (respReceiveFlag == 1) {
                detailParamMap.put("resresndflg", String.valueOf(respForwardFlag));
                if (respForwardFlag == 1) {
                    detailParamMap.put("resresnddelay", String.valueOf(respForwardDelay));
                }
            }
        }
        // errcode is left out when no error code was set.
        if (!TextUtils.isEmpty(errorCode)) {
            detailParamMap.put("errcode", errorCode);
        }
        putCommonParams(detailParamMap);
    }

    // 设备经网关接入时为 indirect，否则为 direct
    public final String getDeviceNetType() {
        // The device record is looked up under the id stored as "last_id".
        String strLastId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable info = DataBaseApi.getDeviceInfo(strLastId, "", deviceId);
        if (info == null) {
            return "direct";
        }
        String gatewayId = info.getGatewayId();
        // A device with no gateway, or one that is its own gateway, counts as direct.
        if (TextUtils.isEmpty(gatewayId) || TextUtils.equals(deviceId, gatewayId)) {
            return "direct";
        }
        // A gateway id containing "/" is treated as indirect without a second lookup.
        if (gatewayId.contains("/")) {
            return "indirect";
        }
        DeviceInfoTable gatewayInfo = DataBaseApi.getDeviceInfo(strLastId, "", gatewayId);
        // Otherwise the gateway's own record decides: a missing record or device type "020" gives
        // direct.
        return (gatewayInfo == null || TextUtils.equals("020", gatewayInfo.getDeviceType())) ? "direct" : "indirect";
    }

    public final void reportToCloud(LinkedHashMap<String, String> detailParamMap) {
        // Reports when cloud reporting is enabled or the reporter is already initialized.
        if (CustCommUtil.isCloudReportEnabled() || CloudReporter.isInitialized()) {
            CloudReporter cloudReporter = CloudReporter.getInstance(AppGlobals.getAppContext());
            cloudReporter.setAppInstallUuid(AppInstallInfo.getAppInstallUuid());
            // requestid is added to the caller's map. Because putCommonParams calls setParams
            // after this, it ends up in the stored params too.
            detailParamMap.put("requestid", requestId);
            cloudReporter.reportExitInfo(detailParamMap);
        }
    }

    public final void putCommonParams(LinkedHashMap<String, String> detailParamMap) {
        // A null map skips both the cloud report and setParams.
        if (detailParamMap == null) {
            return;
        }
        detailParamMap.put("e2edelay", String.valueOf(endToEndDelay));
        detailParamMap.put("routertypeid", routerTypeId);
        detailParamMap.put("routerswv", routersVersion);
        detailParamMap.put("controltype", String.valueOf(controlType));
        detailParamMap.put("connecttype", String.valueOf(connectType));
        detailParamMap.put("rssi", String.valueOf(rssi));
        detailParamMap.put("timeoutreason", String.valueOf(timeoutReason));
        detailParamMap.put("devicedelay", String.valueOf(deviceDelay));
        detailParamMap.put("devicectltype", String.valueOf(deviceControlType));
        detailParamMap.put("appversion", String.valueOf(appVersion));
        // String.valueOf turns a null deviceType or serviceId into the text "null", while
        // routerTypeId and the other String fields are put as is.
        detailParamMap.put("devicetype", String.valueOf(deviceType));
        detailParamMap.put("serviceid", String.valueOf(serviceId));
        detailParamMap.put("firmwareversion", CrashReportUtil.getFirmwareVersion3(deviceId));
        detailParamMap.put("isWholeHouseUser", isWholeHouseUser);
        detailParamMap.put("key_user_id", userId);
        detailParamMap.put("homeid", homeId);
        // The report runs before setParams, so both see the same map, including the requestid
        // added during reporting.
        reportToCloud(detailParamMap);
        setParams(new JSONObject(detailParamMap));
    }

    /**
     * 获取statics结构体
     *
     * @return statics结构体
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * 获取家庭id
     *
     * @return 家庭id
     */
    public String getHomeId() {
        return homeId;
    }

    /**
     * 获取用户全屋状态
     *
     * @return 用户全屋状态
     */
    public String getIsWholeHouseUser() {
        return isWholeHouseUser;
    }

    /**
     * 获取服务id
     *
     * @return 服务id
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * 获取用户id
     *
     * @return 用户id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 设置应用版本
     *
     * @param appVersion 应用版本
     */
    public void setAppVersion(long appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * 设置连接类型
     *
     * @param connectType 连接类型
     */
    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    /**
     * 设置控制通道类型
     *
     * @param controlType 控制通道类型
     */
    public void setControlType(int controlType) {
        this.controlType = controlType;
    }

    /**
     * 设置设备控制未响应的原因
     *
     * @param deviceControlTimeOutReason 设备控制未响应的原因
     */
    public void setDeviceControlTimeOutReason(int deviceControlTimeOutReason) {
        // The value is stored in timeoutReason and reported under the key timeoutreason.
        this.timeoutReason = deviceControlTimeOutReason;
    }

    /**
     * 设置设备控制类型
     *
     * @param deviceControlType 设备控制类型
     */
    public void setDeviceControlType(int deviceControlType) {
        this.deviceControlType = deviceControlType;
    }

    /**
     * 设置设备时延
     *
     * @param deviceDelay 设备时延
     */
    public void setDeviceDelay(int deviceDelay) {
        this.deviceDelay = deviceDelay;
    }

    /**
     * 设置设备id
     *
     * @param deviceId id
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 设置设备类型
     *
     * @param deviceType 设备类型
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * 设置设备类型id
     *
     * @param deviceTypeId id
     */
    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    /**
     * 设置端到端时延
     *
     * @param e2eDelay 端到端时延
     */
    public void setEndToEndDelay(int e2eDelay) {
        this.endToEndDelay = e2eDelay;
    }

    /**
     * 设置错误码
     *
     * @param errorCode 错误码
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 设置家庭id
     *
     * @param homeId 家庭id
     */
    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    /**
     * 设置用户全屋状态
     *
     * @param isWholeHouseUser 用户全屋状态
     */
    public void setIsWholeHouseUser(String isWholeHouseUser) {
        this.isWholeHouseUser = isWholeHouseUser;
    }

    /**
     * 设置Hub转发时延
     *
     * @param hubReqDelay Hub转发时延
     */
    public void setReqForwardDelay(int hubReqDelay) {
        this.reqForwardDelay = hubReqDelay;
    }

    /**
     * 设置Hub是否转发请求成功
     *
     * @param hubReqFlag Hub是否转发请求成功
     */
    public void setReqForwardFlag(int hubReqFlag) {
        // Only the value 1 makes buildBaseParams add the response fields.
        this.reqForwardFlag = hubReqFlag;
    }

    /**
     * 设置请求id
     *
     * @param uuid uuid
     */
    public void setRequestId(String uuid) {
        this.requestId = uuid;
    }

    /**
     * 设置Hub返回时延
     *
     * @param hubRspDelay Hub返回时延
     */
    public void setRespForwardDelay(int hubRspDelay) {
        this.respForwardDelay = hubRspDelay;
    }

    /**
     * 设置Hub是否转发响应成功
     *
     * @param hubRspFlag Hub是否转发响应成功
     */
    public void setRespForwardFlag(int hubRspFlag) {
        this.respForwardFlag = hubRspFlag;
    }

    /**
     * 设置Hub是否接收到设备响应
     *
     * @param hubReceiveFlag Hub是否接收到设备响应
     */
    public void setRespReceiveFlag(int hubReceiveFlag) {
        this.respReceiveFlag = hubReceiveFlag;
    }

    /**
     * 设置路由器类型ID
     *
     * @param routerTypeId 路由器类型ID
     */
    public void setRouterTypeId(String routerTypeId) {
        this.routerTypeId = routerTypeId;
    }

    /**
     * 设置路由器版本号
     *
     * @param routersVersion 路由器版本号
     */
    public void setRoutersVersion(String routersVersion) {
        this.routersVersion = routersVersion;
    }

    /**
     * 设置设备与路由器之间RSSI参数
     *
     * @param devRouterRssi RSSI参数
     */
    public void setRssi(int devRouterRssi) {
        this.rssi = devRouterRssi;
    }

    /**
     * 设置服务id
     *
     * @param serviceId 服务id
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * 设置用户id
     *
     * @param userId 用户id
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
