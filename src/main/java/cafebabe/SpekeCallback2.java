/*
 * Turns speke results into messages on the owning process's device handler: success sends 1001,
 * and failure sends 1002 with the error code in arg1.
 */
package cafebabe;

import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class SpekeCallback2 implements ResultCallback31 {

    public final BaseNetConfigProcess process;

    public SpekeCallback2(BaseNetConfigProcess baseNetConfigProcess) {
        this.process = baseNetConfigProcess;
    }

    @Override
    public void onSuccess(int code, Object result) {
        Log.info(true, BaseNetConfigProcess.getTag(), "speke finish.");
        this.process.mDeviceMessageHandler.sendEmptyMessage(1001);
    }

    @Override
    public void onFailure(int errorCode) {
        Log.warn(true, BaseNetConfigProcess.getTag(), "speke fail.");
        // obtainMessage returns a pooled Message already targeted at this handler, so sendMessage
        // needs no further setup.
        Message message = this.process.mDeviceMessageHandler.obtainMessage(1002);
        message.arg1 = errorCode;
        this.process.mDeviceMessageHandler.sendMessage(message);
    }
}
