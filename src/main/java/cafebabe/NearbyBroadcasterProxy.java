package cafebabe;

import android.os.Looper;
import android.os.RemoteException;

/**
 * Broadcaster proxy.
 *
 */
public class NearbyBroadcasterProxy {
    public Looper mLooper;
    public com.huawei.nearbysdk.l mBroadcaster;

    /**
     * NearbyBroadcasterProxy initialization method.
     *
     * @param api   com.huawei.nearbysdk.k
     * @param lopper Looper
     * @throws RemoteException remote exception
     */
    public NearbyBroadcasterProxy(com.huawei.nearbysdk.k api, Looper lopper) throws RemoteException {
        // The broadcaster is fetched once at construction; a RemoteException here aborts creation.
        this.mBroadcaster = api.getBroadcaster();
        this.mLooper = lopper;
    }

    /**
     * Set hivoice binding.
     *
     * @param isFlag boolean
     */
    public void setHivoiceBinding(boolean isFlag) {
        // Remote failures are logged and swallowed, so callers get no sign that the binding was
        // not applied.
        try {
            NearbyLog.info("NearbyServiceJar", "setHivoiceBinding : " + isFlag);
            this.mBroadcaster.setHivoiceBinding(isFlag);
        } catch (RemoteException remoteException) {
            NearbyLog.error("NearbyServiceJar", "remote exception" + remoteException.getMessage());
        }
    }
}
