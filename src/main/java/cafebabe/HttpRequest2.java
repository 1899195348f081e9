package cafebabe;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One HTTP request of a device session: sends GET or POST with the given headers and keeps the
 * HTTP status code of the reply in responseCode (-1 until a reply arrives).
 */
public class HttpRequest2 {
    private static final String TAG = "HttpClient--boom";

    private static final int TIMEOUT_MS = 10000;

    public final String url;

    public int responseCode = -1;

    public HttpRequest2(String url) {
        this.url = url;
    }

    /**
     * Returns the body stream of a 2xx reply, or null for any other status.
     */
    public InputStream doGetRequest(URL requestUrl, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = openConnection(requestUrl, "GET", headers);
        return readReply(connection);
    }

    /**
     * Posts the JSON text as UTF-8. Returns the body stream of a 2xx reply, or null for any other
     * status.
     */
    public InputStream doPost(URL requestUrl, Map<String, String> headers, String jsonData) throws IOException {
        HttpURLConnection connection = openConnection(requestUrl, "POST", headers);
        connection.setDoOutput(true);
        OutputStream outputStream = connection.getOutputStream();
        try {
            outputStream.write(jsonData.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        } finally {
            closeStream(outputStream);
        }
        return readReply(connection);
    }

    private HttpURLConnection openConnection(URL requestUrl, String method, Map<String, String> headers)
        throws IOException {
        URLConnection urlConnection = requestUrl.openConnection();
        if (!(urlConnection instanceof HttpURLConnection)) {
            throw new IOException("not an http url");
        }
        HttpURLConnection connection = (HttpURLConnection) urlConnection;
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return connection;
    }

    private InputStream readReply(HttpURLConnection connection) throws IOException {
        responseCode = connection.getResponseCode();
        if (responseCode < 200 || responseCode >= 300) {
            AuthLog.error(TAG, "http response code is " + responseCode);
            connection.disconnect();
            return null;
        }
        return connection.getInputStream();
    }

    public static void closeStream(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            AuthLog.error(TAG, "close stream failed");
        }
    }
}
