/*
 * Runs a background request that subscribes or unsubscribes a list of devices for one account,
 * then reports the outcome to a callback. The task framework calls doInBackground first and hands
 * its SyncResult to onPostExecute, which passes the code, message and data on to the callback. On
 * success, the per-device responses update the attach store. The result data is then replaced by a
 * JSON list of the cached attach entries for the devices named in the response.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.database.AttachInfoManager;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity.AttachInfo;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity.RequestEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity.Response;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttachInfoSyncTask extends BaseTask {
    /**
     * May be null, in which case results are dropped without notice.
     */
    public BaseCallback<String> callback;
    public List<String> deviceIds;
    public String accountId;
    /**
     * Only 1 selects subscribe; every other value, including 0 or negatives, unsubscribes and
     * reads the unsubscribe responses.
     */
    public int subscribeMode;

    /**
     * constructor
     *
     * @param deviceids     deviceids
     * @param accountId     accountId
     * @param subscribeMode subscribeMode
     * @param callback      callback
     */
    public AttachInfoSyncTask(List<String> deviceids, String accountId, int subscribeMode, BaseCallback<String> callback) {
        this.deviceIds = deviceids;
        this.accountId = accountId;
        this.subscribeMode = subscribeMode;
        this.callback = callback;
    }

    /**
     * result callback
     *
     * @param result result
     */
    public void notifyResult(SyncResult<String> result) {
        // Nothing is delivered when either the callback or the result is null.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    /**
     * do something in background
     *
     * @return SyncResult<String> result
     */
    @Override
    public SyncResult<String> doInBackground() {
        // Rejects an empty account or a null or empty device list before any network call, with
        // code -4 and empty data.
        if (TextUtils.isEmpty(accountId) || deviceIds == null || deviceIds.isEmpty()) {
            return new SyncResult<>(-4, "invalid parameter", "");
        }
        RequestEntity requestEntity = new RequestEntity();
        requestEntity.setDeviceIds(deviceIds);
        SyncResult<String> result;
        // mode 1 subscribes, any other mode unsubscribes
        if (subscribeMode == 1) {
            result = CloudApiClient.subscribeThirdPartyDevices(accountId, requestEntity);
        } else {
            result = CloudApiClient.unsubscribeThirdPartyDevices(accountId, requestEntity);
        }
        if (result == null) {
            return new SyncResult<>(-1, "result is null", "");
        }
        if (!result.isSuccess()) {
            // A failed call is reported with the server's code and message only, through the
            // two-argument constructor, so no response body is passed on.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        ResponseEntity responseEntity = JsonUtil.parseObject(result.getData(), ResponseEntity.class);
        if (responseEntity == null) {
            return new SyncResult<>(-1, "response is null", "");
        }
        // The response list must match the request direction: mode 1 reads subscribed responses,
        // and every other mode reads unsubscribed ones.
        List<Response> respList = (subscribeMode == 1)
                ? responseEntity.getSubscribedResponse() : responseEntity.getUnsubscribedResponse();
        if (respList == null) {
            // With no list for this direction, the raw successful result is returned unchanged,
            // skipping both the store update and the filtering.
            return result;
        }
        // Runs before filterAttachInfo, so the filter reads the account's entry only after this
        // update call.
        AttachInfoManager.getInstance().updateAttachStatus(accountId, subscribeMode, respList);
        List<AttachInfo> tagDevices = filterAttachInfo(respList);
        result.setData(JsonUtil.toJsonString(tagDevices));
        return result;
    }

    @Override
    public void onPostExecute(Object result) {
        notifyResult((SyncResult<String>) result);
    }

    /**
     * Keeps respList order and collects the cached entry for each response whose device id is a
     * key in the account's attach map. Null responses and unknown ids are skipped, and a repeated
     * id yields a repeated entry. For example, responses [A, null, C] against a map holding A and
     * B give [entry A]. A missing account entry or an empty map yields an empty list.
     */
    private List<AttachInfo> filterAttachInfo(List<Response> respList) {
        AttachInfoEntity attachInfoEntity = AttachInfoManager.getInstance().get(accountId);
        if (attachInfoEntity == null) {
            return CompatUtil.<AttachInfo>emptyList();
        }
        Map<String, AttachInfoEntity.AttachInfo> attachInfoMap = attachInfoEntity.getAttachInfo();

        if (attachInfoMap == null || attachInfoMap.isEmpty()) {
            return CompatUtil.<AttachInfo>emptyList();
        }
        List<AttachInfo> attachInfos = new ArrayList<>();
        for (Response response : respList) {
            if (response == null) {
                continue;
            }
            String deviceId = response.getDeviceId();
            if (attachInfoMap.containsKey(deviceId)) {
                attachInfos.add(attachInfoMap.get(deviceId));
            }
        }
        return attachInfos;
    }
}
