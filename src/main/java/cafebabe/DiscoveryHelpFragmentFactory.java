/*
 * A DiscoveryFeedPresenter for a given fragment whose only change is createFragmentModel, which
 * returns a new DiscoveryHelpFragmentModel on each call.
 */
package cafebabe;

import com.huawei.smarthome.discovery.fragment.DiscoveryFragmentAbs;
import com.huawei.smarthome.discovery.model.DiscoveryFragmentModelAbs;
import com.huawei.smarthome.discovery.model.DiscoveryHelpFragmentModel;

public class DiscoveryHelpFragmentFactory extends DiscoveryFeedPresenter {
    public DiscoveryHelpFragmentFactory(DiscoveryFragmentAbs discoveryFragmentAbs) {
        super(discoveryFragmentAbs);
    }

    @Override
    public DiscoveryFragmentModelAbs createFragmentModel() {
        return new DiscoveryHelpFragmentModel();
    }
}
