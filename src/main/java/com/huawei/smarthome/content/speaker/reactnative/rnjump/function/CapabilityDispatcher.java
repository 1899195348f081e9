/*
 * Handles the "CapabilityCommand" request. dispose checks the arguments and reads the param map.
 * For task "get", handleGetTask takes the device id from the nested params map and hands the id
 * and the promise to CapabilityManager.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.function;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.content.speaker.business.devices.capability.CapabilityManager;

/**
 * CapabilityDispatcher
 */
public class CapabilityDispatcher implements FunctionDispatcher {
    private static final String TAG = "CapabilityDispatcher";

    private static final String TASK = "task";

    private static final String TASK_PARAMS = "params";

    private static final String TASK_GET = "get";

    private static final String TASK_GET_PARAM = "xinDevId";

    private void handleGetTask(ReadableMap param, Promise promise) {
        ReadableMap refParam = param.getMap(TASK_PARAMS);
        if (refParam == null) {
            callRejectPromise("task param is invalid", promise);
            return;
        }
        // Example request: {commandName:"CapabilityCommand", param:{task:"get",
        // params:{xinDevId:"<id>"}}}.
        String deviceId = refParam.getString(TASK_GET_PARAM);
        if (TextUtils.isEmpty(deviceId)) {
            callRejectPromise("get command param is invalid", promise);
            return;
        }
        // The promise is passed on unsettled, and resolving or rejecting it is left to
        // CapabilityManager.getCapability.
        CapabilityManager.getInstance().getCapability(deviceId, promise);
    }

    @Override
    public void dispose(ReadableMap param, Promise promise, Activity activity) {
        // Uses the two-argument check, so a null activity is accepted here, unlike in
        // ActivityDispatch.
        if (!isValidCommonParam(param, promise)) {
            return;
        }
        ReadableMap refParam = param.getMap(FunctionDispatcher.KEY_PARAM);
        if (refParam == null) {
            callRejectPromise("param is invalid", promise);
            return;
        }
        final String task = refParam.getString(TASK);
        if (TASK_GET.equals(task)) {
            handleGetTask(refParam, promise);
        }
    }

    @Override
    public String getCommandName() {
        return "CapabilityCommand";
    }
}
