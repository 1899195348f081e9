/*
 * Adapts OperationCallback to an owner held only through a WeakReference, so a pending callback
 * does not keep the owner reachable. Each callback looks the owner up; if it is still alive, the
 * callback forwards code and data to the matching abstract handler, and otherwise it logs and
 * drops the call.
 */
package cafebabe;

import java.lang.ref.WeakReference;

public abstract class WeakRefCallback<T> implements OperationCallback {
    public static final String TAG = "ib0";
    public WeakReference<T> target;

    public abstract void handleFailure(T owner, int code, String data);

    public abstract void handleStatus(T owner, int code, String data);

    public abstract void handleSuccess(T owner, int code, String data);

    public WeakRefCallback(T owner) {
        this.target = new WeakReference<>(owner);
    }

    @Override
    public void onError(int code, String msg) {
        // onError maps to handleStatus and passes its msg as the data argument, while onFailure
        // and onSuccess pass data and drop msg.
        T owner = this.target.get();
        if (owner == null) {
            AppLogger.log(true, TAG, "onStatus: return obj == null");
        } else {
            handleStatus(owner, code, msg);
        }
    }

    @Override
    public void onFailure(int code, String msg, String data) {
        T owner = this.target.get();
        if (owner == null) {
            AppLogger.log(true, TAG, "onFailure: return obj == null");
        } else {
            handleFailure(owner, code, data);
        }
    }

    @Override
    public void onSuccess(int code, String msg, String data) {
        T owner = this.target.get();
        if (owner == null) {
            AppLogger.log(true, TAG, "onSuccess: return obj == null");
        } else {
            handleSuccess(owner, code, data);
        }
    }
}
