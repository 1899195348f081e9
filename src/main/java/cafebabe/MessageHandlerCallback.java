/*
 * Handler callback that calls DeviceMessageController.resetState on its controller for message
 * code 10010. A null message counts as handled, and any other message returns false so the Handler
 * still runs its own handling.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

/**
 * DeviceMessageController 消息回调
 *
 */

public class MessageHandlerCallback implements Handler.Callback {
    public final DeviceMessageController target;

    public MessageHandlerCallback(DeviceMessageController target) {
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null) {
            return true;
        }
        switch (msg.what) {
            case 10010:
                DeviceMessageController.resetState(target);
                break;
            default:
                break;
        }
        return false;
    }
}
