package cafebabe;

import com.huawei.hilinkcomp.common.lib.proxy.BroadcastMediator;

/**
 * App-wide message broadcast: a code sent with broadcast(int) reaches every registered listener.
 * The listeners are kept by BroadcastMediator, so both names reach the same receivers.
 */
public final class BroadcastManager {
    private static final BroadcastManager INSTANCE = new BroadcastManager();

    public interface BroadcastListener extends BroadcastMediator.SenderInterface {
    }

    private BroadcastManager() {
    }

    public static BroadcastManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(BroadcastListener listener) {
        if (listener != null) {
            BroadcastMediator.getInstance().register(listener);
        }
    }

    public void broadcast(int msgCode) {
        BroadcastMediator.getInstance().broadcastMessage(msgCode);
    }
}
