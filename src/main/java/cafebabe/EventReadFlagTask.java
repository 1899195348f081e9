/*
 * Background task that sends a string of event ids to the cloud to mark them read, then reports
 * code, message and data to a BaseCallback. doInBackground builds a SyncResult, and onPostExecute
 * hands it to dispatchResult. An empty event string is rejected locally with code -1 and never
 * reaches the network.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * Implements an asynchronous task for updating event read flag
 */
public class EventReadFlagTask extends BaseTask {
    public static final String TAG = "usf";

    public String events;

    public BaseCallback<String> callback;

    public EventReadFlagTask(String events, BaseCallback<String> callback) {
        this.callback = callback;
        this.events = events;
    }

    @Override
    public void onPostExecute(Object object) {
        // The argument must be the SyncResult<String> built by doInBackground; any other type
        // throws ClassCastException here.
        SyncResult<String> result = (SyncResult<String>) object;
        dispatchResult(result);
    }

    @Override
    public SyncResult<String> doInBackground() {

        String finalInfo;

        // Null or empty input stops here with code -1 and the message "events is empty".
        if (TextUtils.isEmpty(events)) {
            Log.warn(true, TAG, "mEvents String is empty");
            finalInfo = "events is empty";
            return new SyncResult<>(-1, finalInfo);
        }

        SyncResult<String> resultRet = CloudApiClient.updateEventRead(events);
        Log.info(true, TAG, "updateEventReadFlag : ", resultRet.isSuccess());
        // On failure only the cloud code and message are passed on, and the data is dropped.
        if (!resultRet.isSuccess()) {
            return new SyncResult<>(resultRet.getCode(), resultRet.getMsg());
        }
        // On success the code is normalized to 0 and the cloud message and data are kept.
        return new SyncResult<>(0, resultRet.getMsg(), resultRet.getData());
    }

    /**
     * Dispatches the results to the callback object
     *
     * @param result The result object
     */
    public void dispatchResult(final SyncResult<String> result) {
        // With no callback or no result, nothing is reported.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

}
