/*
 * Handles the search button of the household search dialog. It reads the dialog's current
 * room-type option, shows the activity's loading view, and checks that the presenter has a city
 * code and the building has a model id. It then posts a request for the building model structure.
 * The response goes to a SanHouseController built with the model id, which wraps a
 * HouseholdRoomCallback tied to the presenter and the building.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.heatmap.household.BuildingModelInfo;

/**
 * 搜索弹框的搜索按钮监听.
 *
 */
public final class BuildingSearchClickListener implements View.OnClickListener {
    public final SearchHouseHoldDialog dialog;

    public BuildingSearchClickListener(SearchHouseHoldDialog searchHouseHoldDialog) {
        this.dialog = searchHouseHoldDialog;
    }

    @Override
    public final void onClick(View view) {
        // A null option makes the click do nothing; a non-null option must be a
        // HouseholdSearchCallback, since it is cast below.
        SearchHouseHoldDialog.RoomTypeOption roomTypeOption = this.dialog.roomTypeOption;
        if (roomTypeOption != null) {
            HouseholdSearchCallback callback = (HouseholdSearchCallback) roomTypeOption;
            callback.activity.searchDataLoader.show();
            HouseholdSearchPresenter householdSearchPresenter = callback.activity.searchPresenter;
            BuildingModelInfo buildingModelInfo = callback.buildingInfo;
            // Each validation failure logs, shows a toast and returns before any request is built.
            if (TextUtils.isEmpty(householdSearchPresenter.cityCode)) {
                JalneRoLog.writeLog("e", 3, "requestBuildingList cityCode is null");
                ToastHelper2.showToastResId(householdSearchPresenter.context, R.string.jalnero_search_title_city_unset_tip);
                return;
            }
            // Missing building info becomes an empty id, so it fails the same check as an empty
            // model id.
            String modelId = buildingModelInfo == null ? "" : buildingModelInfo.getModelId();
            if (TextUtils.isEmpty(modelId)) {
                JalneRoLog.writeLog("e", 3, "requestBuildingList buildingId is null");
                ToastHelper2.showToastResId(householdSearchPresenter.context, R.string.jalnero_request_data_failed);
                return;
            }
            HouseholdDataManager.getInstance();
            HouseholdRoomCallback householdRoomCallback = new HouseholdRoomCallback(householdSearchPresenter, buildingModelInfo);
            HttpRequestConfig.Builder builder2 = new HttpRequestConfig.Builder();
            String str = "";
            // The path literal is never empty, so the URL is always the SDK's cloud base URL
            // followed by the path. With no app data callback registered, the base is empty and
            // only the path remains.
            if (!TextUtils.isEmpty("/smart-life/v3/building/model/structure")) {
                StringBuilder sb = new StringBuilder();
                JalneRoSdk.GetAppDataCallback getAppDataCallback = JalneRoSdk.getInstance().mGetAppDataCallback;
                sb.append(getAppDataCallback != null ? getAppDataCallback.getCloudUrl() : "");
                sb.append("/smart-life/v3/building/model/structure");
                str = sb.toString();
            }
            builder2.url = str;
            if (!TextUtils.isEmpty("modelId") && modelId != null) {
                builder2.params.put("modelId", modelId);
            }
            // The Authorization header is added only when the built bearer value is non-empty;
            // otherwise the request goes out without it.
            String authorization = AuthHeaderBuilder.buildBearerHeader();
            if (!TextUtils.isEmpty("Authorization") && !TextUtils.isEmpty(authorization)) {
                builder2.headers.put("Authorization", authorization);
            }
            HttpClientHelper.post(new HttpRequestConfig(builder2), new SanHouseController(modelId, householdRoomCallback));
        }
    }
}
