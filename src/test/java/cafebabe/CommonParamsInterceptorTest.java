package cafebabe;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonParamsInterceptorTest {
    /** An empty POST body on a common-params path is still sent, not dropped with a null response. */
    @Test
    public void emptyPostBodyProceeds() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new CommonParamsInterceptor())
            .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body(ResponseBody.create(null, "")).build())
            .build();
        Request request = new Request.Builder().url("http://localhost/mcp/content/getPageInfoList")
            .post(RequestBody.create(MediaType.parse("application/json"), "")).build();

        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }
}
