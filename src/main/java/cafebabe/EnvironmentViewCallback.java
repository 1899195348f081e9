package cafebabe;

import androidx.annotation.Nullable;

/**
 * Callback for results of an environment view request, keyed by request id.
 */
public interface EnvironmentViewCallback {
    /**
     * receive result
     *
     * @param reqId request id
     * @param respCode return code
     * @param respData return data
     */
    void onResult(int reqId, String respCode, @Nullable Object respData);
}
