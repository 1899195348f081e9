/*
 * Fetches the user's homes from the cloud and passes only their ids to the callback.
 * doInBackground calls HomeCloudApi.getHomes with an empty argument, parses the reply as a
 * HomeInfoEntity array and collects each entry's id. onPostExecute forwards the code, message and
 * id list. A failed request keeps the cloud's code and message, and an unparseable body gives code
 * -1.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the home list like HomeListTask and hands only the home ids to the callback.
 */
public class GetHomeIdListTask extends BaseTask<List<String>> {
    public static final String TAG = "GetHomeIdListTask";

    public BaseCallback<List<String>> callback;

    public GetHomeIdListTask(BaseCallback<List<String>> callback) {
        this.callback = callback;
    }

    @Override
    public SyncResult<List<String>> doInBackground() {
        SyncResult<String> getHomeList = HomeCloudApi.getHomes("");
        if (!getHomeList.isSuccess()) {
            Log.error(true, TAG, "get home fail");
            return new SyncResult<>(getHomeList.getCode(), getHomeList.getMsg());
        }
        // Only a null from parseArray counts as a format error; an empty array still succeeds with
        // an empty id list.
        List<HomeInfoEntity> homeList = JsonUtil.parseArray(getHomeList.getData(), HomeInfoEntity.class);
        if (homeList == null) {
            return new SyncResult<>(-1, "invalid response data format");
        }
        List<String> homeIds = new ArrayList<>(homeList.size());
        for (HomeInfoEntity home : homeList) {
            // Null entries are skipped, so the id list can be shorter than the parsed list; the
            // ids themselves are added unchecked.
            if (home != null) {
                homeIds.add(home.getHomeId());
            }
        }
        return new SyncResult<>(0, " GetHomeIdListTask success", homeIds);
    }

    @Override
    public void onPostExecute(SyncResult<List<String>> syncResult) {
        // With no callback or a null result the outcome is dropped and the caller is not notified.
        if (callback != null && syncResult != null) {
            callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }
}
