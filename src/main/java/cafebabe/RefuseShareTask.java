/*
 * Background task that asks the cloud to refuse a home share for a device and reports the outcome.
 * doInBackground validates the inputs and calls the cloud API, and onPostExecute casts the result
 * back and passes code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.devicemanager.entity.RefuseShareEntity;

import java.util.List;

public class RefuseShareTask  extends BaseTask {
    public static final String TAG = "x1e";

    public BaseCallback<Object> mCallback;

    public String mDeviceId;

    public List<RefuseShareEntity> mRefuseShareList;

    public RefuseShareTask(String deviceId, List<RefuseShareEntity> list, BaseCallback<Object> callback) {
        this.mDeviceId = deviceId;
        this.mRefuseShareList = list;
        this.mCallback = callback;
    }

    public void onResult(SyncResult<Object> result) {
        // The callback is skipped when either it or the result is null.
        if (mCallback != null && result != null) {
            mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // A missing device id or a null list fails fast with code -1 and makes no cloud call; an
        // empty list passes this check.
        if(TextUtils.isEmpty(mDeviceId) || mRefuseShareList == null){
            Log.warn(true, TAG, new Object[]{"invalid parameter"});
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult result = CloudApiClient.refuseHomeShare(mDeviceId, mRefuseShareList);
        // On failure only the cloud code and message are copied into the returned result.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }

        Log.info(true, TAG, new Object[]{"RefuseToAcceptTask success"});
        return new SyncResult<>(0, "RefuseToAcceptTask success");
    }

    @Override
    public void onPostExecute(Object result) {
        onResult((SyncResult) result);
    }
}
