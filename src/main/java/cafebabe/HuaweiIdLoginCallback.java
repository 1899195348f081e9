/*
 * Relays a login result to its TopoManager. Every result is logged, and only code 0 triggers
 * notifyTopoChanged with the owner's current network validity and the Boolean payload.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class HuaweiIdLoginCallback implements BaseCallback {
    public final TopoManager owner;

    public HuaweiIdLoginCallback(TopoManager topoManager) {
        this.owner = topoManager;
    }

    public void handleLoginResult(int code, String msg, Boolean data) {
        String str = TopoManager.getTag();
        Log.info(true, str, new Object[]{"huaweiIdLoginCallback code:", Integer.valueOf(code), " msg: ", msg, " data: ", data});
        if (code == 0) {
            TopoManager.notifyTopoChanged(this.owner, TopoManager.isNetworkValid(this.owner), data);
        }
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errorCode, String errorMsg, Object o) {
        // The payload is cast to Boolean, so a non-null value of any other type throws
        // ClassCastException here.
        handleLoginResult(errorCode, errorMsg, (Boolean)o);
    }
}
