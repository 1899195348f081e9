package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.UUID;

/**
 * Creates a BLE session with one device: the session request (sequence, uuid, sn1 and the brand
 * hash, as BleManager builds it) goes out through BleLinkClient, and the device's challenge reply
 * becomes the DeviceSessionInfo given to the callback.
 */
public class ParallelTask2 extends BaseTask<Object> {
    public static final String TAG = "ParallelTask2";

    public final String deviceId;

    public final String deviceMac;

    public final int version;

    public final BaseCallback<DeviceSessionInfo> callback;

    public final BleLinkClient linkClient = new BleLinkClient();

    public ParallelTask2(String deviceId, String deviceMac, int version, BaseCallback<DeviceSessionInfo> callback) {
        this.deviceId = deviceId;
        this.deviceMac = deviceMac;
        this.version = version;
        this.callback = callback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public SyncResult<Object> doInBackground() {
        // A missing mac or callback fails with -1 and sends nothing.
        if (TextUtils.isEmpty(this.deviceMac) || this.callback == null) {
            return new SyncResult<>(-1, "params error");
        }
        Log.info(true, TAG, "create ble session, version ", Integer.valueOf(this.version), " device ", CommonLibUtil.fuzzyData(this.deviceId));
        SecurityPayload payload = buildSessionPayload();
        // The result reaches the caller later through the response listener.
        this.linkClient.startSession(this.deviceMac, payload, (BaseResponseListener) model -> onSessionResponse(payload, model));
        return new SyncResult<>(0, "ok");
    }

    public final SecurityPayload buildSessionPayload() {
        SecurityPayload payload = new SecurityPayload();
        payload.setSequence(new SequenceCounter().next());
        payload.setUuid(UUID.randomUUID().toString());
        String brand = AppContextHolder4.getBrand();
        if (!TextUtils.isEmpty(brand)) {
            payload.setUidHash(CommonLibUtil.sha(brand));
        }
        payload.setRandomNumberOne(CommonLibUtil.parseByteToHexString(SecureRandomUtil2.randomBytes8()));
        return payload;
    }

    public final void onSessionResponse(SecurityPayload payload, BaseEntityModel model) {
        if (!(model instanceof AdvBleEntityModel) || ((AdvBleEntityModel) model).getErrorCode() != 0) {
            Log.warn(true, TAG, "create session fail, rsp error.");
            this.callback.onResult(-1, "response error", null);
            return;
        }
        String rspBody = ((AdvBleEntityModel) model).getResponseBody();
        AuthChallengeEntity challenge = TextUtils.isEmpty(rspBody) ? null : JsonUtil.parseObject(rspBody, AuthChallengeEntity.class);
        // The reply must echo the uuid sent and carry sn2 and a session id.
        if (challenge == null || !TextUtils.equals(payload.getUuid(), challenge.getUuid())
                || TextUtils.isEmpty(challenge.getRandomNumberTwo()) || TextUtils.isEmpty(challenge.getSessionId())) {
            Log.warn(true, TAG, "create session fail, rsp data invalid.");
            this.callback.onResult(-1, "response data invalid", null);
            return;
        }
        DeviceSessionInfo info = new DeviceSessionInfo();
        info.setSequence(payload.getSequence());
        info.setDeviceId(this.deviceId);
        info.setIp(challenge.getChallenge());
        info.setRandomNumberOne(payload.getRandomNumberOne());
        info.setRandomNumberTwo(challenge.getRandomNumberTwo());
        info.setSessionId(challenge.getSessionId());
        info.setToken2(payload.getUidHash());
        this.callback.onResult(0, "success", info);
    }
}
