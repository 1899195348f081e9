/*
 * Forwards subsystem, security, weather, contact and configuration requests from the client to the
 * core service binder held by AiLifeProxyServiceManager. Each proxy method checks its callback and
 * arguments, then fetches the binder and packs parameters into a Bundle. It then issues the remote
 * call with a wrapper callback that turns the reply's JSON string into a typed entity or list
 * before handing it to the caller's BaseCallback. Results arrive only through that callback: a
 * missing binder or a RemoteException is reported as -1, a null source as -4, and an unsupported
 * service version as -5. One shared instance is reached through getInstance.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.ContactListEntity;
import com.huawei.hilink.framework.kit.entity.subsystem.ControlSubSystemInfo;
import com.huawei.hilink.framework.kit.entity.subsystem.HomeWeatherEntity;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemProfileEntity;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

import java.util.List;
import java.util.Objects;

/**
 * Proxy for the subsystem related calls of AiLifeCoreService.
 */
public class AiLifeProxySubsystemManager {
    /**
     * Log tag taken from the simple class name, used by every warning and error written here.
     */
    private static final String TAG = AiLifeProxySubsystemManager.class.getSimpleName();
    /**
     * Bundle keys and values understood by the core service; changing any string changes what the
     * remote side reads, so they must match its expectations exactly.
     */
    private static final String CAPID = "capId";
    private static final String CONTROL_PARAMS = "controlParam";
    private static final String SCOPE = "scope";
    /**
     * Value stored under SCOPE by getHomeSubsystem; getRoomSubsystem uses SCOPE_ROOM instead, and
     * that is the only difference in scope between the two queries.
     */
    private static final String SCOPE_HOME = "home";
    private static final String SCOPE_ROOM = "room";
    private static final String ROOMID = "roomId";
    private static final String HOMEID = "homeId";
    private static final String TYPE = "type";
    private static final String SPAN_ID = "spanId";
    private static final String TRACE_ID = "traceId";

    /**
     * Returns the instance created by the holder class; the JVM initializes that class once, on
     * first access, so every call returns the same object.
     */
    public static AiLifeProxySubsystemManager getInstance() {
        return AiLifeProxySubsystemManagerHolder.INSTANCE;
    }

    /**
     * Private so the holder is the only place an instance is built.
     */
    private AiLifeProxySubsystemManager() {
    }

    /**
     * Shared by getSubsystemDevices; it picks the callback type for the remote call and lets a
     * RemoteException propagate so the caller can report -1.
     */
    private void sendSubsystemDevicesRequest(IAiLifeCoreService aiLifeCoreServiceAiLifeService,
        ApiConstants.SubsystemSource source, String subSystemId,
        final BaseCallback<List<HiLinkDeviceEntity>> callback) throws RemoteException {
        // service version 51 and later deliver the device list through a LargeClientCallback
        if (AiLifeProxyServiceManager.getInstance()
            .isServiceSupport(51)) {
            // The input Bundle is empty in this branch as in the other, so only source code and
            // subsystem id reach the service.
            aiLifeCoreServiceAiLifeService.getSubsystemDevices(source.getSource(), subSystemId, new Bundle(),
                new LargeClientCallback() {
                    // LargeClientCallback delivers no session id; the JSON array in data is parsed
                    // into a HiLinkDeviceEntity list before the caller sees it.
                    @Override
                    public void onResult(int retCode, String retMsg, String data) {
                        // The return code and message pass through unchanged; only the payload is
                        // converted.
                        callback.onResult(retCode, retMsg,
                            JsonUtil.parseArray(data, HiLinkDeviceEntity.class));
                    }
                });
        } else {
            // Older services reply through a plain ICommCallback stub, so the same parsing is
            // repeated here with the session id ignored.
            Bundle input = new Bundle();
            ICommCallback.Stub commCallback = new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int retCode, String retMsg, String data) throws RemoteException {
                    callback.onResult(retCode, retMsg,
                        JsonUtil.parseArray(data, HiLinkDeviceEntity.class));
                }
            };
            // Same remote method as the newer branch; only the callback object differs, so callers
            // get an identical result shape either way.
            aiLifeCoreServiceAiLifeService.getSubsystemDevices(source.getSource(), subSystemId,
                input, commCallback);
        }
    }

    /**
     * Proxy for AiLifeCoreService.controlSubsystem.
     *
     * @param info controlSubSystemInfo.
     * @param callback This callback is asynchronous call. Check the result to get the controlSubsystem.
     */
    public void controlSubsystem(ControlSubSystemInfo info, final BaseCallback<String> callback) {
        // With no callback there is nowhere to report, so a null info is also only logged and the
        // caller hears nothing.
        if (Objects.isNull(info) || callback == null) {
            Log.warn(true, TAG, "controlSubsystem callback or controlSubSystemInfo is null");
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        // A null binder means the core service is not connected; the caller is told with -1 and no
        // remote call is made.
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "controlSubsystem, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        // The service id is sent under the capId key, and the control parameters object is
        // serialized to a JSON string because the Bundle carries only strings here.
        Bundle input = new Bundle();
        input.putString(CAPID, info.getServiceId());
        input.putString(CONTROL_PARAMS, JsonUtil.toJsonString(info.getControlParams()));
        // Trace and span ids are forwarded so the remote side can correlate this control request.
        input.putString(TRACE_ID, info.getTraceId());
        input.putString(SPAN_ID, info.getSpanId());

        try {
            // The channel enum is converted to its code and passed separately from the Bundle,
            // together with the subsystem id.
            aiLifeCoreService.controlSubsystem(info.getChannel().getChannel(), info.getSubsystemId(),
                input, new ICommCallback.Stub() {
                    @Override
                    public void onResult(String sessionId, int retCode, String retMsg, String data)
                        throws RemoteException {
                        // The reply data is handed back as a raw string; no parsing is done for
                        // control results.
                        callback.onResult(retCode, retMsg, data);
                    }
                });
        } catch (RemoteException e) {
            // A failed binder transaction becomes -1 with a fixed message; unlike getAppConfig
            // nothing is logged here.
            callback.onResult(-1, "controlSubsystem exception", null);
        }
    }

    /**
     * Proxy for AiLifeCoreService.getAppConfig.
     *
     * @param callback This callback is asynchronous call. Check the result to get getAppConfig info.
     */
    public void getAppConfig(final BaseCallback<String> callback) {
        // No callback means no result can be delivered, so the request is dropped after a warning.
        if (callback == null) {
            Log.warn(true, TAG, "getAppConfig callback is null");
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getAppConfig, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // Takes no parameters; the configuration string returned by the service is passed
            // through unparsed.
            aiLifeCoreService.getAppConfig(new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int retCode, String retMsg, String data)
                    throws RemoteException {
                    callback.onResult(retCode, retMsg, data);
                }
            });
        } catch (RemoteException e) {
            // Logged before reporting so the failure is visible even if the caller ignores the -1.
            Log.error(true, TAG, "getAppConfig, RemoteException");
            callback.onResult(-1, "getAppConfig exception", null);
        }
    }

    /**
     * Proxy for AiLifeCoreService.getSubsystem with home scope.
     *
     * @param source subSystem sourcs.
     * @param homeId homeId
     * @param types sub systemType list.
     * @param callback This callback is asynchronous call. Check the result to get homeSubsystemList.
     */
    public void getHomeSubsystem(final ApiConstants.SubsystemSource source, String homeId,
        List<String> types, final BaseCallback<List<SubsystemEntity>> callback) {
        // Checked first because every later failure path reports through the callback.
        if (callback == null) {
            Log.warn(true, TAG, "getHomeSubsystem callback is null");
            return;
        }

        // A null source cannot be turned into a source code, so -4 is reported before the binder
        // is even fetched.
        if (source == null) {
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getHomeSubsystem, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // The Bundle is built inside the try block, so only the remote call can raise the
            // RemoteException caught below.
            Bundle param = new Bundle();
            param.putString(SCOPE, SCOPE_HOME);
            // The type filter list is sent as a JSON array string; a null list is passed to the
            // serializer as is and the homeId is not checked.
            param.putString(TYPE, JsonUtil.toJsonString(types));
            param.putString(HOMEID, homeId);
            // Subsystem lists come back through LargeClientCallback and are parsed into
            // SubsystemEntity objects.
            aiLifeCoreService.getSubsystem(source.getSource(), param, new LargeClientCallback() {
                @Override
                public void onResult(int retCode, String retMsg, String data) {
                    callback.onResult(retCode, retMsg,
                        JsonUtil.parseArray(data, SubsystemEntity.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getHomeSubsystem exception", null);
        }
    }

    /**
     * Proxy for AiLifeCoreService.getPackageProdIdList.
     *
     * @param callback This callback is asynchronous call. Check the result to get packageProdIdList.
     */
    public void getPackageProdIdList(final BaseCallback<String> callback) {
        // Same pattern as getAppConfig: no arguments, raw string result.
        if (callback == null) {
            Log.warn(true, TAG, "getPackageProdIdList callback is null");
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getPackageProdIdList, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // The service replies with a string payload that is handed to the caller without
            // conversion.
            aiLifeCoreService.getPackageProdIdList(new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int retCode, String retMsg, String data)
                    throws RemoteException {
                    callback.onResult(retCode, retMsg, data);
                }
            });
        } catch (RemoteException e) {
            // The error is logged and then reported as -1.
            Log.error(true, TAG, "getPackageProdIdList, RemoteException");
            callback.onResult(-1, "getPackageProdIdList exception", null);
        }
    }

    /**
     * Proxy for AiLifeCoreService.getSubsystem with room scope.
     *
     * @param source subSystem sourcs.
     * @param homeId homeId
     * @param roomId roomId.
     * @param types sub systemType list.
     * @param callback This callback is asynchronous call. Check the result to get subsystemList.
     */
    public void getRoomSubsystem(final ApiConstants.SubsystemSource source, String homeId, String roomId,
        List<String> types, final BaseCallback<List<SubsystemEntity>> callback) {
        // Validation order matches getHomeSubsystem: callback, then source, then binder.
        if (callback == null) {
            Log.warn(true, TAG, "getRoomSubsystem callback is null");
            return;
        }

        // A null source yields -4, the code used for invalid parameters throughout this class.
        if (source == null) {
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getRoomSubsystem, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            Bundle param = new Bundle();
            // Room scope adds the roomId key alongside homeId; both ids are forwarded without
            // validation.
            param.putString(SCOPE, SCOPE_ROOM);
            param.putString(TYPE, JsonUtil.toJsonString(types));
            param.putString(ROOMID, roomId);
            param.putString(HOMEID, homeId);
            // Same remote method and parsing as the home query; only the scope and extra room id
            // differ.
            aiLifeCoreService.getSubsystem(source.getSource(), param, new LargeClientCallback() {
                @Override
                public void onResult(int retCode, String retMsg, String data) {
                    callback.onResult(retCode, retMsg,
                        JsonUtil.parseArray(data, SubsystemEntity.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getRoomSubsystem exception", null);
        }
    }

    /**
     * Proxy for AiLifeCoreService.getSecurityAlarmIcon.
     *
     * @param input query parameters
     * @param callback This callback is asynchronous call. Check the result to get data
     */
    public void getSecurityAlarmIcon(final Bundle input, final BaseCallback<String> callback) {
        // The input Bundle is passed through untouched, so its keys are entirely the caller's
        // responsibility.
        if (callback == null) {
            Log.warn(true, TAG, "getSecurityAlarmIcon callback is null");
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        // The binder check runs before the version check, so a disconnected service reports -1
        // rather than -5.
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getSecurityAlarmIcon, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        // Security alarm icons need service version 39 or later; an older service yields -5
        // without a remote call.
        if (!AiLifeProxyServiceManager.getInstance().
            isServiceSupport(39)) {
            Log.warn(true, TAG, "getProductConfigVersion version not match");
            callback.onResult(-5, "version is not support", null);
            return;
        }
        try {
            // The reply string is forwarded as is.
            aiLifeCoreService.getSecurityAlarmIcon(input, new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int retCode, String retMsg, String data)
                    throws RemoteException {
                    callback.onResult(retCode, retMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getSecurityAlarmIcon exception", null);
        }
    }

    /**
     * Proxy for AiLifeCoreService.getSecurityRecord.
     *
     * @param input query parameters
     * @param callback This callback is asynchronous call. Check the result to get data
     */
    public void getSecurityRecord(final Bundle input, final BaseCallback<String> callback) {
        // Unlike getSecurityAlarmIcon, no service version is required for this query.
        if (callback == null) {
            Log.warn(true, TAG, "getSecurityRecord callback is null");
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getSecurityRecord, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // The caller's Bundle is sent unchanged and the raw reply string is returned.
            aiLifeCoreService.getSecurityRecord(input, new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int retCode, String retMsg, String data)
                    throws RemoteException {
                    callback.onResult(retCode, retMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getSecurityRecord exception", null);
        }
    }

    /**
     * Proxy for AiLifeCoreService.getServiceDeviceContactV4.
     *
     * @param serviceId capId
     * @param callback This callback is asynchronous call. Check the result to get Contacts info.
     */
    public void getServiceDeviceContactV4(String serviceId, final BaseCallback<ContactListEntity> callback) {
        // The serviceId is the only argument, so it is checked before contacting the service.
        if (callback == null) {
            Log.warn(true, TAG, "getServiceDeviceContactV4 callback is null");
            return;
        }
        // TextUtils.isEmpty treats both null and "" as empty; this case is reported as -1, not the
        // -4 used for a null source elsewhere.
        if (TextUtils.isEmpty(serviceId)) {
            Log.warn(true, TAG, "getServiceDeviceContactV4, serviceId is empty");
            callback.onResult(-1, "serviceId is empty", null);
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getServiceDeviceContactV4, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            aiLifeCoreService.getServiceDeviceContactV4(serviceId, new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int retCode, String retMsg, String data)
                    throws RemoteException {
                    // The JSON object is parsed into a ContactListEntity before being delivered
                    // with the original code and message.
                    ContactListEntity contactEntity = JsonUtil.parseObject(data, ContactListEntity.class);
                    callback.onResult(retCode, retMsg, contactEntity);
                }
            });
        } catch (RemoteException e) {
            // Logged, then reported as -1.
            Log.error(true, TAG, "getServiceDeviceContactV4, RemoteException");
            callback.onResult(-1, "getServiceDeviceContactV4 exception", null);
        }
    }

    /**
     * Proxy for AiLifeCoreService.getSubsystemInfo.
     *
     * @param source subSystem sourcs.
     * @param subSystemId subSystemId
     * @param callback This callback is asynchronous call. Check the result to get SubsystemInfo.
     */
    public void getSubsystemById(final ApiConstants.SubsystemSource source, String subSystemId,
        final BaseCallback<SubsystemEntity> callback) {
        // Validation order: callback, then source, then binder.
        if (callback == null) {
            Log.warn(true, TAG, "getSubsystemById callback is null");
            return;
        }

        // A null source is rejected with -4 before any remote work.
        if (source == null) {
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getSubsystemById, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        // An empty Bundle is sent; the service receives only the source code and the subsystem id.
        Bundle input = new Bundle();
        try {
            aiLifeCoreService.getSubsystemInfo(source.getSource(), subSystemId, input,
                new ICommCallback.Stub() {
                    @Override
                    public void onResult(String sessionId, int retCode, String retMsg, String data)
                        throws RemoteException {
                        // The reply object is parsed into a single SubsystemEntity.
                        SubsystemEntity subsystemEntity = JsonUtil.parseObject(data, SubsystemEntity.class);
                        callback.onResult(retCode, retMsg, subsystemEntity);
                    }
                });
        } catch (RemoteException e) {
            callback.onResult(-1, "getSubsystemById exception", null);
        }
    }

    /**
     * 通过subsystemId查询子系统信息.
     *
     * @param homeId home id
     * @param subSystemId subsystem id
     * @param callback This callback is asynchronous call. Check the result to get SubsystemInfo.
     */
    public void getSubsystemByIdFromCloud(String homeId, String subSystemId, final BaseCallback<SubsystemEntity> callback) {
        // Neither homeId nor subSystemId is checked here; both go straight to the cloud lookup.
        if (callback == null) {
            Log.warn(true, TAG, "getSubsystemByIdFromCloud callback is null");
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getSubsystemByIdFromCloud aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // Takes no source and no Bundle; the service resolves the subsystem from the home and
            // subsystem ids.
            aiLifeCoreService.getSubsystemInfoFromCloud(homeId, subSystemId, new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int retCode, String retMsg, String data)
                    throws RemoteException {
                    // Parsed into the same SubsystemEntity type as getSubsystemById, so callers
                    // can handle both results alike.
                    SubsystemEntity subsystemEntity = JsonUtil.parseObject(data, SubsystemEntity.class);
                    callback.onResult(retCode, retMsg, subsystemEntity);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getSubsystemByIdFromCloud exception", null);
        }
    }

    /**
     * Proxy for AiLifeCoreService.getSubsystemDevices.
     *
     * @param source subSystem sources.
     * @param subSystemId subSystemId
     * @param callback This callback is asynchronous call. Check the result to get subDevice list.
     */
    public void getSubsystemDevices(final ApiConstants.SubsystemSource source, String subSystemId,
        final BaseCallback<List<HiLinkDeviceEntity>> callback) {
        // The callback check comes first, as everywhere, because the later failure paths report
        // through it.
        if (callback == null) {
            Log.warn(true, TAG, "getSubsystemDevices callback is null");
            return;
        }

        // A null source is rejected with -4 before the helper would call getSource on it.
        if (source == null) {
            callback.onResult(-4,
                "params is invalid, pls check", null);
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getSubsystemDevices, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // The helper chooses the callback type by service version; a RemoteException from
            // either branch lands in the catch below.
            sendSubsystemDevicesRequest(aiLifeCoreService, source, subSystemId, callback);
        } catch (RemoteException e) {
            callback.onResult(-1, "getSubsystemDevices exception", null);
        }
    }

    /**
     * Proxy for AiLifeCoreService.getSubsystemProfile.
     *
     * @param subSystemId subSystemId
     * @param callback This callback is asynchronous call. Check the result to get SubsystemProfile.
     */
    public void getSubsystemProfile(String subSystemId, final BaseCallback<SubsystemProfileEntity> callback) {
        // The subsystem id is not validated and is forwarded as given.
        if (callback == null) {
            Log.warn(true, TAG, "getSubsystemProfile callback is null");
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getSubsystemProfile, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // An empty Bundle accompanies the id; the reply is parsed into a
            // SubsystemProfileEntity.
            Bundle input = new Bundle();
            aiLifeCoreService.getSubsystemProfile(subSystemId, input, new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int retCode, String retMsg, String data)
                    throws RemoteException {
                    callback.onResult(retCode, retMsg,
                        JsonUtil.parseObject(data, SubsystemProfileEntity.class));
                }
            });
        } catch (RemoteException e) {
            // Logged, then reported as -1.
            Log.error(true, TAG, "getSubsystemProfile, RemoteException");
            callback.onResult(-1, "getSubsystemProfile exception", null);
        }
    }

    /**
     * Proxy for AiLifeCoreService.getWeather.
     *
     * @param source weather sourcs.
     * @param homeId homeId
     * @param callback This callback is asynchronous call. Check the result to get the home weather.
     */
    public void getWeather(ApiConstants.WeatherSource source, String homeId, final BaseCallback<HomeWeatherEntity> callback) {
        // Only the callback is checked up front; source and homeId are used as given.
        if (callback == null) {
            Log.warn(true, TAG, "getWeather callback is null");
            return;
        }

        // 获得服务代理类
        IAiLifeCoreService aiLifeCoreService
            = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getWeather, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        // The weather source enum's integer code is the sole Bundle entry, stored under the
        // weatherSource key.
        Bundle input = new Bundle();
        input.putInt("weatherSource", source.getSource());
        try {
            aiLifeCoreService.getWeather(homeId, input, new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int retCode, String retMsg, String data)
                    throws RemoteException {
                    // The reply object is parsed into a HomeWeatherEntity before delivery.
                    callback.onResult(retCode, retMsg,
                        JsonUtil.parseObject(data, HomeWeatherEntity.class));
                }
            });
        } catch (RemoteException e) {
            // A failed transaction yields -1 with a fixed message.
            callback.onResult(-1, "getWeather exception", null);
        }
    }

    /**
     * Holder class whose static field is set when the class is first initialized, giving
     * getInstance a single shared instance without explicit locking.
     */
    public static class AiLifeProxySubsystemManagerHolder {
        private static final AiLifeProxySubsystemManager INSTANCE = new AiLifeProxySubsystemManager();

        /**
         * Private constructor; the holder only carries the static instance and is never
         * instantiated.
         */
        private AiLifeProxySubsystemManagerHolder() {
        }
    }
}
