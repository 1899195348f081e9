package cafebabe;

/**
 * Holds the arguments, request code and callback of one request; data is filled in later through
 * setData.
 */
public class CallbackRequest {
    public String[] args;
    public int requestCode;
    public ResultCallback16 callback;
    public String data;

    public ResultCallback16 getCallback() {
        return this.callback;
    }

    public String getData() {
        return this.data;
    }

    public String[] getArgs() {
        return this.args;
    }

    public void setData(String str) {
        this.data = str;
    }

    /**
     * The request code is stored but has no getter.
     */
    public CallbackRequest(String[] strArr, int i, ResultCallback16 resultCallback16) {
        this.args = strArr;
        this.requestCode = i;
        this.callback = resultCallback16;
    }
}
