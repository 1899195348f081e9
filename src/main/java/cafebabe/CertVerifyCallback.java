package cafebabe;

import android.content.Context;

/**
 * Result of checking a web page's server certificate after an SSL error.
 */
public interface CertVerifyCallback {
    void onCertVerified(Context context, String host);

    void onCertVerifyFailed(Context context, String host);
}
