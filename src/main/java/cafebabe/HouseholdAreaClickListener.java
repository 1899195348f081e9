/*
 * Opens a picker of six household area ranges when the view is clicked: each option takes its
 * label from its range's title resource and carries that range as data, a presenter bound to the
 * activity receives the selection, and the dialog is shown for the clicked view before the click
 * is reported to analytics instrumentation.
 */
package cafebabe;

import android.view.View;

import cafebabe.HouseholdAreaDialog.HouseholdAreaOption;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.household.HouseholdArea;

public final class HouseholdAreaClickListener implements View.OnClickListener {
    /**
     * Activity supplying strings for the option labels and passed to both the dialog and the
     * presenter.
     */
    public final SearchHouseHoldActivity activity;

    public HouseholdAreaClickListener(SearchHouseHoldActivity searchHouseHoldActivity) {
        this.activity = searchHouseHoldActivity;
    }

    @HAInstrumented
    @Override
    public final void onClick(View view) {
        // A new dialog is built on every click, so options never accumulate across clicks.
        HouseholdAreaDialog householdAreaDialog = new HouseholdAreaDialog(this.activity);
        HouseholdAreaOption householdAreaOption =
            new HouseholdAreaOption(this.activity.getString(HouseholdArea.NO_LIMIT.getTitleId()));
        householdAreaOption.mData = HouseholdArea.NO_LIMIT;
        householdAreaDialog.addOption(householdAreaOption);
        // This label and the last are formatted with a bound value, the maximum area here and the
        // minimum area for the largest range; the middle ranges use plain titles.
        HouseholdAreaOption householdAreaOption2 = new HouseholdAreaOption(this.activity.getString(
                HouseholdArea.LESS_THAN_60.getTitleId(), HouseholdArea.LESS_THAN_60.getMaxArea()));
        householdAreaOption2.mData = HouseholdArea.LESS_THAN_60;
        householdAreaDialog.addOption(householdAreaOption2);
        HouseholdAreaOption householdAreaOption3 =
            new HouseholdAreaOption(this.activity.getString(HouseholdArea.BETWEEN_60_90.getTitleId()));
        householdAreaOption3.mData = HouseholdArea.BETWEEN_60_90;
        householdAreaDialog.addOption(householdAreaOption3);
        HouseholdAreaOption householdAreaOption4 =
            new HouseholdAreaOption(this.activity.getString(HouseholdArea.BETWEEN_90_120.getTitleId()));
        householdAreaOption4.mData = HouseholdArea.BETWEEN_90_120;
        householdAreaDialog.addOption(householdAreaOption4);
        HouseholdAreaOption householdAreaOption5 =
            new HouseholdAreaOption(this.activity.getString(HouseholdArea.BETWEEN_120_140.getTitleId()));
        householdAreaOption5.mData = HouseholdArea.BETWEEN_120_140;
        householdAreaDialog.addOption(householdAreaOption5);
        HouseholdAreaOption householdAreaOption6 = new HouseholdAreaOption(this.activity.getString(
                HouseholdArea.MORE_THAN_140.getTitleId(), HouseholdArea.MORE_THAN_140.getMinArea()));
        householdAreaOption6.mData = HouseholdArea.MORE_THAN_140;
        householdAreaDialog.addOption(householdAreaOption6);
        // The presenter is set as the selection listener before the dialog is shown.
        householdAreaDialog.selectListener = new HouseholdAreaPresenter(this.activity);
        householdAreaDialog.show(view);
        ViewClickInstrumentation.clickOnView(view);
    }
}
