/*
 * Binds or unbinds a health device for a home and person through HealthServiceRequest and reports
 * the outcome to a callback. doInBackground picks the action from option. Each action checks the
 * strings it needs and then calls the service. A failed reply keeps its code and message but drops
 * its data; a successful one becomes code 0, "success" and the reply's data cast to String.
 * onPostExecute hands its argument to notifyResult, which passes code, message and data to the
 * callback.
 */
package com.huawei.iotplatform.appcommon.devicemanager.healthservice.task;

import android.text.TextUtils;

import cafebabe.HealthServiceRequest;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

import java.util.HashMap;
import java.util.Map;

public class BindHealthDeviceTask extends BaseTask {
    public String deviceId;

    public Options option;

    public BaseCallback<String> callback;

    public String homeId;

    public String personId;

    /**
     * Leaves deviceId null, which is enough for UNBIND; a BIND task built this way always ends in
     * "param invalid".
     */
    public BindHealthDeviceTask(Options options, String homeId, String personId, BaseCallback<String> baseCallback) {
        this(options, homeId, personId, null, baseCallback);
    }

    /**
     * Code -1 marks failures found locally (bad parameters or option), before any service call is
     * made.
     */
    private SyncResult<String> failResult(String str) {
        return new SyncResult<>(-1, str);
    }

    private SyncResult<String> unbindDevice() {
        // Unbinding checks only home and person, so deviceId may be null here.
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(this.personId)) {
            return failResult("param invalid");
        }
        SyncResult result = HealthServiceRequest.unbindHealthDevice(this.homeId, this.personId);
        if (!result.isSuccess()) {
            // Relays the service's own code and message; the reply's data is not passed on.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        return new SyncResult<>(0, "success", (String) result.getData());
    }

    @Override
    public void onPostExecute(Object obj) {
        notifyResult((SyncResult) obj);
    }

    @Override
    public SyncResult<String> doInBackground() {
        // A null option matches neither branch and falls through to "invalid option".
        if (this.option == Options.BIND) {
            return bindDevice();
        }
        if (this.option == Options.UNBIND) {
            return unbindDevice();
        }
        return failResult("invalid option");
    }

    public void notifyResult(SyncResult<String> syncResult) {
        // With no callback or a null result the outcome is silently dropped.
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    public BindHealthDeviceTask(Options options, String homeId, String personId, String deviceId, BaseCallback<String> baseCallback) {
        this.homeId = homeId;
        this.personId = personId;
        this.deviceId = deviceId;
        this.option = options;
        this.callback = baseCallback;
    }

    private SyncResult<String> bindDevice() {
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(this.personId) || TextUtils.isEmpty(this.deviceId)) {
            return failResult("param invalid");
        }
        // The device id goes to the service as the "deviceId" entry of this map rather than as its
        // own argument.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("deviceId", this.deviceId);
        SyncResult result = HealthServiceRequest.bindHealthDevice(this.homeId, this.personId, hashMap);
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // The cast throws ClassCastException if the service returns non-String data.
        return new SyncResult<>(0, "success", (String) result.getData());
    }

    public enum Options {
        BIND,
        UNBIND
    }
}
