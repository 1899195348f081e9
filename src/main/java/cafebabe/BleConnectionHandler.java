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
        // Once the connection is inactive every message is consumed and ignored.
        if (!this.bleconnection.isActive) {
            return true;
        }
        int i = msg.what;
        if (i == 1011) {
            BaseBleConnection.retryConnect(this.bleconnection);
            return false;
        } else if (i == 1002) {
            BaseBleConnection.startConnect(this.bleconnection);
            return false;
        } else if (i == 1003) {
            BaseBleConnection.discoverServices(this.bleconnection);
            return false;
        } else if (i == 1009 || i == 1010) {
            this.bleconnection.handleTimeout(msg.what);
            return false;
        } else if (i == 1004) {
            BaseBleConnection.handleConnectState(this.bleconnection, msg.arg1);
            return false;
        } else if (i == 1012) {
            Log.info(true, BaseBleConnection.getTag(), "notifyCloseConnect");
            this.bleconnection.closeConnect();
            return false;
        } else if (i != 1005) {
            return false;
        } else {
            BaseBleConnection.handleDisconnect(this.bleconnection);
            return false;
        }
    }
}
