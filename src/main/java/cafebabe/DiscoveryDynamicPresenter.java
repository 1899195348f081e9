package cafebabe;

import com.huawei.smarthome.discovery.fragment.DiscoveryFragmentAbs;
import com.huawei.smarthome.discovery.model.DiscoveryDynamicFragmentModel;
import com.huawei.smarthome.discovery.model.DiscoveryFragmentModelAbs;

/**
 * Feed presenter of the dynamic tab: the parent presenter with the dynamic data model.
 */
public class DiscoveryDynamicPresenter extends DiscoveryFeedPresenter {
    public DiscoveryDynamicPresenter(DiscoveryFragmentAbs fragment) {
        super(fragment);
    }

    @Override
    public DiscoveryFragmentModelAbs createFragmentModel() {
        return new DiscoveryDynamicFragmentModel();
    }
}
