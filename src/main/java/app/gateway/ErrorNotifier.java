/*
 * Runnable posted by SubDeviceResponseCallback to a session's handler, so the server's numeric
 * error code and text reach the session listener's onError on that handler's thread.
 */
package app.gateway;

public class ErrorNotifier implements Runnable {

    public final BindSession owner;
    public final int errorCode;
    public final String errorInfo;

    public ErrorNotifier(BindSession owner, int errorCode, String errorInfo) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    @Override
    public void run() {
        this.owner.listener.onError(this.errorCode, this.errorInfo);
    }
}
