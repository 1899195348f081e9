package cafebabe;

import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.household.BuildingModelInfo;

/**
 * House import loading dialog for one building picked on the search page; it shows the
 * building's floor plan image while the model structure is requested.
 */
public final class BuildingSelectAction extends HouseImportLoadingDialog {
    public final BuildingModelInfo buildingModelInfo;

    public BuildingSelectAction(SearchHouseHoldActivity activity, BuildingModelInfo buildingModelInfo) {
        super(activity);
        this.buildingModelInfo = buildingModelInfo;
    }

    @Override
    public final String getImageUrl() {
        return buildingModelInfo.getImagePath();
    }
}
