package cafebabe;

import com.huawei.smarthome.jalnero.heatmap.household.BuildingModelListInfo;

/**
 * Passes a model list result to the listener of a {@code ModelListHandler}
 *
 */
public final class ModelListDispatcher implements Runnable {
    public final int status;

    public final ModelListHandler owner;

    public final BuildingModelListInfo listInfo;

    /**
     * Constructor of ModelListDispatcher
     *
     * @param owner ModelListHandler
     * @param status status
     * @param res model list info, may be null
     */
    public ModelListDispatcher(ModelListHandler owner, int status, BuildingModelListInfo res) {
        this.owner = owner;
        this.status = status;
        this.listInfo = res;
    }

    /**
     * Hands the status and model list to the listener
     */
    @Override
    public final void run() {
        // The listener is read when the task runs, not when it is built, so a listener cleared in
        // between gets nothing.
        HouseholdDataListener mListener = this.owner.listener;
        if (mListener != null) {
            int i = this.status;
            BuildingModelListInfo buildingModelListInfo = this.listInfo;
            // A null result is passed on as a null list, not an empty one.
            mListener.onResult(i, buildingModelListInfo == null ? null : buildingModelListInfo.getModelInfoList());
        }
    }
}
