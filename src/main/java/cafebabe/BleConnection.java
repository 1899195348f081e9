package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the register data of one BLE speaker from the voice cloud (register code, session and the
 * other fields of DeviceDetailEntity) for the network configuration that follows. One run at a
 * time; a stopped run drops its result.
 */
public class BleConnection {
    public static final String TAG = "BleConnection";

    public final int type;

    public volatile boolean configuring;

    /** Counts the runs, so that the result of a stopped run is recognised and dropped. */
    public volatile int runId;

    /** Callback of the current run. */
    public volatile DataCallback2<DeviceDetailEntity> configCallback;

    public BleConnection(int type) {
        this.type = type;
    }

    public static String getTag() {
        return TAG;
    }

    /** The register data (VC) JSON of run {@code run}: parsed and handed to the run's callback. */
    public static void handleVcJson(BleConnection connection, String json, int run) {
        DeviceDetailEntity entity = JsonUtil.parseObject(json, DeviceDetailEntity.class);
        if (entity == null) {
            handleAddDeviceFailure(connection, run, 1003);
            return;
        }
        DataCallback2<DeviceDetailEntity> callback = connection.configCallback;
        if (run != connection.runId || callback == null) {
            return;
        }
        connection.configuring = false;
        callback.onSuccess(entity);
    }

    /** Run {@code run} failed with {@code errorCode}; a stopped or replaced run reports nothing. */
    public static void handleAddDeviceFailure(BleConnection connection, int run, int errorCode) {
        DataCallback2<DeviceDetailEntity> callback = connection.configCallback;
        if (run != connection.runId || callback == null) {
            return;
        }
        connection.configuring = false;
        Log.warn(true, TAG, "get ble register data fail ", Integer.valueOf(errorCode));
        callback.onError(new IOException("get ble register data fail " + errorCode));
    }

    public boolean isConfiguring() {
        return this.configuring;
    }

    public void startConfig(BleDevice2 device, BleConfigInfo info, DataCallback2<DeviceDetailEntity> callback) {
        if (device == null || info == null || callback == null) {
            Log.warn(true, TAG, "start config inputs is null.");
            return;
        }
        this.configuring = true;
        this.configCallback = callback;
        final int run = ++this.runId;
        Log.info(true, TAG, "speaker", Integer.valueOf(this.type), " get ble register data.");
        ThreadPoolUtil.execute(() -> requestRegisterData(run, device, info, callback));
    }

    public void stopConfig() {
        Log.info(true, TAG, "speaker", Integer.valueOf(this.type), " stop config.");
        this.configuring = false;
        this.runId++;
    }

    public final void requestRegisterData(int run, BleDevice2 device, BleConfigInfo info,
        DataCallback2<DeviceDetailEntity> callback) {
        DeviceDetailEntity entity = null;
        Throwable error = null;
        try {
            JSONObject body = new JSONObject();
            body.put("productId", device.getProductId());
            body.put("sn", device.getDeviceSn());
            body.put("mac", device.getMac());
            body.put("homeId", info.getHomeId());
            Request request = new Request.Builder()
                    .url(CloudUrlConfig.getInstance().getActiveVoiceUrl() + "/v2/hivoice/app/device/register")
                    .method("POST", RequestBody.create(MediaType.parse("application/json"), body.toString()))
                    .headers(new Headers.Builder()
                            .add("Content-Type", "application/json")
                            .add("Authorization", "Bearer " + info.getAccessToken())
                            .build())
                    .build();
            String result = CloudUrlConfig.getInstance().executeRequest("skill", request);
            if (!TextUtils.isEmpty(result)) {
                entity = JsonUtil.parseObject(result, DeviceDetailEntity.class);
            }
            if (entity == null) {
                error = new IOException("register data is empty");
            }
        } catch (IOException | IllegalStateException | JSONException e) {
            error = e;
        }
        // A run that was stopped or replaced meanwhile reports nothing.
        if (run != this.runId) {
            return;
        }
        this.configuring = false;
        if (error != null) {
            Log.warn(true, TAG, "get ble register data fail.");
            callback.onError(error);
        } else {
            callback.onSuccess(entity);
        }
    }
}
