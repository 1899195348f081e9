/*
 * Listener for config-data responses that only logs a warning when the response is null or empty.
 * Non-empty responses and the resend count are ignored.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class SendConfigCallback extends ConfigListener {
    public final SpeakerAddDevice mCallBackRef;

    public SendConfigCallback(SpeakerAddDevice callBack) {
        this.mCallBackRef = callBack;
    }

    @Override
    public void onResponse(String resultData, int reSendCount) {
        if (!TextUtils.isEmpty(resultData)) {
            return;
        }
        Log.warn(SpeakerAddDevice.getLogTag(), "send config data, response is null");
    }
}
