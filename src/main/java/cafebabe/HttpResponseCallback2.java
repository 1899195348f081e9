package cafebabe;

import okhttp3.Headers;

/**
 * The interface Http response callback.
 *
 */

public interface HttpResponseCallback2 {
    /**
     * Receives the result of an http request.
     *
     * @param resultCode    The status code
     * @param respondHeader The http respond header
     * @param respond       The http respond infor
     */
    void response(int resultCode, Headers respondHeader, String respond);
}
