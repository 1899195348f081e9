/*
 * Fetches the user's homes and hands them to a callback. doInBackground requests the list with the
 * stored access token and starts a remote config sync when the response reports expiry. A failed
 * request becomes a result with the upstream code and message. Otherwise the JSON array is parsed
 * into entities, masked home ids are logged by role, and code 0 is returned with the list.
 * onPostExecute passes the result to deliverResult, which forwards the code, message and data to
 * the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeListTask extends BaseTask<List<HomeInfoEntity>> {
    public static final String TAG = "cafebabe.quf";

    public BaseCallback<List<HomeInfoEntity>> callback;

    public String accessToken;

    /**
     * constructor method
     *
     * @param callback callback
     * @param accessToken accessToken
     */
    public HomeListTask(BaseCallback<List<HomeInfoEntity>> callback, String accessToken) {
        this.callback = callback;
        this.accessToken = accessToken;
    }

    /**
     * Uses an empty access token.
     */
    public HomeListTask(BaseCallback<List<HomeInfoEntity>> callback) {
        this(callback, "");
    }

    @Override
    public SyncResult<List<HomeInfoEntity>> doInBackground() {

        Log.info(true, TAG, "getHomes start");

        SyncResult<String> getHomeList = HomeCloudApi.getHomes(accessToken);

        // Expiry only triggers the sync; the task then checks success on the same response rather
        // than retrying.
        if (getHomeList.isExpired()) {
            Log.info(true, TAG, "agent is expired");
            RequestHeaders.syncRemoteHelpConfig();
        }

        if (!getHomeList.isSuccess()) {
            Log.error(true, TAG, "get home fail");
            return new SyncResult<>(getHomeList.getCode(), getHomeList.getMsg());
        }

        List<HomeInfoEntity> homeList = JsonUtil.parseArray(getHomeList.getData(), HomeInfoEntity.class);
        // A null parse result becomes code -1 even though the request itself succeeded.
        if (homeList == null) {
            Log.error(true, TAG, "get home homeList == null");
            return new SyncResult<>(-1, "invalid response data format");
        }

        logHomeRoles(homeList);

        Log.info(true, TAG, "get home success, home size:", homeList.size());
        return new SyncResult<>(0, " GetHomeListTask success", homeList);
    }

    @Override
    public void onPostExecute(SyncResult<List<HomeInfoEntity>> syncResult) {
        deliverResult(syncResult);
    }

    /**
     * Deliver to the corresponding callback according to the returned result information
     *
     * @param syncResult result
     */
    public void deliverResult(SyncResult<List<HomeInfoEntity>> syncResult) {
        // A null callback or a null result drops the outcome without notice.
        if (callback == null || syncResult == null) {
            return;
        }

        callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    /**
     * Used only for logging: homes are grouped into masked id lists by role, other roles get one
     * warning each, null entries are skipped, and the list is not changed.
     */
    private void logHomeRoles(List<HomeInfoEntity> homeList) {
        if (homeList == null) {
            return;
        }
        List<Object> ownerHomeList = new ArrayList<>();
        List<Object> familyHomeList = new ArrayList<>();
        for (HomeInfoEntity homeInfoEntity : homeList) {
            if (homeInfoEntity == null) {
                continue;
            }
            String logHomeId = CommonLibUtil.fuzzyData(homeInfoEntity.getHomeId());
            if (TextUtils.equals("owner", homeInfoEntity.getRole())) {
                ownerHomeList.add(logHomeId);
            } else if (TextUtils.equals("family", homeInfoEntity.getRole())) {
                familyHomeList.add(logHomeId);
            } else {
                Log.warn(true, TAG, logHomeId, "other role:", homeInfoEntity.getRole());
            }
        }
        // The current-user line logs the masked brand value.
        Log.info(true, TAG, "currentUser:", CommonLibUtil.fuzzyData(SdkConfigHolder.getBrand()));
        Log.info(true, TAG, "current user owner home:", ownerHomeList.toString());
        Log.info(true, TAG, "current user family home:", familyHomeList.toString());
    }
}
