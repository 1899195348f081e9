/*
 * Handles the reply to a model-structure request. It treats the response as ModelStructureInfo,
 * the class given to the superclass, and parses its model content into a SanHouseModel. The result
 * is labelled with the requested modelId and the reply's model name. The error code and the model
 * are then passed to the main thread through SanHouseNotifyTask.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.jalnero.heatmap.household.ModelStructureInfo;
import com.huawei.smarthome.jalnero.heatmap.household.SanHouseModel;
import com.huawei.smarthome.jalnero.heatmap.utils.HouseInfoUtils;

/**
 * 户型结构请求回调
 */
public final class SanHouseController extends ResponseCallback3 {
    public final String modelId;
    /**
     * Not read in onResponse. It reaches the posted task only through the reference to this
     * controller.
     */
    public final HouseholdRoomCallback callback;

    public SanHouseController(String modelId, HouseholdRoomCallback callback) {
        super(ModelStructureInfo.class);
        this.modelId = modelId;
        this.callback = callback;
    }

    @Override
    public final void onResponse(final int errCode, @Nullable final Object response) {
        ModelStructureInfo result = (ModelStructureInfo) response;
        Object lock = HouseholdDataManager.INSTANCE_LOCK;
        JalneRoLog.logInfoArgs("j", "requestModelStructure:", errCode);
        SanHouseModel houseModel = null;
        // The model stays null when the response is null or parsing yields null. A task is still
        // posted in that case, so the main thread always hears back.
        if (result != null) {
            houseModel = (SanHouseModel) HouseInfoUtils.parseHouseInfo(result.getModelContent());
            if (houseModel != null) {
                houseModel.setModelId(modelId);
                houseModel.setModelName(result.getModelName());
            }
        }
        // Posting moves the outcome off the thread that delivered the response.
        MainThreadPoster2.postToMainThread(new SanHouseNotifyTask(this, errCode, houseModel));
    }
}
