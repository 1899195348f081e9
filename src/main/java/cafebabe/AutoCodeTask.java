/*
 * Fetches authorization codes for a list of device ids as a background task and hands the outcome
 * to a callback. doInBackground runs requestAutoCode, which calls the cloud query and retries
 * failed replies. onPostExecute passes that SyncResult to deliverResult, which unpacks its code,
 * message and data for the callback. Every failure comes back with code -1 and the original id
 * list as data, while success carries code 0 and the parsed code list.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class AutoCodeTask extends BaseTask {
    public static final String TAG = "pne";
    public BaseCallback<List<String>> callback;
    public List<String> deviceIds;
    /**
     * Counts retries made by requestAutoCode; it is only ever incremented, so it caps retries over
     * the whole life of this task object.
     */
    public int retryCount = 0;

    public AutoCodeTask(List<String> deviceIds, BaseCallback<List<String>> callback) {
        this.callback = callback;
        this.deviceIds = deviceIds;
    }

    @Override
    public SyncResult<List<String>> doInBackground() {
        return requestAutoCode();
    }

    @Override
    public void onPostExecute(Object result) {
        // Casts back to the SyncResult type that doInBackground returns.
        deliverResult((SyncResult<List<String>>) result);
    }

    /**
     * requestAutoCode
     *
     * @return SyncResult<List<String>>
     */
    private SyncResult<List<String>> requestAutoCode() {
        Log.info(true, TAG, "requestAutoCode device list begin", describeDevices(this.deviceIds));
        // A null or empty list returns at once with no network call, echoing the input (possibly
        // null) as data.
        if (this.deviceIds == null || this.deviceIds.isEmpty()) {
            return new SyncResult<List<String>>(-1, "Error", this.deviceIds);
        }
        SyncResult<String> tempResult = HomeCloudApi.queryDeviceAuthCode(this.deviceIds);
        if (tempResult == null) {
            Log.warn(true, TAG, "requestAutoCode failed, result is null");
            return new SyncResult<List<String>>(-1, "Error", this.deviceIds);
        }
        Log.info(true, TAG, "requestAutoCode device list end errorCode", tempResult.getCode());
        if (!tempResult.isSuccess()) {
            // Allows up to two retries one second apart, so a query that keeps failing is sent
            // three times: retries at counts 0 and 1, then at 2 the error with the server's
            // message is returned.
            if (this.retryCount < 2) {
                this.retryCount++;
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    Log.warn(true, TAG, "requestAutoCode retry wait error");
                }
                Log.warn(true, TAG, "requestAutoCode retry ", this.retryCount);
                return requestAutoCode();
            }
            Log.error(true, TAG, "requestAutoCode failed", tempResult.getCode());
            return new SyncResult<List<String>>(-1, tempResult.getMsg(), this.deviceIds);
        }
        // The reply data is JSON array text, parsed here into a list of strings.
        return new SyncResult<List<String>>(0, "OK", JsonUtil.parseArray(tempResult.getData(), String.class));
    }

    public final String describeDevices(List<String> deviceIds){
        // Builds log-friendly text in which empty entries are dropped and the others are masked
        // with fuzzyData; a null or empty list gives "".
        if (deviceIds != null &&  !deviceIds.isEmpty()){
            List<String> fuzzyList = new ArrayList<String>();
            for (String s : deviceIds){
                if (TextUtils.isEmpty(s)){
                    continue;
                }
                fuzzyList.add(CommonLibUtil.fuzzyData(s));
            }
            return fuzzyList.toString();
        }
        return "";
    }

    public void deliverResult(SyncResult<List<String>> result) {
        // Nothing is delivered when either the callback or the result is null.
        if (this.callback != null && result != null) {
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }
}
