/*
 * Runnable that passes one failure message to a GatewayBinder's bindCallback.onFailure when run.
 */
package app.gateway;

public class FailureNotifier implements Runnable {

    public final GatewayBinder owner;
    public final String message;

    public FailureNotifier(GatewayBinder owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        this.owner.bindCallback.onFailure(this.message);
    }
}
