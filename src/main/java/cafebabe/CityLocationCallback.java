/*
 * Updates the city list screen when a location lookup ends, and both outcomes hide the relocating
 * layout and show the relocate button again. onEnter reads the city from the LocationFetcher
 * singleton. When a city is found, it shows the city's name and saves the city as JSON under
 * city_info in household storage; otherwise it shows the location-failed toast. onExit always
 * shows that toast.
 */
package cafebabe;

import android.view.View;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.activity.CityListActivity;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;

/**
 * Callback for city ui updating
 *
 */
public final class CityLocationCallback implements StateListener4 {
    public final LocationPermissionPresenter presenter;

    public CityLocationCallback(LocationPermissionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onEnter() {
        LocationPermissionPresenter presenter = this.presenter;
        CityInfo cityInfo = LocationFetcher.getInstance().cityInfo;
        // presenter.activity is cast to CityListActivity, so the presenter must hold that screen
        // or this throws ClassCastException.
        CityListActivity cityListActivity = (CityListActivity) presenter.activity;
        cityListActivity.relocatingLayout.setVisibility(View.GONE);
        cityListActivity.relocateButton.setVisibility(View.VISIBLE);
        if (cityInfo != null) {
            MarkerInterface4 view = presenter.activity;
            String name = cityInfo.getName();
            ((CityListActivity) view).currentCityView.setText(name);
            PreferenceStore2 preferenceStore = HouseholdDataManager.getInstance().storage;
            preferenceStore.putString("city_info", JsonParser2.toJson(cityInfo));
            // Returning here limits the failure toast to the case where no city was fetched.
            return;
        }
        ToastHelper2.showToastResId(presenter.model, R.string.jalnero_location_failed);
    }

    @Override
    public final void onExit() {
        LocationPermissionPresenter presenter = this.presenter;
        CityListActivity cityListActivity = (CityListActivity) presenter.activity;
        cityListActivity.relocatingLayout.setVisibility(View.GONE);
        cityListActivity.relocateButton.setVisibility(View.VISIBLE);
        ToastHelper2.showToastResId(presenter.model, R.string.jalnero_location_failed);
    }
}
