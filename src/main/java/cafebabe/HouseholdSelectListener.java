/*
 * Adapts a dialog change callback. It keeps an activity, a house-info model and a dialog object
 * given at construction. On each onChange it hands all three, plus the index, to a static method
 * of the activity. The getters return the values it captured.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.TemplateHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;

public final class HouseholdSelectListener implements TemplateHouseHoldDialog.OnActionListener {
    private final TemplateHouseHoldActivity activity;
    private final LocalHouseInfoModel model;
    private final TemplateHouseHoldDialog callback;

    public HouseholdSelectListener(
            TemplateHouseHoldActivity activity, LocalHouseInfoModel model, HouseHoldPresenter callback) {
        this.activity = activity;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onChange(int index) {
        // Passes the three captured values and the index, in that order, to the activity's static
        // handler. It returns nothing back to the dialog.
        TemplateHouseHoldActivity.lambda$requestDialogCallback$1(this.activity, this.model, this.callback, index);
    }

    public TemplateHouseHoldActivity getActivity() {
        return this.activity;
    }

    public LocalHouseInfoModel getModel() {
        return this.model;
    }

    public TemplateHouseHoldDialog getDialog() {
        return this.callback;
    }
}
