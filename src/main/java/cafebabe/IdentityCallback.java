package cafebabe;

import android.os.IInterface;

/**
 * Binder callback that IP2pManager's registerIdentity take; the proxy only writes its binder
 * (asBinder) into the request parcel, so no callback method is declared here.
 */
public interface IdentityCallback extends IInterface {
}
