/*
 * Forwards home, room, device, member, rule, sharing, phone-binding and upgrade requests to the
 * remote IAiLifeCoreService binder held by AiLifeProxyServiceManager, through one eagerly created
 * singleton. Most public methods follow the same sequence. They return quietly on a null callback
 * and validate arguments (-4). They then fetch the binder (-1 when absent) and sometimes gate on
 * isServiceSupport (-5). Finally they serialize inputs with JsonUtil and call the service, turning
 * a RemoteException into -1. Replies come back through anonymous LargeClientCallback or
 * SdkClientCallback objects and are parsed into typed entities before they reach the caller. A few
 * methods are synchronous and return fallback values instead of calling back.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.hilink.framework.kit.callback.SdkClientCallback;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.DeviceCardItemEntity;
import com.huawei.hilink.framework.kit.entity.DeviceHistoryListEntity;
import com.huawei.hilink.framework.kit.entity.DeviceHistoryRequest;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.HomeLocationEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.MemberDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.RefuseShareEntity;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.ThirdDeviceEntity;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.express.ExpressInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.OwnerInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.Resource;
import com.huawei.hilink.framework.kit.entity.share.ShareCodeEntity;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.UnShareInfoEntity;
import com.huawei.hilink.framework.kit.entity.update.AutoUpgradeEntity;
import com.huawei.hilink.framework.kit.entity.update.WholeHouseUpgradeEntity;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.CompatUtils;
import com.huawei.hilink.framework.kit.utils.FuzzyData;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilink.framework.kit.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * device manager
 */
public class AiLifeProxyDeviceManager {
    /**
     * Tag for most log calls here; some methods pass the literal "AiLifeProxy" instead, which is
     * the same text, so searching logs by this tag finds both kinds.
     */
    private static final String TAG = "AiLifeProxy";

    private static final String CREATE_ROOMS_STRING = "rooms";

    private static final String DEVICE_HOMES = "device_home_list";

    private static final String MOVE_DEVICES_STRING = "devices";

    private static final String MOVE_DEVICE_ID_STRING = "devId";

    private static final String ROOM_DESCRIPTION_STRING = "description";

    private static final String ROOM_NAME_STRING = "name";

    /**
     * Map key used by getShareCode, so the service receives a serialized object that holds the
     * resource list under this key rather than the bare list itself.
     */
    private static final String SHARECODE_RESOURCES_STRING = "resources";

    // one hundred for the most numbers
    private static final int MAX_DEVICE_NUMBER = 100;

    /**
     * Value getHouseDeliverType returns when the binder is missing, the version gate fails or the
     * remote call throws, so callers cannot tell it from a real answer of 1.
     */
    private static final int DEFAULT_HOUSE_DELIVER_TYPE = 1;

    /**
     * Value getHandoverStatus returns when the binder is missing, the version gate fails or the
     * remote call throws, so callers cannot tell it from a real answer of 2.
     */
    private static final int DEFAULT_HANDOVER_STATE = 2;

    /**
     * Holds the version transferDevice last read from the service and is reset to -1 at the start
     * of each attempt; as a field of the singleton it is shared by every caller of transferDevice.
     */
    private int mServiceVersion = -1;

    /**
     * Built when the class is initialised, so getInstance needs no locking or null check and every
     * caller shares this one object, including its mServiceVersion field.
     */
    private static AiLifeProxyDeviceManager sDeviceManager = new AiLifeProxyDeviceManager();

    /**
     * Private so that sDeviceManager stays the only instance; all access goes through getInstance.
     */
    private AiLifeProxyDeviceManager() {
    }

    /**
     * Returns the shared instance created at class initialisation; it is never null once the class
     * has loaded.
     */
    public static AiLifeProxyDeviceManager getInstance() {
        return sDeviceManager;
    }

    /**
     * get device feed path
     *
     * @param deviceId device Id
     * @param callback callback
     * @deprecated 该方法暂不提供使用。
     */
    public void getDeviceFeed(String deviceId, BaseCallback<String> callback) {
        // Deprecated stub: when a callback is present it reports -1 with "no use interface" at
        // once, without contacting the service, so deviceId is ignored entirely.
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getDeviceFeed callback is null"});
            return;
        }

        callback.onResult(-1, "no use interface", null);
    }

    /**
     * direct Get Devices
     *
     * @param source source
     * @param callback callback
     */
    public void directGetDevices(ApiConstants.Source source,
                                 List<String> deviceIds, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"directGetDevices callback is null"});
            return;
        }

        // Only source is validated here. deviceIds reaches the service as a List without any null
        // or size check, unlike getDevices, which first turns the ids into a JSON string.
        if (source == null) {
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        // The binder is fetched from AiLifeProxyServiceManager on each call rather than kept in a
        // field; a null result is reported to the caller as -1 with the text "aiLifeService is
        // null".
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"directGetDevices, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            // The reply goes through getDevicesCallback untouched, so the caller receives the raw
            // payload string rather than parsed device entities and must parse it itself.
            aiLifeService.directGetDevices(source.getSource(), deviceIds,
                getDevicesCallback(callback));
        } catch (RemoteException remoteExcepiton) {
            // Only a RemoteException from the outgoing binder call lands here as -1; outcomes
            // produced by the service itself arrive later through the callback with the service's
            // own code.
            callback.onResult(-1, "directGetDevices exception", null);
        }
    }

    /**
     * directly get devices by deviceType
     *
     * @param deviceIds device Id
     * @param deviceType device type
     * @param callback callback
     */
    public void directlyGetDevicesByType(List<String> deviceIds, String deviceType,
                                         BaseCallback<String> callback) {
        // Same shape as directGetDevices without a source argument; deviceIds and deviceType reach
        // the service unchecked, and the log and error texts reuse the directGetDevices wording,
        // which matters when searching logs.
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"directGetDevices callback is null"});
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"directGetDevices, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.directlyGetDevicesByType(deviceIds,
                deviceType, getDevicesCallback(callback));
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "directGetDevices exception", null);
        }
    }

    /**
     * get devices callback
     *
     * @param callback callback
     * @return LargeClientCallback
     */
    private LargeClientCallback getDevicesCallback(final BaseCallback<String> callback) {
        // Adapter from the service's three-argument LargeClientCallback to a BaseCallback<String>.
        // Code, error text and payload pass through unchanged, so any parsing is left to the
        // caller. It is shared by directGetDevices and directlyGetDevicesByType.
        return new LargeClientCallback() {
            @Override
            public void onResult(int code, String errorStr, String payload) {
                callback.onResult(code, errorStr, payload);
            }
        };
    }

    /**
     * deal device cards
     *
     * @param code error code
     * @param errorStr error string
     * @param payload payload
     * @param callback callback
     */
    final void doDevicesResult(int code,
        String errorStr, String payload, BaseCallback<List<DeviceCardItemEntity>> callback) {
        // Turns the card-list reply into entities for getDeviceCardEntityList. A null or empty
        // payload yields CompatUtils.emptyList() instead of null. A non-empty payload goes to
        // JsonUtil.parseArray, and the caller gets whatever that parser returns. The remote code
        // and error text are forwarded as received, even when a list is delivered alongside them.
        callback.onResult(code, errorStr,
            TextUtils.isEmpty(payload) ? CompatUtils.emptyList() :
                JsonUtil.parseArray(payload, DeviceCardItemEntity.class));
    }

    /**
     * deal startLocalScan
     *
     * @param code error code
     * @param errorStr error string
     * @param payload payload
     * @param callback callback
     */
    final void doLocalScanResult(int code, String errorStr,
        String payload, BaseCallback<List<String>> callback) {
        // Used by startLocalScan: the payload is parsed as an array of strings, so a reply holding
        // two ids gives a two-element list, and a null or empty payload gives an empty list rather
        // than null.
        callback.onResult(code, errorStr,
            TextUtils.isEmpty(payload) ? CompatUtils.emptyList() :
            JsonUtil.parseArray(payload, String.class));
    }

    /**
     * deal getProfileDeviceTypes
     *
     * @param code error code
     * @param errorStr error string
     * @param payload payload
     * @param callback callback
     */
    final void doProfileDeviceResult(int code, String errorStr,
        String payload, BaseCallback<List<String>> callback) {
        // Same conversion as doLocalScanResult, kept separate for getProfileDeviceTypes. A null or
        // empty payload becomes an empty list; any other payload becomes the string list produced
        // by JsonUtil.parseArray.
        callback.onResult(code, errorStr,
            TextUtils.isEmpty(payload) ? CompatUtils.emptyList() :
                JsonUtil.parseArray(payload, String.class));
    }

    /**
     * deal getDeviceHistory
     *
     * @param code error code
     * @param errorStr error string
     * @param payload payload
     * @param callback callback
     */
    final void doHistoryResult(int code, String errorStr,
        String payload, BaseCallback<DeviceHistoryListEntity> callback) {
        // Unlike the list helpers, a null or empty payload gives a null entity here, not an empty
        // one, so getDeviceHistory callers must handle null alongside whatever code the service
        // sent.
        callback.onResult(code, errorStr, TextUtils.isEmpty(payload) ? null :
             JsonUtil.parseObject(payload, DeviceHistoryListEntity.class));
    }

    /**
     * delete device
     *
     * @param deviceId device Id
     * @param callback callback
     */
    public void deleteDevice(String deviceId, RequestCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"deleteDevice callback is null"});
            return;
        }

        // deviceId must pass StringUtil.checkParamIsLegal with a bound of 40 before any binder
        // work; a failure reports -4 with "invalid parameter" and the service is not contacted.
        if (!StringUtil.checkParamIsLegal(deviceId, 40)) {
            Log.warn(true, TAG, new Object[]{"deleteDevice invalid parameter"});
            callback.onResult(-4, "invalid parameter");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"deleteDevice, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }
        try {
            // An empty string fills the first argument, as in getDeviceProperty, modifyDeviceName
            // and getDevice. Only the code and error text of the reply reach the RequestCallback;
            // the payload is dropped.
            aiLifeService.deleteDevice("", deviceId, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "deleteDevice exception");
        }
    }

    /**
     * move devices to another room
     *
     * @param homeId home id
     * @param roomId room id
     * @param deviceIds device ids
     * @param callback calllback
     */
    public void moveDevices(final String homeId, final String roomId,
        final List<String> deviceIds, final RequestCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"moveDevices callback is null"});
            return;
        }

        // homeId and roomId each need checkParamIsLegal with a bound of 40, and deviceIds must be
        // non-null and non-empty. Any failure reports -4 before the binder is looked up, so a bad
        // argument is reported even when no service is bound.
        if (!StringUtil.checkParamIsLegal(homeId, 40)
                || !StringUtil.checkParamIsLegal(roomId, 40)
                || deviceIds == null || deviceIds.isEmpty()) {
            callback.onResult(-4, "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"moveDevices, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        // The id list is serialized by JsonUtil into a single string because the service method
        // takes the ids as one string argument rather than a List.
        String deviceIdJsonString = JsonUtil.toJsonString(deviceIds);
        try {
            aiLifeService.moveDevices(homeId, roomId, deviceIdJsonString,
                    new SdkClientCallback() {
                        @Override
                        public void onResult(int code, String errorStr) {
                            callback.onResult(code, errorStr);
                        }
                    });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "moveDevices exception");
        }
    }

    /**
     * get device ifttt
     *
     * @param deviceId device Id
     * @param callback callback
     */
    public void getDeviceIfttt(String deviceId, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getDeviceIfttt callback is null"});
            return;
        }

        // deviceId here is checked with a bound of 32, as in getDeviceMainHelp, getDeviceProfile
        // and getProductConfigVersion, rather than the 40 used by most device methods in this
        // class.
        if (!StringUtil.checkParamIsLegal(deviceId, 32)) {
            Log.warn(true, TAG, new Object[]{"getDeviceIfttt params is invalid, pls check"});
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getDeviceIfttt, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            // The payload is forwarded as a raw string with no parsing, leaving its interpretation
            // to the caller.
            aiLifeService.getDeviceIfttt(deviceId, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr, payload);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getDeviceIfttt exception", null);
        }
    }

    /**
     * delete Room
     *
     * @param homeId home id
     * @param roomId room id
     * @param callback callback
     */
    public void deleteRoom(String homeId, String roomId, final RequestCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"deleteRoom callback is null"});
            return;
        }

        // Both homeId and roomId must pass checkParamIsLegal with a bound of 40; either failure
        // reports -4 and no remote call is made.
        if (!StringUtil.checkParamIsLegal(homeId, 40)
                || !StringUtil.checkParamIsLegal(roomId, 40)) {
            callback.onResult(-4, "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"deleteRoom, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        try {
            // The SdkClientCallback reply carries only a code and error text, both relayed to the
            // RequestCallback unchanged.
            aiLifeService.deleteRoom(homeId, roomId, new SdkClientCallback() {
                @Override
                public void onResult(int code, String errorStr) {
                    callback.onResult(code, errorStr);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "deleteRoom exception");
        }
    }

    /**
     * get device cards
     *
     * @param source source
     * @param deviceIds device Ids
     * @param callback callback
     */
    public void getDeviceCardEntityList(ApiConstants.Source source,
        List<String> deviceIds, BaseCallback<List<DeviceCardItemEntity>> callback) {
        // Convenience overload: the id list is serialized with JsonUtil and handed to the string
        // overload, so both overloads share one validation, binder check and reply path.
        getDeviceCardEntityList(source, JsonUtil.toJsonString(deviceIds), callback);
    }

    /**
     * get device cards
     *
     * @param source source
     * @param deviceIdsJson device Ids
     * @param callback callback
     */
    public void getDeviceCardEntityList(ApiConstants.Source source,
        String deviceIdsJson, final BaseCallback<List<DeviceCardItemEntity>> callback) {
        if (callback == null) {
            Log.warn("AiLifeProxy", new Object[]{"getDeviceCardEntityList, callback is null"});
            return;
        }

        // Only source is checked; deviceIdsJson is sent to the service as given, so its contents
        // are not validated on this side.
        if (source == null) {
            Log.warn("AiLifeProxy", new Object[]{"getDeviceCardEntityList, invalid params"});
            callback.onResult(-4, "invalid params", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getDeviceCardEntityList, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        // source.getSource() supplies the value actually sent, and the reply is parsed by
        // doDevicesResult, which turns an empty payload into an empty list.
        try {
            aiLifeService.getDeviceCardEntityList(source.getSource(),
                deviceIdsJson, new LargeClientCallback() {
                    @Override
                    public void onResult(int code, String errorStr, String payload) {
                        doDevicesResult(code, errorStr, payload, callback);
                    }
                });
        } catch (RemoteException remoteExcepiton) {
            Log.error("AiLifeProxy", new Object[]{"getDeviceCardEntityList exception"});
            callback.onResult(-1,
                    "getDeviceCardEntityList exception", null);
        }
    }

    /**
     * get device card entity
     *
     * @param productId product Id
     * @return deviceCard
     */
    public DeviceCardItemEntity getDeviceCardEntity(String productId) {
        // Synchronous lookup whose result is returned directly. null stands for an invalid
        // productId, a missing binder, a RemoteException or an empty reply. It is also whatever
        // JsonUtil.parseObject returns for a payload it cannot map.
        if (!StringUtil.checkParamIsLegal(productId, 40)) {
            Log.warn("AiLifeProxy", new Object[]{"getDeviceCardEntity, productId is invalid"});
            return null;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn("AiLifeProxy", new Object[]{"getDeviceCardEntity, aiLifeService is null"});
            return null;
        }

        // Starts empty so that a RemoteException, which is only logged in the catch, falls through
        // to the emptiness check below and yields null instead of propagating.
        String jsonString = "";
        try {
            jsonString = aiLifeService.getDeviceCardEntity(productId);
        } catch (RemoteException remoteException) {
            Log.error("AiLifeProxy", new Object[]{"getDeviceCardEntity has exception"});
        }

        // An empty or null reply returns null here before parsing; only a non-empty string reaches
        // JsonUtil.parseObject.
        if (TextUtils.isEmpty(jsonString)) {
            Log.warn("AiLifeProxy", new Object[]{"getDeviceCardEntity, jsonString is null"});
            return null;
        }
        return JsonUtil.parseObject(jsonString, DeviceCardItemEntity.class);
    }

    /**
     * get device Latest info
     *
     * @param deviceId device Id
     * @param callback callback
     */
    public void getDeviceLatestInfo(final String deviceId,
        final BaseCallback<HiLinkDeviceEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getDeviceLatestInfo callback is null"});
            return;
        }

        // deviceId is checked with a bound of 40 first; the binder check and then the version gate
        // follow, each with its own error code.
        if (!StringUtil.checkParamIsLegal(deviceId, 40)) {
            Log.warn(true, TAG, new Object[]{"getDeviceLatestInfo invalid parameter"});
            callback.onResult(-4, "invalid parameter", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getDeviceLatestInfo, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        // Version gate with the same argument as getThirdPartyDevId. It runs after the binder
        // check, so a missing service reports -1 before an unsupported one would report -5.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(49)) {
            Log.warn(true, TAG, new Object[]{"getDeviceLatestInfo version not match, ",
                    Integer.valueOf(-5)});
            callback.onResult(-5, "service not support", null);
            return;
        }

        try {
            aiLifeService.getDeviceLatestInfo(deviceId, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    // The payload goes straight to JsonUtil.parseObject with no emptiness check,
                    // unlike getHubHomeInfo, so the entity for an empty reply depends on that
                    // parser.
                    callback.onResult(code, errorStr,
                        JsonUtil.parseObject(payload, HiLinkDeviceEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getDeviceProperty exception", null);
        }
    }

    /**
     * get device property
     *
     * @param deviceId device Id
     * @param callback callback
     */
    public void getDeviceProperty(final String deviceId,
        final BaseCallback<HiLinkDeviceEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getDeviceProperty callback is null"});
            return;
        }

        // Same validation as getDeviceLatestInfo but without any version gate, so this method
        // reaches the service regardless of what isServiceSupport would report.
        if (!StringUtil.checkParamIsLegal(deviceId, 40)) {
            Log.warn(true, TAG, new Object[]{"getDeviceProperty invalid parameter"});
            callback.onResult(-4, "invalid parameter", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getDeviceProperty, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            // The reply payload is parsed into a HiLinkDeviceEntity; the code and error text from
            // the service are forwarded unchanged alongside it.
            aiLifeService.getDeviceProperty("", deviceId, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr,
                        JsonUtil.parseObject(payload, HiLinkDeviceEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getDeviceProperty exception", null);
        }
    }

    /**
     * Modify Device Property
     *
     * @param deviceId device Id
     * @param serviceId service Id
     * @param properties properties
     * @param callback callback
     */
    public void modifyDeviceProperty(String deviceId,
        String serviceId, Map<String, ? extends Object> properties,
        final BaseCallback<ControlResponse> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"modifyDeviceProperty callback is null"});
            return;
        }

        // The binder is looked up before the arguments are checked here, so with no service bound
        // a bad deviceId still reports -1, not -4.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"modifyDeviceProperty, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        // deviceId needs checkParamIsLegal with a bound of 40. serviceId may be null, and only a
        // non-null value longer than 128 characters is rejected: 129 characters give -4, while 128
        // pass.
        if (!StringUtil.checkParamIsLegal(deviceId, 40)) {
            Log.warn("AiLifeProxy", new Object[]{"modifyDeviceProperty deviceId is invalid"});
            callback.onResult(-4,
                "deviceId is invalid", null);
            return;
        }

        // 128 for the max length of serviceId.
        if (serviceId != null && serviceId.length() > 128) {
            Log.warn("AiLifeProxy", new Object[]{"modifyDeviceProperty serviceId is invalid"});
            callback.onResult(-4,
                "serviceId is invalid", null);
            return;
        }

        try {
            // properties is serialized with JsonUtil without any null or emptiness check, and the
            // reply payload is parsed into a ControlResponse for the caller.
            aiLifeService.modifyDeviceProperty(deviceId,
                    serviceId, JsonUtil.toJsonString(properties), new LargeClientCallback() {
                        @Override
                        public void onResult(int code, String errorStr, String payload) {
                            callback.onResult(code, errorStr,
                                JsonUtil.parseObject(payload, ControlResponse.class));
                        }
                    });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "" + "modifyDeviceProperty exception", null);
        }
    }

    /**
     * quickControlDevice
     *
     * @param deviceId device Id
     * @param callback callback
     */
    public void quickControlDevice(String deviceId, final BaseCallback<ControlResponse> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"quickControlDevice callback is null"});
            return;
        }

        // Only a deviceId is sent, with no property map; the id is checked with a bound of 40
        // before the binder lookup.
        if (!StringUtil.checkParamIsLegal(deviceId, 40)) {
            Log.warn(true, TAG, new Object[]{"quickControlDevice params is invalid"});
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"quickControlDevice, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            // As in modifyDeviceProperty, the reply payload is parsed into a ControlResponse and
            // forwarded with the service's code and error text.
            aiLifeService.quickControlDevice(deviceId, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr,
                        JsonUtil.parseObject(payload, ControlResponse.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "quickControlDevice exception", null);
        }
    }

    /**
     * modify device Name
     *
     * @param deviceId device Id
     * @param name device name
     * @param callback callback
     */
    public void modifyDeviceName(final String deviceId, final String name,
        final RequestCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"modifyDeviceName callback is null"});
            return;
        }

        // 64 for the max length of name
        if (!StringUtil.checkParamIsLegal(deviceId, 40)
                || !StringUtil.checkParamIsLegal(name, 64)) {
            Log.warn(true, TAG, new Object[]{"modifyDeviceName invalid parameter"});
            callback.onResult(-4, "invalid parameter");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"modifyDeviceName, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        // The SdkClientCallback's second argument is named payload here but lands in the
        // RequestCallback's error-text slot, matching the other calls that return only a code and
        // text.
        try {
            aiLifeService.modifyDeviceName("", deviceId, name,
                    new SdkClientCallback() {
                        @Override
                        public void onResult(int code, String payload) {
                            callback.onResult(code, payload);
                        }
                    });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "modifyDeviceName exception");
        }
    }

    /**
     * get devices by id
     *
     * @param source source
     * @param deviceIdsJson device ids
     * @param callback callback
     */
    public void getDevices(ApiConstants.Source source, String deviceIdsJson,
                               BaseCallback<List<HiLinkDeviceEntity>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getDevices callback is null"});
            return;
        }

        // Only source is validated; a null source reports -4, while deviceIdsJson is passed on
        // without checks.
        if (source == null) {
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        // A missing binder is reported as -7 here; the other methods in this class report -1 for
        // the same case, so callers must handle both codes.
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getDevices, aiLifeService is null"});
            callback.onResult(-7, "aiLifeService is null", null);
            return;
        }

        try {
            // The reply is parsed by getLargeClientCallback into a list of HiLinkDeviceEntity
            // objects.
            aiLifeService.getDevices(source.getSource(), deviceIdsJson,
                    getLargeClientCallback(callback));
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getDevices exception", null);
        }
    }

    /**
     * get devices by id
     *
     * @param source source
     * @param deviceIds device Id
     * @param callback callback
     */
    public void getDevices(ApiConstants.Source source, List<String> deviceIds,
        BaseCallback<List<HiLinkDeviceEntity>> callback) {
        // Serializes the id list with JsonUtil and delegates to the string overload, so validation
        // and reply parsing are shared.
        getDevices(source, JsonUtil.toJsonString(deviceIds), callback);
    }

    /**
     * get Callback
     *
     * @param callback callback
     * @return LargeClientCallback
     */
    private LargeClientCallback getLargeClientCallback(
        final BaseCallback<List<HiLinkDeviceEntity>> callback) {
        // A null or empty payload becomes CompatUtils.emptyList(); otherwise JsonUtil.parseArray
        // builds the list, so a payload holding two device objects yields two HiLinkDeviceEntity
        // items. Code and error text pass through unchanged.
        return new LargeClientCallback() {
            @Override
            public void onResult(int code, String errorStr, String payload) {
                List<HiLinkDeviceEntity> deviceEntities = null;
                if (payload != null && !payload.isEmpty()) {
                    deviceEntities = JsonUtil.parseArray(payload, HiLinkDeviceEntity.class);
                } else {
                    deviceEntities = CompatUtils.emptyList();
                }
                callback.onResult(code, errorStr, deviceEntities);
            }
        };
    }

    /**
     * create Room
     *
     * @param homeId home id
     * @param roomName name
     * @param callback callback
     */
    public void createRoom(String homeId,
        String roomName, final BaseCallback<RoomCloudEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"createRoom callback is null"});
            return;
        }

        // 100 for the max length of roomname
        if (!StringUtil.checkParamIsLegal(homeId, 40)
                || !StringUtil.checkParamIsLegal(roomName, 100)) {
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"createRoom, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // createRoom and modifyRoom both route their replies through processCreateRoom, so
            // each delivers a single RoomCloudEntity even though the service answers with a list.
            aiLifeService.createRoom(homeId, roomName, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    processCreateRoom(code, errorStr, payload, callback);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "createRoom exception", null);
        }
    }

    /**
     * process createRoom
     *
     * @param code error code
     * @param errorStr error string
     * @param payload payload
     * @param callback callback
     */
    final void processCreateRoom(int code, String errorStr,
        String payload, BaseCallback<RoomCloudEntity> callback) {
        // An empty payload forwards the remote code and text with a null room.
        if (TextUtils.isEmpty(payload)) {
            callback.onResult(code, errorStr, null);
            return;
        }

        // A payload that parses to null or to an empty list is reported as -1 "no room info",
        // replacing whatever code the service sent.
        List<RoomCloudEntity> rooms = JsonUtil.parseArray(payload, RoomCloudEntity.class);
        if (rooms == null || rooms.isEmpty()) {
            callback.onResult(-1, "no room info", null);
            return;
        }
        // Only the first room is delivered: for a reply listing rooms A and B, the caller gets A
        // and B is dropped. The remote code and text accompany it unchanged.
        callback.onResult(code, errorStr, rooms.get(0));
    }

    /**
     * modify room
     *
     * @param homeId home id
     * @param roomId room id
     * @param name name
     * @param desc desc
     * @param callback callback
     */
    public void modifyRoom(String homeId, String roomId,
        String name, String desc, final BaseCallback<RoomCloudEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"modifyRoom callback is null"});
            return;
        }

        // 100 for the max length of name
        if (!StringUtil.checkParamIsLegal(homeId, 40)
                || !StringUtil.checkParamIsLegal(roomId, 40)
                || !StringUtil.checkParamIsLegal(name, 100)) {
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"modifyRoom, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        // The new name and desc are packed into a fresh map keyed "name" and "description" and
        // serialized to one string; desc is not checked, only name is bounded at 100.
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("description", desc);
        String paramString = JsonUtil.toJsonString(params);
        try {
            // The service's reply goes through processCreateRoom, so an empty room list is
            // reported as -1 just as it is for createRoom.
            aiLifeService.modifyRoom(homeId, roomId, paramString, new
                    LargeClientCallback() {
                        @Override
                        public void onResult(int code, String errorStr, String payload) {
                            processCreateRoom(code, errorStr, payload, callback);
                        }
                    });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "modifyRoom exception", null);
        }
    }

    /**
     * Get Rooms
     *
     * @param homeId home id
     * @param callback callback
     */
    public void getRooms(String homeId,
        final BaseCallback<List<RoomCloudEntity>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getRooms callback is null"});
            return;
        }

        // homeId must pass checkParamIsLegal with a bound of 40 before the binder lookup; failure
        // reports -4.
        if (!StringUtil.checkParamIsLegal(homeId, 40)) {
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getRooms, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            // Unlike getAllMembers, the payload is parsed without an emptiness check, so the list
            // delivered for an empty reply is whatever JsonUtil.parseArray returns for it.
            aiLifeService.getRooms(homeId, new LargeClientCallback() {
                    @Override
                    public void onResult(int code, String errorStr, String payload) {
                        callback.onResult(code, errorStr,
                            JsonUtil.parseArray(payload, RoomCloudEntity.class));
                    }
                });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getRooms exception", null);
        }
    }

    /**
     * update home location
     *
     * @param homeId home id
     * @param locationEntity location Entity
     * @param callback call back
     */
    public void updateHomeLocationInfo(String homeId, HomeLocationEntity locationEntity,
        final RequestCallback callback) {
        // A null locationEntity returns quietly just like a null callback, so a caller that passes
        // a real callback with a null entity receives no reply at all.
        if (callback == null || locationEntity == null) {
            Log.warn(true, TAG, new Object[]{"updateRoomLocationInfo param is null"});
            return;
        }

        if (!StringUtil.checkParamIsLegal(homeId, 40)) {
            callback.onResult(-4,
                "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"updateHomeLocationInfo, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        // Version gate after the binder check; an unsupported service reports -5 "service not
        // support" and no remote call is made.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(50)) {
            Log.warn(true, TAG, new Object[]{"updateHomeLocationInfo version not match, ",
                    Integer.valueOf(-5)});
            callback.onResult(-5, "service not support");
            return;
        }

        // The whole HomeLocationEntity is serialized into one string; only homeId is validated,
        // not the entity's fields.
        String paramString = JsonUtil.toJsonString(locationEntity);
        try {
            aiLifeService.updateHomeLocationInfo(homeId,
                paramString, new SdkClientCallback() {
                    @Override
                    public void onResult(int code, String errorStr) {
                        callback.onResult(code, errorStr);
                    }
                });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "updateRoomLocationInfo exception");
        }
    }

    /**
     * bind phone number
     *
     * @param bindPhone bind phone
     * @param verifyCode verifyCode
     * @param callback call back
     */
    public void bindPhoneNumber(String bindPhone, String verifyCode,
        final BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"bindPhoneNumber callback is null"});
            return;
        }

        // The number must satisfy CompatUtils.isPhoneNo and the verification code must be
        // non-empty; either failure reports -4 with a message naming this method.
        if (!CompatUtils.isPhoneNo(bindPhone) || TextUtils.isEmpty(verifyCode)) {
            Log.warn(true, TAG, new Object[]{"bindPhoneNumber invalid parameter"});
            callback.onResult(-4,
                "bindPhoneNumber invalid parameter", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"bindPhoneNumber, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.bindPhoneNumber(bindPhone,
                verifyCode, new SdkClientCallback() {
                    @Override
                    public void onResult(int code, String errorStr) {
                        // SdkClientCallback carries no payload, so the BaseCallback<Object> result
                        // is null on success and failure alike; only code and text carry the
                        // outcome.
                        callback.onResult(code, errorStr, null);
                    }
                });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "bindPhoneNumber exception", null);
        }
    }

    /**
     * send verification code
     *
     * @param bindPhone bind phone
     * @param callback call back
     */
    public void sendVerificationCode(String bindPhone, final BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"SendVerificationCode callback is null"});
            return;
        }

        // Only the phone-number format is checked here; there is no version gate, and the result
        // delivered to the caller is null whatever the outcome.
        if (!CompatUtils.isPhoneNo(bindPhone)) {
            Log.warn(true, TAG, new Object[]{"SendVerificationCode phoneNumber invalid parameter"});
            callback.onResult(-4,
                "SendVerificationCode phoneNumber invalid parameter", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"SendVerificationCode, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.sendVerificationCode(bindPhone, new SdkClientCallback() {
                @Override
                public void onResult(int code, String errorStr) {
                    // The service reply holds only a code and text, so null fills the result slot
                    // of the BaseCallback.
                    callback.onResult(code, errorStr, null);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "SendVerificationCode exception", null);
        }
    }

    /**
     * get phone Number
     *
     * @param callback call back
     */
    public void queryPhoneList(final BaseCallback<List<String>> callback) {
        // Takes no input. The log and exception texts use the word "common" rather than this
        // method's name, which matters when searching logs.
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"common callback is null"});
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"common, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.queryPhoneList(new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    // The payload is parsed as a string array with no emptiness check, so the list
                    // for an empty reply depends on JsonUtil.parseArray.
                    callback.onResult(code, errorStr, JsonUtil.parseArray(payload, String.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "common exception", null);
        }
    }

    /**
     * unbindPhoneNumber call back
     *
     * @param bindPhone bind phone
     * @param callback call back
     */
    public void unbindPhoneNumber(String bindPhone, final BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"unbindPhoneNumber callback is null"});
            return;
        }

        // Same format check as sendVerificationCode; an invalid number reports -4 and the result
        // slot is null in every outcome.
        if (!CompatUtils.isPhoneNo(bindPhone)) {
            Log.warn(true, TAG, new Object[]{"unbindPhoneNumber invalid parameter"});
            callback.onResult(-4,
                "unbindPhoneNumber invalid parameter", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"unbindPhoneNumber, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.unbindPhoneNumber(bindPhone, new SdkClientCallback() {
                @Override
                public void onResult(int code, String errorStr) {
                    callback.onResult(code, errorStr, null);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "unbindPhoneNumber exception", null);
        }
    }

    /**
     * get Current Homes
     *
     * @param callback callback
     */
    public void getCurrentHome(final BaseCallback<HomeInfoEntity> callback) {
        // The log and exception texts name getHomeFromHub although the remote call is
        // getCurrentHome, which matters when tracing logs.
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getHomeFromHub callback is null"});
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getHomeFromHub, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.getCurrentHome(new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    // The payload is parsed directly into one HomeInfoEntity with no emptiness
                    // check.
                    callback.onResult(code, errorStr,
                        JsonUtil.parseObject(payload, HomeInfoEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getHomeFromHub exception", null);
        }
    }

    /**
     * getCurrentHomeId
     *
     * @return currentHomeId
     */
    public String getCurrentHomeId() {
        // Synchronous. It returns the id from the service, or an empty string when the binder is
        // missing, the gate with 29 fails or the call throws. Callers cannot tell these cases from
        // a real empty id.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager
            .getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            return "";
        }

        // The gate runs after the binder check; a failed gate is logged with -5 but still yields
        // an empty string, as no callback exists.
        if ((!AiLifeProxyServiceManager.getInstance().isServiceSupport(29))) {
            Log.warn(true, TAG, new Object[]{"getCurrentHomeId version not match, ",
                    Integer.valueOf(-5)});
            return "";
        }
        try {
            return aiLifeService.getCurrentHomeId();
        } catch (RemoteException remoteExcepiton) {
            Log.error(true, TAG, new Object[]{"getCurrentHomeId: RemoteException"});
            return "";
        }
    }

    /**
     * getCurrentHubDeviceId
     *
     * @param callback callback
     */
    public void getCurrentHubDeviceId(final BaseCallback<String> callback) {
        // The log and exception texts use the name getCloudDeviceId rather than this method's
        // name.
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getCloudDeviceId callback is null"});
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getCloudDeviceId, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(54)) {
            Log.warn(true, TAG, new Object[]{"getCloudDeviceId version not match, ",
                    Integer.valueOf(-5)});
            callback.onResult(-5,
                    "service not support", null);
            return;
        }

        try {
            // An empty Bundle is sent as the request argument, and the payload is forwarded as a
            // raw string without parsing.
            aiLifeService.getCurrentHubDeviceId(new Bundle(), new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr, payload);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getCloudDeviceId exception", null);
        }
    }

    /**
     * getHubHomeInfo HomeName
     *
     * @param callback callback
     */
    public void getHubHomeInfo(final BaseCallback<HomeInfoEntity> callback) {
        // Gated with 53 after the binder check; an unsupported service reports -5 and no remote
        // call is made.
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getHubHomeInfo callback is null"});
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getHubHomeInfo, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(53)) {
            Log.warn(true, TAG, new Object[]{"getHubHomeInfo version not match, ",
                    Integer.valueOf(-5)});
            callback.onResult(-5,
                "service not support", null);
            return;
        }

        try {
            aiLifeService.getHubHomeInfo(new Bundle(), new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    HomeInfoEntity homeInfoEntity = null;
                    // A null or empty payload leaves the entity null instead of being passed to
                    // the parser; only a non-empty payload is parsed into one HomeInfoEntity.
                    if (payload != null && !payload.isEmpty()) {
                        homeInfoEntity = JsonUtil.parseObject(payload, HomeInfoEntity.class);
                    }
                    callback.onResult(code, errorStr, homeInfoEntity);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getHubHomeInfo exception", null);
        }
    }

    /**
     * get all members
     *
     * @param homeId home id
     * @param callback callback
     */
    public void getAllMembers(String homeId, final BaseCallback<List<MemberInfoEntity>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getAllMembers callback is null"});
            return;
        }

        // homeId must pass checkParamIsLegal with a bound of 40; failure reports -4 before the
        // binder is fetched.
        if (!StringUtil.checkParamIsLegal(homeId, 40)) {
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getAllMembers, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.getAllMembers(homeId, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    // A null or empty payload becomes an empty list rather than null; otherwise
                    // the payload is parsed into MemberInfoEntity objects.
                    callback.onResult(code, errorStr,
                        TextUtils.isEmpty(payload) ? CompatUtils.emptyList() :
                            JsonUtil.parseArray(payload, MemberInfoEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getAllMembers exception", null);
        }
    }

    /**
     * get Homes for Agent
     *
     * @param forWard forWard
     * @param callback callback
     */
    public void getHomesForAgent(boolean forWard, final BaseCallback<List<HomeInfoEntity>> callback) {
        // The forWard flag is passed to the service unchanged; no argument is validated.
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getHomesForAgent callback is null"});
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getHomesForAgent, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.getHomesForAgent(forWard, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    List<HomeInfoEntity> homeInfoEntities = JsonUtil.parseArray(payload,
                        HomeInfoEntity.class);
                    // The payload is parsed first, and only a null result is swapped for an empty
                    // list, so any reply the parser maps to null reaches the caller as an empty
                    // list.
                    if (homeInfoEntities == null) {
                        homeInfoEntities = CompatUtils.emptyList();
                    }
                    callback.onResult(code, errorStr, homeInfoEntities);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getHomesForAgent exception", null);
        }
    }

    /**
     * get Homes
     *
     * @param callback callback
     */
    public void getHomes(final BaseCallback<List<HomeInfoEntity>> callback) {
        // Same reply handling as getHomesForAgent without the flag: a null parse result becomes an
        // empty list.
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getHomes callback is null"});
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getHomes, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.getHomes(new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    List<HomeInfoEntity> homeInfoEntities = JsonUtil.parseArray(payload,
                        HomeInfoEntity.class);
                    if (homeInfoEntities == null) {
                        homeInfoEntities = CompatUtils.emptyList();
                    }
                    callback.onResult(code, errorStr, homeInfoEntities);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getHomes exception", null);
        }
    }

    /**
     * getMemberInfo
     *
     * @param homeId home id
     * @param callback callback
     */
    public void getMemberInfo(String homeId, final BaseCallback<List<MemberDeviceEntity>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getMemberInfo callback is null"});
            return;
        }

        // homeId is bounded at 40. The reply below turns a null or empty payload into an empty
        // list of MemberDeviceEntity.
        if (!StringUtil.checkParamIsLegal(homeId, 40)) {
            callback.onResult(-4,
                    "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getMemberInfo, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.getMemberInfo(homeId, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr,
                        TextUtils.isEmpty(payload) ? CompatUtils.emptyList() :
                            JsonUtil.parseArray(payload, MemberDeviceEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getMemberInfo exception", null);
        }
    }

    /**
     * delete Member
     *
     * @param homeId home id
     * @param userId user id
     * @param callback call back
     */
    public void deleteMember(String homeId, String userId, final RequestCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"deleteMember callback is null"});
            return;
        }

        // Both homeId and userId must pass checkParamIsLegal with a bound of 40; either failure
        // reports -4.
        if (!StringUtil.checkParamIsLegal(homeId, 40)
                || !StringUtil.checkParamIsLegal(userId, 40)) {
            callback.onResult(-4,
                    "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"deleteMember, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        try {
            aiLifeService.deleteMember(homeId, userId, new SdkClientCallback() {
                @Override
                public void onResult(int code, String errorStr) {
                    callback.onResult(code, errorStr);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "deleteMember exception");
        }
    }

    /**
     * modify Member
     *
     * @param homeId home id
     * @param userId user id
     * @param memberInfo memberInfo
     * @param callback callback
     */
    public void modifyMember(String homeId, String userId, MemberInfoEntity memberInfo,
        final BaseCallback<MemberInfoEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"modifyMember callback is null"});
            return;
        }

        // homeId and userId are bounded at 40 and memberInfo must be non-null; any failure reports
        // -4 before the binder lookup.
        if (!StringUtil.checkParamIsLegal(homeId, 40)
                || !StringUtil.checkParamIsLegal(userId, 40) || memberInfo == null) {
            callback.onResult(-4,
                    "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"modifyMember, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        // memberInfo is serialized whole with JsonUtil, and the reply payload is parsed back into
        // a MemberInfoEntity for the caller.
        String deeplinkParamString = JsonUtil.toJsonString(memberInfo);
        try {
            aiLifeService.modifyMember(homeId, userId, deeplinkParamString, new
                    LargeClientCallback() {
                        @Override
                        public void onResult(int code, String errorStr, String payload) {
                            callback.onResult(code, errorStr,
                                    JsonUtil.parseObject(payload, MemberInfoEntity.class));
                        }
                    });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "modifyMember exception", null);
        }
    }

    /**
     * add Member
     *
     * @param homeId home id
     * @param memberInfo member info
     * @param callback callback
     */
    public void addMember(String homeId,
        MemberInfoEntity memberInfo, final BaseCallback<MemberInfoEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"addMember callback is null"});
            return;
        }

        // A null memberInfo or an invalid homeId reports -4. The entity is serialized whole, and
        // the reply is parsed into a MemberInfoEntity.
        if (memberInfo == null || !StringUtil.checkParamIsLegal(homeId, 40)) {
            callback.onResult(-4,
                    "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"addMember, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        String deeplinkParamString = JsonUtil.toJsonString(memberInfo);
        try {
            aiLifeService.addMember(homeId, deeplinkParamString, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr,
                        JsonUtil.parseObject(payload, MemberInfoEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "addMember exception", null);
        }
    }

    /**
     * create Rule
     *
     * @param rule rule
     * @param callback callback
     */
    public void createRule(RuleInfoEntity rule, final BaseCallback<RuleInfoEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"createRule callback is null"});
            return;
        }

        // The binder is checked before the rule here, so with no service a null rule reports -1.
        // modifyRule checks the rule first and reports -4 in that case.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"createRule, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        if (rule == null) {
            callback.onResult(-4,
                    "params is invalid, pls check", null);
            return;
        }

        String ruleParamString = JsonUtil.toJsonString(rule);
        try {
            aiLifeService.createRule(ruleParamString, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr,
                        JsonUtil.parseObject(payload, RuleInfoEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "createRule exception", null);
        }
    }

    /**
     * modify Rule
     *
     * @param rule rule
     * @param callback callback
     */
    public void modifyRule(RuleInfoEntity rule, final BaseCallback<RuleInfoEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"modifyRule callback is null"});
            return;
        }

        // The rule is checked before the binder, so a null rule reports -4 even when no service is
        // bound.
        if (rule == null) {
            callback.onResult(-4,
                    "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"modifyRule, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        String ruleParamString = JsonUtil.toJsonString(rule);
        try {
            aiLifeService.modifyRule(ruleParamString, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr,
                        JsonUtil.parseObject(payload, RuleInfoEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "modifyRule exception", null);
        }
    }

    /**
     * delete Rule
     *
     * @param ruleId rule id
     * @param callback callback
     */
    public void deleteRule(final String ruleId, final RequestCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"deleteRule callback is null"});
            return;
        }

        // The version gate comes first, before the ruleId check and the binder lookup, so an
        // unsupported service reports -5 "version is not support" even for an invalid id.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(6)) {
            Log.warn(true, TAG, new Object[]{"deleteRule version not match"});
            callback.onResult(-5, "version is not support");
            return;
        }

        if (!StringUtil.checkParamIsLegal(ruleId, 40)) {
            Log.warn(true, TAG, new Object[]{"deleteRule ruleId is invalid"});
            callback.onResult(-4,
                    "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"deleteRule, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        try {
            aiLifeService.deleteRule(ruleId, new SdkClientCallback() {
                @Override
                public void onResult(int code, String errorStr) {
                    callback.onResult(code, errorStr);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            Log.error(true, TAG, new Object[]{"deleteRule exception"});
            callback.onResult(-1, "deleteRule exception");
        }
    }

    /**
     * get Rule by Id
     *
     * @param ruleId rule id
     * @param callback callback
     */
    public void getSingleRule(String ruleId, final BaseCallback<RuleInfoEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getSingleRule callback is null"});
            return;
        }

        // ruleId needs checkParamIsLegal with a bound of 40; the reply payload is parsed into one
        // RuleInfoEntity.
        if (!StringUtil.checkParamIsLegal(ruleId, 40)) {
            Log.warn(true, TAG, new Object[]{"getSingleRule params is invalid, pls check"});
            callback.onResult(-4,
                    "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getSingleRule, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.getSingleRule(ruleId,
                new LargeClientCallback() {
                    @Override
                    public void onResult(int code, String errorStr, String payload) {
                        callback.onResult(code, errorStr,
                                JsonUtil.parseObject(payload, RuleInfoEntity.class));
                    }
                });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getSingleRule exception", null);
        }
    }

    /**
     * get Rules by cate
     *
     * @param ruleCategory rule Category
     * @param homeId homeId
     * @param callback callback
     */
    public void getRules(ApiConstants.RuleCategory ruleCategory, String homeId,
        BaseCallback<List<RuleInfoEntity>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getRules callback is null"});
            return;
        }

        // ruleCategory must be non-null and homeId must pass the bound of 40; either failure
        // reports -4.
        if (ruleCategory == null || !StringUtil.checkParamIsLegal(homeId, 40)) {
            Log.warn(true, TAG, new Object[]{"getRules params is invalid, pls check"});
            callback.onResult(-4,
                    "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getRules, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            // The category is sent as the value from getRuleCategory, and the reply goes through
            // getRulesCallback.
            aiLifeService.getRules(ruleCategory.getRuleCategory(), homeId,
                getRulesCallback(callback));
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getRules exception", null);
        }
    }

    /**
     * get rules callback
     *
     * @param callback callback
     * @return LargeClientCallback
     */
    private LargeClientCallback getRulesCallback(final BaseCallback<List<RuleInfoEntity>> callback) {
        // A null or empty payload becomes an empty list; otherwise JsonUtil.parseArray builds the
        // RuleInfoEntity list. Code and error text are forwarded unchanged.
        return new LargeClientCallback() {
            @Override
            public void onResult(int code, String errorStr, String payload) {
                List<RuleInfoEntity> rules = null;
                if (payload != null && !payload.isEmpty()) {
                    rules = JsonUtil.parseArray(payload, RuleInfoEntity.class);
                } else {
                    rules = CompatUtils.emptyList();
                }
                callback.onResult(code, errorStr, rules);
            }
        };
    }

    /**
     * getDeviceMainHelp
     *
     * @param deviceId deviceId
     * @param callback callback
     */
    public void getDeviceMainHelp(String deviceId, final BaseCallback<MainHelpEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getDeviceMainHelp callback is null"});
            return;
        }

        // deviceId is checked with a bound of 32; the reply payload is parsed into a
        // MainHelpEntity, and the exception text reads "getMainHelp exception".
        if (!StringUtil.checkParamIsLegal(deviceId, 32)) {
            Log.warn(true, TAG, new Object[]{"getDeviceMainHelp params is invalid, pls check"});
            callback.onResult(-4,
                    "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getDeviceMainHelp, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.getDeviceMainHelp(deviceId, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr,
                            JsonUtil.parseObject(payload, MainHelpEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getMainHelp exception", null);
        }
    }

    /**
     * getDeviceProfile
     *
     * @param deviceId device Id
     * @param callback callback
     */
    public void getDeviceProfile(String deviceId, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getDeviceProfile callback is null"});
            return;
        }

        // deviceId is checked with a bound of 32; the profile payload is returned as a raw string
        // without parsing.
        if (!StringUtil.checkParamIsLegal(deviceId, 32)) {
            Log.warn(true, TAG, new Object[]{"getDeviceProfile params is invalid, pls check"});
            callback.onResult(-4,
                    "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getDeviceProfile, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.getDeviceProfile(deviceId, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr,payload);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getDeviceProfile exception", null);
        }
    }

    /**
     * getProductConfigVersion index
     *
     * @param productId product Id
     * @param callback callback
     */
    public void getProductConfigVersion(String productId, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getProductConfigVersion callback is null"});
            return;
        }

        // productId is checked with a bound of 32 before the binder lookup and the version gate.
        if (!StringUtil.checkParamIsLegal(productId, 32)) {
            Log.warn(true, TAG, new Object[]{"getProductConfigVersion params is invalid, pls check"});
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getProductConfigVersion, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        // Gated with 9 after the binder check; an unsupported service reports -5 "version is not
        // support" and the payload is otherwise forwarded raw.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(9)) {
            Log.warn(true, TAG, new Object[]{"getProductConfigVersion version not match"});
            callback.onResult(-5,
                "version is not support", null);
            return;
        }

        try {
            aiLifeService.getProductConfigVersion(productId, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr, payload);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getProductConfigVersion exception", null);
        }
    }

    /**
     * send Local Command to Service
     *
     * @param localParams local params
     * @param callback callback
     */
    public void sendLocalCommand(Map<String, Object> localParams, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"sendLocalCommand callback is null"});
            return;
        }

        // A null or empty map is rejected with -4; keys and values themselves are not inspected.
        if (localParams == null || localParams.isEmpty()) {
            callback.onResult(-4,
                    "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"sendLocalCommand, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            // The whole map is serialized into one string for the service, and the reply payload
            // is forwarded as a raw string.
            aiLifeService.sendLocalCommand(
                JsonUtil.toJsonString(localParams), new LargeClientCallback() {
                        @Override
                        public void onResult(int code, String errorStr, String payload) {
                            callback.onResult(code, errorStr, payload);
                        }
                    });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "sendLocalCommand exception", null);
        }
    }

    /**
     * start Local Scan
     *
     * @param filter filter
     * @param callback callback
     */
    public void startLocalScan(Map<String, Object> filter,
        final BaseCallback<List<String>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"startLocalScan callback is null"});
            return;
        }

        // filter is not checked and is serialized as given. Replies go through doLocalScanResult,
        // which turns an empty payload into an empty list.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"startLocalScan, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.startLocalScan(JsonUtil.toJsonString(filter),
                    new LargeClientCallback() {
                        @Override
                        public void onResult(int code, String errorStr, String payload) {
                            doLocalScanResult(code, errorStr, payload, callback);
                        }
                    });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "startLocalScan exception", null);
        }
    }

    /**
     * stop Local Scan
     *
     * @param deviceId device Id
     * @param callback callback
     */
    public void stopLocalScan(String deviceId, final RequestCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"stopLocalScan callback is null"});
            return;
        }

        // deviceId must pass checkParamIsLegal with a bound of 40; only code and error text come
        // back to the RequestCallback.
        if (!StringUtil.checkParamIsLegal(deviceId, 40)) {
            callback.onResult(-4,
                    "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"stopLocalScan, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        try {
            aiLifeService.stopLocalScan(deviceId, new SdkClientCallback() {
                @Override
                public void onResult(int code, String errorStr) {
                    callback.onResult(code, errorStr);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "stopLocalScan exception");
        }
    }

    /**
     * transfer Device
     *
     * @param homeId current homeId
     * @param roomId current roomId
     * @param devices transfer devices
     * @param action transferType
     * @param callback callback
     */
    public void transferDevice(final String homeId, final String roomId, final List<String> devices,
                               final String action, final BaseCallback<String> callback) {
        // isParameterValid reports its own -4 through the callback, or returns quietly when the
        // callback is null. So this method only has to stop on false and must not call back again.
        if (!isParameterValid(homeId, roomId, devices, action, callback)) {
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        // The field is reset to -1 before the remote read. If getVersion throws, the value from an
        // earlier call does not linger on this shared singleton. Every caller of transferDevice
        // writes this one field, so the checks below use this call's own copy of the version.
        mServiceVersion = -1;
        int serviceVersion = -1;
        try {
            serviceVersion = aiLifeService.getVersion();
            mServiceVersion = serviceVersion;
        } catch (RemoteException remoteExcepiton) {
            // A RemoteException from getVersion is reported as 2 "service need upgrade", the same
            // code as an older service, not -1 as in other methods.
            Log.error(true, TAG, new Object[]{"RemoteException: getVersion failed, service need upgrade"});
            callback.onResult(2,
                "service need upgrade", null);
            return;
        }

        // Only an exact match with 72 proceeds. A service reporting 73 yields 1 "client need
        // upgrade", and 71 yields 2 "service need upgrade". These positive codes differ from the
        // negative error codes used elsewhere.
        if (serviceVersion > 72) {
            Log.warn(true, TAG, new Object[]{"client need upgrade"});
            callback.onResult(1,
                "client need upgrade", null);
            return;
        } else if (serviceVersion < 72) {
            Log.warn(true, TAG, new Object[]{"service need upgrade"});
            callback.onResult(2,
                "service need upgrade", null);
            return;
        }

        // Reached only when serviceVersion equals 72; the transfer call follows with the validated
        // arguments.
        Log.info(true, TAG, new Object[]{"client version is equals to service"});
        try {
            // devices goes to the service as a List and action as the final string; the reply
            // payload is forwarded raw.
            aiLifeService.transferDevice(homeId, roomId, devices,
                action, new LargeClientCallback() {
                    @Override
                    public void onResult(int code, String errorStr, String payload) {
                        callback.onResult(code, errorStr, payload);
                    }
                });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "transferDevice exception", null);
        }
    }

    /**
     * check device offline
     *
     * @param bindPhone bind phone
     * @return whether the device is offline
     */
    public boolean checkDeviceOffline(String bindPhone) {
        // Synchronous. false is returned for an invalid bindPhone (bound 40), a missing binder or
        // a RemoteException, as well as for a genuine false answer. So false alone does not show
        // the service was asked.
        if (!StringUtil.checkParamIsLegal(bindPhone, 40)) {
            Log.warn(true, TAG, new Object[]{"checkDeviceOffline invalid parameter"});
            return false;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"checkDeviceOffline, aiLifeService is null"});
            return false;
        }

        // Only here does the service's own answer reach the caller; every earlier exit returns
        // false.
        try {
            return aiLifeService.checkDeviceOffline(bindPhone);
        } catch (RemoteException remoteExcepiton) {
            Log.warn(true, TAG, new Object[]{"checkDeviceOffline exception"});
            return false;
        }
    }

    /**
     * check parameter
     *
     * @param homeId3 current homeId
     * @param roomId3 current roomId
     * @param devices transfer devices
     * @param targetHomeId3 targetHomeId
     * @param callback callback
     * @return true if all parameters are valid
     */
    private boolean isParameterValid(final String homeId3, final String roomId3,
        final List<String> devices, final String targetHomeId3, final BaseCallback<String> callback) {
        // Checks run in a fixed order and stop at the first failure: callback, homeId3, roomId3,
        // devices null, devices size, then targetHomeId3. Every failure after the callback check
        // reports -4. transferDevice passes its action as targetHomeId3, so action faces the same
        // bound of 40.
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"callback is null"});
            return false;
        }

        // make sure homeId, roomId, targetHomeId parameter is correctly
        if (!StringUtil.checkParamIsLegal(homeId3, 40)) {
            Log.warn(true, TAG, new Object[]{"invalid parameter"});
            callback.onResult(-4, "invalid parameter", null);
            return false;
        }

        if (!StringUtil.checkParamIsLegal(roomId3, 40)) {
            Log.warn(true, TAG, new Object[]{"invalid parameter"});
            callback.onResult(-4, "invalid parameter", null);
            return false;
        }

        // make sure devices is correctly
        if (devices == null) {
            Log.warn(true, TAG, new Object[]{"invalid parameter"});
            callback.onResult(-4, "invalid parameter", null);
            return false;
        }

        // An empty list passes this check; 100 devices pass and 101 fail with "exceeded the
        // maximum transfer numbers".
        if (devices.size() > MAX_DEVICE_NUMBER) {
            Log.warn(true, TAG, new Object[]{"exceeded the maximum transfer numbers"});
            callback.onResult(-4,
                "exceeded the maximum transfer numbers", null);
            return false;
        }

        // Last check; the value here is the caller's action string in transferDevice, checked with
        // the same bound as the ids.
        if (!StringUtil.checkParamIsLegal(targetHomeId3, 40)) {
            Log.warn(true, TAG, new Object[]{"invalid parameter"});
            callback.onResult(-4, "invalid parameter", null);
            return false;
        }
        return true;
    }

    /**
     * create Shared Code
     *
     * @param homeId home id
     * @param resources resources
     * @param callback callback
     */
    public void getShareCode(String homeId, List<Resource> resources,
        final BaseCallback<ShareCodeEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getShareCode callback is null"});
            return;
        }

        // resources may be empty but not null; homeId needs the bound of 40, and either failure
        // reports -4.
        if (resources == null || !StringUtil.checkParamIsLegal(homeId, 40)) {
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getShareCode, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        // A new map per call holds the resource list under SHARECODE_RESOURCES_STRING; the reply
        // payload is later parsed into one ShareCodeEntity.
        Map<String, Object> shareData = new HashMap<>();
        shareData.put(SHARECODE_RESOURCES_STRING, resources);
        String ruleParamString = JsonUtil.toJsonString(shareData);
        try {
            aiLifeService.getShareCode(homeId, ruleParamString, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr,
                        JsonUtil.parseObject(payload, ShareCodeEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getShareCode exception", null);
        }
    }

    /**
     * join Family
     *
     * @param homeId home id
     * @param ownerInfoEntity owner entity
     * @param callback callback
     */
    public void joinFamily(String homeId,
        OwnerInfoEntity ownerInfoEntity, final RequestCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"joinFamily callback is null"});
            return;
        }

        // A null owner entity or an invalid homeId reports -4. The entity is serialized whole, and
        // only code and text come back.
        if (ownerInfoEntity == null || !StringUtil.checkParamIsLegal(homeId, 40)) {
            callback.onResult(-4,
                "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"joinFamily, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }
        String paramString = JsonUtil.toJsonString(ownerInfoEntity);
        try {
            aiLifeService.joinFamily(homeId, paramString, new SdkClientCallback() {
                @Override
                public void onResult(int code, String errorStr) {
                    callback.onResult(code, errorStr);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "joinFamily exception");
        }
    }

    /**
     * get ThirdPartyDevId
     *
     * @param deviceIds device id
     * @param callback callback
     */
    public void getThirdPartyDevId(List<String> deviceIds, final BaseCallback<List<ThirdDeviceEntity>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getThirdPartyDevId callback is null"});
            return;
        }

        // deviceIds must be non-null and non-empty; the list is passed to the service as a List,
        // not serialized.
        if (deviceIds == null || deviceIds.isEmpty()) {
            Log.warn(true, TAG, new Object[]{"getThirdPartyDevId invalid parameter"});
            callback.onResult(-4, "invalid parameter", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getThirdPartyDevId, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        // Same gate argument as getDeviceLatestInfo, checked after the binder lookup; an
        // unsupported service reports -5.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(49)) {
            Log.warn(true, TAG, new Object[]{"getThirdPartyDevId version not match, ",
                    Integer.valueOf(-5)});
            callback.onResult(-5,
                "service not support", null);
            return;
        }

        try {
            aiLifeService.getThirdPartyDevId(deviceIds, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    // A null or empty payload becomes an empty list; otherwise the payload is
                    // parsed into ThirdDeviceEntity objects.
                    List<ThirdDeviceEntity> thirdDeviceEntities = null;
                    if (payload != null && !payload.isEmpty()) {
                        thirdDeviceEntities = JsonUtil.parseArray(payload, ThirdDeviceEntity.class);
                    } else {
                        thirdDeviceEntities = CompatUtils.emptyList();
                    }
                    callback.onResult(code, errorStr, thirdDeviceEntities);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getThirdPartyDevId exception", null);
        }
    }

    /**
     * share devices
     *
     * @param homeId home id
     * @param shareInfoEntity share entity
     * @param shareType shareType
     * @param callback callback
     */
    public void shareDevices(String homeId, ShareInfoEntity shareInfoEntity,
        ApiConstants.ShareType shareType, final RequestCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"shareDevices callback is null"});
            return;
        }

        // shareInfoEntity and shareType must be non-null and homeId must pass the bound of 40; any
        // failure reports -4.
        if (shareInfoEntity == null || shareType == null
                || !StringUtil.checkParamIsLegal(homeId, 40)) {
            callback.onResult(-4, "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"shareDevices, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        String shareInfoString = JsonUtil.toJsonString(shareInfoEntity);
        try {
            // The entity is serialized whole, and the share type is sent as the value from
            // getShareType.
            aiLifeService.shareDevices(homeId,
                shareInfoString, shareType.getShareType(), new SdkClientCallback() {
                    @Override
                    public void onResult(int code, String errorStr) {
                        callback.onResult(code, errorStr);
                    }
                });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "shareDevices exception");
        }
    }

    /**
     * refuse Shared
     *
     * @param homeId home id
     * @param refuseEntities refuse entities
     * @param callback callback
     */
    public void refuseShared(String homeId, List<RefuseShareEntity> refuseEntities,
        final RequestCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"refuseShared callback is null"});
            return;
        }

        // An empty refuseEntities list is accepted; only null is rejected. The list is serialized
        // into one string before the call.
        if (refuseEntities == null || !StringUtil.checkParamIsLegal(homeId, 40)) {
            callback.onResult(-4, "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"refuseShared, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        String deviceParamString = JsonUtil.toJsonString(refuseEntities);
        try {
            aiLifeService.refuseShared(homeId, deviceParamString, new SdkClientCallback() {
                @Override
                public void onResult(int code, String errorStr) {
                    callback.onResult(code, errorStr);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "refuseShared exception");
        }
    }

    /**
     * unshare Devices
     *
     * @param homeId home id
     * @param unShareEntity unShare Entity
     * @param callback callback
     */
    public void unshareDevices(String homeId, UnShareInfoEntity unShareEntity,
        final RequestCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"unshareDevices callback is null"});
            return;
        }

        // A null entity or an invalid homeId reports -4; otherwise the entity is serialized whole
        // and only code and text come back.
        if (unShareEntity == null || !StringUtil.checkParamIsLegal(homeId, 40)) {
            callback.onResult(-4, "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"unshareDevices, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        String paramString = JsonUtil.toJsonString(unShareEntity);
        try {
            aiLifeService.unshareDevices(homeId, paramString, new SdkClientCallback() {
                @Override
                public void onResult(int code, String errorStr) {
                    callback.onResult(code, errorStr);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "unshareDevices exception");
        }
    }

    /**
     * get Profile Types
     *
     * @param callback callback
     */
    public void getProfileDeviceTypes(final BaseCallback<List<String>> callback) {
        // Replies go through doProfileDeviceResult, which turns an empty payload into an empty
        // list.
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getProfileDeviceTypes callback is null"});
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getProfileDeviceTypes, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.getProfileDeviceTypes(new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    doProfileDeviceResult(code, errorStr, payload, callback);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            // The exception text names getHomeSkillMessage rather than this method, which matters
            // when matching errors to calls.
            callback.onResult(-1, "getHomeSkillMessage exception", null);
        }
    }

    /**
     * get Device History
     *
     * @param request request
     * @param callback callback
     */
    public void getDeviceHistory(final DeviceHistoryRequest request, final
        BaseCallback<DeviceHistoryListEntity> callback) {
        // A null request returns quietly just like a null callback, so no reply is delivered. The
        // log texts name getProfileDeviceTypes.
        if (request == null || callback == null) {
            Log.warn(true, TAG, new Object[]{"getProfileDeviceTypes callback is null"});
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getProfileDeviceTypes, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        // The request builds its own Bundle through createBundleParam; no field of the request is
        // checked on this side.
        Bundle paramBundle = request.createBundleParam();

        try {
            aiLifeService.getDeviceHistory(paramBundle, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    // doHistoryResult yields a null entity for an empty payload, not an empty
                    // history.
                    doHistoryResult(code, errorStr, payload, callback);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getDeviceHistory exception", null);
        }
    }

    /**
     * get Home Skill Message
     *
     * @param serviceType serviceType
     * @param paramBundle paramBundle
     * @param callback callback
     */
    public void getHomeSkillMessage(final String serviceType,
        final Bundle paramBundle, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getHomeSkillMessage callback is null"});
            return;
        }

        // paramBundle is required, but serviceType may be null; both go to the service unchanged,
        // and the payload is forwarded raw.
        if (paramBundle == null) {
            Log.warn(true, TAG, new Object[]{"getHomeSkillMessage invalid parameter"});
            callback.onResult(-4, "invalid parameter", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getHomeSkillMessage, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.getHomeSkillMessage(serviceType,
                paramBundle, new LargeClientCallback() {
                    @Override
                    public void onResult(int code, String errorStr, String payload) {
                        callback.onResult(code, errorStr, payload);
                    }
                });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getHomeSkillMessage exception", null);
        }
    }

    /**
     * execute Rule
     *
     * @param ruleId ruleId
     * @param callback callback
     */
    public void executeRule(String ruleId, final RequestCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"executeRule callback is null"});
            return;
        }

        // ruleId must pass checkParamIsLegal with a bound of 40; there is no version gate, unlike
        // deleteRule.
        if (!StringUtil.checkParamIsLegal(ruleId, 40)) {
            callback.onResult(-4, "params is invalid, pls check");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"executeRule, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        try {
            aiLifeService.executeRule(ruleId, new SdkClientCallback() {
                @Override
                public void onResult(int code, String errorStr) {
                    callback.onResult(code, errorStr);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "executeRule exception");
        }
    }

    /**
     * process Hi Link Messenger
     *
     * @param eventType event Type
     * @param callback callback
     */
    public void processHiLinkMessenger(int eventType, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"processHiLinkMessenger: callback is null."});
            return;
        }

        // The version gate runs before the binder lookup and reports -1, not -5. In each failure
        // here "Failure" fills the error-text slot and the reason goes into the payload slot,
        // unlike other methods.
        if ((!AiLifeProxyServiceManager.getInstance().isServiceSupport(23))) {
            Log.warn(true, TAG, new Object[]{"processHiLinkMessenger: version not match"});
            callback.onResult(-1,
                "Failure", "processHiLinkMessenger: version not match");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
                .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"processHiLinkMessenger: aiLifeService is null"});
            callback.onResult(-1,
                "Failure", "processHiLinkMessenger: aiLifeService is null");
            return;
        }

        try {
            Log.info(true, TAG, new Object[]{"processHiLinkMessenger: process in AiLifeProxy"});
            aiLifeService.processHiLinkMessenger(eventType, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr, payload);
                }
            });
        } catch (RemoteException remoteExcepiton) {
            Log.error(true, TAG, new Object[]{"processHiLinkMessenger: RemoteException"});
            callback.onResult(-1,
                "Failure", "processHiLinkMessenger: RemoteException");
        }
    }

    /**
     * 告诉Service，jump to fa
     *
     * @param bundleName fa bundleName。
     * @param abilityName fa abilityName。
     * @param data 入参，json格式
     */
    public void jumpToFa(String bundleName, String abilityName, String data) {
        // No callback exists, so empty names, null data, a failed version gate, a missing binder
        // or a RemoteException are only logged. The caller cannot observe them.
        if (TextUtils.isEmpty(bundleName) || TextUtils.isEmpty(abilityName)) {
            Log.warn(true, TAG, new Object[]{"bundleName or abilityName is null."});
            return;
        }
        // Only null data is rejected; an empty string passes and is sent to the service.
        if (data == null) {
            Log.warn(true, TAG, new Object[]{"data is null."});
            return;
        }

        // The version gate with 8 precedes the binder lookup, so an unsupported service is logged
        // and skipped before the binder is fetched.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(8)) {
            Log.warn(true, TAG, new Object[]{"jump to FA version not match."});
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"jump to FA fail, aiLifeService is null"});
            return;
        }

        try {
            Log.info(true, TAG, new Object[]{"jump to FA in AiLifeProxy."});
            aiLifeService.jumpToFa(bundleName, abilityName, data);
        } catch (RemoteException remoteExcepiton) {
            Log.error(true, TAG, new Object[]{"jump to FA cause remote exception."});
        }
    }

    /**
     * whole House Upgrade
     *
     * @param deviceId deviceId
     * @param wholeHouseUpgradeEntity wholeHouseUpgradeEntity
     * @param callback callback
     */
    public void wholeHouseUpgrade(String deviceId,
        WholeHouseUpgradeEntity wholeHouseUpgradeEntity, final RequestCallback callback) {
        // deviceId is logged through FuzzyData.fuzzy before any check, including when the callback
        // is null and the method then returns.
        Log.info(true, TAG, new Object[]{"wholeHouseUpgrade deviceId:", FuzzyData.fuzzy(deviceId)});

        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"wholeHouseUpgrade callback is null"});
            return;
        }

        // Bad arguments report -1 "params is error" here, not -4 as in most methods; deviceId is
        // only checked for emptiness, with no length bound.
        if (TextUtils.isEmpty(deviceId) || wholeHouseUpgradeEntity == null) {
            callback.onResult(-1, "params is error");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"wholeHouseUpgrade, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        // Gated with 56 after the binder check; an unsupported service reports -5 "version is not
        // match".
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(56)) {
            Log.warn(true, TAG, new Object[]{"wholeHouseUpgrade version not match",
                    Integer.valueOf(-5)});
            callback.onResult(-5,
                "version is not match");
            return;
        }

        try {
            // Serialization sits inside the try, and the resulting string is logged through
            // FuzzyData.fuzzy before the remote call.
            String wholeHouseUpgradeJson = JsonUtil.toJsonString(wholeHouseUpgradeEntity);
            Log.info(true, TAG, new Object[]{"wholeHouseUpgrade wholeHouseUpgradeJson:",
                FuzzyData.fuzzy(wholeHouseUpgradeJson)});
            aiLifeService.wholeHouseUpgrade(deviceId,
                wholeHouseUpgradeJson, new SdkClientCallback() {
                    @Override
                    public void onResult(int errorCode, String errorStr) {
                        callback.onResult(errorCode, errorStr);
                    }
                });
        } catch (RemoteException remoteExcepiton) {
            Log.error(true, TAG, new Object[]{"wholeHouseUpgrade exception"});
            callback.onResult(-1, "wholeHouseUpgrade exception");
        }
    }

    /**
     * postDeviceDataToCloud
     *
     * @param deviceId deviceId
     * @param serviceID serviceId
     * @param data data
     * @param callback callback
     */
    public void postDeviceDataToCloud(String deviceId, String serviceID, Bundle data,
                                      BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"postDeviceDataToCloud callback is null"});
            return;
        }

        // deviceId, serviceID and data are not validated here; they go to the service as given
        // once the binder and version checks pass.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager
            .getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"postDeviceDataToCloud aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        // A version mismatch here reports -5, like the neighbouring upgrade-config methods gated
        // on isServiceSupport(33), so callers can separate this case from a missing service.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(33)) {
            Log.warn(true, TAG, new Object[]{"postDeviceDataToCloud version not match",
                    Integer.valueOf(-5)});
            callback.onResult(-5, "version is not match", null);
            return;
        }

        try {
            aiLifeService.postDeviceDataToCloud(deviceId,
                    serviceID, data, new LargeClientCallback() {
                        @Override
                        public void onResult(int code, String errorStr, String payload) {
                            // The reply payload is dropped, so the caller receives null as the
                            // result in every reply; only code and text carry the outcome.
                            callback.onResult(code, errorStr, null);
                        }
                    });
        } catch (RemoteException remoteExcepiton) {
            Log.error(true, TAG, new Object[]{"postDeviceDataToCloud exception"});
            callback.onResult(-1,
                "postDeviceDataToCloud exception", null);
        }
    }

    /**
     * setAutoUpgradeConfig 设置自动升级配置
     *
     * @param autoUpgradeEntity 自动升级相关数据
     * @param callback 回调
     */
    public void setAutoUpgradeConfig(AutoUpgradeEntity autoUpgradeEntity,
                                     final RequestCallback callback) {
        // A null entity returns quietly together with the null-callback case, so a caller with a
        // real callback gets no reply for a null entity.
        if (callback == null || autoUpgradeEntity == null) {
            Log.warn(true, TAG, new Object[]{"setAutoUpgradeConfig callback is null"});
            return;
        }

        // The version gate is made before the binder lookup here, the reverse of the order in
        // postDeviceDataToCloud.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(33)) {
            Log.warn(true, TAG, new Object[]{"setAutoUpgradeConfig version not match",
                    Integer.valueOf(-5)});
            callback.onResult(-5,
                "version is not match");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager
            .getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"setAutoUpgradeConfig, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null");
            return;
        }

        try {
            aiLifeService.setAutoUpgradeConfig(JsonUtil.toJsonString(autoUpgradeEntity),
                new SdkClientCallback() {
                    @Override
                    public void onResult(int code, String errorStr) {
                        callback.onResult(code, errorStr);
                    }
                });
        } catch (RemoteException remoteExcepiton) {
            Log.error(true, TAG, new Object[]{"setAutoUpgradeConfig exception"});
            callback.onResult(-1, "setAutoUpgradeConfig exception");
        }
    }

    /**
     * getAutoUpgradeConfig 获取自动升级配置
     *
     * @param callback 自动升级相关回调接口
     */
    public void getAutoUpgradeConfig(final BaseCallback<AutoUpgradeEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getAutoUpgradeConfig callback is null"});
            return;
        }

        // As in setAutoUpgradeConfig, the version gate comes before the binder lookup; an
        // unsupported service reports -5.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(33)) {
            Log.warn(true, TAG, new Object[]{"getAutoUpgradeConfig version not match",
                    Integer.valueOf(-5)});
            callback.onResult(-5,
                "version is not match", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager
            .getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getAutoUpgradeConfig, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.getAutoUpgradeConfig(new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    // The payload is parsed into an AutoUpgradeEntity with no emptiness check.
                    callback.onResult(code, errorStr,
                        JsonUtil.parseObject(payload, AutoUpgradeEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            Log.error(true, TAG, new Object[]{"getAutoUpgradeConfig exception"});
            callback.onResult(-1,
                "getAutoUpgradeConfig exception", null);
        }
    }

    /**
     * getHandoverStatus
     *
     * @return handover state
     */
    public int getHandoverStatus() {
        // Synchronous: every failure path returns DEFAULT_HANDOVER_STATE instead of an error code,
        // because there is no callback to carry one.
        IAiLifeCoreService aiLifeService =
            AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getHandoverStatus aiLifeService is null"});
            return DEFAULT_HANDOVER_STATE;
        }

        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(52)) {
            Log.warn(true, TAG, new Object[]{"getHandoverStatus version not match, ",
                    Integer.valueOf(-5)});
            return DEFAULT_HANDOVER_STATE;
        }
        try {
            // Gated with 52, the same argument as getHouseDeliverType; only this line returns the
            // service's own value.
            return aiLifeService.getHandoverState();
        } catch (RemoteException remoteExcepiton) {
            Log.error(true, TAG, new Object[]{"getHandoverStatus: RemoteException"});
            return DEFAULT_HANDOVER_STATE;
        }
    }

    /**
     * getHouseDeliverType
     *
     * @return int
     */
    public int getHouseDeliverType() {
        // Synchronous: a missing binder, the failed gate with 52 and a RemoteException all return
        // DEFAULT_HOUSE_DELIVER_TYPE.
        IAiLifeCoreService aiLifeService =
            AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getHouseDeliverType aiLifeService is null"});
            return DEFAULT_HOUSE_DELIVER_TYPE;
        }

        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(52)) {
            Log.warn(true, TAG, new Object[]{"getHouseDeliverType version not match, ",
                    Integer.valueOf(-5)});
            return DEFAULT_HOUSE_DELIVER_TYPE;
        }
        try {
            return aiLifeService.getHouseDeliverType();
        } catch (RemoteException remoteExcepiton) {
            Log.error(true, TAG, new Object[]{"getHouseDeliverType: RemoteException"});
            return DEFAULT_HOUSE_DELIVER_TYPE;
        }
    }

    /**
     * 获取快递柜列表。
     *
     * @param expressType 快递柜类型
     * @param callback 接口回调，json格式返回结果
     */
    public void queryExpressList(int expressType, final BaseCallback<List<ExpressInfoEntity>> callback) {
        // expressType reaches queryExpressInfoList unchecked; there is no version gate.
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"queryExpressList callback is null"});
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"queryExpressList, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            aiLifeService.queryExpressInfoList(expressType, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    // The payload is parsed into ExpressInfoEntity objects with no emptiness
                    // check, so an empty reply yields whatever JsonUtil.parseArray returns.
                    callback.onResult(code, errorStr, JsonUtil.parseArray(payload, ExpressInfoEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "queryExpressList exception", null);
        }
    }

    /**
     * 根据id获取设备信息。
     *
     * @param source source
     * @param deviceId 设备id
     * @param callback callback
     */
    public void getDevice(ApiConstants.Source source, String deviceId,
        final BaseCallback<HiLinkDeviceEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"getDevice callback is null"});
            return;
        }

        // Only deviceId is validated, with a bound of 40; source is read when the call is built.
        if (!StringUtil.checkParamIsLegal(deviceId, 40)) {
            Log.warn(true, TAG, new Object[]{"getDevice invalid parameter"});
            callback.onResult(-4, "invalid parameter", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance()
            .getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getDevice, aiLifeService is null"});
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            // An empty string fills the second argument, as in getDeviceProperty, and the reply
            // payload is parsed into one HiLinkDeviceEntity.
            aiLifeService.getDevice(source.getSource(), "", deviceId, new LargeClientCallback() {
                @Override
                public void onResult(int code, String errorStr, String payload) {
                    callback.onResult(code, errorStr,
                        JsonUtil.parseObject(payload, HiLinkDeviceEntity.class));
                }
            });
        } catch (RemoteException remoteExcepiton) {
            callback.onResult(-1, "getDevice exception", null);
        }
    }
}
