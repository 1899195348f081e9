package cafebabe;

import com.huawei.smarthome.discovery.fragment.DiscoveryFragmentAbs;
import com.huawei.smarthome.discovery.model.DiscoveryFragmentModelAbs;
import com.huawei.smarthome.discovery.model.DiscoveryGoodsFragmentModel;

/**
 * Feed presenter of the Goods column: it differs from its parent only in the model it supplies.
 */
public class DiscoveryGoodsFragmentHelper extends DiscoveryFeedPresenter {
    public DiscoveryGoodsFragmentHelper(DiscoveryFragmentAbs discoveryFragmentAbs) {
        super(discoveryFragmentAbs);
    }

    @Override
    public DiscoveryFragmentModelAbs createFragmentModel() {
        return new DiscoveryGoodsFragmentModel();
    }
}
