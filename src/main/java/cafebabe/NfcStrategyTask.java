/*
 * Fetches an NFC control strategy for a product and device from the cloud in the background, turns
 * the payload into an OhsDeviceControlStrategy, may cache it with a time-to-live, and hands the
 * outcome to a callback. doInBackground runs executeRequest, which checks the app name, calls
 * NfcCloudApi.queryNfcStrategy and wraps each outcome in a SyncResult. onPostExecute then passes
 * that result's code, message and data to the callback. On success the data is the strategy
 * serialized to JSON, and buildStrategy writes it to the strategy database when the cache policy
 * allows.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.IotCloudOpenApiGetNfcStrategyRspEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.homebase.db.store.OhsDeviceControlStrategyDbManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.OhsDeviceControlStrategy;

/**
 * 获取NFC策略任务
 */
public class NfcStrategyTask extends BaseTask {
    public static final String TAG = "uaf";
    public String productId;
    public String deviceId;
    public String serviceName;
    public String requestBody;
    /**
     * Receives the final code, message and data. When it is null, the result is dropped.
     */
    public BaseCallback<Object> callback;

    /**
     * 构造函数
     *
     * @param productId 产品编码
     * @param deviceId 设备id
     * @param serviceName 服务名称
     * @param requestBody 请求体
     * @param callback 回调
     */
    public NfcStrategyTask(String productId, String deviceId, String serviceName, String requestBody, BaseCallback<Object> callback) {
        this.productId = productId;
        this.deviceId = deviceId;
        this.serviceName = serviceName;
        this.requestBody = requestBody;
        this.callback = callback;
    }

    /**
     * Each outcome is wrapped in a SyncResult rather than reported directly. Local failures use
     * -1, while a cloud rejection keeps the cloud's own code, message and data.
     */
    private SyncResult<Object> executeRequest() {
        Log.info(true, TAG, "requestOpenApi");
        // An empty app name stops the request before any network call.
        if (TextUtils.isEmpty(AppContextHolder4.getAppName())) {
            Log.warn(true, TAG, "requestOpenApi is invalid");
            return new SyncResult<>(-1, "at is invalid");
        }
        SyncResult syncResult2 = NfcCloudApi.queryNfcStrategy(productId, deviceId, serviceName, requestBody);
        if (syncResult2 == null) {
            Log.warn(true, TAG, "requestOpenApi result is null");
            return new SyncResult<>(-1, "requestOpenApi result is null");
        } else if (!syncResult2.isSuccess()) {
            Log.warn(true, TAG, "requestOpenApi fail:", Integer.valueOf(syncResult2.getCode()), ", ", syncResult2.getMsg());
            return new SyncResult<>(syncResult2.getCode(), syncResult2.getMsg(), syncResult2.getData());
        } else {
            // The data is cast to String before parsing, so the cloud layer must place the raw
            // JSON text there.
            IotCloudOpenApiGetNfcStrategyRspEntity.Payload payload = JsonUtil.parseObject((String) syncResult2.getData(), IotCloudOpenApiGetNfcStrategyRspEntity.Payload.class);
            if (payload == null) {
                Log.warn(true, TAG, "requestOpenApi payload is null");
                return new SyncResult<>(-1, "requestOpenApi payload is null");
            }
            OhsDeviceControlStrategy ohsDeviceControlStrategyEntity = buildStrategy(payload);
            return new SyncResult<>(0, "get nfc strategy success", JsonUtil.toJsonString(ohsDeviceControlStrategyEntity));
        }
    }

    /**
     * A missing guest policy falls back to use strategy -1 and an empty code, and the other fields
     * are copied straight from the payload. The strategy is returned in every case.
     */
    public final OhsDeviceControlStrategy buildStrategy(IotCloudOpenApiGetNfcStrategyRspEntity.Payload payload) {
        int i;
        String str;
        IotCloudOpenApiGetNfcStrategyRspEntity.GuestPolicy guestPolicy = payload.getGuestPolicy();
        if (guestPolicy != null) {
            i = guestPolicy.getUseStrategy();
            str = guestPolicy.getCode();
        } else {
            Log.warn(true, TAG, "guestPolicy is null");
            i = -1;
            str = "";
        }
        int businessPolicy = payload.getBusinessPolicy();
        int register = payload.getRegister();
        long allowApplyTimestamp = payload.getAllowApplyTimestamp();
        OhsDeviceControlStrategy ohsDeviceControlStrategy = new OhsDeviceControlStrategy();
        ohsDeviceControlStrategy.setBusinessPolicy(businessPolicy);
        ohsDeviceControlStrategy.setAllowApplyTimestamp(allowApplyTimestamp);
        ohsDeviceControlStrategy.setUseStrategy(i);
        ohsDeviceControlStrategy.setCode(str);
        ohsDeviceControlStrategy.setRegister(register);
        IotCloudOpenApiGetNfcStrategyRspEntity.CachePolicy cachePolicy = payload.getCachePolicy();
        // Caching needs all four conditions: a cache policy exists, register is 1, caching is
        // enabled and the TTL is positive. For example, a TTL of 0 or a register of 0 skips the
        // database write. The key is built from the product and device ids.
        if (cachePolicy != null && register == 1 && cachePolicy.getEnabled() && cachePolicy.getTtl() > 0) {
            Log.info(true, TAG, "requestOpenApi device control strategy save to db");
            OhsDeviceControlStrategyDbManager.set(CommonUtils.getNfcStrategyKey(productId, deviceId), ohsDeviceControlStrategy, cachePolicy.getTtl());
        }
        return ohsDeviceControlStrategy;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return executeRequest();
    }

    public void deliverResult(SyncResult<Object> syncResult) {
        if (callback != null && syncResult != null) {
            callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // The base task passes back the untyped result of doInBackground, which is cast to
        // SyncResult again here. A null result skips the callback.
        deliverResult((SyncResult) result);
    }
}
