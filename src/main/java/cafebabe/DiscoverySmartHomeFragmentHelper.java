package cafebabe;

import com.huawei.smarthome.discovery.fragment.DiscoveryFragmentAbs;
import com.huawei.smarthome.discovery.model.DiscoveryFragmentModelAbs;
import com.huawei.smarthome.discovery.model.DiscoverySmartHomeFragmentModel;

/**
 * Feed presenter of the SmartHome column: it differs from its parent only in the model it supplies.
 */
public class DiscoverySmartHomeFragmentHelper extends DiscoveryFeedPresenter {
    public DiscoverySmartHomeFragmentHelper(DiscoveryFragmentAbs discoveryFragmentAbs) {
        super(discoveryFragmentAbs);
    }

    @Override
    public DiscoveryFragmentModelAbs createFragmentModel() {
        return new DiscoverySmartHomeFragmentModel();
    }
}
