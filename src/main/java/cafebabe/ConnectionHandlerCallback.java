package cafebabe;

import android.os.Handler;
import android.os.Message;

import com.huawei.iotplatform.appcommon.deviceadd.ble.gatt.BleConnectionBase;

/**
 * Runs the delayed steps of a BLE GATT session on its main-looper handler: 1002 connect timeout,
 * 1003 service discovery, 1004 MTU attempt (attempt number in arg1) and 1005 reconnect.
 */
public class ConnectionHandlerCallback implements Handler.Callback {
    public final BleConnectionBase connection;

    public ConnectionHandlerCallback(BleConnectionBase connection) {
        this.connection = connection;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Once the session is stopped every message is consumed and ignored.
        if (msg == null || !this.connection.started) {
            return true;
        }
        switch (msg.what) {
            case 1002:
                BleConnectionBase.handleConnectOvertime(this.connection);
                break;
            case 1003:
                BleConnectionBase.handleDiscoverService(this.connection);
                break;
            case 1004:
                BleConnectionBase.handleSetMtu(this.connection, msg.arg1);
                break;
            case 1005:
                BleConnectionBase.handleReconnect(this.connection);
                break;
            default:
                break;
        }
        return false;
    }
}
