/*
 * Carries a request code, an argument array, a callback and a data string; only data has a setter,
 * and the array is stored as passed, without a copy.
 */
package cafebabe;

public class CallbackRequest {
    public String[] args;
    public int requestCode;
    public DataCallback3 callback;
    public String data;

    public DataCallback3 getCallback() {
        return this.callback;
    }

    public String getData() {
        return this.data;
    }

    public String[] getArgs() {
        return this.args;
    }

    public void setData(String data) {
        this.data = data;
    }

    public CallbackRequest(String[] strArr, int i, DataCallback3 dataCallback) {
        this.args = strArr;
        this.requestCode = i;
        this.callback = dataCallback;
    }
}
