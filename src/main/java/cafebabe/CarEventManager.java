package cafebabe;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the car events that the HiCar host sends to the bundle handlers listening to them.
 */
public class CarEventManager {
    private static CarEventManager instance;

    /**
     * The handlers listening to car events.
     */
    public final List<AbstractBundleHandler<?>> handlers = new CopyOnWriteArrayList<>();

    public static synchronized CarEventManager getInstance() {
        if (instance == null) {
            instance = new CarEventManager();
        }
        return instance;
    }

    /**
     * Passes a changed car event to every listening handler.
     */
    public void notifyEventChanged(Bundle bundle) {
        for (AbstractBundleHandler<?> handler : handlers) {
            handler.onBundleReceived(bundle);
        }
    }

    /**
     * The car session ended: tells every handler it is disconnected and forgets them all.
     */
    public void reset() {
        for (AbstractBundleHandler<?> handler : handlers) {
            handler.notifyDisconnected();
        }
        handlers.clear();
    }
}
