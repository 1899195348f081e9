/*
 * Handler that holds its target only through a weak reference, so queued messages do not keep the
 * target alive. handleMessage passes each message to handleReferent with the target, or logs and
 * drops the message once the target has been collected.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakReferenceHandler2<T> extends Handler {
    public static final String TAG = "o2f";
    public WeakReference<T> referent;

    public WeakReferenceHandler2(T target) {
        this.referent = new WeakReference<>(target);
    }

    /**
     * Does nothing by default; subclasses override it to act on messages.
     */
    public void handleReferent(T target, Message message) {
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        T target = this.referent.get();
        if (target == null) {
            JalneRoLog.writeLog(TAG, 4, "handleMessage fail, referentObject = null");
        } else {
            handleReferent(target, message);
        }
    }
}
