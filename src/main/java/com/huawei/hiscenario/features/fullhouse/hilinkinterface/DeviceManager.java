/*
 * Sends HiLink device requests for the full-house feature through the bound core service, and
 * keeps home and hub state in static fields that every caller shares. Each public hilinkPost or
 * hilinkGet first runs builderNullCheck, then doHilinkPost or doHilinkGet. Both of those end in
 * modifyDeviceProperty and pass the result to the caller's EntityModelCallback through
 * buildResponse. Failures found before the service is called never reach it; replyError answers
 * them with errorCode -1. The two-argument overloads target the id stored by
 * setHiLinkRouterDeviceId, so that setter has to run before them, and the static fields are read
 * and written without locking.
 */
package com.huawei.hiscenario.features.fullhouse.hilinkinterface;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hiscenario.AiLifeServiceHolder;
import com.huawei.hiscenario.EntityModelCallback;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.features.fullhouse.util.JsonParser;

import java.text.Normalizer;
import java.util.Map;
import java.util.Objects;

public class DeviceManager implements DeviceManagerInterface {
    /**
     * Length of the "/api" prefix that buildServiceId strips from a path.
     */
    public static final int SUBSTRING_FOUR = 4;
    /**
     * Guards only the lazy creation of the instance in getInstance.
     */
    public static final Object LOCK = new Object();
    /**
     * Target of the two-argument overloads; while it is still empty, hilinkGet replies with an
     * error instead of sending.
     */
    public static String sHiLinkRouterDeviceId = "";
    public static String hubData;
    /**
     * volatile so that the double-checked read in getInstance sees a fully built instance.
     */
    public static volatile DeviceManager sManager = null;
    public static String hubType;
    public static String lastHomeId;
    public static String currentHomeId;
    public static boolean isFullHouseUser;
    public static boolean needUpdateAllHouseInfo;
    /**
     * errorCode set in every locally built failure reply, so callers can tell these failures apart
     * from codes returned by the service.
     */
    public static final int DEFAULT_VALUE = -1;

    /**
     * doHilinkPost
     *
     * @param builder builder
     * @param callback callback
     * @param deviceId deviceId
     */
    private void doHilinkPost(final EntityModelCallback callback, BaseBuilder builder,
        String deviceId) {
        final String uri;
        uri = builder.getUri();
        String requestStream = builder.makeRequestStream();
        String logMsg = null;
        // These early returns reply with an error code, so a caller waiting on onModelReady still
        // gets a reply.
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(requestStream)) {
            logMsg = " hilinkPost() url or request is null !";
            FastLogger.warn(logMsg);
            replyError(callback);
            return;
        }
        // The body goes through JsonParser.parseJsonToMap, where a body starting with "<" becomes
        // {"data": body}; a JSON array yields null and unparsable text yields an empty map, and
        // both of those end in replyError below.
        Map param = JsonParser.parseJsonToMap(requestStream);
        if (param == null || param.isEmpty()) {
            logMsg = " Request param invalid !";
            FastLogger.warn(logMsg);
            replyError(callback);
            return;
        }
        // When the core service cannot be bound, the request is dropped and the callback gets an
        // error code.
        if (Objects.isNull(AiLifeServiceHolder.getOrBindCoreService())) {
            replyError(callback);
            return;
        }
        // Unlike doHilinkGet, the uri is passed unchanged as the service id, together with the
        // parsed map as parameters.
        AiLifeServiceHolder.getOrBindCoreService().modifyDeviceProperty(deviceId, uri, param, new BaseCallback<ControlResponse>() {
            @Override
            public void onResult(int errorCode, String s, ControlResponse object) {
                ControlResponse response = (ControlResponse) object;
                BaseEntityModel baseResponse = buildResponse(errorCode, s, response);
                callback.onModelReady(baseResponse);
            }
        });
    }

    /**
     * Maps a request path to a gateway service id. Example: "/api/device/status" starts with
     * "/api", so its first four characters are cut to leave "/device/status", and the result is
     * "gateway/device/status"; a path without the prefix, such as "/light", gives "gateway/light".
     * The final replace collapses doubled slashes.
     */
    private String buildServiceId(String path) {
        // 路径规范化
        String regularPath = Normalizer.normalize(path, Normalizer.Form.NFKC);
        // 去除第一层api
        if (regularPath.startsWith("/api") && !TextUtils.isEmpty(path)) {
            regularPath = path.substring(SUBSTRING_FOUR);
        }

        return "gateway".concat(regularPath).replace("//", "/");
    }

    /**
     * 输入检查
     *
     * @param entityModel entityModel
     * @param callback callback
     * @param operation operation
     * @return boolean
     */
    private boolean builderNullCheck(BaseBuilder entityModel, EntityModelCallback callback,
        String operation) {
        // Returns true when the caller must stop. With no callback there is nothing to answer, so
        // it only logs. Otherwise a missing builder or an empty uri is answered with errorCode -1
        // before it returns true.
        if (callback == null) {
            final String logMsg = operation + ": callback is null";
            FastLogger.error(logMsg);
            return true;
        }
        BaseEntityModel entityModelRsp = new BaseEntityModel();
        entityModelRsp.errorCode = DEFAULT_VALUE;
        if (entityModel == null) {
            callback.onModelReady(entityModelRsp);
            final String logMsg = operation + ": builder is null";
            FastLogger.error(logMsg);
            return true;
        }
        final String url = entityModel.getUri();
        if (TextUtils.isEmpty(url)) {
            callback.onModelReady(entityModelRsp);
            final String logMsg = operation + ": url is null";
            FastLogger.error(logMsg);
            return true;
        }
        return false;
    }

    /**
     * Sends a read as modifyDeviceProperty with null parameters, and with a service id built from
     * the uri by buildServiceId rather than the raw uri the post path uses.
     */
    private void doHilinkGet(final EntityModelCallback callback, BaseBuilder builder,
        String deviceId) {
        String url = builder.getUri();

        // An empty deviceId, such as the default empty router id, logs a warning and the callback
        // gets an error code.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(deviceId)) {
            String serviceId = buildServiceId(url);
            if (Objects.isNull(AiLifeServiceHolder.getOrBindCoreService())) {
                replyError(callback);
                return;
            }
            AiLifeServiceHolder.getOrBindCoreService().modifyDeviceProperty(deviceId, serviceId, null, new BaseCallback<ControlResponse>() {
                @Override
                public void onResult(int errorCode, String msg, ControlResponse data) {
                    ControlResponse controlResponse = data;
                    BaseEntityModel response = buildResponse(errorCode, msg, controlResponse);
                    callback.onModelReady(response);
                }
            });
        } else {
            FastLogger.warn(" hilinkGet() uuid or deviceId is null!");
            replyError(callback);
        }
    }

    /**
     * Answers with only errorCode -1 and no response data; the callback must be non-null, which
     * builderNullCheck ensures on the public paths.
     */
    private void replyError(EntityModelCallback callback) {
        BaseEntityModel errorRsp = new BaseEntityModel();
        errorRsp.errorCode = DEFAULT_VALUE;
        callback.onModelReady(errorRsp);
    }

    /**
     * Copies the service error code and the body of the ControlResponse into a new model, which is
     * handed to the caller.
     */
    private BaseEntityModel buildResponse(int errorCode, String msg, ControlResponse controlResponse) {
        FastLogger.info("hilinkPost result code : {} msg : {}", errorCode, msg);
        BaseEntityModel response = new BaseEntityModel();
        response.errorCode = errorCode;
        response.setResponseData(controlResponse.getBody());
        return response;
    }

    /**
     * 处理请求
     *
     * @param builder builder
     * @param callback 回调
     * @param deviceId deviceId
     */
    public void handlerHilinkPost(final BaseBuilder builder, final EntityModelCallback callback,
        String deviceId) {
        // Before this return, builderNullCheck has already sent a reply whenever a callback
        // exists.
        if (builderNullCheck(builder, callback, "hilinkPost")) {
            return;
        }
        doHilinkPost(callback, builder, deviceId);
    }

    @Override
    public void hilinkPost(BaseBuilder builder, EntityModelCallback callback) {
        // Reads the router id stored at the time of the call, so a later setHiLinkRouterDeviceId
        // does not affect requests already sent.
        handlerHilinkPost(builder, callback, getHiLinkRouterDeviceId());
    }

    @Override
    public void hilinkPost(BaseBuilder builder, EntityModelCallback callback, String deviceId) {
        handlerHilinkPost(builder, callback, deviceId);
    }

    @Override
    public void hilinkGet(BaseBuilder builder, EntityModelCallback callback) {
        // Same router-id fallback as the two-argument hilinkPost.
        hilinkGet(builder, callback, getHiLinkRouterDeviceId());
    }

    @Override
    public void hilinkGet(BaseBuilder builder, EntityModelCallback callback, String deviceId) {
        if (builderNullCheck(builder, callback, "hilinkGet")) {
            return;
        }
        doHilinkGet(callback, builder, deviceId);
    }

    public static String getHiLinkRouterDeviceId() {
        return sHiLinkRouterDeviceId;
    }

    public static void setHiLinkRouterDeviceId(String hiLinkRouterDeviceId) {
        DeviceManager.sHiLinkRouterDeviceId = hiLinkRouterDeviceId;
    }

    public static String getHubData() {
        return hubData;
    }

    public static void setHubData(String hubDataParam) {
        hubData = hubDataParam;
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock after the first call, and
     * the second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static DeviceManager getInstance() {
        if (sManager == null) {
            synchronized (LOCK) {
                if (sManager == null) {
                    sManager = new DeviceManager();
                }
            }
        }
        return sManager;
    }

    public static String getHubType() {
        return hubType;
    }

    public static void setHubType(String hubType) {
        DeviceManager.hubType = hubType;
    }

    public static String getLastHomeId() {
        return lastHomeId;
    }

    /**
     * lastHomeId and currentHomeId are stored separately; nothing here copies one into the other.
     */
    public static void setLastHomeId(String lastHomeId) {
        DeviceManager.lastHomeId = lastHomeId;
    }

    public static String getCurrentHomeId() {
        return currentHomeId;
    }

    public static void setCurrentHomeId(String currentHomeId) {
        DeviceManager.currentHomeId = currentHomeId;
    }

    public static boolean isFullHouseUser() {
        return isFullHouseUser;
    }

    public static void setIsFullHouseUser(boolean isFullHouseUser) {
        DeviceManager.isFullHouseUser = isFullHouseUser;
    }

    public static boolean isNeedUpdateAllHouseInfo() {
        return needUpdateAllHouseInfo;
    }

    public static void setNeedUpdateAllHouseInfo(boolean needUpdateAllHouseInfo) {
        DeviceManager.needUpdateAllHouseInfo = needUpdateAllHouseInfo;
    }
}
