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
                Integer.valueOf(errCode), " | mFirstGetRouteState : ", Integer.valueOf(NetworkCheckManager.getRegisterState(networkCheckManager)),
                " | mSecendGetRouteState : ", Integer.valueOf(NetworkCheckManager.getSecondRegisterState(networkCheckManager))});
        // Handles only the first result while the first state is 1 and the second state is not yet
        // 2. Setting both states to 2 makes any later result be ignored.
        if (NetworkCheckManager.getRegisterState(networkCheckManager) != 1 || NetworkCheckManager.getSecondRegisterState(networkCheckManager) == 2) {
            return;
        }
        NetworkCheckManager.setRegisterState(networkCheckManager, 2);
        NetworkCheckManager.setSecondRegisterState(networkCheckManager, 2);
        NetworkCheckManager.callHiLinkRegisterCallback(networkCheckManager, errCode, msg, obj, true);
    }
}
