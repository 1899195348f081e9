/*
 * Room-type option callback for the household search screen that holds the activity, a building
 * model and a dialog listener as final fields; its only behaviour is the constructor.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.household.BuildingModelInfo;

public final class HouseholdSearchCallback implements SearchHouseHoldDialog.RoomTypeOption {
    public final SearchHouseHoldActivity activity;
    public final BuildingModelInfo buildingInfo;
    public final SearchHouseHoldDialog listener;

    /**
     * The listener parameter is stored in a SearchHouseHoldDialog field.
     */
    public HouseholdSearchCallback(SearchHouseHoldActivity activity, BuildingModelInfo info, HouseholdSearchListener2 listener) {
        // Stores each reference exactly as it was passed in.
        this.activity = activity;
        this.buildingInfo = info;
        this.listener = listener;
    }
}
