package cafebabe;

import com.huawei.smarthome.discovery.fragment.DiscoveryFragmentAbs;
import com.huawei.smarthome.discovery.model.DiscoveryFragmentModelAbs;
import com.huawei.smarthome.discovery.model.DiscoveryRecommendFragmentModel;

/**
 * Presenter specializing DiscoveryFeedPresenter with a recommendation model.
 * Overrides only createFragmentModel to produce a DiscoveryRecommendFragmentModel.
 */
public class DiscoveryRecommendPresenter extends DiscoveryFeedPresenter {
    /**
     * The fragment is passed to DiscoveryFeedPresenter unchanged.
     */
    public DiscoveryRecommendPresenter(DiscoveryFragmentAbs fragment) {
        super(fragment);
    }

    /**
     * Creates the recommendation data model for this presenter.
     *
     * @return a new DiscoveryRecommendFragmentModel instance
     */
    @Override
    public DiscoveryFragmentModelAbs createFragmentModel() {
        // A new model is returned on every call; nothing is cached.
        return new DiscoveryRecommendFragmentModel();
    }
}
