/*
 * Handles the response to a building model list request. The base handler is given
 * BuildingModelListInfo as the response type. onResponse logs the result code and posts a
 * ModelListDispatcher, which holds this handler, the code and the model list, to the main thread.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.jalnero.heatmap.household.BuildingModelListInfo;

public final class ModelListHandler extends BaseRequestHandler {
    public final HouseholdSearchCallback2 listener;

    public ModelListHandler(HouseholdSearchCallback2 householdSearchCallback) {
        super(BuildingModelListInfo.class);
        this.listener = householdSearchCallback;
    }

    @Override
    public final void onResponse(int i, @Nullable Object obj) {
        // The object may be null, as the annotation allows, and is passed on as is.
        BuildingModelListInfo buildingModelListInfo2 = (BuildingModelListInfo) obj;
        Object lock = HouseholdDataManager.INSTANCE_LOCK;
        Logger2.logInfoArgs("j", "requestModelList:", i);
        MainThreadPoster2.postToMainThread(new ModelListDispatcher(this, i, buildingModelListInfo2));
    }
}
