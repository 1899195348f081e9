/*
 * One step run against log upload info for an owning transfer; state starts at 0 and handle
 * returns an int result.
 */
package cafebabe;

public abstract class ConfigStep {
    public int state = 0;
    public HttpsTransferBase owner;

    public abstract int handle(LogUploadInfo logUploadInfo);

    public ConfigStep(HttpsTransferBase httpsTransferBase) {
        this.owner = httpsTransferBase;
    }
}
