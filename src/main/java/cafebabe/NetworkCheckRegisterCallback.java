/*
 * Shared state lives on the NetworkCheckManager, and this callback only reads and writes its two
 * route-state fields. Common handling runs with flag true only when both fields equal 1. Both
 * fields are set to 2 before the call, so a later invocation returns early unless something sets
 * them back to 1.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Completes the HiLink register check once both route state queries are pending.
 */
public class NetworkCheckRegisterCallback implements BaseCallback<Object> {
    public final NetworkCheckManager checkManager;

    public NetworkCheckRegisterCallback(NetworkCheckManager manager) {
        this.checkManager = manager;
    }

    @Override
    public void onResult(int errCode, String errMsg, Object obj) {
        Log.debug(true, "NetworkCheckManager", " mCheckHiLinkRegisterCallback2 enter --------- errCode : ",
                errCode,  " | mFirstGetRouteState : ",
                checkManager.registerState,
                " | mSecendGetRouteState : ",
                checkManager.secondRegisterState);
        // Any other value, such as the initial state or 2 after handling, makes the call a no-op
        // apart from the debug log.
        if (checkManager.registerState != 1) {
            return;
        }
        if (checkManager.secondRegisterState != 1) {
            return;
        }
        checkManager.registerState = 2;
        checkManager.secondRegisterState = 2;
        checkManager.checkHiLinkRegisterCallbackCommon(errCode, errMsg, obj, true);
    }
}
