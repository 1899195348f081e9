/*
 * Routes main-handler messages to static dispatch methods on the wrapped BLE connection, chosen by
 * message code.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class MainHandlerCallback implements Handler.Callback {
    public final BaseBleConnection mBaseBleConnection;

    public MainHandlerCallback(BaseBleConnection baseBleConnection) {
        mBaseBleConnection = baseBleConnection;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A null message is reported as handled, so nothing further processes it.
        if (msg == null) {
            Log.error(true, BaseBleConnection.getTag(), new Object[]{"handleMessage isHandling false"});
            return true;
        }
        Log.info(true, BaseBleConnection.getTag(), new Object[]{"mMainHandler what ", Integer.valueOf(msg.what)});
        int i = msg.what;
        // Code 1003 starts service discovery, 1004 sets the MTU, and other codes are only logged.
        // Returning false lets the Handler's own handleMessage still run.
        if (i != 1003) {
            if (i == 1004) {
                BaseBleConnection.dispatchSetMtu(mBaseBleConnection);
            }
        } else {
            BaseBleConnection.dispatchDiscoverService(mBaseBleConnection);
        }
        return false;
    }
}
