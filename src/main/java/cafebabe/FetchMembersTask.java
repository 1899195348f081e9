/*
 * Fetches the member list of one home from the cloud and delivers it to a callback as parsed
 * MemberInfoEntity objects. doInBackground checks the home id, calls the cloud client and converts
 * its JSON string payload into a list. onPostExecute casts the returned object back to a
 * SyncResult and forwards it through notifyResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;

import java.util.List;

/**
 * get home members task
 *
 */
public class FetchMembersTask extends BaseTask {
    public static final String TAG = "whf";
    public String homeId;
    public BaseCallback<List<MemberInfoEntity>> callback;

    public FetchMembersTask(String homeId, BaseCallback<List<MemberInfoEntity>> callback) {
        this.homeId = homeId;
        this.callback = callback;
    }

    /**
     * Skips the callback entirely when either the callback or the result is null.
     */
    public void notifyResult(SyncResult<List<MemberInfoEntity>> result) {
        if (callback == null || result == null) {
            return;
        }

        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        notifyResult((SyncResult<List<MemberInfoEntity>>) result);
    }

    /**
     * handle business logic in worker thread here
     *
     * @return synchronized result object
     */
    @Override
    public SyncResult<List<MemberInfoEntity>> doInBackground() {
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<List<MemberInfoEntity>>(-1, "invalid parameter data");
        }

        // The payload is cast to String and parsed before the success flag is checked. On failure
        // the parsed list is discarded, and the cloud's code and message are returned unchanged.
        SyncResult resultDict = CloudApiClient.getHomeMembers(homeId);
        List<MemberInfoEntity> memberInfoEntities = JsonUtil.parseArray((String) resultDict.getData(),
            MemberInfoEntity.class);
        if (!resultDict.isSuccess()) {
            return new SyncResult<List<MemberInfoEntity>>(resultDict.getCode(), resultDict.getMsg());
        }

        // A successful reply whose payload does not parse into a list is reported as code -1
        // rather than as success.
        if (memberInfoEntities == null) {
            return new SyncResult<List<MemberInfoEntity>>(-1, "invalid response data format");
        }

        SyncResult<List<MemberInfoEntity>> outputValue = new SyncResult<List<MemberInfoEntity>>(
            0, " success", memberInfoEntities);
        return outputValue;
    }
}
