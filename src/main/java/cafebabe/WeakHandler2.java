/*
 * A Handler that holds its target only weakly, so queued messages do not keep the target alive.
 * Each message is passed with the target to the subclass's two-argument handleMessage, and
 * messages arriving after the target was collected are dropped.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class WeakHandler2<T> extends Handler {
    private static final int DELAY_MILLIS = 1000;
    private WeakReference<T> mWeakReference;

    public abstract void handleMessage(T t, Message message);

    /**
     * Binds to the calling thread's Looper, as Handler's no-argument constructor does.
     */
    public WeakHandler2(T t) {
        this.mWeakReference = new WeakReference<>(t);
    }

    public WeakHandler2(T t, @NonNull Looper looper) {
        super(looper);
        this.mWeakReference = new WeakReference<>(t);
    }

    @Override
    public final void handleMessage(Message message) {
        WeakReference<T> weakReference = this.mWeakReference;
        T target = weakReference != null ? weakReference.get() : null;
        if (target != null) {
            handleMessage(target, message);
        }
    }
}
