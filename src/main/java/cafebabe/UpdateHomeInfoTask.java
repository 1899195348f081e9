/*
 * Background task that sends a home's address and address point to the cloud and reports the
 * outcome to an optional callback. doInBackground builds the result, and onPostExecute forwards
 * it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;

/**
 * 更新家庭地址信息
 */
public class UpdateHomeInfoTask extends BaseTask {
    public static final String TAG = "czd";

    public String homeId;
    public String address;
    public String addressPoint;

    public BaseCallback<Object> callback;

    public UpdateHomeInfoTask(String homeId, String address, String addressPoint,
                              BaseCallback<Object> callback) {
        this.homeId = homeId;
        this.address = address;
        this.addressPoint = addressPoint;
        this.callback = callback;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return updateHomeInfo();
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast assumes the value is the SyncResult returned by doInBackground.
        notifyCallback((SyncResult<Object>) result);
    }

    private SyncResult<Object> updateHomeInfo() {
        // All three fields are required; any empty one yields code -1 without a network call.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(address) || TextUtils.isEmpty(addressPoint)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<Object>(-1, "invalid parameter data");
        }
        HomeInfoEntity homeInfoEntity = new HomeInfoEntity();
        homeInfoEntity.setHomeId(homeId);
        homeInfoEntity.setAddress(address);
        homeInfoEntity.setAddressPoint(addressPoint);
        SyncResult<String> result = HomeCloudApi.updateHome(homeId, homeInfoEntity);
        // On failure, the cloud's code and message pass through unchanged, without data.
        if (!result.isSuccess()) {
            return new SyncResult<Object>(result.getCode(), result.getMsg());
        }
        // Success always carries code 0 and the cloud's returned data, and the message text is
        // fixed.
        return new SyncResult<Object>(0, "UpdateRoomsTask success", result.getData());
    }

    public void notifyCallback(SyncResult<Object> result) {
        // A null callback or a null result means nothing is reported.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }
}
