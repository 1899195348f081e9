/*
 * Receives the result of a household search, dismisses the activity's dialog and replaces the
 * presenter's building list with the returned items. It then shows the presenter's filtered list
 * on the activity.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;

import java.util.List;

public final class HouseholdSearchCallback2 implements HouseholdDataListener {
    public final HouseholdSearchPresenter presenter;

    public HouseholdSearchCallback2(HouseholdSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(int i, Object householdData) {
        // The data is cast to a raw List without a type check, so a value of another type throws
        // ClassCastException.
        List list = (List) householdData;
        ((SearchHouseHoldActivity) this.presenter.view).dismissDialog();
        HouseholdSearchPresenter searchPresenter = this.presenter;
        searchPresenter.buildingModelList.clear();
        if (list != null && !list.isEmpty()) {
            searchPresenter.buildingModelList.addAll(list);
        }
        // With a null or empty result the building list stays empty, so only what filteredList
        // already held is shown.
        this.presenter.filteredList.addAll(this.presenter.buildingModelList);
        HouseholdSearchPresenter currentPresenter = this.presenter;
        ((SearchHouseHoldActivity) currentPresenter.view).showSearchResults(currentPresenter.filteredList);
    }
}
