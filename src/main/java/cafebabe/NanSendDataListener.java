/*
 * Passes each package the send thread asks for to the owning session manager, together with its
 * status callback; finished sends are ignored.
 */
package cafebabe;

public class NanSendDataListener implements WifiAwareSendDataThread.SendDataListener {
    public final NanSessionManager owner;

    public NanSendDataListener(NanSessionManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSendPackage(WifiAwareMessage message, MessageCallback reportStatus) {
        NanSessionManager.dispatchSendMessage(owner, message, reportStatus);
    }

    @Override
    public void onSendFinished(WifiAwareMessage message) {
    }
}
