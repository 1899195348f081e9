/*
 * Holds and rewrites an HTTP request head, meaning the request line plus an ordered header list,
 * and serializes it to bytes. After construction, parseUrl turns an absolute-URL path into host,
 * port and a path with query. It also inserts Host if missing and renames Proxy-Connection to
 * Connection with the value keep-alive. toBytes writes "METHOD path PROTOCOL", then each header as
 * "name:value", each line ending in CRLF, and a final empty CRLF line. getHeader matches names
 * case-insensitively, while setHeader, replaceHeaderName and updateHeaderValue match them exactly.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * http 请求的 header信息
 *
 */
public class HttpRequestHeader {

    public static final String TAG = "n0a";

    /**
     * host and port are filled only by parseUrl; before that they are null and 0.
     */
    public String host;
    public String method;
    public String path;
    public int port;
    public String protocol;
    /**
     * Insertion order is the order toBytes writes, except that Host is inserted at index 0.
     */
    public List<HeaderEntry> headers = new ArrayList(10);

    /**
     * 构造函数
     *
     * @param method   method
     * @param path     path
     * @param protocol protocol
     */
    public HttpRequestHeader(String method, String path, String protocol) throws IllegalArgumentException {
        // All three request-line parts are required, because toBytes always writes them.
        if (TextUtils.isEmpty(method) || TextUtils.isEmpty(path) || TextUtils.isEmpty(protocol)) {
            LogUtil4.warnWithFile(true, TAG, "create RequestHeader failed, param have empty value");
            throw new IllegalArgumentException("create RequestHeader failed, param have empty value");
        }

        this.method = method;
        this.path = path;
        this.protocol = protocol;
    }

    public final void addHostHeader(String host) {
        // Inserting at index 0 makes Host the first header line after the request line.
        this.headers.add(0, new HeaderEntry("Host", host));
    }

    /**
     * Returns the value of the first case-insensitive name match. An empty key or no match gives
     * "", so an absent header and an empty value look the same.
     */
    public String getHeader(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        for (int i = 0; i < this.headers.size(); i++) {
            if (this.headers.get(i).name.equalsIgnoreCase(key)) {
                return this.headers.get(i).value;
            }
        }
        return "";
    }

    public int getPort() {
        return this.port;
    }

    /**
     * 解析URL
     */
    public void parseUrl() {
        // path must be an absolute URL for this to work. On MalformedURLException the method only
        // logs, and path, host, port and headers are left as they were.
        URL url;

        try {
            url = new URL(path);
            host = url.getHost();
            port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            // The path and query are rebuilt into a path with query and any fragment is dropped;
            // the example above becomes "/a?b=1".
            StringBuilder item = new StringBuilder(url.getPath());

            if (url.getQuery() != null) {
                item.append('?');
                item.append(url.getQuery());
            }

            // 修改路径
            setPath(item.toString());

            if (TextUtils.isEmpty(getHeader("Host"))) {
                addHostHeader(url.getPort() != -1 && url.getPort() != url.getDefaultPort() ? host + ":" + port : host);
            }
            // 修改代理协议
            this.replaceHeaderName("Proxy-Connection", "Connection");

            // 修改连接协议
            this.updateHeaderValue("Connection", "keep-alive");
        } catch (MalformedURLException e) {
            LogUtil4.errorWithFile(true, TAG, "process connect request ERROR, method ", method,
                    " path ", com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyRestful(path), " protocol ", protocol);
        }
    }

    /**
     * 修改参数名称
     *
     * @param oldName 旧参数名
     * @param newName 新参数名
     */
    public final void replaceHeaderName(String oldName, String newName) {
        // Only the first exact, case-sensitive match is renamed.
        Iterator it = this.headers.iterator();
        while (it.hasNext()) {
            HeaderEntry headerEntry = (HeaderEntry) it.next();
            if (headerEntry == null) {
                return;
            }
            String name = headerEntry.name;
            if (name == null) {
                return;
            }
            if (name.equals(oldName)) {
                headerEntry.name = newName;
                return;
            }
        }
    }

    /**
     * 更新参数中的内容
     *
     * @param key   参数名称
     * @param value 参数值
     */
    public final void updateHeaderValue(String key, String value) {
        // Only the first exact-name match is changed; when there is no match, no header is added.
        Iterator it = this.headers.iterator();
        while (it.hasNext()) {
            HeaderEntry headerEntry = (HeaderEntry) it.next();
            if (headerEntry != null) {
                String name = headerEntry.name;
                if (name == null) {
                    continue;
                }
                if (name.equals(key)) {
                    headerEntry.value = value;
                    return;
                }
            } else {
                continue;
            }
        }
    }

    /**
     * 设置某个 header参数的内容
     *
     * @param key   参数名
     * @param value 参数对应内容
     */
    public void setHeader(String key, String value) {
        // Empty keys and values are ignored, so this cannot be used to blank out a header.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            LogUtil4.warnWithFile(true, TAG, "setHeader failed, param have empty value");
            return;
        }

        for (int i = 0; i < this.headers.size(); i++) {
            if (this.headers.get(i) == null || this.headers.get(i).name == null) {
                return;
            }
            if (this.headers.get(i).name.equals(key)) {
                this.headers.get(i).value = value;
                return;
            }
        }
        // Reached only when no exact-name match exists; the new header goes to the end of the
        // list.
        this.headers.add(new HeaderEntry(key, value));
    }

    public String getHost() {
        return this.host;
    }

    public String getMethod() {
        return this.method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 生成发送请求时的请求表头数据
     *
     * @return 所有字符串
     */
    public byte[] toBytes() {
        StringBuilder sb = new StringBuilder(100);

        // Request line, for example "GET /a?b=1 HTTP/1.1" followed by CRLF.
        sb.append(method);
        sb.append(' ');
        sb.append(path);
        sb.append(' ');
        sb.append(protocol);
        sb.append('\r');
        sb.append('\n');

        // Null entries are skipped, and no space is written after the colon.
        for (HeaderEntry headerEntry : this.headers) {
            if (headerEntry == null) {
                continue;
            } else {
                sb.append(headerEntry.name);
                sb.append(':');
                sb.append(headerEntry.value);
                sb.append('\r');
                sb.append('\n');
            }
        }

        // The empty line marks the end of the head; any body is sent separately.
        sb.append('\r');
        sb.append('\n');

        // 转换所有的请求头信息
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }


    /**
     * http请求参数内容key-value
     */
    public static class HeaderEntry {
        /**
         * Both fields are mutable so the rename and update methods can edit entries in place.
         */
        public String name;
        public String value;

        /**
         * 请求参数
         *
         * @param name  参数名
         * @param value 参数值
         */
        public HeaderEntry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
