/*
 * Exposes the health features of a bound core service as callback-style methods: event cards,
 * health station on and off, notification settings, cared persons, contacts, health devices, sleep
 * and breath data. Each public method follows the same path. It drops the request when the
 * callback is null. Some methods then check their arguments and report -4. Next it fetches the
 * current binder from AiLifeProxyServiceManager and reports -1 if there is none. Finally it
 * forwards the call with a one-shot listener that passes the service's code and message through,
 * sometimes turning the JSON data string into entity objects first. A RemoteException thrown by
 * the forwarding call is reported as -1.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;
import com.huawei.hilink.framework.kit.entity.healthservice.BaseInfoEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.BreathFrequencyEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.CaredPersonEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.ContactListEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.EnquireNotifySettingsEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsSingleEventEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.NotifySettingsEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.SleepDetailEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.SleepFragmentEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.SumSleepReportEntity;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilink.framework.kit.utils.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * AiLifeProxy健康域接口
 */
public class AiLifeProxyHealthManager {
    /**
     * Log tag for most methods here; the contact methods pass the literal "AiLifeProxy" instead,
     * which is the same text.
     */
    private static final String TAG = "AiLifeProxy";

    /**
     * Created eagerly when the class loads, so getInstance never returns null. The instance holds
     * no per-call state, so concurrent callers share nothing through it.
     */
    private static AiLifeProxyHealthManager sDeviceManager = new AiLifeProxyHealthManager();

    /**
     * Private so that the static field above is the only instance.
     */
    private AiLifeProxyHealthManager() {
    }

    /**
     * Returns the shared instance; callers need no setup before using any method.
     */
    public static AiLifeProxyHealthManager getInstance() {
        return sDeviceManager;
    }

    /**
     * Reports -4 with the generic message "invalid parameter" and null data. It is generic in T so
     * it fits every callback type in this class. Only some validating methods use it; others write
     * -4 with a message that names the method.
     */
    private static <T> void setParamInvalidResult(BaseCallback<T> cb) {
        cb.onResult(-4, "invalid parameter", null);
    }

    /**
     * Reports -1 with null data when no service binder is available. The same code -1 is also used
     * when a remote call throws, so callers tell the two apart only by the message.
     */
    private static <T> void setProxyServiceInvalidResult(BaseCallback<T> cb) {
        cb.onResult(-1, "aiLifeService is null", null);
    }

    /**
     * 获取健康域异常事件记录
     *
     * @param cardId   对应health事件的ID
     * @param cardType 事件类型
     * @param callback 结果回调
     */
    public void getHealthEvent(int cardId, String cardType, final BaseCallback<HsSingleEventEntity> callback) {
        // A null callback is checked first because every later failure is reported through it.
        // With no callback there is nowhere to send a result, so the request is logged and
        // dropped.
        if (callback == null) {
            Log.warn(true, TAG, "getHealthEvent callback is null");
            return;
        }
        // The binder is looked up again on every call rather than cached here, so a reconnect by
        // AiLifeProxyServiceManager is picked up by the next request.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            setProxyServiceInvalidResult(callback);
            return;
        }

        try {
            // cardId and cardType are not checked; they reach the service as given. The listener
            // takes the three-argument onResult form of LargeClientCallback, with no request id.
            aiLifeService.getHealthEvent(cardId, cardType, new LargeClientCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    // The service's code and message are passed through unchanged, and the JSON
                    // data string is parsed into one HsSingleEventEntity.
                    callback.onResult(errorCode, errorMsg,
                            JsonUtil.parseObject(data, HsSingleEventEntity.class));
                }
            });
        } catch (RemoteException e) {
            // Only the synchronous throw of the forwarding call lands here. The listener passed
            // above is not called by this method in that case, so the callback gets exactly one
            // result on this path.
            callback.onResult(-1, "getHealthEvent exception", null);
        }
    }

    /**
     * 打开健康小站服务
     */
    public void openService(String serviceId, String deviceId, BaseCallback<BaseInfoEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "openService callback is null");
            return;
        }

        // Both ids go through StringUtil.checkParamIsLegal with the bound 128, and if either fails
        // the result is -4. Example: a legal serviceId with a failing deviceId still reports -4
        // with "openService invalid parameter". This happens before the binder lookup, so bad
        // input is reported even when no service is bound.
        if (!StringUtil.checkParamIsLegal(serviceId, 128) || !StringUtil.checkParamIsLegal(deviceId, 128)) {
            callback.onResult(-4, "openService invalid parameter", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "openService, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }

        try {
            // The ICommCallback listener receives a request id as its first argument, which is
            // dropped; only code, message and data reach the caller.
            aiLifeService.openService(serviceId, deviceId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                        throws RemoteException {
                    // The data string is parsed into a BaseInfoEntity, so the caller gets an
                    // object rather than raw JSON.
                    callback.onResult(errorCode, errorMsg, JsonUtil.parseObject(data, BaseInfoEntity.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "openService exception", null);
        }
    }

    /**
     * 关闭健康小站服务
     */
    public void closeService(String serviceId, String deviceId, String reason, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "closeService callback is null");
            return;
        }

        // Only reason is checked here. serviceId and deviceId are forwarded as given, including
        // null.
        if (!StringUtil.checkParamIsLegal(reason, 128)) {
            callback.onResult(-4, "closeService invalid parameter", null);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "closeService, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }

        try {
            aiLifeService.closeService(serviceId, deviceId, reason, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                        throws RemoteException {
                    // The result type is String, so the data string is handed over unparsed.
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "closeService exception", null);
        }
    }

    /**
     * 缪误卡反馈
     */
    public void notifyMistakeReport(String cardId, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getRooms callback is null");
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so either one reports -4 through the
        // shared helper with the generic message.
        if (TextUtils.isEmpty(cardId)) {
            setParamInvalidResult(callback);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "getRooms, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            // The listener forwards the service's reply unchanged, data included.
            aiLifeService.notifyMistakeReport(cardId, new LargeClientCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "notifyMistakeReport exception", null);
        }
    }

    /**
     * 获取健康摘要列表
     */
    public void getSummaryList(int eventType, String familyId, String startTime,
            final BaseCallback<List<HsSummaryEntity>> callback) {
        // Only the callback is checked; eventType, familyId and startTime go to the service as
        // given.
        if (callback == null) {
            Log.warn(true, TAG, "getSummaryList callback is null");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "getSummaryList, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            aiLifeService.getSummaryList(eventType, familyId, startTime, new LargeClientCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    // The data string is parsed as a JSON array into a list of HsSummaryEntity,
                    // matching the callback's List type.
                    callback.onResult(errorCode, errorMsg,
                            JsonUtil.parseArray(data, HsSummaryEntity.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getSummaryList exception", null);
        }
    }

    /**
     * 通知事件已读
     */
    public void notifyEventRead(String summaryId, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getRooms callback is null");
            return;
        }
        // Same rule as notifyMistakeReport: a null or empty summaryId is rejected with -4 before
        // any service lookup.
        if (TextUtils.isEmpty(summaryId)) {
            setParamInvalidResult(callback);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "getRooms, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            // Uses the three-argument LargeClientCallback listener and passes the reply through as
            // a plain string.
            aiLifeService.notifyEventRead(summaryId, new LargeClientCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "notifyEventRead exception", null);
        }
    }

    /**
     * 通知摘要列表修改顺序
     */
    public void changeHsCardSequence(List<String> cardIds, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "changeHsCardSequence callback is null");
            return;
        }
        // Both a null list and an empty list are rejected with -4. Example: an empty list never
        // reaches the service, while a list holding one id is forwarded as is, with no check on
        // its elements.
        if (cardIds == null || cardIds.isEmpty()) {
            setParamInvalidResult(callback);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            // The whole list is handed to the service in one call, and its order is kept as the
            // caller gave it.
            aiLifeService.changeHsCardSequence(cardIds, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                        throws RemoteException {
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "changeHsCardSequence exception", null);
        }
    }

    /**
     * 更新事件是否已读的标识
     */
    public void updateEventReadFlag(String summaryId, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "updateEventReadFlag callback is null");
            return;
        }

        // No argument check comes before this lookup, so summaryId may be null or empty when it is
        // forwarded.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "updateEventReadFlag, aiLifeService is null");
            // This gives the same code and message that setProxyServiceInvalidResult would give.
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            // The reply's data string is passed through unparsed.
            aiLifeService.updateEventReadFlag(summaryId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                        throws RemoteException {
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "updateEventReadFlag exception", null);
        }
    }

    /**
     * 通知设置接口
     */
    public void setNotifySettings(String familyId, String settings, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "setNotifySettings callback is null");
            return;
        }
        // familyId and the settings string are both checked with the bound 128, and either one
        // failing stops the call with -4. The settings value is sent as a single string, so any
        // structure inside it is up to the caller and the service.
        if (!StringUtil.checkParamIsLegal(familyId, 128) || !StringUtil.checkParamIsLegal(settings, 128)) {
            callback.onResult(-4, "setNotifySettings invalid parameter", null);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "setNotifySettings, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }

        try {
            // The listener drops the request id and forwards code, message and raw data.
            aiLifeService.setNotifySettings(familyId, settings, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                        throws RemoteException {
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "setNotifySettings exception", null);
        }
    }

    /**
     * 通知设置扩展接口
     */
    public void setNotifySettingsExtend(String familyId, String settings, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "setNotifySettings callback is null");
            return;
        }
        // This uses the same checks and result codes as setNotifySettings; only the service method
        // called below differs.
        if (!StringUtil.checkParamIsLegal(familyId, 128) || !StringUtil.checkParamIsLegal(settings, 128)) {
            callback.onResult(-4, "setNotifySettings invalid parameter", null);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "setNotifySettings, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }

        try {
            // This calls the service's extended settings method, with the same arguments and the
            // same pass-through listener.
            aiLifeService.setNotifySettingsExtend(familyId, settings, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                        throws RemoteException {
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "setNotifySettings exception", null);
        }
    }

    /**
     * 获取通知设置信息
     */
    public void getNotifySettings(String familyId, BaseCallback<NotifySettingsEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getNotifySettings callback is null");
            return;
        }
        // Only familyId is checked; a failure reports -4 with a message naming this method.
        if (!StringUtil.checkParamIsLegal(familyId, 128)) {
            callback.onResult(-4, "getNotifySettings invalid parameter", null);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "getNotifySettings, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            aiLifeService.getNotifySettings(familyId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String message, String data)
                        throws RemoteException {
                    // The reply data is parsed into a NotifySettingsEntity, and the service's
                    // message is passed through as the error message.
                    callback.onResult(errorCode, message, JsonUtil.parseObject(data, NotifySettingsEntity.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getNotifySettings exception", null);
        }
    }

    /**
     * 获取通知设置信息
     */
    public void getEnquireNotifySettings(String familyId, BaseCallback<EnquireNotifySettingsEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getEnquireNotifySettings callback is null");
            return;
        }
        // Validation is the same as getNotifySettings, but the result type and the service method
        // differ.
        if (!StringUtil.checkParamIsLegal(familyId, 128)) {
            callback.onResult(-4, "getEnquireNotifySettings invalid parameter", null);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "getEnquireNotifySettings, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            aiLifeService.getEnquireNotifySettings(familyId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String message, String data)
                        throws RemoteException {
                    // The data string is parsed into an EnquireNotifySettingsEntity.
                    callback.onResult(errorCode, message,
                            JsonUtil.parseObject(data, EnquireNotifySettingsEntity.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getEnquireNotifySettings exception", null);
        }
    }

    /**
     * 添加被照护人接口
     */
    public void addCaredPerson(String familyId, String contactName, int relation, String nickName,
        BaseCallback<CaredPersonEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "addCaredPerson callback is invalid");
            return;
        }
        // There is no argument check, so familyId, contactName, relation and nickName are all
        // forwarded as given.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "addCaredPerson, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            aiLifeService.addCaredPerson(familyId, contactName, relation, nickName, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                        throws RemoteException {
                    // The reply is parsed into a single CaredPersonEntity.
                    callback.onResult(errorCode, errorMsg, JsonUtil.parseObject(data, CaredPersonEntity.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "addCaredPerson exception", null);
        }
    }

    /**
     * 修改被照护人姓名
     */
    public void modifyCaredPerson(String caredId, String nickName, Map<String, Object> relation,
        BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "modifyCaredPerson callback is invalid");
            return;
        }
        // caredId and nickName must be non-empty and relation must be non-null. An empty map
        // passes, so {} is still sent to the service.
        if (TextUtils.isEmpty(caredId) || TextUtils.isEmpty(nickName) || relation == null) {
            setParamInvalidResult(callback);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "modifyCaredPerson, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            // The relation map is turned into a JSON string with JsonUtil.toJsonString before the
            // remote call, because the service method takes a String here, not a map.
            aiLifeService.modifyCaredPerson(caredId, nickName, JsonUtil.toJsonString(relation),
                    new ICommCallback.Stub() {
                        @Override
                        public void onResult(String requestId, int errorCode, String errorMsg, String data) {
                            // The listener hands back the raw data string.
                            callback.onResult(errorCode, errorMsg, data);
                        }
                    });
        } catch (RemoteException e) {
            callback.onResult(-1, "modifyCaredPerson exception", null);
        }
    }

    /**
     * 删除被照护人接口
     */
    public void deleteCaredPerson(String caredId, String caredName, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "deleteCaredPerson callback is invalid");
            return;
        }
        // caredId and caredName are not checked before this lookup.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "deleteCaredPerson, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            // The listener passes the service's reply through unchanged.
            aiLifeService.deleteCaredPerson(caredId, caredName, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data) {
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "deleteCaredPerson exception", null);
        }
    }

    /**
     * 查询被照护人接口
     */
    public void queryCaredPerson(String familyId, BaseCallback<List<CaredPersonEntity>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "queryCaredPerson callback is invalid");
            return;
        }
        // familyId is not checked; a null value is forwarded.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "queryCaredPerson, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            aiLifeService.queryCaredPerson(familyId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data) {
                    // The data string is parsed as a JSON array into a list of CaredPersonEntity.
                    callback.onResult(errorCode, errorMsg, JsonUtil.parseArray(data, CaredPersonEntity.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "queryCaredPerson exception", null);
        }
    }

    /**
     * Forwards familyId, type and categoryId to the service with no argument check and returns the
     * raw data string. It reports -1 when no binder is available or when the call throws.
     */
    public void bindHealthDevice(String familyId, String type, String categoryId, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "bindHealthDevice callback is invalid");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "bindHealthDevice, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            // This uses the four-argument ICommCallback listener; the request id is dropped.
            aiLifeService.bindHealthDevice(familyId, type, categoryId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data) {
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "bindHealthDevice exception", null);
        }
    }

    /**
     * Passes machineId on unchecked. The reply comes back through a LargeClientCallback and is
     * forwarded as a raw string.
     */
    public void getHealthRelationDevices(String machineId, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getHealthRelationDevices callback is null");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "getHealthRelationDevices, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            aiLifeService.getHealthRelationDevices(machineId, new LargeClientCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    // There is no parsing here, so the caller receives whatever data string the
                    // service sent.
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getHealthRelationDevices exception", null);
        }
    }

    /**
     * Forwards familyId and categoryId unchecked and returns the raw data string. Failures report
     * -1 in the same way as bindHealthDevice.
     */
    public void unbindHealthDevice(String familyId, String categoryId, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "unbindHealthDevice callback is invalid");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "unbindHealthDevice, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            // The service's code and message pass straight through to the caller.
            aiLifeService.unbindHealthDevice(familyId, categoryId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data) {
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "unbindHealthDevice exception", null);
        }
    }

    /**
     * 健康域服务添加联系人
     *
     * @param familyId 家ID
     * @param name 联系人名字
     * @param phone 联系人电话
     * @param callback 联系人列表回调接口
     */
    public void addContact(String familyId, String name, String phone, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, "AiLifeProxy", "addContact callback is null");
            return;
        }
        // All three fields must pass StringUtil.checkParamIsLegal with the bound 128. Evaluation
        // stops at the first failure, so a bad familyId reports -4 without name or phone being
        // looked at.
        if (!StringUtil.checkParamIsLegal(familyId, 128) ||
                !StringUtil.checkParamIsLegal(name, 128) ||
                !StringUtil.checkParamIsLegal(phone, 128)) {
            callback.onResult(-4, "addContact invalid parameter", null);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, "AiLifeProxy", "addContact, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            // Result data is returned as a raw string.
            aiLifeService.addContact(familyId, name, phone, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                        throws RemoteException {
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "addContact exception", null);
        }
    }

    /**
     * 健康域服务删除联系人
     *
     * @param familyId 家ID
     * @param contactId 联系人ID
     * @param callback 联系人列表回调接口
     */
    public void deleteContact(String familyId, String contactId, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, "AiLifeProxy", "deleteContact callback is null");
            return;
        }
        // Both familyId and contactId are checked with the same bound; either one failing reports
        // -4.
        if (!StringUtil.checkParamIsLegal(familyId, 128) ||
                !StringUtil.checkParamIsLegal(contactId, 128)){
            callback.onResult(-4, "deleteContact invalid parameter", null);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, "AiLifeProxy", "deleteContact, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            // The listener forwards code, message and data unchanged.
            aiLifeService.deleteContact(familyId, contactId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                                            throws RemoteException {
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "deleteContact exception", null);
        }
    }

    /**
     * 健康域服务获取联系人列表
     *
     * @param familyId 家ID
     * @param callback 联系人列表回调接口
     */
    public void getContactList(String familyId, final BaseCallback<ContactListEntity> callback) {
        if (callback == null) {
            Log.warn(true, "AiLifeProxy", "addContact callback is null");
            return;
        }
        // Only familyId is checked before the service lookup.
        if (!StringUtil.checkParamIsLegal(familyId, 128)) {
            callback.onResult(-4, "getContactList invalid parameter", null);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, "AiLifeProxy", "getContactList, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            aiLifeService.getContactList(familyId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                        throws RemoteException {
                    // Unlike the other contact methods, this one parses the reply into a
                    // ContactListEntity rather than returning a string.
                    callback.onResult(errorCode, errorMsg,
                            JsonUtil.parseObject(data, ContactListEntity.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getContactList exception", null);
        }
    }

    /**
     * 获取联系人验证码
     *
     * @param familyId 家ID
     * @param name 联系人名字
     * @param callback 联系人列表回调接口
     */
    public void getVerifyCode(String familyId, String name, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, "AiLifeProxy", "getVerifyCode callback is null");
            return;
        }
        // familyId and name are both checked; a failure reports -4 with a message naming
        // getVerifyCode.
        if (!StringUtil.checkParamIsLegal(familyId, 128) ||
                !StringUtil.checkParamIsLegal(name, 128)) {
            callback.onResult(-4, "getVerifyCode invalid parameter", null);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, "AiLifeProxy", "getVerifyCode, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            // Whatever data the service returns is passed to the caller as is.
            aiLifeService.getVerifyCode(familyId, name, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                        throws RemoteException {
                    callback.onResult(errorCode, errorMsg,
                            data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getVerifyCode exception", null);
        }
    }

    /**
     * 编辑被照护人联系人
     *
     * @param familyId 家ID
     * @param contactName 被照护人联系人名字
     * @param callback 联系人列表回调接口
     */
    public void modifyContact(String familyId, String contactName, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, "AiLifeProxy", "modifyContact callback is null");
            return;
        }
        // familyId and contactName are checked with the bound 128.
        if (!StringUtil.checkParamIsLegal(familyId, 128) ||
                !StringUtil.checkParamIsLegal(contactName, 128)){
            callback.onResult(-4, "modifyContact invalid parameter", null);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, "AiLifeProxy", "modifyContact, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            // The reply is forwarded unparsed.
            aiLifeService.modifyContact(familyId, contactName, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                        throws RemoteException {
                    callback.onResult(errorCode, errorMsg,
                            data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "modifyContact exception", null);
        }
    }

    /**
     * 睡眠领域接口 - 查询睡眠片段数据
     *
     * @param familyId 家id
     * @param caredId 被照顾者id
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param callback 异步返回监听
     */
    public void querySleepFragment(String familyId, String caredId, long startTime, long endTime,
                                   BaseCallback<List<SleepFragmentEntity.SleepFragment>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "querySleepFragment callback is invalid");
            return;
        }

        // There is no check on familyId, caredId or the two times. startTime and endTime go
        // through as given, with no check that start comes before end.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "querySleepFragment, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }

        try {
            // The four values are forwarded in the same order as this method's parameters.
            aiLifeService.querySleepFragment(familyId, caredId, startTime, endTime, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data) {
                    // The data string is parsed as an array of the nested SleepFragment type,
                    // giving the List the callback expects.
                    callback.onResult(errorCode, errorMsg,
                            JsonUtil.parseArray(data, SleepFragmentEntity.SleepFragment.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "querySleepFragment exception", null);
        }
    }

    /**
     * 睡眠领域接口 - 查询睡眠重点指标数据
     *
     * @param familyId 家id
     * @param caredId 被照顾者id
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param callback 异步返回监听
     */
    public void querySleepDetail(String familyId, String caredId, long startTime, long endTime,
                                 BaseCallback<List<SleepDetailEntity.SleepDetail>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "querySleepDetail callback is invalid");
            return;
        }

        // The preconditions are the same as querySleepFragment: only the callback and the binder
        // are checked.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "querySleepDetail, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }

        try {
            aiLifeService.querySleepDetail(familyId, caredId, startTime, endTime, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data) {
                    // The data is parsed into a list of the nested SleepDetail type.
                    callback.onResult(errorCode, errorMsg,
                                      JsonUtil.parseArray(data, SleepDetailEntity.SleepDetail.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "querySleepDetail exception", null);
        }
    }

    /**
     * 睡眠领域接口 - 查询睡眠片段数据
     *
     * @param familyId 家id
     * @param callback 异步返回监听
     */
    public void querySleepFragmentEx(String familyId, BaseCallback<List<SleepFragmentEntity.SleepFragment>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "querySleepFragmentEx callback is invalid");
            return;
        }

        // This variant takes only familyId, which is not checked before the lookup.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "querySleepFragmentEx, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }

        try {
            // This calls the service's Ex method with no time range and parses the result the same
            // way as querySleepFragment.
            aiLifeService.querySleepFragmentEx(familyId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data) {
                    callback.onResult(errorCode, errorMsg,
                                      JsonUtil.parseArray(data, SleepFragmentEntity.SleepFragment.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "querySleepFragment exception", null);
        }
    }

    /**
     * 睡眠领域接口 - 查询睡眠重点指标数据
     *
     * @param familyId 家id
     * @param callback 异步返回监听
     */
    public void querySleepDetailEx(String familyId, BaseCallback<List<SleepDetailEntity.SleepDetail>> callback) {
        // This variant takes only familyId, with no time range; only the callback and the binder
        // are checked.
        if (callback == null) {
            Log.warn(true, TAG, "querySleepDetailEx callback is invalid");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "querySleepDetailEx, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }

        try {
            // This forwards to the service's Ex detail query; the reply is parsed into the same
            // SleepDetail list type as querySleepDetail.
            aiLifeService.querySleepDetailEx(familyId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data) {
                    callback.onResult(errorCode, errorMsg,
                                      JsonUtil.parseArray(data, SleepDetailEntity.SleepDetail.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "querySleepDetailEx exception", null);
        }
    }


    /**
     * 查询睡眠报告
     *
     * @param cycleFlag 报告周期类型
     * @param familyId 家id
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param callback 异步返回监听
     */
    public void getSleepReport(int cycleFlag, String familyId, long startTime, long endTime,
                               BaseCallback<List<SumSleepReportEntity>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getSleepReport callback is null");
            return;
        }

        // familyId is checked with the bound 128. A failure goes through the shared helper, so the
        // message is the generic "invalid parameter".
        if (!StringUtil.checkParamIsLegal(familyId, 128)) {
            setParamInvalidResult(callback);
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "getSleepReport, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }
        try {
            // cycleFlag and both times are forwarded unchecked. The reply arrives through the
            // three-argument LargeClientCallback.
            aiLifeService.getSleepReport(cycleFlag, familyId, startTime, endTime, new LargeClientCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    // The data is parsed as an array into a list of SumSleepReportEntity.
                    callback.onResult(errorCode, errorMsg, JsonUtil.parseArray(data, SumSleepReportEntity.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getSleepReport exception", null);
        }
    }

    /**
     * 查询呼吸率
     *
     * @param mac 设备mac
     * @param callback 结果回调
     */
    public void queryBreathFrequency(String mac, final BaseCallback<BreathFrequencyEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "queryBreathFragment callback is invalid");
            return;
        }
        // mac is not checked and is forwarded as given.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "queryBreathFragment, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }

        try {
            aiLifeService.queryBreathFrequency(mac, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String message, String data) {
                    // The reply is parsed into a single BreathFrequencyEntity.
                    callback.onResult(errorCode, message,
                            JsonUtil.parseObject(data, BreathFrequencyEntity.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "queryBreathFragment exception", null);
        }
    }

    /**
     * 重置健康小站数据。
     *
     * @param familyId 家ID
     * @param callback 结果回调
     */
    public void resetServiceData(String familyId, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "resetServiceData callback is null");
            return;
        }
        // familyId is checked with the bound 128 before the binder is fetched, so invalid input
        // reports -4 even when no service is bound.
        if (!StringUtil.checkParamIsLegal(familyId, 128)) {
            callback.onResult(-4, "resetServiceData invalid parameter", null);
            return;
        }

        IAiLifeCoreService aiLifeService =
            AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "resetServiceData, aiLifeService is null");
            setProxyServiceInvalidResult(callback);
            return;
        }

        try {
            // The listener drops the request id and hands back code, message and raw data.
            aiLifeService.resetServiceData(familyId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String data)
                    throws RemoteException {
                    callback.onResult(errorCode, errorMsg, data);
                }
            });
        } catch (RemoteException e) {
            // A throw from the forwarding call is reported as -1 with a message naming this
            // method, the same shape used by every method here.
            callback.onResult(-1, "resetServiceData exception", null);
        }
    }
}
