package cafebabe;

import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.smarthome.updatenetwork.NetworkConfigFragment;
import com.huawei.smarthome.updatenetwork.NetworkViewModel;

/**
 * Status of the network config page: the Wi-Fi fields can be edited only while the old or new
 * Wi-Fi info is awaited, and the "remember password" box and the other-Wi-Fi entry belong to the
 * new Wi-Fi step.
 */
public final class NetworkStatusObserver implements Observer<NetworkViewModel.Status> {
    final NetworkConfigFragment fragment;

    public NetworkStatusObserver(NetworkConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(NetworkViewModel.Status status) {
        if (status == null) {
            return;
        }
        boolean isWaitNewInfo = status == NetworkViewModel.Status.WAIT_NEW_WIFI_INFO;
        boolean isWaitInfo = isWaitNewInfo || status == NetworkViewModel.Status.WAIT_OLD_WIFI_INFO;
        fragment.shouldRememberPwdCheckBox.setVisibility(isWaitNewInfo ? View.VISIBLE : View.GONE);
        fragment.useOtherWifiView.setVisibility(isWaitNewInfo ? View.VISIBLE : View.GONE);
        fragment.wifiNameEditText.setEnabled(isWaitInfo);
        fragment.wifiPasswordEditText.setEnabled(isWaitInfo);
    }
}
