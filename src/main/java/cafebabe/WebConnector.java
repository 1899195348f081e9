/*
 * Exposes a WebSocket link to a remote caller through the DetectResult.Stub binder interface.
 * connect() builds a WebSocketConnector for the stored address and the given serial. Its inner
 * listener forwards received data and status changes to the callback most recently given to
 * connect. send and disconnect act on the current connector, returning 0 on success and -1 on
 * failure or when no connector exists yet.
 */
package cafebabe;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

public class WebConnector extends DetectResult.Stub {
    public WebSocketConnector connector;

    public ReceiverCallback callback;

    public Context context;

    public String address;

    public WebConnector(Context context, String address) {
        this.context = context;
        this.address = address;
    }

    @Override
    public int connect(String sn, TaskCallback2 callContext, ReceiverCallback callback) {
        // An empty serial or a missing callback returns -1 before the current connector is
        // touched, so the existing connection stays as it was.
        if (TextUtils.isEmpty(sn) || callback == null) {
            Log.e("WebConnectorImpl", "connect: invalid param.");
            return -1;
        }
        ConnectorListener listener = new ConnectorListener() {
            @Override
            public void onReceive(String data) {
                notifyReceive(data);
            }

            @Override
            public void onStatusChanged(String status) {
                notifyStatus(status);
            }
        };
        // The callback is stored before the connector is created, so events raised while
        // connecting already find it. A later connect() closes the old connector and replaces
        // both the callback and the connector.
        WebSocketConnector previous = this.connector;
        if (previous != null) {
            previous.close();
        }
        this.callback = callback;
        this.connector = new WebSocketConnector(this.context, this.address, listener);
        this.connector.connectByImei(sn);
        // Returns 0 once the new connector exists and connectByImei has been called.
        return 0;
    }

    @Override
    public int send(String message, TaskCallback2 callContext) {
        WebSocketConnector connector = this.connector;
        if (connector == null) {
            Log.e("WebConnectorImpl", "send fail: there is no connector");
            return -1;
        }
        return toResult(connector.sendMessage(message));
    }

    @Override
    public int disconnect(TaskCallback2 callContext) {
        WebSocketConnector connector = this.connector;
        if (connector == null) {
            Log.e("WebConnectorImpl", "disconnect fail: there is no connector");
            return -1;
        }
        boolean close = connector.close();
        if (close) {
            // A successful close is also reported to the callback as status "1"; a failed close
            // sends no status.
            notifyStatus(String.valueOf(1));
        }
        return toResult(close);
    }

    public final int toResult(boolean isSuccess) {
        return isSuccess ? 0 : -1;
    }

    public final void notifyReceive(String data) {
        // The field is read once into a local, so a connect() swapping callbacks cannot change it
        // between the null check and the call.
        ReceiverCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        try {
            callback.onReceive(data);
        } catch (RemoteException e) {
            Log.e("WebConnectorImpl", "remote exception on receive data");
        }
    }

    public final void notifyStatus(String status) {
        ReceiverCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        try {
            callback.onStatusChanged(status);
        } catch (RemoteException e) {
            Log.e("WebConnectorImpl", "remote exception on status callback");
        }
    }
}
