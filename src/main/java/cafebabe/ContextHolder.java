/*
 * Keeps one process-wide Context in a singleton built on first getInstance call; the field stays
 * null until setContext runs and can be replaced at any time.
 */
package cafebabe;

import android.content.Context;

public final class ContextHolder {
    public Context context;

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public static final class SingletonHolder {
        public static final ContextHolder sInstance = new ContextHolder();
    }

    public static ContextHolder getInstance() {
        return SingletonHolder.sInstance;
    }
}
