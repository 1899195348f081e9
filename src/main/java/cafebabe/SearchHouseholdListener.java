/*
 * Handles the search button on the household search screen. It checks the query and the chosen
 * city code, then resets the screen and hands the query to the presenter. It works directly on the
 * activity's public fields searchView, searchPresenter, firstPageLayout and isNearbySearch.
 */
package cafebabe;

import android.text.TextUtils;

import android.view.View;
import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import jalnero.city.CityNameUtils;
import com.huawei.smarthome.jalnero.view.SearchView;

import java.util.HashMap;

public final class SearchHouseholdListener implements SearchView.OnSearchClickListener {
    public final SearchHouseHoldActivity activity;

    public SearchHouseholdListener(SearchHouseHoldActivity searchHouseHoldActivity) {
        activity = searchHouseHoldActivity;
    }

    public final void onSearchClick(String str) {
        SearchHouseHoldActivity searchHouseHoldActivity = activity;
        HashMap cityNames = CityNameUtils.cityNames;
        // An empty query shows the empty-residence hint and stops before the city is checked.
        if (TextUtils.isEmpty(str)) {
            searchHouseHoldActivity.searchView.setErrorHint(searchHouseHoldActivity.getString(R.string.jalnero_search_title_empty_residence_tip));
            return;
        }
        // Without a city code, only a log line and a hint are produced and no search runs.
        if (TextUtils.isEmpty(searchHouseHoldActivity.searchPresenter.cityCode)) {
            JalneRoLog.writeLog("SearchHouseHoldActivity", 3, "onSearchClicked city is empty");
            searchHouseHoldActivity.searchView.setErrorHint(searchHouseHoldActivity.getString(R.string.jalnero_search_title_city_unset_tip));
        } else {
            SearchView searchView = searchHouseHoldActivity.searchView;
            // hide a previously shown error hint before searching
            if (searchView.errorHintLayout.getVisibility() != 8) {
                searchView.errorHintLayout.setVisibility(View.GONE);
                searchView.inputLayout.setSelected(false);
            }
            DensityUtils4.hideSoftKeyboard(searchHouseHoldActivity, searchHouseHoldActivity.searchView.getInputView());
            searchHouseHoldActivity.firstPageLayout.setVisibility(View.GONE);
            searchHouseHoldActivity.searchView.showAutoCompleteList(null, null);
            // Clears the nearby flag before the presenter runs the community search.
            searchHouseHoldActivity.isNearbySearch = false;
            searchHouseHoldActivity.searchPresenter.searchCommunity(str);
        }
    }
}
