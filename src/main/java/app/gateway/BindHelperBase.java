package app.gateway;

import android.os.Handler;
import android.os.Looper;

/**
 * Shared state of a gateway bind flow: the main-thread handler results are posted on, the
 * binder that talks to the gateway, and the id the flow's requests are logged under.
 */
public class BindHelperBase {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final GatewayBinder binder = new GatewayBinder();

    public String sessionId;
}
