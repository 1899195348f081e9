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

    public void setValue(String str) {
        this.value = str;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String str) {
        this.key = str;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public String getMessage() {
        return this.message;
    }

    public void setDetail(String str) {
        this.detail = str;
    }

    public String getDetail() {
        return this.detail;
    }
}
