package cafebabe;

import com.huawei.hiscenario.base.fragment.NetWorkChangeReceiver;
import com.huawei.hiscenario.mine.view.MySceneNetworkView;

/**
 * Network change listener of the no-network banner: each connectivity broadcast sets the banner's
 * visibility from the new state, the same way the banner sets it once when it is built.
 */
public final class NetworkStateListener implements NetWorkChangeReceiver.OnNetWorkChangeListener {
    public final MySceneNetworkView view;

    public NetworkStateListener(MySceneNetworkView view) {
        this.view = view;
    }

    @Override
    public final void onNetWorkChange(boolean isNetWorkEnable) {
        // A connected network hides the banner; a lost one shows it when there is data.
        view.refreshVisibility(isNetWorkEnable);
    }
}
