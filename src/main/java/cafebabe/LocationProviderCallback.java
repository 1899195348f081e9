/*
 * On entering the state, reads the city LocationFetcher last stored. If there is one, its short
 * name is shown in the activity's city text and the city is saved as JSON under "city_info".
 * Leaving the state does nothing.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.check.ModifyRoomActivity;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;

import jalnero.city.CityNameUtils;

/**
 * Location result of ModifyRoomActivity: shows the located city and keeps it as the chosen city.
 */
public final class LocationProviderCallback implements StateListener4 {
    public final ModifyRoomActivity activity;

    public LocationProviderCallback(ModifyRoomActivity modifyRoomActivity) {
        this.activity = modifyRoomActivity;
    }

    @Override
    public final void onEnter() {
        CityInfo cityInfo = LocationFetcher.getInstance().cityInfo;
        // Until a city has been located, the screen and the stored choice stay as they were.
        if (cityInfo != null) {
            CityNameUtils.showShortName(cityInfo.getName(), activity.cityNameText);
            HouseholdDataManager.getInstance().storage.putString("city_info", JsonParser2.toJson(cityInfo));
        }
    }

    @Override
    public final void onExit() {
    }
}
