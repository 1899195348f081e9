/*
 * Adapts a BaseResponseListener callback to the Wi-Fi Aware command sender. It hands each non-null
 * entity response to WifiAwareCommandSender.handleControlResponse together with the stored owner
 * and callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 将BaseEntityModel响应转给命令发送方处理，适配BaseResponseListener
 */
public class EntityResponseListener implements BaseResponseListener {

    public final WifiAwareCommandSender owner;

    public final BaseCallback callback;

    public EntityResponseListener(WifiAwareCommandSender owner, BaseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onEntityReceived(BaseEntityModel response) {
        // A null response is answered straight away with code -1 and empty message and data, so
        // the callback still gets exactly one result.
        if (response == null) {
            Log.warn(true, WifiAwareCommandSender.getTag(), "response is null");
            callback.onResult(-1, "", "");
            return;
        }
        WifiAwareCommandSender.handleControlResponse(owner, response, callback);
    }
}
