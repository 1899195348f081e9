package cafebabe;

import android.content.Context;

/**
 * Name resolution interface.
 */
public interface NameResolver {
    /**
     * Resolve the application name.
     *
     * @param context Context
     * @return Application name
     */
    String resolveName(Context context);
}
