/*
 * Sends JSON requests to cloud endpoints and turns the replies into a SyncResult that callers read
 * for code, message and data. Each query method builds an IotCloudOpenApiReqEntity whose header
 * has a namespace and a fresh UUID message id, posts it with RestfulUtil.syncRequest to one of two
 * URLs, and passes the request and result to a processor. The processors check the reply header,
 * require the reply namespace to echo the request's, check the payload code, and rewrite the
 * result: code 0 with extracted data, or -1 with a message. Device calls use processCloudResult;
 * NFC calls use the NFC status or strategy processor.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.IotCloudOpenApiGetNfcStrategyRspEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.IotCloudOpenApiNfcStatusRspEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.IotCloudOpenApiReqEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.IotCloudOpenApiRspEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.OhsDeviceNfcRelationEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 *
 * 调用服务端的云端接口
 *
 */
public class NfcCloudApi {

    public static final String logTag = "p9e";

    /**
     * Uses namespace DeviceQuery, which handleDevicePayload treats specially by returning the
     * devices field when the reply has no response field.
     */
    public static SyncResult<String> queryDevices() {
        // 1. 构建请求参数
        IotCloudOpenApiReqEntity reqParam = NfcCloudApi.buildDeviceRequest("DeviceQuery", "",
                "");

        // 2. 发送请求
        SyncResult<String> result =
                RestfulUtil.syncRequest(Method.POST, getCloudApiUrl(), reqParam, 20000);
        // 3. 解析结果
        processCloudResult(reqParam, result);
        return result;
    }

    /**
     * A null nfcBean still sends the request, with an empty payload and an empty thirdPartyId.
     */
    public static SyncResult<String> bindNfcTag(OhsDeviceNfcRelationEntity nfcBean) {
        Log.info(true, logTag, "set nfc Strategy");
        // 1. 构建请求payload参数
        String destThirdId = "";
        Map<String, Object> payLoadMap = new HashMap<>(1);
        if (nfcBean != null) {
            payLoadMap.put("nfcTagId", nfcBean.getNfcTagId());
            payLoadMap.put("thirdPartyDevId", nfcBean.getThirdPartyDevId());
            payLoadMap.put("productId", nfcBean.getProductId());
            payLoadMap.put("deviceTokenKey", nfcBean.getDeviceTokenKey());
            // The bean's third-party id becomes the header's thirdPartyId, not the region code
            // that the device calls use.
            destThirdId = nfcBean.getThirdPartyId();
        }

        // 2. 构建请求参数
        IotCloudOpenApiReqEntity reqParam = NfcCloudApi
            .buildThirdPartyRequest("nfc.bind", destThirdId, payLoadMap);
        // 3. 发送请求
        SyncResult<String> result =
                RestfulUtil.syncRequest(Method.POST, getNfcApiUrl(), reqParam, 5000);
        // 4. 解析结果
        processNfcStatusResult(reqParam, result);
        // On success the result data holds the re-serialized status payload; on a non-zero payload
        // code it holds that code as text.
        return result;
    }

    /**
     * deviceVerify
     *
     * @param reqStr reqStr
     * @return result
     */
    public static SyncResult<String> verifyDeviceCode(String reqStr) {
        // 1. 构建请求参数
        IotCloudOpenApiReqEntity reqParam =
                NfcCloudApi.buildDeviceRequest("DeviceVerifyCode", reqStr, "");

        // 2. 发送请求
        SyncResult<String> result =
                RestfulUtil.syncRequest(Method.POST, getCloudApiUrl(), reqParam, 20000);

        // 3. 解析结果
        processCloudResult(reqParam, result);
        // reqStr is sent under the homeId payload key, because buildDeviceRequest's second
        // argument fills homeId; the returned result has already been rewritten by
        // processCloudResult.
        return result;
    }

    /**
     * deviceActive
     *
     * @param homeId     homeId  家庭ID
     * @param deviceCode deviceCode  设备码
     * @return result
     */
    public static SyncResult<String> queryDeviceActiveStatus(String homeId, String deviceCode) {
        // 1. 构建请求参数
        IotCloudOpenApiReqEntity reqParam =
                NfcCloudApi.buildDeviceRequest("DeviceActiveStatus", homeId, deviceCode);

        // 2. 发送请求
        SyncResult<String> result =
                RestfulUtil.syncRequest(Method.POST, getCloudApiUrl(), reqParam, 20000);

        // 3. 解析结果
        processCloudResult(reqParam, result);
        // homeId and deviceCode become the payload keys homeId and devId, and each is omitted when
        // empty.
        return result;
    }

    /**
     * Empty arguments are left out of the payload, and deviceId is sent under the sn key. The
     * caller gets processNfcStrategyResult's return value, which on failure is a new SyncResult
     * rather than the one the request produced.
     */
    public static SyncResult<String> queryNfcStrategy(String nfcTagId, String deviceId,
        String productId, String thirdPartyId) {
        // 1. 构建请求payload参数
        Map<String, Object> payLoadMap = new HashMap<>(1);
        if (!TextUtils.isEmpty(nfcTagId)) {
            payLoadMap.put("nfcTagId", nfcTagId);
        }

        if (!TextUtils.isEmpty(deviceId)) {
            payLoadMap.put("sn", deviceId);
        }

        if (!TextUtils.isEmpty(productId)) {
            payLoadMap.put("productId", productId);
        }

        // 2. 构建请求参数
        IotCloudOpenApiReqEntity reqParam = NfcCloudApi
            .buildThirdPartyRequest("nfc.queryPolicyV2", thirdPartyId, payLoadMap);

        Log.info(true, logTag, "get nfc strategy");

        // 3. 发送请求
        SyncResult<String> result =
                RestfulUtil.syncRequest(Method.POST, getNfcApiUrl(), reqParam, 500);

        // 4. 解析结果
        return processNfcStrategyResult(reqParam, result);
    }

    /**
     * GetHomes
     *
     * @return result
     */
    public static SyncResult<String> queryHomes() {
        // 1. 构建请求参数
        IotCloudOpenApiReqEntity reqParam = NfcCloudApi.buildDeviceRequest("GetHomes", "", "");

        // 2. 发送请求
        SyncResult<String> result =
                RestfulUtil.syncRequest(Method.POST, getCloudApiUrl(), reqParam, 20000);

        // 3. 解析结果
        processCloudResult(reqParam, result);
        // GetHomes sends an empty payload, since both id arguments are empty.
        return result;
    }

    /**
     * 构建云端接口请求参数
     *
     * @return IotCloudOpenApiReqEntity
     */
    public static IotCloudOpenApiReqEntity buildDeviceRequest(String ns, String homeId,
            String didStr) {
        IotCloudOpenApiReqEntity.Header header = new IotCloudOpenApiReqEntity.Header();
        header.setNamespace(ns);
        // Device requests carry the region code as thirdPartyId and the client id as grantee,
        // using "defaultId" when the client id is empty.
        header.setThirdPartyId(AppContextHolder4.getRegionCode());
        String clientId = AppContextHolder4.getClientId();
        if (TextUtils.isEmpty(clientId)) {
            clientId = "defaultId";
        }
        header.setGranteeId(clientId);
        header.setTimestamp(System.currentTimeMillis());
        // A random UUID per request gives each call its own message id.
        header.setMessageId(UUID.randomUUID().toString());

        IotCloudOpenApiReqEntity bean = new IotCloudOpenApiReqEntity();
        bean.setHeader(header);

        Map<String, Object> payLoadMap = new HashMap<>();
        if (!TextUtils.isEmpty(homeId)) {
            payLoadMap.put("homeId", homeId);
        }

        if (!TextUtils.isEmpty(didStr)) {
            payLoadMap.put("devId", didStr);
        }
        bean.setPayload(payLoadMap);
        return bean;
    }

    /**
     * 构建指定thirdPartyId的请求参数
     *
     * @return IotCloudOpenApiReqEntity
     */
    public static IotCloudOpenApiReqEntity buildThirdPartyRequest(String ns, String regionCode,
            Map<String, Object> payload) {
        IotCloudOpenApiReqEntity.Header header = new IotCloudOpenApiReqEntity.Header();
        header.setNamespace(ns);
        // Unlike buildDeviceRequest, no grantee is set and the caller supplies thirdPartyId; the
        // payload map is attached as given, even when empty.
        header.setThirdPartyId(regionCode);
        header.setTimestamp(System.currentTimeMillis());
        header.setMessageId(UUID.randomUUID().toString());

        IotCloudOpenApiReqEntity bean = new IotCloudOpenApiReqEntity();
        bean.setHeader(header);
        bean.setPayload(payload);
        return bean;
    }

    /**
     * 构建携带payload的请求参数
     *
     * @return IotCloudOpenApiReqEntity
     */
    public static IotCloudOpenApiReqEntity buildPayloadRequest(String ns, Map<String, Object> payload) {
        IotCloudOpenApiReqEntity.Header header = new IotCloudOpenApiReqEntity.Header();
        header.setNamespace(ns);
        // The header matches buildThirdPartyRequest's, except that thirdPartyId comes from the
        // region code.
        header.setThirdPartyId(AppContextHolder4.getRegionCode());
        header.setTimestamp(System.currentTimeMillis());
        header.setMessageId(UUID.randomUUID().toString());

        IotCloudOpenApiReqEntity bean = new IotCloudOpenApiReqEntity();
        bean.setHeader(header);
        bean.setPayload(payload);
        return bean;
    }

    /**
     * processNfcStatusResult
     *
     * @param request request
     * @param result  result
     */
    public static void processNfcStatusResult(IotCloudOpenApiReqEntity request,
        SyncResult<String> result) {
        Log.info(true, logTag, "processNfcStatusResult");
        // A transport failure is returned untouched, keeping the code and message the request set.
        if (!result.isSuccess()) {
            return;
        }

        IotCloudOpenApiNfcStatusRspEntity rspObj =
                JsonUtil.parseObject(result.getData(), IotCloudOpenApiNfcStatusRspEntity.class);
        // If parsing yields null, the result keeps its successful code and raw reply body.
        if (rspObj != null) {
            if (rspObj.getHeader() == null) {
                result.setCode(-1);
                result.setMsg("rspHeader invalid");
                return;
            }

            // The reply namespace must equal the request's; a reply for a different namespace
            // turns the result into -1.
            if (request.getHeader() != null && !TextUtils
                .equals(request.getHeader().getNamespace(), rspObj.getHeader().getNamespace())) {
                result.setCode(-1);
                result.setMsg("namespace invalid");
                return;
            }

            IotCloudOpenApiNfcStatusRspEntity.Payload payload = rspObj.getPayload();
            if (payload == null) {
                result.setCode(-1);
                result.setMsg("get payload is null");
                Log.warn(true, logTag, "handlePayload is null.");
                return;
            }

            if (payload.getCode() != 0) {
                result.setCode(-1);
                result.setMsg(payload.getDescription());
                // Example: payload code 7 gives result code -1, the payload description as
                // message, and data "7".
                result.setData(String.valueOf(payload.getCode()));
                Log.warn(true, logTag, "handlePayload:", payload.getCode());
                return;
            }

            result.setCode(0);
            // Success replaces the raw reply with the payload alone, serialized back to JSON.
            result.setData(JsonUtil.toJsonString(payload));
        }
    }

    /**
     * processCloudResult
     *
     * @param request request
     * @param result  result
     */
    public static void processCloudResult(IotCloudOpenApiReqEntity request,
        SyncResult<String> result) {
        if (!result.isSuccess()) {
            return;
        }

        IotCloudOpenApiRspEntity rspObj =
                JsonUtil.parseObject(result.getData(), IotCloudOpenApiRspEntity.class);
        // If parsing yields null, the successful transport result and its raw data are left as
        // they are.
        if (rspObj != null) {
            if (rspObj.getHeader() == null) {
                result.setCode(-1);
                result.setMsg("rspHeader invalid");
                return;
            }

            // Without a request header the namespace check is skipped and an empty namespace is
            // passed on, so the DeviceQuery devices fallback cannot apply.
            if (request.getHeader() == null) {
                handleDevicePayload("", rspObj.getPayload(), result);
                return;
            }

            String ns = request.getHeader().getNamespace();
            // A mismatched namespace sets -1 before the payload is read, so no data is extracted.
            if (!TextUtils.equals(ns, rspObj.getHeader().getNamespace())) {
                result.setCode(-1);
                result.setMsg("namespace invalid");
                return;
            }
            handleDevicePayload(ns, rspObj.getPayload(), result);
        }
    }

    /**
     * 解析云管的返回内容
     *
     * @param ns      接口标识
     * @param payload 返回结果
     * @param result  result
     */
    public static void handleDevicePayload(String ns, IotCloudOpenApiRspEntity.Payload payload,
            SyncResult<String> result) {
        if (payload == null) {
            result.setCode(-1);
            result.setMsg("rsp error");
            return;
        }

        // Unlike processNfcStatusResult, a non-zero code leaves data holding the raw reply body.
        if (payload.getCode() != 0) {
            result.setCode(-1);
            result.setMsg(payload.getDescription());
            Log.warn(true, logTag, "handlePayload:", payload.getCode());
            return;
        }

        result.setCode(0);
        // Data is picked in order: response, then devices for DeviceQuery only, then description.
        // Example: a DeviceQuery reply with no response but with devices yields devices; a
        // GetHomes reply with no response yields the description.
        String responseData = null;
        if (payload.getResponse() != null) {
            responseData = payload.getResponse();
        } else if (TextUtils.equals("DeviceQuery", ns) && payload.getDevices() != null) {
            responseData = payload.getDevices();
        } else {
            responseData = payload.getDescription();
        }
        result.setData(responseData);
    }

    /**
     * 获取云端开放接口地址
     */
    public static String getCloudApiUrl() {
        // Domain plus a region-dependent path from CommonUtils.getOpenCloudApi, rebuilt on every
        // call, so a changed domain or region applies to the next request.
        StringBuilder url = new StringBuilder(AppContextHolder4.getDomain());
        url.append(CommonUtils.getOpenCloudApi(AppContextHolder4.getRegionCode()));
        return url.toString();
    }

    /**
     * 获取NFC策略的接口地址
     */
    public static String getNfcApiUrl() {
        // NFC requests use the same domain with a fixed path.
        StringBuilder url = new StringBuilder(AppContextHolder4.getDomain());
        url.append("/open-cloud/v1/api");
        return url.toString();
    }

    /**
     * processQueryInfoResult
     *
     * @param request 请求，
     * @param result  响应，
     */
    public static SyncResult<String> processNfcStrategyResult(IotCloudOpenApiReqEntity request,
        SyncResult<String> result) {
        String resultFailed = "nfc strategy result is failed";
        Log.info(true, logTag, "processQueryInfoResult");
        // Each failure returns a new SyncResult built from -1 and a fixed text. The header,
        // namespace, payload and code checks also mark the original result, which the caller does
        // not receive.
        if (!result.isSuccess()) {
            return new SyncResult<>(-1, resultFailed);
        }

        IotCloudOpenApiGetNfcStrategyRspEntity rspObj = JsonUtil
            .parseObject(result.getData(), IotCloudOpenApiGetNfcStrategyRspEntity.class);
        // If parsing yields null, the original result is returned with its code and raw data
        // unchanged.
        if (rspObj != null) {
            if (rspObj.getHeader() == null) {
                result.setCode(-1);
                result.setMsg("rspHeader invalid");
                return new SyncResult<>(-1, resultFailed);
            }

            if (request.getHeader() != null && !TextUtils
                .equals(request.getHeader().getNamespace(), rspObj.getHeader().getNamespace())) {
                result.setCode(-1);
                result.setMsg("namespace invalid");
                return new SyncResult<>(-1, "the nameSpace is invalid");
            }

            IotCloudOpenApiGetNfcStrategyRspEntity.Payload payload = rspObj.getPayload();
            if (payload == null) {
                result.setCode(-1);
                result.setMsg("get payload is null");
                Log.warn(true, logTag, "handlePayload is null.");
                return new SyncResult<>(-1, "queryPayload is null");
            }

            if (payload.getCode() != 0) {
                result.setCode(-1);
                result.setMsg(payload.getDescription());
                result.setData(String.valueOf(payload.getCode()));
                return new SyncResult<>(-1, "queryBindPayload is failed");
            }

            result.setCode(0);
            // On success the original result is returned with its data replaced by the serialized
            // payload.
            result.setData(JsonUtil.toJsonString(payload));
        }
        return result;
    }

    /**
     * Sends the nfc.bind namespace like bindNfcTag, but with the region code as thirdPartyId and
     * only the tag and device ids in the payload.
     */
    public static SyncResult<String> setNfcStatus(String nfcTagId, String deviceId) {
        Log.info(true, logTag, "set nfc status");
        // 1. 构建请求payload参数
        Map<String, Object> payLoadMap = new HashMap<>(1);
        // Both ids must be non-null to be sent, though empty strings pass this check; otherwise an
        // empty payload is posted.
        if (nfcTagId != null && deviceId != null) {
            payLoadMap.put("nfcTagId", nfcTagId);
            payLoadMap.put("thirdPartyDevId", deviceId);
        }

        // 2. 构建请求参数
        IotCloudOpenApiReqEntity reqParam = NfcCloudApi
                .buildPayloadRequest("nfc.bind", payLoadMap);

        // 3. 发送请求
        SyncResult<String> result =
                RestfulUtil.syncRequest(Method.POST, getNfcApiUrl(), reqParam, 5000);

        // 4. 解析结果
        processNfcStatusResult(reqParam, result);
        return result;
    }


}
