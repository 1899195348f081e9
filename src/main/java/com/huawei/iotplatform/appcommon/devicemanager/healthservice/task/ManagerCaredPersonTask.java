/*
 * Deletes or modifies a cared-person record through CloudApiClient and reports the result to a
 * callback. doInBackground chooses the call from option. Failures keep the service's code and
 * message, and success becomes code 0, "success" plus the data. A MODIFY task needs setParams
 * called before it runs; otherwise it fails locally with code -1.
 */
package com.huawei.iotplatform.appcommon.devicemanager.healthservice.task;

import cafebabe.CloudApiClient;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

import java.util.Map;

public class ManagerCaredPersonTask extends BaseTask {
    public BaseCallback<String> callback;

    public String homeId;

    public String personId;

    public Map<String, Object> params;

    public Options option;

    public enum Options {
        DELETE,
        MODIFY
    }

    /**
     * The params map is not set here, so a MODIFY task must also get setParams before it executes.
     */
    public ManagerCaredPersonTask(Options options, String homeId, String personId, BaseCallback<String> baseCallback) {
        this.homeId = homeId;
        this.personId = personId;
        this.callback = baseCallback;
        this.option = options;
    }

    private SyncResult<String> modifyCaredPerson() {
        // A null or empty map is rejected before any cloud call and gives code -1, "modify data
        // invalid".
        if (this.params == null || this.params.isEmpty()) {
            return failResult("modify data invalid");
        }
        SyncResult result = CloudApiClient.updateSleepCaredPerson(this.homeId, this.personId, this.params);
        if (!result.isSuccess()) {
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
        // A null option matches neither branch and yields "invalid option".
        if (this.option == Options.DELETE) {
            return deleteCaredPerson();
        }
        if (this.option == Options.MODIFY) {
            return modifyCaredPerson();
        }
        return failResult("invalid option");
    }

    public void notifyResult(SyncResult<String> syncResult) {
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    /**
     * Stores the caller's map by reference, so later changes to it before the task runs are seen
     * by modifyCaredPerson.
     */
    public void setParams(Map<String, Object> map) {
        this.params = map;
    }

    private SyncResult<String> failResult(String str) {
        return new SyncResult<>(-1, str);
    }

    /**
     * Unlike modify, delete checks neither homeId nor personId before calling the cloud.
     */
    private SyncResult<String> deleteCaredPerson() {
        SyncResult result = CloudApiClient.deleteSleepCaredPerson(this.homeId, this.personId);
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // The cast throws ClassCastException if the reply data is not a String.
        return new SyncResult<>(0, "success", (String) result.getData());
    }
}
