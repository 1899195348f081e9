package cafebabe;

import android.widget.CompoundButton;

import com.huawei.smarthome.updatenetwork.NetworkConfigFragment;

/**
 * "Remember password" box of the network config page: keeps the choice in the page's view model.
 */
public final class RememberPwdCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final NetworkConfigFragment fragment;

    public RememberPwdCheckedListener(NetworkConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NetworkConfigFragment.setShouldSavePwd(fragment, isChecked);
    }
}
