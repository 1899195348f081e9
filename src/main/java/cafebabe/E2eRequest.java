/*
 * Runs one request and response exchange. The subclass sends the request in doRequest, and the
 * answer arrives as an EventBus3 event whose action is "e2e_request_" plus the given suffix. send
 * schedules a main-looper timeout and registers the listener before it calls doRequest, so an
 * early response or failure is not missed. Three paths end the exchange: a failure callback, a
 * response whose header carries the matching request id, or the timeout message. Each path hands a
 * code to notifyCallback, unregisters the listener and records a BI event; the first two also
 * cancel the pending timeout.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.event.MqttResHeaderEntity;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * e2e发送请求封装类
 * 1. 广播监听
 * 2. 发送请求
 * 3. 超时处理
 * 4. 结果通知
 */
public abstract class E2eRequest {
    /**
     * Log tag built from the action suffix and the request id, e.g. "E2eRequest[bind][123]".
     */
    public String tag;

    // e2e请求超时时间，单位毫秒
    public long timeoutMillis;

    // 回调函数
    public ResultCallback14 callback;

    // 请求Id
    public String requestId;

    // e2e响应广播Action
    public String requestAction;

    // 埋点tag
    public String reportTag;

    // 开始时间，用于计算耗时
    public long startTime;

    // 响应广播监听
    public EventBus3.ArkEventListener responseListener = (message) -> {
        onBroadcast(message);
    };

    // 请求超时
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // 超时，完成请求
            if (msg.what == 1) {
                // Message 1 is the one that send schedules. When it fires, the callback gets -500
                // with a null result and the listener is removed, so later response events no
                // longer reach onBroadcast.
                Logger4.infoWithFile(true, tag, "timeout");
                notifyCallback(-500, "", null);
                unregisterReceiver();
                reportBi(false, -500);
            }
        }
    };

    /**
     * 构造方法
     *
     * @param action   广播Action后缀
     * @param reportTag 埋点tag
     * @param timeoutMillis  超时时间，单位毫秒
     * @param callback 输出执行结果
     */
    public E2eRequest(@NonNull String action, String reportTag, long timeoutMillis,
        @NonNull ResultCallback14 callback) {
        requestAction = "e2e_request_" + action;
        this.reportTag = reportTag;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        // The id is the creation time in milliseconds, as a string. parseResponse accepts only
        // responses whose header carries this exact value.
        requestId = String.valueOf(System.currentTimeMillis());
        tag = String.format(Locale.ROOT, "E2eRequest[%s][%s]", action, requestId);
    }

    /**
     * 请求真正发送的方法，由子类实现
     *
     * @param requestId 请求Id
     * @param callback 请求结果回调
     */
    public abstract void doRequest(String requestId, RequestCallback2 callback);

    // 发送请求
    public void send() {
        RequestCallback2 requestCallback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object obj) {
                Logger4.infoWithFile(true, tag, "onRequestFailure ", code);
                // A failure cancels the timeout and completes with the failure code, an empty
                // message and an empty result.
                timeoutHandler.removeMessages(1);
                notifyCallback(code, "", "");
                unregisterReceiver();
                reportBi(false, code);
            }

            @Override
            public void onRequestSuccess(int code, Object obj) {
                // Only logs; the exchange stays open until a matching response arrives or the
                // timeout fires.
                Logger4.infoWithFile(true, tag, "onRequestSuccess ", code);
            }
        };
        // The timeout and the listener are set up before doRequest, so a failure or response that
        // comes back at once still finds them in place to cancel.
        timeoutHandler.sendEmptyMessageDelayed(1, timeoutMillis);
        EventBus3.register(responseListener, 0, requestAction);
        Logger4.infoWithFile(true, tag, "start");
        startTime = System.currentTimeMillis();
        doRequest(requestId, requestCallback);
    }

    // 分发结果
    public final void notifyCallback(int code, String msg, @Nullable Object result) {
        if (callback != null) {
            // The callback null check runs at posting time; dispatchResult reads the field again
            // when TaskExecutor2 runs it.
            TaskExecutor2.runOnMainThread(() -> dispatchResult(code, msg, result));
        }
    }

    public final void unregisterReceiver() {
        EventBus3.unregister(responseListener);
    }

    public final void dispatchResult(int code, String msg, Object result) {
        callback.onResult(code, msg, result);
    }

    // 广播响应
    public final void onBroadcast(EventBus3.EventMessage message) {
        // Events for other actions are ignored. The response is read from the "entity_key" extra,
        // and anything that is not a ControlResponse is dropped.
        if (message == null || !TextUtils.equals(message.getAction(), requestAction)) {
            return;
        }
        Logger4.infoWithFile(true, tag,"receive ", requestAction);
        Intent intent = message.getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, tag,"intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable entity = safeIntent.getSerializableExtra("entity_key");
        if (entity instanceof ControlResponse) {
            parseResponse((ControlResponse) entity);
        }
    }

    // 解析响应
    public final void parseResponse(ControlResponse response) {
        MqttResHeaderEntity headerEntity = response.getHeader();
        if (headerEntity == null) {
            return;
        }
        Logger4.infoWithFile(true, tag,"parseResult requestId ", headerEntity.getRequestId());
        // A response with another request id or an empty body is ignored, and the timeout keeps
        // running. The code is the body's "errorCode", or -1 when it is missing; only 0 is
        // reported as success.
        if (requestId.equals(headerEntity.getRequestId()) && !TextUtils.isEmpty(response.getBody())) {
            timeoutHandler.removeMessages(1);
            int resultCode = JsonUtils3.getIntOrDefault(JsonUtils3.parseJsonObject(response.getBody()), "errorCode", -1);
            Logger4.infoWithFile(true, tag,"parseResult errorCode ", resultCode);
            notifyCallback(resultCode, "", response.getBody());
            unregisterReceiver();
            reportBi(0 == resultCode, resultCode);
        }
    }

    public final void reportBi(boolean success, int result) {
        // Nothing is recorded without a report tag or a current activity. The cost is the time
        // since send started; the map keeps "result" before "cost", and success is sent as 1 or 0.
        if (TextUtils.isEmpty(reportTag)) {
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            Logger4.warnWithFile(true, tag,"reportBi context is null ", reportTag);
            return;
        }
        long time = System.currentTimeMillis() - startTime;
        Logger4.infoWithFile(true, tag,"request cost time ", time);
        AbstractMap<String, String> reportMap = new LinkedHashMap<>(2);
        reportMap.put("result", String.valueOf(result));
        reportMap.put("cost", String.valueOf(time));
        CloudReporter.getInstance(activity).trackBiEvent(reportTag, success ? 1 : 0, reportMap);
    }

    /**
     * Static pass-throughs let code that holds a request run the same completion steps and reach
     * its timeout handler.
     */
    public static String getTag(E2eRequest request) {
        return request.tag;
    }

    public static void notifyResult(E2eRequest request, int result, String msg, Object obj) {
        request.notifyCallback(result, msg, obj);
    }

    public static void unregisterRequest(E2eRequest request) {
        request.unregisterReceiver();
    }

    public static void reportResult(E2eRequest request, boolean success, int result) {
        request.reportBi(success, result);
    }

    public static Handler getTimeoutHandler(E2eRequest request) {
        return request.timeoutHandler;
    }
}
