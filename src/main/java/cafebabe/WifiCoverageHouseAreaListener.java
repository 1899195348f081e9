/*
 * Applies a house area picked in AreaSizeDialog. It stores the area on the selected local house
 * and saves that selection as JSON under "house_structure", then shows the area in square metres
 * on the activity and recalculates the heatmap.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.WifiCoverageActivity;
import com.huawei.smarthome.jalnero.heatmap.household.SelectHouseInfo;

import jalnero.dialog.AreaSizeDialog;

public final class WifiCoverageHouseAreaListener implements AreaSizeDialog.SizeSelectListener {
    public final WifiCoverageActivity activity;

    public WifiCoverageHouseAreaListener(WifiCoverageActivity wifiCoverageActivity) {
        this.activity = wifiCoverageActivity;
    }

    @Override
    public final void onSizeSelected(int i) {
        HouseholdDataManager manager = HouseholdDataManager.getInstance();
        SelectHouseInfo selectHouseInfo = manager.selectHouseInfo;
        // With no selected house or local house nothing is saved, but the activity is still
        // updated.
        if (selectHouseInfo != null && selectHouseInfo.getLocalHouse() != null) {
            manager.selectHouseInfo.getLocalHouse().setHouseArea(i);
            PreferenceStore2 storage = manager.storage;
            SelectHouseInfo houseInfo = manager.selectHouseInfo;
            storage.putString("house_structure", JsonParser2.toJson(houseInfo));
        }
        WifiCoverageActivity wifiCoverageActivity = this.activity;
        wifiCoverageActivity.houseArea = i;
        // For 80 the label reads "80㎡".
        wifiCoverageActivity.houseSizeText.setText(wifiCoverageActivity.houseArea + "㎡");
        this.activity.calculateHeatmap(true);
    }
}
