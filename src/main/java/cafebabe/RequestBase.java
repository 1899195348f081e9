/*
 * Abstract base for a PIN negotiation request that runs a queue of NegotiationTasks in order, with
 * one overall timeout. The constructor schedules the timeout, start() runs the head task, and each
 * onNotify drops the finished head. onNotify then seeds the next task with the previous output, or
 * calls stop after the last task. Peer JSON goes to the head task through processReceivedData.
 * Every ending (stop, halt, cancel, timeout) cancels the timer, removes requestId from
 * SessionCache2 and reports once through channel.onPinResult. The constructor assigns neither
 * state nor pinSession, so a subclass must set state before start or any callback, since those
 * dereference it.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.core.PinAuthType;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestBase implements BleDataListener {
    public SecureChannelListener channel;
    /**
     * The task being run; normally the head of taskList, but onNotify still points it at the task
     * that just finished until the next one is picked.
     */
    public NegotiationTask currentTask;
    public String requestId;
    public PinAuthType pinSession;
    public RequestStatus state;
    public Timer timer;
    public TimeoutTask timeoutTask;
    /**
     * Pending tasks, with the head being the one running; onNotify removes the head once that task
     * reports completion.
     */
    public List<NegotiationTask> taskList;

    @Override
    public boolean onDataReceived(String str, byte[] bArr) {
        return this.channel.validate(str, bArr);
    }

    public RequestBase(@NonNull RequestParams2 requestParams2, long j) {
        this.channel = requestParams2.getCallback();
        this.requestId = requestParams2.getDeviceId();
        // default timeout in milliseconds
        if (j <= 0) {
            j = 15000;
        }
        // Each request owns its own Timer. The Timer is cancelled on every ending and cannot be
        // rescheduled afterwards, so the timeout fires at most once per request.
        this.timer = new Timer();
        TimeoutTask timeoutTask = new TimeoutTask();
        this.timeoutTask = timeoutTask;
        this.timer.schedule(timeoutTask, j);
        this.taskList = new ArrayList<>();
    }

    @Override
    public void onStateChanged(int i) {
        LogUtil.info("RequestBase", "on task halted");
        // Calls after the request has ended are ignored, so onPinResult is not reported a second
        // time.
        if (!this.state.isCanceled() && !this.state.isFinished()) {
            halt(i);
        }
    }

    @Override
    public void onNotify(int i, @NonNull byte[] bArr) {
        LogUtil.info("RequestBase", "on task finished");
        if (this.state.isCanceled() || this.state.isFinished()) {
            return;
        }
        if (!this.taskList.isEmpty()) {
            this.taskList.remove(0);
        }
        // A nonzero code with tasks still queued aborts the run; informPeerAndCancel halts, so no
        // further task is started.
        if (i != 0 && !this.taskList.isEmpty()) {
            informPeerAndCancel(i);
            return;
        }
        // currentTask still holds the task that just finished, so a finished PakeNegotiateTask
        // hands its output to onSecureData before the next task starts.
        if (this.currentTask instanceof PakeNegotiateTask) {
            this.channel.onSecureData(this.requestId, bArr);
        }
        if (!this.taskList.isEmpty()) {
            this.currentTask = this.taskList.get(0);
            // The next task receives the previous task's output as its secret.
            this.currentTask.setSecret(bArr);
            // If the state is not cancelable, the next task is left unstarted and nothing is
            // reported here.
            if (this.state.isCancelable()) {
                try {
                    this.currentTask.onStart();
                    return;
                } catch (NegotiateException e) {
                    halt(e.getReturnCode());
                    return;
                }
            }
            return;
        }
        // Reached after the last task. A nonzero code here does not inform the peer: a final task
        // finishing with code 5 ends in stop(5, bArr), not informPeerAndCancel.
        this.state.execute();
        LogUtil.debug("RequestBase", String.format(Locale.ENGLISH, "mRequestStatus = 0x%04x", Integer.valueOf(this.state.getStatus())));
        stop(i, bArr);
    }

    public void processReceivedData(@NonNull JSONObject jSONObject) {
        LogUtil.info("RequestBase", "request process received data");
        if (this.state.isFinished() || this.state.isCanceled()) {
            LogUtil.warn("RequestBase", "receive passThrough data to death request");
            // For a request that has already ended, onStateChanged ignores this call, so the data
            // is only logged. At the empty-list branch below, the same code halts a live request.
            onStateChanged(-268435455);
        } else if (!this.taskList.isEmpty()) {
            this.currentTask = this.taskList.get(0);
            LogUtil.debug("RequestBase", "request pass passThrough data to task");
            // Code reported to the peer when the head task is null.
            int i = 1;
            if (this.currentTask != null) {
                try {
                    this.currentTask.processReceivedData(jSONObject);
                    return;
                } catch (NegotiateException e) {
                    LogUtil.error("RequestBase", "process received data error : " + e.getMessage());
                    i = e.getReturnCode();
                }
            } else {
                LogUtil.error("RequestBase", "mCurrentTask is null");
            }
            // A null head and a task exception both end here: the peer is told the code, then the
            // request halts.
            informPeerAndCancel(i);
        } else {
            LogUtil.error("RequestBase", "mTaskList is empty");
            onStateChanged(-268435455);
        }
    }

    public void start() {
        LogUtil.info("RequestBase", "start request");
        String str = "mCurrentTask is null";
        // An empty list or null head only logs; no onPinResult is sent, and the timeout stays
        // armed.
        if (this.taskList.isEmpty()) {
            str = "mTaskList is empty";
        } else {
            NegotiationTask negotiationTask = this.taskList.get(0);
            this.currentTask = negotiationTask;
            if (negotiationTask != null) {
                try {
                    negotiationTask.onStart();
                    // The state advances only after the first task starts without an exception.
                    this.state.execute();
                    return;
                } catch (NegotiateException e) {
                    LogUtil.error("RequestBase", e.getMessage());
                    halt(e.getReturnCode());
                    return;
                }
            }
        }
        LogUtil.error("RequestBase", str);
    }

    public void cancel() {
        Locale locale = Locale.ENGLISH;
        // Unlike halt, cancel does not check whether the request has already ended, so calling it
        // after stop reports a second result.
        LogUtil.info("RequestBase", "request is canceled: current ReturnCode: " + String.format(locale, " 0x%08x", -2147483646) + String.format(locale, " current status = 0x%04x", Integer.valueOf(this.state.getStatus())));
        this.state.cancel();
        this.timeoutTask.cancel();
        this.timer.cancel();
        NegotiationTask negotiationTask = this.currentTask;
        if (negotiationTask != null) {
            negotiationTask.cancelTask();
        }
        // The cancel code is reported with empty data before the session is removed from the
        // cache.
        this.channel.onPinResult(this.requestId, this.pinSession, -2147483646, new byte[0]);
        SessionCache2.getInstance().remove(this.requestId);
        LogUtil.info("RequestBase", "request is canceled as demanded");
    }

    public RequestStatus getState() {
        return this.state;
    }

    /**
     * Used for failures: the state is cancelled, the running task is told to stop, and code i is
     * reported with empty data.
     */
    public final void halt(int i) {
        Locale locale = Locale.ENGLISH;
        LogUtil.error("RequestBase", "request halts: current ReturnCode: " + String.format(locale, " 0x%08x", Integer.valueOf(i)) + String.format(locale, " current status = 0x%04x", Integer.valueOf(this.state.getStatus())));
        this.state.cancel();
        this.timeoutTask.cancel();
        this.timer.cancel();
        NegotiationTask negotiationTask = this.currentTask;
        if (negotiationTask != null) {
            negotiationTask.cancelTask();
        }
        SessionCache2.getInstance().remove(this.requestId);
        this.channel.onPinResult(this.requestId, this.pinSession, i, new byte[0]);
        LogUtil.error("RequestBase", "request is canceled because of exceptions");
    }

    /**
     * Leaves the state as onNotify set it and does not cancel the task; in this class it is called
     * only after the last task finishes.
     */
    public final void stop(int i, byte[] bArr) {
        LogUtil.info("RequestBase", "stop request");
        this.timeoutTask.cancel();
        this.timer.cancel();
        this.channel.onPinResult(this.requestId, this.pinSession, i, bArr);
        LogUtil.debug("RequestBase", "return operation result to caller");
        SessionCache2.getInstance().remove(this.requestId);
    }

    /**
     * Sends {"message":32896,"payload":{"errorCode":i}} through channel.validate, then halts with
     * the same code. If the JSON cannot be built, the peer is not told, but halt still runs.
     */
    public final void informPeerAndCancel(int i) {
        LogUtil.info("RequestBase", "inform peer and cancel");
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("errorCode", i);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("message", 32896);
            jSONObject2.put("payload", jSONObject);
            this.channel.validate(this.requestId, CommonUtil.stringToBytes(jSONObject2.toString()));
            LogUtil.debug("RequestBase", "send passThrough data of request");
        } catch (JSONException unused) {
            LogUtil.error("RequestBase", "cannot generate inform message");
        }
        halt(i);
    }

    public String getRequestId() {
        return this.requestId;
    }

    /**
     * Runs on the Timer's background thread, so the timeout result reaches onPinResult from that
     * thread rather than the caller's.
     */
    public class TimeoutTask extends TimerTask {
        @Override
        public void run() {
            LogUtil.info("RequestBase", "request timeout");
            if (!RequestBase.this.state.isCanceled() && !RequestBase.this.state.isFinished()) {
                RequestBase.this.state.cancel();
                RequestBase.this.timer.cancel();
                if (RequestBase.this.currentTask != null) {
                    RequestBase.this.currentTask.cancelTask();
                }
                SessionCache2.getInstance().remove(RequestBase.this.requestId);
                // Requests that have already ended skip this block, so a late timer cannot report
                // a second result.
                RequestBase.this.channel.onPinResult(RequestBase.this.requestId, RequestBase.this.pinSession, -268435453, new byte[0]);
                LogUtil.info("RequestBase", "release task success");
            }
        }
    }
}
