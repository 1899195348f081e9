package cafebabe;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps uri paths such as "/call/account/getLoginInfo" to the handler registered for them, so the
 * host content provider can look up the handler of an incoming call or query by its uri.
 *
 * @param <T> handler type
 */
public class UriRouter<T> {
    private final Map<String, T> mHandlers = new ConcurrentHashMap<>();

    /**
     * Registers a handler for a path; a later registration of the same path replaces the earlier one.
     *
     * @param path    uri path
     * @param handler handler of the path
     */
    public void register(@NonNull String path, @NonNull T handler) {
        if (TextUtils.isEmpty(path) || handler == null) {
            return;
        }
        mHandlers.put(path, handler);
    }

    /**
     * Finds the handler registered for the path of the uri.
     *
     * @param uri uri to look up
     * @return the handler, or null when the uri has no path or none is registered for it
     */
    @Nullable
    public T find(@Nullable Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return mHandlers.get(path);
    }
}
