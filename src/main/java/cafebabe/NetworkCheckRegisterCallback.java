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
                NetworkCheckManager.getRegisterState(checkManager),
                " | mSecendGetRouteState : ",
                NetworkCheckManager.getSecondRegisterState(checkManager));
        // Both route state queries must be in state 1 before the register callback runs. Setting
        // both states to 2 first makes any later call return early, so the callback fires once.
        if (NetworkCheckManager.getRegisterState(checkManager) != 1) {
            return;
        }
        if (NetworkCheckManager.getSecondRegisterState(checkManager) != 1) {
            return;
        }
        NetworkCheckManager.setRegisterState(checkManager, 2);
        NetworkCheckManager.setSecondRegisterState(checkManager, 2);
        NetworkCheckManager.callHiLinkRegisterCallback(checkManager, errCode, errMsg, obj, true);
    }
}
