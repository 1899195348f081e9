/*
 * Binds a phone number to a device through a cloud call, run as a BaseTask. doInBackground checks
 * both inputs and builds a payload whose config body is a JSON string listing the one number with
 * operate type 1. It returns a SyncResult with the cloud code and message, and carries the data
 * only on success. onPostExecute then hands that result to the stored callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.BindOrUnBindPhoneNumberPayLoadEntity;

import java.util.Arrays;
import java.util.HashMap;

public class BindPhoneNumberTask extends BaseTask {
    public static final String TAG = "gse";
    public BaseCallback<Object> callback;
    public String phoneNumber;
    public String deviceId;

    public BindPhoneNumberTask(String phoneNumber, String deviceId, BaseCallback<Object> baseCallback) {
        this.callback = baseCallback;
        this.phoneNumber = phoneNumber;
        this.deviceId = deviceId;
    }

    @Override
    public void onPostExecute(Object obj) {
        // Casts without a check, so doInBackground's return value is expected to be a SyncResult.
        deliverResult((SyncResult) obj);
    }

    public void deliverResult(SyncResult<Object> syncResult) {
        BaseCallback<Object> baseCallback = this.callback;
        // A null callback or a null result means nothing is reported and no error is raised.
        if (baseCallback != null && syncResult != null) {
            baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // Either value being null or empty stops here with code -1, before any payload is built or
        // cloud call made.
        if (TextUtils.isEmpty(this.phoneNumber) || TextUtils.isEmpty(this.deviceId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        Log.info(true, TAG, "BindPhoneNumberTask start");
        BindOrUnBindPhoneNumberPayLoadEntity bindOrUnBindPhoneNumberPayLoadEntity = new BindOrUnBindPhoneNumberPayLoadEntity();
        bindOrUnBindPhoneNumberPayLoadEntity.setAbilityId("BUILTIN_LOGISTICS");
        BindOrUnBindPhoneNumberPayLoadEntity.Config config = new BindOrUnBindPhoneNumberPayLoadEntity.Config();
        config.setType("LOGISTICS");
        // This map is serialized to a JSON string and stored as the config body, and the whole
        // entity is then serialized again for the cloud call.
        HashMap hashMap = new HashMap();
        hashMap.put("operateType", 1);
        HashMap phoneEntry = new HashMap();
        phoneEntry.put("phoneNo", String.valueOf(this.phoneNumber));
        // Arrays.asList wraps the single entry, so the list always holds exactly one phone number.
        hashMap.put("phoneNoList", Arrays.asList(phoneEntry));
        config.setBody(JsonUtil.toJsonString(hashMap));
        bindOrUnBindPhoneNumberPayLoadEntity.setConfig(config);
        SyncResult bindPhone = CloudApiClient.bindPhone(this.deviceId, JsonUtil.toJsonObject(bindOrUnBindPhoneNumberPayLoadEntity));
        if (!bindPhone.isSuccess()) {
            Log.warn(true, TAG, "SyncCloudApi.BindPhoneNumberTask code = ", Integer.valueOf(bindPhone.getCode()), "msg=", bindPhone.getMsg());
            // On failure the cloud code and message are kept but the data is dropped to null.
            return new SyncResult<>(bindPhone.getCode(), bindPhone.getMsg(), null);
        }
        Log.info(true, TAG, "SyncCloudApi.BindPhoneNumberTask code = ", Integer.valueOf(bindPhone.getCode()), "msg=", bindPhone.getMsg());
        return new SyncResult<>(bindPhone.getCode(), bindPhone.getMsg(), bindPhone.getData());
    }
}
