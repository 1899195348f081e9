/*
 * On entering a state, shows the located city's short name on the room-editing screen and saves
 * that city as JSON in household storage; leaving the state does nothing.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.check.ModifyRoomActivity;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;

import jalnero.city.CityNameUtils;

/**
 * 修改房间页面的监听器
 *
 */
public final class ModifyRoomListener implements StateListener4 {
    public final ModifyRoomActivity activity;

    public ModifyRoomListener(ModifyRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEnter() {
        ModifyRoomActivity activity = this.activity;

        CityInfo cityInfo = LocationFetcher.getInstance().cityInfo;
        // With no located city yet, neither the label nor the stored value changes.
        if (cityInfo == null) {
            return;
        }

        CityNameUtils.showShortName(cityInfo.getName(), activity.cityNameText);
        HouseholdDataManager.getInstance().storage.putString("city_info", JsonParser2.toJson(cityInfo));
    }

    @Override
    public final void onExit() {
    }
}
