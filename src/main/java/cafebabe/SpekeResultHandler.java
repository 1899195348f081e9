package cafebabe;

import android.text.TextUtils;

/**
 * SPEKE 响应结果回调
 */
public class SpekeResultHandler implements ResultCallback28 {
    public final BluetoothController client;
    public final ConfigListener callback;

    public SpekeResultHandler(BluetoothController client, ConfigListener baseCallback) {
        this.client = client;
        this.callback = baseCallback;
    }

    @Override
    public void onResult(int errorCode, String errorDesc, String result) {
        // An empty result is logged with a warning and passes only the errorCode to the callback.
        if (TextUtils.isEmpty(result)) {
            LogHelper.logWarn(BluetoothController.getTag(), "speke response data is null.");
            callback.onResponse("", errorCode);
            return;
        }
        // errorDesc is not forwarded. errorCode passes through whatever its value.
        callback.onResponse(result, errorCode);
    }
}
