/*
 * Adapts ResultCallback11 callbacks to ResultDispatcher listeners by registering, under a key,
 * either a live-result or a cached-result listener whose lambda forwards code, message and data to
 * the callback.
 */
package cafebabe;

public final class CallbackBridge2 {
    public static void subscribeResult(String key, ResultCallback11 callback) {
        ResultDispatcher.addResultListener(key, (code, message, data) -> dispatchResult(callback, code, message, data));
    }

    public static void dispatchResult(ResultCallback11 callback, int code, String message, Object data) {
        // A null callback is allowed: the listener is still registered, but every result it
        // receives is dropped here.
        if (callback != null) {
            callback.onResult(code, message, data);
        }
    }

    public static void subscribeCached(String key, ResultCallback11 callback) {
        ResultDispatcher.addCachedResultListener(key, (code, message, data) -> dispatchCachedResult(callback, code, message, data));
    }

    public static void dispatchCachedResult(ResultCallback11 callback, int code, String message, Object data) {
        if (callback != null) {
            callback.onResult(code, message, data);
        }
    }
}
