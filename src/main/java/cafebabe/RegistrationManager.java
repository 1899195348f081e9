/*
 * Drives device registration in three parts: opening a CoAP session with the device, writing a
 * verify code to it, and querying the IoT cloud for verify codes, registration status and vendor
 * data. createSessionInterface sends a unicast session request. For devices with a serial number
 * it also sends a broadcast one, and both report through one CreateSessionCallback that forwards
 * at most one response. writeVerifyCodeToDevice builds the code entity, fills its cloud fields
 * through resolveCloudUrl and picks a packet format by the device's mode. The cloud queries hand
 * their arguments to IotCloudMsgUtils; only the session wrapper keeps state between calls.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.CloudUrlInfo;
import com.huawei.iotplatform.appcommon.deviceadd.model.GetVerifyCodeModel;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapIdentifyCodeEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapPacket;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionResponseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.datacache.HostInfoManager;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class RegistrationManager {
    public static final String logTag = RegistrationManager.class.getSimpleName() + "-da-reg";

    // 探测回调wrapper
    public static class CreateSessionCallback implements EntityCallback2 {
        /**
         * Receiver of the single forwarded response. The constructor accepts null here.
         */
        public EntityCallback2 callback;
        /**
         * When true, a failing first response is dropped instead of forwarded, which leaves room
         * for a later response.
         */
        public boolean checkErrorCode;
        /**
         * Set once a response has been passed on; every response after that is dropped.
         */
        public boolean forwarded = false;
        /**
         * Marks that the first response has been seen, so every later one is treated as a
         * follow-up.
         */
        public boolean firstReceived = false;
        public CreateSessionCallback(@Nullable EntityCallback2 callback, boolean checkErrorCode){
            this.checkErrorCode = checkErrorCode;
            this.callback = callback;
        }

        @Override
        public void onEntityReceived(BaseEntityModel entity) {
            // Example with checkErrorCode true and two requests in flight: a first response with
            // errcode 5 is dropped and forwarded stays false, so the second is passed on whatever
            // its code. Had the first had errcode 0, it would have been forwarded and the second
            // dropped. With checkErrorCode false, the first response is always forwarded.
            if (!firstReceived) {

                Log.info(true, getLogTag(), "CreateSessionCallback: first response");
                firstReceived = true;
                if (checkErrorCode) {
                    if (!isSuccessResponse(entity)) {
                        return;
                    }
                }
            } else {
                Log.info(true, getLogTag(), "CreateSessionCallback: second response");
                if (forwarded) {
                    return;
                }
            }
            forwarded = true;
            callback.onEntityReceived(entity);

        }

        public final boolean isSuccessResponse(BaseEntityModel entity) {
            // Only a session response entity can count as success, and only with errcode 0; any
            // other entity type counts as failure.
            if (entity instanceof CoapSessionResponseEntityModel) {
                int errorcode = ((CoapSessionResponseEntityModel) entity).getErrcode();
                Log.info(true, getLogTag(), "response errorCode is: ", errorcode);
                return errorcode == 0;
            }
            return false;
        }
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * 获取App的IP
     *
     * @param context 上下文对象
     * @return 返回IP地址
     */
    public static String getAppIp(Context context) {
        // 获取App连接的WI-FI IP
        int wifiIp = WifiConnectUtils.getConnectionWifiIp(context);
        // Zero and -1 mean there is no usable address, so an empty string is returned.
        if (wifiIp == 0 || wifiIp == -1) {
            return "";
        }
        // The bytes are reversed, then widened to long with sign extension. This lets BigInteger
        // give exactly four bytes when the first octet is 128 or more. For example, 0x0501A8C0
        // reverses to 0xC0A80105, which gives the bytes C0 A8 01 05 and the address 192.168.1.5.
        long apiIpInt = (long) Integer.reverseBytes(wifiIp);

        String appIp;
        try {
            byte[] addressBytes = BigInteger.valueOf(apiIpInt).toByteArray();
            // getByAddress accepts only arrays of 4 or 16 bytes. Any other length from toByteArray
            // raises UnknownHostException, and the result is an empty string.
            InetAddress addr = InetAddress.getByAddress(addressBytes);
            appIp = addr.getHostAddress();
        } catch (NumberFormatException e) {
            Log.error(true, logTag, "getAppIp get application failed");
            return "";
        } catch (UnknownHostException e) {
            appIp = "";
            Log.error(true, logTag, "getAppIp get application failed");
        }
        // The IP is logged only in fuzzed form.
        Log.info(true, logTag, "get app ip: ", CommonLibUtil.fuzzyData(appIp));
        return appIp;
    }

    /**
     * 获取云端域名
     *
     * @param codeEntity 验证码对象
     * @return 云端域名地址
     */
    public final String resolveCloudUrl(CoapIdentifyCodeEntity codeEntity) {
        // Without host info the URL stays empty and the role stays -1, and that -1 is still passed
        // to setCloudUrlKey.
        HostInfoManager.HostInfo hostInfo = HostInfoManager.getInstance().get();
        String deviceCloudUrl = "";
        int countryRoleId = -1;
        if (hostInfo != null) {
            deviceCloudUrl = hostInfo.getIotHost();
            countryRoleId = hostInfo.getRole();
        }

        CloudUrlInfo cloudUrlInfo = new CloudUrlInfo();
        CommonUtils.setCloudUrlKey(cloudUrlInfo, countryRoleId);
        CommonUtils.setSendCountryCode(cloudUrlInfo);
        // Before the URL is chosen, the caller's entity receives the app name, service name, both
        // URL keys and the country code as a side effect.
        codeEntity.setAppName(cloudUrlInfo.getAppName());
        codeEntity.setServiceName(cloudUrlInfo.getServiceName());
        codeEntity.setCloudPrimaryUrlKey(cloudUrlInfo.getCloudPrimaryUrlKey());
        codeEntity.setCloudStandbyUrlKey(cloudUrlInfo.getCloudStandbyUrlKey());
        codeEntity.setCountryCode(cloudUrlInfo.getCountryCode());
        // The host's IoT URL is used when present. Only when it is empty is the default from
        // CommonUtils returned.
        if (TextUtils.isEmpty(deviceCloudUrl)) {
            Log.info(true, logTag, "deviceCloudUrl is null");
            return CommonUtils.getCloudUrl();
        } else {
            return deviceCloudUrl;
        }
    }

    /**
     * 把验证码写到设备
     *
     * @param identifyModel 验证码对象
     * @param callback 回调实例
     */
    public void writeVerifyCodeToDevice(String deviceId,
                                        VerifyCodeSessionInfo identifyModel,
                                        EntityCallback2 callback) {
        // Any null argument returns with only a warning, so the callback is never called.
        if (deviceId == null || identifyModel == null || callback == null) {
            Log.warn(true, logTag, "write verify code to device params error");
            return;
        }
        CoapIdentifyCodeEntity coapIdentifyCodeEntity = new CoapIdentifyCodeEntity();
        coapIdentifyCodeEntity.setCode(identifyModel.getVerifyCode());
        // The entity's device ID comes from the session info, while the deviceId argument is
        // passed separately to the CoAP client. The remark value is sent as the PSK.
        coapIdentifyCodeEntity.setDeviceId(identifyModel.getDeviceId());
        coapIdentifyCodeEntity.setPsk(identifyModel.getRemark());
        // A destination IP is set only when the session info is enabled; otherwise the entity
        // carries none.
        if (identifyModel.isEnabled()) {
            coapIdentifyCodeEntity.setDestIp(identifyModel.getDeviceIp());
        }
        // resolveCloudUrl also fills the entity's key and country fields, so it must run before
        // the entity is sent.
        String cloudUrl = resolveCloudUrl(coapIdentifyCodeEntity);
        coapIdentifyCodeEntity.setCloudUrl(cloudUrl);

        Log.info(true, logTag, "writeVerifyCode to ", CommonLibUtil.fuzzyHalfData(coapIdentifyCodeEntity.getCloudUrl()));

        int modeSupport = identifyModel.getModeResp();
        Log.info(true, logTag, "modeResp = ", modeSupport);
        SpeakerCoapClient speakerCoapClient = new SpeakerCoapClient();
        String serialNumber1 = identifyModel.getSn1();
        String serialNumber2 = identifyModel.getSn2();
        int dltsPort = identifyModel.getDtlsPort();
        // Modes 2 and 3 use the advanced write with the DTLS port, and the packet carries only the
        // two serial numbers.
        if (modeSupport == 2 || modeSupport == 3) {
            Log.info(true, logTag, "send verify code mode 2 or 3");
            // The client's packet carries serial number 1 as uri and serial number 2 as token.
            CoapPacket codePacket = new CoapPacket();
            codePacket.setUri(serialNumber1);
            codePacket.setToken(serialNumber2);
            speakerCoapClient.writeAdvancedIdentifyCode(deviceId, coapIdentifyCodeEntity, codePacket, dltsPort, callback);
        } else if (modeSupport == 1) {
            Log.info(true, logTag, "send verify code mode 1");
            // Session id as address, device sequence as timestamp, own sequence as code.
            CoapPacket codePacket = new CoapPacket();
            // Mode 1 uses the plain write with no port. The packet also carries the session ID and
            // both sequence values.
            codePacket.setUri(serialNumber1);
            codePacket.setToken(serialNumber2);
            codePacket.setAddress(identifyModel.getSessionId());
            codePacket.setTimestamp(identifyModel.getSequenceFromDevice());
            codePacket.setCode(identifyModel.getSequenceToDevice());
            speakerCoapClient.writeIdentifyCode(deviceId, coapIdentifyCodeEntity, codePacket, callback);
        } else {
            // Any other mode only logs: nothing is sent and the callback is never invoked.
            Log.info(true, logTag, "modeResp is :", modeSupport);
        }
    }

    /**
     * 调用IOTCLOUD获取验证码
     *
     * @param appId 服务id
     * @param baseCallback 回调实例
     */
    public void getVerifyCode(String appId, BaseCallback<Object> baseCallback) {
        // A null callback returns early; appId is passed on without a check.
        if (baseCallback == null) {
            Log.warn(true, logTag, "getVerifyCode callback is null");
            return;
        }
        GetVerifyCodeModel getVerifyCodeModel = new GetVerifyCodeModel();
        // The request asks for registry type 0 with a unique device ID.
        getVerifyCodeModel.setRegistryType(0);
        getVerifyCodeModel.setUniqueDeviceId(true);
        IotCloudMsgUtils.getVerifyCode(appId, getVerifyCodeModel, baseCallback);
    }

    /**
     * 调用IOTCLOUD接口获取设备注册状态
     *
     * @param resourceId 设备注册状态参数时间戳
     * @param deviceId 回调deviceId
     * @param baseCallback 回调实例
     */
    public void getDeviceRegStatus(String resourceId,
        String deviceId,
        BaseCallback<Object> baseCallback) {
        // Passes the arguments straight through without checking any of them, including the
        // callback.
        IotCloudMsgUtils.getDeviceRegStatus(resourceId, deviceId, baseCallback);
    }

    /**
     * 调用iotcloud接口获取第三方设备注册状态
     *
     * @param resourceId 设备注册状态参数时间戳
     * @param deviceRegStatusToken 设备注册状态参数token
     * @param baseCallback 回调实例
     */
    public void checkThirdDeviceRegisterStatus(String resourceId, String deviceRegStatusToken,String deviceId, String quality,
                                               BaseCallback<Object> baseCallback) {
        // A null callback returns early; the other values go to queryThirdDeviceStatus unchanged.
        if (baseCallback == null) {
            Log.warn(true, logTag, "checkThirdDeviceRegisterStatus callback is null");
            return;
        }
        IotCloudMsgUtils.queryThirdDeviceStatus(resourceId, deviceRegStatusToken,deviceId, quality, baseCallback);
    }

    /**
     * 创建CS会话
     *
     * @param deviceIp 设备IP
     * @param hasSn 标记设备有没有SN
     * @param sn sn
     * @param seq 随机数
     * @param entityCallback 回调实例
     */
    public void createSessionInterface(String deviceIp,
        boolean hasSn,
        String sn,
        int seq,
        EntityCallback2 entityCallback) {
        // A null IP, an empty serial number or a null callback returns before any request is sent
        // or any result is reported.
        if (deviceIp == null || TextUtils.isEmpty(sn) || entityCallback == null) {
            Log.warn(true, logTag, "createSessionInterface params error");
            return;
        }
        CoapSessionInterfaceEntityModel coapSessionModel = new CoapSessionInterfaceEntityModel();
        // The unicast and broadcast models get identical type 1, mode support 3, serial number and
        // seq; only the broadcast one also carries a destination IP.
        coapSessionModel.setType(1);
        coapSessionModel.setModeSupport(3);
        coapSessionModel.setSerialNumber1(sn);
        coapSessionModel.setSeq(seq);

        // hasSn also serves as checkErrorCode. With two requests, a failing first reply can be
        // dropped in favour of the other. With a single request, whatever arrives first is
        // forwarded.
        CreateSessionCallback callbackWrapper = new CreateSessionCallback(entityCallback, hasSn);
        SpeakerCoapClient speakerClient = new SpeakerCoapClient();
        speakerClient.createSessionInterface(deviceIp, coapSessionModel, callbackWrapper);

        if (hasSn) {
            CoapSessionInterfaceEntityModel broadcastSessionModel = new CoapSessionInterfaceEntityModel();
            broadcastSessionModel.setType(1);
            broadcastSessionModel.setModeSupport(3);
            broadcastSessionModel.setSerialNumber1(sn);
            broadcastSessionModel.setSeq(seq);
            broadcastSessionModel.setDestIp(deviceIp);
            // The broadcast is sent from the app's Wi-Fi IP with the device IP as its destination.
            // getAppIp can return an empty string here.
            speakerClient.createBoardcastSessionInterface(getAppIp(AppContextHolder4.getAppContext()),
                    broadcastSessionModel, callbackWrapper);
        }
        // The report is sent right after the requests are issued, whatever their outcome.
        DeviceAddReporter.reportResult(1002L, 0L);
    }

    /**
     * 调用IOTCLOUD接口获取厂商的ProductId、ProtocolType等数据
     *
     * @param deviceId 设备id
     * @param baseCallback 回调
     */
    public void getVendorData(String deviceId, BaseCallback<Object> baseCallback) {
        // A null callback returns early; deviceId is passed on without a check.
        if (baseCallback == null) {
            Log.warn(true, logTag, "getVendorData callback is null");
            return;
        }
        IotCloudMsgUtils.getVendorData(deviceId, baseCallback);
    }

    /**
     * 调用IOTCLOUD接口获取设备注册状态
     *
     * @param serviceId 产品的serviceId
     * @param timestamp 时间戳
     * @param baseCallback 回调
     */
    public void getHealthDeviceRegStatus(String serviceId, String timestamp,
        BaseCallback<Object> baseCallback) {
        // Passes the arguments to the cloud utility with no checks on them.
        IotCloudMsgUtils.getHealthDeviceRegStatus(serviceId, timestamp, baseCallback);
    }
}
