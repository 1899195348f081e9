/*
 * Wraps each OkHttp call so that an unsuccessful HTTP response is requested again. The same
 * request is re-sent while each reply still fails, and the last response is returned whether or
 * not it succeeded.
 */
package cafebabe;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    public static final String TAG = "g2a";
    /**
     * Retained for compatibility; retries are counted per call inside intercept, so each request
     * gets up to three retries.
     */
    public int retryCount = 0;

    public RetryInterceptor() {
        Logger4.info(TAG, "construction");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            // A null chain or a null first response yields null, and no retry is made.
            return null;
        }
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response == null) {
            return null;
        }
        int retries = 0;
        // Allows at most four calls in total: the first one plus three repeats.
        while (!response.isSuccessful() && retries < 3) {
            retries++;
            // Each failed response is closed before the request is sent again, which releases its
            // body and connection.
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
