/*
 * Background task that requests device auth codes from the cloud for one device id, stores them in
 * the local-control database and reports back through a callback. doInBackground runs
 * requestAuthCodes, which retries a failed request up to two more times with a one-second sleep
 * between attempts. onPostExecute passes the SyncResult code, message and data to the callback.
 * Success carries code 0 and the ids whose rows were updated. Every failure carries -1 and the
 * requested id list.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.localcontrol.model.auth.AuthCodeInfo2;

import java.util.ArrayList;
import java.util.List;

public class UpdateAuthCodeTask extends BaseTask {
    public static final String TAG = "LocalControl-" + UpdateAuthCodeTask.class.getSimpleName();
    /**
     * Counts retries on this instance and is never reset, so the retry limit covers the task's
     * whole lifetime.
     */
    public int retryCount = 0;
    public BaseCallback<List<String>> callback;
    public List<String> deviceIds;

    public UpdateAuthCodeTask(String str, BaseCallback<List<String>> baseCallback) {
        Log.info(true, TAG, "UpdateAuthCodeTask");
        this.callback = baseCallback;
        ArrayList arrayList = new ArrayList();
        // The list starts with only the id given to the constructor.
        this.deviceIds = arrayList;
        arrayList.add(str);
    }

    public void notifyResult(SyncResult<List<String>> syncResult) {
        // A missing callback or result is skipped without a log.
        if (this.callback == null || syncResult == null) {
            return;
        }
        this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    private SyncResult<List<String>> requestAuthCodes() {
        // Ids are logged through CommonLibUtil.fuzzyData rather than in full.
        Log.info(true, TAG, "requestAutoCode device list begin", joinFuzzyDeviceIds(this.deviceIds));
        List<String> list = this.deviceIds;
        if (list != null && !list.isEmpty()) {
            SyncResult requestDeviceAuthCode = HomeCloudApi2.requestDeviceAuthCode(this.deviceIds);
            if (requestDeviceAuthCode == null) {
                Log.warn(true, TAG, "UpdateAuthCodeTask failed, result is null");
                return new SyncResult<>(-1, "Error", this.deviceIds);
            }
            Log.info(true, TAG, "requestAutoCode device list end errorcode", Integer.valueOf(requestDeviceAuthCode.getCode()));
            if (!requestDeviceAuthCode.isSuccess()) {
                int i = this.retryCount;
                // The request runs at most three times: the first attempt plus two retries, each
                // after a one-second sleep on the calling thread. The recursive call returns the
                // result of the final attempt.
                if (i < 2) {
                    this.retryCount = i + 1;
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException unused) {
                        Log.warn(true, TAG, "UpdateAuthCodeTask retry wait error");
                    }
                    Log.warn(true, TAG, "UpdateAuthCodeTask retry ", Integer.valueOf(this.retryCount));
                    return requestAuthCodes();
                }
                Log.error(true, TAG, "UpdateAuthCodeTask failed", Integer.valueOf(requestDeviceAuthCode.getCode()));
                return new SyncResult<>(-1, requestDeviceAuthCode.getMsg(), this.deviceIds);
            } else if (requestDeviceAuthCode.getData() == null) {
                Log.warn(true, TAG, "UpdateAuthCodeTask data is null");
                return new SyncResult<>(-1, "Error", this.deviceIds);
            } else {
                // The response data is parsed as a JSON array of AuthCodeInfo2 entries.
                List parseArray = JsonUtil.parseArray((String) requestDeviceAuthCode.getData(), AuthCodeInfo2.class);
                if (parseArray != null && !parseArray.isEmpty()) {
                    // Success returns only the ids whose local row existed and was updated, which
                    // can be fewer than requested or none at all.
                    return new SyncResult<>(0, "OK", updateLocalDevices(parseArray));
                }
                return new SyncResult<>(-1, "updateAuthCode response is empty", this.deviceIds);
            }
        }
        return new SyncResult<>(-1, "Error", this.deviceIds);
    }

    public final String joinFuzzyDeviceIds(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        ArrayList arrayList = new ArrayList();
        for (String str : list) {
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(CommonLibUtil.fuzzyData(str));
            }
        }
        return arrayList.toString();
    }

    private List<String> updateLocalDevices(List<AuthCodeInfo2> list) {
        ArrayList arrayList = new ArrayList();
        if (list == null || list.isEmpty()) {
            return arrayList;
        }
        for (AuthCodeInfo2 authCodeInfo2 : list) {
            if (authCodeInfo2 != null) {
                String deviceId = authCodeInfo2.getDeviceId();
                // Devices without a local-control row are skipped. For the others, the auth code
                // and its id are stored, the flag is set to 2 and the row is written back.
                DeviceLocalControlTable localControlDevice = LocalControlDbManager.getInstance().getLocalControlDevice(deviceId);
                if (localControlDevice != null) {
                    localControlDevice.setAuthCode(authCodeInfo2.getAuthCode());
                    localControlDevice.setAuthCodeId(authCodeInfo2.getAuthCodeId());
                    localControlDevice.setAuthCodeFlag(2);
                    LocalControlDbManager.getInstance().updateLocalControlDevice(localControlDevice);
                    arrayList.add(deviceId);
                    Log.info(true, TAG, "updateAuthCode success device");
                }
            }
        }
        return arrayList;
    }

    @Override
    public SyncResult<List<String>> doInBackground() {
        return requestAuthCodes();
    }

    @Override
    public void onPostExecute(Object syncResult) {
        notifyResult((SyncResult) syncResult);
    }
}
