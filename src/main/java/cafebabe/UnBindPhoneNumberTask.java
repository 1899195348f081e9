/*
 * Asks the cloud to unbind one phone number from the built-in logistics ability and hands the
 * outcome to a callback. doInBackground builds the payload and calls the cloud client.
 * onPostExecute passes the resulting SyncResult to deliverResult, which forwards its code, message
 * and data.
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
import java.util.Map;

/**
 * 解绑电话号码
 *
 */
public class UnBindPhoneNumberTask extends BaseTask<Object> {
    private static final String TAG = UnBindPhoneNumberTask.class.getSimpleName();

    private BaseCallback<Object> callback;

    private String phoneNo;

    /**
     * 构造函数
     *
     * @param phoneNo 电话号码
     * @param callback 回调函数
     */
    public UnBindPhoneNumberTask(String phoneNo, BaseCallback<Object> callback) {
        this.callback = callback;
        this.phoneNo = phoneNo;
    }

    /**
     * 将结果回调给调用方
     *
     * @param result 同步的返回结果
     */
    public void deliverResult(SyncResult<Object> result) {
        // A missing callback or result drops the outcome silently, without logging.
        if (callback == null || result == null) {
            return;
        }
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // An empty or null phone number returns code -1 without any network call.
        if (TextUtils.isEmpty(phoneNo)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }

        Log.info(true, TAG, "UnBindPhoneNumberTask start");
        BindOrUnBindPhoneNumberPayLoadEntity bindPhoneNumberPayLoadEntity = new BindOrUnBindPhoneNumberPayLoadEntity();
        bindPhoneNumberPayLoadEntity.setAbilityId("BUILTIN_LOGISTICS");
        BindOrUnBindPhoneNumberPayLoadEntity.Config configEntity = new BindOrUnBindPhoneNumberPayLoadEntity.Config();
        configEntity.setType("LOGISTICS");
        Map<String, Object> bodyMap = new HashMap<>();
        // The body map holds operateType 3 and a phoneNoList with a single map keyed phoneNo. It
        // is serialized to a JSON string and stored as the config body.
        bodyMap.put("operateType", 3);
        Map<String, String> phoneNoMap = new HashMap<>();
        phoneNoMap.put("phoneNo", String.valueOf(phoneNo));
        bodyMap.put("phoneNoList", Arrays.asList(phoneNoMap));
        configEntity.setBody(JsonUtil.toJsonString(bodyMap));
        bindPhoneNumberPayLoadEntity.setConfig(configEntity);
        // The whole payload entity, with its ability id and config, is converted to a JSON object
        // for the cloud call.
        SyncResult value = CloudApiClient.unbindPhone(JsonUtil.toJsonObject(bindPhoneNumberPayLoadEntity));
        // On failure the cloud's data is dropped and only the code and message pass on; on success
        // the data is forwarded as well.
        if (!value.isSuccess()) {
            Log.warn(true, TAG, "SyncCloudApi.UnBindPhoneNumberTask code = ", value.getCode(), "msg=", value.getMsg());
            return new SyncResult<>(value.getCode(), value.getMsg(), null);
        }
        Log.info(true, TAG, "SyncCloudApi.UnBindPhoneNumberTask code = ", value.getCode(), "msg=", value.getMsg());
        return new SyncResult<>(value.getCode(), value.getMsg(), value.getData());
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        deliverResult(result);
    }
}
