/*
 * Parses a fixed PEM certificate, hands it to the verifier through a proxy SSLSession, and checks
 * four host names against it. The proxy answers getPeerCertificates with that certificate and null
 * for every other method. The verifier therefore gets nothing else from the session.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLSession;

/**
 * Host name check of the app's HTTPS connections: a certificate for "*.example.com" (subject CN
 * "wrong.example.net") covers one label below example.com only, and its CN is not used when it has DNS names.
 */
@RunWith(RobolectricTestRunner.class)
public class HostVerifierTest {
    /**
     * PEM text of the certificate described in the class comment, read as US-ASCII bytes.
     */
    private static final String WILDCARD_CERT = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBbTCCARKgAwIBAgIJAMlJPxRlTLRvMAoGCCqGSM49BAMCMBwxGjAYBgNVBAMT\n"
            + "EXdyb25nLmV4YW1wbGUubmV0MCAXDTI2MTIxNDAzMjQ0OFoYDzIxMjYxMTIwMDMy\n"
            + "NDQ4WjAcMRowGAYDVQQDExF3cm9uZy5leGFtcGxlLm5ldDBZMBMGByqGSM49AgEG\n"
            + "CCqGSM49AwEHA0IABKI4nOjGgxE8Xzc3d6RkPvlq6iGm08m9mWp7ssQPE5XrEP0R\n"
            + "lAJIIYar882xjD0nid5Sd9prUUlBCcqEtBGyZE+jOzA5MB0GA1UdDgQWBBQCVcd5\n"
            + "F4sT5N/jIkYgZg425Rq5NzAYBgNVHREEETAPgg0qLmV4YW1wbGUuY29tMAoGCCqG\n"
            + "SM49BAMCA0kAMEYCIQD8SJw0oBSwGulDMcYQQQ2UQJpXGpb/ksHac8sd8ar8UQIh\n"
            + "AOXuAoALDhl8bL/JHGnAaKszJBMRgdcKktYGV9KuIjAO\n"
            + "-----END CERTIFICATE-----\n";

    @Test
    public void wildcardCoversOneLabelAndCommonNameIsIgnored() throws Exception {
        // The X.509 factory reads the PEM block, header and footer lines included.
        Certificate cert = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(WILDCARD_CERT.getBytes(StandardCharsets.US_ASCII)));
        // Only getPeerCertificates returns a value, so the verifier must decide from the peer
        // certificate alone.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) ->
                        "getPeerCertificates".equals(method.getName()) ? new Certificate[] {cert} : null);
        HostVerifier verifier = new HostVerifier();
        // Case is ignored, so EXAMPLE matches example, and api is exactly one label below
        // example.com.
        assertTrue(verifier.verify("api.EXAMPLE.com", session));
        // Two labels below example.com fall outside the wildcard.
        assertFalse(verifier.verify("a.api.example.com", session));
        // The bare domain has no label for the star to match.
        assertFalse(verifier.verify("example.com", session));
        // This name matches only the CN, which is ignored because the certificate carries a DNS
        // name.
        assertFalse(verifier.verify("wrong.example.net", session));
    }
}
