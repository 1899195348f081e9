/*
 * Declares a blocking request call and a log submission taking a data string.
 */
package cafebabe;

import org.json.JSONException;

public interface LogCollectService {
    ResponseInfo request(RequestInfo requestInfo) throws InterruptedException;

    boolean logCollect(String data) throws JSONException;
}
