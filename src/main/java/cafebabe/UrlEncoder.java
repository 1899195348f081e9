package cafebabe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes a url as one path segment of the local video cache proxy's url.
 */
public final class UrlEncoder {
    private UrlEncoder() {
    }

    public static String encode(String url) {
        try {
            return URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException("Error encoding url", e);
        }
    }
}
