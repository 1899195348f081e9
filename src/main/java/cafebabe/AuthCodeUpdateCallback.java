/*
 * Reports the result of an auth code update to a DeviceAuthManager. The result marks the manager's
 * first step as done and stores its error code, then asks the manager whether all steps are
 * finished.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.List;

/**
 * 更新AuthCode回调
 */

class AuthCodeUpdateCallback implements BaseCallback {
    private final DeviceAuthManager manager;

    /**
     * 更新AuthCode回调
     *
     * @param deviceAuthManager deviceAuthManager
     */
    AuthCodeUpdateCallback(DeviceAuthManager deviceAuthManager) {
        manager = deviceAuthManager;
    }

    @Override
    public void onResult(int errorCode, String message, Object arg) {
        onAuthCodeUpdated(errorCode, message, (List<String>) arg);
    }

    public void onAuthCodeUpdated(int errorCode, String message, List<String> updateList) {
        DeviceAuthManager.setFirstStepDone(manager, true);
        DeviceAuthManager.setFirstStepResult(manager, errorCode);
        // This runs after both setters so that the completion check sees this step as done, with
        // its code.
        DeviceAuthManager.checkAllFinished(manager);
        Log.info(true, DeviceAuthManager.getTag(), "device update authcode finish", " code:", errorCode);
    }
}
