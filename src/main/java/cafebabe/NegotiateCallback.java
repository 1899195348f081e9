/*
 * Receives the outcome of a negotiation: success with either a SecurityCipher or a non-null JSON
 * object, or failure with a NegotiateException.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.speke.api.exception.NegotiateException;

import org.json.JSONObject;

/**
 * Negotiation callback.
 */
public interface NegotiateCallback {
    void onSuccess(SecurityCipher cipher);

    void onSuccess(@NonNull JSONObject json);

    void onFailure(NegotiateException exception);
}
