/*
 * Wraps a push manager and turns its remote or state failures into CentralException carrying the
 * original message.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.smarthome.homehub.kit.entity.CentralException;

public class PushClient {

    public IPushManager client;

    /**
     * A null manager is rejected here, so later calls can use the field without checking for null.
     */
    public PushClient(IPushManager client) throws IllegalArgumentException {
        super();
        if (client == null) {
            throw new IllegalArgumentException("Invalid Param.");
        }
        this.client = client;
    }

    public String getClientDeviceId() throws CentralException {
        try {
            return client.getClientDeviceId();
        } catch (RemoteException | IllegalStateException exception) {
            LogUtil3.debug("PushManager", "Get client device id error." + exception.getMessage());
            throw new CentralException(exception.getMessage());
        }
    }
}
