/*
 * Turns the reply to a network configuration request into messages on the DeviceAddPresenter's
 * handler. It chooses the message from the error code and the response string.
 */
package cafebabe;

import android.os.Handler;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class NetworkConfigCallback2 implements BaseCallback<Object> {
    public final DeviceAddPresenter presenter;

    public NetworkConfigCallback2(final DeviceAddPresenter presenter) {
        this.presenter = presenter;
    }

    // 处理配网结果
    public void handleNetworkConfigResponse(int errorCode, String errorDesc, String responseData) {
        // Any non-zero error code sends message 2 and skips the response body.
        if (errorCode != 0) {
            DeviceAddPresenter.getHandler(this.presenter).sendEmptyMessage(2);
            Log.warn(true, DeviceAddPresenter.getTag(), new Object[]{"sendNetworkConfig response fail ", Integer.valueOf(errorCode)});
            return;
        }

        Log.info(true, DeviceAddPresenter.getTag(), new Object[]{"sendNetworkConfig success ", responseData});
        // A "0" body also sends message 2. A "2" body sends message 5 with the password error key.
        // Any other body, null included, sends message 5 with the config failure key.
        if ("0".equals(responseData)) {
            DeviceAddPresenter.getHandler(this.presenter).sendEmptyMessage(2);
        } else if ("2".equals(responseData)) {
            DeviceAddPresenter.getHandler(this.presenter).obtainMessage(5, "nan_device_register_password_error").sendToTarget();
        } else {
            DeviceAddPresenter.getHandler(this.presenter).obtainMessage(5, "nan_device_config_failure").sendToTarget();
        }
    }

    @Override
    public void onResult(int errorCode, String errorDesc, Object body) {
        // The body is cast to String, so it must be a String or null, or the cast throws
        // ClassCastException.
        handleNetworkConfigResponse(errorCode, errorDesc, (String) body);
    }
}
