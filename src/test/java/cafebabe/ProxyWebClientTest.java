package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.webkit.WebResourceResponse;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyWebClientTest {
    /** A gzip-encoded answer gets the charset as its encoding, not the compression name. */
    @Test
    public void compressedAnswerKeepsCharsetAsEncoding() {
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
}
