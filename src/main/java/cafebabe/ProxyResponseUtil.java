package cafebabe;

import java.nio.charset.StandardCharsets;

/**
 * Answers a local proxy client once its CONNECT tunnel to the remote host is open.
 */
public class ProxyResponseUtil {
    private ProxyResponseUtil() {
    }

    public static byte[] getConnectSuccessResponse() {
        return "HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.UTF_8);
    }
}
