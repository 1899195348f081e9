/*
 * Background task that turns the list of service ids into order entries, each an id with its
 * zero-based index. It posts them as JSON through CloudApiClient.postServiceOrder and passes the
 * outcome to the callback. doInBackground runs first, and its SyncResult comes back through
 * onPostExecute to deliverResult.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.HsCardOrderEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the new order of the health home-page cards: each service id goes with its place in the list.
 */
public class ContactDeleteTask extends BaseTask {
    public static final String TAG = "ContactDeleteTask";

    public List<String> serviceIdList;

    public BaseCallback<String> callback;

    public ContactDeleteTask(List<String> serviceIdList, BaseCallback<String> callback) {
        this.serviceIdList = serviceIdList;
        this.callback = callback;
    }

    public void deliverResult(SyncResult<String> result) {
        // When the callback or the result is null, nothing is reported.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<String> doInBackground() {
        // A null or empty list never reaches the cloud; the result has code -1, a message and no
        // data.
        if (serviceIdList == null || serviceIdList.isEmpty()) {
            Log.warn(true, TAG, "serviceIdList is empty");
            return new SyncResult<>(-1, "invalid serviceIdList");
        }
        List<HsCardOrderEntity> orders = new ArrayList<>();
        // The index is the list position: for [a, b, c] the orders are (a, 0), (b, 1), (c, 2).
        for (int i = 0; i < serviceIdList.size(); i++) {
            orders.add(new HsCardOrderEntity(serviceIdList.get(i), i));
        }
        SyncResult<String> result = CloudApiClient.postServiceOrder(JsonUtil.toJsonString(orders));
        // On failure the cloud code and message are kept but its data is dropped; on success the
        // code is set to 0.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        return new SyncResult<>(0, result.getMsg(), result.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((SyncResult<String>) result);
    }
}
