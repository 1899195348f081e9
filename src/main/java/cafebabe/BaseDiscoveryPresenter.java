/*
 * Turns Android connectivity callbacks into handler messages that tell a DiscoveryView about
 * network changes. The presenter registers one shared NetworkCallback for cellular or Wi-Fi
 * networks and posts message codes to its DiscoveryHandler, sometimes after a two-second delay.
 * The handler maps each code to a view method on delivery. Callers pair registerNetworkCallback2
 * with unregisterNetworkCallback2 on the same activity lifecycle, because both use the same
 * callback instance.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

public class BaseDiscoveryPresenter<T extends DiscoveryView> {
    static final int LIAN_DEVICE_MESSAGE_NO_CONNECTION = 1000;

    static final int LIAN_DEVICE_MSSAGE_NET_INVALID = 1004;

    static final int LIAN_DEVICE_MSSAGE_SECTIVITY_CHANGE = 1005;

    /**
     * Set once from the constructor argument; only the handler can be replaced later.
     */
    public final DiscoveryView discoveryView;
    /**
     * The callback reads this field each time it runs. After setDiscoveryHandler, removeMessages
     * acts only on the new handler, not on messages already queued on the old one.
     */
    public DiscoveryHandler<T> handler;
    public final NetworkRequest networkRequest;

    public BaseDiscoveryPresenter(@NonNull T view) {
        discoveryView = view;
        handler = new DiscoveryHandler<>(view);
        // A request with several transport types matches a network that has any one of them. This
        // one covers either cellular or Wi-Fi.
        networkRequest = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();
    }

    /**
     * Posts NET_INVALID at once, with no delay, when NetworkUtil.isMobileNetwork returns true.
     */
    public final void notifyIfMobileNetwork(FragmentActivity activity) {
        if (NetworkUtil.isMobileNetwork(activity)) {
            handler.sendEmptyMessage(LIAN_DEVICE_MSSAGE_NET_INVALID);
        }
    }

    /**
     * 监听网络变化
     * @param activity activity
     */
    public void registerNetworkCallback2(BaseActivity activity) {
        if (activity == null) {
            LogUtil.errorWithFile(true, "BaseDiscoveryPresenter", "registerNetworkCallback activity = null");
            return;
        }
        // Checked before registering, so a mobile connection that is already active is reported
        // even if no capability change follows.
        notifyIfMobileNetwork(activity);
        Object systemService = activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(systemService instanceof ConnectivityManager)) {
            return;
        }
        // An IllegalStateException from registration is only logged, so the caller gets no sign
        // that monitoring never started.
        try {
            ((ConnectivityManager) systemService).registerNetworkCallback(networkRequest, networkCallback);
        } catch (IllegalStateException exception) {
            LogUtil.errorWithFile(true, "BaseDiscoveryPresenter", "registerNetworkReceiver exception");
        }
    }

    public void unregisterNetworkCallback2(BaseActivity activity) {
        if (activity == null) {
            LogUtil.errorWithFile(true, "BaseDiscoveryPresenter", "unregisterNetworkCallback activity = null");
            return;
        }
        Object systemService = activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(systemService instanceof ConnectivityManager)) {
            return;
        }
        try {
            ((ConnectivityManager) systemService).unregisterNetworkCallback(networkCallback);
        } catch (IllegalStateException exception) {
            LogUtil.errorWithFile(true, "BaseDiscoveryPresenter", "unregisterNetworkCallback exception");
        }
    }

    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            if (networkCapabilities == null) {
                return;
            }

            // Clears pending codes so a burst of changes yields one outcome. For example,
            // validated cellular queues NET_INVALID for 2000 ms. A switch to Wi-Fi within that
            // time removes it, so no mobile notice fires.
            handler.removeMessages(LIAN_DEVICE_MESSAGE_NO_CONNECTION);
            handler.removeMessages(LIAN_DEVICE_MSSAGE_SECTIVITY_CHANGE);
            handler.removeMessages(LIAN_DEVICE_MSSAGE_NET_INVALID);
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                handler.sendEmptyMessageDelayed(LIAN_DEVICE_MSSAGE_NET_INVALID, 2000L);
            }
            // Sent on every non-null capability change, whatever the transport.
            handler.sendEmptyMessage(LIAN_DEVICE_MSSAGE_SECTIVITY_CHANGE);
        }

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            // Cancels a no-connection notice queued by an onLost less than 2000 ms earlier, so a
            // short drop shows nothing.
            handler.removeMessages(LIAN_DEVICE_MESSAGE_NO_CONNECTION);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            handler.removeMessages(LIAN_DEVICE_MESSAGE_NO_CONNECTION);
            // Replaces any earlier pending notice, so the two-second wait restarts from the latest
            // loss.
            handler.sendEmptyMessageDelayed(LIAN_DEVICE_MESSAGE_NO_CONNECTION, 2000L);
        }
    };

    /**
     * 获取入参的{@link DiscoveryView}
     * @return 入参
     */
    public DiscoveryView getDiscoveryView() {
        return discoveryView;
    }

    @NonNull
    public DiscoveryHandler<T> getHandler() {
        return handler;
    }

    public void setDiscoveryHandler(@NonNull DiscoveryHandler<T> discoveryHandler) {
        this.handler = discoveryHandler;
    }

    /**
     * 静态handler
     */
    public static class DiscoveryHandler<T extends DiscoveryView> extends ActivityHandler<T> {
        public DiscoveryHandler(T t) {
            super(t);
        }

        @Override
        public void handleMessage(T context, Message message) {
            if (context == null || message == null) {
                LogUtil.warnWithFile(true, "BaseDiscoveryPresenter", "baseView = null or msg == null");
                return;
            }
            int messageId = message.what;
            // Codes 1001 to 1003 are not posted in this class and are forwarded to the view
            // unchanged.
            switch (message.what) {
                case LIAN_DEVICE_MESSAGE_NO_CONNECTION:
                    // 网络恢复时不再提示无连接
                    if (!BaseUtils2.isNetworkConnected(AppContextProvider.getAppContext())) {
                        context.onNetworkMessage(message.what);
                    }
                    break;
                case 1001:
                case 1002:
                case 1003:
                    context.onNetworkMessage(messageId);
                    break;
                case LIAN_DEVICE_MSSAGE_NET_INVALID:
                    context.onMobileNetworkConnected();
                    break;
                case LIAN_DEVICE_MSSAGE_SECTIVITY_CHANGE:
                    context.onNetworkChanged();
                    break;
                default:
                    break;
            }
        }
    }
}
