package cafebabe;

import java.lang.ref.WeakReference;

/**
 * Scan and network-configuration results for a device-add manager that it holds weakly, so a
 * pending task does not keep a finished manager alive. Each result is handed on together with the
 * manager (null once it is gone).
 *
 * @param <T> the manager type
 */
public abstract class BaseScanCallback<T> implements ResultCallback21 {
    private final WeakReference<T> ownerRef;

    public BaseScanCallback(T owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess(ownerRef.get(), result);
    }

    @Override
    public void onFailure(int resultCode) {
        onFailure(ownerRef.get(), resultCode);
    }

    /**
     * Progress reports carry the device's packet status as an Integer.
     */
    @Override
    public void onProgress(Object progress) {
        if (progress instanceof Integer) {
            onReceivePacket(ownerRef.get(), (Integer) progress);
        }
    }

    public void notifyStatus(int status) {
        onStatus(ownerRef.get(), status);
    }

    public abstract void onSuccess(T owner, Object result);

    public abstract void onFailure(T owner, Object reason);

    /**
     * Status codes of the running configuration; managers that follow them override this.
     */
    public void onStatus(T owner, int status) {
    }

    /**
     * Packet status reported by the device; managers that follow it override this.
     */
    public void onReceivePacket(T owner, int status) {
    }
}
