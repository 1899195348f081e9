/*
 * Handler that logs each message's what code and forwards the message to
 * HiLinkMessenger.dispatchResponse together with the messenger it was built with.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class MessageHandler2 extends Handler {
    public final HiLinkMessenger messengerUtil;

    /**
     * No Looper is passed, so the handler binds to the looper of the thread that constructs it.
     */
    public MessageHandler2(HiLinkMessenger messengerUtil) {
        this.messengerUtil = messengerUtil;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        Log.info(true, HiLinkMessenger.getTag(), "handleMessage: ", msg.what);
        super.handleMessage(msg);
        HiLinkMessenger.dispatchResponse(this.messengerUtil, msg);
    }
}
