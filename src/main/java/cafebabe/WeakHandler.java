/*
 * Handler base that holds its target only through a WeakReference and passes each message to
 * onHandleMessage while the target is still reachable; once it is collected, messages are dropped.
 * The constructor also schedules, through a separate plain Handler on the same looper, one empty
 * message sent after that queue first goes idle.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler {
    public WeakReference<T> targetRef;

    public WeakHandler(T t, @NonNull Looper looper) {
        super(looper);
        this.targetRef = new WeakReference<>(t);
        scheduleIdlePing(looper);
    }

    public static void scheduleIdlePing(Looper looper) {
        if (looper != null) {
            final Handler handler = new Handler(looper);
            // The runnable runs on the looper's own thread, which makes Looper.myQueue return that
            // looper's queue rather than the caller's.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Posts an empty message once, the next time the looper's queue goes idle
                    Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                        @Override
                        public boolean queueIdle() {
                            // Returning false removes the idle handler after this call, so only
                            // one message due 1 s later is queued.
                            handler.sendMessageDelayed(handler.obtainMessage(), 1000);
                            return false;
                        }
                    });
                }
            });
        }
    }

    public abstract void onHandleMessage(T t, Message message);

    @Override
    public final void handleMessage(Message message) {
        WeakReference<T> weakReference = this.targetRef;
        T target = weakReference != null ? weakReference.get() : null;
        if (target != null) {
            onHandleMessage(target, message);
        }
    }
}
