/*
 * Logs the error code of the device's answer to the speak pin request. It then passes the code and
 * the raw result data on to the BaseCallback, with an empty message. A null callback means the
 * answer is only logged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Hands the device's reply to the speak pin request to the caller's callback.
 */
public class SpeakPinCallback extends ConfigListener {
    public final SpeakerAddDevice mCallBackRef;

    public final BaseCallback<String> callback;

    public SpeakPinCallback(SpeakerAddDevice callBack, BaseCallback<String> baseCallback) {
        this.mCallBackRef = callBack;
        this.callback = baseCallback;
    }

    @Override
    public void onResponse(String resultData, int errorCode) {
        Log.info(true, SpeakerAddDevice.getLogTag(), "send speak pin, result ", Integer.valueOf(errorCode));
        if (this.callback != null) {
            this.callback.onResult(errorCode, "", resultData);
        }
    }
}
