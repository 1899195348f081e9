/*
 * Reacts to a household type picked in a HouseholdAreaDialog: it marks the search activity as a
 * nearby search, stores the type on the activity's presenter and re-runs the presenter's filters.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.household.HouseholdType;

public final class HouseholdSelectListener2 implements HouseholdAreaDialog.OnItemSelectListener {

    public final SearchHouseHoldActivity activity;

    public HouseholdSelectListener2(SearchHouseHoldActivity searchHouseHoldActivity) {
        this.activity = searchHouseHoldActivity;
    }

    @Override
    public final void onItemSelected(@NonNull HouseholdAreaDialog.HouseholdAreaOption householdAreaOption) {
        Object obj = householdAreaOption.mData;
        // Options whose data is not a HouseholdType are ignored and leave the activity unchanged.
        if (!(obj instanceof HouseholdType)) {
            return;
        }
        this.activity.isNearbySearch = true;
        HouseholdSearchPresenter householdSearchPresenter = this.activity.searchPresenter;
        householdSearchPresenter.householdType = (HouseholdType) obj;
        householdSearchPresenter.applyFilters();
    }
}
