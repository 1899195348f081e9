package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Bond result callback that only logs the result. It calls nothing on manager.
 */
public class BrBondCallback implements BaseCallback {
    public final BrBondHelper manager;

    /**
     * a callback to monitor whether create bond result, manager is BrBondHelper
     * @param manager BrBondHelper
     */
    public BrBondCallback(BrBondHelper manager) {
        this.manager = manager;
    }

    public void logBondResult(final int errorCode, final String message, String deviceId) {
        Object logArgs[] = new Object[4];
        logArgs[0] = "create br bond result: ";
        logArgs[1] = Integer.valueOf(errorCode);
        logArgs[2] = " msg: ";
        logArgs[3] = message;
        Log.info(true, BrBondHelper.getTag(), logArgs);
    }

    @Override
    public void onResult(final int errorCode, final String message, Object result) {
        // result is cast to String, so a non-String result throws ClassCastException. The device id
        // is passed in but not logged.
        logBondResult(errorCode, message, (String)result);
    }
}
