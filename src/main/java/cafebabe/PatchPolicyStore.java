/*
 * Stores the log-upload patch policy as a JSON string under a fixed key in a key-value store
 * injected through setDbImpl. It reads the policy back, falling back to a built-in JSON default
 * when no store is set or the stored value is empty. Until setDbImpl has run, writes are dropped
 * with an error log.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.iotlogupload.openapi.KeyValueDbInterface;

public class PatchPolicyStore {
    public static final String TAG = "esd";
    public static KeyValueDbInterface sDbImpl;

    public static void setDbImpl(KeyValueDbInterface dbImpl) {
        sDbImpl = dbImpl;
    }

    public static String getPatchPolicy() {
        // The default is returned as text and is not parsed here.
        String defaultValue = "{\"patchVer\":\"0\", \"patchNum\":\"10\", \"patchSize\":\"33554432\"}";
        if (sDbImpl == null) {
            ToastLog.error(TAG, "sDbImpl is null");
            return defaultValue;
        }
        String value = sDbImpl.getInternalStorage("log_upload_patch_policy");
        ToastLog.debugWithFlag(true, TAG, "Local patchPolicy:", value);
        if (!TextUtils.isEmpty(value)) {
            // A stored value is returned as is, without checking that it is valid JSON.
            return value;
        }
        return defaultValue;
    }

    public static void setPatchPolicy(String patchPolicy) {
        if (sDbImpl == null) {
            ToastLog.error(TAG, "sDbImpl is null");
        } else {
            sDbImpl.setInternalStorage("log_upload_patch_policy", patchPolicy);
        }
    }
}
