/*
 * Single-method callback receiving an int, okhttp Headers and a string.
 */
package cafebabe;

import okhttp3.Headers;

public interface HttpResponseCallback3 {
    void response(int i, Headers headers, String str);
}
