package cafebabe;

import com.huawei.smarthome.homepage.activity.HomeLocationActivity;

/**
 * A district picked in the home location grid becomes the district that saving geocodes; a
 * cleared selection leaves it empty.
 */
public final class DistrictClickListener implements SiteSelectListener {
    private final HomeLocationActivity activity;

    public DistrictClickListener(HomeLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSiteSelected(String site) {
        HomeLocationActivity.updateDistrictName(activity, site);
    }
}
