/*
 * Client-side entry point for execute-log requests to the AI Life core service, reached through
 * the binder held by AiLifeProxyServiceManager. Each public request checks its callback and input,
 * fetches the binder, then issues an AIDL call whose reply arrives later through one of the
 * ICommCallback stubs in this package. Those stubs parse the JSON into entity lists. Failures
 * before or during dispatch reach the caller as code -1 with an empty result, instead of as
 * exceptions.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.healthservice.RoomInfo;
import com.huawei.hilink.framework.kit.entity.wholehouseexecutelog.WholeHouseExecuteLogEntity;
import com.huawei.hilink.framework.kit.log.Log;

import java.util.Collections;
import java.util.List;

public class AiLifeProxyExecuteLogManager {
    private static final String TAG = "AiLifeProxyExecuteLogManager";
    /**
     * Created eagerly when the class loads. With the private constructor this is the only
     * instance, so getInstance never returns null.
     */
    private static AiLifeProxyExecuteLogManager sDeviceManager = new AiLifeProxyExecuteLogManager();

    public static AiLifeProxyExecuteLogManager getInstance() {
        return sDeviceManager;
    }

    /**
     * isResumeContinued and params go to the service unchanged. The reply is parsed by
     * AiLifeProxyExecuteLogManager$1, which never hands the callback a null list.
     */
    public void getWholeHouseExecuteLog(boolean isResumeContinued, Bundle params,
            final BaseCallback<List<WholeHouseExecuteLogEntity>> baseCallback) {
        // A null callback leaves nowhere to report to, so the request is dropped with only a log
        // entry.
        if (baseCallback == null) {
            Log.warn(true, TAG, new Object[]{"getWholeHouseExecuteLog callback is null"});
            return;
        }
        if (params == null) {
            baseCallback.onResult(-1, "getWholeHouseExecuteLog params invalid", Collections.emptyList());
            return;
        }
        // The binder is fetched on each call. If it is null the request cannot be sent, and the
        // caller gets -1 with an empty list.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getWholeHouseExecuteLog, aiLifeService is null"});
            baseCallback.onResult(-1, "aiLifeService is null", Collections.emptyList());
            return;
        }
        // RemoteException marks a failed binder transaction. It is turned into a -1 result so
        // callers never have to handle the checked exception.
        try {
            getWholeHouseExecuteLog(isResumeContinued, params, baseCallback, aiLifeService);
        } catch (RemoteException e) {
            baseCallback.onResult(-1, "getWholeHouseExecuteLog exception", Collections.emptyList());
        }
    }

    /**
     * Same checks and error replies as getWholeHouseExecuteLog, but the reply is parsed by
     * AiLifeProxyExecuteLogManager$3.
     */
    public void getHealthAirExecuteLog(Bundle params,
            BaseCallback<List<WholeHouseExecuteLogEntity>> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, new Object[]{"getHealthAirExecuteLog callback is null"});
            return;
        }
        if (params == null) {
            baseCallback.onResult(-1, "getHealthAirExecuteLog params invalid", Collections.emptyList());
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getHealthAirExecuteLog, aiLifeService is null"});
            baseCallback.onResult(-1, "aiLifeService is null", Collections.emptyList());
            return;
        }
        try {
            getHealthAirExecuteLog(params, baseCallback, aiLifeService);
        } catch (RemoteException e) {
            baseCallback.onResult(-1, "getHealthAirExecuteLog exception", Collections.emptyList());
        }
    }

    /**
     * Failure results carry an empty string rather than null. This matches the String payload that
     * AiLifeProxyExecuteLogManager$2 passes through unparsed on success.
     */
    public void updateHealthAirExecuteLog(Bundle params, final BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, new Object[]{"updateHealthAirExecuteLog callback is null"});
            return;
        }
        if (params == null) {
            baseCallback.onResult(-1, "updateHealthAirExecuteLog params invalid", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"updateHealthAirExecuteLog, aiLifeService is null"});
            baseCallback.onResult(-1, "aiLifeService is null", "");
            return;
        }
        try {
            aiLifeService.updateHealthAirExecuteLog(params, new AiLifeProxyExecuteLogManager$2(this, baseCallback));
        } catch (RemoteException e) {
            baseCallback.onResult(-1, "updateHealthAirExecuteLog exception", "");
        }
    }

    /**
     * Unlike the other queries, the input is a home id. A null or empty id is rejected as invalid
     * params with an empty room list.
     */
    public void getWholeHouseExecuteLogRoomList(String homeId,
            BaseCallback<List<RoomInfo>> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, new Object[]{"getWholeHouseExecuteLogRoomList callback is null"});
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            baseCallback.onResult(-1, "getWholeHouseExecuteLogRoomList params invalid", Collections.emptyList());
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"getWholeHouseExecuteLogRoomList, aiLifeService is null"});
            baseCallback.onResult(-1, "aiLifeService is null", Collections.emptyList());
            return;
        }
        try {
            getWholeHouseExecuteLogRoomList(homeId, baseCallback, aiLifeService);
        } catch (RemoteException e) {
            baseCallback.onResult(-1, "getWholeHouseExecuteLogRoomList exception", Collections.emptyList());
        }
    }

    /**
     * There is no callback, so an empty id, a missing binder or a RemoteException is only logged.
     * The caller cannot tell that the id was not set.
     */
    public void setCurrentDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, new Object[]{"deviceId is null"});
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, new Object[]{"setCurrentDeviceId, aiLifeService is null"});
            return;
        }
        try {
            aiLifeService.setCurrentDeviceId(deviceId);
        } catch (RemoteException e) {
            Log.warn(true, TAG, new Object[]{"setCurrentDeviceId error"});
        }
    }

    /**
     * Declared to throw RemoteException so the public overload can convert it into a -1 callback.
     * The stub it creates keeps a reference to this manager.
     */
    private void getWholeHouseExecuteLog(boolean isResumeContinued, Bundle params,
            final BaseCallback<List<WholeHouseExecuteLogEntity>> baseCallback,
            IAiLifeCoreService aiLifeService) throws RemoteException {
        aiLifeService.getWholeHouseExecuteLog(isResumeContinued, params,
                new AiLifeProxyExecuteLogManager$1(this, baseCallback));
    }

    /**
     * Static, so its stub is built from the callback alone.
     */
    private static void getHealthAirExecuteLog(Bundle params,
            final BaseCallback<List<WholeHouseExecuteLogEntity>> baseCallback,
            IAiLifeCoreService aiLifeService) throws RemoteException {
        aiLifeService.getHealthAirExecuteLog(params, new AiLifeProxyExecuteLogManager$3(baseCallback));
    }

    /**
     * The reply is parsed into RoomInfo objects by AiLifeProxyExecuteLogManager$4.
     */
    private void getWholeHouseExecuteLogRoomList(String homeId,
            final BaseCallback<List<RoomInfo>> baseCallback, IAiLifeCoreService aiLifeService) throws RemoteException {
        aiLifeService.getWholeHouseExecuteLogRoomList(homeId, new AiLifeProxyExecuteLogManager$4(this, baseCallback));
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private AiLifeProxyExecuteLogManager() {}
}
