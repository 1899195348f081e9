package cafebabe;

import android.content.Context;

/**
 * A service locator that also gives the context of the page it serves.
 */
public interface ContextServiceLocator extends ServiceLocator {
    Context getContext();
}
