/*
 * Handler callback that forwards message 1013 to BleAdvDeviceService.onHandlerMessage for its
 * owning service. It returns false for every non-null message, so the Handler's own handleMessage
 * still runs afterwards; a null message is logged and reported as handled.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class BpeMessageHandler implements Handler.Callback {

    public final BleAdvDeviceService owner;

    public BpeMessageHandler(BleAdvDeviceService bleAdvDeviceService) {
        owner = bleAdvDeviceService;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message == null) {
            Log.error(true, BleAdvDeviceService.getTag(), "msg is empty");
            return true;
        }
        Log.info(true, BleAdvDeviceService.getTag(), "msg what ", message.what);
        if (message.what == 1013) {
            BleAdvDeviceService.onHandlerMessage(owner);
        }
        return false;
    }
}
