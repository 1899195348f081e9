/*
 * Carries an error code, message and response code for a failed network call through public fields
 * and setters; toString renders only the code and message, for example
 * NetError{errorCode=5,msg=timeout}.
 */
package cafebabe;

/**
 * netError
 *
 */
public class NetError {
    public int errorCode;
    public String msg;
    /**
     * This field has a setter but no getter, and toString leaves it out.
     */
    public int responseCode;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(16);
        builder.append("NetError");
        builder.append("{");
        builder.append("errorCode");
        builder.append('=');
        builder.append(errorCode);
        builder.append(',');
        builder.append("msg");
        builder.append('=');
        builder.append(msg);
        builder.append("}");
        return builder.toString();
    }
}
