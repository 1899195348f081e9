package cafebabe;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Looper;
import android.os.Message;

import com.huawei.smarthome.discovery.bean.ContentInfoBean;
import com.huawei.smarthome.discovery.model.DiscoveryVideoModel;

/**
 * Presenter of the discovery video screen: loads the content list through DiscoveryVideoModel and
 * turns the model's messages into calls on the screen: 1005 loaded, 1000 no network, 1001 load
 * failed, 1006 no more pages, 1007 content detail for sharing, 1008 mobile data in use.
 */
public class DiscoverVideoPresenter {
    public final Handler mHandler;

    public final DiscoveryVideoModel dataLoader;

    public final NetworkRequest networkRequest = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();

    public final ConnectivityManager.NetworkCallback networkCallback;

    public DiscoverVideoPresenter(DiscoverVideoCallback callback) {
        mHandler = new Handler(callback);
        dataLoader = new DiscoveryVideoModel(mHandler);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            private boolean onMobile;

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                // Moving onto mobile data shows the data-use tip again.
                boolean mobile = capabilities != null
                        && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                if (mobile && !onMobile) {
                    mHandler.sendEmptyMessage(1008);
                }
                onMobile = mobile;
            }

            @Override
            public void onLost(Network network) {
                onMobile = false;
            }
        };
    }

    public boolean isLoading() {
        return dataLoader.isLoadingData();
    }

    /**
     * Delivers the model's messages to the screen on the main thread.
     */
    public static class Handler extends android.os.Handler {
        private final DiscoverVideoCallback callback;

        public Handler(DiscoverVideoCallback callback) {
            super(Looper.getMainLooper());
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            if (callback == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 1005:
                    callback.onRefreshFinished();
                    break;
                case 1007:
                    callback.showSharing(msg.obj instanceof ContentInfoBean ? (ContentInfoBean) msg.obj : null);
                    break;
                case 1008:
                    callback.showMobileDataTip();
                    break;
                default:
                    callback.showErrorMessage(msg.what);
                    break;
            }
        }
    }
}
