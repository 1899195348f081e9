/*
 * Handles the result of the household room lookup. A valid model gets its room details copied from
 * the building info and is stored for later use before the page closes; otherwise a failure toast
 * is shown.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.household.BuildingModelInfo;
import com.huawei.smarthome.jalnero.heatmap.household.SanHouseModel;

public final class HouseholdRoomCallback implements HouseholdDataListener {

    public final HouseholdSearchPresenter context;

    public final BuildingModelInfo buildingInfo;

    public HouseholdRoomCallback(HouseholdSearchPresenter householdSearchPresenter,
                          BuildingModelInfo buildingModelInfo) {
        context = householdSearchPresenter;
        buildingInfo = buildingModelInfo;
    }

    @Override
    public final void onResult(int result, Object info) {
        // info is cast without a check, so anything other than a SanHouseModel or null throws
        // ClassCastException; result is only logged.
        SanHouseModel sanHouseModel = (SanHouseModel) info;
        JalneRoLog.logInfoArgs("e", "result:", result, "info:", sanHouseModel);
        if (sanHouseModel != null && sanHouseModel.isValidRoomInfo()) {
            // 刷新房间信息
            sanHouseModel.setArea(buildingInfo.getInsideArea());
            sanHouseModel.setRoomType(buildingInfo.getRoomType());
            sanHouseModel.setRoomTypeId(buildingInfo.getRoomTypeId());
            ((SearchHouseHoldActivity) context.view).showTipsToast(null);
            // The model is stored in the HouseholdDataManager singleton before the page finishes,
            // so it is in place when the activity closes.
            HouseholdDataManager.getInstance().setSanHouseModel(sanHouseModel);
            // 结束页面
            context.context.finish();
            return;
        }
        JalneRoLog.writeLog("e", 3, "requestHouseholdData room info not correct");
        ((SearchHouseHoldActivity) context.view).showTipsToast(context.context.getString(
                R.string.jalnero_request_data_failed));
    }
}
