/*
 * Receives the result of a building-model lookup for a SearchHouseHoldActivity and picks the next
 * screen. A null result opens TemplateHouseHoldActivity through the activity's search presenter
 * and finishes the search page. A non-null result builds a picker dialog for that building, wires
 * its callbacks, and shows it.
 */
package cafebabe;

import android.content.Intent;

import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.activity.TemplateHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.household.BuildingModelInfo;

public final class HouseholdModelCallback implements ResultCallback29<BuildingModelInfo> {
    public final SearchHouseHoldActivity activity;

    public HouseholdModelCallback(SearchHouseHoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // The cast is unchecked, so a result of another type throws ClassCastException.
        BuildingModelInfo buildingModelInfo = (BuildingModelInfo) result;
        SearchHouseHoldActivity householdActivity = this.activity;
        if (buildingModelInfo == null) {
            // No building found: open the template page and close the current one
            HouseholdSearchPresenter pageHelper = householdActivity.searchPresenter;
            Intent intent = new Intent(pageHelper.context, TemplateHouseHoldActivity.class);
            ActivityStartUtil.startActivity(pageHelper.context, intent);
            pageHelper.context.finish();
        } else {
            HouseholdSearchListener2 dialog =
                    new HouseholdSearchListener2(householdActivity, buildingModelInfo.getBuildingName(), buildingModelInfo);
            // Stores a BuildingSelectAction for this building on the activity and links the
            // dialog's roomTypeOption to the same building, all before the dialog is shown.
            householdActivity.searchDataLoader = new BuildingSelectAction(householdActivity, buildingModelInfo);
            dialog.roomTypeOption = new HouseholdSearchCallback(householdActivity, buildingModelInfo, dialog);
            DensityUtils4.setPickerDialogAttributes2(dialog.getWindow(), householdActivity);
            dialog.show();
        }
    }
}
