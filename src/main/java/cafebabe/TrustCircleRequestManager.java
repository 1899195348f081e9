package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * Sends a device the request to trust this phone when the phone has no trust circle. The device
 * side of that request is not reachable in this build: the result callback gets
 * SecurityGuardManager.ERROR_NO_SERVICE, then the finish callback runs so the caller goes on.
 */
public final class TrustCircleRequestManager {
    private static final String TAG = "TrustCircleRequestManager";

    private static final TrustCircleRequestManager INSTANCE = new TrustCircleRequestManager();

    private TrustCircleRequestManager() {
    }

    public static TrustCircleRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Runs when the request flow is over, whatever its result.
     */
    public interface RequestFinishCallback {
        void onRequestFinish();
    }

    public void sendRequest(ResultCallback<Object> callback, AiLifeDeviceEntity deviceEntity,
        RequestFinishCallback finishCallback) {
        LogUtil.warn(true, TAG, "sendRequest no device service");
        if (callback != null) {
            callback.onResult(SecurityGuardManager.ERROR_NO_SERVICE, "no device service", null);
        }
        if (finishCallback != null) {
            finishCallback.onRequestFinish();
        }
    }

    public void sendRequest(BaseCallback<Object> callback, AiLifeDeviceEntity deviceEntity,
        RequestFinishCallback finishCallback) {
        LogUtil.warn(true, TAG, "sendRequest no device service");
        if (callback != null) {
            callback.onResult(SecurityGuardManager.ERROR_NO_SERVICE, "no device service", null);
        }
        if (finishCallback != null) {
            finishCallback.onRequestFinish();
        }
    }
}
