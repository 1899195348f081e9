package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Handler for a target that names no device address: there is no channel to send the SPEKE
 * message over, so it is dropped with a warning, as the other handlers do for an unusable target.
 */
public class DefaultProtocolHandler implements ResultCallback30 {
    private static final String TAG = "DefaultProtocolHandler";

    private static final DefaultProtocolHandler INSTANCE = new DefaultProtocolHandler();

    public static DefaultProtocolHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(String spekeByte, StringCallback callback) {
        Log.warn(true, TAG, "no device target, speke message not sent");
    }
}
