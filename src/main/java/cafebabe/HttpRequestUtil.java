/*
 * Parses raw bytes into an HTTP request header and splits "host:port" strings. parseHttpHeader
 * first asks isHttpRequest whether the first line looks like a request line. It then rereads the
 * bytes as UTF-8, turns the first line into method, URL and version through parseRequestLine, and
 * feeds each following line to parseHeaderLine until a blank line or the end. Close and read
 * failures are logged under the class tag rather than thrown.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HttpRequest
 *
 */
public class HttpRequestUtil {
    /**
     * Requires two spaces, the second directly followed by "HTTP", so "GET /a HTTP/1.1" matches
     * while "GET /a" does not.
     */
    public static final Pattern HTTP_REQUEST_PATTERN = Pattern.compile(".* .* HTTP.*");
    public static final String TAG = "w7b";

    /**
     * 关流操作
     *
     * @param closeable 要关闭的流对象
     */
    public static void closeQuietly(Closeable closeable) {
        // Null is ignored, and a failing close is logged instead of rethrown.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger4.errorWithFile(true, TAG, "close stream occur ERROR");
            }
        }
    }

    /**
     * 获取远程地址
     *
     * @param remoteIDRemote 远程Id
     * @return 远程地址
     */
    public static String getRemoteHost(String remoteIDRemote) {
        if (TextUtils.isEmpty(remoteIDRemote)) {
            return "";
        }
        // Only the first part counts as the host: "dev:8080" gives "dev", while a string with no
        // colon gives "".
        String[] host = remoteIDRemote.split(":");
        if (host.length >= 2) {
            return host[0];
        }
        return "";
    }

    /**
     * 获取远程端口
     *
     * @param remoteIDRemote 远程Id
     * @return 远程端口
     */
    public static int getRemotePort(String remoteIDRemote) {
        if (TextUtils.isEmpty(remoteIDRemote)) {
            return -1;
        }
        // "dev:8080" yields 8080. Empty input, no colon or a non-numeric second part all yield -1,
        // and the bad part is masked before it is logged.
        String[] host = remoteIDRemote.split(":");
        if (host.length >= 2) {
            try {
                return Integer.parseInt(host[1]);
            } catch (NumberFormatException e) {
                Logger4.errorWithFile(true, TAG, "getRemotePort failed, the portStr is not number: ", StringUtils3.maskText(host[1]));
                return -1;
            }
        }
        return -1;
    }

    /**
     * 解析自定义请求报文头
     *
     * @param bytes 请求内容数据
     * @return 请求体
     */
    @Nullable
    public static HttpRequestHeader parseHttpHeader(byte[] bytes) {
        HttpRequestHeader header = null;
        String targetLine;

        // The bytes are decoded twice, once inside isHttpRequest and once below, each through its
        // own UTF-8 reader.
        if (bytes == null || !isHttpRequest(bytes)) {
            return null;
        }
        
        try (ByteArrayInputStream byteInput = new ByteArrayInputStream(bytes);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(byteInput, StandardCharsets.UTF_8))) {
            targetLine = bufferedReader.readLine();
            if (TextUtils.isEmpty(targetLine)) {
                return null;
            }
            header = parseRequestLine(targetLine);
            if (header == null) {
                return null;
            }
            targetLine = bufferedReader.readLine();
            // Parsing stops at the first empty line, so anything after the blank line is never
            // read. Malformed header lines are skipped without ending the loop.
            while (targetLine != null && targetLine.length() != 0) {
                String[] headLineArr = parseHeaderLine(targetLine);
                if (headLineArr != null) {
                    header.setHeader(headLineArr[0], headLineArr[1]);
                }
                targetLine = bufferedReader.readLine();
            }
        } catch (IOException e) {
            // An IOException after the request line was parsed still returns the header, with
            // whatever fields were read so far.
            Logger4.errorWithFile(true, TAG, "get httpHeader occur ERROR");
        }
        return header;
    }

    /**
     * 解析请求行中的信息
     *
     * @param line 内容行
     * @return HttpRequestHeader
     */
    @Nullable
    public static HttpRequestHeader parseRequestLine(@NonNull String line) {
        // Splits on single spaces and keeps the first three parts, so "GET /a HTTP/1.1" gives
        // method GET, URL /a and version HTTP/1.1. Fewer than three parts gives null.
        String[] requestLineArr = line.split(" ");
        if (requestLineArr.length < 3) {
            return null;
        }
        String method = requestLineArr[0];
        String url = requestLineArr[1];
        String httpVersion = requestLineArr[2];
        return new HttpRequestHeader(method, url, httpVersion);
    }

    /**
     * 判断内容是否为HTTP请求
     *
     * @param httpRequestContent 请求内容
     * @return 是否为HTTP
     */
    public static boolean isHttpRequest(byte[] httpRequestContent) {
        String targetLine;
        if (httpRequestContent == null || httpRequestContent.length <= 0) {
            return false;
        }
        try (ByteArrayInputStream byteInput = new ByteArrayInputStream(httpRequestContent);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(byteInput, StandardCharsets.UTF_8))) {
            targetLine = bufferedReader.readLine();
            if (TextUtils.isEmpty(targetLine)) {
                return false;
            }
            Matcher matcher = HTTP_REQUEST_PATTERN.matcher(targetLine);
            return matcher.matches();
        } catch (IOException ignored) {
            Logger4.errorWithFile(true, TAG, "isHttpRequest occur ERROR");
            return false;
        }
    }

    /**
     * 解析成头域
     *
     * @param headLine 头行
     * @return String[]
     */
    @Nullable
    public static String[] parseHeaderLine(String headLine) {
        // Splits at the first colon only, so "Host: a:80" gives title "Host" and body " a:80" with
        // its leading space kept.
        int index = headLine.indexOf(":");
        if (index == -1) {
            return null;
        }

        String title = headLine.substring(0, index);
        String body = headLine.substring(index + 1);
        // Lines with an empty name or value, or named X-Requested-With, are dropped rather than
        // stored.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body) || TextUtils.equals(title, "X-Requested-With")) {
            return null;
        }
        return new String[] {title, body};
    }
}
