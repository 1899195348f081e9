/*
 * Adapts HiLink devices to local control by turning request maps into CoAP control builders and
 * scan jobs. createBuilder relies on buildControlModel. That method joins the caller's deviceId,
 * serviceId, uuid and data entries with the session and authentication fields stored for the
 * device in LocalControlDbManager. sendRequest pairs a LocalDeviceIdCommand bound to this adaptor
 * with a scan configuration from buildScanConfig, using the speakerHost flag in both.
 * parseResponse returns responses unchanged.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.localcontrol.model.packet.ControlPacketBuilder;
import com.huawei.iotplatform.appcommon.localcontrol.model.control.CoapControlHiLinkBuilder;
import com.huawei.iotplatform.appcommon.localcontrol.model.control.CoapControlRequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HiLink 设备本地控制适配
 */
public class HiLinkLocalControlAdaptor implements ProtocolHandler {
    @Override
    public CoapBaseBuilder createBuilder(Map<String, ? extends Object> data) {
        if (data == null) {
            Log.error(true, "LocalControl-HiLinkLocalControlAdaptor", "data is null");
            return null;
        }
        // A null model means a required key, the payload or the stored device record was missing,
        // and the caller gets no builder.
        CoapControlRequestModel requestModel = buildControlModel(data);
        if (requestModel == null) {
            return null;
        }
        CoapBaseBuilder controlBuilder = new CoapControlHiLinkBuilder(requestModel);
        Object timeOutObj = data.get("control_timeout");
        // The timeout applies only when stored as a Long above 200. A Long of 3000 is used, while
        // a Long of 150 or an Integer of 3000 leaves the builder's own timeout.
        if (timeOutObj instanceof Long && ((Long) timeOutObj) > 200) {
            controlBuilder.setTimeout((Long) timeOutObj);
        }
        return controlBuilder;
    }

    @Override
    public Object parseResponse(BaseEntityModel response) {
        return response;
    }

    @Override
    public DeviceScanner sendRequest(Map<String, Object> data, BaseCallback<List<String>> callback) {
        // Anything other than a Boolean under speakerHost, including an absent key, counts as
        // false.
        Object speakerHost = data.get("speakerHost");
        boolean isSpeakerHost = false;
        if (speakerHost instanceof Boolean) {
            isSpeakerHost = (Boolean) speakerHost;
        }
        LocalDeviceIdCommand command = new LocalDeviceIdCommand(this, "type_HiLink", callback, isSpeakerHost);
        return new DeviceScanner(buildScanConfig(data), command);
    }

    public final CoapControlRequestModel buildControlModel(Map<String, ? extends Object> data) {
        if (data == null) {
            Log.error(true, "LocalControl-HiLinkLocalControlAdaptor", "data is null");
            return null;
        }
        String deviceId = ObjectConvertUtil.convertToGenerics(data.get("deviceId"), String.class);
        String serviceId = ObjectConvertUtil.convertToGenerics(data.get("serviceId"), String.class);
        String requestId = ObjectConvertUtil.convertToGenerics(data.get("uuid"), String.class);
        // All three values must be non-empty strings, and uuid becomes the request id of the
        // control model.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(requestId)) {
            Log.error(true, "LocalControl-HiLinkLocalControlAdaptor", "control data error");
            return null;
        }

        Map<String, Object> payLoadMap = ObjectConvertUtil.convertToMapObject(data.get("data"));
        if (payLoadMap == null) {
            Log.error(true, "LocalControl-HiLinkLocalControlAdaptor", "payload map is null");
            return null;
        }

        // The stored record can carry a different device id than the one requested, and the model
        // is addressed to the stored id.
        DeviceLocalControlTable deviceInfo = LocalControlDbManager.getInstance().findLocalControlDevice(deviceId);
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            Log.error(true, "LocalControl-HiLinkLocalControlAdaptor", "device not store", CommonLibUtil.fuzzyData(deviceId));
            return null;
        }
        CoapControlRequestModel requestModel = new CoapControlRequestModel();
        requestModel.setDeviceId(deviceInfo.getDeviceId());
        requestModel.setServiceId(serviceId);
        requestModel.setPayloadMap(payLoadMap);
        requestModel.setAuthCode(deviceInfo.getAuthCode());
        requestModel.setPhoneAccountId(LocalControlDbManager.getInstance().getPhoneAccountId());
        requestModel.setSessionId(deviceInfo.getSessionId());
        requestModel.setSn1(deviceInfo.getSn1());
        requestModel.setSn2(deviceInfo.getSn2());
        requestModel.setAppSequenceNum(deviceInfo.getSessionAppReqNo());
        requestModel.setDeviceSequenceNum(deviceInfo.getSessionDeviceReqNo());
        requestModel.setReqId(requestId);
        requestModel.setVersion(deviceInfo.getHichainVersion());
        // payload结构不一样
        if (!TextUtils.equals(deviceInfo.getDeviceId(), deviceId) && LocalControlDbManager.getInstance().isSupportSubDeviceControl(deviceInfo)) {
            Log.info(true, "LocalControl-HiLinkLocalControlAdaptor", "sub device rebuild payload");
            Map<String, Object> payload = new HashMap<>();
            payload.put("subDeviceId", deviceId);
            payload.put("subDeviceInfo", payLoadMap);
            requestModel.setPayloadMap(payload);
        }
        return requestModel;
    }

    public final RequestOptions3 buildScanConfig(Map<String, Object> data) {
        // Defaults of 1000 ms between scans and 6 scans apply unless the map holds Integer values
        // under scan_interval and scan_times. A Long value there is ignored.
        int scanInterval = 1000;
        int scanTimes = 6;
        boolean isSpeakerHost = false;
        if (data != null) {
            Object scanIntervalObject = data.get("scan_interval");
            Object san_times = data.get("scan_times");
            Object speakerHost = data.get("speakerHost");
            if (scanIntervalObject instanceof Integer) {
                scanInterval = (int) scanIntervalObject;
            }
            if (san_times instanceof Integer) {
                scanTimes = (int) san_times;
            }
            if (speakerHost instanceof Boolean) {
                isSpeakerHost = (boolean) speakerHost;
            }
        }
        RequestOptions3 requestOptions = new RequestOptions3();
        requestOptions.setPayload(RequestOptions3.getDefaultBytes());
        requestOptions.setSceneId(5686);
        // The timeout is fixed at 1000 ms, and only the interval and retry count follow the map.
        requestOptions.setTimeoutMs(1000);
        requestOptions.setIntervalMs(scanInterval);
        requestOptions.setRetryCount(scanTimes);
        String phoneId = LocalControlDbManager.getInstance().getPhoneAccountId();
        // Speaker hosts get the home music packet and other devices the local control packet, both
        // built from the stored phone account id.
        requestOptions.setExtraBytes(isSpeakerHost ? ControlPacketBuilder.buildHomeMusicPacket(phoneId) : ControlPacketBuilder.buildLocalControlPacket(phoneId));
        return requestOptions;
    }
}
