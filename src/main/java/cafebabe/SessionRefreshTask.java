/*
 * Runs one session request as a Callable and returns its RESPONSE value. The request is repeated
 * once with processRequest(true) when the first reply's ERROR_CODE parses to 401.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Callable;

public final class SessionRefreshTask implements Callable<String> {

    /**
     * Session对象
     */
    public final DeviceSessionBase session;

    /**
     * SessionRefresh任务构造函数
     * @param session Session实例
     */
    public SessionRefreshTask(DeviceSessionBase session) {
        this.session = session;
    }

    @Override
    public String call() throws Exception {
        AuthLog.logDebug("DeviceSessionBase-boom", "process");
        Map<String, String> result = session.processRequest(false);
        String errorCode = result.get("ERROR_CODE");
        // A missing, empty or non-numeric ERROR_CODE leaves responseCode at -1, which never
        // triggers the retry.
        int responseCode = -1;
        if (TextUtils.isEmpty(errorCode)) {
            AuthLog.logError("Util", "Input is invalid");
        } else {
            try {
                responseCode = Integer.parseInt(errorCode);
            } catch (NumberFormatException e) {
                AuthLog.logError("Util", "String parseInt error");
            }
        }
        AuthLog.logDebug("DeviceSessionBase-boom", "process processInner responseCode is " + responseCode);
        if (responseCode == 401) {
            AuthLog.logError("DeviceSessionBase-boom", "process meet 401 error");
            // After a retry only the second result is returned, and its own ERROR_CODE is not
            // checked.
            result = session.processRequest(true);
        }
        return result.get("RESPONSE");
    }
}
