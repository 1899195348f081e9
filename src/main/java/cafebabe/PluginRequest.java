/*
 * Holds a request code and its data, both checked when the object is built.
 */
package cafebabe;

import android.text.TextUtils;

public class PluginRequest {
    public static final String TAG = "d0a";
    public int code;
    public String data;

    public PluginRequest(int code, String data) throws IllegalArgumentException {
        // A negative code or empty data is logged and rejected with IllegalArgumentException; code
        // 0 is allowed.
        if (code < 0 || TextUtils.isEmpty(data)) {
            LogUtil4.errorWithFile(true, TAG, "construct Request failed,param is not right");
            throw new IllegalArgumentException("construct Request failed,param is not right");
        }
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
