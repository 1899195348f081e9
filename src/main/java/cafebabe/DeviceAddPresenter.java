package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConfigEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceNanControlEntity;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * NAN device adding: sends the network config and HiLink control data over the NAN session
 * manager, and reports the config result to the register-status callback of the session.
 */
public class DeviceAddPresenter {
    public static final String TAG = "DeviceAddPresenter";
    public static final Object LOCK = new Object();
    public static volatile DeviceAddPresenter sInstance;
    /** Register-status callbacks by session id. */
    public static final Map<String, BaseCallback<String>> STATUS_CALLBACKS = new ConcurrentHashMap<>();
    public final Context mContext;
    /** Main-thread handler that the config result messages are posted to. */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    public DeviceAddPresenter(Context context) {
        mContext = context;
    }

    public static Handler getHandler(DeviceAddPresenter presenter) {
        return presenter.mHandler;
    }

    public static String getTag() {
        return TAG;
    }

    public static DeviceAddPresenter getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DeviceAddPresenter(context);
                }
            }
        }
        return sInstance;
    }

    public static void registerStatusCallback(String sessionId, BaseCallback<String> callback) {
        if (TextUtils.isEmpty(sessionId) || callback == null) {
            Log.warn(true, TAG, "registerStatusCallback param invalid");
            return;
        }
        STATUS_CALLBACKS.put(sessionId, callback);
    }

    /**
     * Sends the network config over NAN; the result goes to the caller and to the register-status
     * callback of the session.
     */
    public void configNetwork(DeviceConfigEntity entity, BaseCallback<String> callback) {
        if (entity == null || callback == null) {
            Log.warn(true, TAG, "configNetwork param invalid");
            return;
        }
        final String sessionId = entity.getSessionId();
        NanSessionManager.getInstance().sendNetworkConfig(entity, (errorCode, msg, response) -> {
            callback.onResult(errorCode, msg, response);
            BaseCallback<String> statusCallback = sessionId == null ? null : STATUS_CALLBACKS.get(sessionId);
            if (statusCallback != null) {
                statusCallback.onResult(errorCode, msg, response);
            }
        });
    }

    /**
     * Sends HiLink control data (the vendor data is a HiLink JSON message) over the NAN session.
     */
    public void sendControlData(DeviceNanControlEntity entity, BaseCallback<String> callback) {
        if (entity == null || callback == null) {
            Log.warn(true, TAG, "sendControlData param invalid");
            return;
        }
        JsonMessage jsonMessage = JsonUtil.parseObject(entity.getVendorData(), JsonMessage.class);
        if (jsonMessage == null) {
            Log.warn(true, TAG, "sendControlData vendor data invalid");
            callback.onResult(-1, "", "");
            return;
        }
        WifiAwareCommandSender.getInstance().sendControlCommandBySession(entity.getSessionId(), jsonMessage, callback);
    }

    /** Stops the run: the register-status callbacks are dropped. */
    public void stop() {
        STATUS_CALLBACKS.clear();
    }
}
