/*
 * Adapts a local control result for the caller of a ControlRequestEntity. It converts a
 * HiLinkControlResponse through LocalChannel and forwards the code and message to the request's
 * own callback. After a failure it clears the current environment's local devices. For every
 * result it reports a whole-house execution log built from the channel, the request and the code.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ControlResponse;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.ControlRequestEntity;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.LocalControlApi;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.HiLinkControlResponse;

public class LocalControlCallback implements BaseCallback<Object> {

    public final LocalChannel channel;

    public final ControlRequestEntity request;

    public LocalControlCallback(LocalChannel localChannel, ControlRequestEntity controlRequestEntity) {
        this.channel = localChannel;
        this.request = controlRequestEntity;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int i, String str, Object obj) {
        Log.info(true, LocalChannel.getTag(), "local control result:", Integer.valueOf(i));
        // Any other payload, including null, becomes an empty ControlResponse, so the request
        // callback always receives a non-null response.
        ControlResponse controlResponse = obj instanceof HiLinkControlResponse ? LocalChannel.toControlResponse(this.channel, (HiLinkControlResponse) obj) : new ControlResponse();
        if (this.request.getCallback() != null) {
            this.request.getCallback().onResult(i, str, controlResponse);
        }
        // Any nonzero code triggers cleanCurrentEnvLocalDevice, which runs only after the request
        // callback has already been notified.
        if (i != 0) {
            LocalControlApi.getInstance().cleanCurrentEnvLocalDevice();
        }
        WholeHouseExecuteLogManager.getInstance().reportWholeHouseExecuteLog(LocalChannel.buildExecuteLog(this.channel, this.request, i));
    }
}
