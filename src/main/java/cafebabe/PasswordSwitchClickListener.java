package cafebabe;

import android.view.View;

import com.huawei.smarthome.updatenetwork.NetworkConfigFragment;

/**
 * Eye icon of the network config page: shows or hides the Wi-Fi password.
 */
public final class PasswordSwitchClickListener implements View.OnClickListener {
    final NetworkConfigFragment fragment;

    public PasswordSwitchClickListener(NetworkConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NetworkConfigFragment.togglePasswordVisibility(fragment);
    }
}
