/*
 * Wraps the response of an API call as an error code, a message and a result of type T. The fields
 * are public and are also reachable through plain getters and setters. The empty constructor
 * leaves the code at 0 and both references null.
 */
package cafebabe;

/**
 * api调用结果
 */
public class ApiResult<T> {
    /**
     * 错误码
     */
    public int errorCode;

    /**
     * 消息
     */
    public String message;

    /**
     * 接口返回值
     */
    public T result;

    /**
     * 构造函数
     */
    public ApiResult() {
    }

    /**
     * 构造函数
     *
     * @param errorCode 错误码
     * @param message apiMessage
     * @param result 返回数据
     */
    public ApiResult(int errorCode, String message, T result) {
        this.errorCode = errorCode;
        this.message = message;
        this.result = result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
