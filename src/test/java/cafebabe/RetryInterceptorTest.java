/*
 * Runs two calls through an OkHttp client whose first interceptor is the retry interceptor and
 * whose second answers every request with a 500, counting how often that inner answer is reached.
 * Clearing the counter between the calls leaves only the second call's attempts, so the count
 * shows whether that call still got its full set of retries.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every failing request gets its own three retries, also after earlier requests used theirs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetryInterceptorTest {
    @Test
    public void laterRequestIsStillRetried() throws IOException {
        final AtomicInteger attempts = new AtomicInteger();
        OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new RetryInterceptor())
            .addInterceptor(chain -> {
                // Each increment is one attempt that got past the retry interceptor.
                attempts.incrementAndGet();
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(500).message("error")
                    .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
            })
            .build();
        Request request = new Request.Builder().url("http://127.0.0.1/rooms").build();

        client.newCall(request).execute().close();
        // Clearing here keeps the first call's attempts out of the final check.
        attempts.set(0);
        client.newCall(request).execute().close();

        // Four is the first attempt plus three retries for the second call alone.
        assertEquals(4, attempts.get());
    }
}
