/*
 * Opens a household-type picker when the bound view is clicked. A new HouseholdAreaDialog gets
 * five options, from no limit through two- to five-room two-hall layouts. Each option is labelled
 * with its localized title and carries its HouseholdType in mData. HouseholdSelectListener2, bound
 * to the same activity, receives the choice, and the dialog is shown anchored at the clicked view.
 */
package cafebabe;

import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.household.HouseholdType;

/**
 * 家居类型点击事件
 *
 */
public final class HouseholdTypeClickListener implements View.OnClickListener {
    /**
     * Supplies the option labels and receives the selection; every click builds a fresh dialog
     * from it.
     */
    public final SearchHouseHoldActivity activity;

    public HouseholdTypeClickListener(SearchHouseHoldActivity activity) {
        this.activity = activity;
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        SearchHouseHoldActivity houseHoldActivity = activity;
        HouseholdAreaDialog householdAreaFragment = new HouseholdAreaDialog(houseHoldActivity);
        HouseholdAreaDialog.HouseholdAreaOption noLimitOption = new HouseholdAreaDialog.HouseholdAreaOption(
                houseHoldActivity.getString(HouseholdType.NO_LIMIT.getTitleId()));
        // The label is only display text; mData carries the enum value that the selection listener
        // reads.
        noLimitOption.mData = HouseholdType.NO_LIMIT;
        householdAreaFragment.addOption(noLimitOption);
        HouseholdAreaDialog.HouseholdAreaOption twoRoomOption = new HouseholdAreaDialog.HouseholdAreaOption(
                houseHoldActivity.getString(HouseholdType.TWO_ROOM_TWO_HALL.getTitleId()));
        twoRoomOption.mData = HouseholdType.TWO_ROOM_TWO_HALL;
        householdAreaFragment.addOption(twoRoomOption);
        HouseholdAreaDialog.HouseholdAreaOption threeRoomOption = new HouseholdAreaDialog.HouseholdAreaOption(
                houseHoldActivity.getString(HouseholdType.THREE_ROOM_TWO_HALL.getTitleId()));
        threeRoomOption.mData = HouseholdType.THREE_ROOM_TWO_HALL;
        householdAreaFragment.addOption(threeRoomOption);
        HouseholdAreaDialog.HouseholdAreaOption fourRoomOption = new HouseholdAreaDialog.HouseholdAreaOption(
                houseHoldActivity.getString(HouseholdType.FOUR_ROOM_TWO_HALL.getTitleId()));
        fourRoomOption.mData = HouseholdType.FOUR_ROOM_TWO_HALL;
        householdAreaFragment.addOption(fourRoomOption);
        HouseholdAreaDialog.HouseholdAreaOption fiveRoomOption = new HouseholdAreaDialog.HouseholdAreaOption(
                houseHoldActivity.getString(HouseholdType.FIVE_ROOM_TWO_HALL.getTitleId()));
        fiveRoomOption.mData = HouseholdType.FIVE_ROOM_TWO_HALL;
        householdAreaFragment.addOption(fiveRoomOption);
        // The listener is set before show, so it is in place when the dialog appears.
        householdAreaFragment.selectListener = new HouseholdSelectListener2(houseHoldActivity);
        householdAreaFragment.show(view);
        // Reports the click to the analytics instrumentation after the dialog is shown.
        ViewClickInstrumentation.clickOnView(view);
    }
}
