/*
 * Chooses a network-configuration callback process. A null or empty callbackId gives
 * BaseNetConfigProcess, and any other value gives BleNetConfigProcess.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 配网过程回调工厂
 */
public class ResultFactory {
    @NonNull
    public static BaseNetConfigProcess create(String callbackId) {
        if (TextUtils.isEmpty(callbackId)) {
            return new BaseNetConfigProcess();
        }
        return new BleNetConfigProcess();
    }
}
