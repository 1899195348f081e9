/*
 * Sends subsystem control commands to the home hub and reports each outcome through the request's
 * callback. controlSubsystem moves the work to the thread pool, and sendControl builds the JSON
 * request with a new random request id. postControlRequest arms an 8000 ms timeout on a static
 * handler, which is created once on a "hub_control" HandlerThread under LOCK. It then sends the
 * command through HomeHubApi.sendCommand with a ControlSubsystemCallback that holds the timeout
 * runnable. A send exception or a non-zero send code cancels the timeout and reports at once. A
 * thrown exception becomes code -21.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemControlRequestEntity;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

import java.util.UUID;

/**
 * SubsystemControlChannel
 */
public class SubsystemControlChannel implements SubsystemChannel {
    public static final String TAG = SubsystemControlChannel.class.getSimpleName();
    private static final int TIMEOUT = 8000;
    public static Handler handler;
    public static final Object LOCK = new Object();

    /**
     * When the timer fires, the callback gets -20 if the hub is still valid; otherwise it gets
     * 11100001 so it can tell a stopped hub apart.
     */
    public static void onControlTimeout(BaseCallback callback) {
        Log.info(true, TAG, "controlSubsystem timeout");
        if (callback != null) {
            final int errorCode = -20;
            final int hubNotRunningCode = 11100001;
            callback.onResult(TopoManager.getInstance().isHubValid() ? errorCode : hubNotRunningCode, "timeout", "");
        }
    }

    /**
     * Send control request
     *
     * @param bundle additional control info
     * @param requestEntity subsystemControlRequest entity
     */
    @Override
    public void controlSubsystem(Bundle bundle, SubsystemControlRequestEntity requestEntity) {
        // A null entity is only logged, and no callback is ever notified.
        if (requestEntity == null) {
            Log.info(true, TAG, "controlSubsystem requestEntity is null");
            return;
        }
        ThreadPoolUtil.execute(() -> sendControl(requestEntity, bundle));
    }

    public final void sendControl(SubsystemControlRequestEntity requestEntity, Bundle additionInfo) {
        String requestId = UUID.randomUUID().toString();
        JSONObject controlParams = new JSONObject();
        controlParams.put("instanceId", requestEntity.getSubsystemId());
        controlParams.put("requestId", requestId);
        controlParams.put("data", requestEntity.getControlParams());
        controlParams.put("sid", requestEntity.getServiceId());
        controlParams.put("timestamp", System.currentTimeMillis());
        controlParams.put("traceId", requestEntity.getTraceId());
        controlParams.put("spanId", requestEntity.getSpanId());
        // Control-source fields are added only when extra info is supplied. With an app version,
        // ctrlSrcType is 1 and ctrlSrc is that version. Without one, they are 2 and the market
        // name. A missing ctrlType (-1) is sent as 1.
        if (additionInfo != null) {
            int ctrlType = additionInfo.getInt("ctrlType", -1);
            String appVersion = SdkConfigHolder.getAppVersion();
            int ctrlSourceType = TextUtils.isEmpty(appVersion) ? 2 : 1;
            controlParams.put("ctrlSrcType", ctrlSourceType);
            controlParams.put("ctrlType", ctrlType == -1 ? 1 : ctrlType);
            controlParams.put("ctrlSrc",
                TextUtils.isEmpty(appVersion) ? RefSystemProperties.getMarketNameWithDisplayName(false) : appVersion);
        }
        Log.info(true, TAG, "HubSubsystemControlChannel control start:", requestEntity.getServiceId(),
            "; requestId:", CommonLibUtil.fuzzyData(requestId));
        Log.info(true, TAG, "subsystemControl traceId:", requestEntity.getTraceId(),
            ";spanId:", requestEntity.getSpanId());
        BaseCallback<String> callback = requestEntity.getCallback();
        try {
            postControlRequest(requestId, controlParams, callback);
        } catch (CentralException e) {
            Log.error(true, TAG, "controlSubsystem error");
            if (callback != null) {
                callback.onResult(-21, e.getMessage(), "");
            }
        }
    }

    public final void postControlRequest(String requestId, JSONObject controlParams, BaseCallback<String> callback)
        throws CentralException {
        final Runnable runnable = () -> {
            onControlTimeout(callback);
        };
        // The handler is created lazily under LOCK so concurrent first calls share one
        // HandlerThread; later calls reuse it.
        synchronized (LOCK) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread("hub_control");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }
        // The timer is armed before sending, so a send that hangs still ends in a timeout result.
        handler.postDelayed(runnable, TIMEOUT);
        int errorCode;
        try {
            errorCode = HomeHubApi.sendCommand(
                JsonUtil.toJsonString(controlParams), requestId, new ControlSubsystemCallback(this, runnable, callback));
        } catch (CentralException e) {
            // Cancelling before rethrowing stops a second, timeout result after sendControl has
            // already reported -21.
            handler.removeCallbacks(runnable);
            throw e;
        }
        // A non-zero send code is reported directly with null data, and the timeout is cancelled
        // so the callback is not called twice.
        if (errorCode != 0) {
            Log.info(true, TAG, "controlSubsystem failed,errorCode: ", errorCode);
            handler.removeCallbacks(runnable);
            if (callback != null) {
                callback.onResult(errorCode, "controlSubsystem failed", null);
            }
        }
    }

    public static Handler getHandler() {
        return handler;
    }
}
