/*
 * Records the outcome of a session-recreate step on the DeviceAuthManager it was built with.
 * onResult marks the second step done, stores the result code, then asks the manager to check
 * whether all steps are finished.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class SessionRecreateCallback implements BaseCallback {
    public final DeviceAuthManager authManager;

    public SessionRecreateCallback(DeviceAuthManager deviceAuthManager) {
        this.authManager = deviceAuthManager;
    }

    @Override
    public void onResult(int resultCode, String message, Object object) {
        // object must be a String or null, otherwise the cast throws ClassCastException.
        onRecreateResult(resultCode, message, (String) object);
    }

    public void onRecreateResult(int resultCode, String message, String object) {
        // The done flag and code are set before checkAllFinished, so that check sees this result.
        DeviceAuthManager.setSecondStepDone(this.authManager, true);
        DeviceAuthManager.setSecondStepResult(this.authManager, resultCode);
        DeviceAuthManager.checkAllFinished(this.authManager);
        Log.info(true, DeviceAuthManager.getTag(), new Object[]{"device recreate session finish", " code:", Integer.valueOf(resultCode)});
    }
}
