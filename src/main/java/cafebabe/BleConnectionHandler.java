/*
 * Routes messages posted to a Handler onto the BLE connection object it wraps: each message code
 * selects one connection method, and nothing is dispatched once the connection's isRunning flag is
 * false.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BaseBleConnection;

public class BleConnectionHandler implements Handler.Callback {
    public final BaseBleConnection bleconnection;

    public BleConnectionHandler(BaseBleConnection bleconn) {
        this.bleconnection = bleconn;
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message msg) {
        // A stopped connection consumes the message by returning true, so the Handler's own
        // handleMessage never sees it.
        if (!this.bleconnection.isRunning) {
            return true;
        }
        int what = msg.what;
        if (what == 1011) {
            this.bleconnection.handleConnectRetry();
            return false;
        } else if (what == 1002) {
            this.bleconnection.handleConnectOvertime();
            return false;
        } else if (what == 1003) {
            this.bleconnection.handleDiscoverService();
            return false;
        } else if (what == 1009 || what == 1010) {
            this.bleconnection.onSendDataTimeout(msg.what);
            return false;
        } else if (what == 1004) {
            this.bleconnection.handleSetMtu(msg.arg1);
            return false;
        } else if (what == 1012) {
            Log.info(true, BaseBleConnection.getLogTag(), "notifyCloseConnect");
            this.bleconnection.onCloseConnect();
            return false;
        } else if (what != 1005) {
            return false;
        } else {
            this.bleconnection.handleReconnect();
            return false;
        }
    }
}
