package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that holds its owner weakly and hands each message to
 * {@link #handleMessage(Object, Message)} with the owner (null once the owner is gone or released).
 *
 * @param <T> owner type
 */
public abstract class BaseHandler<T> extends Handler {
    private WeakReference<T> ownerRef;

    public BaseHandler(T owner) {
        super(Looper.getMainLooper());
        ownerRef = new WeakReference<>(owner);
    }

    /**
     * Handles a message for the owner.
     *
     * @param owner the owner, or null if it is gone
     * @param msg the message
     */
    public abstract void handleMessage(T owner, Message msg);

    @Override
    public final void handleMessage(Message msg) {
        handleMessage(ownerRef == null ? null : ownerRef.get(), msg);
    }

    /**
     * Drops all pending messages and callbacks and lets go of the owner.
     */
    public void release() {
        removeCallbacksAndMessages(null);
        if (ownerRef != null) {
            ownerRef.clear();
            ownerRef = null;
        }
    }
}
