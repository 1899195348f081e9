package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that holds its activity weakly, so queued messages do not keep a closed
 * activity alive; subclasses get the activity (null once collected) with each message.
 *
 * @param <T> the activity type
 */
public abstract class WeakActivityHandler<T> extends Handler {
    private final WeakReference<T> mTargetRef;

    protected WeakActivityHandler(T target) {
        super(Looper.getMainLooper());
        mTargetRef = new WeakReference<>(target);
    }

    public abstract void handleMessage(T target, Message message);

    @Override
    public void handleMessage(Message message) {
        handleMessage(mTargetRef.get(), message);
    }
}
