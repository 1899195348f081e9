package cafebabe;

import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Handler holding its owner weakly; subclasses implement handleMessage(owner, message). Same as WeakHandler2.
 */
public abstract class ActivityHandler<T> extends WeakHandler2<T> {
    public ActivityHandler(T owner) {
        super(owner);
    }

    public ActivityHandler(T owner, @NonNull Looper looper) {
        super(owner, looper);
    }
}
