/*
 * Adapts bundle delivery into a typed result: deliver passes the bundle to the subclass's
 * parseResult and hands whatever it returns to the stored callback.
 */
package cafebabe;

import android.os.Bundle;

public abstract class CallbackBundleTask<T> implements BundleListener {
    public ParserCallback<T> callback;

    public CallbackBundleTask(ParserCallback<T> parserCallback) {
        this.callback = parserCallback;
    }

    @Override // cafebabe.BundleListener
    public void deliver(Bundle bundle) {
        this.callback.onResult(parseResult(bundle));
    }

    public abstract T parseResult(Bundle bundle);
}
