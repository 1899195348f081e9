/*
 * Callback contract for PIN authentication results, secure data per device, and validating package
 * data.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.pin.core.PinAuthType;

public interface SecureChannelListener {
    void onPinResult(String deviceId, PinAuthType pinAuthType, int code, @Nullable byte[] data);

    void onSecureData(String deviceId, byte[] data);

    boolean validate(String pkgName, byte[] data);
}
