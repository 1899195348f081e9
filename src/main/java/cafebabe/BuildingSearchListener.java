/*
 * Handles a pick from the search view's autocomplete list. It hides the keyboard and first page,
 * clears the presenter's filtered results and sends one building-model POST for each chosen item.
 * For each item it checks the presenter's city code and the item's code, and shows a loading
 * dialog on the activity if one is not already up. It then builds the URL from the SDK's cloud
 * base plus a fixed path and hands the reply to a ModelListHandler that wraps a
 * HouseholdSearchCallback2 tied to the presenter.
 */
package cafebabe;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.view.SearchView;

import java.util.List;

public final class BuildingSearchListener implements SearchView.OnAutoCompleteItemClickListener {

    public final SearchHouseHoldActivity activity;

    public BuildingSearchListener(SearchHouseHoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(List<SearchView.AutoCompleteItem> list) {
        SearchHouseHoldActivity searchHouseHoldActivity = activity;
        DensityUtils4.hideSoftKeyboard(searchHouseHoldActivity, searchHouseHoldActivity.searchView.getInputView());
        // The keyboard and the hint are hidden before the list is checked, so they are hidden even
        // when nothing is requested.
        searchHouseHoldActivity.firstPageLayout.setVisibility(View.GONE);
        // Nothing is cleared or requested when the presenter is missing or when the list is null
        // or empty.
        if (searchHouseHoldActivity.searchPresenter != null && !CollectionHelper.isEmpty(list)) {
            HouseholdSearchPresenter presenter = searchHouseHoldActivity.searchPresenter;
            if (!CollectionHelper.isEmpty(presenter.filteredList)) {
                presenter.filteredList.clear();
            }
            // Requests building data for at most the first five results
            int count = 0;
            for (SearchView.AutoCompleteItem item : list) {
                // This return leaves onResult itself, not just the loop. With seven items, items
                // one to five are handled and the sixth ends the call. Null items and items
                // skipped by the checks below still count toward the five.
                if (count >= 5) {
                    return;
                }
                count++;
                HouseholdSearchPresenter currentPresenter = searchHouseHoldActivity.searchPresenter;
                String url = "";
                String buildingId;
                if (item == null) {
                    buildingId = "";
                } else {
                    buildingId = item.code;
                }
                // A missing city code makes every item fail the same way, so up to five identical
                // toasts can appear.
                if (TextUtils.isEmpty(currentPresenter.cityCode)) {
                    JalneRoLog.writeLog("e", 3, "requestBuildingList cityCode is null");
                    ToastHelper2.showToastResId(currentPresenter.context, R.string.jalnero_search_title_city_unset_tip);
                    continue;
                }
                if (TextUtils.isEmpty(buildingId)) {
                    JalneRoLog.writeLog("e", 3, "requestBuildingList buildingId is null");
                    ToastHelper2.showToastResId(currentPresenter.context, R.string.jalnero_request_data_failed);
                    continue;
                }
                SearchHouseHoldActivity view = (SearchHouseHoldActivity) currentPresenter.view;
                // One dialog is reused across items. It is created once, shown again only when it
                // is not already showing, and never shown on a finishing or destroyed activity.
                if (!view.isFinishing() && !view.isDestroyed()) {
                    Dialog loadingDialog = view.loadingDialog6;
                    if (loadingDialog == null || !loadingDialog.isShowing()) {
                        if (view.loadingDialog6 == null) {
                            view.loadingDialog6 = new LoadingDialog(view, view.getString(R.string.jalnero_household_loading));
                        }
                        view.loadingDialog6.show();
                    }
                }
                HouseholdDataManager.getInstance();
                String cityCode = currentPresenter.cityCode;
                HouseholdSearchCallback2 callback = new HouseholdSearchCallback2(currentPresenter);
                HttpRequestConfig.Builder requestBuilder = new HttpRequestConfig.Builder();
                if (!TextUtils.isEmpty("/smart-life/v3/building/model")) {
                    StringBuilder sb = new StringBuilder();
                    JalneRoSdk.GetAppDataCallback appDataCallback = JalneRoSdk.getInstance().mGetAppDataCallback;
                    // Without an SDK data callback the base stays empty, and only the path is used
                    // as the URL.
                    if (appDataCallback != null) {
                        url = appDataCallback.getCloudUrl();
                    }
                    url = sb.append(url).append("/smart-life/v3/building/model").toString();
                }
                requestBuilder.url = url;
                // The isEmpty checks on literal names are always false, so only the checks on the
                // values decide whether a parameter or header is added.
                if (!TextUtils.isEmpty("cityCode") && cityCode != null) {
                    requestBuilder.params.put("cityCode", cityCode);
                }
                if (!TextUtils.isEmpty("buildingId") && buildingId != null) {
                    requestBuilder.params.put("buildingId", buildingId);
                }
                String authorization = AuthHeaderBuilder.buildBearerHeader();
                if (!TextUtils.isEmpty("Authorization") && !TextUtils.isEmpty(authorization)) {
                    requestBuilder.headers.put("Authorization", authorization);
                }
                HttpClientHelper.post(new HttpRequestConfig(requestBuilder), new ModelListHandler(callback));
            }
        }
    }
}
