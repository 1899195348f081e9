/*
 * Reacts to a house type chosen in the area dialog by storing it on the activity's presenter and
 * refreshing the shown type text and the room list. The list entries come from the presenter's
 * models for that type.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.jalnero.activity.TemplateHouseHoldActivity;
import jalnero.adapter.TemplateHouseAdapter;
import com.huawei.smarthome.jalnero.heatmap.room.model.HouseType;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;

import java.util.List;

/**
 * 选择户型类型监听器
 */
public final class HouseTypeSelectListener implements HouseholdAreaDialog.OnItemSelectListener {
    public final TemplateHouseHoldActivity activity;

    public HouseTypeSelectListener(TemplateHouseHoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(@NonNull HouseholdAreaDialog.HouseholdAreaOption option) {
        Object selectType = option.mData;
        // Options whose data is not a HouseType, including null, are ignored.
        if (!(selectType instanceof HouseType)) {
            return;
        }
        HouseType houseType = (HouseType) selectType;
        HouseLayoutHolder presenter = activity.houseTypePresenter;
        presenter.houseType = houseType;
        List<LocalHouseInfoModel> houseList = presenter.houseTypeModels.get(houseType);
        // The presenter's roomInfo is cast back to the activity, and the UI updates go through
        // that instance.
        TemplateHouseHoldActivity houseHoldActivity = (TemplateHouseHoldActivity) presenter.roomInfo;
        if (houseType != null) {
            // 刷新户型名称与房间列表
            houseHoldActivity.selectedTypeText.setText(houseType.getHouseTypeText(houseHoldActivity));
            TemplateHouseAdapter adapter = houseHoldActivity.houseAdapter;
            adapter.title = houseType.getHouseTypeText(adapter.context);
            // The old rooms are cleared even if no models exist for this type, which leaves the
            // list empty.
            adapter.houses.clear();
            if (houseList != null) {
                adapter.houses.addAll(houseList);
            }
            // Redraws the adapter's list with the new title and rooms.
            adapter.notifyDataSetChanged();
        }
    }
}
