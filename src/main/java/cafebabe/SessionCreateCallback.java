/*
 * Relays a session creation result to BleLinkClient. It keeps the client and entity callback given
 * at construction; on each result it logs the error code and hands client, code, data and callback
 * to the static handleSessionCreated.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class SessionCreateCallback implements ResultListener2 {
    public final EntityCallback2 params;

    public final BleLinkClient sessionManager;

    /**
     * Instantiates a new Session create callback.
     *
     * @param sessionManager the session manager
     * @param params         the params
     */
    public SessionCreateCallback(BleLinkClient sessionManager, EntityCallback2 params) {
        this.sessionManager = sessionManager;
        this.params = params;
    }

    @Override
    public void onResult(int errorCode, ByteStringTask data) {
        Log.info(true, BleLinkClient.getTag(), new Object[] {"createSession end", errorCode});
        BleLinkClient.handleSessionCreated(this.sessionManager, errorCode, data, this.params);
    }
}
