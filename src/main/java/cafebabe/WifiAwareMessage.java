package cafebabe;

/**
 * A Wi-Fi Aware (NAN) message to send: peer key, message id, type label, payload and iv. Plain status
 * record; the fields are not validated and can be null.
 */
public class WifiAwareMessage {
    public String key;
    public int code;
    public String value;
    public String label;
    public String message;
    public String detail;

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return this.detail;
    }
}
