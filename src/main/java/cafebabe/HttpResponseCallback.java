/*
 * Reports an HTTP outcome as a NetError or an error reason; header handling is optional.
 */
package cafebabe;

import java.util.List;
import java.util.Map;

/**
 * Http Response Callback
 *
 */
public interface HttpResponseCallback {
    void onResponse(NetError netError);

    void onError(String reason);

    default void onHeaders(Map<String, List<String>> headers) {

    }
}
