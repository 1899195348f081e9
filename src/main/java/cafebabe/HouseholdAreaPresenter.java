package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.household.HouseholdArea;

/**
 * Dialog listener that applies a picked household area as the search filter and switches the
 * activity into nearby-search mode.
 */
public final class HouseholdAreaPresenter implements HouseholdAreaDialog.OnItemSelectListener {

    public final SearchHouseHoldActivity activity;

    public HouseholdAreaPresenter(SearchHouseHoldActivity searchHouseHoldActivity) {
        this.activity = searchHouseHoldActivity;
    }

    @Override
    public final void onItemSelected(@NonNull HouseholdAreaDialog.HouseholdAreaOption householdAreaOption) {
        Object obj = householdAreaOption.mData;
        // Options whose payload is not a HouseholdArea are ignored.
        if (!(obj instanceof HouseholdArea)) {
            return;
        }
        this.activity.isNearbySearch = true;
        HouseholdSearchPresenter householdSearchPresenter = this.activity.searchPresenter;
        householdSearchPresenter.householdArea = (HouseholdArea) obj;
        householdSearchPresenter.applyFilters();
    }
}
