/*
 * Completion handler that, on a successful result carrying a client entity, removes that entity
 * from the session manager's pending clients and then dispatches its removal as discarded.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;

public class ClientInfoCallback implements BaseCallback {
    public final DaScanSessionManager daScanSessionManager;

    public ClientInfoCallback(DaScanSessionManager daScanSessionManager) {
        this.daScanSessionManager = daScanSessionManager;
    }

    public void handleResult(int errorCode, String msg, ClientInfoEntity clientInfoEntity) {
        // A null entity or any nonzero error code ends here with no change to the pending set.
        if (clientInfoEntity == null) {
            return;
        }
        if (errorCode !=0) {
            return;
        } else {
            DaScanSessionManager.getPendingClients(this.daScanSessionManager).remove(clientInfoEntity);
            DaScanSessionManager.dispatchRemoveDiscarded(this.daScanSessionManager, clientInfoEntity);
        }
    }

    @Override
    public void onResult(int errorCode, String msg, Object result) {
        // A null result passes the cast and returns early; a result of another type throws
        // ClassCastException.
        handleResult(errorCode, msg, (ClientInfoEntity) result);
    }
}
