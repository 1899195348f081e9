package cafebabe;

import com.huawei.smarthome.adapter.CityIndexAdapter;
import com.huawei.smarthome.homepage.activity.CityListSelectActivity;

/**
 * Index letters of the city select page: the chosen letter scrolls the city list to its cities.
 */
public final class CityIndexClickListener implements CityIndexAdapter.CityIndexListener {
    private final CityListSelectActivity activity;

    public CityIndexClickListener(CityListSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexSelected(String letter) {
        CityListSelectActivity.scrollToCity(activity, letter);
    }
}
