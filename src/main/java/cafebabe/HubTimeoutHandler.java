/*
 * Runs on the looper it is given and works on TopoManager's callback table, taking the entry for a
 * key out through removeCallback before reporting the timeout.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;

/**
 * On message 101, reports a hub timeout to the callback registered for the message's key.
 */
public class HubTimeoutHandler extends Handler
{
    private final TopoManager client;

    public HubTimeoutHandler(TopoManager client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message message) {
        if (message == null)
        {
            Log.warn(true, TopoManager.getTag(), new Object[] { "msg is null" });
            return;
        }
        Log.info(true, TopoManager.getTag(), new Object[] { "msg.what = ", Integer.valueOf(message.what) });
        if (message.what != 101) {
            return;
        }
        Object obj = message.obj;
        // A non-string obj leaves the key empty, and that key is still passed to removeCallback.
        String str = "";
        if (obj instanceof String) {
            str = ObjectConvertUtil.convertToGenerics(obj, String.class);
        }
        BaseCallback removeCallbackOf = client.removeCallback(str);
        // A null result means no callback was registered under the key, so nothing is reported;
        // otherwise it receives -2, a message and the key.
        if (removeCallbackOf != null) {
            removeCallbackOf.onResult(-2, "hub time out", str);
        }
    }
}
