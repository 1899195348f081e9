/*
 * Routes Handler messages for a BaseNetConfigProcess to that process's dispatch methods, chosen by
 * the message's what code, so the network-config steps run on the thread of the Handler using this
 * callback. Every non-null message is consumed by returning true, whether its code is known or
 * not; only a null message returns false.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConnectEntity;

public class DeviceMessageHandler implements Handler.Callback {
    /**
     * The process every recognised message is dispatched to; set once in the constructor.
     */
    public final BaseNetConfigProcess target;

    public DeviceMessageHandler(BaseNetConfigProcess baseNetConfigProcess) {
        this.target = baseNetConfigProcess;
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message msg) {
        if (msg == null) {
            return false;
        }
        Log.info(true, BaseNetConfigProcess.getTag(), "handle msg: ", Integer.valueOf(msg.what));
        // Codes 1000 to 1007 each map to one dispatch call: 1002 forwards arg1, 1003 and 1004
        // forward obj, and the rest pass no message data.
        switch (msg.what) {
            case 1000:
                this.target.dispatchScanTimeout();
                return true;
            case 1001:
                this.target.dispatchSpekeSuccess();
                return true;
            case 1002:
                BaseNetConfigProcess.dispatchSpekeFail(this.target, msg.arg1);
                return true;
            case 1003:
                Object negotiatePayload = msg.obj;
                // A missing or wrongly typed obj fails instanceof and is dropped, but the message
                // still counts as handled.
                if (!(negotiatePayload instanceof DeviceConnectEntity)) {
                    return true;
                }
                BaseNetConfigProcess.dispatchSpekeNegotiate(this.target, (DeviceConnectEntity) negotiatePayload);
                return true;
            case 1004:
                Object connectPayload = msg.obj;
                if (!(connectPayload instanceof DeviceConnectEntity)) {
                    return true;
                }
                BaseNetConfigProcess.dispatchStartBleConnect(this.target, (DeviceConnectEntity) connectPayload);
                return true;
            case 1005:
                BaseNetConfigProcess.dispatchConnectTimeout(this.target);
                return true;
            case 1006:
                BaseNetConfigProcess.dispatchConnectFail(this.target);
                return true;
            case 1007:
                BaseNetConfigProcess.dispatchConfigTimeout(this.target);
                return true;
            // Unknown codes are swallowed, so the Handler's own handleMessage never sees them.
            default:
                return true;
        }
    }
}
