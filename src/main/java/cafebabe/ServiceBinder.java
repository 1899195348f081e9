package cafebabe;

import android.os.Binder;

/**
 * Binder handed to clients that bind the service
 */
public abstract class ServiceBinder extends Binder {
    /**
     * Returns the bound service.
     */
    public abstract AutoScanController getService();
}
