package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;

/**
 * Creates a home of the given name in the cloud; the reply's JSON goes to the callback. The access token is kept with the task; the request carries the SDK's own sign-in headers.
 */
public class HomeCreateTask extends BaseTask<Object> {
    public static final String TAG = HomeCreateTask.class.getSimpleName();
    public String accessToken;
    public String homeName;
    public BaseCallback<Object> callback;

    public HomeCreateTask(String accessToken, String homeName, BaseCallback<Object> callback) {
        this.accessToken = accessToken;
        this.homeName = homeName;
        this.callback = callback;
    }

    public final HomeInfoEntity buildHome() {
        HomeInfoEntity home = new HomeInfoEntity();
        home.setName(homeName);
        return home;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        SyncResult<String> result = HomeCloudApi.createHome(buildHome());
        if (result == null) {
            return new SyncResult<>(-1, "result is null");
        }
        Log.info(true, TAG, "HomeCreateTask code is ", result.getCode());
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        return new SyncResult<>(0, "HomeCreateTask success", result.getData());
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        // A null result or callback means the caller is never notified.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }
}
