/*
 * Content observer that forwards each change notice to the identifier client, passing the stored
 * request id and identifier type. When no client is set, it only logs an error.
 */
package cafebabe;

import android.database.ContentObserver;
import android.util.Log;

/**
 * Oaid监听器
 */
public class IdentifierObserver extends ContentObserver {
    public String identifier;

    public IdentifierIdClient client;
    public int clientId;

    /**
     * 构造器
     *
     * @param client     标识符客户端
     * @param clientId   reqId
     * @param identifier 标识符类型
     */
    public IdentifierObserver(IdentifierIdClient client, int clientId, String identifier) {
        // With a null Handler, onChange runs directly on the thread that delivers the notification
        // instead of being posted to a handler.
        super(null);
        this.client = client;
        this.clientId = clientId;
        this.identifier = identifier;
    }

    @Override
    public void onChange(boolean selfChange) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        IdentifierIdClient client = this.client;
        if (client != null) {
            client.onIdentifierChanged(clientId, identifier);
        } else {
            Log.e("VMS_IDLG_SDK_Observer", "mIdentifierIdClient is null");
        }
    }
}
