/*
 * Records a throwable as a message, a formatted stack trace and an error code, or takes the
 * message and trace strings directly. The three values are serialized as a JSON array for the
 * BaseRecord it extends.
 */
package cafebabe;

import org.json.JSONArray;

/**
 * 异常信息
 *
 */
public class ThrowableInfo extends BaseRecord {
    public static final String LINE_SEPARATOR = System.lineSeparator();
    /**
     * 异常信息
     */
    public String message;
    /**
     * 调用栈信息
     */
    public String stackTrace;
    /**
     * 错误码
     */
    public int errorCode;

    /**
     * 异常信息构造函数
     *
     * @param exception 异常
     * @param hasCause  是否有cause分支
     * @param errCode   错误码
     */
    public ThrowableInfo(Throwable exception, boolean hasCause, int errCode) {
        super();
        // With hasCause, the text is prefixed with "Caused by: ", as for a nested cause in a
        // printed stack trace.
        this.message = hasCause
                ? ExceptionLogHelper.newStringBuilder("Caused by: ").append(exception.toString()).toString()
                : exception.toString();
        StackTraceElement[] stackTraceElements = exception.getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length > 0) {
            StringBuilder stackStringBuilder = new StringBuilder();
            // Each frame becomes "\tat " plus the frame text plus the platform line separator, so
            // two frames give two lines that each end in that separator. An empty or null trace
            // gives "".
            for (StackTraceElement element : stackTraceElements) {
                stackStringBuilder.append("\tat ");
                stackStringBuilder.append(element.toString());
                stackStringBuilder.append(LINE_SEPARATOR);
            }
            this.stackTrace = stackStringBuilder.toString();
        } else {
            this.stackTrace = "";
        }
        this.errorCode = errCode;
    }

    /**
     * 异常信息构造函数
     *
     * @param message    信息
     * @param stackTrace 调用栈信息
     */
    public ThrowableInfo(String message, String stackTrace) {
        // errorCode keeps its default of 0 in this constructor.
        super();
        this.message = message;
        this.stackTrace = stackTrace;
    }

    public JSONArray toJsonArray() {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(DefaultValues.defaultString(message));
        // The order is fixed as message, stack trace, error code; a null trace is written as the
        // text "null".
        String straceTmp = stackTrace;
        if (straceTmp == null) {
            straceTmp = "null";
        }
        jsonArray.put(straceTmp);
        jsonArray.put(DefaultValues.defaultNumber(errorCode));
        return jsonArray;
    }
}
