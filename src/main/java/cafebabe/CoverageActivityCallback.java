/*
 * Reacts to entering a state on the Wi-Fi coverage screen by showing the located city and storing
 * it. onEnter reads the city from the LocationFetcher singleton, shows its short name in the
 * activity's city text view, and saves it as JSON under "city_info" in the household data
 * manager's preference store. Nothing happens when no city is known, and onExit does nothing.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.WifiCoverageActivity;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;

import jalnero.city.CityNameUtils;

public final class CoverageActivityCallback implements StateListener4 {
    public final WifiCoverageActivity activity;

    public CoverageActivityCallback(WifiCoverageActivity wifiCoverageActivity) {
        this.activity = wifiCoverageActivity;
    }

    @Override
    public final void onEnter() {
        WifiCoverageActivity wifiCoverageActivity = this.activity;
        wifiCoverageActivity.getClass();
        CityInfo cityInfo = LocationFetcher.getInstance().cityInfo;
        if (cityInfo != null) {
            CityNameUtils.showShortName(cityInfo.getName(), wifiCoverageActivity.cityNameText);
            HouseholdDataManager householdDataManager = HouseholdDataManager.getInstance();
            PreferenceStore2 preferenceStore = householdDataManager.storage;
            preferenceStore.getClass();
            String json = JsonParser2.toJson(cityInfo);
            preferenceStore.putString("city_info", json);
        }
    }

    @Override
    public final void onExit() {
    }
}
