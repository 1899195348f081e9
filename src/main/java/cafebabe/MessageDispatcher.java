package cafebabe;

import android.os.Handler;

/**
 * App-wide message codes sent to every registered Handler; the handler list lives in {@link AppGlobals}.
 */
public class MessageDispatcher {
    private static final MessageDispatcher INSTANCE = new MessageDispatcher();

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    public void addHandler(Handler handler) {
        AppGlobals.getInstance().addHandler(handler);
    }

    public void removeHandler(Handler handler) {
        AppGlobals.getInstance().removeHandler(handler);
    }

    /**
     * Each registered Handler gets an empty message whose what is the code.
     */
    public void broadcastMessage(int msgCode) {
        AppGlobals.getInstance().broadcastMessage3(msgCode);
    }
}
