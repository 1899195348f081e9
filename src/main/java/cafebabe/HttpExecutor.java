package cafebabe;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Http executor.
 *
 */
public interface HttpExecutor {
    /**
     * Execute the request and return a response.
     *
     * @param request HTTP request.
     * @return Return HTTP response.
     * @throws IOException Throw IOException.
     */
    @NonNull
    Response execute(@androidx.annotation.NonNull Request request) throws IOException;
}
