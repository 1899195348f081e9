/*
 * Fetches router data for a home-skill network card over a device-control channel and reports the
 * results through callbacks. Each request goes through restfulGetFromKit or restfulPostFromKit,
 * which check the builder URI and device id. doRequestFromKit then runs on a thread pool, derives
 * a gateway service id from the URI and calls DeviceControl.modifyDeviceProperty. The builder
 * turns the response body into an entity model. getRouteStatus chains two requests: router info
 * first, then wifi status chosen by device type, which fills in network quality and the accelerate
 * flag. onKeyBoost posts the builder's request and maps the model's error code to success or
 * failure.
 */
package com.huawei.smarthome.homeskill.network.card.router.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DeviceControl;
import cafebabe.Logger3;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.ailife.service.kit.model.CommandParam;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.utils.FuzzyData;
import com.huawei.hilink.framework.kit.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.homeskill.network.card.router.ChannelOptimizeDeviceType;
import com.huawei.smarthome.homeskill.network.card.router.entity.DeviceInfoBuilder;
import com.huawei.smarthome.homeskill.network.card.router.entity.DeviceInfoEntityModel;
import com.huawei.smarthome.homeskill.network.card.router.entity.RouterInfoBuilder;
import com.huawei.smarthome.homeskill.network.card.router.entity.RouterInfoModel;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusAllBuilder;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusBuilder;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusIoEntityModel;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusMedusaBuilder;
import com.huawei.smarthome.homeskill.network.card.router.utils.ChannelOptimizeUtils;
import com.huawei.smarthome.homeskill.network.card.router.utils.DualChannelOptimize;
import com.huawei.smarthome.homeskill.network.card.router.utils.MedusaChannelOptimize;
import com.huawei.smarthome.homeskill.network.card.router.utils.RouterDataUtils;
import com.huawei.smarthome.homeskill.render.data.NetworkSkillData;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * DeviceInfo Repository
 *
 */
public class RouterCardRepository implements RouterCardDataSource {
    /**
     * TAG
     */
    private static final String TAG = RouterCardRepository.class.getSimpleName();

    /**
     * restful exec timeout
     */
    private static final int RESTFUL_TIME_OUT = -2;

    /**
     * restful unknown
     */
    private static final int RESTFUL_UNKNOWN = -1;

    /**
     * Code that a successful kit call passes to the callback; the entity models' errorCode fields
     * are compared against the same value.
     */
    private static final int RESTFUL_SUCCESS = 0;

    /**
     * Key under which a request body starting with REQUEST_STARTS_WITH is sent, wrapped without
     * parsing, by getMqttPostBody.
     */
    private static final String MAP_KEY_DATA = "data";

    private static final String GATEWAY = "gateway";

    private static final String PREFIX_API = "/api";

    /**
     * Length of PREFIX_API, so substring(SUB_INDEX) drops exactly the leading "/api" from a URI.
     */
    private static final int SUB_INDEX = 4;

    /**
     * Every double slash left after prefixing GATEWAY is collapsed to one slash, so "/api//x"
     * still yields "gateway/x".
     */
    private static final String TARGET = "//";

    private static final String REPLACEMENT = "/";

    private static final String REQUEST_STARTS_WITH = "<";

    /**
     * get device info
     *
     * @param callback callback
     */
    @Override
    public void getDeviceInfo(String deviceId, @NonNull LoadDeviceInfoCallback callback) {
        // An empty device id or a null callback returns at once, and the callback is never
        // invoked.
        if (TextUtils.isEmpty(deviceId) || callback == null) {
            return;
        }
        // The DeviceInfoBuilder supplies both the request URI and the parsing that decides the
        // model type checked below.
        restfulGetFromKit(deviceId, new DeviceInfoBuilder(), (errorCode, msg, response) -> {
            // A failed call, including the empty model from handleErrorResponse, or any
            // non-DeviceInfoEntityModel response is reported as data not available.
            if (errorCode == RESTFUL_SUCCESS && response instanceof DeviceInfoEntityModel) {
                callback.onDatesLoaded((DeviceInfoEntityModel) response);
            } else {
                Logger3.info(true, TAG, "get router response is null");
                callback.onDataNotAvailable();
            }
        });
    }

    /**
     * get route status
     *
     * @param deviceId deviceId
     * @param type device type
     * @param callback callback
     */
    @Override
    public void getRouteStatus(String deviceId, ChannelOptimizeDeviceType type,
        @NonNull LoadRouterInfoCallback callback) {
        // Here too an empty id returns silently, with neither onDatesLoaded nor onDataNotAvailable
        // called.
        if (callback == null || TextUtils.isEmpty(deviceId)) {
            return;
        }

        restfulGetFromKit(deviceId, new RouterInfoBuilder(), (errorCode, msg, response) -> {
            // Success is judged by the model's own errorCode field, not by the errorCode argument
            // the kit passes to the lambda.
            if (response != null && response.errorCode == RESTFUL_SUCCESS) {
                handleRouterInfo(callback, type, response, deviceId);
            } else {
                Logger3.info(true, TAG, "get router response is null");
                callback.onDataNotAvailable();
            }
        });
    }

    /**
     * get wifi status
     *
     * @param type  type
     * @param callback  callback
     * @param deviceId deviceId
     */
    public void getWifiStatus(String deviceId, ChannelOptimizeDeviceType type, BaseCallback<BaseEntityModel> callback) {
        // MEDUSA devices use their own builder and URI. Dual-channel devices and every other type,
        // null included, query all bands but parse the result with different builders. The parsed
        // model type then decides which branch dealWifiStatusResponse takes.
        if (type == ChannelOptimizeDeviceType.MEDUSA) {
            restfulGetFromKit(deviceId, new WifiStatusMedusaBuilder(), callback);
        } else if (type == ChannelOptimizeDeviceType.DUAL_CHANNEL_OPTIMIZE_DEVICE) {
            WifiStatusAllBuilder builder = new WifiStatusAllBuilder();
            builder.setUri("/api/ntwk/wifistatus?band=all");
            restfulGetFromKit(deviceId, builder, callback);
        } else {
            WifiStatusBuilder builder = new WifiStatusBuilder();
            builder.setUri("/api/ntwk/wifistatus?band=all");
            restfulGetFromKit(deviceId, builder, callback);
        }
    }

    /**
     * on key boost
     *
     * @param deviceId deviceId
     * @param builder command param
     * @param callback callback
     *
     */
    @Override
    public void onKeyBoost(String deviceId, BaseBuilder builder, @NonNull ChannelOptimizeCallback callback) {
        // A missing id, builder or callback ends the call silently without any callback.
        if (TextUtils.isEmpty(deviceId) || builder == null || callback == null) {
            return;
        }
        setWifiChannelStatus(deviceId, builder, callback);
    }

    /**
     * Does the work on a pool thread, so callbacks run off the caller's thread. The map is null
     * for GET requests and holds the body fields for POST requests.
     */
    private void doRequestFromKit(String deviceId, @Nullable Map<String, ?> map, BaseBuilder builder,
        BaseCallback<BaseEntityModel> callback) {
        ThreadPoolUtil.execute(() -> {
            // The device id is checked again inside the task, so a failure here still reaches the
            // callback with RESTFUL_UNKNOWN.
            if (TextUtils.isEmpty(deviceId)) {
                Logger3.info(true, TAG, "deviceId is null");
                handleErrorResponse(builder, callback);
                return;
            }
            // Example: the URI "/api/ntwk/wifistatus?band=all" becomes the service id
            // "gateway/ntwk/wifistatus?band=all".
            String serviceId = getServiceId(builder);
            CommandParam.Builder commandParam = new CommandParam.Builder();
            commandParam.type(0).serviceId(serviceId).mode(0);
            addCharismatic(commandParam, map);
            DeviceControl.modifyDeviceProperty(deviceId, serviceId, map, (errorCode, msg, response) -> {
                Logger3.warn(true, TAG, "doRequestFromKit errorCode : ", errorCode, " msg ", msg);
                // A non-zero kit code or a null response both go through handleErrorResponse, so
                // the callback sees RESTFUL_UNKNOWN whatever code the kit reported.
                if (errorCode != RESTFUL_SUCCESS || response == null) {
                    Logger3.info(true, TAG, "onFailure: send command code serviceId is ",
                        FuzzyData.fuzzy(serviceId));
                    handleErrorResponse(builder, callback);
                    return;
                }
                String resultStr = response.getBody();
                if (callback != null) {
                    // The body is first reshaped by the builder's parseResponseData. That reshaped
                    // string is both passed as the message and used to build the entity model.
                    resultStr = setHomeParams(resultStr, builder);
                    callback.onResult(RESTFUL_SUCCESS, resultStr, builder.makeResponseEntity(resultStr));
                } else {
                    Logger3.warn(true, TAG, "onSuccess but callback is null. serviceId is ");
                }
            });
        });
    }

    /**
     * An empty body or a null builder returns the input string unchanged.
     */
    private String setHomeParams(String resultStr, BaseBuilder baseBuilder) {
        if (TextUtils.isEmpty(resultStr) || baseBuilder == null) {
            Logger3.info(true, TAG, "baseBuilder is null or resultStr is empty");
            return resultStr;
        }
        return baseBuilder.parseResponseData(resultStr);
    }

    /**
     * A GET sends no property map. A null builder, an empty URI or an empty id is reported through
     * handleErrorResponse on the caller's thread.
     */
    private void restfulGetFromKit(String deviceId, BaseBuilder builder, BaseCallback<BaseEntityModel> callback) {
        if (builder == null || TextUtils.isEmpty(builder.getUri()) || TextUtils.isEmpty(deviceId)) {
            Logger3.info(true, TAG, " restfulGet() url or deviceId is null!");
            handleErrorResponse(builder, callback);
            return;
        }

        doRequestFromKit(deviceId, null, builder, callback);
    }

    /**
     * A POST turns the builder's request stream into a property map. If getMqttPostBody returns
     * null because the JSON could not be parsed, the request is still sent, with a null map.
     */
    private void restfulPostFromKit(String deviceId, BaseBuilder builder, BaseCallback<BaseEntityModel> callback) {
        if (builder == null || TextUtils.isEmpty(builder.getUri()) || TextUtils.isEmpty(deviceId)) {
            Logger3.info(true, TAG, " restfulPostFromKit builder or deviceId is null!");
            handleErrorResponse(builder, callback);
            return;
        }
        String request = builder.makeRequestStream();
        if (TextUtils.isEmpty(request)) {
            Logger3.info(true, TAG, " restfulPostFromKit request is empty!");
            handleErrorResponse(builder, callback);
            return;
        }

        doRequestFromKit(deviceId, getMqttPostBody(request), builder, callback);
    }

    /**
     * The "/api" check runs on the NFKC-normalized URI, but the substring is taken from the raw
     * URI. Example: "/ntwk/x" has no prefix and becomes "gateway/ntwk/x".
     */
    private String getServiceId(BaseBuilder mBaseBuilder) {
        String url = mBaseBuilder.getUri();
        String normalizedUrl = Normalizer.normalize(url, Normalizer.Form.NFKC);
        if (normalizedUrl.startsWith(PREFIX_API)) {
            normalizedUrl = url.substring(SUB_INDEX);
        }
        String serviceId = GATEWAY + normalizedUrl;
        return serviceId.replace(TARGET, REPLACEMENT);
    }

    /**
     * Copies every non-null map entry onto the command builder as a characteristic, casting each
     * key to String. A null map adds nothing.
     */
    private void addCharismatic(CommandParam.Builder builder, Map<String, ?> map) {
        if (builder == null || map == null) {
            return;
        }
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry == null) {
                continue;
            }
            builder.addCharastic((String) entry.getKey(), entry.getValue());
        }
    }

    /**
     * Always reports RESTFUL_UNKNOWN. The model is null when there is no builder, otherwise the
     * builder's model for an empty body, or a plain BaseEntityModel if the builder returns null.
     */
    private void handleErrorResponse(BaseBuilder baseBuilder, BaseCallback<BaseEntityModel> callback) {
        if (callback == null) {
            return;
        }
        if (baseBuilder == null) {
            callback.onResult(RESTFUL_UNKNOWN, "handleErrorResponse", null);
            return;
        }
        BaseEntityModel model = baseBuilder.makeResponseEntity("");
        if (model == null) {
            model = new BaseEntityModel();
        }
        callback.onResult(RESTFUL_UNKNOWN, "handleErrorResponse", model);
    }

    /**
     * convert mqtt postBody
     *
     * @param postBody input post body
     * @return return data map
     */
    private Map<String, ?> getMqttPostBody(String postBody) {
        // A body starting with "<" is sent as {"data": body} without parsing. Any other body is
        // parsed as JSON into a map, and a parse failure yields null. The caller has already
        // rejected an empty body.
        if (postBody.startsWith(REQUEST_STARTS_WITH)) {
            Map<String, Object> dataMap = new HashMap<>(1);
            dataMap.put(MAP_KEY_DATA, postBody);
            return dataMap;
        }
        Map<String, Object> postBodyMap = null;
        if (!TextUtils.isEmpty(postBody)) {
            try {
                Object postBodyObject = JSON.parse(postBody);
                postBodyMap = ObjectConvertUtil.convertToMapObject(postBodyObject);
            } catch (JSONException | NumberFormatException error) {
                Logger3.debug(true, TAG, "json error ");
            }
        }
        if (postBodyMap == null) {
            Logger3.info(true, TAG, "post body map = null");
        }
        return postBodyMap;
    }

    /**
     * Defaults are set first: quality UNKNOWN and no acceleration. LAN up and down rates are
     * copied when present. The wifi-status step may then refine quality and the accelerate flag
     * before the result is delivered.
     */
    private void handleRouterInfo(@NonNull LoadRouterInfoCallback callback, ChannelOptimizeDeviceType type,
        BaseEntityModel restfulResponse, String deviceId) {
        RouterInfoModel routerInfoModel = getRouterInfoModelByNewValue(restfulResponse);
        if (routerInfoModel != null) {
            NetworkSkillData networkSkillRouterInfo = new NetworkSkillData();
            networkSkillRouterInfo.setNetQuality(NetworkSkillData.NetQuality.UNKNOWN);
            if (routerInfoModel.getLan() != null) {
                networkSkillRouterInfo.setUploadRate(routerInfoModel.getLan().getUpRate());
                networkSkillRouterInfo.setDownloadRate(routerInfoModel.getLan().getDownRate());
            } else {
                Logger3.warn(true, TAG, "handleRouterInfo: get lan failed.");
            }
            networkSkillRouterInfo.setCanAccelerate(false);
            // Delivery of the result moves to the wifi-status request, so onDatesLoaded is called
            // from that request's callback.
            getDualChannelNetStatus(callback, networkSkillRouterInfo, type, deviceId);
        } else {
            callback.onDataNotAvailable();
        }
    }

    /**
     * With an empty device id, the router data is delivered at once with its defaults.
     */
    private void getDualChannelNetStatus(LoadRouterInfoCallback callback, NetworkSkillData networkSkillData,
        ChannelOptimizeDeviceType type, String deviceId) {
        if (callback == null || networkSkillData == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            callback.onDatesLoaded(networkSkillData);
            return;
        }
        getWifiStatus(deviceId, type, (code, msg, response) -> {
            // A failed wifi-status request still delivers the router data with default quality,
            // rather than calling onDataNotAvailable.
            if (response == null || response.errorCode != 0) {
                Logger3.info(TAG, "get wifi status response is null or response.errorCode is error");
                callback.onDatesLoaded(networkSkillData);
                return;
            }
            dealWifiStatusResponse(callback, networkSkillData, type, response);
        });
    }

    private void dealWifiStatusResponse(LoadRouterInfoCallback callback, NetworkSkillData networkSkillData,
        ChannelOptimizeDeviceType type, BaseEntityModel response) {
        if (callback == null || networkSkillData == null) {
            return;
        }
        // The model's errorCode is checked again here, so a non-zero code delivers the data
        // unchanged.
        if (response == null || response.errorCode != 0) {
            Logger3.info(TAG, "response is null or response.errorCode is error");
            callback.onDatesLoaded(networkSkillData);
            return;
        }

        // The response is handed to the type's channel-optimize singleton before its quality
        // status and best-channel flag are read. Acceleration is offered when the current channel
        // is not the best one.
        if (type == ChannelOptimizeDeviceType.MEDUSA) {
            MedusaChannelOptimize.getInstance().getOptimizedChannelBuilder(response);
            NetworkSkillData.NetQuality networkQuality =
                RouterDataUtils.getNetworkQualityByNetStatus(MedusaChannelOptimize.getInstance().getQualityStatus());
            networkSkillData.setCanAccelerate(!MedusaChannelOptimize.getInstance().isBestChannel());
            networkSkillData.setNetQuality(networkQuality);
        } else if (type == ChannelOptimizeDeviceType.DUAL_CHANNEL_OPTIMIZE_DEVICE) {
            DualChannelOptimize.getInstance().getOptimizedChannelBuilder(response);
            NetworkSkillData.NetQuality networkQuality =
                RouterDataUtils.getNetworkQualityByNetStatus(DualChannelOptimize.getInstance().getQualityStatus());
            networkSkillData.setCanAccelerate(!DualChannelOptimize.getInstance().isBestChannel());
            networkSkillData.setNetQuality(networkQuality);
        } else if (response instanceof WifiStatusIoEntityModel && response.errorCode == RESTFUL_SUCCESS) {
            WifiStatusIoEntityModel wifiStatus = (WifiStatusIoEntityModel) response;
            int status = getSingleChannelOptimizeStatus(wifiStatus);
            networkSkillData.setNetQuality(RouterDataUtils.getNetworkQualityByNetStatus(status));
            networkSkillData.setCanAccelerate(status != 0);
        }
        // Every path that gets this far delivers the data exactly once, whether or not any branch
        // matched.
        callback.onDatesLoaded(networkSkillData);
    }

    /**
     * Uses only the first non-null entry whose band is exactly "2.4GHz". Integer.MIN_VALUE means
     * no usable entry was found.
     */
    private int getSingleChannelOptimizeStatus(WifiStatusIoEntityModel wifiStatus) {
        if (wifiStatus != null && wifiStatus.getWifiList() != null && !wifiStatus.getWifiList().isEmpty()) {
            for (WifiStatusIoEntityModel.WifiStatusInfo wifiInfo : wifiStatus.getWifiList()) {
                if (wifiInfo == null) {
                    continue;
                }
                if (TextUtils.equals(wifiInfo.getFrequencyBand(), "2.4GHz")) {
                    return ChannelOptimizeUtils.getStateByChannelValue(wifiInfo.getValue(), wifiInfo.getChannel());
                }
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Takes the highest status among entries that have a non-null value. Example: statuses 1 and 3
     * give 3. If every entry is skipped, Integer.MIN_VALUE is passed to the quality mapping.
     */
    private NetworkSkillData.NetQuality handleWifiStatus(List<RouterInfoModel.WifiStatus> wifiStatusList) {
        if (wifiStatusList == null || wifiStatusList.size() == 0) {
            Logger3.info(true, TAG, "Not wifi status list.");
            return NetworkSkillData.NetQuality.UNKNOWN;
        }

        int maxStatus = Integer.MIN_VALUE;
        for (RouterInfoModel.WifiStatus wifiStatus : wifiStatusList) {
            if (wifiStatus == null) {
                continue;
            }
            if (wifiStatus.getValue() == null) {
                Logger3.info(true, TAG, "RouterInfoModel.WifiStatus value is null");
                continue;
            }
            maxStatus = Math.max(maxStatus, wifiStatus.getStatus());
        }
        return RouterDataUtils.getNetworkQualityByNetStatus(maxStatus);
    }

    /**
     * Returns the quality of the first 2.4GHz entry. A null value on any entry reached before it
     * returns UNKNOWN at once.
     */
    private NetworkSkillData.NetQuality handleCompatWifiStatus(List<RouterInfoModel.WifiStatus> wifiStatusList) {
        if (wifiStatusList == null || wifiStatusList.size() == 0) {
            Logger3.info(true, TAG, "Not wifi status list.");
            return NetworkSkillData.NetQuality.UNKNOWN;
        }
        for (RouterInfoModel.WifiStatus wifiStatus : wifiStatusList) {
            if (wifiStatus == null) {
                continue;
            }
            if (wifiStatus.getValue() == null) {
                Logger3.info(true, TAG, "RouterInfoModel.WifiStatus value is null");
                return NetworkSkillData.NetQuality.UNKNOWN;
            }
            if ("2.4GHz".equals(wifiStatus.getFrequencyBand())) {
                return RouterDataUtils.getNetworkQualityByNetStatus(wifiStatus.getStatus());
            }
        }
        return NetworkSkillData.NetQuality.UNKNOWN;
    }

    /**
     * Changes the model in place: each value is replaced by its channel difference value, and the
     * status is then computed from that new value and the channel. Null comes back only when the
     * object is not a RouterInfoModel.
     */
    private RouterInfoModel getRouterInfoModelByNewValue(BaseEntityModel object) {
        if (!(object instanceof RouterInfoModel)) {
            return null;
        }
        RouterInfoModel routerInfoModel = (RouterInfoModel) object;
        if (routerInfoModel == null || routerInfoModel.getWifiStatus() == null
            || routerInfoModel.getWifiStatus().isEmpty()) {
            return routerInfoModel;
        }
        for (RouterInfoModel.WifiStatus wifiStatus : routerInfoModel.getWifiStatus()) {
            if (wifiStatus == null) {
                continue;
            }
            wifiStatus.setValue(ChannelOptimizeUtils.getChannelDiffValue(wifiStatus.getValue()));
            int status = ChannelOptimizeUtils.getStateByChannelValue(wifiStatus.getValue(), wifiStatus.getChannel());
            wifiStatus.setStatus(status);
        }
        return routerInfoModel;
    }

    /**
     * Model error codes 0, RESTFUL_UNKNOWN and RESTFUL_TIME_OUT all lead to onSuccess, and any
     * other code goes to onFailure with that code. A null model calls neither method.
     */
    public void setWifiChannelStatus(String deviceId, BaseBuilder builder, ChannelOptimizeCallback callback) {
        restfulPostFromKit(deviceId, builder, (code, msg, response) -> {
            if (response == null) {
                Logger3.error(TAG, "synchronize failed, syncResponse is null");
                return;
            }
            if (response.getErrorCode() != 0 && response.getErrorCode() != RESTFUL_UNKNOWN
                && response.getErrorCode() != RESTFUL_TIME_OUT) {
                Logger3.error(TAG, "synchronize failed, errCode = ", response.getErrorCode());
                callback.onFailure(response.getErrorCode(), "synchronize failed.");
            } else {
                callback.onSuccess();
                Logger3.info(TAG, "network synchronize success !");
            }
        });
    }
}
