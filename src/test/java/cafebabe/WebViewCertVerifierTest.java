package cafebabe;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * A web page's SSL error, judged by WebViewCertVerifier: a certificate the app trusts lets the page load, but not
 * when the error says the certificate was issued for another host name.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewCertVerifierTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private final List<String> outcome = new ArrayList<>();

    private final SslErrorHandler handler = new SslErrorHandler() {
        @Override
        public void proceed() {
            outcome.add("proceed");
        }

        @Override
        public void cancel() {
            outcome.add("cancel");
        }
    };

    private SslError hostMismatch() throws Exception {
        X509Certificate trusted = new SecureX509TrustManager(context).getAcceptedIssuers()[0];
        return new SslError(SslError.SSL_IDMISMATCH, new SslCertificate(trusted), "https://example.com/");
    }

    @Test
    public void trustedCertificateForAnotherHostIsCancelled() throws Exception {
        WebViewCertVerifier.verify(handler, hostMismatch(), context);
        assertEquals(List.of("cancel"), outcome);
    }

    @Test
    public void trustedCertificateForAnotherHostFailsTheCallback() throws Exception {
        WebViewCertVerifier.verifyWithCallback(handler, hostMismatch(), null, context, new CertVerifyCallback() {
            @Override
            public void onCertVerified(Context verified, String host) {
                outcome.add("verified");
            }

            @Override
            public void onCertVerifyFailed(Context failed, String host) {
                outcome.add("failed");
            }
        });
        assertEquals(List.of("failed"), outcome);
    }
}
