/*
 * Stores an HTTP status code and status message set through the overridden setters; only the
 * message has a getter in this class.
 */
package cafebabe;

/**
 * 默认的服务端握手构建器
 */
public class DefaultHandshakeBuilder extends nb5 implements z8b {
    public String httpStatusMessage;

    public short httpStatus;

    @Override
    public String getHttpStatusMessage() {
        return httpStatusMessage;
    }

    @Override
    public void setHttpStatus(short status) {
        httpStatus = status;
    }

    @Override
    public void setHttpStatusMessage(String message) {
        httpStatusMessage = message;
    }

}
