/*
 * Logs the status of a BaseCallback result, then posts an empty message to the owning BleManager's
 * handler: 1017 when the status is 0 and 1018 for any other status.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * auth code call back
 *
 */
public class AuthCodeCallback implements BaseCallback {
    public final BleManager owner;

    public AuthCodeCallback(BleManager owner) {
        this.owner = owner;
    }

    /**
     * The description and result strings are not read; only the status chooses which message is
     * posted.
     */
    public void onAuthCodeResult(int status, String description, String result) {
        Log.info(true, BleManager.getTag(), new Object[]{"sendAuthCode result=", Integer.valueOf(status)});
        if (status == 0) {
            this.owner.handler.sendEmptyMessage(1017);
        } else {
            this.owner.handler.sendEmptyMessage(1018);
        }
    }

    @Override
    public void onResult(int result, String description, Object ext) {
        onAuthCodeResult(result, description, (String) ext);
    }
}
