/*
 * Runs a cloud inquiry for one service id as a background task and hands the outcome to a string
 * callback. doInBackground checks the id, calls CloudDeviceRequest.getInquiryDevice and repackages
 * its result; onPostExecute then passes that SyncResult to deliverResult, which forwards code,
 * message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * inquiry device task
 *
 */
public class InquiryDeviceTask extends BaseTask {
    public static final String TAG = "r5f";

    public BaseCallback<String> callback;

    public String serviceId;

    /**
     * Constructor
     *
     * @param serviceId service id
     * @param callback result callback
     */
    public InquiryDeviceTask(String serviceId, BaseCallback<String> callback) {
        this.serviceId = serviceId;
        this.callback = callback;
    }

    /**
     * call back function
     *
     * @param result result
     */
    public void deliverResult(SyncResult<String> result) {
        // A null callback or a null result is dropped silently, so the callback does not fire in
        // either case.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    /**
     * do background processing
     */
    @Override
    public SyncResult<String> doInBackground() {
        // An empty or null id returns code -1 before any request is made.
        if (TextUtils.isEmpty(serviceId)) {
            Log.warn(true, TAG, "get inquiry device task: service id is empty");
            return new SyncResult<>(-1, " invalid service id");
        }
        SyncResult result = CloudDeviceRequest.getInquiryDevice(serviceId);
        if (!result.isSuccess()) {
            Log.warn(true, TAG, "get inquiry device error : ", result.isSuccess());
            // On failure the request's own code and message are kept, but its data is dropped.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // On success the untyped result's data is cast to String and returned with code 0.
        return new SyncResult<>(0, " GetInquiryDeviceTask success", (String) result.getData());
    }

    /**
     * onPostExecute
     *
     * @param syncResult result
     */
    @Override
    public void onPostExecute(Object syncResult) {
        deliverResult((SyncResult<String>) syncResult);
    }
}
