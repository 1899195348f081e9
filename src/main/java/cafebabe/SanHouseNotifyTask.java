/*
 * Runnable that delivers a result code and model to the controller's callback. The callback field
 * is read when run executes, so if it is null at that moment nothing is delivered.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.heatmap.household.SanHouseModel;

public final class SanHouseNotifyTask implements Runnable {
    public final SanHouseController controller;
    public final int code;
    public final SanHouseModel model;

    public SanHouseNotifyTask(SanHouseController sanHouseController, int code, SanHouseModel sanHouseModel) {
        this.controller = sanHouseController;
        this.code = code;
        this.model = sanHouseModel;
    }

    @Override
    public final void run() {
        HouseholdDataListener callback = this.controller.callback;
        if (callback != null) {
            callback.onResult(this.code, this.model);
        }
    }
}
