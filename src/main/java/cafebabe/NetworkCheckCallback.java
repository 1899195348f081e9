/*
 * Handles a HiLink registration check result at most once per state cycle. It acts only when the
 * manager's first state is 1 and its second state is not 2; it then sets both states to 2 and
 * passes the result to the manager's shared handler with the flag set to true.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class NetworkCheckCallback implements BaseCallback<Object> {
    private final NetworkCheckManager networkCheckManager;

    public NetworkCheckCallback(NetworkCheckManager networkCheckManager) {
        this.networkCheckManager = networkCheckManager;
    }

    @Override
    public void onResult(int errCode, String msg, Object obj) {
        Log.debug(true, "NetworkCheckManager", new Object[]{" mCheckHiLinkRegisterCallback1 enter --------- errCode : ",
                Integer.valueOf(errCode), " | mFirstGetRouteState : ", Integer.valueOf(networkCheckManager.registerState),
                " | mSecendGetRouteState : ", Integer.valueOf(networkCheckManager.secondRegisterState)});
        // Because both states are set to 2 before the handler runs, any later result returns here
        // until something resets them.
        if (networkCheckManager.registerState != 1 || networkCheckManager.secondRegisterState == 2) {
            return;
        }
        networkCheckManager.registerState = 2;
        networkCheckManager.secondRegisterState = 2;
        networkCheckManager.checkHiLinkRegisterCallbackCommon(errCode, msg, obj, true);
    }
}
