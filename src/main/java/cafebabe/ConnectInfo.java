/*
 * Mutable holder for connection details. The URL, token, name and type strings start empty, and
 * timeout and timestamp start at zero. Every field is public, so the accessors and direct field
 * access share the same state. Timestamp has only a setter.
 */
package cafebabe;

public class ConnectInfo {
    public String url = "";
    public String token = "";
    public String name = "";
    public String type = "";
    public long timeout = 0;
    public long timestamp = 0;

    public long getTimeout() {
        return timeout;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }
}
