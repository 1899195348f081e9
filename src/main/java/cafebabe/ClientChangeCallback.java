/*
 * Receives client-change notifications through the generic onResult hook, casts the payload to
 * ClientInfoEntity and dispatches on status to the HomeManager passed in at construction. Status 0
 * releases the client's pid in ThreadCounterMonitor, and statuses 1 and 2 start the client through
 * homeManager. A null entity or a negative flag is logged and dropped, and any other status is
 * only logged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;

/**
 * 监听客户端变化回调
 */
public class ClientChangeCallback implements BaseCallback {
    public final HomeManager homeManager;

    public ClientChangeCallback(HomeManager homeManager) {
        this.homeManager = homeManager;
    }

    public void onClientChanged(int status, String errorMsg, ClientInfoEntity data) {
        if (data == null) {
            Log.info(true, "HomeManager", "client change, data is null");
            return;
        }
        int flag = data.getFlag();
        // Only negative flags are rejected, so a flag of 0 still reaches the status dispatch.
        if (flag <= -1) {
            Log.info(true, "HomeManager", "client change, invalid flag : ", flag);
            return;
        }
        Log.info(true, "HomeManager", "client:", data.getPid(), ", ", data.getPackageName(),
            ", status:", status, ", flag:", flag);
        if (status == 0) {
            ThreadCounterMonitor.getInstance().releaseKey(data.getPid());
        } else if (status == 1 || status == 2) {
            homeManager.start(data);
        }
    }

    @Override
    public void onResult(int i, String s, Object o) {
        // A payload that is not a ClientInfoEntity makes this cast throw ClassCastException, while
        // a null payload passes through to the null check.
        onClientChanged(i, s, (ClientInfoEntity) o);
    }
}
