/*
 * Covers two parts of ProxyWebClient. The first is turning an OkHttp Response into a
 * WebResourceResponse. The second is how the trust flag passed with each request leaves the
 * hostname verifier of a client's own OkHttp client. The first test builds a response by hand. The
 * second drives getProxyResponse with requests from the request helper, on two clients that use
 * the same proxy host and port.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyWebClientTest {
    /** A gzip-encoded answer gets the charset as its encoding, not the compression name. */
    @Test
    public void compressedAnswerKeepsCharsetAsEncoding() {
        // Content-Type has no charset parameter and Content-Encoding is gzip. The expected "utf-8"
        // therefore comes from neither header.
        Response response = new Response.Builder()
            .request(new Request.Builder().url("http://example.invalid/").build())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .header("Content-Type", "text/html")
            .header("Content-Encoding", "gzip")
            .body(ResponseBody.create(MediaType.parse("text/html"), new byte[] {104, 105}))
            .build();

        WebResourceResponse result = new ProxyWebClient("127.0.0.1", 8080).buildWebResourceResponse(response);

        assertEquals("utf-8", result.getEncoding());
    }

    /** The trust that a user gives a host on one proxy client stays with it: another client's request leaves it. */
    @Test
    public void userTrustStaysWithItsClient() {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        ProxyWebClient trusting = new ProxyWebClient("127.0.0.1", 1);
        trusting.init();
        // Order matters. trusting first handles a request with true, then other handles one with
        // false, and only then does trusting handle its own false request. The assertion reads
        // trusting's client as that last call leaves it.
        trusting.getProxyResponse(request("https://portal.example.invalid/a.png"), true);
        ProxyWebClient other = new ProxyWebClient("127.0.0.1", 1);
        other.init();
        other.getProxyResponse(request("https://cdn.example.invalid/b.png"), false);

        trusting.getProxyResponse(request("https://cdn.example.invalid/c.png"), false);

        // assertNotSame compares references, so it checks that the client does not hold the very
        // verifier instance that getTrustAllHostnameVerifier returns.
        assertNotSame(CertificateUtil2.getTrustAllHostnameVerifier(), trusting.client.hostnameVerifier());
    }

    /**
     * Builds a minimal WebResourceRequest: GET, not main frame, not a redirect, no gesture and an
     * empty header map. Only the URL differs between calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
    }
}
